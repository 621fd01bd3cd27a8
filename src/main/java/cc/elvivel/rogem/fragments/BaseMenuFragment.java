/*
 * Base for the side menu. MenuAdapter lists the names in AppConfig.menuIcons with their icons.
 * openMenuItem maps a tapped name back to its icon resource and uses it to show a fragment in the
 * host, share the store link, or open the developer page in a browser. The adapter is created once
 * in onCreate and set on menuList by refreshMenu, so a subclass must bind menuList before calling
 * it.
 */
package cc.elvivel.rogem.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.NavigationView;
import cc.elvivel.rogem.data.AppConfig;
import cc.elvivel.rogem.fragments.base.ScreenFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.v.ImageView;
import nl.v.ListView;
import nl.v.TextView;

public class BaseMenuFragment extends ScreenFragment {

	private NavigationView activity;

	protected ListView menuList;
	private MenuAdapter menuAdapter;

	protected final void openMenuItem(String item) {

		// The icon resource id is the action key, so two names sharing an icon run the same
		// action, and an icon with no case here does nothing.
		switch (AppConfig.menuIcons.get(item)) {
			case R.drawable.ic_chane:
				if (activity != null) {
					activity.showFragment(new ChangeRojeemFragment.ChangeRojeemFragmentBuilder().build());
				}
				break;
			case R.drawable.ic_about:
				if (activity != null) {
					activity.showFragment(new AboutFragment.AboutFragmentBuilder().build());
				}
				break;
			case R.drawable.ic_share:
				if (activity != null) {
					activity.shareText(AppConfig.storeUrl,
							AppConfig.slogan);
				}
				break;
			case R.drawable.ic_important:
				// Opens developerUrl with an ACTION_VIEW intent started by the fragment itself
				// rather than through the host.
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(AppConfig.developerUrl));
				startActivity(i);
				break;
			case R.drawable.ic_setting:
				if (activity != null) {
					activity.showFragment(SettingsFragment.newInstance().build());
				}
				break;
			case R.drawable.ic_sport:
				if (activity != null) {
					activity.showFragment(new SportListFragment.SportListBuilder().build());
				}
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check keeps an existing adapter if onCreate runs again on the same instance.
		if (menuAdapter == null) {
			menuAdapter = new MenuAdapter(AppConfig.menuIcons);
		}
	}

	public final void refreshMenu() {
		menuList.setAdapter(menuAdapter);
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

	final class MenuAdapter extends BaseAdapter {

		private Map<String, Integer> iconsByName;
		/**
		 * Positions index this list, copied once from the map's key set in the constructor and
		 * kept in that set's iteration order.
		 */
		private List<String> names;

		public MenuAdapter(Map<String, Integer> iconsByName) {
			this.iconsByName = iconsByName;
			names = new ArrayList<String>();
			names.addAll(this.iconsByName.keySet());
		}

		@Override
		public final int getCount() {
			return iconsByName.size();
		}

		@Override
		public final Object getItem(int i) {
			return names.get(i);
		}

		@Override
		public final long getItemId(int i) {
			// Every row reports id 0; items are identified by position only.
			return 0;
		}

		@Override
		public final View getView(int i, View child, ViewGroup viewGroup) {
			// Rows are recycled: a new row is inflated only when no old view is passed, and its
			// text and icon are reset every time.
			if (child == null) {
				child = BaseMenuFragment.this.getActivity()
						.getLayoutInflater()
						.inflate(R.layout.view_menu_listview_row, viewGroup,
								false);
			}
			TextView name = (TextView) child.findViewById(R.id.name);
			ImageView icon = (ImageView) child.findViewById(R.id.icon);
			name.setText(names.get(i));
			icon.setImageResource(iconsByName.get(names.get(i)));
			return child;
		}
	}
}
