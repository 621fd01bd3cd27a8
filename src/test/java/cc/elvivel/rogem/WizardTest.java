/*
 * Robolectric tests that drive the setup wizard by tapping its views. They check what lands in
 * DataApplication.prefs, what is shown and which alarms are set. Before each test, open() clears
 * the static plan choice and builds a new laid-out WizerdActivity_, and close() destroys it
 * afterwards. The tests cover the height, weight and gender choices with their target weight, the
 * three meal-time rows with their dialog and alarms, and the notification choice. They also cover
 * the plan grid, whose end button stores the plan and start date and opens the splash.
 */
package cc.elvivel.rogem;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.androidannotations.api.sharedpreferences.LongPrefField;

import java.util.Locale;
import java.util.TimeZone;

import antistatic.spinnerwheel.WheelHorizontalView;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.activities.WizerdActivity_;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.views.BreakFast;
import cc.elvivel.rogem.views.BreakFast_;
import cc.elvivel.rogem.views.Dinner;
import cc.elvivel.rogem.views.Dinner_;
import cc.elvivel.rogem.views.LunchTime;
import cc.elvivel.rogem.views.LunchTime_;
import cc.elvivel.rogem.views.RojeemTypeRow;
import cc.elvivel.rogem.views.TallPicker;
import cc.elvivel.rogem.views.WeightPicker;
import hirondelle.date4j.DateTime;

