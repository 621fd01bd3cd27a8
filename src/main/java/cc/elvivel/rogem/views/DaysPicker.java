/*
 * Horizontal wheel listing whole numbers, set up the same way by every constructor. A
 * NumericWheelAdapter supplies the numbers and uses the centered, dark-background text layout.
 * Callers can later change the range through updateRange.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.util.AttributeSet;

import antistatic.spinnerwheel.WheelHorizontalView;
import antistatic.spinnerwheel.adapters.NumericWheelAdapter;
import antistatic.spinnerwheel.b_2;

import cc.elvivel.rogem.R;

public class DaysPicker extends WheelHorizontalView implements b_2 {
    NumericWheelAdapter dayAdapter;

    public DaysPicker(Context context) {
        super(context);
        init();
    }

    public DaysPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DaysPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // The starting range passed to the adapter is 30 to 200; updateRange replaces it.
        dayAdapter = new NumericWheelAdapter(getContext(), 30, 200);
        dayAdapter.a(R.layout.wheel_text_centered_dark_back);
        dayAdapter.b(R.id.text);
        this.setViewAdapter(dayAdapter);
        // Passes this view to a, as the b_2 implementation it declares.
        a(this);
    }

    @Override
    public final void a(int i) {

    }

    public final void updateRange(int low, int high) {
        // Resets the range to 1 through high; low is not used.
        dayAdapter.d(1);
        dayAdapter.e(high);
    }
}
