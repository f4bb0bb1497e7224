package com.dorrevik.membercenter;

import android.view.View;

/**
 * Hides the error layer; posted to the UI thread by ErrorHideTimer2.
 */
final class ErrorHideRunnable implements Runnable {
    final ErrorHideTimer2 timer;

    ErrorHideRunnable(ErrorHideTimer2 aTimer) {
        timer = aTimer;
    }

    @Override
    public final void run() {
        timer.dialog.errorLayer.setVisibility(View.GONE);
    }
}
