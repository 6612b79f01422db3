// Stand-in for the OpenFeint SDK's Leaderboard: its id on the unreachable server.
package com.openfeint.api.resource;

public class Leaderboard {
	public final String resourceID;

	public Leaderboard(String resourceID) {
		this.resourceID = resourceID;
	}
}
