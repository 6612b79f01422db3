// Stand-in for the Leadbolt SDK's AdController: the ad service is not rebuilt, so no ad or notification is
// ever shown, loaded or clicked; a load is only counted, so that a caller can be seen to have asked.
package com.Leadbolt;

import android.content.Context;

public class AdController {
	public static int loadRequests, notificationRequests;

	public AdController(Context context, String sectionId) {
		this(context, sectionId, null);
	}

	public AdController(Context context, String sectionId, AdListener listener) {
	}

	public void loadAd() {
		loadRequests++;
	}

	public void loadNotification() {
		notificationRequests++;
	}

	public void destroyAd() {
	}
}
