/*
 * A horizontal wheel for body weight that stores each new selection in prefs and then reapplies
 * the weight goal.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import antistatic.spinnerwheel.WheelHorizontalView;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;
import antistatic.spinnerwheel.b_2;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.data.WeightGoalUpdater;

public class WeightPicker extends WheelHorizontalView implements b_2 {
    NumericWheelAdapter adapter;

    /**
     * The adapter is built with 30 and 200, and the stored weight is shifted by 30 to get the
     * starting index, so a saved 80 selects index 50; setup runs at the end of every constructor.
     */
    private void setup() {
        adapter = new NumericWheelAdapter(getContext(),30,200);
        adapter.a(R.layout.wheel_text_centered_dark_back);
        adapter.b(R.id.text);
        setViewAdapter(adapter);
        selectIndex(DataApplication.prefs.getWeight().get()-30);
        a(this);
    }

    // Called when the selected wheel item changes.
    @Override
    public final void a(int newValue) {
        // The adapter's item for the new index is turned into text and parsed back to an int
        // before saving.
        int weight = Integer.valueOf(String.valueOf(adapter.c(newValue)));
        DataApplication.prefs.getWeight().put(weight);
        WeightGoalUpdater.applyWeightGoal();
    }

    public WeightPicker(Context context) {
        super(context);
        setup();
    }
    public WeightPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }
    public WeightPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }
}
