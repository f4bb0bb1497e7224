/*
 * Runs a dialog that binds a mobile number to the user's account, or verifies one, over HTTP. The
 * constructor chooses the first screen from UserInfo. A user with a password but no phone gets a
 * password check, and everyone else gets a phone-and-code form. Requesting a code saves
 * phoneNumber and sets sendingCode, and submitting a code sets submitting. The callback classes
 * clear these flags through the static helpers. The OK button and the editor action listeners call
 * submitPassword or submitCode according to passwordMode, and every validation failure is shown
 * through showError.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.CodeCountdown;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.dialog.LoadingDialog;

public final class BindPhoneDialog extends Dialog implements View.OnClickListener, SlipSwitchListener
{
    private LinearLayout backLayout;
    TextView getCodeButton;
    private Button okButton;

    EditText phoneEditText;
    Activity activity;
    private LayoutInflater inflater;
    CallbackListener callbackListener;
    Handler handler;
    UserInfo userInfo;
    BindPhoneErrorHideThread errorHideThread;
    /**
     * Saved when a code is requested. submitCode passes this value to BindPhoneCallback, so a
     * number edited after the code was sent is not the one it receives.
     */
    String phoneNumber;
    /**
     * 短信验证码发送中。
     */
    boolean sendingCode;
    /**
     * Set when a code submission starts and cleared only through resetSubmitState. While it is
     * set, submitCode does nothing, so repeated taps send a single request.
     */
    boolean submitting;
    /**
     * Set when the constructor shows the notice text, and cleared through onCheckSuccess.
     */
    boolean noticeShown;
    /**
     * For a user without a password, false selects the verify-code URLs and true selects the bind
     * URLs, in both onClick and submitCode. The constructor sets it only on the branch that goes
     * straight to the phone form.
     */
    boolean useSmsCode;
    /**
     * True while the password group is shown. It decides whether the OK button calls
     * submitPassword or submitCode.
     */
    private boolean passwordMode;
    boolean securityQuestionMode;
    View errorLayer;

    private View rootView;
    private LinearLayout phoneGroup;
    private LinearLayout passwordGroup;
    private SlipSwitch passwordSwitch;
    private EditText codeEditText;
    private EditText passwordEditText;
    private TextView noticeText;
    private View errorExit;
    private TextView errorMessage;
    private String phoneTitleText;
    private String phoneLabelText;
    private String phoneHint;
    private String codeHint;
    private String buttonText;
    private LoadingDialog loadingDialog;
    private TextView titleText;
    private TextView phoneLabelView;
    /**
     * Time of the latest error shown by showError. It is updated on every error, even while a hide
     * thread is already running.
     */
    long errorShownTime;
    /**
     * Never created here. showPhoneBinding refreshes it only when it already exists.
     */
    CodeCountdown codeCountdown;
    private View deletePhoneButton;
    private View deleteCodeButton;
	private View deletePasswordButton;

    public BindPhoneDialog(Activity activity, int theme, CallbackListener callbackListener, 
    		UserInfo userInfo, Handler handler, boolean securityQuestionMode)
    {
        super(activity, theme);
        sendingCode = false;
        submitting = false;
        noticeShown = false;
        useSmsCode = false;
        passwordMode = false;
        this.securityQuestionMode = false;
        this.activity = activity;
        this.callbackListener = callbackListener;
        this.handler = handler;
        this.userInfo = userInfo;
        this.securityQuestionMode = securityQuestionMode;
        inflater = LayoutInflater.from(this.activity);
        rootView = inflater.inflate(LayoutRes.dcn_binding_phone, null);
        setContentView(rootView);
        backLayout = (LinearLayout)rootView.findViewById(ViewIds.dcn_binding_phone_back);
        backLayout.setOnClickListener(this);
        getCodeButton = (TextView)rootView.findViewById(ViewIds.dcn_get_code);
        getCodeButton.setOnClickListener(this);
        okButton = (Button)rootView.findViewById(ViewIds.dcn_binding_ok);
        okButton.setOnClickListener(this);
        deletePhoneButton = findViewById(ViewIds.dcn_delete_phone_number);
        deleteCodeButton = findViewById(ViewIds.dcn_delete_code);
        deletePasswordButton = findViewById(ViewIds.dcn_delete_password);
        phoneGroup = (LinearLayout)rootView.findViewById(ViewIds.dcn_bind_phone_grop);
        passwordGroup = (LinearLayout)rootView.findViewById(ViewIds.dcn_password_grop);
        passwordSwitch = (SlipSwitch)rootView.findViewById(ViewIds.dcn_password_switch);
        passwordSwitch.setOnSwitchListener(this);
        titleText = (TextView)rootView.findViewById(ViewIds.dcn_binding_phone_title);
        phoneLabelView = (TextView) rootView.findViewById(ViewIds.dcn_phone_num_label);
        noticeText = (TextView)rootView.findViewById(ViewIds.dcn_notice_text);
        phoneEditText = (EditText)rootView.findViewById(ViewIds.dcn_phone_number_et);
        phoneEditText.addTextChangedListener(new ClearableTextWatcher(phoneEditText, deletePhoneButton));
        codeEditText = (EditText)rootView.findViewById(ViewIds.dcn_code_et);
        codeEditText.addTextChangedListener(new ClearableTextWatcher(codeEditText, deleteCodeButton));
        codeEditText.setOnEditorActionListener(new CodeEditorActionListener(this));
        passwordEditText = (EditText)rootView.findViewById(ViewIds.dcn_password_et);
        passwordEditText.addTextChangedListener(new ClearableTextWatcher(passwordEditText, deletePasswordButton));
        passwordEditText.setOnEditorActionListener(new BindPhonePasswordEditorActionListener(this));
        errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
        errorMessage = (TextView)rootView.findViewById(ViewIds.dcn_error_message);
        errorExit = rootView.findViewById(ViewIds.dcn_error_exit);
        errorExit.setOnClickListener(this);
        // A user with a password but no phone must check the current password first, so the phone
        // group is hidden and OK becomes a password check.
        if (!this.userInfo.noPassword && TextUtils.isEmpty(this.userInfo.phone))
        {
            phoneGroup.setVisibility(View.GONE);
            passwordGroup.setVisibility(View.VISIBLE);
            noticeText.setVisibility(View.GONE);
            okButton.setText(this.activity.getString(StringIds.dcn_check_password));
            passwordMode = true;
        } else
        {
            // With no password and no phone, or in the security-question flow, the notice stays
            // visible. Otherwise the phone form is prepared at once. Example: noPassword false
            // with a phone set skips both conditions and reaches showPhoneBinding with useSmsCode
            // true.
            if (this.userInfo.noPassword && TextUtils.isEmpty(this.userInfo.phone) || securityQuestionMode)
            {
                noticeText.setVisibility(View.VISIBLE);
                noticeShown = true;
            } else
            {
                useSmsCode = true;
                showPhoneBinding();
            }
            // Only the two phone-based branches get an InputWatcher. The password branch does not.
            phoneEditText.addTextChangedListener(new InputWatcher(this));
            // Runs after the branch above, so in security-question mode these titles replace
            // whatever that branch set.
            if(securityQuestionMode){
            	titleText.setText(this.activity.getString(StringIds.dcn_set_security_question_title));
            	noticeText.setText(this.activity.getString(StringIds.dcn_check_phone_notice_label));
            }
        }
    }

    final void showError(String message)
    {
        // AppUtils.handleTokenError sees every message first. The error layer is shown only when
        // it returns false.
        if (!AppUtils.handleTokenError(activity, message))
        {
            errorLayer.setVisibility(View.VISIBLE);
            errorMessage.setText(message);
            errorShownTime = System.currentTimeMillis();
            // Only one hide thread is started at a time. Later errors only update errorShownTime,
            // and clearErrorHideThread lets the next error start a new thread.
            if (errorHideThread == null)
            {
                errorHideThread = new BindPhoneErrorHideThread(this);
                errorHideThread.start();
            }
        }
    }
    
    final void submitPassword(){
    	String password = passwordEditText.getText().toString();
        // Does nothing when ensureNetwork returns false. Checks run in the order empty, length,
        // characters, so "ab_1" (4 chars) gets the length warning before the character rule is
        // tested.
        if (AppUtils.ensureNetwork(this.activity))
        {
            if (TextUtils.isEmpty(password))
            {
            	showError(activity.getString(StringIds.dcn_no_password_warning));
            } else if (password.length() >= 6 && password.length() <= 16)
            {
	            // Accepted passwords are 6 to 16 ASCII letters or digits. "abc_1234" (8 chars)
	            // passes the length check and fails here.
	            if(!password.matches("[A-Za-z0-9]+")) {
	            	showError(activity.getString(StringIds.dcn_password_wrong_char_warning));
	            	return ;
	            }
                showProgress(activity.getString(StringIds.dcn_check_oldpass_newpass_progress));
        		Uri uri = UrlBuilder.checkPasswordUrl(userInfo.token, userInfo.userId, password, password);
				// BindPhonePasswordCheckCallback receives this dialog and handles the reply.
				new HttpRequest(uri, new BindPhonePasswordCheckCallback(this)).execute();
            } else {
                showError(activity.getString(StringIds.dcn_password_length_warning));
                return ;
            }
        }
    }
    
	/**
	 * Reuses one lazily created LoadingDialog and only changes its message if it is already
	 * showing, so back-to-back requests share a single dialog.
	 */
	private void showProgress(String string) {
		if (loadingDialog == null)
        {
            loadingDialog = new LoadingDialog(activity);
        }
        loadingDialog.setMessage(string);
        if (!loadingDialog.isShowing())
        {
            loadingDialog.show();
        }
	}
	
	/**
	 * Switches to the phone-and-code form. It clears both fields, sets the hints, title and button
	 * text, and sets passwordMode to false so OK calls submitCode.
	 */
	final void showPhoneBinding(){
		phoneGroup.setVisibility(View.VISIBLE);
        passwordGroup.setVisibility(View.GONE);
        phoneTitleText = activity.getString(StringIds.dcn_binding_phone_num);
        titleText.setText(phoneTitleText);
        phoneLabelText = activity.getString(StringIds.dcn_binding_phone_num_label);
        phoneLabelView.setText(phoneLabelText);
        phoneHint = activity.getString(StringIds.dcn_enter_binding_phone_num);
        codeHint = activity.getString(StringIds.dcn_enter_sms_code);
        phoneEditText.setText("");
        codeEditText.setText("");
        phoneEditText.setHint(phoneHint);
        codeEditText.setHint(codeHint);
        buttonText = activity.getString(StringIds.dcn_binding_ok);
        okButton.setText(buttonText);
        if(codeCountdown != null){
        	codeCountdown.refresh();
        }
        noticeText.setVisibility(View.GONE);
        passwordMode = false;
	}
	
	final void submitCode(){
		// Does nothing while a submission is pending.
		if(!submitting){
			if (AppUtils.ensureNetwork(activity)) {
				String code = codeEditText.getText().toString();
				if (TextUtils.isEmpty(code)) {
					showError(activity.getString(StringIds.dcn_no_code_warning));
				} else if (!code.matches("^[0-9]{6}$")) {
					showError(activity.getString(StringIds.dcn_wrong_code_warning));
				} else {
					submitting = true;
					Uri uri;
					// Must match the endpoint choice in onClick. A user without a password who is
					// not on the SMS path gets the verify-code URL, and everyone else gets the
					// bind URL with the user id.
					if (userInfo.noPassword && !useSmsCode) {
						uri = UrlBuilder.verifyCodeUrl(userInfo.token, null, code);
					} else {
						uri = UrlBuilder.bindPhoneUrl(userInfo.token, userInfo.userId, code);
					}
		            new HttpRequest(uri, new BindPhoneCallback(
									this, phoneNumber)).execute();
				}
			}
		}
	}

    /**
     * These static setters let the callback classes clear the dialog's flags. Each one changes
     * exactly one field.
     */
    static void onCheckSuccess(BindPhoneDialog dialog)
    {
        dialog.noticeShown = false;
    }

    static void resetSubmitState(BindPhoneDialog dialog)
    {
        dialog.submitting = false;
    }

    static void resetCodeState(BindPhoneDialog dialog)
    {
        dialog.sendingCode = false;
    }

    static void clearErrorHideThread(BindPhoneDialog dialog)
    {
        // Clearing the field lets the next showError start a new hide thread.
        dialog.errorHideThread = null;
    }

    public final void dismissProgress()
    {
        // Does nothing if no loading dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onSwitchChanged(SlipSwitch slipswitch, boolean passwordVisible)
    {
        // true shows the password as plain text, and false masks it again, by swapping the
        // transformation method.
        if (passwordVisible){
            passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else{
            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        	//将光标移到最后   
        if (passwordEditText.isFocused())
        {
            CharSequence charsequence = passwordEditText.getText();
            if (charsequence instanceof Spannable)
            {
                Spannable spannable = (Spannable)charsequence;
                Selection.setSelection(spannable, charsequence.length());
            }
        }
    }

    @Override
    public final void onClick(View view)
    {
        // Views are matched by id, except errorExit, which is compared by reference.
        final int rId = view.getId();
        if (rId == ViewIds.dcn_binding_phone_back)
        {
            dismiss();
        } else if (rId == ViewIds.dcn_get_code)
        {
            // sendingCode blocks repeat requests until resetCodeState clears it. The number is
            // checked for empty first, then with AppUtils.isMobileNumber.
            if (!sendingCode && AppUtils.ensureNetwork(activity))
            {
            	phoneNumber = phoneEditText.getText().toString();
                if (TextUtils.isEmpty(phoneNumber))
                {
                	showError(activity.getString(StringIds.dcn_no_phone_num_warning));
                } else if (!AppUtils.isMobileNumber(phoneNumber))
                {
                	showError(activity.getString(StringIds.dcn_wrong_phone_num_warning));
                } else
                {
                    sendingCode = true;
                    showProgress(activity.getString(StringIds.dcn_sending_code_progress));
                    Uri uri;
                    // Same rule as submitCode: a user without a password and without useSmsCode
                    // gets a verify code, and everyone else gets a bind code that also carries the
                    // user id.
                    if (userInfo.noPassword && !useSmsCode) {
    					uri = UrlBuilder.sendVerifyCodeUrl(userInfo.token, phoneNumber);
    				} else {
    					uri = UrlBuilder
    							.sendBindCodeUrl(userInfo.token, phoneNumber,
    									userInfo.userId);
    				}
					new HttpRequest(uri, new SendCodeCallback(this)).execute();
                }
            }
        } else if (rId == ViewIds.dcn_binding_ok)
        {
        	if(passwordMode){
        		submitPassword();
        	}else{
        		submitCode();
        	}
        } else if (view == errorExit) {
            // Closing the error by hand also cancels any running hide thread.
            errorLayer.setVisibility(View.GONE);
            if(errorHideThread != null){	
            	errorHideThread.cancel();        	
            }
        }
    }
}
