package com.alipay.android.app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the wallet payment SDK's CheckAccountTask (com.alipay.android.app.pay): tells whether a
 * wallet account is present on the device. There is none here, so it answers check(false) on the main
 * looper.
 */
public final class CheckAccountTask {
    public interface OnCheckListener {
        void check(boolean exists);
    }

    private final OnCheckListener listener;

    public CheckAccountTask(Activity activity, OnCheckListener listener) {
        this.listener = listener;
    }

    public void checkAccountIfExist() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null)
                    listener.check(false);
            }
        });
    }
}
