/*
 * Sends one POST per execute() on a background thread and passes the response body to the callback
 * as raw, unparsed text; the context argument is not kept.
 */
package tasks;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.os.AsyncTask;

import com.zs108.net.NetworkUtils;

/**
 * Asks the game's order server for a coin order (action, userid, money, name) off the main thread;
 * the order number, or "0" when none was given, reaches the callback on the main thread.
 */
public final class CoinOrderTask extends AsyncTask<String, Void, String> {
	private final CoinOrderCallback callback;

	public CoinOrderTask(Context context, CoinOrderCallback callback) {
		this.callback = callback;
	}

	@Override
	protected final String doInBackground(String... params) {
		Map<String, String> map = new HashMap<String, String>();
		// params must hold four strings in this order; with fewer, ArrayIndexOutOfBoundsException
		// is thrown on the background thread.
		map.put("action", params[0]);
		map.put("userid", params[1]);
		map.put("money", params[2]);
		map.put("name", params[3]);
		InputStream in = NetworkUtils.getInputStreamByPost(
				"http://203.0.113.10/game/2/impinter/getorder.php", map, "UTF-8");
		// Only a null stream from getInputStreamByPost turns into "0"; any body that was read goes
		// through as it is.
		return in == null ? "0" : NetworkUtils.readToString(in);
	}

	@Override
	protected final void onPostExecute(String orderNumber) {
		this.callback.onOrderNumberReceived(orderNumber);
	}
}
