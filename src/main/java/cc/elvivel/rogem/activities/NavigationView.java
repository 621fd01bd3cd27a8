/*
 * Navigation actions a host screen offers its fragments; SlidingMenuActivity implements every one
 * of them.
 */
package cc.elvivel.rogem.activities;

import cc.elvivel.rogem.fragments.base.BaseFragment;

public interface NavigationView {
	void shareText(String title, String subtitle);
	void setToolbarTitle(String title);

	void showFragment(BaseFragment fragment);

	void showBackButton();

	void hideBackButton();

	void closeMenu();

	void showInterstitialAd();
}
