/*
 * Runs the second harbor map of the boat-steering game. The activity builds its dialogs, sounds
 * and a FrameLayout that puts a banner ad over a SurfaceView, and that view's TutorialThread
 * advances play about 30 times a second through updatePhysics, then draws through onDraw on the
 * locked canvas. Touch events on the view pick a boat and collect route points for it. Each tick
 * moves boats along those routes, docks them at their colour's harbors, scores empty boats that
 * leave the map, and checks warnings, crashes and pirate ships. Score, lives, pause state and the
 * dock-free flags are plain fields shared by the UI thread and the game thread without locking.
 * The thread hands game over and lost chances back to the UI thread as messages to m_Handler, and
 * a click on a loaded Leadbolt ad unlocks a harbor and saves that choice.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint.Style;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Inner (non-static) surface view, so each instance is tied to one activity instance and can read
 * its fields such as show_add_.
 *
 * The warning suppression covers every deprecated platform or ad API this activity uses, including
 * the listener interface it implements.
 *
 * Activity that keeps the player's rank. The rank index is saved under the "Ach" key in shared
 * preferences, and the matching rank title is kept for display.
 *
 * Activity for the second map. It holds the screen's fields and the
 * touch-handling custom view, which reacts to press, move and release
 * events to steer boats into their harbors.
 */
@SuppressWarnings("deprecation")
public class Map2DragMain extends Activity implements AdListener {

	/**
	 * Pirate ship, crew and water-effect images are static, so every instance of this activity
	 * shares them; the CustomView constructor decodes them and passes them into both PirateShip
	 * objects it builds.
	 */
	static Bitmap PirateN1;
	static Bitmap PirateN2;
	static MediaPlayer pirateSound;
	static Bitmap pirateship1;
	static Bitmap pirateship2;
	static Bitmap watere1;
	static Bitmap watere2;
	static Bitmap watere3;
	static Bitmap watere4;
	static Bitmap yellow_load1 = null;
	static Bitmap yellow_load2 = null;
	static Bitmap blue_load1 = null;
	static Bitmap blue_load2 = null;
	static Bitmap green_load1 = null;
	static Bitmap green_load2 = null;
	/**
	 * Raised elsewhere when treasure is taken from a pirate ship. updatePhysics clears it on its
	 * next unpaused tick and adds 5 points, so each raise is counted once.
	 */
	static boolean score_up_pirate = false;
	static boolean show_treasure = true;
	/**
	 * Whole minutes of unpaused play. onDraw recomputes it every frame from start and pauseTime,
	 * and difficulties_setup_and_Crash_check reads it with seconds to raise the boat cap at set
	 * times.
	 */
	static int minutes = 0;
	/**
	 * Map number. onCreate reads the "Map" extra and then sets it to 2 in every case, and the
	 * CustomView constructor only sets backgrounds, dock zones and pirate ships inside its map ==
	 * 2 branch.
	 */
	static int map = 2;
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;

	/**
	 * Candidate spots for the treasure bonus, filled in the CustomView constructor. updatePhysics
	 * picks one with r.nextInt(6), which draws from indexes 0 to 5.
	 */
	ArrayList<RouteNates> RandomXY;
	public AdView _ad;
	public ImageView _txt;
	double aggrX;
	double aggrY;
	FrameLayout rl;
	Canvas c;
	/**
	 * Ticks since the last spawn attempt. difficulties_setup_and_Crash_check adds one each tick
	 * and resets it to 0 whenever it calls addBoats, so it paces how often boats appear.
	 */
	int check;
	int crashcounter;
	/**
	 * Direction index used by the previous spawn. addBoats takes the random direction only when it
	 * differs from this; otherwise it falls back to the left-side entry. It starts at 0, so a
	 * first roll of 0 uses the fallback.
	 */
	int predir;
	int xc;
	/**
	 * Display size read in onCreate. It is used for spawn points, touch hot spots and the fixed
	 * dock routes, while CustomView keeps its own copies taken from Options.
	 */
	int width;
	int height;
	/**
	 * Score that must be passed before another pirate can be armed. When a pirate appears it is
	 * set to score + 10, and check_pirate only becomes true again once score is above it.
	 */
	int temp_score;
	/**
	 * Vertical position of the floating points image. onDraw lowers it by one pixel per frame,
	 * which moves the image up, and puts it back at height / 2 when an animation ends.
	 */
	public int scoreY;
	/**
	 * Pause bookkeeping. onDraw refreshes startpause on every unpaused frame and endpause on every
	 * paused frame, so endpause - startpause is roughly how long the pause lasted; the resume
	 * buttons add that to pauseTime.
	 */
	long startpause;
	long endpause;
	// FOR BONUS POINTS
	CollectableItems bonus1;
	Bitmap oneP;
	MediaPlayer shipremoved;
	MediaPlayer shipstopped;
	MediaPlayer warningsound;
	private Bitmap effect1;
	private Bitmap effect2;
	private Bitmap frwd;
	private Bitmap play;
	private Bitmap yellowBoatparkedempty;
	/**
	 * Harbor unlock flags, loaded in onCreate from the HarborsMap2 preferences. While a flag is
	 * false the lock image is drawn, the first dock of that colour accepts no boat, and a tap on
	 * the lock starts an ad request.
	 */
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	Bitmap glow1 = null;
	Bitmap glow2 = null;

	CustomView _panelView;
	Bitmap lock=null;
	Bitmap locktext=null;
	/**
	 * Harbor chosen by the last tap on a lock: 1 yellow, 2 blue, 3 green.
	 * LeadBoltAdListener.onAdClicked reads it to decide which unlock flag to set and save.
	 */
	int harbor_unlocker=0;
	/**
	 * Dock-free flags: true when no parked boat of that colour holds the first dock (no suffix) or
	 * the second dock (suffix 2). main_game_loop_logic recomputes them every tick, and the touch
	 * handler also changes them when a boat is routed into or out of a dock.
	 */
	boolean yellow_harbor = true;
	boolean blue_harbor = true;
	boolean green_harbor = true;
	boolean yellow_harbor2 = true;
	boolean blue_harbor2 = true;
	boolean green_harbor2 = true;
	public boolean yellowHarbor1=false;
	public boolean greenHarbor1 = false;
	public boolean blueHarbor1 = false;
	
	public boolean yellowHarbor2=false;
	public boolean greenHarbor2 = false;
	public boolean blueHarbor2 = false;
	
	public boolean flgYellowHarborBusy = false;
	public boolean flgGreenHarborBusy = false;
	public boolean flgBlueHarborBusy = false;
	
	public boolean flgYellowHarbor2Busy = false;
	public boolean flgGreenHarbor2Busy = false;
	public boolean flgBlueHarbor2Busy = false;

	/**
	 * Set by TutorialThread when the game ends and cleared by m_Handler's case 111, so the high
	 * score is saved and the game-over dialog shown only once.
	 */
	public boolean flgGameOver;
	/**
	 * Shared pause flag. The pause button, the Home and Back keys, onResume and the ad listener
	 * set it; the dialog buttons clear it. While it is true updatePhysics moves nothing and onDraw
	 * stops the play clock and shows the play icon.
	 */
	public boolean flgPause = false;

	private Bitmap pause,ply;

	/**
	 * Three sea frames that onDraw cycles through, ten frames each. The constructor scales them to
	 * the screen size so they can be drawn at 0,0.
	 */
	public Bitmap background;
	public Bitmap background1;
	public Bitmap background2;

	/**
	 * Marker images. While a loaded boat is held they blink at its colour's docks, and while an
	 * empty boat is held two of them slide out toward the screen edges.
	 */
	public Bitmap mark;
	public Bitmap mark1;
	public Bitmap mark2;
	public Bitmap mark3;

	/**
	 * Arrival notices, small and large, in yellow, blue and green. They are passed to
	 * Map2Object.draw_Notification for boats that are not yet fully on screen.
	 */
	private Bitmap arrivalsmall;
	private Bitmap arrivalsmallg;
	private Bitmap arrivalsmallb;
	
	private Bitmap arrivallarge;
	private Bitmap arrivallargeg;
	private Bitmap arrivallargeb;

	/**
	 * Each boat colour has an image for every mix of loaded or empty, moving or stopped, and with
	 * or without a warning. warningCheck, RemoveWarning and the touch handler swap between them
	 * using the boat's flags.
	 */
	private Bitmap yellowBoatEmpty;
	private Bitmap greenBoatEmpty;
	private Bitmap blueBoatEmpty;

	private Bitmap yellowBoatEmptyStopped;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap blueBoatEmptyStopped;

	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap blueBoatEmptyStoppedWarning;

	private Bitmap yellowBoatEmptyWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap blueBoatEmptyWarning;

	private Bitmap yellowBoatNormal;
	private Bitmap greenBoatNormal;
	private Bitmap blueBoatNormal;

	private Bitmap yellowBoatStopped;
	private Bitmap greenBoatStopped;
	private Bitmap blueBoatStopped;

	private Bitmap yellowBoatStoppedWarning;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap blueBoatStoppedWarning;

	private Bitmap yellowBoatWarning;
	private Bitmap greenBoatWarning;
	private Bitmap blueBoatWarning;

	/**
	 * The same image sets for big boats, chosen wherever a boat's big_or_small is 1 instead of 0.
	 */
	private Bitmap  bigyellow;
	private Bitmap biggreen;
	private Bitmap bigblue;

	private Bitmap bigyellowstopped;
	private Bitmap biggreenstopped;
	private Bitmap bigbluestopped;

	private Bitmap bigyellowstoppedwarning;
	private Bitmap biggreenstoppedwarning;
	private Bitmap bigbluestoppedwarning;

	private Bitmap bigyellowwarning;
	private Bitmap biggreenwarning;
	private Bitmap bigbluewarning;

	private Bitmap bigyellowemptystoppedwarning;
	private Bitmap biggreenemptystoppedwarning;
	private Bitmap bigblueemptystoppedwarning;

	private Bitmap bigyellowemptystopped;
	private Bitmap biggreenemptystopped;
	private Bitmap bigblueemptystopped;

	private Bitmap bigyellowemptywarning;
	private Bitmap biggreenemptywarning;
	private Bitmap bigblueemptywarning;

	private Bitmap bigyellowempty;
	private Bitmap biggreenempty;
	private Bitmap bigblueempty;
	
	/**
	 * Captain icon drawn once per remaining life, or once with an "X" count when more than three
	 * remain.
	 */
	Bitmap lives;
	AlertDialog life_lost;
	/**
	 * Shows "New Map Unlocked" for 30 frames after updatePhysics stores the next map as unlocked.
	 * check_map2 makes that store happen once per game.
	 */
	boolean draw_newmap = false;
	boolean check_map2 = true;
	AlertDialog gameOverAlert;

	int counter_02=0;
	/**
	 * Ticks counted once the score is above 10. add_big_boats is set each time the count is a
	 * multiple of 1500, and the count wraps to 0 after passing 6000.
	 */
	int bigboat_counter=0;
	/**
	 * Colour of the next big boat, cycling 1 yellow, 2 blue, 3 green, then back to 1.
	 */
	int which_big_boat=1;
	/**
	 * When true, the next addBoats call below the cap adds one big boat instead of a small one and
	 * then clears the flag.
	 */
	boolean add_big_boats = false;

	boolean display_score_up_2 = false;	

	/**
	 * Which of the two pirate ships is active. updatePhysics turns on one or the other at each
	 * pirate appearance, and only the active one is drawn and tested for collisions.
	 */
	boolean draw_pirate1=false;
	boolean draw_pirate2=false;

	/**
	 * draw_pirate turns on pirate drawing at the first appearance. check_pirate arms the next
	 * appearance and is cleared each time one starts.
	 */
	boolean draw_pirate=false;
	boolean check_pirate=true;

	/**
	 * Built in the CustomView constructor when map is 2: pship enters from 150 px left of the
	 * screen and pship2 from 150 px right, both at mid height.
	 */
	PirateShip pship=null;
	PirateShip pship2=null;

	
	/**
	 * True means the next pirate appearance uses pship, false means pship2. Each appearance flips
	 * it, so the two ships take turns.
	 */
	boolean temp_pirate = true;

	Bitmap glow3=null;


	/**
	 * Extra-life image floated up from mid height by onDraw for 21 frames; bonusY counts those
	 * frames.
	 */
	Bitmap bonus_img;
	boolean show_bonus_img = false;
	float bonusY = 0.0F;
	
	boolean setInitials = false;
	
	/**
	 * Main preferences file. The high score is stored under HighScoreMap1: it is read when the
	 * view is built, and written when a game ends or is quit with a higher score.
	 */
	private SharedPreferences myPrefs;
	SharedPreferences.Editor editor;

	/**
	 * Rank preferences. "Ach" holds the highest rank index reached, 0 to 30, and current_ach
	 * mirrors it so that acheivment_logic only tests the next threshold.
	 */
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	int current_ach;

	/**
	 * Harbor unlock preferences, with keys Yellow, Blue and Green. The ad listener writes true;
	 * nothing shown here writes false.
	 */
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	
	private Paint mDot;
	/**
	 * Button image drawn at the bottom once a banner ad has been received. A tap on its area
	 * pauses the game and opens a market link.
	 */
	Bitmap remove_Add;

	/**
	 * Touch glow state. A press records the point and restarts the counter; onDraw then shows
	 * glow1, glow2 and glow3 for ten frames each and clears the flag after frame 30.
	 */
	boolean draw_touch = false;
	int draw_touch_counter=0;
	float draw_touch_x;
	float draw_touch_y;

	/**
	 * Shows the +5 image after treasure is collected. While it runs it turns off the +1 and +2
	 * images, since they share scoreY.
	 */
	boolean trasure_text = false;

	/**
	 * Set while an empty boat is held. onDraw then slides two markers outward from mid screen
	 * toward the exits until the finger lifts.
	 */
	Boolean exit_mark = false;
	int exit_x1,exit_x2,exit_y1,exit_y2;
	/**
	 * Set by onReceiveAd. It controls whether the remove-ad button is drawn.
	 */
	boolean show_add_= false;

	/**
	 * Lets the first treasure be placed once, on a tick when the score is exactly 5.
	 */
	boolean draw_bonus_on5 = true;

	Bitmap twoP,fiveP;

	/**
	 * Frame counter for the +5 image, 0 to 20.
	 */
	int scoreXF=0;

	//Power ups
	Bitmap treasure1=null;
	Bitmap treasure2=null;
	Bitmap treasure3=null;
	Bitmap treasure4=null;
	Bitmap treasure5=null;
	Bitmap treasure6=null;
	/**
	 * Frame counter that picks the sea frame. onDraw wraps it at 30.
	 */
	int bg_counter=0;

	MediaPlayer crash;
	MediaPlayer runway1;
	MediaPlayer landsound;
	AlertDialog alert;
	AlertDialog alert2;
	AlertDialog alert3;

 	private Bitmap boombitmap;

	MediaPlayer backgroundSound;
	MediaPlayer bonusS;
	MediaPlayer achievement;
	private Bitmap hi_score,hi_score2;

	/**
	 * Rank title for display. acheivment_logic updates it as ranks are earned, and case 111
	 * recomputes it from the final score for the game-over message.
	 */
	String ach_text = "No Rank Achieved";

	/**
	 * True while a new rank is being announced; onDraw clears it after about 41 frames using
	 * counter_to_display_ach. acheivment_logic only stores a new rank while it is false, so ranks
	 * are recorded at least that far apart.
	 */
	boolean display_ach = false;
	int counter_to_display_ach =0;

	/**
	 * Time the activity was created. The play clock is now minus start minus pauseTime.
	 */
	long start = System.currentTimeMillis();
	long pauseTime =0;

	boolean display_score_up = false;

	/**
	 * Starts at 3. It drops by one for each crash, whether between two boats or with a pirate, and
	 * rises by one every 30 points. lifeIncrease ends play once it goes below 0, so from 3 the
	 * fourth crash ends the game.
	 */
	int remaining_lives =3;

	/**
	 * Elapsed unpaused milliseconds. seconds ends up as 0 to 59 within the current minute after
	 * onDraw takes the minutes out.
	 */
	long miliseconds=0; 
	int seconds;

	/**
	 * Speed toggle. True pairs with Map2Object.gamespeed 2.5 and false with 1.5; the top-right
	 * button flips both.
	 */
	boolean GameSpeed = true;

	/**
	 * Controls the FPS box in the corner. It is turned off when the Options setting is "off".
	 */
	boolean flgfps =true;

	Matrix mat = null;

	/**
	 * Cap on how many boats can be on the map. It starts at 2, and
	 * difficulties_setup_and_Crash_check raises it at fixed play times.
	 */
	int max=2;

	float d1 = 0.0F;
	float d2 = 0.0F;

	double deltaX,deltaY=0.0;
	double Slope = 0.0;

	/**
	 * Best score read when the view is built. It drives the High Score text and decides whether
	 * the new-best banner blinks.
	 */
	public int highscore=0;
	public int score=0;
	/**
	 * Frame counter for the +1 and +2 images, 0 to 20.
	 */
	public int scoreX=0;

	/**
	 * Handles taps on locked harbors. When a tap arrives it checks for a network connection and,
	 * if there is one, loads a Leadbolt ad whose listener unlocks the chosen harbor when the ad is
	 * clicked; otherwise it shows a toast.
	 */
	private Handler add_handeler = new Handler(){
		public void handleMessage(Message msg) 
		{
			try{
				// This Handler is created inside handleMessage on the main thread, so the helper
				// thread below only posts work back to it, and the connectivity check, ad load and
				// toasts all run on the UI thread.
				Handler uiHandler = new Handler();
				new Thread() {
					public void run() {
						uiHandler.post(new Runnable() {
							public void run() {
								ConnectivityManager ConnectionManager=(ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE);
									try{
										// getActiveNetworkInfo returns null when no network is
										// active. The exception that follows lands in the catch
										// below, which shows the same message as the disconnected
										// case.
										if (ConnectionManager.getActiveNetworkInfo().isConnected()==true){
											LeadBoltAdListener objAdListener = new LeadBoltAdListener();
											LeadBoltAdListener myListener = objAdListener;
											// The controller is kept in myController so that
											// onDestroy can call destroyAd on the last one
											// created.
											myController= new AdController(Map2DragMain.this,"844528591",myListener);
											myController.loadAd();
											
										}
										else
										{
											Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this.", Toast.LENGTH_SHORT).show();
										}
									}
									catch(Exception ex)
									{
										Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this.", Toast.LENGTH_SHORT).show();
									}
							}
						});
					}
				}.start();
			} catch (Exception e){

			}


		}

	};

	/**
	 * Last ad controller created by add_handeler. onDestroy releases it when it is not null.
	 */
	private AdController myController;
	
