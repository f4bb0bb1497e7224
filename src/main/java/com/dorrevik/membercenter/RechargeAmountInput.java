/*
 * Collects a top-up amount typed by the user, checks it and passes it to one of two payment paths.
 * The constructor reads the preset amount, product name, extra info and order number from the
 * bundle, inflates the layout and routes every button to onClick. submitAmount trims the text to
 * two decimals and rejects amounts outside (0, 100000). It then either calls
 * RechargeView.requestPayOrder directly or starts SdkActivity with the same values, and both paths
 * dismiss the dialog. Errors appear in an inline layer, which RechargeAmountErrorHideTimer later
 * hides through HideErrorRunnable.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.widget.common.BaseDialog;

/**
 * 充值金额输入页面
 * 
 */
public final class RechargeAmountInput implements android.view.View.OnClickListener {
	Activity activity;
	private RelativeLayout rootView;
	private BaseDialog dialog;
	private CallbackListener callback;
	private float amount;
	private String productName;
	private String extInfo;
	private String orderNo;
	private EditText amountEdit;
	private LayoutInflater inflater;
	private Button cancelButton;
	private Button confirmButton;
	/**
	 * Package-visible because HideErrorRunnable reaches it through the timer to hide it on the UI
	 * thread.
	 */
	View errorLayer;
	private TextView errorMessage;
	private View errorExit;
	RechargeAmountErrorHideTimer hideTimer;
	/**
	 * Updated on every error shown, even while hideTimer is already running.
	 */
	long lastErrorTime;

	public RechargeAmountInput(Activity activity, BaseDialog dialog, CallbackListener callback, Bundle bundle) {
		this.activity = activity;
		this.dialog = dialog;
		this.callback = callback;
		// The same four keys are written back as intent extras in submitAmount when the
		// SdkActivity path is taken.
		amount = bundle.getFloat("KEY_MONEY");
		productName = bundle.getString("KEY_PRDUCTNAME");
		extInfo = bundle.getString("KEY_EXTINFO");
		orderNo = bundle.getString("KEY_OEDER_NO");
		inflater = LayoutInflater.from(this.activity);
		rootView = (RelativeLayout) inflater.inflate(LayoutRes.dcn_recharge_user_enter, null);
		amountEdit = (EditText) rootView.findViewById(ViewIds.dcn_user_enter_value);
		amountEdit.setOnEditorActionListener(new RechargeAmountEditorActionListener(this));
		rootView.findViewById(ViewIds.dcn_recharge_user_enger_exit).setOnClickListener(this);
		cancelButton = (Button) rootView.findViewById(ViewIds.dcn_cancel_button);
		cancelButton.setOnClickListener(this);
		confirmButton = (Button) rootView.findViewById(ViewIds.dcn_confirm_button);
		confirmButton.setOnClickListener(this);
		errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
		errorMessage = (TextView) rootView.findViewById(ViewIds.dcn_error_message);
		errorExit = rootView.findViewById(ViewIds.dcn_error_exit);
		errorExit.setOnClickListener(this);
	}

	private void showError(String message) {
		// When AppUtils.handleTokenError returns true, the message is left to it and no inline
		// error appears.
		if (!AppUtils.handleTokenError(activity, message)) {
			errorLayer.setVisibility(View.VISIBLE);
			errorMessage.setText(message);
			lastErrorTime = System.currentTimeMillis();
			// At most one timer is created per page; later errors only refresh the text and
			// lastErrorTime.
			if (hideTimer == null) {
				hideTimer = new RechargeAmountErrorHideTimer(this);
				hideTimer.start();
			}
		}
	}

	/**
	 * 提交充值金额
	 */
	final void submitAmount() {
		// Set in a static field before validation, so the callback is already in place when
		// SdkActivity starts or requestPayOrder runs.
		SdkActivity.callbackListener = callback;
		String am = amountEdit.getText().toString();
		// Rejects empty text and a lone dot, because Float.valueOf cannot parse either.
		if (am == null || am.length() == 0 || ".".equals(am)) {
			// 金额错误
			showError(activity.getString(StringIds.dcn_recharge_user_enter_error_value));
			return;
		}
		if (am.indexOf(".") != -1) {
			// 点后小数位数不能多于两位
			if (am.length() - am.indexOf(".") > 2) {
				am = am.substring(0, am.indexOf(".") + 3);
			}
		}
		amount = Float.valueOf(am);

		// Valid amounts lie strictly between 0 and 100000. The same error text covers both bounds
		// and empty input.
		if (amount <= 0 || amount >= 100000) {
			showError(activity.getString(StringIds.dcn_recharge_user_enter_error_value));
			return;
		}
		// The amount is compared in hundredths, so 12.34 becomes 1234 before it is checked against
		// RechargeView.quickPayThreshold.
		if (RechargeView.alipayAccountExists && RechargeView.quickPayThreshold < amount * 100 && amount >= 0.01f) {
			RechargeView.requestPayOrder(activity, callback, productName, extInfo, amount, orderNo, true);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} else {
			// 打开SdkActivity进行充值
			Intent intent = new Intent();
			intent.putExtra("KEY_POSITION", 2);
			// Carries the parsed and trimmed amount rather than the bundle's original one;
			// product, extra info and order number pass through unchanged.
			intent.putExtra("KEY_MONEY", amount);
			intent.putExtra("KEY_PRDUCTNAME", productName);
			intent.putExtra("KEY_EXTINFO", extInfo);
			intent.putExtra("KEY_OEDER_NO", orderNo);
			intent.setClass(activity, SdkActivity.class);
			activity.startActivity(intent);
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		}
	}

	public final RelativeLayout getRootView() {
		return rootView;
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == ViewIds.dcn_recharge_user_enger_exit) {
			// 退出按钮
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} else if (id == ViewIds.dcn_cancel_button) {
			// 取消按钮
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
			}
		} else if (id == ViewIds.dcn_confirm_button) {
			submitAmount();
		} else if (view == errorExit) {
			errorLayer.setVisibility(View.GONE);
			if (hideTimer != null) {
				hideTimer.cancel();
			}
		}
	}
}
