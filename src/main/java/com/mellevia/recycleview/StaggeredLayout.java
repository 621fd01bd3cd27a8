/*
 * StaggeredGridLayoutManager exposing its span-count and orientation constructor, which
 * ReadyListView uses for STAGGERED layouts.
 */
package com.mellevia.recycleview;

import android.support.v7.widget.StaggeredGridLayoutManager;

public final class StaggeredLayout extends StaggeredGridLayoutManager {

	public StaggeredLayout(int spanCount, int orientation) {
		super(spanCount, orientation);
	}

}
