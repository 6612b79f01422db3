/*
 * Checks rules that belong to a single map, each by opening that map from the chooser through
 * GameDriver and reading the game's fields. start(map) stops further boats and runs 60 frames, so
 * the first boat is on the sea. Before each test, the harbour unlocks of maps 2-4 are cleared and
 * both sound settings are turned on.
 */
package com.GalvaTro.harborcaptainfree;

import static com.GalvaTro.harborcaptainfree.GameDriver.bitmap;
import static com.GalvaTro.harborcaptainfree.GameDriver.centreX;
import static com.GalvaTro.harborcaptainfree.GameDriver.centreY;
import static com.GalvaTro.harborcaptainfree.GameDriver.flag;
import static com.GalvaTro.harborcaptainfree.GameDriver.get;
import static com.GalvaTro.harborcaptainfree.GameDriver.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Rules of single maps that the shared game jobs do not reach. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapRulesTest {

	@Before
	public void freshGame() {
		for (int map = 2; map <= 4; map++) {
			RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborsMap" + map, 0).edit().clear().commit();
		}
		Options.sound_OnOff = "on";
		Options.bgsound_OnOff = "on";
	}

	private static GameDriver start(int map) {
		GameDriver game = GameDriver.fromChooser(map - 1);
		game.noMoreBoats();
		game.frames(60);
		return game;
	}

	@Test
	public void mapOneStoppedEmptyBigBlueBoatKeepsItsSize() {
		GameDriver game = start(1);
		Object boat = game.boats().get(0);
		set(boat, "BoatType", 7);
		set(boat, "big_or_small", 1);
		set(boat, "flgParking1", false);
		// The boat is set to type 7, big, and not parking, so a tap stops it empty. Its image must
		// then be the very bitmap object held in bigblueemptystopped.
		game.tap(centreX(boat), centreY(boat));
		assertSame(get(game.game, "bigblueemptystopped"), bitmap(boat));
	}

	@Test
	public void mapTwoPlaysWithSoundEffectsOff() {
		// Sound effects off must not get in the way of taps or routes. Two taps stop and restart
		// the boat, and a drag into the second tempZone must start parking.
		Options.sound_OnOff = "off";
		GameDriver game = start(2);
		Object boat = game.boats().get(0);
		game.tap(centreX(boat), centreY(boat));
		game.tap(centreX(boat), centreY(boat));
		game.drag(centreX(boat), centreY(boat), game.zone("tempZone2X1") + 40, game.zone("tempZone2Y1") + 20);
		assertTrue(flag(boat, "flgGoforParking"));
	}

	@Test
	public void pirateShipSailsFromItsFirstFrame() {
		// Map 1 is opened with no frames stepped. A single draw with update set must move the ship
		// from x to x + 2.
		GameDriver game = GameDriver.fromChooser(0);
		PirateShip pirate = (PirateShip) game.pirate("pship");
		float x = pirate.x;
		pirate.update = true;
		pirate.draw(new Canvas(Bitmap.createBitmap(game.width(), game.height(), Bitmap.Config.ARGB_8888)));
		assertEquals(x + 2, pirate.x, 0.001);
	}

	@Test
	public void mapThreeBoatFollowsALongCurveDrawnWhileItSails() {
		GameDriver game = start(3);
		Object boat = game.boats().get(0);
		float cx = centreX(boat), cy = centreY(boat), endX = 0, endY = 0;
		// The curve is drawn while frames run, as 80 points on half an ellipse 250 px wide and 120
		// px high. It starts at the boat's centre, peaks at cx - 250, cy - 120, and ends at cx -
		// 500, cy.
		game.touch(MotionEvent.ACTION_DOWN, cx, cy);
		for (int k = 1; k <= 80; k++) {
			double a = Math.PI * k / 80;
			endX = (float) (cx - 250 + 250 * Math.cos(a));
			endY = (float) (cy - 120 * Math.sin(a));
			game.touch(MotionEvent.ACTION_MOVE, endX, endY);
			game.frames(1);
		}
		game.touch(MotionEvent.ACTION_UP, endX, endY);
		// Within 300 more frames, mX, mY must come closer than 5 px to the curve's end.
		double closest = Double.MAX_VALUE;
		for (int i = 0; i < 300; i++) {
			game.frames(1);
			closest = Math.min(closest, Math.hypot(GameDriver.getMX(boat) - endX, GameDriver.getMY(boat) - endY));
		}
		assertTrue("the boat reaches the end of its route, " + closest + " px", closest < 5);
	}

	@Test
	public void mapFourLocksOpenTheBerthsTheyGuard() {
		GameDriver game = start(4);
		// the lock beside green berth 2, left of the island
		game.unlockByAd(0.385f * game.width(), 0.52f * game.height());
		// The first unlock must open green only and save Green in HarborsMap4. The test then
		// clears flgPause before tapping the second lock.
		assertTrue((Boolean) get(game.game, "green_harbor_unlocked"));
		assertFalse((Boolean) get(game.game, "blue_harbor_unlocked"));
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("R.values.HarborsMap4", 0)
				.getBoolean("Green", false));
		set(game.game, "flgPause", false);
		// the lock beside blue berth 1, right of the island
		game.unlockByAd(0.63f * game.width(), 0.39f * game.height());
		assertTrue((Boolean) get(game.game, "blue_harbor_unlocked"));
	}

	@Test
	public void mapFourBoatOnTheIslandTurnsToTheNearerSide() {
		GameDriver game = start(4);
		Object boat = game.boats().get(0);
		Bitmap image = bitmap(boat);
		// on the island's middle part, west of the screen's centre line
		float x = game.width() / 2f - 3, y = ((Integer) get(boat, "Res4Y1") + (Integer) get(boat, "Res4Y2")) / 2f
				+ image.getHeight() / 2f;
		// width / 2 - 3 keeps x just west of the centre line. y is the middle of Res4Y1 to Res4Y2
		// plus half the image height.
		assertTrue(x < game.width() / 2f);
		GameDriver.place(boat, x, y);
		game.frames(1);
		// After one frame the boat's Xf must be 0.
		assertEquals(0f, (Float) get(boat, "Xf"), 0.001);
	}
}
