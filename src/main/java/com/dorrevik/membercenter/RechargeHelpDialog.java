/*
 * Shows a fixed, two-level help list inside a dialog. The constructor inflates the layout and
 * styles the ExpandableListView. It then builds six HelpGroup entries, each holding HelpItem
 * question-and-answer pairs, and hands the list to HelpListAdapter. The back row is the only click
 * handled, and it closes the dialog. All help text is written inline, so changing the content
 * means editing this constructor.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.help.HelpGroup;
import com.dorrevik.help.HelpItem;
import com.dorrevik.help.HelpListAdapter;

import java.util.ArrayList;

/**
 * 充值帮助对话框
 * 
 */
public final class RechargeHelpDialog extends Dialog implements android.view.View.OnClickListener {

	/**
	 * 返回按钮,点击返回上一级
	 */
	private LinearLayout backLayout;
	/**
	 * 上下文
	 */
	private Context context;
	/**
	 * 分组信息,用于填充数据
	 */
	private ArrayList groups;
	/**
	 * 帮助列表
	 */
	private ExpandableListView listView;
	/**
	 * Built once over groups at the end of the constructor and never replaced.
	 */
	private HelpListAdapter adapter;
	/**
	 * 布局填充器
	 */
	private LayoutInflater inflater;
	/**
	 * 界面的根布局
	 */
	private View rootView;

	public RechargeHelpDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		inflater = LayoutInflater.from(this.context);
		rootView = inflater.inflate(LayoutRes.dcn_recharge_help, null);
		setContentView(rootView);
		/**
		 * 返回
		 */
		backLayout = (LinearLayout) rootView.findViewById(ViewIds.dcn_recharge_help_back);
		// The dialog itself is the listener; onClick tells the back row apart by its id.
		backLayout.setOnClickListener(this);
		/**
		 * 帮助列表
		 */
		listView = (ExpandableListView) rootView.findViewById(ViewIds.expandableListView);
		// A zero cache hint, a transparent divider and selector, and no fading edge together
		// remove the list's default decoration.
		listView.setCacheColorHint(0);
		listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
		listView.setVerticalFadingEdgeEnabled(false);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// With a null group indicator, the list draws no expand arrow beside group titles.
		listView.setGroupIndicator(null);
		/**
		 * 填充帮助列表的数据
		 */
		ArrayList groupList = new ArrayList();
		/**
		 * 常见问题
		 */
		HelpGroup g1 = new HelpGroup();
		// The first group holds six question items about the payment password, records and system
		// errors, added in display order.
		g1.setTitle("常见问题");
		ArrayList items1 = new ArrayList();
		HelpItem i1 = new HelpItem();
		i1.setQuestion("什么是支付密码?");
		i1.setAnswer("示例帐户支付密码:是在使用示例帐户的乐豆余额进行购买商品时,需输入的密码,若您未设置支付密码,您可以进入示例个人中心进行支付密码的设置.");
		items1.add(i1);
		HelpItem i2 = new HelpItem();
		i2.setQuestion("支付时是否需要输入支付密码？");
		i2.setAnswer("为了安全,我们将按一定规则在您支付时,提示您输入支付密码进行验证.");
		items1.add(i2);
		HelpItem i4 = new HelpItem();
		i4.setQuestion("如何修改支付密码?");
		i4.setAnswer("在您已设置密保问题或绑定手机号码的情况下,进入示例个人中心的支付安全性栏目进行修改.设置密保问题和绑定手机号码可进入示例个人中心进行设置.您也可拨打客服电话:010-12345678提供相应资料进行密码找回.");
		items1.add(i4);
		HelpItem i5 = new HelpItem();
		i5.setQuestion("如何取消支付密码?");
		i5.setAnswer("在您已设置密保问题或绑定手机号码的情况下,进入示例个人中心的支付安全性栏目将支付密码修改为空既取消支付密码完成.设置密保问题和绑定手机号码可进入示例个人中心进行设置.");
		items1.add(i5);
		HelpItem i6 = new HelpItem();
		i6.setQuestion("如何查询充值或消费记录?");
		i6.setAnswer("您可以进入示例个人中心的最近充值和最近消费栏目进行查询.");
		items1.add(i6);
		HelpItem i7 = new HelpItem();
		i7.setQuestion("支付或充值出现系统错误怎么办?");
		i7.setAnswer("您可拨打客服电话:010-12345678,让我们的客服人员为您处理.");
		items1.add(i7);
		// Each item list is attached to its group before the group is added; list order is display
		// order for both groups and items.
		g1.setItems(items1);
		groupList.add(g1);
		/**
		 * 常见问题--END
		 */

