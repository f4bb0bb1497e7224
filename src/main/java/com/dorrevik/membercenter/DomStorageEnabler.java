/*
 * Enables DOM storage on a RechargeView's WebView; the flag is fixed to true in the constructor,
 * so applyDomStorage always turns it on.
 */
package com.dorrevik.membercenter;

final class DomStorageEnabler {
	final RechargeView recharge;
	private final boolean enableDomStorage;

	DomStorageEnabler(RechargeView recharge) {
		this.recharge = recharge;
		this.enableDomStorage = true;
	}

	public final void applyDomStorage() {
		this.recharge.webView.getSettings().setDomStorageEnabled(this.enableDomStorage);
	}
}
