/*
 * Builds and drives the member center screen. The constructor inflates one layout, attaches its
 * buttons, items and tabs to onClick, configures two web views and requests member data, then
 * shows the page chosen by position. Home, forum, prefecture and more pages share the layout:
 * switchPage hides the previous one, restyles the four tabs and loads a web page's URL the first
 * time that page is shown. The retry button's visibility doubles as the error state:
 * refreshMemberData sets it and onConfigChanged does nothing while it is visible. Back presses
 * from the parent dialog and from the page back views both go through goBackInWebView.
 */
package com.dorrevik.membercenter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.activity.SdkActivity;
import com.dorrevik.common.AppUtils;
import com.dorrevik.common.ColorRes;
import com.dorrevik.common.DrawableIds;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.common.StyleIds;
import com.dorrevik.common.ViewIds;
import com.dorrevik.db.DatabaseUtil;
import com.dorrevik.net.HttpRequest;
import com.dorrevik.net.UrlBuilder;
import com.dorrevik.to.UserInfo;
import com.dorrevik.more.AboutDialog;
import com.dorrevik.more.FeedbackDialog;
import com.dorrevik.more.RecommendDialog;
import com.dorrevik.widget.SlipSwitch;
import com.dorrevik.widget.SlipSwitchListener;
import com.dorrevik.widget.common.BaseDialog;
import com.dorrevik.widget.common.FullScreenDialog;
import com.dorrevik.widget.dialog.LoadingDialog;

/**
 ** 会员中心UI控制类.<br>
 **/

public final class MemberCenterController implements View.OnClickListener, DownloadListener, SlipSwitchListener {

	public static boolean sEnabled = false;

	/** 上下文.*/
	Activity activity;
	/** 当前用户信息.*/
	UserInfo userInfo;
	/** 进入会员中心的Dialog.*/
	BaseDialog parentDialog;
	/** 回调函数.*/
	CallbackListener callback;

	/** 会员中心的容器视图.*/
	private View rootView;
	/** 切换账号按钮.*/
	private Button switchAccountButton;
	/** 进入游戏按钮.*/
	private Button enterGameButton;

	/** 内容区滚动视图.*/
	private ScrollView contentScroll;
	/** 手机绑定状态.*/
	TextView phoneBoundText;
	/** 是否设置密保.*/
	TextView questionSetText;
	/** 是否设置支付密码.*/
	TextView paymentSetText;
	/** 未读站内信息数量.*/
	TextView unreadMsgCountText;
	/** 重新加载按钮.*/
	private Button retryButton;

	/** 用户头像.*/
	ImageView userImage;
	/** 用户名.*/
	private TextView userNameText;
	/** 账户余额.*/
	TextView accountBalanceText;
	/** 充值金额后缀文字.*/
	TextView rechargeSuffixText;
	/** 上次签到时间.*/
	TextView lastSignTimeText;

	/** 竖屏充值条目.*/
	private LinearLayout portRechargeItem;
	/** 横屏充值条目.*/
	private LinearLayout landRechargeItem;
	/** 交易记录框.*/
	private RelativeLayout tradingRecordItem;
	/** 消息中心框.*/
	private RelativeLayout messageCenterItem;
	/** 修改密码框.*/
	private RelativeLayout changePasswordItem;
	/** 绑定手机号框.*/
	private RelativeLayout bindPhoneItem;
	/** 设置密保框.*/
	private RelativeLayout securityQuestionItem;
	/** 支付设置框.*/
	private RelativeLayout paymentPasswordItem;

	/** 专区标签页.*/
	private TextView prefectureTab;
	/** 主页标签页.*/
	private TextView homeTab;
	/** 论坛标签页.*/
	private TextView forumTab;
	/** 更多标签页.*/
	private TextView moreTab;
	/** 论坛区块刷新按钮.*/
	private Button forumRefreshButton;
	/** 专区区块刷新按钮.*/
	private Button channelRefreshButton;
	/** 主页区块.*/
	private View homePage;
	/** 论坛区块.*/
	private View forumPage;
	/** 论坛区块返回视图.*/
	private View forumBackView;
	/** 论坛网页视图.*/
	WebView forumWebView;
	/** 专区区块.*/
	private View prefecturePage;
	/** 专区区块返回视图.*/
	private View prefectureBackView;
	/** 专区网页视图.*/
	WebView prefectureWebView;
	/** 更多区块.*/
	private View morePage;
	/** 推荐条目.*/
	private View recommendItem;
	/** 反馈条目.*/
	private View feedbackItem;
	/** 关于条目.*/
	private View aboutItem;
	/** 更多区块返回视图.*/
	private View moreBackView;
	/** 在'更多'视图中进入游戏按钮.*/
	private View enterGameView;

