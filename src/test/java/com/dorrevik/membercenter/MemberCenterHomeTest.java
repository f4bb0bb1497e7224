/*
 * Checks the member-center home opened from the floating menu after login. The header shows the
 * name with id, the balance and its yuan value, the phone-binding state, and an unread count taken
 * from the local message store. The forum and more tabs swap the visible panel. The second test
 * shows that an empty forum link gives a coming-soon toast, while the prefecture entry loads its
 * page in a web view.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.view.View;
import android.webkit.WebView;

import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class MemberCenterHomeTest {
    @Test
    public void floatMenuOpensTheHomeWithNameIdBalanceAndTabs() throws Exception {
        Accounts.Account a = account();
        // One unread row is written straight into the local messages table for this user before
        // login. The floating menu and the home both count it, giving "1".
        ContentValues unread = new ContentValues();
        unread.put("ID", 7);
        unread.put("USER_ID", String.valueOf(a.id));
        unread.put("READ", 0);
        DatabaseUtil.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("messages", null, unread);
        login(a);
        // The balance is set after login but before the home opens. The home still shows 1234, so
        // it reads the balance no earlier than when it opens.
        a.balance = 1234;
        assertEquals("1", text(ShadowDialog.getLatestDialog(), ViewIds.dcn_message_count));

        Dialog home = home();
        assertEquals(a.name + "(" + a.id + ")", text(home, ViewIds.dcn_user_name_text));
        assertEquals("1234", text(home, ViewIds.dcn_account_balance_text));
        // The balance in 乐豆 divided by 100 gives yuan: 1234 becomes 12.34.
        assertEquals("（12.34元）", text(home, ViewIds.dcn_recharge_money_suffix));
        assertEquals("未绑定", text(home, ViewIds.dcn_phone_bound));
        assertEquals("1", text(home, ViewIds.dcn_unread_msg_count));

        tap(home, ViewIds.dcn_ucenter_forum);
        // Opening the forum tab hides the home panel and loads the account's forumUrl.
        assertEquals(View.GONE, home.findViewById(ViewIds.dcn_member_home).getVisibility());
        WebView forum = (WebView) home.findViewById(ViewIds.dcn_forum_webview);
        assertEquals(a.forumUrl, shadowOf(forum).getLastLoadedUrl());
        tap(home, ViewIds.dcn_ucenter_more);
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.dcn_more).getVisibility());
        // Switching to more shows its panel and hides the forum's, so only one tab panel is
        // visible at a time.
        assertEquals(View.GONE, home.findViewById(ViewIds.dcn_member_forum).getVisibility());
    }

    @Test
    public void floatMenuOpensPrefectureAndAnEmptyLinkIsComingSoon() throws Exception {
        Accounts.Account a = account();
        // An empty forum link is the case that must produce the coming-soon toast instead of a
        // page.
        a.forumUrl = "";
        login(a);
        Dialog menu = ShadowDialog.getLatestDialog();
        click(menu, ViewIds.dcn_forum);
        assertEquals("敬请期待...", ShadowToast.getTextOfLatestToast());
        Dialog page = open(ViewIds.dcn_prefeture);
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.dcn_member_prefecture).getVisibility());
        assertEquals(a.prefectureUrl, shadowOf((WebView) page.findViewById(ViewIds.dcn_prefecture_webview)).getLastLoadedUrl());
    }
}
