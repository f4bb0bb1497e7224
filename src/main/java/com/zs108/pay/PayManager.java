/*
 * Runs a purchase in two steps: a worker thread reloads the shop catalog, then the UI thread shows
 * every goods entry in one list, and the row picked starts the matching coin, mobile or card flow.
 * Every flow reports through resultHandler, which turns what 1 into a pay-ok result and anything
 * else into a pay-fail result for the native game.
 */
package com.zs108.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorrevik.common.AppUtils;
import com.evrevan.GoodsItem;
import com.evrevan.ShopCatalog;
import com.evrevan.coin.CoinOrderFlow;
import com.evrevan.pay.MobilePayFlow;
import com.evrevan.recharge.RechargeFlow;
import com.zs108.GameCommon.GameCommon;
import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIFromCPP;
import com.zs108.net.Logger;

import java.util.ArrayList;
import java.util.List;

/** The game's shop: starts a purchase the game asks for. */
public class PayManager {
    private static PayManager instance;

    /** What the shop's three flows report (what 1 = paid, what 0 = not), handed on to the game. */
    final Handler resultHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // The main looper runs this, so flows may post from any thread and the native call
            // happens on the UI thread.
            GameAPIFromCPP.sendResult(msg.what == 1 ? GameAPIConst.RET_PAY_OK : GameAPIConst.RET_PAY_FAIL, "");
        }
    };

    private final DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Cancel in either dialog reports a failed pay to the game.
            resultHandler.sendEmptyMessage(0);
        }
    };

    public static synchronized PayManager getInstance() {
        if (instance == null)
            instance = new PayManager();
        return instance;
    }

    /** Reads the shop list from the game server, then lets the player pick goods; each kind of goods has its flow. */
    public void startPay(String goods) {
        final Activity activity = GameCommon.getInstance();
        new Thread() {
            @Override
            public void run() {
                // The return value is not checked: after a failed load the shop shows the lists of
                // the last successful load, empty at first.
                ShopCatalog.load(GameAPIConst.GAME_SERVER_URL + GameAPIConst.SDKSHOPURL);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showShop(activity);
                    }
                });
            }
        }.start();
    }

    void showShop(final Activity activity) {
        // The user id is read once here and shared by whichever flow the player picks.
        final String userId = String.valueOf(AppUtils.loadUserInfo(activity).userId);
        final int coins = ShopCatalog.coinGoods.size();
        final int mobile = ShopCatalog.mobilePayGoods.size();
        List<String> labels = new ArrayList<String>();
        // Labels are added in catalog order, coin then mobile then card, and the click handler
        // depends on that order.
        for (GoodsItem item : ShopCatalog.coinGoods)
            labels.add(item.name + "  " + item.price + "元");
        for (GoodsItem item : ShopCatalog.mobilePayGoods)
            labels.add(item.name + "  " + item.price + "元(话费支付)");
        for (GoodsItem item : ShopCatalog.rechargeGoods)
            labels.add(item.name + "(充值卡支付)");
        // Not cancelable, so the dialog closes only through a row or Cancel.
        new AlertDialog.Builder(activity).setTitle("商城").setCancelable(false)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With 2 coin, 3 mobile and 1 card entry, rows 0-1 start coin orders 0-1,
                        // rows 2-4 mobile orders 0-2, and row 5 the card form.
                        if (which < coins)
                            new CoinOrderFlow(activity, userId, resultHandler, which).submitOrder();
                        else if (which < coins + mobile)
                            new MobilePayFlow(activity, which - coins, userId, resultHandler).requestOrderNumber();
                        else
                            askCard(activity, userId);
                    }
                }).setNegativeButton("取消", cancelListener).show();
    }

    /** The prepaid card's number and password that a recharge sends (encoded) with its price. */
    void askCard(final Activity activity, final String userId) {
        final EditText number = new EditText(activity);
        number.setHint("充值卡卡号");
        final EditText password = new EditText(activity);
        password.setHint("充值卡密码");
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(number);
        form.addView(password);
        // The title uses the first card entry; this is reached only when the card list has at
        // least one entry, since a card row must exist.
        new AlertDialog.Builder(activity).setTitle(ShopCatalog.rechargeGoods.get(0).name).setView(form)
                .setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The texts are read when OK is pressed, not when the form is built.
                        new RechargeFlow(activity, userId, resultHandler, number.getText().toString(),
                                password.getText().toString()).submitRecharge();
                    }
                }).setNegativeButton("取消", cancelListener).show();
    }

    public void sendCommand(String command) {
        // Commands are only logged; nothing else is done with them.
        Logger.log("PayManager command: " + command);
    }
}
