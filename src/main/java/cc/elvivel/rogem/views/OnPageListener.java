package cc.elvivel.rogem.views;

import android.support.v4.view.ViewPager;

/**
 * Adds no members; it only gives ViewPager.OnPageChangeListener a name in this package.
 */
public interface OnPageListener extends ViewPager.OnPageChangeListener {
}
