/*
 * Records the last visible row on every scroll and compares it with the adapter's last row when
 * scrolling stops.
 */
package com.dorrevik.more;

import android.widget.AbsListView;

/**
 * Loads the next page of recommendations when scrolling stops with the last row in view.
 */
final class RecommendScrollListener implements AbsListView.OnScrollListener {
	final RecommendDialog owner;

	RecommendScrollListener(RecommendDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, first row 10 with 5 rows shown gives 14.
		owner.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// With 15 rows, 14 triggers a load; isLoading skips the call while a load is already under
		// way.
		if (owner.lastVisiblePosition == owner.adapter.getCount() - 1 && scrollState == SCROLL_STATE_IDLE
				&& !owner.adapter.isLoading()) {
			owner.adapter.loadNextPage();
		}
	}
}
