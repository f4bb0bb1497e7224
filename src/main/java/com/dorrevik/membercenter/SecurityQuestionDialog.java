/*
 * A dialog for checking and setting a user's security question, run in one of three modes that the
 * constructor picks from userInfo and boundPhone. Password mode asks for the account password
 * first. Check mode shows the stored question and checks its answer. Set mode lets the user pick a
 * question and bind an answer. Submissions go out as HttpRequest calls, and their callbacks in
 * this package write back into this dialog's package fields such as questionSet, bindingAnswer and
 * checkingAnswer. Those callbacks also call showQuestionPanel or updateQuestionMode to move
 * between modes, and errors appear in an error layer inside the dialog through showError.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.DigitsWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.dialog.LoadingDialog;

/**
 * 类型说明：修改密保问题对话框
 */
public final class SecurityQuestionDialog extends Dialog implements View.OnClickListener, SlipSwitchListener {
    /**
     * These fields are shared with the callbacks, listeners and SecurityQuestionErrorHideThread in
     * this package, which read and write them directly.
     */
    Activity                activity;
    EditText questionEdit;
    EditText answerEdit;
    /**
     * Set to the current time each time showError displays a message.
     */
    long                    lastErrorTime;
    /**
     * Started by showError only while this field is still null.
     */
    SecurityQuestionErrorHideThread         errorHideThread;
    CallbackListener        callback;
    Handler                 handler;
    UserInfo userInfo;
    /**
     * bindingAnswer and checkingAnswer block a second submission while a request is pending; the
     * matching callback clears each one on every outcome.
     */
    boolean                 bindingAnswer  = false;
    boolean                 checkingAnswer = false;
	/**
	 * True while the stored question is shown read-only and its answer must be checked;
	 * CheckAnswerCallback clears it after a correct answer.
	 */
	boolean            questionSet   = false;

    private LayoutInflater    inflater;
    private View            rootView;
    private LinearLayout    backLayout;
    private LinearLayout    questionSelectLayout;
    private View            deleteAnswerButton;
    private LinearLayout    questionGroup;
    private LinearLayout    passwordGroup;
    private SlipSwitch    passwordSwitch;
    private View            deletePasswordButton;
    /**
     * Added to answerEdit by updateAnswerFilter only for the default question, and removed for any
     * other question.
     */
    private DigitsWatcher answerWatcher;
    /**
     * The first preset question; choosing it makes the answer numeric input of exactly six
     * characters.
     */
    private String          defaultQuestion;
    private Button okButton;
    private TextView        checkTitleView;
    private TextView        questionLabelView;
    private TextView        answerLabelView;
    private TextView        noticeTextView;
    private EditText        passwordEdit;
    private TextView        errorMessageView;
    private View            errorExitView;
    private Handler messageHandler;
    private LoadingDialog    progressDialog;
    private String          titleText;
    private String          selectQuestionText;
    private String          answerQuestionText;
    private String          answerHintText;
    /**
     * True only in password mode, where OK calls submitPassword; showQuestionPanel sets it back to
     * false.
     */
    private boolean            passwordMode   = false;
	/**
	 * Set from boundPhone. CheckAnswerCallback reads it to close the dialog after a correct answer
	 * instead of opening the question panel.
	 */
	boolean			  bindingPhone = false;
	View errorLayer;

