/*
 * Background thread that waits 3 s, then posts action "2", the user id and the order id every 3 s.
 * It keeps going while owner.isPolling is true and fewer than timeoutMillis have passed since
 * owner.startTime. When the loop ends it always sends message 1 to owner.pollHandler. It then
 * sends 0 to callbackHandler if isPolling is still true (time ran out), or 1 if a settled reply
 * cleared it.
 */
package com.evrevan.coin;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import com.zs108.net.Logger;
import com.zs108.net.NetworkUtils;

final class OrderStatusPoller extends Thread {
	final CoinOrderFlow owner;
	private final String orderId;

	OrderStatusPoller(CoinOrderFlow owner, String orderId) {
		super();
		this.owner = owner;
		this.orderId = orderId;
	}

	@Override
	public final void run() {
		try {
			Thread.sleep(3000L);
		} catch (Exception ignored) {
		}

		Map map = new HashMap();
		map.put("action", "2");
		map.put("userid", owner.userId);
		map.put("orderid", orderId);

		// Poll the order state every 3 s until it settles or the timeout passes
		while ((owner.isPolling)
				&& (System.currentTimeMillis() - owner.startTime < owner.timeoutMillis)) {
			Logger.log("startHuajian-->come in while()");
			InputStream inputStream = NetworkUtils
					.getInputStreamByPost("http://203.0.113.10/game/2/impinter/getorder.php",
							map, "UTF-8");

			if (inputStream != null) {
				String strResult = NetworkUtils.readToString(inputStream);
				Logger.log("startHuajiang-->order-->reg1=" + strResult);

				// A reply of "1" keeps polling, and any reply starting with "0" ends it. For
				// example, "1" continues, "0" or "07" stop, and "2" continues.
				if (strResult.compareTo("1") != 0) {
					if (strResult.startsWith("0")) {
						owner.isPolling = false;
					}
				}

				try {
					Thread.sleep(3000L);
					continue;
				} catch (Exception sleepError) {
					Logger.log("err int getorder"
							+ sleepError.toString());
				}
			} else {
				// A null stream means the request failed, so the thread just waits 3 s and retries
				// until time runs out.
				try {
					Thread.sleep(3000L);
				} catch (Exception sleepError) {
					Logger.log("err int getorder"
							+ sleepError.toString());
				}
			}
		}
		// Sent before the outcome message, so pollHandler hears about the end first in both cases.
		owner.pollHandler.sendEmptyMessage(1);

		Logger.log("running_coinThread = " + owner.isPolling);

		if (owner.isPolling)
			owner.callbackHandler.obtainMessage(0).sendToTarget();
		else
			owner.callbackHandler.obtainMessage(1).sendToTarget();
	}
}
