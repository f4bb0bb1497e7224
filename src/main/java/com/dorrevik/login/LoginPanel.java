/*
 * Builds and drives a login dialog's content with four pages (saved-account login, register-method
 * choice, name registration, phone registration), sliding between them and tracking the visible
 * one in currentView. onClick and onSwitchChanged route user input to doLogin, registerByName,
 * requestPhoneCode, registerByPhone or quick phone registration. Each of these validates the
 * fields, shows a progress dialog and fires an HttpRequest whose callback object holds this panel.
 * Static flags loggedIn, loginInProgress and dialogsDisabled are shared by all instances and gate
 * re-entry. A successful login ends in onLoginSuccess, and errors appear in an overlay that
 * ErrorLayerTimer hides after three seconds.
 */
package com.dorrevik.login;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrevik.CallbackListener;
import com.dorrevik.Sdk;
import com.dorrevik.common.AnimRes;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.service.PollingService;
import com.dorrevik.to.UserInfo;
import com.dorrevik.ui.main.PostLoginActions;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.dialog.LoadingDialog;
import com.dorrevik.widget.popup.WelcomeView;

import java.util.List;

public final class LoginPanel implements View.OnClickListener, SlipSwitchListener {
    /**
     * Static, so it is shared by every panel; set by onLoginSuccess, cleared by the constructor
     * and reset, and autoLoginIfSaved does nothing while it is true.
     */
    public static boolean loggedIn = false;
    /**
     * When true, showProgress and the auto-login waiting dialog are skipped, and registerByName
     * returns without registering at all.
     */
    public static boolean dialogsDisabled = false;
    /**
     * Blocks overlapping doLogin calls; set just before the login request and cleared at the end
     * of onLoginSuccess or by reset.
     */
    public static boolean loginInProgress = false;
    /**
     * Only written in this class, by reset, which copies maxRetryCount into it.
     */
    static int retryCount = 0;
    static int maxRetryCount = 3;
    private boolean pendingLogin = false;

    Activity activity;
    CallbackListener callback;
    BaseDialog dialog;
    UserInfo currentUser;

    private LoadingDialog progressDialog;
    private Dialog waitingDialog;
    /**
     * Time the auto-login waiting dialog appeared; hideWaitingDialog measures its 3000 ms minimum
     * from here, and reset zeroes it.
     */
    private long waitStartTime;
    private HttpRequest request;

    View rootView;
    /**
     * Stops a second registration while one is pending; set by registerByName, registerByPhone and
     * the quick phone branch of onClick.
     */
    boolean registering = false;

    String username = "";
    /**
     * Stored credential of the first saved account; when non-empty the password box shows
     * fakePassword and an empty typed password makes doLogin send this instead.
     */
    String savedEncryptedPassword = null;
    private String loginParams = null;
    /**
     * Placeholder that makes the password box look filled; doLogin empties the box when it still
     * holds exactly this text, so the placeholder is never sent as a password.
     */
    String fakePassword = "fakepassword";
    boolean autoLogin = false;
    private String deviceInfo = null;
    /**
     * Saved accounts, read once in the constructor; element 0 prefills the form and a non-empty
     * list shows the account picker button.
     */
    List<?> accounts;

    // Widgets
    private ImageView titleLogo;
    private View exitButton;
    private View backButton;
    View errorLayer;
    private TextView errorMessage;

    private View errorExitButton;
    private View loginContent;
    EditText nameInput;
    EditText passwordInput;

    private SlipSwitch passwordSwitch;
    private View selectNameButton;

    private View registerMethodView;
    private View nameRegisterButton;
    private View phoneRegisterButton;
    private View registerByNameView;
    private EditText registerNameInput;
    EditText registerPasswordInput;
    private SlipSwitch registerPasswordSwitch;
    private View registerCompleteButton;
    private View registerByPhoneView;
    private View registerByNameButton;

    private EditText phoneInput;
    private EditText codeInput;
    private View loginButton;
    private RetrievePasswordDialog forgetPasswordDialog;

    /**
     * Refreshed by every showError; ErrorLayerTimer counts its three seconds from the latest
     * value.
     */
    long errorShowTime;
    /**
     * At most one timer exists at a time: showError starts one only when this is null, and both
     * the timer and its cancel set it back to null.
     */
    ErrorLayerTimer errorTimer;

