/*
 * Builds a horizontal two-part bar comparing the stored current weight with the stored perfect
 * weight. The first part shows the current weight in whole kilograms. Its layout weight is the
 * smaller weight divided by the larger, and the second part, showing the difference, takes what is
 * left of a weight sum of 1. Everything is read from the preferences once in the constructor, so
 * later changes appear only in a new Chart.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;

import nl.v.LinearLayout;
import nl.v.TextView;

public class Chart extends LinearLayout {
    private TextView currentView;
    private TextView differenceView;
    private float currentWeight;
    private float targetWeight;
    private static int redColor = Color.RED;
    private static int blueColor = Color.BLUE;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        currentWeight = DataApplication.prefs.getWeight().get();
        targetWeight = DataApplication.prefs.getPerfectWeight().get();
        setOrientation(HORIZONTAL);
        // With zero widths and a weight sum of 1, each part's layout weight equals its fraction of
        // the bar width.
        setWeightSum(1);
        float heavierWeight = 0;
        currentView = new TextView(context);
        currentView.setBackgroundColor(getResources().getColor(R.color.perfect_weight));
        currentView.setGravity(Gravity.CENTER);
        // The cast truncates, so 72.9 is shown as 72.
        currentView.setText(((int) currentWeight) + "كجم");

        differenceView = new TextView(context);
        differenceView.setBackgroundColor(getResources().getColor(R.color.about_orange));
        differenceView.setGravity(Gravity.CENTER);
        // The result is perfect weight minus the truncated current weight, and it is negative when
        // the current weight is above the perfect one.
        differenceView.setText("" + (DataApplication.prefs.getPerfectWeight().get() - ((int) DataApplication.prefs.getWeight().get())));

        // the smaller weight over the larger one gives the first bar's share
        if (currentWeight <= targetWeight) {
            // For example, current 60 and target 80 give 0.75; the swapped case of current 100 and
            // target 80 gives 0.8, so the share stays at or below 1.
            heavierWeight = currentWeight / targetWeight;
        } else {
            heavierWeight = targetWeight / currentWeight;
        }
        LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, heavierWeight);
        this.addView(currentView, layoutParams);

        // The second part gets the remaining share, e.g. 0.25 after 0.75.
        heavierWeight = 1 - heavierWeight;
        // Only the truncated weights are compared, so 80.4 and 80.9 count as equal. In that case
        // the difference part is left out and the first part keeps its ratio.
        if (Math.abs(((int) currentWeight) - ((int) targetWeight)) != 0) {

            LayoutParams l = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, heavierWeight);
            this.addView(differenceView, l);
        }
    }
}
