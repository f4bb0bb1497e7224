package com.dorrevik.more;

import android.view.View;

/**
 * Posted to the UI thread by AutoDismissThread, where the error layer may be changed.
 */
final class HideErrorRunnable implements Runnable {
	final AutoDismissThread thread;

	HideErrorRunnable(AutoDismissThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		thread.dialog.errorLayer.setVisibility(View.GONE);
	}
}
