/*
 * Base for the plan-change screen. It keeps the host activity and the views a subclass binds, then
 * fills a three-column grid of plans and a day picker from stored preferences. It is registered on
 * the EventBus from attach until detach and resizes the picker on Offset events. Detaching also
 * asks the host to show an interstitial ad.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;
import android.view.View;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.app.DataApplication;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.data.Plan;
import cc.elvivel.rogem.fragments.base.ScreenFragment;
import cc.elvivel.rogem.views.DaysPicker;
import cc.elvivel.rogem.views.RojeemChangeTypeRow;

import com.mellevia.recycleview.ReadyListView;

import java.util.TimeZone;

import nl.v.Button;

import de.greenrobot.event.EventBus;
import hirondelle.date4j.DateTime;

public class BaseChangeRojeemFragment extends ScreenFragment {

	NavigationView activity;

	Button cancelButton;

	Button okButton;

	ReadyListView rojeemList;

	DaysPicker daysPicker;

	@Override
	public final void onAttach(Activity hostActivity) {
		super.onAttach(hostActivity);
		activity = (NavigationView) hostActivity;
		// subscribe to the event bus
		EventBus.getDefault().register(this);
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		if (activity != null) {
			activity.showInterstitialAd();
		}
		activity = null;
		EventBus.getDefault().unregister(this);
	}

	protected final void refreshContent() {
		// Preselects the stored plan id through a static field shared by every
		// RojeemChangeTypeRow, which is how the grid rows learn the selection.
		RojeemChangeTypeRow.selectedPosition = DataApplication.prefs.getDietId()
				.get();
		Plan currentEntry = DataApplication.findCurrentEntry();
		if (currentEntry != null) {
			updateDays(currentEntry.getDayCount());
			// days since the stored start date, counted from 1
			int dayNumber = Math.abs(DateTime.today(TimeZone.getDefault())
					.numDaysFrom(DateTime.forInstant(DataApplication.prefs.getDietDate()
							.get(), TimeZone.getDefault()))) + 1;
			// updateDays has just reset the selection to 0; this moves it to the day already
			// reached, e.g. a start date three days ago gives day 4 and index 3.
			daysPicker.selectIndex(dayNumber - 1);
		}

		rojeemList.setItemLayout(R.layout.view_rojeem_change_type_row);
		rojeemList.configureLayout(ReadyListView.LayoutType.GRID, 3, 0, false);
		rojeemList.setItems(DataApplication.entries);
		rojeemList.attachAdapter();

	}

	private void updateDays(int dayCount) {
		// A count of 0 or less marks a plan with no fixed length, so the picker is hidden; the
		// selection is reset to the first index either way.
		if (dayCount > 0) {
			daysPicker.updateRange(1, dayCount);
			daysPicker.setVisibility(View.VISIBLE);
		} else {
			daysPicker.setVisibility(View.GONE);
		}
		daysPicker.selectIndex(0);
	}

	/**
	 * EventBus calls this on the main thread for each posted Offset; its value is used as the new
	 * day count and the grid is redrawn.
	 */
	public void onEventMainThread(Events.Offset event) {
		updateDays(event.value);
		rojeemList.getAdapter().notifyDataSetChanged();
	}

}
