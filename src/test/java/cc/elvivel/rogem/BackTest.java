/*
 * Walks the back-press order on home. From sport details, back returns to the sport list and then
 * to the main screen. With the side menu open, back only closes the menu, and only a back with
 * nothing open finishes the activity.
 */
package cc.elvivel.rogem;

import android.support.v7.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.fragments.MainFragment;
import cc.elvivel.rogem.fragments.SportDetailsFragment;
import cc.elvivel.rogem.fragments.SportListFragment;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    private ActivityController<HomeActivity_> home;

    /**
     * Runs after each test, even one whose assertion failed, so the activity is always taken down.
     */
    @After
    public void close() {
        home.pause().stop().destroy();
    }

    @Test
    public void backGoesDetailsListHomeThenClosesMenuThenLeaves() {
        home = Steps.home(1, 0);
        HomeActivity_ activity = home.get();
        Steps.menu(activity, 0);
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        Steps.layout(activity);
        assertTrue(Steps.content(activity) instanceof SportDetailsFragment);

        activity.onBackPressed();
        Steps.layout(activity);
        assertTrue(Steps.content(activity) instanceof SportListFragment);
        activity.onBackPressed();
        Steps.layout(activity);
        assertTrue(Steps.content(activity) instanceof MainFragment);

        activity.findViewById(R.id.title).performClick();
        assertTrue(activity.findViewById(R.id.side_menu).isShown());
        activity.onBackPressed();
        assertFalse(activity.findViewById(R.id.side_menu).isShown());
        // The back that closed the menu must not also have finished the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
