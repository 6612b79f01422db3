/*
 * Launches SubmitScore with a score extra of 42 and checks that it opened leaderboard 879267 and
 * submitted that score. Score.submitTo always answers through onFailure, and the test checks that
 * the activity then finishes with RESULT_CANCELED.
 */
package com.GalvaTro.harborcaptainfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitScoreTest {

	@Test
	public void scoreGoesToLeaderboardAndUnreachableServerCancels() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubmitScore.class);
		intent.putExtra("score", 42);
		// Only create() is driven, so every effect checked below must already happen during
		// onCreate.
		SubmitScore activity = Robolectric.buildActivity(SubmitScore.class, intent).create().get();

		// Dashboard keeps only its last request, so this also shows that no later open replaced
		// the leaderboard one.
		assertEquals("leaderboard 879267", Dashboard.lastOpened);
		assertEquals(42, Score.lastSubmitted.score);
		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}
}
