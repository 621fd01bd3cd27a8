/*
 * Shows the about screen. onCreateView inflates the layout. onViewCreated then fires the notifier
 * registered during onCreate, which calls onViewChanged to wire three click handlers: one shares
 * the store link and slogan, and two open the homepage and developer addresses from AppConfig in a
 * browser. Toolbar and back-button handling come from BaseActivityFragment. The nested builder is
 * how the side menu creates this screen.
 */
package cc.elvivel.rogem.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.data.AppConfig;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AboutFragment extends BaseActivityFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewHelper = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle bundle) {
		// route view-change callbacks to this fragment while it is being created
		OnViewChangedNotifier previousViewHelper = OnViewChangedNotifier.replaceNotifier(viewHelper);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(bundle);
		// Restoring the previous notifier right after super.onCreate keeps this fragment's
		// listener registration confined to its own viewHelper.
		OnViewChangedNotifier.replaceNotifier(previousViewHelper);
	}

	@Override
	public final View findViewById(int id) {
		// Lookups search only the inflated root, so any call before onCreateView returns null.
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		// A view returned by the superclass takes precedence; screen_about is inflated only when
		// that is null, unattached so the framework can add it to container itself.
		rootView = super.onCreateView(inflater, container, bundle);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.screen_about, container, false);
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
		// Each of the three views is optional: a missing id leaves that action unbound instead of
		// failing.
		View shareView = hasViews.findViewById(R.id.share);
		if (shareView != null) {
			shareView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// activity is set to null in BaseActivityFragment.onDetach, so a click
					// arriving after detach does nothing.
					if (activity != null) {
						activity.shareText(AppConfig.storeUrl,
								AppConfig.slogan);
					}
				}
			});
		}
		View homeView = hasViews.findViewById(R.id.hayat);
		if (homeView != null) {
			homeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					AboutFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.homepageUrl)));
				}
			});
		}
		View appView = hasViews.findViewById(R.id.app);
		if (appView != null) {
			appView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					AboutFragment.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.developerUrl)));
				}
			});
		}
	}

	public static final class AboutFragmentBuilder
			extends FragmentBuilder<AboutFragment.AboutFragmentBuilder, BaseActivityFragment> {
		public final BaseActivityFragment build() {
			AboutFragment fragment = new AboutFragment();
			// The fragment receives args, the bundle filled through the inherited FragmentBuilder
			// methods.
			fragment.setArguments(args);
			return fragment;
		}
	}
}
