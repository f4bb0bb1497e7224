package com.dorrevik.membercenter;

/**
 * Polls every 500 ms and hides the error layer once 3000 ms have passed since errorShownTime. A
 * newer error resets that time and extends the wait.
 */
final class HideLoadingThread extends Thread {
	final BindPhoneDialog cancel;
	private boolean running = true;

	private HideLoadingThread(BindPhoneDialog cancel) {
		this.cancel = cancel;
	}

	HideLoadingThread(BindPhoneDialog cancel, byte ignored) {
		this(cancel);
	}
	
	public final void cancel() {
		BindPhoneDialog.clearLoadingThread(cancel);
		running = false;
	}
	
	@Override
	public final void run() {
		while (running && System.currentTimeMillis() - cancel.errorShownTime < 3000) {
			try {
				sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		// After cancel() the layer is left as it is.
		if (running) {
			cancel.activity.runOnUiThread(new HideLoadingRunnable(this));
			
			BindPhoneDialog.clearLoadingThread(cancel);
		}
	}
}
