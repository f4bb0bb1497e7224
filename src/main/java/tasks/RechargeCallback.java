/*
 * Receives a RechargeTask's result code and message; code 0 also covers a request that got no
 * answer.
 */
package tasks;

public interface RechargeCallback {
	void onRechargeResult(int result, String responseMsg);
}
