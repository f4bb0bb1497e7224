package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted to the UI thread by RechargeAmountErrorHideTimer or SecurityQuestionErrorHideThread,
 * where the error view may be changed safely.
 */
final class HideErrorRunnable implements Runnable {
	final RechargeAmountErrorHideTimer timer;
	final SecurityQuestionErrorHideThread errorHideThread;

	HideErrorRunnable(RechargeAmountErrorHideTimer timer) {
		super();
		this.timer = timer;
		this.errorHideThread = null;
	}

	HideErrorRunnable(SecurityQuestionErrorHideThread errorHideThread) {
		this.timer = null;
		this.errorHideThread = errorHideThread;
	}

	@Override
	public void run() {
		if (timer != null) {
			timer.page.errorLayer.setVisibility(View.GONE);
		} else {
			errorHideThread.dialog.errorLayer.setVisibility(View.GONE);
		}
	}
}
