/*
 * A dialog button listener that keeps its GameMessageHandler but does nothing on click; the dialog
 * still closes as usual.
 */
package com.zs108.GameCommon;

import android.content.DialogInterface;

final class HandlerCancelListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}

	final GameMessageHandler owner;

	HandlerCancelListener(GameMessageHandler owner) {
		this.owner = owner;
	}
}
