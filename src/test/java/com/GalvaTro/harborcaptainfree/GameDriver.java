package com.GalvaTro.harborcaptainfree;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Gallery;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Plays one of the four game screens as a player would: started from SelectMap, frames stepped by
 * the game's own updatePhysics and onDraw (Robolectric fires no surface callbacks), touches sent
 * to the game's own onTouchEvent. The four games share their field names, so they are read by
 * name.
 */
class GameDriver {
	final ActivityController<? extends Activity> controller;
	final Activity game;
	final Object view;
	private final Canvas canvas;

	/** The map is chosen in SelectMap at this gallery position, unlocked there first if needed. */
	static GameDriver fromChooser(int position) {
		// Every data source gets a 1000 ms duration and no prepare delay, so the screens' music
		// players can prepare and play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// The unlock entries are written before SelectMap is built, so every gallery position
		// starts its game instead of being refused as locked.
		RuntimeEnvironment.getApplication().getSharedPreferences("R.values.UnlockMap", 0).edit()
				.putInt("UMap", 1).putInt("UMap3", 3).putInt("UMap4", 4).commit();
		SelectMap chooser = Robolectric.buildActivity(SelectMap.class).setup().get();
		Gallery gallery = chooser.findViewById(R.id.gallery);
		gallery.setSelection(position);
		gallery.performItemClick(gallery.getChildAt(0), position, position);
		Intent intent = shadowOf(chooser).getNextStartedActivity();
		assertNotNull(intent);
		return new GameDriver(intent);
	}

	@SuppressWarnings("unchecked")
	GameDriver(Intent intent) {
		try {
			// The game class comes from the started intent, so one driver serves all four maps.
			Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			controller = Robolectric.buildActivity(type, intent).setup();
			game = controller.get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
		view = get(game, "_panelView");
		// The canvas has the game's own size, so onDraw draws the full screen.
		canvas = new Canvas(Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888));
	}

