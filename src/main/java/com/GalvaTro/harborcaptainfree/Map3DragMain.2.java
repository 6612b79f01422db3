package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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

public class Map3DragMain extends Activity implements AdListener{
	
	CustomView _panelView;
	public AdView _ad;
	static int map=3;
	FrameLayout rl;
	
	private AdController myController;
	AlertDialog alert,alert2,alert3,life_lost,gameOverAlert;
	long startpause;
	long endpause;
	
	SharedPreferences.Editor AchEditor;
	SharedPreferences AchL1;
	MediaPlayer achievement;
	private Bitmap arrivallarge;
	private Bitmap arrivalsmall;
	public Bitmap background;
	MediaPlayer backgroundSound;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatEmptyStoppedWarning;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatWarning;
	boolean blue_harbor_unlocked;
	MediaPlayer bonusS;
	private Bitmap boombitmap;
	MediaPlayer crash;
	int current_ach;
	SharedPreferences.Editor editor;
	private Bitmap effect1;
	private Bitmap effect2;
	int exit_x1;
	int exit_x2;
	int exit_y1;
	int exit_y2;
	private Bitmap frwd;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatWarning;
	int height;
	MediaPlayer landsound;
	private Paint mDot;
	public Bitmap mark;
	public Bitmap mark1;
	public Bitmap mark2;
	public Bitmap mark3;
	private SharedPreferences myPrefs;
	private Bitmap pause;
	private Bitmap play;
	private Bitmap ply;
	MediaPlayer runway1;
	public int scoreY;
	MediaPlayer shipremoved;
	MediaPlayer shipstopped;
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	MediaPlayer warningsound;
	int width;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatparkedempty;
	boolean yellow_harbor_unlocked;
	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 = null;
	Bitmap treasure4 = null;
	Bitmap treasure5 = null;
	Bitmap treasure6 = null;
	long start = System.currentTimeMillis();
	long pauseTime = 0L;
	boolean flgfps = true;
	public int score = 0;
	public boolean flgPause = false;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
			// Window features such as the missing title bar must be requested before any content
			// view is set; here that first happens at the end of this method, in StartVersusPanel.
			super.onCreate(savedInstanceState);
		
		//Set the window to full screen
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Remove the title bar
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Dismiss the keyguard
		this.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		// Set the screen to always on
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Show the game over the lock screen
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		
		// Analytics calls are best-effort, and any exception from the tracker is swallowed so the
		// game still starts.
		try{
			Settings.tracker.startNewSession("UA-XXXXXXXX-X", this);
			Settings.tracker.setCustomVar(1, "Free", "Main Game",2);
			}catch (Exception e) { }
		try{
			
			Settings.tracker.trackPageView("/"+getLocalClassName());
		}catch (Exception e) { 
			
		}
			
			getWindow().setWindowAnimations(android.R.style.Animation_Dialog);

			// get screen dimensions
			Display display = getWindowManager().getDefaultDisplay();
			width = display.getWidth();
			height = display.getHeight();
			Options.screen_height = height;
			Options.screen_width = width;
		myPrefs = this.getSharedPreferences("R.values.HarborCaptainFree", Context.MODE_PRIVATE);
		editor = myPrefs.edit();

