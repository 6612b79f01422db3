// Stand-in for the OpenFeint SDK's Dashboard: the service is not rebuilt, so no dashboard screen opens; the
// last request is kept, so that a caller can be seen to have asked.
package com.openfeint.api.ui;

public class Dashboard {
	public static String lastOpened;

	public static void open() {
		lastOpened = "dashboard";
	}

	public static void openLeaderboard(String leaderboardId) {
		lastOpened = "leaderboard " + leaderboardId;
	}
}