    /**
     * Picks the mode. Password mode applies when the user has a password but no question. Check
     * mode applies when the user has both, or when boundPhone is true. Set mode covers the rest.
     * For example, a user with a password, no question and boundPhone true still gets password
     * mode, because the first test wins.
     */
    public SecurityQuestionDialog(Activity activity, int theme, CallbackListener callback, UserInfo userInfo, Handler handler, boolean boundPhone) {
        super(activity, theme);

        this.activity = activity;
        this.handler = handler;
        this.callback = callback;
        this.userInfo = userInfo;
        this.bindingPhone = boundPhone;

        inflater = LayoutInflater.from(this.activity);
        rootView = inflater.inflate(LayoutRes.dcn_set_security_question, null);
        setContentView(rootView);

        backLayout = (LinearLayout)rootView.findViewById(ViewIds.dcn_set_question_back);
        backLayout.setOnClickListener(this);
        questionSelectLayout = (LinearLayout)rootView.findViewById(ViewIds.select_question);
        questionSelectLayout.setOnClickListener(this);

        deleteAnswerButton = findViewById(ViewIds.dcn_delete_answer);
        questionGroup = (LinearLayout)rootView.findViewById(ViewIds.dcn_check_question_grop);
        passwordGroup = (LinearLayout)rootView.findViewById(ViewIds.dcn_password_grop);

        passwordSwitch = (SlipSwitch)rootView.findViewById(ViewIds.dcn_password_switch);
        passwordSwitch.setOnSwitchListener(this);

        deletePasswordButton = findViewById(ViewIds.dcn_delete_password);

        questionEdit = (EditText)rootView.findViewById(ViewIds.dcn_question_edittext);
        answerEdit = (EditText)rootView.findViewById(ViewIds.dcn_answer);
        answerEdit.addTextChangedListener(new ClearableTextWatcher(answerEdit, deleteAnswerButton));
        // Kept in a field so updateAnswerFilter can add and remove the same instance.
        answerWatcher = new DigitsWatcher(answerEdit, activity.getString(StringIds.dcn_register_password_digits));

        defaultQuestion = activity.getString(StringIds.dcn_question_1);
        okButton = (Button)rootView.findViewById(ViewIds.dcn_set_ok);
        okButton.setOnClickListener(this);

        checkTitleView = (TextView)rootView.findViewById(ViewIds.dcn_check_question_title);
        questionLabelView= (TextView)rootView.findViewById(ViewIds.dcn_question_label);
        answerLabelView = (TextView)rootView.findViewById(ViewIds.dcn_answer_label);
        noticeTextView = (TextView)rootView.findViewById(ViewIds.dcn_security_notice_text);
        passwordEdit = (EditText)rootView.findViewById(ViewIds.dcn_password_et);
        passwordEdit.addTextChangedListener(new ClearableTextWatcher(passwordEdit, deletePasswordButton));

        errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
        errorMessageView = (TextView)rootView.findViewById(ViewIds.dcn_error_message);
        errorExitView = rootView.findViewById(ViewIds.dcn_error_exit);
        errorExitView.setOnClickListener(this);

        //已设置密码，无密保问题
        if (!this.userInfo.noPassword && TextUtils.isEmpty(this.userInfo.securityQuestion)) {
			//显示密码模式
			questionGroup.setVisibility(View.GONE);
			passwordGroup.setVisibility(View.VISIBLE);
			noticeTextView.setVisibility(View.GONE);
			//修改按钮文字：检查密码
			okButton.setText(this.activity.getString(StringIds.dcn_check_password));
			passwordMode = true;
		}else{
			//已设置密码且已有密保问题，或绑定手机
			if ((!this.userInfo.noPassword && !TextUtils.isEmpty(this.userInfo.securityQuestion)) || boundPhone) {
				//显示问题模式
				questionSet = true;
				// Both calls are needed: updateQuestionMode fills questionEdit with the stored
				// question, and updateAnswerFilter then sets the answer rules from that text.
				updateQuestionMode(questionSet);
				updateAnswerFilter();
			}else{
				//显示问题设置面板
				showQuestionPanel();
			}

			// Inside this branch boundPhone always means check mode; only the title and notice
			// texts change to the phone-binding wording.
			if (boundPhone) {
				//显示绑定手机文字
				checkTitleView.setText(activity.getString(StringIds.dcn_binding_phone_num));
				//显示验证密保的文字
				noticeTextView.setText(activity.getString(StringIds.dcn_check_security_notice_label));
			}
		}

        answerEdit.setOnEditorActionListener(new AnswerEditorActionListener(this));
        passwordEdit.setOnEditorActionListener(new PasswordEditorActionListener(this));

        /** 接收问题选择对话框选中的问题。 */
        messageHandler = new Handler(new QuestionSelectCallback(this));
    }

    /**
     * Shows the message in the error layer unless AppUtils.handleTokenError returns true for it,
     * in which case nothing else happens here.
     */
    void showError(String message) {
        if (!AppUtils.handleTokenError(activity, message)) {
            errorLayer.setVisibility(View.VISIBLE);
            errorMessageView.setText(message);
            // Refreshed on every shown error, while the hide thread is created and started only
            // once.
            lastErrorTime = System.currentTimeMillis();

            if (errorHideThread == null) {
                errorHideThread = new SecurityQuestionErrorHideThread(this);
                errorHideThread.start();
            }
        }
    }

    /**
     * With true, hides the question selector and shows the stored question read-only. With false,
     * shows the selector and resets the text to the default question. Neither branch changes the
     * answer input rules.
     */
    void updateQuestionMode(boolean questionSet) {
		if (questionSet) {
            questionSelectLayout.setVisibility(View.GONE);
            questionEdit.setText(userInfo.securityQuestion);
            questionEdit.setFocusable(false);
            answerEdit.setFocusable(true);
        }
        else {
            questionSelectLayout.setVisibility(View.VISIBLE);
            questionEdit.setText(defaultQuestion);
            answerEdit.setFocusable(true);
        }
    }