    Handler handler;
    boolean phoneCodeSending;
    TextView getCodeButton;
    private View phoneCompleteButton;

    /**
     * Page now on screen; switchTo and goBack compare against it, and updateTitleForView keeps it
     * current.
     */
    private View currentView;
    private View forgetPasswordButton;

    public LoginPanel(Activity activity, BaseDialog dialog, CallbackListener cb) {
        this.activity = activity;
        this.callback = cb;
        this.dialog = dialog;

        // Inflated with no parent; the caller places it through getView.
        rootView = LayoutInflater.from(LoginPanel.this.activity).inflate(
                LayoutRes.dcn_login_main, null);

        titleLogo = (ImageView) rootView.findViewById(ViewIds.dcn_title);
        exitButton = rootView.findViewById(ViewIds.dcn_exit);
        exitButton.setOnClickListener(this);

        errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
        errorMessage = (TextView) rootView.findViewById(ViewIds.dcn_error_message);
        errorExitButton = rootView.findViewById(ViewIds.dcn_error_exit);
        errorExitButton.setOnClickListener(this);
        backButton = rootView.findViewById(ViewIds.dcn_back);
        backButton.setOnClickListener(this);

        // show login
        loginContent = rootView.findViewById(ViewIds.dcn_content_login);
        loginContent.findViewById(ViewIds.dcn_register).setOnClickListener(this);
        loginContent.findViewById(ViewIds.dcn_register).setOnClickListener(this);
        nameInput = (EditText) loginContent.findViewById(ViewIds.dcn_name);
        nameInput.addTextChangedListener(new ClearableTextWatcher(nameInput, loginContent
                .findViewById(ViewIds.dcn_delete_name)));
        passwordInput = (EditText) loginContent.findViewById(ViewIds.dcn_password);
        passwordInput.addTextChangedListener(new ClearableTextWatcher(passwordInput, loginContent
                .findViewById(ViewIds.dcn_delete_password)));
        passwordSwitch = (SlipSwitch) loginContent.findViewById(ViewIds.dcn_password_switch);
        passwordSwitch.setOnSwitchListener(this);
        loginButton = loginContent.findViewById(ViewIds.dcn_login);
        loginButton.setOnClickListener(this);

        // 处理选择选择帐号按钮
        selectNameButton = loginContent.findViewById(ViewIds.dcn_select_name);
        selectNameButton.setOnClickListener(this);
        forgetPasswordButton = loginContent.findViewById(ViewIds.dcn_forget_password);
        forgetPasswordButton.setOnClickListener(this);

        // The returned instance is discarded; only the call itself is needed before getAccounts.
        DatabaseUtil.getInstance(this.activity);
        accounts = DatabaseUtil.getAccounts();

        // Only the first saved account prefills the form, with the cursor placed after its user
        // name.
        if (accounts.size() > 0) {
            nameInput.setText(((UserInfo) (accounts.get(0))).userName);
            nameInput.setSelection(((UserInfo) (accounts.get(0))).userName.length());
            passwordInput.setText(((UserInfo) (accounts.get(0))).password);
            savedEncryptedPassword = ((UserInfo) (accounts.get(0))).encryptedStr;

            // With a stored credential the box shows the placeholder, so the saved password text
            // is not displayed.
            if (!TextUtils.isEmpty(savedEncryptedPassword)) {
                passwordInput.setText(fakePassword);
            }

            selectNameButton.setVisibility(View.VISIBLE);
        } else {
            selectNameButton.setVisibility(View.GONE);
        }

        // show register type selection
        registerMethodView = rootView.findViewById(ViewIds.dcn_content_select_register_method);
        nameRegisterButton = registerMethodView.findViewById(ViewIds.dcn_name_register);
        nameRegisterButton.setOnClickListener(this);
        phoneRegisterButton = registerMethodView.findViewById(ViewIds.dcn_phone_register);
        phoneRegisterButton.setOnClickListener(this);

        // show register by name
        registerByNameView = rootView.findViewById(ViewIds.dcn_content_register_by_name);
        registerNameInput = (EditText) registerByNameView.findViewById(ViewIds.dcn_name);
        registerNameInput.addTextChangedListener(new ClearableTextWatcher(registerNameInput,
                registerByNameView.findViewById(ViewIds.dcn_delete_name)));

        SpannableString nameHint = new SpannableString(
                this.activity.getString(StringIds.dcn_register_input_name_hint));
        // Shrinks the hint to 80% from index 3 to its end, leaving the first three characters full
        // size; a hint shorter than three characters would make setSpan throw.
        nameHint.setSpan(new RelativeSizeSpan(0.8f), 3, nameHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        registerNameInput.setHint(nameHint);

        registerPasswordInput = (EditText) registerByNameView.findViewById(ViewIds.dcn_password);

        SpannableString passwordHint = new SpannableString(
                this.activity.getString(StringIds.dcn_register_input_password_hint));
        // Same treatment for the password hint, starting at index 2.
        passwordHint.setSpan(new RelativeSizeSpan(0.8f), 2, passwordHint.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        registerPasswordInput.setHint(passwordHint);
        registerPasswordInput
                .addTextChangedListener(new ClearableTextWatcher(registerPasswordInput, registerByNameView
                        .findViewById(ViewIds.dcn_delete_password)));
        registerPasswordSwitch = (SlipSwitch) registerByNameView
                .findViewById(ViewIds.dcn_password_switch);
        registerPasswordSwitch.setOnSwitchListener(this);
        registerCompleteButton = registerByNameView.findViewById(ViewIds.dcn_complete);
        registerCompleteButton.setOnClickListener(this);

        // show register by phone
        registerByPhoneView = rootView.findViewById(ViewIds.dcn_content_register_by_phone);
        phoneInput = (EditText) registerByPhoneView.findViewById(ViewIds.dcn_phone_number);
        phoneInput.addTextChangedListener(new ClearableTextWatcher(phoneInput, registerByPhoneView
                .findViewById(ViewIds.dcn_delete_phone_number)));
        // The code field reuses the dcn_password id, but the lookup is scoped to
        // registerByPhoneView, so it does not find the login page's password box.
        codeInput = (EditText) registerByPhoneView.findViewById(ViewIds.dcn_password);
        codeInput.addTextChangedListener(new ClearableTextWatcher(codeInput, registerByPhoneView
                .findViewById(ViewIds.dcn_delete_code)));
        getCodeButton = (TextView) registerByPhoneView.findViewById(ViewIds.dcn_get_password);
        getCodeButton.setOnClickListener(this);
        phoneCompleteButton = registerByPhoneView.findViewById(ViewIds.dcn_complete);
        phoneCompleteButton.setOnClickListener(this);
        registerByNameButton = registerByPhoneView.findViewById(ViewIds.dcn_register_by_name);
        registerByNameButton.setOnClickListener(this);

        // This handler is passed to AccountSelectDialog and RetrievePasswordDialog in onClick; its
        // messages are processed by UiMessageHandler.
        handler = new Handler(new UiMessageHandler(this));
        // Back presses, cancel and dismiss of the host dialog are routed to helper objects that
        // hold this panel.
        this.dialog.setBackPressHandler(new LoginBackHandler(this));
        this.dialog.setOnCancelListener(new LoginCancelListener(this, activity));
        this.dialog.setOnDismissListener(new EmptyDismissListener(this));

        // 密码框的回车键
        passwordInput.setOnEditorActionListener(new PasswordDoneListener(this));

        // 手机号码框的回车键
        phoneInput.setOnEditorActionListener(new PhoneNextListener(this));

        // The login page is the starting page, and a new panel always starts logged out.
        currentView = loginContent;
        loggedIn = false;
    }

    /**
     * 切换到指定页面。
     */
    private void switchTo(View targetView) {
        // Does nothing when the target is already showing, so a page is never animated out and
        // back in.
        if (currentView == targetView)
            return;
        // Hides the soft keyboard first so it does not stay open over the incoming page.
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && dialog.getWindow().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(dialog.getWindow().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        // Forward moves slide left; goBack uses the mirror animations.
        currentView.startAnimation(AnimationUtils.loadAnimation(this.activity,
                AnimRes.dcn_to_left));
        currentView.setVisibility(View.GONE);
        targetView.startAnimation(AnimationUtils.loadAnimation(this.activity,
                AnimRes.dcn_from_right));
        targetView.setVisibility(View.VISIBLE);

        // This also records targetView as currentView; without it goBack would act on the old
        // page.
        updateTitleForView(targetView);
    }

    /**
     * Creates one LoadingDialog lazily and reuses it; when it is already showing only the message
     * changes.
     */
    private void showProgress(String message) {
        if (dialogsDisabled)
            return;
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this.activity);
        }
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Validates the login form and sends a single login request. Auto-login sends the loginParams
     * prepared by autoLoginIfSaved and shows the waiting dialog; manual login rebuilds loginParams
     * and shows the progress dialog.
     */
    void doLogin(boolean isAutologin) {
        if (loginInProgress) {
            // login in progress
            return;
        }
        pendingLogin = false;

        // When ensureNetwork fails, the root view is made visible again, undoing the hiding done
        // by autoLoginIfSaved.
        if (!AppUtils.ensureNetwork(this.activity)) {
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Emptying the placeholder leaves password empty below, which makes a manual login
            // fall back to savedEncryptedPassword.
            if (fakePassword.equals(passwordInput.getText().toString())) {
                passwordInput.setText("");
            }

            String name = nameInput.getText().toString();
            String password = passwordInput.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showError(this.activity.getString(StringIds.dcn_no_name_warning));
            } else if (!isAutologin && TextUtils.isEmpty(password)
                    && TextUtils.isEmpty(savedEncryptedPassword)) {
                showError(this.activity.getString(StringIds.dcn_no_password_warning));
            } else if (!isAutologin && (password.length() < 6 || password.length() > 16)
                    && TextUtils.isEmpty(savedEncryptedPassword)) {
                // The 6–16 length rule applies only to typed passwords: 5 characters with no
                // stored credential is rejected, while auto-login or a stored credential skips the
                // check.
                showError(this.activity.getString(StringIds.dcn_password_length_warning));
            } else {
                // Set before the request is sent, so a second tap returns at the top of this
                // method.
                loginInProgress = true;
                autoLogin = isAutologin;

                // 如果是自动登陆
                if (isAutologin) {
                    if (!dialogsDisabled) {
                        if (waitingDialog == null) {
                            waitingDialog = new SwitchAccountDialog(this.activity,
                                    StyleIds.dcn_dialog_waiting, this, nameInput
                                            .getText().toString());
                        }
                        // Start point for hideWaitingDialog's three-second minimum display.
                        waitStartTime = System.currentTimeMillis();
                        if (!waitingDialog.isShowing()) {
                            waitingDialog.show();
                        }
                        // Resized after show: 460 scaled units wide and the full screen height.
                        WindowManager.LayoutParams params = waitingDialog.getWindow().getAttributes();
                        params.width = AppUtils.scaleWidth(this.activity, 460);
                        params.height = AppUtils.screenHeight;
                        waitingDialog.getWindow().setAttributes(params);

                    }

                } else {
                    // Typed text takes priority over the stored credential; only an empty box
                    // falls back to savedEncryptedPassword.
                    if (!TextUtils.isEmpty(savedEncryptedPassword)
                            && TextUtils.isEmpty(password)) {

                        loginParams = DatabaseUtil.getLoginParams(this.activity, name, "",
                                savedEncryptedPassword);
                    } else {
                        loginParams = DatabaseUtil.getLoginParams(this.activity, name, password,
                                null);
                    }
                    showProgress(this.activity.getString(StringIds.dcn_loading_progress));
                }

                // The URL's password slot is always empty and the credentials travel in
                // loginParams; for auto-login these are the values autoLoginIfSaved last stored.
                Uri uri = UrlBuilder.buildLoginUrl(name, "", loginParams);
                // Unlike the register calls, this request is not kept in the request field.
                new HttpRequest(uri, new LoginResponseCallback(this, isAutologin, name,
                        password)).execute();
            }
        }
    }

    /**
     * Only the login page shows the exit button, the first logo and, when accounts exist, the
     * account picker; every other page shows back and the second logo.
     */
    private void updateTitleForView(View view) {
        currentView = view;
        if (currentView == loginContent) {
            backButton.setVisibility(View.GONE);
            exitButton.setVisibility(View.VISIBLE);
            titleLogo.setImageResource(DrawableIds.dcn_login_box_logo);

            if (accounts.size() > 0) {
                selectNameButton.setVisibility(View.VISIBLE);
            } else {
                selectNameButton.setVisibility(View.GONE);
            }

        } else {
            backButton.setVisibility(View.VISIBLE);
            exitButton.setVisibility(View.GONE);
            titleLogo.setImageResource(DrawableIds.dcn_login_box_logo_02);
        }

    }

    /**
     * 登录成功：保存账号、通知回调并启动轮询服务。
     */
    final void onLoginSuccess(UserInfo user) {
        loggedIn = true;
        // The saved password is the box text, which is empty after doLogin cleared the placeholder
        // for a stored-credential login.
        user.password = passwordInput.getText().toString();
        user.lastLoginTime = System.currentTimeMillis();
        AppUtils.saveUserInfo(activity, user);
        // Broadcast carrying the user name and host package name.
        Intent intent = new Intent();
        intent.setAction("ACTION_LOGIN_SUCCESS");
        intent.putExtra("USERNAME", user.userName);
        intent.putExtra("PACKAGE_NAME", activity.getPackageName());
        activity.sendBroadcast(intent);

        DatabaseUtil util = DatabaseUtil.getInstance(activity);
        // When insertUser returns false, the row whose MID equals userId is updated instead, with
        // only non-empty fields (loginStr only needs to be non-null), so blank values never
        // overwrite stored ones.
        if (user != null && !util.insertUser(user)) {
            String[] whereArgs = {Long.toString(user.userId)};
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(user.token)) {
                values.put("TOKEN", user.token);
            }
            if (!TextUtils.isEmpty(user.userName)) {
                values.put("USERNAME", user.userName);
            }
            if (!TextUtils.isEmpty(user.nickname)) {
                values.put("NICKNAME", user.nickname);
            }
            if (user.lastLoginTime > 0L) {
                values.put("LAST_LOGIN_TIME", Long.valueOf(user.lastLoginTime));
            }
            if (user.loginStr != null) {
                values.put("LOGIN_STR", user.loginStr);
            }
            if (!TextUtils.isEmpty(user.encryptedStr)) {
                values.put("ENCRYPTED_STR", user.encryptedStr);
            }
            util.update(values, "MID=?", whereArgs);
        }

        // Relies on currentUser already being set, because this method never assigns it. The
        // welcome shows the nickname, or loginStr when the nickname is empty.
        String displayName = currentUser.nickname;
        if (TextUtils.isEmpty(displayName)) {
            displayName = currentUser.loginStr;
        }
        AppUtils.saveUserInfo(activity, currentUser);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        // welcomeHidden simply mirrors hideWelcome.
        if (!Sdk.hideWelcome) {
            Sdk.welcomeHidden = false;
        } else {
            Sdk.welcomeHidden = true;
        }
        if (!Sdk.welcomeHidden) {
            // Custom long toast at the top of the screen, 24 scaled units down.
            Toast toast = new Toast(activity);
            WelcomeView welcomeView = new WelcomeView(activity,
                    activity.getString(StringIds.dcn_login_welcom, displayName));
            int offsetY = AppUtils.scaleWidth(activity, 24);
            toast.setView(welcomeView);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, offsetY);
            toast.show();
            Sdk.getInstance().onWelcomeShown();
        }

