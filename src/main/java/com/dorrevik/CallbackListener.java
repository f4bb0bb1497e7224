/*
 * Defines the results the host hears from the SDK. Sdk.login stores one listener in static fields
 * of SdkActivity and FloatMenuDialog, so the listener passed to the latest login is the one that
 * receives every result.
 */
package com.dorrevik;

import android.os.Bundle;

/**
 * What the SDK reports to the host (the game): login, member-center, payment and account-switch
 * results.
 */
public interface CallbackListener {
    void onLoginSuccess(Bundle bundle);

    void onLoginError(DorrevikError error);

    void onError(Error error);

    void onMemberCenterError(DorrevikError error);

    void onPaymentSuccess(String tradeId);

    void onPaymentError(DorrevikError error, String tradeId);

    void onRechargeSuccess(String message);

    void onSwitchAccountAndRestart();
}
