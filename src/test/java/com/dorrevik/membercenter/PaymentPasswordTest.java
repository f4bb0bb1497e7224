/*
 * Drives the member center's payment-password dialog end to end against the server's Accounts. A
 * new account sets a first password. An account that already has one must first pass a check by
 * security answer or by phone code. Each step types into the dialog, clicks, and polls with
 * waitFor until a toast, a closed dialog or a changed account field shows the server's answer.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class PaymentPasswordTest {
    /**
     * Types the same text into both password fields, so the repeat always matches, and then
     * presses OK; these tests therefore never exercise a mismatch.
     */
    private static void setPassword(Dialog d, String pw) {
        type(d, dcn_enter_password_et, pw);
        type(d, dcn_enter_repeat_password_et, pw);
        click(d, dcn_set_payment_ok);
    }

    @Test
    public void aPaymentPasswordIsSetAndTheHomeShowsIt() throws Exception {
        Accounts.Account a = login();
        Dialog home = home();
        assertEquals("未设置", text(home, dcn_payment_set));
        Dialog d = tap(home, dcn_ucenter_set_payment_password);
        // A fresh account has no payment password, so the dialog opens straight on the password
        // panel with no check step before it.
        assertEquals(View.VISIBLE, d.findViewById(dcn_payment_password).getVisibility());
        offline(() -> { // clearing it fails: a later set is no clearing
            setPassword(d, "");
            // With the server unreachable the request fails and the dialog stays open, which is
            // why the same dialog d is used again below.
            assertTrue(waitFor(() -> "支付密码设置失败".equals(ShadowToast.getTextOfLatestToast())));
        });
        setPassword(d, "pay1234");
        assertTrue(waitFor(() -> !d.isShowing()));
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The returned account's fields reflect the server's state, so the new password is read
        // from it directly.
        assertEquals("pay1234", a.payPassword);
        assertEquals("已设置", text(home, dcn_payment_set));
    }

    @Test
    public void aSetPasswordIsChangedAfterACheckByAnswerOrByCode() throws Exception {
        Accounts.Account a = account();
        a.phone = "13900139000";
        a.question = "您母亲的名字是？";
        a.answer = "xiaohong";
        a.payPassword = "old1234";
        login(a);
        Dialog d = tap(home(), dcn_ucenter_set_payment_password);
        // An account that already has a payment password opens on the condition panel instead, so
        // a check must pass before a new password can be set.
        assertEquals(View.VISIBLE, d.findViewById(dcn_payment_condition).getVisibility());

        click(d, dcn_use_question_check);
        Dialog byAnswer = ShadowDialog.getLatestDialog();
        type(byAnswer, dcn_answer, "xiaoming");
        click(byAnswer, dcn_question_next_step);
        assertTrue(waitFor(() -> "密保答案错误".equals(ShadowToast.getTextOfLatestToast())));
        type(byAnswer, dcn_answer, "xiaohong");
        click(byAnswer, dcn_question_next_step);
        assertTrue(waitFor(() -> !byAnswer.isShowing()));
        assertEquals(View.VISIBLE, d.findViewById(dcn_payment_password).getVisibility());

        click(d, dcn_use_phone_check);
        Dialog byCode = ShadowDialog.getLatestDialog();
        type(byCode, dcn_phone_number, "13900139000");
        click(byCode, dcn_get_code);
        // The disabled get-code button shows the code request went out; only after that is
        // lastCode read for this phone.
        assertTrue(waitFor(() -> !byCode.findViewById(dcn_get_code).isEnabled()));
        type(byCode, dcn_code, Accounts.lastCode("13900139000"));
        click(byCode, dcn_phone_next_step);
        assertTrue(waitFor(() -> !byCode.isShowing()));
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());

        setPassword(d, "new1234");
        // Polled, because the account only changes once the server has answered.
        assertTrue(waitFor(() -> "new1234".equals(a.payPassword)));
    }
}
