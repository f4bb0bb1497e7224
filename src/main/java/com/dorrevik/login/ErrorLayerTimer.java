/*
 * Background thread that hides the login panel's error layer once three seconds have passed since
 * panel.errorShowTime, checking every 500 ms; each new showError moves errorShowTime forward and
 * so extends the wait, while cancel stops the thread without hiding anything.
 */
package com.dorrevik.login;

final class ErrorLayerTimer extends Thread {
    final LoginPanel panel;
    private boolean running = true;

    ErrorLayerTimer(LoginPanel panel) {
        this.panel = panel;
    }

    public final void cancel() {
        panel.errorTimer = null;
        running = false;
    }

    @Override
    public final void run() {
        while (running && (System.currentTimeMillis() - panel.errorShowTime) < 3000) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (running) {
            panel.activity.runOnUiThread(new HideErrorLayerTask(this));
            panel.errorTimer = null;
        }
    }
}
