/*
 * Timer thread for the change-password dialog's error layer. It reads errorShowTime from the
 * dialog on every pass and writes the dialog's errorHider when it ends.
 */
package com.dorrevik.membercenter;

/**
 * Polls every 500 ms and hides the dialog's error layer 3000 ms after errorShowTime. A newer error
 * extends the wait.
 */
final class ChangePasswordErrorHideThread extends Thread {
	final ChangePasswordDialog dialog;
	private boolean running = true;
	
	ChangePasswordErrorHideThread(ChangePasswordDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Clearing errorHider lets the next showError start a fresh thread.
	 */
	public final void cancel() {
		dialog.errorHider = null;
		running = false;
	}
	
	@Override
	public final void run() {
		while (running && System.currentTimeMillis() - dialog.errorShowTime < 3000) {
			try {
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Skipped after cancel(), so a cancelled thread never touches the layer.
		if (running) {
			dialog.activity.runOnUiThread(new ChangePasswordHideErrorRunnable(this));
			// Cleared after posting, so the dialog can start another thread for a later error.
			dialog.errorHider = null;
		}
	}
}
