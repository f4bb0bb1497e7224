package com.dorrevik.login;

final class HideRetrieveErrorRunnable implements Runnable {
    final RetrieveErrorTimer timer;

    HideRetrieveErrorRunnable(RetrieveErrorTimer errorTimer) {
        this.timer = errorTimer;
    }

    @Override
    public final void run() {
        // Runs on the UI thread; 8 is View.GONE, removing the error layer from layout.
        this.timer.dialog.errorLayer.setVisibility(8);
    }
}
