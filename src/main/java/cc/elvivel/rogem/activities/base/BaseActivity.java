/*
 * Three empty hooks, called by afterViews in the fixed order ads, sliding menu, pager; a subclass
 * that overrides one still has the other two called.
 */
package cc.elvivel.rogem.activities.base;

/**
 * Runs the screen's set-up steps once its views are bound; subclasses override a step and call
 * super.
 */
public abstract class BaseActivity extends CommonActivity {

    protected void afterViews() {
        setupAds();
        setupSlidingMenu();
        setupPager();
    }

    protected void setupAds() {
    }

    protected void setupSlidingMenu() {
    }

    protected void setupPager() {
    }
}
