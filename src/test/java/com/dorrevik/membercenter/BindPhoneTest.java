package com.dorrevik.membercenter;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Accounts;

@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {
    @Test
    public void passwordThenCodeBindsAndAWrongCodeIsRefused() throws Exception {
        Accounts.Account a = login();
        Dialog home = home();
        Dialog d = tap(home, dcn_ucenter_binding_phone_number);
        type(d, dcn_password_et, "abc123");
        click(d, dcn_binding_ok);
        // The button's new label is how the test sees that the password check passed and the bind
        // step began.
        assertTrue(waitFor(() -> "确认绑定".equals(text(d, dcn_binding_ok))));

        type(d, dcn_phone_number_et, "13800138000");
        click(d, dcn_get_code);
        assertTrue(waitFor(() -> !d.findViewById(dcn_get_code).isEnabled()));
        String code = Accounts.lastCode("13800138000");
        // The same trick as elsewhere: 111111 if the real code is 000000, otherwise 000000, so the
        // typed code is always wrong.
        type(d, dcn_code_et, code.equals("000000") ? "111111" : "000000");
        click(d, dcn_binding_ok);
        assertTrue(waitFor(() -> "验证码错误".equals(text(d, dcn_error_message))));

        type(d, dcn_code_et, code);
        click(d, dcn_binding_ok);
        assertTrue(waitFor(() -> !d.isShowing()));
        assertEquals("手机绑定成功", ShadowToast.getTextOfLatestToast());
        // The server stores the full number, while the dialog's userInfo keeps it masked: the
        // first three and last four digits, with four stars between.
        assertEquals("13800138000", a.phone);
        assertEquals("138****8000", ((BindPhoneDialog) d).userInfo.phone);
        assertEquals("已绑定", text(home, dcn_phone_bound));
    }

    @Test
    public void aWrongLoginPasswordDoesNotReachTheBindStep() throws Exception {
        login();
        Dialog d = tap(home(), dcn_ucenter_binding_phone_number);
        type(d, dcn_password_et, "abc999");
        click(d, dcn_binding_ok);
        assertTrue(waitFor(() -> "原密码错误".equals(text(d, dcn_error_message))));
        // The button still carries the password-step label, so a wrong password never reaches the
        // bind step.
        assertEquals("验证密码", ((android.widget.Button) d.findViewById(dcn_binding_ok)).getText().toString());
    }
}