import static cc.elvivel.rogem.StartSplashTest.assertAlarm;
import static cc.elvivel.rogem.StartSplashTest.at;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private ActivityController<WizerdActivity_> controller;
    private WizerdActivity_ wizard;

    @Before
    public void open() {
        // The chosen plan row is kept in static fields of RojeemTypeRow, which a new activity does
        // not reset, so both are cleared to stop an earlier test's choice from carrying over.
        ReflectionHelpers.setStaticField(RojeemTypeRow.class, "selectedPosition", -1);
        RojeemTypeRow.selectedTypeId = -1;
        controller = Robolectric.buildActivity(WizerdActivity_.class).setup();
        wizard = controller.get();
        Steps.layout(wizard);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        // Runs work posted while the activity was torn down, before the next test starts.
        ShadowLooper.idleMainLooper();
    }

    private <T extends View> T find(Class<T> type) {
        return Steps.find(wizard.getWindow().getDecorView(), type);
    }

    /**
     * Clicks the index-th item view in the wheel's strip, which selects it and tells its
     * listeners. An index is the value minus the wheel's first value, e.g. 180 cm is 180 - 50 =
     * 130.
     */
    private static void tap(WheelHorizontalView wheel, int index) {
        ((ViewGroup) wheel.getChildAt(0)).getChildAt(index).performClick();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Expected target in kilograms: 50 for a man or 45.5 for a woman, plus 2.3 per inch of height
     * above 60. 180 cm is 70.87 in, giving 74.99 for a man and 70.49 for a woman. 150 cm is 59.06
     * in, below 60, giving 47.83 and 43.33.
     */
    private static float target(boolean male, int height) {
        return (male ? 50f : 45.5f) + 2.3f * (height / 2.54f - 60);
    }

    @Test
    public void bodyChoicesAreStoredAndTargetShown() {
        TallPicker tall = find(TallPicker.class);
        WeightPicker weight = find(WeightPicker.class);
        // The wheels open on 165 cm and 70 kg, and male is checked at first.
        assertEquals(165 - 50, tall.getSelectedIndex());
        assertEquals(70 - 30, weight.getSelectedIndex());
        assertTrue(((RadioButton) wizard.findViewById(R.id.male)).isChecked());

        tap(tall, 180 - 50);
        tap(weight, 95 - 30);
        wizard.findViewById(R.id.female).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(180, DataApplication.prefs.getTall().get());
        assertEquals(95, DataApplication.prefs.getWeight().get());
        assertFalse(DataApplication.prefs.isMale().get());
        float stored = DataApplication.prefs.getPerfectWeight().get();
        assertNotEquals(61.4f, stored, 0.01f);
        // The label shows the stored target with one decimal in English digits, so a woman of 180
        // cm, stored as 70.49, shows 70.5.
        assertEquals("الوزن المثالي المستهدف " + String.format(Locale.ENGLISH, "%.1f", stored), text(wizard.getWindow().getDecorView(), R.id.perfect_weight));
    }

    @Test
    public void targetWeightFormulaPerGender() {
        // There is no looper idling here, so each check holds only if a tap or gender click stores
        // the new target at once. Changing height, then gender, then height, then gender covers
        // all four pairs.
        tap(find(TallPicker.class), 180 - 50);
        assertEquals(target(true, 180), DataApplication.prefs.getPerfectWeight().get(), 0.01f);
        wizard.findViewById(R.id.female).performClick();
        assertEquals(target(false, 180), DataApplication.prefs.getPerfectWeight().get(), 0.01f);
        tap(find(TallPicker.class), 150 - 50);
        assertEquals(target(false, 150), DataApplication.prefs.getPerfectWeight().get(), 0.01f);
        wizard.findViewById(R.id.male).performClick();
        assertEquals(target(true, 150), DataApplication.prefs.getPerfectWeight().get(), 0.01f);
    }

    @Test
    public void mealTimesAreStoredShownAndRescheduled() {
        // Each row holds the meal view, its preference field, its alarm request code, and the new
        // hour and minute to pick.
        Object[][] rows = {
                {find(BreakFast_.class), DataApplication.prefs.getBreakFast(), BreakFast.breakfastAlarmId, 6, 5},
                {find(LunchTime_.class), DataApplication.prefs.getLunch(), LunchTime.alarmId, 13, 20},
                {find(Dinner_.class), DataApplication.prefs.getDinner(), Dinner.dinnerAlarmId, 21, 40}};
        DateTime today = DateTime.today(TimeZone.getDefault());
        for (Object[] row : rows) {
            LongPrefField field = (LongPrefField) row[1];
            int hour = (Integer) row[3], minute = (Integer) row[4];
            TextView time = (TextView) ((View) row[0]).findViewById(R.id.time);
            // date4j's hh is the 24-hour hour, so the first text has the same two-digit form as
            // the one checked after the change.
            assertEquals(at(field.get()).format("hh:mm"), time.getText().toString());

            ((View) row[0]).performClick();
            ShadowLooper.idleMainLooper();
            // All three meal rows show their picker under this same tag.
            TimePickerDialog dialog = (TimePickerDialog) ((DialogFragment) wizard.getSupportFragmentManager()
                    .findFragmentByTag("الوقت")).getDialog();
            assertTrue(dialog.isShowing());
            // updateTime sets the picker, and the positive button reports it through onTimeSet,
            // which is how the choice reaches the meal row.
            dialog.updateTime(hour, minute);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();

            DateTime stored = at(field.get());
            // The new time is stored on today's date, whatever date the old value had.
            assertEquals(today, stored.truncate(DateTime.Unit.DAY));
            assertEquals(hour, stored.getHour().intValue());
            assertEquals(minute, stored.getMinute().intValue());
            assertEquals(String.format(Locale.ENGLISH, "%02d:%02d", hour, minute), time.getText().toString());
            // Picking a time also reschedules that meal's alarm.
            assertAlarm((Integer) row[2], hour, minute);
        }

        // Notifications start enabled, and each radio click stores its value at once, with no
        // idling.
        assertTrue(((RadioButton) wizard.findViewById(R.id.yes)).isChecked());
        wizard.findViewById(R.id.no).performClick();
        assertFalse(DataApplication.prefs.isNotificationEnable().get());
        wizard.findViewById(R.id.yes).performClick();
        assertTrue(DataApplication.prefs.isNotificationEnable().get());
    }

    @Test
    public void endStoresChosenPlanAndOpensSplash() {
        RecyclerView grid = find(RecyclerView.class);
        // The grid has one row per loaded plan, three as StartSplashTest checks.
        assertEquals(3, grid.getChildCount());
        assertEquals("ريجيم الأيام الثلاثة", text(grid.getChildAt(0), R.id.name));
        assertEquals("المدة 3 أيام", text(grid.getChildAt(0), R.id.days));
        assertEquals("ريجيم البروتين", text(grid.getChildAt(2), R.id.name));
        View end = wizard.findViewById(R.id.end);
        // The end button stays hidden until a plan is picked.
        assertEquals(View.GONE, end.getVisibility());

        grid.getChildAt(2).performClick();
        // Tapping the third row stores id 3 before any looper idling.
        assertEquals(3, DataApplication.prefs.getDietId().get());
        // Layout runs posted work before the end button and row backgrounds are checked.
        Steps.layout(wizard);
        assertEquals(View.VISIBLE, end.getVisibility());
        // The picked row takes the solid rounded background, and the others keep the outlined one.
        assertEquals(R.drawable.rounded_primary_solid, shadowOf(grid.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.rounded_primary, shadowOf(grid.getChildAt(0).getBackground()).getCreatedFromResId());

        TimeZone tz = TimeZone.getDefault();
        // Breakfast is set to 09:30 today with no dialog, so the alarm checked below shows that
        // end schedules from stored preferences.
        DataApplication.prefs.getBreakFast().put(DateTime.today(tz).plus(0, 0, 0, 9, 30, 0, 0, DateTime.DayOverflow.Spillover).getMilliseconds(tz));
        end.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(3, DataApplication.prefs.getDietId().get());
        // The plan's start date becomes the start of today.
        assertEquals(DateTime.today(tz).getMilliseconds(tz), DataApplication.prefs.getDietDate().get());
        assertAlarm(BreakFast.breakfastAlarmId, 9, 30);
        // Ending finishes the wizard and opens the splash, which StartSplashTest shows opening
        // home once a plan id is stored.
        assertTrue(wizard.isFinishing());
        assertEquals(SplashActivity.class.getName(),
                shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }
}
