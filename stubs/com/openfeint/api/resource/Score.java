// Stand-in for the OpenFeint SDK's Score: the OpenFeint server can't be reached, so a submission always
// answers through the failure callback; the last score sent is kept, so that a caller can be seen to have sent it.
package com.openfeint.api.resource;

public class Score {
	public static Score lastSubmitted;

	public final long score;
	public final String displayText;

	public Score(long score, String displayText) {
		this.score = score;
		this.displayText = displayText;
	}

	public void submitTo(Leaderboard leaderboard, SubmitToCB cb) {
		lastSubmitted = this;
		cb.onFailure("OpenFeint server unreachable: score " + score + " not sent to " + leaderboard.resourceID);
	}

	public abstract static class SubmitToCB {
		public abstract void onSuccess(boolean newHighScore);

		public abstract void onFailure(String exceptionMessage);
	}
}
