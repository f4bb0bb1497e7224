/*
 * Full-screen message center that builds the list screen, a drop-down read filter and a list
 * backed by MessageListAdapter, then starts a background fetch of server messages.
 * FetchMessagesCallback saves the fetched messages and has the adapter read its next database
 * page. MessageScrollListener and MessageItemClickListener share this dialog's package-visible
 * adapter, context, handler and lastVisiblePosition to page the list and open details. Read-state
 * changes send what 100002 to the given handler.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;

import java.util.ArrayList;

/**
 * 消息中心的对话框。
 *
 */
public final class MessageCenterDialog extends Dialog implements View.OnClickListener {
    /**
     * Index of the last visible row, written by MessageScrollListener.onScroll and compared with
     * the adapter's count to detect the bottom.
     */
    int lastVisiblePosition = 0;
    /**
     * May be null; every use checks for that, and read changes then send no message.
     */
    Handler handler;
    /**
     * Shared with the scroll and item listeners and the fetch task, which all reach it through
     * this field.
     */
    MessageListAdapter adapter;
    Context context;
    private LayoutInflater inflater;

    private View contentView;
    private LinearLayout backLayout;
    private Button readAllButton;
    private TextView emptyView;
    private LinearLayout filterAnchor;
    private PopupWindow filterPopup;
    private ListView listView;

    private View allMenuItem;
    private View unreadMenuItem;
    private View readMenuItem;

    private ImageView allCheckIcon;
    private ImageView unreadCheckIcon;
    private ImageView readCheckIcon;

    private ArrayList messageBuffer;

    public MessageCenterDialog(Context context, int themeId, Handler handler) {
        super(context, themeId);
        this.context = context;
        this.handler = handler;

        messageBuffer = new ArrayList();

        inflater = LayoutInflater.from(this.context);
        contentView = inflater.inflate(LayoutRes.dcn_message_center, null);
        setContentView(contentView);
        backLayout = (LinearLayout) contentView.findViewById(ViewIds.dcn_msg_back);
        backLayout.setOnClickListener(this);
        emptyView = (TextView) contentView.findViewById(ViewIds.dcn_no_message);
        readAllButton = (Button) contentView.findViewById(ViewIds.dcn_read_all_button);
        readAllButton.setOnClickListener(this);
        filterAnchor = (LinearLayout) contentView.findViewById(ViewIds.dcn_action_xiala);
        filterAnchor.setOnClickListener(this);

        View popupView = inflater.inflate(LayoutRes.dcn_message_popmenu, null);
        // The popup spans the full width and wraps its height. The transparent background together
        // with setOutsideTouchable lets a touch outside the popup close it.
        filterPopup = new PopupWindow(popupView, LayoutParams.FILL_PARENT,
                LayoutParams.WRAP_CONTENT);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        filterPopup.setOutsideTouchable(true);
        allMenuItem = popupView.findViewById(ViewIds.dcn_msg_all);
        allMenuItem.setOnClickListener(this);
        unreadMenuItem = popupView.findViewById(ViewIds.dcn_msg_unread);
        unreadMenuItem.setOnClickListener(this);
        readMenuItem = popupView.findViewById(ViewIds.dcn_msg_read);
        readMenuItem.setOnClickListener(this);

        allCheckIcon = (ImageView) popupView.findViewById(ViewIds.dcn_msg_all_iv);
        unreadCheckIcon = (ImageView) popupView.findViewById(ViewIds.dcn_msg_unread_iv);
        readCheckIcon = (ImageView) popupView.findViewById(ViewIds.dcn_msg_read_iv);

        listView = (ListView) contentView.findViewById(ViewIds.dcn_message_list);

        // The adapter constructor reads the first page from the local database at once, so stored
        // messages show before any network reply.
        adapter = new MessageListAdapter(this.context, contentView);
        // The empty text appears only when the adapter count is zero, which needs reachedEnd set
        // and no shown rows, because the footer row counts until then.
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new MessageScrollListener(this));
        listView.setOnItemClickListener(new MessageItemClickListener(this));

        // The fetch runs on its own thread; its callback later calls adapter.loadNextPage.
        new Thread(new LoadMessagesTask(this)).start();
    }

    /**
     * Starts a thread that waits 200 ms and then fetches without an adapter, so new messages reach
     * the database and the Sdk but no list.
     */
    public static void refreshMessagesDelayed(Context context) {
        new Thread(new DelayedRefreshTask(context)).start();
    }

    /**
     * Builds the message-list URI from the stored user id and token, asking for page 1 with 20
     * entries. FetchMessagesCallback then handles the reply with the given adapter, which may be
     * null.
     */
    public static void loadMessages(Context context, MessageListAdapter adapter) {
        UserInfo userAccount = AppUtils.loadUserInfo(context);
        DatabaseUtil database = DatabaseUtil.getInstance(context);

        database.getLastSequence().equals("-1");

        Uri uri = UrlBuilder.messageListUri(userAccount.userId, userAccount.token, 1, 20);
        new HttpRequest(uri, new FetchMessagesCallback(context, adapter)).execute();
    }

    @Override
    public final void onClick(View v) {
        // Toolbar actions are matched by view id and popup items by identity; both chains run for
        // each click, and at most one branch in each matches.
        int id = v.getId();
        if (id == ViewIds.dcn_msg_back) {
            dismiss();
        } else if (id == ViewIds.dcn_action_xiala) {
            // The popup opens below the filter anchor and becomes focusable after it is shown;
            // update() applies that change to the shown window.
            filterPopup.showAsDropDown(filterAnchor);
            filterPopup.setFocusable(true);
            filterPopup.update();
        } else if (id == ViewIds.dcn_read_all_button) {
            // 这里就直接全部标记为已读了
            adapter.markAllRead();// 更新数据库
            // markAllRead has already marked, saved and sent only the rows the current filter
            // shows. The handler then gets what 100002 with an empty string instead of a message.
            if (handler != null)
                handler.obtainMessage(100002, "")
                        .sendToTarget();
        }

        // Each filter choice shows only its own check icon, closes the popup and rebuilds the
        // adapter's shown rows from the messages already loaded.
        if (v == allMenuItem) {
            unreadCheckIcon.setVisibility(View.GONE);
            readCheckIcon.setVisibility(View.GONE);
            allCheckIcon.setVisibility(View.VISIBLE);
            filterPopup.dismiss();
            adapter.showAll();
        } else if (v == unreadMenuItem) {
            readCheckIcon.setVisibility(View.GONE);
            allCheckIcon.setVisibility(View.GONE);
            unreadCheckIcon.setVisibility(View.VISIBLE);
            filterPopup.dismiss();
            adapter.showUnread();
        } else if (v == readMenuItem) {
            allCheckIcon.setVisibility(View.GONE);
            unreadCheckIcon.setVisibility(View.GONE);
            readCheckIcon.setVisibility(View.VISIBLE);
            filterPopup.dismiss();
            adapter.showRead();
        }
    }
}
