package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

@SuppressWarnings("deprecation")
public class Map4DragMain extends Activity implements AdListener {

	long start= System.currentTimeMillis();	
	long endpause;
	long startpause;
	long pauseTime=0;
	CustomView _panelView;
	public AdView _ad; 
	public Bitmap mark1;
	private SharedPreferences myPrefs;
	private Paint mDot;
	static int map =4;
	int current_ach;
	int height;
	int width;
	public int scoreY;
	int exit_x1;
	int exit_x2;
	int exit_y1;
	int exit_y2;

	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	SharedPreferences.Editor editor;
	boolean yellow_harbor_unlocked;
	boolean blue_harbor_unlocked;
	boolean green_harbor_unlocked;

	boolean flgfps = true;

	public int score=0;
	public boolean flgPause=false;


	AlertDialog alert;
	AlertDialog alert2;
	AlertDialog alert3;
	AlertDialog gameOverAlert;
	AlertDialog life_lost;

	// ---------------------------------------
	// Sound Variables
	MediaPlayer landsound;
	MediaPlayer crash;
	MediaPlayer warningsound;
	MediaPlayer runway1;
	MediaPlayer backgroundSound;
	MediaPlayer shipstopped;
	MediaPlayer shipremoved;
	MediaPlayer bonusS;
	int pause_1st_skip = 0;


	@Override
	public void onResume()
	{
		// The pause dialog only comes back when pause_1st_skip equals 1; otherwise resuming does
		// nothing beyond logging and the super call.
		if(pause_1st_skip==1)
		{
			// If any of the three dialogs fails to dismiss, the catch restarts the current
			// background player before a new one is created below.
			try
			{
				alert.dismiss();
				alert2.dismiss();
				alert3.dismiss();
			} catch(Exception e){
				if(backgroundSound!=null)
					backgroundSound.start();
			}
			// A new looping music player is created on every qualifying resume, and then the pause
			// dialog is shown, so the game comes back paused with music playing.
			backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);// plays bgsound
			if(backgroundSound!=null) {
				backgroundSound.setLooping(true);
				backgroundSound.start();
			}
			// ----end-------------------------------------------------------------

			alert.show(); //show pause msg
			flgPause = true;

		}
		Log.e("onResume", "onResume.1");


