/*
 * Stores the mode from a successful TokenResponse in the static RechargeView.quickPayThreshold,
 * which every RechargeView shares. Error replies and failed requests leave the value unchanged.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.TokenResponse;

final class QuickPayThresholdCallback implements DataCallback{
	@Override
	public void onSuccess(Object result) {
		ResTO resto = (ResTO)result;
		if (resto.errorMessage != null || resto.errorCode > 0){
			if (TextUtils.isEmpty(resto.errorMessage)){
			}
			return;
		} else {
			// The cast assumes that a successful reply is a TokenResponse.
			TokenResponse tokenGrantedResponse = (TokenResponse)resto;
			if (tokenGrantedResponse != null){
				RechargeView.quickPayThreshold = tokenGrantedResponse.mode;
			}
		}
	}
	@Override
	public void onFailure(Throwable error) {
		
	}
}
