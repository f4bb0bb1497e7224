/*
 * Posts once per execute() and parses the body into a JSONObject on the background thread.
 * onPostExecute then only maps that object to the callback's (result, message) pair on the main
 * thread. The context argument is not kept.
 */
package tasks;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import android.content.Context;
import android.os.AsyncTask;

import com.zs108.net.Logger;
import com.zs108.net.NetworkUtils;

/**
 * Sends a card recharge (userid, name, the encoded data, sign) to the game's recharge server off the
 * main thread. Its answer {"result":1|other,"msg":"..."} reaches the callback on the main thread.
 */
public final class RechargeTask extends AsyncTask<String, Void, JSONObject> {
	private final RechargeCallback callback;

	public RechargeTask(Context context, RechargeCallback callback) {
		this.callback = callback;
	}

	@Override
	protected final JSONObject doInBackground(String... params) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userid", params[0]);
		map.put("name", params[1]);
		map.put("data", params[2]);
		map.put("sign", params[3]);
		InputStream in = NetworkUtils.getInputStreamByPost(
				"http://203.0.113.10/game/2/impinter/recharge.php", map, "UTF-8");
		try {
			// A null stream, a failed read, or a body that is not a JSON object all end as null;
			// the last two are logged first.
			return in == null ? null : new JSONObject(NetworkUtils.readToString(in));
		} catch (Exception e) {
			Logger.log("RechargeTask err:" + e.toString());
			return null;
		}
	}

	@Override
	protected final void onPostExecute(JSONObject answer) {
		// A null answer becomes result 0 with a fixed message asking the user to check the network
		// and retry. optInt also gives 0 when "result" is missing, and optString gives "" when
		// "msg" is missing.
		if (answer == null)
			this.callback.onRechargeResult(0, "充值请求失败,请检查网络重试!");
		else
			this.callback.onRechargeResult(answer.optInt("result"), answer.optString("msg"));
	}
}
