/*
 * Receives the balance reply for RechargePayDialog. A success updates the shown balance, and an
 * error reply shows a message in the dialog. A failed request shows a toast and reports an Error
 * to the static listener.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;

/**
 * Handles the balance response and ends the period in which back press is blocked.
 */
final class PayDialogBalanceCallback implements DataCallback {

  private final RechargePayDialog owner;

  PayDialogBalanceCallback(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    ResTO response = (ResTO) result;
    // Loading is hidden before either branch, so the new balance or the error is visible.
    owner.dismissLoading();
    if (response.errorMessage == null && response.errorCode <= 0) {
      owner.updateBalance(response);
    } else {
      // Falls back to the generic message when the server gives none.
      if (!TextUtils.isEmpty(response.errorMessage)) {
        owner.showError(response.errorMessage);
      } else {
        owner.showError(owner.activity
            .getString(StringIds.dcn_load_balance_failed));
      }
    }
    // Cleared on every outcome, so back press then reports a cancel instead of being blocked.
    owner.payable = false;
  }

  @Override
  public final void onFailure(Throwable error) {
    owner.dismissLoading();
    AppUtils.showToast(owner.activity, owner.activity
        .getString(StringIds.dcn_load_balance_failed));
    if (RechargePayDialog.listener != null) {
      // A null throwable is reported as an empty message rather than a null one.
      String msg = error != null ? error.getMessage() : "";
      RechargePayDialog.listener.onError(new Error(msg));
    }
    // Cleared here too, so a failed request also ends the blocking period.
    owner.payable = false;
  }
}
