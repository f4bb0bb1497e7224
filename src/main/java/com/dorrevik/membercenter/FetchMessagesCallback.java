/*
 * Handles the server reply to the message-list request sent by MessageCenterDialog.loadMessages.
 * On a successful, non-empty reply it stores the last message's sequence and saves every message
 * to the local database, tagged with the current user id. It then reports the count to the Sdk
 * instance and, if an adapter was given, asks it to read its next database page. Error replies, a
 * null list, an empty list and failures change nothing.
 */
package com.dorrevik.membercenter;

import android.content.Context;

import com.dorrevik.Sdk;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.MessageInfo;
import com.dorrevik.to.MessageListResponse;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

import java.util.Iterator;

final class FetchMessagesCallback implements DataCallback {
    private final MessageListAdapter adapter;
    private final Context context;

    FetchMessagesCallback(Context context, MessageListAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    @Override
    public final void onSuccess(Object data) {
        ResTO res = (ResTO) data;
        // The user info is read before the error check, so it is loaded even for replies that are
        // then dropped.
        UserInfo userAccount =AppUtils.loadUserInfo(context);
        String userId = String.valueOf(userAccount.userId);
        // Any error text or an error code above zero ends handling before anything is stored.
        if (res.errorMessage != null || res.errorCode > 0) {
            return;
        }

        MessageListResponse result = (MessageListResponse) res;
        if (result.messages == null) {
            return;
        } else {
            if (result.messages.size() <= 0) {
                return;
            }
            // The sequence of the list's last element is saved as a string; for example, a reply
            // with sequences 7, 8, 9 stores "9".
            MessageInfo m = (MessageInfo) result.messages.get(result.messages.size() - 1);
            DatabaseUtil.getInstance(context)
                    .saveLastSequence(String.valueOf(m.sequence));

            for (Iterator iter = result.messages.iterator(); iter.hasNext();) {
                MessageInfo message = (MessageInfo) iter.next();
                // Each message is stamped with the current user's id, converted to a string,
                // before it is inserted.
                message.userId = userId;
                DatabaseUtil.getInstance(context)
                        .insertMessage(message);
            }

            int size = result.messages.size();
            if (size > 0) {
                // The Sdk is told how many messages this reply carried; for example, a
                // three-message reply reports 3.
                Sdk.getInstance(context, "", "", "", "")
                        .onNewMessages(size);
            }

            // This runs only after all inserts, so the database page the adapter reads already
            // holds them. The delayed refresh passes null and skips it.
            if (adapter != null) {
                adapter.loadNextPage();
            }
        }
    }

    /**
     * Failures are ignored: nothing is stored and the adapter is left as it was.
     */
    @Override
    public final void onFailure(Throwable e) {
    }
}
