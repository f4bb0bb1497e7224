/*
 * Runs a full-screen dialog where the user sets, changes or clears the payment password. An
 * account without a password goes straight to the password panel. Otherwise a condition panel
 * first offers phone or security-question verification, and each choice opens a
 * SecurityCheckDialog that reports back through messageHandler. Submitting checks both fields and
 * sends the password through HttpRequest; the submitting and cancelingPassword flags stay set
 * until something calls the two clear methods. The slip switch toggles both fields between masked
 * and plain text.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Handler;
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
import android.widget.RelativeLayout;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.SlipSwitch;

public final class PaymentPasswordDialog extends Dialog implements
        View.OnClickListener, com.dorrevik.widget.SlipSwitchListener {

    private LayoutInflater inflater;
    private View rootView;
    private LinearLayout backLayout;
    private EditText passwordEdit;
    private EditText repeatPasswordEdit;
    /**
     * Stops submitPassword from sending a second request while one is outstanding; it is set just
     * before the request and is only cleared through clearSubmitting.
     */
    boolean submitting = false;
    /**
     * 是否为取消密码操作
     */
    boolean cancelingPassword = false;
    private View conditionView;
    View passwordView;
    private RelativeLayout phoneCheckItem;
    private RelativeLayout questionCheckItem;
    private Button okButton;
    private SlipSwitch passwordSwitch;
    Activity activity;
    Handler handler;
    /**
     * The panel last shown through showView; showView hides it before revealing another, so only
     * the most recent target stays visible.
     */
    private View currentView;
    public static boolean sShowing = false;
    CallbackListener listener;
    com.dorrevik.to.UserInfo paymentInfo;

    public PaymentPasswordDialog(Activity aActivity, int theme,
            CallbackListener aCallback, UserInfo aPaymentInfo, Handler aHandler) {
        super(aActivity, theme);
        activity = aActivity;
        handler = aHandler;
        paymentInfo = aPaymentInfo;
        listener = aCallback;
        inflater = LayoutInflater.from(activity);
        rootView = inflater.inflate(LayoutRes.dcn_set_payment_ps_main,
                null);
        setContentView(rootView);
        backLayout = (LinearLayout) rootView
                .findViewById(ViewIds.dcn_set_payment_ps_back);
        backLayout.setOnClickListener(this);
        passwordEdit = (EditText) rootView
                .findViewById(ViewIds.dcn_enter_password_et);
        SpannableString hintString = new SpannableString(
                activity.getString(StringIds.dcn_enter_payment));
        // Shrinks the hint from character 6 to the end to 80% size and leaves the first six
        // characters full size; setSpan throws if the string is shorter than 6 characters.
        hintString.setSpan(new RelativeSizeSpan(0.8f), 6, hintString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        passwordEdit.setHint(hintString);

        passwordEdit.addTextChangedListener(new com.dorrevik.widget.ClearableTextWatcher(
                passwordEdit, findViewById(ViewIds.dcn_delete_password)));
        repeatPasswordEdit = (EditText) rootView
                .findViewById(ViewIds.dcn_enter_repeat_password_et);
        hintString = new SpannableString(
                activity.getString(StringIds.dcn_enter_payment_again));
        // Same sizing as the first hint, but the full-size prefix here is 8 characters, so this
        // string needs at least 8.
        hintString.setSpan(new RelativeSizeSpan(0.8f), 8, hintString.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        repeatPasswordEdit.setHint(hintString);
        repeatPasswordEdit
                .addTextChangedListener(new com.dorrevik.widget.ClearableTextWatcher(
                        repeatPasswordEdit,
                        findViewById(ViewIds.dcn_delete_repeat_password)));
        repeatPasswordEdit
                .setOnEditorActionListener(new PaymentPasswordEditorActionListener(this));
        conditionView = rootView
                .findViewById(ViewIds.dcn_payment_condition);
        passwordView = rootView
                .findViewById(ViewIds.dcn_payment_password);
        phoneCheckItem = (RelativeLayout) rootView
                .findViewById(ViewIds.dcn_use_phone_check);
        phoneCheckItem.setOnClickListener(this);
        questionCheckItem = (RelativeLayout) rootView
                .findViewById(ViewIds.dcn_use_question_check);
        questionCheckItem.setOnClickListener(this);
        okButton = (Button) rootView.findViewById(ViewIds.dcn_set_payment_ok);
        okButton.setOnClickListener(this);
        passwordSwitch = (SlipSwitch) rootView
                .findViewById(ViewIds.dcn_password_switch);
        passwordSwitch.setOnSwitchListener(this);

        // currentView starts as conditionView, so switching to passwordView hides the condition
        // panel, while showView(conditionView) below changes nothing and leaves visibility as the
        // layout defines it.
        currentView = conditionView;
        // First-time setup skips verification and opens the password panel directly.
        if (!paymentInfo.payPasswordSet) {
            showView(passwordView);
        } else {
            showView(conditionView);
            // With a password already set, the offered checks follow the account: with no question
            // only the phone item remains, and with no bound phone only the question item remains.
            // With neither, a toast asks the user to add one and both items stay visible; with
            // both, nothing is hidden.
            if (TextUtils.isEmpty(paymentInfo.securityQuestion)
                    || !paymentInfo.phoneBound) {
                if (paymentInfo.phoneBound) {
                    questionCheckItem.setVisibility(View.GONE);
                } else if (!TextUtils.isEmpty(paymentInfo.securityQuestion)) {
                    phoneCheckItem.setVisibility(View.GONE);
                } else {
                    AppUtils.showToast(
                            activity,
                            activity.getString(StringIds.dcn_need_set_question_or_bind_pnone));
                }
            }
        }
        // Created last and handed to every SecurityCheckDialog opened from onClick; messages those
        // dialogs send are handled by SecurityCheckResultCallback, which holds this dialog.
        messageHandler = new Handler(new SecurityCheckResultCallback(this));
    }

    private Handler messageHandler;

    /**
     * 提交密码
     */
    final void submitPassword() {
        if (submitting) { // 正在提交，这是多余的操作
            return;
        }
        // Stops before any validation when AppUtils.ensureNetwork returns false.
        if (!AppUtils.ensureNetwork(activity)) {
            return;
        }
        String password = passwordEdit.getText().toString();
        String repeatPassword = repeatPasswordEdit.getText().toString();
        boolean passwordEmpty = TextUtils.isEmpty(password);
        boolean repeatEmpty = TextUtils.isEmpty(repeatPassword);
        // Both fields empty means removing the password: the empty string is sent as the password
        // and no length or match checks apply.
        if (passwordEmpty && repeatEmpty) { // 取消密码
            cancelingPassword = true;
        } else {
            // Accepted lengths are 6 to 16 inclusive, so a 5-character entry such as "abc12" is
            // rejected. A single empty field also fails here or at the next check, since its
            // length 0 is below 6. Rejection returns before submitting is set, so the user can
            // retry at once.
            if (password.length() < 6 || password.length() > 16) {
                AppUtils
                        .showToast(activity,
                                activity
                                        .getString(StringIds.dcn_password_length_warning));
                return;
            }
            if (repeatPassword.length() < 6
                    || repeatPassword.length() > 16) {
                AppUtils
                        .showToast(activity,
                                activity
                                        .getString(StringIds.dcn_password_length_warning));
                return;
            }
            // Compared only after both lengths pass, so a length error is reported before a
            // mismatch.
            if (!password.equals(repeatPassword)) {
                AppUtils
                        .showToast(activity,
                                activity
                                        .getString(StringIds.dcn_wrong_repeat_pay_password));
                return;
            }
        }
        submitting = true;
        // cancelingPassword stays true from any earlier empty submission until
        // clearCancelingPassword runs, and it picks which progress toast appears.
        if (cancelingPassword) {
            AppUtils.showToast(activity, activity.getString(StringIds.dcn_cancel_pay_password_progress));
        } else {
            AppUtils.showToast(activity, activity.getString(StringIds.dcn_set_pay_password_progress));
        }
        // One URI builder serves both setting and clearing; the clearing case just carries an
        // empty password.
        Uri uri = UrlBuilder.buildSetPayPasswordUri(paymentInfo.token, paymentInfo.userId,
                password);
        new HttpRequest(uri, new SetPayPasswordCallback(
                this, password)).execute();
    }

    /**
     * Resets the flag that submitPassword sets but never clears itself.
     */
    final void clearCancelingPassword() {
        cancelingPassword = false;
    }

    /**
     * Until this runs after a submission, every submitPassword call returns at its first check.
     */
    final void clearSubmitting() {
        submitting = false;
    }

    /**
     * Swaps panels only when the target differs, so asking for the current panel again does
     * nothing.
     */
    public final void showView(View aView) {
        if (currentView != aView) {
            currentView.setVisibility(View.GONE);
            aView.setVisibility(View.VISIBLE);
            currentView = aView;
        }
    }

    @Override
    public final void onSwitchChanged(SlipSwitch aSwitch, boolean aChecked) {
        if (aSwitch == passwordSwitch) {
            // HideReturnsTransformationMethod shows the typed characters and
            // PasswordTransformationMethod masks them; both fields always change together.
            if (aChecked) { // 显示密码
                passwordEdit
                        .setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
                repeatPasswordEdit
                        .setTransformationMethod(HideReturnsTransformationMethod
                                .getInstance());
            } else {
                passwordEdit
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
                repeatPasswordEdit
                        .setTransformationMethod(PasswordTransformationMethod
                                .getInstance());
            }

            // Changing the transformation method can move the caret, so each focused field gets
            // its selection put back at the end of its text.
            if (passwordEdit.isFocused()) {
                CharSequence charSequence = passwordEdit.getText();
                if (charSequence instanceof Spannable) {
                    Spannable sp = (Spannable) charSequence;
                    Selection.setSelection(sp, charSequence.length());
                }
            }
            if (repeatPasswordEdit.isFocused()) {
                CharSequence charSequence = repeatPasswordEdit.getText();
                if (charSequence instanceof Spannable) {
                    Spannable sp = (Spannable) charSequence;
                    Selection.setSelection(sp, charSequence.length());
                }
            }
        }
    }

    @Override
    public final void onClick(View aView) {
        int id = aView.getId();
        if (id == ViewIds.dcn_set_payment_ps_back) {
            dismiss();
        } else if (id == ViewIds.dcn_use_phone_check) {
            // The last argument picks the panel inside SecurityCheckDialog: false opens the
            // phone-code check and true the security-question check. Both share this dialog's
            // listener, account data and messageHandler.
            new SecurityCheckDialog(activity,
                    StyleIds.dcn_full_screen_dialog, listener, paymentInfo,
                    messageHandler, false).show();
        } else if (id == ViewIds.dcn_use_question_check) {
            new SecurityCheckDialog(activity,
                    StyleIds.dcn_full_screen_dialog, listener, paymentInfo,
                    messageHandler, true).show();
        } else if (id == ViewIds.dcn_set_payment_ok) {
            submitPassword();
        }
    }

}