    /**
     * Validates the password locally and then sends it; SecurityQuestionPasswordCheckCallback
     * receives the response. The checks run in order and show only the first failure: empty,
     * length outside 6 to 16, then any character outside ASCII letters and digits. For example,
     * abc12 fails on length and abc_123 fails on characters.
     */
    final void submitPassword() {
        final String password = passwordEdit.getText().toString();

        if (!AppUtils.ensureNetwork(activity)) return;

        if (TextUtils.isEmpty(password)) {
            showError(activity.getString(StringIds.dcn_no_password_warning));
        }
        else if (password.length() < 6 || password.length() > 16) {
            showError(activity.getString(StringIds.dcn_password_length_warning));
        }
        else if (!password.matches("[A-Za-z0-9]+")) {
            showError(activity.getString(StringIds.dcn_password_wrong_char_warning));
        }
        else {
            showProgress(activity.getString(StringIds.dcn_check_oldpass_newpass_progress));
            // The entered password goes into both password arguments of buildPasswordChange.
            Uri uri = UrlBuilder.buildPasswordChange(userInfo.userName,
                userInfo.userId, password, password);
            new HttpRequest(uri, new SecurityQuestionPasswordCheckCallback(this)).execute();
        }
    }

    /**
     * Reuses one LoadingDialog, created on first use; a call while it is already showing only
     * updates its message.
     */
    private void showProgress(String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }

