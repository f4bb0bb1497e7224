package com.dorrevik.membercenter;

import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.android.app.pay.PayTask;
import com.unionpay.uppay.PayActivity;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.MessageInfo;
import com.zs108.Interface.GameAPIForCPP;

import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.game.NativeGame;
import standin.server.Accounts;
import standin.server.PayApi;

/** The game's pay request (ProcTask 8193) through the SDK's pay dialog, its cashier page and the amount input. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    /** The game asks to pay: the SDK's pay screen opens in SdkActivity; answers its dialog once the balance shows. */
    static SdkActivity sdk;

    /**
     * The started intent must carry position 2. The balance is waited for because it arrives from
     * the server after the dialog shows.
     */
    static Dialog gamePays(String product, int yuan) throws Exception {
        GameAPIForCPP.ProcTask_Imp_Java(8193, 3, product, yuan);
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra(SdkActivity.KEY_POSITION, 0));
        sdk = Robolectric.buildActivity(SdkActivity.class, intent).setup().get();
        Dialog pay = shown(ViewIds.dcn_pay_trade_name_value);
        assertTrue(waitFor(() -> text(pay, ViewIds.dcn_pay_account_balance_value).length() > 0));
        return pay;
    }

    /** The shown dialog holding the view. */
    static Dialog shown(int id) {
        // Searches every shown dialog, since the latest one may be a different dialog. Returns
        // null if no showing dialog holds the view.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(id) != null)
                return d;
        return null;
    }

    static String page(String url) throws Exception {
        // Reads the whole response and decodes it as UTF-8; the try block closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** The href of the page's link that starts with the prefix. */
    static String link(String page, String prefix) {
        // The prefix is quoted so characters such as ':', '?' and '.' match literally. Group 1
        // runs up to the closing quote of the href. The assert message includes the page, so a
        // failure shows what was searched.
        Matcher m = Pattern.compile("href=\"(" + Pattern.quote(prefix) + "[^\"]*)\"").matcher(page);
        assertTrue(prefix + " in " + page, m.find());
        return m.group(1);
    }

    @Test
    public void payFromTheBalanceChecksThePaymentPassword() throws Exception {
        Accounts.Account a = login();
        a.balance = 5000;
        a.payPassword = "pay123";
        Dialog pay = gamePays("钻石礼包", 10);
        assertEquals("钻石礼包", text(pay, ViewIds.dcn_pay_trade_name_value));
        // 10 yuan is priced at 1000 乐豆, 100 乐豆 per yuan.
        assertEquals("价格：1000乐豆", text(pay, ViewIds.dcn_pay_trade_price_value));
        assertEquals("余额：5000乐豆", text(pay, ViewIds.dcn_pay_account_balance_value));
        assertEquals(View.VISIBLE, pay.findViewById(ViewIds.dcn_pay_pw_group).getVisibility());

        type(pay, ViewIds.dcn_pay_password, "wrong12");
        click(pay, ViewIds.dcn_recharge_and_pay);
        assertTrue(waitFor(() -> text(pay, ViewIds.dcn_error_message).equals("支付密码错误")));
        // A wrong pay password must leave the balance untouched and the dialog open for another
        // try.
        assertEquals(5000, a.balance);
        assertTrue(pay.isShowing());

        type(pay, ViewIds.dcn_pay_password, "pay123");
        offline(() -> {
            click(pay, ViewIds.dcn_recharge_and_pay);
            assertTrue(waitFor(() -> text(pay, ViewIds.dcn_error_message).equals("支付失败")));
        });
        // A failed payment must also close the loading indicator.
        assertFalse(loading());

        // performClick starts the payment, then a second tap follows it directly.
        pay.findViewById(ViewIds.dcn_recharge_and_pay).performClick();
        click(pay, ViewIds.dcn_recharge_and_pay); // a second tap while the payment runs sends nothing
        assertTrue(waitFor(() -> NativeGame.lastResult().startsWith("8209:")));
        Thread.sleep(300);
        idle();
        assertEquals("支付失败", text(pay, ViewIds.dcn_error_message));
        // 5000 minus the 1000 price: the account is charged once despite two taps.
        assertEquals(4000, a.balance);
        assertFalse(pay.isShowing());
        // the server's message about the payment reaches the local store shortly after
        DatabaseUtil db = DatabaseUtil.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(waitFor(() -> db.getUnreadMessages().stream().anyMatch(m -> "支付成功".equals(((MessageInfo) m).title))));
    }

    @Test
    public void aFailedAccountRequestClosesTheLoading() throws Exception {
        login();
        offline(() -> {
            GameAPIForCPP.ProcTask_Imp_Java(8193, 3, "月卡", 30);
            // With the server unreachable, the account request fails, and the loading indicator
            // must still close.
            Robolectric.buildActivity(SdkActivity.class, shadowOf(game).getNextStartedActivity()).setup();
            assertTrue(waitFor(() -> !loading()));
        });
    }

    @Test
    public void cancelReportsError103() throws Exception {
        login().balance = 5000;
        Dialog pay = gamePays("月卡", 30);
        click(pay, ViewIds.dcn_cancel_button);
        assertEquals("8210:103", NativeGame.lastResult());
        assertFalse(pay.isShowing());
    }

    @Test
    public void shortfallOpensTheCashierWhoseFailLinkReports104() throws Exception {
        Accounts.Account a = login();
        a.balance = 300;
        Dialog pay = gamePays("月卡", 30);
        // The price is 3000 乐豆, and 3000 minus the 300 balance leaves 2700 乐豆, shown as 27.0 yuan.
        assertEquals("还需支付：2700乐豆（27.0元）", text(pay, ViewIds.dcn_need_to_pay_value));
        click(pay, ViewIds.dcn_recharge_and_pay);
        Dialog cashier = ShadowDialog.getLatestDialog();
        WebView web = (WebView) cashier.findViewById(ViewIds.dcn_webview);
        String html = page(shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();

        // the wallet is handed the cashier's order (the shortfall) and answers unpaid: the order stays pending
        String order = link(html, "djpaymentresult://unfinish?order_no=").split("=")[1];
        client.shouldOverrideUrlLoading(web, link(html, "http://quickpay_alipay:"));
        assertTrue(waitFor(() -> PayTask.lastParams.startsWith("out_trade_no=\"" + order + "\"")));
        // The wallet's fee is the 2700 乐豆 shortfall, formatted as 27.00 yuan.
        assertTrue(PayTask.lastParams.contains("total_fee=\"27.00\""));
        idle();
        assertTrue(cashier.isShowing());
        assertTrue(page(shadowOf(web).getLastLoadedUrl()).contains("未支付"));
        // the card plugin gets the order's transaction number
        while (shadowOf(sdk).getNextStartedActivityForResult() != null) // the starts so far
            ;
        client.shouldOverrideUrlLoading(web, link(html, "http://quickpay_udpay:"));
        assertTrue(waitFor(() -> shadowOf(sdk).peekNextStartedActivityForResult() != null));
        Intent plugin = shadowOf(sdk).getNextStartedActivityForResult().intent;
        assertEquals(PayActivity.class.getName(), plugin.getComponent().getClassName());
        assertTrue(plugin.getStringExtra("tn").startsWith("tn"));

        client.shouldOverrideUrlLoading(web, link(html, "djpaymentresult://fail"));
        idle();
        // The fail link reports 8210:104 to the game, closes both dialogs, and leaves the 300
        // balance untouched.
        assertEquals("8210:104", NativeGame.lastResult());
        assertFalse(cashier.isShowing());
        assertFalse(pay.isShowing());
        assertEquals(300, a.balance);
    }

    @Test
    public void paidCashierOrderFinishesWithTheOkResult() throws Exception {
        Accounts.Account a = login();
        a.balance = 300;
        Dialog pay = gamePays("月卡", 30);
        click(pay, ViewIds.dcn_recharge_and_pay);
        WebView web = (WebView) ShadowDialog.getLatestDialog().findViewById(ViewIds.dcn_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        String order = link(page(url), "djpaymentresult://unfinish?order_no=").split("=")[1];
        assertTrue(PayApi.payForTest(order));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link(page(url), "djpaymentresult://finish"));
        idle();
        assertEquals("8209:" + order, NativeGame.lastResult());
        // The 300 balance plus the paid 2700 cover the 3000 price, leaving 0.
        assertEquals(0, a.balance);
        assertFalse(pay.isShowing());
    }

    @Test
    public void amountInputRejectsBadAmountsAndGoesOnToThePayDialog() throws Exception {
        login().balance = 5000;
        // Reset to 0, so the wait below sees the server's threshold of 1000 arrive.
        RechargeView.quickPayThreshold = 0;
        // A price of 0 makes the SDK ask for an amount instead of opening the pay dialog.
        GameAPIForCPP.ProcTask_Imp_Java(8193, 3, "金币", 0);
        SdkActivity activity = Robolectric.buildActivity(SdkActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        Dialog input = ShadowDialog.getLatestDialog();
        // the server's quick-pay threshold arrives; the wallet has no account, so quick pay stays closed
        assertTrue(waitFor(() -> RechargeView.quickPayThreshold == 1000));
        assertFalse(RechargeView.alipayAccountExists);
        // Each input is refused: 0 is below 0.01, 100000 is above 99999.99, 0.001 has three
        // decimals, and "." has no digits. The error layer is closed before the next try.
        for (String bad : new String[] {"0", "100000", "0.001", "."}) {
            type(input, ViewIds.dcn_user_enter_value, bad);
            click(input, ViewIds.dcn_confirm_button);
            assertEquals(bad, View.VISIBLE, input.findViewById(ViewIds.dcn_error_layer).getVisibility());
            assertEquals("请输入正确的金额（0.01-99999.99元，最多两位小数）", text(input, ViewIds.dcn_error_message));
            input.findViewById(ViewIds.dcn_error_exit).performClick();
        }
        type(input, ViewIds.dcn_user_enter_value, "12.5");
        click(input, ViewIds.dcn_confirm_button);
        assertFalse(input.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The amount travels as a float extra to a new SdkActivity start; 12.5 yuan becomes a
        // price of 1250 乐豆.
        assertEquals(12.5f, next.getFloatExtra(SdkActivity.KEY_MONEY, 0), 0);
        Robolectric.buildActivity(SdkActivity.class, next).setup();
        Dialog pay = shown(ViewIds.dcn_pay_trade_name_value);
        assertEquals("金币", text(pay, ViewIds.dcn_pay_trade_name_value));
        assertEquals("价格：1250乐豆", text(pay, ViewIds.dcn_pay_trade_price_value));
        assertTrue(waitFor(() -> "余额：5000乐豆".equals(text(pay, ViewIds.dcn_pay_account_balance_value))));
    }
}