		/**
		 * 乐豆
		 */
		HelpGroup g2 = new HelpGroup();
		g2.setTitle("乐豆");
		ArrayList items2 = new ArrayList();
		HelpItem i21 = new HelpItem();
		i21.setQuestion("什么是乐豆?");
		i21.setAnswer("乐豆是一种可以在示例中心统一支付的虚拟货币.");
		items2.add(i21);
		HelpItem i22 = new HelpItem();
		i22.setQuestion("乐豆有什么用途?");
		i22.setAnswer("乐豆可以购买游戏道具.");
		items2.add(i22);
		HelpItem i23 = new HelpItem();
		i23.setQuestion("乐豆的定价是?");
		// The stated rate is 1 yuan to 100 units of the in-app currency, so a 12.34 yuan top-up
		// corresponds to 1234 units.
		i23.setAnswer("1元(人民币)=100乐豆");
		items2.add(i23);
		HelpItem i24 = new HelpItem();
		i24.setQuestion("如何充值乐豆?");
		i24.setAnswer("除游戏中示例个人中心可以充值乐豆以外,您还可以通过示例网充值中心或登录示例WAP网站(wap.example)进行充值.");
		items2.add(i24);
		g2.setItems(items2);
		groupList.add(g2);
		/**
		 * 乐豆--END
		 */

		/**
		 * 支付宝
		 */
		HelpGroup g3 = new HelpGroup();
		g3.setTitle("支付宝");
		ArrayList items3 = new ArrayList();
		HelpItem i31 = new HelpItem();
		// Answer-only items pair an empty question string with the answerOnly flag. Every item in
		// the remaining groups uses this form.
		i31.setQuestion("");
		i31.setAnswerOnly(true);
		i31.setAnswer("若在支付宝官方页面出现支付问题,可拨打支付宝客服热线:0571-88156688");
		items3.add(i31);
		HelpItem i32 = new HelpItem();
		i32.setQuestion("");
		i32.setAnswerOnly(true);
		i32.setAnswer("支付完成后,建议您在3-5分钟后查看到帐情况.您可以进入示例个人中心查看充值记录.");
		items3.add(i32);
		g3.setItems(items3);
		// Each payment-service group pairs a support note with the same advice to check the top-up
		// record after three to five minutes.
		groupList.add(g3);
		/**
		 * 支付宝--END
		 */

		/**
		 * 财付通
		 */
		HelpGroup g4 = new HelpGroup();
		g4.setTitle("财付通");
		ArrayList items4 = new ArrayList();
		HelpItem i41 = new HelpItem();
		i41.setQuestion("");
		i41.setAnswerOnly(true);
		i41.setAnswer("若在财付通官方页面出现支付问题,可拨打腾讯客服热线:0755-86013860");
		items4.add(i41);
		HelpItem i42 = new HelpItem();
		i42.setQuestion("");
		i42.setAnswerOnly(true);
		i42.setAnswer("支付完成后,建议您在3-5分钟后查看到帐情况.您可以进入示例个人中心查看充值记录.");
		items4.add(i42);
		g4.setItems(items4);
		groupList.add(g4);
		/**
		 * 财付通--END
		 */

		/**
		 * 手机充值卡充值
		 */
		HelpGroup g5 = new HelpGroup();
		// The phone top-up card group lists the supported carriers, the accepted face values from
		// 10 to 500, and a ten-minute delay notice, all as answer-only items.
		g5.setTitle("手机充值卡充值");
		ArrayList items5 = new ArrayList();
		HelpItem i51 = new HelpItem();
		i51.setQuestion("");
		i51.setAnswerOnly(true);
		i51.setAnswer("支持全国通用的移动,联通,电信充值卡,充值时请务必输入正确的卡号和密码.");
		items5.add(i51);
		HelpItem i52 = new HelpItem();
		i52.setQuestion("");
		i52.setAnswerOnly(true);
		i52.setAnswer("支持10,20,30,50,100,200,300,500面额.请您选择正确的充值卡面额,以免造成充值失败或卡内资金损失,由此造成的损失由用户自行承担,示例公司不承担任何责任!");
		items5.add(i52);
		HelpItem i53 = new HelpItem();
		i53.setQuestion("");
		i53.setAnswerOnly(true);
		i53.setAnswer("由于网络原因,充值到帐可能存在延时,若10分钟未到帐请致电客服:010-12345678.");
		items5.add(i53);
		g5.setItems(items5);
		groupList.add(g5);
		/**
		 * 手机充值卡充值--END
		 */

		/**
		 * 先玩后付
		 */
		HelpGroup g6 = new HelpGroup();
		// The last group follows the same two-item pattern as the other payment-service groups.
		g6.setTitle("先玩后付");
		ArrayList items6 = new ArrayList();
		HelpItem i61 = new HelpItem();
		i61.setQuestion("");
		i61.setAnswerOnly(true);
		i61.setAnswer("若在先玩后付官方页面出现支付问题,可拨打先玩后付客服热线:客服电话:400-630-5366.");
		items6.add(i61);
		HelpItem i62 = new HelpItem();
		i62.setQuestion("");
		i62.setAnswerOnly(true);
		i62.setAnswer("支付完成后,建议您在3-5分钟后查看到帐情况.您可以进入示例个人中心查看充值记录.");
		items6.add(i62);
		g6.setItems(items6);
		groupList.add(g6);
		/**
		 * 先玩后付--END
		 */

		groups = groupList;
		// The adapter receives the same list instance that is stored in groups.
		adapter = new HelpListAdapter(context, groups);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View view) {
		int vid = view.getId();
		// Only the back row is handled; any other view id does nothing.
		if (vid == ViewIds.dcn_recharge_help_back) {
			// 点击返回
			dismiss();
		}
	}
}