        progressDialog.setMessage(message);

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * True gives the six-character numeric hint. False gives the text hint, with the span from
     * index 7 to the end drawn at 80% size, so that string must have at least seven characters or
     * setSpan throws.
     */
    private void setAnswerHint(boolean numericHint) {
        if (numericHint) {
            answerEdit.setHint(activity.getString(StringIds.dcn_enter_answer_six_length));
        }
        else {
            Spannable hint = new SpannableString(activity.getString(StringIds.dcn_enter_answer));
            hint.setSpan(new RelativeSizeSpan(0.8f), 7, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            answerEdit.setHint(hint);
        }
    }

    /**
     * Sets the answer rules from the current question text. The default question gets the numeric
     * hint, number input, a 6-character limit and answerWatcher. Any other question gets the text
     * hint, text input and a 16-character limit. The watcher is removed first, so repeated calls
     * never attach it twice.
     */
    final void updateAnswerFilter() {
        String question = questionEdit.getText().toString();

        // 取消监听器，更改输入类型
        answerEdit.removeTextChangedListener(answerWatcher);

        if (defaultQuestion.equals(question)) {
            setAnswerHint(true);
            answerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
            // setFilters replaces the whole filter array, so the limit set here replaces the one
            // from any earlier call.
            answerEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
            answerEdit.addTextChangedListener(answerWatcher);
        }
        else {
            setAnswerHint(false);
            answerEdit.removeTextChangedListener(answerWatcher);
            answerEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            answerEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
        }
    }

    /** 显示问题输入面板。 */
    final void showQuestionPanel() {
        // Switches to set mode: the question group replaces the password group, the labels and OK
        // text change to the set-question wording, the answer is cleared, and the answer rules are
        // reapplied.
        questionGroup.setVisibility(View.VISIBLE);
        passwordGroup.setVisibility(View.GONE);

        titleText = activity.getString(StringIds.dcn_set_security_question_title);
        selectQuestionText = activity.getString(StringIds.dcn_select_security_question);
        answerQuestionText = activity.getString(StringIds.dcn_enter_question_answer);
        answerHintText = activity.getString(StringIds.dcn_enter_answer);

        checkTitleView.setText(titleText);
        questionLabelView.setText(selectQuestionText);
        answerLabelView.setText(answerQuestionText);
        okButton.setText(titleText);
        answerEdit.setText("");
        // This plain hint is replaced right away, because updateAnswerFilter below always calls
        // setAnswerHint.
        answerEdit.setHint(answerHintText);
        noticeTextView.setVisibility(View.GONE);

        updateAnswerFilter();
        // Cleared last, so from now on the OK button chooses by questionSet.
        passwordMode = false;
    }

    /**
     * Sends the entered answer for checking, unless a check is already pending. An empty answer is
     * refused. For the default question the answer must be exactly 6 characters, so 12345 gets the
     * too-short error and 1234567 the too-long error. Any other question accepts any non-empty
     * answer.
     */
    final void submitAnswerCheck() {
        if (checkingAnswer) return;

        String answer = answerEdit.getText().toString();

        if (TextUtils.isEmpty(answer)) {
            showError(activity.getString(StringIds.dcn_no_answer_warning));
        }
        else {
            String question = questionEdit.getText().toString();

            if (!(defaultQuestion.equals(question)) || answer.length() == 6) {
                showProgress(activity.getString(StringIds.dcn_check_answer_progress));
                // Set before the request so a second Done or OK press returns at once;
                // CheckAnswerCallback clears it.
                checkingAnswer = true;
                Uri uri = UrlBuilder.buildCheckAnswer(userInfo.userName, answer, null);
                new HttpRequest(uri, new CheckAnswerCallback(this)).execute();
            }
            else {
                if (answer.length() > 6) {
                    showError(activity.getString(StringIds.dcn_answer_length_exceed));
                }
                else {
                    showError(activity.getString(StringIds.dcn_answer_length_short));
                }
            }
        }
    }

    /**
     * Binds the chosen question and answer after local checks, run in this order: no pending bind,
     * network, question present, answer present, answer length 2 to 16, and exactly 6 characters
     * for the default question. For example, a 4-character answer to the default question passes
     * the 2-to-16 check but then gets the too-short error.
     */
    final void submitBindAnswer() {
        if (bindingAnswer) return;

        if (!AppUtils.ensureNetwork(activity)) return;

        String question = questionEdit.getText().toString();
        String answer = answerEdit.getText().toString();

        if (TextUtils.isEmpty(question)) {
            showError(activity.getString(StringIds.dcn_no_question_warning));
        }
        else if (TextUtils.isEmpty(answer)) {
            showError(activity.getString(StringIds.dcn_no_answer_warning));
        }
        else if (answer.length() < 2 || answer.length() > 16) {
            showError(activity.getString(StringIds.dcn_wrong_answer_length_warning));
        }
        else {
            String questionInput = questionEdit.getText().toString();

            if (!(defaultQuestion.equals(questionInput)) || answer.length() == 6) {
                // Set before the request and cleared by BindAnswerCallback on every outcome. The
                // question is handed to the callback so userInfo changes only on success.
                bindingAnswer = true;
                showProgress(activity.getString(StringIds.dcn_binding_answer_progress));
                Uri uri = UrlBuilder.buildBindAnswer(userInfo.userName,
                    userInfo.userId, question, answer);
                new HttpRequest(uri, new BindAnswerCallback(this, question)).execute();
            }
            else {
                if (answer.length() > 6) {
                    showError(activity.getString(StringIds.dcn_answer_length_exceed));
                }
                else {
                    showError(activity.getString(StringIds.dcn_answer_length_short));
                }
            }
        }
    }

    /**
     * Does nothing when no progress dialog exists yet or it is already hidden, so both outcomes of
     * each callback call it without checking.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onSwitchChanged(SlipSwitch slipSwitch, boolean passwordVisible) {
        // True shows the password as plain text; false masks it.
        if (passwordVisible) {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        else {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        // When the field has focus, the caret is put at the end of the text after the display
        // changes, so typing carries on from the end.
        if (passwordEdit.isFocused()) {
            Editable text = passwordEdit.getText();
            if (text instanceof Spannable) {
                Selection.setSelection((Spannable)text, text.length());
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();

        if (viewId == ViewIds.dcn_set_question_back) {
            dismiss();
        }
        else if (viewId == ViewIds.select_question) {
            // The picker reports its choice to messageHandler, so QuestionSelectCallback updates
            // this dialog's fields.
            QuestionPickerDialog selectDialog = new QuestionPickerDialog(activity, StyleIds.dcn_dialog_login,
                messageHandler);
            selectDialog.show();
            // The window size is applied after show(), with both dimensions scaled through
            // AppUtils.scaleWidth.
            WindowManager.LayoutParams params = selectDialog.getWindow().getAttributes();
            params.width = AppUtils.scaleWidth(activity, 460);
            params.height = AppUtils.scaleWidth(activity, 480);
            selectDialog.getWindow().setAttributes(params);
        }
        else if (viewId == ViewIds.dcn_set_ok) {
			// Password mode comes first. Otherwise questionSet true sends an answer check, and
			// false binds a new answer.
			if (passwordMode) {
                submitPassword();
            }
            else if (questionSet) {
                submitAnswerCheck();
            }
            else {
                submitBindAnswer();
            }
        }
        else if (view == errorExitView) {
            // Hides the error at once, and cancels the hide thread if one was started.
            errorLayer.setVisibility(View.GONE);

            if (errorHideThread != null) {
                errorHideThread.cancel();
            }
        }
    }
}
