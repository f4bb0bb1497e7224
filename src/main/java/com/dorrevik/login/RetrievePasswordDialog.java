/*
 * Runs a password-recovery dialog as a chain of step screens in one layout: account entry, then a
 * no-verification notice or a choice of method, then a phone code or a security answer, then a new
 * password, and finally a completion summary. Each step checks its input locally, sets a busy
 * flag, shows a progress dialog and sends an HttpRequest. Callbacks such as CodeCheckCallback and
 * ResetPasswordCallback then hide the progress, report errors through showError, clear the flag
 * and move on with switchView. switchView and goBack swap the visible screen with animations and
 * update currentView and the five-part step indicator. The final user data returns to the caller
 * as messages on resultHandler.
 */
package com.dorrevik.login;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.AnimRes;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.DigitsWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.dialog.LoadingDialog;

/**
 * <pre>
 * <b>名称:</b> 找回密码对话框
 * <b>功能:</b> 针对忘记密码的用户，允许通过密保问题或者手机找回密码。
 * </pre>
 */
public final class RetrievePasswordDialog extends BaseDialog implements View.OnClickListener, SlipSwitchListener {
  // 答案输入字符过滤器
  DigitsWatcher answerWatcher;
  // 结果消息处理
  private Handler resultHandler = null;
  // 对话框消息处理
  Handler callbackHandler;
  // 布局填充器
  private LayoutInflater inflater = null;
  /**
   * Host activity; used for strings, the input method service and animations, and as the context
   * of the progress dialog and the account picker.
   */
  Activity activity = null;
  /**
   * Inflated from dcn_retrieve_password_main; every step view and control is looked up under it.
   */
  private View rootView = null;
  /**
   * Text view inside errorLayer that showError writes the message into.
   */
  private TextView errorMessage = null;
  private View backButton = null;
  // 错误提示框计时器
  RetrieveErrorTimer errorTimer = null;
  // 错误显示时间
  long errorShownTime = 0;

  // 错误提示层
  View errorLayer = null;
  /**
   * Close control of the error layer; tapping it hides the layer and stops errorTimer.
   */
  private View errorExit = null;

  // 步骤视图
  private View accountView = null;
  /**
   * These screens are package-private so the callback classes can switch to them;
   * CodeCheckCallback moves to newPasswordView and ResetPasswordCallback to completeView.
   */
  View noVerifyView = null;
  View selectMethodView = null;
  View phoneView = null;
  View questionView = null;
  View newPasswordView = null;
  View completeView = null;
  // 当前视图
  private View currentView = null;
  // 步骤视图集合
  private View[] stepViews = new View[5];

  // 步骤一：账户输入
  EditText accountInput = null;
  TextView noVerifyMessage = null;
  private View accountDelete = null;
  private View selectAccount = null;
  private View accountNext = null;

  // 步骤二：选择验证方式
  private View backToLogin = null;
  private View byQuestion = null;
  private View byPhone = null;

  // 步骤三：手机验证
  private EditText phoneInput = null;
  private EditText codeInput = null;
  TextView getCode = null;
  private View phoneNext = null;

  // 步骤三：安全问题
  EditText answerInput = null;
  // 当前问题
  TextView questionText = null;
  private View answerNext = null;
  // 安全问题
  String question1 = null;
  // 是否已禁用
  private boolean disabled = false;
  /**
   * Static, so the count is shared by every dialog instance in the process.
   */
  static int retryCount = 0;
  static int maxRetryCount = 3;
  // 步骤四：密码重设
  private SlipSwitch passwordSwitch = null;
  private EditText passwordInput = null;
  private EditText passwordAgainInput = null;
  private View passwordNext = null;

  // 步骤五：修改完成
  TextView nameText = null;
  /**
   * Filled by ResetPasswordCallback after a successful reset with the user name, the new password,
   * and the phone number or a not-bound text.
   */
  TextView passwordText = null;
  TextView phoneText = null;
  private View finishButton = null;

  // 手机和密保问题都已设置：可选择验证方式
  boolean canChooseMethod = false;
  // 账号校验中
  boolean accountChecking = false;
  // 验证码发送中
  boolean phoneSending = false;
  // 验证码校验中
  boolean codeChecking = false;
  // 密保校验中
  boolean answerChecking = false;
  // 密码重设中
  boolean passwordResetting = false;

