/*
 * Runnable that the MessageCenterDialog constructor starts on a new thread to fetch messages with
 * that dialog's context and adapter.
 */
package com.dorrevik.membercenter;

/**
 * 加载消息的任务。
 *
 */
final class LoadMessagesTask implements Runnable {
    final MessageCenterDialog dialog;

    LoadMessagesTask(MessageCenterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        MessageCenterDialog.loadMessages(dialog.context, dialog.adapter);
    }
}
