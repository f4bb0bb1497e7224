/*
 * Loads the next page of whichever record list is showing once the user stops scrolling at its
 * last row. It reads the dialog's selectedTab and adapters, and writes the dialog's
 * lastVisibleItem.
 */
package com.dorrevik.membercenter;

import android.widget.AbsListView;

final class TradingRecordScrollListener implements AbsListView.OnScrollListener {
    private final TradingRecordDialog owner;

    TradingRecordScrollListener(TradingRecordDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onScroll(AbsListView view, int first, int visibleCount,
            int totalCount) {
        // For example, with first=10 and visibleCount=8 this gives 17. If the selected adapter
        // holds 18 rows, that equals getCount() - 1.
        owner.lastVisibleItem = first + visibleCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int state) {

        // The recharge check comes first. If it fails, for any reason, the payment check runs.
        // Both checks require an idle scroll state and an adapter that is not already loading, so
        // one stop at the bottom starts at most one load.
        if (this.owner.lastVisibleItem == this.owner.rechargeAdapter.getCount() - 1
                && this.owner.selectedTab == 1
                && state == SCROLL_STATE_IDLE) {
            // 充值记录
            if (!this.owner.rechargeAdapter.isLoading()) {
                this.owner.rechargeAdapter.loadNextPage();
            }
        } else {
            if (this.owner.lastVisibleItem == this.owner.payAdapter.getCount() - 1
                    && this.owner.selectedTab == 0 && state == SCROLL_STATE_IDLE
                    && !this.owner.payAdapter.isLoading()) {
                this.owner.payAdapter.loadNextPage();
            }

        }
    }
}
