/*
 * Background timer for FeedbackDialog's error layer. Unless cancel() runs first, it waits until
 * three seconds have passed since the dialog's latest errorShowTime, then posts a
 * HideErrorRunnable on the UI thread.
 */
package com.dorrevik.more;

final class AutoDismissThread extends Thread {
	final FeedbackDialog dialog;
	private boolean running = true;

	AutoDismissThread(FeedbackDialog feedbackDialog) {
		dialog = feedbackDialog;
	}
	
	public void cancel() {
		dialog.hideTimer = null;
		running = false;
	}

	@Override
	public void run() {
		// errorShowTime is reread on each pass, so a newer error restarts the window.
		while (running && System.currentTimeMillis() - dialog.errorShowTime < 3000) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (running) {
			dialog.activity.runOnUiThread(new HideErrorRunnable(this));
			dialog.hideTimer = null;
		}
	}
}
