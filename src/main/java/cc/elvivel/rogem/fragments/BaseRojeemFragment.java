/*
 * Base for the daily plan screen. Each resume loads the current plan. If there is none, or no
 * start date is stored, it posts a FinishEvent, clears preferences and opens SplashActivity.
 * Otherwise it derives the day number from the start date and fills the weight and plan labels.
 * computeCalories then picks that day into currentPeriod, which renderMeals draws as meal headers
 * and food rows. The plan description saved here feeds the pop-up that showAlertDialog builds
 * through the b() callback.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.activities.SplashActivity;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.data.Day;
import cc.elvivel.rogem.data.FoodItem;
import cc.elvivel.rogem.data.Meal;
import cc.elvivel.rogem.data.Plan;
import cc.elvivel.rogem.fragments.base.ScreenFragment;
import cc.elvivel.rogem.utils.IconResolver;

import com.simplealertdialog.SimpleAlertDialog;

import java.util.TimeZone;

import nl.v.ImageView;
import nl.v.LinearLayout;
import nl.v.TextView;

import de.greenrobot.event.EventBus;
import hirondelle.date4j.DateTime;

public class BaseRojeemFragment extends ScreenFragment implements SimpleAlertDialog.h {

	NavigationView activity;
	/**
	 * rojeem and currentPeriod are reloaded on every resume; currentPeriod stays null when a
	 * fixed-length plan has no day matching dayNumber.
	 */
	protected Plan rojeem;
	protected Day currentPeriod;
	protected int dayNumber;
	com.simplealertdialog.c dialog;
	String description;
	protected TextView perfectLabel;

	protected TextView dietTargetLabel;

	protected TextView totalCalLabel;

	protected TextView dietDaysLabel;

	protected TextView differenceLabel;

	protected TextView currentLabel;

	protected TextView dietNameLabel;

	protected TextView currentDayLabel;

	protected TextView moreInfoView;

	protected LinearLayout mealsContainer;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	protected final void showAlertDialog() {
		// The dialog is built once, and only when a plan is loaded.
		if (dialog == null) {
			if (rojeem != null) {
				dialog = (com.simplealertdialog.c) new com.simplealertdialog.c.a_2().a(rojeem.getName()).a(true)
						.a(android.R.string.ok).a(this).c(1).b();
			}
		}
		// It is shown only when not already added or while being removed, so repeated taps do not
		// stack copies.
		if (dialog != null && (!dialog.isAdded() || dialog.isRemoving())) {
			dialog.show(getActivity().getSupportFragmentManager(), "");
		}

	}

	@Override
	public final void onResume() {
		super.onResume();
		if (activity != null) {
			activity.setToolbarTitle(getString(R.string.app_name));
			activity.closeMenu();
			activity.hideBackButton();
		}
		rojeem = DataApplication.findCurrentEntry();
		// A stored start date of -1 is handled the same as having no current plan.
		if (rojeem == null || DataApplication.prefs.getDietDate().get() == -1l) {
			EventBus.getDefault().post(new Events.FinishEvent());
			// Preferences are cleared before the splash screen opens, so it starts with nothing
			// stored.
			DataApplication.prefs.clear();
			startActivity(new Intent(getActivity(), SplashActivity.class));
			return;
		}
		if (rojeem == null) {
			return;
		}
		// Kept for b(), which builds the description pop-up body.
		description = rojeem.getDescription();
		// days since the stored start date, counted from 1
		dayNumber = Math.abs(DateTime.today(TimeZone.getDefault()).numDaysFrom(DateTime.forInstant(DataApplication.prefs.getDietDate()
				.get(), TimeZone.getDefault()))) + 1;
		currentLabel.setText(DataApplication.prefs.getWeight().get() + "");
		// The perfect weight is cast to int both for its label and before the subtraction, so its
		// fractional part is dropped from both.
		perfectLabel.setText((int) DataApplication.prefs.getPerfectWeight().get() + "");
		differenceLabel.setText((DataApplication.prefs.getWeight().get()
				- (int) DataApplication.prefs.getPerfectWeight().get()) + "");
		dietNameLabel.setText(rojeem.getName() + "");
		dietTargetLabel.setText(rojeem.getTarget() + "");
		dietDaysLabel.setText(rojeem.getDayCount() > 0 ? rojeem.getDayCount() + "" : "غير محدد");
		// computeCalories must run before renderMeals and before the day label below, because it
		// sets currentPeriod, which both read.
		totalCalLabel.setText(" " + computeCalories() + " "
				+ "سعرة حرارية  ");
		renderMeals();
		// Plans with no fixed length show the raw day number; fixed plans show the matched day's
		// name.
		if (rojeem.getDayCount() <= 0) {
			currentDayLabel.setText("أنت في يوم رقم: " + dayNumber);
		} else {
			// Past the plan's last day no day matches and the label is cleared.
			if (currentPeriod != null) {
				currentDayLabel.setText("انت في " + currentPeriod.getName());
			} else {
				currentDayLabel.setText("");
			}
		}
	}

	@Override
	public final void onAttach(Activity a) {
		super.onAttach(a);
		activity = (NavigationView) a;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		activity = null;
	}

	// picks the plan's day for the current day number (the first day for open-ended plans)
	// and sums the calories of all its meals
	private int computeCalories() {
		int total = 0;
		if (rojeem.getDayCount() > 0) {
			currentPeriod = null;
			for (Day day : rojeem.getDays()) {
				// Days are matched by their order value, not list position; since dayNumber counts
				// from 1, a day with order 1 matches on the start date itself.
				if (day.getOrder() == dayNumber) {
					currentPeriod = day;
					break;
				}
			}
		} else {
			// Plans with no fixed length reuse their first day whatever the day number.
			currentPeriod = rojeem.getDays().get(0);
		}
		// For a fixed plan with no day matching, the total is 0 and the period is null.
		if (currentPeriod != null) {
			for (Meal meal : currentPeriod.getMeals()) {
				for (FoodItem item : meal.getItems()) {
					total += item.getCalories();
				}
			}
		}
		return total;
	}

	private void renderMeals() {
		// Clearing first keeps meals from piling up across repeated resumes.
		mealsContainer.removeAllViews();
		LayoutInflater inflater = getActivity()
				.getLayoutInflater();
		if (currentPeriod != null) {

			for (Meal meal : currentPeriod.getMeals()) {
				View view = inflater.inflate(
						R.layout.view_meal_title, null);
				((TextView) view.findViewById(R.id.meal_name))
						.setText(meal.getName());

				// Each meal header is full width and 40dp tall with a 10dp top margin; food rows
				// are added with default layout params.
				android.widget.LinearLayout.LayoutParams p = new android.widget.LinearLayout.LayoutParams(
						android.widget.LinearLayout.LayoutParams.MATCH_PARENT, IconResolver
						.dpToPx(getActivity(), 40));
				p.setMargins(0, IconResolver.dpToPx(getActivity(), 10), 0, 0);
				mealsContainer.addView(view, p);
				for (FoodItem item : meal.getItems()) {
					view = inflater.inflate(
							R.layout.view_food_row, null);
					((TextView) view.findViewById(R.id.food_title))
							.setText(item.getTitle());
					// An icon is set only for a non-empty icon name; if resolving it throws, the
					// stack trace is printed and the row keeps its default image.
					if (!TextUtils.isEmpty(item.getIcon())) {
						try {
							((ImageView) view.findViewById(R.id.food_icon))
									.setImageResource(IconResolver.getIconResource(item
											.getIcon()));
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
					mealsContainer.addView(view);
				}
			}
		} else {

			// With no day for the current number, one large centred notice replaces the meals.
			TextView tv = new TextView(getActivity());
			tv.setText("انتهت الفترة المحددة للروجيم , قم باختيار روجيم اخر بتغيير الروجيم من الصفحة الجانبية");
			tv.setPadding(30, 30, 30, 30);
			tv.setTextSize(30f);
			tv.setGravity(Gravity.CENTER);
			mealsContainer.addView(tv);
		}

	}

	/**
	 * Supplies the dialog body: the description layout filled with the plan description saved in
	 * onResume.
	 */
	@Override
	public final View b() {
		View view = getActivity().getLayoutInflater()
				.inflate(R.layout.view_pop_rojeem_description, null);
		((TextView) view.findViewById(R.id.descr)).setText(description);
		return view;
	}

}
