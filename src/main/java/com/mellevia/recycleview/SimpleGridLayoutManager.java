/*
 * GridLayoutManager exposing its Context and span-count constructor, giving the vertical grid that
 * ReadyListView uses for GRID.
 */
package com.mellevia.recycleview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public final class SimpleGridLayoutManager extends GridLayoutManager {

	public SimpleGridLayoutManager(Context context, int spanCount) {
		super(context, spanCount);
	}

}
