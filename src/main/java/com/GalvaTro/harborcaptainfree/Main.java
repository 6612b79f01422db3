/*
 * Shows the game's main menu as a full-screen SurfaceView with a banner ad laid over its top.
 * onCreate decodes the bitmaps and builds one images object per menu element, placed at fractions
 * of the screen size, and StartVersusPanel then assembles the view tree. Once the surface exists,
 * a GameThread keeps locking the canvas and calling CustomView.onDraw. While Settings.first_time
 * is true, the harbor and captain pictures and the bottom buttons animate into place, each button
 * waiting for the one before it through the shared btn2 to btn4 flags, and touch_enabled turns on
 * when the chain ends. Touches are acted on only after that; each button finishes this activity
 * and starts another, while the background music follows the pause, resume and surface callbacks.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.heyzap.sdk.HeyzapLib;
import com.openfeint.api.ui.Dashboard;

/**
 * Registered as an ad listener, but each of its callbacks only logs.
 */
public class Main extends Activity implements AdListener {

	Bitmap bg_image = null;
	Bitmap wheel = null;
	Bitmap captain = null;
	Bitmap harbor = null;
	Bitmap play = null;
	Bitmap settings = null;
	Bitmap help = null;
	Bitmap moreapps = null;
	Bitmap exit = null;
	/**
	 * Screen size in pixels from the default display, replaced by 854x450 when either side is not
	 * positive; every layout fraction below is multiplied by these.
	 */
	int width;
	int height;

	Bitmap heyzap_image;
	Bitmap topap;
	/**
	 * Last touch-down point; it starts at -12 and is set to 0 after each touch handled while touch
	 * is enabled.
	 */
	float tcx = -12, tcy = -12;

	MediaPlayer clicksound;

	CustomView _panelView;
	images wheel_obj;
	images play_obj;
	images settings_obj;
	images help_obj;
	images harbor_obj;
	images captain_obj;
	images moreapps_obj;

	images exit_obj;
	/**
	 * Chain flags for the slide-in: btn2 lets help move, btn3 settings and btn4 play, each set
	 * when the button before it reaches its resting x.
	 */
	boolean btn1, btn2, btn3, btn4;
	/**
	 * Pressed-state bitmaps, swapped into a button's images object when that button is hit.
	 */
	Bitmap playon;
	Bitmap settingson;
	Bitmap helpon;
	Bitmap moreappon;
	Bitmap exit_on;
	Bitmap of_imgg;
	MediaPlayer bg, comming_sound;

	public AdView _ad;
	LinearLayout adLayout2;

