package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import com.google.ads.AdListener;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;

/**
 * Game screen activity: it holds the bitmaps, sounds, dialogs and game state that CustomView draws
 * and updates, and it listens for ad events.
 */
public class DragMain extends Activity implements  AdListener ,MobclixAdViewListener {

	/**
	 * Static bitmaps are shared by every instance of this activity and keep their values after it
	 * is finished.
	 */
	static Bitmap yellow_load1 = null, yellow_load2 = null;
	static Bitmap blue_load1 = null, blue_load2 = null;
	static Bitmap green_load1 = null, green_load2 = null;

	private Bitmap hi_score, hi_score2;
	Bitmap fiveP = null, oneP, twoP, glow1 = null, glow2 = null, glow3 = null;

	Bitmap remove_Add;
	CustomView _panelView;
	AlertDialog alert, alert2, alert3, life_lost, gameOverAlert;
	int width;
	int height;
	private android.graphics.Bitmap yellowBoatNormal;
	private android.graphics.Bitmap greenBoatNormal;
	private android.graphics.Bitmap blueBoatNormal;
	private android.graphics.Bitmap yellowBoatEmpty;
	private android.graphics.Bitmap greenBoatEmpty;
	private android.graphics.Bitmap blueBoatEmpty;
	private android.graphics.Bitmap yellowBoatStopped;
	private android.graphics.Bitmap greenBoatStopped;
	private android.graphics.Bitmap blueBoatStopped;
	private android.graphics.Bitmap yellowBoatEmptyStopped;
	private android.graphics.Bitmap greenBoatEmptyStopped;
	private android.graphics.Bitmap blueBoatEmptyStopped;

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
	private android.graphics.Bitmap arrivalsmall;
	private android.graphics.Bitmap arrivallarge;
	private android.graphics.Bitmap arrivalsmallb;
	private android.graphics.Bitmap arrivallargeb;
	private android.graphics.Bitmap arrivalsmallg;
	private android.graphics.Bitmap arrivallargeg;
	public android.graphics.Bitmap mark;
	private android.graphics.Bitmap yellowBoatparkedempty;
	private android.graphics.Bitmap frwd;

	private android.graphics.Bitmap boombitmap;
	private android.graphics.Bitmap effect1, effect2;
	private android.graphics.Bitmap pause, play, ply;
	Canvas c;
	
	public Bitmap mark1, mark2;
	public Bitmap background, background1, background2;

	static Bitmap watere1, watere2, watere3, watere4;
	static Bitmap sinking_boat1 = null, sinking_boat2 = null;
	Bitmap treasure1 = null, treasure2 = null, treasure3 = null,
			treasure4 = null, treasure5 = null, treasure6 = null;

	private Paint mDot;
	Bitmap lives, bonus_img ;
	static Bitmap PirateN1, PirateN2;
	static Bitmap pirateship1, pirateship2;
	
	
	MediaPlayer crash, landsound, warningsound, shipstopped, shipremoved,
			runway1, achievement;
	static MediaPlayer pirateSound;
	
	CollectableItems bonus1;
	
	int exit_x1, exit_y1, exit_x2, exit_y2, crashcounter, check, predir,
			xc;
	public int scoreY;

	static boolean score_up_pirate = false;
	float draw_touch_x, draw_touch_y;
	boolean draw_touch = false;
	int draw_touch_counter = 0;
		
	static boolean show_treasure = true;
	/**
	 * map is static, so a value from an earlier game stays if a new intent carries no "Map" extra.
	 */
	static int map, minutes = 0;

	
 
	ArrayList<RouteNates> RandomXY;
	
	private SharedPreferences myPrefs;
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	SharedPreferences.Editor editor;

	MediaPlayer backgroundSound, bonusS;
	int  current_ach;	
	
	public ImageView _txt;
	public AdView _ad;
	private static final int MY_ADS_DIALOG_ID = 0;
	
	boolean show_add_ = false;

	
	
	int temp_score, seconds;
																
	int counter_02 = 0;
	int scoreXF = 0;
	int bg_counter = 0;

