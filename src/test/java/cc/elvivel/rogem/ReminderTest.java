/*
 * Tests the dinner reminder. The @Before looks through the app's scheduled alarms for the one
 * whose pending intent carries Dinner.dinnerAlarmId. The tests pass that alarm's saved intent
 * straight to a new TimeAlarm receiver. They check the notification's title, text and tap intent,
 * that a DATE on another day twelve hours from now is dropped, that a time one minute past first
 * fires within the next day, and that with reminders off nothing is posted.
 */
package cc.elvivel.rogem;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Calendar;

import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.TimeAlarm;
import cc.elvivel.rogem.views.Dinner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private Application app;
    private ShadowNotificationManager notifications;
    private ShadowAlarmManager.ScheduledAlarm dinner;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // If several alarms match, the last one wins; if none does, dinner stays null.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getRequestCode() == Dinner.dinnerAlarmId) dinner = alarm;
        }
    }

    /** Delivers the dinner alarm's broadcast with this DATE; true when a notification shows. */
    private boolean deliver(long date) {
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // The DATE extra goes on a copy, so the alarm's saved intent stays unchanged for later
        // deliveries.
        new TimeAlarm().onReceive(app, new Intent(shadowOf(dinner.operation).getSavedIntent()).putExtra("DATE", date));
        return notifications.size() == 1;
    }

    @Test
    public void firedAlarmNotifiesAndOpensSplash() {
        // the sandbox routes no broadcast to manifest receivers: hand the fired alarm to it as the system does
        new TimeAlarm().onReceive(app, shadowOf(dinner.operation).getSavedIntent());
        Notification n = notifications.getAllNotifications().get(0);
        assertEquals("روجيم", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Dinner.dinnerAlarmMessage, n.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void staleAlarmFromAnotherDayFarFromItsHourIsDropped() {
        Calendar when = Calendar.getInstance();
        // Twelve hours from now, wrapped past midnight: at 15:00 this gives 3.
        int farHour = (when.get(Calendar.HOUR_OF_DAY) + 12) % 24;
        when.set(Calendar.HOUR_OF_DAY, farHour);
        // Same day but a far hour: still shown.
        assertTrue(deliver(when.getTimeInMillis()));
        when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, -2);
        // Two days back at the current hour: still shown.
        assertTrue(deliver(when.getTimeInMillis()));
        when.set(Calendar.HOUR_OF_DAY, farHour);
        // Another day and far from the hour: dropped.
        assertFalse(deliver(when.getTimeInMillis()));
    }

    @Test
    public void mealTimeAlreadyPastTodayFirstFiresTomorrow() {
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        // Schedules the dinner id for one minute ago today, and start() is rerun to pick up the
        // alarm now held for that id.
        TimeAlarm.scheduleAlarm(app, Dinner.dinnerAlarmId, Dinner.dinnerAlarmMessage,
                past.get(Calendar.HOUR_OF_DAY), past.get(Calendar.MINUTE));
        start();
        long wait = dinner.triggerAtTime - System.currentTimeMillis();
        // That minute has already passed today, so the trigger lies ahead by at most a day and
        // never in the past.
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
    }

    @Test
    public void remindersOffShowNothing() {
        // The switch is read when the alarm is delivered, so turning it off silences alarms that
        // are already scheduled.
        DataApplication.prefs.isNotificationEnable().put(false);
        assertFalse(deliver(System.currentTimeMillis()));
    }
}
