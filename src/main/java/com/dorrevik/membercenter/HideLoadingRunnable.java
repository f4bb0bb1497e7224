package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted by HideLoadingThread so the view is changed on the UI thread.
 */
final class HideLoadingRunnable implements Runnable {
	final HideLoadingThread thread;

	HideLoadingRunnable(HideLoadingThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.cancel.errorLayer.setVisibility(View.GONE);
	}
}
