// Stand-in for the Heyzap SDK: a sign-in service is not rebuilt, so no one is ever checked in; calls are
// only counted, so that a caller can be seen to have made them.
package com.heyzap.sdk;

import android.content.Context;

public class HeyzapLib {
	public static int loads, checkins;

	public static void load(Context context) {
		loads++;
	}

	public static void checkin(Context context, String message) {
		checkins++;
	}
}
