package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.to.ResTO;

/**
 * <pre>
 * <b>名称:</b> 重设密码回调
 * <b>功能:</b> 处理重设密码结果，切换到修改完成界面，失败则显示错误提示信息
 * </pre>
 */
final class ResetPasswordCallback implements DataCallback {
  final RetrievePasswordDialog dialog;
  // 新密码
  private final String newPassword;

  ResetPasswordCallback(RetrievePasswordDialog dialog, String newPassword) {
    this.dialog = dialog;
    this.newPassword = newPassword;
  }

  @Override
  public final void onSuccess(Object result) {
    ResTO json = (ResTO) result;
    // 关闭进度条
    dialog.hideProgress();
    // Success uses the same rule as the code check: a null errorMessage and an errorCode of zero or
    // less. On success, userInfo.password takes the new password, so the finish button hands it
    // on. The phone line shows dcn_not_bind when no phone is stored.
    if (json.errorMessage == null && json.errorCode <= 0) {
      AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_resetting_success));
      dialog.switchView(dialog.completeView);
      dialog.nameText.setText(dialog.userInfo.userName);
      dialog.passwordText.setText(newPassword);
      dialog.userInfo.password = newPassword;
      if (!TextUtils.isEmpty(dialog.userInfo.phone)) {
        dialog.phoneText.setText(dialog.userInfo.phone);
      } else {
        dialog.phoneText.setText(dialog.activity.getString(StringIds.dcn_not_bind));
      }
      DatabaseUtil util = DatabaseUtil.getInstance(dialog.activity);
      // The local store is updated by userId only after the server confirms the reset.
      util.clearPassword(dialog.userInfo.userId);
    } else if (!TextUtils.isEmpty(json.errorMessage)) {
      // A server message appears as a long toast rather than in the error layer. Only the generic
      // failure goes to the error layer.
      AppUtils.showLongToast(dialog.activity, json.errorMessage);
    } else {
      dialog.showError(dialog.activity.getString(StringIds.dcn_resetting_failed));
    }
    // The flag is cleared on every outcome so a new reset can be submitted.
    dialog.passwordResetting = false;
  }

  @Override
  public final void onFailure(Throwable ex) {
    dialog.hideProgress();
    dialog.showError(dialog.activity.getString(StringIds.dcn_resetting_failed));
    if (dialog.callback != null) {
      String message = "";
      if (ex != null) {
        message = ex.getMessage();
      }
      dialog.callback.onError(new Error(message));
    }
    dialog.passwordResetting = false;
  }
}
