/*
 * Handler callback that dismisses the static RechargePayDialog.dialog when a message with what
 * 100005 arrives and that dialog exists and is showing.
 */
package com.dorrevik.membercenter;

import android.os.Handler;
import android.os.Message;

/**
 * 收到 100005 消息时，关闭正在显示的对话框。
 *
 */
final class DialogDismissHandler implements Handler.Callback {
    final RechargePayDialog owner;

    DialogDismissHandler(RechargePayDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 100005
                && RechargePayDialog.dialog != null && RechargePayDialog.dialog.isShowing()) {
            RechargePayDialog.dialog.dismiss();
        }
        // Returning false lets the Handler's own handleMessage still run for every message,
        // including 100005.
        return false;
    }
}
