/*
 * Fills title and toUrl from one JSON entry; getString throws JSONException if either key is
 * missing, and the caller must then treat the entry as bad.
 */
package com.elvorio.wsy.items;

import org.json.JSONException;
import org.json.JSONObject;

/** One entry of the server's aboutUsList. */
public class UsDetailItem {
	public String title;
	public String toUrl;

	public void setPropertys(JSONObject obj) throws JSONException {
		title = obj.getString("title");
		toUrl = obj.getString("toUrl");
	}
}
