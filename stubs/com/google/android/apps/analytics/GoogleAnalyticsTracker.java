// Stand-in for Google Analytics' GoogleAnalyticsTracker: an analytics service is not rebuilt; the tracker
// keeps the open session's account and the page views of it, and sends nothing anywhere.
package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleAnalyticsTracker {
	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private String account;
	private final List<String> pageViews = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	public void startNewSession(String accountId, Context context) {
		startNewSession(accountId, -1, context);
	}

	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
		account = accountId;
		pageViews.clear();
	}

	public boolean setCustomVar(int index, String name, String value, int scope) {
		return account != null;
	}

	public void trackPageView(String page) {
		if (account != null) {
			pageViews.add(page);
		}
	}

	public void stopSession() {
		account = null;
	}

	public String getAccount() {
		return account;
	}

	public List<String> getPageViews() {
		return pageViews;
	}
}
