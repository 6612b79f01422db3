/*
 * Runs one round of a harbor game on Android. Boats enter from the left or right edge, the player
 * drags a route for each one into the berth of its color, a loaded boat unloads there, and an
 * empty boat scores when it is steered off screen. The activity owns the shared state that its
 * inner CustomView reads and writes: bitmaps, sound players, score, lives, pause and timer fields,
 * and harbor flags. It stores the best score and a rank step in SharedPreferences. onCreate must
 * fill Options.screen_width/height and myPrefs before it builds CustomView, and StartVersusPanel
 * then puts that view under a banner ad. Once the surface exists, TutorialThread calls
 * updatePhysics at a fixed 30 ticks a second and onDraw once per loop, while onTouchEvent on the
 * UI thread edits the same boat list and routes, and m_Handler turns messages from that thread
 * into dialogs.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Game screen activity: it holds the bitmaps, sounds, dialogs and game state that CustomView draws
 * and updates, and it listens for ad events.
 *
 * The game activity. It holds the shared bitmaps and sounds, hosts the CustomView surface with a
 * banner ad over it, and also receives both AdMob and Mobclix ad callbacks.
 *
 * Game activity that owns the boat sprites, sounds, harbor occupancy flags and score. It also
 * receives ad callbacks through the two listener interfaces.
 */
public class DragMain extends Activity implements  AdListener ,MobclixAdViewListener {

	/**
	 * Big-boat loading frames, decoded in the CustomView constructor. Being static, they can be
	 * read without an instance of this activity, and they stay null until the first view is built.
	 */
	static Bitmap yellow_load1 = null, yellow_load2 = null;
	static Bitmap blue_load1 = null, blue_load2 = null;
	static Bitmap green_load1 = null, green_load2 = null;

	/**
	 * Two banner frames that onDraw swaps every four draws, so the high-score notice blinks once
	 * the score passes a stored nonzero high score.
	 */
	private Bitmap hi_score, hi_score2;
	/**
	 * fiveP, oneP and twoP are the rising +5, +1 and +2 popups drawn by onDraw. glow1, glow2 and
	 * glow3 are the three ten-draw frames of the ring shown where the finger went down.
	 */
	Bitmap fiveP = null, oneP, twoP, glow1 = null, glow2 = null, glow3 = null;

	/**
	 * Button image drawn at the bottom only after an ad has arrived (show_add_). A tap on its area
	 * in onTouchEvent pauses the game and opens a store page.
	 */
	Bitmap remove_Add;
	/**
	 * The game surface, built once in onCreate and placed in a fresh layout by every
	 * StartVersusPanel call. onDestroy drops the reference.
	 */
	CustomView _panelView;
	/**
	 * alert3 confirms leaving after the back key, and alert2 confirms leaving from the pause
	 * dialog's MainMenu button. life_lost is shown by m_Handler after crashed boats are cleared.
	 * All three are built in onCreate.
	 */
	AlertDialog alert, alert2, alert3, life_lost, gameOverAlert;
	/**
	 * Screen size from the default display, read in onCreate and copied into Options before
	 * CustomView is built, because the view's field initializers read Options.
	 */
	int width;
	int height;
	/**
	 * Small-boat sprites for each color. Normal is drawn while a boat is loaded (flgParking1 true)
	 * and Empty once unloaded. Stopped is drawn while a boat is held and anchored, and Warning
	 * while it is near another boat. The view swaps a boat's bitmap among these with setBitmap,
	 * choosing by BoatType, flgParking1, isTouched and big_or_small.
	 */
	private android.graphics.Bitmap yellowBoatNormal;
	private android.graphics.Bitmap greenBoatNormal;
	private android.graphics.Bitmap blueBoatNormal;
	// Here is all the information for each boat type (empty, normal, stopped,
	// etc.)
	private android.graphics.Bitmap yellowBoatEmpty;
	private android.graphics.Bitmap greenBoatEmpty;
	private android.graphics.Bitmap blueBoatEmpty;
	private android.graphics.Bitmap yellowBoatStopped;
	private android.graphics.Bitmap greenBoatStopped;
	private android.graphics.Bitmap blueBoatStopped;
	private android.graphics.Bitmap yellowBoatEmptyStopped;
	private android.graphics.Bitmap greenBoatEmptyStopped;
	private android.graphics.Bitmap blueBoatEmptyStopped;

	/**
	 * Warning variants replace the plain sprites while warningCheck finds another boat within its
	 * 20 px margin. RemoveWarning puts the plain sprites back.
	 */
	private android.graphics.Bitmap greenBoatWarning;
	private android.graphics.Bitmap blueBoatWarning;
	private android.graphics.Bitmap yellowBoatWarning;

	private android.graphics.Bitmap greenBoatEmptyWarning;
	private android.graphics.Bitmap blueBoatEmptyWarning;
	private android.graphics.Bitmap yellowBoatEmptyWarning;

	private android.graphics.Bitmap greenBoatStoppedWarning;
	private android.graphics.Bitmap blueBoatStoppedWarning;
	private android.graphics.Bitmap yellowBoatStoppedWarning;

	private android.graphics.Bitmap greenBoatEmptyStoppedWarning;
	private android.graphics.Bitmap blueBoatEmptyStoppedWarning;
	private android.graphics.Bitmap yellowBoatEmptyStoppedWarning;

	// bigboat
	private android.graphics.Bitmap bigblue, bigyellow, biggreen;
	/**
	 * Big-boat sprites (big_or_small == 1) with the same set of states as the small ones. A big
	 * boat scores 2 instead of 1 when it leaves empty.
	 */
	private android.graphics.Bitmap bigblueemptystopped, bigyellowemptystopped,
			biggreenemptystopped;

	private android.graphics.Bitmap bigbluestopped, bigyellowstopped,
			biggreenstopped;
	private android.graphics.Bitmap bigblueemptystoppedwarning,
			bigyellowemptystoppedwarning, biggreenemptystoppedwarning;
	private android.graphics.Bitmap bigbluestoppedwarning,
			bigyellowstoppedwarning, biggreenstoppedwarning;
	private android.graphics.Bitmap bigblueempty, bigyellowempty, biggreenempty;
	private android.graphics.Bitmap bigblueemptywarning,
			bigyellowemptywarning, biggreenemptywarning;
	private Bitmap bigbluewarning, bigyellowwarning, biggreenwarning;
	/**
	 * Arrival notices handed to draw_Notification for every boat whose flgOnSurface is still
	 * false, one small and one large notice per color.
	 */
	private android.graphics.Bitmap arrivalsmall;
	private android.graphics.Bitmap arrivallarge;
	private android.graphics.Bitmap arrivalsmallb;
	private android.graphics.Bitmap arrivallargeb;
	private android.graphics.Bitmap arrivalsmallg;
	private android.graphics.Bitmap arrivallargeg;
	/**
	 * Frame of the flashing harbor marker. onDraw also slides it right as the right-hand exit
	 * marker.
	 */
	public android.graphics.Bitmap mark;
	private android.graphics.Bitmap yellowBoatparkedempty;
	/**
	 * Icon shown in the top-right speed button while GameSpeed is false. The constructor scales it
	 * to 30 x 30.
	 */
	private android.graphics.Bitmap frwd;

	private android.graphics.Bitmap boombitmap;
	private android.graphics.Bitmap effect1, effect2;
	/**
	 * pause is drawn at the bottom right while the game runs, and play at the bottom left while it
	 * is paused. ply, scaled to 30 x 30, is the speed-button icon while GameSpeed is true.
	 */
	private android.graphics.Bitmap pause, play, ply;
	Canvas c;
	
	/**
	 * mark1 alternates with mark on the harbor marker and sets the starting spacing of the exit
	 * markers. mark2 slides left as the left-hand exit marker.
	 */
	public Bitmap mark1, mark2;
	/**
	 * Three frames of the animated backdrop. Each is scaled to the whole screen and shown for ten
	 * consecutive draws.
	 */
	public Bitmap background, background1, background2;

	/**
	 * Water frames handed, with the pirate sprites, to both PirateShip objects when they are
	 * constructed.
	 */
	static Bitmap watere1, watere2, watere3, watere4;
	static Bitmap sinking_boat1 = null, sinking_boat2 = null;
	Bitmap treasure1 = null, treasure2 = null, treasure3 = null,
			treasure4 = null, treasure5 = null, treasure6 = null;

	private Paint mDot;
	/**
	 * lives is the captain icon repeated for each remaining life. bonus_img is the popup that
	 * rises when a life is earned.
	 */
	Bitmap lives, bonus_img ;
	static Bitmap PirateN1, PirateN2;
	static Bitmap pirateship1, pirateship2;
	
	
	/**
	 * Effect players are created only when Options.sound_OnOff is "on". Otherwise each stays null,
	 * which is why every call site checks for null before start().
	 */
	MediaPlayer crash, landsound, warningsound, shipstopped, shipremoved,
			runway1, achievement;
	/**
	 * Pirate sound player, created with the other effects only when sounds are on.
	 */
	static MediaPlayer pirateSound;
	
	/**
	 * Treasure item. It is first placed at score 5 and later re-placed when it has vanished and
	 * the score is a multiple of 15. A boat that collects it adds 5 points.
	 */
	CollectableItems bonus1;
	
	/**
	 * exit_* hold the positions of the two sliding exit markers, and check counts ticks since the
	 * last spawn attempt. predir is the last spawn side, which lets addBoats avoid using the same
	 * side twice in a row.
	 */
	int exit_x1, exit_y1, exit_x2, exit_y2, crashcounter, check, predir,
			xc;
	/**
	 * Y position shared by all score popups. It starts at height / 2, moves up 1 px per draw, and
	 * is reset when a popup finishes.
	 */
	public int scoreY;

	/**
	 * Set outside this class. updatePhysics turns one true value into +5 points and the treasure
	 * popup, then clears it.
	 */
	static boolean score_up_pirate = false;
	/**
	 * Where the touch glow is drawn. The counter tracks how far the glow is through its 30 draws.
	 */
	float draw_touch_x, draw_touch_y;
	boolean draw_touch = false;
	int draw_touch_counter = 0;
		
	static boolean show_treasure = true;
	/**
	 * map comes from the intent extra "Map" and is clamped to 1..4 in onCreate. minutes is the
	 * minutes part of elapsed play time, derived in onDraw.
	 */
	static int map, minutes = 0;

	
 
	/**
	 * Candidate treasure spots in raw pixels, some mixed with half the screen height. One is
	 * picked with r each time treasure is placed.
	 */
	ArrayList<RouteNates> RandomXY;
	
	/**
	 * Holds the best score under "HighScoreMap1". It is written only when a round ends, or is
	 * left, with a higher score.
	 */
	private SharedPreferences myPrefs;
	/**
	 * Holds the rank step under "Ach". The step persists across rounds, so a new round continues
	 * the ladder where the last one stopped.
	 */
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	SharedPreferences.Editor editor;

	/**
	 * backgroundSound loops the music and is recreated in onResume. bonusS plays when a life is
	 * earned.
	 */
	MediaPlayer backgroundSound, bonusS;
	/**
	 * Rank step 0..30, mirrored from AchL1. acheivment_logic raises it one step at a time.
	 */
	int  current_ach;	
	
	public ImageView _txt;
	// Ad===========================--------------------------------------
	public AdView _ad;
	/**
	 * Dialog id 0, which onCreateDialog builds as the pause dialog.
	 */
	private static final int MY_ADS_DIALOG_ID = 0;
	
	/**
	 * Set by onReceiveAd. Until then the remove-ad button is not drawn.
	 */
	boolean show_add_ = false;

	
	
	/**
	 * temp_score is the score that must be passed before another pirate ship can be summoned.
	 * seconds is the seconds part of elapsed time, set in onDraw.
	 */
	int temp_score, seconds;
																
	int counter_02 = 0;
	/**
	 * Draw counter of the +5 popup, counting 0..20.
	 */
	int scoreXF = 0;
	/**
	 * Picks the backdrop frame: 0..9 draws frame one, 10..19 frame two, 20..29 frame three, then
	 * the counter returns to 0.
	 */
	int bg_counter = 0;

	/**
	 * Set true when a drag, or auto-parking for green and blue, gives a route into that color's
	 * first berth. It is read and cleared when the boat reaches the end of that route.
	 */
	public boolean yellowHarbor1, yellowHarbor2;
	public boolean greenHarbor1, greenHarbor2;
	public boolean blueHarbor1, blueHarbor2;
	/**
	 * Busy flags for each berth. They are set when a boat stops in the berth and cleared when it
	 * leaves the screen. A route drawn for an empty boat of that color also clears the first-berth
	 * flag.
	 */
	public boolean flgYellowHarborBusy, flgYellowHarbor2Busy;
	public boolean flgGreenHarborBusy, flgGreenHarbor2Busy;
	public boolean flgBlueHarborBusy, flgBlueHarbor2Busy;
	/**
	 * Raised by TutorialThread just before it sends message 111. m_Handler clears it first, so the
	 * game-over work runs once.
	 */
	public boolean flgGameOver;
	/**
	 * Recomputed every tick in main_game_loop_logic. It is false while a boat of that color is
	 * parked, and auto-parking into that harbor needs it true.
	 */
	boolean yellow_haorbor = true, green_harbor = true, blue_harbor = true;

	/**
	 * Counts ticks once the score passes 10. Each time the count is a multiple of 1500,
	 * add_big_boats is set. which_big_boat rotates 1 yellow, 2 blue, 3 green.
	 */
	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean  add_big_boats = false;
	

	/**
	 * The two pirate ships. pship starts 150 px left of the screen and pship2 150 px right of it.
	 * temp_pirate makes summons alternate between them.
	 */
	PirateShip pship = null, pship2 = null;
	boolean temp_pirate = true;
	boolean draw_pirate1 = false, draw_pirate2 = false, draw_pirate = false;
	/**
	 * Arms a pirate summon. It is cleared when a ship is summoned and re-armed once the score
	 * exceeds temp_score.
	 */
	boolean check_pirate = true;

	/**
	 * Popup switches checked by onDraw. A newer popup clears older ones, because all of them share
	 * scoreY.
	 */
	boolean display_score_up = false;
	boolean display_score_up_2 = false, trasure_text = false;
	boolean check_map2 = true, draw_newmap = false;
	Boolean exit_mark = false;
	/**
	 * Allows the first treasure to be placed only once, at score 5.
	 */
	boolean draw_bonus_on5 = true;

	/**
	 * Rank text. acheivment_logic sets it as steps are reached, and m_Handler recomputes it from
	 * the final score when the round ends.
	 */
	String ach_text = "No Rank Achieved";
	/**
	 * While true, the rank notice is held for 41 draws and acheivment_logic commits no further
	 * step.
	 */
	boolean display_ach = false;
	int counter_to_display_ach = 0;

	/**
	 * Elapsed game time counts from here; pauseTime is taken off so time spent in dialogs is not
	 * counted.
	 */
	// -------------------------------------Timer------------------------------------
	long start = System.currentTimeMillis();
	/**
	 * Total paused time in ms, subtracted from elapsed time. Dialog buttons add endpause -
	 * startpause: onDraw stamps startpause on every running draw and endpause on every paused
	 * draw. If the last running draw was at 10,000 ms and the last paused one at 13,500 ms, 3,500
	 * ms is added.
	 */
	long pauseTime = 0L;
	long startpause, endpause;
	long miliseconds = 0L;
	/**
	 * Lives left. A crash with a boat or a pirate ship takes one, and every 30 points adds one.
	 * Falling below 0 starts the countdown that ends the round.
	 */
	int remaining_lives = 3;
	/**
	 * True while DragGraphicObject.gamespeed is 2.5 and false while it is 1.5. The top-right
	 * button toggles it, and the spawn intervals in difficulties_setup_and_Crash_check depend on
	 * the 1.5 case.
	 */
	boolean GameSpeed = true;
	/**
	 * Cleared in onCreate when Options.showfps_OnOff is "off", which hides the FPS box.
	 */
	boolean flgfps = true;
	/**
	 * Upper bound on boats in play. addBoats checks it, and difficulties_setup_and_Crash_check
	 * raises it on a timetable.
	 */
	int max = 2;
	/**
	 * Best score read when the view is built and shown at the top. It does not change during the
	 * round.
	 */
	public int highscore = 0;
	public int score = 0;
	/**
	 * Draw counter, 0..20, shared by the +1 and +2 popups.
	 */
	public int scoreX = 0;
	Matrix mat = null;

	double aggrX, aggrY;

	float d1 = 0, d2 = 0;
	double deltaX = 0, deltaY = 0;

	/**
	 * Shows bonus_img for 21 draws after a life is earned. bonusY counts those draws.
	 */
	boolean show_bonus_img = false;
	boolean setInitials = false;
	
	
	double Slope = 0;
	float bonusY = 0;
	
	
	/**
	 * Central pause flag. While it is true, updatePhysics does nothing, onDraw freezes the clock
	 * and draws the play icon, and a new touch-down picks no boat.
	 */
	public boolean flgPause = false;

	
	//pause/resume fix variable
	int pause_1st_skip=0;

