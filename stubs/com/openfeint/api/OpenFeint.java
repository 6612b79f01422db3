// Stand-in for the OpenFeint SDK: the sign-in service and its server are not rebuilt, so no user is ever
// signed in; initialize only keeps the settings it was given.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {
	private static OpenFeintSettings settings;

	public static void initialize(Context context, OpenFeintSettings givenSettings, OpenFeintDelegate delegate) {
		settings = givenSettings;
	}

	public static boolean isUserLoggedIn() {
		return false;
	}

	public static OpenFeintSettings getSettings() {
		return settings;
	}
}
