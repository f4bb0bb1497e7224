package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted to the UI thread by ErrorHideTimer, where the error view may be changed safely.
 */
final class HideErrorRunnable implements Runnable {
	final ErrorHideTimer timer;

	HideErrorRunnable(ErrorHideTimer timer) {
		super();
		this.timer = timer;
	}

	@Override
	public void run() {
		timer.page.errorLayer.setVisibility(View.GONE);
	}
}
