/*
 * Receives the order text that a CoinOrderTask fetched, on the main thread.
 */
package tasks;

public interface CoinOrderCallback {
	void onOrderNumberReceived(String orderNumber);
}
