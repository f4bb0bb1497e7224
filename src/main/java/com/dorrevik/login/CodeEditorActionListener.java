/*
 * Handles the keyboard action on the verification code field: on Done it hides the soft keyboard
 * and runs the dialog's code check, which checks the code's length before sending any request.
 */
package com.dorrevik.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * <pre>
 * <b>名称:</b> 验证码输入框编辑完成监听
 * <b>功能:</b> 处理软键盘“完成”按钮点击事件，校验手机验证码
 * </pre>
 */
final class CodeEditorActionListener implements TextView.OnEditorActionListener {
  final RetrievePasswordDialog dialog;

  CodeEditorActionListener(RetrievePasswordDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      // 点击软键盘“完成”按钮时隐藏输入法
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      // 校验验证码
      dialog.checkCode();
      return true;
    }
    // Other action ids return false and keep their default handling.
    return false;
  }
}
