/*
 * One row of the payment record list. It is a FrameLayout that inflates its own layout once and
 * looks up its text views in the constructor. Setters for order number, game name, amount and date
 * each write straight into one of those views.
 */
package com.dorrevik.membercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.StringIds;
import com.dorrevik.common.ViewIds;

public final class PaymentRecordItemView extends FrameLayout {
	private Context context;
	private TextView orderNumText;
	private TextView gameNameText;
	private TextView payMoneyText;
	private TextView payMoneySuffixText;
	private TextView dateText;
	
	public PaymentRecordItemView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater inflater = LayoutInflater.from(context);
		// attachToRoot is true, so the inflated layout is added as this view's child and the
		// returned childView is this FrameLayout itself.
		View childView = inflater.inflate(LayoutRes.dcn_trading_payment_record_item, this, true);
		orderNumText = (TextView) childView.findViewById(ViewIds.dcn_order_num_text);
		gameNameText = (TextView) childView.findViewById(ViewIds.dcn_game_name_val);
		payMoneyText = (TextView) childView.findViewById(ViewIds.dcn_pay_money_val);
		payMoneySuffixText = (TextView) childView.findViewById(ViewIds.dcn_pay_money_val_suffix);
		dateText = (TextView) childView.findViewById(ViewIds.dcn_date_time);
	}
	
	/**
	 * money is shown as a whole number in one view. suffix is put into the dcn_trading_item_money
	 * format string and shown in a separate view, so 30 with suffix x shows "30" next to the
	 * formatted text.
	 */
	public final void setPayment(int money, String suffix) {
		payMoneyText.setText(String.valueOf(money));
		String moneySuffix = String.format(context.getString(StringIds.dcn_trading_item_money), suffix);
		payMoneySuffixText.setText(moneySuffix);
	}
	
	public final void setOrderNumber(String orderno) {
		orderNumText.setText(orderno);
	}
	
	public final void setGameName(String gameName) {
		gameNameText.setText(gameName);
	}
	
	public final void setDate(String date) {
		dateText.setText(date);
	}
}
