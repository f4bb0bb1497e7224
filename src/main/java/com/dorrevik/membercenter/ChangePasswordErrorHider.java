package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted by HideErrorThread so the view is changed on the UI thread.
 */
final class ChangePasswordErrorHider implements Runnable {
	final HideErrorThread thread;

	ChangePasswordErrorHider(HideErrorThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.dialog.errorLayer.setVisibility(View.GONE);
	}
}
