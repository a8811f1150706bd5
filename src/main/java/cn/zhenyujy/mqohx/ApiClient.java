/*
 * Runs a form-encoded HTTP request on a new thread against the stored api_base_url plus a path,
 * then hands the whole response body or the exception to ApiCallback on the main thread.
 */
package cn.zhenyujy.mqohx;

import android.os.Handler;
import android.os.Looper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class ApiClient {

	private static final ApiClient INSTANCE = new ApiClient();

	public static ApiClient getInstance() {
		return INSTANCE;
	}

	public void request(ApiCallback callback, String method, Map<String, String> params, String path) {
		// Tied to the main looper so callbacks reach the UI thread.
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				String body = "";
				for (Map.Entry<String, String> e : params.entrySet()) {
					// Every pair gets a leading "&": {to_uid=7} sends "&to_uid=7".
					body += "&" + URLEncoder.encode(e.getKey(), "UTF-8") + "=" + URLEncoder.encode(e.getValue(), "UTF-8");
				}
				HttpURLConnection conn = (HttpURLConnection) new URL(Config.getInstance().getString("api_base_url", "") + path).openConnection();
				conn.setRequestMethod(method.toUpperCase());
				conn.setDoOutput(true);
				conn.getOutputStream().write(body.getBytes("UTF-8"));
				// The \A delimiter makes the whole stream one token.
				String result = new Scanner(conn.getInputStream(), "UTF-8").useDelimiter("\\A").next();
				main.post(() -> callback.onSuccess(result));
			} catch (Exception error) {
				main.post(() -> callback.onFail(error));
			}
		}).start();
	}
}
