/*
 * Declares the server calls as Retrofit interfaces; getAboutUs sends GET getAboutUs with
 * platformId as a query parameter and returns the raw body.
 */
package org.selrivo.net;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The server's clientAPI calls, relative to NetConfiguration.server_api_baseurl. */
public class CallUtils {
	public interface getAboutUs {
		@GET("getAboutUs")
		Call<String> getCall(@Query("platformId") String platformId);
	}
}
