/*
 * Timer thread for SecurityCheckDialog's error layer. errorShowTime and errorTimer are shared with
 * the dialog: the first is read on every pass, and the second is cleared when the thread finishes
 * or is cancelled.
 */
package com.dorrevik.membercenter;

/**
 * 错误信息自动消失的定时器
 */
final class SecurityCheckErrorHideTimer extends Thread {
    /**
     * Polls every 500 ms and hides the error 3000 ms after errorShowTime. Shown at 0 and refreshed
     * at 2000, it hides between about 5000 and 5500.
     */
    final SecurityCheckDialog dialog;

    SecurityCheckErrorHideTimer(SecurityCheckDialog aDialog) {
        dialog = aDialog;
    }

    /**
     * Only cancel() sets this to false; after the loop it decides whether the hide is posted.
     */
    private boolean running = true;
    public final void cancel() {
        // Clears the dialog's reference so the next showError starts a new timer.
        dialog.errorTimer = null;
        running = false;
    }

    @Override
    public final void run() {
        // The loop ends either through cancel() or through the else branch once 3000 ms have
        // passed.
        while (running) {
            if (System.currentTimeMillis() - dialog.errorShowTime < 3000) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    // An interrupt is only logged, and polling goes on.
                    e.printStackTrace();
                }
            } else {
                break;
            }
        }
        // A cancelled timer leaves the layer as it is. The hide is posted to the UI thread because
        // views must be changed there.
        if (running) {
            dialog.activity.runOnUiThread(new SecurityCheckHideErrorRunnable(
                    this));
            dialog.errorTimer = null;
        }
    }
}
