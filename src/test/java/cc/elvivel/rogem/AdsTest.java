/*
 * Robolectric test that opens home and reads, by reflection, the private interstitialAd field of
 * SlidingMenuActivity to show an ad object was made at start. It then leaves the plan-change
 * screen with cancel and cycles the activity through stop and start. Home's main content must come
 * back without any activity being started.
 */
package cc.elvivel.rogem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.activities.SlidingMenuActivity;
import cc.elvivel.rogem.fragments.MainFragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void interstitialAskedForAtStartAndNotShownWhileNoneLoaded() throws Exception {
        ActivityController<HomeActivity_> home = Steps.home(1, 0);
        HomeActivity_ activity = home.get();
        // getDeclaredField only finds fields of the class that declares them, so it is asked of
        // SlidingMenuActivity, not of HomeActivity_.
        Field ad = SlidingMenuActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        assertNotNull(ad.get(activity));

        Steps.menu(activity, 2);
        activity.findViewById(R.id.cancel).performClick();
        Steps.layout(activity);
        home.pause().stop().start().resume();
        assertTrue(Steps.content(activity) instanceof MainFragment);
        assertNull(shadowOf(activity).getNextStartedActivity());
        home.pause().stop().destroy();
    }
}
