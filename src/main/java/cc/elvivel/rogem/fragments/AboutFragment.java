package cc.elvivel.rogem.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.data.AppConfig;

/**
 * Views are looked up through the inflated root, so lookups before inflation return null.
 */
public final class AboutFragment extends BaseActivityFragment implements org.a.a.c.a_2, org.a.a.c.b_2 {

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
		// A view supplied by the superclass wins; the about layout is inflated only when none is
		// given.
		rootView = super.a(inflater, container, bundle);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.screen_about, container, false);
		}
		return rootView;
	}

	@Override
	public final void a(View view, Bundle bundle) {
		super.a(view, bundle);
		// Binding runs after the view exists so the lookups below find their targets.
		viewHelper.a((org.a.a.c.a_2) this);
	}

	@Override
	public final void a(org.a.a.c.a_2 hasViews) {
		// Each view is optional; a layout missing one just gets no listener for it.
		View shareView = hasViews.findViewById(R.id.share);
		if (shareView != null) {
			shareView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// The host may have detached by click time, so sharing is skipped then.
					if (activity != null) {
						activity.setTitleAndSubtitle(AppConfig.storeUrl,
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
					AboutFragment.this.a(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.homepageUrl)));
				}
			});
		}
		View appView = hasViews.findViewById(R.id.app);
		if (appView != null) {
			appView.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					AboutFragment.this.a(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.developerUrl)));
				}
			});
		}
	}

	public static final class AboutFragmentBuilder
			extends org.a.a.a.c<AboutFragment.AboutFragmentBuilder, BaseActivityFragment> {
		public final BaseActivityFragment a() {
			AboutFragment fragment = new AboutFragment();
			// The builder's collected arguments are passed on before the fragment is handed out.
			fragment.e(a);
			return fragment;
		}
	}
}
