/*
 * Asks for an order number for the mobile-pay catalog entry at itemIndex by running
 * MobileOrderTask with the user id and the price. The reply arrives in onFinished. A reply of
 * exactly "0", or an exception while handling it, shows a failure alert. Any other reply becomes
 * the order number and goes, with price, handler and user id, to a new MobilePayment. price is set
 * only in requestOrderNumber, so that call must come first.
 */
package com.evrevan.pay;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;

import com.evrevan.ShopCatalog;

import com.zs108.net.Logger;

import tasks.MobileOrderCallback;
import tasks.MobileOrderTask;

public final class MobilePayFlow implements MobileOrderCallback {
	private Context context;
	private String userId;
	private String orderNumber;
	private String price;
	private int itemIndex;
	private Handler handler;

	public MobilePayFlow(Context context, int itemIndex, String userId,
			Handler handler) {
		this.context = context;
		this.itemIndex = itemIndex;
		this.userId = userId;
		this.handler = handler;
	}

	public final void requestOrderNumber() {
		MobileOrderTask task = new MobileOrderTask(context,
				this);
		// An index outside mobilePayGoods throws here, before the task is created or run.
		this.price = String.valueOf(ShopCatalog.mobilePayGoods.get(this.itemIndex).price);
		task.execute(new String[] { userId,
				this.price });
	}

	@Override
	public final void onFinished(String resultText) {
		try {
			// A null resultText throws here and ends in the catch alert.
			if (resultText.compareTo("0") == 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle("示例娱乐平台");
				builder.setMessage("获取订单号失败,请检查网络重试!");

				builder.setPositiveButton("确定", new OrderErrorOkListener(this))
						.show();
			} else {
				this.orderNumber = resultText;
				// No reference to the MobilePayment is kept.
				new MobilePayment(context,
						this.price, this.orderNumber, this.handler, this.userId);
			}
		} catch (Exception e) {
			Logger.log("err in MobilePay onFinished!");
			
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("示例娱乐平台");
			builder.setMessage("获取订单号失败,请检查网络重试!");
			builder.setPositiveButton("确定", new OrderExceptionOkListener(this)).show();
		}
	}
}
