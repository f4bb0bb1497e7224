/*
 * Receives the reply to the mark-as-read request from MessageListAdapter.markRemoteRead. It clears
 * the adapter's markingRead flag on both success and failure, so later mark requests are not
 * skipped.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.to.ResTO;

/**
 * 消息标为已读的回调
 *
 */
final class MarkReadCallback implements DataCallback {
    final MessageListAdapter adapter;

    /**
     * @param adapter
     *            列表数据适配器
     */
    MarkReadCallback(MessageListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(Object data) {
        ResTO res = (ResTO) data;
        // A toast shows only for an error reply with non-empty text; an error code above zero with
        // no message stays silent.
        if ((res.errorMessage != null || res.errorCode > 0)
                && !TextUtils.isEmpty(res.errorMessage)) {
            AppUtils.showToast(adapter.context, res.errorMessage);
        }
        adapter.markingRead = false;
    }

    @Override
    public final void onFailure(Throwable e) {
        // Any failure shows the fixed text "onFailure".
        AppUtils.showToast(adapter.context, "onFailure");
        adapter.markingRead = false;
    }
}
