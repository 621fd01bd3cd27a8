/*
 * Robolectric tests of the sports screens. The first test opens home through Steps with plan 1
 * started today and picks side-menu entry 0. It checks the list and its four titles, taps the
 * third row to reach the details, then taps back to return to the list. Steps.layout follows each
 * move, so fragment changes and row binding have run before the checks. The second test builds a
 * ReadyListView by hand with no items and checks its empty view.
 */
package cc.elvivel.rogem;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.fragments.SportDetailsFragment;
import cc.elvivel.rogem.fragments.SportListFragment;
import com.mellevia.recycleview.ReadyListView;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SportsTest {
    private ActivityController<HomeActivity_> home;

    @After
    public void close() {
        // The controller is null when a test never opened home, as in emptyListShowsEmptyView, so
        // only a test that opened home tears it down.
        if (home != null) home.pause().stop().destroy();
    }

    @Test
    public void sportsListOpensDetailsAndBackReturns() {
        home = Steps.home(1, 0);
        HomeActivity_ activity = home.get();
        Steps.menu(activity, 0);
        assertTrue(Steps.content(activity) instanceof SportListFragment);
        assertEquals("الرياضات", Steps.text(activity.getWindow().getDecorView(), R.id.title));
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.recyclerView);
        // Titles come from the RecyclerView's laid-out children, so all four are found only
        // because Steps.layout gave the screen room to bind every row.
        String[] titles = new String[rows.getChildCount()];
        for (int i = 0; i < titles.length; i++) titles[i] = Steps.text(rows.getChildAt(i), R.id.title);
        assertArrayEquals(new String[]{"المشي", "الجري", "السباحة", "ركوب الدراجة"}, titles);

        // Index 2 is the third title in the array checked above, which is why the details must
        // show that same title.
        rows.getChildAt(2).performClick();
        Steps.layout(activity);
        View details = Steps.content(activity).getView();
        assertTrue(Steps.content(activity) instanceof SportDetailsFragment);
        assertEquals("السباحة", Steps.text(details, R.id.title));
        assertTrue(Steps.text(details, R.id.details).startsWith("السباحة تمرين لكامل الجسم"));
        assertNotNull(((ImageView) details.findViewById(R.id.img)).getDrawable());

        activity.findViewById(R.id.back).performClick();
        Steps.layout(activity);
        assertTrue(Steps.content(activity) instanceof SportListFragment);
    }

    @Test
    public void emptyListShowsEmptyView() {
        ReadyListView list = new ReadyListView(RuntimeEnvironment.getApplication());
        list.setItemLayout(R.layout.view_sport_row);
        list.setItems(new ArrayList<Object>());
        list.getAdapter().notifyDataSetChanged();
        list.attachAdapter();
        // The empty view is reached by position, as the second child of the list's first child, so
        // a change in that order breaks this test.
        View empty = ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        assertEquals("لا توجد عناصر", ((android.widget.TextView) empty).getText().toString());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
