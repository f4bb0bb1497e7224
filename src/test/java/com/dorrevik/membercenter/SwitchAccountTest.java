/*
 * Checks the two ways the member center ends a session: the switch-account button, and a token the
 * server no longer accepts. Both must start the WelcomeActivity and leave the game logged out.
 * After a switch, the login dialog must stay open for a new account, and that account must not see
 * the last account's unread messages.
 */
package com.dorrevik.membercenter;

import static com.dorrevik.common.ViewIds.*;
import static com.dorrevik.membercenter.Session.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.dorrevik.common.AppUtils;
import com.dorrevik.db.DatabaseUtil;
import com.zs108.GameDmx.activity.WelcomeActivity;
import com.zs108.Interface.GameAPIForCPP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Accounts;
import standin.server.PayApi;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {
    /**
     * Takes the next activity the application was asked to start; it must be the welcome screen,
     * and the game must report that no one is logged in.
     */
    private static void assertRestarted() {
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(AppUtils.isLoggedIn(game));
    }

    @Test
    public void switchAccountLogsOutAndTheLoginComesBack() throws Exception {
        Accounts.Account a = login();
        PayApi.post(a.id, "通知", "活动");
        MessageCenterDialog.refreshMessagesDelayed(game);
        // A message posted to the account becomes one unread row in the local database once the
        // delayed refresh has run.
        assertTrue(waitFor(() -> DatabaseUtil.getInstance(game).getUnreadMessages().size() == 1));
        tap(home(), dcn_switch_account_button);
        assertRestarted();
        GameAPIForCPP.ProcTask_Imp_Java(4097, 0, null, 0);
        idle();
        Dialog login = ShadowDialog.getLatestDialog();
        // The one-second wait and idle give any automatic login time to run; the dialog must still
        // show its login form afterwards.
        Thread.sleep(1000);
        idle();
        assertTrue(login.isShowing());
        assertEquals(View.VISIBLE, login.findViewById(dcn_content_login).getVisibility());
        assertFalse(com.dorrevik.login.LoginPanel.loggedIn);

        // a new account sees none of the last one's unread messages
        assertTrue(login(login, account().name, "abc123"));
        // The new account logs in through the same dialog; neither the float menu's message count
        // nor the home's unread count may show.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(dcn_message_count).getVisibility());
        assertEquals(View.GONE, home().findViewById(dcn_unread_msg_count).getVisibility());
    }

    @Test
    public void anExpiredTokenOpensTheTokenErrorDialogWhichRestarts() throws Exception {
        Accounts.Account a = login();
        // The server no longer accepts this account's token, so the next member center request is
        // refused.
        Accounts.signOut(a);
        open(dcn_ucenter);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof TokenErrorDialog));
        click(ShadowDialog.getLatestDialog(), dcn_restart_button);
        assertRestarted();
    }
}
