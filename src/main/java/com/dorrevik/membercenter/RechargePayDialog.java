/*
 * Builds the payment confirmation view, which shows the product, its price in fen, the account and
 * its balance, and either pays from the balance directly or opens a full-screen recharge dialog.
 * refreshAccount starts a chain through PayDialogMemberInfoCallback, loadBalance and
 * PayDialogBalanceCallback that ends in updateBalance, and submitPay does nothing until that chain
 * has stored balanceInfo. The dialog, listener, tradeId, extraInfo and useBalance fields are
 * static and are shared with the callback classes and with cancelPay and finishPaySuccess, so each
 * new instance overwrites them. The submitting flag stops a second balance request, and
 * PaymentCallback clears it when a request ends.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.DorrevikError;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.StringIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.ResTO;
import com.dorrevik.to.TokenResponse;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.ClearableTextWatcher;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.common.FullScreenDialog;
import com.dorrevik.widget.dialog.LoadingDialog;

public final class RechargePayDialog implements View.OnClickListener, SlipSwitchListener {

  /**
   * Static and overwritten by every constructor call; it is passed to both URL builders and to
   * RechargeView.
   */
  private static String extraInfo = "";

  Activity activity;
  // 是否使用余额支付
  private static boolean useBalance = true;
  // 充值金额，单位：元
  private float amount;
  // 交易名
  private String productName;
  /**
   * Shortfall in yuan, set by updateBalance only when the balance is below the price.
   */
  private float needPayAmount;
  public static boolean processing = false;
  /**
   * PayDialogBalanceCallback clears this once the balance request ends, and refreshAccount sets it again.
   * checkPayable reads it on back press.
   */
  boolean payable = true;
  /**
   * Set to true only just before a balance-payment request is sent; submitPay skips the balance
   * path while it is true.
   */
  boolean submitting = false;
  // 提示框
  static BaseDialog dialog = null;
  // 回调函数监听器
  static CallbackListener listener = null;
  RechargeView rechargeView;
  private FullScreenDialog rechargeDialog;
  // 订单ID
  static String tradeId;
  // 充值并支付按钮
  private Button payButton;
  private Button cancelButton;
  /**
   * Wraps a DialogDismissHandler and is handed to RechargeView, which uses it to send messages
   * back to this dialog.
   */
  private Handler handler;
  /**
   * Reused for the price text and the first highlighted part of the balance texts.
   */
  private ForegroundColorSpan highlightSpan;
  /**
   * Loaded once in the constructor; its userId and token go into every request URL built here.
   */
  UserInfo account;
  /**
   * Stays null until the first balance response arrives, and submitPay returns at once while it is
   * null.
   */
  private TokenResponse balanceInfo;
  // 支付主界面布局
  private RelativeLayout rootView;
  // 是否使用余额布局
  private LinearLayout balancePayLayout;
  // 是否使用余额选择框
  private ImageView balanceCheckBox;
  // 需要支付的金额(元)
  private LinearLayout needToPayLayout;
  // 支付密码布局
  private LinearLayout payPasswordGroup;
  private TextView forgetPasswordView;
  // 支付主界面元素
  private TextView tradeNameView;
  private TextView tradePriceView;
  private TextView currentAccountView;
  private TextView balanceView;
  private TextView needToPayView;
  // 支付密码输入框
  private EditText payPasswordInput;
  // 密码开关
  private SlipSwitch passwordSwitch;

  private LoadingDialog loadingDialog;
  View errorLayer;
  private TextView errorMessage;
  private View errorExitButton;
  PayDialogErrorHideThread errorTimer;
  /**
   * Time of the latest error. PayDialogErrorHideThread hides the layer 3 s after this, so each new error
   * restarts the wait.
   */
  long lastErrorTime;

  /**
   * 充值，支付对话框。
   */
  public RechargePayDialog(Activity activity, BaseDialog dialog,
      CallbackListener listener, float amount, String productName, String tradeId,
      String extraInfo) {
    this.activity = activity;
    // These assignments go to static fields, so a later instance replaces the dialog, listener and
    // order that cancelPay and finishPaySuccess act on.
    RechargePayDialog.dialog = dialog;
    RechargePayDialog.listener = listener;
    this.amount = amount;
    this.productName = productName;
    RechargePayDialog.tradeId = tradeId;
    RechargePayDialog.extraInfo = extraInfo;
    account = AppUtils.loadUserInfo(this.activity);
    // 默认使用余额
    useBalance = true;
    highlightSpan = new ForegroundColorSpan(Color.RED);
    rootView = (RelativeLayout) LayoutInflater.from(this.activity).inflate(
        LayoutRes.dcn_pay_main, null);
    // 是否使用余额
    balancePayLayout = (LinearLayout) rootView
        .findViewById(ViewIds.dcn_is_use_balance_pay);
    balancePayLayout.setOnClickListener(this);
    balanceCheckBox = (ImageView) rootView
        .findViewById(ViewIds.dcn_balance_check_box);
    // 充值并支付按钮
    payButton = (Button) rootView.findViewById(ViewIds.dcn_recharge_and_pay);
    payButton.setOnClickListener(this);
    // 取消按钮
    cancelButton = (Button) rootView.findViewById(ViewIds.dcn_cancel_button);
    cancelButton.setOnClickListener(this);
    // 错误提示
    errorLayer = rootView.findViewById(ViewIds.dcn_error_layer);
    errorMessage = (TextView) rootView.findViewById(ViewIds.dcn_error_message);
    errorExitButton = rootView.findViewById(ViewIds.dcn_error_exit);
    errorExitButton.setOnClickListener(this);
    payPasswordInput = (EditText) rootView.findViewById(ViewIds.dcn_pay_password);
    payPasswordInput.addTextChangedListener(new ClearableTextWatcher(
        payPasswordInput, rootView
            .findViewById(ViewIds.dcn_delete_pay_password)));
    payPasswordInput.setOnEditorActionListener(new PayDialogPasswordEditorActionListener(this));
    // 支付密码开关
    passwordSwitch = (SlipSwitch) rootView.findViewById(ViewIds.dcn_password_switch);
    passwordSwitch.setOnSwitchListener(this);
    // 需要支付的金额
    needToPayLayout = (LinearLayout) rootView.findViewById(ViewIds.dcn_need_to_pay);
    // 支付密码框
    payPasswordGroup = (LinearLayout) rootView.findViewById(ViewIds.dcn_pay_pw_group);
    // 忘记支付密码按钮
    forgetPasswordView = (TextView) rootView.findViewById(ViewIds.dcn_forget_password);
    forgetPasswordView.setOnClickListener(this);
    // 支付主界面元素
    tradeNameView = (TextView) rootView.findViewById(ViewIds.dcn_pay_trade_name_value);
    tradePriceView = (TextView) rootView.findViewById(ViewIds.dcn_pay_trade_price_value);
    currentAccountView = (TextView) rootView.findViewById(ViewIds.dcn_pay_current_account_value);
    balanceView = (TextView) rootView.findViewById(ViewIds.dcn_pay_account_balance_value);
    needToPayView = (TextView) rootView.findViewById(ViewIds.dcn_need_to_pay_value);
    // 初始化值
    tradeNameView.setText(this.productName);
    // 生成带颜色的交易金额，元 --> 分
    String payAmountStr = String.valueOf((int) (amount * 100));
    // The price is shown in fen: an amount of 12.5 gives "1250", and the int cast drops any
    // fraction of a fen.
    String purchaseDes = String.format(this.activity
        .getString(StringIds.dcn_product_price), payAmountStr);
    // Finds the number inside the formatted text so that only the digits are colored red.
    int purchaseStart = purchaseDes.indexOf(payAmountStr);
    int purchaseEnd = purchaseStart + payAmountStr.length();
    SpannableStringBuilder purchase = new SpannableStringBuilder(purchaseDes);
    purchase.setSpan(highlightSpan, purchaseStart, purchaseEnd,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    tradePriceView.setText(purchase);

    currentAccountView.setText(account.userName);
    balanceView.setText("");
    needToPayView.setText("");
    handler = new Handler(new DialogDismissHandler(this));
    // Back presses on the host dialog go to PayDialogBackHandler, which uses checkPayable.
    dialog.setBackPressHandler(new PayDialogBackHandler(this));
  }

  /**
   * 支付是否可用
   */
  boolean checkPayable() {
    // Returns true whenever payable is set. When it is not set, it also reports a cancellation
    // (code 103) with the current tradeId.
    if (payable) {
      return true;
    } else {
      if (listener != null) {
        listener.onPaymentError(new DorrevikError(103,
            this.activity.getString(StringIds.dcn_cancel_pay)),
            tradeId);
      }
      return false;
    }
  }

  /** 显示进度条提示框 */
  private void showLoading(String message) {
    // One LoadingDialog is created on first use and then reused. Calling setMessage while it shows
    // swaps the text, so loadBalance after refreshAccount never stacks a second dialog.
    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(activity);
    }
    loadingDialog.setMessage(message);
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * 关闭进度条提示框
   */
  public final void dismissLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  /**
   * 显示错误提示信息，并自动消失
   */
  final void showError(String message) {
    // When AppUtils.handleTokenError returns true, it has dealt with the message and the error
    // layer stays hidden.
    if (AppUtils.handleTokenError(activity, message)) {
      return;
    }
    errorLayer.setVisibility(View.VISIBLE);
    errorMessage.setText(message);
    // The timestamp is renewed on each call, but the hiding thread starts only the first time,
    // while errorTimer is still null.
    lastErrorTime = System.currentTimeMillis();
    // 开启线程倒计时等待自动隐藏错误框
    if (errorTimer == null) {
      errorTimer = new PayDialogErrorHideThread(this);
      errorTimer.start();
    }
  }

  /**
   * 取消支付
   */
  public static void cancelPay(Context context) {
    // Does nothing unless the dialog is showing. It reports cancellation code 103 and leaves the
    // static dialog reference in place.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
      if (listener != null) {
        listener.onPaymentError(new DorrevikError(103,
            context.getString(StringIds.dcn_cancel_pay)), tradeId);
      }
    }
  }

  /**
   * 完成支付
   */
  public static void finishPaySuccess() {
    // The listener hears of success before the dialog closes. The reference is then cleared, so a
    // second call does nothing.
    if (dialog != null && dialog.isShowing()) {
      if (listener != null) {
        listener.onPaymentSuccess(tradeId);
      }
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * 提交订单
   */
  final void submitPay() {
    // submitPay has three outcomes: it waits for balanceInfo, it opens the recharge screen, or it
    // pays from the balance through an HTTP request.
    if (balanceInfo == null) {
      return;
    } else if (amount * 100 > balanceInfo.balance || !useBalance) {
      if (AppUtils.ensureNetwork(activity)) {
        String payPassword = null;

        // A password is asked for only when the account has one set. It must be non-empty and at
        // least 6 characters, and each failure shows an error and stops.
        if (balanceInfo.payPasswordSet) {
          payPassword = payPasswordInput.getText().toString();
          if (TextUtils.isEmpty(payPassword)) {
            showError(activity.getString(StringIds.dcn_enter_pay_ps_content));
            submitting = false;
            return;
          } else if (payPassword.length() < 6) {
            showError(activity.getString(StringIds.dcn_wrong_pay_password));
            submitting = false;
            return;
          }
        }
        try {
          // payPassword stays null when the account has no payment password.
          Uri uri = UrlBuilder.buildRechargePayUri(account.userId, account.token, amount,
              tradeId, productName, payPassword, extraInfo, useBalance);
          // The recharge screen opens in a separate full-screen dialog whose back press goes to
          // rechargeView.
          rechargeDialog = new FullScreenDialog(activity);
          rechargeView = new RechargeView(activity, rechargeDialog, listener,
              account, handler, uri.toString(), productName, tradeId, amount,
              extraInfo);
          rechargeDialog.setContentView(rechargeView.getView());
          rechargeDialog.show();
          rechargeDialog.setBackPressHandler(new PayRechargeBackHandler(this));
        } catch (Exception e) {
          if (listener != null) {
            String msg = e.getMessage();
            listener.onError(new Error(msg));
          }
          showError(activity.getString(StringIds.dcn_pay_failed));
        }
      }
    } else if (!submitting) {
      if (AppUtils.ensureNetwork(activity)) {
        // A password check that fails returns here before submitting is set, so the flag stays
        // false.
        String payPassword = null;
        if (balanceInfo.payPasswordSet) {
          payPassword = payPasswordInput.getText().toString();
          if (TextUtils.isEmpty(payPassword)) {
            showError(activity.getString(StringIds.dcn_enter_pay_ps_content));
            return;
          } else if (payPassword.length() < 6) {
            showError(activity.getString(StringIds.dcn_wrong_pay_password));
            return;
          }
        }
        // Set before the request is sent so that taps during the request skip this branch.
        submitting = true;
        showLoading(activity.getString(StringIds.dcn_pay_progress));
        Uri uri = UrlBuilder.buildPayUri(account.userId, account.token, amount,
            tradeId, productName, payPassword, extraInfo);
        new HttpRequest(uri, new PaymentCallback(this)).execute();
        return; // PaymentCallback clears submitting once the request ends
      }
    }
    // Every path that reaches this line leaves submitting false; the balance-request path has
    // already returned.
    submitting = false;
  }

  /**
   * 刷新帐号
   */
  public final void refreshAccount() {
    // Set before the network check, so payable becomes true even when the device is offline.
    payable = true;
    if (!AppUtils.ensureNetwork(activity)) {
      return;
    }
    // Without a token only a toast is shown and no request is sent.
    if (TextUtils.isEmpty(account.token)) {
      AppUtils.showToast(activity, this.activity
          .getString(StringIds.dcn_no_login));
    } else {
      showLoading(this.activity.getString(StringIds.dcn_loading));
      Uri uri = UrlBuilder.buildMemberInfoUri(account.userId, account.token);
      // PayDialogMemberInfoCallback then calls loadBalance, so account info refreshes before the balance.
      new HttpRequest(uri, new PayDialogMemberInfoCallback(this)).execute();
    }
  }

  /**
   * 加载余额
   */
  void loadBalance() {
    if (AppUtils.ensureNetwork(this.activity)) {
      showLoading(this.activity.getString(StringIds.dcn_loading_balance));
      Uri uri = UrlBuilder.buildBalanceUri(account.userId, account.token);
      // Shows a loading message for the balance request; the reply goes to
      // PayDialogBalanceCallback.
      new HttpRequest(uri, new PayDialogBalanceCallback(this)).execute();
    }
  }

  /**
   * 更新余额
   */
  void updateBalance(ResTO response) {
    // A null argument redraws from the cached balanceInfo; onClick uses this when balance use is
    // turned back on.
    if (response != null) {
      balanceInfo = (TokenResponse) response;
    }
    if (balanceInfo == null) {
      return;
    }

    // The balance is treated as fen, since it is compared with amount * 100.
    String balance = String.valueOf(balanceInfo.balance);
    String balanceDes = String.format(this.activity
        .getString(StringIds.dcn_user_balance), balance);
    int balanceStart = balanceDes.indexOf(balance);
    int balanceEnd = balanceStart + balance.length();
    SpannableStringBuilder builder = new SpannableStringBuilder(balanceDes);
    builder.setSpan(highlightSpan, balanceStart, balanceEnd,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    balanceView.setText(builder);

    // Shortfall in fen. Amount 12.5 and balance 800 give shortfall = 450 and needPayAmount = 4.5,
    // and both are highlighted. The cast drops any fraction.
    if (amount * 100 - balanceInfo.balance > 0) {
      int shortfall = (int) (amount * 100 - balanceInfo.balance);
      needPayAmount = ((float) shortfall) / 100;
      String shortfallText = String.valueOf(shortfall);
      String needPayAmountText = String.valueOf(needPayAmount);
      String needPayText = String.format(this.activity
          .getString(StringIds.dcn_need_pay_money),
          shortfallText, needPayAmountText);
      // Each number's position is found with indexOf so that only the digits of the shortfall and
      // of the yuan amount are colored.
      int[] indexes = { needPayText.indexOf(shortfallText), needPayText.indexOf(needPayAmountText) };
      SpannableStringBuilder ssb = new SpannableStringBuilder(needPayText);
      ssb.setSpan(highlightSpan, indexes[0], indexes[0] + shortfallText.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      // A second span object is needed because calling setSpan again with highlightSpan on the
      // same text would move the first highlight instead of adding one.
      ForegroundColorSpan span2 = new ForegroundColorSpan(Color.RED);
      ssb.setSpan(span2, indexes[1], indexes[1] + needPayAmountText.length(),
          Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

      needToPayView.setText(ssb);
      needToPayLayout.setVisibility(View.VISIBLE);
    } else {
      needToPayLayout.setVisibility(View.GONE);
    }
    // 根据支付密码更新窗口
    if (balanceInfo.payPasswordSet) {
      // The password fields are only ever made visible here; updateBalance never hides them again.
      payPasswordGroup.setVisibility(View.VISIBLE);
      forgetPasswordView.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onSwitchChanged(SlipSwitch view, boolean isChecked) {
    if (view == passwordSwitch) {
      // When the switch is checked the password shows as plain text, and when it is unchecked the
      // text is masked.
      if (isChecked) {
        payPasswordInput
            .setTransformationMethod(HideReturnsTransformationMethod
                .getInstance());
      } else {
        payPasswordInput
            .setTransformationMethod(PasswordTransformationMethod
                .getInstance());
      }
      // After the transformation changes, the cursor is placed at the end of the text so that
      // typing carries on from there.
      CharSequence text = payPasswordInput.getText();
      if (text instanceof Spannable) {
        Spannable spanText = (Spannable) text;
        Selection.setSelection(spanText, text.length());
      }
    }
  }

  public final RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Stays null until submitPay takes the recharge path.
   */
  public final FullScreenDialog getRechargeDialog() {
    return rechargeDialog;
  }

  public final RechargeView getRechargeView() {
    return rechargeView;
  }

  @Override
  public final void onClick(View view) {
    int id = view.getId();
    // useBalance is toggled. Turning it off hides the shortfall row. Turning it on shows the row
    // and then calls updateBalance(null), which hides the row again if the balance covers the
    // price.
    if (id == ViewIds.dcn_is_use_balance_pay) {
      if (useBalance) {
        balanceCheckBox.setImageResource(DrawableIds.dcn_check_box_normal);
        // 隐藏需要支付的金额
        needToPayLayout.setVisibility(View.GONE);
        useBalance = false;
      } else {
        balanceCheckBox.setImageResource(DrawableIds.dcn_check_box);
        // 显示需要支付的金额
        needToPayLayout.setVisibility(View.VISIBLE);
        useBalance = true;
        // 刷新余额与需支付金额显示
        updateBalance(null);
      }
    } else if (id == ViewIds.dcn_recharge_and_pay) {
      // 充值并支付
      submitPay();
    } else if (id == ViewIds.dcn_forget_password) {
      // The reset dialog opens when the account has a security question or a phone number, or does
      // not require verification; otherwise an error explains what is needed.
      if (account.questionSet || !TextUtils.isEmpty(account.phone) || !account.verifyRequired) {
        new PaymentPasswordDialog(activity,
            StyleIds.dcn_full_screen_dialog, listener, account,
            null).show();
      } else {
        showError(activity
            .getString(StringIds.dcn_need_set_question_or_bind_pnone));
      }
    } else if (id == ViewIds.dcn_cancel_button) {
      // 取消支付
      cancelPay(activity);
    } else if (view == errorExitButton) {
      errorLayer.setVisibility(View.GONE);
      // 手动关闭错误提示时，取消自动隐藏线程
      if (errorTimer != null) {
        errorTimer.cancel();
      }
    }
  }
}
