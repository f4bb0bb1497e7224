/*
 * Runs off the UI thread and reads the dialog's errorShownTime on every pass. When it finishes or
 * is stopped, it clears the dialog's errorTimer so a later error can start a fresh timer.
 */
package com.dorrevik.login;

/**
 * Hides the error layer once it has been shown for three seconds, unless stopped earlier.
 */
final class RetrieveErrorTimer extends Thread {
    final RetrievePasswordDialog dialog;
    private boolean running = true;

    RetrieveErrorTimer(RetrievePasswordDialog dialog) {
        super();
        this.dialog = dialog;
    }

    /**
     * The dialog's reference is cleared first, then the loop exits at its next check without
     * hiding the layer.
     */
    public final void stopTimer() {
        dialog.errorTimer = null;
        running = false;
    }

    @Override
    public final void run() {
        // Polls every 500 ms until three seconds pass after errorShownTime or stopTimer clears
        // running.
        while (running && System.currentTimeMillis() - dialog.errorShownTime < 3000) {
            try {
                sleep(500);
            } catch (InterruptedException e) {
                // An interrupt is only logged and polling goes on, so interrupting the thread does
                // not end the timer.
                e.printStackTrace();
            }
        }
        // A stopped timer skips the hide; the view change itself is posted to the UI thread.
        if (running) {
            dialog.activity.runOnUiThread(new HideRetrieveErrorRunnable(this));
            dialog.errorTimer = null;
        }
    }
}
