/*
 * Backs the message list with pages read from the local database. allMessages keeps every loaded
 * row, and messages holds the rows shown under the current read filter. loadNextPage appends a
 * page to both, while showAll, showUnread and showRead rebuild the shown list from allMessages.
 * Until reachedEnd is set, the count includes one extra footer row. Read changes go into the
 * message objects, the database and the server through markRemoteRead, whose markingRead flag
 * allows one request at a time until MarkReadCallback clears it.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.MessageInfo;
import com.dorrevik.to.MessageListResponse;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.common.LoadMoreView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * MessageInfo的列表适配器。
 *
 */
public final class MessageListAdapter extends BaseAdapter {
    protected Context context;
    private View rootView;
    private TextView loadMoreText;

    private DatabaseUtil database;
    private LoadMoreView loadMoreFooter;

    private UserInfo userAccount;
    /** 已加载的全部消息。 */
    private List allMessages;
    /** 当前用于显示的消息条目。 */
    private List messages;
    /**
     * Index of the next database page; it advances only after a non-empty page.
     */
    private int pageIndex = 0;
    /**
     * A page shorter than this ends paging.
     */
    private int pageSize = 100;
    /**
     * Set once a page comes back empty or short and never cleared; it removes the footer row from
     * getCount and getView.
     */
    private boolean reachedEnd = false;
    /**
     * Blocks re-entry into loadNextPage while a page is being added.
     */
    private boolean loading = false;
    /**
     * True while a mark-read request is pending; set by markRemoteRead and cleared by
     * MarkReadCallback.
     */
    boolean markingRead = false;
    /** 从数据库查询消息时的过滤条件。 */
    private String filter;
    /** The rows shown: all (null), or only the read (true) or the unread (false) ones. */
    private Boolean shownRead;

    private int unreadColor;
    private int readColor;

    public MessageListAdapter(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        userAccount = AppUtils.loadUserInfo(this.context);

        database = DatabaseUtil.getInstance(this.context);

        messages = new ArrayList();
        allMessages = new ArrayList();

        unreadColor = this.context.getResources().getColor(ColorRes.dcn_ucenter_msg_unread);
        readColor = this.context.getResources().getColor(ColorRes.dcn_ucenter_msg_read);

        loadMoreFooter = new LoadMoreView(context);

        loadMoreText = (TextView) this.rootView.findViewById(ViewIds.dcn_update_message);

        // The first page is read synchronously, so the list has rows before it is attached.
        loadNextPage();
    }

    /**
     * Callers pass non-negative positions; positions at or past the shown count, such as the
     * footer, give null.
     */
    public final MessageInfo getMessage(int position) {
        if (messages != null && messages.size() > position) {
            return (MessageInfo) messages.get(position);
        }
        return null;
    }

    public final void loadNextPage() {
        if (loading) {
            return;
        }

        loading = true;
        // Reads page pageIndex of pageSize rows with the current filter.
        MessageListResponse result = database.queryMessages(pageIndex, pageSize, filter);
        if (result.messages == null || result.messages.size() <= 0) {
            reachedEnd = true;
        } else {
            for (int i = 0; i < result.messages.size(); i++) {
                MessageInfo message = (MessageInfo) result.messages.get(i);
                // Only rows matching shownRead join the shown list, but every row joins
                // allMessages, so a later filter change can include it.
                if (shownRead == null || message.read == shownRead) {
                    messages.add(message);
                }
            }
            allMessages.addAll(result.messages);
            if (TextUtils.isEmpty(filter)) {
            }
            pageIndex++;
            // For example, a page of 100 rows shows the update text and leaves more to load, while
            // a page of 37 rows ends paging.
            if (result.messages.size() == pageSize) {
                loadMoreText.setVisibility(View.VISIBLE);
            } else {
                reachedEnd = true;
            }
        }

        notifyDataSetChanged();
        loading = false;
    }

