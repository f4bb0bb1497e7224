/*
 * Handles taps on message rows in MessageCenterDialog. An unread message is marked read in memory,
 * in the database and on the server, and the handler gets what 100002 with the message. The detail
 * dialog then opens at the tapped position. Taps that AppUtils.isRapidClick flags are dropped, and
 * the footer row yields no message, so it opens nothing.
 */
package com.dorrevik.membercenter;

import android.view.View;
import android.widget.AdapterView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StyleIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.MessageInfo;

final class MessageItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    final MessageCenterDialog owner;

    MessageItemClickListener(MessageCenterDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // When isRapidClick returns true, the tap ends here before any state changes.
        if (AppUtils.isRapidClick()) {
            return;
        }

        if (owner.adapter != null && position >= 0) {
            // getMessage returns null for the footer, whose position equals the shown count.
            MessageInfo message = owner.adapter.getMessage(position);
            if (message != null && !message.read) {
                message.read = true;
                DatabaseUtil.getInstance(owner.context)
                        .updateMessage(message);
                // The server request is dropped while an earlier one is pending or when there is
                // no network, but the local read state is already saved.
                owner.adapter.markRemoteRead(Long.toString(message.id));
                if (owner.handler != null) {
                    owner.handler.obtainMessage(100002, message)
                            .sendToTarget();
                }
            }

            if (message != null) {
                MessageDetailDialog dialog = new MessageDetailDialog(owner.context,
                        StyleIds.dcn_full_screen_dialog, owner.adapter, message, position, owner.handler);
                dialog.show();
            }
            // This redraw runs even for the footer tap, which changed nothing.
            owner.adapter.notifyDataSetChanged();
        }
    }
}
