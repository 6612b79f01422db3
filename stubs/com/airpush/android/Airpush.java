// Stand-in for the Airpush SDK: the push-ad service is not rebuilt, so nothing is ever shown; a start is
// only counted, so that a caller can be seen to have started it.
package com.airpush.android;

import android.content.Context;

public class Airpush {
	public static int starts;

	public Airpush(Context context, String appId, String apiKey, boolean testMode, boolean enablePush,
			boolean enableIcon) {
		starts++;
	}
}
