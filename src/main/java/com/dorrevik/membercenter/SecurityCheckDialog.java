/*
 * Shows a full-screen verification dialog with two panels, and the constructor flag picks which
 * one is visible. The phone panel requests an SMS code and then checks the 6-character code; the
 * question panel checks the answer to the account's security question. Each network action sets
 * its own busy flag (sendingCode, codeChecking, answerChecking) before starting an HttpRequest,
 * and its callback clears it. All three share one lazily created progress dialog. Validation and
 * server errors go through showError, whose inline layer a timer thread later hides using
 * errorShowTime.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.dialog.LoadingDialog;

public final class SecurityCheckDialog extends Dialog implements
        View.OnClickListener {
    com.dorrevik.to.UserInfo paymentInfo;
    private LayoutInflater inflater;
    private View rootView;

    private LinearLayout backLayout;
    TextView getCodeButton;
    private View phoneCheckView;
    private View questionCheckView;
    private Button phoneNextButton;
    private Button questionNextButton;
    Handler handler;
    CallbackListener listener;

    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText answerEdit;
    private com.dorrevik.widget.DigitsWatcher answerDigitsWatcher;

    // error msg
    View errorLayer;
    /**
     * Time the current error appeared. SecurityCheckErrorHideTimer hides the error 3000 ms after the latest
     * value, so a newer error restarts the countdown without starting a second thread.
     */
    long errorShowTime;
    private TextView errorMessage;
    private View errorExit;
    /**
     * Created only while null, on the first inline error; later errors just refresh errorShowTime
     * for the running timer.
     */
    SecurityCheckErrorHideTimer errorTimer;
    private LoadingDialog progressDialog;

    Activity activity;
    private View currentView;

    /**
     * Question text whose answer must be exactly 6 digits; compared with the account's question in
     * the constructor and in checkAnswer.
     */
    private String question;
    private EditText questionText;

    /**
     * Kind values carried as the object of result messages; PhoneCodeCheckCallback sends
     * phoneCheckType.
     */
    int phoneCheckType = 0;
    int questionCheckType = 1;

    /**
     * 是否正在检查答案
     */
    boolean answerChecking = false;
    /**
     * 是否正在发送短信验证码
     */
    boolean sendingCode = false;
    /**
     * 是否正在检查短信
     */
    boolean codeChecking = false;

    public SecurityCheckDialog(Activity aActivity, int theme,
            CallbackListener aCallback, UserInfo aPaymentInfo,
            Handler aHandler, boolean isQuestionCheck) {
        super(aActivity, theme);
        activity = aActivity;
        handler = aHandler;
        paymentInfo = aPaymentInfo;
        listener = aCallback;
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(LayoutRes.dcn_set_payment_check_main,
                null);
        setContentView(rootView);
        backLayout = (LinearLayout) rootView
                .findViewById(ViewIds.dcn_set_payment_check_back);
        backLayout.setOnClickListener(this);
        getCodeButton = (TextView) rootView
                .findViewById(ViewIds.dcn_get_code);
        getCodeButton.setOnClickListener(this);
        phoneCheckView = rootView
                .findViewById(ViewIds.dcn_payment_check_phone);
        questionCheckView = rootView
                .findViewById(ViewIds.dcn_payment_check_question);
        phoneNextButton = (Button) rootView
                .findViewById(ViewIds.dcn_phone_next_step);
        phoneNextButton.setOnClickListener(this);
        questionNextButton = (Button) rootView
                .findViewById(ViewIds.dcn_question_next_step);
        questionNextButton.setOnClickListener(this);
        question = activity.getString(StringIds.dcn_question_1);
        questionText = (EditText) rootView
                .findViewById(ViewIds.dcn_question);
        questionText.setText(paymentInfo.securityQuestion);
        answerEdit = (EditText) rootView.findViewById(ViewIds.dcn_answer);
        SpannableString hintString = new SpannableString(
                activity.getString(StringIds.dcn_enter_answer));
        // Only characters from index 7 onward are shrunk to 80%, so the hint string needs at least
        // 7 characters or setSpan throws.
        hintString.setSpan(new RelativeSizeSpan(0.8f), 7, hintString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        answerEdit.setHint(hintString);
        answerEdit.addTextChangedListener(new com.dorrevik.widget.ClearableTextWatcher(
                answerEdit, findViewById(ViewIds.dcn_delete_answer)));
        answerDigitsWatcher = new com.dorrevik.widget.DigitsWatcher(
                answerEdit, activity.getString(StringIds.dcn_register_password_digits));
        answerEdit
                .setOnEditorActionListener(new CheckAnswerEditorActionListener(this));
        phoneEdit = (EditText) rootView
                .findViewById(ViewIds.dcn_phone_number);
        phoneEdit.addTextChangedListener(new com.dorrevik.widget.ClearableTextWatcher(
                phoneEdit, findViewById(ViewIds.dcn_delete_phone_number)));
        codeEdit = (EditText) rootView.findViewById(ViewIds.dcn_code);
        codeEdit.addTextChangedListener(new com.dorrevik.widget.ClearableTextWatcher(
                codeEdit, findViewById(ViewIds.dcn_delete_code)));
        codeEdit.setOnEditorActionListener(new CheckCodeEditorActionListener(this));
        errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
        errorMessage = (TextView) rootView
                .findViewById(ViewIds.dcn_error_message);
        errorExit = rootView.findViewById(ViewIds.dcn_error_exit);
        errorExit.setOnClickListener(this);

        // Seeded with the phone panel, so the phone branch below changes nothing and the question
        // branch hides the phone panel.
        currentView = phoneCheckView;
        if (isQuestionCheck) {
            showView(questionCheckView);
            // The question field only displays the stored question and cannot take focus; input
            // goes to the answer field.
            questionText.setFocusable(false);
            answerEdit.setFocusable(true);
            String qString = questionText.getText().toString();
            answerEdit.removeTextChangedListener(answerDigitsWatcher);
            // The answer format follows the question: the numeric question allows digits up to 6
            // characters, and any other question allows text up to 16. The filter only caps
            // typing, so checkAnswer still enforces the exact length of 6.
            if (question.equals(qString)) {
                answerEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                answerEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
                        6) });
            } else {
                answerEdit.removeTextChangedListener(answerDigitsWatcher);
                answerEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
                answerEdit.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
                        16) });
            }
        } else {
            showView(phoneCheckView);
        }
    }

    private void showView(View aView) {
        if (currentView != aView) {
            currentView.setVisibility(View.GONE);
            aView.setVisibility(View.VISIBLE);
            currentView = aView;
        }
    }

    /**
     * 显示错误信息
     *
     * @param aText
     */
    void showError(String aText) {
        // AppUtils.handleTokenError is tried first. The inline error layer is used only when it returns
        // false.
        if (!AppUtils.handleTokenError(activity, aText)) {
            errorLayer.setVisibility(View.VISIBLE);
            errorMessage.setText(aText);
            errorShowTime = System.currentTimeMillis();
            if (errorTimer == null) {
                errorTimer = new SecurityCheckErrorHideTimer(this);
                errorTimer.start();
            }
        }
    }

    final void checkAnswer() {
        if (answerChecking) { // 正在检查答案
            return;
        }
        String answer = answerEdit.getText().toString();
        // An empty answer is reported inline and no request is sent.
        if (TextUtils.isEmpty(answer)) {
            showError(activity
                    .getString(StringIds.dcn_no_answer_warning));
            return;
        }
        String question1 = questionText.getText().toString();
        // The exact-length rule applies only to the numeric question; there "12345" reports too
        // short, while answers to any other question pass at any non-empty length.
        if (question.equals(question1) && answer.length() != 6) {
            if (answer.length() > 6) {
                showError(activity
                        .getString(StringIds.dcn_answer_length_exceed));
            } else {
                showError(activity
                        .getString(StringIds.dcn_answer_length_short));
            }
            return;
        }
        // Cleared by SecurityCheckAnswerCallback on both success and failure. Until then, taps and Done
        // actions return early.
        answerChecking = true;
        showProgress(activity
                .getString(StringIds.dcn_checking_answer_progress));
        // The check endpoint takes either an answer or a code; this call passes null for the code,
        // and checkCode does the reverse.
        Uri uri = UrlBuilder.buildCheckUri(paymentInfo.token, answer, null);
        new HttpRequest(uri, new SecurityCheckAnswerCallback(this)).execute();
    }

    private void showProgress(String aMessage) {
        // One LoadingDialog is created on first use and reused; a call while it is already showing
        // only replaces the message.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(activity);
        }
        progressDialog.setMessage(aMessage);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    final void checkCode() {
        if (codeChecking) { // 正在检查短信验证码
            return;
        }
        String code = codeEdit.getText().toString();
        // Codes must be exactly 6 characters: an empty field gives the missing-code warning, and
        // any other length, such as 5 or 7, gives the wrong-code warning.
        if (TextUtils.isEmpty(code)) {
            showError(activity
                    .getString(StringIds.dcn_no_code_warning));
            return;
        } else if (code.length() != 6) {
            showError(activity
                    .getString(StringIds.dcn_wrong_code_warning));
            return;
        }
        // PhoneCodeCheckCallback clears this in both onSuccess and onFailure, so another check can
        // be sent once the reply arrives.
        codeChecking = true;
        // The code check reuses the answer-check progress text.
        showProgress(activity
                .getString(StringIds.dcn_checking_answer_progress));
        Uri uri = UrlBuilder.buildCheckUri(paymentInfo.token, null, code);
        new HttpRequest(uri, new PhoneCodeCheckCallback(this)).execute();
    }

    public final void dismissProgress() {
        // Does nothing when no progress dialog was ever created or it is already hidden, so
        // callbacks can call it on every path.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onClick(View aView) {
        int id = aView.getId();
        if (id == ViewIds.dcn_set_payment_check_back) {
            dismiss();
        } else if (id == ViewIds.dcn_get_code) {
            if (sendingCode) { // 正在发送验证码，这是一次多余的调用
                return;
            }
            // The number is checked for emptiness first and then with AppUtils.isMobileNumber;
            // only a number passing both sends the request, built from paymentInfo.token and the
            // typed number.
            String phoneNum = phoneEdit.getText().toString();
            if (TextUtils.isEmpty(phoneNum)) {
                showError(activity
                        .getString(StringIds.dcn_no_phone_num_warning));
                return;
            } else if (!AppUtils.isMobileNumber(phoneNum)) {
                showError(activity
                        .getString(StringIds.dcn_wrong_phone_num_warning));
                return;
            }
            // Cleared by SecurityCheckSendCodeCallback on every path, so repeated taps meanwhile are ignored.
            sendingCode = true;
            showProgress(activity
                    .getString(StringIds.dcn_sending_code_progress));
            Uri uri = UrlBuilder.buildSendCodeUri(paymentInfo.token, phoneNum);
            new HttpRequest(uri, new SecurityCheckSendCodeCallback(this))
                    .execute();
        } else if (id == ViewIds.dcn_phone_next_step) {
            checkCode();
        } else if (id == ViewIds.dcn_question_next_step) {
            checkAnswer();
        } else if (aView == errorExit) {
            errorLayer.setVisibility(View.GONE);
            if (errorTimer != null) {
                errorTimer.cancel();
            }
        }
    }
}
