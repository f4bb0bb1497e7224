/*
 * Shows a form for changing the account password: the old password, a new one and a repeat of the
 * new one. A submit, from the button or the keyboard's done action, validates the input locally.
 * Only when every check passes does it show a LoadingDialog and send the request, and
 * ChangePasswordCallback applies the result back onto this dialog. Messages appear in an error
 * layer that ChangePasswordErrorHideThread hides after a delay or the exit button hides at once. A
 * switch toggles whether all three fields show plain text.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.dialog.LoadingDialog;

public final class ChangePasswordDialog extends Dialog implements View.OnClickListener,
		SlipSwitchListener {

	private LinearLayout backLayout;
	private Button changeButton;
	private SlipSwitch passwordSwitch;
	private View contentView;
	private LayoutInflater inflater;
	private LoadingDialog progressDialog;

	private EditText oldPasswordInput;
	private EditText newPasswordInput;
	private EditText repeatPasswordInput;
	private TextView errorMessage;
	/**
	 * Package-visible because ChangePasswordErrorHideThread and ChangePasswordHideErrorRunnable
	 * read and write them.
	 */
	View errorLayer;
	private View errorExit;
	long errorShowTime;
	ChangePasswordErrorHideThread errorHider;

	UserInfo userInfo;
	CallbackListener listener;
	/**
	 * Set just before the request is sent and cleared by ChangePasswordCallback on every outcome;
	 * while it is true, submit returns at once.
	 */
	boolean submitting = false;
	/**
	 * Set to true only by ChangePasswordCallback after a successful change.
	 */
	boolean passwordChanged = false;
	Activity activity;

	public ChangePasswordDialog(Activity activity, int theme,
			CallbackListener listener, UserInfo userInfo) {
		super(activity, theme);
		this.activity = activity;
		this.userInfo = userInfo;
		this.listener = listener;
		passwordChanged = false;
		this.inflater = LayoutInflater.from(activity);
		this.contentView = inflater.inflate(LayoutRes.dcn_change_password, null);
		setContentView(contentView);

		backLayout = (LinearLayout) contentView.findViewById(ViewIds.dcn_change_ps_back);
		backLayout.setOnClickListener(this);
		changeButton = (Button) contentView.findViewById(ViewIds.dcn_real_change_bt);
		changeButton.setOnClickListener(this);

		oldPasswordInput = (EditText) contentView.findViewById(ViewIds.dcn_old_password);
		oldPasswordInput.addTextChangedListener(new ClearableTextWatcher(
				oldPasswordInput, findViewById(ViewIds.dcn_delete_old_password)));
		// All three fields start masked; onSwitchChanged replaces this transformation on each of
		// them.
		oldPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		Spannable spannable = new SpannableString(
				activity.getString(StringIds.dcn_enter_old_password));
		// The hint from index 6 to its end is drawn at 80% size. The string resource must have at
		// least 6 characters or setSpan throws. The repeat field's hint is left unsized.
		spannable.setSpan(new RelativeSizeSpan(0.8f), 6, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		oldPasswordInput.setHint(spannable);

		newPasswordInput = (EditText) contentView.findViewById(ViewIds.dcn_new_password);
		newPasswordInput.addTextChangedListener(new ClearableTextWatcher(
				newPasswordInput, findViewById(ViewIds.dcn_delete_new_password)));
		newPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
		spannable = new SpannableString(activity.getString(StringIds.dcn_enter_new_password));
		spannable.setSpan(new RelativeSizeSpan(0.8f), 6, spannable.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
		newPasswordInput.setHint(spannable);
		
		repeatPasswordInput = (EditText) contentView.findViewById(ViewIds.dcn_enter_password_again);
		repeatPasswordInput.addTextChangedListener(new ClearableTextWatcher(
				repeatPasswordInput, findViewById(ViewIds.dcn_delete_password_again)));
		repeatPasswordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

		// password visibility switch
		passwordSwitch = (SlipSwitch) contentView.findViewById(ViewIds.dcn_password_switch);
		passwordSwitch.setOnSwitchListener(this);

		errorLayer = contentView.findViewById(ViewIds.dcn_error_layer);
		errorMessage = (TextView) contentView.findViewById(ViewIds.dcn_error_message);
		errorExit = contentView.findViewById(ViewIds.dcn_error_exit);
		errorExit.setOnClickListener(this);

		// Only the repeat field submits from the keyboard; the other two fields get no editor
		// listener here.
		repeatPasswordInput.setOnEditorActionListener(new ChangePasswordEditorListener(this));
	}

	/**
	 * Nothing is shown when AppUtils.handleTokenError takes the message. Each call restarts the
	 * 3-second timer, and at most one ChangePasswordErrorHideThread runs at a time.
	 */
	final void showError(String errorMsg) {
		if (AppUtils.handleTokenError(activity, errorMsg)) {
			return;
		}
		errorLayer.setVisibility(View.VISIBLE);
		errorMessage.setText(errorMsg);
		errorShowTime = System.currentTimeMillis();
		if (errorHider == null) {
			errorHider = new ChangePasswordErrorHideThread(this);
			errorHider.start();
		}
	}

	final void submit() {
		// Returns without any message while a request is pending, or when AppUtils.ensureNetwork
		// returns false.
		if (submitting || !AppUtils.ensureNetwork(activity)) {
			return;
		}
		String oldText = oldPasswordInput.getText().toString();
		String newText = newPasswordInput.getText().toString();
		String repeatText = repeatPasswordInput.getText().toString();

		// Checks run in a fixed order and only the first failure is shown. The old password must
		// be present and 6 to 16 characters, the new and repeated passwords present and equal, and
		// the new one 6 to 16 characters, letters and digits only, and different from the old one.
		// For example, an old password of abc12 stops at the length check with the
		// wrong-old-password warning.
		if (TextUtils.isEmpty(oldText)) {
			showError(activity.getString(StringIds.dcn_no_old_password_warning));
		} else if (oldText.length() < 6 || oldText.length() > 16) {
			showError(activity.getString(StringIds.dcn_wrong_old_password_warning));
		} else if (TextUtils.isEmpty(newText))
			showError(activity.getString(StringIds.dcn_no_new_password_warning));
		else if (TextUtils.isEmpty(repeatText))
			showError(activity.getString(StringIds.dcn_no_repeat_new_password_warning));
		else if (!repeatText.equals(newText))
			showError(activity.getString(StringIds.dcn_repeat_new_password_warning));
		else if (newText.length() < 6 || newText.length() > 16) {
			showError(activity.getString(StringIds.dcn_password_length_warning));
		} else {
			// matches tests the whole string against ASCII letters and digits, so abc123 passes
			// while abc-123 fails.
			if (!newText.matches("[A-Za-z0-9]+")) {
				showError(activity.getString(StringIds.dcn_password_wrong_char_warning));
			} else if (newText.equals(oldText)) {
				showError(activity
						.getString(StringIds.dcn_old_new_same_password_warning));
			} else {
				submitting = true;
				String msg = activity.getString(StringIds.dcn_change_password_progress);
				// The LoadingDialog is created on the first request and reused for later ones.
				if (progressDialog == null) {
					progressDialog = new LoadingDialog(activity);
				}
				progressDialog.setMessage(msg);
				if (!progressDialog.isShowing())
					progressDialog.show();
				Uri url = UrlBuilder.changePasswordUri(userInfo.userId, userInfo.token, oldText, newText);
				new HttpRequest(url, new ChangePasswordCallback(this, newText)).execute();
			}
		}
	}

	/**
	 * Does nothing when no progress dialog exists yet or it is already hidden.
	 */
	public final void dismissProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * A status of true shows all three fields as plain text, and false masks them again. A focused
	 * field has its caret moved to the end of its text after the transformation changes.
	 */
	@Override
	public final void onSwitchChanged(SlipSwitch switchButton, boolean status) {
		EditText[] editTexts = new EditText[] {oldPasswordInput, newPasswordInput,
				repeatPasswordInput};
		if (switchButton == passwordSwitch) {
			// The bound 3 matches the length of the array built above.
			for (int i = 0; i < 3; i++) {
				if (status) {
					editTexts[i].setTransformationMethod(HideReturnsTransformationMethod
							.getInstance());
				} else {
					editTexts[i]
							.setTransformationMethod(PasswordTransformationMethod.getInstance());
				}
				if (editTexts[i].isFocused()) {
					CharSequence cs = editTexts[i].getText();
					if (cs instanceof Spannable) {
						Selection.setSelection((Spannable) cs, cs.length());
					}
				}
			}
		}
	}

	/**
	 * The back and change buttons are matched by view id and the error exit button by reference.
	 * Closing the error layer by hand also cancels the running hide thread.
	 */
	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.dcn_change_ps_back) {
			dismiss();
		} else if (id == ViewIds.dcn_real_change_bt) {
			submit();
		} else if (v == errorExit) {
			errorLayer.setVisibility(View.GONE);
			if (errorHider != null) {
				errorHider.cancel();
			}
		}
	}
}
