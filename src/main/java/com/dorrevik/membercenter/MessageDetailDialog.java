/*
 * Shows one message full screen and steps to the previous or next entry of the adapter's shown
 * list. position indexes that list, and each step moves it by one and calls showMessage.
 * showMessage sets the buttons, fills the views and, for an unread message, marks it read locally,
 * sends what 100002 to the handler and refreshes the list. Reading here does not send a server
 * request.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.MessageInfo;

/**
 * 消息中心的消息详情对话框。
 *
 */
public final class MessageDetailDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private Handler handler;
    private LayoutInflater inflater;
    /**
     * Shared with the message center: its shown list supplies neighbours, and its refresh redraws
     * the list behind this dialog.
     */
    private MessageListAdapter adapter;

    private View contentView;
    private LinearLayout backLayout;
    private ImageView userIcon;
    private TextView titleText;
    private TextView fromText;
    private TextView timeText;
    private TextView contentText;
    private TextView prevButton;
    private TextView nextButton;

    /**
     * Only the first message shown; later steps pass messages fetched from the adapter and leave
     * this field as it was.
     */
    private MessageInfo message;
    /** 当前显示的消息在列表中的位置。 */
    private int position;

    public MessageDetailDialog(Context context, int themeId, MessageListAdapter adapter,
            MessageInfo message, int position, Handler handler) {
        super(context, themeId);
        this.context = context;
        this.message = message;
        this.adapter = adapter;
        this.position = position;
        this.handler = handler;
        inflater = LayoutInflater.from(this.context);
        contentView = inflater.inflate(LayoutRes.dcn_message_detail, null);
        setContentView(contentView);
        backLayout = (LinearLayout) contentView.findViewById(ViewIds.dcn_msg_detail_back);
        backLayout.setOnClickListener(this);

        userIcon = (ImageView) contentView.findViewById(ViewIds.dcn_msg_user_icon);
        titleText = (TextView) contentView.findViewById(ViewIds.dcn_msg_detail_title);
        fromText = (TextView) contentView.findViewById(ViewIds.dcn_msg_detail_from);
        timeText = (TextView) contentView.findViewById(ViewIds.dcn_msg_detail_time);
        contentText = (TextView) contentView.findViewById(ViewIds.dcn_msg_detail_text);

        prevButton = (TextView) contentView.findViewById(ViewIds.dcn_msg_prev);
        prevButton.setOnClickListener(this);
        nextButton = (TextView) contentView.findViewById(ViewIds.dcn_msg_next);
        nextButton.setOnClickListener(this);

        // MessageItemClickListener marks a message read before opening this dialog, so this first
        // call fills the views and then returns early.
        showMessage(this.message);
    }

    /**
     * Prev is hidden at position 0 and next at the last loaded message. The footer row that
     * getCount() includes while more pages may load holds no message. For example, 5 messages
     * hide next at position 4.
     */
    private void showMessage(MessageInfo message) {
        if (position <= 0) {
            prevButton.setVisibility(View.INVISIBLE);
        } else {
            prevButton.setVisibility(View.VISIBLE);
        }

        if (adapter.getMessage(position + 1) == null) {
            nextButton.setVisibility(View.INVISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
        }

        // The default user icon is set first, and the same bitmap is passed as the fallback while
        // iconUrl loads into this view.
        userIcon.setImageBitmap(AppUtils.getUserIcon(context));
        AppUtils.loadImage(context, userIcon, message.iconUrl, AppUtils.getUserIcon(context));
        titleText.setText(message.title);
        fromText.setText(message.title);
        timeText.setText(message.time);
        contentText.setText(message.content);

        // Already-read messages stop here, so stepping over them again writes nothing and sends
        // nothing.
        if (message.read) {
            return;
        }
        // The flag is set on the shared object, so the list row and the database see the same
        // change.
        message.read = true;
        DatabaseUtil.getInstance(context)
                .updateMessage(message);
        if (handler != null) {
            handler.obtainMessage(100002, message)
                    .sendToTarget();
        }
        // Redrawing the list recolours the row that is now read.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dcn_msg_detail_back) {
            dismiss();
        } else if (id == ViewIds.dcn_msg_prev) {
            // Prev is invisible at position 0 and cannot be tapped, so position stays at zero or
            // above; for example, from 1 it moves to 0 and prev hides.
            position--;
            showMessage(adapter.getMessage(position));
        } else if (id == ViewIds.dcn_msg_next) {
            // Next hides when position + 1 has no message, so stepping forward never reaches the
            // footer row.
            position++;
            showMessage(adapter.getMessage(position));
        }
    }
}
