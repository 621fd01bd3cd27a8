/*
 * Shared helpers that put the app into a state and drive it as a user would. home stores a plan id
 * and a start date in DataApplication.prefs, builds HomeActivity_ and lays it out. layout runs
 * posted work and gives the window a fixed size so lists bind their rows. menu and content open
 * the side menu and read the fragment in R.id.content, and find and text look up views. Each
 * helper that changes the screen ends with layout, so callers can check views at once.
 */
package cc.elvivel.rogem;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.TimeZone;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.app.DataApplication;
import hirondelle.date4j.DateTime;

/** The user's steps shared by the tests: a plan as the wizard stores it, home, the side menu. */
final class Steps {

    /**
     * Start of today in the default time zone, moved back the given number of days: 0 is today's
     * midnight, 3 is midnight three days earlier.
     */
    static long daysAgo(int days) {
        TimeZone tz = TimeZone.getDefault();
        return DateTime.today(tz).minusDays(days).getMilliseconds(tz);
    }

    static ActivityController<HomeActivity_> home(int plan, int startedDaysAgo) {
        DataApplication.prefs.getDietId().put(plan);
        // A negative count stores no start date and leaves whatever is already there.
        if (startedDaysAgo >= 0) {
            DataApplication.prefs.getDietDate().put(daysAgo(startedDaysAgo));
        }
        ActivityController<HomeActivity_> home = Robolectric.buildActivity(HomeActivity_.class).setup();
        layout(home.get());
        return home;
    }

    static void layout(Activity activity) {
        // The first idle runs posted work such as fragment commits before measuring; the second
        // runs what layout itself posts, like the wheel's scroll to its selected item.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // Without a measured size, lists have no room and create no rows, so tests that count rows
        // depend on this 480 by 800 pixel size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        ShadowLooper.idleMainLooper();
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first, checking the view itself before its children; the first match wins, and
        // null means none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }


    /** Opens the side menu from the title and taps entry i. */
    static void menu(AppCompatActivity activity, int i) {
        activity.findViewById(R.id.title).performClick();
        // The menu's ListView creates its rows only once laid out, so getChildAt(i) below needs
        // this.
        layout(activity);
        ListView list = (ListView) activity.findViewById(R.id.side_menu);
        // The position i also serves as the child index, so i must name a row that is on screen.
        list.performItemClick(list.getChildAt(i), i, 0);
        layout(activity);
    }

    static Fragment content(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }
}
