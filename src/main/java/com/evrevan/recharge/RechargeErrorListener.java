/*
 * A click on its dialog button posts a message with what 0 to the owning RechargeFlow's handler.
 */
package com.evrevan.recharge;

import android.content.DialogInterface;

final class RechargeErrorListener implements DialogInterface.OnClickListener {
	final RechargeFlow owner;

	RechargeErrorListener(RechargeFlow owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		this.owner.handler.obtainMessage(0).sendToTarget();
	}
}
