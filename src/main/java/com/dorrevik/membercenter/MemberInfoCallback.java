/*
 * Applies a member-info response to MemberCenterController. The returned UserInfo replaces
 * owner.userInfo and is shown on screen, and only then is the sign info loaded. Errors show a
 * toast only when the server sent a message, and they always go to owner.callback when one is set.
 * A failed request only reaches owner.callback and shows no toast.
 */
package com.dorrevik.membercenter;

import android.text.TextUtils;

import com.dorrevik.DorrevikError;
import com.dorrevik.common.AppUtils;
import com.dorrevik.android.base.data.DataCallback;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.UserInfo;

final class MemberInfoCallback implements DataCallback {
	final MemberCenterController owner;

	MemberInfoCallback(MemberCenterController owner) {
		this.owner = owner;
	}

	@Override
	public final void onSuccess(Object result) {
		ResTO resTO = (ResTO) result;
		if (resTO.errorMessage == null && resTO.errorCode <= 0) {
			UserInfo userInfo = (UserInfo) resTO;
			// The response's userName, token, sessionId and loginTime are overwritten with those
			// of the current userInfo, so the replacement keeps the existing session values.
			userInfo.userName = owner.userInfo.userName;
			userInfo.token = owner.userInfo.token;
			userInfo.sessionId = owner.userInfo.sessionId;
			userInfo.loginTime = owner.userInfo.loginTime;
			owner.userInfo = userInfo;
			MemberCenterController.showMemberInfo(owner, userInfo);
			owner.loadSignInfo();
		} else {
			if (!TextUtils.isEmpty(resTO.errorMessage)) {
				AppUtils.showToast(owner.activity, resTO.errorMessage);
			}
			if (owner.callback != null) {
				owner.callback.onMemberCenterError(new DorrevikError(resTO.errorCode, resTO.errorMessage));
			}
		}
	}

	@Override
	public final void onFailure(Throwable th) {
		if (owner.callback != null) {
			String message = th != null ? th.getMessage() : "";
			owner.callback.onError(new Error(message));
		}
	}
}
