package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;

/**
 * <pre>
 * <b>名称:</b> 验证码校验回调
 * <b>功能:</b> 处理手机验证结果，切换到重设密码界面，失败则显示错误提示信息
 * </pre>
 */
final class CodeCheckCallback implements DataCallback {
  final RetrievePasswordDialog dialog;

  CodeCheckCallback(RetrievePasswordDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onSuccess(Object result) {
    // 手机验证结果
    ResTO res = (ResTO) result;
    dialog.hideProgress();
    // Success requires both a null errorMessage and an errorCode of zero or less. An empty but
    // non-null errorMessage falls through to the generic failure text.
    if (res.errorMessage == null && res.errorCode <= 0) {
      dialog.switchView(dialog.newPasswordView);
    } else if (!TextUtils.isEmpty(res.errorMessage)) {
      dialog.showError(res.errorMessage);
    } else {
      dialog.showError(dialog.activity.getString(StringIds.dcn_check_failed));
    }
    // The flag is cleared on every path so the user can submit again.
    dialog.codeChecking = false;
  }

  @Override
  public final void onFailure(Throwable ex) {
    dialog.hideProgress();
    dialog.showError(dialog.activity.getString(StringIds.dcn_check_failed));
    if (dialog.callback != null) {
      String message = "";
      if (ex != null) {
        // getMessage may return null, and that null is passed on into the Error.
        message = ex.getMessage();
      }
      dialog.callback.onError(new Error(message));
    }
    dialog.codeChecking = false;
  }
}
