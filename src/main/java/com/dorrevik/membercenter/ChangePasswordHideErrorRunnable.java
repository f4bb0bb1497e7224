/*
 * Sets the change-password dialog's error layer to GONE, reaching the dialog through the field of
 * the thread that posted it.
 */
package com.dorrevik.membercenter;

import android.view.View;

/**
 * Posted by ChangePasswordErrorHideThread so the view is changed on the UI thread.
 */
final class ChangePasswordHideErrorRunnable implements Runnable {
	final ChangePasswordErrorHideThread thread;

	ChangePasswordHideErrorRunnable(ChangePasswordErrorHideThread thread) {
		this.thread = thread;
	}

	@Override
	public final void run() {
		thread.dialog.errorLayer.setVisibility(View.GONE);
	}
}
