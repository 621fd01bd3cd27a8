package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;

import nl.v.LinearLayout;
import nl.v.TextView;

/**
 * Binds the labels that the base class fills in each time the screen resumes.
 */
public final class MainFragment extends BaseRojeemFragment implements org.a.a.c.a_2, org.a.a.c.b_2 {

	private View rootView;
	private final org.a.a.c.c viewHelper = new org.a.a.c.c();

	@Override
	public final void a(Bundle bundle) {
		// route view-change callbacks to this fragment while it is being created
		org.a.a.c.c previousViewHelper = org.a.a.c.c.a(viewHelper);
		org.a.a.c.c.a((org.a.a.c.b_2) this);
		super.a(bundle);
		org.a.a.c.c.a(previousViewHelper);
	}

	@Override
	public final View findViewById(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final View a(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// A view supplied by the superclass wins; the main layout is inflated only when none is
		// given.
		rootView = super.a(inflater, container, bundle);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.screen_main, container, false);
		}
		return rootView;
	}

	@Override
	public final void a(View view, Bundle bundle) {
		super.a(view, bundle);
		// Binding runs after the view exists so the label lookups succeed.
		viewHelper.a((org.a.a.c.a_2) this);
	}

	public static MainFragmentBuilder builder() {
		return new MainFragmentBuilder();
	}

	@Override
	public final void a(org.a.a.c.a_2 hasViews) {
		perfectLabel = (TextView) hasViews.findViewById(R.id.perfect_lbl);
		dietTargetLabel = (TextView) hasViews.findViewById(R.id.diet_target);
		totalCalLabel = (TextView) hasViews.findViewById(R.id.total_cal);
		dietDaysLabel = (TextView) hasViews.findViewById(R.id.diet_days_no);
		differenceLabel = (TextView) hasViews.findViewById(R.id.deffer_lbl);
		currentLabel = (TextView) hasViews.findViewById(R.id.current_lbl);
		dietNameLabel = (TextView) hasViews.findViewById(R.id.diet_name);
		currentDayLabel = (TextView) hasViews.findViewById(R.id.current_day);
		// Every view is optional; a missing one stays null and its listener is skipped.
		moreInfoView = (TextView) hasViews.findViewById(R.id.more_info);
		mealsContainer = (LinearLayout) hasViews.findViewById(R.id.meals);

		if (moreInfoView != null) {
			moreInfoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					// The dialog shows the plan description taken when the screen last resumed.
					showAlertDialog();
				}
			});

		}
	}

	public static final class MainFragmentBuilder
			extends org.a.a.a.c<MainFragment.MainFragmentBuilder, BaseRojeemFragment> {
		public final BaseRojeemFragment a() {
			MainFragment fragment = new MainFragment();
			// The builder's collected arguments are passed on before the fragment is handed out.
			fragment.e(a);
			return fragment;
		}
	}

}
