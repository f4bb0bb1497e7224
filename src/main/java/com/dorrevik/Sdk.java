/*
 * Keeps one process-wide Sdk that holds the application context and a message count, and connects
 * the host's listener to the SDK's screens. init must run before any screen is built, because it
 * loads AppResources, which the resource id tables read; login, logout and the keyed getInstance
 * each call it first. login shows a login dialog and then either clears the restart-to-switch flag
 * or lets the panel log in a saved account. logout removes the stored user info and the saved
 * password, then cancels the polling alarm.
 */
package com.dorrevik;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AlarmUtil;
import com.dorrevik.common.AppResources;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StyleIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.login.LoginPanel;
import com.dorrevik.service.PollingService;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.common.FloatMenuDialog;

/**
 * The SDK's entry for the host: start, login, logout, and the state the SDK's screens share.
 */
public class Sdk {
    /** Set by the host to show no welcome toast after login. */
    public static boolean hideWelcome = false;
    /** Whether the welcome toast was left out at the last login. */
    public static boolean welcomeHidden = false;

    /** Saved by the member center before it restarts the game to switch the account. */
    public static final String KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT = "KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT";
    /**
     * The action string for the polling alarm; logout passes it to AlarmUtil.cancelAlarm together
     * with PollingService.
     */
    public static final String POLLING_ACTION = "action.dorrevik.polling.service";

    private static Sdk instance;

    /**
     * Always the application context, never an activity, so keeping it in a static singleton does
     * not hold on to a screen; it is null until init first runs.
     */
    private Context context;
    private int messageCount;

    /**
     * Creates the singleton lazily; synchronized so two threads cannot each build one. It does not
     * call init, so context can still be null after this returns.
     */
    public static synchronized Sdk getInstance() {
        if (instance == null) {
            instance = new Sdk();
        }
        return instance;
    }

    /** The SDK, started (the host's ids are not needed by the SDK's own server). */
    public static Sdk getInstance(Context context, String spId, String gameId, String appKey, String channel) {
        Sdk sdk = getInstance();
        sdk.init(context);
        return sdk;
    }

    /** Makes the SDK's resources reachable; runs before any SDK screen is built. */
    public void init(Context context) {
        // Only the first call takes effect, so later calls with another context change nothing.
        // AppResources.init gets the context exactly as it was passed, not the application
        // context.
        if (this.context == null) {
            this.context = context.getApplicationContext();
            AppResources.init(context);
        }
    }

    /**
     * Opens the login dialog. A saved account logs in by itself unless the game was restarted to
     * switch the account.
     */
    public void login(Activity activity, CallbackListener callback) {
        init(activity);
        // Both static fields are set before the dialog is built, so screens opened later reach
        // this same listener; a later login replaces it for all of them.
        SdkActivity.callbackListener = callback;
        FloatMenuDialog.callback = callback;
        BaseDialog dialog = new BaseDialog(activity, StyleIds.dcn_dialog_login);
        LoginPanel panel = new LoginPanel(activity, dialog, callback);
        dialog.setContentView(panel.getView());
        dialog.show();
        // The window attributes are read after show() and written back with only the width
        // changed, so 460 scaled by AppUtils.scaleWidth sets the width and the height is left as
        // the style gives it.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = AppUtils.scaleWidth(activity, 460);
        dialog.getWindow().setAttributes(params);
        // The flag is used up here: when it is set, auto-login is skipped for this one call and
        // the flag is reset to false, so the next login logs in a saved account automatically
        // again.
        if (AppUtils.getBooleanPref(activity, KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT)) {
            AppUtils.saveBoolean(activity, KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT, false);
        } else {
            panel.autoLoginIfSaved();
        }
    }

    /**
     * Signs the user out: the session and the saved account's password and credential are
     * forgotten (so the next login asks for the password) and message polling stops.
     */
    public void logout(Context context) {
        init(context);
        // The user id is read before clearUserInfo removes the stored info; an id of 0 skips the
        // database step, so no password is cleared.
        long userId = AppUtils.loadUserInfo(context).userId;
        AppUtils.clearUserInfo(context);
        if (userId != 0) {
            DatabaseUtil.getInstance(context).clearPassword(userId);
        }
        // The static loggedIn flag is reset together with the stored data, before the alarm is
        // cancelled.
        LoginPanel.loggedIn = false;
        AlarmUtil.cancelAlarm(context, PollingService.class, POLLING_ACTION);
    }

    public void setMessageCount(int count) {
        messageCount = count;
    }

    /** New messages arrived from the server: the count is kept for the next login. */
    public void onNewMessages(int count) {
        // Unlike setMessageCount, this also stores the count through DatabaseUtil, using the
        // context saved by init, so init must already have run.
        messageCount = count;
        DatabaseUtil.getInstance(context).saveMessageCount(count);
    }

    public void onWelcomeShown() {
    }

    public void onLoginCompleted() {
    }

    public void onPayActivityStarted() {
    }
}
