package com.dorrevik.membercenter;

/**
 * Polls every 500 ms and hides the dialog's error layer 3000 ms after errorShowTime. A newer error
 * extends the wait.
 */
final class HideErrorThread extends Thread {
	final ChangePasswordDialog cancel;
	private boolean running = true;
	
	private HideErrorThread(ChangePasswordDialog cancel) {
		this.cancel = cancel;
	}

	HideErrorThread(ChangePasswordDialog cancel, byte ignored) {
		this(cancel);
	}
	
	/**
	 * Clearing errorHider lets the next showError start a fresh thread.
	 */
	public final void cancel() {
		cancel.errorHider = null;
		running = false;
	}
	
	@Override
	public final void run() {
		while (running && System.currentTimeMillis() - cancel.errorShowTime < 3000) {
			try {
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		if (running) {
			cancel.activity.runOnUiThread(new ChangePasswordErrorHider(this));
			cancel.errorHider = null;
		}
	}
}
