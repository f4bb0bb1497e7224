/*
 * Checks that the notice task sent to GameAPIForCPP makes GameCommon fetch the notice from the
 * game server and show it in an alert dialog. It also checks that an error answer shows no dialog.
 * askForNotice does the shared setup, then polls the main looper until a dialog appears or its
 * tries run out.
 */
package com.zs108.GameDmx.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.net.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /** The game, on the given game server, asks for the notice (16385); the main looper runs for up to tries x 25 ms. */
    private static AlertDialog askForNotice(String server, int tries) throws Exception {
        StandInServer.start();
        GameAPIConst.GAME_SERVER_URL = server;
        // GameCommon is built with one plain activity already in ActivityStack.activities, as
        // PayManagerTest also does.
        ActivityStack.activities.add(new android.app.Activity());
        Robolectric.buildActivity(GameCommon.class).setup();

        GameAPIForCPP.ProcTask_Imp_Java(16385, 0, null, 0);
        // Stops at the first alert dialog of any title. The result is null if none was shown.
        for (int i = 0; i < tries && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void noticeTaskShowsTheGameServersNotice() throws Exception {
        AlertDialog notice = askForNotice(StandInServer.BASE, 200);
        assertEquals("游戏公告", String.valueOf(shadowOf(notice).getTitle()));
        assertTrue(String.valueOf(shadowOf(notice).getMessage()).contains("本周六0点至6点停服维护。"));
    }

    @Test
    public void noticeIsNotShownWhenTheServerAnswersAnError() throws Exception {
        // Only 40 tries, about 1 s, are allowed before the test concludes that no dialog is shown.
        assertNull(askForNotice(StandInServer.BASE + "none/", 40));
    }
}
