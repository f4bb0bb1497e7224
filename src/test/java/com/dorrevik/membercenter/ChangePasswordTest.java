/*
 * Changes the login password from the member-center home. fill types the old, new and repeated
 * passwords and submits. It returns the same dialog, so a test can refill it after an error. One
 * test checks that the server refuses a wrong old password, then that the new password logs in and
 * never appears in the request's address. The other checks two form rules that fail before any
 * request.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.game.NativeGame;
import standin.server.Accounts;
import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private static Dialog fill(Dialog d, String old, String pw, String again) {
        type(d, dcn_old_password, old);
        type(d, dcn_new_password, pw);
        type(d, dcn_enter_password_again, again);
        click(d, dcn_real_change_bt);
        return d;
    }

    @Test
    public void wrongOldPasswordIsRefusedAndTheNewOneLogsIn() throws Exception {
        Accounts.Account a = login();
        // The account from login() accepts "abc123", so "wrong12" must be refused by the server.
        Dialog d = fill(tap(home(), dcn_ucenter_change_password), "wrong12", "newpass1", "newpass1");
        assertTrue(waitFor(() -> "原密码错误".equals(text(d, dcn_error_message))));

        fill(d, "abc123", "newpass1", "newpass1");
        assertTrue(waitFor(() -> !d.isShowing()));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // lastAddress maps a path to the last address requested there; the new password must not
        // be found in it.
        assertFalse(StandInServer.lastAddress.get("/sdk/changePassword").contains("newpass1"));
        login(a.name, "newpass1");
        assertEquals("4113:" + a.id, NativeGame.lastResult());
    }

    @Test
    public void formRulesAreCheckedBeforeAnyRequest() throws Exception {
        login();
        Dialog d = fill(tap(home(), dcn_ucenter_change_password), "abc123", "newpass1", "newpass2");
        // Both rules are asserted without waiting, so the dialog checks them before sending
        // anything.
        assertEquals("两次输入的新密码不一致", text(d, dcn_error_message));
        fill(d, "abc123", "abc123", "abc123");
        assertEquals("新旧密码不能相同", text(d, dcn_error_message));
    }
}
