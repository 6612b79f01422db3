// Stand-in for Google Analytics' GoogleAnalyticsTracker: an analytics service is not rebuilt, so a session
// only notes its account while it is open and nothing is sent anywhere.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private String account;

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {
		account = accountId;
	}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		account = accountId;
	}

	public boolean setCustomVar(int index, String name, String value, int scope) {
		return account != null;
	}

	/**
	 * Dropped here; the real tracker queues a hit.
	 */
	public void trackPageView(String page) {
	}

	public void stopSession() {
		account = null;
	}
}
