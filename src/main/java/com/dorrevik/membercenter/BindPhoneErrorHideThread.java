/*
 * Timer for the bind-phone dialog's error layer. Whether it finishes or is cancelled, it detaches
 * itself through clearErrorHideThread so the next error starts a new thread.
 */
package com.dorrevik.membercenter;

/**
 * Polls every 500 ms and hides the error layer once 3000 ms have passed since errorShownTime. A
 * newer error resets that time and extends the wait.
 */
final class BindPhoneErrorHideThread extends Thread {
	final BindPhoneDialog dialog;
	private boolean running = true;

	BindPhoneErrorHideThread(BindPhoneDialog dialog) {
		this.dialog = dialog;
	}
	
	/**
	 * Detaches from the dialog before stopping the loop, so a later error can create its own
	 * thread.
	 */
	public final void cancel() {
		BindPhoneDialog.clearErrorHideThread(dialog);
		running = false;
	}
	
	@Override
	public final void run() {
		while (running && System.currentTimeMillis() - dialog.errorShownTime < 3000) {
			try {
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		// After cancel() the layer is left as it is.
		if (running) {
			// Posted because the dialog's views belong to the UI thread.
			dialog.activity.runOnUiThread(new BindPhoneHideErrorRunnable(this));
			
			BindPhoneDialog.clearErrorHideThread(dialog);
		}
	}
}
