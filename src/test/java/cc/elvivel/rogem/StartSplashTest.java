/*
 * Robolectric tests of what the app sets up at start and where the splash leads. The first test
 * calls nothing itself. It checks state left by start-up: preferences, three loaded plans and an
 * initialised ImageLoader. It also checks that each meal alarm repeats daily at the hour and
 * minute held in preferences. The second test runs the launcher activity twice through runSplash,
 * first with no plan stored and then with plan id 2, to check that it opens the wizard and then
 * home. WizardTest also uses assertAlarm and at.
 */
package cc.elvivel.rogem;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.activities.WizerdActivity_;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.TimeAlarm;
import cc.elvivel.rogem.data.Plan;
import cc.elvivel.rogem.views.BreakFast;
import cc.elvivel.rogem.views.Dinner;
import cc.elvivel.rogem.views.LunchTime;
import hirondelle.date4j.DateTime;

import com.nostra13.universalimageloader.core.ImageLoader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartSplashTest {

    /** Checks the alarm with this request code fires daily at hour:minute. */
    static void assertAlarm(int requestCode, int hour, int minute) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // Alarms are matched by the request code of their PendingIntent; only the first match is
        // checked, and finding none fails at the end.
        for (ScheduledAlarm alarm : shadowOf(am).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == requestCode) {
                // Calendar.getInstance uses the default time zone, the same one at() uses, so
                // hours read here and from a DateTime agree.
                Calendar at = Calendar.getInstance();
                at.setTimeInMillis(alarm.triggerAtTime);
                // Only hour and minute are compared, not the date, so an alarm set for tomorrow
                // because today's time has passed still matches.
                assertEquals(hour, at.get(Calendar.HOUR_OF_DAY));
                assertEquals(minute, at.get(Calendar.MINUTE));
                assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
                assertEquals(TimeAlarm.class.getName(),
                        shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
                return;
            }
        }
        throw new AssertionError("no alarm " + requestCode);
    }

    static DateTime at(long millis) {
        // Turns epoch milliseconds from preferences into a date4j DateTime in the default zone, so
        // getHour and getMinute give local clock values.
        return DateTime.forInstant(millis, TimeZone.getDefault());
    }

    @Test
    public void startLoadsPlansAndSchedulesMealAlarms() {
        // These hold only if the state is set up while Robolectric creates the application for
        // this test, since the test itself sets nothing.
        assertNotNull(DataApplication.prefs);
        assertEquals(3, DataApplication.entries.size());
        Plan first = (Plan) DataApplication.entries.get(0);
        assertEquals("ريجيم الأيام الثلاثة", first.getName());
        // get(2) is the third day of the first plan, which must have three meals.
        assertEquals(3, first.getDays().get(2).getMeals().size());
        assertEquals(0, ((Plan) DataApplication.entries.get(1)).getDayCount());
        assertTrue(ImageLoader.getInstance().isInited());

        // Meal times are stored as milliseconds; only their hour and minute are used to find the
        // expected alarm time.
        DateTime b = at(DataApplication.prefs.getBreakFast().get());
        DateTime l = at(DataApplication.prefs.getLunch().get());
        DateTime d = at(DataApplication.prefs.getDinner().get());
        assertAlarm(BreakFast.breakfastAlarmId, b.getHour(), b.getMinute());
        assertAlarm(LunchTime.alarmId, l.getHour(), l.getMinute());
        assertAlarm(Dinner.dinnerAlarmId, d.getHour(), d.getMinute());
    }

    @Test
    public void splashOpensWizardWithoutPlanAndHomeWithOne() {
        // This first run relies on no diet id being stored yet in this test's preferences.
        assertEquals(WizerdActivity_.class.getName(), runSplash().getComponent().getClassName());
        DataApplication.prefs.getDietId().put(2);
        assertEquals(HomeActivity_.class.getName(), runSplash().getComponent().getClassName());
    }

    /** Launches the app's launcher activity, waits out the splash and returns what it opened. */
    static Intent runSplash() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this checks that SplashActivity is the
        // entry point before running it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        SplashActivity splash = c.get();
        // The splash image is taken as the first child of the content frame.
        ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.splash, shadowOf(image.getDrawable()).getCreatedFromResId());
        // At 900 ms nothing has started, and another 100 ms starts the next screen, so the splash
        // delay must be more than 900 ms and at most 1000 ms.
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(splash.isFinishing());
        // The splash is torn down so that a second call builds a new one.
        c.pause().stop().destroy();
        return next;
    }
}
