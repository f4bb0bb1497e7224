/*
 * Button listener for the alert shown when MobilePayFlow.onFinished throws. onClick is empty, so
 * the dialog only closes.
 */
package com.evrevan.pay;

import android.content.DialogInterface;

final class OrderExceptionOkListener implements DialogInterface.OnClickListener {
	final MobilePayFlow owner;

	OrderExceptionOkListener(MobilePayFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
