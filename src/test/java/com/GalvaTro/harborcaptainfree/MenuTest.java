/*
 * Checks the menu screens Main, Options, Help, Moreapps and SelectMap. Each screen is built by
 * Robolectric and driven by taps, clicks and key events, and next() reads which screen gets
 * started. menu() draws Main's panel until touch_enabled turns true, since taps before that are
 * expected to do nothing. Static counters on the ad, badge and dashboard classes, and the static
 * Options and Settings values, are read before and after each action. Before every test the
 * UnlockMap preferences are cleared, so maps 2-4 start locked, and Settings.first_time is set.
 */
package com.GalvaTro.harborcaptainfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.TextView;

import com.Leadbolt.AdController;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.heyzap.sdk.HeyzapLib;
import com.openfeint.api.ui.Dashboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w854dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	@Before
	public void freshPreferences() {
		RuntimeEnvironment.getApplication().getSharedPreferences("R.values.UnlockMap", 0).edit().clear().commit();
		Settings.first_time = true;
	}

	/** Main after its intro has run: the buttons have slid in and taps count. */
	private Main menu() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		Canvas canvas = new Canvas(Bitmap.createBitmap(main.width, main.height, Bitmap.Config.ARGB_8888));
		// Each draw moves the intro on. After 500 draws the assert below fails the test if touch
		// is still off.
		for (int i = 0; i < 500 && !main.touch_enabled; i++) {
			main._panelView.onDraw(canvas);
		}
		assertTrue(main.touch_enabled);
		return main;
	}

	private static void tap(Main main, float x, float y) {
		// Only a down event is sent; Main is expected to act on it alone.
		main._panelView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static Class<?> next(Activity from) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		// An intent with no component, such as a view action, gives null in place of a class.
		return intent.getComponent() == null ? null : classOf(intent);
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static float middleOf(Main.images button) {
		// Gives the middle of the button image across; taps land 5 px below its top.
		return button.x + button.img.getWidth() / 2f;
	}

	@Test
	public void menuButtonsOpenTheirScreensOnceInPlace() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Before the intro ends, tapping Play starts nothing and Main keeps running.
		tap(main, middleOf(main.play_obj), main.play_obj.y + 5);
		assertEquals(null, shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());

		main = menu();
		tap(main, middleOf(main.play_obj), main.play_obj.y + 5);
		// After the intro, Play opens SelectMap and finishes Main. The other buttons are each
		// tried on a fresh Main.
		assertSame(SelectMap.class, next(main));
		assertTrue(main.isFinishing());

		main = menu();
		tap(main, middleOf(main.settings_obj), main.settings_obj.y + 5);
		assertSame(Options.class, next(main));

		main = menu();
		tap(main, middleOf(main.help_obj), main.help_obj.y + 5);
		assertSame(Help.class, next(main));

		main = menu();
		tap(main, middleOf(main.moreapps_obj), main.moreapps_obj.y + 5);
		assertSame(Moreapps.class, next(main));
	}

	@Test
	public void exitSetsTheLeadboltFlagWhenOnlineAndFinishes() {
		Settings.leadboltFlag = false;
		Main main = menu();
		// The exit button is 10 px in from the top right corner. With a network, exit sets
		// leadboltFlag, which BootReceiver reads. With a null active network, Main still finishes
		// but the flag stays false.
		tap(main, main.width - 10, 10);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		assertTrue(Settings.leadboltFlag);

		Settings.leadboltFlag = false;
		main = menu();
		ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		tap(main, main.width - 10, 10);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		assertFalse(Settings.leadboltFlag);
	}

	@Test
	public void badgesCheckInOpenTheDashboardAndTheAppWall() {
		Main main = menu();
		int checkins = HeyzapLib.checkins;
		// The bottom left corner is the check-in badge, and each tap adds one check-in.
		tap(main, 5, main.height - 5);
		assertEquals(checkins + 1, HeyzapLib.checkins);

		Dashboard.lastOpened = null;
		// 0.4117 of the width and 0.625 of the height, plus 5 px each way, lands on the dashboard
		// button.
		tap(main, (float) (0.4117 * main.width) + 5, (float) (0.625 * main.height) + 5);
		assertEquals("dashboard", Dashboard.lastOpened);

		// Just above the badge image is the app wall. It opens as a view intent whose data
		// contains show_app_wall.
		tap(main, 5, main.height - main.heyzap_image.getHeight() - 5);
		Intent wall = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, wall.getAction());
		assertTrue(wall.getData().toString().contains("show_app_wall"));

		// The ad banner must sit two levels below the content view's root child.
		View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertSame(root, main._ad.getParent().getParent());
	}

	@Test
	public void settingsChangeWhatTheGamesRead() {
		Options options = Robolectric.buildActivity(Options.class).setup().get();
		CheckBox sound = options.findViewById(R.id.checkbox_sound);
		boolean wasOn = sound.isChecked();
		// The sound checkbox flips Options.sound_OnOff, and Settings must hold the same value.
		sound.performClick();
		assertEquals(wasOn ? "off" : "on", Options.sound_OnOff);
		assertEquals(Options.sound_OnOff, Settings.sound_OnOff);

		CheckBox parking = options.findViewById(R.id.checkbox_parking);
		boolean parked = Settings.auto_parking;
		parking.performClick();
		assertEquals(!parked, Settings.auto_parking);

		// The difficulty buttons must write the level into both Options and Settings.
		options.findViewById(R.id.hard).performClick();
		assertEquals("hard", Options.difficulty_Level);
		assertEquals("hard", Settings.difficulty_Level);
		options.findViewById(R.id.easy).performClick();
		assertEquals("easy", Settings.difficulty_Level);

		options.findViewById(R.id.okbtn).performClick();
		assertSame(Main.class, next(options));
		assertTrue(options.isFinishing());
		// Clicking both boxes again returns the static settings to their earlier values for later
		// tests.
		sound.performClick();
		parking.performClick();
	}

	@Test
	public void helpAndSettingsReturnToMainOnBack() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		help.findViewById(R.id.ok).performClick();
		assertSame(Main.class, next(help));

		help = Robolectric.buildActivity(Help.class).setup().get();
		// Back on Help, like its OK button, must return to Main; Back on Options must do the same.
		help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(Main.class, next(help));

		Options options = Robolectric.buildActivity(Options.class).setup().get();
		options.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertSame(Main.class, next(options));
	}

	@Test
	public void backOnTheMainMenuEndsItAndANewIntentKeepsItOnScreen() {
		Settings.tracker = GoogleAnalyticsTracker.getInstance();
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());

		ActivityController<Main> again = Robolectric.buildActivity(Main.class).setup();
		// A new intent on a running Main must keep its panel view attached under the content root.
		again.newIntent(new Intent());
		ViewGroup content = again.get().findViewById(android.R.id.content);
		assertSame(content.getChildAt(0), again.get()._panelView.getParent());
	}

	@Test
	public void menuMusicFollowsTheSettingAndReplacedPlayersAreReleased() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The chooser is only created here. The player made then must reach END once start and
		// resume run, and a playing one must replace it. A pause and resume must release that one
		// as well.
		ActivityController<SelectMap> chooser = Robolectric.buildActivity(SelectMap.class).create();
		MediaPlayer first = chooser.get().bg;
		chooser.start().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		MediaPlayer playing = chooser.get().bg;
		assertTrue(playing.isPlaying());
		chooser.pause().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());

		// Main must release the player from its create step in the same way.
		ActivityController<Main> main = Robolectric.buildActivity(Main.class).create();
		first = main.get().bg;
		main.start().resume();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());

		// With music off none of the four screens may play, either opened or after a resume. The
		// finally block turns music back on for later tests.
		Options.bgsound_OnOff = "off";
		try {
			for (Class<? extends Activity> screen : Arrays.asList(Main.class, Options.class, Help.class, SelectMap.class)) {
				ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen).setup();
				MediaPlayer music = (MediaPlayer) GameDriver.get(opened.get(), "bg");
				assertFalse(screen.getSimpleName(), music != null && music.isPlaying());
				opened.pause().resume();
				music = (MediaPlayer) GameDriver.get(opened.get(), "bg");
				assertFalse(screen.getSimpleName() + " resumed", music != null && music.isPlaying());
			}
		} finally {
			Options.bgsound_OnOff = "on";
		}
	}

	@Test
	public void moreAppsButtonsOpenTheirMarketPages() {
		Moreapps more = Robolectric.buildActivity(Moreapps.class).setup().get();
		ViewGroup parent = more.findViewById(R.id.widget0);
		// the back button, then a button and a caption for each listed app
		assertEquals(1 + 2 * more.list.length, parent.getChildCount());
		// Index 0 is the back button, then pairs follow, one per app: 1 and 2 for the first app, 3
		// and 4 for the second. So index 3 holds the second app's button and index 4 its caption.
		Button second = (Button) ((ViewGroup) parent.getChildAt(3)).getChildAt(0);
		TextView caption = (TextView) ((ViewGroup) parent.getChildAt(4)).getChildAt(0);
		assertEquals(more.names[1], caption.getText().toString());
		second.performClick();
		Intent market = shadowOf(more).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		// The button must open the market page of the package at the same list index.
		assertEquals("market://details?id=" + more.packages[1], market.getData().toString());

		more.findViewById(R.id.back).performClick();
		assertSame(Main.class, next(more));
	}

	private SelectMap chooser() {
		return Robolectric.buildActivity(SelectMap.class).setup().get();
	}

	private static void choose(SelectMap chooser, int position) {
		// Selecting and then clicking the same position acts as a tap on that gallery item.
		Gallery gallery = chooser.findViewById(R.id.gallery);
		gallery.setSelection(position);
		gallery.performItemClick(gallery.getChildAt(0), position, position);
	}

	@Test
	public void chooserCaptionFollowsTheMapAndMapOneOpens() {
		SelectMap chooser = chooser();
		Gallery gallery = chooser.findViewById(R.id.gallery);
		// There are four maps. At position 2 the unlock button shows; at position 0 it is hidden.
		assertEquals(4, gallery.getAdapter().getCount());
		gallery.setSelection(2);
		assertEquals("Victoria Harbor, Hong Kong", chooser.tvmapname.getText().toString());
		assertEquals(View.VISIBLE, chooser.findViewById(R.id.button1).getVisibility());
		gallery.setSelection(0);
		assertEquals(View.INVISIBLE, chooser.findViewById(R.id.button1).getVisibility());

		choose(chooser, 0);
		Intent game = shadowOf(chooser).getNextStartedActivity();
		// Map 1 must open DragMain with a Map extra of 1.
		assertEquals(DragMain.class.getName(), game.getComponent().getClassName());
		assertEquals(1, game.getExtras().getInt("Map"));
	}

	@Test
	public void lockedMapsStayLockedUntilTheAdIsClicked() {
		SelectMap chooser = chooser();
		// With UnlockMap cleared, positions 1-3 must only show the Map Locked toast and start
		// nothing.
		for (int position = 1; position <= 3; position++) {
			choose(chooser, position);
			assertEquals("Map Locked", ShadowToast.getTextOfLatestToast());
			assertEquals(null, shadowOf(chooser).getNextStartedActivity());
		}

		Class<?>[] games = { Map2DragMain.class, Map3DragMain.class, Map4DragMain.class };
		for (int position = 1; position <= 3; position++) {
			chooser = chooser();
			((Gallery) chooser.findViewById(R.id.gallery)).setSelection(position);
			// The unlock button is expected to ask for an ad, which may come later on the main
			// looper. The loop idles the looper for up to 5 seconds until loadRequests grows.
			int requests = AdController.loadRequests;
			chooser.findViewById(R.id.button1).performClick();
			long until = System.currentTimeMillis() + 5000;
			while (AdController.loadRequests == requests && System.currentTimeMillis() < until) {
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(requests + 1, AdController.loadRequests);
			// the player's click on the Leadbolt ad
			chooser.new LeadBoltAdListener().onAdClicked();
			// After the click the unlock button hides, and the same position now opens its own
			// game class.
			assertEquals(View.INVISIBLE, chooser.findViewById(R.id.button1).getVisibility());
			choose(chooser, position);
			assertSame(games[position - 1], next(chooser));
		}
	}

	@Test
	public void unlockingNeedsANetwork() {
		SelectMap chooser = chooser();
		ConnectivityManager cm = (ConnectivityManager) chooser.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, a toast must ask for a connection and no ad may be requested.
		shadowOf(cm).setActiveNetworkInfo(null);
		((Gallery) chooser.findViewById(R.id.gallery)).setSelection(2);
		int requests = AdController.loadRequests;
		chooser.findViewById(R.id.button1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("You must be connected to internet to unlock this map", ShadowToast.getTextOfLatestToast());
		assertEquals(requests, AdController.loadRequests);
	}

	@Test
	public void fiftyPointsInAMapUnlockTheNextInTheChooser() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// 50 points on map 2 must raise draw_newmap within one physics step and unlock map 3 in
		// the chooser; 50 points on map 3 must then unlock map 4.
		Map2DragMain map2 = Robolectric.buildActivity(Map2DragMain.class).setup().get();
		map2.score = 50;
		map2._panelView.updatePhysics(0, 30);
		assertTrue(map2.draw_newmap);
		SelectMap chooser = chooser();
		choose(chooser, 2);
		assertSame(Map3DragMain.class, next(chooser));

		Map3DragMain map3 = Robolectric.buildActivity(Map3DragMain.class).setup().get();
		map3.score = 50;
		map3._panelView.updatePhysics(0, 30);
		chooser = chooser();
		choose(chooser, 3);
		assertSame(Map4DragMain.class, next(chooser));
	}
}
