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

/**
 * Saving writes both the chosen type and a start date derived from the chosen day.
 */
public final class ChangeRojeemFragment extends BaseChangeRojeemFragment
		implements org.a.a.c.a_2, org.a.a.c.b_2 {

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
		// A view supplied by the superclass wins; this layout is inflated only when none is given.
		rootView = super.a(inflater, container, bundle);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_change_rojeem, container, false);
		}
		return rootView;
	}

	@Override
	public final void a(View view, Bundle bundle) {
		super.a(view, bundle);
		viewHelper.a((org.a.a.c.a_2) this);
	}

	@Override
	public final void a(org.a.a.c.a_2 hasViews) {
		cancelButton = (Button) hasViews.findViewById(R.id.cancel);
		okButton = (Button) hasViews.findViewById(R.id.ok);
		rojeemList = (ReadyListView) hasViews.findViewById(R.id.rojeem_types);
		daysPicker = (DaysPicker) hasViews.findViewById(R.id.days_picker);
		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// The selected row index is used directly as the stored type value.
					int rojeemId = RojeemChangeTypeRow.selectedPosition;
					DataApplication.DataStore.rojeemType().a(rojeemId);
					int dayNumber = daysPicker.getSelectedIndex();
					// A negative index means nothing is selected, treated as the first day.
					if (dayNumber < 0) {
						dayNumber = 0;
					}
					// move the start date back by the chosen number of days
					b.a.a_2 datetime = b.a.a_2.c(TimeZone.getDefault()).a(dayNumber * -1);
					DataApplication.DataStore.startDate().a(datetime.a(TimeZone.getDefault()));
					// Unlike cancel, this does not check the host, so it assumes the fragment is
					// still attached.
					activity.showFragment(MainFragment.builder().a());
				}
			});
		}
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					if (activity != null) {
						activity.showFragment(MainFragment.builder().a());
					}
				}
			});
		}
		// Runs after all views are bound because refreshing uses the list and the picker.
		refreshContent();
	}

	public static final class ChangeRojeemFragmentBuilder
			extends org.a.a.a.c<ChangeRojeemFragment.ChangeRojeemFragmentBuilder, BaseChangeRojeemFragment> {
		public final BaseChangeRojeemFragment a() {
			ChangeRojeemFragment fragment = new ChangeRojeemFragment();
			// The builder's collected arguments are passed on before the fragment is handed out.
			fragment.e(a);
			return fragment;
		}
	}
}
