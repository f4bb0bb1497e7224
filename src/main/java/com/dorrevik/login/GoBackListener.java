/*
 * Lets the dialog's back handling step back through the recovery screens; isBackBlocked returns
 * goBack's result, which is true when an earlier screen was shown.
 */
package com.dorrevik.login;

import com.dorrevik.widget.common.BackPressHandler;

/**
 * <pre>
 * <b>名称:</b> 后退按钮处理器
 * <b>功能:</b> 处理后退按钮，返回找回密码流程的上一步
 * </pre>
 */
final class GoBackListener implements BackPressHandler {
  final RetrievePasswordDialog dialog;

  GoBackListener(RetrievePasswordDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean isBackBlocked() {
    // 返回上一步，已处理则拦截后退
    return dialog.goBack();
  }
}
