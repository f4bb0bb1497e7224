/*
 * Runs on a thread started by MessageCenterDialog.refreshMessagesDelayed. It waits 200 ms, then
 * fetches server messages with no adapter, so they are stored but the list is not reloaded.
 */
package com.dorrevik.membercenter;

import android.content.Context;

/**
 * 延迟刷新消息的任务。
 *
 */
final class DelayedRefreshTask implements Runnable {
    private final Context context;

    /**
     * @param context
     *            上下文
     */
    DelayedRefreshTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(200);
            MessageCenterDialog.loadMessages(context, null);
        } catch (InterruptedException e) {
            // If the wait is interrupted, only the stack trace is printed and no fetch is made.
            e.printStackTrace();
        }
    }
}