	/** 主线程异步消息处理.
	 * @see #MemberCenterController */
	Handler handler;
	/** 当前正在前台展示的页面视图.*/
	private View currentPage;
	/** 论坛是否加载过.*/
	private boolean forumLoaded;
	/** 专区是否加载过.*/
	private boolean prefectureLoaded;

	/** 加载进度对话框.*/
	LoadingDialog loadingDialog;

	String url;

	/** 账户余额.*/
	String balance;

	/** 会员中心的浮层弹窗.*/
	public FullScreenDialog popupDialog;
	/** 会员中心浮层弹窗的内容区视图.*/
	public RechargeView popupContent;

	/** 切换账号时是否弹出登录对话框.*/
	private boolean useDialogLogin;

	/**
	 * 构造函数.<br>
	 **/ 
	public MemberCenterController(Activity activity, BaseDialog parent,
			CallbackListener callback, int position) {
		this.activity = activity;
		this.parentDialog = parent;
		this.callback = callback;

		// The flag is copied once here, so changing SdkActivity.dialogLoginEnabled later does not
		// change how this controller switches accounts.
		useDialogLogin = SdkActivity.dialogLoginEnabled;
		this.userInfo = AppUtils.loadUserInfo(this.activity);
		this.rootView = LayoutInflater.from(this.activity).inflate(
				LayoutRes.dcn_member_center, null);
		switchAccountButton = (Button) rootView.findViewById(ViewIds.dcn_switch_account_button);
		switchAccountButton.setOnClickListener(this);
		enterGameButton = (Button) rootView.findViewById(ViewIds.dcn_enter_game_button);
		enterGameButton.setOnClickListener(this);
		contentScroll = (ScrollView) rootView.findViewById(ViewIds.dcn_ucenter_scroll);
		phoneBoundText = (TextView) rootView.findViewById(ViewIds.dcn_phone_bound);
		questionSetText = (TextView) rootView.findViewById(ViewIds.dcn_question_set);
		paymentSetText = (TextView) rootView.findViewById(ViewIds.dcn_payment_set);
		unreadMsgCountText = (TextView) rootView.findViewById(ViewIds.dcn_unread_msg_count);
		retryButton = (Button) rootView.findViewById(ViewIds.dcn_ucenter_retry);
		retryButton.setOnClickListener(this);
		userImage = (ImageView) rootView.findViewById(ViewIds.dcn_user_image);
		userNameText = (TextView) rootView.findViewById(ViewIds.dcn_user_name_text);
		// String.valueOf turns a null user name into the text "null" instead of throwing; a user
		// with id 42 is shown as name(42).
		userNameText.setText(String.valueOf(userInfo.userName) + "(" + Long.toString(userInfo.userId) + ")");
		accountBalanceText = (TextView) rootView.findViewById(ViewIds.dcn_account_balance_text);
		rechargeSuffixText = (TextView) rootView.findViewById(ViewIds.dcn_recharge_money_suffix);
		lastSignTimeText = (TextView) rootView.findViewById(ViewIds.dcn_last_sign_time);
		portRechargeItem = (LinearLayout) rootView.findViewById(ViewIds.dcn_le_dou_recharge_item_port);
		portRechargeItem.setOnClickListener(this);
		landRechargeItem = (LinearLayout) rootView.findViewById(ViewIds.dcn_le_dou_recharge_item_land);
		landRechargeItem.setOnClickListener(this);
		// Only one recharge item is visible, picked by orientation; refreshMemberData and
		// onConfigChanged repeat this same choice.
		if (this.activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			portRechargeItem.setVisibility(View.VISIBLE);
			landRechargeItem.setVisibility(View.GONE);
		} else {
			landRechargeItem.setVisibility(View.VISIBLE);
			portRechargeItem.setVisibility(View.GONE);
		}
		tradingRecordItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_trading_record);
		tradingRecordItem.setOnClickListener(this);
		messageCenterItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_message_center);
		messageCenterItem.setOnClickListener(this);
		changePasswordItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_change_password);
		changePasswordItem.setOnClickListener(this);
		bindPhoneItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_binding_phone_number);
		bindPhoneItem.setOnClickListener(this);
		securityQuestionItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_set_security_question);
		securityQuestionItem.setOnClickListener(this);
		paymentPasswordItem = (RelativeLayout) rootView.findViewById(ViewIds.dcn_ucenter_set_payment_password);
		paymentPasswordItem.setOnClickListener(this);
		moreTab = (TextView) rootView.findViewById(ViewIds.dcn_ucenter_more);
		moreTab.setOnClickListener(this);
		homeTab = (TextView) rootView.findViewById(ViewIds.dcn_ucenter_home);
		// The home tab starts in its pressed style because currentPage begins as homePage;
		// switchPage restyles the tabs only when the page changes.
		homeTab.setCompoundDrawablesWithIntrinsicBounds(null,
				this.activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_home_pressed), null, null);
		homeTab.setTextColor(this.activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_color_pressed));
		homeTab.setOnClickListener(this);
		forumTab = (TextView) rootView.findViewById(ViewIds.dcn_ucenter_forum);
		forumTab.setOnClickListener(this);
		forumRefreshButton = (Button) rootView.findViewById(ViewIds.dcn_forum_refresh_button);
		forumRefreshButton.setOnClickListener(this);
		prefectureTab = (TextView) rootView.findViewById(ViewIds.dcn_ucenter_prefecture);
		prefectureTab.setOnClickListener(this);
		channelRefreshButton = (Button) rootView.findViewById(ViewIds.dcn_channel_refresh_button);
		channelRefreshButton.setOnClickListener(this);
		homePage = rootView.findViewById(ViewIds.dcn_member_home);
		forumPage = rootView.findViewById(ViewIds.dcn_member_forum);
		forumBackView = forumPage.findViewById(ViewIds.dcn_game_forum_back);
		forumBackView.setOnClickListener(this);
		forumWebView = (WebView) forumPage.findViewById(ViewIds.dcn_forum_webview);
		// Both web views get the same settings: JavaScript on, zoom allowed, default font size 14
		// and the default cache mode.
		WebSettings forumSettings = forumWebView.getSettings();
		forumSettings.setJavaScriptEnabled(true);
		forumSettings.setSupportZoom(true);
		forumSettings.setDefaultFontSize(14);
		forumSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		// The forum view uses ForumWebViewClient, which shows and hides the loading dialog. The
		// prefecture view uses WebPageClient. Both send downloads to onDownloadStart.
		forumWebView.setWebViewClient(new ForumWebViewClient(this));
		forumWebView.setDownloadListener(this);
		prefecturePage = rootView.findViewById(ViewIds.dcn_member_prefecture);
		prefectureBackView = prefecturePage.findViewById(ViewIds.dcn_game_prefecture_back);
		prefectureBackView.setOnClickListener(this);
		prefectureWebView = (WebView) prefecturePage.findViewById(ViewIds.dcn_prefecture_webview);
		WebSettings prefectureSettings = prefectureWebView.getSettings();
		prefectureSettings.setJavaScriptEnabled(true);
		prefectureSettings.setSupportZoom(true);
		prefectureSettings.setDefaultFontSize(14);
		prefectureSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		prefectureWebView.setWebViewClient(new WebPageClient(this));
		prefectureWebView.setDownloadListener(this);
		morePage = rootView.findViewById(ViewIds.dcn_more);
		recommendItem = morePage.findViewById(ViewIds.dcn_recommend);
		recommendItem.setOnClickListener(this);
		feedbackItem = morePage.findViewById(ViewIds.dcn_feedback);
		feedbackItem.setOnClickListener(this);
		aboutItem = morePage.findViewById(ViewIds.dcn_about);
		aboutItem.setOnClickListener(this);
		moreBackView = morePage.findViewById(ViewIds.dcn_back);
		moreBackView.setOnClickListener(this);
		enterGameView = morePage.findViewById(ViewIds.dcn_enter_game_button);
		enterGameView.setOnClickListener(this);
		// The handler is built before any dialog or RechargeView is created, because onClick
		// passes it to them.
		this.handler = new Handler(new MemberCenterHandlerCallback(this));
		// Runs before the page switch below. If there is no network or no token, it shows the
		// retry button and hides the home content.
		refreshMemberData();
		// Lets the parent dialog ask goBackInWebView on each back press, so back first steps
		// through web history.
		this.parentDialog.setBackPressHandler(new BackKeyListener(this));
		// Must be set before switchPage, which hides currentPage and would fail on a null field.
		this.currentPage = homePage;
		// Position 1 opens the forum, 2 the prefecture and 3 the more page; any other value, such
		// as 0, stays on home.
		if (position == 1) {
			switchPage(forumPage);
		} else if (position == 2) {
			switchPage(prefecturePage);
		} else if (position == 3) {
			switchPage(morePage);
		}
	}

	/**
	 * 切换标签页面.<br>
	 * @param view 需要呈现的视图
	 **/
	private void switchPage(View view) {
		// Choosing the page already shown does nothing, so tapping the active tab neither restyles
		// it nor reloads anything.
		if (currentPage != view) {
			currentPage.setVisibility(View.GONE);
			view.setVisibility(View.VISIBLE);
			currentPage = view;
			// Each branch gives the chosen tab the pressed color and drawable and gives the other
			// three their selector resources.
			if (currentPage == homePage) {
				homeTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_color_pressed));
				forumTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				prefectureTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				moreTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				
				homeTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_home_pressed), null, null);
				forumTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_forum_selector), null, null);
				prefectureTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_prefecture_selector), null, null);
				moreTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_more_selector), null, null);
			} else if (currentPage == forumPage) {
				homeTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				forumTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_color_pressed));
				prefectureTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				moreTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				
				homeTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_home_selector), null, null);
				forumTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_forum_pressed), null, null);
				prefectureTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_prefecture_selector), null, null);
				moreTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_more_selector), null, null);

				// The flag is set before loadUrl, so the forum URL is requested only on the first
				// visit; later visits keep the page as it was, and only the refresh button reloads
				// it.
				if (!forumLoaded) {
					forumLoaded = true;
					forumWebView.loadUrl(userInfo.forumUrl);
				}
			} else if (currentPage == prefecturePage) {
				homeTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				forumTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				prefectureTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_color_pressed));
				moreTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				
				homeTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_home_selector), null, null);
				forumTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_forum_selector), null, null);
				prefectureTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_prefecture_pressed), null, null);
				moreTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_more_selector), null, null);
				
				// Same one-time load as the forum, using the prefecture URL from the user info
				// read at construction.
				if (!prefectureLoaded) {
					prefectureLoaded = true;
					prefectureWebView.loadUrl(userInfo.prefectureUrl);
				}
			} else if (currentPage == morePage) {
				homeTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				forumTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				prefectureTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_selector));
				moreTab.setTextColor(activity.getResources().getColor(ColorRes.dcn_ucenter_navi_text_color_pressed));
				
				homeTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_home_selector), null, null);
				forumTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_forum_selector), null, null);
				prefectureTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_prefecture_selector), null, null);
				moreTab.setCompoundDrawablesWithIntrinsicBounds(null, activity.getResources().getDrawable(DrawableIds.dcn_ucenter_navi_more_pressed), null, null);
			}
		}
	}

	/**
	 * 显示会员信息.<br>
	 * @param controller 会员中心控制器
	 * @param info 后台返回的用户信息
	 **/
	static void showMemberInfo(MemberCenterController controller, UserInfo info) {
		// Static so it can be called with the controller passed in; it only writes views the
		// constructor has already found.
		controller.lastSignTimeText.setText(info.lastSignTime);
		// The default icon is shown first and also passed as the fallback, so the avatar is never
		// left blank while the remote image loads or if it fails.
		controller.userImage.setImageBitmap(AppUtils.getDefaultIcon(controller.activity));
		AppUtils.loadImage(controller.activity, controller.userImage, info.avatarUrl, AppUtils.getDefaultIcon(controller.activity));
		String bound = controller.activity.getString(StringIds.dcn_bound);
		String notBound = controller.activity.getString(StringIds.dcn_not_bound);
		if (info.phoneBound) {
			controller.phoneBoundText.setText(bound);
		} else {
			controller.phoneBoundText.setText(notBound);
		}
		String hasBeenSet = controller.activity.getString(StringIds.dcn_has_been_set);
		String notSet = controller.activity.getString(StringIds.dcn_not_set);
		// The security question counts as set when its text is non-empty; a null or empty string
		// shows the not-set text.
		if (TextUtils.isEmpty(info.securityQuestion)) {
			controller.questionSetText.setText(notSet);
		} else {
			controller.questionSetText.setText(hasBeenSet);
		}
		if (info.payPasswordSet) {
			controller.paymentSetText.setText(hasBeenSet);
		} else {
			controller.paymentSetText.setText(notSet);
		}
		// The badge counts unread messages in the local database, not a value from info; 0 hides
		// it, and 42 shows "42".
		int size = DatabaseUtil.getInstance(controller.activity).getUnreadMessages().size();
		if (size > 0) {
			controller.unreadMsgCountText.setVisibility(View.VISIBLE);
			// 超过99条时显示上限文字
			if (size > 99) {
				controller.unreadMsgCountText.setText(controller.activity.getString(StringIds.dcn_max_msg_num));
			} else {
				controller.unreadMsgCountText.setText(String.valueOf(size));
			}
		} else {
			controller.unreadMsgCountText.setVisibility(View.GONE);
		}
	}

	/**
	 * 显示加载进度对话框.<br>
	 * @param controller 会员中心控制器
	 * @param text 提示文字
	 **/
	static void showLoading(MemberCenterController controller, String text) {
		// One LoadingDialog is created lazily and reused; dismissLoading closes the same instance.
		if (controller.loadingDialog == null) {
			controller.loadingDialog = new LoadingDialog(controller.activity);
		}
		// The message is updated even when the dialog is already showing, and show is skipped
		// then, so a second page start never opens a second dialog.
		controller.loadingDialog.setMessage(text);
		if (!controller.loadingDialog.isShowing()) {
			controller.loadingDialog.show();
		}
	}

	/**
	 * 处理back事件，若是在web视图内拦截后退操作.<br>
	 * @return 是否已经后退成功
	 **/
	final boolean goBackInWebView() {
		// Only the forum and prefecture pages have web history to step through; on home or more
		// this always returns false.
		if (currentPage == forumPage) {
			if (forumWebView.canGoBack()) {
				forumWebView.goBack();
				// True means one step back happened. BackKeyListener then blocks the back press,
				// and the back views keep the parent dialog open.
				return true;
			}
		} else if (currentPage == prefecturePage) {
			if (prefectureWebView.canGoBack()) {
				prefectureWebView.goBack();
				return true;
			}
		}
		return false;
	}

	/**
	 * 刷新会员中心数据.<br>
	 */
	private void refreshMemberData() {
		// Without network, the retry button is shown and the recharge items and content are
		// hidden; onConfigChanged reads that visibility as the error state.
		if (!AppUtils.ensureNetwork(activity)) {
			retryButton.setVisibility(View.VISIBLE);
			portRechargeItem.setVisibility(View.GONE);
			landRechargeItem.setVisibility(View.GONE);
			contentScroll.setVisibility(View.GONE);
		} else {
			final String sid = userInfo.token;
			// An empty or null token leads to the same error layout plus a toast, and no request
			// is sent.
			if (TextUtils.isEmpty(sid)) {
				AppUtils.showToast(activity, "尚未登录...");
				retryButton.setVisibility(View.VISIBLE);
				portRechargeItem.setVisibility(View.GONE);
				landRechargeItem.setVisibility(View.GONE);
				contentScroll.setVisibility(View.GONE);
				return;
			}
			retryButton.setVisibility(View.GONE);
			// On success, the error layout is undone and the orientation-specific recharge item
			// comes back.
			if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				portRechargeItem.setVisibility(View.VISIBLE);
				landRechargeItem.setVisibility(View.GONE);
			} else {
				landRechargeItem.setVisibility(View.VISIBLE);
				portRechargeItem.setVisibility(View.GONE);
			}
			contentScroll.setVisibility(View.VISIBLE);

			// The request carries the user id and token, and its reply goes to MemberInfoCallback
			// with this controller.
			final Uri uri = UrlBuilder.buildMemberInfoUri(userInfo.userId, sid);
			final HttpRequest request = new HttpRequest(uri, new MemberInfoCallback(this));
			request.execute();
		}
	}

	/**
	 * 获取根视图.<br>
	 * @return 返回根视图的句柄
	 **/
	public final View getView() {
		return rootView;
	}

	/**
	 * 配置改变回调方法.<br>
	 * @param config 改变后的配置
	 **/
	public final void onConfigChanged(Configuration config) {
		// While the retry button is visible, nothing changes: the recharge items stay hidden and
		// an open recharge popup is not resized.
		if (retryButton.getVisibility() != View.VISIBLE) {
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
				portRechargeItem.setVisibility(View.VISIBLE);
				landRechargeItem.setVisibility(View.GONE);
			} else {
				landRechargeItem.setVisibility(View.VISIBLE);
				portRechargeItem.setVisibility(View.GONE);
			}
			// The popup is resized only while it is showing; popupContent is the view created
			// together with popupDialog in onClick.
			if (popupDialog != null && popupDialog.isShowing()) {
				popupContent.onConfigurationChanged(config);
				popupDialog.refreshSize();
			}
		}
	}

	@Override
	public final void onSwitchChanged(SlipSwitch view, boolean on) {
	}

	/**
	 * 取消进度提示对话框.<br>
	 **/
	public final void dismissLoading() {
		// Safe to call before any loading dialog exists, or when it is already hidden.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	/**
	 * 有网络时向后台请求签到信息.<br>
	 **/
	public final void loadSignInfo() {
		// Without network nothing is requested and nothing is shown to the user; the reply goes to
		// BalanceCallback.
		if (AppUtils.ensureNetwork(activity)) {
			Uri uri = UrlBuilder.buildSignInfoUri(userInfo.userId, userInfo.token);
			HttpRequest request = new HttpRequest(uri, new BalanceCallback(this));
			request.execute();
		}
	}

	@Override
	public final void onClick(View v) {
		// A click that AppUtils judges too quick after the previous one is dropped before any
		// branch runs.
		if (AppUtils.isRapidClick()) {
			return;
		}

		final int id = v.getId();
		if (id == ViewIds.dcn_switch_account_button) {
			// With dialog login, a switch account dialog 460 units wide, scaled by scaleWidth, is
			// shown over this screen. Otherwise the callback is told, user info is cleared, a
			// restart flag is saved and the activity finishes.
			if (useDialogLogin) {
				SwitchAccountDialog dialog = new SwitchAccountDialog(activity, StyleIds.dcn_dialog_login, handler, callback);
				final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
				params.width = AppUtils.scaleWidth(activity, 460);
				dialog.getWindow().setAttributes(params);
				dialog.show();
			} else {
				if (callback != null) {
					callback.onSwitchAccountAndRestart();
				}
				AppUtils.clearUserInfo(activity);
				AppUtils.saveBoolean(activity, "KEY_SP_RESTART_APP_TO_SWITCH_ACCOUNT", true);
				activity.finish();
			}
		} else if (id == ViewIds.dcn_enter_game_button || v == enterGameView) {
			if (parentDialog != null && parentDialog.isShowing()) {
				parentDialog.dismiss();
			}
		} else if (v == portRechargeItem || v == landRechargeItem) {
			// Each tap creates a new popup and content view and stores them, so onConfigChanged
			// resizes the most recent one.
			popupDialog = new FullScreenDialog(activity);
			popupContent = new RechargeView(activity, popupDialog, callback, userInfo, handler, "", "", "", 0.0F, "");
			popupDialog.setContentView(popupContent.getView());
			popupDialog.show();
			// The back handler is installed after show, on the popup dialog rather than on the
			// parent dialog.
			popupDialog.setBackPressHandler(new MemberRechargeBackHandler(this));
		} else if (id == ViewIds.dcn_ucenter_trading_record) {
			new TradingRecordDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo).show();
		} else if (id == ViewIds.dcn_ucenter_message_center) {
			new MessageCenterDialog(activity, StyleIds.dcn_full_screen_dialog, handler).show();
		} else if (id == ViewIds.dcn_ucenter_change_password) {
			new ChangePasswordDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo).show();
		} else if (id == ViewIds.dcn_ucenter_binding_phone_number) {
			// Both alternatives require a non-empty security question, so the phone flag does not
			// affect the choice. With a question set, the security question dialog opens with
			// true; otherwise the bind-phone dialog opens with false.
			if (!TextUtils.isEmpty(userInfo.securityQuestion) && userInfo.phoneBound || !TextUtils.isEmpty(userInfo.securityQuestion) && !userInfo.phoneBound) {
				SecurityQuestionDialog dialog = new SecurityQuestionDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo, handler, true);
				dialog.getWindow().setWindowAnimations(StyleIds.dialogWindowAnim);
				dialog.show();
			} else {
				new BindPhoneDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo, handler, false).show();
			}
		} else if (id == ViewIds.dcn_ucenter_set_security_question) {
			// Both alternatives require phoneBound, so the question text does not affect the
			// choice. A bound phone opens the bind-phone dialog with true; otherwise the security
			// question dialog opens with false.
			if (!TextUtils.isEmpty(userInfo.securityQuestion) && userInfo.phoneBound || TextUtils.isEmpty(userInfo.securityQuestion) && userInfo.phoneBound) {
				BindPhoneDialog dialog = new BindPhoneDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo, handler, true);
				dialog.getWindow().setWindowAnimations(StyleIds.dialogWindowAnim);
				dialog.show();
			} else {
				new SecurityQuestionDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo, handler, false).show();
			}
		} else if (id == ViewIds.dcn_ucenter_set_payment_password) {
			// The toast appears only when there is no bound phone, no question and a payment
			// password is already set; every other combination opens the payment password dialog.
			if (!userInfo.phoneBound && TextUtils.isEmpty(userInfo.securityQuestion) && userInfo.payPasswordSet) {
				AppUtils.showToast(activity, activity.getString(StringIds.dcn_need_set_question_or_bind_pnone));
			} else {
				new PaymentPasswordDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo, handler).show();
			}
		} else if (id == ViewIds.dcn_ucenter_retry) {
			refreshMemberData();
		}

		// The tab, back and refresh checks are separate if-chains after the id-based chain, but
		// each view reaches at most one action.
		if (v == homeTab) {
			switchPage(homePage);
		} else if (v == forumTab) {
			switchPage(forumPage);
		} else if (v == prefectureTab) {
			switchPage(prefecturePage);
		}

		if (v == moreTab) {
			switchPage(morePage);
		} else if (v == recommendItem) {
			new RecommendDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo).show();
		} else if (v == feedbackItem) {
			new FeedbackDialog(activity, StyleIds.dcn_full_screen_dialog, callback, userInfo).show();
		} else if (v == aboutItem) {
			new AboutDialog(activity, StyleIds.dcn_full_screen_dialog).show();
		} else if (v == forumBackView || v == prefectureBackView || v == moreBackView) {
			if (!goBackInWebView()) {
				parentDialog.dismiss();
			}
		}

		// reload works on the current web page, even if the tab's first load was never triggered.
		if (v == forumRefreshButton) {
			forumWebView.reload();
		} else if (v == channelRefreshButton) {
			prefectureWebView.reload();
		}
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// The download URL is handed to the system as a view intent rather than downloaded here.
		// If starting the activity throws, for example when no app handles the URI, the stack
		// trace is printed and nothing else happens.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
