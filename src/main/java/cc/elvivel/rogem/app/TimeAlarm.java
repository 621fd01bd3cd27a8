/*
 * Schedules three daily meal reminders as repeating broadcasts back to this receiver, and turns
 * each broadcast into a notification. Each alarm's PendingIntent is keyed by its request code,
 * which lets cancelAllAlarms rebuild and cancel them and lets ensureAlarms test for the breakfast
 * one. onReceive checks the notification setting and skips a stale delivery before posting.
 */
package cc.elvivel.rogem.app;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.views.BreakFast;
import cc.elvivel.rogem.views.Dinner;
import cc.elvivel.rogem.views.LunchTime;

import hirondelle.date4j.DateTime;

import java.util.Calendar;
import java.util.TimeZone;

public class TimeAlarm extends BroadcastReceiver {

    /**
     * Schedules a daily repeating broadcast at hour:minute, today or, if that time has passed,
     * from tomorrow.
     */
    public static void scheduleAlarm(Context context, int requestCode, String message, int hour, int minute) {


        // Set the alarm to the given time of day
        Calendar calendar = Calendar.getInstance();
        // Seconds and milliseconds are kept from the current time; only the hour and minute are
        // replaced.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        // A time already past today would fire at once: the first alarm goes to tomorrow.
        if (calendar.getTimeInMillis() < System.currentTimeMillis()) {
            // Example at 14:00: scheduling 08:30 gives 08:30 tomorrow, while 20:15 gives 20:15
            // today.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }

        // Repeat the alarm once a day
        AlarmManager alarmMgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntent = new Intent(context, TimeAlarm.class);
        alarmIntent.putExtra("TITLE", context.getString(R.string.app_name));
        alarmIntent.putExtra("SUBJECT", message);
        // DATE records the first trigger, and onReceive compares it with the arrival time. The
        // extra is never updated, so every later daily repeat carries this same first-day value.
        alarmIntent.putExtra("DATE", calendar.getTimeInMillis());

        // FLAG_UPDATE_CURRENT replaces the extras on an existing PendingIntent with the same
        // request code. The cancel before scheduling drops any earlier alarm for that code, so
        // rescheduling does not stack alarms.
        PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, requestCode, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        alarmMgr.cancel(alarmPendingIntent);
        // Inexact, so the system may shift delivery to batch alarms; RTC_WAKEUP wakes the device
        // at wall-clock time.
        alarmMgr.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, alarmPendingIntent);
    }

    public static void scheduleAllAlarms(Context context) {
        TimeAlarm.scheduleAlarm(context, BreakFast.breakfastAlarmId, BreakFast.breakfastAlarmMessage, BreakFast.getHour(), BreakFast.getMinute());
        TimeAlarm.scheduleAlarm(context, LunchTime.alarmId, LunchTime.alarmMessage, LunchTime.getHour(), LunchTime.getMinute());
        TimeAlarm.scheduleAlarm(context, Dinner.dinnerAlarmId, Dinner.dinnerAlarmMessage, Dinner.getHour(), Dinner.getMinute());

    }

    public static void cancelAllAlarms(Context context) {
        // PendingIntent matching ignores extras, so a bare intent to this class with the same
        // request code finds the ones scheduleAlarm created.
        Intent intent = new Intent(context, TimeAlarm.class);
        PendingIntent breakfastPendingIntent = PendingIntent.getBroadcast(context, BreakFast.breakfastAlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent lunchPendingIntent = PendingIntent.getBroadcast(context, LunchTime.alarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent dinnerPendingIntent = PendingIntent.getBroadcast(context, Dinner.dinnerAlarmId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(breakfastPendingIntent);
        alarmManager.cancel(lunchPendingIntent);
        alarmManager.cancel(dinnerPendingIntent);
    }

    public static void ensureAlarms(Context context) {
        //check if one alarm is schedule if not cancel and reschedule all alarms
        boolean alarmUp = (PendingIntent.getBroadcast(context, BreakFast.breakfastAlarmId, new Intent(context, TimeAlarm.class),
                PendingIntent.FLAG_NO_CREATE) != null);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists. Only breakfast is
        // probed, and its presence is taken to mean all three are set.
        if (!alarmUp) {
            TimeAlarm.cancelAllAlarms(context);
            TimeAlarm.scheduleAllAlarms(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With notifications off, the broadcast is dropped but the alarm stays scheduled, so
        // turning the setting back on resumes reminders without rescheduling.
        if (!DataApplication.prefs.isNotificationEnable().get()) {
            return;
        }

        // Open the splash screen on notification click
        Intent mainIntent = new Intent(context, SplashActivity.class);
        // REORDER_TO_FRONT brings an existing SplashActivity forward instead of stacking a new
        // one.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        PendingIntent pIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = intent.getStringExtra("TITLE");
        String subject = intent.getStringExtra("SUBJECT");
        long millis = intent.getLongExtra("DATE", -1);
        // A value of -1 means the extra was absent, and such broadcasts skip the stale check.
        if (millis > -1) {
            // Skip an alarm from another day that fires far from its hour
            DateTime now = DateTime.now(TimeZone.getDefault());
            DateTime alarm = DateTime.forInstant(millis, TimeZone.getDefault());
            // Skips only when the day of the month differs and the hours differ by more than 5.
            // For example, with DATE at 20:00 on the 3rd, a delivery at 08:00 on the 5th is
            // skipped (|8 - 20| = 12), while one at 21:00 on the 5th is shown (gap 1). Because
            // DATE keeps its first day, the hour gap alone decides after day one.
            if (!alarm.getDay().equals(now.getDay()) && Math.abs(now.getHour() - alarm.getHour()) > 5) {
                return;
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pIntent);

        builder.setTicker(title)
                .setContentTitle(title)
                .setDefaults(-1)
                .setContentText(subject)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(subject));
        // Show the notification
        NotificationManagerCompat.from(context).notify(1, builder.build());
    }
}
