/*
 * Cancel button of the back-key quit dialog. onClick is empty, so the dialog simply closes.
 */
package com.zs108.GameCommon;

import android.content.DialogInterface;

final class GameCancelListener implements DialogInterface.OnClickListener {
	final GameCommon owner;

	GameCancelListener(GameCommon owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
