/*
 * Plays each game-screen job on all four maps. The parameterized runner builds one GameTest per
 * map number, and each test starts that map through SelectMap with GameDriver. The tests step
 * frames and send touches, then read the game's fields, its dialogs or its saved preferences.
 * Before each test, the map's harbour unlocks, the high score and the rank are cleared, and the
 * static Options and Settings values are set again, because those statics outlive a single test.
 * Geometry that differs per map, such as lock positions and exit routes, is kept in small helpers
 * keyed by the map number, so the test bodies stay the same for every map.
 */
package com.GalvaTro.harborcaptainfree;

import static com.GalvaTro.harborcaptainfree.GameDriver.centreX;
import static com.GalvaTro.harborcaptainfree.GameDriver.centreY;
import static com.GalvaTro.harborcaptainfree.GameDriver.flag;
import static com.GalvaTro.harborcaptainfree.GameDriver.get;
import static com.GalvaTro.harborcaptainfree.GameDriver.x;
import static com.GalvaTro.harborcaptainfree.GameDriver.y;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.Collection;

/** The jobs of a game screen (../shared/game-jobs.md), played on each of the four maps. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {

	/**
	 * {0} is the map number, so each run is reported as map 1 to map 4.
	 */
	@ParameterizedRobolectricTestRunner.Parameters(name = "map {0}")
	public static Collection<Object[]> maps() {
		// Map numbers are 1-based here; start() turns them into the chooser's zero-based gallery
		// positions.
		return Arrays.asList(new Object[][] { { 1 }, { 2 }, { 3 }, { 4 } });
	}

	private final int map;

	public GameTest(int map) {
		this.map = map;
	}

	@Before
	public void freshGame() {
		// Clearing HarborsMap<n> relocks the map's extra harbours, so tests that need the yellow
		// harbour unlock it again. HarborCaptainFree holds the high score that two tests read
		// back.
		RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborsMap" + map, 0).edit().clear().commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborCaptainFree", 0).edit().clear().commit();
		// AchLvl1 holds the rank value that pointsBringRanksAndExtraLives expects to turn from 0
		// into 1.
		RuntimeEnvironment.getApplication().getSharedPreferences("R.values.AchLvl1", 0).edit().clear().commit();
		// MenuTest flips some of these statics, so each test sets them to known values first: both
		// sounds on, easy difficulty and auto parking on.
		Options.sound_OnOff = "on";
		Options.bgsound_OnOff = "on";
		Options.difficulty_Level = "easy";
		Settings.auto_parking = true;
	}

	/** The game as SelectMap starts it, with no boat but the first. */
	private GameDriver start() {
		// Gallery positions start at 0, so map 1 is position 0 and map 4 is position 3.
		GameDriver game = GameDriver.fromChooser(map - 1);
		// Pushes the next-boat counter far back. Only the first boat ever appears, so
		// boats().get(0) stays the same boat for the whole test.
		game.noMoreBoats();
		return game;
	}

	/** Where the yellow harbour's lock is tapped (maps 2-4). */
	private float[] yellowLock(GameDriver game) {
		// The positions are fractions of the screen size, so they follow the configured size; with
		// width 854 and height 480, map 2's lock would be at 653.3, 96. Map 1's entry is null, so
		// only maps 2-4 may call this helper.
		float[][] locks = { null, { 0.765f, 0.2f }, { 0.672f, 0.885f }, { 0.447f, 0.235f } };
		return new float[] { locks[map - 1][0] * game.width(), locks[map - 1][1] * game.height() };
	}

	/** A route from the boat to the first yellow harbour, around map 4's island. */
	private float[] routeToYellow(GameDriver game, Object boat) {
		// Aims at the middle of the first yellow zone from the view's tempZone1 bounds; for
		// example, X1 = 600 and X2 = 700 give tx = 650.
		float tx = (game.zone("tempZone1X1") + game.zone("tempZone1X2")) / 2f;
		float ty = (game.zone("tempZone1Y1") + game.zone("tempZone1Y2")) / 2f;
		// On map 4 the route first runs almost straight up to y = 70, 8 px left of the boat's
		// centre, and only then turns to the harbour.
		if (map == 4) {
			return new float[] { centreX(boat), centreY(boat), centreX(boat) - 8, 70, tx, ty };
		}
		return new float[] { centreX(boat), centreY(boat), tx, ty };
	}

	/** A route from the berth out over the sea's edge where boats leave the map. */
	private float[] routeOut(GameDriver game, Object boat) {
		float cx = centreX(boat), cy = centreY(boat);
		// Each map has its own exit edge. Map 3 goes down to y 250 and then right, past width +
		// 60. Map 4 goes out over the top, at y 2. Maps 1 and 2 head right, past width + 40 and
		// 100 px lower.
		if (map == 3) {
			return new float[] { cx, cy, cx - 20, 250, game.width() + 60, 240 };
		}
		if (map == 4) {
			return new float[] { cx, cy, cx - 60, 2 };
		}
		return new float[] { cx, cy, game.width() + 40, cy + 100 };
	}

	@Test
	public void boatRoutedToItsHarbourUnloadsAndLeavesForAPoint() {
		GameDriver game = start();
		// From the start, the banner must be attached to a parent and the background music must be
		// playing.
		View banner = (View) get(game.game, "_ad");
		assertNotNull(banner.getParent());
		MediaPlayer music = (MediaPlayer) get(game.game, "backgroundSound");
		assertTrue(music.isPlaying());

		// On maps 2-4 the yellow harbour starts locked. The ad click opens it, and the unlock is
		// saved as Yellow in that map's preferences.
		if (map > 1) {
			float[] lock = yellowLock(game);
			game.unlockByAd(lock[0], lock[1]);
			assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborsMap" + map, 0)
					.getBoolean("Yellow", false));
		}
		// 60 frames let the first boat come onto the sea before a route is drawn from it.
		game.frames(60);
		Object boat = game.boats().get(0);
		game.drag(routeToYellow(game, boat));
		// flgGoforParking must be set as soon as the drawn route ends inside the boat's harbour
		// zone.
		assertTrue(flag(boat, "flgGoforParking"));

		// The loop waits until flgParking1 clears, meaning the boat has unloaded. Unloading alone
		// scores nothing, so the score is still 0.
		game.untilUnloaded(boat, 1500);
		assertFalse(flag(boat, "flgParking1"));
		assertEquals(0, game.score());

		// A second route takes the boat over the exit edge. Leaving the map is what brings the
		// point, and the 3 starting lives stay untouched.
		game.drag(routeOut(game, boat));
		game.untilGone(boat, 1500);
		assertFalse(game.boats().contains(boat));
		assertEquals(1, game.score());
		assertEquals(3, game.lives());
	}

	@Test
	public void withAutoParkingABoatInItsHarbourZoneParksByItself() {
		GameDriver game = start();
		if (map > 1) {
			float[] lock = yellowLock(game);
			game.unlockByAd(lock[0], lock[1]);
		}
		game.frames(60);
		Object boat = game.boats().get(0);
		// Drops the boat into the middle of the yellow zone with no route drawn, so only auto
		// parking can start the parking.
		GameDriver.place(boat, (game.zone("tempZone1X1") + game.zone("tempZone1X2")) / 2f,
				(game.zone("tempZone1Y1") + game.zone("tempZone1Y2")) / 2f);
		// One frame is enough for the game to notice the boat inside its zone.
		game.frames(1);
		assertTrue(flag(boat, "flgGoforParking"));
		game.untilUnloaded(boat, 1500);
		assertFalse(flag(boat, "flgParking1"));

		// With auto parking off, a fresh game with its boat put in the same zone must not start
		// parking by itself.
		Settings.auto_parking = false;
		game = start();
		game.frames(60);
		boat = game.boats().get(0);
		GameDriver.place(boat, (game.zone("tempZone1X1") + game.zone("tempZone1X2")) / 2f,
				(game.zone("tempZone1Y1") + game.zone("tempZone1Y2")) / 2f);
		game.frames(1);
		assertFalse(flag(boat, "flgGoforParking"));
	}

	/** Two boats on the sea, the second moved onto the first. */
	private Object[] twoBoatsTouching(GameDriver game) {
		// Runs at most 3000 frames. While fewer than two boats exist, check is set high so the
		// next boat becomes due; once two exist, it is set far back so no third one comes. The
		// loop also keeps going while either of the first two boats carries flgcrash.
		for (int i = 0; i < 3000 && (game.boats().size() < 2 || flag(game.boats().get(0), "flgcrash")
				|| flag(game.boats().get(1), "flgcrash")); i++) {
			GameDriver.set(game.game, "check", game.boats().size() < 2 ? 1000000 : -1000000);
			game.frames(1);
		}
		// No boat may arrive after the pair, so indices 0 and 1 keep naming these two.
		game.noMoreBoats();
		Object first = game.boats().get(0);
		Object second = game.boats().get(1);
		// Both boats must be flgOnSurface before they are stacked; the wait ends after 600 frames
		// either way.
		for (int i = 0; i < 600 && !(flag(first, "flgOnSurface") && flag(second, "flgOnSurface")); i++) {
			game.frames(1);
		}
		// The second boat gets the first one's top left corner. The caller's next frame decides
		// between a warning and a crash.
		GameDriver.call(second, "setX", x(first));
		GameDriver.call(second, "setY", y(first));
		return new Object[] { first, second };
	}

	@Test
	public void crashCostsALifeAndRunningOutEndsTheGameWithRankAndHighScore() throws Exception {
		GameDriver game = start();
		Object[] boats = twoBoatsTouching(game);
		// close, side by side in one row: a warning, no crash
		GameDriver.call(boats[1], "setX", x(boats[0]) + GameDriver.bitmap(boats[0]).getWidth() + 5);
		// A single frame runs the nearness check on the new positions.
		game.frames(1);
		assertTrue(flag(boats[0], "flgWarning"));
		assertFalse(flag(boats[0], "flgcrash"));
		// close, one beside and below the other: a warning, no crash
		GameDriver.call(boats[1], "setX", x(boats[0]) + GameDriver.bitmap(boats[0]).getWidth() + 5);
		GameDriver.call(boats[1], "setY", y(boats[0]) + GameDriver.bitmap(boats[0]).getHeight() + 5);
		game.frames(1);
		// The diagonal case must also start warningsound, and no life may be lost.
		assertTrue(((MediaPlayer) get(game.game, "warningsound")).isPlaying());
		assertFalse(flag(boats[0], "flgcrash"));
		assertEquals(3, game.lives());

		// With the same corner for both boats the result is a crash, and lives drop from 3 to 2.
		GameDriver.call(boats[1], "setX", x(boats[0]));
		GameDriver.call(boats[1], "setY", y(boats[0]));
		game.frames(1);
		assertTrue(flag(boats[0], "flgcrash"));
		assertEquals(2, game.lives());
		// the life-lost message takes both crashed boats off the sea
		((Handler) get(game.game, "m_Handler")).sendEmptyMessage(0);
		// idle() runs the posted message on the main looper before the boats are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(game.boats().contains(boats[0]));
		assertFalse(game.boats().contains(boats[1]));
		// The life-lost dialog is dismissed here. Otherwise runThreadUntilDialog would find it
		// still showing and return it in place of the game-over dialog.
		ShadowDialog.getLatestDialog().dismiss();

		// With score 25 and 0 lives, the next crash ends the game. 25 must then appear in the
		// dialog, in the high score and in the submit intent.
		GameDriver.set(game.game, "score", 25);
		GameDriver.set(game.game, "remaining_lives", 0);
		twoBoatsTouching(game);
		// The game-over dialog is expected from the game's own frame thread, so that thread runs
		// here for up to 8 seconds.
		AlertDialog over = game.runThreadUntilDialog(8000);
		assertNotNull(over);
		ShadowAlertDialog shown = shadowOf(over);
		assertTrue(shown.getTitle().toString().startsWith("Game Over"));
		assertTrue(shown.getMessage().toString().contains("Your Score : 25"));
		// The message must carry the rank text that matches 25 points.
		assertTrue(shown.getMessage().toString().contains("PETTY OFFICEER"));
		// The high score is read from HighScoreMap1 on every map.
		assertEquals(25, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborCaptainFree", 0)
				.getInt("HighScoreMap1", 0));

		// Pressing Submit Score must start SubmitScore and pass the score as its score extra.
		GameDriver.press(over, "Submit Score");
		Intent submit = shadowOf(game.game).getNextStartedActivity();
		assertEquals(SubmitScore.class.getName(), submit.getComponent().getClassName());
		assertEquals(25, submit.getExtras().getInt("score"));
	}

	@Test
	public void pauseHoldsTheBoatsUntilResume() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// The pause button is 60 px left of the bottom right corner and 30 px above it.
		game.tap(game.width() - 60, game.height() - 30);
		assertTrue((Boolean) get(game.game, "flgPause"));
		AlertDialog pause = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(shadowOf(pause).getTitle().toString().startsWith("Game Pause"));
		float heldX = x(boat), heldY = y(boat);
		// 30 frames while paused must leave the boat exactly where it was.
		game.frames(30);
		assertEquals(heldX, x(boat), 0.001);
		assertEquals(heldY, y(boat), 0.001);

		GameDriver.press(pause, "Resume");
		assertFalse((Boolean) get(game.game, "flgPause"));
		// After Resume, the same 30 frames must move the boat.
		game.frames(30);
		assertNotEquals(heldX, x(boat), 0.001);
	}

	@Test
	public void boatsArriveOverTime() {
		// This game starts without noMoreBoats, so its own arrival timing applies: one boat after
		// 60 frames, and more within the next 200.
		GameDriver game = GameDriver.fromChooser(map - 1);
		game.frames(60);
		assertEquals(1, game.boats().size());
		game.frames(200);
		assertTrue(game.boats().size() > 1);
	}

	@Test
	public void tapStopsABoatAndTapRestartsIt() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// Takes a pixel 5 px in from the boat image's left edge, halfway down, while the boat
		// moves. A stopped boat is expected to show a different image at that spot.
		int moving = GameDriver.bitmap(boat).getPixel(5, GameDriver.bitmap(boat).getHeight() / 2);
		game.tap(centreX(boat), centreY(boat));
		float heldX = x(boat);
		game.frames(20);
		assertEquals(heldX, x(boat), 0.001);
		assertNotEquals(moving, GameDriver.bitmap(boat).getPixel(5, GameDriver.bitmap(boat).getHeight() / 2));
		game.tap(centreX(boat), centreY(boat));
		game.frames(20);
		assertNotEquals(heldX, x(boat), 0.001);
	}

	@Test
	public void fastForwardBackAndLeavingTheAppHoldTheGame() {
		GameDriver game = start();
		Object boat = game.boats().get(0);
		// The fast-forward button is 30 px in from the top right corner. Each tap raises the
		// boat's gamespeed, to 1.5 after the first tap and 2.5 after the second.
		game.tap(game.width() - 30, 30);
		assertEquals(1.5, (Double) get(boat, "gamespeed"), 0.001);
		game.tap(game.width() - 30, 30);
		assertEquals(2.5, (Double) get(boat, "gamespeed"), 0.001);

		// Back must open the Are You Sure? dialog and pause the game; No must resume it.
		game.game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Are You Sure?", shadowOf(sure).getTitle().toString());
		assertTrue((Boolean) get(game.game, "flgPause"));
		GameDriver.press(sure, "No");
		assertFalse((Boolean) get(game.game, "flgPause"));

		// Leaving the app and coming back must leave the game paused with a dialog on screen.
		game.controller.pause().resume();
		assertTrue((Boolean) get(game.game, "flgPause"));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());

		// Back and then Yes with score 7 must return to Main and save 7 as the high score, which
		// was cleared before the test.
		GameDriver.set(game.game, "score", 7);
		game.game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		GameDriver.press((AlertDialog) ShadowDialog.getLatestDialog(), "Yes");
		assertSame(Main.class, classOf(shadowOf(game.game).getNextStartedActivity()));
		assertEquals(7, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborCaptainFree", 0)
				.getInt("HighScoreMap1", 0));
	}

	@Test
	public void musicFollowsTheSettingAndItsPlayersAreReleased() {
		GameDriver game = start();
		MediaPlayer first = (MediaPlayer) get(game.game, "backgroundSound");
		// A pause and resume must release the first player, leaving it in state END, and start a
		// new player that plays.
		game.controller.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer music = (MediaPlayer) get(game.game, "backgroundSound");
		assertTrue(music.isPlaying());
		// Destroying the activity must release the current player too.
		game.controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());

		// With music off no player exists, either at start or after a resume.
		Options.bgsound_OnOff = "off";
		game = start();
		assertNull(get(game.game, "backgroundSound"));
		game.controller.pause().resume();
		assertNull(get(game.game, "backgroundSound"));
	}

	@Test
	public void aNewIntentKeepsTheGameOnScreen() {
		GameDriver game = start();
		// A new intent must keep the game's view as the child of the content view's first child.
		game.controller.newIntent(new Intent(game.game.getIntent()));
		ViewGroup content = game.game.findViewById(android.R.id.content);
		assertSame(content.getChildAt(0), ((View) game.view).getParent());
	}

	/** Two boats parked at their berths: map 1's yellow and green, the yellow berths 1 and 2 on the others. */
	@Test
	public void parkedBoatsKeepTheirBerthsTaken() {
		GameDriver game = start();
		Object[] boats = twoBoatsTouching(game);
		// The second boat moves 200 px right of the first, so they no longer touch.
		GameDriver.place(boats[1], x(boats[0]) + 200, y(boats[0]));
		for (Object boat : boats) {
			// Both boats become type 1 and parked. flgHarbor1 true gives berth 1 and false gives
			// berth 2. On map 1 the second boat is type 4 instead, the green boat.
			GameDriver.set(boat, "BoatType", 1);
			GameDriver.set(boat, "flgParked", true);
		}
		GameDriver.set(boats[0], "flgHarbor1", true);
		GameDriver.set(boats[1], "flgHarbor1", false);
		if (map == 1) {
			GameDriver.set(boats[1], "BoatType", 4);
		}
		// A single pass of the game loop logic must mark both berths as taken, that is false.
		GameDriver.call(game.view, "main_game_loop_logic");
		assertFalse((Boolean) get(game.game, map == 1 ? "yellow_haorbor" : "yellow_harbor"));
		assertFalse((Boolean) get(game.game, map == 1 ? "green_harbor" : "yellow_harbor2"));
	}

	@Test
	public void greenBoatAutoParkedTakesTheGreenBerthAndLeavesTheBlueOne() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// Type 4 is the green boat. On maps 2-4 the green harbour is opened by setting its field,
		// without an ad.
		GameDriver.set(boat, "BoatType", 4);
		if (map > 1) {
			GameDriver.set(game.game, "green_harbor_unlocked", true);
		}
		GameDriver.place(boat, (game.zone("green_tempZone1X1") + game.zone("green_tempZone1X2")) / 2f,
				(game.zone("green_tempZone1Y1") + game.zone("green_tempZone1Y2")) / 2f);
		game.frames(1);
		assertTrue(flag(boat, "flgGoforParking"));
		// The boat must take green berth 1 and leave blue berth 1 free.
		assertTrue((Boolean) get(game.game, "greenHarbor1"));
		assertFalse((Boolean) get(game.game, "blueHarbor1"));
	}

	@Test
	public void boatSailsARouteDrawnStraightUp() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// The route starts exactly at the boat's top left corner, rounded to whole pixels, and
		// runs 80 px straight up.
		float x = Math.round(x(boat)), y = Math.round(y(boat));
		GameDriver.place(boat, x, y);
		game.drag(x, y, x, y - 80);
		game.frames(20);
		assertTrue("the boat sails up, " + (y - y(boat)) + " px", y - y(boat) > 20);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void pirateThatPassesGivesFiveAndOneThatTouchesABoatCostsALife() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// the boat is stopped out of the pirates' way
		game.tap(centreX(boat), centreY(boat));
		// Starting from 50 with the boat out of the way, a pirate that passes must add exactly 5
		// points within 3000 frames.
		GameDriver.set(game.game, "score", 50);
		for (int i = 0; i < 3000 && game.score() < 55; i++) {
			game.frames(1);
		}
		assertEquals(55, game.score());

		// At 100 points either pship or pship2 counts once it is updating and inside the screen;
		// the search gives up after 600 frames.
		GameDriver.set(game.game, "score", 100);
		PirateShip pirate = null;
		for (int i = 0; i < 600 && pirate == null; i++) {
			game.frames(1);
			for (String name : new String[] { "pship", "pship2" }) {
				PirateShip ship = (PirateShip) game.pirate(name);
				if (ship.update && ship.x > 0 && ship.x < game.width() && ship.y > 0 && ship.y < game.height()) {
					pirate = ship;
				}
			}
		}
		assertNotNull("a pirate crosses the visible sea", pirate);
		int lives = game.lives();
		// The boat's centre goes onto the pirate's x, y, so the next frame finds them touching and
		// one life is lost.
		GameDriver.call(boat, "setX", pirate.x - GameDriver.bitmap(boat).getWidth() / 2f);
		GameDriver.call(boat, "setY", pirate.y - GameDriver.bitmap(boat).getHeight() / 2f);
		game.frames(1);
		assertEquals(lives - 1, game.lives());
	}

	@Test
	public void treasureOnTheRouteGivesFive() {
		GameDriver game = start();
		game.frames(60);
		Object boat = game.boats().get(0);
		// At 5 points bonus1 must be drawn after one frame.
		GameDriver.set(game.game, "score", 5);
		game.frames(1);
		CollectableItems treasure = (CollectableItems) get(game.game, "bonus1");
		assertTrue(treasure.draw);
		// it appears at one of the map's own spots; here it is put on open water near the boat
		treasure.x = centreX(boat) - 150;
		treasure.y = centreY(boat);
		// The route runs through the treasure's centre and then bends on, so the boat sails across
		// it. Picking it up adds 5, for 10 in all.
		float tx = treasure.x + treasure.img1.getWidth() / 2f, ty = treasure.y + treasure.img1.getHeight() / 2f;
		game.drag(centreX(boat), centreY(boat), tx, ty, tx - 60, ty + 40, tx - 120, ty - 20);
		for (int i = 0; i < 1500 && game.score() < 10; i++) {
			game.frames(1);
		}
		assertEquals(10, game.score());
	}

	@Test
	public void pointsBringRanksAndExtraLives() {
		GameDriver game = start();
		// 10 points bring the first rank: Ach becomes 1 and the rank text SEA MAN, with lives
		// unchanged. At 30 points a fourth life is added.
		GameDriver.set(game.game, "score", 10);
		game.frames(1);
		assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("R.values.AchLvl1", 0).getInt("Ach", 0));
		assertEquals("SEA MAN", get(game.game, "ach_text"));
		assertEquals(3, game.lives());

		GameDriver.set(game.game, "score", 30);
		game.frames(1);
		assertEquals(4, game.lives());
	}
}