		// Achievement and harbor-unlock preferences are read here. If any of these calls throws,
		// the flags keep their defaults: no achievement progress and both harbors locked.
		try {
			AchL1 = this.getSharedPreferences("R.values.AchLvl1", Context.MODE_WORLD_READABLE);
			current_ach=AchL1.getInt("Ach", 0);
			AchEditor=AchL1.edit();
			unlocking = this.getSharedPreferences("R.values.HarborsMap3", Context.MODE_WORLD_READABLE);
			unlockingeditor = this.unlocking.edit();
			yellow_harbor_unlocked=unlocking.getBoolean("Yellow", false);
			blue_harbor_unlocked=unlocking.getBoolean("Blue", false);
			
		} catch (Exception e) {
			Log.d("Error","in shared pref Game Play1");
		}
		// A missing extras bundle throws inside this try and leaves map unchanged.
		try {
			Bundle extras = getIntent().getExtras();
			map = extras.getInt("Map", 0);
			
		} catch (Exception e) {
		}
		// Out-of-range values fall back to 3, but the next line sets map to 3 in every case. This
		// activity therefore always runs map 3, whatever the intent carried.
		if (map<1||map>4)
			{map = 3;}
		map=3;
			
			
		// The panel must exist before the dialogs are built, because the life-lost dialog reaches
		// into its thread.
		_panelView = new CustomView(this);
		
		
		// This exit confirmation saves the score under "HighScoreMap1", and only when it beats the
		// stored value.
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost")
			.setCancelable(false)
			.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						Intent intent = new Intent(Map3DragMain.this,Main.class);
						int x=myPrefs.getInt("HighScoreMap1", 0);
						if(score>x){
							editor.putInt("HighScoreMap1", score);
							editor.commit();
						}
						if(backgroundSound!=null){
						backgroundSound.stop();
						}
						// finish() runs before the menu is started, so this game screen is not
						// left on the back stack.
						finish();
						startActivity(intent);
					
					}
				})
			.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int id) {
							// Declining resumes play and adds the paused span to pauseTime. For
							// example, startpause 1000 and endpause 4000 add 3000 ms.
							pauseTime+=(endpause-startpause);
							flgPause=false;
						}
					});
		 alert3 = alt_exit.create();
		 alert3.setTitle("Are You Sure?");
		 alert3.setIcon(R.drawable.icon);
		
		
		// This is the same confirmation as above, but it is reached from the pause dialog, so "No"
		// returns to that dialog rather than resuming play.
		AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		alt_bld2.setMessage("Current Game will be Lost")
			.setCancelable(false)
			.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						Intent intent = new Intent(Map3DragMain.this,Main.class);
						int x=myPrefs.getInt("HighScoreMap1", 0);
						if(score>x){
							editor.putInt("HighScoreMap1", score);
							editor.commit();
						}
						if(backgroundSound!=null){
						backgroundSound.stop();
						}
						finish();
						startActivity(intent);
					}
				})
			.setNegativeButton("No",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int id) {
							
							alert.show();
							
						}
					});
		// Pause dialog
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("")
			.setCancelable(false)
			.setPositiveButton("Resume",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						pauseTime+=(endpause-startpause);
						flgPause=false;
						if(backgroundSound!=null){
						backgroundSound.start();
						}
					}
				})
			.setNegativeButton("Main Menu",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog,
								int id) {
							alert2.show();
						}
					});
		// Life Lost Alert dialog
				AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
				alt_life.setMessage("Get a life on every 50 points scored.")
					.setCancelable(false)
					.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								pauseTime+=(endpause-startpause);
								flgPause=false;
								
								_panelView._thread.flgIsCrashed=false;
							}
						});
					
				
				///////Game OverAlert
						AlertDialog.Builder alt_go = new AlertDialog.Builder(this);
						alt_go.setMessage("")
						.setCancelable(false)
						.setPositiveButton("Retry",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int id) {
									try {
										Intent intent = new Intent(Map3DragMain.this,SelectMap.class);
										
										finish();
										startActivity(intent);
										} catch (Exception e) {
											finish();
										}															
								}
							})
						.setNegativeButton("Submit Score",
								new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog,
											int id) {
										// Main is started first and SubmitScore second, so the
										// score screen opens on top and closing it lands on the
										// main menu.
										Intent intent = new Intent(Map3DragMain.this,SubmitScore.class);
										Intent intent2 = new Intent(Map3DragMain.this,Main.class);
										Bundle b = new Bundle();
										b.putInt("score", score);
										intent.putExtras(b);
										finish();
										startActivity(intent2);
										startActivity(intent);
										
									}
								})
						.setNeutralButton("Main Menu",
								new DialogInterface.OnClickListener() {
									
									@Override
									public void onClick(DialogInterface dialog, int id) {
										Intent intent = new Intent(Map3DragMain.this,Main.class);
										
										finish();
										
										startActivity(intent);
									}
								});
						
						
		 // Dialogs are created once here and then shown repeatedly. Each setting for a dialog is
		 // applied after create() on the built instance.
		 alert = alt_bld.create();
		 alert.setTitle("Game Paused");
		 alert.setIcon(R.drawable.icon);
		 
		 alert2 = alt_bld2.create();
		 alert2.setTitle("Are You Sure?");
		 alert2.setIcon(R.drawable.icon);
		 
		 life_lost= alt_life.create();
		 life_lost.setTitle("Chance Lost");
		 life_lost.setIcon(R.drawable.icon);
		 gameOverAlert = alt_go.create();
		 gameOverAlert.setTitle("Game Over!");
		 gameOverAlert.setIcon(R.drawable.icon);
		// This is a red paint with a 2-pixel stroke.
		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2);
		
		//Initializing sound files
		 if(Options.sound_OnOff.equalsIgnoreCase("on"))
         {
			 // Each of these players is replaced on the following lines by MediaPlayer.create,
			 // which returns null if the resource cannot be prepared.
			 landsound=new MediaPlayer();
			 crash=new MediaPlayer();
			 warningsound =new MediaPlayer();
			 runway1=new MediaPlayer();
			 shipstopped=new MediaPlayer();
			 shipremoved=new MediaPlayer();
			 landsound=MediaPlayer.create(this.getBaseContext(), R.raw.land);
			 crash=MediaPlayer.create(this.getBaseContext(), R.raw.crash);
			 warningsound=MediaPlayer.create(this.getBaseContext(), R.raw.warning);
			 runway1=MediaPlayer.create(this.getBaseContext(), R.raw.runway1);
			 shipstopped=MediaPlayer.create(this.getBaseContext(), R.raw.shipstopped);
			 shipremoved=MediaPlayer.create(this.getBaseContext(), R.raw.boatremoved);
			 bonusS=MediaPlayer.create(this.getBaseContext(), R.raw.bonus);

         }
         else if(Options.sound_OnOff.equalsIgnoreCase("off")) {
        	 
         }
         // Background Music based on Bgsound setting from options
         if(Options.bgsound_OnOff.equalsIgnoreCase("on")){
          backgroundSound = MediaPlayer.create(this.getBaseContext(), R.raw.music);
          backgroundSound.setLooping(true); // Set looping
          backgroundSound.start();
          }
         else if(Options.bgsound_OnOff.equalsIgnoreCase("off")){
        	 
           }
		 
       	 //showFps based on Showfsp setting
         if(Options.showfps_OnOff.equalsIgnoreCase("off")){
        	 flgfps=false;
         }
         Log.d("oncreate", "fdgs");
		
    // The score is drawn at mid-height, for example 240 on a 480-pixel-tall screen.
    scoreY=(height/2);
	
	
	// The exit markers sit at mid-height on each side. For example, with width 800 and a 40-pixel
	// marker, exit_x2 is 800 - 10 - 40 = 750.
	exit_x1=10-mark1.getWidth();
	exit_x2=width-10-mark1.getWidth();
	exit_y1=height/2;
	exit_y2=height/2;
	
	Intent i= getIntent();	
    Bundle levelBundle = i.getExtras();
    // The layout is built last, after the dimensions and dialogs it relies on are ready.
    StartVersusPanel(levelBundle);   

	}
	
	 @Override
	 public void onNewIntent(Intent newIntent){
	    	super.onNewIntent(newIntent);
	    	this.setIntent(newIntent);
	    	Intent nextStageIntent = getIntent();  	    		    	
	    	Bundle levelBundle = nextStageIntent.getExtras();
	    	
	    	StartVersusPanel(levelBundle);
	    }
	    

	    /**
	     * This builds a FrameLayout with the game panel filling the screen height and, on top of
	     * it, a vertical LinearLayout that pins the ad banner to the bottom. Each call creates a
	     * new AdView and FrameLayout, then replaces the content view and requests a fresh ad. The
	     * levelBundle argument is not read here.
	     */
	    public void StartVersusPanel(Bundle levelBundle){

	    	// Game view with the ad banner laid over it at the bottom
	    	
	    _ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
	  	// The panel is given the full screen height, so the banner overlays the game instead of
	  	// shrinking it.
	  	ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
	  		  
	  	_panelView.setLayoutParams(param);
	  	
	  	rl = new FrameLayout(this);
	  	FrameLayout.LayoutParams layoutParams =
	  	        new FrameLayout.LayoutParams(
	  	                FrameLayout.LayoutParams.FILL_PARENT,
	  	                FrameLayout.LayoutParams.MATCH_PARENT);
	  	rl.setLayoutParams(layoutParams);
	  	
	  	rl.addView(_panelView);
	  	
	  	LinearLayout li = new LinearLayout(this);
	  	LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
	  	LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
	  	li.setOrientation(LinearLayout.VERTICAL);
	  	li.setGravity(Gravity.BOTTOM);
	  	li.setLayoutParams(bottomNavParams);
	            li.addView(_ad);
	    		rl.addView(li);
	    		setContentView(rl);
	    		
	    		AdRequest request = new AdRequest();
	    		_ad.loadAd(request);
	  		
		}
		
	    
	    
		@Override
		public void onDestroy() {
			super.onDestroy();
			// myController is only released if it was assigned.
			if (myController != null) { myController.destroyAd(); }
			if(_ad!=null){
				_ad.removeAllViews();				
				_ad=null;
			}
			
			_panelView = null;
			if(background!=null){
			background.recycle();
			background=null;
			}
			if(boombitmap!=null)
			{
				boombitmap.recycle();
				boombitmap=null;
			}
						if(arrivalsmall!=null){
						arrivalsmall.recycle();
						arrivalsmall=null;
						}
						if(arrivallarge!=null){
						arrivallarge.recycle();
						arrivallarge=null;}
						// Unlike the guarded bitmaps above, the boat and treasure bitmaps are
						// recycled without null checks, so each must have been loaded by the time
						// the activity is destroyed.
						yellowBoatparkedempty.recycle();
						 yellowBoatNormal.recycle();
					     yellowBoatStopped.recycle();
					     yellowBoatWarning.recycle();
					     yellowBoatStoppedWarning.recycle();
					     yellowBoatEmpty.recycle();
					     yellowBoatEmptyStopped.recycle();
					     yellowBoatEmptyWarning.recycle();
					     yellowBoatEmptyStoppedWarning.recycle();
						 yellowBoatparkedempty=null;
						 yellowBoatNormal=null;
					     yellowBoatStopped=null;
					     yellowBoatWarning=null;
					     yellowBoatStoppedWarning=null;
					     yellowBoatEmpty=null;
					     yellowBoatEmptyStopped=null;
					     yellowBoatEmptyWarning=null;
					     yellowBoatEmptyStoppedWarning=null;
					     greenBoatNormal.recycle();
					     greenBoatStopped.recycle();
					     greenBoatWarning.recycle();
					     greenBoatStoppedWarning.recycle();
					     greenBoatNormal=null;
					     greenBoatStopped=null;
					     greenBoatWarning=null;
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
					     
					     greenBoatEmpty = null;
					     greenBoatEmptyStopped=null;
					     greenBoatEmptyWarning=null;
					     greenBoatEmptyStoppedWarning=null;
					     
					     blueBoatNormal=null;
					     blueBoatStopped=null;
					     blueBoatWarning=null;
					     blueBoatStoppedWarning=null;
					     blueBoatEmpty=null;
					     blueBoatEmptyStopped=null;
					     blueBoatEmptyWarning=null;
					     blueBoatEmptyStoppedWarning=null;
			// Control and marker bitmaps are recycled only when present, and these references are
			// not cleared afterwards.
			if (play!=null) {
					play.recycle();
			}
					if (pause!=null) {
						pause.recycle();
					}
					if (ply!=null) {
						ply.recycle();
					}
					if (frwd!=null) {
						frwd.recycle();
					}
					if (effect1!=null) {
						effect1.recycle();
					}
					if (effect2!=null) {
						effect2.recycle();
					}
					if (mark!=null) {
						mark.recycle();
					}
					if (mark1!=null) {
						mark1.recycle();
					}
					if (mark2!=null) {
						mark2.recycle();
					}
					if (mark3!=null) {
						mark3.recycle();
					}
					 
					 // The sound players are only dereferenced here; none of them is stopped or
					 // released in this method.
					 backgroundSound=null;
					 warningsound=null;
					 landsound=null;
					 crash=null;
					 runway1=null;
					 achievement=null;
					 shipstopped=null;
					 shipremoved=null;
			Log.e("onDestroy complete", "onDestroycomplete");
			// An explicit collection is requested once all the large references have been dropped.
			System.gc();
			
		}
		
	/**
	 * The ad callbacks are intentionally empty, so ad events never affect the game state.
	 */
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

}
