/*
 * Checks the side menu on home. It opens with a click on the title and closes with the settings
 * button or with back, and that back does not finish the activity. Each of the six entries is then
 * checked for its name, its icon and its effect. Entries 0, 1, 2 and 5 put their fragment in
 * R.id.content and close the menu, entry 3 views the developer page, and entry 4 shares the store
 * link through a chooser.
 */
package cc.elvivel.rogem;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.data.AppConfig;
import cc.elvivel.rogem.fragments.AboutFragment;
import cc.elvivel.rogem.fragments.ChangeRojeemFragment;
import cc.elvivel.rogem.fragments.SettingsFragment;
import cc.elvivel.rogem.fragments.SportListFragment;
import cc.elvivel.rogem.views.RojeemChangeTypeRow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SideMenuTest {
    private ActivityController<HomeActivity_> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        // selectedPosition is static, so it is set back to -1 to keep a selection made here from
        // carrying into later tests in the same process.
        RojeemChangeTypeRow.selectedPosition = -1;
    }

    @Test
    public void menuOpensClosesAndEachEntryOpensItsScreenOrAction() {
        controller = Steps.home(1, 0);
        HomeActivity_ home = controller.get();
        // The first ListView found under the decor view is taken to be the menu.
        ListView list = Steps.find(home.getWindow().getDecorView(), ListView.class);
        assertFalse(list.isShown());
        home.findViewById(R.id.title).performClick();
        assertTrue(list.isShown());
        home.findViewById(R.id.toolbar_settings).performClick();
        assertFalse(list.isShown());
        home.findViewById(R.id.title).performClick();
        home.onBackPressed();
        assertFalse(list.isShown());
        assertFalse(home.isFinishing());

        String[] names = {"قائمة الرياضات", "الاعدادات", "تغيير الريجيم", "تطبيقات قد تهمك", "مشاركة التطبيق", "حول التطبيق"};
        int[] icons = {R.drawable.ic_sport, R.drawable.ic_setting, R.drawable.ic_chane, R.drawable.ic_important,
                R.drawable.ic_share, R.drawable.ic_about};
        Class<?>[] screens = {SportListFragment.class, SettingsFragment.class, ChangeRojeemFragment.class,
                null, null, AboutFragment.class};
        for (int i = 0; i < 6; i++) {
            home.findViewById(R.id.title).performClick();
            Steps.layout(home);
            // All six rows must be laid out, since getChildAt only reaches rows that exist.
            assertEquals(6, list.getChildCount());
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
            assertEquals(icons[i], shadowOf(((ImageView) list.getChildAt(i).findViewById(R.id.icon)).getDrawable())
                    .getCreatedFromResId());
            // The click goes through the list, so its item listener receives the position just as
            // a tap would give it.
            list.performItemClick(list.getChildAt(i), i, 0);
            ShadowLooper.idleMainLooper();
            // Taken off the queue in every round, so each check sees only what this entry started.
            Intent started = shadowOf(home).getNextStartedActivity();
            if (screens[i] != null) {
                assertEquals(screens[i], home.getSupportFragmentManager().findFragmentById(R.id.content).getClass());
                assertFalse(list.isShown());
            } else if (i == 3) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                assertEquals(AppConfig.developerUrl, started.getDataString());
            } else {
                assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                assertEquals(AppConfig.storeUrl,
                        started.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
            }
        }
    }
}
