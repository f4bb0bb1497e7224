/*
 * Handles the keyboard action on the account name field: on Done it hides the soft keyboard for
 * that field and asks the dialog to check the account, reporting the action as consumed.
 */
package com.dorrevik.login;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * <pre>
 * <b>名称:</b> 用户名输入框编辑完成监听
 * <b>功能:</b> 处理软键盘“完成”按钮点击事件逻辑，主要在于用户名输入框对应的功能逻辑
 * </pre>
 */
final class AccountEditorActionListener implements TextView.OnEditorActionListener {
  final RetrievePasswordDialog dialog;

  AccountEditorActionListener(RetrievePasswordDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
    if (actionId == EditorInfo.IME_ACTION_DONE) {
      // 点击软键盘“完成”按钮时隐藏输入法
      InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
      // 验证用户名
      dialog.checkAccount();
      return true;
    }
    // Any other action id returns false, leaving it to the default editor handling.
    return false;
  }
}
