/*
 * Holds the host NavigationView from attach until detach; on resume it shows the back button,
 * closes the menu and sets a fixed toolbar title, and on pause it hides the back button again.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;

import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.fragments.base.ScreenFragment;

public class BaseActivityFragment extends ScreenFragment {

	NavigationView activity;

	@Override
	public final void onResume() {
		super.onResume();
		if (activity != null) {
			activity.showBackButton();
			activity.closeMenu();
			activity.setToolbarTitle("حول التطبيق");
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		activity.hideBackButton();
		activity.closeMenu();
	}

	@Override
	public final void onAttach(Activity a) {
		super.onAttach(a);
		// The cast requires the host to be a NavigationView; any other activity throws
		// ClassCastException here.
		activity = (NavigationView) a;
	}

	@Override
	public final void onDetach() {
		super.onDetach();
		activity = null;
	}
}
