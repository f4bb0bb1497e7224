/*
 * Shared steps for the member center tests. Every login starts the game activity, triggers its
 * login request and fills the login dialog until the float menu appears; open then clicks a
 * float-menu item and starts the SdkActivity it asked for. Dialogs are always found through
 * ShadowDialog.getLatestDialog, so each helper relies on the step before it having shown the
 * dialog it wants. Background work is awaited with waitFor, which sleeps and runs the main looper
 * in turn.
 */
package com.dorrevik.membercenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.ViewIds;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.widget.dialog.LoadingDialog;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.net.ActivityStack;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Accounts;

/** Test helper: the game, a login through its login request, and the SDK screens opened from the float menu. */
public final class Session {
    /**
     * Counts the accounts made in this JVM, so names stay distinct even when the nanoTime part
     * repeats.
     */
    private static int count;
    /**
     * The GameCommon activity of the latest login; tests read started activities and contexts from
     * it.
     */
    public static GameCommon game;
    /** The SdkActivity the last open(...) started. */
    public static ActivityController<SdkActivity> opened;

    /** A new account on the stand-in server, logged in through the game (the float menu then shows). */
    public static Accounts.Account login() throws Exception {
        return login(account());
    }

    /** A new account (password abc123) on the stand-in server. */
    public static Accounts.Account account() {
        standin.server.StandInServer.start();
        // The third call with nanoTime ending in 12345 names the account mc2_2345, because the
        // modulo keeps only the last four digits.
        return Accounts.create("mc" + count++ + "_" + System.nanoTime() % 10000, "abc123");
    }

    public static Accounts.Account login(Accounts.Account account) throws Exception {
        Thread.sleep(510); // the last test's clicks stay in AppUtils' static rapid-click guard
        // An extra activity is pushed onto ActivityStack before the game activity is built, as
        // GameCommonTest's setUp also does.
        ActivityStack.activities.add(new Activity());
        game = Robolectric.buildActivity(GameCommon.class).setup().get();
        // Every account here has the password abc123, so only the name is taken from the account.
        assertTrue(login(account.name, "abc123"));
        return account;
    }

    /** The game's login request, answered by typing name and password into the login dialog. */
    public static boolean login(String name, String password) throws Exception {
        GameAPIForCPP.ProcTask_Imp_Java(4097, 0, null, 0);
        idle();
        // Assumes the request has shown the login dialog as the latest one.
        return login(ShadowDialog.getLatestDialog(), name, password);
    }

    /** Name and password typed into the login dialog's form. */
    public static boolean login(Dialog dialog, String name, String password) throws Exception {
        View panel = dialog.findViewById(ViewIds.dcn_content_login);
        ((EditText) panel.findViewById(ViewIds.dcn_name)).setText(name);
        ((EditText) panel.findViewById(ViewIds.dcn_password)).setText(password);
        Thread.sleep(510); // the panel drops a click within half a second of the last one
        panel.findViewById(ViewIds.dcn_login).performClick();
        // Success means the float menu became the latest dialog within waitFor's time; a failed
        // login returns false rather than throwing.
        return waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.dorrevik.widget.common.FloatMenuDialog);
    }

    /** Clicks a float-menu item and starts the SdkActivity it asks for; answers the dialog it shows. */
    public static Dialog open(int item) throws Exception {
        Dialog menu = ShadowDialog.getLatestDialog();
        Thread.sleep(510); // the menu drops a click within half a second of the last one
        menu.findViewById(item).performClick();
        // Reads the activity the click asked the game to start; this takes it off Robolectric's
        // queue of started activities.
        Intent intent = shadowOf(game).getNextStartedActivity();
        // Kept in opened so that a test can change its configuration later.
        opened = Robolectric.buildActivity(SdkActivity.class, intent).setup();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Opens the member center home and waits for its member info and balance. */
    public static Dialog home() throws Exception {
        Dialog home = open(ViewIds.dcn_ucenter);
        // Returns only after the balance text is non-empty, so callers may read member data at
        // once; the assertion fails if it never fills.
        assertTrue(waitFor(() -> text(home, ViewIds.dcn_account_balance_text).length() > 0));
        return home;
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /** A tap on the member center, after the half second its rapid-click guard needs; answers the latest dialog. */
    public static Dialog tap(Dialog home, int id) throws InterruptedException {
        Thread.sleep(510);
        click(home, id);
        // If the click shows no new dialog, this returns whichever dialog was latest before, such
        // as the home itself.
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Sets the text without idling; the click that follows runs the looper.
     */
    public static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    public interface Actions {
        void run() throws Exception;
    }

    /** Runs the actions while the SDK's server cannot be reached (nothing listens there): its requests fail. */
    public static void offline(Actions actions) throws Exception {
        String server = UrlBuilder.BASE_URL;
        // Nothing listens on port 1 of the local host, so every request to this address fails.
        UrlBuilder.BASE_URL = "http://127.0.0.1:1/sdk/";
        try {
            // The finally restores the address even when an assertion inside fails, so later tests
            // still reach the server.
            actions.run();
        } finally {
            UrlBuilder.BASE_URL = server;
        }
    }

    /** Whether a loading dialog shows. */
    public static boolean loading() {
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof LoadingDialog && d.isShowing())
                return true;
        return false;
    }

    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of a 20 ms sleep and a looper idle, about 12 seconds, stopping as soon
        // as the condition holds.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Checked once more, so the caller gets false after a timeout and can assert on it.
        return done.getAsBoolean();
    }

    public static void idle() {
        // Runs the tasks currently queued on Robolectric's main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
