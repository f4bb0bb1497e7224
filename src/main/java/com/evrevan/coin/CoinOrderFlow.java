/*
 * Runs a coin purchase. submitOrder reads the catalog entry at itemIndex and passes action "1",
 * the user id, the price and the name to CoinOrderTask, which reports back through
 * onOrderNumberReceived. A reply of "0", or any exception, shows a failure alert. Any other reply
 * is kept as the order number, shows a confirm/cancel dialog and starts an OrderStatusPoller
 * thread. That thread reads userId, startTime, isPolling and timeoutMillis from this object, so
 * startTime and isPolling must be set before start().
 */
package com.evrevan.coin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.evrevan.ShopCatalog;

import tasks.CoinOrderCallback;
import tasks.CoinOrderTask;

public final class CoinOrderFlow implements CoinOrderCallback {
	Context context;
	String userId;
	String orderNumber;
	String price;
	ProgressDialog progressDialog;
	Handler callbackHandler;
	/**
	 * Milliseconds from System.currentTimeMillis when polling began. The poller stops once now
	 * minus startTime reaches timeoutMillis (60000, or 60 s).
	 */
	long startTime = 0L;
	/**
	 * Set true when polling starts; the poller clears it when the server reply starts with "0".
	 * Its final value picks message 0 or 1 for callbackHandler.
	 */
	boolean isPolling = false;
	long timeoutMillis = 60000L;
	Handler pollHandler;
	private String itemName;
	private int itemIndex;

	public CoinOrderFlow(Context context, String userId, Handler callbackHandler,
			int itemIndex) {
		this.context = context;
		this.userId = userId;
		this.callbackHandler = callbackHandler;
		this.itemIndex = itemIndex;

		// The poller sends message 1 to this handler when its loop ends, whatever the outcome.
		this.pollHandler = new ProgressHandler(this);
	}

	/**
	 * Does nothing when no dialog is held, and nulls the field so a second call also does nothing.
	 */
	void dismissProgress() {
		if (this.progressDialog != null) {
			this.progressDialog.cancel();
			this.progressDialog.dismiss();
			this.progressDialog = null;
		}
	}

	void showProgress(String message) {
		// Drops any earlier dialog first, so at most one progress dialog is referenced at a time.
		dismissProgress();
		this.progressDialog = new ProgressDialog(this.context);
		this.progressDialog.setCanceledOnTouchOutside(false);
		this.progressDialog.setCancelable(false);
		this.progressDialog.setMessage(message);
		this.progressDialog.show();
	}

	public final void submitOrder() {
		CoinOrderTask task = new CoinOrderTask(
				this.context, this);
		// Price and name come from the same catalog index; an out-of-range itemIndex throws here,
		// before the task runs.
		this.price = String.valueOf(ShopCatalog.coinGoods
				.get(this.itemIndex).price);
		this.itemName = ShopCatalog.coinGoods.get(this.itemIndex).name;
		task.execute(new String[] { "1", this.userId,
				this.price,
				this.itemName });
	}

	@Override
	public final void onOrderNumberReceived(String orderNumber) {
		try {
			// Only the exact string "0" counts as failure; a null orderNumber throws and is
			// handled by the catch block below.
			if (orderNumber.compareTo("0") == 0) {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						this.context);
				builder.setTitle("示例娱乐平台");
				builder.setMessage("获取订单号失败,请检查网络重试!");
				builder.setCancelable(false);
				builder.setPositiveButton("确定", new PayErrorOkListener(this))
						.show();
			} else {
				this.orderNumber = orderNumber;
				AlertDialog.Builder builder = new AlertDialog.Builder(
						this.context);
				builder.setTitle("扣费确认");
				builder.setMessage("获取订单号成功，订单号为:" + this.orderNumber
						+ ",即将进行扣费充值，请确认！");
				builder.setPositiveButton("确定", new ChargeConfirmListener(
						this));
				builder.setNegativeButton("取消", new ChargeCancelListener(
						this));

				builder.create().show();

				// The timer starts when the dialog appears, not when the user confirms, so time
				// spent on the dialog counts against the 60 s.
				this.startTime = System.currentTimeMillis();
				this.isPolling = true;

				String pendingOrder = this.orderNumber;

				// The poller gets its own reference to this order number, so a later change to
				// orderNumber does not change which order it polls.
				new OrderStatusPoller(this, pendingOrder)
						.start();
			}
		} catch (Exception e) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
			builder.setTitle("示例娱乐平台");
			builder.setMessage("获取订单号失败,请检查网络重试!");
			builder.setCancelable(false);
			builder.setPositiveButton("确定", new PayExceptionOkListener(this))
					.show();
		}
	}
}
