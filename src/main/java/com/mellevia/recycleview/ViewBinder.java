package com.mellevia.recycleview;

/**
 * Item views implement this so the adapter can bind them without casting to concrete types.
 */
public interface ViewBinder {
	/**
	 * 
	 * @param items
	 *            item的值
	 * @param position
	 *            位置
	 */
	void bindView(Object items, int position);
}
