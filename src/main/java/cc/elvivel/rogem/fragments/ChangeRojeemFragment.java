/*
 * Binds the plan-change screen. onCreateView inflates fragment_change_rojeem, and onViewCreated
 * fires the notifier registered in onCreate. onViewChanged then looks up the two buttons, the plan
 * grid and the day picker, and calls refreshContent to fill them. Confirming stores the selected
 * plan and a start date moved back by the picked day, then shows the main screen. Cancelling shows
 * the main screen without saving anything.
 */
package cc.elvivel.rogem.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.views.DaysPicker;
import cc.elvivel.rogem.views.RojeemChangeTypeRow;

import com.mellevia.recycleview.ReadyListView;

import java.util.TimeZone;

import nl.v.Button;

import hirondelle.date4j.DateTime;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChangeRojeemFragment extends BaseChangeRojeemFragment
		implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle bundle) {
		// route view-change callbacks to this fragment while it is being created
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(bundle);
		// Restoring the previous notifier confines the listener registration to this fragment's
		// viewHelper.
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public final View findViewById(int id) {
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		rootView = super.onCreateView(inflater, container, bundle);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_change_rojeem, container, false);
		}
		return rootView;
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		viewHelper.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		cancelButton = (Button) hasViews.findViewById(R.id.cancel);
		okButton = (Button) hasViews.findViewById(R.id.ok);
		rojeemList = (ReadyListView) hasViews.findViewById(R.id.rojeem_types);
		daysPicker = (DaysPicker) hasViews.findViewById(R.id.days_picker);
		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// The grid rows record the chosen plan in a static field, which is read here
					// as the plan id to store.
					int rojeemId = RojeemChangeTypeRow.selectedPosition;
					DataApplication.prefs.getDietId().put(rojeemId);
					int dayNumber = daysPicker.getSelectedIndex();
					// A negative index is clamped to 0, which stores today as the start date.
					if (dayNumber < 0) {
						dayNumber = 0;
					}
					// move the start date back by the chosen number of days
					DateTime datetime = DateTime.today(TimeZone.getDefault()).plusDays(dayNumber * -1);
					// Example: picking index 2 stores the start of the day two days ago, which
					// refreshContent and the main screen turn back into day 3.
					DataApplication.prefs.getDietDate().put(datetime.getMilliseconds(TimeZone.getDefault()));
					activity.showFragment(MainFragment.builder().build());
				}
			});
		}
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					if (activity != null) {
						activity.showFragment(MainFragment.builder().build());
					}
				}
			});
		}
		// refreshContent runs only after every field above is assigned, because it writes to
		// daysPicker and rojeemList directly.
		refreshContent();
	}

	public static final class ChangeRojeemFragmentBuilder
			extends FragmentBuilder<ChangeRojeemFragment.ChangeRojeemFragmentBuilder, BaseChangeRojeemFragment> {
		public final BaseChangeRojeemFragment build() {
			ChangeRojeemFragment fragment = new ChangeRojeemFragment();
			// The fragment receives the args bundle collected by the inherited builder methods and
			// is returned as the base type.
			fragment.setArguments(args);
			return fragment;
		}
	}
}