	public boolean yellowHarbor1, yellowHarbor2;
	public boolean greenHarbor1, greenHarbor2;
	public boolean blueHarbor1, blueHarbor2;
	public boolean flgYellowHarborBusy, flgYellowHarbor2Busy;
	public boolean flgGreenHarborBusy, flgGreenHarbor2Busy;
	public boolean flgBlueHarborBusy, flgBlueHarbor2Busy;
	public boolean flgGameOver;
	boolean yellow_haorbor = true, green_harbor = true, blue_harbor = true;

	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean  add_big_boats = false;
	

	PirateShip pship = null, pship2 = null;
	boolean temp_pirate = true;
	boolean draw_pirate1 = false, draw_pirate2 = false, draw_pirate = false;
	boolean check_pirate = true;

	boolean display_score_up = false;
	boolean display_score_up_2 = false, trasure_text = false;
	boolean check_map2 = true, draw_newmap = false;
	Boolean exit_mark = false;
	boolean draw_bonus_on5 = true;

	String ach_text = "No Rank Achieved";
	boolean display_ach = false;
	int counter_to_display_ach = 0;

	/**
	 * Elapsed game time counts from here; pauseTime is taken off so time spent in dialogs is not
	 * counted.
	 */
	long start = System.currentTimeMillis();
	long pauseTime = 0L;
	long startpause, endpause;
	long miliseconds = 0L;
	int remaining_lives = 3;
	boolean GameSpeed = true;
	boolean flgfps = true;
	int max = 2;
	public int highscore = 0;
	public int score = 0;
	public int scoreX = 0;
	Matrix mat = null;

	double aggrX, aggrY;

	float d1 = 0, d2 = 0;
	double deltaX = 0, deltaY = 0;

	boolean show_bonus_img = false;
	boolean setInitials = false;
	
	
	double Slope = 0;
	float bonusY = 0;
	
	
	public boolean flgPause = false;

	
	//pause/resume fix variable
	int pause_1st_skip=0;

