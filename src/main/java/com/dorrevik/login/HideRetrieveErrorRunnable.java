/*
 * Hides the error layer of the dialog held by a RetrieveErrorTimer when it runs; the timer's
 * dialog and its errorLayer must already be set.
 */
package com.dorrevik.login;

import android.view.View;

final class HideRetrieveErrorRunnable implements Runnable {
    final RetrieveErrorTimer timer;

    HideRetrieveErrorRunnable(RetrieveErrorTimer errorTimer) {
        this.timer = errorTimer;
    }

    @Override
    public final void run() {
        // Runs on the UI thread; GONE removes the error layer from layout.
        this.timer.dialog.errorLayer.setVisibility(View.GONE);
    }
}
