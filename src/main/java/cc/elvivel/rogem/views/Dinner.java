package cc.elvivel.rogem.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.TimeAlarm;

import java.util.TimeZone;

import nl.v.CheckBox;
import nl.v.TextView;

/**
 * Meal row that shows the stored dinner time and, when tapped, opens a radial time picker whose
 * result it stores and reschedules an alarm for.
 */
public class Dinner extends FrameLayout implements com.doomonafireball.betterpickers.radialtimepicker.a_2.c {
    protected TextView timeView;
    protected CheckBox checkBox;
    protected TextView nameView;

    /**
     * Alarm id that keeps the dinner alarm apart from other meal alarms; rescheduling reuses it.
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

    /**
     * Needs timeView and nameView bound first; the subclass calls this only after they are looked
     * up.
     */
    protected final void setupView() {
        nameView.setText("وجبة العشاء");
        b.a.a_2 mealTime = b.a.a_2.a(DataApplication.dataStore.dinnerTime().b(), TimeZone.getDefault());
        timeView.setText(mealTime.a("hh:mm"));
        this.setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Reads the stored time again on each click, so the picker opens at the latest
                // saved value.
                b.a.a_2 mealTime = b.a.a_2.a(DataApplication.dataStore.dinnerTime().b(), TimeZone.getDefault());
                com.doomonafireball.betterpickers.radialtimepicker.a_2.a(Dinner.this, mealTime.d(), mealTime.e(),
                        DateFormat.is24HourFormat(getContext())).a(DataApplication.currentActivity().b(), "الوقت");
            }
        });
    }

    /**
     * Picker callback: combines today's date with the chosen hour and minute, seconds zeroed, then
     * saves, shows and schedules it.
     */
    @Override
    public final void a(int hourOfDay, int minute) {
        b.a.a_2 now = b.a.a_2.b(TimeZone.getDefault());
        b.a.a_2 newB = new b.a.a_2(now.a(), now.b(), now.c(), hourOfDay, minute, 0, 0);
        DataApplication.dataStore.dinnerTime().a(newB.a(TimeZone.getDefault()));
        timeView.setText(newB.a("hh:mm"));
        // Scheduled with the same id every time, so a new choice goes to the same dinner alarm
        // slot.
        TimeAlarm.scheduleAlarm(getContext(), dinnerAlarmId, dinnerAlarmMessage,
                newB.d(), newB.e());

    }

    /**
     * Hour of the stored dinner time, read in the device's current time zone.
     */
    public static int getHour() {
        b.a.a_2 mealTime = b.a.a_2.a(DataApplication.dataStore.dinnerTime().b(), TimeZone.getDefault());
        return mealTime.d();
    }

    public static int getMinute() {
        b.a.a_2 mealTime = b.a.a_2.a(DataApplication.dataStore.dinnerTime().b(), TimeZone.getDefault());
        return mealTime.e();
    }
}
