/*
 * RecyclerView adapter that inflates one shared item layout for every row and passes each item
 * object to its row's root view, which must implement ViewBinder and fills itself in.
 * setItemLayoutResource must be called before any row is created, since the layout id starts at
 * -1.
 */
package com.mellevia.recycleview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ReadyListAdapter extends RecyclerView.Adapter {
	private int itemLayoutResource = -1;

	private List<Object> items = new ArrayList<Object>();

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Passing false for attachToRoot leaves adding the row to the parent to the RecyclerView,
		// while still letting the parent's layout params apply.
		View view = inflater.inflate(itemLayoutResource, parent, false);
		return new ItemViewHolder(view);
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ItemViewHolder itemHolder = (ItemViewHolder) holder;
		Object item = items.get(position);
		View view = itemHolder.itemView;
		// A row whose root view does not implement ViewBinder fails here when bound, not when it
		// is inflated.
		if (view instanceof ViewBinder) {
			ViewBinder binder = (ViewBinder) view;
			binder.bindView(item, position);
		} else {
			throw new RuntimeException("view must implements viewbinder interface");
		}

	}

	public final void setItemLayoutResource(int itemLayoutResource) {
		this.itemLayoutResource = itemLayoutResource;

	}

	@Override
	public final int getItemCount() {
		return items.size();
	}

	public final void setItems(List<Object> items) {
		// Keeps the caller's list reference and sends no change notification, so the new rows
		// appear only after a notifyDataSetChanged.
		this.items = items;
	}

	public static final class ItemViewHolder extends RecyclerView.ViewHolder {
		public View itemView;

		public ItemViewHolder(View itemView) {
			super(itemView);
			this.itemView = itemView;

		}

	}
}