	/**
	 * Stays false until the intro has placed the settings button, or until a frame is drawn
	 * without the intro; it gates the extra icons in onDraw and all touch handling.
	 */
	boolean touch_enabled;

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// On back, the analytics session is stopped (a failure there is ignored), the music stops
		// and the app finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			try {
				Settings.tracker.stopSession();

			} catch (Exception e) {
			}

			// Set back to true so that the next menu shown plays the intro animation again.
			Settings.first_time = true;
			if (bg != null) {
				bg.stop();

			}
			finish();

		} else {
			return super.onKeyDown(keyCode, event);
		}

		// Back is reported as consumed; other keys get the default handling above.
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {

			super.onCreate(savedInstanceState);
			Display display = getWindowManager().getDefaultDisplay();

			width = display.getWidth();
			height = display.getHeight();

			// Options receives the display size before the fallback below, so it keeps the raw
			// values even when they are not positive.
			Options.screen_height = height;
			Options.screen_width = width;

			if ((width <= 0) || (height <= 0)) {
				width = 854;
				height = 450;
			}

			// The window flags and the no-title feature are applied before any content view is
			// set, which requestWindowFeature requires.
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			adLayout2 = new LinearLayout(this);

			_panelView = new CustomView(this);

			// MediaPlayer.create returns null when the resource cannot be prepared, which is why
			// every later use checks for null.
			clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
			bg = MediaPlayer.create(getBaseContext(), R.raw.menusound);
			comming_sound = MediaPlayer.create(getBaseContext(), R.raw.click3);

			bg_image = BitmapFactory.decodeResource(getResources(), R.drawable.mainbg);
			heyzap_image = BitmapFactory.decodeResource(getResources(), R.drawable.heyzap);
			topap = BitmapFactory.decodeResource(getResources(), R.drawable.star);

			harbor = BitmapFactory.decodeResource(getResources(), R.drawable.harbort);
			captain = BitmapFactory.decodeResource(getResources(), R.drawable.captaint);
			play = BitmapFactory.decodeResource(getResources(), R.drawable.playoff);
			settings = BitmapFactory.decodeResource(getResources(), R.drawable.settingsoff);
			help = BitmapFactory.decodeResource(getResources(), R.drawable.helpoff);
			moreapps = BitmapFactory.decodeResource(getResources(), R.drawable.moreappsoff);
			exit = BitmapFactory.decodeResource(getResources(), R.drawable.exitn);

			of_imgg = BitmapFactory.decodeResource(getResources(), R.drawable.of_img);

			playon = BitmapFactory.decodeResource(getResources(), R.drawable.playon);
			settingson = BitmapFactory.decodeResource(getResources(), R.drawable.settingson);
			helpon = BitmapFactory.decodeResource(getResources(), R.drawable.helpon);

			exit_on = BitmapFactory.decodeResource(getResources(), R.drawable.exitonn);

			moreappon = BitmapFactory.decodeResource(getResources(), R.drawable.moreappson);

			// The background is stretched to exactly the screen size so that onDraw can draw it at
			// 0,0.
			bg_image = Bitmap.createScaledBitmap(bg_image, width, height, true);
			wheel = BitmapFactory.decodeResource(getResources(), R.drawable.wheel);
			// Positions are fractions of the screen: with the 854x450 fallback, the wheel centre
			// lands at about (475.8, 192.0). The last argument is the kind code that images uses
			// to pick its start offset and its motion.
			wheel_obj = new images(wheel, (float) (.5571 * width), (float) (.4266 * height), 1);

			harbor_obj = new images(harbor, (float) (.5571 * width), (float) (.40660 * height), 2);
			captain_obj = new images(captain, (float) (.7371 * width), (float) (.5366 * height), 3);

			// The buttons share y = 0.80 * height, which is 360 on a 450-high screen, and come to
			// rest at x = 0.38, 0.55, 0.68 and 0.85 of the width for play, settings, help and
			// moreapps.
			moreapps_obj = new images(moreapps, (float) (.85 * width), (float) (.80 * height), 4);
			help_obj = new images(help, (float) (.68 * width), (float) (.80 * height), 5);

			settings_obj = new images(settings, (float) (.55 * width), (float) (.80 * height), 6);
			play_obj = new images(play, (float) (.38 * width), (float) (.80 * height), 7);

			// Kind 8 gets no start offset in the images constructor, and onDraw draws the exit
			// bitmap directly at the top right.
			exit_obj = new images(exit, 5, (width - (exit.getWidth() + 5)), 8);

			// The push-ad setup is only attempted when a network is connected or connecting.
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting()) {

				final FrameLayout frmMain = new FrameLayout(getApplicationContext());
				final Handler uiHandler = new Handler();

				try {
					// The new thread does no work itself; it hands a task to uiHandler, created
					// here on the main thread, which in turn posts it to frmMain.
					new Thread() {
						public void run() {
							uiHandler.post(new Runnable() {
								@Override
								public void run() {

									frmMain.post(new Runnable() {
										@Override
										public void run() {

											new Airpush(getApplicationContext(), "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true);

											Log.d("Error", "Air push called ");

										}
									});
								}

							});
						}
					}.start();

				} catch (Exception e) {
					Log.d("Error", "In air puch on create " + e);

				}

			}
			// The view tree is built for the launching intent; onNewIntent repeats this for each
			// later intent.
			Intent i = getIntent();
			Bundle statusBundle = i.getExtras();
			StartVersusPanel(statusBundle);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		HeyzapLib.load(this);

	}

	@Override
	public void onPause() {
		super.onPause();

		// Stopping here is why onResume must create a new player.
		if (bg != null) {
			bg.stop();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new player is created on every resume, because onPause stopped the old one and a
		// stopped MediaPlayer cannot be started again without prepare. The old one is released.
		if (bg != null) bg.release();
		bg = MediaPlayer.create(getBaseContext(), R.raw.menusound);
		if(bg != null){
			// Music plays only when the options setting reads "on", compared without regard to
			// case.
			if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {
				bg.start();
			}
		}

	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// setIntent makes getIntent return the new intent, and the whole layout is then rebuilt.
		setIntent(intent);

		Intent i = getIntent();
		Bundle statusBundle = i.getExtras();
		StartVersusPanel(statusBundle);
	}

	/**
	 * Builds a new layout on each call: a FrameLayout holding the drawing panel and, on top of it,
	 * a vertical top-aligned LinearLayout containing a fresh banner AdView. It then makes that
	 * layout the content view and starts loading an ad.
	 */
	public void StartVersusPanel(Bundle statusBundle) {

		// Create an ad.
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		// The panel fills the parent's width and is exactly the screen height in pixels.
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);

		_panelView.setLayoutParams(param);

		FrameLayout rl = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(layoutParams);

		// A panel still held by the layout of an earlier call is taken out of it first.
		if (_panelView.getParent() != null) ((ViewGroup) _panelView.getParent()).removeView(_panelView);
		rl.addView(_panelView);

		LinearLayout li = new LinearLayout(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);
		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.TOP);
		li.setLayoutParams(params);

		li.addView(_ad);
		// Added after the panel, so the banner is drawn above the menu.
		rl.addView(li);
		setContentView(rl);

		// Initiate a generic request to load it with an ad.
		AdRequest request = new AdRequest();
		_ad.loadAd(request);
	}

	/**
	 * Render loop: while run is true, it locks the surface canvas, draws one frame while holding
	 * the holder's lock, and posts the frame. There is no delay between frames.
	 */
	class GameThread extends Thread {
		boolean run = true;

		public GameThread(SurfaceHolder surfaceHolder, CustomView panel) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
		}

		public SurfaceHolder _surfaceHolder;
		public CustomView _panel;

		@Override
		public void run() {
			while (run) {
				Canvas c = null;
				try {
					// lockCanvas returns null when the surface is not ready; onDraw then throws,
					// the exception is logged, and the finally block skips the unlock.
					c = _surfaceHolder.lockCanvas(null);
					synchronized (_surfaceHolder) {
						_panel.onDraw(c);

					}
				} catch (Exception e) {
					Log.e("Error", "at line 2537 Exception is " + e);
				} finally {
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}

		/**
		 * Clearing the flag ends the loop after the current frame; the caller does not wait for
		 * the thread to end.
		 */
		public void setRunning(boolean mrun) {
			run = mrun;
		}
	}

	GameThread runGame;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		public CustomView(Context context) {
			super(context);
			// Registering itself as the holder's callback is what ties the render thread's start
			// and stop to the surface.
			getHolder().addCallback(this);
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// A new thread is made each time the surface appears, because a Thread that has ended
			// cannot be started again.
			runGame = new GameThread(getHolder(), this);
			runGame.setRunning(true);
			runGame.start();

			/* Play Background Music */
			if (bg != null) {
				if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {
					bg.start();
				}
			}

		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			runGame.setRunning(false);

			if (bg != null) {

				bg.stop();
			}
		}

		@Override
		public void onDraw(Canvas c) {
			// Draw order sets the layering: background, wheel, buttons, then harbor and captain on
			// top; the exit, dashboard, check-in and wall icons appear only once touch is enabled.
			c.drawBitmap(bg_image, 0, 0, null);

			wheel_obj.draw(c, tcx, tcy);
			moreapps_obj.draw(c, tcx, tcy);
			help_obj.draw(c, tcx, tcy);
			play_obj.draw(c, tcx, tcy);
			settings_obj.draw(c, tcx, tcy);
			harbor_obj.draw(c, tcx, tcy);
			captain_obj.draw(c, tcx, tcy);
			if (touch_enabled) {
				c.drawBitmap(exit, width - (exit.getWidth() + 5), 5, null);
				// The dashboard icon's top-left is at (0.4117 * width, 0.625 * height), about
				// (351.6, 281.3) on 854x450; the touch test uses the same box.
				c.drawBitmap(of_imgg, (float) (0.4117 * width), (float) (0.625 * height), null);
				c.drawBitmap(heyzap_image, 0, height - heyzap_image.getHeight(), null);
				// The wall icon sits 10 pixels above the check-in icon in the bottom-left corner,
				// and the touch tests below use these same bands.
				c.drawBitmap(topap, 0, height - heyzap_image.getHeight() - topap.getHeight() - 10, null);
			}

		}

		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Only ACTION_DOWN is handled, and returning true for every event keeps this view
			// receiving the gesture.
			if (evnt.getAction() == MotionEvent.ACTION_DOWN) {

				Log.d("Points", evnt.getX() + " " + evnt.getY());
				tcx = evnt.getX();
				tcy = evnt.getY();

				if (touch_enabled) {
					if ((tcx) > 0 && tcx <= heyzap_image.getWidth() + 0 && tcy < height && tcy >= height - heyzap_image.getHeight()) {

						HeyzapLib.checkin(Main.this, "I am playing Harbor Captain");

					}

					if ((tcx > 0) && tcx <= (topap.getWidth() + 0) && tcy < (height - heyzap_image.getHeight()) && tcy >= (height - heyzap_image.getHeight() - topap.getHeight() - 10)) {
						String url = "http://ad.leadboltads.net/show_app_wall?section_id=YOUR_LEADBOLT_SECTION_ID";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}

					// Buttons are hit anywhere in the bottom 100 pixels, tested by x alone: past
					// the left edge and up to the left edge plus the current bitmap width. On an
					// 854-wide screen, play covers x from 324.52.
					if (tcy > height - 100) {
						if (tcx > moreapps_obj.x && tcx <= (moreapps_obj.x + moreapps_obj.img.getWidth())) {
							// Settings.first_time is cleared before leaving, so the next menu
							// draws its buttons at rest without the intro.
							moreapps_obj.img = moreappon;
							if (clicksound != null) {
								clicksound.start();
							}

							Intent i = new Intent(getApplicationContext(), Moreapps.class);
							Settings.first_time = false;
							finish();
							startActivity(i);

						}
						if (tcx > settings_obj.x && tcx <= (settings_obj.x + settings_obj.img.getWidth())) {
							settings_obj.img = settingson;
							if (clicksound != null) {
								clicksound.start();
							}

							Intent i = new Intent(getApplicationContext(), Options.class);
							Settings.first_time = false;
							finish();
							startActivity(i);
						}
						if (tcx > help_obj.x && tcx <= (help_obj.x + help_obj.img.getWidth())) {
							help_obj.img = helpon;
							if (clicksound != null) {
								clicksound.start();
							}

							Intent i = new Intent(getApplicationContext(), Help.class);
							Settings.first_time = false;
							finish();
							startActivity(i);
						}
						if (tcx > play_obj.x && tcx <= (play_obj.x + play_obj.img.getWidth())) {
							play_obj.img = playon;

							if (clicksound != null) {
								clicksound.start();
							}
							Intent i = new Intent(getApplicationContext(), SelectMap.class);
							Settings.first_time = false;
							finish();

							startActivity(i);
						}
					}

					// The exit area runs from the exit bitmap's left edge to the right side of the
					// screen, for y from 0 to 50 pixels.
					if ((tcx >= (width - (exit.getWidth() + 5))) && (tcy >= 0 && tcy <= 50)) {

						if (clicksound != null) {
							clicksound.start();
						}
						if (bg != null) {
							bg.stop();
						}

						Settings.first_time = false;
						exit = BitmapFactory.decodeResource(getResources(), R.drawable.exitonn);
						// first_time ends up true, so the next menu plays the intro.
						Settings.first_time = true;

						// Message 1 asks HandleMessages to request the notification ad; the
						// handler runs it on the main thread after this touch returns.
						HandleMessages.sendEmptyMessage(1);
						finish();
					}

					if ((tcx >= (float) (0.4117 * width)) && (tcx <= (float) (0.4117 * width) + of_imgg.getWidth()) && (tcy >= (float) (0.625 * height)) && (tcy <= (float) (0.625 * height) + of_imgg.getHeight())) { // openfeint

						if (clicksound != null) {
							clicksound.start();
						}
						if (bg != null) {
							bg.stop();
						}

						Dashboard.open();
					}
					tcx = 0;
					tcy = 0;
				}
			}
			return true;
		}
	}

	/**
	 * One menu element: its bitmap, its resting position (x, y), a kind code and the coordinate it
	 * moves from. Kind 1 spins in place, 2 slides in from the right, 3 rises from below, and 4 to
	 * 7 slide in from the left one after another.
	 */
	class images {
		public Paint bitmapPaint;
		Bitmap img;
		float x;
		float y;
		float tempx, tempy;

		Matrix mat;
		int name;
		/**
		 * Rotation in degrees for the wheel, increased by one on each drawn frame.
		 */
		int angle = 1;

		/**
		 * Lets each button play the arrival sound once, on its first step.
		 */
		boolean play_sound = true;

		public images(Bitmap imgg, float xx, float yy, int nme) {
			this.img = imgg;
			this.x = xx;
			this.y = yy;
			name = nme;
			bitmapPaint = new Paint();

			// Start offsets: harbor starts 100 px past the right edge, captain 100 px below the
			// bottom, and buttons 4 to 7 start at -50, -100, -150 and -200 so that they arrive
			// staggered. Other kinds keep tempx and tempy at 0.
			if (nme == 2)
				tempx = width + 100;
			else if (nme == 3)
				tempy = height + 100;
			else if (nme == 4)
				tempx = -50;
			else if (nme == 5)
				tempx = -100;
			else if (nme == 6)
				tempx = -150;
			else if (nme == 7)
				tempx = -200;

		}

		public void draw(Canvas cc, float tx, float ty) {
			if (name == 1) {
				// The wheel is rotated anew each frame and drawn with its centre at (x, y);
				// subtracting half of the rotated size matters because rotation enlarges the
				// bitmap's bounds.
				mat = new Matrix();
				mat.postRotate(angle, this.x, this.y);

				Bitmap rotated = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), mat, true);
				cc.drawBitmap(rotated, x - rotated.getWidth() / 2, y - rotated.getHeight() / 2, bitmapPaint);
				angle++;

			} else {

				if (Settings.first_time) {

					if (name == 2) // harbor
					{
						cc.drawBitmap(img, tempx, y, null);

						// Harbor moves 7 px left per frame while it is right of x. On 854x450 it
						// goes from 954 past 475.8 in 69 steps and stops at 471.
						if (tempx > x) {
							tempx -= 7;
						}
					} else if (name == 3) // captain
					{
						if (name == 10)
							cc.drawBitmap(img, x, y, null);
						else
							cc.drawBitmap(img, x, tempy, null);
						// Captain rises 5 px per frame; on a 450-high screen it goes from 550 to
						// 240 in 62 steps, just past its y of 241.5.
						if (tempy > y) {
							tempy -= 5;
						}
					} else {
						cc.drawBitmap(img, tempx, y, null);

						// Moreapps moves 20 px per frame from the first intro frame; on an
						// 854-wide screen it goes from -50 to 730 in 39 steps, while the other
						// buttons also wait for their btn flag.
						if (name == 4) {
							if (name == 4 && tempx < x) {
								if (comming_sound != null && play_sound) {
									comming_sound.start();
									play_sound = false;
								}
								tempx += 20;
							}

						} else if (name == 5 && tempx < x) {
							if (btn2 && tempx < x) {
								if (comming_sound != null && play_sound) {
									comming_sound.start();
									play_sound = false;
								}
								tempx += 20;
							}

						} else if (name == 6 && tempx < x) {
							if (btn3 && tempx < x) {
								if (comming_sound != null && play_sound) {
									comming_sound.start();
									play_sound = false;
								}
								tempx += 20;
							}

						} else if (name == 7 && tempx < x) {
							if (btn4 && tempx < x) {
								if (comming_sound != null && play_sound) {
									comming_sound.start();
									play_sound = false;
								}
								tempx += 20;
							}
						}
						// each button that has arrived lets the next one slide in
						if (name == 4 && tempx >= x) {
							btn2 = true;

						}
						if (name == 5 && tempx >= x) {
							btn3 = true;

						}
						if (name == 6 && tempx >= x) {
							btn4 = true;
							// Touch turns on when settings arrives, even while play may still be
							// moving.
							touch_enabled = true;

						}

					}

				} else {
					// After the intro, buttons are drawn at rest, with settings shifted 10 px left
					// and help 10 px right, and touch is enabled on the first such frame.
					if (name == 6) // settings btn
					{

						cc.drawBitmap(img, x - 10, y, null);
					} else if (name == 5) // help btn
					{
						cc.drawBitmap(img, x + 10, y, null);

					} else {
						cc.drawBitmap(img, x, y, null);

					}
					touch_enabled = true;

				}

			}
		}

	}

	/**
	 * Created while the activity is being constructed, so its messages run on the main thread.
	 * Message 1 requests a notification ad when a network is connected or connecting; message 2 is
	 * accepted and does nothing.
	 */
	Handler HandleMessages = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1:

				final ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

				try {
					// getActiveNetworkInfo can return null when there is no network; the exception
					// that follows is caught with the rest, and the message is dropped.
					if (cm.getActiveNetworkInfo().isConnectedOrConnecting()) {
						// Records in Settings that the notification ad was requested.
						Settings.leadboltFlag = true;

						adLayout2.post(new Runnable() {

							public void run() {
								AdController myController = new AdController(getApplicationContext(), "YOUR_LEADBOLT_SECTION_ID");

								myController.loadNotification();

								Log.d("LeadBolt Test", "Notification Called....");

							}
						});
					}

				} catch (Exception e) {

				}

				break;

			case 2:
				break;
			}

		}
	};

	@Override
	public void onDismissScreen(Ad arg0) {
		Log.d("Map2", "IN Dismis");

	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		Log.d("Map2", "IN failed");

	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		Log.d("Map2", "IN leave");

	}

	@Override
	public void onPresentScreen(Ad arg0) {
		Log.d("Map2", "IN present");

	}

	@Override
	public void onReceiveAd(Ad arg0) {
		Log.d("Map2", "IN recieve");

	}

}