	static Object get(Object owner, String name) {
		try {
			return field(owner.getClass(), name).get(owner);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object owner, String name, Object value) {
		try {
			field(owner.getClass(), name).set(owner, value);
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * getDeclaredField sees one class only, so the search climbs the superclasses and the lowest
	 * class declaring the name wins. A missing field fails the test with an AssertionError.
	 */
	private static Field field(Class<?> type, String name) {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look further up
			}
		}
		throw new AssertionError("no field " + name + " in " + type);
	}

	/**
	 * Methods match by name and argument count only, so overloads with equal counts are told apart
	 * by no rule. Boxed arguments such as 0f and 30 are unboxed by invoke.
	 */
	static Object call(Object owner, String name, Object... args) {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.getName().equals(name) && m.getParameterCount() == args.length) {
					try {
						m.setAccessible(true);
						return m.invoke(owner, args);
					} catch (ReflectiveOperationException e) {
						throw new AssertionError(e);
					}
				}
			}
		}
		throw new AssertionError("no method " + name);
	}

	/** Taps a harbour's lock; Leadbolt is asked for an ad, and the player's click on it is this call. */
	void unlockByAd(float x, float y) {
		// The ad request is posted rather than made during the tap, so the main looper is idled
		// for up to 5 s until the count grows by one.
		int requests = com.Leadbolt.AdController.loadRequests;
		tap(x, y);
		long until = System.currentTimeMillis() + 5000;
		while (com.Leadbolt.AdController.loadRequests == requests && System.currentTimeMillis() < until) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		org.junit.Assert.assertEquals(requests + 1, com.Leadbolt.AdController.loadRequests);
		try {
			// The listener is an inner class of the game, built with the game as its enclosing
			// instance.
			Class<?> type = Class.forName(game.getClass().getName() + "$LeadBoltAdListener");
			com.Leadbolt.AdListener listener = (com.Leadbolt.AdListener) type.getDeclaredConstructor(game.getClass()).newInstance(game);
			listener.onAdClicked();
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** No other boat arrives while a test runs: the frame counter for the next boat is set far back. */
	void noMoreBoats() {
		// Some games keep the counter on the view and others on the activity; the AssertionError
		// from a missing field tells which.
		try {
			set(view, "check", -1000000);
		} catch (AssertionError inActivity) {
			set(game, "check", -1000000);
		}
	}

	int width() {
		return (Integer) get(game, "width");
	}

	int height() {
		return (Integer) get(game, "height");
	}

	int score() {
		return (Integer) get(game, "score");
	}

	int lives() {
		return (Integer) get(game, "remaining_lives");
	}

	Object pirate(String name) {
		return get(game, name);
	}

	int zone(String name) {
		return (Integer) get(view, name);
	}

	@SuppressWarnings("unchecked")
	List<Object> boats() {
		return (List<Object>) get(view, "Moving_Objects");
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			call(view, "updatePhysics", 0f, 30);
			call(view, "onDraw", canvas);
		}
	}

	static float x(Object boat) {
		return (Float) call(boat, "getX");
	}

	static float y(Object boat) {
		return (Float) call(boat, "getY");
	}

	/** Puts a boat's top left corner at x, y, where the game draws it and moves it from. */
	static void place(Object boat, float x, float y) {
		set(boat, "mX", x);
		set(boat, "mY", y);
		// Both the fields and the setters are written, so neither position lags the other.
		call(boat, "setX", x);
		call(boat, "setY", y);
	}

	static float getMX(Object boat) {
		return (Float) get(boat, "mX");
	}

	static float getMY(Object boat) {
		return (Float) get(boat, "mY");
	}

	static Bitmap bitmap(Object boat) {
		return (Bitmap) call(boat, "getBitmap");
	}

	static float centreX(Object boat) {
		// The bitmap is read each time, since its size may change with the boat's state.
		return x(boat) + bitmap(boat).getWidth() / 2f;
	}

	static float centreY(Object boat) {
		return y(boat) + bitmap(boat).getHeight() / 2f;
	}

	static boolean flag(Object boat, String name) {
		return (Boolean) get(boat, name);
	}

	void touch(int action, float x, float y) {
		// Down time, event time and meta state are all zero.
		call(view, "onTouchEvent", MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A finger drag through the given points (x, y, x, y, ...) in small steps, as a player draws a route. */
	void drag(float... points) {
		touch(MotionEvent.ACTION_DOWN, points[0], points[1]);
		// Each segment is split into 30 moves, so an 80 px segment gives moves about 2.7 px apart.
		// Points must come in pairs; a single pair is just a down and an up at one spot.
		int steps = 30;
		for (int p = 2; p < points.length; p += 2) {
			float fromX = points[p - 2], fromY = points[p - 1], toX = points[p], toY = points[p + 1];
			for (int k = 1; k <= steps; k++) {
				touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * k / steps, fromY + (toY - fromY) * k / steps);
			}
		}
		touch(MotionEvent.ACTION_UP, points[points.length - 2], points[points.length - 1]);
	}

	/** Steps frames until the boat has stopped at its berth and unloaded, at most n frames. */
	void untilUnloaded(Object boat, int n) {
		// The loop ends silently after n frames, so callers assert flgParking1 themselves
		// afterwards.
		for (int i = 0; i < n && flag(boat, "flgParking1"); i++) {
			frames(1);
		}
	}

	void untilGone(Object boat, int n) {
		for (int i = 0; i < n && boats().contains(boat); i++) {
			frames(1);
		}
	}

	/** Presses the dialog's button with this caption, as a player's tap does. */
	static void press(AlertDialog dialog, String caption) {
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
			if (dialog.getButton(which) != null && caption.contentEquals(dialog.getButton(which).getText())) {
				dialog.getButton(which).performClick();
				// Idling runs whatever the click posted before the caller looks at the result.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no button " + caption);
	}

	/** The game's real frame thread, started as a surface would, run until the dialog shows. */
	AlertDialog runThreadUntilDialog(long millis) throws InterruptedException {
		call(view, "surfaceCreated", call(view, "getHolder"));
		long until = System.currentTimeMillis() + millis;
		Dialog shown = null;
		// The looper is polled every 20 ms. On timeout the last dialog found is returned even if
		// hidden, or null if there was none.
		while (System.currentTimeMillis() < until) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			shown = ShadowDialog.getLatestDialog();
			if (shown != null && shown.isShowing()) {
				break;
			}
		}
		Object thread = get(view, "_thread");
		// The thread is stopped and joined for up to 2 s so it does not draw into later tests; a
		// join that times out is not reported.
		call(thread, "setRunning", false);
		((Thread) thread).join(2000);
		return (AlertDialog) shown;
	}
}