	// 111 ends the game and shows its rank, anything else removes crashed boats
	private Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The Handler is created with the activity, so this runs on the UI thread. The game
			// thread sends 111 to end the round and 0 after a lost life, and that is how dialogs
			// get shown from the loop.
			switch (msg.what) {
			case 111:
				if (flgGameOver) {
					flgGameOver = false;
					// The best score is replaced only when it is beaten. With 40 stored, a score
					// of 55 writes 55 and a score of 30 leaves 40.
					int x = myPrefs.getInt("HighScoreMap1", 0);
					if (score > x) {
						editor.putInt("HighScoreMap1", score);
						editor.commit();
					}
					// Music stops before the game-over dialog and is not restarted, because the
					// round is over.
					if (backgroundSound != null)backgroundSound.stop();
					// Every test is evaluated and the last one met wins. A score of 125 passes the
					// tests up to 120 and gives SHIP LEADER. Below 10, ach_text keeps whatever it
					// held.
					if (score >= 10) ach_text = "SEA MAN";
					if (score >= 20) ach_text = "PETTY OFFICEER";
					if (score >= 30) ach_text = "CHIEF PETTY OFFICER";
					if (score >= 40) ach_text = "WARRANT OFFICER";
					if (score >= 50) ach_text = "SAILOR";
					if (score >= 60) ach_text = "SHIP SAILOR";
					if (score >= 70) ach_text = "SHIP MAN";
					if (score >= 80) ach_text = "SHIP CAPTAIN";
					if (score >= 90) ach_text = "CORPORAL";
					if (score >= 100) ach_text = "CHIEF CORPORAL";
					if (score >= 110) ach_text = "MARINE MAN";
					if (score >= 120) ach_text = "SHIP LEADER";
					if (score >= 130) ach_text = "MASTER";
					if (score >= 140) ach_text = "SEARGEANT";
					if (score >= 150) ach_text = "SENIOR SEARGENT";
					if (score >= 160) ach_text = "STAFF MAN";
					if (score >= 170) ach_text = "STAFF SEARGENT";
					if (score >= 180) ach_text = "MASTER SEARGENT";
					if (score >= 190) ach_text = "SHIP COMMANDER";
					if (score >= 200) ach_text = "FLEET COMMANDOER";
					if (score >= 210) ach_text = "VICE COMMANDER";
					if (score >= 220) ach_text = "COMMANDER";
					if (score >= 230) ach_text = "JUNIOR CAPTAIN";
					if (score >= 240) ach_text = "CAPTAIN";
					if (score >= 250) ach_text = "SENIOR CAPTAIN";
					if (score >= 260) ach_text = "FLEET CAPTAIN";
					if (score >= 270) ach_text = "VICE CAPTAIN";
					if (score >= 280) ach_text = "HARBOR CAPTAIN";
					if (score >= 290) ach_text = "MASTER PLANER";
					if (score >= 300) ach_text = "SHIP OWNER";
					// Game-over dialog, id 1, showing the score and ach_text.
					showDialog(1);
				}
				break;
			default:
				// Crashed boats are removed, each first restoring its warning partner's bitmap.
				// The i-- after a removal keeps the next boat from being skipped.
				for (int i = 0; i < _panelView.Moving_Objects.size(); i++) {
					if (_panelView.Moving_Objects.get(i).flgcrash) {
						if (_panelView.Moving_Objects.get(i).warningObject != null) {
							DragGraphicObject obj = _panelView.Moving_Objects.get(i).warningObject;
							_panelView.RemoveWarning(obj);
							_panelView.Moving_Objects.get(i).warningObject = null;
						}
						_panelView.Moving_Objects.remove(i);
						i--;
					}
				}
				// Its Continue button clears flgPause and flgIsCrashed, which lets the thread
				// resume updatePhysics.
				life_lost.show();
				break;
			}
		}
	};
	
	@Override
	public void onPause() {
		
		// Records that the activity was paused, so the next onResume treats the return as a resume
		// and holds the game.
		pause_1st_skip=1;
		
		Log.e("onPause", "onPause.1");
		// Music is only paused here. onResume releases the player and builds a new one.
		if (backgroundSound != null)
			backgroundSound.pause();
				super.onPause();
		
		 
	}

	@Override
	public void onResume() {
		
		// On the first resume after onCreate, only the flag is cleared. After a real pause, the
		// block below runs.
		flgPause = false;
		if(pause_1st_skip==1){
						
		// Confirmation dialogs left open are dismissed. An exception from either call is caught
		// and restarts the music instead.
		try{
		alert2.dismiss();
		alert3.dismiss();
		}
		catch(Exception exc){
			if (backgroundSound != null)backgroundSound.start();
		}
		// The old player is released and a new looping one is created and started when the
		// music is on, then the pause dialog is shown and the game is held until the player
		// leaves it.
		if (backgroundSound != null) backgroundSound.release();
		backgroundSound = Options.bgsound_OnOff.equalsIgnoreCase("on") ? MediaPlayer.create(getBaseContext(), R.raw.music) : null;
		if (backgroundSound != null) {
			backgroundSound.setLooping(true);
			backgroundSound.start();
		}
		showDialog(MY_ADS_DIALOG_ID);
		flgPause = true;
		}
		Log.e("onResume","onResume.1");		
				super.onResume();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bReturnValue = true;

		// Home and back are consumed by returning true. Home opens the pause dialog and back asks
		// to leave through alert3. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
				
			showDialog(MY_ADS_DIALOG_ID);	
			flgPause = true;
			Log.e("On pause home ","");
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			alert3.show();
			
			flgPause = true;
		} else {
			bReturnValue = super.onKeyDown(keyCode, event);
		}
		return bReturnValue;
	}
	
	/**
	 * Sets up the window, preferences, sound players and dialogs, then builds CustomView and the
	 * layout. Options.screen_* and myPrefs must be ready before CustomView is constructed. mark1
	 * exists only after that construction, so exit_x1 and exit_x2 are set last.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		// Window flags and requestWindowFeature come before any content view is set, because
		// Android requires the title feature to be requested first. setContentView happens later,
		// in StartVersusPanel.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Analytics calls are wrapped, so a missing or failing tracker cannot stop the round from
		// starting.
		try {
			Settings.tracker.startNewSession("UA-00000000-0", this);
			Settings.tracker.setCustomVar(1, "Free", "Main Game", 2);
		} catch (Exception exc) {
			// do nothing
		}
		try {
			Settings.tracker.trackPageView("/" + this.getLocalClassName());
		} catch (Exception exc) {
			// do nothing
		}		
		// The display size must be copied into Options now, because CustomView's fields read
		// Options.screen_width and screen_height when the view is constructed.
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		Options.screen_height = height;
		Options.screen_width = width;

		getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

		// Opened before CustomView is built, because the constructor reads the high score from it.
		myPrefs = this.getSharedPreferences("R.values.HarborCaptainFree",
				MODE_PRIVATE);
		editor = myPrefs.edit();
		
		
		// Rank-step store. A failure is only logged and leaves AchEditor null.
		try {
			AchL1 = this.getSharedPreferences("R.values.AchLvl1",
					MODE_PRIVATE);
			current_ach = AchL1.getInt("Ach", 0);
			AchEditor = AchL1.edit();
		} catch (Exception exc) {
			Log.d("Error", "in shared pref Game Play1");
		}
		
		try{
			
		    // A missing extras bundle throws here and leaves map unchanged. The clamp below then
		    // turns 0, or anything outside 1..4, into 1.
		    map=this.getIntent().getExtras().getInt("Map",0);
		}catch(Exception exc){
	    		// do nothing
	    }
		if(map<1 || map>4) map = 1;

		// Building the view loads every bitmap, sets the zone bounds and the first boat, and reads
		// the high score.
		_panelView = new CustomView(this);

		// alert3, shown after the back key. Yes saves a beaten high score, stops the music,
		// finishes and opens Main. No adds the held time and resumes.
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(DragMain.this, Main.class);
								int x = myPrefs.getInt("HighScoreMap1", 0);
								if (score > x) {
									editor.putInt("HighScoreMap1", score);
									editor.commit();
								}
								
								if (backgroundSound != null)backgroundSound.stop();								
								finish();
								startActivity(intent);
							}
						}).setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// endpause - startpause is the span the game was held. Adding it
								// keeps the clock from counting dialog time.
								pauseTime += endpause - startpause;
								flgPause = false;
							}
						});
		alert3 = alt_exit.create();
		alert3.setTitle("Are You Sure?");
		alert3.setIcon(R.drawable.icon);

		// alert2, shown from the pause dialog's MainMenu. Yes leaves the same way as alert3. No
		// reopens the pause dialog instead of resuming.
		AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		alt_bld2.setMessage("Current Game will be Lost")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(DragMain.this, Main.class);
								int x = myPrefs.getInt("HighScoreMap1", 0);
								if (score > x) {
									editor.putInt("HighScoreMap1", score);
									editor.commit();
								}
								if (backgroundSound != null)backgroundSound.stop();
								finish();
								startActivity(intent);
							}
						}).setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								showDialog(MY_ADS_DIALOG_ID);
							}
						});
		// life_lost. Continue adds the held time and clears both flgPause and the thread's
		// flgIsCrashed.
		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		alt_life.setMessage("Get a life on every 50 points scored.")
				.setCancelable(false)
				.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								pauseTime += endpause - startpause;
								flgPause = false;
								// Clearing this flag sends the thread back from the crash
								// countdown to normal updates.
								_panelView._thread.flgIsCrashed = false;
							}
						});
		alert2 = alt_bld2.create();
		alert2.setTitle("Are You Sure?");
		alert2.setIcon(R.drawable.icon);
		life_lost = alt_life.create();
		life_lost.setTitle("Chance Lost");
		life_lost.setIcon(R.drawable.icon);

		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2);
		// Sound players exist only when effects are on. With "off" they stay null.
		if (Options.sound_OnOff.equalsIgnoreCase("on")) {
			landsound = MediaPlayer.create(getBaseContext(), R.raw.land);
			crash = MediaPlayer.create(getBaseContext(), R.raw.crash);
			warningsound = MediaPlayer.create(getBaseContext(), R.raw.warning);
			runway1 = MediaPlayer.create(getBaseContext(), R.raw.runway1);
			shipstopped = MediaPlayer
					.create(getBaseContext(), R.raw.shipstopped);
			shipremoved = MediaPlayer
					.create(getBaseContext(), R.raw.boatremoved);
			bonusS = MediaPlayer.create(getBaseContext(), R.raw.bonus);
			pirateSound = MediaPlayer.create(getBaseContext(), R.raw.piratesound);
		} else if (Options.sound_OnOff.equalsIgnoreCase("off")) {
		}

		// When enabled, music starts looping right away.
		if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {
			backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);
			backgroundSound.setLooping(true);
			backgroundSound.start();
		} else if (Options.bgsound_OnOff.equalsIgnoreCase("off")) {
		}

		if (Options.showfps_OnOff.equalsIgnoreCase("off")) {
			flgfps = false;
		}
		Log.d("oncreate","fdgs");
		// Popups start rising from mid-screen.
		scoreY = height / 2;

		// Exit markers start 10 px in from each edge, offset by mark1's width. On an 800 px screen
		// with a 40 px mark1, exit_x1 = -30 and exit_x2 = 750. mark1 was set by the CustomView
		// constructor above.
		exit_x1 = 10 - mark1.getWidth();
		exit_x2 = width - 10 - mark1.getWidth();
		exit_y1 = height / 2;
		exit_y2 = height / 2;
		Intent i = this.getIntent();
        Bundle levelBundle = i.getExtras();

        // Builds the layout and requests the first ad.
        StartVersusPanel(levelBundle);
	}
	
	@Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent makes later getIntent calls return the new intent. The layout and ad are then
        // rebuilt around the same game view.
        setIntent(newIntent);
        Intent nextStageIntent = getIntent();
        Bundle levelBundle = nextStageIntent.getExtras();
        StartVersusPanel(levelBundle);
    }

	/**
	 * Stacks the game surface and a bottom-aligned banner in a FrameLayout and makes it the
	 * content view. Each call creates a new AdView with this activity as its listener, so
	 * onReceiveAd can turn on the remove-ad button.
	 */
	public void StartVersusPanel(Bundle bundle) {

		_ad = new AdView(this, AdSize.BANNER, "a14e5a5fda0f488");
		_ad.setAdListener(this);
		// The panel gets full width and the display height, so the banner overlaps its bottom
		// edge.
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, height);
		_panelView.setLayoutParams(param);

		FrameLayout rl = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		rl.setLayoutParams(layoutParams);

		// A panel still held by the layout of an earlier call is taken out of it first.
		if (_panelView.getParent() != null) ((ViewGroup) _panelView.getParent()).removeView(_panelView);
		rl.addView(_panelView);
		LinearLayout li = new LinearLayout(this);

		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);

		// A vertical LinearLayout with bottom gravity pins the banner to the bottom of the frame.
		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.BOTTOM);

		li.setLayoutParams(bottomNavParams);
		li.addView(_ad);
		rl.addView(li);
		setContentView(rl);

		AdRequest request = new AdRequest();

		// Results of the request arrive through the AdListener methods of this activity.
		_ad.loadAd(request);

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;

		// Android caches a dialog by id after its first showDialog. The id 0 buttons call
		// removeDialog, so a fresh pause dialog is built each time. Id 1 keeps the message it was
		// built with.
		switch (id) {
		case 0:

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.password_dialog,
					(ViewGroup) findViewById(R.id.root));

			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);

			builder.setTitle("Game Pause");
			builder.setView(layout);
			builder.setCancelable(false);
			builder.setIcon(R.drawable.icon);

			builder.setNegativeButton("MainMenu",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							// MainMenu opens alert2, adds the held time and keeps flgPause true.
							alert2.show();
							removeDialog(0);
							pauseTime += endpause - startpause;
							flgPause = true;
						}
					});

			builder.setPositiveButton("Resume",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Resume adds the held time, clears the pause, restarts the music and
							// drops the cached dialog.
							pauseTime += endpause - startpause;
							flgPause = false;
							if (backgroundSound != null) {
								backgroundSound.start();
							}
							removeDialog(0);

						}
					});
			dialog = builder.create();
			break;

		case 1:

			LayoutInflater inflater2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout2 = inflater2.inflate(R.layout.password_dialog2,
					(ViewGroup) findViewById(R.id.root));

			AlertDialog.Builder builder2;
			builder2 = new AlertDialog.Builder(this);

			builder2.setTitle("Game Over");
			builder2.setView(layout2);
			builder2.setIcon(R.drawable.icon);
			builder2.setCancelable(false);
			// Score and rank are fixed into the message when the dialog is built.
			builder2.setMessage("Your Score : " + score
					+ "\nRanked Achieved : " + ach_text);

			builder2.setPositiveButton("Retry",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							// Retry opens SelectMap and finishes this activity.
							Intent i = new Intent(getApplicationContext(),
									SelectMap.class);
							DragMain.this.finish();
							startActivity(i);

						}
					});
			builder2.setNegativeButton("Main Menu",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(DragMain.this,
									Main.class);
							DragMain.this.finish();
							startActivity(intent);
						}
					});

			builder2.setNeutralButton("Submit Score",
					new DialogInterface.OnClickListener() {
						// Main is started before SubmitScore, so SubmitScore is on top and backing
						// out of it lands on Main. The score travels in the "score" extra.
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(DragMain.this,
									SubmitScore.class);
							Intent intent2 = new Intent(DragMain.this,
									Main.class);
							Bundle b = new Bundle();
							b.putInt("score", score);
							intent.putExtras(b);
							DragMain.this.finish();
							startActivity(intent2);
							startActivity(intent);
						}
					});

			dialog = builder2.create();
			break;

		default:
			break;
		}

		return dialog;
	}

	/**
	 * Surface view for the play field. Its zone rectangles are fixed fractions of the screen size,
	 * taken when the view is built.
	 *
	 * The surface view registers itself as its own holder callback. It loads every bitmap and
	 * sets up the paints, the zone geometry, the first boat and the pirate ships when it is
	 * constructed.
	 *
	 * Surface on which the boats move. All zone bounds are fractions of the screen size from
	 * Options, fixed when the view is built.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Copied from Options when the view is constructed. onCreate sets Options.screen_* first,
		 * so every zone fraction below uses the real display size.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;

		/**
		 * Touch-down position, copied on each press that is not paused.
		 */
		public float lineX;
		public float lineY;
		float mX;
		float mY;
		float Xf;
		float Yf;
		DashPathEffect dashPath;
		/**
		 * A quarter of the screen width, for example 200 on an 800-pixel screen.
		 */
		// Variables for placement of harbor for allowing correct placement for
		// each boat that enters the harbor
		int d = screen_width / 4;
		int d2 = screen_height / 2;
		int score_limit = 20;
		/**
		 * With life_count at 0, the thread's crash countdown ends the round at tick 50 instead of
		 * clearing crashes and continuing.
		 */
		int life_count = 0;
		/**
		 * Score mark of the last earned life. Every 30 points beyond it grant one life. Starting
		 * from 0, reaching 31 grants a life and moves the mark to 30, and the next life comes at
		 * 60.
		 */
		int life_increse_on = 0;

		/**
		 * Defaults from fixed fractions. For map 1 the constructor replaces the yellow, green and
		 * blue bounds. The second-harbor bounds are drawn only when map > 1.
		 */
		public int YellowZoneX1 = (int) (screen_width * 0.83);
		public int YellowZoneY1 = (int) (screen_height * 0.92);
		public int YellowZoneX2 = (int) (screen_width * 0.12);
		public int YellowZoneY2 = (int) (screen_height * 0.25);

		/**
		 * Approach zone of the yellow harbor. A loaded yellow boat that is dragged or drifts into
		 * it gets the berth route.
		 */
		public int tempZone1X1 = (int) (screen_width * 0.83);
		public int tempZone1Y1 = (int) (screen_height * 0.12);
		public int tempZone1X2 = (int) (screen_width * 0.92);
		public int tempZone1Y2 = (int) (screen_height * 0.25);

		/**
		 * Berth route points for the yellow harbor, set for map 1 in the constructor.
		 */
		private int tempParkingZone1X1;
		private int tempParkingZone1Y1;
		private int tempParkingZone1X2;
		private int tempParkingZone1Y2;
		/**
		 * Positions of the second-harbor markers, used by onDraw only when map > 1.
		 */
		public int YellowZone2X1 = (int) (screen_width * 0.83);
		public int YellowZone2Y1 = (int) (screen_height * 0.92);
		public int YellowZone2X2 = (int) (screen_width * 0.12);
		public int YellowZone2Y2 = (int) (screen_height * 0.25);

		public int tempZone21X1 = (int) (screen_width * 0.83);
		public int tempZone21Y1 = (int) (screen_height * 0.12);
		public int tempZone21X2 = (int) (screen_width * 0.92);
		public int tempZone21Y2 = (int) (screen_height * 0.25);

		public int GreenZoneX1 = (int) (screen_width * 0.83);
		public int GreenZoneY1 = (int) (screen_height * 0.92);
		public int GreenZoneX2 = (int) (screen_width * 0.12);
		public int GreenZoneY2 = (int) (screen_height * 0.25);

		// for pontoonboat
		public int green_tempZone1X1 = (int) (screen_width * 0.83);
		public int green_tempZone1Y1 = (int) (screen_height * 0.12);
		public int green_tempZone1X2 = (int) (screen_width * 0.92);
		public int green_tempZone1Y2 = (int) (screen_height * 0.25);

		private int green_tempParkingZone1X1;
		private int green_tempParkingZone1Y1;
		private int green_tempParkingZone1X2;
		private int green_tempParkingZone1Y2;
		public int GreenZone2X1 = (int) (screen_width * 0.83);
		public int GreenZone2Y1 = (int) (screen_height * 0.92);
		public int GreenZone2X2 = (int) (screen_width * 0.12);
		public int GreenZone2Y2 = (int) (screen_height * 0.25);

		public int green_tempZone21X1 = (int) (screen_width * 0.83);
		public int green_tempZone21Y1 = (int) (screen_height * 0.12);
		public int green_tempZone21X2 = (int) (screen_width * 0.92);
		public int green_tempZone21Y2 = (int) (screen_height * 0.25);

		public int BlueZoneX1 = (int) (screen_width * 0.83);
		public int BlueZoneY1 = (int) (screen_height * 0.92);
		public int BlueZoneX2 = (int) (screen_width * 0.12);
		public int BlueZoneY2 = (int) (screen_height * 0.25);

		// end
		// for pleasureboat
		public int blue_tempZone1X1 = (int) (screen_width * 0.83);
		public int blue_tempZone1Y1 = (int) (screen_height * 0.12);
		public int blue_tempZone1X2 = (int) (screen_width * 0.92);
		public int blue_tempZone1Y2 = (int) (screen_height * 0.25);

		private int blue_tempParkingZone1X1;
		private int blue_tempParkingZone1Y1;
		private int blue_tempParkingZone1X2;
		private int blue_tempParkingZone1Y2;

		public int BlueZone2X1 = (int) (screen_width * 0.83);
		public int BlueZone2Y1 = (int) (screen_height * 0.92);
		public int BlueZone2X2 = (int) (screen_width * 0.12);
		public int BlueZone2Y2 = (int) (screen_height * 0.25);

		public int blue_tempZone21X1 = (int) (screen_width * 0.83);
		public int blue_tempZone21Y1 = (int) (screen_height * 0.12);
		public int blue_tempZone21X2 = (int) (screen_width * 0.92);
		public int blue_tempZone21Y2 = (int) (screen_height * 0.25);

		/**
		 * Every boat in play. updatePhysics, onDraw, onTouchEvent and m_Handler all read and
		 * change it. List order decides which boat a touch picks and the order of the pair checks.
		 */
		public ArrayList<DragGraphicObject> Moving_Objects = null;

		/**
		 * Reset to 0 on each move and on release.
		 */
		public int x_index = 0;
		public int y_index = 0;

		// end
		public int index = 0;
		public int direction = 0;
		int Arrivaly = 0;
		int Arrivalx = 0;
		/**
		 * rand picks the boat color in addBoats and rand2 picks the entry side.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		public boolean flgdraged = true;
		public boolean flgfirst = true;
		public boolean flgsecond = true;
		/**
		 * Read by the thread when the round ends. The first time it is true it is cleared and the
		 * game-over message is sent, so the message goes out once.
		 */
		public boolean flgPlayAgain = true;
		public boolean flgdelta = true;
		/**
		 * Touch-down position. Moves are measured from it: 10 px makes the drag real, and 5 px
		 * starts adding route points.
		 */
		private float down_mX;
		private float down_mY;
		int normalYellowBoatCounter;
		int bigYellowBoatCounter;
		boolean flgNormalYellowBoat = true;
		boolean flgBigYellowBoat = true;
		
		/**
		 * Set in GetTouchedObject when a loaded boat of that color is grabbed, and cleared on
		 * release. onDraw flashes that harbor's marker while it is set.
		 */
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;

		private final Paint tPaint = new Paint();
		/**
		 * Boat under the current drag, from ACTION_DOWN until release. Handlers set it to null
		 * early once a route is finished, which ends the drag.
		 */
		DragGraphicObject objTouched = null;
		/**
		 * Flash counter for harbor markers, wrapping after 6.
		 */
		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		int msgcounter = 0;
		/**
		 * Alternates between 0 and 1 each time addBoats falls back because the drawn side repeats
		 * the previous one.
		 */
		private int elsedirection = 0;
		private String msg = "";
		public boolean flgLifelost = false;
		/**
		 * Blink counter for the high-score banner. Drawing stops after 36, but the count keeps
		 * rising.
		 */
		int cou = 0;
		Bundle bundle;
		/** Thread that drives this view */
		private TutorialThread _thread;

		public Paint mBitmapPaint;

		/**
		 * Picks treasure spots from RandomXY.
		 */
		Random r;

		/**
		 * Tick rate passed in by the thread on each update and shown in the FPS box.
		 */
		private int fps;

		public Paint fpsPaint;

		/**
		 * 0 means yellow, 1 green, 2 blue, drawn in addBoats.
		 */
		private int boat_type;

		// Rectangle
		private Paint rectPaint;
		private Paint msgPaint;
		private Paint msgPaint2;
		private Paint ePaint;


		/**
		 * Loads every bitmap and sets the map-1 zones, the first boat, the paints and the pirate
		 * ships. The whole body sits in one try with an empty catch, so a failure part way through
		 * leaves every later field null.
		 */
		public CustomView(Context cxt) {
			super(cxt);

			try {
				// Registering itself as the holder callback is what starts the game thread in
				// surfaceCreated.
				getHolder().addCallback(this);
				setFocusable(true);

				//getting highscore from shared prefens
				highscore = myPrefs.getInt("HighScoreMap1", 0);

				bundle = new Bundle();
				Moving_Objects = new ArrayList<>();

				// load data
				yellowBoatNormal = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboat);
				yellowBoatparkedempty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatemptystoppedwarning);

				yellowBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstoppedempty);

				greenBoatNormal = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenship);
				greenBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipempty);
				greenBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipdfh);
				greenBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipdfhdasf);
				greenBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyscc);
				greenBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyxx);

				greenBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipan);
				greenBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyxx);

				blueBoatNormal = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.blueship);
				blueBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipempty);
				blueBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipzcadss);
				blueBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipzcadsssc);
				blueBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptysaa);
				blueBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptysaacsa);

				blueBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipxx);
				blueBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptydsf);

				bigblue = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigbluefull);
				bigblueempty = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueshipempty);
				bigbluestopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigbluefullanchor);
				bigbluewarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigbluefullwarning);
				bigblueemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueshipemptyanchor);
				bigblueemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueanchorwarning);

				bigyellow = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigyellowfull);
				bigyellowempty = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowempty);
				bigyellowstopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowfullanchor);
				bigyellowwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowfullwarning);
				bigyellowemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowanchorwarning);

				biggreen = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenfull);
				biggreenempty = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenempty);
				biggreenstopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenfullanchor);
				biggreenwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenfullwarning);
				biggreenemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptyanchor);
				biggreenemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenanchorwarning);

				// treasure frames for the bonus item
				treasure1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt1);
				treasure2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt2);
				treasure3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt3);
				treasure4 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt4);
				treasure5 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt5);
				treasure6 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt6);
				
				// Six treasure frames, placed first at (500, 300) and moved when treasure is
				// placed.
				bonus1 = new CollectableItems(treasure1, treasure2,
						treasure3, treasure4, treasure5, treasure6, 500, 300,1);

				RandomXY = new ArrayList<RouteNates>();

				RandomXY.add(new RouteNates(100,  180));
				RandomXY.add(new RouteNates(300,  screen_height / 2));
				RandomXY.add(new RouteNates(500,  screen_height / 2 + 30));
				RandomXY.add(new RouteNates(600,  screen_height / 2 + 60));
				RandomXY.add(new RouteNates(650, 180));
				RandomXY.add(new RouteNates(100,  300));
				RandomXY.add(new RouteNates(500,  300));

				r = new Random();
				// boom effect
				boombitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.blast);

				// ship wrecked icon
				sinking_boat1 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.snk);
				sinking_boat2 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.snk1);

				// Points effect
				oneP = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.onep);
				twoP = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.twop);
				fiveP = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.plus5);

				watere1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere1);
				watere2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere2);
				watere3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere3);
				watere4 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere4);

				PirateN1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirate1);
				PirateN2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirate2);

				pirateship1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirateship1);
				pirateship2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirateship2);

				yellow_load1 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowload1);
				yellow_load2 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowload2);
				blue_load1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueload1);
				blue_load2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueload2);
				green_load1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenload1);
				green_load2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenload1);
				glow1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow);
				glow2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow2);
				glow3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow3);
				remove_Add = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.removead);
				//levels icons
				lives = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.cap);
				arrivalsmall = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival);
				arrivalsmallb = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrivalb);
				arrivalsmallg = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrivalg);
				arrivallarge = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_large);
				arrivallargeb = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_largeb);
				arrivallargeg = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_largeg);
				hi_score = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.hi_score);
				
				hi_score2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.hi_score2);
				
				//seting and rewind buttons
				play = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.play1);
				pause = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pause1);
				ply = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.play1);
				frwd = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.frwd);
				
				//boat effect bitmaps
				effect1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.effect1);
				effect2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.effect2);
				
				//bonus item 
				bonus_img = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bonusi);
				
				// scaled down files for rewind buttons 
				ply = Bitmap.createScaledBitmap(ply, 30, 30, true);
				frwd = Bitmap.createScaledBitmap(frwd, 30, 30, true);
				
				//bitmaps for parking and loading zone
				mark=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark);
				mark1=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark1);
				mark2=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark3);
				
				//first boat object
				DragGraphicObject objYellow = new DragGraphicObject(BitmapFactory
						.decodeResource(this.getResources(), R.drawable.yellowboat),BitmapFactory
						.decodeResource(this.getResources(), R.drawable.effect1),BitmapFactory
						.decodeResource(this.getResources(), R.drawable.effect2), width + 50, height / 2,
						0, height, DragGraphicObject.YELLOW_BOAT, BitmapFactory.decodeResource(
								this.getResources(), R.drawable.yellowboat),
						BitmapFactory.decodeResource(this.getResources(),
								R.drawable.yellowboatempty));
				objYellow.Arrivalx = width - 25;
				objYellow.Arrivaly = height / 2;
				Moving_Objects.add(objYellow);
				// setting paints for drawing
				mBitmapPaint = new Paint();
				fpsPaint = new Paint();
				rectPaint = new Paint();
				msgPaint = new Paint();
				msgPaint2 = new Paint();
				ePaint = new Paint();
				// msgPaint, msgPaint2 and ePaint are white 20 px, white 25 px and red 20 px bold
				// sans-serif text.
				msgPaint.setColor(Color.WHITE);
				msgPaint.setTextSize(20);
				msgPaint.setFakeBoldText(true);
				msgPaint.setAntiAlias(true);
				msgPaint.setStyle(Paint.Style.FILL);
				msgPaint.setTypeface(Typeface.SANS_SERIF);

				msgPaint2.setColor(Color.WHITE);
				msgPaint2.setTextSize(25);
				msgPaint2.setFakeBoldText(true);
				msgPaint2.setAntiAlias(true);
				msgPaint2.setStyle(Paint.Style.FILL);
				msgPaint2.setTypeface(Typeface.SANS_SERIF);

				ePaint.setTextSize(20);
				ePaint.setColor(Color.RED);
				ePaint.setFakeBoldText(true);
				ePaint.setAntiAlias(true);
				ePaint.setStyle(Paint.Style.FILL);
				ePaint.setTypeface(Typeface.SANS_SERIF);

				rectPaint.setColor(Color.BLACK);
				rectPaint.setStyle(Paint.Style.FILL);
				rectPaint.setAntiAlias(true);
				rectPaint.setMaskFilter(new BlurMaskFilter(15,
						BlurMaskFilter.Blur.INNER));
				tPaint.setColor(Color.WHITE);
				
				
				// Screens 301..359 px wide use 10 px text for the FPS and HUD paints. All other
				// widths use 20 px.
				if (screen_width > 300 &&  screen_width < 360)
				{
					fpsPaint.setTextSize(10);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);
					tPaint.setTextSize(10);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);
				}
				else
				{
					fpsPaint.setTextSize(20);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);
					tPaint.setTextSize(20);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);
					
				}

				// Map 1 loads its backdrop frames and replaces the harbor geometry with its own
				// screen fractions.
				if (map <= 1) {
					background = BitmapFactory.decodeResource(
							this.getResources(), R.drawable.background1);
					background1 = BitmapFactory.decodeResource(this
							.getResources(), R.drawable.background11);
					background2 = BitmapFactory.decodeResource(this
							.getResources(), R.drawable.background12);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);

					YellowZoneX1 = (int) (0.83 * screen_width);
					YellowZoneX2 = (int) (0.92 * screen_width);
					YellowZoneY1 = (int) (0.12 * screen_height);
					YellowZoneY2 = (int) (0.25 * screen_height);
					
					// Each odd bound is bumped up by one, so all four end up even. On a 480 px
					// tall screen, 0.12 * 480 = 57.6 truncates to 57 and becomes 58.
					if ((YellowZoneX1 % 2) != 0) {
						YellowZoneX1 += 1;
					}

					if ((YellowZoneX2 % 2) != 0) {
						YellowZoneX2 += 1;
					}

					if ((YellowZoneY1 % 2) != 0) {
						YellowZoneY1 += 1;
					}

					if ((YellowZoneY2 % 2) != 0) {
						YellowZoneY2 += 1;
					}

					// Yellow approach zone. On an 800 x 480 screen it spans x 664..736 and y
					// 57..168.
					tempZone1X1 = (int) (0.83 * screen_width);
					tempZone1X2 = (int) (0.92 * screen_width);
					tempZone1Y1 = (int) (0.12 * screen_height);
					tempZone1Y2 = (int) (0.35 * screen_height);

					// Yellow berth points, the first lower on screen than the second. On 800 x 480
					// the route runs through (682, 175) and then (704, 115).
					tempParkingZone1X1 = (int) (0.853 * screen_width);
					tempParkingZone1Y1 = (int) (0.366 * screen_height);
					tempParkingZone1X2 = (int) (0.8808 * screen_width);
					tempParkingZone1Y2 = (int) (0.24 * screen_height);

					GreenZoneX1 = (int) (0.355 * screen_width);
					GreenZoneX2 = (int) (0.5 * screen_width);
					GreenZoneY1 = (int) (0.08 * screen_height);
					GreenZoneY2 = (int) (0.25 * screen_height);

					if ((GreenZoneX1 % 2) != 0) {
						GreenZoneX1 += 1;
					}

					if ((GreenZoneX2 % 2) != 0) {
						GreenZoneX2 += 1;
					}

					if ((GreenZoneY1 % 2) != 0) {
						GreenZoneY1 += 1;
					}

					if ((GreenZoneY2 % 2) != 0) {
						GreenZoneY2 += 1;
					}

					green_tempZone1X1 = (int) (0.42 * screen_width);
					green_tempZone1X2 = (int) (0.5 * screen_width);
					green_tempZone1Y1 = (int) (0.12 * screen_height);
					green_tempZone1Y2 = (int) (0.35 * screen_height);

					// Green berth points, about (372, 129) and then (376, 81) on 800 x 480.
					green_tempParkingZone1X1 = (int) (0.465 * screen_width);
					green_tempParkingZone1Y1 = (int) (0.27 * screen_height);
					green_tempParkingZone1X2 = (int) (0.47 * screen_width);
					green_tempParkingZone1Y2 = (int) (0.17 * screen_height);

					BlueZoneX1 = (int) (0.08 * screen_width);
					BlueZoneX2 = (int) (0.18 * screen_width);
					BlueZoneY1 = (int) (0.13 * screen_height);
					BlueZoneY2 = (int) (0.3 * screen_height);
					

					if ((BlueZoneX1 % 2) != 0) {
						BlueZoneX1 += 1;
					}

					if ((BlueZoneX2 % 2) != 0) {
						BlueZoneX2 += 1;
					}

					if ((BlueZoneY1 % 2) != 0) {
						BlueZoneY1 += 1;
					}

					if ((BlueZoneY2 % 2) != 0) {
						BlueZoneY2 += 1;
					}

					blue_tempZone1X1 = (int) (0.125 * screen_width);
					blue_tempZone1X2 = (int) (0.18 * screen_width);
					blue_tempZone1Y1 = (int) (0.16 * screen_height);
					blue_tempZone1Y2 = (int) (0.35 * screen_height);

					// Blue berth points, about (140, 141) and then (120, 117) on 800 x 480.
					blue_tempParkingZone1X1 = (int) (0.175 * screen_width);
					blue_tempParkingZone1Y1 = (int) (0.295 * screen_height);

					blue_tempParkingZone1X2 = (int) (0.15 * screen_width);
					blue_tempParkingZone1Y2 = (int) (0.245 * screen_height);

				}
				// Backdrops are scaled to the whole screen, so each draw at (0, 0) covers it.
				background = Bitmap.createScaledBitmap(background,
						screen_width, screen_height, true);
				background1 = Bitmap.createScaledBitmap(background1,
						screen_width, screen_height, true);
				background2 = Bitmap.createScaledBitmap(background2,
						screen_width, screen_height, true);

				// The pirate ships start off screen on opposite sides, at mid height.
				pship = new PirateShip(pirateship1, -150, height / 2, watere1,
						watere2, watere3, watere4, PirateN1, PirateN2, true,1);

				pship2 = new PirateShip(pirateship2, screen_width + 150, height / 2,
						watere1, watere2, watere3, watere4, PirateN1, PirateN2,
						false,1);
				
				// initial game speed
				DragGraphicObject.gamespeed = 2.5;
			} catch (Exception e) {
				
			}
		}

		@Override
		public void onDraw(Canvas cnv) {
			// Called by the game thread once per loop on the locked canvas. It draws back to front
			// and also acts as the clock, since elapsed time is recomputed only here. Any
			// exception, such as a null bitmap or canvas, silently ends the frame.
			try {
				// Animated background: three frames, ten draws each
				if (bg_counter < 10)
					cnv.drawBitmap(background, 0, 0, null);
				else if (bg_counter >= 10 && bg_counter < 20)
					cnv.drawBitmap(background1, 0, 0, null);
				else if (bg_counter >= 20 && bg_counter < 30)
					cnv.drawBitmap(background2, 0, 0, null);

				// Touch glow. Frames 1, 2 and 3 show for ten draws each, then the glow switches
				// off.
				if (draw_touch) {
					if (draw_touch_counter < 10) {
						cnv.drawBitmap(glow1, draw_touch_x - glow1.getWidth()
								/ 2, draw_touch_y - glow1.getHeight() / 2, null);
						draw_touch_counter++;
					} else if (draw_touch_counter >= 10
							&& draw_touch_counter < 20) {
						cnv.drawBitmap(glow2, draw_touch_x - glow2.getWidth()
								/ 2, draw_touch_y - glow2.getHeight() / 2, null);
						draw_touch_counter++;
					} else if (draw_touch_counter >= 20
							&& draw_touch_counter < 30) {
						cnv.drawBitmap(glow3, draw_touch_x - glow3.getWidth()
								/ 2, draw_touch_y - glow3.getHeight() / 2, null);
						draw_touch_counter++;
					} else {
						draw_touch = false;
						draw_touch_counter = 0;
					}
				}
				if (show_add_)
					cnv.drawBitmap(remove_Add, width / 2 + remove_Add.getWidth(), height - remove_Add.getHeight(), null);

				bg_counter++;
				if (bg_counter >= 30) {
					bg_counter = 0;
				}
				// Up to three lives are drawn as icons at x = i * 50 - 35, which gives 15, 65 and
				// 115. More than three lives show one icon with a count such as X4.
				if (remaining_lives <= 3) {
					for (int i = 1; i <= remaining_lives; i++) {
						if (i == 0)
							cnv.drawBitmap(lives, 5, 35, null);
						else
							cnv.drawBitmap(lives, i * 50 - 35, 35, null);
					}
				} else {
					cnv.drawBitmap(lives, 5, 35, null);
					cnv.drawText("X" + remaining_lives, lives.getWidth() + 6,
							lives.getHeight() + 35, tPaint);
				}

				// Each popup lasts 21 draws (counter 0..20), rising 1 px per draw from scoreY,
				// then resets scoreY to mid-screen. The +2, treasure and life popups clear
				// display_score_up, and the life popup also clears trasure_text.
				if (display_score_up) {
					if (scoreX <= 20) {
						cnv.drawBitmap(oneP, width / 2, scoreY, null);
						scoreX++;
						scoreY--;
					} else {
						scoreX = 0;
						display_score_up = false;
						scoreY = height / 2;
					}
				}

				if (display_score_up_2) {
					display_score_up = false;
					if (scoreX <= 20) {
						cnv.drawBitmap(twoP, width / 2, scoreY, null);
						scoreX++;
						scoreY--;
					} else {
						scoreX = 0;
						display_score_up_2 = false;
						scoreY = height / 2;
					}
				}
				if (trasure_text) {
					display_score_up = false;
					if (scoreXF <= 20) {
						cnv.drawBitmap(fiveP,
								width / 2 - fiveP.getWidth() / 2, scoreY, null);
						scoreXF++;
						scoreY--;
					} else {
						scoreXF = 0;
						trasure_text = false;
						scoreY = height / 2;
					}
				}
				// While it runs, the life popup hides the +1 and treasure popups.
				if (show_bonus_img) {
					if (bonusY <= 20) {
						display_score_up = false;
						trasure_text = false;
						cnv.drawBitmap(bonus_img,
								width / 2 - bonus_img.getWidth() / 2, scoreY,
								null);
						bonusY += 1.0f;
						scoreY--;
					} else {
						bonusY = 0;
						show_bonus_img = false;
						scoreY = height / 2;
					}
				}

				if (flgfps) {
					cnv.drawRect(0, 0, 100, 30, rectPaint);
					cnv.drawText("FPS : " + fps, 10, 20, fpsPaint);
				}
				// Elapsed time leaves out paused time. With 95,000 ms since start and 5,000 ms
				// paused, miliseconds is 90,000, which gives minutes 1 and seconds 30.
				if (flgPause == false) {
					miliseconds = System.currentTimeMillis() - start
							- pauseTime;
					seconds = (int) (miliseconds / 1000.f);
					minutes = seconds / 60;
					seconds %= 60;
					startpause = System.currentTimeMillis();
				} else if (flgPause) {

					endpause = System.currentTimeMillis();

				}
				// Holds the rank notice for 41 draws. acheivment_logic waits for it to clear
				// before committing the next step.
				if (display_ach) {
					if (counter_to_display_ach <= 40) {
						counter_to_display_ach++;
					} else {
						counter_to_display_ach = 0;
						display_ach = false;
					}
				}

				// Score box at the bottom right and high-score box at the top centre.
				cnv.drawRect(screen_width - 150, screen_height, screen_width,
						screen_height - 30, rectPaint);
				cnv.drawText("Score : " + score, screen_width - 140,
						screen_height - 10, tPaint);

				cnv.drawRect(screen_width / 2 - 20, 0, screen_width / 2 + 150,
						30, rectPaint);
				cnv.drawText("High Score : " + highscore, screen_width / 2, 20,
						tPaint);

				bonus1.draw(cnv);

				if (GameSpeed) {
					cnv.drawBitmap(ply, screen_width - 50, 30, mBitmapPaint);
				} else {
					cnv.drawBitmap(frwd, screen_width - 50, 30, mBitmapPaint);
				}
				// Blinks only after a stored nonzero high score is beaten. cou 0..4 shows
				// hi_score, 5..8 hi_score2, and so on until 36.
				if (score > highscore && highscore > 0) {
					if (cou <= 36 && cou >= 0) {
						if (cou <= 4)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 8 && cou > 4)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 12 && cou > 8)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 16 && cou > 12)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 20 && cou > 16)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 24 && cou > 20)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

						if (cou <= 28 && cou > 24)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 32 && cou > 28)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

						if (cou <= 36 && cou > 32)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

					}

					cou++;
				}
				// While an empty boat is held, the exit markers slide outward 1 px per draw and
				// jump back once they pass their edge.
				if (exit_mark) {
					cnv.drawBitmap(mark2, exit_x1, exit_y1 + 5, null);
					exit_x1 -= 1;
					cnv.drawBitmap(mark, exit_x2, exit_y2 + 5, null);
					exit_x2 += 1;
					if (exit_x1 < -mark1.getWidth())
						exit_x1 = 10;
					if (exit_x2 > width)
						exit_x2 = width - 10 - mark1.getWidth();
				}
				// Marker frame: mark for counter1 0..3 and mark1 for 3..6, reset after 6. With map
				// > 1, the second harbor's marker advances the same counter.
				if (yellowmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, YellowZoneX1, YellowZoneY1 + 5,
								null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, YellowZoneX1, YellowZoneY1 + 5,
								null);
						counter1++;
					}
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, YellowZone2X1, YellowZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, YellowZone2X1, YellowZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				if (greenmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, GreenZoneX1, GreenZoneY1 + 5, null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, GreenZoneX1, GreenZoneY1 + 5,
								null);
						counter1++;
					}
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, GreenZone2X1, GreenZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, GreenZone2X1, GreenZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				if (bluemark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, BlueZoneX1, BlueZoneY1 + 5,
								null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, BlueZoneX1, BlueZoneY1 + 5,
								null);
						counter1++;
					}
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, BlueZone2X1, BlueZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, BlueZone2X1, BlueZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				if (flgPause == false) {
					cnv.drawBitmap(pause, width - 60, screen_height - 75,
							mBitmapPaint);
				} else {
					cnv.drawBitmap(play, 30, screen_height - 75, mBitmapPaint);
				}
				// A boat still off screen gets its arrival notice. A crashed boat is removed once
				// its crash_counter reaches 18, and the break ends this frame's boat loop right
				// after the removal.
				for (int i = 0; i < Moving_Objects.size(); i++) {

					if (Moving_Objects.get(i).flgOnSurface == false)
						Moving_Objects.get(i).draw_Notification(cnv,
								arrivalsmall, arrivallarge, arrivalsmallb,
								arrivalsmallg, arrivallargeb, arrivallargeg);
					Moving_Objects.get(i).draw(cnv);
					if (Moving_Objects.get(i).crash_counter >= 18) {
						Moving_Objects.remove(i);
						break;
					}
				}
				// Only the summoned ship is drawn, and only while the game runs.
				if (flgPause == false && draw_pirate) {
					if (draw_pirate1) {
						draw_pirate2 = false;
						pship.draw(cnv);
					} else if (draw_pirate2) {
						draw_pirate1 = false;
						pship2.draw(cnv);
					}
				}
			} catch (Exception e) {
				// Catching null pointers and IllegalStateException
			}
		}

		/**
		 * Unlocks the achievement with the given id through OpenFeint, but only when a user is
		 * logged in. The callback sets the activity result and shows a toast on failure. Any
		 * exception is dropped, so play goes on.
		 */
		private void unlock_of_ach(String ach_n){
			try {
				if (OpenFeint.isUserLoggedIn()) {
				// Create an in-memory representation of an OpenFeint
				// achievement
				Achievement ach = new Achievement(ach_n);

				// Unlock that achievement on the server
				ach.unlock(new Achievement.UnlockCB() {
					@Override
					public void onSuccess(boolean newUnlock) {
						DragMain.this.setResult(RESULT_OK);
					}

					@Override
					public void onFailure(String exceptionMessage) {
						Toast.makeText(
								DragMain.this,
								"Error (" + exceptionMessage
										+ ") unlocking achievement.",
								Toast.LENGTH_SHORT).show();
						DragMain.this.setResult(RESULT_CANCELED);
					}
				});
			}
			} catch (Exception e) {

			}
		}

		/**
		 * One game tick, called by the thread only while no crash countdown is running, and doing
		 * nothing while paused. The order is: pirate collisions, pirate summon, pirate bonus,
		 * rank, boat pairs and spawns, harbors and movement, extra life, then treasure placement.
		 */
		public void updatePhysics(float sleepp, int fpss) {
			
			fps = fpss;
			
			if (flgPause == false) {
				
				// Re-arms the pirate summon once the score has passed temp_score.
				if(score > temp_score){
					
					check_pirate=true;
				}
				
				for (int i = 0; i < Moving_Objects.size(); i++) {
					
					if(draw_pirate1){
						
						// Overlap test on half sizes: the boat's centre x lies between the ship's
						// left edge and centre, or the ship's centre x lies between the boat's
						// left edge and centre, and the same for y. Boat x 100 with width 40 gives
						// centre 120, and ship x 110 with width 60 gives centre 140. 120 lies in
						// 110..140, so x matches.
						if ((((Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship.x && (Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) <= pship.x + pship.image.getWidth() / 2) || ((pship.x + pship.image.getWidth() / 2)>= (Moving_Objects.get(i).getX()) && (pship.x + pship.image.getWidth() / 2)<= (Moving_Objects.get(i).getX() +Moving_Objects.get(i).getBitmap().getWidth() / 2)))
							
							&& (((((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) >= pship.y) && (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) <= (pship.y+pship.image.getHeight()/2)) || ((pship.y +pship.image.getHeight()/2)>= (Moving_Objects.get(i).getY()) && ((pship.y +pship.image.getHeight()/2)<= (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2))))))
								{
							// The crash sound plays on every overlapping tick. A life is taken
							// only once per boat, and only from a boat already on screen.
							if(crash!=null)
							crash.start();
							if(Moving_Objects.get(i).flgcrash==false){
								if(Moving_Objects.get(i).flgOnSurface==true){
							remaining_lives--;
							Moving_Objects.get(i).flgcrash = true;
							Moving_Objects.get(i).mPath.reset();
							pship.score_given = false;
								}}
						}
					}
					else if(draw_pirate2){
						
						// Same test against pship2 when the second ship is the one summoned.
						if (((((Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship2.x) && (Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) <= pship2.x + pship2.image.getWidth() / 2) || (((pship2.x + pship2.image.getWidth() / 2)>= (Moving_Objects.get(i).getX())) && ((pship2.x + pship2.image.getWidth() / 2)<= (Moving_Objects.get(i).getX() +Moving_Objects.get(i).getBitmap().getWidth() / 2))))
								&& (((((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) >= pship2.y) && (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) <= (pship2.y+pship2.image.getHeight()/2)) || (((pship2.y +pship2.image.getHeight()/2)>= (Moving_Objects.get(i).getY())) && ((pship2.y +pship2.image.getHeight()/2)<= (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2))))))
								{
							if(crash!=null)
							crash.start();
							if(Moving_Objects.get(i).flgcrash==false)
								if(Moving_Objects.get(i).flgOnSurface==true){												
							remaining_lives--;
							Moving_Objects.get(i).flgcrash = true;
							Moving_Objects.get(i).mPath.reset();
							pship2.score_given = false;
								}
						}
					}
			
				}
				
				
				
				//summoning pirate ship
				if(score % 50 >=0 && score % 50 <=5 ){
				// A summon needs a score of at least 50, within 5 points after a multiple of 50,
				// with the summon armed. At 52 the ship appears and temp_score becomes 62. The
				// summon re-arms after 62 but waits for a score of 100..105.
				if(check_pirate){
				if (score>=50){
					draw_pirate=true;
					
						check_pirate=false;
						temp_score=score+10;
						// Ships alternate: pship first, then pship2.
						if(temp_pirate){
							draw_pirate1 = true;
							draw_pirate2 = false;
							temp_pirate=false;
							pship.update=true;}
						else{
							draw_pirate1 = false;
							draw_pirate2 = true;
							temp_pirate=true;
							pship2.update=true;}}
				}}
				
				if(score_up_pirate){
					 score_up_pirate = false;
					 score += 5;
					 trasure_text= true;
				 }
			
				// The rank check runs before this tick's scoring, so points added later in the
				// tick count on the next one.
				acheivment_logic();
				
				difficulties_setup_and_Crash_check();
				
				
				
				
				main_game_loop_logic();
				
				
				lifeIncrease();
				
				//score on which to draw collectable items
				if(score == 5 && draw_bonus_on5==true){
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw=true;
					draw_bonus_on5=false;
				}
				
				if(bonus1.vanished==true && bonus1.start == true){
					// Re-placed only after the last treasure vanished and the score is a multiple
					// of 15 above 1, such as 15, 30 or 45.
					if(score%15==0 && score > 1){
						RouteNates temp = RandomXY.get(r.nextInt(6));
						bonus1.x = temp.getPosX();
						bonus1.y = temp.getPosY();
						bonus1.counter=0;
						bonus1.start=false;
						bonus1.draw=true;
					}
				}
				
			}
		}	
		
		// Moves the stored rank up one step once the score reaches the next threshold (every 10 points).
		private void acheivment_logic(){
			
			// Step n waits for a score of at least 10 * (n + 1): step 0 needs 10 and step 5 needs
			// 60. While the threshold is met and the previous notice still shows, the unlock call
			// repeats every tick. The step is committed and re-read only when display_ach is
			// false. With no notice showing, a jump from 18 to 23 at step 1 commits step 2 on that
			// tick.
			if(current_ach == 0){
				if(score >= 10)
				{
					unlock_of_ach("1181772");
					
					
					if(display_ach == false)
					{
					ach_text = "SEA MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 1);
					AchEditor.commit();
					// Reading the value back from preferences keeps current_ach equal to what was
					// committed.
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 1){
				
				if(score >= 20)
				{
					unlock_of_ach("1181792");
					if(display_ach == false)
					{
					ach_text = "PETTY OFFICEER";
					display_ach = true;
					AchEditor.putInt("Ach", 2);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 2){
				
				if(score >= 30)
				{
					unlock_of_ach("1181802");
					if(display_ach == false)
					{
					ach_text = "CHIEF PETTY OFFICER";
					display_ach = true;
					AchEditor.putInt("Ach", 3);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 3){
				
				if(score >= 40)
				{
					unlock_of_ach("1181812");
					if(display_ach == false)
					{
					ach_text = "WARRANT OFFICER";
					display_ach = true;
					AchEditor.putInt("Ach", 4);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 4){
				
				if(score >= 50)
				{
					unlock_of_ach("1181822");
					if(display_ach == false)
					{
					ach_text = "SAILOR";
					display_ach = true;
					AchEditor.putInt("Ach", 5);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 5){
				
				if(score >= 60)
				{
					unlock_of_ach("1181832");
					if(display_ach == false)
					{
					ach_text = "SHIP SAILOR";
					display_ach = true;
					AchEditor.putInt("Ach", 6);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 6){
				
				if(score >= 70){
					unlock_of_ach("1181842");
					if(display_ach == false)
					{
					ach_text = "SHIP MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 7);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 7){
				
				if(score >= 80){
					unlock_of_ach("1181852");
					if(display_ach == false)
					{
					ach_text = "SHIP CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 8);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 8){
				if(score >= 90){
					unlock_of_ach("1181862");
					if(display_ach == false)
					{
					ach_text = "CORPORAL";
					display_ach = true;
					AchEditor.putInt("Ach", 9);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 9){
				
				if(score >= 100){
					unlock_of_ach("1181872");
					if(display_ach == false)
					{
					ach_text = "CHIEF CORPORAL";
					display_ach = true;
					AchEditor.putInt("Ach", 10);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 10){
				
				if(score >= 110){
					unlock_of_ach("1181882");
					if(display_ach == false)
					{
					ach_text = "MARINE MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 11);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 11){
				
				if(score >= 120){
					unlock_of_ach("1181892");
					if(display_ach == false)
					{
					ach_text = "SHIP LEADER";
					display_ach = true;
					AchEditor.putInt("Ach", 12);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 12){
				
				if(score >= 130){
					unlock_of_ach("1181902");
					if(display_ach == false)
					{
					ach_text = "MASTER";
					display_ach = true;
					AchEditor.putInt("Ach", 13);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 13){
				
				if(score >= 140){
					unlock_of_ach("1181912");
					if(display_ach == false)
					{
					ach_text = "SEARGEANT";
					display_ach = true;
					AchEditor.putInt("Ach", 14);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 14){
				
				if(score >= 150){
					unlock_of_ach("1181922");
					if(display_ach == false)
					{
					ach_text = "SENIOR SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 15);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 15){
				
				if(score >= 160){
					unlock_of_ach("1181932");
					if(display_ach == false)
					{
					ach_text = "STAFF MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 16);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 16){
				
				if(score >= 170){
					unlock_of_ach("1181942");
					if(display_ach == false)
					{
					ach_text = "STAFF SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 17);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 17){
				
				if(score >= 180){
					unlock_of_ach("1181952");
					if(display_ach == false)
					{
					ach_text = "MASTER SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 18);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 18){
				
				if(score >= 190){
					unlock_of_ach("1181982");
					if(display_ach == false)
					{
					ach_text = "SHIP COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 19);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 19){
				
				if(score >= 200){
					unlock_of_ach("1188252");
					if(display_ach == false)
					{
					ach_text = "FLEET COMMANDOER";
					display_ach = true;
					AchEditor.putInt("Ach", 20);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 20){
				
				if(score >= 210){
					unlock_of_ach("1188262");
					if(display_ach == false)
					{
					ach_text = "VICE COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 21);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 21){
				
				if(score >= 220){
					unlock_of_ach("1188272");
					if(display_ach == false)
					{
					ach_text = "COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 22);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 22){
				
				if(score >= 230){
					unlock_of_ach("1188282");
					if(display_ach == false)
					{
					ach_text = "JUNIOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 23);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 23){
				
				if(score >= 240){
					unlock_of_ach("1188292");
					if(display_ach == false)
					{
					ach_text = "CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 24);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 24){
				
				if(score >= 250){
					unlock_of_ach("1188302");
					if(display_ach == false)
					{
					ach_text = "SENIOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 25);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 25){
				
				if(score >= 260){
					unlock_of_ach("1188312");
					if(display_ach == false)
					{
					ach_text = "FLEET CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 26);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 26){
				
				if(score >= 270){
					unlock_of_ach("1188322");
					if(display_ach == false)
					{
					ach_text = "VICE CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 27);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 27){
				
				if(score >= 280){
					unlock_of_ach("1188332");
					if(display_ach == false)
					{
					ach_text = "HARBOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 28);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 28){
				
				if(score >= 290){
					unlock_of_ach("1188352");
					if(display_ach == false)
					{
					ach_text = "MASTER PLANER";
					display_ach = true;
					AchEditor.putInt("Ach", 29);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 29){
				
				// Step 29 is the last rung. At step 30 no branch matches, so the ladder stops.
				if(score >= 300){
					unlock_of_ach("1188362");
					if(display_ach == false)
					{
					ach_text = "SHIP OWNER";
					display_ach = true;
					AchEditor.putInt("Ach", 30);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}

		}

		// Per-frame checks: boat collisions, treasure pickup, spawning of boats and the
		// time-based raise of the allowed boat count.
		private void difficulties_setup_and_Crash_check()
		{
			// Each pair is checked once (j before in), and only boats on screen or in harbor 1
			// take part. Four such boats give 6 pairs, each run through warningCheck and then
			// crashCheck.
			for(int j =0; j < Moving_Objects.size() - 1; j++){
			if(Moving_Objects.get(j).flgOnSurface == true || Moving_Objects.get(j).flgHarbor1 == true)
				{	
				for(int in = j+1; in < Moving_Objects.size(); in++){
					
					if(Moving_Objects.get(in).flgOnSurface == true || Moving_Objects.get(in).flgHarbor1 == true)
					{
					warningCheck(Moving_Objects.get(j), Moving_Objects.get(in));
					crashCheck(Moving_Objects.get(j),  Moving_Objects.get(in));
					}
				
				
				}
				}
			}
			

			for(int i =0;i<Moving_Objects.size();i++){
				// Treasure pickup needs three things. The boat's position must lie within the
				// treasure image grown by 10 px on each side. The boat must have passed near the
				// treasure while being dragged (can_catch_treasure). The treasure must be showing.
				if(Moving_Objects.get(i).getX() >= (bonus1.x -10 ) && Moving_Objects.get(i).getX() <= (bonus1.x +bonus1.img1.getWidth()+10)){
					if(Moving_Objects.get(i).getY() >= (bonus1.y - 10) && Moving_Objects.get(i).getY() <= (bonus1.y + bonus1.img1.getHeight()+10)){
						if(Moving_Objects.get(i).can_catch_treasure == true){
							if(bonus1.draw == true)
							{
								score += 5;
								bonus1.reset();
								trasure_text = true;
							}
						}
						
					}
				}
			}
			
			
			// Ticks since the last spawn attempt. At the thread's 30 ticks a second, 160 ticks is
			// about 5.3 seconds.
			check++;
			// Spawn interval depends on speed and difficulty, with Options.difficulty_Level
			// matched by == against the literals. At gamespeed 1.5 it is 110 ticks for "hard" and
			// 160 for "easy" or "normal"; otherwise 130 and 180. An empty board spawns at once.
			if(DragGraphicObject.gamespeed == 1.5){

				// Big-boat timer. Once the score passes 10 the counter advances every tick, and
				// add_big_boats is set at counts 0, 1500, 3000, 4500 and 6000. After passing 6000
				// the counter restarts at 1, so the next request comes again at 1500.
				if(score > 10){
					if(bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat "+ String.valueOf(which_big_boat));
						add_big_boats =true;
						
					}
					
				if(bigboat_counter > 6000){
					bigboat_counter =0;
				}	
				bigboat_counter++;
				Log.d("BigBoat", "0Counter"+ String.valueOf(bigboat_counter));
				
				}

				if(Options.difficulty_Level == "hard"){
					if(check > 110 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
					if(check > 160 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}

			}else{
				// Same big-boat timer at the other speed.
				if(score > 10){
					if(bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat "+ String.valueOf(which_big_boat));
						add_big_boats =true;
					}
					
				if(bigboat_counter > 6000){
					bigboat_counter =0;
				}	
				bigboat_counter++;
				Log.d("BigBoat", "0Counter"+ String.valueOf(bigboat_counter));
				
				}
				if(Options.difficulty_Level == "hard"){
					if(check > 130 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
					if(check > 180 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}
				
			}
			
			// Timetable for max. For "easy" or "normal": 3 at 0:30, then 6, 7, 8, 9 and 10 every
			// half minute up to 3:00, and at 3:30 10 for easy or 12 for normal. For "hard": 3 at
			// 0:20, then 5, 6, 7, 8 and 9 every 20 s up to 2:00, and 13 at 2:20. Each time value
			// lasts about 30 ticks, so the assignment simply repeats.
			if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal")
			{
				if(minutes == 0 && seconds ==30) max =	3;
				if(minutes == 1 && seconds == 0) max =	6;
				else	if(minutes == 1 && seconds == 30) max =	7;
				else	if(minutes == 2	 && seconds == 0) max=	8;
				else if(minutes == 2 && seconds == 30)			max =9;
				else if(minutes == 3 && seconds == 0)			max = 10;
				else if(minutes == 3 && seconds == 30)
						if(Options.difficulty_Level == "easy")max = 10;
						else if(Options.difficulty_Level == "normal") max = 12;
			}else if(Options.difficulty_Level == "hard"){
				if(minutes == 0 && seconds ==20) max =3;
				if(minutes == 0 && seconds ==40) max =5;
				else if(minutes == 1 && seconds == 0) max=6;
				else if(minutes == 1 && seconds == 20)max=7;
				else if(minutes == 1 && seconds == 40)max=8;
				else if(minutes == 2 && seconds == 0)max=9;
				else if(minutes == 2 && seconds == 20)max=13;
			}
			
			
		}	

		// Per-frame logic: harbor occupancy, parking and unloading, scoring
		// of boats leaving the screen, and automatic routes into the harbors.
		private void main_game_loop_logic() {
			// A parked boat of a color marks that color's harbor as taken; every boat is looked
			// at, and a harbor with no parked boat of its color is free.
			yellow_haorbor = true;
			blue_harbor = true;
			green_harbor = true;
			// Any parked boat of a color marks that color's harbor as taken for the auto-parking
			// test further down.
			for (int i = 0; i < Moving_Objects.size(); i++) {

				if (Moving_Objects.get(i).BoatType == DragGraphicObject.YELLOW_BOAT) {
					if (Moving_Objects.get(i).flgParked) {
						yellow_haorbor = false;
					}
				} else if (Moving_Objects.get(i).BoatType == DragGraphicObject.BLUE_BOAT) {
					if (Moving_Objects.get(i).flgParked) {
						blue_harbor = false;
					}
				} else if (Moving_Objects.get(i).BoatType == DragGraphicObject.GREEN_BOAT) {
					if (Moving_Objects.get(i).flgParked) {
						green_harbor = false;
					}
				}

			}
			//
			for (int i = 0; i < Moving_Objects.size(); i++) {

				// A boat counts as on screen once its whole bitmap lies inside: centre x minus
				// half width > 0 and centre x plus half width < screen_width, and the same for y.
				// The flag is never cleared here, so the arrival notice stops for good.
				if (Moving_Objects.get(i).flgOnSurface == false) {
					if ((Moving_Objects.get(i).getX() + 0)
							- (Moving_Objects.get(i).getBitmap().getWidth() / 2) > 0) {
						if ((Moving_Objects.get(i).getX() + 0)
								+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) < 0
								+ screen_width) {
							if ((Moving_Objects.get(i).getY() + 0)
									- (Moving_Objects.get(i).getBitmap()
											.getHeight() / 2) > 0) {
								if ((Moving_Objects.get(i).getY() + 0)
										+ (Moving_Objects.get(i).getBitmap()
												.getHeight() / 2) < 0
										+ screen_height) {
									Moving_Objects.get(i).flgOnSurface = true;
								}
							}
						}
					}
				}
				// A boat heading into its berth drops its warning link and restores its partner's
				// bitmap.
				if (Moving_Objects.get(i).flgParkingMode) {
					if (Moving_Objects.get(i).warningObject != null) {
						DragGraphicObject obj = Moving_Objects.get(i).warningObject;
						RemoveWarning(obj);
						Moving_Objects.get(i).warningObject = null;
					}

				}
				// Yellow
				if (Moving_Objects.get(i).BoatType == DragGraphicObject.YELLOW_BOAT) {
					// End of the berth route is reached when x_index equals the number of route
					// points. The path is cleared, the loaded bitmap is set and the boat enters
					// parking mode as parked. When the stop-sound player exists, the free berth
					// flags are also claimed.
					if (Moving_Objects.get(i).flgGoforParking) {
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {
							Moving_Objects.get(i).mPath.reset();
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									if (yellowHarbor1 == true) {
										yellowHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgYellowHarborBusy = true;
									}
									if (yellowHarbor2 == true) {
										yellowHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgYellowHarbor2Busy = true;
									}
								}

								if (Moving_Objects.get(i).BoatType == DragGraphicObject.YELLOW_BOAT) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												yellowBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												bigyellow);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								// flgParked makes the scan at the top of the next tick mark this
								// harbor as taken.
								Moving_Objects.get(i).flgParked = true;

							}
						}

					}

					// flgParking1 false means an unloaded boat. It scores once it is past the
					// right edge by its own width, left of -25, or below height - 50: +1 for a
					// small boat, +2 for a big one. The boat is then removed.
					if (!Moving_Objects.get(i).flgParking1) {

						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							if (!yellowHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgYellowHarborBusy = false;
							}
							if (!yellowHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgYellowHarbor2Busy = false;
							}
							if (shipremoved != null) {
								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}
							Moving_Objects.remove(i);

						}

					} else {
						// flgParking1 true means loaded. Once unloadedCounter reaches
						// unload_counter_limit, the boat turns empty and is set to 110 degrees in
						// harbor 1 or -110 in harbor 2. It is then held as touched and leaves
						// parking mode, so it waits for the player to draw an exit route.
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == DragGraphicObject.YELLOW_BOAT) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											yellowBoatparkedempty);
								} else {
									Moving_Objects.get(i).setBitmap(
											bigyellowempty);
								}

								if (Moving_Objects.get(i).flgHarbor1) {
									Moving_Objects.get(i).setAngle(110.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-110.0);
								}
								if (landsound != null) {
									landsound.start();
								}
								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).no_stop_image = false;
								// Clearing flgGoforParking lets warningCheck and RemoveWarning
								// change this boat's bitmap again.
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;
							}
						}

					}
				}
				// Green
				else if (Moving_Objects.get(i).BoatType == DragGraphicObject.GREEN_BOAT) {
					if (Moving_Objects.get(i).flgGoforParking) {
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {
							Moving_Objects.get(i).mPath.reset();
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									if (greenHarbor1 == true) {
										greenHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgGreenHarborBusy = true;
									}
									if (greenHarbor2 == true) {
										greenHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgGreenHarbor2Busy = true;
									}
								}
								if (Moving_Objects.get(i).BoatType == DragGraphicObject.GREEN_BOAT) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												greenBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												biggreen);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								Moving_Objects.get(i).flgParked = true;

							}
						}
						if (map == 1
								&& Moving_Objects.get(i).getX() > (GreenZoneX2 - 40)) {
							boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
						}

					}
					if (!Moving_Objects.get(i).flgParking1) {

						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							if (!greenHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgGreenHarborBusy = false;
							}
							if (!greenHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgGreenHarbor2Busy = false;
							}
							if (shipremoved != null) {

								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}
							Moving_Objects.remove(i);
						}

					} else {
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == DragGraphicObject.GREEN_BOAT) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											greenBoatEmpty);
								} else {
									Moving_Objects.get(i).setBitmap(
											biggreenempty);
								}

								if (Moving_Objects.get(i).flgHarbor1) {
									// Green boats use ±90 degrees for the two harbors.
									Moving_Objects.get(i).setAngle(90.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-90.0);
								}
								if (landsound != null) {
									landsound.start();
								}

								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;

							}
						}

					}
				}

				// Blue
				else if (Moving_Objects.get(i).BoatType == DragGraphicObject.BLUE_BOAT) {
					if (Moving_Objects.get(i).flgGoforParking) {
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {

							Moving_Objects.get(i).mPath.reset();
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									if (blueHarbor1 == true) {
										blueHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgBlueHarborBusy = true;
									}
									if (blueHarbor2 == true) {
										blueHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgBlueHarbor2Busy = true;
									}
								}
								if (Moving_Objects.get(i).BoatType == DragGraphicObject.BLUE_BOAT) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												blueBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												bigblue);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								Moving_Objects.get(i).flgParked = true;
							}

						}
						if (map == 1
								&& Moving_Objects.get(i).getX() > (BlueZoneX2 - 40)) {
							boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
						}
					}

					if (!Moving_Objects.get(i).flgParking1) {
						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							if (!blueHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgBlueHarborBusy = false;
							}
							if (!blueHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgBlueHarbor2Busy = false;
							}
							if (shipremoved != null) {
								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}

							Moving_Objects.remove(i);

						}

					} else {
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == DragGraphicObject.BLUE_BOAT) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											blueBoatEmpty);
								} else {
									Moving_Objects.get(i)
											.setBitmap(bigblueempty);
								}

								if (Moving_Objects.get(i).flgHarbor1) {
									// Blue boats use ±62 degrees.
									Moving_Objects.get(i).setAngle(62.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-62.0);
								}
								if (landsound != null) {
									landsound.start();
								}

								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;
							}
						}

					}
				}
			}
			// Touched boats, held or anchored, are not moved unless they have crashed.
			for (int i = 0; i < Moving_Objects.size(); i++) {
				if (!Moving_Objects.get(i).isTouched()
						|| Moving_Objects.get(i).flgcrash) {
					Moving_Objects.get(i).update(screen_width, screen_height);
				}
				// Boats entering a harbor's approach zone get an automatic route
				if (Moving_Objects.get(i).flgParking1) {
					// Auto-parking needs Settings.auto_parking, a released boat
					// (should_i_add_auto_points), no anchor, a loaded boat, no berth route yet, a
					// position inside the approach zone and a free harbor. The drawn route is then
					// replaced by the berth points.
					if (Settings.auto_parking) {
						if (Moving_Objects.get(i).should_i_add_auto_points) {
							if (!Moving_Objects.get(i).flag_anhor) {
								if (Moving_Objects.get(i).BoatType == DragGraphicObject.YELLOW_BOAT) {

									if (!Moving_Objects.get(i).flgGoforParking
											&& Moving_Objects.get(i).getX() >= tempZone1X1
											&& Moving_Objects.get(i).getX() <= tempZone1X2
											&& Moving_Objects.get(i).getY() >= tempZone1Y1
											&& Moving_Objects.get(i).getY() <= tempZone1Y2
											&& yellow_haorbor) {

										Moving_Objects.get(i).flgHarbor1 = true;
										Moving_Objects.get(i).routes.clear();
										Moving_Objects.get(i).x_index = 0;
										if (runway1 != null) {
											runway1.start();
										}
										RouteNates obj2 = new RouteNates(
												tempParkingZone1X1,
												tempParkingZone1Y1);
										Moving_Objects.get(i).routes.add(obj2);
										RouteNates obj3 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj3);
										RouteNates obj4 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj4);
										Moving_Objects.get(i).mPaint
												.setPathEffect(null);
										Moving_Objects.get(i).flgGoforParking = true;
										Moving_Objects.get(i).flgdelta = true;
										Moving_Objects.get(i).Xf = Moving_Objects
												.get(i).getX();
										Moving_Objects.get(i).Yf = Moving_Objects
												.get(i).getY();
										// These are the same settings as a finished manual berth
										// route, and setTouched(false) lets update move the boat
										// along the new route at once.
										Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
										Moving_Objects.get(i).flgDrawLine = true;
										Moving_Objects.get(i).setTouched(false);
										Moving_Objects.get(i).flgpathmsg = true;
										Moving_Objects.get(i).flglandmsg = false;

									}
								} else if (Moving_Objects.get(i).BoatType == DragGraphicObject.BLUE_BOAT) {

									if (!Moving_Objects.get(i).flgGoforParking
											&& Moving_Objects.get(i).getX() >= blue_tempZone1X1
											&& Moving_Objects.get(i).getX() <= blue_tempZone1X2
											&& Moving_Objects.get(i).getY() >= blue_tempZone1Y1
											&& Moving_Objects.get(i).getY() <= blue_tempZone1Y2
											&& blue_harbor) {

										if (runway1 != null) {
											runway1.start();
										}

										Moving_Objects.get(i).routes
												.clear();
										Moving_Objects.get(i).x_index = 0;
										RouteNates obj2 = new RouteNates(
												blue_tempParkingZone1X1,
												blue_tempParkingZone1Y1);
										Moving_Objects.get(i).routes.add(obj2);
										Log.d("AutoPath", "1");
										RouteNates obj3 = new RouteNates(
												blue_tempParkingZone1X2,
												blue_tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj3);
										Log.d("AutoPath", "2");
										RouteNates obj4 = new RouteNates(
												blue_tempParkingZone1X2 - 5,
												blue_tempParkingZone1Y2 - 5);
										Moving_Objects.get(i).routes.add(obj4);

										Log.d("AutoPath", "1");
										Moving_Objects.get(i).mPaint
												.setPathEffect(null);
										Moving_Objects.get(i).flgGoforParking = true;
										Moving_Objects.get(i).flgdelta = true;
										Moving_Objects.get(i).Xf = Moving_Objects
												.get(i).getX();
										Moving_Objects.get(i).Yf = Moving_Objects
												.get(i).getY();
										Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
										Moving_Objects.get(i).flgDrawLine = true;
										Moving_Objects.get(i).setTouched(false);
										Moving_Objects.get(i).flgpathmsg = true;
										Moving_Objects.get(i).flglandmsg = false;
										// Blue and green auto-parking also mark their first harbor
										// as claimed.
										blueHarbor1 = true;
										Moving_Objects.get(i).flgHarbor1 = true;
									}
								} else if (Moving_Objects.get(i).BoatType == DragGraphicObject.GREEN_BOAT
										&& !Moving_Objects.get(i).flgGoforParking
										&& Moving_Objects.get(i).getX() >= green_tempZone1X1
										&& Moving_Objects.get(i).getX() <= green_tempZone1X2
										&& Moving_Objects.get(i).getY() >= green_tempZone1Y1
										&& Moving_Objects.get(i).getY() <= green_tempZone1Y2
										&& green_harbor) {

									if (runway1 != null) {
										runway1.start();
									}
									greenHarbor1 = true;
									Moving_Objects.get(i).flgHarbor1 = true;
									Moving_Objects.get(i).routes.clear();
									Moving_Objects.get(i).x_index = 0;
									RouteNates obj2 = new RouteNates(
											green_tempParkingZone1X1 - 4,
											green_tempParkingZone1Y1);
									Moving_Objects.get(i).routes.add(obj2);
									RouteNates obj3 = new RouteNates(
											green_tempParkingZone1X2 + 4,
											green_tempParkingZone1Y2);
									Moving_Objects.get(i).routes.add(obj3);
									RouteNates obj4 = new RouteNates(
											green_tempParkingZone1X2 - 4,
											green_tempParkingZone1Y2);
									Moving_Objects.get(i).routes.add(obj4);

									Moving_Objects.get(i).mPaint
											.setPathEffect(null);
									Moving_Objects.get(i).flgGoforParking = true;
									Moving_Objects.get(i).flgdelta = true;
									Moving_Objects.get(i).Xf = Moving_Objects
											.get(i).getX();
									Moving_Objects.get(i).Yf = Moving_Objects
											.get(i).getY();
									Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
									Moving_Objects.get(i).flgDrawLine = true;
									Moving_Objects.get(i).setTouched(false);
									Moving_Objects.get(i).flgpathmsg = true;
									Moving_Objects.get(i).flglandmsg = false;
									greenHarbor1 = true;
									Moving_Objects.get(i).flgHarbor1 = true;
								}
							}

						}
					}
				}

			}
		}

    	    // Boat types: 1 = yellow, 4 = green, 7 = blue
    	    private void addBoats(){	    		
    	    	// Adds at most one boat per call, and only while fewer than max boats are in play.
    	    	if(Moving_Objects.size()<max){
    	    	    	    		
    	   // Sides 0 and 1 enter from the left (x -150 or -200), and sides 2 and 3 from the right
    	   // (width + 200), all at height / 2 + 50. If the draw repeats the previous side, the
    	   // fallback enters from the left at -200 and flips elsedirection.
    	   direction = rand2.nextInt(4);
    	   boat_type= rand.nextInt(3);
    	   
    	   
    	   if(direction==0 && predir!=0){
    		   predir = direction;
   	    	mX=-150;
        	mY=height/2 + 50;
        	Xf = width;
        	Yf=height-50;
    		Arrivalx =50;
    		Arrivaly=(int) mY;
    	   }else if(direction==1 && predir!=1){
    		   predir = direction;
   	    	mX=-200;
       	mY=height/2 + 50;
       	Xf = width;
       	Yf=height-50;
   		Arrivalx =50;
   		Arrivaly=(int) mY;
   	   }else if(direction==2 && predir!=2){
    		   predir = direction;
    		   mX=width + 200;
    	       	mY=height/2 + 50;
    	       	Xf = 0;
    	       	Yf=height/2 + 50;
    	    	Arrivalx = width-50;
    			Arrivaly=(int) mY;
   	   }else if(direction==3 && predir!=3){
   		   predir = direction;
  	    	mX=width + 200;
      	mY=height/2 + 50;
      	Xf = 0;
      	Yf=height/2 ;
   		Arrivalx = width-50;
   		Arrivaly=(int) mY;
   	   }else if(elsedirection==0){
    		   predir = direction;
	    	mX=-200;
       	mY=height/2 + 50;
       	Xf = width;
       	Yf=height-50;
   		Arrivalx =50;
   		Arrivaly=(int) mY;
   		elsedirection = elsedirection+1;
   	   }else if(elsedirection==1){
  		   predir = direction;
	    	mX=-200;
     	mY=height/2 + 50;
     	Xf = width;
     	Yf=height-50;
 		Arrivalx =50;
 		Arrivaly=(int) mY;
 		elsedirection = elsedirection-1;
 	   }
    	   
    	 // A pending big-boat request takes this spawn in place of a small boat. Colors rotate
    	 // yellow, blue, green, and the request is cleared.
    	 if(add_big_boats){
    		 	Log.d("BigBoat","0in true");
    		 
    		 	DragGraphicObject obj;
    		 	if(which_big_boat==1){    		 		
    		 		 obj = new DragGraphicObject(bigyellow,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.YELLOW_BOAT,bigyellow, bigyellowempty);	    				 
    				 obj.Arrivalx=Arrivalx;
    				 obj.Arrivaly=Arrivaly;
    				 obj.big_or_small=1;
    				 Moving_Objects.add(obj);    	    		
    				 which_big_boat = 2;
    				 Log.d("BigBoat","Added Yellow");
    			}else if(which_big_boat==2){
    				obj = new DragGraphicObject(bigblue,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.BLUE_BOAT,bigblue, bigblueempty);	    				 
   				 	obj.Arrivalx=Arrivalx;
   				 	obj.Arrivaly=Arrivaly;
   				 	obj.big_or_small=1;
   				 	Moving_Objects.add(obj); 
   				 	which_big_boat = 3;
   				 	Log.d("BigBoat","Added Blue");
    					
    			}else if(which_big_boat==3){
    				obj = new DragGraphicObject(biggreen,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.GREEN_BOAT,biggreen, biggreenempty);	    				 
   				 	obj.Arrivalx=Arrivalx;
   				 	obj.Arrivaly=Arrivaly;
   				 	obj.big_or_small=1;
   				 	Moving_Objects.add(obj); 
   				 	which_big_boat = 1;
   				 	Log.d("BigBoat","Added Green");
    					
    			}
	    		
	    		
	    		add_big_boats = false;
	    		
	    	}else{
	    		
	    		     		
		 
	    		// Small boats: if the drawn color already has two boats on the board, this spawn
	    		// adds nothing, and the next try waits for another interval.
	    		int x = boat_color(DragGraphicObject.YELLOW_BOAT);
	    		int y = boat_color(DragGraphicObject.GREEN_BOAT);
	    		int z = boat_color(DragGraphicObject.BLUE_BOAT);
	    		
	    		if(boat_type==0){
	    			if(x<2){
	    					DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.YELLOW_BOAT,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    					obj.Arrivalx=Arrivalx;
	    					obj.Arrivaly=Arrivaly;
	    					Moving_Objects.add(obj);
	    			}
	    		}else if(boat_type==1){
	    			if(y<2){
	    					DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.GREEN_BOAT,greenBoatNormal, greenBoatEmpty);	    				 
	    					obj.Arrivalx=Arrivalx;
	    					obj.Arrivaly=Arrivaly;
	    					Moving_Objects.add(obj);
	    			}	    			
	    		}
	    		else if(boat_type==2){
	    			
	    			if(z<2){
	    				DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.BLUE_BOAT,blueBoatNormal, blueBoatEmpty);	    				 
				 				obj.Arrivalx=Arrivalx;
				 				obj.Arrivaly=Arrivaly;
				 				Moving_Objects.add(obj);
	    			}
	    		}else{
	    			
	    			if(x<y && x<z){
	    				DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.YELLOW_BOAT,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    				obj.Arrivalx=Arrivalx;
	    				obj.Arrivaly=Arrivaly;
	    				Moving_Objects.add(obj);
	    			}else if(y<x && y<z){
	    				DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.GREEN_BOAT,greenBoatNormal, greenBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
	    			}else if(z<x && z<y){
	    				DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.BLUE_BOAT,blueBoatNormal, blueBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
	    			}else if(boat_type==2){
	    				
	    					DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.BLUE_BOAT,blueBoatNormal, blueBoatEmpty);	    				 
	 						obj.Arrivalx=Arrivalx;
	 						obj.Arrivaly=Arrivaly;
	 						Moving_Objects.add(obj);
	    				
	    			}else if(boat_type==1){
	    				
    					DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.GREEN_BOAT,greenBoatNormal, greenBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
    				
    			}else{
    				
    					DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,DragGraphicObject.YELLOW_BOAT,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    				obj.Arrivalx=Arrivalx;
	    				obj.Arrivaly=Arrivaly;
	    				Moving_Objects.add(obj);
    				
    			}
	    			
	    		}
	    	}
    	    	}
    	}
    	/**
    	 * Counts boats of the given type, big and small, anywhere in the list.
    	 */
    	private int boat_color(int boat) {
			
			int return_value = 0;
			for(int i=0;i<Moving_Objects.size();i++){				
				if(Moving_Objects.get(i).BoatType==boat)
				 return_value++;
			}
			return  return_value;
		}

		/**
		 * Returns the first boat in list order whose bitmap box, grown by 25 px on each side,
		 * contains the point. Boats in parking mode or not yet on screen are skipped. A 60 x 40
		 * bitmap at (200, 150) accepts x 145..255 and y 105..195. The hit boat is anchored, its
		 * route is cleared and its flags reset, and the matching marker is switched on.
		 */
		private DragGraphicObject GetTouchedObject(float eventX, float eventY)
    	{
    		DragGraphicObject objTouched = null;
    		for(int i=0;i < Moving_Objects.size();i++)
    		{
    			if(!Moving_Objects.get(i).flgParkingMode)
    			if(Moving_Objects.get(i).flgOnSurface)
    			{
					float x = Moving_Objects.get(i).getX();
					float y = Moving_Objects.get(i).getY();
					Bitmap bitmap = Moving_Objects.get(i).getBitmap();
					if((eventX >= x - bitmap.getWidth()/2 - 25) && (eventX <= x + bitmap.getWidth()/2 + 25) &&
							(eventY >= y - bitmap.getHeight()/2 - 25) && (eventY <= y + bitmap.getHeight()/2 + 25))
					{
						objTouched = Moving_Objects.get(i);
						objTouched.setTouched(true);
						objTouched.setAnchor();
						
						// can_catch_treasure must be earned again by passing the treasure during
						// this drag, and auto-parking is off until release.
						objTouched.x_index = 0;
						objTouched.direction_changed_by_boundaries = false;
						objTouched.can_catch_treasure = false;
						objTouched.null_me = false;
						objTouched.should_i_add_auto_points = false;
						objTouched.temp_angle = true;
						
						objTouched.routes.clear();
						// A loaded boat lights its harbor marker, and any type other than yellow
						// or green lights blue's marker. An empty boat lights the exit markers.
						if(objTouched.flgParking1){
							
							if(objTouched.BoatType==DragGraphicObject.YELLOW_BOAT){
								yellowmark = true;
							}else if(objTouched.BoatType==DragGraphicObject.GREEN_BOAT){
							
							greenmark = true;
							
						}else{
							
							bluemark = true;
							
							
						}}else{
							exit_mark=true;
						}
						break;
					}
    			}
			}
    		return objTouched;
    	}

    	
    	/**
    	 * Grants at most one life per call. When lives fall below 0, it starts the thread's crash
    	 * countdown and pauses play.
    	 */
    	public void lifeIncrease(){
    		
    		// Worked case: life_increse_on 30 and score 61 gives 31 ≥ 30, so the mark moves to 60
    		// and one life is added.
    		if(score-life_increse_on>=30){
    			life_increse_on = life_increse_on+30;
    			remaining_lives++;    			
    			show_bonus_img=true;
            	if(bonusS!=null)
            		bonusS.start();
            		
    		}
    		
    		// Resetting crashCounter starts the countdown from zero each time this runs while
    		// lives are below 0.
    		if(remaining_lives<0){
    			_thread.crashCounter=0;
        		flgPause = true;
        		_thread.flgIsCrashed = true;
        		
        	}
    		
    		
    		
    	}

		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Runs on the UI thread. Down picks a boat and starts a new dashed route, move extends
			// or finishes that route, and up restores the bitmap and either anchors the boat or
			// lets it move.
			if (evnt.getAction() == MotionEvent.ACTION_DOWN) {
				down_mX = evnt.getX();
				down_mY = evnt.getY();
				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;
				Log.d("Touch", " " + down_mX + " " + down_mY);

				// Pause button area: the right 120 px of the width by the bottom 75 px.
				if (down_mX < width && down_mX > width - 120) {
					if (down_mY > screen_height - 75 && down_mY < screen_height) {
						if (!flgPause) {
							showDialog(0);
							flgPause = true;

							if (backgroundSound != null) {
								backgroundSound.pause();
							}
						}
					}
				}
				if (!flgPause) {
					// Speed button: the top-right 75 x 75 px area toggles gamespeed between 2.5
					// and 1.5.
					if (down_mX > screen_width - 75 && down_mX < screen_width
							&& down_mY < 75 && GameSpeed) {
						GameSpeed = false;
						DragGraphicObject.gamespeed = 1.5;
					}
					else if (down_mX > screen_width - 75 && down_mX < screen_width
							&& down_mY < 75 && !GameSpeed) {
						GameSpeed = true;
						DragGraphicObject.gamespeed = 2.5;
					}
					lineX = down_mX;
					lineY = down_mY;

					// A boat is picked only at touch-down, and never while paused.
					objTouched = GetTouchedObject(down_mX, down_mY);

					// Remove-ad area: near mid-width, along the bottom edge, as tall as the button
					// image.
					if (down_mX >= width/2 - 13
							&& down_mX <= width/2 + remove_Add.getWidth() + 13) {
						if (down_mY <= height
								&& down_mY >= height - remove_Add.getHeight()) {
							flgPause = true;
							String url = "market://details?id=com.oziapp.harborcaptainpro";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
						}
					}
				}

				// A crashed boat cannot be steered.
				if (objTouched != null && !objTouched.flgcrash) {
					// Each press flips shuold_i_update. A move of 10 px or more sets it back to
					// true.
					if (objTouched.shuold_i_update)
						objTouched.shuold_i_update = false;
					else if (!objTouched.shuold_i_update) {
						objTouched.shuold_i_update = true;
					}
					objTouched.x_index = 0;
					objTouched.n = 0;
					objTouched.flgGoforParking = false;
					objTouched.flglandmsg = false;
					objTouched.flgNotMOVE_ON_LINE = true;
					objTouched.flgDrawLine = false;
					// A fresh path and route list start at the finger position, drawn as a dashed
					// 5 px line.
					objTouched.mPath = new Path();
					objTouched.mPaint.setStrokeWidth(5);
					objTouched.mPaint.setPathEffect(objTouched.dashPath);
					objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
					objTouched.routes = new ArrayList<RouteNates>();

					// Grabbing a parked empty boat frees its berth and seeds a short route out:
					// four points for yellow in harbor 1, three for green in harbor 1, and two for
					// blue.
					if (objTouched.flgParked == true) {
						objTouched.flgParked = false;

						if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {

							if (objTouched.flgHarbor1) {

								RouteNates obj5 = new RouteNates(
										tempParkingZone1X1 + 3,
										tempParkingZone1Y1 + 10);
								objTouched.routes.add(obj5);
								Log.d("path1 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj4 = new RouteNates(
										tempParkingZone1X1,
										tempParkingZone1Y1 + 11);
								objTouched.routes.add(obj4);
								Log.d("path2 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj3 = new RouteNates(
										tempParkingZone1X1 - 3,
										tempParkingZone1Y1 + 12);
								objTouched.routes.add(obj3);
								Log.d("path3 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj2 = new RouteNates(
										tempParkingZone1X1,
										tempParkingZone1Y1 + 20);
								objTouched.routes.add(obj2);
								Log.d("path4 for yellow added", "rrrrrrrrrrrrrr");

								yellow_haorbor = true;
							}

						} else if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {

							if (objTouched.flgHarbor1) {

								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.2666 * height)));

								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.27440000000000003 * height)));

								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.2844 * height)));

								green_harbor = true;
							}

						}

						else if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {

							RouteNates obj0 = new RouteNates(
									blue_tempParkingZone1X2 + 10,
									blue_tempParkingZone1Y2 + 20);
							objTouched.routes.add(obj0);
							Log.d("blue1", "path added to blue");

							RouteNates obj4 = new RouteNates(
									blue_tempParkingZone1X2 + 14,
									blue_tempParkingZone1Y2 + 30);
							objTouched.routes.add(obj4);
							Log.d("blue1", "path added to blue");

							blue_harbor = true;
						}

					}
				}

			} else if (evnt.getAction() == MotionEvent.ACTION_MOVE) {
				float x = evnt.getX();
				float y = evnt.getY();
				draw_touch = false;
				x_index = 0;

				// Distances from the touch-down point.
				float dx = Math.abs(evnt.getX() - down_mX);
				float dy = Math.abs(evnt.getY() - down_mY);

				// A 10 px move in x, or in y with a boat held, turns updating back on.
				if (dx >= 10 || (dy >= 10 && objTouched != null)) {
					try {
						if (!objTouched.shuold_i_update) {
							objTouched.shuold_i_update = true;
						}
					} catch (Exception e) {
					}
				}

				// Moves under 5 px in both axes change nothing.
				if (dx >= 5 || dy >= 5) {

					// Dragging a loaded boat lifts its anchor and restores the loaded bitmap.
					if (objTouched != null && objTouched.flgParking1) {

						objTouched.flag_anhor = false;
						if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatNormal);
								}

								else {
									objTouched.setBitmap(bigyellow);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatEmpty);
								}

								else {
									objTouched.setBitmap(bigyellowempty);
								}

							}

						} else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatNormal);
								}

								else {
									objTouched.setBitmap(biggreen);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmpty);
								}

								else {
									objTouched.setBitmap(biggreenempty);
								}

							}

						} else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatNormal);
								}

								else {
									objTouched.setBitmap(bigblue);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmpty);
								}

								else {
									objTouched.setBitmap(bigblueempty);
								}

							}

						}
					}
					if (objTouched != null && !objTouched.flgcrash) {

						// This is to determine whether or not the boat is in
						// range of an object. If so it turns on a boolean
						if (evnt.getX() >= DragMain.this.bonus1.x - 10
								&& evnt.getX() <= bonus1.x
										+ bonus1.img1.getWidth() + 10
								&& evnt.getY() >= bonus1.y - 10
								&& evnt.getY() <= bonus1.y
										+ bonus1.img1.getHeight() + 10) {
							objTouched.can_catch_treasure = true;
						}
						// Loaded boat: extend its route and check whether it
						// reached its harbor zone
						if (objTouched.flgParking1) {

							// Points inside the approach-zone margin are dropped by
							// in_range_coordinates, so the zone itself is reached only through the
							// berth points added below.
							RouteNates obj = new RouteNates((int) evnt.getX(),
									(int) evnt.getY());

							if (in_range_coordinates(objTouched, obj)) {
								objTouched.routes.add(obj);
							}
							// On the first move event after the press, the boat's target becomes
							// the finger position.
							if (objTouched.isTouched()) {
								objTouched.Xf = x;
								objTouched.Yf = y;
								objTouched.flgdelta = true;

							}
							objTouched.setTouched(false);

							if (objTouched != null && objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {
								if (objTouched.flgGoforParking == false) {

									// Entering the yellow approach zone appends the berth points,
									// switches to a solid line and ends the drag by clearing
									// objTouched.
									if (x >= tempZone1X1 && x <= tempZone1X2
											&& y >= tempZone1Y1
											&& y <= tempZone1Y2) {

										if (runway1 != null)
											runway1.start();

										yellowHarbor1 = true;
										objTouched.flgHarbor1 = true;

										RouteNates obj2 = new RouteNates(
												tempParkingZone1X1,
												tempParkingZone1Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										objTouched.routes.add(obj3);

										RouteNates obj4 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										objTouched.routes.add(obj4);

										objTouched.mPaint.setPathEffect(null);

										objTouched.flgGoforParking = true;
										objTouched.flgdelta = true;
										objTouched.flgNotMOVE_ON_LINE = false;
										objTouched.flgDrawLine = true;
										objTouched.setTouched(false);
										msg = " Good Job!";
										msgcounter = 0;

										objTouched.flgpathmsg = true;
										objTouched.flglandmsg = false;
										// With objTouched null, later move and up events of this
										// gesture affect no boat.
										objTouched = null;

									}
								}
							} else if (objTouched != null
									&& objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {

								if (objTouched.flgGoforParking == false) {

									if (x >= green_tempZone1X1
											&& x <= green_tempZone1X2
											&& y >= green_tempZone1Y1
											&& y <= green_tempZone1Y2) {

										if (runway1 != null)
											runway1.start();
										greenHarbor1 = true;
										objTouched.flgHarbor1 = true;

										RouteNates obj2 = new RouteNates(
												green_tempParkingZone1X1 - 4,
												green_tempParkingZone1Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												green_tempParkingZone1X2 + 4,
												green_tempParkingZone1Y2);
										objTouched.routes.add(obj3);

										RouteNates obj4 = new RouteNates(
												green_tempParkingZone1X2 - 4,
												green_tempParkingZone1Y2);
										objTouched.routes.add(obj4);

										objTouched.mPaint.setPathEffect(null);

										objTouched.flgGoforParking = true;
										objTouched.flgdelta = true;
										objTouched.flgNotMOVE_ON_LINE = false;
										objTouched.flgDrawLine = true;
										objTouched.setTouched(false);
										msg = " Good Job!";
										msgcounter = 0;

										objTouched.flgpathmsg = true;
										objTouched.flglandmsg = false;
										objTouched = null;

									}
								}
							}

							else if (objTouched != null
									&& objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {

								if (objTouched.flgGoforParking == false) {

									if (x >= blue_tempZone1X1
											&& x <= blue_tempZone1X2
											&& y >= blue_tempZone1Y1
											&& y <= blue_tempZone1Y2) {

										if (runway1 != null)
											runway1.start();
										blueHarbor1 = true;
										objTouched.flgHarbor1 = true;

										RouteNates obj2 = new RouteNates(
												blue_tempParkingZone1X1,
												blue_tempParkingZone1Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												blue_tempParkingZone1X2,
												blue_tempParkingZone1Y2);
										objTouched.routes.add(obj3);

										RouteNates obj4 = new RouteNates(
												blue_tempParkingZone1X2 - 5,
												blue_tempParkingZone1Y2 - 5);
										objTouched.routes.add(obj4);

										objTouched.mPaint.setPathEffect(null);

										objTouched.flgGoforParking = true;
										objTouched.flgdelta = true;
										objTouched.flgNotMOVE_ON_LINE = false;
										objTouched.flgDrawLine = true;
										objTouched.setTouched(false);
										msg = " Good Job!";
										msgcounter = 0;

										objTouched.flgpathmsg = true;
										objTouched.flglandmsg = false;
										objTouched = null;

									}
								}
							}

							// Dragging a loaded boat into the top 100 px or the bottom 70 px ends
							// the drag with a solid line and the loaded bitmap.
							if (objTouched != null
									&& (y > screen_height - 70 || y < 100)
									&& !objTouched.flgGoforParking) {

								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatNormal);
										}

										else {
											objTouched.setBitmap(bigyellow);
										}

									} else {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatEmpty);
										}

										else {
											objTouched
													.setBitmap(bigyellowempty);
										}

									}

								} else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatNormal);
										}

										else {
											objTouched.setBitmap(biggreen);
										}

									} else {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatEmpty);
										}

										else {
											objTouched
													.setBitmap(biggreenempty);
										}
									}

								} else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatNormal);
										}

										else {
											objTouched.setBitmap(bigblue);
										}

									} else {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatEmpty);
										}

										else {
											objTouched.setBitmap(bigblueempty);
										}
									}
								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}
						}

						else {

							// Empty boat: while counter__index is at most 30, only points more
							// than 50 px below that color's first berth point are kept. The count
							// rises on every event, whether or not the point is kept. With the
							// yellow berth point at y 175, y 226 is kept and y 200 is dropped.
							if (objTouched.counter__index <= 30) {
								Log.d("Pointss", "In if "
										+ objTouched.counter__index);
								objTouched.counter__index++;
								RouteNates obj = new RouteNates((int) evnt
										.getX(), (int) evnt.getY());
								Log.d("ABC", "In check "
										+ objTouched.counter__index);

								if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {

									if (evnt.getY() > tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								} else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {

									if (evnt.getY() > green_tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								}

								if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {

									if (evnt.getY() > blue_tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								}

							}

							else {
								Log.d("Pointss", "In else");

								RouteNates obj = new RouteNates((int) evnt
										.getX(), (int) evnt.getY());
								objTouched.routes.add(obj);

							}

							// While the boat is still touched, its target becomes the first route
							// point.
							if (objTouched.isTouched()) {
								if (!objTouched.routes.isEmpty()) {
									objTouched.Xf = objTouched.routes.get(0).posX;
									objTouched.Yf = objTouched.routes.get(0).posY;
									objTouched.flgdelta = true;
								}

							}
							objTouched.setTouched(false);
							// Any route for an empty boat clears the busy flag of its color's
							// first berth.
							if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT)
								if (!objTouched.routes.isEmpty()) {
									flgYellowHarborBusy = false;
								}
							if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT)
								if (!objTouched.routes.isEmpty()) {
									flgGreenHarborBusy = false;
								}
							if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT)
								if (!objTouched.routes.isEmpty()) {
									flgBlueHarborBusy = false;
								}

							// Reaching the bottom 50 px or the top 70 px ends the drag of an empty
							// boat.
							if (y > screen_height - 50 || y < 70) {
								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(yellowBoatEmpty);
									} else {
										objTouched.setBitmap(bigyellowempty);
									}
								} else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(greenBoatEmpty);
									} else {
										objTouched.setBitmap(biggreenempty);
									}
								} else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(blueBoatEmpty);
									}

									else {
										objTouched.setBitmap(bigblueempty);
									}
								}

								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;

							}
						}

					}
				}

			}

			else if (evnt.getAction() == MotionEvent.ACTION_UP) {
				// Release turns every marker off.
				draw_touch = false;

				if (yellowmark) {
					yellowmark = false;
				}
				if (greenmark) {
					greenmark = false;
				}
				if (bluemark) {
					bluemark = false;
				}
				if (exit_mark) {
					exit_mark = false;
				}

				x_index = 0;

				if (objTouched != null && !objTouched.flgcrash) {

					// Updating is forced back on at release, whatever the press toggled it to.
					objTouched.shuold_i_update = true;
					if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatNormal);
							}

							else {
								objTouched.setBitmap(bigyellow);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatEmpty);
							}

							else {
								objTouched.setBitmap(bigyellowempty);
							}

						}

					} else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatNormal);
							}

							else {
								objTouched.setBitmap(biggreen);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatEmpty);
							}

							else {
								objTouched.setBitmap(biggreenempty);
							}
						}
					}

					else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatNormal);
							}

							else {
								objTouched.setBitmap(bigblue);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatEmpty);
							}

							else {
								objTouched.setBitmap(bigblueempty);
							}
						}
					}

					objTouched.flgNotMOVE_ON_LINE = false;
					objTouched.flgDrawLine = true;
					msg = " ";
					msgcounter = 0;
					objTouched.flglandmsg = false;
					objTouched.mPaint.setPathEffect(null);
					// A boat still touched and anchored at release plays the stop sound and gets
					// the stopped bitmap, loaded or empty. Any other boat is untouched so it moves
					// again.
					if (objTouched.isTouched() && objTouched.flag_anhor) {

						if (shipstopped != null)
							shipstopped.start();

						if (objTouched.flgParking1) {

							if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatStopped);
								}

								else {
									objTouched.setBitmap(bigyellowstopped);
								}

							}

							else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatStopped);
								}

								else {
									objTouched.setBitmap(biggreenstopped);
								}

							}

							else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatStopped);
								} else {
									objTouched.setBitmap(bigbluestopped);
								}

							}

						} else {

							if (objTouched.BoatType == DragGraphicObject.YELLOW_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched
											.setBitmap(yellowBoatEmptyStopped);
								}

								else {
									objTouched
											.setBitmap(bigyellowemptystopped);
								}

							}

							else if (objTouched.BoatType == DragGraphicObject.GREEN_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmptyStopped);
								}

								else {
									objTouched
											.setBitmap(biggreenemptystopped);
								}

							}

							else if (objTouched.BoatType == DragGraphicObject.BLUE_BOAT) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmptyStopped);
								}

								else {
									objTouched.setBitmap(bigblueemptystopped);
								}

							}

						}

					}

					else {
						objTouched.setTouched(false);
					}

					// Auto-parking is allowed again once the finger lifts.
					objTouched.should_i_add_auto_points = true;

					objTouched = null;
				}

			}

			return true;
		}

		// Boat types: 1 = tugboat (yellow), 4 = pontoon boat (green), 7 = pleasure craft (blue).
		private boolean in_range_coordinates(DragGraphicObject objT,
				RouteNates obj) {
			// Returns false when the point lies inside the color's approach zone grown by 25 px
			// (yellow) or 40 px (green and blue). Any other point or type returns true. With the
			// yellow zone at x 664..736, x values 640..760 fall inside the margin.
			int x = obj.posX;
			int y = obj.posY;

			Log.d("Checking", "Yes");

			if (objT.BoatType == DragGraphicObject.YELLOW_BOAT) {
				if (x > tempZone1X1 - 25 && x < tempZone1X2 + 25
						&& y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25) {

					Log.d("Checking", "Yes False");

					return false;

				}
			} else if (objT.BoatType == DragGraphicObject.GREEN_BOAT) {
				if (x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40
						&& y > green_tempZone1Y1 - 40
						&& y < green_tempZone1Y2 + 40) {

					Log.d("Checking", "Yes False");

					return false;

				}
			}

			else if (objT.BoatType == DragGraphicObject.BLUE_BOAT) {

				if (x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40
						&& y > blue_tempZone1Y1 - 40
						&& y < blue_tempZone1Y2 + 40) {

					Log.d("Checking", "Yes False");

					return false;

				}

			}

			return true;

		}

		/**
		 * Simplifies a route. It keeps the first and last points, then recursively keeps the
		 * farthest point of each span whose distance from the span's chord exceeds Tolerance. A
		 * null list, or one with fewer than 3 points, is returned as given. Kept indices are
		 * sorted so the points stay in route order.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(
				ArrayList<RouteNates> Points, Double Tolerance) {
			if (Points == null || Points.size() < 3)
				return Points;

			int firstPoint = 0;
			int lastPoint = Points.size() - 1;
			List<Integer> pointIndexsToKeep = new ArrayList<Integer>();

			// Add the first and last index to the keepers
			pointIndexsToKeep.add(firstPoint);
			pointIndexsToKeep.add(lastPoint);

			DouglasPeuckerReduction(Points, firstPoint, lastPoint, Tolerance,
					pointIndexsToKeep);

			List<RouteNates> returnPoints = new ArrayList<RouteNates>();
			Collections.sort(pointIndexsToKeep);
			for (int index : pointIndexsToKeep) {
				returnPoints.add(Points.get(index));
			}

			return (ArrayList<RouteNates>) returnPoints;
		}

		/**
		 * Finds the point farthest from the line through the span's two ends. A split happens only
		 * when that distance is above tolerance; the index is added first and then both halves are
		 * recursed.
		 */
		private void DouglasPeuckerReduction(List<RouteNates> points,
				int firstPoint, int lastPoint, Double tolerance,
				List<Integer> pointIndexsToKeep) {
			Double maxDistance = 0.0;
			int indexFarthest = 0;

			for (int index = firstPoint; index < lastPoint; index++) {
				Double distance = PerpendicularDistance(points.get(firstPoint),
						points.get(lastPoint), points.get(index));
				if (distance > maxDistance) {
					maxDistance = distance;
					indexFarthest = index;
				}
			}

			if (maxDistance > tolerance && indexFarthest != 0) {
				// Add the largest point that exceeds the tolerance
				pointIndexsToKeep.add(indexFarthest);

				DouglasPeuckerReduction(points, firstPoint, indexFarthest,
						tolerance, pointIndexsToKeep);
				DouglasPeuckerReduction(points, indexFarthest, lastPoint,
						tolerance, pointIndexsToKeep);
			}
		}

		/**
		 * Height of the triangle, computed as twice its area over its base. For (0, 0), (4, 0) and
		 * (2, 3): area 6, base 4, height 6 / 4 * 2 = 3. Equal end points give a base of 0, so the
		 * result is Infinity, or NaN when the area is also 0.
		 */
		public Double PerpendicularDistance(RouteNates Point1, RouteNates Point2,
				RouteNates Point) {
			// Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)|   *Area of triangle
			// Base = sqrt((x1-x2)²+(y1-y2)²)                            *Base of Triangle*
			// Area = .5*Base*H                                          *Solve for height
			// Height = Area/.5/Base

			Double area = Math.abs(.5 * (Point1.posX * Point2.posY + Point2.posX
					* Point.posY + Point.posX * Point1.posY - Point2.posX
					* Point1.posY - Point.posX * Point2.posY - Point1.posX
					* Point.posY));
			Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2)
					+ Math.pow(Point1.posY - Point2.posY, 2));
			Double height = area / bottom * 2;

			return height;
		}

		/**
		 * Size changes are ignored, so zone bounds stay as computed at construction.
		 */
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

		/**
		 * A new thread is made each time, because a Thread that has finished cannot be started
		 * again.
		 */
		public void surfaceCreated(SurfaceHolder holder) {
			Log.e("SURFACE", "CREATED");

			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

		/**
		 * Stops the music, asks the loop to end and waits for it, so no canvas is locked after the
		 * surface is gone.
		 */
		public void surfaceDestroyed(SurfaceHolder holder) {

			if (backgroundSound != null) {
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			boolean retry = true;
			_thread.setRunning(false);
			// join is retried until it returns without interruption.
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
					// we will try it again and again...
				}
			}
			Log.e("SURFACE", "DESTROYED");
		}

		/**
		 * Two boats are close when each box's right edge plus 20 px reaches the other's left
		 * edge, and likewise each bottom edge plus 20 px reaches the other's top edge. For
		 * example, obj1 at x 100 with width 50 and obj2 at x 160 with width 50: 100 + 50 + 20 =
		 * 170 reaches 160 and 160 + 50 + 20 = 230 reaches 100, so x matches.
		 */
		public void warningCheck(DragGraphicObject obj1, DragGraphicObject obj2) {
			if ((obj1.getX() + obj1.getBitmap().getWidth() + 20 >= obj2.getX())
					&& (obj2.getX() + obj2.getBitmap().getWidth() + 20 >= obj1.getX())
					&& (obj1.getY() + obj1.getBitmap().getHeight() + 20 >= obj2.getY())
					&& (obj2.getY() + obj2.getBitmap().getHeight() + 20 >= obj1.getY())) {
					// Two boats that are both in parking mode never warn. Otherwise the warning
					// sound plays on every tick while they are close. Each boat not heading into a
					// berth gets the warning bitmap for its state: loaded or empty by flgParking1,
					// stopped when touched and not parked, big or small.
					if (obj1.flgParkingMode == true && obj2.flgParkingMode == true) {

					}

					else {
						// Played the warning sound.
						if (warningsound != null)
							warningsound.start();

						if (obj1.BoatType == DragGraphicObject.YELLOW_BOAT) {

							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatStoppedWarning);
										}
										else{
											obj1.setBitmap(bigyellowstoppedwarning);
										}
											
									} else {
										
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatWarning);
										}
										else{
											obj1.setBitmap(bigyellowwarning);
										}
											
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										}
										else{
											obj1.setBitmap(bigyellowemptystoppedwarning);
											
										}
									}
										
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyWarning);
										}else{
											obj1.setBitmap(bigyellowemptywarning);
										}
									
									}
								}

							}
						} else if (obj1.BoatType == DragGraphicObject.GREEN_BOAT) {
							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatStoppedWarning);
										}
											
										else{
											obj1.setBitmap(biggreenstoppedwarning);
										}
										
									}
										
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatWarning);
										}else{
											obj1.setBitmap(biggreenwarning);
										}
									
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj1.setBitmap(biggreenemptystoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyWarning);
										}else{
											obj1.setBitmap(biggreenemptywarning);
										}
									
									}
								}

							}
						} else if (obj1.BoatType == DragGraphicObject.BLUE_BOAT) {
							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatStoppedWarning);
										}else{
											obj1.setBitmap(bigbluestoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatWarning);
										}else{
											obj1.setBitmap(bigbluewarning);
										}
									
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatEmptyStoppedWarning);
										}else{
											obj1.setBitmap(bigblueemptystoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatEmptyWarning);
										}else{
											obj1.setBitmap(bigblueemptywarning);
										}
									
									}
								}

							}
						}

						// Show the warning image for the second boat.
						if (obj2.BoatType == DragGraphicObject.YELLOW_BOAT) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatStoppedWarning);
										}else{
											obj2.setBitmap(bigyellowstoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatWarning);
										}else{
											obj2.setBitmap(bigyellowwarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(bigyellowemptystoppedwarning);
										}
									
									}

									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatEmptyWarning);
										}else{
											obj2.setBitmap(bigyellowemptywarning);
										}
									
									}

								}

							}
						} else if (obj2.BoatType == DragGraphicObject.GREEN_BOAT) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatStoppedWarning);
										}else{
											obj2.setBitmap(biggreenstoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatWarning);
										}else{
											obj2.setBitmap(biggreenwarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(biggreenemptystoppedwarning);
										}
									
									}									
									
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatEmptyWarning);
										}else{
											obj2.setBitmap(biggreenemptywarning);
										}
									
									}

								}

							}
						} else if (obj2.BoatType == DragGraphicObject.BLUE_BOAT) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatStoppedWarning);
										}else{
											obj2.setBitmap(bigbluestoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatWarning);
										}else{
											obj2.setBitmap(bigbluewarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(bigblueemptystoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatEmptyWarning);
										}else{
											obj2.setBitmap(bigblueemptywarning);
										}
									
									}
								}

							}
						}

						// Each boat records the other, so removing one boat can restore its
						// partner's bitmap.
						obj1.flgWarning = true;
						obj2.flgWarning = true;

						obj1.warningObject = obj2;
						obj2.warningObject = obj1;
					}

			} else {

				// Once the boats are apart again, both warnings are cleared together.
				if (obj1.flgWarning == true && obj2.flgWarning == true) {
					RemoveWarning(obj1);
					RemoveWarning(obj2);
					obj1.flgWarning = false;
					obj2.flgWarning = false;

				}

			}
		}

		/**
		 * Restores the non-warning bitmap for a boat's state, making the same choice as
		 * warningCheck but without the warning. A boat heading into a berth keeps its bitmap.
		 */
		private void RemoveWarning(DragGraphicObject obj) {
			if (obj.BoatType == DragGraphicObject.YELLOW_BOAT) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {

						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(yellowBoatStopped);
							}else{
								obj.setBitmap(bigyellowstopped);
							}
						
						}

						else {

							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatNormal);
								}
								else{
									obj.setBitmap(bigyellow);									
								}
									
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatNormal);
								}
								else{
									obj.setBitmap(bigyellow);									
								}
								
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(yellowBoatEmptyStopped);
							}
							else{
								obj.setBitmap(bigyellowemptystopped);
								
							}
						}
							
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatEmpty);
								}else{
									obj.setBitmap(bigyellowempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatEmpty);
								}else{
									obj.setBitmap(bigyellowempty);
								}
							
							}
						}
					}

				}
			} else if (obj.BoatType == DragGraphicObject.GREEN_BOAT) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(greenBoatStopped);
							}else{
								obj.setBitmap(biggreenstopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatNormal);
								}else{
									obj.setBitmap(biggreen);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatNormal);
								}else{
									obj.setBitmap(biggreen);
								}
							
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(greenBoatEmptyStopped);
							}else{
								obj.setBitmap(biggreenemptystopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatEmpty);
								}else{
									obj.setBitmap(biggreenempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatEmpty);
								}else{
									obj.setBitmap(biggreenempty);
								}
							
							}
						}
					}

				}
			} else if (obj.BoatType == DragGraphicObject.BLUE_BOAT) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(blueBoatStopped);
							}else{
								obj.setBitmap(bigbluestopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatNormal);
								}else{
									obj.setBitmap(bigblue);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatNormal);
								}else{
									obj.setBitmap(bigblue);
								}
							
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(blueBoatEmptyStopped);
							}else{
								obj.setBitmap(bigblueemptystopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatEmpty);
								}else{
									obj.setBitmap(bigblueempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatEmpty);
								}else{
									obj.setBitmap(bigblueempty);
								}
							
							}
						}
					}

				}
			}

		}


		
		/**
		 * Uses the same half-size overlap test as the pirate check, first in x and then in y. The
		 * crash sound plays on every overlapping tick.
		 */
		public void crashCheck(DragGraphicObject obj, DragGraphicObject obj_new) {
		
		if( (obj.getX()+ obj.getBitmap().getWidth()/2>= obj_new.getX() && obj.getX()+ obj.getBitmap().getWidth()/2<= obj_new.getX()+obj_new.getBitmap().getWidth()/2 ) 
		||((obj_new.getX()+ obj_new.getBitmap().getWidth()/2) >= obj.getX() &&  (obj_new.getX()+ obj_new.getBitmap().getWidth()/2)<=obj.getX()+obj.getBitmap().getWidth()/2)) {
		
		if((obj.getY()+ obj.getBitmap().getHeight()/2>= obj_new.getY() && obj.getY()+ obj.getBitmap().getHeight()/2<= obj_new.getY()+obj_new.getBitmap().getHeight()/2 ) 
		||((obj_new.getY()+ obj_new.getBitmap().getHeight()/2) >= obj.getY() &&  (obj_new.getY()+ obj_new.getBitmap().getHeight()/2)<=obj.getY()+obj.getBitmap().getHeight()/2))
				{
				
				
					if(crash != null)
					{
						crash.start();
					}
					
					
				// A life is taken, and both boats flagged with their paths cleared, only when
				// neither boat has crashed yet and both are on screen. One collision therefore
				// costs exactly one life.
				if (obj.flgcrash == false && obj_new.flgcrash == false && obj.flgOnSurface==true && obj_new.flgOnSurface==true) {

					remaining_lives--;

					obj.flgcrash = true;
					obj_new.flgcrash = true;
					obj.mPath.reset();
					obj_new.mPath.reset();

					Log.d("XC", " " + xc);
					
					
				}

			


		}
			}
		
		
		

	}
	}

	/**
	 * First ad loaded: onDraw starts drawing the remove-ad button.
	 */
	public void onReceiveAd(Ad arg0) {

		show_add_ = true;

	}

	public void onDismissScreen(Ad arg0) {

	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {

	}

	public void onPresentScreen(Ad arg0) {

	}



	@Override
	public boolean onOpenAllocationLoad(MobclixAdView arg0, int arg1) {
		Log.d("Add", "Open");
		return false;
	}

	@Override
	public void onSuccessfulLoad(MobclixAdView arg0) {
		Log.d("Add", "Success");

	}

	/**
	 * Releases what the round held: the ad view's children, the bitmaps (recycled, after which
	 * they cannot be drawn) and the sound players. super.onDestroy runs first.
	 */
	@Override
	public void onDestroy() {

		super.onDestroy();
		
		if (_ad != null) {
			_ad.removeAllViews();
			_ad = null;
		}
		_panelView = null;

		if (background != null) {
			background.recycle();
			background = null;
		}
		if (boombitmap != null) {
			boombitmap.recycle();
			boombitmap = null;
		}

		if (arrivalsmall != null) {
			arrivalsmall.recycle();
			arrivalsmall = null;
		}

		if (arrivallarge != null) {
			arrivallarge.recycle();
			arrivallarge = null;
		}

			yellowBoatparkedempty.recycle();
			yellowBoatparkedempty = null;
			yellowBoatNormal.recycle();
			yellowBoatNormal = null;
			yellowBoatStopped.recycle();
			yellowBoatStopped = null;
			yellowBoatWarning.recycle();
			yellowBoatWarning = null;
			yellowBoatStoppedWarning.recycle();
			yellowBoatStoppedWarning = null;

			yellowBoatEmpty.recycle();
			yellowBoatEmpty = null;

			yellowBoatEmptyStopped.recycle();
			yellowBoatEmptyStopped = null;

			yellowBoatEmptyWarning.recycle();
			yellowBoatEmptyWarning = null;
			yellowBoatEmptyStoppedWarning.recycle();
			yellowBoatEmptyStoppedWarning = null;
			greenBoatNormal.recycle();
			greenBoatStopped.recycle();
			greenBoatWarning.recycle();
			greenBoatStoppedWarning.recycle();
			greenBoatNormal = null;
			greenBoatStopped = null;
			greenBoatWarning = null;
			greenBoatEmpty.recycle();
			greenBoatEmptyStopped.recycle();
			greenBoatEmptyWarning.recycle();
			greenBoatEmptyStoppedWarning.recycle();
			blueBoatNormal.recycle();
			blueBoatStopped.recycle();
			blueBoatWarning.recycle();
			blueBoatStoppedWarning.recycle();
			blueBoatEmpty.recycle();
			blueBoatEmptyStopped.recycle();
			blueBoatEmptyWarning.recycle();
			blueBoatEmptyStoppedWarning.recycle();

			treasure1.recycle();
			treasure2.recycle();
			treasure3.recycle();
			treasure4.recycle();
			treasure5.recycle();
			treasure6.recycle();
			treasure1=null;
			treasure2=null;
			treasure3=null;
			treasure4=null;
			treasure5=null;
			treasure6=null;

			greenBoatEmpty = null;
			greenBoatEmptyStopped = null;
			greenBoatEmptyWarning = null;
			greenBoatEmptyStoppedWarning = null;
			blueBoatNormal = null;
			blueBoatStopped = null;
			blueBoatWarning = null;
			blueBoatStoppedWarning = null;
			blueBoatEmpty = null;
			blueBoatEmptyStopped = null;
			blueBoatEmptyWarning = null;
			blueBoatEmptyStoppedWarning = null;
			if (play != null) {
				play.recycle();
			}
			if (pause != null) {
				pause.recycle();
			}
			if (ply != null) {
				ply.recycle();
			}
			if (frwd != null) {
				frwd.recycle();
			}
			if (effect1 != null) {
				effect1.recycle();
			}
			if (effect2 != null) {
				effect2.recycle();
			}
			if (mark != null) {
				mark.recycle();

			}
			if (mark1 != null) {
				mark1.recycle();

			}
			// The players are released, then dereferenced.
			for (MediaPlayer player : new MediaPlayer[] { backgroundSound, warningsound, landsound, crash, runway1, achievement, shipstopped, shipremoved, bonusS })
				if (player != null) player.release();
			// References are cleared after release, so no later code reaches a released player.
			backgroundSound=null;
			  warningsound=null;
			  landsound=null;
			  crash =null;
			  runway1=null;
			  achievement=null;
			  shipstopped=null;
			  shipremoved=null;

			Log.e("onDestroy complete","onDestroycomplete");
			// Only a request for the runtime to collect now.
			System.gc();
		}


	


	/**
	 * No query text is supplied to the ad view, and keywords below are also null.
	 */
	@Override
	public String query() {
		Log.d("Add", "Query");
		return null;
	}

	@Override
	public String keywords() {
		return null;
	}

	@Override
	public void onAdClick(MobclixAdView arg0) {

	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView arg0, String arg1) {

	}

	@Override
	public void onFailedLoad(MobclixAdView arg0, int arg1) {
		Log.d("Add", "Failed");
	}

	/**
	 * Game-loop thread. It runs fixed-rate updates with catch-up and one draw per loop, and it
	 * runs the crash countdown that ends the round or restores play.
	 */
	class TutorialThread extends Thread {

		private SurfaceHolder _surfaceHolder;
		
		private CustomView _panel;
		private boolean _run = false;
		public boolean isHit = false;

		/**
		 * Set by lifeIncrease when lives fall below 0 and cleared by life_lost's Continue. While
		 * it is true, ticks run the crash countdown instead of updatePhysics.
		 */
		public boolean flgIsCrashed = false;

		/**
		 * Ticks since the countdown began, reset by lifeIncrease. crashExit stops the loop after
		 * the current frame.
		 */
		int crashCounter = 0;
		boolean crashExit = false;
		Handler alerthandler = null;

		/**
		 * The handler is m_Handler, so messages sent from here are handled on the UI thread.
		 */
		public TutorialThread(SurfaceHolder surfaceHolder, CustomView panel,
				Handler handler) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;

			alerthandler = handler;
		}

		public void setRunning(boolean run) {
			_run = run;
		}

		/**
		 * Fixed timestep of 30 ticks a second, with SKIP_TICKS = 1000 / 30 = 33 ms. A loop that
		 * starts 100 ms behind runs 4 updates (lag 100, 67, 34, 1) before drawing, and no loop
		 * runs more than 5.
		 */
		@Override
		public void run() {
			int fps = 30;
			int SKIP_TICKS = 1000 / fps;
			int MAX_FRAMESKIP = 5;
			long next_game_tick = System.currentTimeMillis();
			int loops;

			float interpolation = 0.0F;
			while (_run) {
				Canvas c = null;
				try {
					// lockCanvas can return null when the surface is not ready. onDraw's own catch
					// then drops that frame, and only a non-null canvas is posted.
					c = _surfaceHolder.lockCanvas(null);

					
					
					loops = 0;
					// Updates and drawing both run while holding the holder's lock.
					synchronized (_surfaceHolder) {
						while (System.currentTimeMillis() > next_game_tick
								&& loops < MAX_FRAMESKIP) {
							


							
							// Normal ticks run updatePhysics. Crash ticks only count, and the
							// branches below act at particular counts.
							if (flgIsCrashed == false) {
								
								_panel.updatePhysics(interpolation, fps);


							}
							
							else{
								// after a crash: end the game at tick 50 with no lives left,
								// otherwise clear the crashed objects and take a life at tick 80
								crashCounter++;
								
								

							// The condition uses life_count, not remaining_lives, which is already
							// below 0 at this point.
							if (crashCounter == 50 && _panel.life_count < 1) {

								
								crashExit = true;

							}
							
							else if (crashCounter >= 60 && crashCounter<=79 && _panel.life_count > 0) {

								

								for (int i = 0; i < _panel.Moving_Objects.size(); i++) {
									
									if (_panel.Moving_Objects.get(i).flgcrash == true) {
										if (_panel.Moving_Objects.get(i).warningObject != null) {

											DragGraphicObject obj = _panel.Moving_Objects
													.get(i).warningObject;

											_panel.RemoveWarning(obj);

											_panel.Moving_Objects.get(i).warningObject = null;
										}
										_panel.Moving_Objects.remove(i);
									}
								}

							}
							
							else if (crashCounter == 80 && _panel.life_count > 0) {

								
								// Spending a life_count and sending message 0 makes m_Handler
								// clear crashed boats and show life_lost.
								_panel.life_count--;
								alerthandler.sendEmptyMessage(0);

							}
							}

							// next_game_tick advances one tick per update, so time lost to a slow
							// frame is made up by extra updates rather than skipped.
							next_game_tick += SKIP_TICKS;
							loops++;
						}
						// The division is on whole numbers. With now 1000 and next_game_tick 1020,
						// (1000 + 33 - 1020) / 33 = 13 / 33 = 0.
						interpolation = (System.currentTimeMillis() + SKIP_TICKS - next_game_tick)
								/ SKIP_TICKS;

						DragGraphicObject.interpolation = interpolation;
						
						// Drawing happens on every loop, even when no update was due.
						_panel.onDraw(c);
						
						
						

						// When the round ends, the loop stops after this frame, and flgPlayAgain
						// makes sure message 111 is sent only once.
						if (crashExit == true) {
							
							

							_run=false;

							if (_panel.flgPlayAgain == true) {

								_panel.flgPlayAgain = false;
								flgGameOver=true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa","" +flgGameOver);
							}
						}

					}
				} finally {

					// Unlocking in finally posts the frame even when drawing throws.
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}
}
