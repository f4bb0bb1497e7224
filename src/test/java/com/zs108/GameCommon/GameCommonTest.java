/*
 * Covers the game activity GameCommon and the calls the game engine makes through GameAPIForCPP.
 * It checks the engine view, the values returned to the engine, and the ProcTask codes that show a
 * toast, open the exit dialog or offer a share. Each test builds a fresh activity in setUp, and UI
 * work that a task posts is run with an idle of the main looper before it is checked.
 */
package com.zs108.GameCommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.zs108.Interface.GameAPIForCPP;
import com.zs108.net.ActivityStack;
import com.zs108.resource.StoragePaths;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameCommonTest {
    private GameCommon game;

    @Before
    public void setUp() {
        // As in Session.login, an activity is pushed onto ActivityStack before the game is built.
        ActivityStack.activities.add(new android.app.Activity());
        // setup() takes the activity through its start-up lifecycle until it is visible.
        game = Robolectric.buildActivity(GameCommon.class).setup().get();
    }

    @Test
    public void gameScreenShowsTheEngineViewAndAnswersTheGame() throws Exception {
        assertFalse(game.isFinishing());
        assertTrue(((android.view.ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals("1.9", GameAPIForCPP.GetGameVersion_Imp_Java());
        assertEquals(StoragePaths.resourcePath, GameAPIForCPP.GetResourcePath_Imp_Java());
        // Polls up to 100 times with 20 ms sleeps, about 2 seconds. Unlike Session.waitFor it
        // never idles the looper, so the check time must be set without further main-looper work.
        for (int i = 0; i < 100 && game.lastCheckTime == 0; i++)
            Thread.sleep(20);
        assertTrue(game.lastCheckTime > 0);
    }

    @Test
    public void messageTaskShowsAToast() {
        // Code 24576 with a text must end in a toast of that text once the looper has run.
        GameAPIForCPP.ProcTask_Imp_Java(24576, 0, "欢迎回来", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("欢迎回来", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backKeyAndQuitTaskOpenTheExitDialogWhichCancels() {
        game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出游戏？", shadowOf(dialog).getMessage().toString());
        // The negative button closes the dialog and keeps the game running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Task code 20481 must open a new exit dialog rather than reuse the one just closed.
        GameAPIForCPP.ProcTask_Imp_Java(20481, 0, "1", 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(quit != dialog && quit.isShowing());
        quit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog shown during the test may still be showing.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs())
            assertFalse(shown.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void shareTaskOffersTheText() {
        GameAPIForCPP.ProcTask_Imp_Java(28672, 0, "来玩冒险", 0);
        // The share starts at once, without an idle, as a chooser that wraps the send intent.
        Intent chooser = shadowOf(game).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("来玩冒险", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
