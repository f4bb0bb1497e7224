package com.dorrevik.membercenter;

import android.view.View;

/**
 * Runs on the UI thread, because the error layer view must be changed there.
 */
final class HideErrorRunnable implements Runnable {

    final ErrorHideThread errorCheckThread;

    HideErrorRunnable(ErrorHideThread errorCheckThread) {
        this.errorCheckThread = errorCheckThread;
    }

    @Override
    public final void run() {
        errorCheckThread.dialog.errorLayer.setVisibility(View.GONE);
    }
}
