/*
 * Plays purchases in the in-game shop, which task 20482 opens through GameAPIForCPP, against
 * StandInServer. The cases are a coin buy that is paid, cancelled or made without a signed-in
 * user, a carrier payment, and recharge cards with right and wrong details. Each test clicks
 * through the dialogs and reads the outcome from NativeGame.lastResult() as "code:data". Because
 * the shop works off the main thread, waitFor and waitForDialog sleep and drain the main looper
 * until a condition holds.
 */
package com.zs108.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorrevik.common.AppUtils;
import com.dorrevik.to.UserInfo;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.Interface.GameAPIFromCPP;
import com.zs108.net.ActivityStack;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.game.NativeGame;
import standin.server.ShopApi;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
    private GameCommon game;

    @Before
    public void setUp() {
        StandInServer.start();
        GameAPIConst.GAME_SERVER_URL = StandInServer.BASE;
        ActivityStack.activities.add(new android.app.Activity());
        game = Robolectric.buildActivity(GameCommon.class).setup().get();
        UserInfo user = new UserInfo();
        user.userId = 10001;
        // Saved as the signed-in user. coinBuyWithoutSignedInUserShowsOrderFailed clears it so
        // that the order request fails.
        AppUtils.saveUserInfo(game, user);
        // Sends result 0 with empty data, so lastResult() no longer holds a pay result left behind
        // by an earlier test.
        GameAPIFromCPP.sendResult(0, "");
    }

    /**
     * Up to 300 rounds of 50 ms, about 15 s. The condition is checked once more afterwards, and
     * the test fails if it is still false.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only the latest alert dialog counts, so an older dialog with the same title that has since
     * been replaced does not match.
     */
    static AlertDialog waitForDialog(String title) throws InterruptedException {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && title.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The game asks for the shop (20482), the player picks the goods at {@code index}. */
    static void buy(int index) throws InterruptedException {
        GameAPIForCPP.ProcTask_Imp_Java(20482, 0, "", 0);
        shadowOf(waitForDialog("商城")).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void coinBuyShowsTheOrderAndSucceedsOncePaid() throws Exception {
        buy(0);
        AlertDialog confirm = waitForDialog("扣费确认");
        // The order number is the run of digits after 订单号为: and before the comma in the
        // confirmation text.
        Matcher order = Pattern.compile("订单号为:(\\d+),").matcher(message(confirm));
        assertTrue(message(confirm), order.find());
        // markPaid has to answer true, so the order must already exist on the server when the
        // confirmation shows.
        assertTrue(ShopApi.markPaid(order.group(1)));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming, a dialog stays showing while the payment is checked, and it must be
        // gone once RET_PAY_OK arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> NativeGame.lastResult().equals(GameAPIConst.RET_PAY_OK + ":"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void coinBuyCancelledEndsThePollingAsFailure() throws Exception {
        buy(0);
        waitForDialog("扣费确认").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> NativeGame.lastResult().equals(GameAPIConst.RET_PAY_FAIL + ":"));
    }

    @Test
    public void coinBuyWithoutSignedInUserShowsOrderFailed() throws Exception {
        AppUtils.clearUserInfo(game);
        buy(1);
        AlertDialog failed = waitForDialog("示例娱乐平台");
        assertEquals("获取订单号失败,请检查网络重试!", message(failed));
    }

    @Test
    public void mobilePayGetsAnOrderAndTheCarrierAnswersUnpaid() throws Exception {
        buy(3);
        waitFor(() -> NativeGame.lastResult().equals(GameAPIConst.RET_PAY_FAIL + ":"));
        // The shop dialog is still the latest alert dialog, so the unpaid carrier answer opened no
        // alert of its own.
        assertEquals("商城", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
    }

    private static void recharge(String number, String password) throws InterruptedException {
        buy(5);
        AlertDialog card = waitForDialog("神州行充值卡50元");
        // The card dialog's view holds the card number field first and the password field second.
        LinearLayout form = (LinearLayout) shadowOf(card).getView();
        ((EditText) form.getChildAt(0)).setText(number);
        ((EditText) form.getChildAt(1)).setText(password);
        card.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void rechargeWithAnIssuedCardSucceedsAndClaims() throws Exception {
        ShopApi.issueCard("8800123456789012", "135790");
        recharge("8800123456789012", "135790");
        AlertDialog done = waitForDialog("充值成功");
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the looper is drained, with no waiting, so confirming the success dialog must send
        // RET_PAY_OK at once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameAPIConst.RET_PAY_OK + ":", NativeGame.lastResult());
    }

    @Test
    public void rechargeWithAWrongCardShowsTheServersError() throws Exception {
        ShopApi.issueCard("8800123456789013", "135790");
        recharge("8800123456789013", "000000");
        AlertDialog failed = waitForDialog("充值异常");
        assertEquals("充值卡卡号或密码错误  name = 神州行充值卡50元 goodIndex = 0", message(failed));
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(GameAPIConst.RET_PAY_FAIL + ":", NativeGame.lastResult());
    }
}