	 /**
	  * Receives messages from TutorialThread on the main thread, where dialogs can be shown. what
	  * 111 means game over; any other value means a lost chance.
	  */
	 private Handler m_Handler = new Handler()
	    {
	        @Override
	        public void handleMessage(Message msg)
	        {
	            switch (msg.what)
	            {
	                // Game over, sent once by the thread when crashExit is set and flgPlayAgain is
	                // still true.
	                case 111:
	                	if(flgGameOver)
	                	{
	                		// Cleared first, so a second 111 message saves nothing and shows
	                		// nothing.
	                		flgGameOver = false;
	                		
	                		// The stored best is replaced only when this game beat it; commit
	                		// writes it before the dialog opens.
	                		int x = myPrefs.getInt("HighScoreMap1", 0);
	                		
	                		if(score>x)
	                		{
	                			editor.putInt("HighScoreMap1", score);
	                			editor.commit();
	                		}
	                		if(backgroundSound!=null)
    							backgroundSound.stop();
    						// Each later test overwrites the earlier one, so the title ends as the
    						// last threshold at or below the score. For example, 137 passes every
    						// test from 10 to 130 and ends on MASTER. Below 10 the text keeps
    						// whatever value it already had.
    						if(score>=10)
    							ach_text = "SEA MAN";
    						if(score>=20)
    							ach_text = "PETTY OFFICEER";
    						if(score>=30)
    							ach_text = "CHIEF PETTY OFFICER";
    						if(score>=40)
    							ach_text = "WARRANT OFFICER";
    						if(score>=50)
    							ach_text = "SAILOR";
    						if(score>=60)
    							ach_text = "SHIP SAILOR";
    						
    						if(score>=70)
    							ach_text = "SHIP MAN";
    						if(score>=80)
    							ach_text = "SHIP CAPTAIN";
    						if(score>=90)
    							ach_text = "CORPORAL";
    						if(score>=100)
    							ach_text = "CHIEF CORPORAL";
    						if(score>=110)
    							ach_text = "MARINE MAN";
    						if(score>=120)
    							ach_text = "SHIP LEADER";
    						if(score>=130)
    							ach_text = "MASTER";
    						if(score>=140)
    							ach_text = "SEARGEANT";
    						if(score>=150)
    							ach_text = "SENIOR SEARGENT";
    						if(score>=160)
    							ach_text = "STAFF MAN";
    						if(score>=170)
    							ach_text = "STAFF SEARGENT";
    						if(score>=180)
    							ach_text = "MASTER SEARGENT";
    						if(score>=190)
    							ach_text = "SHIP COMMANDER";
    						if(score>=200)
    							ach_text = "FLEET COMMANDOER";
    						if(score>=210)
    							ach_text = "VICE COMMANDER";
    						if(score>=220)
    							ach_text = "COMMANDER";
    						if(score>=230)
    							ach_text = "JUNIOR CAPTAIN";
    						if(score>=240)
    							ach_text = "CAPTAIN";
    						if(score>=250)
    							ach_text = "SENIOR CAPTAIN";
    						if(score>=260)
    							ach_text = "FLEET CAPTAIN";
    						if(score>=270)
    							ach_text = "VICE CAPTAIN";
    						if(score>=280)
    							ach_text = "HARBOR CAPTAIN";
    						if(score>=290)
    							ach_text = "MASTER PLANER";
    						if(score>=300)
    							ach_text = "SHIP OWNER";
    						
	         					// The title from the chain above is shown here; its buttons lead
	         					// to Retry, Submit Score or Main Menu.
	         					gameOverAlert.setMessage("Your Score : "+score+"\nRanked Achieved : "+ach_text);
	         					gameOverAlert.show();
	                	}
	                    break;
	                // Sent with what 0 by the thread at crash tick 80 when extra chances remain.
	                // It clears the wrecks and then shows the chance-lost dialog.
	                default:
	                	// remove every crashed boat together with its warning marker
			    		for(int i=0;i<_panelView.Moving_Objects.size();i++)
			    		{
			    			// Before a crashed boat is removed, its partner's warning image is
			    			// restored and the link between them is cleared.
			    			if(_panelView.Moving_Objects.get(i).flgcrash)
			    			{
			    				if(_panelView.Moving_Objects.get(i).warningObject!=null)
			    				{
									Map2Object obj = _panelView.Moving_Objects.get(i).warningObject;
									_panelView.RemoveWarning(obj);
									_panelView.Moving_Objects.get(i).warningObject=null;
			    				}
								// i-- keeps the loop on the boat that slides into this index after
								// the removal.
								_panelView.Moving_Objects.remove(i);
								i--;
			    			}
			    		}
			    		
			    		life_lost.show();
    
	                    break;
	            }
	        }
	    };

		/**
		 * Marks that the activity has been in the background, so the next onResume rebuilds the
		 * music and shows the pause dialog.
		 */
		@Override
		public void onPause() {

			// 1 tells onResume that this is a return from the background, not the first start
			// after onCreate.
			pause_1st_skip = 1;
			Log.e("onPause", "onPause.1");
			if(backgroundSound!=null)
			backgroundSound.pause();
			super.onPause();
		}

		/**
		 * Starts at 0, so the onResume that follows onCreate skips the resume handling.
		 */
		int pause_1st_skip=0;
		@Override
		public void onResume() {
			// Only a resume that follows an onPause enters this block.
			if(pause_1st_skip==1)
			{
				// Dismisses every dialog so that the pause dialog shown below is the only one
				// open. If dismissing throws, the catch starts the existing music player.
				try
				{
			alert.dismiss();
			alert2.dismiss();
			alert3.dismiss();
				}
				catch(Exception ex)
				{
					if(backgroundSound!=null)
						backgroundSound.start();
				}
				// A new MediaPlayer is created every time the activity resumes after a pause while
				// the music is on, and the previous one is released. MediaPlayer.create returns
				// null on failure, which is why the null check follows.
				if(backgroundSound!=null)
					backgroundSound.release();
				backgroundSound = Options.bgsound_OnOff.equalsIgnoreCase("on") ? MediaPlayer.create(getBaseContext(), R.raw.music) : null;
				if(backgroundSound!=null)
				{
					backgroundSound.setLooping(true); // Set looping 
					backgroundSound.start();
				}
			// The game always comes back paused. Resume in this dialog adds the paused time and
			// clears flgPause.
			alert.show();
			flgPause = true;
			}
			Log.e("onResume", "onResume.1");
			super.onResume();
		}
    
	    /**
	     * Home and Back are consumed here by returning true. Home shows the pause dialog and Back
	     * shows the exit confirmation, both setting flgPause; every other key gets the default
	     * handling.
	     */
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean result = true;

	        if (keyCode == KeyEvent.KEYCODE_HOME) {
	        	
	        	alert.show();
	        	flgPause= true;
	            Log.e("On pause home ", "");
	        }
	        else if(keyCode == KeyEvent.KEYCODE_BACK)
	        {
	        	alert3.show();
	        	flgPause= true;
	        }
	        else { result = super.onKeyDown(keyCode, event); }
	        return result;
	    }
	
	/**
	 * Sets up the window, preferences, dialogs, sounds and the game view, then shows the layout.
	 * Options must hold the screen size before the view is built, because its field initializers
	 * read those values.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on and lets the game show over the lock screen, in full screen.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// requestWindowFeature has to come before any content is set; StartVersusPanel sets the
		// content later.
		requestWindowFeature(Window.FEATURE_NO_TITLE); // Hide the window title.
		
		// Each analytics call has its own try block, so a failure in either one cannot stop the
		// game from starting.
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
		// The display size is read once here; play does not follow later size changes.
		Display display = getWindowManager().getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		// The CustomView field initializers copy Options.screen_width and screen_height, so these
		// two assignments must run before the view is constructed below.
		Options.screen_height=height;
		Options.screen_width=width;
		myPrefs = getSharedPreferences(
				"R.values.HarborCaptainFree", Activity.MODE_PRIVATE);
		editor = myPrefs.edit();
		
		try {
			AchL1 = getSharedPreferences("R.values.AchLvl1",
					Activity.MODE_PRIVATE);
			// current_ach starts at the stored rank index, or 0 when none is stored. If opening
			// the preferences fails, the catch only logs it.
			current_ach = AchL1.getInt(
					"Ach", 0);
			AchEditor = AchL1.edit();
		} catch (Exception e) {
			Log.d("Error", "in shared pref Game Play1");
		}
		
		 try {
		        // Reads the Map extra when the intent carries extras. A missing bundle throws, and
		        // the catch ignores it.
		        map = this.getIntent().getExtras().getInt("Map",0);
		    } catch (Exception er) {
		    	
		    };
		   if (map<1 || map >4){
	   		map=2;
	   	};
	   	// Whatever the extra held, this activity always runs with map 2.
	   	map=2;
			// The view's constructor decodes every bitmap and builds the boat list. Its game
			// thread starts only when the surface is created, after setContentView.
			_panelView = new CustomView(this);
		
		
		// Unlock flags default to false, so each first dock starts locked until an ad click stores
		// true for its colour.
		unlocking =  getSharedPreferences("R.values.HarborsMap2", Activity.MODE_PRIVATE);
		unlockingeditor = unlocking.edit();
		yellow_harbor_unlocked=unlocking.getBoolean("Yellow", false);
		blue_harbor_unlocked=unlocking.getBoolean("Blue", false);
		green_harbor_unlocked=unlocking.getBoolean("Green", false);
		
		// Back-key confirmation. Yes saves a beaten high score, stops the music and returns to
		// Main. No resumes play and adds the paused time.
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost").setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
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
						// endpause - startpause is the pause length as tracked by onDraw. For
						// example, startpause 10000 and endpause 14500 add 4500 ms to pauseTime,
						// and the play clock skips them.
						pauseTime += endpause - startpause;
						flgPause = false;
						
					}

				});
		 alert3 = alt_exit.create();
		 alert3.setTitle("Are You Sure?");
		 alert3.setIcon(R.drawable.icon);
		// Main-menu confirmation reached from the pause dialog. Its No button reopens the pause
		// dialog instead of resuming, so the game stays paused.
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
						alert.show();
					}

				});

		// Pause dialog. Resume adds the paused time to pauseTime, clears flgPause and restarts the
		// music; Main Menu asks for confirmation first.
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		alt_bld.setMessage("").setCancelable(false)
				.setPositiveButton("Resume",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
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
								alert2.show();
							}

						});
		// Shown when an extra chance is used after a crash. Continue resumes the clock and clears
		// the thread's crash state.
		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		alt_life.setMessage("Get a life on every 50 points scored.")
				.setCancelable(false)
				.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
								pauseTime += endpause - startpause;
								flgPause = false;
								// With flgIsCrashed false, the thread calls updatePhysics again
								// instead of counting crash ticks.
								_panelView._thread.flgIsCrashed = false;
							}

						}

				);

		// Game-over dialog. Retry opens map selection, Submit Score passes the score to
		// SubmitScore, and Main Menu returns to Main.
		AlertDialog.Builder alt_go = new AlertDialog.Builder(this);
		alt_go.setMessage("").setCancelable(false)
				.setPositiveButton("Retry",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								
								try {
									// If starting the map selection fails, the activity still
									// finishes.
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
								// SubmitScore reads the score from the extras under the "score"
								// key.
								b.putInt("score", score); // Your score

								intent.putExtras(b); // Put your score to your next
														// Intent
								finish();
								// Main is started before SubmitScore, so SubmitScore opens on top
								// and Main is underneath when it closes.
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
		// Dialogs are created once here and shown many times by the handlers and touch code.
		life_lost = alt_life.create();
		life_lost.setTitle("Chance Lost");
		life_lost.setIcon(R.drawable.icon);

		// Shown only from m_Handler's case 111, with the message filled in just before.
		gameOverAlert = alt_go.create();
		gameOverAlert.setTitle("Game Over!");
		gameOverAlert.setIcon(R.drawable.icon);

		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2.0f);

		// remove_Add is decoded whatever the sound setting, since every touch and frame reads it.
		remove_Add = BitmapFactory.decodeResource(
				getResources(), R.drawable.removead);
		// The effect players are only created when sound is "on". With any other setting they
		// stay null.
		if (Options.sound_OnOff.equalsIgnoreCase("on")) {
			// MediaPlayer.create returns null if the resource cannot be loaded.
			landsound = MediaPlayer.create(getBaseContext(), R.raw.land);
			crash = MediaPlayer.create(getBaseContext(), R.raw.crash);
			warningsound = MediaPlayer.create(getBaseContext(), R.raw.warning);
			runway1 = MediaPlayer.create(getBaseContext(), R.raw.runway1);
			shipstopped = MediaPlayer
					.create(getBaseContext(), R.raw.shipstopped);
			shipremoved = MediaPlayer.create(getBaseContext(), R.raw.boatremoved);
			bonusS = MediaPlayer
	                 .create(getBaseContext(), R.raw.bonus);
		} else if (Options.sound_OnOff.equalsIgnoreCase("off")) {

		}

		// The music loops from the start of play. Pausing stops it, and onResume replaces the
		// player with a new one.
		if (Options.bgsound_OnOff.equalsIgnoreCase("on")) {

			backgroundSound = MediaPlayer
					.create(getBaseContext(), R.raw.music);
			backgroundSound.setLooping(true);
			backgroundSound.start();
		} else if (Options.bgsound_OnOff.equalsIgnoreCase("off")) {

		}
		// Any setting other than "off" leaves the FPS box on.
		if (Options.showfps_OnOff.equalsIgnoreCase("off")) {

			flgfps = false;
		}

		
		Log.d("oncreate", "fdgs");

		
		// Floating score images start at mid height.
		scoreY = height / 2;
			// exit_x1 starts just left of the screen and exit_x2 near the right edge, both at mid
			// height. mark1 was decoded by the CustomView constructor above, so its width is
			// available here.
			exit_x1 = 10-mark1.getWidth();
			exit_x2 = width - 10 - mark1.getWidth();
			exit_y1 = height / 2 ;
			exit_y2 = height / 2 ;             
			
		// The current intent's extras are passed to StartVersusPanel, which builds and shows the
		// layout.
		Intent i = getIntent();
        Bundle levelBundle =  i.getExtras(); 
		StartVersusPanel(levelBundle);
		
	}
	
	/**
	 * When the activity is reused with a new intent, the layout is rebuilt with a fresh ad view
	 * around the same game view.
	 */
	@Override
    public void onNewIntent(Intent newIntent) 
    {
       super.onNewIntent(newIntent);
       
       // Set this Intent as the return value from getIntent()
       setIntent(newIntent);
       // setIntent above makes getIntent return the new intent, so its extras are the ones used.
       Intent nextStageIntent = getIntent();
       Bundle levelBundle =  nextStageIntent.getExtras(); 
       StartVersusPanel(levelBundle);
    }
	
	/**
	 * Stacks the game view and a bottom-aligned vertical LinearLayout holding the banner in a
	 * FrameLayout, so the ad draws over the bottom of the game. The game view is given the full
	 * screen height.
	 */
	public void StartVersusPanel(Bundle levelBundle) {
		// The activity listens for the banner's events, and onReceiveAd turns on the remove-ad
		// button.
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
   
	    ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
	            ViewGroup.LayoutParams.FILL_PARENT, height);
	_panelView.setLayoutParams(param);
	    

	   rl =   new FrameLayout(this);
	   FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
	            FrameLayout.LayoutParams.FILL_PARENT,
	            FrameLayout.LayoutParams.FILL_PARENT);
      
	rl.setLayoutParams(layoutParams);
	    
	// A panel still held by the layout of an earlier call is taken out of it first.
	if (_panelView.getParent() != null) ((ViewGroup) _panelView.getParent()).removeView(_panelView);
	// The game view goes in first, so the ad layout added after it draws on top.
	rl.addView(_panelView);
	LinearLayout li = new LinearLayout(this);
		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		 // Orientation 1 is vertical, and with bottom gravity the banner sits at the bottom of the
		 // screen.
		 li.setOrientation(1 /*0=horizontal*/);
		 li.setGravity(Gravity.BOTTOM);
		 
		
	    
	    li.setLayoutParams(bottomNavParams);
	    li.addView(_ad);
	    rl.addView(li);
	    
	    // Replaces any earlier content, which matters when onNewIntent calls this method again.
	    setContentView(rl);
	
	
	    // The ad request is sent once the banner is in the shown layout.
	    AdRequest request = new AdRequest();

	    _ad.loadAd(request);
	}

	/**
	 * Releases the ad controller, bitmaps and sound players. The game thread is stopped and joined
	 * in surfaceDestroyed, not here.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();

		// Only the last controller created by add_handeler is held, and it exists only if an ad
		// load was started.
		if (myController != null) {
			myController.destroyAd();
		}
		
		_panelView = null;
		// recycle frees a bitmap's pixel memory, and a recycled bitmap can no longer be drawn;
		// nulling the fields drops the references.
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

		

		// The sound players are released, then dereferenced.
		for (MediaPlayer player : new MediaPlayer[] { backgroundSound, warningsound, landsound, crash, runway1, achievement, shipstopped, shipremoved, bonusS })
			if (player != null) player.release();
		// The players were released in the loop above; clearing the fields makes later null checks
		// skip them.
		backgroundSound = null;
		warningsound = null;
		landsound = null;
		crash = null;
		runway1 = null;
		achievement = null;
		shipstopped = null;
		shipremoved = null;

		Log.e("onDestroy complete", "onDestroycomplete");

		// Only a request to the runtime to collect freed memory.
		System.gc();
	}

/**
 * Required by the banner AdListener interface; this activity has nothing to do when an ad's full
 * screen closes.
 */
