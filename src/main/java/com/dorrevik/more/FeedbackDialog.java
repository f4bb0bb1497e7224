/*
 * Feedback form of the "More" section. Send checks for a login token and non-blank text, shows a
 * LoadingDialog and starts an HttpRequest. The request's FeedbackCallback reports back through
 * this dialog's package-visible fields. Input errors appear in an in-dialog error layer, which an
 * AutoDismissThread hides after about three seconds or the exit button hides at once.
 */
package com.dorrevik.more;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.dialog.LoadingDialog;

/**
 * <p>描述：“更多”中的反馈信息.</p>
 */
public final class FeedbackDialog extends Dialog implements View.OnClickListener {
	Activity activity;
	private EditText feedbackInput;// 反馈内容
	private View sendButton; // 发送按钮
	private View closeButton;

	CallbackListener listener;
	private UserInfo user;
	private LoadingDialog loadingDialog;

	// 显示错误信息
	View errorLayer;

	private TextView errorMessage;

	private View errorExitButton;
	/**
	 * Time of the latest shown error; AutoDismissThread measures its three-second window from this
	 * value.
	 */
	long errorShowTime;
	/**
	 * Null while no auto-hide thread is running; both cancel() and the finishing thread set it
	 * back to null.
	 */
	AutoDismissThread hideTimer;

	// 是否提交中
	boolean submitting;

	public FeedbackDialog(Activity activity, int theme, CallbackListener listener, UserInfo user) {
		super(activity, theme);
		this.activity = activity;
		this.listener = listener;
		View feedback = LayoutInflater.from(activity).inflate(LayoutRes.dcn_more_feedback, null);
		setContentView(feedback);
		feedbackInput = (EditText) feedback.findViewById(ViewIds.dcn_feedback);
		sendButton = feedback.findViewById(ViewIds.dcn_send);
		sendButton.setOnClickListener(this);
		closeButton = feedback.findViewById(ViewIds.dcn_back);
		closeButton.setOnClickListener(this);
		errorLayer = feedback.findViewById(ViewIds.dcn_error_layer);
		errorMessage = (TextView) feedback.findViewById(ViewIds.dcn_error_message);
		errorExitButton = feedback.findViewById(ViewIds.dcn_error_exit);
		errorExitButton.setOnClickListener(this);
		this.user = user;
	}

	/**
	 * When AppUtils.handleTokenError handles the error, nothing is shown here. Each call resets
	 * errorShowTime but starts a thread only if none is running, so an error at 0 ms followed by
	 * one at 2000 ms stays up until about 5000 ms.
	 */
	private void showError(String error) {
		if (!AppUtils.handleTokenError(activity, error)) {
			errorLayer.setVisibility(View.VISIBLE);
			errorMessage.setText(error);
			errorShowTime = System.currentTimeMillis();
			if (hideTimer == null) {
				hideTimer = new AutoDismissThread(this);
				hideTimer.start();
			}
		}
	}

	/**
	 * 取消loading
	 */
	public void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public void onClick(View view) {
		if (view == sendButton) {
			if (submitting) { return; }
			if (!AppUtils.ensureNetwork(activity)) {
				return;
			}
			if (TextUtils.isEmpty(user.token)) {
				showError("还没有登录...");
				return;
			}
			String text = feedbackInput.getText().toString();
			// Whitespace-only input such as "   " is rejected as well.
			if (TextUtils.isEmpty(text) || text.trim().length() <= 0) {
				showError("请输入反馈信息...");
				return;
			}
			submitting = true;
			Uri uri = UrlBuilder.feedbackUri(user.userId, user.token, text);
			// The loading dialog is created once and reused on later sends.
			if (loadingDialog == null) {
				loadingDialog = new LoadingDialog(activity);
			}
			loadingDialog.setMessage("正在发送反馈信息...");
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
			HttpRequest feedback = new HttpRequest(uri, new FeedbackCallback(this));
			feedback.execute();
			submitting = false;
		} else if (view == closeButton) {
			this.dismiss();
		} else if (view == errorExitButton) {
			errorLayer.setVisibility(View.GONE);
			// cancel() also clears hideTimer, so the next error starts a fresh timer.
			if (hideTimer != null) {
				hideTimer.cancel();
			}
		}
	}
}
