/*
 * Handles the reply to the balance-payment request that RechargePayDialog.submitPay sends. On
 * success it reports the static tradeId to the static listener, schedules a message refresh and
 * closes the payment dialog; otherwise it shows an error on the owner's error layer. Both the
 * success and the failure path clear owner.submitting.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

final class PaymentCallback implements DataCallback {

  private final RechargePayDialog owner;

  PaymentCallback(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    ResTO response = (ResTO) result;
    owner.dismissLoading();
    // Success needs both a null errorMessage and errorCode at or below 0; errorCode 5 with a null
    // message takes the else branch and shows the generic failure text.
    if (response.errorMessage == null && response.errorCode <= 0) {
      if (RechargePayDialog.listener != null) {
        // 调用支付回调接口返回信息到cp
        RechargePayDialog.listener.onPaymentSuccess(RechargePayDialog.tradeId);
      }
      // 刷新消息
      MessageCenterDialog.refreshMessagesDelayed(owner.activity);
      if (RechargePayDialog.dialog != null && RechargePayDialog.dialog.isShowing()) {
        RechargePayDialog.dialog.dismiss();
      }
    } else {
      if (!TextUtils.isEmpty(response.errorMessage)) {
        owner.showError(response.errorMessage);
      } else {
        owner.showError(owner.activity
            .getString(StringIds.dcn_pay_failed));
      }
    }
    // Clearing the flag lets a later press of the pay button send a new balance payment.
    owner.submitting = false;
  }

  @Override
  public final void onFailure(Throwable error) {
    owner.dismissLoading();
    owner.showError(owner.activity.getString(StringIds.dcn_pay_failed));
    if (RechargePayDialog.listener != null) {
      String msg = error != null ? error.getMessage() : "";
      RechargePayDialog.listener.onError(new Error(msg));
    }
    owner.submitting = false;
  }
}
