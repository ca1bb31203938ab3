/*
 * Static helpers for local midnight, dip-to-pixel conversion and checking that a string is
 * non-empty.
 */
package org.selrivo;

import android.content.Context;

import java.util.Calendar;

public class MyUtil {
	/** The start of today, local time, in milliseconds. */
	public static long getTodayTimestamp() {
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public static int convertDipToPixels(Context context, float dips) {
		// Adding 0.5 before the cast rounds to the nearest pixel: 3 dips at density 1.5 give 4.5 +
		// 0.5 = 5 px.
		return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isValid(String str) {
		return str != null && str.length() > 0;
	}
}
