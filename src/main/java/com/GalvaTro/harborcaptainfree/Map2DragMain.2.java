package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.Leadbolt.AdController;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Map2DragMain extends Activity implements AdListener {
	static int map = 2;
	AlertDialog alert, alert2, gameOverAlert, life_lost, alert3;
	FrameLayout rl;
	private SharedPreferences myPrefs;
	private AdController myController;
	public AdView _ad;
	SharedPreferences.Editor editor;
	public Bitmap background;
	CustomView _panelView;
	private Bitmap boombitmap;
	private Bitmap yellowBoatparkedempty,arrivalsmall,arrivallarge;
	private Bitmap blueBoatNormal, blueBoatStopped, blueBoatWarning,
			blueBoatStoppedWarning,blueBoatEmpty,blueBoatEmptyStopped,blueBoatEmptyWarning,blueBoatEmptyStoppedWarning;
	private Bitmap yellowBoatNormal, yellowBoatStopped, yellowBoatWarning,
			yellowBoatStoppedWarning,yellowBoatEmpty,yellowBoatEmptyStopped,yellowBoatEmptyWarning,yellowBoatEmptyStoppedWarning;
	private Bitmap greenBoatNormal, greenBoatStopped, greenBoatWarning,
			greenBoatStoppedWarning,greenBoatEmpty,greenBoatEmptyStopped,greenBoatEmptyWarning,greenBoatEmptyStoppedWarning;
	private Bitmap play, pause, ply, frwd, effect1, effect2;
	private Paint mDot;
	public Bitmap mark,mark1,mark2,mark3;
	MediaPlayer backgroundSound, landsound, crash, warningsound,
			runway1, achievement, shipstopped, shipremoved,bonusS;
	Bitmap remove_Add;
	public int scoreY;
	int exit_x1,exit_x2,exit_y1,exit_y2;
	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 =null;
	Bitmap treasure4 =null;
	Bitmap treasure5 =null;
	Bitmap treasure6 =null;


	long start = System.currentTimeMillis();
	long pauseTime = 0;
	long startpause = 0, endpause = 0;
	boolean flgfps = true;
	public int score = 0;

	public boolean flgPause = false;

	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	int current_ach;
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	boolean yellow_harbor_unlocked,green_harbor_unlocked,blue_harbor_unlocked;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Let the game window appear over the lock screen, dismiss the keyguard and keep the
		// display awake while playing, with no status bar.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// This must run before any content view is set, and setContentView happens later in
		// StartVersusPanel.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the window title.
		
		// Analytics calls are each wrapped on their own, so a tracker failure never stops the game
		// from starting.
		try {
			Settings.tracker.setCustomVar(1, "Free", "Main Game", 2);
		} catch (Exception err) {

		}
		try {
			Settings.tracker.trackPageView("/" + getLocalClassName());
		} catch (Exception err) {

		}
		this.getWindow().setWindowAnimations(
				android.R.style.Animation_Dialog);
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// The screen size is published through Options so other game classes can lay out against
		// the same dimensions.
		Options.screen_height=height;
		Options.screen_width=width;
		myPrefs = getSharedPreferences(
				"R.values.HarborCaptainFree", Activity.MODE_PRIVATE);
		editor = myPrefs.edit();
		
		try {
			AchL1 = getSharedPreferences("R.values.AchLvl1",
					Activity.MODE_PRIVATE);
			current_ach = AchL1.getInt(
					"Ach", 0);
			AchEditor = AchL1.edit();
		} catch (Exception e) {
			Log.d("Error", "in shared pref Game Play1");
		}
		
		 // A missing extras bundle throws here and leaves map unchanged.
		 try {
		        map = this.getIntent().getExtras().getInt("Map",0);
		    } catch (Exception er) {
		    	
		    };
		   // Only maps 1 to 4 are accepted, and anything else falls back to 2.
		   if (map<1 || map >4){
	   		map=2;
	   	};
	   	// After the checks above, map is set to 2 whatever the intent carried.
	   	map=2;
			_panelView = new CustomView(this);
		
		
		// Harbor unlock flags for this map default to locked when no value has been stored yet.
		unlocking =  getSharedPreferences("R.values.HarborsMap2", Activity.MODE_PRIVATE);
		unlockingeditor = unlocking.edit();
		yellow_harbor_unlocked=unlocking.getBoolean("Yellow", false);
		blue_harbor_unlocked=unlocking.getBoolean("Blue", false);
		green_harbor_unlocked=unlocking.getBoolean("Green", false);
		
		// This confirmation is built as alert3, and its No button resumes play directly instead of
		// returning to the pause dialog.
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost").setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(Map2DragMain.this, Main.class);
								
								int x = myPrefs
										.getInt("HighScoreMap1", 0);

								// The stored best is overwritten only when the current score is
								// strictly higher.
								if (score > x) {
									editor.putInt(
											"HighScoreMap1",
											score);
									editor.commit();
								}

								// Sound players are null when sound is turned off in Options, so
								// every use checks for null first.
								if (backgroundSound != null) {
									backgroundSound.stop();
								}

								// finish() comes before startActivity, so this screen is not left
								// on the back stack behind the menu.
								finish();
								startActivity(intent);

							}

						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The time spent paused is added to pauseTime so the game clock leaves it
						// out. For example, a pause from 10000 to 13500 ms adds 3500.
						pauseTime += endpause - startpause;
						flgPause = false;
						
					}

				});
		 alert3 = alt_exit.create();
		 alert3.setTitle("Are You Sure?");
		 alert3.setIcon(R.drawable.icon);
		AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		alt_bld2.setMessage("Current Game will be Lost").setCancelable(false)
				.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(Map2DragMain.this, Main.class);
								int x = myPrefs
										.getInt("HighScoreMap1", 0);

								if (score > x) {
									editor.putInt(
											"HighScoreMap1",
											score);
									editor.commit();
								}

								if (backgroundSound != null) {
									backgroundSound.stop();
								}

								finish();
								startActivity(intent);

							}

						})
				.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// Declining to quit returns to the pause dialog rather than resuming play.
						alert.show();
					}

				});

		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("").setCancelable(false)
				.setPositiveButton("Resume",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Resume uses the same pause accounting as the other dialogs, then
								// restarts the looping music if it exists.
								pauseTime += endpause - startpause;
								flgPause = false;
								
								if (backgroundSound != null) {
									backgroundSound.start();
								}
							}

						})
				.setNegativeButton("Main Menu",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								// Leaving for the menu goes through the alert2 confirmation,
								// because the current game will be lost.
								alert2.show();
							}

						});
		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		alt_life.setMessage("Get a life on every 50 points scored.")
				.setCancelable(false)
				.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
								pauseTime += endpause - startpause;
								flgPause = false;
								// Clearing the crash flag lets the game thread continue after a
								// lost life.
								_panelView._thread.flgIsCrashed = false;
							}

						}

				);

		AlertDialog.Builder alt_go = new AlertDialog.Builder(this);
		alt_go.setMessage("").setCancelable(false)
				.setPositiveButton("Retry",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
								try {
									Intent intent = new Intent(Map2DragMain.this, SelectMap.class);
									finish();
									startActivity(intent);
								} catch (Exception gem) {
									finish();
								}

							}

						})
				.setNegativeButton("Submit Score",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {

								Intent intent = new Intent(Map2DragMain.this, SubmitScore.class);
								Intent intent2 = new Intent(Map2DragMain.this, Main.class);
								Bundle b = new Bundle();
								// The score travels to SubmitScore under the key "score".
								b.putInt("score", score); // Your score

								intent.putExtras(b); // Put your score to your next
														// Intent
								finish();
								// Main is started first and SubmitScore second, so SubmitScore
								// opens on top and going back from it lands on the main menu.
								startActivity(intent2);
								startActivity(intent);
								

							}

						})
				.setNeutralButton("Main Menu",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								Intent intent = new Intent(Map2DragMain.this, Main.class);
								finish();
								startActivity(intent);
							}

						});

		alert = alt_bld.create();
		alert.setTitle("Game Paused");
		alert.setIcon(R.drawable.icon);
		alert2 = alt_bld2.create();
		alert2.setTitle("Are You Sure?");
		alert2.setIcon(R.drawable.icon);
		life_lost = alt_life.create();
		life_lost.setTitle("Chance Lost");
		life_lost.setIcon(R.drawable.icon);

		gameOverAlert = alt_go.create();
		gameOverAlert.setTitle("Game Over!");
		gameOverAlert.setIcon(R.drawable.icon);

		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2.0f);

		// The effect players and remove_Add are only created when sound is "on". With any other
		// setting they stay null.
		if (Options.sound_OnOff.equalsIgnoreCase("on")) {
			landsound = new MediaPlayer();
			crash = new MediaPlayer();
			warningsound = new MediaPlayer();
			runway1 = new MediaPlayer();
			shipstopped = new MediaPlayer();
			shipremoved = new MediaPlayer();
			// MediaPlayer.create replaces the players constructed just above, and it returns null
			// if the resource cannot be loaded.
			landsound = MediaPlayer.create(getBaseContext(), R.raw.land);
			crash = MediaPlayer.create(getBaseContext(), R.raw.crash);
			warningsound = MediaPlayer.create(getBaseContext(), R.raw.warning);
			runway1 = MediaPlayer.create(getBaseContext(), R.raw.runway1);
			shipstopped = MediaPlayer
					.create(getBaseContext(), R.raw.shipstopped);
			remove_Add = BitmapFactory.decodeResource(
					getResources(), R.drawable.removead);
			shipremoved = MediaPlayer.create(getBaseContext(), R.raw.boatremoved);
			bonusS = MediaPlayer
	                 .create(getBaseContext(), R.raw.bonus);
		} else if (Options.sound_OnOff.equalsIgnoreCase("off")) {

		}

		if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {

			backgroundSound = MediaPlayer
					.create(getBaseContext(), R.raw.music);
			backgroundSound.setLooping(true);
			backgroundSound.start();
		} else if (Options.bgsound_OnOff.equalsIgnoreCase("off")) {

		}
		// The fps display is hidden only for an explicit "off" value, so any other value keeps it
		// on.
		if (Options.showfps_OnOff.equalsIgnoreCase("off")) {

			flgfps = false;
		}

		
		Log.d("oncreate", "fdgs");

		
		// The score and both exit markers sit at the vertical midpoint. For example, a height of
		// 480 gives 240.
		scoreY = height / 2;
			exit_x1 = 10-mark1.getWidth();
			// The right exit is inset 10 px plus the marker width from the right edge.
			exit_x2 = width - 10 - mark1.getWidth();
			exit_y1 = height / 2 ;
			exit_y2 = height / 2 ;             
			
		Intent i = getIntent();
        Bundle levelBundle =  i.getExtras(); 
		StartVersusPanel(levelBundle);
		
	}
	
	/**
	 * setIntent makes getIntent() return the new intent, and the panel is rebuilt from its extras.
	 */
	@Override
    public void onNewIntent(Intent newIntent) 
    {
       super.onNewIntent(newIntent);
       
       // Set this Intent as the return value from getIntent()
       setIntent(newIntent);
       Intent nextStageIntent = getIntent();
       Bundle levelBundle =  nextStageIntent.getExtras(); 
       StartVersusPanel(levelBundle);
    }
	
	/**
	 * This builds a fresh FrameLayout with the game panel underneath and a bottom-aligned ad
	 * banner layered over it, then makes that layout the content view.
	 */
	public void StartVersusPanel(Bundle levelBundle) {
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
   
	    // The panel's height is fixed to the full display height measured in onCreate.
	    ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
	            ViewGroup.LayoutParams.FILL_PARENT, height);
	_panelView.setLayoutParams(param);
	    

	   rl =   new FrameLayout(this);
	   FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
	            FrameLayout.LayoutParams.FILL_PARENT,
	            FrameLayout.LayoutParams.FILL_PARENT);
      
	rl.setLayoutParams(layoutParams);
	    
	rl.addView(_panelView);
	LinearLayout li = new LinearLayout(this);
		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		 // 1 is LinearLayout.VERTICAL. Together with BOTTOM gravity, this pins the banner to the
		 // screen bottom.
		 li.setOrientation(1 /*0=horizontal*/);
		 li.setGravity(Gravity.BOTTOM);
		 
		
	    
	    li.setLayoutParams(bottomNavParams);
	    li.addView(_ad);
	    rl.addView(li);
	    
	    setContentView(rl);
	
	
	    // The ad request is sent only after the view is attached, and its results come back
	    // through the AdListener methods of this class.
	    AdRequest request = new AdRequest();

	    _ad.loadAd(request);
	}

	@Override
	public void onDestroy() {
		// Bitmaps are recycled here to free their native memory when the activity ends, and each
		// reference is cleared afterwards.
		super.onDestroy();

		if (myController != null) {
			myController.destroyAd();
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

		// These boat and treasure bitmaps are recycled without null checks, so they must all have
		// been loaded before the activity is destroyed.
		yellowBoatparkedempty.recycle();
		yellowBoatparkedempty= null;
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
		treasure1 = null;
		treasure2 = null;
		treasure3 = null;
		treasure4 = null;
		treasure5 = null;
		treasure6 = null;
		greenBoatEmpty= null;
		greenBoatEmptyStopped= null;
		greenBoatEmptyWarning= null;
		greenBoatEmptyStoppedWarning= null;
		
		blueBoatNormal= null;
		blueBoatStopped= null;
		blueBoatWarning= null;
		blueBoatStoppedWarning= null;
		blueBoatEmpty= null;
		blueBoatEmptyStopped= null;
		blueBoatEmptyWarning= null;
		blueBoatEmptyStoppedWarning= null;
		
		// The button, effect and marker bitmaps are recycled but their fields are not cleared.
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
		if (mark2 != null) {
			mark2.recycle();
		}
		if (mark3 != null) {
			mark3.recycle();
		}

		

		// The sound players are only dereferenced here, without being stopped or released.
		backgroundSound = null;
		warningsound = null;
		landsound = null;
		crash = null;
		runway1 = null;
		achievement = null;
		shipstopped = null;
		shipremoved = null;

		Log.e("onDestroy complete", "onDestroycomplete");

		System.gc();
	}

	int width;
	int height;

@Override
public void onDismissScreen(Ad arg0) {
	
}
}
