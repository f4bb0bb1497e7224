/*
 * Turns the quick-registration reply into panel state. A failed reply shows an error in the phone
 * register view. A successful one fills the login form with the returned account and passes it to
 * onLoginSuccess. Every path hides the progress and clears the panel's registering flag, so
 * another registration can start.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

/**
 * Handles the reply to a quick registration (by the SIM's number). Errors go to the phone register
 * view and no retry is made.
 */
final class QuickRegisterCallback implements DataCallback {
    /**注册用户名*/
    private final String accountName;
    
    /**
     * The panel whose views and fields this callback updates; it is set once in the constructor.
     */
    final LoginPanel dialog;
    
    /**
     * userName may be empty; it is copied to the panel's username only when it is non-empty.
     */
    QuickRegisterCallback(LoginPanel dialog, String userName) {
        this.dialog = dialog;
        this.accountName = userName;
    }
    
    @Override
    public void onSuccess(Object object) {
		ResTO to = (ResTO) object;
		// Any message, even an empty one, or a positive code marks the reply as failed.
		if (to.errorMessage != null || to.errorCode > 0) {
			if (!TextUtils.isEmpty(to.errorMessage)) {
			    dialog.showPhoneRegisterError(to.errorMessage);
			} else {
			    dialog.showPhoneRegisterError(dialog.activity.getString(StringIds.dcn_register_failed));
			}
			dialog.dismissProgress();      
		} else {
			dialog.dismissProgress();
			AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_register_success));
            // On success the reply object is itself the account, so the request must yield a
            // UserInfo or this cast throws.
            dialog.currentUser = (UserInfo) to;
            // The password shown here comes from the reply itself, not from a form field.
            dialog.nameInput.setText(dialog.currentUser.userName);
            dialog.passwordInput.setText(dialog.currentUser.password);
            // An empty accountName keeps whatever username the panel already holds.
            if (!TextUtils.isEmpty(accountName)) {
                dialog.username = accountName;
            }
			// Called after the inputs are filled, so the login flow starts with the returned name
			// and password.
			dialog.onLoginSuccess(dialog.currentUser);
		}
		
		//需要重置状态  不管注册是否成功
		dialog.registering = false;
	}

	@Override
	public void onFailure(Throwable e) {
        // On failure the progress is hidden, an error is shown and registering ends; no callback
        // is notified.
        dialog.dismissProgress();
        dialog.showPhoneRegisterError(dialog.activity.getString(StringIds.dcn_register_failed));
        dialog.registering = false;
	}
}
