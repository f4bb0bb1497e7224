/*
 * Hosts the recharge or payment web page in an inflated layout and links it to native payment
 * flows. The constructor picks the page, configures the WebView, attaches the chrome client, the
 * PaymentWebViewClient and a JavaScript object, and then loads the page. Quick-pay urls given to
 * the two handle methods become pay-async requests, and an Alipay reply reaches payByAlipay
 * through the static aliPayParams. Much of the state is static, including the payment mode, the
 * dialogs and the order guard, so every instance shares it, and the flows that set it must also
 * reset it.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.app.pay.CheckAccountTask;
import com.alipay.android.app.pay.PayTask;
import com.dorrevik.CallbackListener;
import com.dorrevik.Sdk;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.dialog.LoadingDialog;

import java.io.UnsupportedEncodingException;

public final class RechargeView implements View.OnClickListener {
	private View rootView;
	private LayoutInflater inflater;
	private Button backButton;
	private LinearLayout helpLayout;
	private TextView titleView;

	WebView webView;
	private String url;

	/**
	 * This flag is true for a supplied payment url or after requestPayOrder, and false for the
	 * recharge center. The back button's branches in onClick depend on it.
	 */
	static boolean isPayment = false;
	/**
	 * This flag is set only by onPayCallbackPage. Once it is true, handleBack consumes back
	 * presses without navigating, and in payment mode the back button reports success.
	 */
	boolean isPayFinished = false;

	Context context = null;
	private ProgressDialog progressDialog = null;

	private UserInfo account;
	CallbackListener listener;
	Handler handler;

	/**
	 * Each new RechargeView replaces this client, so onClick always works through the client of
	 * the most recently built view. The casts in onClick depend on it being a
	 * PaymentWebViewClient.
	 */
	static WebViewClient webViewClient;

	/**
	 * RechargeResponseHandler writes this before calling payByAlipay, and PayTask.pay reads it. It
	 * must be set before any call to payByAlipay.
	 */
	static String aliPayParams;
	/**
	 * This dialog is created lazily by showLoadingDialog and set to null when it is dismissed, so
	 * the next show builds a new dialog with the current context.
	 */
	static LoadingDialog loadingDialog;
	/**
	 * Each constructor overwrites this field. dismissPayDialog clears it only when the dialog is
	 * showing.
	 */
	static BaseDialog payDialog = null;

	public static int quickPayThreshold = 0;
	public static boolean alipayAccountExists = false;
	static boolean isQuickPay = false;
	/**
	 * This flag stays true from the moment requestPayOrder sends a request until clearOrderRequest
	 * runs, and every order request in between returns without doing anything.
	 */
	static boolean isRequesting = false;
	/**
	 * These are per-view guards that allow one quick-pay request of each kind at a time.
	 */
	boolean isAlipayRequesting = false;
	boolean isUdpayRequesting = false;

	String productName;
	float amount;
	String extInfo;
	String payType;

	String extra;

	public RechargeView(final Context context, BaseDialog dialog, final CallbackListener listener, UserInfo account, Handler handler, String url,
			String payType, String extInfo, float amount, String productName) {
		this.context = context;
		this.listener = listener;
		this.account = account;
		this.handler = handler;
		payDialog = dialog;
		this.productName = productName;
		this.amount = amount;
		this.extInfo = extInfo;
		this.payType = payType;

		inflater = LayoutInflater.from(this.context);
		rootView = inflater.inflate(LayoutRes.dcn_recharge_main, null);
		backButton = (Button) rootView.findViewById(ViewIds.dcn_recharge_back);
		backButton.setOnClickListener(this);

		helpLayout = (LinearLayout) rootView.findViewById(ViewIds.dcn_recharge_help);
		helpLayout.setOnClickListener(this);

		webView = (WebView) rootView.findViewById(ViewIds.dcn_webview);
		titleView = (TextView) rootView.findViewById(ViewIds.dcn_recharge_title);
		webViewClient = new PaymentWebViewClient(this);
		// A null or empty url selects recharge-center mode, whose url is built from the stored
		// user id and token. Any other url is loaded as a payment page with the pay title.
		if (url == null || url.length() == 0) {
			this.isPayment = false;
			this.url = UrlBuilder.getRechargeCenterUrl(this.account.userId, this.account.token);
		} else {
			this.isPayment = true;
			this.url = url;
			titleView.setText(this.context.getString(StringIds.dcn_pay_title));
		}
		// Static flags survive from earlier views, so each new view resets quick-pay mode here
		// along with its own finished flag.
		isQuickPay = false;
		isPayFinished = false;

		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
		webView.getSettings().setSavePassword(false);
		webView.getSettings().setSaveFormData(false);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setAllowFileAccess(false);
		WebSettings mWebSettings = webView.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setBuiltInZoomControls(false);
		// DomStorageEnabler always passes true, so on these API levels DOM storage is always
		// enabled.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR_MR1) {
			DomStorageEnabler enabler = new DomStorageEnabler(this);
			enabler.applyDomStorage();
		}
		webView.setWebChromeClient(new RechargeChromeClient(this));
		webView.setWebViewClient(webViewClient);
		webView.requestFocus();
		// Scripts on the loaded page can call PaymentHolder's exposed methods through a global
		// object named "android".
		webView.addJavascriptInterface(new PaymentHolder(this), "android");
		webView.loadUrl(this.url);
		AppUtils.ensureNetwork(this.context);
	}

	public static void checkAccount(Context context) {
		// The context is cast to Activity, so any other kind of context throws ClassCastException
		// here. The account check always starts, but the threshold request is sent only when
		// ensureNetwork reports a connection.
		new CheckAccountTask((Activity) context, new AccountCheckListener()).checkAccountIfExist();
		if (AppUtils.ensureNetwork(context)) {
			UserInfo account = AppUtils.loadUserInfo(context);
			Uri uri = UrlBuilder.getCheckAccountUri(account.userId, account.token);
			HttpRequest request = new HttpRequest(uri, new QuickPayThresholdCallback());
			request.execute();
		}
	}

	public static void payByAlipay(final Context context, final CallbackListener listener, final String payType, final String gameOrderId,
			final float amount) {
		// The payment uses whatever aliPayParams currently holds. The caller's listener, order id,
		// pay type and amount go only to PayResultListener.
		PayTask payTask = new PayTask((Activity) context, new PayResultListener(listener, gameOrderId, context, payType, amount));
		payTask.pay(aliPayParams);
		// The loading dialog is dismissed only after pay returns.
		dismissLoadingDialog();
	}

	public static void requestPayOrder(Context context, CallbackListener listener, String checkAccountToken, String gameOrderId, float amount,
			String productName, boolean isQuickpay) {
		// The method returns silently while another order request is pending or when there is no
		// network. None of the static flags change in those cases.
		if (isRequesting) return;
		if (!AppUtils.ensureNetwork(context)) return;

		isPayment = true;
		isQuickPay = isQuickpay;
		UserInfo account = AppUtils.loadUserInfo(context);
		// The guard is raised before the request is sent, so a second tap returns early until
		// clearOrderRequest runs.
		isRequesting = true;

		final Uri u = UrlBuilder.getPayOrderUri(account.userId, account.token, amount, gameOrderId, checkAccountToken, productName);

		com.loopj.android.http.a_2 client = new com.loopj.android.http.a_2();
		client.a(u.toString(), new PaymentRequestHandler(context, listener, checkAccountToken, gameOrderId, amount));
	}

	void showLoadingDialog(String message) {
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
		// Exceptions from setMessage or show are swallowed, so a dialog that fails to show never
		// breaks the payment flow.
		try {
			loadingDialog.setMessage(message);
			if (!loadingDialog.isShowing()) {
				loadingDialog.show();
			}
		} catch (Exception e) {
		}
	}

	// Opens the SDK payment screen; both branches currently do the same
	static void startPayActivity(Context context, CallbackListener listener, String productName, String extInfo, float money) {
		UserInfo account = AppUtils.loadUserInfo(context);
		if (account.verified) {
			String orderNo = UrlBuilder.createOrderNo(account.userId);
			// The listener is stored statically on SdkActivity before the activity starts, because
			// intent extras cannot carry it.
			SdkActivity.callbackListener = listener;
			Intent intent = new Intent();
			intent.putExtra("KEY_POSITION", 2);
			intent.putExtra("KEY_MONEY", money);
			intent.putExtra("KEY_PRDUCTNAME", productName);
			intent.putExtra("KEY_EXTINFO", extInfo);
			intent.putExtra("KEY_OEDER_NO", orderNo);
			intent.setClass(context, SdkActivity.class);
			context.startActivity(intent);
			Sdk.getInstance().onPayActivityStarted();
		} else {
			String orderNo = UrlBuilder.createOrderNo(account.userId);
			SdkActivity.callbackListener = listener;
			Intent intent = new Intent();
			intent.putExtra("KEY_POSITION", 2);
			intent.putExtra("KEY_MONEY", money);
			intent.putExtra("KEY_PRDUCTNAME", productName);
			intent.putExtra("KEY_EXTINFO", extInfo);
			intent.putExtra("KEY_OEDER_NO", orderNo);
			intent.setClass(context, SdkActivity.class);
			context.startActivity(intent);
			Sdk.getInstance().onPayActivityStarted();
		}
	}

	public final void onConfigurationChanged(Configuration newConfig) {
		// The page reloads only on a change to portrait. Landscape changes keep the current page.
		if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			webView.reload();
		}
	}

	public final boolean handleBack() {
		// back function
		if (!isPayFinished) {
			// The method returns true when the back press is consumed. Once the payment has
			// finished it always returns true. Before that, it steps back through the web history,
			// or returns false when there is no history so the caller can close the screen.
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				return false;
			}
		}
		return true;
	}

	public final View getView() {
		return this.rootView;
	}

	public static void dismissPayDialog() {
		// The reference is cleared only when the dialog was showing. A hidden dialog keeps its
		// reference.
		if (payDialog != null && payDialog.isShowing()) {
			payDialog.dismiss();
			payDialog = null;
		}
	}

	public static void dismissLoadingDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	// the pay gateway's callback page is showing: the payment has ended
	final void onPayCallbackPage() {
		isPayFinished = true;
	}

	static void clearOrderRequest() {
		// This is the only place that clears the order guard set in requestPayOrder.
		isRequesting = false;
	}

	static void finishAlipay() {
		isQuickPay = false;
		dismissLoadingDialog();
	}

	@Override
	public final void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.dcn_recharge_back) {
			// In payment mode a finished payment reports success. Otherwise, when the pay dialog
			// is up, the recharge center reports cancel, while a payment cancels the order and
			// closes the dialog. With no dialog showing, the back button does nothing.
			if (isPayFinished && isPayment) {
				((PaymentWebViewClient) webViewClient).handleResultStatus("success");
				return;
			}

			if (payDialog != null && payDialog.isShowing()) {
				// Both branches return before the help-button check, so one click never does two
				// things.
				if (!isPayment) {
					((PaymentWebViewClient) webViewClient).handleUcenterResult("cancel");
				} else {
					RechargePayDialog.cancelPay(context);
					payDialog.dismiss();
				}
				return;
			}

		} else if (id == ViewIds.dcn_recharge_help) {
			// Each click builds a new full-screen help dialog.
			RechargeHelpDialog dialog = new RechargeHelpDialog(this.context, StyleIds.dcn_full_screen_dialog);
			dialog.show();
		}
	}

	final boolean handleAlipayQuickPay(Context context, String url) {
		// Removing the quick-pay prefix leaves the trade text, which is appended unchanged to the
		// query below. Re-decoding its ISO-8859-1 bytes as UTF-8 turns a multi-byte character that
		// arrived as several Latin-1 characters back into one character. The method always returns
		// true, so the url counts as handled even when no request is sent.
		String tradeId = url.replace("http://quickpay_alipay:", "");
		try {
			tradeId = new String(tradeId.getBytes("ISO-8859-1"), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// A duplicate request or a missing network only dismisses the loading dialog and sends
		// nothing.
		if (isAlipayRequesting) {
			dismissLoadingDialog();
			return true;
		}
		if (!AppUtils.ensureNetwork(context)) {
			dismissLoadingDialog();
			return true;
		}
		isAlipayRequesting = true;
		StringBuilder sb = new StringBuilder();
		String payAsyncUrl;
		// Only the scheme of the pay-async base depends on UrlBuilder.useHttps.
		if (UrlBuilder.useHttps) {
			payAsyncUrl = "https://connect.gamepay.example/open/pay-async/";
		} else {
			payAsyncUrl = "http://connect.gamepay.example/open/pay-async/";
		}
		sb.append(payAsyncUrl).append("?act=getquickpay_alipay&").append(tradeId).append(UrlBuilder.getCommonParams());
		url = sb.toString();
		com.loopj.android.http.a_2 client = new com.loopj.android.http.a_2();
		client.a(url, new RechargeResponseHandler(this));
		return true;
	}

	final boolean handleUdpayQuickPay(Context context, String url) {
		// This method follows the same steps as the Alipay version, but its early returns leave
		// the loading dialog alone, and the reply goes to PaymentUrlHandler.
		String tradeId = url.replace("http://quickpay_udpay:", "");
		try {
			tradeId = new String(tradeId.getBytes("ISO-8859-1"), "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (isUdpayRequesting) return true;

		if (!AppUtils.ensureNetwork(context)) return true;

		isUdpayRequesting = true;
		StringBuilder sb = new StringBuilder();
		String payAsyncUrl;
		if (UrlBuilder.useHttps) {
			payAsyncUrl = "https://connect.gamepay.example/open/pay-async/";
		} else {
			payAsyncUrl = "http://connect.gamepay.example/open/pay-async/";
		}

		sb.append(payAsyncUrl).append("?act=getquickpay_udpay&").append(tradeId).append(UrlBuilder.getCommonParams());
		url = sb.toString();
		com.loopj.android.http.a_2 client = new com.loopj.android.http.a_2();
		client.a(url, new PaymentUrlHandler(this));
		return true;
	}
}
