/*
 * Button listener for MobilePayFlow's "0"-reply alert. onClick is empty, so pressing it just
 * closes the dialog.
 */
package com.evrevan.pay;

import android.content.DialogInterface;

final class OrderErrorOkListener implements DialogInterface.OnClickListener {
	final MobilePayFlow owner;

	OrderErrorOkListener(MobilePayFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
