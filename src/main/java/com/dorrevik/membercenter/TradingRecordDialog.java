/*
 * Lists the user's payment or recharge records in a single ListView, chosen from a dropdown popup
 * menu. Both adapters are created up front, and each one starts loading its first page in its own
 * constructor. The payment list is shown first. Picking a popup option swaps the adapter on the
 * list, moves the check mark and sets selectedTab. A TradingRecordScrollListener reads the
 * package-private selectedTab, lastVisibleItem and adapter fields to decide which list should load
 * its next page.
 */
package com.dorrevik.membercenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorrevik.CallbackListener;
import com.dorrevik.common.LayoutRes;
import com.dorrevik.common.ViewIds;
import com.dorrevik.to.UserInfo;

public final class TradingRecordDialog extends Dialog implements
        View.OnClickListener {

    private LayoutInflater inflater;
    private View contentView;

    private ListView listView;
    /**
     * These two adapters are package-private because the scroll listener calls getCount, isLoading
     * and loadNextPage on them.
     */
    RechargeRecordAdapter rechargeAdapter;
    PayRecordAdapter payAdapter;
    private UserInfo userInfo;
    private CallbackListener listener;

    private Context context;

    private LinearLayout backButton;
    private LinearLayout dropdownButton;
    private TextView emptyView;
    private PopupWindow popupMenu;
    private View payOption;
    private View rechargeOption;
    private ImageView payChecked;
    private ImageView rechargeChecked;

    /**
     * 0 means the payment list is shown and 1 means the recharge list. It must match the adapter
     * currently set on listView.
     */
    int selectedTab = 0;
    /**
     * Written only by the scroll listener: the index of the last row on screen.
     */
    int lastVisibleItem = 0;

    public TradingRecordDialog(Context context,
            int theme, CallbackListener listener, UserInfo info) {
        super(context, theme);

        this.context = context;
        this.userInfo = info;
        this.listener = listener;

        inflater = LayoutInflater.from(this.context);
        contentView = inflater.inflate(LayoutRes.dcn_trading_record, null);
        this.setContentView(contentView);

        emptyView = (TextView) contentView.findViewById(ViewIds.dcn_no_pay_record);
        listView = (ListView) contentView.findViewById(ViewIds.dcn_trading_list);

        rechargeAdapter = new RechargeRecordAdapter(this.context, this.userInfo,
                this.listener);
        payAdapter = new PayRecordAdapter(this.context, this.userInfo, this.listener);

        // The empty view stays visible while the current adapter has no rows, for example before
        // its first page arrives.
        listView.setEmptyView(emptyView);
        listView.setAdapter(payAdapter);

        selectedTab = 0;

        backButton = (LinearLayout) contentView
                .findViewById(ViewIds.dcn_trading_record_back);
        backButton.setOnClickListener(this);
        dropdownButton = (LinearLayout) contentView
                .findViewById(ViewIds.dcn_action_xiala);
        dropdownButton.setOnClickListener(this);

        listView.setOnScrollListener(new TradingRecordScrollListener(this));

        View popupView = inflater.inflate(
                LayoutRes.dcn_trading_record_popmenu, null);
        popupMenu = new PopupWindow(popupView, LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        // A background drawable is set together with outside-touchable, so a tap outside the popup
        // can close it.
        popupMenu.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupMenu.setOutsideTouchable(true);

        payOption = popupView
                .findViewById(ViewIds.dcn_pay);
        payOption.setOnClickListener(this);
        rechargeOption = popupView
                .findViewById(ViewIds.dcn_recharge);
        rechargeOption.setOnClickListener(this);

        payChecked = (ImageView) popupView
                .findViewById(ViewIds.dcn_pay_checked);
        rechargeChecked = (ImageView) popupView
                .findViewById(ViewIds.dcn_recharge_checked);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == ViewIds.dcn_trading_record_back) {
            dismiss();
        } else if (id == ViewIds.dcn_action_xiala) {
            popupMenu.showAsDropDown(dropdownButton);
            popupMenu.setFocusable(true);
            popupMenu.update();
        }

        // The popup options live in popupView and are matched by reference in a separate if chain,
        // so a click on them never falls into the branch above.
        if (v == payOption) {
            rechargeChecked.setVisibility(View.GONE);
            payChecked.setVisibility(View.VISIBLE);
            popupMenu.dismiss();
            // Swapping the adapter shows the records already loaded for that type. Nothing is
            // reloaded.
            listView.setAdapter(payAdapter);
            selectedTab = 0;
        } else if (v == rechargeOption) {
            payChecked.setVisibility(View.GONE);
            rechargeChecked.setVisibility(View.VISIBLE);
            popupMenu.dismiss();
            listView.setAdapter(rechargeAdapter);
            selectedTab = 1;
        }
    }
}
