package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted to the UI thread by ErrorHideTimer or ErrorHideThread, where the error view may be
 * changed safely.
 */
final class HideErrorRunnable implements Runnable {
	final ErrorHideTimer timer;
	final ErrorHideThread errorCheckThread;

	HideErrorRunnable(ErrorHideTimer timer) {
		super();
		this.timer = timer;
		this.errorCheckThread = null;
	}

	HideErrorRunnable(ErrorHideThread errorCheckThread) {
		this.timer = null;
		this.errorCheckThread = errorCheckThread;
	}

	@Override
	public void run() {
		if (timer != null) {
			timer.page.errorLayer.setVisibility(View.GONE);
		} else {
			errorCheckThread.dialog.errorLayer.setVisibility(View.GONE);
		}
	}
}
