/*
 * Pages the message list as the user scrolls. onScroll records the last visible row index on the
 * owning dialog. When scrolling comes to rest with that row as the adapter's last one, the next
 * database page loads unless the end was reached.
 */
package com.dorrevik.membercenter;

import android.widget.AbsListView;

/**
 * 列表的滚动监听。
 *
 */
final class MessageScrollListener implements AbsListView.OnScrollListener {
    final MessageCenterDialog owner;

    MessageScrollListener(MessageCenterDialog owner) {
        this.owner = owner;
    }

    /**
     * 滚动时记录最后一个可见条目的位置
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
            int totalItemCount) {
        // For example, first visible row 10 with 8 rows visible gives 17.
        owner.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
    }

    /**
     * 滚动状态改变时
     */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        // 判断是否滚动到底部
        if (owner.lastVisiblePosition == owner.adapter.getCount() - 1 && scrollState == SCROLL_STATE_IDLE) {
            // While pages remain, the last row is the footer, so coming to rest with it visible
            // triggers the load.
            if (!owner.adapter.isReachedEnd()) {
                // 加载更多功能的代码
                owner.adapter.loadNextPage();
            }
        }
    }
}
