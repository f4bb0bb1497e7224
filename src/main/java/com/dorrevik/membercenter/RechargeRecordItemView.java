/*
 * List row for a recharge record that inflates its layout into itself and writes the order number,
 * amount, payment mode and time into its text views. Each setter only sets text on its own view,
 * so the caller can fill a row in any order.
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

/**
 * 充值记录的列表视图项。
 *
 */
public final class RechargeRecordItemView extends FrameLayout {
    /**
     * Kept to look up the format string for the money suffix.
     */
    private Context context;

    /** 订单号。 */
    private TextView orderNumText;
    /** 金额。 */
    private TextView moneyText;
    /** 金额后缀。 */
    private TextView moneySuffixText;
    /** 充值方式。 */
    private TextView modeText;
    /** 充值时间。 */
    private TextView dateTimeText;

    public RechargeRecordItemView(Context context) {
        super(context);
        this.context = context;
        // With attachToRoot true, the layout becomes this FrameLayout's child and inflate returns
        // this view, so the lookups below search the inflated layout.
        View contentView = LayoutInflater.from(context).inflate(LayoutRes.dcn_trading_recharge_record_item, this, true);
        orderNumText = (TextView) contentView.findViewById(ViewIds.dcn_order_num_text);
        moneyText = (TextView) contentView.findViewById(ViewIds.dcn_recharge_money);
        moneySuffixText = (TextView) contentView.findViewById(ViewIds.dcn_recharge_money_suffix);
        modeText = (TextView) contentView.findViewById(ViewIds.dcn_recharge_mode);
        dateTimeText = (TextView) contentView.findViewById(ViewIds.dcn_date_time);
    }

    public final void setMoney(int money, String currencySuffix) {
        // The amount is shown as a plain integer, and the suffix comes from formatting
        // dcn_trading_item_money with currencySuffix; for example, money 30 shows "30" beside the
        // formatted suffix.
        moneyText.setText(String.valueOf(money));
        String format = context.getString(StringIds.dcn_trading_item_money);
        moneySuffixText.setText(String.format(format, currencySuffix));
    }

    public final void setOrderNumber(String number) {
        orderNumText.setText(number);
    }

    public final void setRechargeMode(String privodeId) {
        // The given string is shown as passed, with no lookup of a mode name.
        modeText.setText(privodeId);
    }

    public final void setDateTime(String dateTime) {
        dateTimeText.setText(dateTime);
    }
}
