/*
 * Binds the main plan screen. onCreateView inflates screen_main, and onViewCreated triggers the
 * notifier registered in onCreate. onViewChanged then assigns every label and the meals container
 * declared in BaseRojeemFragment. These must be set before BaseRojeemFragment.onResume writes to
 * them, and the fragment lifecycle guarantees this because resume follows view creation. Tapping
 * the more-info label opens the plan description dialog.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;

import nl.v.LinearLayout;
import nl.v.TextView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainFragment extends BaseRojeemFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle bundle) {
		// route view-change callbacks to this fragment while it is being created
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(bundle);
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public final View findViewById(int id) {
		// Lookups go through the inflated root only, so calls before onCreateView return null.
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = super.onCreateView(inflater, container, bundle);
		if (rootView == null) {
			// screen_main is inflated only when the superclass supplies no view, unattached so the
			// framework adds it to container.
			rootView = inflater.inflate(R.layout.screen_main, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		viewHelper.notifyViewChanged(this);
	}

	/**
	 * Other screens use this builder to create the main screen, e.g. after a plan is changed.
	 */
	public static MainFragmentBuilder builder() {
		return new MainFragmentBuilder();
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		perfectLabel = (TextView) hasViews.findViewById(R.id.perfect_lbl);
		dietTargetLabel = (TextView) hasViews.findViewById(R.id.diet_target);
		totalCalLabel = (TextView) hasViews.findViewById(R.id.total_cal);
		dietDaysLabel = (TextView) hasViews.findViewById(R.id.diet_days_no);
		differenceLabel = (TextView) hasViews.findViewById(R.id.deffer_lbl);
		currentLabel = (TextView) hasViews.findViewById(R.id.current_lbl);
		dietNameLabel = (TextView) hasViews.findViewById(R.id.diet_name);
		currentDayLabel = (TextView) hasViews.findViewById(R.id.current_day);
		moreInfoView = (TextView) hasViews.findViewById(R.id.more_info);
		mealsContainer = (LinearLayout) hasViews.findViewById(R.id.meals);

		// The listener is attached only when the layout contains the more_info view.
		if (moreInfoView != null) {
			moreInfoView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View v) {
					showAlertDialog();
				}
			});

		}
	}

	public static final class MainFragmentBuilder
			extends FragmentBuilder<MainFragment.MainFragmentBuilder, BaseRojeemFragment> {
		public final BaseRojeemFragment build() {
			MainFragment fragment = new MainFragment();
			// The new fragment receives the builder's args bundle and is returned as
			// BaseRojeemFragment.
			fragment.setArguments(args);
			return fragment;
		}
	}

}
