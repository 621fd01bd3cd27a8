/*
 * Compound view that wraps a RecyclerView in a SwipeRefreshLayout, with empty, load-more and
 * loading placeholders, and feeds it from its own ReadyListAdapter. Each constructor inflates the
 * layout, installs a vertical linear layout manager and registers a data observer. On every full
 * data change the observer stops the refresh spinner and shows the empty view only when there are
 * no items. Callers set the item layout and items, then call attachAdapter, which inflates the
 * empty view and binds the adapter.
 */
package com.mellevia.recycleview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.List;

public class ReadyListView extends RelativeLayout {
	protected RecyclerView recyclerView;
	protected SwipeRefreshLayout swipeRefresh;
	protected ReadyListAdapter adapter;
	protected ViewStub emptyStub;
	protected FrameLayout loadMoreView;
	protected FrameLayout loadingView;
	protected RecyclerView.LayoutManager layoutManager;
	protected View emptyView;

	/**
	 * Stays -1 until setItemLayout is called; attachAdapter rejects negative values.
	 */
	protected int layoutType = -1;// item 的布局资源id

	/**
	 * Read once by initViews during construction, so changing it afterwards does not affect the
	 * current layout manager.
	 */
	protected int defaultLayoutType = LayoutType.LINEAR;// 默认值
	protected boolean refreshEnabled = false;
	protected int emptyLayoutResource = -1;// 如果为-1，则使用默认的

	public ReadyListView(Context context) {
		super(context);
		initViews();
	}

	public ReadyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public ReadyListView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
		inflate(getContext(), ResourceIds.Layout.recycle_layout, this);
		recyclerView = (RecyclerView) findViewById(ResourceIds.Id.recyclerView);
		swipeRefresh = (SwipeRefreshLayout) findViewById(ResourceIds.Id.swipe_refresh);
		emptyStub = (ViewStub) findViewById(ResourceIds.Id.empty_view);
		loadMoreView = (FrameLayout) findViewById(ResourceIds.Id.load_more);
		loadingView = (FrameLayout) findViewById(ResourceIds.Id.loading_progress);
		// Orientation 1 is LinearLayoutManager's vertical orientation, and the column count of 0
		// is ignored for LINEAR.
		configureLayout(defaultLayoutType, 0, 1, false);
		adapter = new ReadyListAdapter();
		// onChanged fires for notifyDataSetChanged but not for item-range notifications, so range
		// updates leave the spinner and empty view as they are.
		adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public final void onChanged() {
				super.onChanged();
				// A full data change ends any pull-to-refresh animation still showing.
				swipeRefresh.setRefreshing(false);
				if (adapter.getItemCount() == 0) {
					// emptyView is assigned only in attachAdapter, so it is null before that.
					if (emptyView != null)
						emptyView.setVisibility(View.VISIBLE);
				} else {
					if (emptyView != null)
						emptyView.setVisibility(View.GONE);
				}
			}
		});
		// refreshEnabled is still false at this point and nothing in this class sets it to true,
		// so pull-to-refresh starts disabled.
		swipeRefresh.setEnabled(refreshEnabled);
	}

	public final void setItemLayout(int layoutResource) {
		this.layoutType = layoutResource;
		// Only the adapter's copy is used when rows are inflated. It must be set before
		// attachAdapter, which rejects the initial value.
		adapter.setItemLayoutResource(layoutType);
	}

	public final void setItems(List<Object> items) {
		// Replaces the list without notifying, so the change shows once attachAdapter or another
		// notifyDataSetChanged runs.
		adapter.setItems(items);
	}

	/**
	 * direction is the orientation for LINEAR and STAGGERED, and columnCount is the span count for
	 * GRID and STAGGERED. An unknown layouttype re-applies the previous manager unchanged.
	 */
	public final void configureLayout(int layouttype, int columnCount,
			int direction, boolean reverseLayout) {
		if (layouttype == LayoutType.LINEAR) {// 线行
			layoutManager = new LinearLayoutManager(getContext(), direction,
					reverseLayout);
		} else if (layouttype == LayoutType.GRID) {// gridView
			layoutManager = new SimpleGridLayoutManager(getContext(), columnCount);
		} else if (layouttype == LayoutType.STAGGERED) {// 瀑布流布局
			// StaggeredLayout takes the span count first, then the orientation, and needs no
			// Context.
			layoutManager = new StaggeredLayout(columnCount, direction);
		}
		recyclerView.setLayoutManager(layoutManager);
	}

	/**
	 * 将adapter 绑定到Recycleview
	 */
	public final void attachAdapter() {
		if (layoutType < 0)
			throw new RuntimeException("resource id must not be -1");
		// The empty view is inflated only while emptyLayoutResource is still -1. After the first
		// call it holds the default id, so later calls skip inflating the ViewStub, which cannot
		// be inflated twice.
		if (emptyLayoutResource < 0) {
			emptyLayoutResource = ResourceIds.Layout.empty_view;
			emptyStub.setLayoutResource(emptyLayoutResource);
			emptyView = emptyStub.inflate();
			// Stays hidden until the observer sees an adapter with zero items.
			emptyView.setVisibility(View.GONE);
		}
		recyclerView.setAdapter(adapter);
		// Fires the observer once, so the spinner stops and the empty view matches the current
		// item count right after binding.
		adapter.notifyDataSetChanged();
	}

	public final ReadyListAdapter getAdapter() {
		return adapter;
	}

	public final static class LayoutType {
		public static final int LINEAR = 1;
		public static final int GRID = 2;
		public static final int STAGGERED = 3;

		private static final int[] VALUES = new int[] { LINEAR, GRID, STAGGERED};

		protected LayoutType() {
		}
	}

}
