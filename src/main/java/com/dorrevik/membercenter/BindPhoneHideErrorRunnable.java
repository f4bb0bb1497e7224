/*
 * Sets the bind-phone dialog's error layer to GONE, reaching the dialog through the thread that
 * posted it.
 */
package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted by BindPhoneErrorHideThread so the view is changed on the UI thread.
 */
final class BindPhoneHideErrorRunnable implements Runnable {
	final BindPhoneErrorHideThread thread;

	BindPhoneHideErrorRunnable(BindPhoneErrorHideThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.dialog.errorLayer.setVisibility(View.GONE);
	}
}