    /**
     * Sends messageIds, comma separated when there are several. A call made while a request is
     * pending is dropped, not queued, and with no network only the footer shows its failed state.
     */
    public final void markRemoteRead(String messageIds) {
        if (markingRead) {
            return;
        }

        if (!AppUtils.ensureNetwork(context)) {
            loadMoreFooter.showLoadFailed();
            return;
        }
        // Set before sending, so a second call made before the reply returns early.
        markingRead = true;
        Uri uri = UrlBuilder.markMessagesReadUri(userAccount.userId, userAccount.token, messageIds);
        new HttpRequest(uri, new MarkReadCallback(this)).execute();
    }

    public final boolean isReachedEnd() {
        return reachedEnd;
    }

    public final void showAll() {
        if (allMessages != null) {
            // Clearing shownRead makes later pages add every row to the shown list.
            shownRead = null;
            messages.clear();
            messages.addAll(allMessages);
            notifyDataSetChanged();
        }
    }

    public final void showUnread() {
        if (allMessages != null) {
            shownRead = false;
            messages.clear();
            // Only rows already loaded are filtered; later pages are filtered as they arrive.
            for (int i = 0; i < allMessages.size(); i++) {
                MessageInfo message = (MessageInfo) allMessages.get(i);
                if (!message.read) {
                    messages.add(message);
                }
            }
            // The update text is hidden only when no more pages remain.
            if (reachedEnd) {
                loadMoreText.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }

    public final void showRead() {
        if (allMessages != null) {
            shownRead = true;
            messages.clear();
            for (int i = 0; i < allMessages.size(); i++) {
                MessageInfo message = (MessageInfo) allMessages.get(i);
                if (message.read) {
                    messages.add(message);
                }
            }
            if (reachedEnd) {
                loadMoreText.setVisibility(View.GONE);
            }
            notifyDataSetChanged();
        }
    }

    public final void markAllRead() {
        // Only the shown rows are marked; for example, ids 4 and 9 give "4,9," with a trailing
        // comma. Under the unread filter the rows stay visible, now read, until a filter is chosen
        // again.
        StringBuffer ids = new StringBuffer();
        for (Iterator iter = messages.iterator(); iter.hasNext();) {
            MessageInfo message = (MessageInfo) iter.next();
            message.read = true;
            DatabaseUtil.getInstance(context)
                    .updateMessage(message);
            ids.append(Long.toString(message.id)).append(",");
        }
        notifyDataSetChanged();
        markRemoteRead(ids.toString());
    }

    @Override
    public final int getCount() {
        // One footer row is added until reachedEnd; for example, 20 shown messages give a count of
        // 21.
        int count = messages.size();
        if (!reachedEnd) {
            count++;
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the position itself, not the message; getMessage gives a row's data.
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // While more pages remain, the last position is the footer and holds no message.
        if (!reachedEnd && position == getCount() - 1) {
            return loadMoreFooter;
        }

        MessageInfo message = (MessageInfo) messages.get(position);
        // A new item view is built on each call, with the default icon set until iconUrl loads.
        MessageCenterItemView view = new MessageCenterItemView(context);
        view.getIcon().setImageBitmap(AppUtils.getUserIcon(context));
        AppUtils.loadImage(context, view.getIcon(), message.iconUrl, AppUtils.getUserIcon(context));
        view.setTime(message.time);// 设置时间
        view.setTitle(message.title);// 设置标题
        // Content is parsed as HTML and shown as plain text, so markup does not appear in the
        // preview.
        Spanned spanned = Html.fromHtml(message.content);
        String content = spanned.toString();
        view.setContent(content);// 设置内容

        // Read rows use the read flag colour with black title text; unread rows use the unread
        // colours.
        if (message.read) {
            view.setFlagColor(readColor);
            view.getTitleView().setTextColor(
                    context.getResources().getColor(ColorRes.dcn_black));
            view.getContentView().setTextColor(
                    context.getResources().getColor(ColorRes.dcn_ucenter_info_text));
        } else {
            view.setFlagColor(unreadColor);
            view.getTitleView().setTextColor(
                    context.getResources().getColor(ColorRes.dcn_message_title_unread));
            view.getContentView().setTextColor(
                    context.getResources().getColor(ColorRes.dcn_message_content_unread));
        }

        return view;
    }
}
