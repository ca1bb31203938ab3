/*
 * Builds Retrofit services on the server's base URL and runs String calls asynchronously, turning
 * each outcome into exactly one Message for the caller's Handler. Callers tell replies apart by
 * the "type" value they passed in as taskId.
 */
package org.selrivo.net;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitUtils {
	public static <T> T createApi(Context context, Class<T> service) {
		// The scalars converter keeps bodies as raw strings, so parsing the JSON is left to
		// whoever handles the message.
		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(NetConfiguration.server_api_baseurl)
				.addConverterFactory(ScalarsConverterFactory.create())
				.build();
		return retrofit.create(service);
	}

	/**
	 * Runs the call and sends handler one message whose data holds "type" (taskId), "state"
	 * (NetConfiguration.NET_RESULT_*) and, when the call succeeds, "content" (the body).
	 */
	public static void Request(Context context, final int taskId, Call<String> call, final Handler handler) {
		call.enqueue(new Callback<String>() {
			@Override
			public void onResponse(Call<String> call, Response<String> response) {
				if (response.isSuccessful()) {
					sendResult(handler, taskId, NetConfiguration.NET_RESULT_OK, response.body());
				} else {
					// Any status outside 2xx is reported as a server error with null content.
					sendResult(handler, taskId, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
				}
			}

			@Override
			public void onFailure(Call<String> call, Throwable t) {
				// Transport failures, such as a refused connection, get the same state as a bad
				// status, so the handler cannot tell the two apart.
				sendResult(handler, taskId, NetConfiguration.NET_RESULT_ERROR_SERVER, null);
			}
		});
	}

	private static void sendResult(Handler handler, int taskId, int state, String content) {
		Bundle data = new Bundle();
		data.putInt("type", taskId);
		data.putInt("state", state);
		data.putString("content", content);
		// obtainMessage binds the message to handler, which then runs it on its own looper's
		// thread.
		Message msg = handler.obtainMessage();
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
