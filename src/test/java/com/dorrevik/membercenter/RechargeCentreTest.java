/*
 * Exercises the member center's recharge centre, a WebView dialog opened from the home, and the
 * help dialog it links to. The first test pays the page's order on the server, then feeds the
 * page's success link to the WebView's client and checks that the home's balance refreshes. The
 * second rotates the SdkActivity kept in Session.opened while the page is open. The third counts
 * the help list's groups.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.membercenter.PayJobsTest.link;
import static com.dorrevik.membercenter.PayJobsTest.page;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import com.dorrevik.common.ViewIds;
import com.dorrevik.help.HelpGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Accounts;
import standin.server.PayApi;

/** The member center's recharge centre page and its help page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeCentreTest {
    @Test
    public void rechargeCentreResultLinkRefreshesTheBalance() throws Exception {
        Accounts.Account a = login();
        Dialog home = home();
        Dialog centre = tap(home, ViewIds.dcn_le_dou_recharge_item_land);
        WebView web = (WebView) centre.findViewById(ViewIds.dcn_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url.contains("/sdk/rechargeCenter?userId=" + a.id));
        assertFalse(web.getSettings().getAllowFileAccess());
        // page(url) fetches the page's HTML and link picks the link with that prefix. The order
        // number is the piece after the first '=', so a link ending in order_no=123 gives 123.
        String order = link(page(url), "http://quickpay_alipay:order_no=").split("=")[1];

        // the wallet's payment of the order reaches the server (a test's own call); the page then offers success
        assertTrue(PayApi.payForTest(order));
        // The WebView does not run the page under Robolectric, so the client's URL handling is
        // called directly with the success link, as a navigation from the page would call it.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.shouldOverrideUrlLoading(web, link(page(url), "djpaymentresult://success"));
        // Runs what the client queued on the main looper before the dialog is checked.
        idle();
        assertFalse(centre.isShowing());
        // The balance is fetched again from the server, so it is polled; the suffix is read only
        // once the balance has arrived.
        assertTrue(waitFor(() -> text(home, ViewIds.dcn_account_balance_text).equals("1000")));
        assertEquals("（10.0元）", text(home, ViewIds.dcn_recharge_money_suffix));
    }

    @Test
    public void theHomeAndItsOpenRechargePageFollowARotation() throws Exception {
        login();
        Dialog home = home();
        Dialog centre = tap(home, ViewIds.dcn_le_dou_recharge_item_land);
        Configuration config = new Configuration(opened.get().getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A copy is passed so that switching config to portrait below does not alter the
        // configuration the activity already holds.
        opened.configurationChange(new Configuration(config));
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.dcn_le_dou_recharge_item_land).getVisibility());
        assertEquals(View.GONE, home.findViewById(ViewIds.dcn_le_dou_recharge_item_port).getVisibility());
        config.orientation = Configuration.ORIENTATION_PORTRAIT;
        opened.configurationChange(config);
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.dcn_le_dou_recharge_item_port).getVisibility());
        // Across both orientation changes the open recharge page must have been reloaded exactly
        // once.
        assertEquals(1, shadowOf((WebView) centre.findViewById(ViewIds.dcn_webview)).getReloadInvocations());
    }

    @Test
    public void helpPageListsItsSixGroups() throws Exception {
        login();
        Dialog centre = tap(home(), ViewIds.dcn_le_dou_recharge_item_land);
        click(centre, ViewIds.dcn_recharge_help);
        Dialog help = ShadowDialog.getLatestDialog();
        ExpandableListView list = (ExpandableListView) help.findViewById(ViewIds.expandableListView);
        // Group indexes start at 0, so this checks the second group's title.
        assertEquals(6, list.getExpandableListAdapter().getGroupCount());
        assertEquals("乐豆", ((HelpGroup) list.getExpandableListAdapter().getGroup(1)).getTitle());
        click(help, ViewIds.dcn_recharge_help_back);
        assertFalse(help.isShowing());
    }
}
