/*
 * When the success dialog's button is pressed, sends message 1 to the handler RechargeFlow was
 * built with, and does nothing more.
 */
package com.evrevan.recharge;

import android.content.DialogInterface;

final class RechargeSuccessListener implements DialogInterface.OnClickListener {
	final RechargeFlow owner;

	RechargeSuccessListener(RechargeFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.handler.obtainMessage(1).sendToTarget();
	}
}
