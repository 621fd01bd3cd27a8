/*
 * Checks what home shows for a stored weight, ideal weight, plan and start date. That covers the
 * weight labels and chart, the plan's name, target and length, the current-day line, the day's
 * calorie total, the meal list and the details dialog. Other tests check that the start date picks
 * the plan day, that a fixed-length plan past its end shows a notice, and that an unknown plan or
 * a missing start date sends the user to splash with an empty store. open() destroys any earlier
 * activity first, so one test can open home several times.
 */
package cc.elvivel.rogem;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.elvivel.rogem.activities.HomeActivity_;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.views.Chart;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<HomeActivity_> controller;
    private HomeActivity_ home;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        // Runs work still queued on the main looper, so it does not spill into the next test.
        ShadowLooper.idleMainLooper();
    }

    /** Stores the plan and a start date daysAgo days back (no date when daysAgo < 0), then opens home. */
    private void open(int plan, int daysAgo) {
        if (controller != null) controller.pause().stop().destroy();
        controller = Steps.home(plan, daysAgo);
        home = controller.get();
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private List<String> meals() {
        List<String> texts = new ArrayList<String>();
        ViewGroup meals = (ViewGroup) home.findViewById(R.id.meals);
        for (int i = 0; i < meals.getChildCount(); i++) {
            View row = meals.getChildAt(i);
            View title = row.findViewById(R.id.food_title);
            // Meal headers are plain TextViews, while food rows hold a food_title, so the result
            // interleaves meal names and foods in screen order.
            texts.add(((TextView) (title != null ? title : row)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeShowsWeightsPlanDayCaloriesAndMeals() {
        DataApplication.prefs.getWeight().put(80);
        DataApplication.prefs.getPerfectWeight().put(65.9f);
        open(1, 0);
        assertEquals(home.getString(R.string.app_name), text(R.id.title));
        assertEquals("80", text(R.id.current_lbl));
        // An ideal weight of 65.9 shows as 65, and the difference reads 15, that is 80 minus the
        // shown 65, not 14.1.
        assertEquals("65", text(R.id.perfect_lbl));
        assertEquals("15", text(R.id.deffer_lbl));
        Chart chart = Steps.find(home.getWindow().getDecorView(), Chart.class);
        assertEquals(2, chart.getChildCount());
        assertEquals("80كجم", ((TextView) chart.getChildAt(0)).getText().toString());
        // The first bar's weight is ideal over current: 65.9 / 80 ≈ 0.824.
        assertEquals(65.9f / 80, ((android.widget.LinearLayout.LayoutParams) chart.getChildAt(0).getLayoutParams()).weight, 0.001f);

        assertEquals("ريجيم الأيام الثلاثة", text(R.id.diet_name));
        assertEquals("إنقاص 3 كجم", text(R.id.diet_target));
        assertEquals("3", text(R.id.diet_days_no));
        assertEquals("انت في اليوم الأول", text(R.id.current_day));
        // The spaces around the number keep a total such as 1460 from matching 460.
        assertTrue(text(R.id.total_cal).contains(" 460 "));
        assertEquals(Arrays.asList("الفطور", "بيضة مسلوقة", "شريحة خبز أسمر", "الغداء", "صدر دجاج مشوي",
                "سلطة خضراء", "العشاء", "زبادي قليل الدسم", "تفاحة"), meals());
        View egg = ((ViewGroup) home.findViewById(R.id.meals)).getChildAt(1);
        // The icon comes from the food's drawable name; the shadow reports food_egg as the source.
        assertEquals(R.drawable.food_egg,
                shadowOf(((android.widget.ImageView) egg.findViewById(R.id.food_icon)).getDrawable()).getCreatedFromResId());

        home.findViewById(R.id.more_info).performClick();
        // Idled so that any posted show has run before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("حمية قصيرة لثلاثة أيام: ثلاث وجبات خفيفة كل يوم مع شرب الماء بكثرة.",
                ((TextView) dialog.findViewById(R.id.descr)).getText().toString());
    }

    @Test
    public void dayNumberPicksPlanDay() {
        // Started two days back, plan 1 is on day 3, which has its own 350-calorie menu.
        open(1, 2);
        assertEquals("انت في اليوم الثالث", text(R.id.current_day));
        assertTrue(text(R.id.total_cal).contains(" 350 "));
        assertEquals("كوب ماء", meals().get(2));

        // Plan 2, started four days back, is on day 5. It has no fixed length, so the day line
        // gives a plain day number.
        open(2, 4);
        assertEquals("أنت في يوم رقم: 5", text(R.id.current_day));
        assertEquals("غير محدد", text(R.id.diet_days_no));
        assertTrue(text(R.id.total_cal).contains(" 264 "));
        assertEquals("تفاحة", meals().get(1));
    }

    @Test
    public void fixedPlanPastItsLastDayShowsNotice() {
        open(3, 1);
        assertEquals("انت في اليوم الثاني", text(R.id.current_day));
        // Plan 3 lasts two days; moving its start two days back puts today on day 3, past its end.
        DataApplication.prefs.getDietDate().put(Steps.daysAgo(2));
        // A pause and resume make the screen read the new date again, as the next assertion shows.
        controller.pause().resume();
        assertEquals("", text(R.id.current_day));
        List<String> meals = meals();
        assertEquals(1, meals.size());
        assertTrue(meals.get(0).startsWith("انتهت الفترة المحددة للروجيم"));
        assertTrue(text(R.id.total_cal).contains(" 0 "));
    }

    @Test
    public void noPlanOrNoStartDateClearsStoreAndReturnsToSplash() {
        // Case {7, 0} is a plan id home does not know; case {1, -1} is a known plan with no start
        // date.
        for (int[] c : new int[][]{{7, 0}, {1, -1}}) {
            // A weight is stored first, so the empty store afterwards proves a clear and not an
            // untouched store.
            DataApplication.prefs.getWeight().put(80);
            open(c[0], c[1]);
            assertTrue(home.isFinishing());
            assertEquals("", text(R.id.diet_name));
            assertTrue(DataApplication.prefs.getSharedPreferences().getAll().isEmpty());
            assertEquals(SplashActivity.class.getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
