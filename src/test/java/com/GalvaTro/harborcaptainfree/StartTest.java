/*
 * Builds the Start activity through create, start, resume and visible on a landscape 854x480 dp
 * screen. It then polls the main looper until Start asks to launch another activity. It checks
 * that the launched activity is Main, that Start is finishing, that the progress layout is gone
 * and that Settings.tracker has been set.
 */
package com.GalvaTro.harborcaptainfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
public class StartTest {

	/** The launcher shows the splash loader, sets up the tracker and OpenFeint, then hands over to Main. */
	@Test
	public void startShowsSplashThenOpensMain() throws Exception {
		Start start = Robolectric.buildActivity(Start.class).create().start().resume().visible().get();

		Intent next = null;
		// The loop ends as soon as a started activity is recorded, or once uptime passes a 10000
		// ms deadline; in the second case next stays null and assertNotNull fails.
		long until = SystemClock.uptimeMillis() + 10000;
		while (next == null && SystemClock.uptimeMillis() < until) {
			Thread.sleep(20);
			// Each pass runs the work queued on the main thread, so a handover posted from there
			// shows up as the next started activity.
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(start).getNextStartedActivity();
		}
		assertNotNull(next);
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertTrue(start.isFinishing());
		assertEquals(View.GONE, start.findViewById(R.id.lin_progress_bar).getVisibility());
		assertNotNull(Settings.tracker);
	}
}
