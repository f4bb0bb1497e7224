/*
 * Fills an account with twelve payments and one recharge on the server, then checks the
 * trading-record dialog. The payment list loads ten rows, loads the rest when scrolled to its end,
 * and then closes with an end row. The recharge tab swaps the list's adapter. A second test checks
 * the empty text for an account with no records.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.membercenter.MessageCenterTest.pick;
import static com.dorrevik.membercenter.PayJobsTest.link;
import static com.dorrevik.membercenter.PayJobsTest.page;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dorrevik.common.ViewIds;
import com.dorrevik.net.UrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.Accounts;
import standin.server.PayApi;

/** The member center's trading records: pay and recharge records page by page. */
@RunWith(RobolectricTestRunner.class)
public class TradingRecordTest {
    /**
     * Robolectric does not lay out or scroll the list, so its scroll listener is called by hand.
     * It is told that rows 0 to count are visible out of count, so the end is on screen, and then
     * that the scroll has come to rest.
     */
    static void scrollToEnd(ListView list, int count) {
        AbsListView.OnScrollListener scroll = shadowOf(list).getOnScrollListener();
        scroll.onScroll(list, 0, count, count);
        scroll.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void payAndRechargeRecordsPageByPage() throws Exception {
        Accounts.Account a = login();
        // A large balance, so that the twelve payments can go through.
        a.balance = 100000;
        for (int i = 1; i <= 12; i++) // twelve payments by the game's server-side client
            page(UrlBuilder.buildPayUri(a.id, a.token, 1f, "T" + i, "道具" + i, null, null).toString());
        String centre = page(UrlBuilder.getRechargeCenterUrl(a.id, a.token));
        // The order on the recharge centre page is paid as in RechargeCentreTest, which leaves one
        // recharge record.
        assertTrue(PayApi.payForTest(link(centre, "http://quickpay_alipay:order_no=").split("=")[1]));

        TradingRecordDialog records = (TradingRecordDialog) tap(home(), ViewIds.dcn_ucenter_trading_record);
        ListView list = (ListView) records.findViewById(ViewIds.dcn_trading_list);
        assertTrue(waitFor(() -> records.payAdapter.getCount() == 10));
        PaymentRecordItemView row = (PaymentRecordItemView) records.payAdapter.getView(0, null, list);
        // The newest payment, T12, comes first.
        assertEquals("T12", ((android.widget.TextView) row.findViewById(ViewIds.dcn_order_num_text)).getText().toString());
        assertEquals("道具12", ((android.widget.TextView) row.findViewById(ViewIds.dcn_game_name_val)).getText().toString());
        scrollToEnd(list, 10);
        // The second page holds the remaining two payments: 10 + 2 = 12.
        assertTrue(waitFor(() -> records.payAdapter.getCount() == 12));
        scrollToEnd(list, 12);
        assertTrue(waitFor(() -> !records.payAdapter.hasMore()));
        // Once hasMore is false, the 12 rows plus the end row make 13.
        assertEquals(13, records.payAdapter.getCount()); // the rows and the end row

        // pick comes from MessageCenterTest and switches the dialog's tab.
        pick(records, ViewIds.dcn_recharge);
        assertEquals(records.rechargeAdapter, list.getAdapter());
        assertEquals(1, records.rechargeAdapter.getCount());
        RechargeRecordItemView recharge = (RechargeRecordItemView) records.rechargeAdapter.getView(0, null, list);
        // The one recharge shows as 1000, the same figure as the balance it produced in
        // RechargeCentreTest.
        assertEquals("1000", ((android.widget.TextView) recharge.findViewById(ViewIds.dcn_recharge_money)).getText().toString());
        pick(records, ViewIds.dcn_pay);
        assertEquals(records.payAdapter, list.getAdapter());
    }

    @Test
    public void anAccountWithoutRecordsShowsTheEmptyText() throws Exception {
        login();
        TradingRecordDialog records = (TradingRecordDialog) tap(home(), ViewIds.dcn_ucenter_trading_record);
        // Both adapters must have finished loading before an empty result can be told apart from
        // one not yet loaded.
        assertTrue(waitFor(() -> !records.payAdapter.isLoading() && !records.rechargeAdapter.isLoading()));
        assertEquals(0, records.payAdapter.getCount());
        assertEquals(View.VISIBLE, records.findViewById(ViewIds.dcn_no_pay_record).getVisibility());
        assertEquals("暂无记录", text(records, ViewIds.dcn_no_pay_record));
    }
}
