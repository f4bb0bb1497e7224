/*
 * Receives the order text that a MobileOrderTask fetched, on the main thread.
 */
package tasks;

public interface MobileOrderCallback {
	void onFinished(String resultText);
}
