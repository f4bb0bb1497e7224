package com.dorrevik.login;

final class HideLoadingRunnable implements Runnable {
    final LoadingTimer timer;

    HideLoadingRunnable(LoadingTimer loadingTimer) {
        this.timer = loadingTimer;
    }

    @Override
    public final void run() {
        // Runs on the UI thread; 8 is View.GONE, removing the error layer from layout.
        this.timer.dialog.errorLayer.setVisibility(8);
    }
}
