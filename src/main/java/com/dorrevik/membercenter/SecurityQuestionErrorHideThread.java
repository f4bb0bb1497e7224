/*
 * Runs off the main thread and reads the dialog's lastErrorTime on each pass, so every newer error
 * restarts the 3 s wait; the hide itself is posted to the dialog's activity.
 */
package com.dorrevik.membercenter;

/**
 * Polls every 500 ms and hides the error layer once 3 seconds pass with no newer error. cancel
 * stops it without hiding.
 */
final class SecurityQuestionErrorHideThread extends Thread {

    final SecurityQuestionDialog dialog;
    private boolean running = true;

    SecurityQuestionErrorHideThread(SecurityQuestionDialog dialog) {
        this.dialog = dialog;
    }

    public final void cancel() {
        // Drops the dialog's reference before stopping, so the dialog no longer holds this thread.
        dialog.errorHideThread = null;
        running = false;
    }

    @Override
    public final void run() {
        // For example, a new error 2.5 s after the first pushes the hide to about 5.5 s.
        while (running && ((System.currentTimeMillis() - dialog.lastErrorTime) < 3000)) {
            try {
                Thread.sleep(500);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (running) {
            // Views may change only on the main thread.
            dialog.activity.runOnUiThread(new HideErrorRunnable(this));
            dialog.errorHideThread = null;
        }
    }
}
