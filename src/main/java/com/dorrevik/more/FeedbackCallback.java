/*
 * Receives the outcome of the feedback request for a FeedbackDialog. It closes the loading view,
 * toasts the result and hands errors to the dialog's listener.
 */
package com.dorrevik.more;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.common.AppUtils;
import com.dorrevik.to.ResTO;

final class FeedbackCallback implements DataCallback {
	final FeedbackDialog dialog;
	
	FeedbackCallback(FeedbackDialog feedbackDialog){
		dialog = feedbackDialog;
	}
	
	@Override
	public void onSuccess(Object object) {
		ResTO to = (ResTO) object;
		dialog.dismissLoading();
		dialog.dismiss();
		// A reply fails when errorMessage is non-null or errorCode is positive. For example, code
		// 3 with an empty message shows the generic failure toast, while code 0 with a null
		// message counts as success.
		if (to.errorMessage != null || to.errorCode > 0) {
			if (!TextUtils.isEmpty(to.errorMessage)) {
				AppUtils.showToast(dialog.activity, to.errorMessage);
			} else {
				AppUtils.showToast(dialog.activity, "很抱歉，反馈信息发送失败...");
			}
			
			if (dialog.listener != null) {
				dialog.listener.onMemberCenterError(new DorrevikError(to.errorCode, to.errorMessage));
			}
		} else {
			AppUtils.showToast(dialog.activity, "反馈信息已发送成功，感谢您的建议！");
		}
		dialog.submitting = false;
	}
	
	@Override
	public void onFailure(Throwable e) {
		// On a request failure the dialog stays open and no toast appears. The listener gets an
		// Error whose message is empty when e is null.
		dialog.dismissLoading();
		if (null != dialog.listener) {
			String message = e != null ? e.getMessage() : "";
			dialog.listener.onError(new Error(message));
		}
	}
}
