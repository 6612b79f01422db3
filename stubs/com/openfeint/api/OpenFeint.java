// Stand-in for the OpenFeint SDK: the sign-in service and its server are not rebuilt, so no user is ever
// signed in and initialize has nothing to set up.
package com.openfeint.api;

import android.content.Context;

public class OpenFeint {
	public static void initialize(Context context, OpenFeintSettings settings, OpenFeintDelegate delegate) {
	}

	public static boolean isUserLoggedIn() {
		return false;
	}
}