@Override
public void onDismissScreen(Ad arg0) {
	
}

	//////////////////////////////////////Main Drawing//////////////////////////////////////////////////
	// Game surface view
	/**
	 * Custom drawing implementation...
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Field initializers run before the constructor body. These defaults therefore use the
		 * screen size from Options at the moment the view is created, and the map branch below may
		 * overwrite them.
		 */
		// screen width
		public int screen_width=Options.screen_width;
		// screen height
		public int screen_height=Options.screen_height;
		int d=screen_width/4;
		int d2=screen_height/2;

		int score_limit=20;
		/**
		 * Extra chances the thread may use after a crash. It starts at 0, and at 0 the thread ends
		 * the game 50 ticks into a crash instead of showing the chance-lost dialog.
		 */
		int life_count=0;
		/**
		 * Score already rewarded with extra lives, raised in steps of 30 by lifeIncrease.
		 */
		int life_increse_on=0;
		private int boat_type;
		boolean flgNormalYellowBoat=true;
		boolean flgBigYellowBoat=true;
		int normalYellowBoatCounter,bigYellowBoatCounter;


		// /// zone coordinates
		public int YellowZoneX1 = (int)(0.8300*screen_width);
		/**
		 * Field defaults are fractions of the screen size, truncated by the int cast: on a
		 * 480-pixel-high screen 0.92 * 480 = 441.6 gives 441. For map 2 the constructor recomputes
		 * the first-dock zones, and the second-dock values it sets again equal these defaults.
		 */
		public int YellowZoneY1 = (int)(0.9200*screen_height);
		public int YellowZoneX2 = (int)(0.1200*screen_width);
		public int YellowZoneY2 = (int)(0.2500*screen_height);
		
		// auto parking - to the big parking
		public int tempZone1X1 = (int)(0.8300*screen_width);
		/**
		 * Trigger box for the first yellow dock. A loaded boat whose position enters it, by drag
		 * or by drifting, gets the dock's fixed route.
		 */
		public int tempZone1Y1 = (int)(0.1200*screen_height);
		public int tempZone1X2 = (int)(0.9200*screen_width);
		public int tempZone1Y2 = (int)(0.2500*screen_height);
		/**
		 * Top-left point where the second yellow dock's marker blinks while a yellow boat is held.
		 */
		public int YellowZone2X1 = (int)(0.31370000000000003*screen_width);
		public int YellowZone2Y1 = (int)(0.8395*screen_height);
		public int YellowZone2X2 = (int)(0.3481*screen_width);
		public int YellowZone2Y2 = (int)(0.8645*screen_height);
		// second yellow parking
		//yellow harbor
		private int tempParkingZone2X1 = (int)(0.2698*screen_width);
		/**
		 * Waypoints inside the second yellow dock. A boat routed there follows an approach point
		 * and then these points to its berth.
		 */
		private int tempParkingZone2Y1 = (int)(0.7666*screen_height);
		private int tempParkingZone2X2 = (int)(0.2757*screen_width);
		private int tempParkingZone2Y2 = (int)(0.7958*screen_height);
		 /**
		  * Trigger box for the second yellow dock; both auto and hand docking allow 10 px of slack
		  * around it.
		  */
		 public int tempZone2X1 = (int)(0.2000*screen_width);
		 public int tempZone2Y1 = (int)(0.6500*screen_height);
		 public int tempZone2X2 = (int)(0.3000*screen_width);
		 public int tempZone2Y2 = (int)(0.7312000000000001*screen_height);
		
		
		 /**
		  * Marker position for the first green dock; the map 2 branch replaces it.
		  */
		 public int GreenZoneX1 = (int)(0.8300*screen_width);
		 public int GreenZoneY1 = (int)(0.9200*screen_height);
		 public int GreenZoneX2 = (int) (0.1200*screen_width);
		 public int GreenZoneY2 = (int)(0.2500*screen_height);
		
		 // green parking zones
		 public int green_tempZone1X1 = (int)(0.8300*screen_width);
		 /**
		  * Trigger box for the first green dock; the map 2 branch recomputes it.
		  */
		 public int green_tempZone1Y1 = (int)(0.1200*screen_height);
		 public int green_tempZone1X2 = (int)(0.9200*screen_width);
		 public int green_tempZone1Y2 = (int)(0.2500*screen_height);
		 
		 /**
		  * Marker position for the second green dock.
		  */
		 public int GreenZone2X1 = (int)(0.5350*screen_width);
		 public int GreenZone2Y1 = (int)(0.8625*screen_height);
		 public int GreenZone2X2 = (int)(0.5806*screen_width);
		 public int GreenZone2Y2 = (int)(0.9020*screen_height);
		
		 //green harbor
		 public int green_tempZone2X1 = (int)(0.4458*screen_width);
		 /**
		  * Trigger box for the second green dock, checked with 10 px of slack.
		  */
		 public int green_tempZone2Y1 = (int)(0.6275*screen_height);
		 public int green_tempZone2X2 = (int)(0.5568*screen_width);
		 public int green_tempZone2Y2 = (int)(0.7404000000000001*screen_height);
		 
		 /**
		  * Berth waypoints for the second green dock. Both x values are 0.5058 of the width, so
		  * the route runs straight down.
		  */
		 public int green_tempParkingZone2X1 = (int)(0.5058*screen_width);
		 public int green_tempParkingZone2Y1 = (int)(0.7791*screen_height);
		 public int green_tempParkingZone2X2 = (int)(0.5058*screen_width);
		 public int green_tempParkingZone2Y2 = (int)(0.8166*screen_height);
		 
		 /**
		  * Marker position for the first blue dock; the map 2 branch replaces it.
		  */
		 public int BlueZoneX1 = (int)(0.8300*screen_width);
		 public int BlueZoneY1 = (int)(0.9200*screen_height);
		 // blue parking zones
		 public int BlueZoneX2 = (int)(0.1200*screen_width);
		 public int BlueZoneY2 = (int)(0.2500*screen_height);
		
		 /**
		  * Trigger box for the first blue dock; the map 2 branch recomputes it.
		  */
		 public int blue_tempZone1X1 = (int)(0.8300*screen_width);
		 public int blue_tempZone1Y1 = (int)(0.1200*screen_height);
		 public int blue_tempZone1X2 = (int)(0.9200*screen_width);
		 public int blue_tempZone1Y2 = (int)(0.2500*screen_height);
		
		 /**
		  * Marker position for the second blue dock.
		  */
		 public int BlueZone2X1 = (int)(0.7615999999999999*screen_width);
		 public int BlueZone2Y1 = (int)(0.8479000000000001*screen_height);
		 public int BlueZone2X2 = (int)(0.7920*screen_width);
		 public int BlueZone2Y2 = (int)(0.8937*screen_height);

		 //blue harbor
		 public int blue_tempZone2X1 = (int)(0.6548999999999999*screen_width);
		 /**
		  * Trigger box for the second blue dock. Unlike yellow and green, it is checked without
		  * slack.
		  */
		 public int blue_tempZone2Y1 = (int)(0.6037*screen_height);
		 public int blue_tempZone2X2 = (int)(0.7940*screen_width);
		 public int blue_tempZone2Y2 = (int)(0.7270*screen_height);
		 
		 /**
		  * Berth waypoints for the second blue dock.
		  */
		 public int blue_tempParkingZone2X1 = (int)(0.7429000000000001*screen_width);
		 public int blue_tempParkingZone2Y1 = (int)(0.7604000000000001*screen_height);
		 public int blue_tempParkingZone2X2 = (int)(0.7383*screen_width);
		 public int blue_tempParkingZone2Y2 = (int)(0.7833*screen_height);

		/**
		 * Every boat on the map in spawn order. The game thread adds, moves and removes entries,
		 * the UI thread's touch handler and m_Handler read and change them, and no lock is held
		 * for either.
		 */
		public ArrayList<Map2Object> Moving_Objects = null;
		// /// mapobject coordinates
		public int x_index = 0;
		public int y_index = 0;
		public int index = 0;
		public int direction = 0;

		// /// variables for setting arrival points
		int Arrivaly = 0;
		/**
		 * Arrival notice position chosen by addBoats and copied to each new boat.
		 */
		int Arrivalx = 0;

		
		/**
		 * rand picks the boat colour and rand2 the entry side in addBoats.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		
		public boolean flgdraged = true;
		public boolean flgfirst = true;
		public boolean flgsecond = true;
		/**
		 * Lets the game-over message go out once: the thread clears it when it first posts 111.
		 */
		public boolean flgPlayAgain = true;
		public boolean flgdelta = true;

		/**
		 * Set when a loaded boat is picked up, to blink its colour's dock markers until the finger
		 * lifts. counter1 drives the blink and is shared by all three colours.
		 */
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;
		Bundle bundle;
		Random r;

		public Paint mBitmapPaint;
		public Paint fpsPaint;
		private Paint rectPaint;
		private Paint msgPaint,msgPaint2;
		private Paint ePaint;
		private final Paint tPaint = new Paint();

		DashPathEffect dashPath;
		/**
		 * Spawn position (mX, mY) and heading target (Xf, Yf) that addBoats fills in and passes to
		 * each new Map2Object.
		 */
		float mX, mY,Xf,Yf;
		public float lineX, lineY;
		/**
		 * Boat held by the current gesture, or null. It is chosen on press, fed route points on
		 * move and released on lift. It is also set to null as soon as the boat is routed into a
		 * dock or let go near an edge, so later moves in that gesture are ignored.
		 */
		Map2Object objTouched = null;
		private float down_mX,down_mY;

		/**
		 * counter1 times the dock-marker blink; msg and msgcounter are reset when a boat is
		 * routed.
		 */
		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		int msgcounter = 0;
		private int elsedirection = 0;
		private String msg = "";
		public boolean flgLifelost = false;
		/**
		 * Frame counter for the new-best banner. It starts counting once the score beats a stored
		 * best.
		 */
		int cou = 0;
		private int fps;

		// game loop thread
		private TutorialThread _thread;

		/**
		 * First-dock berth waypoints, set only in the map 2 branch of the constructor; they stay 0
		 * otherwise.
		 */
		private int tempParkingZone1X1;
		private int tempParkingZone1Y1;
		private int tempParkingZone1X2;
		private int tempParkingZone1Y2;
		private int green_tempParkingZone1X1;
		private int green_tempParkingZone1Y1;
		private int green_tempParkingZone1X2;
		private int green_tempParkingZone1Y2;
		private int blue_tempParkingZone1X1;
		private int blue_tempParkingZone1Y1;
		private int blue_tempParkingZone1X2;
		private int blue_tempParkingZone1Y2;

		/**
		 * Loads every image and sound, seeds the list with one yellow boat, and sets up paints and
		 * dock zones. The whole body sits in one try, so a failure part way leaves the fields
		 * after it at their defaults.
		 */
		public CustomView(Context cxt){		
			super(cxt);
			try{
				// Registering the callback makes surfaceCreated start the game thread once the
				// surface exists.
				getHolder().addCallback(this);
				setFocusable(true);
				// The stored best is read once here, so the High Score text does not change during
				// a game.
				highscore = myPrefs.getInt("HighScoreMap1", 0);

				bundle = new Bundle();




				Moving_Objects = new ArrayList<Map2Object>();
				yellowBoatNormal = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboat);
				yellowBoatparkedempty = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatemptystoppedwarning);
				yellowBoatStopped = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped = BitmapFactory.decodeResource(getResources(), R.drawable.yellowboatstoppedempty);

				greenBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.greenship);
				greenBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipempty);
				greenBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipdfh);
				greenBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipdfhdasf);
				greenBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyscc);
				greenBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyxx);
				greenBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipan);
				greenBoatEmptyStopped = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyxx);

				blueBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.blueship);
				blueBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipempty);
				blueBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipzcadss);
				blueBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipzcadsssc);
				blueBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptysaa);
				blueBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptysaacsa);
				blueBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipxx);
				blueBoatEmptyStopped = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptydsf);

				bigblue = BitmapFactory.decodeResource(getResources(), R.drawable.bigbluefull);
				bigblueempty = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueshipempty);
				bigbluestopped = BitmapFactory.decodeResource(getResources(), R.drawable.bigbluefullanchor);
				bigbluewarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigbluefullwarning);
				bigblueemptystopped = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueshipemptyanchor);
				bigblueemptywarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueanchorwarning);

				bigyellow = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowfull);
				bigyellowempty = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowempty);
				bigyellowstopped = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowfullanchor);
				bigyellowwarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowfullwarning);
				bigyellowemptystopped = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowanchorwarning);

				biggreen = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfull);
				biggreenempty = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenempty);
				biggreenstopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullanchor);
				biggreenwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullwarning);
				biggreenemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchor);
				biggreenemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenanchorwarning);

				//Powerups
				treasure1 = BitmapFactory.decodeResource(getResources(), R.drawable.yt1);
				treasure2 = BitmapFactory.decodeResource(getResources(), R.drawable.yt2);
				treasure3 = BitmapFactory.decodeResource(getResources(), R.drawable.yt3);
				treasure4 = BitmapFactory.decodeResource(getResources(), R.drawable.yt4);
				treasure5 = BitmapFactory.decodeResource(getResources(), R.drawable.yt5);
				treasure6 = BitmapFactory.decodeResource(getResources(), R.drawable.yt6);


				// Pirate images are static fields, shared with any other instance of this
				// activity.
				PirateN1  = BitmapFactory.decodeResource(getResources(), R.drawable.pirate1);
				PirateN2  = BitmapFactory.decodeResource(getResources(), R.drawable.pirate2);
				pirateship1 = BitmapFactory.decodeResource(getResources(), R.drawable.pirateship1);
				pirateship2 = BitmapFactory.decodeResource(getResources(), R.drawable.pirateship2);
				// The pirate sound is created whatever the sound setting is.
				pirateSound = MediaPlayer.create(getBaseContext(), R.raw.piratesound);
				// The treasure starts at 500,300, and updatePhysics moves it to a RandomXY spot
				// each time it is placed.
				bonus1  = new CollectableItems(treasure1,treasure2,treasure3,treasure4,treasure5,treasure6, 500f, 300f, 1);

				//Add ending points  It  must be within screen
				RandomXY = new ArrayList<RouteNates>();
				// Points mix fixed pixels with fractions of the height: on a 320-pixel-high screen
				// the second point is (300, 160) and the third (500, 190).
				RandomXY.add( new RouteNates(100, 180));
				RandomXY.add( new RouteNates(300, screen_height/2));
				RandomXY.add( new RouteNates(500, screen_height/2+30));
				RandomXY.add( new RouteNates(600, screen_height/2+60));
				RandomXY.add( new RouteNates(650, 180));
				RandomXY.add( new RouteNates(100, 300));
				RandomXY.add( new RouteNates(500, 300));

				/////////////////////////////////////////////////////////////////

				r = new Random();
				// Explosion image and sinking frames for wrecks; the score images for +1, +2 and
				// +5 follow.
				boombitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blast);
				sinking_boat1 = BitmapFactory.decodeResource(getResources(), R.drawable.snk);
				sinking_boat2= BitmapFactory.decodeResource(getResources(), R.drawable.snk1);
				oneP = BitmapFactory.decodeResource(getResources(), R.drawable.onep);
				fiveP = BitmapFactory.decodeResource(getResources(), R.drawable.plus5);
				///////////////
				lives = BitmapFactory.decodeResource(getResources(), R.drawable.cap);
				glow1 = BitmapFactory.decodeResource(getResources(), R.drawable.glow);
				///////////////
				lock = BitmapFactory.decodeResource(getResources(), R.drawable.lock);
				locktext = BitmapFactory.decodeResource(getResources(), R.drawable.locktext);
				glow2 = BitmapFactory.decodeResource(getResources(), R.drawable.glow2);
				glow3 = BitmapFactory.decodeResource(getResources(), R.drawable.glow3);
				yellow_load1 = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowload1);
				yellow_load2 = BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowload2);
				blue_load1 = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueload1);
				blue_load2 = BitmapFactory.decodeResource(getResources(), R.drawable.bigblueload2);
				green_load1 = BitmapFactory.decodeResource(getResources(), R.drawable.biggreenload1);
				green_load2 = BitmapFactory.decodeResource(getResources(), R.drawable.biggreenload1); //same image as load1
				twoP = BitmapFactory.decodeResource(getResources(), R.drawable.twop);
				watere1 = BitmapFactory.decodeResource(getResources(), R.drawable.watere1);
				watere2 = BitmapFactory.decodeResource(getResources(), R.drawable.watere2);
				watere3 = BitmapFactory.decodeResource(getResources(), R.drawable.watere3);
				watere4 = BitmapFactory.decodeResource(getResources(), R.drawable.watere4);

				arrivalsmall = BitmapFactory.decodeResource(getResources(), R.drawable.arrival);
				arrivalsmallb = BitmapFactory.decodeResource(getResources(), R.drawable.arrivalb);
				arrivalsmallg = BitmapFactory.decodeResource(getResources(), R.drawable.arrivalg);

				arrivallarge  = BitmapFactory.decodeResource(getResources(), R.drawable.arrival_large);
				arrivallargeb = BitmapFactory.decodeResource(getResources(), R.drawable.arrival_largeb);
				arrivallargeg = BitmapFactory.decodeResource(getResources(), R.drawable.arrival_largeg);


				hi_score = BitmapFactory.decodeResource(getResources(), R.drawable.hi_score);
				hi_score2= BitmapFactory.decodeResource(getResources(), R.drawable.hi_score2);
				play = BitmapFactory.decodeResource(getResources(), R.drawable.play1);
				pause = BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
				ply = BitmapFactory.decodeResource(getResources(), R.drawable.play1);
				frwd = BitmapFactory.decodeResource(getResources(), R.drawable.frwd);
				effect1 = BitmapFactory.decodeResource(getResources(), R.drawable.effect1);
				effect2 = BitmapFactory.decodeResource(getResources(), R.drawable.effect2);

				bonus_img = BitmapFactory.decodeResource(getResources(), R.drawable.bonusi);

				// Speed-button icons are scaled to 30 by 30 to fit the top-right button.
				ply = Bitmap.createScaledBitmap(ply,30,30,true);
				frwd = Bitmap.createScaledBitmap(frwd,30,30,true);

				mark = BitmapFactory.decodeResource(getResources(), R.drawable.mark);
				mark1 = BitmapFactory.decodeResource(getResources(), R.drawable.mark1);
				mark2 = BitmapFactory.decodeResource(getResources(), R.drawable.mark3);
				mark3 = BitmapFactory.decodeResource(getResources(), R.drawable.mark4);

				// One yellow boat starts 50 px right of the screen at mid height, so the map is
				// not empty on the first tick. Its arrival notice sits 25 px inside the right
				// edge.
				Map2Object mo1 = new Map2Object(BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat),
						BitmapFactory.decodeResource(getResources(), R.drawable.effect1),
						BitmapFactory.decodeResource(getResources(), R.drawable.effect2),
						width+50, height/2, 0f, height,
						Map2Object.YELLOW_BOAT,BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat),
						BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty));
				mo1.Arrivalx = width-25;
				mo1.Arrivaly = height/2;
				Moving_Objects.add(mo1);

				// Paints for HUD text, the FPS box and messages.
				mBitmapPaint = new Paint();
				fpsPaint = new Paint();
				rectPaint = new Paint();
				msgPaint = new Paint();
				msgPaint2 = new Paint();
				ePaint = new Paint();
				msgPaint.setColor(Color.WHITE);
				msgPaint.setTextSize(20f);
				msgPaint.setFakeBoldText(true);
				msgPaint.setAntiAlias(true);
				msgPaint.setStyle(Style.FILL);
				msgPaint.setTypeface(Typeface.SANS_SERIF);

				msgPaint2.setColor(Color.WHITE);
				msgPaint2.setTextSize(25f);
				msgPaint2.setFakeBoldText(true);
				msgPaint2.setAntiAlias(true);
				msgPaint2.setStyle(Style.FILL);
				msgPaint2.setTypeface(Typeface.SANS_SERIF);

				ePaint.setTextSize(20f);
				ePaint.setColor(Color.RED);
				ePaint.setFakeBoldText(true);
				ePaint.setAntiAlias(true);
				ePaint.setStyle(Style.FILL);
				ePaint.setTypeface(Typeface.SANS_SERIF);

				rectPaint.setColor(Color.BLACK);
				rectPaint.setStyle(Style.FILL);
				rectPaint.setAntiAlias(true);
				// Black fill with an inner blur, used behind the FPS, score and high-score text.
				rectPaint.setMaskFilter(new BlurMaskFilter(15, Blur.INNER));
				
				tPaint.setColor(Color.WHITE);
				

				// Screens wider than 300 and narrower than 360 px get 10 px HUD text; all others
				// get 20 px.
				if(screen_width>300 && screen_width <360){
					fpsPaint.setTextSize(10f);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Style.FILL);
					
					tPaint.setTextSize(10f);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);		
				}else{
					fpsPaint.setTextSize(20f);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Style.FILL);
					
					tPaint.setTextSize(20f);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				}



				// Map 2 layout: backgrounds, first-dock zones for each colour, the marker spots
				// for the second docks, and both pirate ships.
				if(map == 2){
					background = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea021);
					background1 = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea022);
					background2 = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea023);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);
					
					//Yellow
					YellowZoneX1 =  (int) (0.830*screen_width);
					// Yellow first-dock marker spot.
					YellowZoneX2 =  (int) (0.920*screen_width);
					YellowZoneY1 =  (int) (0.120*screen_height);
					YellowZoneY2 =  (int) (0.250*screen_height);

					//making it even
					if(YellowZoneX1 % 2 !=0){
						// Each bound is bumped up to the next even number: 0.83 * 481 = 399.2
						// gives 399, which becomes 400.
						YellowZoneX1++;
					}
					if(YellowZoneX2 % 2 != 0){
						YellowZoneX2++;
					}
					if(YellowZoneY1 % 2 != 0){
						YellowZoneY1++;
					}
					if(YellowZoneY2 % 2 != 0){
						YellowZoneY2++;
					}

					//Yellow Zone 1
					//for Yellow Boats


					tempZone1X1 = (int) (0.830*screen_width);
					// The trigger box reaches lower than the marker zone, from 12% to 35% of the
					// height.
					tempZone1X2 = (int) (0.920*screen_width);
					tempZone1Y1 = (int) (0.12*screen_height);
					tempZone1Y2 = (int) (0.35*screen_height);
					
					// The first berth point, at 36.6% of the height, lies below the second, at
					// 24%, so a docking boat enters from below and moves up.
					tempParkingZone1X1 = (int) (0.8530*screen_width);
					tempParkingZone1Y1 = (int) (0.3660*screen_height);
					tempParkingZone1X2 = (int) (0.88080*screen_width);
					tempParkingZone1Y2 = (int) (0.2400*screen_height);


					//for Green Boats
					//Green
					GreenZoneX1 = (int) (.355*screen_width);
					// Green first-dock marker spot, evened the same way as yellow.
					GreenZoneX2 = (int) (.500*screen_width);
					GreenZoneY1 = (int) (.080*screen_height);
					GreenZoneY2 = (int) (0.250*screen_height);

					if(GreenZoneX1 % 2 !=0){
						GreenZoneX1++;
					}
					if(GreenZoneX2 % 2 != 0){
						GreenZoneX2++;
					}
					if(GreenZoneY1 % 2 != 0){
						GreenZoneY1++;
					}
					if(GreenZoneY2 % 2 != 0){
						GreenZoneY2++;
					}


					// Green first-dock trigger box, from 42% to 50% of the width.
					green_tempZone1X1 = (int) (0.420*screen_width);
					green_tempZone1X2 = (int) (0.500*screen_width);
					green_tempZone1Y1 = (int) (0.120*screen_height);
					green_tempZone1Y2 = (int) (0.350*screen_height);


					// Green berth points run from 27% up to 17% of the height; the routes nudge
					// them 4 px sideways.
					green_tempParkingZone1X1 = (int) (0.4650*screen_width);
					green_tempParkingZone1Y1 = (int) (0.270*screen_height);
					green_tempParkingZone1X2 = (int) (0.470*screen_width);
					green_tempParkingZone1Y2 = (int) (0.170*screen_height);


					// Both ships share the water and crew frames; the second one starts on the
					// other side of the screen.
					pship = new PirateShip(pirateship1, -150f, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,true,2);
					pship2 = new PirateShip(pirateship2,screen_width+150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,false,2);

					// Second green marker spot, evened like the others.
					GreenZone2X1 = (int) (0.535*screen_width);
					GreenZone2Y1 = (int) (0.8625*screen_height);
					GreenZone2X2 = (int) (0.5806*screen_width);
					GreenZone2Y2 = (int) (0.902*screen_height);

					if(GreenZone2X1 % 2 !=0){
						GreenZone2X1++;
					}
					if(GreenZone2X2 % 2 != 0){
						GreenZone2X2++;
					}
					if(GreenZone2Y1 % 2 != 0){
						GreenZone2Y1++;
					}
					if(GreenZone2Y2 % 2 != 0){
						GreenZone2Y2++;
					}


					green_tempZone2X1 = (int) (0.4458*screen_width);
					green_tempZone2Y1 = (int) (0.6275*screen_height);
					green_tempZone2X2 = (int) (0.5568*screen_width);
					green_tempZone2Y2 = (int) (0.7404000000000001*screen_height);


					//Blue
					BlueZoneX1 =  (int) (.080*screen_width);
					// Blue first-dock marker spot, evened like the others.
					BlueZoneX2 =  (int) (.180*screen_width);
					BlueZoneY1 =  (int) (.130*screen_height);
					BlueZoneY2 =  (int) (.300*screen_height);

					if(BlueZoneX1 % 2 !=0){
						BlueZoneX1++;
					}
					if(BlueZoneX2 % 2 != 0){
						BlueZoneX2++;
					}
					if(BlueZoneY1 % 2 != 0){
						BlueZoneY1++;
					}
					if(BlueZoneY2 % 2 != 0){
						BlueZoneY2++;
					}



					// Blue first-dock trigger box.
					blue_tempZone1X1 = (int) (0.125*screen_width);
					blue_tempZone1X2 = (int) (0.180*screen_width);
					blue_tempZone1Y1 = (int) (0.160*screen_height);
					blue_tempZone1Y2 = (int)  (0.350*screen_height);


					// Blue berth points; the first is lower and further right than the second.
					blue_tempParkingZone1X1 = (int) (0.1750*screen_width);
					blue_tempParkingZone1Y1 = (int) (0.2950*screen_height);
					blue_tempParkingZone1X2 = (int) (0.1500*screen_width);
					blue_tempParkingZone1Y2 = (int) (0.2450*screen_height);

					/////Blue Second Zone

					BlueZone2X1 =  (int) (0.7615999999999999*screen_width);
					BlueZone2Y1 =  (int) (0.8479000000000001*screen_height);
					BlueZone2X2 =  (int) (0.7920*screen_width);
					BlueZone2Y2 =  (int) (0.8937*screen_height);

					if(BlueZone2X1 % 2 !=0){
						BlueZone2X1++;
					}
					if(BlueZone2X2 % 2 != 0){
						BlueZone2X2++;
					}
					if(BlueZone2Y1 % 2 != 0){
						BlueZone2Y1++;
					}
					if(BlueZone2Y2 % 2 != 0){
						BlueZone2Y2++;
					}


					// These equal the field defaults set above.
					blue_tempZone2X1 = (int) (0.6548999999999999*screen_width);
					blue_tempZone2Y1 = (int) (0.6037*screen_height);
					blue_tempZone2X2 = (int) (0.7940*screen_width);
					blue_tempZone2Y2 = (int) (0.7270*screen_height);


					blue_tempParkingZone2X1 = (int) (0.7429000000000001*screen_width);
					blue_tempParkingZone2Y1 = (int) (0.7604000000000001*screen_height);
					blue_tempParkingZone2X2 = (int) (0.7383*screen_width);
					blue_tempParkingZone2Y2 = (int) (0.7833*screen_height);


				}
				// Scaled to exactly the screen size, so drawing each frame at 0,0 fills the view.
				background = Bitmap.createScaledBitmap(background,screen_width,screen_height,true);
				background1 = Bitmap.createScaledBitmap(background1,screen_width,screen_height,true);
				background2 = Bitmap.createScaledBitmap(background2,screen_width,screen_height,true);

				// 2.5 matches GameSpeed starting true.
				Map2Object.gamespeed = 2.5d;


			}catch(Exception e){

			}

		}

		/**
		 * Called by TutorialThread with the locked canvas, not by the view system. It draws back
		 * to front: sea, locks, touch glow, HUD, floating images, markers, boats, then the active
		 * pirate. It also advances several frame counters, so these animations are timed in drawn
		 * frames.
		 */
		@Override
		public void onDraw(Canvas cnv)
		{

			// Any exception is swallowed, so a bad frame, including a null canvas, skips the rest
			// of that frame without stopping the loop.
			try {
				// bg_counter 0-9 shows the first sea frame, 10-19 the second and 20-29 the third.
				if (bg_counter < 10) {
					cnv.drawBitmap(background, 0, 0, null);
				} else if (bg_counter >= 10 && bg_counter < 20) {
					cnv.drawBitmap(background1, 0, 0, null);
				} else if (bg_counter >= 20 && bg_counter < 30) {
					cnv.drawBitmap(background2, 0, 0, null);
				}

				// The remove-ad button sits one button width right of the screen centre, on the
				// bottom edge.
				if (show_add_) {
					cnv.drawBitmap(remove_Add, width / 2 + remove_Add.getWidth(), height - remove_Add.getHeight(), null);

				}
				// Each lock and its label are centred on a point given as a fraction of the
				// screen, with the label 4% of the height higher. On an 800-pixel-wide screen the
				// yellow lock's centre x is 0.8817 * 800 = 705.
				if (!yellow_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.8817 * width) - lock.getWidth() / 2, (float) (0.2022 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.8817 * width) - lock.getWidth() / 2, (float) (0.16219999999999998 * height) - lock.getHeight() / 2,
							null);

				}
				if (!blue_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.1323 * width) - lock.getWidth() / 2, (float) (0.2022 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.1323 * width) - lock.getWidth() / 2, (float) (0.16219999999999998 * height) - lock.getHeight() / 2,
							null);

				}
				if (!green_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.46130000000000004 * width) - lock.getWidth() / 2, (float) (0.14880000000000002 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.46130000000000004 * width) - lock.getWidth() / 2, (float) (0.10880000000000001 * height) - lock.getHeight() / 2,
							null);

				}

				// Each glow image shows for ten frames around the press point; after frame 30 the
				// effect switches off.
				if (draw_touch) {
					if (draw_touch_counter < 10) {

						cnv.drawBitmap(glow1, draw_touch_x - glow1.getWidth() / 2,
								draw_touch_y - glow1.getHeight() / 2, null);
						draw_touch_counter++;
					}

					else if (draw_touch_counter >= 10 && draw_touch_counter < 20) {

						cnv.drawBitmap(
								glow2,
								draw_touch_x
								-
								glow2.getWidth()
								/ 2,
								draw_touch_y
								-
								glow2.getHeight()
								/ 2,
								null
								);
						draw_touch_counter++;
					}

					else if (draw_touch_counter >= 20 && draw_touch_counter < 30) {

						cnv.drawBitmap(glow3, draw_touch_x - glow3.getWidth() / 2,
								draw_touch_y - glow3.getHeight() / 2, null);
						draw_touch_counter++;
					} else {

						draw_touch = false;
						draw_touch_counter = 0;
					}
				}

				// The text shows for 30 frames and then clears itself.
				if (draw_newmap) {
					if (counter_02 < 30) {

						counter_02++;
						cnv.drawText("New Map Unlocked", (width / 2) - 30, height / 2 + 70,
								tPaint);
					} else {
						draw_newmap = false;
					}

				}
				// Wrapping at 30 gives a sea cycle of 30 drawn frames.
				bg_counter++;
				if (bg_counter >= 30) {
					bg_counter = 0;
				}

				// Up to three lives are drawn as separate icons at x = i * 50 - 35, which gives
				// 15, 65 and 115; with more lives a single icon and an "X" count are drawn.
				if (remaining_lives <= 3) {
					for (int i = 1; i <= remaining_lives; i++) {

						if (i == 0) {
							cnv.drawBitmap(lives, 5, 35, null);
						} else {
							cnv.drawBitmap(lives, i * 50 - 35, 35, null);
						}
					}

				} else {
					cnv.drawBitmap(lives, 5, 35, null);
					cnv.drawText("X" + remaining_lives, lives.getWidth() + 6, 35 + lives.getHeight(),
							tPaint);
				}
				// A +1 image lasts 21 frames (scoreX 0 to 20) and rises one pixel per frame from
				// mid height.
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

				// +2 runs after +1 and turns it off, because both share scoreX and scoreY.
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
				// +5 overrides both smaller images while its own 21 frames run.
				if (trasure_text) {
					display_score_up = false;
					display_score_up_2 = false;
					if (scoreXF <= 20) {

						cnv.drawBitmap(fiveP, width / 2 - fiveP.getWidth() / 2, scoreY, null);
						scoreXF++;
						scoreY--;
					} else {
						scoreXF = 0;
						trasure_text = false;
						scoreY = height / 2;
					}
				}

				// The extra-life image overrides the +1 and +5 images while its frames run.
				if (show_bonus_img) {
					if (bonusY <= 20) {
						display_score_up = false;
						trasure_text = false;
						cnv.drawBitmap(bonus_img, width / 2 - bonus_img.getWidth() / 2,
								scoreY, null);
						bonusY++;
						scoreY--;
					} else {
						bonusY = 0;
						show_bonus_img = false;
						scoreY = height / 2;
					}
				}
				// The FPS value is the fixed tick rate that the thread passes to updatePhysics.
				if (flgfps) {
					cnv.drawRect(0, 0, 100, 30, rectPaint);
					cnv.drawText("FPS : " + fps, 10, 20, fpsPaint);
				}

				// Play clock. For example, start 0, now 95000 and pauseTime 5000 give 90000 ms: 90
				// seconds, so minutes 1 and seconds 30.
				if (flgPause == false) {
					miliseconds =
							System.currentTimeMillis() - start - pauseTime;
					seconds = (int) (miliseconds / 1000.0F);
					minutes = seconds / 60;
					seconds = seconds % 60;
					// Refreshed every unpaused frame, so it holds the last moment before a pause
					// began.
					startpause = System.currentTimeMillis();

				} else if (flgPause == true) {
					endpause = System.currentTimeMillis();

				}
				// About 41 frames after a rank is earned, display_ach clears and the next rank can
				// be stored.
				if (display_ach == true) {
					if (counter_to_display_ach <= 40)
						counter_to_display_ach++;
					else {
						counter_to_display_ach = 0;
						display_ach = false;
					}
				}
				cnv.drawRect(screen_width - 150, screen_height, screen_width, screen_height - 30, rectPaint);
				cnv.drawText("Score : " + score, screen_width - 140, screen_height - 10, tPaint);
				// HIGH SCORE
				cnv.drawRect((screen_width / 2) - 20, 0, (screen_width / 2) + 150, 30, rectPaint);
				cnv.drawText("High Score : " + highscore, screen_width / 2, 20, tPaint);
				bonus1.draw(cnv);
				// The icon shows the current speed setting; a tap in the top-right 75 px toggles
				// it.
				if (GameSpeed) {
					cnv.drawBitmap(ply, screen_width - 50, 30, mBitmapPaint);
				} else {
					cnv.drawBitmap(frwd, screen_width - 50, 30, mBitmapPaint);
				}
				// blink the new high score banner
				if (score > highscore && highscore > 0) {
					// The banner blinks between hi_score and hi_score2 every four frames while cou
					// is 0 to 36; after that only cou keeps rising.
					if (score > highscore && cou <= 36 && cou >= 0) {
						if (cou <= 4)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 8 && cou > 4)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 12 && cou > 8)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 16 && cou > 12)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 20 && cou > 16)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 24 && cou > 20)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 28 && cou > 24)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 32 && cou > 28)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 36 && cou > 32)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
					}
					cou++;
				}

				// mark2 drifts left and mark drifts right by one pixel per frame, and each returns
				// to its start once it leaves the screen.
				if (exit_mark) {
					cnv.drawBitmap(mark2, exit_x1, exit_y1 + 5, null);
					exit_x1--;
					cnv.drawBitmap(mark, exit_x2, exit_y2 + 5, null);
					exit_x2++;

					if (exit_x1 < -mark1.getWidth()) {
						exit_x1 = 10;
					}
					if (exit_x2 > width) {
						exit_x2 = width - 10 - mark1.getWidth();
					}

				}

				// counter1 0-3 draws one marker pair and 3-6 the other, so at 3 both pairs draw in
				// the same frame; above 6 it restarts.
				if (yellowmark) {

					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, YellowZoneX1, YellowZoneY1 + 5, null);
						cnv.drawBitmap(mark2, YellowZone2X1, YellowZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, YellowZoneX1, YellowZoneY1 + 5, null);
						cnv.drawBitmap(mark3, YellowZone2X1, YellowZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				if (greenmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, GreenZoneX1, GreenZoneY1 + 5, null);
						cnv.drawBitmap(mark2, GreenZone2X1, GreenZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, GreenZoneX1, GreenZoneY1 + 5, null);
						cnv.drawBitmap(mark3, GreenZone2X1, GreenZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				if (bluemark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, BlueZoneX1, BlueZoneY1 + 5, null);
						cnv.drawBitmap(mark2, BlueZone2X1, BlueZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, BlueZoneX1, BlueZoneY1 + 5, null);
						cnv.drawBitmap(mark3, BlueZone2X1, BlueZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				// The pause icon sits bottom-right where a tap pauses; while paused the play icon
				// is drawn bottom-left instead.
				if (!flgPause) {
					cnv.drawBitmap(pause, width - 60, screen_height - 75, mBitmapPaint);

				} else {
					cnv.drawBitmap(play, 30, screen_height - 75, mBitmapPaint);
				}
				// draw moving objects; a crashed object is dropped once its crash animation has run
				for (int i = 0; i < Moving_Objects.size(); i++) {

					// Boats still entering show an arrival notice in their colour and size.
					if (!Moving_Objects.get(i).flgOnSurface)
						Moving_Objects.get(i).draw_Notification(cnv, arrivalsmall, arrivallarge, arrivalsmallb, arrivalsmallg,
								arrivallargeb, arrivallargeg);

					Moving_Objects.get(i).draw(cnv);
					// crash_counter advances inside Map2Object. At 18 the wreck is removed and the
					// loop stops for this frame, so at most one wreck leaves per frame.
					if (Moving_Objects.get(i).crash_counter >= 18) {
						Moving_Objects.remove(i);
						break;

					}

				}

				// Pirates are drawn only while unpaused, and only the active one.
				if (!flgPause) {
					if (draw_pirate) {
						/*====================DRAWING PIRATE SHIP 1===========================*/
						if (draw_pirate1) {
							draw_pirate2 = false;

							pship.draw(cnv);

						}

						/*====================DRAWING PIRATE SHIP 2===========================*/
						else if (draw_pirate2) {
							draw_pirate1 = false;

							pship2.draw(cnv);

						}
					}
				}

			} catch (Exception e) {
			}

		}

		/**
		 * One game tick, run by TutorialThread up to five times per drawn frame. It stores fpss
		 * for the HUD. Then, in order: map unlock, pirate collisions, pirate spawning, pirate
		 * treasure points, ranks, warnings, crashes and spawning, docking and movement, extra
		 * lives, and treasure placement. Only the map unlock runs while paused.
		 */
		public void updatePhysics(float sleepp, int fpss) {
			fps = fpss;

			// Runs once (check_map2) when score first reaches 50, and stores the next map as
			// unlocked where SelectMap reads it, even while paused.
			if (score >= 50 && check_map2) {
				getSharedPreferences("R.values.UnlockMap", MODE_PRIVATE).edit().putInt("UMap3", 3).commit();
				AchEditor.commit();
				check_map2 = false;
				draw_newmap = true;
			}

			if (!flgPause) {

				// Each boat is tested against the active pirate only.
				for (int i = 0; i < Moving_Objects.size(); i++){

					if (draw_pirate1) {
						// On each axis, the boat's x plus half its width must lie between the
						// pirate's x and its x plus half its width, or the other way round.
						// Example: a pirate at x 100 and 80 wide spans 100 to 140; a boat at x 90
						// and 40 wide gives 110, inside that span.
						if (Moving_Objects.get(i).getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship.x
								&& Moving_Objects.get(i).getX()
										+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) <= (pship.x + (pship.image
										.getWidth() / 2))
								|| pship.x + (pship.image.getWidth() / 2) >= Moving_Objects.get(i).getX()
										&& pship.x + (pship.image.getWidth() / 2) <= Moving_Objects.get(i).getX()
												+ (Moving_Objects.get(i).getBitmap().getWidth() / 2)) {

							if (Moving_Objects.get(i).getY() + (Moving_Objects.get(i).getBitmap().getHeight() / 2) >= pship.y
									&& Moving_Objects.get(i).getY()
											+ (Moving_Objects.get(i).getBitmap().getHeight() / 2) <= pship.y
											+ (pship.image.getHeight() / 2)
									|| pship.y + (pship.image.getHeight() / 2) >= Moving_Objects.get(i).getY()
											&& pship.y + (pship.image.getHeight() / 2) <= Moving_Objects
													.get(i).getY()
													+ (Moving_Objects.get(i).getBitmap().getHeight() / 2)) {
								// The crash sound plays on every tick the overlap lasts, even
								// after the boat is already marked crashed.
								if (crash != null){
									crash.start();
								}
								// A life is lost once per boat, and only for boats already fully
								// on screen; clearing mPath removes the boat's drawn line.
								if (!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface == true) {
									remaining_lives--;
									Moving_Objects.get(i).flgcrash = true;
									Moving_Objects.get(i).mPath.reset();
									pship.score_given = false;
								}

							}
						}
					} else if (draw_pirate2) {
						if (Moving_Objects.get(i).getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship2.x
								&& Moving_Objects.get(i).getX()
										+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) <= (pship2.x + (pship2.image
										.getWidth() / 2))
								|| pship2.x + (pship2.image.getWidth() / 2) >= Moving_Objects.get(i).getX()
										&& pship2.x + (pship2.image.getWidth() / 2) <= Moving_Objects.get(i)
												.getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2)) {

							if (Moving_Objects.get(i).getY() + (Moving_Objects.get(i).getBitmap().getHeight() / 2) >= pship2.y
									&& Moving_Objects.get(i).getY()
											+ (Moving_Objects.get(i).getBitmap().getHeight() / 2) <= pship2.y
											+ (pship2.image.getHeight() / 2)
									|| pship2.y + (pship2.image.getHeight() / 2) >= Moving_Objects.get(i)
											.getY()
											&& pship2.y + (pship2.image.getHeight() / 2) <= Moving_Objects
													.get(i).getY()
													+ (Moving_Objects.get(i).getBitmap().getHeight() / 2)) {
								if (crash != null)
									crash.start();
								if (!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface == true) {
									remaining_lives--;
									Moving_Objects.get(i).flgcrash = true;
									Moving_Objects.get(i).mPath.reset();
									pship2.score_given = false;
								}

							}
						}
					}

				}
				//PIRATE PATTERN
				
				if (score > temp_score) {
					// Re-arms the pirate trigger once the score passes temp_score.
					check_pirate = true;
				}
				// Fires at 50 or more when the score is 0 to 5 above a multiple of 50, once per
				// arming. At 52 a pirate appears and temp_score becomes 62; the next pirate needs
				// the score to pass 62 and then reach 100 to 105.
				if ((score % 50) >= 0 && (score % 50) <= 5 && check_pirate && score >= 50) {
					draw_pirate = true;
					check_pirate = false;
					temp_score = score + 10;
					// The two ships take turns, and setting update on the chosen one starts its
					// run.
					if (temp_pirate) {
						draw_pirate1 = true;
						draw_pirate2 = false;
						temp_pirate = false;
						pship.update = true;// some sort of messengering
											// regrading the pirateship object

					} else {
						draw_pirate1 = false;
						draw_pirate2 = true;
						temp_pirate = true;
						pship2.update = true; // some sort of messengering
												// regrading the pirateship
												// object

					}
				}
				//PIRATE PATTERN
				
				
				// treasure taken from a pirate ship gives bonus points
				if(score_up_pirate){
					// Cleared before the points are added, so one raise counts once.
					score_up_pirate = false;
					score += 5;
					trasure_text = true;
				}
				
				
				// Ranks are checked before warnings and crashes; movement and docking follow, then
				// extra lives.
				acheivment_logic();
				difficulties_setup_and_Crash_check();
				main_game_loop_logic();
				lifeIncrease();

				// The first treasure appears only on a tick when the score is exactly 5, which a
				// +2 step can skip over.
				if (score == 5 && draw_bonus_on5) {
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
					draw_bonus_on5 = false;
				}
				// Later treasures need the previous one vanished and started, and a score that is
				// a multiple of 15 above 1, such as 15, 30 or 45. Clearing start makes this block
				// wait until it is set again.
				if (bonus1.vanished && bonus1.start && (score % 15) == 0 && score > 1) {
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
				}

			}
		}

		

		/**
		 * Unlocks an OpenFeint achievement by id, only when a user is logged in. Failure shows a
		 * toast and sets the activity result to cancelled, success sets it to OK, and any
		 * exception is ignored.
		 */
		private void unlock_of_ach(String ach_n) {

			try {

				if (OpenFeint.isUserLoggedIn()) {
					Achievement achievement = new Achievement(ach_n);
					achievement.unlock(new Achievement.UnlockCB() {
						@Override
						public void onFailure(String exceptionMessage) {
							Toast.makeText(Map2DragMain.this, "Error (" + exceptionMessage + ") unlocking achievement.",
									Toast.LENGTH_SHORT).show();
							Map2DragMain.this.setResult(Activity.RESULT_CANCELED);
						}

						@Override
						public void onSuccess(boolean newUnlock) {
							Map2DragMain.this.setResult(Activity.RESULT_OK);
						}
					});
				}
			} catch (Exception e) {
			}
		}

		//check for achievements
		private void acheivment_logic(){
			//-------------------------check for achievements starts here-----------------------------------//
			
			
			if(current_ach == 0){
				// Only the rank after current_ach is tested: rank n + 1 needs a score of at least
				// 10 * (n + 1). A score that jumps from 0 to 35 earns one rank at once, and the
				// next two follow, each after the previous announcement ends.
				if(score >=10){
					//unlock achievement
					unlock_of_ach("1181772");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SEA MAN";
						//update shared preferences
						display_ach =true;
						// The new index is saved at once and read back. The rank carries over
						// between games, so a player already at rank 5 needs 60 points in a later
						// game for the next one.
						AchEditor.putInt("Ach", 1);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 1){
				if(score >=20){
					//unlock achievement
					unlock_of_ach("1181792");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "PETTY OFFICEER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 2);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 2){
				if(score >=30){
					//unlock achievement
					unlock_of_ach("1181802");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CHIEF PETTY OFFICER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 3);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 3){
				if(score >=40){
					//unlock achievement
					unlock_of_ach("1181812");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "WARRANT OFFICER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 4);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 4){
				if(score >=50){
					//unlock achievement
					unlock_of_ach("1181822");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SAILOR";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 5);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 5){
				if(score >=60){
					//unlock achievement
					unlock_of_ach("1181832");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP SAILOR";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 6);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 6){
				if(score >=70){
					//unlock achievement
					unlock_of_ach("1181842");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 7);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 7){
				if(score >=80){
					//unlock achievement
					unlock_of_ach("1181852");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 8);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 8){
				if(score >=90){
					//unlock achievement
					unlock_of_ach("1181862");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CORPORAL";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 9);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 9){
				if(score >=100){
					//unlock achievement
					unlock_of_ach("1181872");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CHIEF CORPORAL";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 10);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 10){
				if(score >=110){
					//unlock achievement
					unlock_of_ach("1181882");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MARINE MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 11);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 11){
				if(score >=120){
					//unlock achievement
					unlock_of_ach("1181892");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP LEADER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 12);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 12){
				if(score >=130){
					//unlock achievement
					unlock_of_ach("1181902");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 13);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 13){
				if(score >=140){
					//unlock achievement
					unlock_of_ach("1181912");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SEARGEANT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 14);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 14){
				if(score >=150){
					//unlock achievement
					unlock_of_ach("1181922");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SENIOR SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 15);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 15){
				if(score >=160){
					//unlock achievement
					unlock_of_ach("1181932");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "STAFF MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 16);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 16){
				if(score >=170){
					//unlock achievement
					unlock_of_ach("1181942");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "STAFF SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 17);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 17){
				if(score >=180){
					//unlock achievement
					unlock_of_ach("1181952");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 18);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 18){
				if(score >=190){
					//unlock achievement
					unlock_of_ach("1181982");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 19);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 19){
				if(score >=200){
					//unlock achievement
					unlock_of_ach("1188252");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "FLEET COMMANDOER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 20);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 20){
				if(score >=210){
					//unlock achievement
					unlock_of_ach("1188262");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "VICE COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 21);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 21){
				if(score >=220){
					//unlock achievement
					unlock_of_ach("1188272");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 22);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 22){
				if(score >=230){
					//unlock achievement
					unlock_of_ach("1188282");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "JUNIOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 23);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 23){
				if(score >=240){
					//unlock achievement
					unlock_of_ach("1188292");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 24);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 24){
				if(score >=250){
					//unlock achievement
					unlock_of_ach("1188302");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SENIOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 25);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 25){
				if(score >=260){
					//unlock achievement
					unlock_of_ach("1188312");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "FLEET CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 26);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 26){
				if(score >=270){
					//unlock achievement
					unlock_of_ach("1188322");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "VICE CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 27);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 27){
				if(score >=280){
					//unlock achievement
					unlock_of_ach("1188332");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "HARBOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 28);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 28){
				if(score >=290){
					//unlock achievement
					unlock_of_ach("1188352");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER PLANER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 29);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 29){
				if(score >=300){
					//unlock achievement
					unlock_of_ach("1188362");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP OWNER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 30);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			
			//-------------------------check for achievements ends here-----------------------------------//
		}

/**
 * Difficulty adjustments
 * 
 * This part adds boats to the list of moving objects
 */
private void difficulties_setup_and_Crash_check() {

	// Each pair of boats is visited once (j before in). Only boats on screen or holding a dock are
	// compared, so boats still entering can neither warn nor crash.
	for (int j = 0; j < Moving_Objects.size() - 1; j++) {
		if (Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1
				|| Moving_Objects.get(j).flgHarbor2) {
			for (int in = j + 1; in < Moving_Objects.size(); in++) {
				if (Moving_Objects.get(in).flgOnSurface || Moving_Objects.get(in).flgHarbor1
						|| Moving_Objects.get(in).flgHarbor2) {
					// The warning check runs before the crash check for the same pair.
					warningCheck(Moving_Objects.get(j),
							Moving_Objects.get(in));
					crashCheck(Moving_Objects.get(j),
							Moving_Objects.get(in));
				}
			}
		}
	}
	/**
	 * Collect treasure
	 */
	for (int i = 0; i < Moving_Objects.size(); i++)
		if (Moving_Objects.get(i).getX() >= bonus1.x - 10
				&& Moving_Objects.get(i).getX() <= bonus1.x
						+ bonus1.img1.getWidth() + 10
				&& Moving_Objects.get(i).getY() >= bonus1.y - 10
				&& Moving_Objects.get(i).getY() <= bonus1.y
						+ bonus1.img1.getHeight() + 10
				&& Moving_Objects.get(i).can_catch_treasure && bonus1.draw) {
			// A boat collects the treasure only when its route was drawn through it
			// (can_catch_treasure) and its position is within 10 px of the treasure image's box;
			// reset then hides the treasure.
			score = score + 5;
			bonus1.reset();
			trasure_text = true;
		}

	// Counts ticks toward the next spawn attempt.
	check++;
	// At gamespeed 1.5 spawn attempts come after 110 or 160 ticks; otherwise after 130 or 180. An
	// empty map forces an attempt at once.
	if (Map2Object.gamespeed == 1.5) {// At the higher speed boats are
										// added after fewer checks
		if (score > 10) {
			// The counter starts at 0, so the first tick after the score passes 10 raises
			// add_big_boats. After that it happens every 1500 ticks, about 50 seconds at 30 ticks
			// per second.
			if (bigboat_counter % 1500 == 0) {
				Log.d("BigBoat", "0Which Boat " + which_big_boat);
				add_big_boats = true;
			}
			// The counter wraps after passing 6000, so 6001 becomes 0 and the cycle starts again.
			if (bigboat_counter > 6000)
				bigboat_counter = 0;
			bigboat_counter++;
			Log.d("BigBoat", "0Counter" + bigboat_counter);
		}
		// The hard branch uses the shorter wait and the easy and normal branch the longer one.
		if (Options.difficulty_Level == "hard") {
			if (check > 110 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
			if (check > 160 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		}
	} else {
		if (score > 10) {
			if (bigboat_counter % 1500 == 0) {
				Log.d("BigBoat", "0Which Boat " + which_big_boat);
				add_big_boats = true;
			}
			if (bigboat_counter > 6000)
				bigboat_counter = 0;
			bigboat_counter++;
			Log.d("BigBoat", "0Counter" + bigboat_counter);
		}
		// Graded difficulty levels

		if (Options.difficulty_Level == "hard") {
			if (check > 130 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
			if (check > 180 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		}
	}
	// Each check matches an exact second of the play clock; seconds holds each value for many
	// ticks, so the cap is set on every tick of that second. Easy and normal reach 10 boats at
	// 3:00, and at 3:30 normal goes to 12 while easy stays at 10.
	if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
		if (minutes == 0 && seconds == 30)
			max = 3;
		if (minutes == 1 && seconds == 0)
			max = 6;
		else if (minutes == 1 && seconds == 30)
			max = 7;
		else if (minutes == 2 && seconds == 0)
			max = 8;
		else if (minutes == 2 && seconds == 30)
			max = 9;
		else if (minutes == 3 && seconds == 0)
			max = 10;
		else if (minutes == 3 && seconds == 30) {
			if (Options.difficulty_Level == "easy")
				max = 10;
			else if (Options.difficulty_Level == "normal")
				max = 12;
		}
	} else if (Options.difficulty_Level == "hard") {
		// The hard schedule steps every 20 seconds and reaches 13 boats at 2:20.
		if (minutes == 0 && seconds == 20)
			max = 3;
		if (minutes == 0 && seconds == 40)
			max = 5;
		else if (minutes == 1 && seconds == 0)
			max = 6;
		else if (minutes == 1 && seconds == 20)
			max = 7;
		else if (minutes == 1 && seconds == 40)
			max = 8;
		else if (minutes == 2 && seconds == 0)
			max = 9;
		else if (minutes == 2 && seconds == 20)
			max = 13;
	}
}	
        
        /**
         * Per tick: recompute which docks are held, then go through the boats to mark them on
         * screen, clear warnings of docking boats, finish arrivals, score and remove empty boats
         * that leave, and turn unloaded boats empty. A second pass moves the boats and routes
         * loaded boats that drift into a free dock.
         */
        private void main_game_loop_logic() {

            // Each parked yellow boat marks its own dock taken; every boat is looked at, and a
            // dock with no parked boat of its colour is free.
            yellow_harbor = true;
            yellow_harbor2 = true;
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == Map2Object.YELLOW_BOAT) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            yellow_harbor = false;
                        } else {
                            yellow_harbor2 = false;

                        }
                    }

                }

            }

            // Blue (BoatType 7) follows the same rule as yellow.
            blue_harbor = true;
            blue_harbor2 = true;
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == Map2Object.BLUE_BOAT) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            blue_harbor = false;
                        } else {
                            blue_harbor2 = false;
                        }
                    }
                }
            }

            // Green (BoatType 4) follows the same rule as yellow.
            green_harbor = true;
            green_harbor2 = true;
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == Map2Object.GREEN_BOAT) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            green_harbor = false;
                        } else {
                            green_harbor2 = false;
                        }

                    }
                }
            }


            // Indexed loop, because boats are removed from the list inside it.
            for (int i = 0; i < Moving_Objects.size(); i++) {
                Map2Object mObject = Moving_Objects.get(i);
                if (!mObject.flgOnSurface) {
                    // flgOnSurface is set once the image, taken as half its size either side of x
                    // and y, lies wholly inside the screen; nothing here clears it again.
                    if (mObject.getX() - mObject.getBitmap().getWidth() / 2 > 0f)
                        if (mObject.getX() + mObject.getBitmap().getWidth() / 2 < (screen_width + 0))
                            if (mObject.getY() - mObject.getBitmap().getHeight() / 2 > 0f)
                                if (mObject.getY() + mObject.getBitmap().getHeight() / 2 < (screen_height + 0))
                                    mObject.flgOnSurface = true;


                }
                if (mObject.flgParkingMode && mObject.warningObject != null) {
                    Map2Object theWarning = mObject.warningObject;
                    RemoveWarning(theWarning);
                    // removing the warning may shift the list, so take the boat at this index again
                    mObject = Moving_Objects.get(i);
                    mObject.warningObject = null;
                }
                // The yellow, green and blue blocks follow the same steps and differ in images and
                // exit angles.
                if (mObject.BoatType == Map2Object.YELLOW_BOAT) {
                    // A docking boat has arrived when x_index reaches the end of its routes. The
                    // path is cleared every tick after that, but the stopped sound, loaded image
                    // and parked flags are applied only once, guarded by flgParkingMode.
                    if (mObject.flgGoforParking)
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == Map2Object.YELLOW_BOAT)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(yellowBoatNormal);
                                    else
                                        mObject.setBitmap(bigyellow);

                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                    // flgParking1 true marks a boat still carrying cargo, the case where the
                    // loaded images are chosen. An empty boat scores when it leaves: past the
                    // right edge by its width, left of -25, or below height - 50. Small boats give
                    // 1 point and big ones 2.
                    if (!mObject.flgParking1) {
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (shipremoved != null) {
                                shipremoved.start();
                            }
                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }

                    } else {
                        // A docked boat unloads once unloadedCounter, advanced in Map2Object,
                        // reaches unload_counter_limit. It then shows its empty image, turns to
                        // its exit angle (110 or -110 degrees for yellow) and has its parking
                        // flags cleared. setTouched(true) holds it still until the player drags it
                        // out.
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == Map2Object.YELLOW_BOAT) {
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(yellowBoatparkedempty);
                                else
                                    mObject.setBitmap(bigyellowempty);
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(110);
                                else if (mObject.flgHarbor2)
                                    mObject.setAngle(-110);
                                if (landsound != null) {
                                    landsound.start();
                                }
                                mObject.setTouched(true);
                                mObject.no_stop_image = false;
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                }
                else if (mObject.BoatType == Map2Object.GREEN_BOAT) {
                    if (mObject.flgGoforParking)
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == Map2Object.GREEN_BOAT)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(greenBoatNormal);
                                    else
                                        mObject.setBitmap(biggreen);
                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                    if (!mObject.flgParking1) {
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (shipremoved != null) {
                                shipremoved.start();
                            }

                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }

                    } else {
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == Map2Object.GREEN_BOAT) {
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(greenBoatEmpty);
                                else
                                    mObject.setBitmap(biggreenempty);
                                // Green boats leave their docks at 90 and -90 degrees.
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(90);
                                else if (mObject.flgHarbor2)
                                    mObject.setAngle(-90);
                                if (landsound != null) {
                                    landsound.start();
                                }
                                mObject.setTouched(true);
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                } else if (mObject.BoatType == Map2Object.BLUE_BOAT) {
                    // Blue arrivals follow the same steps as yellow.
                    if (mObject.flgGoforParking) {
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == Map2Object.BLUE_BOAT)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(blueBoatNormal);
                                    else
                                        mObject.setBitmap(bigblue);
                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                        if (map == 2) {
                            if (mObject.getX() > BlueZoneX2 - 40) {
                                boolean flgParkingMode = mObject.flgParkingMode;
                            }
                        }
                    }
                    if (!mObject.flgParking1) {
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                            if (shipremoved != null) {
                                shipremoved.start();
                            }
                        }
                    } else {
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == Map2Object.BLUE_BOAT) {
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(blueBoatEmpty);
                                else
                                    mObject.setBitmap(bigblueempty);
                                // Blue boats leave at 62 degrees from the first dock and -82 from
                                // the second.
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(62);
                                else if (mObject.flgHarbor2) {
                                    mObject.setAngle(-82);
                                }
                                if (landsound != null) {
                                    landsound.start();
                                }
                                mObject.setTouched(true);
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                }

            }// for each mObject - main game loop
            // Movement pass. A boat that is touched and not crashed holds still; every other boat,
            // wrecks included, is moved by update.
            for (int i = 0; i < Moving_Objects.size(); i++) {
                Map2Object mObject = Moving_Objects.get(i);
                if (mObject.isTouched() && !mObject.flgcrash) {

                } else
                    mObject.update(screen_width, screen_height);

                // Auto docking applies only to loaded boats when the Settings option is on, the
                // boat is not held (should_i_add_auto_points is false from pick-up to release),
                // and it is not anchored.
                if (mObject.flgParking1 && Settings.auto_parking && mObject.should_i_add_auto_points && !mObject.flag_anhor) {
                    if (mObject.BoatType == Map2Object.YELLOW_BOAT) {
                        // The first dock needs its trigger box, a free dock and the harbor
                        // unlocked. The second dock needs only its box, widened by 10 px, and a
                        // free dock.
                        if (!mObject.flgGoforParking && mObject.getX() >= tempZone1X1 && mObject.getX() <= tempZone1X2
                                && mObject.getY() >= tempZone1Y1 && mObject.getY() <= tempZone1Y2 && yellow_harbor && yellow_harbor_unlocked) {
                            // parking # 1
                            mObject.flgHarbor1 = true;
                            // The route is replaced with the dock's fixed waypoints, and x_index 0
                            // restarts route following from the first one.
                            mObject.routes.clear();
                            mObject.x_index = 0;
                            if (runway1 != null) {
                                runway1.start();
                            }
                            // parking   
                            RouteNates tmpR1 = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
                            mObject.routes.add(tmpR1);
                            RouteNates tmpR2 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            // The last waypoint repeats the one before it.
                            RouteNates tmpR3 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            mObject.routes.add(tmpR3);
                            // A solid line and flgGoforParking mark the boat as docking, which
                            // also keeps this block and the drag handler from routing it again.
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            // With touched cleared, the movement pass moves the boat along the new
                            // route.
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;

                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= (tempZone2X1 - 10) && mObject.getX() <= (tempZone2X2 + 10)
                                && mObject.getY() >= (tempZone2Y1 - 10) && mObject.getY() <= (tempZone2Y2 + 10) && yellow_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }


                            // The harbor-choice flags record the second dock; the boat's own flags
                            // decide its exit angle later.
                            yellowHarbor2 = true;
                            yellowHarbor1 = false;
                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;

                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // build the routes

                            RouteNates tmpR0 = new RouteNates((int) (.2482 * width), (int) (.6955 * height));
                            mObject.routes.add(tmpR0);
                            RouteNates tmpR1 = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            RouteNates tmpR3 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;


                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;

                        }
                    }
                    else if (mObject.BoatType == Map2Object.BLUE_BOAT) {// blue
                        // Same rules as yellow: the first dock needs the unlock flag, the second
                        // does not.
                        if (!mObject.flgGoforParking && mObject.getX() >= blue_tempZone1X1 && mObject.getX() <= blue_tempZone1X2
                                && mObject.getY() >= blue_tempZone1Y1 && mObject.getY() <= blue_tempZone1Y2 && blue_harbor && blue_harbor_unlocked) {
                            // parking # 1
                            if (runway1 != null) {
                                runway1.start();
                            }
                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // parking   
                            RouteNates tmpR1 = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
                            mObject.routes.add(tmpR1);
                            Log.d("AutoPath", "1");
                            RouteNates tmpR2 = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            Log.d("AutoPath", "2");
                            // The final blue waypoint is 5 px up and left of the second berth
                            // point.
                            RouteNates tmpR3 = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
                            mObject.routes.add(tmpR3);
                            Log.d("AutoPath", "1");
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                            blueHarbor1 = true;
                            mObject.flgHarbor1 = true;
                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= blue_tempZone2X1 && mObject.getX() <= blue_tempZone2X2
                                && mObject.getY() >= blue_tempZone2Y1 && mObject.getY() <= blue_tempZone2Y2 && blue_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }

                            blueHarbor2 = true;
                            blueHarbor1 = false;
                            mObject.routes.clear();
                            mObject.x_index = 0;

                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;
                            // Approach point for the second blue dock, (600, 318) on an 800 by 480
                            // screen.
                            RouteNates tmpR0 = new RouteNates((int) (.7505 * width), (int) (.6644 * height));
                            mObject.routes.add(tmpR0);

                            // build the routes
                            RouteNates tmpR1 = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            RouteNates tmpR3 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;

                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                        }

                    }
                    else if (mObject.BoatType == Map2Object.GREEN_BOAT) {// green
                        // Same rules as yellow for the green docks.
                        if (!mObject.flgGoforParking && mObject.getX() >= green_tempZone1X1 && mObject.getX() <= green_tempZone1X2
                                && mObject.getY() >= green_tempZone1Y1 && mObject.getY() <= green_tempZone1Y2 && green_harbor && green_harbor_unlocked) {
                            // parking # 1
                            if (runway1 != null) {
                                runway1.start();
                            }
                            greenHarbor1 = true;
                            mObject.flgHarbor1 = true;

                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // parking   
                            RouteNates tmpR1 = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
                            // Berth points are offset 4 px to the left, then right, then left of
                            // the dock's points.
                            mObject.routes.add(tmpR1);
                            RouteNates tmpR2 = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            RouteNates tmpR3 = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                            greenHarbor1 = true;
                            mObject.flgHarbor1 = true;
                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= (green_tempZone2X1 - 10) && mObject.getX() <= (green_tempZone2X2 + 10)
                                && mObject.getY() >= (green_tempZone2Y1 - 10) && mObject.getY() <= (green_tempZone2Y2 + 10) && green_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }

                            greenHarbor2 = true;
                            greenHarbor1 = false;
                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;
                            mObject.routes.clear();
                            mObject.x_index = 0;
                            // build the routes

                            RouteNates tmpR0 = new RouteNates((int) (.5011 * width), (int) (.6955 * height));
                            mObject.routes.add(tmpR0);

                            RouteNates tmpR1 = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            RouteNates tmpR3 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;

                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                        }

                    }
                }
            }
        }

		// Grants an extra life for every 30 points; ends the game once no lives remain
		public void lifeIncrease() {
			// Example: at score 61 with life_increse_on 30, 61 - 30 = 31 is at least 30, so a life
			// is added and life_increse_on becomes 60. A jump of more than 30 points is paid out
			// one life per tick.
			if (score - life_increse_on >= 30) {
				life_increse_on += 30;
				remaining_lives++;
				show_bonus_img = true;
				if (bonusS != null) {
					bonusS.start();
				}
			}
			// Below zero the thread enters its crash state: it stops calling updatePhysics and
			// counts crash ticks, ending the game at tick 50 when no extra chances remain.
			if (remaining_lives < 0) {

				_thread.crashCounter = 0;
				flgPause = true;
				_thread.flgIsCrashed = true;
			}

		}

		/**
		 * Adds at most one boat per call, and only while the list is below the cap max.
		 */
		private void addBoats() {
			if (Moving_Objects.size() < max) {
				// direction 0 or 1 enters from the left at x -150 or -200, and 2 or 3 from the
				// right at width + 200, all at height / 2 + 50. The arrival notice is placed 50 px
				// inside the entry edge.
				direction = rand2.nextInt(4);
				boat_type = rand.nextInt(3);

				if (direction == 0 && predir != 0) {
					predir = direction;
					mX = -150;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;

				}

				else if (direction == 1 && predir != 1) {
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
				}

				else if (direction == 2 && predir != 2) {
					predir = direction;
					mX = width + 200;
					mY = height / 2 + 50;
					Xf = 0;
					Yf = height / 2 + 50;
					Arrivalx = width - 50;
					Arrivaly = (int) mY;
				}

				else if (direction == 3 && predir != 3) {
					predir = direction;
					mX = width + 200;
					mY = height / 2 + 50;
					Xf = 0;
					Yf = height / 2;
					Arrivalx = width - 50;
					Arrivaly = (int) mY;
				}
				else if(elsedirection ==0){
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
					elsedirection++;

				}else if(elsedirection ==1){
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
					elsedirection--;
				}

				// A pending big boat takes this spawn in place of a small one, with colours in the
				// order yellow, blue, green.
				if (add_big_boats) {
					Log.d("BigBoat", "0in true");
					if (which_big_boat == 1) {
						Map2Object obj = new Map2Object(bigyellow, effect1, effect2, mX, mY, Xf, Yf, Map2Object.YELLOW_BOAT, bigyellow, bigyellowempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 2;
						Log.d("BigBoat", "Added Yellow");
					} else if (which_big_boat == 2) {
						Map2Object obj = new Map2Object(bigblue, effect1, effect2, mX, mY, Xf, Yf, Map2Object.BLUE_BOAT, bigblue, bigblueempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 3;
						Log.d("BigBoat", "Added Blue");
					} else if (which_big_boat == 3) {
						Map2Object obj = new Map2Object(biggreen, effect1, effect2, mX, mY, Xf, Yf, Map2Object.GREEN_BOAT, biggreen, biggreenempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 1;
						Log.d("BigBoat", "Added Green");

					}

					add_big_boats = false;
				} else {
					// Counts every boat of each colour, big ones included.
					int x = boat_color(Map2Object.YELLOW_BOAT);
					int y = boat_color(Map2Object.GREEN_BOAT);
					int z = boat_color(Map2Object.BLUE_BOAT);

					// A small boat of the random colour is added only while fewer than two of that
					// colour are on the map; otherwise this call adds nothing.
					if (boat_type == 0) {
						if (x < 2) {
							Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.YELLOW_BOAT, yellowBoatNormal,
									yellowBoatparkedempty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}
					} else if (boat_type == 1) {
						if (y < 2) {
							Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.GREEN_BOAT, greenBoatNormal,
									greenBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}
					} else if (boat_type == 2) {
						if (z < 2) {
							Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.BLUE_BOAT, blueBoatNormal,
									blueBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}

					} else {
						if (x < y && x < z) {
							Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.YELLOW_BOAT, yellowBoatNormal,
									yellowBoatparkedempty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else if (y < x && y < z) {
							Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.GREEN_BOAT, greenBoatNormal,
									greenBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else if (z < x && z < y) {
							Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.BLUE_BOAT, blueBoatNormal,
									blueBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else {
							if (boat_type == 2) {
								Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.BLUE_BOAT, blueBoatNormal,
										blueBoatEmpty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							} else if (boat_type == 1) {
								Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.GREEN_BOAT, greenBoatNormal,
										greenBoatEmpty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							} else {
								Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, Map2Object.YELLOW_BOAT, yellowBoatNormal,
										yellowBoatparkedempty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							}
						}
					}

				}
			}
		}

		// Counts the moving boats of the given type
		private int boat_color(int boat) {
			int return_value = 0;
			for (int i = 0; i < Moving_Objects.size(); i++) {
				if (Moving_Objects.get(i).BoatType == boat) {
					return_value++;
				}
			}
			return return_value;
		}

		/**
		 * Returns the first boat in list order under the touch, skipping boats that are docking or
		 * still entering, or null. The chosen boat is stopped and its route cleared so that a new
		 * one can be drawn.
		 */
		private Map2Object GetTouchedObject(float eventX, float eventY) {
			Map2Object objTouched = null;

			for (int i = 0; i < Moving_Objects.size(); i++) {
				if (!Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).flgOnSurface) {
					float x = Moving_Objects.get(i).getX();
					float y = Moving_Objects.get(i).getY();
					Bitmap bitmap = Moving_Objects.get(i).getBitmap();

					// Hit test against the bitmap bounds with a 20px margin
					if (eventX >= (x - (bitmap.getWidth() / 2) - 20) && eventX <= (x + (bitmap.getWidth() / 2) + 20)
							&& eventY >= (y - (bitmap.getHeight() / 2) - 20) && eventY <= (y + (bitmap.getHeight() / 2) + 20)) {
						objTouched = Moving_Objects.get(i);
						objTouched.setTouched(true);
						objTouched.setAnchor();
						objTouched.x_index = 0;
						objTouched.routes.clear();
						objTouched.direction_changed_by_boundaries = false;
						objTouched.can_catch_treasure = false;
						// Auto docking leaves the boat alone while it is held; ACTION_UP allows it
						// again.
						objTouched.should_i_add_auto_points = false;
						objTouched.temp_angle = true;

						// A loaded boat lights its colour's dock markers; an empty one shows the
						// exit markers.
						if (objTouched.flgParking1) {
							if (objTouched.BoatType == Map2Object.YELLOW_BOAT) {
								yellowmark = true;
							} else if (objTouched.BoatType == Map2Object.GREEN_BOAT) {
								greenmark = true;
							} else {
								bluemark = true;
							}
						} else {
							exit_mark = true;
						}
						break;

					}
				}
			}

			return objTouched;
		}

		/**
		 * Runs on the UI thread while the game thread reads the same boats. A press picks a boat
		 * and handles the buttons, a move adds route points or routes the boat into a dock, and a
		 * lift lets the boat go. The method always returns true, so the view receives the whole
		 * gesture.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent evnt)
		{

			if(evnt.getAction()==MotionEvent.ACTION_DOWN)
			{

				down_mX = evnt.getX();
				down_mY = evnt.getY();


				// Every press starts the glow at the touch point, whether or not a boat is hit.
				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;


				Log.d("Touch"," "+down_mX+" "+down_mY);
				// The pause button takes the right 120 px of the bottom 75 px and works only while
				// the game is unpaused.
				if((down_mX < width && down_mX > width-120 ) 
						&& (down_mY > screen_height-75   && down_mY < screen_height ) && flgPause == false)
				{
					alert.show();
					flgPause = true;
					if(backgroundSound!=null)
						backgroundSound.pause();

				}

				// Yellow lock hot spot: 58% to 95% of the width and 15% to 25% of the height. A
				// tap there while yellow is locked starts the ad flow and records the harbor; this
				// test runs even while paused.
				if(down_mX   >= 0.5800* width && down_mX <= 0.9500* width && down_mY >= 0.1500* height && down_mY <= 0.2500* height && yellow_harbor_unlocked ==false)
				{
					add_handeler.sendEmptyMessage(0);
					harbor_unlocker=1;   
				}

				// Blue lock hot spot: 10.45% to 20.7% of the width and 15% to 25% of the height.
				if(down_mX   >= 0.1045* width && down_mX <= 0.2070* width)
				{   
					Log.d("Testing"," X Blue Clicked");
					if( down_mY >= 0.1500* height && down_mY <= 0.2500* height)
					{
						Log.d("Testing"," Y Blue Clicked");
						if( blue_harbor_unlocked ==false)
						{
							add_handeler.sendEmptyMessage(0);
							harbor_unlocker=2;  
							Log.d("Testing","Blue Clicked");
						}
					}



				}


				// Green lock hot spot: 40% to 50.7% of the width and 10% to 20% of the height.
				if(down_mX   >= 0.4000* width && down_mX <= 0.5070* width )
				{
					Log.d("Testing"," X Green Clicked");
					if(  down_mY >= 0.1000* height && down_mY <= 0.2000* height )
					{
						Log.d("Testing"," Y Green Clicked");
						if( green_harbor_unlocked == false)
						{
							add_handeler.sendEmptyMessage(0);
							harbor_unlocker=3; 
							Log.d("Testing","Green Clicked");  
						}
					}

				}


				// Buttons and boat picking work only while the game is unpaused.
				if(flgPause == false) 
				{

					// The top-right 75 by 75 px box flips between the two speed settings.
					if(down_mX > screen_width-75  && down_mX < screen_width &&  down_mY< 75   &&  GameSpeed  == true)
					{ 
						GameSpeed = false;
						Map2Object.gamespeed =1.5;
					}

					else  if(down_mX > screen_width-75  && down_mX < screen_width &&  down_mY< 75   &&  GameSpeed  == false)
					{   
						GameSpeed = true;
						Map2Object.gamespeed =2.5;
					}

					// The remove-ad area runs from width / 2 - 13 to width / 2 plus the button
					// width plus 13, along the bottom edge.
					if(down_mX >= (width/2)-13 && down_mX <= width/2+remove_Add.getWidth()+13 
							&&  down_mY <= height && down_mY >= height-remove_Add.getHeight())
					{
						flgPause = true;
						String url = "market://details?id=com.example.paidversion";

						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}

					lineX=down_mX;
					lineY=down_mY;
					// Picking a boat also clears its old route and anchors it.
					objTouched=GetTouchedObject(down_mX, down_mY);

				}
				if(objTouched!=null)
				{
					if(objTouched.flgcrash==false)
					{
						// Each press toggles shuold_i_update; a drag of 15 px or more later sets
						// it back to true.
						if(objTouched.shuold_i_update==true)
							objTouched.shuold_i_update=false;
						else
						{
							objTouched.shuold_i_update=true;					
						}
						objTouched.x_index=0;
						objTouched.n=0;
						objTouched.flgGoforParking=false;
						objTouched.flglandmsg=false;
						objTouched.flgNotMOVE_ON_LINE=true;//for checking the boat will be moving through mouse or by itself
						objTouched.flgDrawLine=false;
						// A new dashed path starting at the finger and an empty route list are
						// ready for the drawing.
						objTouched.mPath=new Path();
						objTouched.mPaint.setStrokeWidth(5);
						objTouched.mPaint.setPathEffect(objTouched.dashPath);
						objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
						objTouched.routes=new ArrayList<RouteNates>();

						// Picking up a parked boat clears its parked flag. routes was just
						// replaced, so it is empty here; an unloaded boat gets fixed waypoints
						// leading out of its dock, and that dock is marked free.
						if (objTouched.flgParked==true)
						{objTouched.flgParked=false;
						if(objTouched.flgParking1==false && objTouched.routes.isEmpty())
						{
							if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
							{ 
								if(objTouched.flgHarbor1)
								{
									/***
									 * adding add paths of harbor1 to yellow boat
									 */


									RouteNates obj5 =new RouteNates(tempParkingZone1X1+3, tempParkingZone1Y1+10);
									objTouched.routes.add(obj5);
									Log.d("path1 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj4 =new RouteNates(tempParkingZone1X1,tempParkingZone1Y1+11);
									objTouched.routes.add(obj4);
									Log.d("path2 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj3 =new RouteNates(tempParkingZone1X1-3, tempParkingZone1Y1+12);
									objTouched.routes.add(obj3);
									Log.d("path3 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj2 =new RouteNates(tempParkingZone1X1,tempParkingZone1Y1+20);
									objTouched.routes.add(obj2);
									Log.d("path4 for yellow added","rrrrrrrrrrrrrr");
									yellow_harbor =true;          
								}
								else if(objTouched.flgHarbor2)
								{
									/****
									 * paths of harbor2 to add to yellow boat
									 */
									yellow_harbor2=true;

									// Exit points for the second yellow dock run upward, for
									// example (209, 359), (195, 319) and (190, 305) on an 800 by
									// 480 screen.
									RouteNates obj =new RouteNates((int) (0.2622* width),(int)(0.7487999999999999* height) );
									objTouched.routes.add(obj);

									RouteNates obj1 =new RouteNates((int)(0.2447* width),(int)(0.6666* height));
									objTouched.routes.add(obj1);

									RouteNates obj2 =new RouteNates( (int) (0.2377* width),(int)(0.6355* height));
									objTouched.routes.add(obj2);

								}
							}

							if(objTouched.BoatType==Map2Object.GREEN_BOAT)
							{
								if(objTouched.flgHarbor1)
								{
									/****
									 * paths of harbor1 to add to green boat
									 */

									green_harbor=true;
									RouteNates obj =new RouteNates((int) (0.46130000000000004* width),(int)(0.2666* height) );
									objTouched.routes.add(obj);

									RouteNates obj1 =new RouteNates((int) (0.46130000000000004* width),(int)(0.27440000000000003* height));
									objTouched.routes.add(obj1);

									RouteNates obj2 =new RouteNates((int) (0.46130000000000004* width),(int)(0.2844* height));
									objTouched.routes.add(obj2);
									Log.d("Yes", "In add");


								}
								// A plain if here, unlike the else-if used for the other colours.
								if(objTouched.flgHarbor2)
								{
									green_harbor2 =true;
									RouteNates obj2 =new RouteNates((int) (0.5023* width),(int)(0.7088* height));
									objTouched.routes.add(obj2);

									RouteNates obj3 =new RouteNates((int) (0.5021* width),(int)(0.6644* height));
									objTouched.routes.add(obj3);

									RouteNates obj4 =new RouteNates((int) (0.5019* width),(int)(0.6043999999999999* height));
									objTouched.routes.add(obj4);
								}
							}

							if(objTouched.BoatType==Map2Object.BLUE_BOAT)
							{  
								if(objTouched.flgHarbor1)
								{
									/****
									 * paths of harbor1 to add to blue boat
									 */
									RouteNates obj0 =new RouteNates(blue_tempParkingZone1X2+10,blue_tempParkingZone1Y2+20);
									objTouched.routes.add(obj0);
									Log.d("blue1","path added to blue");

									RouteNates obj4 =new RouteNates(blue_tempParkingZone1X2+14,blue_tempParkingZone1Y2+30);
									objTouched.routes.add(obj4);
									Log.d("blue1","path added to blue");
									blue_harbor =true;



								}
								else if(objTouched.flgHarbor2)
								{

									blue_harbor2 =true;
									RouteNates obj2 =new RouteNates((int) (0.7495* width),(int)(0.6555* height));
									objTouched.routes.add(obj2);

									RouteNates obj3 =new RouteNates((int) (0.7495* width),(int)(0.6344* height));
									objTouched.routes.add(obj3);

									RouteNates obj4 =new RouteNates((int) (0.7495* width),(int)(0.6043999999999999* height));
									objTouched.routes.add(obj4);
								}
							}
						}}
					}
				}
			}

			else if(evnt.getAction()==MotionEvent.ACTION_MOVE)
			{
				// The move position is used for route points and for the dock trigger tests below.
				float x = evnt.getX();
				float y = evnt.getY();

				x_index=0;

				// Distance from the press point. Moves shorter than 5 px on both axes are ignored
				// below.
				float dx = Math.abs(evnt.getX()-down_mX);
				float dy = Math.abs(evnt.getY()-down_mY);



				try
				{
					// && binds tighter than ||, so this reads dx >= 15, or dy >= 15 with a held
					// boat; any exception here is caught and ignored.
					if( dx >=15 || dy >=15 && objTouched!=null)
					{
						if(objTouched.shuold_i_update==false)
							objTouched.shuold_i_update=true;
					}
				}
				catch(Exception e)
				{
				}


				if( dx >=5 || dy >=5)
				{


					// Dragging a loaded boat clears its anchor and shows its moving image.
					if(objTouched!=null && objTouched.flgParking1==true)
					{
						objTouched.flag_anhor=false;
						if( objTouched.BoatType==Map2Object.YELLOW_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatNormal);
								else
									objTouched.setBitmap(bigyellow);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatEmpty);
								else
									objTouched.setBitmap(bigyellowempty);
							}
						}

						else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatNormal);
								else
									objTouched.setBitmap(biggreen);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatEmpty);
								else
									objTouched.setBitmap(biggreenempty);
							}     

						}

						else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatNormal);
								else
									objTouched.setBitmap(bigblue);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatEmpty);
								else
									objTouched.setBitmap(bigblueempty);

							}
						}

					}
					if(objTouched!=null)
					{
						if(objTouched.flgcrash==false)
						{		
							// Moving within 10 px of the treasure's box lets this boat collect it
							// later.
							if(evnt.getX()>=bonus1.x-10 && evnt.getX()<=bonus1.x+bonus1.img1.getWidth()+10 && evnt.getY()>=bonus1.y-10 && evnt.getY()<=bonus1.y+bonus1.img1.getHeight()+10)
								objTouched.can_catch_treasure=true;




							if(objTouched.flgParking1)
							{

								RouteNates obj=new RouteNates((int)evnt.getX(),(int)evnt.getY());

								// Points inside a dock's widened zone are not added, so the drawn
								// line stops short of the dock and the dock's own waypoints take
								// over.
								if(in_range_coordinates(objTouched,obj)==true)
								{  
									objTouched.routes.add(obj);
								}
								// On the first move after pick-up the boat is still touched, so Xf
								// and Yf take the finger position; the boat is then released to
								// follow its route.
								if(objTouched.isTouched())
								{
									objTouched.Xf=x;
									objTouched.Yf=y;
									objTouched.flgdelta=true;
								}

								objTouched.setTouched(false);
								if(objTouched != null)
								{
									if(objTouched.BoatType == Map2Object.YELLOW_BOAT)
									{

										// Dragging a loaded yellow boat into the first dock's
										// trigger box, when that harbor is unlocked, routes it
										// into the dock.
										if(objTouched.flgGoforParking==false && x>=tempZone1X1 && x<=tempZone1X2 && y>=tempZone1Y1 && y<=tempZone1Y2 && yellow_harbor_unlocked == true)
										{
											if(runway1!=null)
												runway1.start();

											yellowHarbor1=true;
											yellowHarbor2=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											yellow_harbor=false;
											RouteNates obj2=new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;

											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											// Clearing objTouched makes the rest of this gesture
											// ignored, and the boat follows the dock route alone.
											objTouched=null;
										}


										else if(objTouched.flgGoforParking==false && x>=tempZone2X1-10 && x<=tempZone2X2+10 && y>=tempZone2Y1-10 && y<=tempZone2Y2+10)
										{
											// The second dock is marked taken at once, before
											// main_game_loop_logic sees the boat parked.
											yellow_harbor2 =false;
											if(runway1!=null)
												runway1.start();

											yellowHarbor2=true;
											yellowHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;

											// Same approach point as the auto route for the second
											// yellow dock.
											RouteNates obj1 =new RouteNates( (int) (0.2482* width),(int)(0.6955* height));

											objTouched.routes.add(obj1);

											RouteNates obj2=new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(tempParkingZone2X2, tempParkingZone2Y2+5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}

									}

									// The green and blue tests run only if no earlier test
									// released the boat.
									if(objTouched != null && objTouched.BoatType == Map2Object.GREEN_BOAT)
									{   
										if(objTouched.flgGoforParking==false && x>=green_tempZone1X1 && x<=green_tempZone1X2 && y>=green_tempZone1Y1 && y<=green_tempZone1Y2 && green_harbor_unlocked == true)
										{   
											if( runway1!=null)
												runway1.start();

											greenHarbor1=true;
											greenHarbor2=false;
											green_harbor=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											RouteNates obj2=new RouteNates(green_tempParkingZone1X1-4, green_tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(green_tempParkingZone1X2+4, green_tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(green_tempParkingZone1X2-4, green_tempParkingZone1Y2);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;


											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;

										}
										else if(objTouched.flgGoforParking==false && x>=green_tempZone2X1-10 && x<=green_tempZone2X2+10 && y>=green_tempZone2Y1-10 && y<=green_tempZone2Y2+10)
										{
											if( runway1!=null)
												runway1.start();

											greenHarbor2=true;
											greenHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;
											green_harbor2=false;

											RouteNates obj1 =new RouteNates( (int) (0.5011* width),(int)(0.6955* height));
											objTouched.routes.add(obj1);

											RouteNates obj2=new RouteNates(green_tempParkingZone2X1-4, green_tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(green_tempParkingZone2X2+4, green_tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(green_tempParkingZone2X2+4, green_tempParkingZone2Y2+5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;									
											objTouched.flgNotMOVE_ON_LINE=false;								
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
									}
									if(objTouched != null && objTouched.BoatType == Map2Object.BLUE_BOAT)
									{  
										if(objTouched.flgGoforParking==false && x>=blue_tempZone1X1 && x<=blue_tempZone1X2 && y>=blue_tempZone1Y1 && y<=blue_tempZone1Y2 && blue_harbor_unlocked == true)
										{   
											if(runway1!=null)
												runway1.start();

											blueHarbor1=true;
											blue_harbor=false;
											blueHarbor2=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											RouteNates obj2=new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(blue_tempParkingZone1X2-5, blue_tempParkingZone1Y2-5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;

											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
										else if(objTouched.flgGoforParking==false && x>=blue_tempZone2X1 && x<=blue_tempZone2X2 && y>=blue_tempZone2Y1 && y<=blue_tempZone2Y2)
										{
											if(runway1!=null)
												runway1.start();

											blueHarbor2=true;
											blueHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;
											blue_harbor2=false;
											RouteNates obj1 =new RouteNates( (int) (0.7505* width),(int)(0.6644* height));
											objTouched.routes.add(obj1);

											RouteNates obj2=new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2+3);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
									}
									// A loaded boat dragged within 70 px of the bottom or 100 px
									// of the top is let go to follow its route.
									if(objTouched!=null && (y>screen_height-70|| y<100)&&objTouched.flgGoforParking==false)
									{
										objTouched.mPaint.setPathEffect(null);

										if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(yellowBoatNormal);
												else
													objTouched.setBitmap(bigyellow);
											}
											else
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(yellowBoatEmpty);

												objTouched.setBitmap(bigyellowempty);
											}
										}
										else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(greenBoatNormal);
												else
													objTouched.setBitmap(biggreen);
											}
											else
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(greenBoatEmpty);
												else
													objTouched.setBitmap(biggreenempty);
											}
										}

										else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(blueBoatNormal);
												else
													objTouched.setBitmap(bigblue); 
											}
											else
											{	
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(blueBoatEmpty);
												else
													objTouched.setBitmap(bigblueempty);  
											}
										}

										objTouched.flgdelta=true;
										objTouched.flgNotMOVE_ON_LINE=false;
										objTouched.flgDrawLine=true;
										objTouched.setTouched(false);
										objTouched=null;
									}

								}
							}
							else
							{
								// For empty boats the first 31 move points are filtered. Near a
								// first dock, only points more than 40 px below its berth point
								// are kept. Otherwise a point is kept only when it is more than 50
								// px above the second dock's berth and more than 20 px to the side
								// of it. After that every point is added.
								if(objTouched.counter__index<=30)
								{
									Log.d("Pointss","In if");
									objTouched.counter__index++;

									if(objTouched.flgHarbor1)
									{
										RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
										if(objTouched.BoatType==Map2Object.YELLOW_BOAT )
										{
											if(evnt.getY() > tempParkingZone1Y1+40)
												objTouched.routes.add(obj);
										}
										else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
										{
											if(evnt.getY() > green_tempParkingZone1Y1+40)
												objTouched.routes.add(obj);
										}
										if(objTouched.BoatType==Map2Object.BLUE_BOAT)
										{
											if(evnt.getY() > blue_tempParkingZone1Y2+40)
												objTouched.routes.add(obj);
										}

									}
									else
									{
										RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
										if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
										{     if(evnt.getY() < tempParkingZone2Y1-50)
										{
											if(!((evnt.getX()>= tempParkingZone2X1-20) && (evnt.getX()< tempParkingZone2X2+20)))
												objTouched.routes.add(obj);
										}
										}


										else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
										{  
											if(evnt.getY() < green_tempParkingZone2Y1-50)
											{ 
												if(!((evnt.getX() > green_tempParkingZone2X1-20) && (evnt.getX() < green_tempParkingZone2X2+20)))

													objTouched.routes.add(obj);
											}
										}
										if(objTouched.BoatType==Map2Object.BLUE_BOAT)
										{
											if(evnt.getY() < blue_tempParkingZone2Y2-50)
											{
												if(!((evnt.getX() > blue_tempParkingZone2X1-20) && (evnt.getX() < blue_tempParkingZone2X2+20)))
													objTouched.routes.add(obj);

											}
										}

									}
								}
								else
								{
									Log.d("Pointss","In else");
									RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
									objTouched.routes.add(obj);
								}

								// On the first move the boat heads for the first route point.
								if(objTouched.isTouched())
								{

									if(objTouched.routes.isEmpty()!=true)
									{
										objTouched.Xf=objTouched.routes.get(0).posX;
										objTouched.Yf=objTouched.routes.get(0).posY;
										objTouched.flgdelta=true;
									}
								}
								objTouched.setTouched(false);
								if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
								{
									if(!objTouched.routes.isEmpty())
										flgYellowHarborBusy = false;
								}
								else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
								{
									if(!objTouched.routes.isEmpty())
										flgGreenHarborBusy = false;
								}
								else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
								{
									if(!objTouched.routes.isEmpty())
										flgBlueHarborBusy = false;
								}

								// An empty boat dragged within 50 px of the bottom or 70 px of the
								// top is let go with its empty image and follows its route off the
								// map.
								if(y>screen_height-50|| y<70)
								{
									objTouched.mPaint.setPathEffect(null);				
									if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(yellowBoatEmpty);
										else
											objTouched.setBitmap(bigyellowempty);
									}
									else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(greenBoatEmpty);
										else
											objTouched.setBitmap(biggreenempty);
									}

									else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(blueBoatEmpty);
										else
											objTouched.setBitmap(bigblueempty);
									}
									objTouched.flgdelta=true;
									objTouched.flgNotMOVE_ON_LINE=false;
									objTouched.flgDrawLine=true;
									objTouched.setTouched(false);
									objTouched=null;
								}

							}

						}  
					}

				}

			}

			else if(evnt.getAction()==MotionEvent.ACTION_UP)
			{
				// Lifting the finger turns off all dock and exit markers.
				if(yellowmark)
					yellowmark = false;
				if(greenmark)
					greenmark = false;
				if(bluemark)
					bluemark = false;
				if(exit_mark)
					exit_mark = false;

				x_index=0;
				if(objTouched!=null)
				{
					if(objTouched.flgcrash==false)
					{
						// Every lift sets shuold_i_update back to true.
						objTouched.shuold_i_update=true;
						if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatNormal);
								else
									objTouched.setBitmap(bigyellow);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatEmpty);
								else
									objTouched.setBitmap(bigyellowempty);
							}
						}

						else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatNormal);
								else
									objTouched.setBitmap(biggreen);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatEmpty);
								else
									objTouched.setBitmap(biggreenempty);
							}
						}

						else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatNormal);
								else
									objTouched.setBitmap(bigblue);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatEmpty);
								else
									objTouched.setBitmap(bigblueempty);
							}
						}

						objTouched.flgNotMOVE_ON_LINE=false;
						objTouched.flgDrawLine=true;
						msg=" ";
						msgcounter=0;
						objTouched.flglandmsg=false;
						objTouched.mPaint.setPathEffect(null);

						// touched is still true only if no move released the boat. An anchored
						// boat that was tapped without dragging stays put and shows its stopped
						// image; otherwise it is let go.
						if(objTouched.isTouched() && objTouched.flag_anhor==true)
						{
							if(shipstopped!=null)
								shipstopped.start();

							if(objTouched.flgParking1)
							{
								if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(yellowBoatStopped);
									else
										objTouched.setBitmap(bigyellowstopped);
								}

								else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(greenBoatStopped);
									else
										objTouched.setBitmap(biggreenstopped);
								}

								else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
								{
									if(objTouched.big_or_small==0)	
										objTouched.setBitmap(blueBoatStopped);
									else
										objTouched.setBitmap(bigbluestopped);
								}

							}
							else
							{
								if(objTouched.BoatType==Map2Object.YELLOW_BOAT)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(yellowBoatEmptyStopped);
									else
										objTouched.setBitmap(bigyellowemptystopped);
								}

								else if(objTouched.BoatType==Map2Object.GREEN_BOAT)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(greenBoatEmptyStopped);
									else
										objTouched.setBitmap(biggreenemptystopped);
								}

								else if(objTouched.BoatType==Map2Object.BLUE_BOAT)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(blueBoatEmptyStopped);
									else
										objTouched.setBitmap(bigblueemptystopped);
								}


							}
						}
						else
							objTouched.setTouched(false);

						// Auto docking is allowed again once the finger is up.
						objTouched.should_i_add_auto_points=true;
						objTouched=null;
					}
				}
			}
			return true;
		}

		/**
		 * Returns false for a route point inside the boat's dock zones, widened by 25 px for
		 * yellow and 40 px for green and blue, so drawn lines do not enter docks. The first dock
		 * counts only once it is unlocked. Example: with tempZone1X1 400, x 380 is inside the
		 * yellow band, which starts after 375.
		 */
		private boolean in_range_coordinates(Map2Object objT, RouteNates obj) {
			int x = obj.posX;
			int y = obj.posY;
			Log.d("Checking", "Yes");
			if (objT.BoatType == Map2Object.YELLOW_BOAT) {
				if ((x > tempZone1X1 - 25 && x < tempZone1X2 + 25)
						&& yellow_harbor_unlocked)	 {
					if ((y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > tempZone2X1 - 25 && x < tempZone2X2 + 25)
						) {
					if ((y > tempZone2Y1 - 25 && y < tempZone2Y2 + 25)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			} else if (objT.BoatType == Map2Object.GREEN_BOAT) {
				if ((x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40)
						&& green_harbor_unlocked) {
					if ((y > green_tempZone1Y1 - 40 && y < green_tempZone1Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > green_tempZone2X1 - 40 && x < green_tempZone2X2 + 40)
						) {
					if ((y > green_tempZone2Y1 - 40 && y < green_tempZone2Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			} else if (objT.BoatType == Map2Object.BLUE_BOAT) {
				if ((x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40)
						&& blue_harbor_unlocked) {
					if ((y > blue_tempZone1Y1 - 40 && y < blue_tempZone1Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > blue_tempZone2X1 - 40 && x < blue_tempZone2X2 + 40)
						) {
					if ((y > blue_tempZone2Y1 - 40 && y < blue_tempZone2Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Simplifies a polyline. It keeps the two end points and, recursively, any point farther
		 * from the chord than Tolerance, then sorts the kept indexes to restore the order. Null
		 * input and lists of fewer than three points come back unchanged.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(
				ArrayList<RouteNates> Points, Double Tolerance) {
			if (Points == null || Points.size() < 3)
				return Points;

			Integer firstPoint = 0;
			Integer lastPoint = Points.size() - 1;
			List<Integer> pointIndexsToKeep = new ArrayList<Integer>();

			pointIndexsToKeep.add(firstPoint);
			pointIndexsToKeep.add(lastPoint);

			DouglasPeuckerReduction(Points, firstPoint, lastPoint, Tolerance,
					pointIndexsToKeep);
			List<RouteNates> returnPoints = new ArrayList<RouteNates>();

			// The recursion adds indexes out of order, so sorting restores the path order.
			Collections.sort(pointIndexsToKeep);
			for (int index : pointIndexsToKeep) {
				returnPoints.add(Points.get(index));
			}

			// The list was created as an ArrayList, so the cast holds.
			return (ArrayList<RouteNates>) returnPoints;
		}

		/**
		 * Finds the point farthest from the line between firstPoint and lastPoint. If it is beyond
		 * tolerance, keeps it and splits there. Example: (0,0), (5,3), (10,0) with tolerance 1
		 * gives a distance of 3, so (5,3) is kept.
		 */
		private void DouglasPeuckerReduction(List<RouteNates> points,
				int firstPoint, int lastPoint, Double tolerance,
				List<Integer> pointIndexsToKeep) {
			Double maxDistance = 0.0;
			Integer indexFarthest = 0;

			// lastPoint itself is not measured, and firstPoint measures 0, so only the points
			// between can be chosen.
			for (int index = firstPoint; index < lastPoint; index++) {
				Double distance = PerpendicularDistance(points.get(firstPoint),
						points.get(lastPoint), points.get(index));
				if (distance > maxDistance) {
					maxDistance = distance;
					indexFarthest = index;
				}
			}

			// indexFarthest stays 0 when no point is farther than 0, which ends the recursion for
			// that span.
			if (maxDistance > tolerance && indexFarthest != 0) {
				pointIndexsToKeep.add(indexFarthest);

				DouglasPeuckerReduction(points, firstPoint, indexFarthest,
						tolerance, pointIndexsToKeep);
				DouglasPeuckerReduction(points, indexFarthest, lastPoint,
						tolerance, pointIndexsToKeep);
			}
		}

		/**
		 * The height of the triangle is twice its area over the base. Example: (0,0), (10,0) and
		 * (5,3) give area 15 and base 10, so height 3. Equal end points give a zero base, and
		 * double division then yields infinity or NaN.
		 */
		public Double PerpendicularDistance(RouteNates Point1,
				RouteNates Point2, RouteNates Point) {
			// Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)| *Area of
			// triangle
			// Base = sqrt((x1-x2)^2+(y1-y2)^2) *Base of Triangle*
			// Area = .5*Base*H *Solve for height
			// Height = Area/.5/Base

			Double area = Math
					.abs(.5
							* (Point1.posX * Point2.posY + Point2.posX
									* Point.posY + Point.posX * Point1.posY
									- Point2.posX * Point1.posY - Point.posX
									* Point2.posY - Point1.posX * Point.posY));
			Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2)
					+ Math.pow(Point1.posY - Point2.posY, 2));
			Double height = area / bottom * 2;

			return height;
		}

	    /**
	     * The game keeps the size read at start, so nothing happens here.
	     */
	    @Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

	    @Override
		public void surfaceCreated(SurfaceHolder holder) {
			// at this point the surface is created and
			// we can safely start the game loop
			Log.e("SURFACE", "CREATED");
			// A new thread is built for each created surface, because a finished Thread cannot be
			// started again; m_Handler carries its game-over and chance-lost messages to the UI
			// thread.
			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

	    @Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// tell the thread to shut down and wait for it to finish
			// this is a clean shutdown
			if (backgroundSound != null) {
				// Music stops when the surface goes away and is rebuilt in onResume.
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			// setRunning(false) lets the loop exit after its current frame, and join waits for
			// that, retrying if interrupted, so the thread is done drawing before the surface is
			// released.
			boolean retry = true;
			_thread.setRunning(false);
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
					// try again and again
				}
			}
			Log.e("SURFACE", "DESTROYED");
		}

		/**
		 * Marks two nearby boats with warning images and links them to each other, or clears both
		 * warnings once they separate.
		 */
		public void warningCheck(Map2Object obj1, Map2Object obj2) {
			// Counts as near when, on both axes, each boat's far edge plus 20 px reaches the other
			// boat's near edge: the spans, widened by 20 px, overlap. Example: obj1 at x 100 with
			// width 40 gives an edge of 160, which reaches obj2 starting at 150.
			if ((obj1.getX()+obj1.getBitmap().getWidth()+20.0f) >= obj2.getX()
					&& (obj2.getX()+obj2.getBitmap().getWidth()+20.0f) >= obj1.getX()
					&& (obj1.getY()+obj1.getBitmap().getHeight()+20.0f) >= obj2.getY()
					&& (obj2.getY()+obj2.getBitmap().getHeight()+20.0f) >= obj1.getY()) {
					// Skipped only when both boats are docking; otherwise the warning sound plays
					// on every tick they stay near.
					if (!obj1.flgParkingMode || !obj2.flgParkingMode) {
						if (warningsound != null) {
							warningsound.start();
						}
						// A boat already routed into a dock keeps its image. Others get a warning
						// image picked by cargo (flgParking1), by whether they are held still
						// (touched and not parked), and by size.
						if (obj1.BoatType == Map2Object.YELLOW_BOAT) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										///Display Stopped warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatStoppedWarning);
									
										}else {
											obj1.setBitmap(bigyellowstoppedwarning);
										}
									} else {
										/// Display moving warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatWarning);
										}else {
											obj1.setBitmap(bigyellowwarning);
										}
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										///Display Stopped Empty Warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										}else {
											obj1.setBitmap(bigyellowemptystoppedwarning);
										}
									} else {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(yellowBoatEmptyWarning);
										else
											obj1
											.setBitmap(bigyellowemptywarning);
									}
								}
							}
						} else if (obj1.BoatType == Map2Object.GREEN_BOAT) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										// Display Stopped Warning green Boat
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatStoppedWarning);
										}else{
											obj1.setBitmap(biggreenstoppedwarning);
										}
									} else {
										// display moving green boat warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatWarning);
										}else{
											obj1.setBitmap(biggreenwarning);
										}
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										// Display green Boat empty stopped
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj1
											.setBitmap(biggreenemptystoppedwarning);
										}
									} else {
										// display green boat moving warning
										if (obj1.big_or_small == 0){
											obj1
											.setBitmap(greenBoatEmptyWarning);
										} else {
											obj1.setBitmap(biggreenemptywarning);
										}
									}
								}
							}
						} else if (obj1.BoatType == Map2Object.BLUE_BOAT) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0)
											obj1.setBitmap(blueBoatStoppedWarning);
										else
											obj1.setBitmap(bigbluestoppedwarning);
									} else {
										if (obj1.big_or_small == 0)
											obj1.setBitmap(blueBoatWarning);
										else
											obj1.setBitmap(bigbluewarning);
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(blueBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(bigblueemptystoppedwarning);
									} else {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(blueBoatEmptyWarning);
										else
											obj1
											.setBitmap(bigblueemptywarning);
									}
								}
							}
						}
						// The same choice is made for the second boat of the pair.
						if (obj2.BoatType == Map2Object.YELLOW_BOAT) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										///Display Stopped warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatStoppedWarning);
										else
											obj2.setBitmap(bigyellowstoppedwarning);
									} else {
										/// Display moving warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatWarning);
										else
											obj2.setBitmap(bigyellowwarning);
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										///Display Stopped Empty Warning
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(yellowBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(bigyellowemptystoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(yellowBoatEmptyWarning);
										else
											obj2.setBitmap(bigyellowemptywarning);
									}
								}
							}
						} else if (obj2.BoatType == Map2Object.GREEN_BOAT) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										// Display Stopped Warning green Boat
										if (obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatStoppedWarning);
										else
											obj2.setBitmap(biggreenstoppedwarning);	
									} else {
										// display moving green boat warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatWarning);
										else
											obj2.setBitmap(biggreenwarning);		
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										// Display green Boat empty stopped
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj2
											.setBitmap(biggreenemptystoppedwarning);
									} else {
										// display green boat moving warning
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(greenBoatEmptyWarning);
										else
											obj2
											.setBitmap(biggreenemptywarning);
									}
								}
							}
						} else if (obj2.BoatType == Map2Object.BLUE_BOAT) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatStoppedWarning);
										else
											obj2.setBitmap(bigbluestoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatWarning);
										else
											obj2.setBitmap(bigbluewarning);
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(bigblueemptystoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatEmptyWarning);
										else
											obj2.setBitmap(bigblueemptywarning);
									}
								}
							}
						}
						// Each boat stores its partner, so code that removes one boat can restore
						// the other's normal image first.
						obj1.flgWarning = true;
						obj2.flgWarning = true;

						obj1.warningObject = obj2;
						obj2.warningObject = obj1;
					}
			} else {
				// Both images are restored only when both boats still carry the warning flag.
				if (obj1.flgWarning && obj2.flgWarning) {
					RemoveWarning(obj1);
					RemoveWarning(obj2);

					obj1.flgWarning = false;
					obj2.flgWarning = false;
				}
			}
		}
		

		
		/*
		 * Restores the boat's regular image (loaded or empty, stopped or moving)
		 * after its warning has been removed
		 */

		
		private void RemoveWarning(Map2Object objmap)
		{
			// Restores the image a boat shows without a warning, chosen by colour, cargo, stopped
			// state and size.
			if (objmap.BoatType==Map2Object.YELLOW_BOAT)
			{
				// A boat routed into a dock keeps its current image.
				if(!objmap.flgGoforParking)
				{
					if(objmap.flgParking1)
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								
								objmap.setBitmap(yellowBoatStopped);
							}
							else
							{
								objmap.setBitmap(bigyellowstopped);
							}
							
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigyellow);
							}
							
						}	
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigyellow);
							}
						  }
							
					}
					else
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmptyStopped);
							}
							else
							{
								objmap.setBitmap(bigyellowemptystopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmpty);
							}
							else
							{
								objmap.setBitmap(bigyellowempty);
							}
							
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmpty);
							}
							else
							{
								objmap.setBitmap(bigyellowempty);
							}
							
						}	
					}
				}
			}			
			else if (objmap.BoatType==Map2Object.GREEN_BOAT)
			{
				if(!objmap.flgGoforParking)
				{
					if(objmap.flgParking1)
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatStopped);
							}
							else
							{
								objmap.setBitmap(biggreenstopped);
							}
								
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatNormal);
							}
							else
							{
								objmap.setBitmap(biggreen);
							}
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatNormal);
							}
							else
							{
								objmap.setBitmap(biggreen);
							}
						 }
					}
					else
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmptyStopped);
							}
							else
							{
								objmap.setBitmap(biggreenemptystopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmpty);
							}
							else
							{
								objmap.setBitmap(biggreenempty);
							}
							
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmpty);
							}
							else
							{
								objmap.setBitmap(biggreenempty);
							}
						}
					}
				}
			}
			else if(objmap.BoatType==Map2Object.BLUE_BOAT)
			{
				if(!objmap.flgGoforParking)
				{
					if(objmap.flgParking1)
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatStopped);
							}
							else
							{
								objmap.setBitmap(bigbluestopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigblue);
							}
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigblue);
							}
							
						}
					 }
					else
						{
							if(objmap.isTouched() && !objmap.flgParked)
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmptyStopped);
								}
								else
								{
									objmap.setBitmap(bigblueemptystopped);
								}
								
							}
							else if(objmap.flgParked)
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmpty);
								}
								else
								{
									objmap.setBitmap(bigblueempty);
								}
							}
							else
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmpty);
								}
								else
								{
									objmap.setBitmap(bigblueempty);
								}
							}
								
							}
				}
			}
			
		}
			
				
			
		
			
		/* function for Detecting_collisions */		

		public void crashCheck(Map2Object boat1,Map2Object boat2)
		{
			// each boat's center is compared against the other boat's upper-left quarter
			if (((boat1.getX() + (boat1.getBitmap().getWidth() / 2) >= boat2.getX()) && (boat1.getX() + (boat1.getBitmap().getWidth() / 2) <= 
					(boat2.getX() + (boat2.getBitmap().getWidth() / 2)))) ||																																		
					((boat2.getX() + (boat2.getBitmap().getWidth() / 2) >= boat1.getX()) && (boat2.getX() + (boat2.getBitmap().getWidth() / 2) <=
						(boat1.getX() + (boat1.getBitmap().getWidth() / 2))))) 
					{
								
				// The same centre-against-quarter test is applied on y; only a match on both axes
				// counts as a collision.
				if( ((boat1.getY() + (boat1.getBitmap().getHeight() / 2) >= boat2.getY())
					&& (boat1.getY() + (boat1.getBitmap().getHeight() / 2) <= ((boat2.getY()) + (boat2.getBitmap().getHeight() / 2)))) ||
					((boat2.getY() + (boat2.getBitmap().getHeight() / 2) >= boat1.getY()) && (boat2.getY() + (boat2.getBitmap().getHeight() / 2) <= ((boat1.getY()) + (boat1.getBitmap().getHeight() / 2)))))
				{
					
					// The crash sound plays on every tick the overlap lasts.
					if(crash!= null)
					crash.start();
					
					// One life per collision: both boats crash together, and only when neither had
					// crashed and both are fully on screen.
					if ((!boat1.flgcrash)&&(!boat2.flgcrash)&& boat1.flgOnSurface&& boat2.flgOnSurface)
					{
						remaining_lives--;
						
						boat1.flgcrash = true;
						boat2.flgcrash = true;
						boat1.mPath.reset();
						boat2.mPath.reset();

						Log.d("XC", " " + xc);
						
					}
					
				}
			}
			
					
		}
	}

	/**
	 * Banner callbacks other than onReceiveAd need no action here.
	 */
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}

	@Override
	public void onReceiveAd(Ad arg0) {
		// The remove-ad button is drawn from the next frame on.
		show_add_=true;
	}
	 
	 
	 
	/**
	 * Listener for the ad loaded after a tap on a locked harbor. It pauses the game when the ad
	 * loads, and unlocks the chosen harbor when the ad is clicked.
	 */
	public class LeadBoltAdListener implements com.Leadbolt.AdListener
	{
		@Override
		public void onAdLoaded()
		{
			// Pause the map as soon as an ad has loaded
			flgPause=true;
		}
		
		@Override
		public void onAdClosed()
		{
			  Log.d("Run", "Closed");
		}
		
		@Override
		public void onAdClicked()
		{
			Log.d("Run", "Clicked");
			// Clicking the ad unlocks the harbor picked by the last lock tap and saves it. The
			// flgPause set on load is not cleared here.
			if (harbor_unlocker==1)
			{
				yellow_harbor_unlocked=true;   
				unlockingeditor.putBoolean("Yellow", true);
				unlockingeditor.commit();
				
			}
			else if(harbor_unlocker==2)
			{
				blue_harbor_unlocked=true;
				unlockingeditor.putBoolean("Blue", true);
				unlockingeditor.commit();
			}
			else if(harbor_unlocker==3)
			{
				green_harbor_unlocked=true;
				unlockingeditor.putBoolean("Green", true);
				unlockingeditor.commit();
			}
			
		}
		
		
		@Override
		public void onAdCompleted()
		{
	           Log.d("Run", "Completed");
		}
		
	}
	/**
	 * Game loop with fixed-step updates at 30 ticks per second, up to five catch-up ticks per
	 * drawn frame, then one draw, all while holding the surface holder's lock.
	 */
	class TutorialThread extends Thread {

		/** Indicate whether the surface has been created & is ready to draw */
		private boolean mRun = false;
		/**
		 * isHit is not used by the shown code.
		 */
		public boolean isHit=false;
		/**
		 * Set by lifeIncrease when lives run out and cleared by the chance-lost dialog. While it
		 * is set, ticks count crash time instead of updating play.
		 */
		public boolean flgIsCrashed=false;

		/** Handle to the surface manager object we interact with */
		private SurfaceHolder mSurfaceHolder;

		/**
		 * Ticks spent in the crash state. lifeIncrease resets it to 0 when a new crash state
		 * begins.
		 */
		int crashCounter = 0;

		/**
		 * Set at crash tick 50 when no extra chances remain. The loop then stops after drawing
		 * that frame.
		 */
		boolean crashExit = false;
		/**
		 * m_Handler from the view, so the messages are handled on the UI thread.
		 */
		Handler alerthandler = null;

		private CustomView tx;
		
		public TutorialThread(SurfaceHolder surfaceHolder,CustomView panel,Handler handler)
		{
			mSurfaceHolder=surfaceHolder;
			tx = panel;
			this.alerthandler=handler;
			
			

		}
		
		public void run()
		{
			// SKIP_TICKS is 1000 / 30 = 33 ms by integer division, which gives about 30.3 ticks
			// per second.
			int FPS 		= 30;
			int SKIP_TICKS 	= 1000 / FPS;
			int MAX_FPS_SKIP = 5;
			// next_tick is when the next tick is due, and it advances by SKIP_TICKS per tick.
			long next_tick = System.currentTimeMillis();
			int loops=0;
			float interpolation=0;
			
		
			// mRun is cleared by setRunning(false) or by crashExit.
			while (mRun)
				
			{
				Canvas c = null;
				
				
				
				try
				{
					// lockCanvas can return null when the surface is not ready; onDraw's own catch
					// absorbs that, and the finally block posts only a non-null canvas.
					c = mSurfaceHolder.lockCanvas(null);
					
					// Ticks and drawing happen while holding the holder's lock.
					synchronized (mSurfaceHolder)
					{
						loops=0;
						// Catch-up loop: ticks run until next_tick passes the current time, at
						// most 5 per frame. After a 500 ms stall, each frame catches up 5 ticks,
						// about 165 ms.
						while(System.currentTimeMillis()> next_tick && loops < MAX_FPS_SKIP)
						{
							// Only logs at these two seconds of the play clock.
							if(seconds==30 || seconds==59)
							{
								Log.e("Refresh Add",""+seconds);
								
							}
							
							// Normal play ticks update the game; in the crash state they only
							// count crash time.
							if(!flgIsCrashed)
							{
								tx.updatePhysics(interpolation , FPS);
							}
							else
							{
								crashCounter++;
								
								// With no extra chances, tick 50 ends the game. Otherwise ticks 60
								// to 79 clear wrecks, and tick 80 uses a chance and asks the UI
								// thread to show the chance-lost dialog.
								if(crashCounter==50 && tx.life_count< 1)
								{
									crashExit = true;
									
								}
								else if(crashCounter>=60 && crashCounter<=79 && tx.life_count > 0)
									
								{
									// Before each wreck is removed, its partner's warning image is
									// restored.
									for(int index = 0; index < tx.Moving_Objects.size(); index++)
									{
										if(tx.Moving_Objects.get(index).flgcrash)
										{
											if(tx.Moving_Objects.get(index).warningObject!= null)
											{
												Map2Object objmap = tx.Moving_Objects.get(index).warningObject; 
												tx.RemoveWarning(objmap);
												tx.Moving_Objects.get(index).warningObject = null;
												
											}
											tx.Moving_Objects.remove(index);
										}
									}
									
								}
								else if(crashCounter == 80 && tx.life_count > 0)
								{
									tx.life_count--;
									alerthandler.sendEmptyMessage(0);
									
								}
							}
							// Advances by a whole tick however late it ran, so missed time is made
							// up by the catch-up loop.
							next_tick+=SKIP_TICKS;
							loops++;
							
							
						}
						 // This is integer math on longs. After catch-up, next_tick is 0 to 32 ms
						 // ahead of now, so the result is 0, or 1 when the tick is exactly due; it
						 // is converted to float only when stored.
						 interpolation = (System.currentTimeMillis() + SKIP_TICKS - next_tick )   
								 / (SKIP_TICKS); 
						// Static, so Map2Object reads this value while drawing.
						Map2Object.interpolation=interpolation;
						// Drawn right after the ticks on the same locked canvas.
						tx.onDraw(c);
						if (crashExit)
						{
							
							
							mRun = false;
							
							// flgPlayAgain makes the game-over message go out once, even if this
							// block runs again.
							if (tx.flgPlayAgain)
							{
								tx.flgPlayAgain = false;
								flgGameOver= true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa",""+flgGameOver);
							}
						}
					}
				} 
				finally
				{
					// Posting makes the frame visible and frees the surface for the next lock.
					if (c != null)
					{
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
				
			
			}
		}

		/**
		 * Used to signal the thread whether it should be running or not.
		 * Passing true allows the thread to run; passing false will shut it
		 * down if it's already running.
		 * 
		 * @param b
		 *            true to run, false to shut down
		 */
		public void setRunning(boolean b)
		{
			// Read by run on the game thread at each pass of its loop.
			mRun = b;
		}
	}
}
