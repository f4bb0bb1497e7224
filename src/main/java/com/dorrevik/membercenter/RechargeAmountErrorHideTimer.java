/*
 * Shares lastErrorTime and hideTimer with RechargeAmountInput. The page's error time is polled
 * every 500 ms. hideTimer is cleared when the thread ends or is cancelled, so a later error starts
 * a new timer.
 */
package com.dorrevik.membercenter;

/**
 * Background thread that hides the error layer once 3 seconds pass with no new error.
 */
final class RechargeAmountErrorHideTimer extends Thread {
	final RechargeAmountInput page;
	private boolean running = true;

	RechargeAmountErrorHideTimer(RechargeAmountInput page) {
		super();
		this.page = page;
	}

	/**
	 * Stops the loop without posting the hide.
	 */
	public final void cancel() {
		page.hideTimer = null;
		running = false;
	}

	@Override
	public final void run() {
		// 错误提示显示3秒后自动隐藏
		while (running && System.currentTimeMillis() - page.lastErrorTime < 3000) {
			try {
				sleep(500);
			} catch (InterruptedException e) {
				// An interrupt is only logged and the loop keeps polling.
				e.printStackTrace();
			}
		}
		if (running) {
			// The view can only be changed on the UI thread, so the hide is posted there.
			page.activity.runOnUiThread(new HideErrorRunnable(this));
			page.hideTimer = null;
		}
	}
}
