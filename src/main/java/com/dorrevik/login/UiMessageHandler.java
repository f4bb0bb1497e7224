/*
 * Turns LoginPanel message codes into actions on the panel. 100007 fills the fields from a chosen
 * saved account; 100013 fills them from a UserInfo and logs in, while 100014 only fills them.
 * 100015 retries login, 100016 and 100017 register by name or by phone, and 100018 requests a
 * phone code. These are the codes the account list sends and the response callbacks post after a
 * failure. Returning true marks a message as handled; 100013, 100014 and unknown codes return
 * false.
 */
package com.dorrevik.login;

import android.os.Handler;
import android.os.Message;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;

import com.dorrevik.to.UserInfo;

final class UiMessageHandler implements Handler.Callback {
    final LoginPanel dialog;

    UiMessageHandler(LoginPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what == 100007) {
            UserInfo userInfo = (UserInfo) message.obj;
            dialog.nameInput.setText(userInfo.userName);
            dialog.passwordInput.setText(userInfo.password);
            // The account's encrypted string is kept on the panel; when it is non-empty the
            // password field ends up showing fakePassword instead of the stored password.
            dialog.savedEncryptedPassword = userInfo.encryptedStr;
            if (dialog.passwordInput.getText() != null) {
                CharSequence text = dialog.passwordInput.getText();
                if (text instanceof Spannable) {
                    // Puts the caret at the end of the text; text that is not Spannable is left
                    // without a caret move.
                    Selection.setSelection((Spannable) text, text.length());
                }
            }
            if (dialog.nameInput.getText() != null) {
                CharSequence text = dialog.nameInput.getText();
                if (text instanceof Spannable) {
                    Selection.setSelection((Spannable) text, text.length());
                }
            }
            if (!TextUtils.isEmpty(dialog.savedEncryptedPassword)) {
                dialog.passwordInput.setText(dialog.fakePassword);
            }
        } else if (message.what == 100013) {
            UserInfo userInfo = (UserInfo) message.obj;
            dialog.nameInput.setText(userInfo.userName);
            // userName must be non-null here, since length() on null throws NullPointerException;
            // 100014 has the same requirement.
            dialog.nameInput.setSelection(userInfo.userName.length());
            dialog.passwordInput.setText(userInfo.password);
            dialog.doLogin(false);
            // Returns false although the message was acted on, unlike the other handled codes.
            return false;
        } else if (message.what == 100014) {
            UserInfo userInfo = (UserInfo) message.obj;
            dialog.nameInput.setText(userInfo.userName);
            dialog.nameInput.setSelection(userInfo.userName.length());
            dialog.passwordInput.setText(userInfo.password);
            return false;
        } else if (message.what == 100015) {
            // In auto login the panel is hidden before the retry; the failure paths in
            // LoginSuccessRunnable and LoginErrorRunnable make it visible again.
            if (dialog.autoLogin) {
                dialog.rootView.setVisibility(View.GONE);
            }
            dialog.doLogin(dialog.autoLogin);
        } else if (message.what == 100016) {
            dialog.registerByName();
        } else if (message.what == 100017) {
            dialog.registerByPhone();
        } else if (message.what != 100018) {
            return false;
        } else {
            dialog.requestPhoneCode();
        }
        return true;
    }
}
