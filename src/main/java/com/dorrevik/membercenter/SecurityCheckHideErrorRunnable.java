/*
 * Sets SecurityCheckDialog's error layer to GONE on the UI thread, finding the dialog through the
 * timer.
 */
package com.dorrevik.membercenter;

import android.view.View;

/**
 * Hides the error layer; posted to the UI thread by SecurityCheckErrorHideTimer.
 */
final class SecurityCheckHideErrorRunnable implements Runnable {
    /**
     * The timer that posted this; only its dialog field is used.
     */
    final SecurityCheckErrorHideTimer timer;

    SecurityCheckHideErrorRunnable(SecurityCheckErrorHideTimer aTimer) {
        timer = aTimer;
    }

    @Override
    public final void run() {
        timer.dialog.errorLayer.setVisibility(View.GONE);
    }
}
