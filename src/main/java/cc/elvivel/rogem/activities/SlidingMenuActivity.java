/*
 * Hosts the app's fragments in R.id.content beside a SlidingMenu, a ToolBar and an interstitial
 * ad. setupSlidingMenu builds the menu and a single MainFragment, keeps it as rootFragment and
 * shows it. showFragment swaps content without using the back stack, while Step events push sport
 * details onto it, which is why both back paths test for SportDetailsBaseFragment first.
 */
package cc.elvivel.rogem.activities;

import android.support.v4.app.FragmentTransaction;
import android.view.View;

import cc.elvivel.rogem.R;
import cc.elvivel.rogem.activities.base.BaseActivity;
import cc.elvivel.rogem.app.Events;
import cc.elvivel.rogem.fragments.BaseRojeemFragment;
import cc.elvivel.rogem.fragments.MainFragment;
import cc.elvivel.rogem.fragments.SportDetailsBaseFragment;
import cc.elvivel.rogem.fragments.SportDetailsFragment;
import cc.elvivel.rogem.fragments.base.BaseFragment;
import cc.elvivel.rogem.views.ToolBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

public class SlidingMenuActivity extends BaseActivity implements NavigationView {
	protected ToolBar toolbar;
	protected SlidingMenu slidingMenu;
	/**
	 * Built once and reused, so its removing, detached and visible flags tell the back handlers
	 * whether it is on screen.
	 */
	protected BaseRojeemFragment rootFragment;
	InterstitialAd interstitialAd;

	@Override
	protected final void setupAds() {
		super.setupAds();
		interstitialAd = new InterstitialAd(this);
		interstitialAd.a(getString(R.string.banner_ad_unit_id));
		loadInterstitialAd();
		// The listener's a() callback calls loadInterstitialAd again, so a new request is made
		// each time it fires.
		interstitialAd.a(new AdListener() {
			@Override
			public final void a() {

				loadInterstitialAd();
			}
		});

	}

	@Override
	public final void showInterstitialAd() {
		if (interstitialAd.a())
			interstitialAd.b();
	}

	private void loadInterstitialAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		interstitialAd.a(builder.a());
	}

	@Override
	protected final void setupSlidingMenu() {
		super.setupSlidingMenu();
		// Needs toolbar to be bound already; HomeActivity_ assigns it in onViewChanged.
		setSupportActionBar(toolbar);
		rootFragment = MainFragment.builder().build();
		slidingMenu = new SlidingMenu(this);
		slidingMenu.b(1);
		slidingMenu.d(0);
		slidingMenu.f((int) slidingMenu.getResources().getDimension(R.dimen.shadow_width));
		slidingMenu.e(R.drawable.shadowright);
		slidingMenu.c((int) slidingMenu.getContext().getResources().getDimension(R.dimen.slidingmenu_offset));
		slidingMenu.a(0.35F);
		slidingMenu.a(this, 1, true);
		slidingMenu.a(R.layout.screen_side_menu);
		showRootFragment();
	}

	protected final void showContent() {
		slidingMenu.d();
	}

	protected final void showMenu() {
		slidingMenu.a(true);
	}

	protected final void handleBackClick() {
		if ((getSupportFragmentManager().findFragmentById(R.id.content)) instanceof SportDetailsBaseFragment) {
			getSupportFragmentManager().popBackStack();
		} else if (rootFragment.isRemoving() || rootFragment.isDetached() || !rootFragment.isVisible()) {
			showRootFragment();
		}
	}

	private void showRootFragment() {
		showFragment(rootFragment);
	}

	@Override
	public final void setToolbarTitle(String title) {
		toolbar.showTitle(title);
	}

	@Override
	public final void showFragment(BaseFragment fragment) {
		if (slidingMenu.e()) {
			slidingMenu.d();
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
		// replace is used without addToBackStack, so a back press cannot pop to the previous
		// fragment and instead reaches the rootFragment checks in onBackPressed.
		transaction.replace(R.id.content, fragment).commit();
	}

	@Override
	public void onBackPressed() {
		// The order of checks matters: details come first because they sit on the back stack and
		// super pops them, then a hidden rootFragment is shown again, and only with rootFragment
		// visible does back call d() when e() is true or fall through to super. Example: on a
		// fragment opened from the menu, back shows MainFragment, and a second back with e() false
		// leaves through super.
		if ((getSupportFragmentManager().findFragmentById(R.id.content)) instanceof SportDetailsBaseFragment) {
			super.onBackPressed();
			return;
		}
		if (rootFragment.isRemoving() || rootFragment.isDetached() || !rootFragment.isVisible()) {
			if (slidingMenu.e()) {
				slidingMenu.d();
			}
			showRootFragment();
			return;
		}
		if (slidingMenu.e()) {
			slidingMenu.d();
			return;
		}
		super.onBackPressed();
	}

	@Override
	public final void showBackButton() {
		toolbar.backButton.setVisibility(View.VISIBLE);
	}

	@Override
	public final void hideBackButton() {
		toolbar.backButton.setVisibility(View.GONE);
	}

	@Override
	public final void closeMenu() {
		if (slidingMenu.e()) {
			slidingMenu.d();
		}
	}
	public void onEventMainThread(Events.Step event) {
		int value =event.value;
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// The back stack entry lets back from the details fragment return to the fragment it
		// replaced, and event.value becomes the details order.
		transaction.addToBackStack(null);
		transaction.replace(R.id.content, SportDetailsFragment.newInstance().setOrder(value).build()).commit();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// showInterstitialAd runs on both resume and stop, and it shows an ad only when
		// interstitialAd.a() returns true.
		showInterstitialAd();
	}

	@Override
	protected void onStop() {
		super.onStop();
		showInterstitialAd();
	}
}