  // 进度条
  private LoadingDialog progressDialog = null;
  // 用户信息
  UserInfo userInfo = new UserInfo();

  /**
   * CodeCheckCallback and ResetPasswordCallback pass request failures to it as an Error when it is
   * non-null.
   */
  CallbackListener callback = null;
  // -------------------------------------------------- 构造方法 ------------------------------------------------------------------------------------------

  /**
   * 构造函数
   *
   * @param activity
   *          activity
   * @param theme
   *          dialog主题
   * @param callback
   *          回调引用
   * @param handler
   *          主线程处理引用
   * @param name
   *          用户名
   */
  public RetrievePasswordDialog(Activity activity, int theme, CallbackListener callback, Handler handler, String name) {
    super(activity, theme);
    this.activity = activity;
    this.callback = callback;
    // Receives messages 100013 and 100014 from onClick, each carrying userInfo.
    this.resultHandler = handler;
    // The name must be stored before the account field is filled below, because the field's
    // initial text is read from userInfo.userName.
    this.userInfo.userName = name;
    // 1.创建主视图
    inflater = LayoutInflater.from(this.activity);
    // Inflated without a parent view and then made the dialog's content; every later findViewById
    // runs under this root.
    rootView = inflater.inflate(LayoutRes.dcn_retrieve_password_main, null);
    setContentView(rootView);
    // 后退按钮
    backButton = rootView.findViewById(ViewIds.dcn_back);
    backButton.setOnClickListener(this);
    // 步骤视图
    for (int i = 0; i < stepViews.length; i++) {
      // Relies on dcn_step_1 through dcn_step_1 + 4 being five consecutive ids; indices 0 to 4
      // become the indicator segments that updateStepIndicator recolors.
      stepViews[i] = rootView.findViewById(ViewIds.dcn_step_1 + i);
    }

    // 2.输入错误提示框
    errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
    errorMessage = (TextView) rootView.findViewById(ViewIds.dcn_error_message);
    errorExit = rootView.findViewById(ViewIds.dcn_error_exit);
    errorExit.setOnClickListener(this);

    // 3.第一步：输入用户名
    accountView = rootView.findViewById(ViewIds.dcn_input_account);
    // 当前视图
    currentView = accountView;
    accountInput = (EditText) accountView.findViewById(ViewIds.dcn_name);
    accountDelete = accountView.findViewById(ViewIds.dcn_delete);
    accountDelete.setOnClickListener(this);
    accountNext = accountView.findViewById(ViewIds.dcn_next_step);
    accountNext.setOnClickListener(this);
    selectAccount = accountView.findViewById(ViewIds.dcn_select_name);
    selectAccount.setOnClickListener(this);
    // ClearableTextWatcher links the field to its delete control; onClick empties the field when
    // that control is tapped.
    accountInput.addTextChangedListener(new ClearableTextWatcher(accountInput, accountDelete));
    // Pressing Done on the keyboard runs checkAccount, the same as the next-step button.
    accountInput.setOnEditorActionListener(new AccountEditorActionListener(this));
    // Prefills the name passed to the constructor and then moves the caret to the end of it.
    accountInput.setText(this.userInfo.userName);
    if (accountInput.getText() != null) {
      CharSequence text = accountInput.getText();
      if (text instanceof Spannable) {
        Spannable spanText = (Spannable) text;
        Selection.setSelection(spanText, text.length());
      }
    }

    // 4.第一步：没有安全手机或者没有设置密保问题
    noVerifyView = rootView.findViewById(ViewIds.dcn_no_verify);
    noVerifyMessage = (TextView) noVerifyView.findViewById(ViewIds.dcn_message);
    backToLogin = noVerifyView.findViewById(ViewIds.dcn_back_to_login);
    // backToLogin only dismisses the dialog; no result message is sent to resultHandler.
    backToLogin.setOnClickListener(this);

    // 5.第二步：验证方式选择
    selectMethodView = rootView.findViewById(ViewIds.dcn_select_method);
    byQuestion = selectMethodView.findViewById(ViewIds.dcn_by_question);
    byQuestion.setOnClickListener(this);
    byPhone = selectMethodView.findViewById(ViewIds.dcn_by_phone);
    // Choosing a method only switches screens; no request is made until the code or answer is
    // submitted.
    byPhone.setOnClickListener(this);

    // 6.第三步：手机输入
    phoneView = rootView.findViewById(ViewIds.dcn_method_phone);
    phoneInput = (EditText) phoneView.findViewById(ViewIds.dcn_phone_number);
    // 输入框文本监听
    phoneInput.addTextChangedListener(new ClearableTextWatcher(phoneInput, phoneView.findViewById(ViewIds.dcn_delete_phone_number)));
    codeInput = (EditText) phoneView.findViewById(ViewIds.dcn_code);
    // 输入框文本监听
    codeInput.addTextChangedListener(new ClearableTextWatcher(codeInput, phoneView.findViewById(ViewIds.dcn_delete_code)));
    getCode = (TextView) phoneView.findViewById(ViewIds.dcn_get_code);
    // onClick requests a verification code only after the phone number is non-empty and passes
    // AppUtils.isMobileNumber.
    getCode.setOnClickListener(this);
    phoneNext = phoneView.findViewById(ViewIds.dcn_next_step);
    phoneNext.setOnClickListener(this);
    // Done on the code field runs checkCode; the phone number field gets no editor action
    // listener.
    codeInput.setOnEditorActionListener(new CodeEditorActionListener(this));

    // 7.第三步：密保问题
    questionView = rootView.findViewById(ViewIds.dcn_method_question);
    questionText = (TextView) questionView.findViewById(ViewIds.dcn_ask);
    answerInput = (EditText) questionView.findViewById(ViewIds.dcn_answer);
    // 输入框文本监听
    answerInput.addTextChangedListener(new ClearableTextWatcher(answerInput, questionView.findViewById(ViewIds.dcn_delete_answer)));
    answerNext = questionView.findViewById(ViewIds.dcn_next_step);
    answerNext.setOnClickListener(this);
    // Done on the answer field runs checkAnswer, the same as the answer next-step button.
    answerInput.setOnEditorActionListener(new AnswerEditorActionListener(this));

    // updateAnswerInputType compares this text with the shown question to decide on numeric input.
    question1 = activity.getString(StringIds.dcn_question_1);
    // The watcher is created here but attached to answerInput only by updateAnswerInputType, when
    // the numeric question is shown.
    answerWatcher = new DigitsWatcher(answerInput, activity.getString(StringIds.dcn_register_password_digits));

    // 7.第四步：密码重设
    newPasswordView = rootView.findViewById(ViewIds.dcn_new_password);
    passwordSwitch = (SlipSwitch) newPasswordView.findViewById(ViewIds.dcn_password_switch);
    // The switch controls whether both password fields show plain text; see onSwitchChanged.
    passwordSwitch.setOnSwitchListener(this);

    passwordInput = (EditText) newPasswordView.findViewById(ViewIds.dcn_password);
    // 输入框文本监听
    passwordInput.addTextChangedListener(new ClearableTextWatcher(passwordInput, newPasswordView.findViewById(ViewIds.dcn_delete_new_password)));
    // 设置输入框提示
    Spannable hint = new SpannableString(activity.getString(StringIds.dcn_enter_new_password));
    // Shrinks the hint to 80 percent size from index 6 to its end; the string needs at least six
    // characters, or setSpan throws.
    hint.setSpan(new RelativeSizeSpan(0.8f), 6, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    passwordInput.setHint(hint);
    passwordAgainInput = (EditText) newPasswordView.findViewById(ViewIds.dcn_password_again);
    // 输入框文本监听
    passwordAgainInput.addTextChangedListener(new ClearableTextWatcher(passwordAgainInput, newPasswordView.findViewById(ViewIds.dcn_delete_password_again)));
    passwordNext = newPasswordView.findViewById(ViewIds.dcn_next_step);
    passwordNext.setOnClickListener(this);
    // Done on the confirmation field goes to SoftInputDoneListener; the first password field has
    // no editor action listener.
    passwordAgainInput.setOnEditorActionListener(new SoftInputDoneListener(this));

    // 4.第五步：修改完成
    completeView = rootView.findViewById(ViewIds.dcn_complete);
    nameText = (TextView) completeView.findViewById(ViewIds.dcn_name);
    passwordText = (TextView) completeView.findViewById(ViewIds.dcn_password);
    phoneText = (TextView) completeView.findViewById(ViewIds.dcn_phone_number);
    finishButton = completeView.findViewById(ViewIds.dcn_finish);
    // The finish button returns userInfo with message 100013 and closes the dialog.
    finishButton.setOnClickListener(this);

    // Messages from the account picker are dispatched to DialogMessageCallback; the Handler binds
    // to the looper of the constructing thread, so the dialog must be built on a thread that has
    // one.
    callbackHandler = new Handler(new DialogMessageCallback(this));

    // 后退按钮处理器
    setBackPressHandler(new GoBackListener(this));
  }

  /**
   * 显示进度条
   *
   * @param message
   *          提示消息
   */
  private void showProgress(String message) {
    // While disabled, no progress dialog is shown at all.
    if (!disabled) {
      // Created lazily once and reused, so later calls only change the message.
      if (progressDialog == null) {
        progressDialog = new LoadingDialog(activity);
      }
      progressDialog.setMessage(message);
      // Skips show when the dialog is already visible, as when one request follows another before
      // the earlier progress is hidden.
      if (!progressDialog.isShowing()) {
        progressDialog.show();
      }
    }
  }

  /**
   * 更新步骤指示器
   *
   * @param activeStep
   *          当前步骤
   */
  private void updateStepIndicator(int activeStep) {
    // Values above the five steps are ignored; zero or a negative value sets every segment to its
    // background drawable.
    if (activeStep <= stepViews.length) {
      // Example: for activeStep 3, segments 0 to 2 get focus drawables (first, middle, middle) and
      // segments 3 and 4 get background drawables (middle, last).
      for (int j = 0; j < stepViews.length; j++) {
        if (j < activeStep) {
          // 设置指示器背景
          if (j == 0) {
            // The first and last segments have their own drawables; the inner ones share the
            // middle one.
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_focus_1);
          } else if (j == stepViews.length - 1) {
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_focus_3);
          } else {
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_focus_2);
          }
        } else {
          // 设置指示器背景
          if (j == 0) {
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_bg_1);
          } else if (j == stepViews.length - 1) {
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_bg_3);
          } else {
            stepViews[j].setBackgroundResource(DrawableIds.dcn_step_bg_2);
          }
        }
      }
    }
  }

  /**
   * 设置当前视图
   *
   * @param view
   *          视图
   */
  private void setCurrentView(View view) {
    currentView = view;
    // Maps each screen to a step: account 1, method choice or no-verify notice 2, phone or
    // question 3, new password 4, complete 5; any other view leaves the indicator unchanged.
    if (currentView == accountView) {
      updateStepIndicator(1);
    } else if (currentView == selectMethodView || currentView == noVerifyView) {
      updateStepIndicator(2);
    } else if (currentView == phoneView || currentView == questionView) {
      updateStepIndicator(3);
    } else if (currentView == newPasswordView) {
      updateStepIndicator(4);
    } else if (currentView == completeView) {
      updateStepIndicator(5);
    }
  }

  /**
   * 显示错误提示框
   *
   * @param message
   *          提示信息
   */
  void showError(String message) {
    // When AppUtils.handleTokenError reports that it handled the message, the error layer is not
    // shown.
    boolean preHandle = AppUtils.handleTokenError(activity, message);
    if (!preHandle) {
      errorLayer.setVisibility(View.VISIBLE);
      errorMessage.setText(message);
      // The shown time is refreshed on each call, while errorTimer is created and started only
      // while it is still null.
      errorShownTime = System.currentTimeMillis();
      if (errorTimer == null) {
        errorTimer = new RetrieveErrorTimer(this);
        errorTimer.start();
      }
    }
  }

  /**
   * 根据当前问题调整答案输入框的输入类型与长度
   */
  void updateAnswerInputType() {
    // Digit-only input with a 6-character limit applies only when the question equals
    // question1. Any other question gets text input (person-name variation) and a 16-character limit.
    String question = questionText.getText().toString();
    // The watcher is removed first so it is not attached twice when this runs again for the
    // numeric question.
    answerInput.removeTextChangedListener(answerWatcher);
    if (question1.equals(question)) {
      answerInput.setInputType(InputType.TYPE_CLASS_NUMBER);
      // setFilters replaces any earlier filters, so switching questions swaps the 6 and 16 limits
      // rather than stacking them.
      answerInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
      answerInput.addTextChangedListener(answerWatcher);
    } else {
      answerInput.removeTextChangedListener(answerWatcher);
      answerInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
      answerInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(16) });
    }
  }

  // -------------------------------------------------- 逻辑处理方法 ------------------------------------------------------------------------------------------

  /**
   * 返回上一步
   */
  final boolean goBack() {
    boolean goback = false;
    // 1.隐藏输入法
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    // Hides the keyboard only when the input method is active and a view in this window has focus,
    // since the window token comes from that view.
    if (imm.isActive() && getWindow().getCurrentFocus() != null) {
      imm.hideSoftInputFromWindow(getWindow().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
    // 2.显示前一页
    View backView = null;
    // Going back from the phone or question step returns to method selection only when both were
    // offered, since that screen was skipped otherwise. On the complete view this dismisses the
    // dialog but still returns false. The account and new-password steps return false as well.
    if (currentView == noVerifyView) {
      backView = accountView;
    } else if (currentView == selectMethodView) {
      backView = accountView;
    } else if (currentView == phoneView || currentView == questionView) {
      if (canChooseMethod) {
        backView = selectMethodView;
      } else {
        backView = accountView;
      }
    } else if (currentView == completeView) {
      dismiss();
    }
    // Back moves play the reverse of switchView's animations: the current screen goes out to the
    // right and the earlier one comes in from the left.
    if (backView != null) {
      goback = true;
      Animation outAnim = AnimationUtils.loadAnimation(activity, AnimRes.dcn_to_right);
      currentView.startAnimation(outAnim);
      currentView.setVisibility(View.GONE);
      Animation inAnim = AnimationUtils.loadAnimation(activity, AnimRes.dcn_from_left);
      backView.startAnimation(inAnim);
      backView.setVisibility(View.VISIBLE);
      setCurrentView(backView);
    }
    // GoBackListener returns this value from isBackBlocked, and onClick calls onBackPressed when
    // it is false.
    return goback;
  }

  // -------------------------------------------------- 数据处理方法 ------------------------------------------------------------------------------------------

  /**
   * 检验用户名
   */
  final void checkAccount() {
    // Stops before reading the name when the dialog is disabled or AppUtils.ensureNetwork returns
    // false.
    boolean preCheck = disabled || !AppUtils.ensureNetwork(activity);
    if (!preCheck) {
      // 2.1验证用户名为空，验证失败
      String name = accountInput.getText().toString();
      // An empty name shows a warning and sends nothing; the busy flag stays unset, so the user
      // can retry at once.
      if (TextUtils.isEmpty(name)) {
        showError(activity.getString(StringIds.dcn_no_name_warning));
        return;
      }
      // 2.2防重复提交验证
      if (disabled || accountChecking) {
        return;
      }
      // Set before sending so that a second tap or Done while the request runs returns early.
      accountChecking = true;
      // 2.3发送请求
      Uri uri = UrlBuilder.checkAccountUri(name);
      showProgress(activity.getString(StringIds.dcn_check_account_progress));
      // AccountCheckCallback receives the checked name along with the dialog.
      new HttpRequest(uri, new AccountCheckCallback(this, name)).execute();
    }
  }

  /**
   * 检验密保答案
   */
  final void checkAnswer() {
    // Unlike checkAccount, no network check runs here; a running answer check makes the call a
    // no-op.
    boolean preCheck = disabled || answerChecking;
    if (!preCheck) {
      // 2.1密保答案为空，验证失败
      String answer = answerInput.getText().toString();
      if (TextUtils.isEmpty(answer)) {
        showError(activity.getString(StringIds.dcn_no_question_warning));
        return;
      }
      // 2.2防重复提交验证
      answerChecking = true;
      // 2.3发送请求
      showProgress(activity.getString(StringIds.dcn_checking_answer_progress));
      // The answer is sent with a null code; checkCode sends the opposite pair through the same
      // verify request.
      Uri uri = UrlBuilder.verifyUri(userInfo.userId, answer, null);
      new HttpRequest(uri, new AnswerCheckCallback(this)).execute();
    }
  }

  /**
   * 检验验证码
   */
  final void checkCode() {
    boolean preCheck = disabled || codeChecking;
    if (!preCheck) {
      // 2.1验证码为空，验证失败
      String code = codeInput.getText().toString();
      if (TextUtils.isEmpty(code)) {
        showError(activity.getString(StringIds.dcn_no_code_warning));
        return;
      }
      // 2.2验证码长度错误，验证失败
      if (code.length() != 6) {
        showError(activity.getString(StringIds.dcn_wrong_code_warning));
        return;
      }
      // 2.3防重复提交验证
      codeChecking = true;
      // 2.4发送请求
      showProgress(activity.getString(StringIds.dcn_checking_answer_progress));
      Uri uri = UrlBuilder.verifyUri(userInfo.userId, null, code);
      // CodeCheckCallback clears codeChecking and moves to newPasswordView on success.
      new HttpRequest(uri, new CodeCheckCallback(this)).execute();
    }
  }

  /**
   * 重设密码
   */
  final void resetPassword() {
    boolean prepost = disabled || passwordResetting;
    if (!prepost) {
      // 2.1检验密码错误，不通过
      String password = passwordInput.getText().toString();
      String password2 = passwordAgainInput.getText().toString();
      if (TextUtils.isEmpty(password)) {
        showError(activity.getString(StringIds.dcn_no_password_warning));
        return;
      }
      // Example: a 5-character password is rejected while lengths 6 through 16 pass; the
      // confirmation is compared only after the length check.
      if (password.length() < 6 || password.length() > 16) {
        showError(activity.getString(StringIds.dcn_password_length_warning));
        return;
      }
      // An empty confirmation and a mismatch share the same warning.
      if (TextUtils.isEmpty(password2) || !password2.equals(password)) {
        showError(activity.getString(StringIds.dcn_two_password_not_same_warning));
        return;
      }
      // 2.2 防重复提交验证
      passwordResetting = true;
      // 2.3 发送重设请求至服务器端
      showProgress(activity.getString(StringIds.dcn_resetting_progress));
      Uri uri = UrlBuilder.resetPasswordUri(userInfo.userId, password);
      // The password goes to ResetPasswordCallback, which shows it and stores it in userInfo on
      // success and clears passwordResetting either way.
      new HttpRequest(uri, new ResetPasswordCallback(this, password)).execute();
    }
  }

  // -------------------------------------------------- 公有方法 ------------------------------------------------------------------------------------------

  /** 关闭进度条 */
  public void hideProgress() {
    // Does nothing when no progress dialog has been created or it is already hidden, so callbacks
    // can call it on every path.
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * 切换视图
   *
   * @param view
   *          视图
   */
  public void switchView(View view) {
    // Switching to the current view is a no-op, so the animation is not replayed.
    if (currentView != view) {
      // Forward moves slide the old screen out to the left and the new one in from the right;
      // visibility changes right after each animation starts.
      Animation outAnim = AnimationUtils.loadAnimation(activity, AnimRes.dcn_to_left);
      currentView.startAnimation(outAnim);
      currentView.setVisibility(View.GONE);
      Animation inAnim = AnimationUtils.loadAnimation(activity, AnimRes.dcn_from_right);
      view.startAnimation(inAnim);
      view.setVisibility(View.VISIBLE);
      setCurrentView(view);
    }
  }

  // -------------------------------------------------- 事件处理消息 ------------------------------------------------------------------------------------------

  @Override
  public void onSwitchChanged(SlipSwitch slipSwitch, boolean on) {
    // Only the password switch is handled; other switches are ignored.
    if (slipSwitch == passwordSwitch) {
      if (on) {
        // On shows both fields as plain text, and off masks them again.
        passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        passwordAgainInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
      } else {
        passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        passwordAgainInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
      }
      // After the transformation change the caret is put back at the end of whichever password
      // field has focus.
      if (passwordInput.isFocused()) {
        CharSequence text = passwordInput.getText();
        if (text instanceof Spannable) {
          Spannable spanText = (Spannable) text;
          Selection.setSelection(spanText, text.length());
        }
      }
      if (passwordAgainInput.isFocused()) {
        CharSequence text = passwordAgainInput.getText();
        if (text instanceof Spannable) {
          Spannable spanText = (Spannable) text;
          Selection.setSelection(spanText, text.length());
        }
      }

    }
  }

  @Override
  public void onClick(View view) {
    // Clicks that AppUtils.isRapidClick flags are dropped before any handling.
    if (AppUtils.isRapidClick()) {
      return;
    }
    if (view == backButton) {// 2-1.回退
      // On the complete screen back returns userInfo with message 100014 and closes; on other
      // screens goBack steps back, and onBackPressed runs when it has nowhere to go.
      if (currentView == completeView) {
        resultHandler.obtainMessage(100014, userInfo).sendToTarget();
        dismiss();
      } else if (!goBack()) {
        onBackPressed();
      }
    } else if (view == accountDelete) {// 2-2.输入用户名
      accountInput.setText("");
    } else if (view == selectAccount) {// 2-3.选择已输入过的用户名
      // The picker gets callbackHandler, so its messages reach DialogMessageCallback, which fills
      // accountInput for code 100007.
      AccountSelectDialog accountSelect = new AccountSelectDialog(activity, StyleIds.dcn_dialog_login, callbackHandler);
      accountSelect.show();

      // Size is applied after show, with both the width of 460 and the height of 480 scaled by
      // AppUtils.scaleWidth.
      WindowManager.LayoutParams params = accountSelect.getWindow().getAttributes();
      params.width = AppUtils.scaleWidth(activity, 460);
      params.height = AppUtils.scaleWidth(activity, 480);

      accountSelect.getWindow().setAttributes(params);
    } else if (view == accountNext) {// 2-4.输入用户名完成
      checkAccount();
    } else if (view == byQuestion) {// 2-5.选择密保问题
      switchView(questionView);
    } else if (view == byPhone) {// 2-6.选择安全手机
      switchView(phoneView);
    } else if (view == answerNext) {// 2-7.输入密保问题答案
      checkAnswer();
    } else if (view == getCode) {// 2-8.获取手机验证码
      // Same busy-flag pattern as the check methods: phoneSending blocks repeat sends and is set
      // only after both phone checks pass.
      boolean prepost = disabled || phoneSending;
      if (!prepost) {
        // 2.1手机号为空，验证失败
        String phone = phoneInput.getText().toString();
        if (TextUtils.isEmpty(phone)) {
          showError(activity.getString(StringIds.dcn_no_phone_num_warning));
          return;
        }
        // 2.2手机格式错误，验证失败
        if (!AppUtils.isMobileNumber(phone)) {
          showError(activity.getString(StringIds.dcn_wrong_phone_num_warning));
          return;
        }
        // 2.3防重复提交验证
        phoneSending = true;
        // 2.4发送请求
        showProgress(activity.getString(StringIds.dcn_sending_code_progress));
        Uri uri = UrlBuilder.sendCodeUri(userInfo.userId, phone);
        // SendCodeCallback receives the dialog to report the send result.
        new HttpRequest(uri, new SendCodeCallback(this)).execute();
      }
    } else if (view == phoneNext) {// 2-9.输入手机验证码
      checkCode();
    } else if (view == passwordNext) {// 2-10. 输入新密码
      resetPassword();
    } else if (view == finishButton) {// 2-11.点击“完成”按钮
      // userInfo here carries the new password that ResetPasswordCallback stored.
      resultHandler.obtainMessage(100013, userInfo).sendToTarget();
      dismiss();
    } else if (view == backToLogin) {// 2-12.返回登录窗口
      // Closes without any message to resultHandler, unlike the finish button and back on the
      // complete screen.
      dismiss();
    } else if (view == errorExit) {// 2-13.清除错误
      errorLayer.setVisibility(View.GONE);
      errorTimer.stopTimer();
    }
  }
}