		super.onResume();
	}
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		// Home and Back are consumed here and return true. Back opens the exit confirmation and
		// sets flgPause so the game stops while it is shown.
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			flgPause = true;
			Log.e("On pause home ", "");
			return(true);

		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			alert3.show(); 
			flgPause = true;  
			return (true); 

		} 
		return(super.onKeyDown(keyCode, event)); } 

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		/* Request for Window Attribute */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// On Android the title feature has to be requested before any content view is set.
		// setContentView only runs later, in StartVersusPanel.
		requestWindowFeature(Window.FEATURE_NO_TITLE);/* For Title Bar */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD); //Required for keyguard not to appear
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Required for screen dim
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED); //Required to show over the lock screen
		// Tracking failures are swallowed so that analytics can never stop the game from starting.
		try{
			Settings.tracker.startNewSession("UA-XXXXXXXX-X", this);

			// Custom variable in slot 1, name "Free", value "Main Game", scope 2.
			Settings.tracker.setCustomVar(1, "Free" , "Main Game", 2);

		}catch(Exception e){}

		try{
			Settings.tracker.trackPageView("/"+getLocalClassName());
		}catch(Exception e){}
		getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
		//Get Width and height of the screen
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// The screen size is shared through Options for use by other game classes.
		Options.screen_height = height;
		Options.screen_width = width;
		//now start loading the resources			

		myPrefs = getSharedPreferences("R.values.HarborCaptainFree", MODE_PRIVATE);
		editor = myPrefs.edit();
		// If reading the preferences fails, the unlock flags keep their default false and
		// current_ach stays 0.
		try{
			AchL1  = getSharedPreferences("R.values.AchLvl1",  MODE_PRIVATE);
			current_ach  = AchL1.getInt("Ach", 0);
			AchEditor = AchL1.edit();
			unlocking  = getSharedPreferences("R.values.HarborsMap4",  MODE_PRIVATE);
			unlockingeditor = unlocking.edit();
			yellow_harbor_unlocked = unlocking.getBoolean("Yellow", false);
			blue_harbor_unlocked  = unlocking.getBoolean("Blue", false);
			green_harbor_unlocked = unlocking.getBoolean("Green", false);
		}catch(Exception e)
		{
			Log.d("Error", "in shared pref Game Play1");
		}


		// Read the selected map from the intent
		try
		{ Bundle extras = getIntent().getExtras();
		map = extras.getInt("Map", 0);
		}catch(Exception e){ 

		}
		// Map numbers outside the range 1 to 4 fall back to 4.
		if(map < 1 || map > 4)
		{
			map = 4;

		}
		// Whatever the intent carried, map always ends up as 4 here, so this activity only ever
		// plays the fourth map.
		map = 4;

		_panelView = new CustomView(this);		
		

		//------------------------------Alerts------------------------
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				//CHecking Highest score to store
				int x; 
				// Both confirm-exit dialogs save to the "HighScoreMap1" key, and only when the
				// score beats the stored value, so a lower score never overwrites it.
				x = myPrefs.getInt("HighScoreMap1",0);
				if(score > x)
				{ 
					editor.putInt("HighScoreMap1", score);
					editor.commit();
				}

				// Stop the Background sound
				if(backgroundSound!=null)	
					backgroundSound.stop();
				// ---------------------------------------------------------

				finish();
				startActivity(intent);
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// The paused span is added to pauseTime so it can be kept out of elapsed time.
				// This uses whatever startpause and endpause were last set to.
				pauseTime += endpause-startpause;
				flgPause = false; 
			}
		});
		alert3 = alt_exit.create();
		alert3.setTitle("Are You Sure?");
		alert3.setIcon(R.drawable.icon);

		AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		alt_bld2.setMessage("Current Game will be Lost")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				//CHecking Highest score to store
				int x; 
				x = myPrefs.getInt("HighScoreMap1",0);
				if(score > x)
				{ 
					editor.putInt("HighScoreMap1", score);
					editor.commit();
				}

				// Stop the Background sound
				if(backgroundSound!=null)	
					backgroundSound.stop();
				// ---------------------------------------------------------

				finish();
				startActivity(intent);
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			// Saying No in the main-menu confirmation goes back to the pause dialog, not straight
			// into play.
			public void onClick(final DialogInterface dialog, final int id) {

				alert.show(); 
			}
		});

		// Adds Options to pause Dialog Box
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("")
		.setCancelable(false)
		.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// Resuming folds the pause length into pauseTime before clearing flgPause, then
				// restarts the music stopped on pause.
				pauseTime += endpause-startpause;
				flgPause = false; 
				// Runs Backgound Sound
				if(backgroundSound!=null)	
					backgroundSound.start();
				// ---------------------------------------
			}
		})

		.setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				// Main Menu from the pause dialog asks for confirmation first, because the current
				// game would be lost.
				alert2.show(); 
			}
		});

		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		alt_life.setMessage("Get a life on every 50 points scored.")
		.setCancelable(false)
		.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// Continuing after a lost chance also clears the thread's crash flag, so play can
				// go on instead of staying in the crashed state.
				pauseTime += endpause-startpause;
				flgPause = false;
				//reset the crash flag
				_panelView._thread.flgIsCrashed = false;
			}
		});

		AlertDialog.Builder alt_go = new AlertDialog.Builder(this);
		alt_go.setMessage("")
		.setCancelable(false)
		.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				try{
					final Intent intent = new Intent(Map4DragMain.this, SelectMap.class);

					finish();
					startActivity(intent);
				}catch(Exception e){
					finish();
				}
			}
		})
		.setNegativeButton("Submit Score", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				final Intent intent = new Intent(Map4DragMain.this, SubmitScore.class);

				final Intent intent2 = new Intent(Map4DragMain.this, Main.class);
				Bundle b = new Bundle(); 
				b.putInt("score", score); 
				intent.putExtras(b);
				// Main is started first and SubmitScore second, so SubmitScore sits on top and
				// Back from it lands on the main menu. Only the SubmitScore intent carries the
				// score.
				finish();
				startActivity(intent2);
				startActivity(intent);
			}
		})
		.setNeutralButton("Main Menu", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				finish();
				startActivity(intent);
			}
		});

		// Setup Alert Dialog 1
		alert =	alt_bld.create();
		alert.setTitle("Game Paused");
		alert.setIcon(R.drawable.icon);

		// Setup Alert Dialog 2
		alert2 =	alt_bld2.create();
		alert2.setTitle("Are You Sure?");
		alert2.setIcon(R.drawable.icon);

		life_lost=	alt_life.create();
		life_lost.setTitle("Chance Lost");
		life_lost.setIcon(R.drawable.icon);

		gameOverAlert =	alt_go.create();
		gameOverAlert.setTitle("Game Over!");
		gameOverAlert.setIcon(R.drawable.icon);


		// -------------------------------------------------------------
		// Paint for the dots, then the sounds of ships
		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2);

		// Enable the sound option
		if(Options.sound_OnOff.equalsIgnoreCase("on"))
		{ 
			// Initialize all the media players
			landsound = new MediaPlayer();
			crash = new MediaPlayer();
			warningsound = new MediaPlayer();
			runway1 = new MediaPlayer();
			shipstopped = new MediaPlayer();
			shipremoved = new MediaPlayer();

			//Initialize all the sounds
			landsound = MediaPlayer.create(getBaseContext(), R.raw.land);
			crash = MediaPlayer.create(getBaseContext(), R.raw.crash);
			warningsound = MediaPlayer.create(getBaseContext(), R.raw.warning);
			runway1 = MediaPlayer.create(getBaseContext(), R.raw.runway1);
			shipstopped = MediaPlayer.create(getBaseContext(), R.raw.shipstopped);
			shipremoved = MediaPlayer.create(getBaseContext(), R.raw.boatremoved);
			bonusS = MediaPlayer.create(getBaseContext(), R.raw.bonus);
		}	 
		// Disable the sounds
		else if(Options.sound_OnOff.equalsIgnoreCase("off"))
		{

		}

		// Enable Background Sound
		if(Options.bgsound_OnOff.equalsIgnoreCase("on"))
		{
			// Background music plays only when the option is "on" and loops until it is stopped.
			backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);// plays bgsound
			backgroundSound.setLooping(true);
			backgroundSound.start();
		}	

		else if(Options.bgsound_OnOff.equalsIgnoreCase("off"))
		{

		}

		if(Options.showfps_OnOff.equalsIgnoreCase("off"))
		{
			flgfps = false;
		}	
		// -----------------------------------------------------------
		Log.d("oncreate", "fdgs");


		// The score and the two exit marks are placed at half the screen height. The exit marks
		// are offset 10 pixels in from each edge, minus the mark1 width.
		scoreY = height/2;
		exit_x1 = 10-mark1.getWidth();
		exit_x2 = width - 10 - mark1.getWidth();
		exit_y1 = height/2;
		exit_y2 = height/2;
		Intent i = getIntent();
		Bundle levelBundle = i.getExtras();
		StartVersusPanel(levelBundle);
	}//end oncreate

	@Override
	public void onNewIntent(Intent newIntent)
	{
		super.onNewIntent(newIntent);
		// The new intent replaces the stored one so that getIntent() returns it, and the panel is
		// rebuilt from its extras.
		setIntent(newIntent);
		Intent nextStageIntent = getIntent();
		Bundle levelBundle = nextStageIntent.getExtras();
		StartVersusPanel(levelBundle);
	}
	public void StartVersusPanel(Bundle levelBundle)
	{
		// A new ad banner and a new layout tree are built on each call. The existing panel view is
		// reused inside them.
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
		// The game view takes the full width and the full screen height. The ad sits on top of it
		// in the same FrameLayout, held at the bottom by the LinearLayout's gravity.
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(	//for layout paramenters of custom view object
				ViewGroup.LayoutParams.MATCH_PARENT, 
				height);		
		_panelView.setLayoutParams(param);				//setting the layout parameters of custom view object
		FrameLayout rl = new FrameLayout(this);			//creating framelayout for containing the view and ads. layout;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(layoutParams);				//setting the layout parameters of the frame layout
		rl.addView(_panelView);							//adding the custom view into framelayout
		LinearLayout li = new LinearLayout(this);		// for adding ad. view
		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.BOTTOM);
		li.setLayoutParams(bottomNavParams);
		li.addView(_ad);								//adding adview into linear layout
		rl.addView(li);									//adding linerar layout into frame. layout
		setContentView(rl);								//and finally setting the content view of actvity into framelayout.		
		AdRequest request = new AdRequest();
		_ad.loadAd(request);
	}
}
