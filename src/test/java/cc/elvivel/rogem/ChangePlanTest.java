/*
 * Drives the plan-change screen reached through side-menu entry 2. One test shows that cancel
 * returns to the main screen and leaves the stored plan id and start date alone. It then shows
 * that choosing plan 3 and the second day, then ok, stores plan 3 with a start one day back and
 * updates the main screen's name and day labels. The other test checks that the day wheel's labels
 * and selection follow the chosen plan's length and today's day.
 */
package cc.elvivel.rogem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.fragments.ChangeRojeemFragment;
import cc.elvivel.rogem.fragments.MainFragment;
import cc.elvivel.rogem.views.DaysPicker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePlanTest {
    private ActivityController<HomeActivity_> home;

    @After
    public void close() {
        home.pause().stop().destroy();
    }

    /**
     * Rows are counted from 1 here: plan(3) is child index 2. The search starts inside
     * rojeem_types, so only the list within it is taken. getChildAt only reaches rows that are
     * laid out.
     */
    private View plan(int order) {
        RecyclerView rows = (RecyclerView) home.get().findViewById(R.id.rojeem_types).findViewById(R.id.recyclerView);
        return rows.getChildAt(order - 1);
    }

    private void tap(View view) {
        view.performClick();
        Steps.layout(home.get());
    }

    /**
     * A row counts as selected when its background was made from rounded_primary_solid; the shadow
     * records the resource each drawable came from.
     */
    private boolean marked(View row) {
        return shadowOf(row.getBackground()).getCreatedFromResId() == R.drawable.rounded_primary_solid;
    }

    /**
     * Reads the wheel's first child, the strip holding one TextView per day, and returns its
     * labels in order.
     */
    private List<String> days(DaysPicker wheel) {
        ViewGroup strip = (ViewGroup) wheel.getChildAt(0);
        List<String> days = new ArrayList<String>();
        for (int i = 0; i < strip.getChildCount(); i++) days.add(((TextView) strip.getChildAt(i)).getText().toString());
        return days;
    }

    @Test
    public void cancelKeepsThePlanAndOkStoresPlanAndStartDate() {
        home = Steps.home(1, 0);
        HomeActivity_ activity = home.get();
        Steps.menu(activity, 2);
        assertTrue(Steps.content(activity) instanceof ChangeRojeemFragment);
        tap(plan(3));
        tap(activity.findViewById(R.id.cancel));
        assertTrue(Steps.content(activity) instanceof MainFragment);
        assertEquals(1, DataApplication.prefs.getDietId().get());
        assertEquals(Steps.daysAgo(0), DataApplication.prefs.getDietDate().get());

        // On reopening, the selection shows the stored plan 1 again, not the cancelled tap on plan
        // 3.
        Steps.menu(activity, 2);
        assertTrue(marked(plan(1)));
        assertFalse(marked(plan(3)));
        tap(plan(3));
        assertTrue(marked(plan(3)));
        assertFalse(marked(plan(1)));
        DaysPicker wheel = (DaysPicker) activity.findViewById(R.id.days_picker);
        // Taps the strip's second label, day 2. Today becomes the plan's second day, so the stored
        // start moves one day back.
        tap(((ViewGroup) wheel.getChildAt(0)).getChildAt(1));
        tap(activity.findViewById(R.id.ok));
        assertEquals(3, DataApplication.prefs.getDietId().get());
        assertEquals(Steps.daysAgo(1), DataApplication.prefs.getDietDate().get());
        View main = Steps.content(activity).getView();
        assertEquals("ريجيم البروتين", Steps.text(main, R.id.diet_name));
        assertEquals("انت في اليوم الثاني", Steps.text(main, R.id.current_day));
    }

    @Test
    public void daysWheelSpansThePlanAtTodaysDay() {
        // Plan 1 started one day ago, so today is its day 2, and the wheel shows three days with
        // index 1 selected.
        home = Steps.home(1, 1);
        Steps.menu(home.get(), 2);
        DaysPicker wheel = (DaysPicker) home.get().findViewById(R.id.days_picker);
        assertEquals(Arrays.asList("1", "2", "3"), days(wheel));
        assertEquals(1, wheel.getSelectedIndex());
        assertEquals(View.VISIBLE, wheel.getVisibility());

        // Plan 3 has two days: the wheel is rebuilt with labels 1 and 2, and its selection falls
        // back to index 0.
        tap(plan(3));
        assertEquals(Arrays.asList("1", "2"), days(wheel));
        assertEquals(0, wheel.getSelectedIndex());

        // Plan 2, which the home screen shows without a fixed day count, hides the wheel
        // altogether.
        tap(plan(2));
        assertEquals(View.GONE, wheel.getVisibility());
    }
}
