/*
 * Shows the dinner row: a fixed label plus the time held in the stored dinner preference,
 * formatted as hh:mm. A tap opens a radial time picker that starts at the stored hour and minute,
 * with this view as its listener. a stores the chosen time on today's date, updates the label and
 * schedules an alarm. setupView relies on timeView and nameView already being assigned, which
 * Dinner_ does after inflating.
 */
package cc.elvivel.rogem.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.TimeAlarm;

import com.doomonafireball.betterpickers.radialtimepicker.RadialTimePickerDialog;

import hirondelle.date4j.DateTime;

import java.util.TimeZone;

import nl.v.CheckBox;
import nl.v.TextView;

public class Dinner extends FrameLayout implements RadialTimePickerDialog.OnTimeSetListener {
    protected TextView timeView;
    protected CheckBox checkBox;
    protected TextView nameView;

    /**
     * Id given to TimeAlarm.scheduleAlarm with the dinner message; it differs from BreakFast's
     * 1001.
     */
    public static int dinnerAlarmId = 1003;
    public static String dinnerAlarmMessage = "لقد حان موعد العشاء ,الرجاء الالتزام بوجبات الحمية.";

    public Dinner(Context context) {
        super(context);
    }

    public Dinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Dinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void setupView() {
        nameView.setText("وجبة العشاء");
        // The stored epoch-millisecond value is converted to hour and minute in the device's
        // current default zone.
        DateTime mealTime = DateTime.forInstant(DataApplication.prefs.getDinner().get(), TimeZone.getDefault());
        timeView.setText(mealTime.format("hh:mm"));
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The preference is re-read at click time, so a time picked earlier in the same
                // view is where the dialog starts.
                DateTime mealTime = DateTime.forInstant(DataApplication.prefs.getDinner().get(), TimeZone.getDefault());
                // The dialog needs DataApplication's current activity for its support fragment
                // manager, and it takes 12/24-hour mode from the device setting.
                RadialTimePickerDialog.newInstance(Dinner.this, mealTime.getHour(), mealTime.getMinute(),
                        DateFormat.is24HourFormat(getContext())).show(DataApplication.getCurrentActivity().getSupportFragmentManager(), "الوقت");
            }
        });
    }

    /**
     * The date is today's in the default zone, with zero seconds and nanoseconds, so choosing
     * 19:45 stores today's 19:45:00 as milliseconds.
     */
    @Override
    public final void a(int hourOfDay, int minute) {
        DateTime now = DateTime.now(TimeZone.getDefault());
        DateTime mealTime = new DateTime(now.getYear(), now.getMonth(), now.getDay(), hourOfDay, minute, 0, 0);
        DataApplication.prefs.getDinner().put(mealTime.getMilliseconds(TimeZone.getDefault()));
        timeView.setText(mealTime.format("hh:mm"));
        // Only the hour and minute reach the alarm, so the stored date does not affect when it is
        // scheduled.
        TimeAlarm.scheduleAlarm(getContext(), dinnerAlarmId, dinnerAlarmMessage,
                mealTime.getHour(), mealTime.getMinute());

    }

    /**
     * Static access to the stored dinner hour; it and getMinute convert the instant with the
     * current default zone.
     */
    public static int getHour() {
        DateTime mealTime = DateTime.forInstant(DataApplication.prefs.getDinner().get(), TimeZone.getDefault());
        return mealTime.getHour();
    }

    public static int getMinute() {
        DateTime mealTime = DateTime.forInstant(DataApplication.prefs.getDinner().get(), TimeZone.getDefault());
        return mealTime.getMinute();
    }
}
