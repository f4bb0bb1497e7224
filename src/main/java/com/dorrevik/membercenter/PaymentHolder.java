/*
 * Holds a reference to one RechargeView.
 */
package com.dorrevik.membercenter;

public final class PaymentHolder {
	final RechargeView manager;
	public PaymentHolder(RechargeView rechargeView){
		manager = rechargeView;
	}
}