	// 111 ends the game and shows its rank, anything else removes crashed boats
	private Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 111:
				// The flag is cleared first, so a repeated 111 message shows the rank dialog only
				// once.
				if (flgGameOver) {
					flgGameOver = false;
					int x = myPrefs.getInt("HighScoreMap1", 0);
					// The stored high score is only replaced by a higher one, never by a lower
					// one.
					if (score > x) {
						editor.putInt("HighScoreMap1", score);
						editor.commit();
					}
					if (backgroundSound != null)backgroundSound.stop();
					// Each threshold overwrites the one before it, so the last one met wins: a
					// score of 155 gives "SENIOR SEARGENT". Below 10 the default text stays, and
					// anything from 300 up gives "SHIP OWNER".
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
					showDialog(1);
				}
				break;
			default:
				// Crashed boats are removed from the live list that CustomView keeps.
				for (int i = 0; i < _panelView.Moving_Objects.size(); i++) {
					if (_panelView.Moving_Objects.get(i).flgcrash) {
						// The warning marker is removed before its boat, so no warning is left
						// behind for a boat that is gone.
						if (_panelView.Moving_Objects.get(i).warningObject != null) {
							DragGraphicObject obj = _panelView.Moving_Objects.get(i).warningObject;
							_panelView.RemoveWarning(obj);
							_panelView.Moving_Objects.get(i).warningObject = null;
						}
						_panelView.Moving_Objects.remove(i);
						// Removing an item shifts the later ones down, so the index steps back to
						// check the element that moved into this slot.
						i--;
					}
				}
				life_lost.show();
				break;
			}
		}
	};
	
	@Override
	public void onPause() {
		
		// Marks that the activity has really been paused, so the next onResume treats it as a
		// return from the background.
		pause_1st_skip=1;
		
		Log.e("onPause", "onPause.1");
		if (backgroundSound != null)
			backgroundSound.pause();
				super.onPause();
		
		 
	}

	@Override
	public void onResume() {
		
		// Cleared first so the check below decides whether the game resumes held or running.
		flgPause = false;
		if(pause_1st_skip==1){
						
		// Any open quit dialogs are closed. If closing throws, the current music player is
		// restarted.
		try{
		alert2.dismiss();
		alert3.dismiss();
		}
		catch(Exception exc){
			if (backgroundSound != null)backgroundSound.start();
		}
		// A new looping player is created and started, then the pause dialog is shown and the game
		// is held until the player leaves it.
		backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);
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

		// HOME and BACK are consumed by returning true; every other key goes to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
				
			showDialog(MY_ADS_DIALOG_ID);	
			flgPause = true;
			Log.e("On pause home ","");
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			// BACK asks for confirmation and freezes the game while the dialog is up.
			alert3.show();
			
			flgPause = true;
		} else {
			bReturnValue = super.onKeyDown(keyCode, event);
		}
		return bReturnValue;
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
		// Keeps the screen on and shows the game over the lock screen while it runs.
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Requested before any content view is set, as the platform requires for window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Analytics failures are ignored so they can never stop the game from starting.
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
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// Screen size is published through Options so other game classes can scale to it.
		Options.screen_height = height;
		Options.screen_width = width;

		getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

		myPrefs = this.getSharedPreferences("R.values.HarborCaptainFree",
				MODE_WORLD_WRITEABLE);
		editor = myPrefs.edit();
		
		
		try {
			AchL1 = this.getSharedPreferences("R.values.AchLvl1",
					MODE_WORLD_READABLE);
			current_ach = AchL1.getInt("Ach", 0);
			AchEditor = AchL1.edit();
		} catch (Exception exc) {
			Log.d("Error", "in shared pref Game Play1");
		}
		
		try{
			
		    // Throws when the intent has no extras; map then keeps its earlier value.
		    map=this.getIntent().getExtras().getInt("Map",0);
		}catch(Exception exc){
	    		// do nothing
	    }
		// Any map outside 1 to 4 falls back to map 1.
		if(map<1 || map>4) map = 1;

		_panelView = new CustomView(this);

		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost")
				.setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(DragMain.this, Main.class);
								// The score is saved under the same key whichever map is played.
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
								// Adds the time spent in the dialog to pauseTime, so that interval
								// is not counted as play time.
								pauseTime += endpause - startpause;
								flgPause = false;
							}
						});
		alert3 = alt_exit.create();
		alert3.setTitle("Are You Sure?");
		alert3.setIcon(R.drawable.icon);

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
								// Choosing No brings the pause dialog back instead of resuming
								// play.
								showDialog(MY_ADS_DIALOG_ID);
							}
						});
		// Shown after a crash. Continue resumes timing and clears the thread's crash flag so play
		// goes on.
		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		alt_life.setMessage("Get a life on every 50 points scored.")
				.setCancelable(false)
				.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								pauseTime += endpause - startpause;
								flgPause = false;
								// The game thread stays stopped until this flag is cleared.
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
		// Effect players are created only when sound is "on"; otherwise they stay null and users
		// must check for null before playing.
		if (Options.sound_OnOff.equalsIgnoreCase("on")) {
			landsound = new MediaPlayer();
			crash = new MediaPlayer();
			warningsound = new MediaPlayer();
			runway1 = new MediaPlayer();
			shipstopped = new MediaPlayer();
			shipremoved = new MediaPlayer();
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

		// Background music plays only when "on"; with any other value backgroundSound stays null,
		// which the null checks elsewhere rely on.
		if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {
			backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);
			backgroundSound.setLooping(true);
			backgroundSound.start();
		} else if (Options.bgsound_OnOff.equalsIgnoreCase("off")) {
		}

		// The FPS display is turned off only for an explicit "off"; any other value leaves it on.
		if (Options.showfps_OnOff.equalsIgnoreCase("off")) {
			flgfps = false;
		}
		Log.d("oncreate","fdgs");
		// The score text starts at half the screen height.
		scoreY = height / 2;

		// Exit marks sit 10 px from each side edge, shifted left by the mark width, and halfway
		// down the screen.
		exit_x1 = 10 - mark1.getWidth();
		exit_x2 = width - 10 - mark1.getWidth();
		exit_y1 = height / 2;
		exit_y2 = height / 2;
		Intent i = this.getIntent();
        Bundle levelBundle = i.getExtras();

        StartVersusPanel(levelBundle);
	}
	
	@Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Replaces the stored intent so later getIntent calls see the new extras; the panel is
        // then restarted with the new level bundle.
        setIntent(newIntent);
        Intent nextStageIntent = getIntent();
        Bundle levelBundle = nextStageIntent.getExtras();
        StartVersusPanel(levelBundle);
    }

}
