/*
 * Submits a card recharge for the first rechargeGoods entry, since goodIndex is always 0.
 * submitRecharge builds four RechargeTask params: the user id, the item name, an encoded
 * "price@card@password" string, and a signature over the first three plus a constant.
 * onRechargeResult shows a success dialog whose button sends message 1 to handler. On any other
 * result it shows an error dialog with the server text, item name and index.
 */
package com.evrevan.recharge;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.evrevan.CryptoUtil;
import com.evrevan.GoodsItem;
import com.evrevan.ShopCatalog;
import com.evrevan.StringDecoder;

import com.zs108.net.Logger;
import com.zs108.net.StringSigner;

import tasks.RechargeCallback;
import tasks.RechargeTask;

public final class RechargeFlow implements RechargeCallback {
	Context context;
	private String userId;
	private int goodIndex = 0;
	Handler handler;
	private String cardNumber;
	private String cardPassword;

	public RechargeFlow(Context context, String userId, Handler handler,
			String cardNumber, String cardPassword) {
		this.context = context;
		this.userId = userId;
		this.goodIndex = 0;
		this.handler = handler;
		this.cardNumber = cardNumber;
		this.cardPassword = cardPassword;
	}

	private static String encodeRechargeParams(String price, String cardNumber,
			String cardPassword) {
		// On an encoding exception the error is logged and this single space is returned, so the
		// task still runs.
		String result = " ";
		try {
			// Fields are joined before encoding. For example, price 10, card "123" and password
			// "456" give "10@123@456".
			result = CryptoUtil.encode(
					price + "@" + cardNumber + "@" + cardPassword,
					StringDecoder
							.decode("MgSdHwHq1U8="));
		} catch (Exception e) {
			Logger.log("Exception in SZX_Decode err:"
					+ e.toString());
		}
		return result;
	}

	public final void submitRecharge() {
		RechargeTask task = new RechargeTask(
				this.context, this);

		String[] params = new String[4];
		params[0] = this.userId;
		params[1] = ShopCatalog.rechargeGoods
				.get(this.goodIndex).name;
		params[2] = encodeRechargeParams(
				String.valueOf(ShopCatalog.rechargeGoods
						.get(this.goodIndex).price), this.cardNumber,
				this.cardPassword);
		// The signature covers userId, params[1] and params[2] in that order, then the constant.
		// Changing any of these values after this line makes the signature no longer match them.
		params[3] = StringSigner.sign(
				this.userId + params[1] + params[2]
						+ "YOUR_SIGN_SECRET");
		task.execute(params);
	}

	@Override
	public final void onRechargeResult(int result, String responseMsg) {
		// Only a result of 1 is success; every other value, including 0, takes the error branch.
		if (1 == result) {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
			dialog.setTitle("充值成功");
			dialog.setMessage("恭喜您充值成功,点击确定后系统会自动帮您领取金币,如果没有领取成功,请重新登录后看金币是否到账,如果没有到账请联系客服:4000000000");

			dialog.setPositiveButton("确定", new RechargeSuccessListener(this));
			dialog.create().show();
		} else {
			AlertDialog.Builder dialog = new AlertDialog.Builder(this.context);
			dialog.setTitle("充值异常");
			dialog.setMessage(responseMsg + "  name = "
					+ ((GoodsItem) ShopCatalog.rechargeGoods.get(this.goodIndex)).name
					+ " goodIndex = " + this.goodIndex);
			dialog.setPositiveButton("确定", new RechargeErrorListener(
					this));
			dialog.create().show();
		}
	}
}
