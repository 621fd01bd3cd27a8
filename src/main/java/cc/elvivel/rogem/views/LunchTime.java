/*
 * Shows the saved lunch time and lets the user change it. Once a subclass has assigned the child
 * views, bindViews fills in the title and time and installs a click handler that opens a radial
 * time picker preset to the saved time. The picked time comes back through a, which saves it as an
 * instant today, updates the text and schedules an alarm with alarmId and alarmMessage. The static
 * getters read the same saved instant.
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

public class LunchTime extends FrameLayout implements RadialTimePickerDialog.OnTimeSetListener {
    protected TextView timeView;
    protected CheckBox checkBox;
    protected TextView titleView;
    public static int alarmId = 1002;
    public static String alarmMessage = "موعد غدائك قد حان ,عليك الالتزام بوجبات الحمية التي اخترتها.";

    protected final void bindViews() {
        titleView.setText("وجبة الغداء");
        // Requires titleView and timeView to be assigned already; the saved value is an instant in
        // milliseconds, read in the device time zone.
        DateTime time = DateTime.forInstant(DataApplication.prefs.getLunch().get(), TimeZone.getDefault());
        timeView.setText(time.format("hh:mm"));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Read again on each click so the picker opens at the latest saved time.
                DateTime time = DateTime.forInstant(DataApplication.prefs.getLunch().get(), TimeZone.getDefault());
                boolean is24HourFormat = DateFormat.is24HourFormat(LunchTime.this.getContext());
                int hour = time.getHour();
                int minute = time.getMinute();
                RadialTimePickerDialog.newInstance(LunchTime.this, hour, minute, is24HourFormat).show(DataApplication.getCurrentActivity().getSupportFragmentManager(), "الوقت");
            }
        });
    }

    // Called with the time picked in the dialog.
    @Override
    public final void a(int hour, int minute) {
        DateTime currentTime = DateTime.now(TimeZone.getDefault());
        // Year, month and day are today's and seconds are zero, so picking 12:30 saves today at
        // 12:30:00 and the alarm gets 12 and 30.
        DateTime time = new DateTime(currentTime.getYear(), currentTime.getMonth(), currentTime.getDay(), hour, minute, 0, 0);
        DataApplication.prefs.getLunch().put(time.getMilliseconds(TimeZone.getDefault()));
        timeView.setText(time.format("hh:mm"));
        TimeAlarm.scheduleAlarm(getContext(), alarmId, alarmMessage, time.getHour(), time.getMinute());
    }
    public LunchTime(Context context) {
        super(context);
    }

    public LunchTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LunchTime(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    public static int getHour(){return DateTime.forInstant(DataApplication.prefs.getLunch().get(),TimeZone.getDefault()).getHour();}
    public static int getMinute(){return DateTime.forInstant(DataApplication.prefs.getLunch().get(),TimeZone.getDefault()).getMinute();}

}