        // Hands the id, name, nickname and token of currentUser to the host as strings in a
        // Bundle.
        if (callback != null) {
            Bundle bundle = new Bundle();
            bundle.putString("dj_mid", Long.toString(currentUser.userId));
            bundle.putString("dj_username", currentUser.userName);
            bundle.putString("dj_nickname", currentUser.nickname);
            bundle.putString("dj_token", currentUser.token);
            callback.onLoginSuccess(bundle);
        }

        // The message count is stored as text: "-1" maps to 0, any other value is parsed, and a
        // non-numeric value would throw NumberFormatException.
        String count = DatabaseUtil.getInstance(activity).getMessageCount();
        if (!TextUtils.isEmpty(count)) {
            if (count.equals("-1")) {
                Sdk.getInstance().setMessageCount(0);
            } else {
                Sdk.getInstance().setMessageCount(Integer.valueOf(count).intValue());
            }
        }

        // 每半小时启动一次轮询服务
        Context context = activity;
        // Repeating alarm on elapsed time that fires now and then every half hour. With request
        // code 0 and FLAG_UPDATE_CURRENT the same PendingIntent is reused, so a later login
        // replaces the alarm instead of adding another.
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent pollingIntent = new Intent(context, PollingService.class);
        pollingIntent.setAction(Sdk.POLLING_ACTION);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, pollingIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                AlarmManager.INTERVAL_HALF_HOUR, pendingIntent);

        // Cleared only after all the success work, so doLogin stays blocked until this point.
        loginInProgress = false;
        PostLoginActions.run(activity);
        Sdk.getInstance().onLoginCompleted();
    }

    void showError(String err) {
        // handleTokenError may consume the message, in which case no overlay appears.
        if (AppUtils.handleTokenError(this.activity, err))
            return;
        errorLayer.setVisibility(View.VISIBLE);
        errorMessage.setText(err);
        // Each call restarts the running timer's three seconds; errors at t=0 and t=2000 ms are
        // hidden at about t=5000 ms, within the 500 ms poll.
        errorShowTime = System.currentTimeMillis();

        // A timer that is already running picks up the new errorShowTime, so no second thread is
        // started.
        if (errorTimer == null) {
            errorTimer = new ErrorLayerTimer(this);
            errorTimer.start();
        }
    }

    /**
     * Switches to the phone page first, so the error appears on that page.
     */
    final void showPhoneRegisterError(String error) {
        switchTo(registerByPhoneView);
        showError(error);
    }

    /**
     * Back moves from the method page to login, and from either register page to the method page.
     * On the login page it returns false, so the caller cancels the dialog instead.
     */
    final boolean goBack() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && dialog.getWindow().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(dialog.getWindow().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

        View target = null;
        if (currentView == registerMethodView) {
            target = loginContent;
        } else if (currentView == registerByNameView) {
            target = registerMethodView;
        } else if (currentView == registerByPhoneView) {
            target = registerMethodView;
        }

        if (target == null)
            return false;

        currentView.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.dcn_to_right));
        currentView.setVisibility(View.GONE);
        target.startAnimation(AnimationUtils.loadAnimation(activity, AnimRes.dcn_from_left));
        target.setVisibility(View.VISIBLE);
        updateTitleForView(target);
        return true;
    }

    final void registerByName() {
        if (dialogsDisabled || registering) {
            return;
        }

        if (!AppUtils.ensureNetwork(this.activity)) {
            return;
        }

        String incomingName = registerNameInput.getText().toString();
        String incomingPassword = registerPasswordInput.getText().toString();
        String incomingPhone = null;

        if (TextUtils.isEmpty(incomingName)) {
            showError(this.activity.getString(StringIds.dcn_no_name_warning));
        } else if (incomingName.length() < 2) {
            showError(this.activity.getString(StringIds.dcn_name_too_short_warning));
        } else if (!incomingName.substring(0, 1).matches("[a-zA-Z]")) {
            showError(this.activity.getString(StringIds.dcn_name_start_with_char_warning));
        } else if (!incomingName.matches("^[A-Za-z0-9_]{2,10}$")) {
            showError(this.activity.getString(StringIds.dcn_name_char_num_warning));
        } else if (TextUtils.isEmpty(incomingPassword)) {
            showError(this.activity.getString(StringIds.dcn_no_password_warning));
        } else if (incomingPassword.length() < 6 || incomingPassword.length() > 16) {
            showError(this.activity.getString(StringIds.dcn_password_length_warning));
        } else if (!incomingPassword.matches("[A-Za-z0-9]+")) {
            // The password must be letters and digits only; length was already checked as 6–16.
            showError(this.activity.getString(StringIds.dcn_password_wrong_char_warning));
        } else if (!TextUtils.isEmpty(incomingPhone) && !AppUtils.isMobileNumber(incomingPhone)) {
            showError(this.activity.getString(StringIds.dcn_wrong_phone_num_warning));
        } else {
            // Credentials travel in loginParams, and the name and password slots of the register
            // URL stay empty.
            loginParams = DatabaseUtil.getLoginParams(activity, incomingName, incomingPassword, null);
            registering = true;
            showProgress(this.activity.getString(StringIds.dcn_registering_progress));
            Uri uri = UrlBuilder.buildRegisterUrl("", "", loginParams);

            request = new HttpRequest(uri, new NameRegisterCallback(this));
            request.execute();
        }
    }

    final void requestPhoneCode() {
        // Ignores taps while a code request is pending or there is no network.
        if (phoneCodeSending || !AppUtils.ensureNetwork(this.activity)) {
            return;
        }

        String phoneNum = phoneInput.getText().toString();

        if (TextUtils.isEmpty(phoneNum)) {
            showError(this.activity.getString(StringIds.dcn_no_phone_num_warning));
        } else if (!AppUtils.isMobileNumber(phoneNum)) {
            showError(this.activity.getString(StringIds.dcn_wrong_phone_num_warning));
        } else {
            phoneCodeSending = true;
            showProgress(this.activity.getString(StringIds.dcn_sending_code_progress));
            Uri url = UrlBuilder.buildSendCodeUrl(phoneNum);
            new HttpRequest(url, new SendCodeResponseCallback(this)).execute();
        }
    }

    /**
     * The phone number itself is not validated here; the code must be exactly six digits, so
     * "12345" and "12a456" are rejected.
     */
    final void registerByPhone() {
        if (registering || !AppUtils.ensureNetwork(this.activity)) {
            return;
        }
        deviceInfo = DatabaseUtil.Z2V0RGV2aWNlSW5mbw(this.activity);
        String phoneNumber = phoneInput.getText().toString();
        String phoneCode = codeInput.getText().toString();

        if (TextUtils.isEmpty(phoneCode)) {
            showError(this.activity.getString(StringIds.dcn_no_code_warning));
        } else if (!phoneCode.matches("^[0-9]{6}$")) {
            showError(this.activity.getString(StringIds.dcn_wrong_code_warning));
        } else {
            registering = true;
            showProgress(this.activity.getString(StringIds.dcn_registering_progress));
            Uri url = UrlBuilder.buildRegisterByPhoneUrl(phoneNumber, phoneCode, deviceInfo);
            request = new HttpRequest(url, new PhoneRegisterCallback(this, phoneNumber));
            request.execute();
        }
    }

    public final View getView() {
        return rootView;
    }

    @Override
    public final void onSwitchChanged(SlipSwitch slipSwitch, boolean isOn) {
        if (slipSwitch == passwordSwitch) {
            if (isOn)
                passwordInput.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            else
                passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());

            // reset cursor location
            if (passwordInput.isFocused()) {
                // Runs only for the focused field; the instanceof check guards the cast before the
                // cursor moves to the end.
                CharSequence text = passwordInput.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
            }
        } else if (slipSwitch == registerPasswordSwitch) {
            if (isOn)
                registerPasswordInput.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
            else
                registerPasswordInput
                        .setTransformationMethod(PasswordTransformationMethod.getInstance());

            // Reset cursor
            if (registerPasswordInput.isFocused()) {
                CharSequence text = registerPasswordInput.getText();
                if (text instanceof Spannable) {
                    Spannable spanText = (Spannable) text;
                    Selection.setSelection(spanText, text.length());
                }
            }
        }
    }

    public final void autoLoginIfSaved() {
        String name = nameInput.getText().toString();
        // Needs both a name and a stored credential; otherwise the form stays visible for manual
        // login.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(savedEncryptedPassword))
            return;

        // Prepared here because doLogin(true) does not build loginParams itself.
        loginParams = DatabaseUtil.getLoginParams(this.activity, nameInput.getText().toString(), "",
                savedEncryptedPassword);

        // 有已保存的账号且尚未登录时，隐藏登录界面并自动登录
        if (accounts.size() > 0 && !loggedIn && !TextUtils.isEmpty(savedEncryptedPassword)) {
            // The panel stays hidden during auto-login; doLogin shows it again when there is no
            // network.
            rootView.setVisibility(View.GONE);
            doLogin(true);
        }
    }

    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Blocks the calling thread until the waiting dialog has been up for at least 3000 ms, then
     * dismisses it. For example, a dialog shown 1200 ms ago waits another 1800 ms; after reset
     * zeroes waitStartTime there is no wait. Returns whether the dialog was showing.
     */
    public final boolean hideWaitingDialog() {
        try {
            long timePass = System.currentTimeMillis() - waitStartTime;
            if (timePass < 3000)
                Thread.sleep(3000 - timePass);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            return true;
        }
        return false;
    }

    public final void reset() {
        waitStartTime = 0;
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
            // Set to null only when the dialog was showing, so a hidden one is reused later with
            // the account name it was built with.
            waitingDialog = null;
        }
        // The placeholder goes back into the box, so the next doLogin still falls back to the
        // stored credential.
        passwordInput.setText(fakePassword);

        retryCount = maxRetryCount;
        loginInProgress = false;
        loggedIn = false;
        // Clears the saved user info as well as the static flags, leaving the panel visible and
        // logged out.
        AppUtils.clearUserInfo(this.activity);
        rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View v) {
        // Rapid repeat taps are dropped before any branch runs.
        if (AppUtils.isRapidClick()) {
            return;
        }

        int id = v.getId();
        // These id checks are independent of the view checks below; back and exit match none of
        // those.
        if (id == ViewIds.dcn_register) {
            switchTo(registerMethodView);
        } else if ((id == ViewIds.dcn_back) || (id == ViewIds.dcn_exit)) {
            // On the login page goBack returns false, so back or exit cancels the whole dialog.
            if (!goBack()) {
                dialog.cancel();
            }
        }

        if (v == loginButton) {
            doLogin(false);
        } else if (v == selectNameButton) {
            // Inside this branch the local name hides the dialog field.
            AccountSelectDialog dialog = new AccountSelectDialog(this.activity,
                    StyleIds.dcn_dialog_login, handler);
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = AppUtils.scaleWidth(this.activity, 460);
            dialog.getWindow().setAttributes(params);
        } else if (v == registerCompleteButton) {
            registerByName();
        } else if (v == nameRegisterButton || v == registerByNameButton) {
            switchTo(registerByNameView);
        } else if (v == phoneRegisterButton) {
            String line1Number = ((TelephonyManager) this.activity
                    .getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();

            // Quick registration uses the SIM's line number; a leading "+86" is removed, so "+86"
            // followed by 11 digits becomes just the 11 digits.
            if (line1Number != null && line1Number.startsWith("+86")) {
                line1Number = line1Number.substring(3, line1Number.length());
            }
            deviceInfo = DatabaseUtil.Z2V0RGV2aWNlSW5mbw(this.activity);

            // With no number, null or empty, the user is sent to the phone page with an error
            // instead.
            if (line1Number == null || line1Number.equals("")) { // 检测不到电话号码
                showPhoneRegisterError(this.activity
                        .getString(StringIds.dcn_quick_register_no_sim_warning));
            } else { // 检测到用户的电话号码
                registering = true;
                showProgress(this.activity.getString(StringIds.dcn_registering_progress));
                Uri uri = UrlBuilder.buildQuickRegisterUrl(line1Number, deviceInfo);

                request = new HttpRequest(uri, new QuickRegisterCallback(this, line1Number));
                request.execute();
            }
        } else if (v == getCodeButton) {
            requestPhoneCode();
        } else if (v == phoneCompleteButton) {
            registerByPhone();
        } else if (v == forgetPasswordButton) {
            // A new dialog is created on each tap, prefilled with the current login name.
            forgetPasswordDialog = new RetrievePasswordDialog(this.activity,
                    StyleIds.dcn_full_screen_dialog, this.callback, handler, nameInput
                            .getText().toString());
            forgetPasswordDialog.show();
        } else if (v == errorExitButton) {
            errorLayer.setVisibility(View.GONE);

            // Cancelling clears errorTimer, so a later showError starts a fresh timer instead of
            // relying on this one.
            if (errorTimer != null) {
                errorTimer.cancel();
            }
        }
    }
}
