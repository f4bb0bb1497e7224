package com.dorrevik.membercenter;

import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.MessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Accounts;
import standin.server.PayApi;

/** The member center's message center: the server's messages, filters, paging, mark read and the detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /** Picks an item of the dialog's drop-down menu, in the popup that its button shows. */
    static void pick(Dialog dialog, int item) throws Exception {
        // The drop-down button shows a PopupWindow, which is reached through the application
        // shadow. Idling after the item click lets the chosen filter apply before the caller
        // asserts.
        click(dialog, ViewIds.dcn_action_xiala);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(item).performClick();
        idle();
    }

    @Test
    public void listsFiltersMarksReadAndShowsTheDetail() throws Exception {
        Accounts.Account a = login();
        // The server receives three messages whose content holds an HTML bold tag.
        for (int i = 1; i <= 3; i++)
            PayApi.post(a.id, "通知" + i, "<b>活动</b>第" + i + "天");
        Dialog home = home();
        MessageCenterDialog center = (MessageCenterDialog) tap(home, ViewIds.dcn_ucenter_message_center);
        // Polled because the messages are fetched in the background.
        assertTrue(waitFor(() -> center.adapter.getCount() == 3));
        MessageCenterItemView row = (MessageCenterItemView) center.adapter.getView(0, null, null);
        // The newest message comes first, and the tags are stripped from the shown content.
        assertEquals("通知3", row.getTitleView().getText().toString());
        assertEquals("活动第3天", row.getContentView().getText().toString().trim());

        Thread.sleep(510);
        ListView list = (ListView) center.findViewById(ViewIds.dcn_message_list);
        // Opening a row marks it read, so the home badge drops from 3 to 2.
        list.performItemClick(row, 0, 0);
        idle();
        assertEquals("2", text(home, ViewIds.dcn_unread_msg_count));
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("通知3", text(detail, ViewIds.dcn_msg_detail_title));
        // The first row has no previous message, so prev is INVISIBLE; next moves to 通知2 and marks
        // that read too.
        assertEquals(View.INVISIBLE, detail.findViewById(ViewIds.dcn_msg_prev).getVisibility());
        click(detail, ViewIds.dcn_msg_next);
        assertEquals("通知2", text(detail, ViewIds.dcn_msg_detail_title));
        assertEquals("1", text(home, ViewIds.dcn_unread_msg_count));
        click(detail, ViewIds.dcn_msg_detail_back);

        // After two reads, only 通知1 is unread; the read filter gives 2 and all gives 3.
        pick(center, ViewIds.dcn_msg_unread);
        assertEquals(1, center.adapter.getCount());
        assertEquals("通知1", center.adapter.getMessage(0).title);
        pick(center, ViewIds.dcn_msg_read);
        assertEquals(2, center.adapter.getCount());
        pick(center, ViewIds.dcn_msg_all);
        assertEquals(3, center.adapter.getCount());

        click(center, ViewIds.dcn_read_all_button);
        assertEquals(View.GONE, home.findViewById(ViewIds.dcn_unread_msg_count).getVisibility());
        // a new fetch does not bring back the unread state kept locally
        MessageCenterDialog.loadMessages(center.context, null);
        Thread.sleep(300);
        idle();
        assertEquals(0, DatabaseUtil.getInstance(center.context).getUnreadMessages().size());
    }

    @Test
    public void loadsTheNextPageAtTheEnd() throws Exception {
        Accounts.Account a = login();
        DatabaseUtil db = DatabaseUtil.getInstance(RuntimeEnvironment.getApplication());
        // 120 messages with sequence equal to id; only 消息1 to 消息10 start read.
        for (int i = 1; i <= 120; i++) {
            MessageInfo m = new MessageInfo();
            m.id = i;
            m.sequence = i;
            m.userId = String.valueOf(a.id);
            m.title = "消息" + i;
            m.content = "内容";
            m.read = i <= 10;
            db.insertMessage(m);
        }
        MessageCenterDialog center = (MessageCenterDialog) tap(home(), ViewIds.dcn_ucenter_message_center);
        // The first page holds 100 messages, 消息120 down to 消息21 at positions 0 to 99, plus one
        // footer row, making 101.
        assertEquals(101, center.adapter.getCount());
        assertEquals("消息120", center.adapter.getMessage(0).title);
        ListView list = (ListView) center.findViewById(ViewIds.dcn_message_list);
        // the last loaded message's detail offers no next: the row after it is the footer
        Thread.sleep(510);
        // Position 99 is 消息21, the last loaded message; opening it also marks it read.
        list.performItemClick(center.adapter.getView(99, null, list), 99, 99);
        idle();
        Dialog detail = ShadowDialog.getLatestDialog();
        assertEquals("消息21", text(detail, ViewIds.dcn_msg_detail_title));
        assertEquals(View.INVISIBLE, detail.findViewById(ViewIds.dcn_msg_next).getVisibility());
        click(detail, ViewIds.dcn_msg_detail_back);

        // the unread view loads the next page's unread rows only (消息20-11)
        pick(center, ViewIds.dcn_msg_unread);
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        // A first visible row of 89 plus 11 visible rows reaches the total of 100. That counts as
        // the end, and the idle state then loads the next page.
        scroll.onScroll(list, 89, 11, 100);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // 109 is the first page's 99 unread rows (消息21 was read when opened) plus 消息20 to 消息11,
        // the next page's unread rows.
        assertEquals(109, center.adapter.getCount());
        pick(center, ViewIds.dcn_msg_all);
        // With every page loaded, the all view holds exactly 120 rows, and the oldest, 消息1, is
        // last.
        assertEquals(120, center.adapter.getCount());
        assertEquals("消息1", center.adapter.getMessage(119).title);
    }
}
