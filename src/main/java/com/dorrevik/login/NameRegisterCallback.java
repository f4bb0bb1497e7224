/*
 * Turns a registration reply into panel state. A failed reply shows an error; a clean one becomes
 * the current user, fills the login inputs and continues through onLoginSuccess. A network failure
 * either schedules a retry through the panel's handler or, at the limit, resets the static counter
 * and reports an Error to the panel's callback. Every path clears the registering flag.
 */
package com.dorrevik.login;

import android.text.TextUtils;

import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

/**
 * Handles the reply to an account registration from the login panel. A failed request is retried
 * after a delay until the shared retry counter reaches its limit.
 */
final class NameRegisterCallback implements DataCallback {
    /**注册用户名*/
    private final String accountName;
    
    final LoginPanel dialog;
    
    NameRegisterCallback(LoginPanel dialog){
       this.dialog = dialog;
       accountName =null;
    }
    
    @Override
    public void onSuccess(Object object) {
		// The reply must be a ResTO, and a clean one is cast to UserInfo below, so a successful
		// reply has to be a UserInfo.
		ResTO to = (ResTO) object;
		// A reply counts as failed when it carries any message, even an empty one, or a positive
		// code.
		if (to.errorMessage != null || to.errorCode > 0) {
			if (!TextUtils.isEmpty(to.errorMessage)) {
				dialog.showError(to.errorMessage);
			} else {
				dialog.showError(dialog.activity.getString(StringIds.dcn_register_failed));
			}
			dialog.dismissProgress();      
		} else {
			dialog.dismissProgress();
			AppUtils.showToast(dialog.activity, dialog.activity.getString(StringIds.dcn_register_success));
            dialog.currentUser = (UserInfo) to;
            // The password typed into the register form is kept on the user, so both login fields
            // can be prefilled with it.
            dialog.currentUser.password = dialog.registerPasswordInput.getText().toString();
            dialog.nameInput.setText(dialog.currentUser.userName);
            dialog.passwordInput.setText(dialog.currentUser.password);
            if (!TextUtils.isEmpty(accountName)) {
                dialog.username = accountName;
            }
			// Login continues with the same object that currentUser holds, including the password
			// copied from the register form.
			dialog.onLoginSuccess(dialog.currentUser);
		}
		
		//需要重置状态  不管注册是否成功
		dialog.registering = false;
	}

	@Override
	public void onFailure(Throwable e) {
		// 未达到重试上限时延迟重新注册
		if(LoginPanel.retryCount<LoginPanel.maxRetryCount){
			dialog.registering = false;
			LoginPanel.retryCount++;//请求次数+1
			// The registering flag is reset before message 100016 is posted 3000 ms later, so the
			// retried request can start.
			dialog.handler.sendEmptyMessageDelayed(100016, 3000L);
			return;
		}
		
		// The counter is cleared before the error is reported, so the next registration gets the
		// full number of retries.
		LoginPanel.retryCount = 0;
		dialog.dismissProgress();
		dialog.showError(dialog.activity.getString(StringIds.dcn_register_failed));
		if (null != dialog.callback) {
			// A null throwable gives an empty message, but getMessage itself may still return
			// null.
			String message = e != null ? e.getMessage() : "";
			dialog.callback.onError(new Error(message));
		}

		dialog.registering = false;
	}
}
