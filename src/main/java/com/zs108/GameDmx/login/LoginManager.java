/*
 * Bridges the account SDK and the native game: the public methods start SDK screens on the UI
 * thread, and as the SDK's CallbackListener it turns each outcome into a GameAPIConst result code
 * sent through GameAPIFromCPP. One lazily made instance serves every call, and recharge sets it as
 * SdkActivity's listener so the pay screen reports back here.
 */
package com.zs108.GameDmx.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.dorrevik.CallbackListener;
import com.dorrevik.DorrevikError;
import com.dorrevik.Sdk;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AppUtils;
import com.dorrevik.login.LoginPanel;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.receiver.RestartBroadcastReceiver;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIFromCPP;

/** The game's side of the account SDK: login, logout, pay and the notice that the game asks for. */
public class LoginManager implements CallbackListener {
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null)
            instance = new LoginManager();
        return instance;
    }

    /** Opens the SDK's login (on the UI thread); the result goes to the game through onLoginSuccess/onLoginError. */
    public void login(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passing this instance makes the login outcome arrive in onLoginSuccess or
                // onLoginError below.
                Sdk.getInstance().login(activity, LoginManager.this);
            }
        });
    }

    /** Signs the user out of the SDK and shows the login again. */
    public void logout(Activity activity) {
        Sdk.getInstance().logout(activity);
        // The SDK logout is called directly on the caller's thread; only the following login is
        // moved to the UI thread.
        login(activity);
    }

    @Override
    public void onLoginSuccess(Bundle bundle) {
        // The game receives the SDK's member id from the bundle's dj_mid entry as the login's
        // data.
        GameAPIFromCPP.sendResult(GameAPIConst.RET_USERID_LOGIN_OK, bundle.getString("dj_mid"));
    }

    @Override
    public void onLoginError(DorrevikError error) {
        // Only the numeric error code goes to the game, as text.
        GameAPIFromCPP.sendResult(GameAPIConst.RET_USERID_LOGIN_FAIL, String.valueOf(error.getCode()));
    }

    /** A request failed (network); while nobody is logged in, the game hears that the login failed. */
    @Override
    public void onError(Error error) {
        Log.w("LoginManager", "sdk error: " + error.getMessage());
        // After a login has gone through, network errors are only logged.
        if (!LoginPanel.loggedIn) {
            GameAPIFromCPP.sendResult(GameAPIConst.RET_USERID_LOGIN_FAIL_1, error.getMessage());
        }
    }

    @Override
    public void onMemberCenterError(DorrevikError error) {
        Log.w("LoginManager", "member center: " + error);
    }

    @Override
    public void onPaymentSuccess(String tradeId) {
        GameAPIFromCPP.sendResult(GameAPIConst.RET_PAY_OK, tradeId);
    }

    @Override
    public void onPaymentError(DorrevikError error, String tradeId) {
        // The trade id is not passed on; the game gets the error code instead.
        GameAPIFromCPP.sendResult(GameAPIConst.RET_PAY_FAIL, String.valueOf(error.getCode()));
    }

    @Override
    public void onRechargeSuccess(String message) {
        // Only logged: the game is not told of this outcome.
        Log.i("LoginManager", "recharge: " + message);
    }

    @Override
    public void onSwitchAccountAndRestart() {
        Log.i("LoginManager", "switch account: the game restarts");
        GameCommon.getInstance().sendBroadcast(new Intent(RestartBroadcastReceiver.ACTION_RESTART));
    }

    /**
     * Opens the SDK's pay for the game's request: the amount (yuan) and the product the game sent, the
     * game server's id as the extra info, and a new order number. The result comes back through
     * onPaymentSuccess / onPaymentError.
     */
    public void recharge(final Activity activity, final int serverId, final int value, final String productName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Sdk.getInstance().init(activity);
                // A static field, so whichever instance set it last receives the pay screen's
                // results.
                SdkActivity.callbackListener = LoginManager.this;
                Intent intent = new Intent(activity, SdkActivity.class);
                intent.putExtra(SdkActivity.KEY_POSITION, 2);
                // The whole-yuan int is sent as a float, so 30 becomes 30.0.
                intent.putExtra(SdkActivity.KEY_MONEY, (float) value);
                intent.putExtra(SdkActivity.KEY_PRDUCTNAME, productName);
                intent.putExtra(SdkActivity.KEY_EXTINFO, String.valueOf(serverId));
                // The order number is made from the user id saved on the device.
                intent.putExtra(SdkActivity.KEY_OEDER_NO, UrlBuilder.createOrderNo(AppUtils.loadUserInfo(activity).userId));
                activity.startActivity(intent);
                // Told after startActivity has been called for the pay screen.
                Sdk.getInstance().onPayActivityStarted();
            }
        });
    }

    public void showNotice(Activity activity, int value) {
        new NoticeThread(activity).start();
    }
}
