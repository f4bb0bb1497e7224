/*
 * Handles messages posted to the dialog's callbackHandler: code 100007 puts a chosen user's name
 * into the account field, code 100019 reruns the account check, and any other code is left
 * unhandled.
 */
package com.dorrevik.login;

import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;

import com.dorrevik.to.UserInfo;

/**
 * <pre>
 * <b>名称:</b> 对话框消息回调
 * <b>功能:</b> 处理账号选择结果等消息，更新找回密码对话框
 * </pre>
 */
final class DialogMessageCallback implements Handler.Callback {
  final RetrievePasswordDialog dialog;

  DialogMessageCallback(RetrievePasswordDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final boolean handleMessage(Message msg) {
    // 设置用户名输入框
    if (msg.what == 100007) {
      // Message 100007 must carry a UserInfo in obj; any other type makes this cast throw.
      UserInfo userInfo = (UserInfo) msg.obj;
      dialog.accountInput.setText(userInfo.userName);
      if (dialog.accountInput.getText() != null) {
        CharSequence text = dialog.accountInput.getText();
        if (text instanceof Spannable) {
          Spannable spanText = (Spannable) text;
          // Places the caret after the inserted name.
          Selection.setSelection(spanText, text.length());
        }
      }
      return true;
    } else if (msg.what == 100019) {// 重新校验用户名
      dialog.checkAccount();
      return true;
    }
    return false;
  }
}
