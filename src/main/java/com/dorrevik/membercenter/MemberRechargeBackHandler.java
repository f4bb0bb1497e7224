/*
 * Hands back-press decisions for the member center to its popupContent view.
 */
package com.dorrevik.membercenter;

import com.dorrevik.widget.common.BackPressHandler;

final class MemberRechargeBackHandler implements BackPressHandler {
	final MemberCenterController owner;

	MemberRechargeBackHandler(MemberCenterController owned) {
		this.owner = owned;
	}

	/**
	 * Back is blocked exactly when popupContent blocks it.
	 */
	@Override
	public final boolean isBackBlocked() {
		return owner.popupContent.handleBack();
	}
}
