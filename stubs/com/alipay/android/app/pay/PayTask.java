package com.alipay.android.app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the wallet payment SDK's PayTask (com.alipay.android.app.pay), as the app calls it:
 * {@code new PayTask(activity, listener).pay(params)}. No wallet is reachable here, so every payment
 * ends unpaid: the listener's onPayFailed is called on the main looper.
 */
public final class PayTask {
    public interface OnPayListener {
        void onPaySuccess(Context context, String result, String memo, String extra);

        void onPayFailed(Context context, String result, String memo, String extra);
    }

    /** The parameter string of the last pay() call ("" before any). */
    public static String lastParams = "";

    private final Activity activity;
    private final OnPayListener listener;

    public PayTask(Activity activity, OnPayListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void pay(final String params) {
        lastParams = params == null ? "" : params;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.onPayFailed(activity, "resultStatus={4000}", "未支付", params);
            }
        });
    }
}
