/*
 * Handles the member-info reply for RechargePayDialog. On success it replaces owner.account with
 * the returned UserInfo and then starts loadBalance. An error reply shows a toast and reports a
 * DorrevikError to the static listener. A failed request reports an Error.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

final class PayDialogMemberInfoCallback implements DataCallback {

  private final RechargePayDialog owner;

  PayDialogMemberInfoCallback(RechargePayDialog owner) {
    this.owner = owner;
  }

  @Override
  public final void onSuccess(Object result) {
    ResTO response = (ResTO) result;
    owner.dismissLoading();
    // Success means no error message and a code of zero or less.
    if (response.errorMessage == null && response.errorCode <= 0) {
      // The cast assumes that a successful reply is a UserInfo.
      UserInfo userInfo = (UserInfo) response;
      // Keeps the current session fields on the new account object, so later requests still use
      // the same token.
      userInfo.password = owner.account.password;
      userInfo.token = owner.account.token;
      userInfo.loginExtra = owner.account.loginExtra;
      userInfo.loginState = owner.account.loginState;
      // The old account object is replaced only after the session fields have been copied onto the
      // new one.
      owner.account = userInfo;
      // The balance loads only after account info succeeds.
      owner.loadBalance();
    } else {
      if (!TextUtils.isEmpty(response.errorMessage)) {
        // An empty message shows no toast, but the listener still gets the error code.
        AppUtils.showToast(owner.activity, response.errorMessage);
      }
      // The balance is not loaded on this path, so payable stays set.
      if (RechargePayDialog.listener != null) {
        RechargePayDialog.listener.onMemberCenterError(new DorrevikError(
            response.errorCode, response.errorMessage));
      }
    }
  }

  @Override
  public final void onFailure(Throwable error) {
    // A failed request shows no toast and does not call loadBalance, and payable is not touched
    // here.
    owner.dismissLoading();
    if (RechargePayDialog.listener != null) {
      String msg = error != null ? error.getMessage() : "";
      RechargePayDialog.listener.onError(new Error(msg));
    }
  }
}
