/*
 * A horizontal wheel for height that stores each new selection in prefs and then reapplies the
 * weight goal.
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

public class TallPicker extends WheelHorizontalView implements b_2 {
    NumericWheelAdapter adapter;

    /**
     * The adapter is built with 50 and 200, and the stored height is shifted by 50 to get the
     * starting index, so a saved 170 selects index 120; setup runs at the end of every
     * constructor.
     */
    private void setup() {
        adapter = new NumericWheelAdapter(getContext(),50,200);
        adapter.a(R.layout.wheel_text_centered_dark_back);
        adapter.b(R.id.text);
        setViewAdapter(adapter);
        selectIndex(DataApplication.prefs.getTall().get()-50);
        a(this);
    }

    // Called when the selected wheel item changes.
    @Override
    public final void a(int newValue) {
        // The adapter's item for the new index is turned into text and parsed back to an int
        // before saving.
        int height = Integer.valueOf(String.valueOf(adapter.c(newValue)));
        DataApplication.prefs.getTall().put(height);
        WeightGoalUpdater.applyWeightGoal();
    }

    public TallPicker(Context context) {
        super(context);
        setup();

    }
    public TallPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }
    public TallPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }
}
