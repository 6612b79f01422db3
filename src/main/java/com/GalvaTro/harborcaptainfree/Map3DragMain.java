/*
 * Runs one level of a harbor game on Android in which the player drags boats into docks of their
 * colour and lets empty boats leave the screen to score. The Activity sets up a full-screen
 * SurfaceView with an ad banner laid over it, loads the bitmaps and sounds, and builds the pause,
 * exit, life-lost and game-over dialogs. TutorialThread runs a fixed-step loop that calls
 * CustomView.updatePhysics up to five times and then onDraw once per pass. CustomView.onTouchEvent
 * turns drags into route waypoints on each Map3Object. Boats, score, lives, dock flags and
 * flgPause are fields that the UI thread, the touch handler and the game thread all read and
 * write. Crashes and game over reach the dialogs through m_Handler messages, and unlock taps reach
 * the ad controller through add_handeler.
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
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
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
 * Activity for the third map. AdListener lets it receive ad events from the AdView banner held in
 * _ad.
 *
 * Receives ad callbacks. The game view is an inner class so it can read show_add_ directly.
 *
 * Activity for the third map. Bitmaps and the pirate sound marked static are shared by every
 * instance and are reassigned each time a CustomView is built.
 *
 * Activity for map 3. It holds the boat bitmaps, sounds, harbor state and score that the inner
 * surface view reads and changes each tick.
 *
 * Activity for this map that owns the boat bitmaps, the sounds and the per-harbor flags that the
 * touch handling in CustomView reads and writes.
 */
public class Map3DragMain extends Activity implements AdListener{
	/**
	 * The single game view. onCreate builds it once, StartVersusPanel puts it in a new layout each
	 * time it runs, and onDestroy sets it to null.
	 */
	CustomView _panelView;
	double aggrX;
	double aggrY;
	//---------- unlocking of Harbors-------------
	AlertDialog alert;
    /**
     * Confirmation behind the pause dialog's Main Menu button. Yes saves a higher score and goes
     * to Main; No reopens alert.
     */
    AlertDialog alert2;
    static Bitmap yellow_load1=null;
    static Bitmap yellow_load2=null;
    static Bitmap blue_load1=null;
    static Bitmap blue_load2=null;
    static Bitmap green_load1=null;
    static Bitmap green_load2=null;
    /**
     * Static so another class can raise it. updatePhysics consumes it by adding 5 to score and
     * starting the +5 floating text.
     */
    static boolean score_up_pirate=false;
    static boolean show_treasure=true;
    /**
     * Whole minutes of play. onDraw recomputes it from the clock each running frame, and
     * difficulties_setup_and_Crash_check reads it to raise max at fixed times.
     */
    static int minutes=0;
    /**
     * onCreate sets this to 3 whatever the Intent carries. The constructor loads the sea
     * backgrounds only when it is 3.
     */
    static int map=3;

    static Bitmap sinking_boat1=null;
    static Bitmap sinking_boat2=null;
    
    /**
     * Big boats have the same image states as small ones (normal, stopped, warning, stopped
     * warning), each for full and empty cargo. A Map3Object with big_or_small 1 is switched among
     * these, and one with 0 among the small set.
     */
    private Bitmap bigbluestopped;
    private Bitmap biggreenstopped;
    private Bitmap bigyellowstopped;

    private Bitmap bigbluewarning;
    private Bitmap biggreenwarning;
    // WARNING IMAGES
    private Bitmap bigyellowwarning;

    private Bitmap bigbluestoppedwarning;
    private Bitmap biggreenstoppedwarning;
    private Bitmap bigyellowstoppedwarning;

    private Bitmap bigblue;
    private Bitmap biggreen;
    private Bitmap bigyellow;

    /**
     * Arrival markers, small and large, per colour. onDraw hands all six to draw_Notification for
     * each boat that is not yet fully on screen.
     */
    private Bitmap arrivallarge;
    private Bitmap arrivallargeg;
    private Bitmap arrivallargeb;
    
    private Bitmap boombitmap;


    private Bitmap bigyellowempty;	
    private Bitmap bigyellowemptystopped;
    private Bitmap bigyellowemptywarning;
    private Bitmap bigyellowemptystoppedwarning;

    private Bitmap bigblueempty;
    private Bitmap bigblueemptystopped;	
    private Bitmap bigblueemptywarning;
    private Bitmap bigblueemptystoppedwarning;

    private Bitmap biggreenempty;
    private Bitmap biggreenemptystopped;	
    private Bitmap biggreenemptywarning;
    private Bitmap biggreenemptystoppedwarning;

    private Bitmap arrivalsmall;
    private Bitmap arrivalsmallg;
    private Bitmap arrivalsmallb;

    /**
     * Three sea frames, each scaled to the screen in the constructor. onDraw shows each one for
     * ten frames in turn, chosen by bg_counter.
     */
    public Bitmap background;
    public Bitmap background1;
    public Bitmap background2;

//Ships
    private Bitmap yellowBoatNormal;	
    private Bitmap yellowBoatStopped;
    private Bitmap yellowBoatWarning;
    private Bitmap yellowBoatStoppedWarning;
    private Bitmap yellowBoatEmpty;
    private Bitmap yellowBoatEmptyStopped;
    private Bitmap yellowBoatEmptyWarning;
    private Bitmap yellowBoatEmptyStoppedWarning;
    //used for original bitmaps for parking lots
    private Bitmap yellowBoatparkedempty;

    private Bitmap greenBoatNormal;	
    private Bitmap greenBoatStopped;
    private Bitmap greenBoatWarning;
    private Bitmap greenBoatStoppedWarning;
    private Bitmap greenBoatEmpty;
    private Bitmap greenBoatEmptyStopped;
    private Bitmap greenBoatEmptyWarning;
    private Bitmap greenBoatEmptyStoppedWarning;
    
    /* boat bitmaps */
    private Bitmap blueBoatNormal;	
    private Bitmap blueBoatStopped;
    private Bitmap blueBoatWarning;
    private Bitmap blueBoatStoppedWarning;
    private Bitmap blueBoatEmpty;
    private Bitmap blueBoatEmptyStopped;
    private Bitmap blueBoatEmptyWarning;
    private Bitmap blueBoatEmptyStoppedWarning;
    
    /**
     * Arrow markers. While a loaded boat is held, onDraw alternates them at that colour's two
     * docks; while an empty boat is held, it slides two of them toward the screen edges.
     */
    public Bitmap mark;
    public Bitmap mark1;
    public Bitmap mark2;
    public Bitmap mark3;
    
    /**
     * Two frames of the new-record banner, which onDraw swaps every four frames.
     */
    private Bitmap hi_score;
    private Bitmap hi_score2;
    //bonus class vars
    CollectableItems bonus1;
    Bitmap bonus_img;
	private Bitmap ply;
    /**
     * Created on the UI thread each time an unlock tap finds a connected network. onDestroy
     * destroys its ad.
     */
    private AdController myController;
    Bitmap lives;
    Bitmap oneP;
    Bitmap twoP;
    /**
     * Button drawn at the bottom centre once an ad has arrived. A tap on its area opens a market
     * URL in another activity.
     */
    Bitmap remove_Add;
    /**
     * Padlock and caption, drawn over each second dock whose unlock flag is still false.
     */
    Bitmap lock=null;
    Bitmap fiveP=null;
    Bitmap locktext=null;
    /**
     * Which harbor an unlock tap asked for: 1 for yellow, 2 for blue. It is set next to
     * add_handeler.sendEmptyMessage(0).
     */
    // 1 = yellow harbour, 2 = blue harbour
    int harbor_unlocker=0;
    /**
     * Raised by a treasure pickup or a pirate bonus. onDraw floats the +5 image upward for 21
     * frames and hides the +1 and +2 texts meanwhile.
     */
    boolean trasure_text=false;
    /**
     * Cleared the first time score reaches 50, so the next-map unlock is written to preferences
     * once per game.
     */
    boolean check_map2=true;
    //Variables for creating and decorating the Game
    boolean draw_newmap=false;
    
    /**
     * Ticks counted once score is above 10. Each value that is a multiple of 1500 (0, 1500, 3000,
     * 4500, 6000) requests a big boat. After 6000 the counter wraps to 0 and is then incremented
     * to 1, so the next request comes at 1500.
     */
    int bigboat_counter=0;
    /**
     * Rotates big-boat colours: 1 yellow, 2 blue, 3 green, then back to 1. addBoats advances it
     * after each big boat.
     */
    int which_big_boat=1;
    /**
     * A pending big-boat request. The next addBoats call that has room under max consumes it.
     */
    boolean add_big_boats=false;
    /**
     * onReceiveAd sets this on the UI thread and onDraw reads it on the game thread. Once true it
     * stays true for the life of the activity.
     */
    boolean show_add_=false;
    
    /**
     * Fixed candidate spots for the treasure. The points based on screen_height/2 follow the
     * screen, while the fixed x values do not. Only indexes 0 to 5 are ever drawn.
     */
    ArrayList<RouteNates> RandomXY;
    Canvas c; 
    /**
     * Root layout, rebuilt by every StartVersusPanel call.
     */
    FrameLayout rl;
    
    /**
     * Loaded from preferences in onCreate and set by LeadBoltAdListener. While a flag is false,
     * that colour's second dock is drawn locked, and both the drag capture and auto-parking refuse
     * it. green_harbor_unlocked starts true, so both green docks are always open.
     */
    boolean yellow_harbor_unlocked;
    boolean blue_harbor_unlocked;
    boolean green_harbor_unlocked=true;
    
    /**
     * Vertical position shared by every floating score text. It starts at half the screen height
     * and drops by one pixel per frame while a text shows, so the text rises. It is reset to half
     * height when the text ends.
     */
    public int scoreY;
    
    /**
     * Per-colour, per-dock free flags. main_game_loop_logic rebuilds them every tick from the
     * parked boats. The drag capture clears one when it routes a boat in, and lifting an unloaded
     * parked boat sets it again. Auto-parking routes only to a dock whose flag is true.
     */
    boolean yellow_harbor=true;
    boolean blue_harbor=true;
    boolean green_harbor=true;
    boolean yellow_harbor2=true;
    boolean blue_harbor2=true;
    boolean green_harbor2=true;
    
     static MediaPlayer pirateSound;
     /**
      * These effect players exist only when the sound option is on. Elsewhere they stay null, so
      * every start call is guarded.
      */
     MediaPlayer shipremoved;
     MediaPlayer shipstopped;
	 MediaPlayer landsound;
	 MediaPlayer runway1;
	 /**
	  * Looping music, created only when the music option is on. onPause pauses it, onResume
	  * replaces it, the Resume button restarts it, and onDestroy releases it.
	  */
	 MediaPlayer backgroundSound;
	 MediaPlayer crash;
	 MediaPlayer bonusS;
	 MediaPlayer achievement;
	 MediaPlayer warningsound;
	 
	 //This is used for triggering Graphics on the Screen
	 boolean display_score_up_2=false;
	 
	 
	 /**
	  * Choose which pirate ship is active. updatePhysics sets them alternately each time a wave
	  * starts, and onDraw draws the true one only while draw_pirate holds and the game is not
	  * paused.
	  */
	 boolean draw_pirate1=false;
	 boolean draw_pirate2=false;
	 boolean draw_pirate=false;

	 
	 
	 static Bitmap pirateship1;
	 static Bitmap pirateship2;
	 static Bitmap PirateN1;
	 static Bitmap PirateN2;
	 
	 /**
	  * Allows one pirate wave per fifty-point band. It is cleared when a wave starts and set again
	  * once score passes temp_score.
	  */
	 boolean check_pirate=true;
	 
	 /**
	  * Both ships are built in the constructor at mid height: pship starts at x -150 and pship2 at
	  * screen_width + 150.
	  */
	 PirateShip pship=null;
	 PirateShip pship2=null;
	 boolean temp_pirate=true;
	 
	 /**
	  * Set when an empty boat is picked up and cleared on finger up. While it holds, onDraw slides
	  * two markers outward toward the edges.
	  */
	 Boolean exit_mark=false;
	 
	 /**
	  * Preferences that keep which second docks were unlocked, under the keys Yellow and Blue.
	  */
	 SharedPreferences.Editor unlockingeditor;
     SharedPreferences unlocking;
     
     //Graphics Bitmaps
     Bitmap glow1=null;
     Bitmap glow2=null;
     Bitmap glow3=null;
     
     /**
      * Started on every ACTION_DOWN at that point. onDraw runs the 30-frame glow, then clears it
      * and resets draw_touch_counter.
      */
     boolean draw_touch=false;
     float draw_touch_x;
     float draw_touch_y;
     int draw_touch_counter=0;
     
     /**
      * Makes the first treasure appear once, at a score of exactly 5.
      */
     boolean draw_bonus_on5=true;
     
     private Paint mDot;
     
     
     //Frame counter cycling through the three background images
     int bg_counter=0;
     
     /**
      * Six animation frames handed to CollectableItems. onDestroy recycles them.
      */
     Bitmap treasure1=null;
     Bitmap treasure2=null;
     Bitmap treasure3=null;
     Bitmap treasure4=null;
     Bitmap treasure5=null;
     Bitmap treasure6=null;
     
     /**
      * The two effect frames passed to every boat that addBoats creates.
      */
     private Bitmap effect1;
     private Bitmap effect2;
	 
	/**
	 * Records that a real pause happened, so the next onResume shows the pause dialog.
	 * pause_1st_skip stays 0 through the first onResume after onCreate, so a fresh start does not
	 * pause.
	 */
	public void onPause() {
		pause_1st_skip=1;
	       Log.e("onPause", "onPause.1");
	       if(backgroundSound!=null)
	       {
	    backgroundSound.pause();
	       }
	       
	        super.onPause();
	    }
	     
	    
	    /**
	     * Runs only after onPause has set pause_1st_skip. It closes any dialog left open, replaces
	     * the music player, and shows the pause dialog with flgPause set, so play continues only
	     * from the Resume button.
	     */
	    public void onResume() {
	    if(pause_1st_skip==1)
	    {
	    	try{
	    		alert.dismiss();
	    	alert2.dismiss();
	    	alert3.dismiss();
	    	}catch(Exception e){
	    		if(backgroundSound!=null)
	    	    {
	    		backgroundSound.start();
	    	    }
	    	}
	    // A fresh MediaPlayer replaces the field on every return while the music is on, and the
	    // previous player is released here.
	    if(backgroundSound!=null)
	    	backgroundSound.release();
	    backgroundSound = Options.bgsound_OnOff.equalsIgnoreCase("on") ? MediaPlayer.create(getBaseContext(), R.raw.music) : null;
	     if(backgroundSound!=null)
	     {
	      backgroundSound.setLooping(true);
	      backgroundSound.start();
	     }
	    // Shows the dialog together with the paused state, the same pairing that the on-screen
	    // pause button uses.
	    alert.show();
	    flgPause=true;
	    }
	    Log.e("onResume", "onResume.1");
	    super.onResume();
	    }
	
/**
 * Home only sets flgPause and consumes the key. Back opens the exit confirmation alert3 and
 * pauses. Other keys go to the default handling.
 */
public boolean onKeyDown(int keyCode, KeyEvent event) 
{
    if (keyCode == KeyEvent.KEYCODE_HOME) 
    {
    	flgPause=true;
       Log.e("On pause home ", "");
       
       
       return true;
    }
    else if(keyCode == KeyEvent.KEYCODE_BACK) 
    {
    	alert3.show();
    	flgPause=true;
        return true;
    }
    return super.onKeyDown(keyCode, event);
}
		
		public ImageView _txt;
	    int scoreXF=0;
	    /**
	     * Banner created by StartVersusPanel. onDestroy removes its child views and drops it.
	     */
	    public AdView _ad;
	
	//chack if a blue boat is assigned to blue harbor1
	public boolean flgBlueHarborBusy;
	//chack if a blue boat is assigned to blue harbor2
	public boolean flgBlueHarbor2Busy;
	
	//give a boolean weather loaction is vaccent or not
	public boolean blueHarbor1;
	public boolean blueHarbor2;
	
	
/////////////Yellow Boats		
	
	//chack if a yellow boat is assigned to yellow harbor1
	public boolean flgYellowHarborBusy;
	//chack if a yellow boat is assigned to yellow harbor2
	public boolean flgYellowHarbor2Busy;
	
	//give a boolean weather loaction is vaccent or not
	public boolean yellowHarbor1;
	public boolean yellowHarbor2;
	
	
	///////////Green Boats
			
	//a boolean that tells whether a green boat is assigned to green harbor1
	public boolean flgGreenHarborBusy;
	//a boolean that tells whether a green boat is assigned to green harbor2
	public boolean flgGreenHarbor2Busy;
	
	//give a boolean weather loaction is vaccent or not
	public boolean greenHarbor1;
	public boolean greenHarbor2;
	
	
	/**
	 * The game thread sets this just before it sends message 111. m_Handler clears it before it
	 * does anything else, so a repeated 111 shows the game-over dialog only once.
	 */
	public boolean flgGameOver;
	
	/**
	 * Dialog with Retry (map selection), Submit Score and Main Menu. m_Handler fills in its
	 * message with the score and the rank.
	 */
	AlertDialog gameOverAlert;
	AlertDialog life_lost;
	
	/**
	 * onDraw stamps startpause on every running frame and endpause on every paused frame. The
	 * buttons that resume play add endpause - startpause to pauseTime. For example, a last running
	 * frame at 10,000 ms and a resume at 25,000 ms add 15,000 ms, so the clock skips the pause.
	 */
	long startpause;
	long endpause;
	
	
	/**
	 * Raised by lifeIncrease when a life is added. onDraw shows the extra-life image for 21 frames
	 * and suppresses the other floating texts.
	 */
	boolean show_bonus_img=false;
	
	/**
	 * Tick counter for spawning. Once it passes the threshold for the current speed and
	 * difficulty, addBoats runs and the counter goes back to 0.
	 */
	int check;
	/**
	 * Positions of the two exit markers. exit_x1 moves left and exit_x2 moves right; the y values
	 * stay at half height.
	 */
	int exit_x1;
	int exit_x2;
	int exit_y1;
	int exit_y2;

double deltaX=0.0; 
double deltaY=0.0;
double Slope=0.0;
float bonusY=0.0F;
Matrix mat=null;
    
    /**
     * Rank name. acheivment_logic sets it when a new rank is saved, and m_Handler recomputes it
     * from the final score for the game-over dialog.
     */
    String ach_text="No Rank Achieved";
    boolean display_ach=false;
    /**
     * Rank index 0 to 30, saved under Ach in AchL1 and read in onCreate, so it carries over
     * between games. acheivment_logic checks only the next threshold, (current_ach + 1) * 10.
     */
    int current_ach;
    
	/**
	 * Created on the UI thread, so handleMessage runs there. The game thread sends 111 for game
	 * over and any other code for a lost life, because dialogs must be shown from the UI thread.
	 */
	private Handler m_Handler = new Handler()
	{
	    @Override
	    public void handleMessage(Message msg)
	    {
	        switch (msg.what)
	        {
	        case 111:
	            {   
	            	// Clearing the flag first makes a second 111 message do nothing.
	            	if(flgGameOver)
	                {
	            		flgGameOver=false;
	            		
	            		// The best score lives under HighScoreMap1, the same key the constructor
	            		// reads into highscore. It is written only when the new score is higher.
	            		int x=myPrefs.getInt("HighScoreMap1", 0);
	            		
	            		if(score>x)
	                    {
	                       editor.putInt("HighScoreMap1", score);
	        	           editor.commit();
	                    }
	                    if(backgroundSound!=null)
	                    {
	                     backgroundSound.stop();
	                    }
	                    
	                    // The thresholds climb in steps of 10 and each one overwrites ach_text, so
	                    // the last one passed wins. For example, a score of 57 passes 10 through
	                    // 50 and ends as SAILOR. Below 10 the text keeps whatever it held before.
	                    if(score>=10)
	                    {
	                    	ach_text="SEA MAN";
	                    	
	                    }
                    	
	                    if(score>=20)
	                    {
	                    	ach_text="PETTY OFFICEER";
	                    	
	                    }
	                    
	                    if(score>=30)
	                    {
	                    	ach_text="CHIEF PETTY OFFICER";
	                    	
	                    }
	                    
	                    if(score>=40)
	                    {
	                    	ach_text="WARRANT OFFICER";
	                    	
	                    }
	                    
	                    if(score>=50)
	                    {
	                    	ach_text="SAILOR";
	                    	
	                    }
	                    
	                    if(score>=60)
	                    {
	                    	ach_text="SHIP SAILOR";
	                    	
	                    }
                    	
	                    if(score>=70)
	                    {
	                    	ach_text="SHIP MAN";
	                    	
	                    }
                    	
	                    if(score>=80)
	                    {
	                    	ach_text="SHIP CAPTAIN";
	                    	
	                    }
	                    
	                    if(score>=90)
	                    {
	                    	ach_text="CORPORAL";
	                    	
	                    }
                    	
	                    if(score>=100)
	                    {
	                    	ach_text="CHIEF CORPORAL";
	                    	
	                    }
                    	
	                    if(score>=110)
	                    {
	                    	ach_text="MARINE MAN";
	                    	
	                    }
	                    
	                    if(score>=120)
	                    {
	                    	ach_text="SHIP LEADER";
	                    	
	                    }
                    	
	                    if(score>=130)
	                    {
	                    	ach_text="MASTER";
	                    	
	                    }
                    	
	                    if(score>=140)
	                    {
	                    	ach_text="SEARGEANT";
	                    	
	                    }
                    	
	                    if(score>=150)
	                    {
	                    	ach_text="SENIOR SEARGENT";
	                    	
	                    }
	                    
	                    if(score>=160)
	                    {
	                    	ach_text="STAFF MAN";
	                    	
	                    }
                    	
	                    if(score>=170)
	                    {
	                    	ach_text="STAFF SEARGENT";
	                    	
	                    }
    	
	                    if(score>=180)
	                    {
	                    	ach_text="MASTER SEARGENT";
	                    	
	                    }
                    	
	                    if(score>=190)
	                    {
	                    	ach_text="SHIP COMMANDER";
	                    	
	                    }
                    	
	                    if(score>=200)
	                    {
	                    	ach_text="FLEET COMMANDOER";
	                    	
	                    }	                    
	                    
	                    if(score>=210)
	                    {
	                    	ach_text="VICE COMMANDER";
	                    	
	                    }
	                    
	                    if(score>=220)
	                    {
	                    	ach_text="COMMANDER";
	                    	
	                    }
	                    
	                    if(score>=230)
	                    {
	                    	ach_text="JUNIOR CAPTAIN";
	                    	
	                    }
                    	
	                    if(score>=240)
	                    {
	                    	ach_text="CAPTAIN";
	                    	
	                    }
	                    
	                    if(score>=250)
	                    {
	                    	ach_text="SENIOR CAPTAIN";
	                    	
	                    }
                    	
	                    if(score>=260)
	                    {
	                    	ach_text="FLEET CAPTAIN";
	                    	
	                    }
	                    
	                    if(score>=270)
	                    {
	                    	ach_text="VICE CAPTAIN";
	                    	
	                    }
                    	
	                    if(score>=280)
	                    {
	                    	ach_text="HARBOR CAPTAIN";
	                    	
	                    }
                    	
	                    if(score>=290)
	                    {
	                    	ach_text="MASTER PLANER";
	                    	
	                    }
                    	
	                    if(score>=300)
	                    {
	                    	ach_text="SHIP OWNER";
	                    	
	                    }
	                   

	                    // The message is set before show, so the dialog always shows the final
	                    // score and rank.
	                    gameOverAlert.setMessage("Your Score : "+score+"\n"+"Ranked Achieved : "+ach_text);
	                    gameOverAlert.show();
	                }
	            }
	            break;
	        // Any other code means a lost life. Every crashed boat is removed, the boat paired
	        // with it in a warning gets its normal image back, and the Continue dialog is shown.
	        default:
	        	 for(int i=0;i<_panelView.Moving_Objects.size();i++)
	                {
	                 if(_panelView.Moving_Objects.get(i).flgcrash)
	                 {
	                	 if(_panelView.Moving_Objects.get(i).warningObject!=null)
	                	 {
	                		Map3Object obj=_panelView.Moving_Objects.get(i).warningObject; 
	                	 _panelView.RemoveWarning(obj);
	                	 _panelView.Moving_Objects.get(i).warningObject=null;
	                	 }
	                	_panelView.Moving_Objects.remove(i);
	                	// stay on this index, the next object has moved into it
	                	i--;
	                }
	                }
	        	// Continue clears flgPause and the thread's flgIsCrashed, so the loop returns to
	        	// updatePhysics.
	        	life_lost.show();
	        }
	    }
	};
	
	/**
	 * Seconds within the current minute, 0 to 59, recomputed in onDraw.
	 */
	int seconds=0;
   /**
    * Water frames handed to both pirate ships. The constructor reassigns them.
    */
   static Bitmap watere1;
   static Bitmap watere2;
   static Bitmap watere3;
   static Bitmap watere4;

	int xc;

	/**
	 * Ten above the score that started the last pirate wave. Passing it re-arms check_pirate.
	 */
	int temp_score;
	/**
	 * Direction of the previous spawn. addBoats compares the new random direction with it, so a
	 * repeated direction falls through to the left-edge fallback.
	 */
	int predir;
	
	/**
	 * Freezes the clock, updatePhysics and pirate drawing. It is set by the pause button, Back,
	 * Home, onResume, a loaded unlock ad and running out of lives. It is cleared by Resume, by No
	 * on the exit confirmation and by Continue.
	 */
	public boolean flgPause=false;
	/**
	 * Total paused milliseconds, subtracted from wall time to get the play clock.
	 */
	long pauseTime=0L;
	/**
	 * Set once when the instance is created and used as the start time of the game.
	 */
	//To display Time
	long start=System.currentTimeMillis();
	
	
	int crashcounter;

	/**
	 * One point for a small boat leaving the screen, two for a big one, and five for treasure or a
	 * pirate bonus. It drives ranks, extra lives, big boats, pirate waves and the next-map unlock.
	 */
	public int score=0;	
	/**
	 * Read once from preferences in the constructor and not changed during play, so score >
	 * highscore stays true after the record is passed and keeps the banner logic running.
	 */
	public int highscore=0;

	/**
	 * Both speed icons are scaled to 30x30 in the constructor. onDraw shows ply while GameSpeed is
	 * true (gamespeed 2.5) and frwd while it is false (gamespeed 1.5).
	 */
	private Bitmap frwd;
	
	/**
	 * Cap on the number of entries in Moving_Objects for addBoats. It starts at 4 and
	 * difficulties_setup_and_Crash_check raises it at fixed times.
	 */
	int max=4;

	
	private Bitmap pause;
	private Bitmap play;

	/**
	 * Cleared in onCreate when the FPS option is off, which hides the FPS box.
	 */
	boolean flgfps=true;
	/**
	 * Speed toggle state, flipped by a tap in the top-right 75x75 corner.
	 */
	boolean GameSpeed=true;
	/**
	 * Frames left for the new-map text: onDraw shows it for 30 frames and then clears draw_newmap.
	 */
	int counter_02=0;
	// temp vars
	SharedPreferences.Editor AchEditor;
    SharedPreferences AchL1;

	 /**
	  * Exit confirmation for the Back key. Yes saves a higher score and goes to Main; No adds the
	  * paused time and clears flgPause.
	  */
	 AlertDialog alert3;
	 private SharedPreferences myPrefs;
	SharedPreferences.Editor editor;

	/**
	 * Frame counter shared by the +1 and +2 floating texts. Each text lasts while it is at most
	 * 20, which is 21 frames.
	 */
	public int scoreX=0;

	/**
	 * acheivment_logic sets display_ach, and onDraw counts this up to 40 before clearing it. A new
	 * rank is saved only after that.
	 */
	int counter_to_display_ach=0;
	boolean display_score_up=false;
	/**
	 * Starts at 3. Each crash event takes one life, whether it involves a pirate or two boats.
	 * Every 30 points adds one, and below zero lifeIncrease hands over to the thread's crash path.
	 */
	int remaining_lives=3;

	long miliseconds = 0;

	
	/**
	 * 0 until the first onPause, then 1 for the rest of the activity's life.
	 */
	int pause_1st_skip=0;
	/**
	 * Display size read in onCreate. The CustomView uses these for spawns and some zones, and
	 * Options' copies for others.
	 */
	int width;
	float d1=0;
	float d2=0;
	 int height;
	boolean setInitials=false;
	 /**
	  * Handles an unlock tap. The worker thread only posts to a Handler created here on the UI
	  * thread, so the connectivity check and the ad load still run on the UI thread. If no network
	  * is active, getActiveNetworkInfo returns null, the call on it throws, and the catch shows
	  * the same toast as the not-connected branch.
	  */
	 private Handler add_handeler = new Handler()
		{
		@Override
		public void handleMessage(Message msg) {
			try {
			    // A Handler made in handleMessage binds to the UI thread's looper, which is why
			    // the posted Runnable runs there.
			    final Handler uiHandler = new Handler();

				new Thread(){

				      @Override
				      public void run(){
				          uiHandler.post(new Runnable() {
				              @Override
				              public void run() {
				                  // runs on the UI thread
				      			    final ConnectivityManager cm =
				      			            (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
				      			try
				      			{    
				      			    final android.net.NetworkInfo wifi = 
				      			        cm.getActiveNetworkInfo();
				      			    // Only a connected network creates and loads the ad; a network
				      			    // that is present but not connected gets the toast.
				      			    if(wifi.isConnected())
				      			    {
				      			    	LeadBoltAdListener objAdListener = new LeadBoltAdListener();
				                		final LeadBoltAdListener myListener = objAdListener;
				                        
				                        myController = new AdController(Map3DragMain.this, "YOUR_LEADBOLT_SECTION_ID", myListener);
				                        myController.loadAd();
				                        
				      			    }
				      			    else
				      			    {
				      			    	Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this.", Toast.LENGTH_SHORT).show();
				      			    	
				      			    }
				      			}
				      			catch(Exception e)
				      			{
				      				Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this.", Toast.LENGTH_SHORT).show();
				      			}    
				              }
				          });
				      }

				 }.start();
			}catch(Exception e){
				
			}
		}
		};
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
			// requestWindowFeature must come before any content is set. setContentView runs later
			// in StartVersusPanel, so this order is required.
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
		
		// The analytics calls are wrapped, so a tracker that throws cannot stop the game from
		// starting.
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
			// Options must hold the screen size before CustomView is built, because its field
			// initializers compute every dock zone from Options.screen_width and
			// Options.screen_height.
			width = display.getWidth();
			height = display.getHeight();
			Options.screen_height = height;
			Options.screen_width = width;
		// The store for the best score. The dialogs' Yes buttons and m_Handler write it through
		// editor.
		myPrefs = this.getSharedPreferences("R.values.HarborCaptainFree", Context.MODE_PRIVATE);
		editor = myPrefs.edit();

		// If this block fails, the unlock flags stay false (both second docks locked) and
		// current_ach stays 0.
		try {
			AchL1 = this.getSharedPreferences("R.values.AchLvl1", Context.MODE_PRIVATE);
			current_ach=AchL1.getInt("Ach", 0);
			AchEditor=AchL1.edit();
			unlocking = this.getSharedPreferences("R.values.HarborsMap3", Context.MODE_PRIVATE);
			unlockingeditor = this.unlocking.edit();
			yellow_harbor_unlocked=unlocking.getBoolean("Yellow", false);
			blue_harbor_unlocked=unlocking.getBoolean("Blue", false);
			
		} catch (Exception e) {
			Log.d("Error","in shared pref Game Play1");
		}
		try {
			// With no extras, getExtras returns null and the exception is swallowed. Either way
			// map ends up as 3 two statements later.
			Bundle extras = getIntent().getExtras();
			map = extras.getInt("Map", 0);
			
		} catch (Exception e) {
		}
		if (map<1||map>4)
			{map = 3;}
		map=3;
			
			
		// Built after the preferences and sizes, because its constructor reads myPrefs, map and
		// Options, and loads mark1, which is used for exit_x1 below.
		_panelView = new CustomView(this);
		
		
		// Exit confirmation reached by the Back key; the Main Menu path uses alt_bld2.
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		alt_exit.setMessage("Current Game will be Lost")
			.setCancelable(false)
			.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog,
							int id) {
						// Saves only a higher score, stops the music, and then finishes before
						// starting Main.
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
							// The time since the last running frame is added to pauseTime before
							// play continues.
							pauseTime+=(endpause-startpause);
							flgPause=false;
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
							
							// Declining to leave goes back to the pause dialog, so the game stays
							// paused.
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
						// Adds the paused time, unpauses and restarts the music if there is any.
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
				// Its Continue button is the only path that clears the thread's flgIsCrashed after
				// a lost life.
				alt_life.setMessage("Get a life on every 50 points scored.")
					.setCancelable(false)
					.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int id) {
								pauseTime+=(endpause-startpause);
								flgPause=false;
								
								// _thread exists once surfaceCreated has run, which is before any
								// crash can happen.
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
										// Retry goes to map selection rather than restarting this
										// map directly.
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
										// Main is started before SubmitScore, so SubmitScore sits
										// on top of the task and backing out of it lands on Main.
										// The score travels in the extras under the key score.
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
										// Goes to Main without saving the score.
										Intent intent = new Intent(Map3DragMain.this,Main.class);
										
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
		 
		 life_lost= alt_life.create();
		 life_lost.setTitle("Chance Lost");
		 life_lost.setIcon(R.drawable.icon);
		 gameOverAlert = alt_go.create();
		 gameOverAlert.setTitle("Game Over!");
		 gameOverAlert.setIcon(R.drawable.icon);
		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2);
		
		//Initializing sound files
		 if(Options.sound_OnOff.equalsIgnoreCase("on"))
         {
			 // MediaPlayer.create returns null if a resource cannot be prepared.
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
		
    // The floating texts start at half the screen height.
    scoreY=(height/2);
	
	
	// mark1 must already be loaded by the CustomView constructor. For example, with width 800 and
	// a 30 px marker, exit_x1 starts at -20 and exit_x2 at 760.
	exit_x1=10-mark1.getWidth();
	exit_x2=width-10-mark1.getWidth();
	exit_y1=height/2;
	exit_y2=height/2;
	
	Intent i= getIntent();	
    Bundle levelBundle = i.getExtras();
    StartVersusPanel(levelBundle);   

	}
	
	 /**
	  * A new Intent to the running activity replaces getIntent and rebuilds the layout around the
	  * same _panelView, so the game state and the thread carry on.
	  */
	 @Override
	 public void onNewIntent(Intent newIntent){
	    	super.onNewIntent(newIntent);
	    	this.setIntent(newIntent);
	    	Intent nextStageIntent = getIntent();  	    		    	
	    	Bundle levelBundle = nextStageIntent.getExtras();
	    	
	    	StartVersusPanel(levelBundle);
	    }
	    

	    /**
	     * Builds a FrameLayout with the game view underneath and a bottom-aligned vertical
	     * LinearLayout holding a new banner, makes it the content view, and requests an ad. Each
	     * call creates a new AdView and replaces the previous layout.
	     */
	    public void StartVersusPanel(Bundle levelBundle){

	    	// Game view with the ad banner laid over it at the bottom
	    	
	    _ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
	  	// The game view gets the full screen height, so the banner lies over its bottom edge.
	  	ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, height);
	  		  
	  	_panelView.setLayoutParams(param);
	  	
	  	rl = new FrameLayout(this);
	  	FrameLayout.LayoutParams layoutParams =
	  	        new FrameLayout.LayoutParams(
	  	                FrameLayout.LayoutParams.FILL_PARENT,
	  	                FrameLayout.LayoutParams.MATCH_PARENT);
	  	rl.setLayoutParams(layoutParams);
	  	
	  	// A panel still held by the layout of an earlier call is taken out of it first.
	  	if (_panelView.getParent() != null) ((ViewGroup) _panelView.getParent()).removeView(_panelView);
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
	    		
	    		// onReceiveAd fires when this request succeeds, which lets onDraw show the
	    		// remove-ad button.
	    		AdRequest request = new AdRequest();
	    		_ad.loadAd(request);
	  		
		}
		
	    
	    
		/**
		 * Frees ads, bitmaps and players. The drawing thread was stopped and joined earlier in
		 * surfaceDestroyed, which is what lets these bitmaps be recycled without onDraw drawing
		 * them.
		 */
		@Override
		public void onDestroy() {
			super.onDestroy();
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
						// The boat bitmaps are recycled without null checks, so each must have
						// been decoded in the constructor.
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
					 
					 // The sound players are released, then dereferenced.
					 for (MediaPlayer player : new MediaPlayer[] { backgroundSound, warningsound, landsound, crash, runway1, achievement, shipstopped, shipremoved, bonusS })
					 	if (player != null) player.release();
					 backgroundSound=null;
					 warningsound=null;
					 landsound=null;
					 crash=null;
					 runway1=null;
					 achievement=null;
					 shipstopped=null;
					 shipremoved=null;
			Log.e("onDestroy complete", "onDestroycomplete");
			// Asks for a collection after the large bitmaps have been dropped; the VM may ignore
			// the request.
			System.gc();
			
		}
		
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}


	@Override
	public void onPresentScreen(Ad arg0) {

	}


	// This method is called when the Ad view recieves an ad
	@Override
	public void onReceiveAd(Ad arg0) {

		// Runs on the UI thread. The value is only ever set to true here.
		show_add_ = true;
	}

	/**
	 * Surface view that registers itself as its own holder callback. Its constructor loads every
	 * bitmap, paint and starting object for this map.
	 *
	 * Surface view inside the activity. It reads and updates the activity's score and rank fields
	 * directly.
	 *
	 * Drawing surface whose onTouchEvent turns finger drags into route waypoints for the touched boat.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Copied from Options when the view is built, so onCreate must set them first. Every zone
		 * below is a fraction of these two values.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;


		int d = screen_width/4;
		int d2 = screen_height/2;
		
		
		
		/**
		 * Spawn point and heading target that addBoats computes for the next Map3Object.
		 */
		float mX, mY;
		float  Xf, Yf;
		int score_limit = 20;
		/**
		 * Starts at 0. TutorialThread ends the game 50 crash ticks after lives run out while this
		 * is below 1; above 0 it removes the crashed boats and sends a lost-life message instead.
		 */
		int life_count = 0;
		int life_increse_on = 0;
		

		boolean flgNormalYellowBoat = true;
		boolean flgBigYellowBoat = true;
		
		/**
		 * Each dock has four geometries. Zone is where onDraw puts the blinking markers, tempZone
		 * is the box where a drag or auto-parking captures a boat, and tempParkingZone holds the
		 * waypoints of the route into the dock. On an 800x480 screen YellowZoneX1 is (int)628.96 =
		 * 628 and YellowZoneY1 is (int)440.976 = 440.
		 */
		public int YellowZoneX1 = (int)(0.7862*screen_width);
		public int YellowZoneY1 = (int)(0.9187000000000001*screen_height);;
		public int YellowZoneX2 = (int)(0.8189*screen_width);
		public int YellowZoneY2 = (int)(0.9479000000000001*screen_height);		

		/**
		 * Capture box of the first yellow dock. On 800x480 it spans x 590 to 646 and y 331 to 395.
		 */
		public int tempZone1X1 = (int)(0.7383*screen_width);
		public int tempZone1Y1 = (int) (0.6911*screen_height);
		public int tempZone1X2 = (int) (0.8081999999999999*screen_width);
		public int tempZone1Y2 = (int)(0.8244*screen_height);
		/**
		 * X1 equals X2, so a captured yellow boat is routed straight down. On 800x480 that runs
		 * along x 617 from y 365 to 407.
		 */
		private int tempParkingZone1X1 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y1 = (int) (0.7622*screen_height);
		private int tempParkingZone1X2 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y2 = (int)(0.8488*screen_height);	
		
		/**
		 * Marker spot of the second yellow dock, which stays locked until yellow_harbor_unlocked
		 * is set.
		 */
		public int YellowZone2X1 = (int)(0.6238*screen_width);
		public int YellowZone2Y1 = (int)(0.9187000000000001*screen_height);;
		public int YellowZone2X2 = (int)(0.6700*screen_width);
		public int YellowZone2Y2 = (int)(0.9479000000000001*screen_height);
		
		/**
		 * Straight-down parking line of the second yellow dock. Capture adds a third waypoint 5 px
		 * below its end.
		 */
		private int tempParkingZone2X1 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y1 = (int) (0.7622*screen_height);
		private int tempParkingZone2X2 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y2 = (int)(0.8488*screen_height);
		
		//Zone2
		public int tempZone2X1 = (int)(0.6568999999999999*screen_width);
		public int tempZone2Y1 = (int) (0.6911*screen_height);
		public int tempZone2X2 = (int) (0.7189*screen_width);
		public int tempZone2Y2 = (int)(0.8244*screen_height);
			
		/**
		 * Marker spot of the first green dock.
		 */
		public int GreenZoneX1 = (int)(0.2733*screen_width);
		public int GreenZoneY1 = (int)(0.9187000000000001*screen_height);;
		public int GreenZoneX2 = (int)(0.3189*screen_width);
		public int GreenZoneY2 = (int)(0.9479000000000001*screen_height);		
		
 		//green
 		//zone1
 		//------------------ Green harbor coordinates------------------------------------
 		public int green_tempZone1X1 = (int)(0.2177*screen_width);
 		public int green_tempZone1Y1 = (int) (0.6911*screen_height);
 		public int green_tempZone1X2 = (int) (0.2857*screen_width);
 		public int green_tempZone1Y2 = (int)(0.8244*screen_height);
		/**
		 * Green capture adds 4 px to these x values and then subtracts 4, so the three waypoints
		 * zigzag slightly on the way down.
		 */
		private int green_tempParkingZone1X1 = (int)(0.2505*screen_width);
 		private int green_tempParkingZone1Y1 = (int) (0.7622*screen_height);
 		private int green_tempParkingZone1X2 = (int)(0.2505*screen_width);
 		private int green_tempParkingZone1Y2 = (int)(0.8488*screen_height);	
 		
		/**
		 * Marker spot of the second green dock, which is always open.
		 */
		public int GreenZone2X1 = (int)(0.1000*screen_width);
		public int GreenZone2Y1 = (int)(0.9187000000000001*screen_height);;
		public int GreenZone2X2 = (int)(0.1518*screen_width);
		public int GreenZone2Y2 = (int)(0.9479000000000001*screen_height);
		
 		//Zone2
 		public int green_tempZone2X1 = (int)(0.1323*screen_width);
 		public int green_tempZone2Y1 = (int) (0.6911*screen_height);
 		public int green_tempZone2X2 = (int) (0.1985*screen_width);
 		public int green_tempZone2Y2 = (int)(0.8244*screen_height);		

 		//zone2
 		private int green_tempParkingZone2X1 = (int)(0.16390000000000002*screen_width);
 		private int green_tempParkingZone2Y1 = (int) (0.7622*screen_height);
 		private int green_tempParkingZone2X2 = (int)(0.16390000000000002*screen_width);
 		private int green_tempParkingZone2Y2 = (int)(0.8488*screen_height);
 		
 		
		/**
		 * The blue docks are at the top of the screen, so blue boats park moving upward: the
		 * parking waypoints run from 0.22h up to 0.1622h, and unloaded blue boats turn to +90
		 * degrees instead of -90.
		 */
		public int BlueZoneX1 = (int)(0.5443*screen_width);
		public int BlueZoneY1 = (int)(0.0541*screen_height);
		//blue
		public int BlueZoneX2 = (int)(0.5969*screen_width);
		public int BlueZoneY2 = (int)(0.0833*screen_height);	
		
		//zone1
		public int blue_tempZone1X1 = (int)(0.47659999999999997*screen_width);
		public int blue_tempZone1Y1 = (int) (0.2022*screen_height);
		public int blue_tempZone1X2 = (int) (0.5455*screen_width);
		public int blue_tempZone1Y2 = (int)(0.3100*screen_height);
		private int blue_tempParkingZone1X1 = (int)(0.5093*screen_width);
		private int blue_tempParkingZone1Y1 = (int) (0.2200*screen_height);
		private int blue_tempParkingZone1X2 = (int)(0.5093*screen_width);
		private int blue_tempParkingZone1Y2 = (int)(0.16219999999999998*screen_height);

		/**
		 * Marker spot of the second blue dock, which stays locked until blue_harbor_unlocked is
		 * set.
		 */
		public int BlueZone2X1 = (int)(0.3224*screen_width);
		public int BlueZone2Y1 = (int)(0.0583*screen_height);
		public int BlueZone2X2 = (int)(0.3785*screen_width);
		public int BlueZone2Y2 = (int)(0.1000*screen_height);
		
		//zone2
		public int blue_tempZone2X1 = (int)(0.3875*screen_width);
		public int blue_tempZone2Y1 = (int) (0.2022*screen_height);
		public int blue_tempZone2X2 = (int) (0.4508*screen_width);
		public int blue_tempZone2Y2 = (int)(0.3155*screen_height);
		private int blue_tempParkingZone2X1 = (int)(0.4168*screen_width);
		private int blue_tempParkingZone2Y1 = (int) (0.2200*screen_height);
		private int blue_tempParkingZone2X2 = (int)(0.4168*screen_width);
		private int blue_tempParkingZone2Y2 = (int)(0.16219999999999998*screen_height);
		
		
		
		
		
 		int bigYellowBoatCounter;
 		int normalYellowBoatCounter;
 			
		/**
		 * Every live boat, including boats that have crashed, are parked or have not yet arrived.
		 * The game thread moves, adds and removes them, the touch handler changes their routes,
		 * and m_Handler removes crashed ones on a lost life.
		 */
		public ArrayList<Map3Object> Moving_Objects = null;
		public int x_index = 0;
		public int y_index = 0;
		public int index = 0;
		/**
		 * Random spawn side from 0 to 3, chosen by addBoats.
		 */
		public int direction = 0;
		/**
		 * Screen spot of the arrival marker for the next spawn, 50 px inside the edge the boat
		 * enters from.
		 */
		int Arrivaly = 0;
		int Arrivalx = 0;
		Random rand  = new Random();
		Random rand2  = new Random();
		

		public boolean flgdraged = true;
		public boolean flgfirst = true;
		public boolean flgsecond = true;
		public boolean flgPlayAgain = true;
		public boolean flgdelta = true;


		//**********************for drag and drop
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;
		// variables for physics
		private int fps;
		private final Paint tPaint = new Paint();
		private int boat_type;
		/**
		 * The boat taken by the current gesture. GetTouchedObject sets it on ACTION_DOWN and moves
		 * keep it. It becomes null when the drag enters a dock box or the edge band, and on finger
		 * up.
		 */
		Map3Object objTouched = null;
		int counter = 0;
		/**
		 * Blink phase shared by the three marker blocks in onDraw. It cycles through 0 to 6 and is
		 * reset to 0 once it passes 6.
		 */
		int counter1 = 0;
		int counter2 = 0;
		/**
		 * Reset to 0 each time msg is set by a capture or a release.
		 */
		int msgcounter = 0;

		/**
		 * Where the gesture began. Move distances are measured from here, not from the previous
		 * move.
		 */
		private float down_mX; 
		private float down_mY;

		//custom thread
		private TutorialThread _thread;

		public float lineX;
		public float lineY;
		/**
		 * Alternates between 0 and 1 in addBoats when the random direction repeats the previous
		 * one. Both fallbacks spawn at the left edge.
		 */
		private int elsedirection = 0;
		DashPathEffect dashPath;

		/**
		 * Status text set to Good Job! on capture and to a space on release.
		 */
		private String msg = "";


		public boolean flgLifelost = false;
		
		int cou = 0;
		Bundle bundle;
		Random r;
		/**
		 * Paint for the speed, pause, play and banner bitmaps.
		 */
		public Paint  mBitmapPaint;
		public Paint fpsPaint;
		/**
		 * Black fill with an inner blur of radius 15, drawn behind the FPS, score and high-score
		 * texts.
		 */
		private Paint rectPaint;
		private Paint msgPaint; 
		private Paint msgPaint2; 
		private Paint ePaint;

		public CustomView(Context cxt) {
			super(cxt);
			// All loading happens in one try. If any step throws, everything after it stays unset
			// and the exception is dropped.
			try {
				// Registering the callback makes surfaceCreated start the game thread and
				// surfaceDestroyed stop it.
				getHolder().addCallback(this);
				this.setFocusable(true);
				// myPrefs must already be open, so onCreate builds this view only after
				// getSharedPreferences.
				highscore = myPrefs.getInt("HighScoreMap1", 0);
				bundle = new Bundle();

				Moving_Objects = new ArrayList<Map3Object>();
				
				yellowBoatNormal = BitmapFactory.decodeResource(getResources(),
						R.drawable.yellowboat);
				// A separate decode of the empty yellow image serves as the parked-empty bitmap,
				// and onDestroy recycles it on its own.
				yellowBoatparkedempty = BitmapFactory.decodeResource(
						getResources(), R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(getResources(),
						R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(getResources(),
						R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						getResources(),
						R.drawable.yellowboatemptystoppedwarning);
				yellowBoatStopped = BitmapFactory.decodeResource(getResources(),
						R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped = BitmapFactory.decodeResource(
						getResources(), R.drawable.yellowboatstoppedempty);

				greenBoatNormal = BitmapFactory.decodeResource(getResources(),
						R.drawable.greenship);
				greenBoatEmpty = BitmapFactory.decodeResource(getResources(),
						R.drawable.greenshipempty);
				greenBoatWarning = BitmapFactory.decodeResource(getResources(),
						R.drawable.greenshipdfh);
				greenBoatStoppedWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.greenshipdfhdasf);
				greenBoatEmptyWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.greenshipemptyscc);
				greenBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.greenshipemptyxx);
				greenBoatStopped = BitmapFactory.decodeResource(getResources(),
						R.drawable.greenshipan);
				greenBoatEmptyStopped = BitmapFactory.decodeResource(
						getResources(), R.drawable.greenshipemptyxx);
				blueBoatNormal = BitmapFactory.decodeResource(getResources(),
						R.drawable.blueship);
				blueBoatEmpty = BitmapFactory.decodeResource(getResources(),
						R.drawable.blueshipempty);
				blueBoatWarning = BitmapFactory.decodeResource(getResources(),
						R.drawable.blueshipzcadss);
				blueBoatStoppedWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.blueshipzcadsssc);
				blueBoatEmptyWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.blueshipemptysaa);
				blueBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						getResources(), R.drawable.blueshipemptysaacsa);
				blueBoatStopped = BitmapFactory.decodeResource(getResources(),
						R.drawable.blueshipxx);
				blueBoatEmptyStopped = BitmapFactory.decodeResource(
						getResources(), R.drawable.blueshipemptydsf);
				/********************** BONUS ITEM **********************************/
				treasure1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt1);
				treasure2 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt2);
				treasure3 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt3);
				treasure4 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt4);
				treasure5 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt5);
				treasure6 = BitmapFactory.decodeResource(getResources(),
						R.drawable.yt6);

				// The treasure starts at 500,300 with all six frames. updatePhysics moves it
				// before it is first meant to show.
				bonus1 = new CollectableItems(treasure1, treasure2, treasure3,
						treasure4, treasure5, treasure6, 500.0F, 300.0F, 1);
				// Seven spots are listed, but the r.nextInt(6) calls that use them pick only
				// indexes 0 to 5.
				RandomXY = new ArrayList<RouteNates>();
				RandomXY.add(new RouteNates(100, 180));
				RandomXY.add(new RouteNates(300, screen_height / 2));
				RandomXY.add(new RouteNates(500, screen_height / 2 + 30));
				RandomXY.add(new RouteNates(600, screen_height / 2 + 60));
				RandomXY.add(new RouteNates(650, 180));
				RandomXY.add(new RouteNates(100, 300));
				RandomXY.add(new RouteNates(500, 300));
				r = new Random();
				boombitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.blast);
				sinking_boat1 = BitmapFactory.decodeResource(getResources(),
						R.drawable.snk);
				sinking_boat2 = BitmapFactory.decodeResource(getResources(),
						R.drawable.snk1);
				oneP=BitmapFactory.decodeResource(getResources(), R.drawable.onep);
				twoP=BitmapFactory.decodeResource(getResources(), R.drawable.twop);
				fiveP=BitmapFactory.decodeResource(getResources(), R.drawable.plus5);
				
				lock=BitmapFactory.decodeResource(getResources(), R.drawable.lock);
				locktext=BitmapFactory.decodeResource(getResources(), R.drawable.locktext);
				watere1=BitmapFactory.decodeResource(getResources(), R.drawable.watere1);
				watere2=BitmapFactory.decodeResource(getResources(), R.drawable.watere2);
				watere3=BitmapFactory.decodeResource(getResources(), R.drawable.watere3);
				watere4=BitmapFactory.decodeResource(getResources(), R.drawable.watere4);
				
				yellow_load1=BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowload1);
				yellow_load2=BitmapFactory.decodeResource(getResources(), R.drawable.bigyellowload2);
				blue_load1=BitmapFactory.decodeResource(getResources(), R.drawable.bigblueload1);
				blue_load2=BitmapFactory.decodeResource(getResources(), R.drawable.bigblueload2);
				green_load1=BitmapFactory.decodeResource(getResources(), R.drawable.biggreenload1);
				green_load2=BitmapFactory.decodeResource(getResources(), R.drawable.biggreenload1);
			
				remove_Add=BitmapFactory.decodeResource(getResources(),
						R.drawable.removead);
				bigblue=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigbluefull);
				bigblueempty=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigblueshipempty);
				bigbluestopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigbluefullanchor);
				bigbluewarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigbluefullwarning);
				bigblueemptystopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigblueshipemptyanchor);
				
				bigblueemptywarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigblueanchorwarning);
				
				bigyellow=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowfull);
				bigyellowempty=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowempty);
				bigyellowstopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowfullanchor);
				bigyellowwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowfullwarning);
				bigyellowemptystopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.bigyellowanchorwarning);
				
				PirateN1=BitmapFactory.decodeResource(getResources(), R.drawable.pirate1);
				PirateN2=BitmapFactory.decodeResource(getResources(), R.drawable.pirate2);
				pirateship1=BitmapFactory.decodeResource(getResources(), R.drawable.pirateship1);
				pirateship2=BitmapFactory.decodeResource(getResources(), R.drawable.pirateship2);
				pirateSound = MediaPlayer.create(getBaseContext(), R.raw.piratesound);
				/*********************************************************************/
				biggreen=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenfull);
				biggreenempty=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenempty);
				biggreenstopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenfullanchor);
				biggreenwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenfullwarning);
				biggreenemptystopped=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenemptyanchor);
				biggreenemptywarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning=BitmapFactory.decodeResource(getResources(),
						R.drawable.biggreenanchorwarning);
				
				
				/********************************************************************/
				lives=BitmapFactory.decodeResource(getResources(), R.drawable.cap);
				
				glow1=BitmapFactory.decodeResource(getResources(), R.drawable.glow);
				glow2=BitmapFactory.decodeResource(getResources(), R.drawable.glow2);
				glow3=BitmapFactory.decodeResource(getResources(), R.drawable.glow3);
				
				arrivalsmall=BitmapFactory.decodeResource(getResources(), R.drawable.arrival);
				arrivalsmallb=BitmapFactory.decodeResource(getResources(), R.drawable.arrivalb);
				arrivalsmallg=BitmapFactory.decodeResource(getResources(), R.drawable.arrivalg);
				
				arrivallarge=BitmapFactory.decodeResource(getResources(), R.drawable.arrival_large);
				arrivallargeb=BitmapFactory.decodeResource(getResources(), R.drawable.arrival_largeb);
				arrivallargeg=BitmapFactory.decodeResource(getResources(), R.drawable.arrival_largeg);
				
				hi_score=BitmapFactory.decodeResource(getResources(), R.drawable.hi_score);
				hi_score2=BitmapFactory.decodeResource(getResources(), R.drawable.hi_score2);
				play=BitmapFactory.decodeResource(getResources(), R.drawable.play1);
				pause=BitmapFactory.decodeResource(getResources(), R.drawable.pause1);
				ply=BitmapFactory.decodeResource(getResources(), R.drawable.play1);
				frwd=BitmapFactory.decodeResource(getResources(), R.drawable.frwd);
				effect1=BitmapFactory.decodeResource(getResources(), R.drawable.effect1);
				effect2=BitmapFactory.decodeResource(getResources(), R.drawable.effect2);
				/***********************************************************************/
				bonus_img=BitmapFactory.decodeResource(getResources(), R.drawable.bonusi);
				// The scaled copies replace the decoded icons, and the 30x30 size is what onDraw
				// lays out the top-right corner with.
				ply=Bitmap.createScaledBitmap(ply,30,30, true);
				frwd=Bitmap.createScaledBitmap(frwd,30,30, true);
				mark=BitmapFactory.decodeResource(getResources(), R.drawable.mark);
				mark1=BitmapFactory.decodeResource(getResources(), R.drawable.mark1);
				mark2=BitmapFactory.decodeResource(getResources(), R.drawable.mark3);
				mark3=BitmapFactory.decodeResource(getResources(), R.drawable.mark4);
				/************************************************************************/

				Map3Object obj = new Map3Object(BitmapFactory.decodeResource(
						getResources(), R.drawable.yellowboat),BitmapFactory.decodeResource(
								getResources(), R.drawable.effect1),BitmapFactory.decodeResource(
										getResources(), R.drawable.effect2), width + 50, height / 2, 0,
										height, Map3Object.YELLOW_BOAT,BitmapFactory.decodeResource(
												getResources(), R.drawable.yellowboat),BitmapFactory.decodeResource(
														getResources(), R.drawable.yellowboatempty));
				
				// One yellow boat is in play from the start. It is built 50 px beyond the right
				// edge at mid height, and its arrival marker sits 25 px inside that edge.
				obj.Arrivalx = width - 25;
				obj.Arrivaly = height / 2;
		
				Moving_Objects.add(obj);
				mBitmapPaint = new Paint();

				fpsPaint = new Paint();
				rectPaint = new Paint();
				msgPaint = new Paint();
				msgPaint2 = new Paint();
				ePaint = new Paint();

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
				// The inner blur softens the edges of each black box.
				rectPaint.setMaskFilter(new BlurMaskFilter(15,
						BlurMaskFilter.Blur.INNER));

				tPaint.setColor(Color.WHITE);

				
				
				// Screens more than 300 and less than 360 px wide get 10-point HUD text; all
				// others get 20.
				if (screen_width > 300 && screen_width < 360) {
					fpsPaint.setTextSize(10);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);

					tPaint.setTextSize(10);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				} else {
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
				// The three sea backgrounds are decoded here; the scaling below needs them.
				if(map==3)
				{
					background = BitmapFactory.decodeResource(getResources(),
							R.drawable.sea03);
					background1 = BitmapFactory.decodeResource(getResources(),
							R.drawable.sea032);
					background2 = BitmapFactory.decodeResource(getResources(),
							R.drawable.sea033);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);
				}
				// The boolean and the last argument are passed straight to PirateShip; pship2
				// differs from pship in its image, start x and boolean.
				pship=new PirateShip(pirateship1, -150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,true,3);
				pship2=new PirateShip(pirateship2, screen_width+150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,false,3);
				
			
		
				// Each decoded image is replaced by a screen-sized copy, so onDraw can draw it at
				// 0,0 with no scaling per frame.
				background = Bitmap.createScaledBitmap(background,
						screen_width, screen_height, true);
				background1 = Bitmap.createScaledBitmap(background1,
						screen_width, screen_height, true);
				background2 = Bitmap.createScaledBitmap(background2,
						screen_width, screen_height, true);
				// Static speed shared by every Map3Object. It starts at 2.5, the value matching
				// GameSpeed true.
				Map3Object.gamespeed = 2.5;

			} catch (Exception e) {
			}

		}

		/**
		 * Draws one frame in layers: background, locks, floating texts, HUD, markers, boats, then
		 * the pirate. It also advances every animation counter and computes the play clock, so it
		 * has to run exactly once per frame. TutorialThread calls it directly after its physics
		 * steps. Any exception ends the frame early with nothing reported.
		 */
		@Override
		public void onDraw(Canvas cvas) {
			
			try{
			
			// bg_counter 0 to 9 selects background, 10 to 19 background1 and 20 to 29 background2;
			// it wraps to 0 at 30 further down.
			if(bg_counter<10){
				cvas.drawBitmap(background, 0, 0, null);
			}
			else if(bg_counter>=10 && bg_counter<20){
				cvas.drawBitmap(background1, 0, 0, null);
			}
			else if(bg_counter>=20&& bg_counter<30){
				cvas.drawBitmap(background2, 0, 0, null);
			}
			
			
			
			
			// The lock is centred on 0.687w by 0.86h, and the caption sits 0.04h higher, placed
			// using the lock's size. On 800x480 the lock centre is at 549.6, 412.8.
			if (!yellow_harbor_unlocked){
				cvas.drawBitmap(lock,(float)(0.687*width)-lock.getWidth()/2,(float)(0.86*height)-lock.getHeight()/2,null);
				cvas.drawBitmap(locktext,(float)(0.687*width)-lock.getWidth()/2,(float)(0.82*height)-lock.getHeight()/2,null);
			}
			
			if (!blue_harbor_unlocked){
				
			cvas.drawBitmap(lock,(float)(0.42450000000000004*width)-lock.getWidth()/2,(float)(0.15109999999999998*height)-lock.getHeight()/2,null);
			cvas.drawBitmap(locktext,(float)(0.42450000000000004*width)-lock.getWidth()/2,(float)(0.11109999999999999*height)-lock.getHeight()/2,null);
								
			}
			
			
			
			
			
			
			// The unlock text stays for 30 frames, counted by counter_02.
			if(draw_newmap){
				if(counter_02<30){
					counter_02++;
					cvas.drawText("New Map Unlocked", width/2-30, height-100,tPaint);
				}
				
				else{
					draw_newmap = false ;
				}
				
					
			}

			
			
			
			
			// Shown only after an ad has loaded. The tap test in onTouchEvent uses a box near this
			// spot.
			if(show_add_){				
				cvas.drawBitmap(remove_Add, width/2 + remove_Add.getWidth(), height-remove_Add.getHeight(), null);
			}
			
			
			
			bg_counter++;
			if(bg_counter>=30){
				bg_counter = 0;
			}
			
			
			
			
			
						
			// With up to three lives, one icon is drawn per life at x = i*50 - 35 (15, 65, 115).
			// With more than three, a single icon is followed by an X count.
			if(remaining_lives<=3){
				for(int i=1;i<=remaining_lives;i++){
					if(i==0){
						cvas.drawBitmap(lives, 5, 35, null);
					}
					else{
						cvas.drawBitmap(lives, i*50-35, 35, null);
					}
					}
			}
			else{
				cvas.drawBitmap(lives, 5, 35, null);
				cvas.drawText("X"+remaining_lives, lives.getWidth()+6, lives.getHeight()+35, tPaint);
			}
			
			
			
			
			
			
			// Each glow ring lasts ten frames, after which the effect clears itself and resets its
			// counter.
			if (draw_touch){
				if(draw_touch_counter<10){
					cvas.drawBitmap(glow1, draw_touch_x-glow1.getWidth()/2, draw_touch_y-glow1.getHeight()/2,null);
					draw_touch_counter++;
				}
				else if(draw_touch_counter>=10 && draw_touch_counter<20){
					cvas.drawBitmap(glow2, draw_touch_x-glow2.getWidth()/2, draw_touch_y-glow2.getHeight()/2,null);
					draw_touch_counter++;
				}
				else if(draw_touch_counter>=20 && draw_touch_counter<30){
					cvas.drawBitmap(glow3, draw_touch_x-glow3.getWidth()/2, draw_touch_y-glow3.getHeight()/2,null);
					draw_touch_counter++;
				}
				else{
					draw_touch = false ;
					draw_touch_counter = 0 ;
				}
				
			}
			
			// The +1 image rises one pixel per frame while scoreX is at most 20, then scoreX and
			// scoreY are reset.
			if(display_score_up){
				if(scoreX<=20){ 
					cvas.drawBitmap(oneP,width/2 , scoreY, null);
						scoreX++;scoreY--;
							}
				else{ 
					scoreX=0;  
					display_score_up=false;
					scoreY=height/2;
					}
			}
			if(display_score_up_2){ //this block is used for displaying the 2P text 
					 
				// A +2 cancels a running +1, so the two never share scoreX at the same time.
				display_score_up = false;
				if(scoreX<=20){ 
					cvas.drawBitmap(twoP,width/2 , scoreY, null);
				scoreX++;scoreY--;
					}
				else{ 
					scoreX=0;  
					display_score_up_2=false;
					scoreY=height/2;
					}
			}
			
			// The +5 text cancels both score texts and counts with its own scoreXF, though it
			// shares scoreY.
			if(trasure_text){
				display_score_up=false;
				display_score_up_2=false;
				if(scoreXF<=20){
					cvas.drawBitmap(fiveP,width/2-fiveP.getWidth()/2, scoreY, null);
					scoreXF++;scoreY--;
					 
				}
				else{ 
					scoreXF=0;
					trasure_text=false;
					scoreY=height/2;
					}
			}	
			
			
			
			
			// The extra-life image overrides every other floating text while it shows. Here bonusY
			// is used as a float frame counter, not as a position.
			if(show_bonus_img){ 
				
					if(bonusY<=20){ 
						  
						display_score_up=false;
						display_score_up_2=false;
						trasure_text=false;
						cvas.drawBitmap(bonus_img,width/2-bonus_img.getWidth()/2, scoreY, null);
						bonusY+=1;
						scoreY--;
								}
				else{ 
					bonusY=0;
					
		
					show_bonus_img = false;
					scoreY=height/2;
					}
			}				
					
					if(flgfps){
						
						cvas.drawRect(0, 0, 100, 30, rectPaint);
						cvas.drawText("FPS : "+fps, 10, 20, fpsPaint);
					}
					
					// Play clock = now - start - pauseTime. For example, 125,400 ms gives 125
					// whole seconds, which is minutes 2 and seconds 5.
					if(!flgPause){ 
				          miliseconds = System.currentTimeMillis()-start-pauseTime; 
				          
				          seconds=(int) (miliseconds/1000.0f);
				          minutes=seconds/60;
				          seconds=seconds%60;
				          startpause = System.currentTimeMillis();
				      }
				      else if(flgPause){
				           endpause = System.currentTimeMillis();
				      }
					 
					// The rank popup lasts 41 frames. acheivment_logic saves no further rank until
					// this clears.
					if(display_ach){
						if(counter_to_display_ach<=40){
							counter_to_display_ach++;
						}
						else{
							counter_to_display_ach = 0;
							display_ach = false ;
						}
					}			
					
					
					// The score sits at the bottom right and the high score at the top centre,
					// each on a blurred black box.
					cvas.drawRect(screen_width-150, screen_height, screen_width, screen_height-30, rectPaint);
					cvas.drawText("Score : "+score, screen_width-140, screen_height-10, tPaint);
					cvas.drawRect(screen_width/2-20, 0, screen_width/2+150, 30, rectPaint);
					cvas.drawText("High Score : "+highscore, screen_width/2, 20, tPaint);
					
					// CollectableItems decides for itself whether the treasure is drawn.
					bonus1.draw(cvas);
		       
					
				    // The speed icon shows the current setting, not the one a tap would switch to.
				    if(GameSpeed){
					cvas.drawBitmap(ply, screen_width-50, 30, mBitmapPaint);
					    }
					else{
					cvas.drawBitmap(frwd, screen_width-50, 30, mBitmapPaint);
					    }
					
					// Blink the new high score banner for a while once the old record is beaten
					if(score>highscore && highscore>0){
						// cou counts frames since the record was passed. Every four frames the
						// image switches, nine times in all, and after that cou keeps rising and
						// nothing is drawn. A first-ever record (highscore 0) never shows the
						// banner.
						if(cou<=36 && cou>=0){
							if(cou<=4)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=8 && cou>4)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=12 && cou>8)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=16 && cou>12)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=20 && cou>16)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=24 && cou>20)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=28 && cou>24)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=32 && cou>28)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=36 && cou>32)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
						}
						cou++;
					}
					// exit_x1 moves left one pixel per frame and restarts at 10 once it is a full
					// marker width past the left edge. exit_x2 moves right and restarts near the
					// right edge once it passes width.
					if(exit_mark){
						cvas.drawBitmap(mark2, exit_x1, exit_y1+5, null);
						exit_x1 -- ;
						cvas.drawBitmap(mark, exit_x2, exit_y2+5, null);
						exit_x2 ++ ;
						if(exit_x1< -mark1.getWidth()){
							exit_x1 = 10 ;
						}
						if(exit_x2>width){
							exit_x2 = width -10-mark1.getWidth();
						}
					}
					
					// One frame can pass both tests: at 3 the first pair draws and moves the
					// counter to 4, and then the second pair draws too and leaves it at 5.
					if (yellowmark){
			     		
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, YellowZoneX1, YellowZoneY1+5, null);
			     			cvas.drawBitmap(mark, YellowZone2X1, YellowZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, YellowZoneX1, YellowZoneY1+5, null);
			     			cvas.drawBitmap(mark1, YellowZone2X1, YellowZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			     	
			     	if(greenmark){
			     		
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, GreenZoneX1, GreenZoneY1+5, null);
			     			cvas.drawBitmap(mark, GreenZone2X1, GreenZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, GreenZoneX1, GreenZoneY1+5, null);
			     			cvas.drawBitmap(mark1, GreenZone2X1, GreenZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			     	
			     	if(bluemark){
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, BlueZoneX1, BlueZoneY1+5, null);
			     			cvas.drawBitmap(mark, BlueZone2X1, BlueZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, BlueZoneX1, BlueZoneY1+5, null);
			     			cvas.drawBitmap(mark1, BlueZone2X1, BlueZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			    
			     // Playing shows the pause icon at the bottom right, whose tap area onTouchEvent
			     // checks; when paused, the play icon is drawn at the bottom left.
			     if(!flgPause){
			     	cvas.drawBitmap(pause, width - 60, screen_height-75, mBitmapPaint);
			     }
					 
					 else{
			     cvas.drawBitmap(play, 30, screen_height-75, mBitmapPaint);
					 }
					 
					 
					
						 // Boats not yet fully on screen also get an arrival notice.
						 for (int i=0;i<Moving_Objects.size();i++){
							 
							
							if (!Moving_Objects.get(i).flgOnSurface){
								Moving_Objects.get(i).draw_Notification(cvas,arrivalsmall,arrivallarge,arrivalsmallb,arrivalsmallg,arrivallargeb,arrivallargeg);
							}
							
							 Moving_Objects.get(i).draw(cvas);
							 
							 
							 // A boat whose crash animation has reached 18 is removed, and the
							 // loop stops for this frame, so the boats after it are drawn on the
							 // next frame.
							 if (Moving_Objects.get(i).crash_counter >= 18){								 
								 Moving_Objects.remove(i);								
								 break;
							 }
						 
					 
					 }
					 
					 
					  
					 // Pirate ships move only through their draw calls, so they stay hidden and
					 // still while the game is paused.
					 if (!flgPause){ 
					 if(draw_pirate){		 
						 
						 if(draw_pirate1){
							 draw_pirate2= false;
							 pship.draw(cvas);		 
						 }
						 
						 else if(draw_pirate2){
							 draw_pirate1 = false ;
							 pship2.draw(cvas);		 
						 }						 
					 
					 }	
					 }
					 
				}catch(Exception e){}
			}
        
        /**
         * Unlocks an achievement by id when the player is logged in to the achievement service.
         * Failure shows a toast and sets the activity result to RESULT_CANCELED, success sets
         * RESULT_OK, and any exception is ignored.
         */
        private void unlock_of_ach(String ach_n){
    		try{
    		if (OpenFeint.isUserLoggedIn()) {
    			
    			Achievement ach = new Achievement(ach_n);
    			
    			ach.unlock(new Achievement.UnlockCB() {
    				
    				@Override
    				public void onFailure(String exceptionMessage) {
    					Toast.makeText(Map3DragMain.this,
    							"Error (" + exceptionMessage + ") unlocking achievement.",
    							Toast.LENGTH_SHORT).show();
    					setResult(RESULT_CANCELED);
    				}
    				
    				@Override
    				public void onSuccess(boolean newUnlock) {
    					setResult(RESULT_OK);
    				}
    			});
    		}
    		}catch (Exception E){	
    		}
    	}
		
	  /**
	   * One fixed game step, called by TutorialThread up to five times per frame with its constant
	   * 30 as fpss. Unless paused, the order is: pirate collisions, starting a wave, the pirate
	   * bonus, ranks, pair checks and spawns, boat movement and parking, extra lives, and then
	   * treasure placement.
	   */
	  public void updatePhysics(float sleepp,int fpss) {
		  fps=fpss;
		  
		  //Map Update logic
		  
		  if(score>=50 && check_map2){
			  // Stores UMap4 = 4 in the UnlockMap preferences. check_map2 keeps this to once per
			  // game, and draw_newmap shows the text.
			  getSharedPreferences("R.values.UnlockMap", MODE_PRIVATE).edit().putInt("UMap4", 4).commit();
			  AchEditor.commit();
			  check_map2 = false;
			  draw_newmap = true;
		  }
		  
		  //end of map update logic
				
          RouteNates route;
		  // While paused, only the frame rate and the map unlock above are updated.
		  if (!flgPause){
				//Crash check against the pirate ships
				for(int i =0; i < Moving_Objects.size(); i++){
					//pirates crash check			
					if(draw_pirate1){
						// Hit test: the boat's centre x lies in the pirate's left half, or the
						// pirate's centre x lies in the boat's left half, and the same must hold
						// on y. For example, a 40 px boat at x 100 (centre 120) against a 60 px
						// pirate at x 110 passes, since 120 lies in 110 to 140.
						if((Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 >= pship.x && Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 <= (pship.x + pship.image.getWidth()/2)) ||  (pship.x + pship.image.getWidth()/2 >= Moving_Objects.get(i).getX() && pship.x + pship.image.getWidth()/2 <=Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2)){
							if((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 >= pship.y && Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 <= (pship.y + pship.image.getHeight()/2)) ||  (pship.y + pship.image.getHeight()/2 >= Moving_Objects.get(i).getY() && pship.y + pship.image.getHeight()/2 <=Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2)){
			    				
			    				// The crash sound plays on every overlapping tick. A life is taken
			    				// only once per boat, and only when that boat is fully on screen
			    				// and has not yet crashed.
			    				if (crash!=null)
			    					crash.start();
				    			
			    				if(!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface){
			    					--remaining_lives;
			    					Moving_Objects.get(i).flgcrash = true;
			    					Moving_Objects.get(i).mPath.reset();
			    					pship.score_given = false;
			    				}
			    			}
						}
					}else	
					if(draw_pirate2){
						//2ndpirate crash check
						if((Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 >= pship2.x && Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 <= (pship2.x + pship2.image.getWidth()/2)) ||  (pship2.x + pship2.image.getWidth()/2 >= Moving_Objects.get(i).getX() && pship2.x + pship2.image.getWidth()/2 <=Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2)){
							if((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 >= pship2.y && Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 <= (pship2.y + pship2.image.getHeight()/2)) ||  (pship2.y + pship2.image.getHeight()/2 >= Moving_Objects.get(i).getY() && pship2.y + pship2.image.getHeight()/2 <=Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2)){
				    				
			    			if (crash!=null)
			    				crash.start();
				    			
			    			if(!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface){
			    				--remaining_lives;
			    				Moving_Objects.get(i).flgcrash = true;
			    				Moving_Objects.get(i).mPath.reset();
			    				pship2.score_given = false;
			    			}
			    		}
					}
				  }
				  //end of crash check
				}
				
				
				//check for the pirate ship
				if(score > temp_score){
					check_pirate = true;
				}
				// A score of 0 never starts a wave.
				switch(score){
				
				case 0:
					break;
					
				default:
					// A wave starts when the score is 50 or more and falls in the first six points
					// of a fifty-point band. For example, at 52 a wave starts and temp_score
					// becomes 62; check_pirate is re-armed at 63, so the next wave comes at 100 to
					// 105.
					if(score%50>=0 && score%50<= 5 && check_pirate==true && score>=50){
						draw_pirate = true;
						check_pirate = false;	
						temp_score = score+10;
						// temp_pirate alternates the two ships, so consecutive waves come from
						// opposite sides.
						if(temp_pirate){
							draw_pirate1 = true; draw_pirate2 = false; temp_pirate = false;
							pship.update = true;
						}else{
							draw_pirate1 = false; draw_pirate2 = true; temp_pirate = true; pship2.update = true;
						}
						}
					break;
				}
				
				// Consumes the static flag once and adds the bonus.
				if(score_up_pirate){
					score_up_pirate = false;
					score += 5;
					//update the pirate texts
					trasure_text = true;
				}
				
				      // Ranks are checked first. Pair checks and spawns run before the state
				      // machine, which moves boats, and extra lives come last, so a negative life
				      // count is seen in the same step.
				      acheivment_logic();
				 
				      difficulties_setup_and_Crash_check();
				      main_game_loop_logic();
				      lifeIncrease();
				
				/////Bonus Logic
				if(score ==5 && draw_bonus_on5){
				   // At exactly 5 points, once per game, the treasure is placed at a random one of
				   // the first six spots and made visible.
				   route = RandomXY.get(r.nextInt(6));
                   bonus1.x = route.getPosX();
                   bonus1.y = route.getPosY();
                   bonus1.counter = 0;
                   bonus1.start = false;
                   bonus1.draw = true;
                   draw_bonus_on5 = false;
			    }
				// Later appearances need the treasure to have vanished after being started, and
				// the score to be a positive multiple of 15 (15, 30, 45 ...).
				if(bonus1.vanished && bonus1.start && (score %15 == 0) && (score > 1)){
				  route = RandomXY.get(r.nextInt(6));
                  bonus1.x = route.getPosX();
                  bonus1.y = route.getPosY();
                  bonus1.counter = 0;
                  bonus1.start = false;
                  bonus1.draw = true;
			    }

		  }
	 }

    	
		// Checks the score against the next rank, unlocks its achievement and saves the new rank
		private void acheivment_logic() {
			// Index k waits for the score to reach (k + 1) * 10, and at most one rank advances per
			// call. For example, with current_ach 4 and score 57 the SAILOR achievement is
			// unlocked and Ach becomes 5, and SHIP SAILOR waits for 60. While the popup shows,
			// only the unlock call repeats, and the save waits until display_ach clears.
			if (current_ach == 0){
				
				if(score >= 10){	
					//unlock ach
					unlock_of_ach("1181772");	
					if (display_ach == false){
					ach_text = "SEA MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 1);
					AchEditor.commit();
					current_ach = AchL1.getInt("Ach", 0);
					
					}
				}
			}
			else if (current_ach == 1){
				if(score >= 20){
					//unlock ach
					unlock_of_ach("1181792");	
					if (display_ach == false){
						ach_text = "PETTY OFFICEER";
						display_ach = true;
						AchEditor.putInt("Ach", 2);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 2){
				if(score >= 30){
					//unlock ach
					unlock_of_ach("1181802");	
					if (display_ach == false){
						ach_text = "CHIEF PETTY OFFICER";
						display_ach = true;
						AchEditor.putInt("Ach", 3);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 3){
				if(score >= 40){
					//unlock ach
					unlock_of_ach("1181812");
					if (display_ach == false){
						ach_text = "WARRANT OFFICER";
						display_ach = true;
						AchEditor.putInt("Ach", 4);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 4){
				if(score >= 50){
					//unlock ach
					unlock_of_ach("1181822");
					if (display_ach == false){
						ach_text = "SAILOR";
						display_ach = true;
						AchEditor.putInt("Ach", 5);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
					
				}
			}
			else if (current_ach == 5){
				if(score >= 60){
					//unlock ach
					unlock_of_ach("1181832");
					if (display_ach == false){
						ach_text = "SHIP SAILOR";
						display_ach = true;
						AchEditor.putInt("Ach", 6);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 6){
				if(score >= 70){
					//unlock ach
					unlock_of_ach("1181842");
					if (display_ach == false){
						ach_text = "SHIP MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 7);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 7){
				if(score >= 80){
					//unlock ach
					unlock_of_ach("1181852");
					if (display_ach == false){
						ach_text = "SHIP CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 8);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 8){
				if(score >= 90){
					//unlock ach
					unlock_of_ach("1181862");
					if (display_ach == false){
						ach_text = "CORPORAL";
						display_ach = true;
						AchEditor.putInt("Ach", 9);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 9){
				if(score >= 100){
					//unlock ach
					unlock_of_ach("1181872");
					if (display_ach == false){
						ach_text = "CHIEF CORPORAL";
						display_ach = true;
						AchEditor.putInt("Ach", 10);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 10){
				if(score >= 110){
					//unlock ach
					unlock_of_ach("1181882");
					if (display_ach == false){
						ach_text = "MARINE MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 11);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 11){
				if(score >= 120){
					//unlock ach
					unlock_of_ach("1181892");
					if (display_ach == false){
						ach_text = "SHIP LEADER";
						display_ach = true;
						AchEditor.putInt("Ach", 12);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 12){
				if(score >= 130){
					//unlock ach
					unlock_of_ach("1181902");
					if (display_ach == false){
						ach_text = "MASTER";
						display_ach = true;
						AchEditor.putInt("Ach", 13);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 13){
				if(score >= 140){
					//unlock ach
					unlock_of_ach("1181912");
					if (display_ach == false){
						ach_text = "SEARGEANT";
						display_ach = true;
						AchEditor.putInt("Ach", 14);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 14){
				if(score >= 150){
					//unlock ach
					unlock_of_ach("1181922");
					if (display_ach == false){
						ach_text = "SENIOR SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 15);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 15){
				if(score >= 160){
					//unlock ach
					unlock_of_ach("1181932");
					if (display_ach == false){
						ach_text = "STAFF MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 16);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 16){
				if(score >= 170){
					//unlock ach
					unlock_of_ach("1181942");
					if (display_ach == false){
						ach_text = "STAFF SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 17);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 17){
				if(score >= 180){
					//unlock ach
					unlock_of_ach("1181952");
					if (display_ach == false){
						ach_text = "MASTER SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 18);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 18){
				if(score >= 190){
					//unlock ach
					unlock_of_ach("1181982");
					if (display_ach == false){
						ach_text = "SHIP COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 19);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 19){
				if(score >= 200){
					//unlock ach
					unlock_of_ach("1188252");
					if (display_ach == false){
						ach_text = "FLEET COMMANDOER";
						display_ach = true;
						AchEditor.putInt("Ach", 20);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 20){
				if(score >= 210){
					//unlock ach
					unlock_of_ach("1188262");
					if (display_ach == false){
						ach_text = "VICE COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 21);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 21){
				if(score >= 220){
					//unlock ach
					unlock_of_ach("1188272");
					if (display_ach == false){
						ach_text = "COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 22);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 22){
				if(score >= 230){
					//unlock ach
					unlock_of_ach("1188282");
					if (display_ach == false){
						ach_text = "JUNIOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 23);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 23){
				if(score >= 240){
					//unlock ach
					unlock_of_ach("1188292");
					if (display_ach == false){
						ach_text = "CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 24);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 24){
				if(score >= 250){
					//unlock ach
					unlock_of_ach("1188302");
					if (display_ach == false){
						ach_text = "SENIOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 25);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			
			else if (current_ach == 25){
				if(score >= 260){
					//unlock ach
					unlock_of_ach("1188312");
					if (display_ach == false){
						ach_text = "FLEET CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 26);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 26){
				if(score >= 270){
					//unlock ach
					unlock_of_ach("1188322");
					if (display_ach == false){
						ach_text = "VICE CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 27);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 27){
				if(score >= 280){
					//unlock ach
					unlock_of_ach("1188332");
					if (display_ach == false){
						ach_text = "HARBOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 28);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 28){
				if(score >= 290){
					//unlock ach
					unlock_of_ach("1188352");
					if (display_ach == false){
						ach_text = "MASTER PLANER";
						display_ach = true;
						AchEditor.putInt("Ach", 29);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 29){
				if(score >= 300){
					//unlock ach
					unlock_of_ach("1188362");
					if (display_ach == false){
						ach_text = "SHIP OWNER";
						display_ach = true;
						AchEditor.putInt("Ach", 30);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
		}
		


		/*
		 * Per-frame checks: pairwise warning and crash checks, treasure pickup,
		 * big boat timing, boat spawning and the maximum count that grows with elapsed time.
		 */
		private void difficulties_setup_and_Crash_check(){
			
			// Each unordered pair is checked once (i > j), and only boats that are on screen or
			// tied to a dock. warningCheck runs before crashCheck for the same pair.
			for (int j = 0; j < Moving_Objects.size()-1; j++){
				if (Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1 || Moving_Objects.get(j).flgHarbor2)
					for (int i = j+1; i < Moving_Objects.size(); i++){
						if (Moving_Objects.get(i).flgOnSurface || Moving_Objects.get(i).flgHarbor1 || Moving_Objects.get(i).flgHarbor2){
							warningCheck(Moving_Objects.get(j), Moving_Objects.get(i)); 
							crashCheck(Moving_Objects.get(j), Moving_Objects.get(i));
						}
					}
			}
						
		
			// A boat counts as over the treasure when its x,y lies inside the treasure image
			// widened by 10 px on every side.
			for (int i = 0; i<Moving_Objects.size(); i++){
				if (Moving_Objects.get(i).getX()>= bonus1.x -10.0F && Moving_Objects.get(i).getX() <=bonus1.x+bonus1.img1.getWidth() +10.0F){
					
					if(Moving_Objects.get(i).getY()>=bonus1.y -10.0F && Moving_Objects.get(i).getY() <=bonus1.y+bonus1.img1.getHeight() +10.0F){
						
					
					// It scores only when the player's route was drawn through the treasure
					// (can_catch_treasure) and the treasure is showing. reset takes the treasure
					// away, so it pays once.
					if(Moving_Objects.get(i).can_catch_treasure == true && bonus1.draw == true){
						score +=5;
					bonus1.reset();
					trasure_text= true;}

					}
				
				}
					
				
			}
				
			// Counts ticks toward the next spawn.
			check++;
			
			// Spawn intervals: at gamespeed 1.5 a spawn needs more than 90 ticks on hard and 130
			// on easy or normal; at any other speed it needs 70 and 120. An empty board spawns at
			// once either way.
			if (Map3Object.gamespeed == 1.5){
				if (score>10)
				{
				
					// Big-boat requests come only after 10 points. The counter's first value, 0,
					// triggers one right away.
					if (bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					if(bigboat_counter >6000)
						bigboat_counter = 0;
					
					bigboat_counter ++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);

				}

				
				if (Options.difficulty_Level == "hard"){
					
					if ((check >90) || Moving_Objects.size()<=0){
						
						check =0;
						addBoats();
						
					}
						}else if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
							
							if (check >130 || Moving_Objects.size()<=0){
								check =0;
								addBoats();
							}
							
							
						}} else {
					
					if (score>10)
					{
					
						if (bigboat_counter % 1500 == 0){
							Log.d("BigBoat", "0Which Boat " + which_big_boat);
							add_big_boats = true;
						}
						if(bigboat_counter >6000)
							bigboat_counter = 0;
						
						bigboat_counter ++;
						Log.d("BigBoat", "0Counter" + bigboat_counter);

					}

					
					if (Options.difficulty_Level == "hard"){
						
						if ((check >70) || Moving_Objects.size()<=0){
							
							check =0;
							addBoats();
							
						}
							}else if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
								
								if (check >120 || Moving_Objects.size()<=0){
									check =0;
									addBoats();
								}
								
							}
					
				}
				
				
				// max changes only on an exact clock second. It is assigned on every tick of that
				// second, which gives the same value each time. Easy and normal: 5 at 0:30, 7 at
				// 1:00, then one more every half minute up to 11 at 3:00, and 12 (easy) or 14
				// (normal) at 3:30. Hard: 4 at 0:20, then 6, 8, 9, 10, 12 and 15 every 20 s up to
				// 2:20.
				if( Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
						if(minutes == 0 && seconds == 30)
							max = 5;
				
				if(minutes == 1 && seconds == 0)
					max = 7;
				else if(minutes == 1 && seconds == 30)
					max = 8;
				else if(minutes == 2 && seconds == 0)
					max = 9;
				else if(minutes == 2 && seconds == 30)
					max = 10;
				else if(minutes == 3 && seconds == 0)
					max = 11;
				else if(minutes == 3 && seconds == 30){
					if(Options.difficulty_Level == "easy"){
						max = 12;
					}else if(Options.difficulty_Level == "normal"){
						max = 14;
					}
				}
				
				}else if(Options.difficulty_Level == "hard"){
						if(minutes == 0 && seconds == 20)
							max = 4;
				
				
				if(minutes == 0 && seconds == 40)
					max = 6;
				else if(minutes == 1 && seconds == 0)
					max = 8;
				else if(minutes == 1 && seconds == 20)
					max = 9;
				else if(minutes == 1 && seconds == 40)
					max = 10;
				else if(minutes == 2 && seconds == 0)
					max = 12;
				else if(minutes == 2 && seconds == 20)
					max = 15;
						
			}
			
		}

		
		 /**
		  * Per-tick boat state machine. It rebuilds the dock-free flags, marks boats that are
		  * fully on screen, finishes parking once a parking route is used up, unloads parked boats
		  * when their counter is full, and scores and removes empty boats that leave. It then
		  * moves the boats not held by a drag and auto-routes released loaded boats into free dock
		  * boxes.
		  */
		 private void main_game_loop_logic() {
				int i;
		        // Each parked yellow boat marks its own harbor taken; every boat is looked at, and a
		        // harbor with no parked boat of its colour is free.
		        yellow_harbor = true;
		        yellow_harbor2 = true;
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == Map3Object.YELLOW_BOAT) {
		                if (Moving_Objects.get(i).flgParked) {
		                    // A parked boat without flgHarbor1 is counted as holding the second
		                    // dock.
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        yellow_harbor = false;
		                    } else {
		                        yellow_harbor2 = false;
		                    }
		                }
		            }
		        }
		        blue_harbor = true;
		        blue_harbor2 = true;
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == Map3Object.BLUE_BOAT) {
		                if (Moving_Objects.get(i).flgParked) {
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        blue_harbor = false;
		                    } else {
		                        blue_harbor2 = false;
		                    }
		                }
		            }
		        }
		        green_harbor = true;
		        green_harbor2 = true;
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == Map3Object.GREEN_BOAT) {
		                if (Moving_Objects.get(i).flgParked) {
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        green_harbor = false;
		                    } else {
		                        green_harbor2 = false;
		                    }
		                }
		            }
		        }
		       
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            // A boat becomes flgOnSurface once its whole bitmap is within the screen, with
		            // 5 px of slack on each side. Only then can it be picked, crash or cost a
		            // life. For example, a 40 px boat at x 30 spans 10 to 50, which is inside -5
		            // to 805 on an 800 px screen.
		            if (!Moving_Objects.get(i).flgOnSurface && Moving_Objects.get(i).getX() - (Moving_Objects.get(i).getBitmap().getWidth() / 2) > -5) {
		                float x = Moving_Objects.get(i).getX();
		                if (x + (Moving_Objects.get(i).getBitmap().getWidth() / 2) < this.screen_width + 5 && Moving_Objects.get(i).getY() - (Moving_Objects.get(i).getBitmap().getHeight() / 2) > -5) {
		                    float y = Moving_Objects.get(i).getY();
		                    if (y + (Moving_Objects.get(i).getBitmap().getHeight() / 2) < this.screen_height + 5) {
		                        Moving_Objects.get(i).flgOnSurface = true;
		                    }
		                }
		            }
		            // A boat that has entered parking mode gives its warning partner back its
		            // normal image and forgets the pairing.
		            if (Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).warningObject != null) {
		                RemoveWarning(Moving_Objects.get(i).warningObject);
		                Moving_Objects.get(i).warningObject = null;
		            }
		            if (Moving_Objects.get(i).BoatType == Map3Object.YELLOW_BOAT) {
		                // Parking completes when x_index reaches the end of the route that capture
		                // built. The boat gets its loaded image back and becomes parked, with
		                // parking mode on.
		                if (Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                    Moving_Objects.get(i).mPath.reset();
		                    if (!Moving_Objects.get(i).flgParkingMode) {
		                        if (shipstopped != null) {
		                            shipstopped.start();
		                        }
		                        if (Moving_Objects.get(i).BoatType == Map3Object.YELLOW_BOAT) {
		                            if (Moving_Objects.get(i).big_or_small == 0) {
		                                Moving_Objects.get(i).setBitmap(yellowBoatNormal);
		                            } else {
		                                Moving_Objects.get(i).setBitmap(bigyellow);
		                            }
		                        }
		                        Moving_Objects.get(i).flgParkingMode = true;
		                        Moving_Objects.get(i).flgParked = true;
		                        Moving_Objects.get(i).water_points.clear();
		                    }
		                }
		                // An empty boat (flgParking1 false) scores once its x is at least width
		                // plus its own width, or at most -25: 1 point for a small boat, 2 for a
		                // big one. With width 800 and a 40 px bitmap, that is x >= 840.
		                if (!Moving_Objects.get(i).flgParking1) {
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + width || Moving_Objects.get(i).getX() <= -25) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            score++;
		                            display_score_up = true;
		                        } else {
		                            score += 2;
		                            display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == Map3Object.YELLOW_BOAT) {
		                    // Unloading: the boat switches to its empty image, turns to -90
		                    // degrees and becomes touched with parking cleared. Since touched
		                    // boats are skipped by update below, it stays in the dock until the
		                    // player drags it out.
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(yellowBoatparkedempty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(bigyellowempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    }
		                    if (landsound != null) {
		                        landsound.start();
		                    }
		                    Moving_Objects.get(i).setTouched(true);
		                    Moving_Objects.get(i).no_stop_image = false;
		                    Moving_Objects.get(i).flgGoforParking = false;
		                    Moving_Objects.get(i).flgParkingMode = false;
		                    Moving_Objects.get(i).flgParking1 = false;
		                }
		            } else if (Moving_Objects.get(i).BoatType == Map3Object.GREEN_BOAT) {
		                //when dock the green boat!!
		                if (Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                    Moving_Objects.get(i).mPath.reset();
		                    if (!Moving_Objects.get(i).flgParkingMode) {
		                        if (shipstopped != null) {
		                            shipstopped.start();
		                        }
		                        if (Moving_Objects.get(i).BoatType == Map3Object.GREEN_BOAT) {
		                            if (Moving_Objects.get(i).big_or_small == 0) {
		                                Moving_Objects.get(i).setBitmap(greenBoatNormal);
		                            } else {
		                                Moving_Objects.get(i).setBitmap(biggreen);
		                            }
		                        }
		                        Moving_Objects.get(i).flgParkingMode = true;
		                        Moving_Objects.get(i).flgParked = true;
		                    }
		                }
		                
		                ///when ship is Remove green ship!
		                if (!Moving_Objects.get(i).flgParking1) {
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + width || Moving_Objects.get(i).getX() <= -25) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            score++;
		                            display_score_up = true;
		                        } else {
		                            score += 2;
		                            display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == Map3Object.GREEN_BOAT) {
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(greenBoatEmpty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(biggreenempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    }
		                    if (landsound != null) {
		                        landsound.start();
		                    }
		                    Moving_Objects.get(i).setTouched(true);
		                    Moving_Objects.get(i).flgGoforParking = false;
		                    Moving_Objects.get(i).flgParkingMode = false;
		                    Moving_Objects.get(i).flgParking1 = false;
		                }
		            } else if (Moving_Objects.get(i).BoatType == Map3Object.BLUE_BOAT) {
		                if (Moving_Objects.get(i).flgGoforParking) {
		                    if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                        Moving_Objects.get(i).mPath.reset();
		                        if (!Moving_Objects.get(i).flgParkingMode) {
		                            if (shipstopped != null) {
		                                shipstopped.start();
		                            }
		                            if (Moving_Objects.get(i).BoatType == Map3Object.BLUE_BOAT) {
		                                if (Moving_Objects.get(i).big_or_small == 0) {
		                                    Moving_Objects.get(i).setBitmap(blueBoatNormal);
		                                } else {
		                                    Moving_Objects.get(i).setBitmap(bigblue);
		                                }
		                            }
		                            Moving_Objects.get(i).flgParkingMode = true;
		                            Moving_Objects.get(i).flgParked = true;
		                        }
		                    }
		                    if (Map3DragMain.map == 3 && Moving_Objects.get(i).getX() > (this.BlueZoneX2 - 40)) {
		                        boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
		                    }
		                }
		                if (!Moving_Objects.get(i).flgParking1) {
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + width || Moving_Objects.get(i).getX() <= -25) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            score++;
		                            display_score_up = true;
		                        } else {
		                            score += 2;
		                            display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == Map3Object.BLUE_BOAT) {
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(blueBoatEmpty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(bigblueempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        // Blue boats turn to +90 degrees where yellow and green turn to
		                        // -90, because their docks face the other way.
		                        Moving_Objects.get(i).setAngle(90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(90.0d);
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
		        // Only boats not held by a drag, or crashed ones, are advanced.
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (!Moving_Objects.get(i).isTouched() || Moving_Objects.get(i).flgcrash) {
		                Moving_Objects.get(i).update(this.screen_width, this.screen_height);
		            }
		            // With Settings.auto_parking on, a loaded boat released after a drag and not
		            // anchored is routed into a dock as soon as its position falls inside that
		            // dock's capture box while the dock is free.
		            if (Moving_Objects.get(i).flgParking1 && Settings.auto_parking && Moving_Objects.get(i).should_i_add_auto_points && !Moving_Objects.get(i).flag_anhor) {

		                if (Moving_Objects.get(i).BoatType == Map3Object.YELLOW_BOAT) {
		                    // The first dock uses the plain capture box. The second dock's test
		                    // widens it by 10 px and also needs the harbor unlocked.
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= this.tempZone1X1 && Moving_Objects.get(i).getX() <= this.tempZone1X2 && Moving_Objects.get(i).getY() >= this.tempZone1Y1 && Moving_Objects.get(i).getY() <= this.tempZone1Y2 && yellow_harbor) {
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        // The third waypoint repeats the second, so the route ends at the
		                        // bottom parking point.
		                        RouteNates point1 = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        // Xf/Yf take the boat's current position with flgdelta set, the
		                        // same reset the drag capture does.
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= (this.tempZone2X1 - 10) && Moving_Objects.get(i).getX() <= (this.tempZone2X2 + 10) && Moving_Objects.get(i).getY() >= (this.tempZone2Y1 - 10) && Moving_Objects.get(i).getY() <= (this.tempZone2Y2 + 10) && yellow_harbor2 && yellow_harbor_unlocked) {
		                        // Second yellow dock: the third waypoint is 5 px past the second,
		                        // and the status text is set.
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        yellowHarbor2 = true;
		                        yellowHarbor1 = false;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                } else if (Moving_Objects.get(i).BoatType == Map3Object.BLUE_BOAT) {
		                    // Blue capture uses the plain box for both docks, with no 10 px
		                    // widening.
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= this.blue_tempZone1X1 && Moving_Objects.get(i).getX() <= this.blue_tempZone1X2 && Moving_Objects.get(i).getY() >= this.blue_tempZone1Y1 && Moving_Objects.get(i).getY() <= this.blue_tempZone1Y2 && blue_harbor) {
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        Log.d("AutoPath", "1");
		                        RouteNates point2 = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        Log.d("AutoPath", "2");
		                        RouteNates point3 = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Log.d("AutoPath", "1");
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                        blueHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= this.blue_tempZone2X1 && Moving_Objects.get(i).getX() <= blue_tempZone2X2 && Moving_Objects.get(i).getY() >= this.blue_tempZone2Y1 && Moving_Objects.get(i).getY() <= blue_tempZone2Y2 && blue_harbor2 && blue_harbor_unlocked) {
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        blueHarbor2 = true;
		                        blueHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        RouteNates point1 = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                } else if (Moving_Objects.get(i).BoatType == Map3Object.GREEN_BOAT) {
		                    // Green docks use the first box plain and the second widened by 10 px,
		                    // like yellow. The second green dock is always unlocked.
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= this.green_tempZone1X1 && Moving_Objects.get(i).getX() <= this.green_tempZone1X2 && Moving_Objects.get(i).getY() >= this.green_tempZone1Y1 && Moving_Objects.get(i).getY() <= this.green_tempZone1Y2 && green_harbor) {
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        greenHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                        greenHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= (this.green_tempZone2X1 - 10) && Moving_Objects.get(i).getX() <= (this.green_tempZone2X2 + 10) && Moving_Objects.get(i).getY() >= (this.green_tempZone2Y1 - 10) && Moving_Objects.get(i).getY() <= (this.green_tempZone2Y2 + 10) && green_harbor2 && green_harbor_unlocked) {
		                        if (runway1 != null) {
		                            runway1.start();
		                        }
		                        greenHarbor2 = true;
		                        greenHarbor1 = false;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                }
		            }
		        }
		    }

        //this method will add life bonus every fixed score
        public void lifeIncrease(){

            // life_increse_on is the last 30-point mark already paid out, so each mark pays once.
            // For example, at 31 points a life is added and the mark becomes 30; the next comes at
            // 60. A jump of 60 in one tick pays one life now and the other on the next tick.
            if(score-life_increse_on >=30){
                life_increse_on +=30;
                remaining_lives++;
                show_bonus_img =true;
                if (bonusS!=null){
                    bonusS.start();
                }

            }

            // Going below zero lives resets the thread's crash tick count, pauses, and sets
            // flgIsCrashed, which hands control to TutorialThread's crash path.
            if(remaining_lives < 0 ){
                _thread.crashCounter=0;
                flgPause = true;
                _thread.flgIsCrashed = true;
            }
        }

        //this function is used for adding boats
        private void addBoats(){

            // Nothing is added once the list holds max boats; crashed and parked boats count
            // toward it.
            if(Moving_Objects.size() < max )
            {
                // Direction 0 starts at x -150 and 1 at -200, both heading right. Directions 2 and
                // 3 start at width + 200 heading left. All start at half height + 50. If the
                // direction equals predir, the fallback branches below are taken.
                direction = rand2 .nextInt(4);//it returns number b/w 0-3
                boat_type = rand.nextInt(3);

                if(direction == 0 && predir!=0){
                    predir = direction;

                    this.mX=-150;

                    this.mY = height/2+50;

                    this.Xf = width;

                    this.Yf = height - 50;

                    Arrivalx = 50;
                    Arrivaly = (int) mY;
                }
                else if(direction==1 && predir!=1){
                    predir=direction;

                    this.mX=-200;

                    this.mY = height/2 + 50;

                    this.Xf = width;

                    this.Yf = height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                }
                else if(direction == 2 && predir!=2){
                    predir=direction;

                    this.mX=width+200;

                    this.mY = height/2 + 50;

                    this.Xf=0;

                    this.Yf = height/2+50;

                    Arrivalx = width-50;
                    Arrivaly = (int) mY;
                }
                else if(direction==3 && predir!=3){
                    predir=direction;

                    this.mX = width + 200;

                    this.mY = height/2 +50;

                    this.Xf=0;

                    this.Yf = height/2;

                    Arrivalx=width-50;
                    Arrivaly=(int) mY;
                }

                //else to handle the same direction issue
                else if(elsedirection==0){
                    // Both fallbacks are identical left-edge spawns; elsedirection only alternates
                    // between them.
                    predir=direction;

                    this.mX=-200;

                    this.mY = height/2 +50;

                    this.Xf=width;

                    this.Yf=height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                    elsedirection++;
                }
                else if(elsedirection==1){
                    predir=direction;

                    this.mX=-200;

                    this.mY = height/2 +50;

                    this.Xf=width;

                    this.Yf=height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                    elsedirection--;
                }

                // A pending big-boat request replaces the small-boat choice for this spawn, and
                // its colour follows the which_big_boat rotation.
                if(add_big_boats){
                    Log.d("BigBoat","0in true");
                    if(which_big_boat  == 1){
                        Map3Object objYellow = new Map3Object(bigyellow,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,Map3Object.YELLOW_BOAT,bigyellow,bigyellowempty );

                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 2;
                        Log.d("BigBoat","Added Yellow");
                    }
                    else if(which_big_boat ==2){
                        Map3Object objYellow = new Map3Object(bigblue,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,Map3Object.BLUE_BOAT,bigblue, bigblueempty );
                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 3;
                        Log.d("BigBoat","Added Blue");
                    }
                    else if(which_big_boat ==3){
                        Map3Object objYellow = new Map3Object(biggreen,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,Map3Object.GREEN_BOAT,biggreen, biggreenempty );
                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 1;
                        Log.d("BigBoat","Added Green");
                    }

                    add_big_boats = false;
                }
                else{
                    // A small boat's colour comes from boat_type, and a colour that already has
                    // two boats on the board adds nothing this time, including crashed and parked
                    // ones.
                    int x = boat_color(Map3Object.YELLOW_BOAT);//count of yellow boats
                    int y = boat_color(Map3Object.GREEN_BOAT);//count of green boats
                    int z = boat_color(Map3Object.BLUE_BOAT);//count of blue boats

                    if(boat_type == 0){
                        if(x<2){
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.YELLOW_BOAT,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                    }else if(boat_type == 1){
                        if(y<2){
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.GREEN_BOAT,greenBoatNormal,
                                    greenBoatEmpty);
                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                    }else if(boat_type == 2){
                        if(z<2){
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.BLUE_BOAT,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx =  this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                    }
                    else{
                        if(x<y && x<z){
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.YELLOW_BOAT,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                        else if(y<x && y<z){
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.GREEN_BOAT,greenBoatNormal,
                                    greenBoatEmpty);
                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                        else if(z<x && z<y){
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.BLUE_BOAT,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx = this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                        else if(boat_type == 2)
                        {
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.BLUE_BOAT,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx  = this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                        else if(boat_type == 1)
                        {
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX, this.mY, this.Xf, this.Yf,Map3Object.GREEN_BOAT,greenBoatNormal,
                                    greenBoatEmpty);

                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                        else{
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,Map3Object.YELLOW_BOAT,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                    }
                }

            }
        }

        //used for counting the number of boats
        private int boat_color(int boat)
        {
            // Counts entries of the given colour in Moving_Objects, whatever their state.
            int return_value = 0;

            for(int i=0; i< Moving_Objects.size(); i++){

                if(Moving_Objects.get(i).BoatType == boat){
                    return_value++;
                }

            }
            return return_value;
        }

        //this will return the touched object
        private Map3Object GetTouchedObject(float eventX, float eventY)
        {
            //define flag for found touch position
            Map3Object objTouched = null;

            // GetTouchedObject returns the first boat in list order whose image, widened by 20 px
            // on each side, contains the touch, or null. Boats in parking mode or not yet fully on
            // screen are skipped. For a 40x20 boat at 200,150 the hit box is x 160 to 240 and y
            // 120 to 180.
            for(int i=0; i< Moving_Objects.size();i++)
            {
                Map3Object aObject = Moving_Objects.get(i);
                if(!aObject.flgParkingMode && aObject.flgOnSurface){
                    float xmin = aObject.getX(); //position on screen
                    float ymin = aObject.getY(); //position on screen
                    Bitmap bitmap =aObject.getBitmap();
                    //check if inside the bounds of the bitmap

                    if(eventX >= xmin - bitmap.getWidth()/2 - 20 && eventX <= xmin + bitmap.getWidth()/2 + 20){

                        if(eventY >= ymin - bitmap.getHeight()/2 - 20 && eventY <= ymin + bitmap.getHeight()/2 + 20){

                            // Picking a boat clears its route and its auto-park and treasure flags
                            // and anchors it. A loaded boat (flgParking1) raises its colour's dock
                            // markers, and an empty one raises the exit markers.
                            objTouched = aObject;
                            objTouched.setTouched(true);
                            objTouched.setAnchor();
                            objTouched.x_index =0;
                            objTouched.direction_changed_by_boundaries =false;
                            objTouched.can_catch_treasure =false;
                            objTouched.null_me =false;
                            objTouched.should_i_add_auto_points =false;
                            objTouched.routes.clear();

                            objTouched.temp_angle = true;
                            objTouched.flgGoforParking =false;

                            if(objTouched.flgParking1)
                            {
                                if(objTouched.BoatType == Map3Object.YELLOW_BOAT){
                                    yellowmark = true;
                                }
                                else if(objTouched.BoatType == Map3Object.GREEN_BOAT){
                                    greenmark = true;
                                }
                                else{
                                    bluemark =true;
                                }
                            }
                            else{exit_mark = true;}

                            break;
                        }
                    }
                }
            }
            return objTouched; //object/null
        }

/**
 * ACTION_DOWN handles the on-screen buttons and picks a boat, ACTION_MOVE adds filtered waypoints
 * and captures the boat when the finger enters a dock box, and ACTION_UP simplifies the route and
 * sets the boat's image. Every event returns true, so the view keeps receiving the gesture.
 */
@Override
public boolean onTouchEvent(MotionEvent evnt) {

if(evnt.getAction() == MotionEvent.ACTION_DOWN) { //only when TOUCH
down_mX=evnt.getX();
down_mY=evnt.getY();

draw_touch_x=evnt.getX();
draw_touch_y=evnt.getY();
draw_touch=true;
draw_touch_counter=0;
Log.d("Touch"," "+down_mX+" "+down_mY);
  
// Pause area: the rightmost 120 px of the bottom 75 px, and only while playing.
if(down_mX < width && down_mX >  width-120 && down_mY > screen_height-75 && down_mY < screen_height && !flgPause)
 {
alert.show();
flgPause=true;
if(backgroundSound != null)
backgroundSound.pause(); 
}

// Remove-ad area: from 13 px left of centre to the button width plus 13 px past it, in a bottom
// band of the button height plus 10 px.
if(down_mX >= width/2 -13 && down_mX <= width/2 +remove_Add.getWidth() + 13 && down_mY <= height&&down_mY>=height-remove_Add.getHeight() - 10 )
{
String url = "market://details?id=com.example.harborcaptainpro"; // this is the url of harbourcaptain pro
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}

// Yellow lock area: 0.637w to 0.707w and 0.82h to 0.95h, checked only while that dock is locked.
if(down_mX >= 0.637*width && down_mX <= 0.7070000000000001*width && down_mY >= 0.820*height && down_mY <= 0.95*height && !yellow_harbor_unlocked )
{
// The message is handled later on this same UI thread, so harbor_unlocker, assigned on the next
// line, is already set when the ad listener can fire.
add_handeler.sendEmptyMessage(0);
harbor_unlocker=1; // for yellow harbour
}

// Blue lock area: 0.3545w to 0.527w across the top 20 percent of the screen.
if(down_mX >= 0.35450000000000004*width && down_mX <= 0.527*width)  
{
	Log.d ("Testing", " X Blue Clicked");
	
	if(down_mY >= 0.0*height && down_mY <= 0.2*height)
	{
		Log.d ("Testing", " Y Blue Clicked");
		if(!blue_harbor_unlocked)
		{
			add_handeler.sendEmptyMessage(0);
			harbor_unlocker=2; // for Blue harbour
			Log.d ("Testing", "Blue Clicked");
			
		}
	}
	
	
}

// Speed taps and boat picking are ignored while paused.
if(!flgPause)
{
	// The top-right 75x75 corner switches between 2.5 and 1.5. A boat under that corner is still
	// picked by the same tap.
	if(down_mX>screen_width-75 && down_mX<screen_width &&  down_mY<75 && GameSpeed )
	{
	GameSpeed=false;
	Map3Object.gamespeed=1.5;
	}
	else if (down_mX>screen_width-75 && down_mX<screen_width &&  down_mY<75 && !GameSpeed)
	{
	GameSpeed=true;
	Map3Object.gamespeed=2.5;
	}	
lineX=down_mX;
lineY=down_mY;
objTouched = GetTouchedObject(down_mX,down_mY);
}

// A new gesture on a boat restarts its route: a new Path beginning at the touch, a dashed stroke 5
// px wide, and an empty waypoint list.
if (objTouched != null && !objTouched.flgcrash)
{
	 	// Toggled on every down; the move and up handlers set it back to true.
	 	if (objTouched.shuold_i_update)
 		{
 		objTouched.shuold_i_update=false;
 		}
 		else
 		{
 		objTouched.shuold_i_update=true;
 		}
 		
 		objTouched.x_index = 0;	
	 	objTouched.n = 0;	
 		
	 	objTouched.flgGoforParking=false;
		objTouched.flglandmsg=false;
		objTouched.flgNotMOVE_ON_LINE=true;
 		objTouched.flgDrawLine=false;
		objTouched.mPath=new Path();
 		objTouched.mPaint.setStrokeWidth(5);
 		objTouched.mPaint.setPathEffect(objTouched.dashPath);
 		objTouched.mPath.moveTo(evnt.getX(),evnt.getY());
 		
 		// The new list is empty, so the isEmpty test below holds for this gesture.
 		objTouched.routes = new ArrayList<RouteNates>();
 		
 		  // Lifting a parked boat that has already unloaded (flgParking1 false) gives it three
 		  // waypoints straight out of its dock and marks that dock free again.
 		  if (objTouched.flgParked)
 			{
 			objTouched.flgParked=false;
 			//----------------For Yellow------
 			if(!objTouched.flgParking1 && objTouched.routes.isEmpty())
 			{	
 			if (objTouched.BoatType==Map3Object.YELLOW_BOAT )
 			{
 				if(objTouched.flgHarbor1)
 				{	
 					yellow_harbor=true;
 				RouteNates obj = new RouteNates((int)(0.7728*width),(int)(0.7487999999999999*height));
 				objTouched.routes.add(obj);
 				RouteNates obj1 = new RouteNates((int)(0.7728*width),(int)(0.6666*height));
 				objTouched.routes.add(obj1);
 				RouteNates obj2 = new RouteNates((int)(0.7728*width),(int)(0.6355*height));
 				objTouched.routes.add(obj2);
 				}
 				else if(objTouched.flgHarbor2)
 				{
 	 				RouteNates obj = new RouteNates((int)(0.6796*width),(int)(0.7487999999999999*height));
 	 				objTouched.routes.add(obj);
 	 				RouteNates obj1 = new RouteNates((int)(0.6796*width),(int)(0.6666*height));
 	 				objTouched.routes.add(obj1);
 	 				RouteNates obj2 = new RouteNates((int)(0.6796*width),(int)(0.6355*height));
 	 				objTouched.routes.add(obj2);
 	 				yellow_harbor2=true;
 				}
 			}
 			//-------------------For Green -------------
 			else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
 			{
 				if(objTouched.flgHarbor1)
 				{
 	 				RouteNates obj = new RouteNates((int)(0.2494*width),(int)(0.7487999999999999*height));
 	 				objTouched.routes.add(obj);
 	 				RouteNates obj1 = new RouteNates((int)(0.2494*width),(int)(0.6666*height));
 	 				objTouched.routes.add(obj1);
 	 				RouteNates obj2 = new RouteNates((int)(0.2494*width),(int)(0.6355*height));
 	 				objTouched.routes.add(obj2);
 	 				green_harbor=true;	
 				}
 				if(objTouched.flgHarbor2)
 				{
 	 				RouteNates obj = new RouteNates((int)(0.16510000000000002*width),(int)(0.7487999999999999*height));
 	 				objTouched.routes.add(obj);
 	 				RouteNates obj1 = new RouteNates((int)(0.16510000000000002*width),(int)(0.6666*height));
 	 				objTouched.routes.add(obj1);
 	 				RouteNates obj2 = new RouteNates((int)(0.16510000000000002*width),(int)(0.6355*height));
 	 				objTouched.routes.add(obj2);
 	 				green_harbor2=true;	
 				}

 			}
 			else if (objTouched.BoatType==Map3Object.BLUE_BOAT)
 			{
 				// The blue docks are at the top, so the exit waypoints run downward, from 0.1733h
 				// to 0.2911h.
 				if(objTouched.flgHarbor1)
 				{	
 					RouteNates obj = new RouteNates((int)(0.5105*width),(int)(0.17329999999999998*height));
 					objTouched.routes.add(obj);
 					RouteNates obj1 = new RouteNates((int)(0.5105*width),(int)(0.22440000000000002*height));
 					objTouched.routes.add(obj1);
 					RouteNates obj2 = new RouteNates((int)(0.5105*width),(int)(0.29109999999999997*height));
 					objTouched.routes.add(obj2);				
 					blue_harbor=true;
 				} 
 				else if(objTouched.flgHarbor2)
 				{
 					RouteNates obj = new RouteNates((int)(0.4128*width),(int)(0.17329999999999998*height));
 					objTouched.routes.add(obj);
 					RouteNates obj1 = new RouteNates((int)(0.4128*width),(int)(0.22440000000000002*height));
 					objTouched.routes.add(obj1);
 					RouteNates obj2 = new RouteNates((int)(0.4128*width),(int)(0.29109999999999997*height));
 					objTouched.routes.add(obj2);								
 					blue_harbor2=true;
 				}
 			}
 			
 			}
 		}
}
} else if (evnt.getAction() == MotionEvent.ACTION_MOVE ) {
// Finger position for this move; the dock-box tests below use these values.
float x = evnt.getX();
float y = evnt.getY();
x_index = 0;
// Distances are measured from the down point, not from the previous move.
float dx = Math.abs(evnt.getX() - down_mX);
float dy  = Math.abs(evnt.getY() - down_mY);
			
if (dx >= 10 || dy>=10 && objTouched != null)
{
try
 {
if(!objTouched.shuold_i_update)
{objTouched.shuold_i_update=true;}
 }
catch (Exception e) 
{
}
}			
// A move under 5 px from the down point on both axes adds nothing.
if (dx >= 5 || dy>=5) 
{
	
	 	// A loaded boat being dragged loses its anchor flag, which lets auto-parking take it after
	 	// release, and shows its loaded image.
	 	if (objTouched != null && objTouched.flgParking1)
 		{
 			objTouched.flag_anhor=false;
	 		if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
	 		{
	 			if (objTouched.flgParking1)
	 			{
	 				if (objTouched.big_or_small == 0)
	 	 			{
	 					objTouched.setBitmap(yellowBoatNormal);
	 	 			} else {
	 	 			objTouched.setBitmap(bigyellow);
	 	 			}
	 			} 
	 			else 
	 			{
	 	 			if (objTouched.big_or_small == 0)
	 	 			{
	 	 			objTouched.setBitmap(yellowBoatEmpty);
	 	 			} else {
	 	 			objTouched.setBitmap(bigyellowempty);
	 	 			}
	 			}
	 	 		
	 		}
	 		else if (objTouched.BoatType==Map3Object.GREEN_BOAT)
	 		{
	 			if (objTouched.flgParking1){
	 				if (objTouched.big_or_small == 0){
	 					objTouched.setBitmap(greenBoatNormal);
	 				} else {
	 					objTouched.setBitmap(biggreen);
	 				}
	 			} else {
	 				if (objTouched.big_or_small == 0) {
	 					objTouched.setBitmap(greenBoatEmpty);
	 				} else {
	 					objTouched.setBitmap(biggreenempty);
	 				}
	 			}
	 		}
	 		else if (objTouched.BoatType==Map3Object.BLUE_BOAT)
	 		{
	 			if (objTouched.flgParking1){
	 				if (objTouched.big_or_small == 0){
	 					objTouched.setBitmap(blueBoatNormal);
	 				} else {
	 					objTouched.setBitmap(bigblue);
	 				}
	 			} else {
	 				if (objTouched.big_or_small == 0) {
	 					objTouched.setBitmap(blueBoatEmpty);
	 				} else {
	 					objTouched.setBitmap(bigblueempty);
	 				}
	 			}
	 		}
 		}
 		if (objTouched != null && !objTouched.flgcrash)
 		{
 				 // Dragging the finger across the treasure, widened by 10 px, lets this boat
 				 // collect it when it gets there.
 				 if((evnt.getX() >= bonus1.x-10) && evnt.getX() <= bonus1.x+bonus1.img1.getWidth() + 10)
 			 			 { 
 			 			if( evnt.getY() >= bonus1.y-10 &&  evnt.getY() <= bonus1.y+bonus1.img1.getHeight() + 10)
 			 			   { 
 			 			 objTouched.can_catch_treasure = true;
 			 			   }
 			 			 }
 			//-----
 			if(objTouched.flgParking1)
 			{

 		// For a loaded boat, every point outside the widened dock boxes (see in_range_coordinates)
 		// becomes a waypoint.
 		RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
 		if(in_range_coordinates(objTouched,obj))
 			objTouched.routes.add(obj);
 		
 		// On the first accepted move the boat's heading target is reset to its own mX/mY, and the
 		// boat is released to update again.
 		if (objTouched.isTouched()){
 			objTouched.Xf= objTouched.mX; objTouched.Yf=objTouched.mY;
 			objTouched.flgdelta = true;
 		}
 		
 		objTouched.setTouched(false);
 		//--------------------
 		
 		if (objTouched != null && objTouched.BoatType==Map3Object.YELLOW_BOAT)
 		{
 			// Entering the first yellow capture box appends the three parking waypoints after the
 			// drawn ones, marks the dock taken, draws the rest of the line solid, and drops
 			// objTouched so the rest of this gesture changes nothing.
 			if ((!objTouched.flgGoforParking) && ( x>=tempZone1X1 && x<=tempZone1X2 && y>=tempZone1Y1 && y<=tempZone1Y2) )
	 			{
 				if(runway1 != null)
 					runway1.start();
 					
	 			yellowHarbor1=true;
	 			yellowHarbor2=false;
	 			
	 			yellow_harbor=false;
	 			//------
	 			objTouched.flgHarbor1=true;
	 			objTouched.flgHarbor2=false;
	 			//-------------
	 				RouteNates obj2 = new RouteNates(tempParkingZone1X1,tempParkingZone1Y1);
	 				objTouched.routes.add(obj2);
					RouteNates obj1 = new RouteNates(tempParkingZone1X2,tempParkingZone1Y2);
	 				objTouched.routes.add(obj1);
					RouteNates obj3 = new RouteNates(tempParkingZone1X2,tempParkingZone1Y2);
	 				objTouched.routes.add(obj3);
					objTouched.mPaint.setPathEffect(null);
                    objTouched.flgGoforParking=true;  					
					objTouched.flgdelta = true;
					objTouched.flgNotMOVE_ON_LINE=false;
					objTouched.flgDrawLine=true;
					objTouched.setTouched(false);
					msg= " Good Job!";
					msgcounter=0;
					objTouched.flgpathmsg=true;
		 			objTouched.flglandmsg=false;
					objTouched = null; 				
	 			} else
	 			if ((!objTouched.flgGoforParking) && ( x>=tempZone2X1-10 && x<=tempZone2X2+10 && y>=tempZone2Y1-10 && y<=tempZone2Y2+10 ) && yellow_harbor_unlocked  )
	 			{
	 				// The second yellow dock's box is widened by 10 px and accepted only while
	 				// unlocked.
	 				if(runway1 != null)
	 					runway1.start();
	 				yellow_harbor2=false;
	 				yellowHarbor2=true;
		 			yellowHarbor1=false;
	 				objTouched.flgHarbor2=true;
	 				objTouched.flgHarbor1=false;
	 				RouteNates obj2 = new RouteNates(tempParkingZone2X1,tempParkingZone2Y1);
	 				objTouched.routes.add(obj2);
					RouteNates obj1 = new RouteNates(tempParkingZone2X2,tempParkingZone2Y2);
	 				objTouched.routes.add(obj1);
					RouteNates obj3 = new RouteNates(tempParkingZone2X2,tempParkingZone2Y2+5);
	 				objTouched.routes.add(obj3);
					objTouched.mPaint.setPathEffect(null);
                    objTouched.flgGoforParking=true;  					
					objTouched.flgdelta = true;
					objTouched.flgNotMOVE_ON_LINE=false;
					objTouched.flgDrawLine=true;
					objTouched.setTouched(false);
					msg= " Good Job!";
					msgcounter=0;
					objTouched.flgpathmsg=true;
		 			objTouched.flglandmsg=false;
					objTouched = null;	 				
	 			}
 			}

			// Green capture works like yellow, with the ±4 px zigzag waypoints.
			if (objTouched != null && objTouched.BoatType==Map3Object.GREEN_BOAT)
			{
 			//========================	
 			if ((!objTouched.flgGoforParking) && ( x>=green_tempZone1X1 && x<=green_tempZone1X2 && y>=green_tempZone1Y1 && y<=green_tempZone1Y2) )
	 			{
	 				if(runway1 != null)
	 					runway1.start();
		 			green_harbor=false;
	 				greenHarbor1=true;
		 			greenHarbor2=false;	 				
	 				objTouched.flgHarbor1=true;
	 				objTouched.flgHarbor2=false;
	 				RouteNates obj2 = new RouteNates(green_tempParkingZone1X1-4,green_tempParkingZone1Y1);
	 				objTouched.routes.add(obj2);
					RouteNates obj1 = new RouteNates(green_tempParkingZone1X2+4,green_tempParkingZone1Y2);
	 				objTouched.routes.add(obj1);
					RouteNates obj3 = new RouteNates(green_tempParkingZone1X2-4,green_tempParkingZone1Y2);
	 				objTouched.routes.add(obj3);
					objTouched.mPaint.setPathEffect(null);
                    objTouched.flgGoforParking=true;  					
					objTouched.flgdelta = true;
					objTouched.flgNotMOVE_ON_LINE=false;
					objTouched.flgDrawLine=true;
					objTouched.setTouched(false);
					msg= " Good Job!";
					msgcounter=0;
					objTouched.flgpathmsg=true;
		 			objTouched.flglandmsg=false;
					objTouched = null; 				
	 			} else
 			//---  	
	 		if ((!objTouched.flgGoforParking) && ( x>=green_tempZone2X1-10 && x<=green_tempZone2X2+10 && y>=green_tempZone2Y1-10 && y<=green_tempZone2Y2+10 ) && green_harbor_unlocked )
	 			{
	 				green_harbor2=false;
	 				if(runway1 != null)
	 					runway1.start();
	 				//------
	 				greenHarbor2=true;
	 				greenHarbor1=false;
	 				//------
	 				objTouched.flgHarbor2=true;
	 				objTouched.flgHarbor1=false;
	 				RouteNates obj2 = new RouteNates(green_tempParkingZone2X1-4,green_tempParkingZone2Y1);
	 				objTouched.routes.add(obj2);
					RouteNates obj1 = new RouteNates(green_tempParkingZone2X2+4,green_tempParkingZone2Y2);
	 				objTouched.routes.add(obj1);
					RouteNates obj3 = new RouteNates(green_tempParkingZone2X2+4,green_tempParkingZone2Y2+5);
	 				objTouched.routes.add(obj3);
					objTouched.mPaint.setPathEffect(null);
                    objTouched.flgGoforParking=true;  					
					objTouched.flgdelta = true;
					objTouched.flgNotMOVE_ON_LINE=false;
					objTouched.flgDrawLine=true;
					objTouched.setTouched(false);
					msg= " Good Job!";
					msgcounter=0;
					objTouched.flgpathmsg=true;
		 			objTouched.flglandmsg=false;
					objTouched = null;	 				
	 			}
			}
			
			
			//- For Blue Ship
			if (objTouched != null && objTouched.BoatType==Map3Object.BLUE_BOAT)
			{
	 			// Blue capture uses the plain boxes, and its third waypoints lie slightly past the
	 			// end of the parking line.
	 			if ((!objTouched.flgGoforParking) && ( x>=blue_tempZone1X1 && x<=blue_tempZone1X2 && y>=blue_tempZone1Y1 && y<=blue_tempZone1Y2) )
		 			{
		 				blue_harbor=false;
		 				if(runway1 != null)
		 					runway1.start();
			 			blueHarbor1=true;
			 			blueHarbor2=false;			 				
		 				objTouched.flgHarbor1=true;
		 				objTouched.flgHarbor2=false;
		 				RouteNates obj2 = new RouteNates(blue_tempParkingZone1X1,blue_tempParkingZone1Y1);
		 				objTouched.routes.add(obj2);
		 				Log.d("AutoPath","1");
						RouteNates obj1 = new RouteNates(blue_tempParkingZone1X2,blue_tempParkingZone1Y2);
		 				objTouched.routes.add(obj1);
		 				Log.d("AutoPath","2");
						RouteNates obj3 = new RouteNates(blue_tempParkingZone1X2-5,blue_tempParkingZone1Y2-5);
		 				objTouched.routes.add(obj3);	
						objTouched.mPaint.setPathEffect(null);
	                    objTouched.flgGoforParking=true;  					
						objTouched.flgdelta = true;
						objTouched.flgNotMOVE_ON_LINE=false;
						objTouched.flgDrawLine=true;
						objTouched.setTouched(false);
						msg= " Good Job!";
						msgcounter=0;
						objTouched.flgpathmsg=true;
			 			objTouched.flglandmsg=false;
						objTouched = null; 				
		 			} else
		 			if ((!objTouched.flgGoforParking) && ( x>=blue_tempZone2X1 && x<=blue_tempZone2X2 && y>=blue_tempZone2Y1 && y<=blue_tempZone2Y2 ) && blue_harbor_unlocked)
		 			{
		 				blue_harbor2=false;
		 				if(runway1 != null)
		 					runway1.start();
			 			blueHarbor2=true;
			 			blueHarbor1=false;		 				
		 				objTouched.flgHarbor2=true;
		 				objTouched.flgHarbor1=false;
		 				RouteNates obj2 = new RouteNates(blue_tempParkingZone2X1,blue_tempParkingZone2Y1);
		 				objTouched.routes.add(obj2);
						RouteNates obj1 = new RouteNates(blue_tempParkingZone2X2,blue_tempParkingZone2Y2);
		 				objTouched.routes.add(obj1);
						RouteNates obj3 = new RouteNates(blue_tempParkingZone2X2,blue_tempParkingZone2Y2+3);
		 				objTouched.routes.add(obj3);	
						objTouched.mPaint.setPathEffect(null);
	                    objTouched.flgGoforParking=true;  					
						objTouched.flgdelta = true;
						objTouched.flgNotMOVE_ON_LINE=false;
						objTouched.flgDrawLine=true;
						objTouched.setTouched(false);
						msg= " Good Job!";
						msgcounter=0;
						objTouched.flgpathmsg=true;
			 			objTouched.flglandmsg=false;
						objTouched = null;	 				
		 			}
	 					
	 		}
 			
 		//-------
		if (objTouched != null)
		{	
		// Dragging into the bottom 50 px or the top 70 px ends the drawing without docking: the
		// boat keeps the route so far and the gesture lets go of it.
		if ( (y > screen_height-50 || y<70) && !objTouched.flgGoforParking)
		{
		objTouched.mPaint.setPathEffect(null);
if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
{
		if(objTouched.flgParking1){
			if (objTouched.big_or_small == 0)
 			{
				objTouched.setBitmap(yellowBoatNormal);
 			} else {
 			objTouched.setBitmap(bigyellow);
 			}
		} else {
			if (objTouched.big_or_small == 0)
 			{
			objTouched.setBitmap(yellowBoatEmpty);
 			} else {
 			objTouched.setBitmap(bigyellowempty);
 			}
		}
}
else if (objTouched.BoatType==Map3Object.GREEN_BOAT)
{
	if (objTouched.flgParking1){
		if (objTouched.big_or_small == 0){
			objTouched.setBitmap(greenBoatNormal);
		} else {
			objTouched.setBitmap(biggreen);
		}
	} else {
		if (objTouched.big_or_small == 0) {
			objTouched.setBitmap(greenBoatEmpty);
		} else {
			objTouched.setBitmap(biggreenempty);
		}
	}
}
else if (objTouched.BoatType==Map3Object.BLUE_BOAT)
{
	if (objTouched.flgParking1){
		if (objTouched.big_or_small == 0){
			objTouched.setBitmap(blueBoatNormal);
		} else {
			objTouched.setBitmap(bigblue);
		}
	} else {
		if (objTouched.big_or_small == 0) {
			objTouched.setBitmap(blueBoatEmpty);
		} else {
			objTouched.setBitmap(bigblueempty);
		}
	}
}
		objTouched.flgdelta = true;
		objTouched.flgNotMOVE_ON_LINE=false;
		objTouched.flgDrawLine=true;
		objTouched.setTouched(false);
		objTouched = null;
	 }
		}
	 	
 			} 
	 	else 
	 	{
	 		// For an empty boat, the first 31 points recorded are filtered so that the route
	 		// cannot lead back into its own dock. counter__index is not reset in this handler, and
	 		// once it passes 30 the else branch below adds every point unfiltered.
	 		if (objTouched.counter__index <= 30)
	 		 {  //---------
	 		Log.d("Pointss","In if");	
	 			 objTouched.counter__index++;
			// A boat leaving the first dock records only points more than 50 px beyond its parking
			// start: above it for yellow and green, below it for blue.
			if(objTouched.flgHarbor1)
			{
			RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
				
			if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
			{	
				if(evnt.getY()<tempParkingZone1Y1-50)
					objTouched.routes.add(obj);
			}
			else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
			{
				if(evnt.getY()<green_tempParkingZone1Y1-50)
					objTouched.routes.add(obj);				
			}
 			 //Blue
			if(objTouched.BoatType==Map3Object.BLUE_BOAT)
			{
				if(evnt.getY()>blue_tempParkingZone1Y1+50)
				{
					objTouched.routes.add(obj);
				}
				
			}			
			}
			else
			{
			// A boat from the second dock also skips a 40 px wide column centred on its dock's
			// parking line, as well as the 50 px band.
			RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
			
			if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
			{
				if(evnt.getY()<tempParkingZone2Y1-50)
				{
					if((evnt.getX()>=tempParkingZone2X1-20 && evnt.getX()<tempParkingZone2X2+20))
					{
						
					}
					else
					{
					objTouched.routes.add(obj);
					}
				}
			}
 			
			else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
			{
				if(evnt.getY()<green_tempParkingZone2Y1-50)
				{
					if((evnt.getX()>green_tempParkingZone2X1-20 && evnt.getX()<green_tempParkingZone2X2+20))
					{
						
					}
					else
					{
					objTouched.routes.add(obj);
					}
				}
			}

 			//Blue
			if(objTouched.BoatType==Map3Object.BLUE_BOAT)
			{
				if(evnt.getY()>blue_tempParkingZone2Y1+50)
				{
					if((evnt.getX()>blue_tempParkingZone2X1-20 && evnt.getX()<blue_tempParkingZone2X2+20))
					{
						
					}
					else
					{
			       			objTouched.routes.add(obj);
					}
				}
				
			}
			 
			
			}
	 	
	 } else {
		Log.d("Pointss","In else");	
		RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
		objTouched.routes.add(obj);		
	 }
	

		// Once any point exists, the heading target is the first waypoint.
		if (objTouched.isTouched() && !objTouched.routes.isEmpty()){
			objTouched.Xf= objTouched.routes.get(0).posX; 
			objTouched.Yf= objTouched.routes.get(0).posY;
			objTouched.flgdelta = true;
			}
			
			objTouched.setTouched(false);
			// Clears that colour's busy flag once the boat has somewhere to go.
			if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
			{
			if( ! objTouched.routes.isEmpty())
			 flgYellowHarborBusy = false;
			}
			else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
			{
			if( ! objTouched.routes.isEmpty())		
			 flgGreenHarborBusy = false;
			}
			else if(objTouched.BoatType==Map3Object.BLUE_BOAT)
			{
			if( ! objTouched.routes.isEmpty())
			flgBlueHarborBusy = false;
			}

		// The same edge band ends an empty boat's drag, setting its empty image.
		if( (y > screen_height-50 || y<70) )
			{
				objTouched.mPaint.setPathEffect(null);
				if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
				{
				if (objTouched.big_or_small == 0) {
					objTouched.setBitmap(yellowBoatEmpty);
				} else {
					objTouched.setBitmap(bigyellowempty);
				}
				}
				else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
				{
					if (objTouched.big_or_small == 0) {
						objTouched.setBitmap(greenBoatEmpty);
					} else {
						objTouched.setBitmap(biggreenempty);
					}
					
				}
				else if(objTouched.BoatType==Map3Object.BLUE_BOAT)
				{
					if (objTouched.big_or_small == 0) {
						objTouched.setBitmap(blueBoatEmpty);
					} else {
						objTouched.setBitmap(bigblueempty);
					}
					
				}
				objTouched.flgdelta = true;
				objTouched.flgNotMOVE_ON_LINE=false;
				objTouched.flgDrawLine=true;
				objTouched.setTouched(false);
				objTouched = null;
		 }
		 }
 		}
}
} else  if(evnt.getAction() == MotionEvent.ACTION_UP){
// Finger up hides every marker, whatever was held.
if(yellowmark)
	yellowmark=false;
if(greenmark)
	greenmark=false;
if(bluemark)
	bluemark=false;
if(exit_mark)
	exit_mark=false;
x_index = 0;
	
if (objTouched != null) {
if (!objTouched.flgcrash)
{
	objTouched.shuold_i_update=true;
	// Simplifies the part of the drawn route that the boat has not reached yet with
	// Douglas-Peucker at a 2.0 px tolerance, which drops near-collinear points. The boat's place
	// starts again at the head of that shorter list, so it follows the route to its end.
	objTouched.routes = DouglasPeuckerReduction(new ArrayList<RouteNates>(objTouched.routes.subList(Math.min(objTouched.x_index, objTouched.routes.size()), objTouched.routes.size())), 2.0);
	// The boat now follows the simplified list from its first point.
	objTouched.x_index = 0;
	objTouched.n = 0;
	
	//-----
	if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
	{
		if (objTouched.flgParking1)
		{
			if (objTouched.big_or_small == 0) {
				objTouched.setBitmap(yellowBoatNormal);
			} else {
				objTouched.setBitmap(bigyellow);
			}
		} else {
			if (objTouched.big_or_small == 0) {
				objTouched.setBitmap(yellowBoatEmpty);
			} else {
				objTouched.setBitmap(bigyellowempty);
			}
		}
	}
	else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
	{
		if (objTouched.flgParking1)
		{
			if (objTouched.big_or_small == 0){
				objTouched.setBitmap(greenBoatNormal);
			} else {
				objTouched.setBitmap(biggreen);
			}
		} else {
			if (objTouched.big_or_small == 0){
				objTouched.setBitmap(greenBoatEmpty);
			} else {
				objTouched.setBitmap(biggreenempty);
			}
		}
		
	}
	else if(objTouched.BoatType==Map3Object.BLUE_BOAT)
	{
		if (objTouched.flgParking1)
		{
			if (objTouched.big_or_small == 0){
				objTouched.setBitmap(blueBoatNormal);
			} else {
				objTouched.setBitmap(bigblue);
			}
		} else {
			if (objTouched.big_or_small == 0){
				objTouched.setBitmap(blueBoatEmpty);
			} else {
				objTouched.setBitmap(bigblueempty);
			}
		}
		
	}
	//------
	objTouched.flgNotMOVE_ON_LINE=false;
	// The route line is drawn solid from here on.
	objTouched.flgDrawLine=true;
	msg= " ";
	msgcounter=0;
	objTouched.flglandmsg=false;
	objTouched.mPaint.setPathEffect(null);
 	
	// isTouched is still true only when no move added a waypoint, and flag_anhor comes from
	// setAnchor at pick time unless a loaded drag cleared it. Such a tap stops the boat where it
	// is, with the stop sound and the stopped image for its cargo state.
	if (objTouched.isTouched()   && objTouched.flag_anhor)
{
		if(shipstopped != null)
			shipstopped.start();

 	if(objTouched.flgParking1){
 		if (objTouched.BoatType==Map3Object.YELLOW_BOAT)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(yellowBoatStopped);
 		} else {
 			objTouched.setBitmap(bigyellowstopped);
 		}
 		}
 		else if (objTouched.BoatType==Map3Object.GREEN_BOAT)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(greenBoatStopped);
 		} else {
 			objTouched.setBitmap(biggreenstopped);
 		}
 	 	}
 		else if (objTouched.BoatType==Map3Object.BLUE_BOAT)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(blueBoatStopped);
 		} else {
 			objTouched.setBitmap(bigbluestopped);
 		}
 	 	}
 	 }else{
 	if(objTouched.BoatType==Map3Object.YELLOW_BOAT)
 	{
 		if (objTouched.big_or_small == 0)
 	{
 	objTouched.setBitmap(yellowBoatEmptyStopped);
 	} else {
 	objTouched.setBitmap(bigyellowemptystopped);
 	}
 	}
 	
 	else if(objTouched.BoatType==Map3Object.GREEN_BOAT)
 	{
 		if (objTouched.big_or_small == 0)
 	{
 	objTouched.setBitmap(greenBoatEmptyStopped);
 	} else {
 	objTouched.setBitmap(biggreenemptystopped);
 	}
 		
 	}
 	else if(objTouched.BoatType==Map3Object.BLUE_BOAT)
 	{
 		if (objTouched.big_or_small == 0)
 	{
 	objTouched.setBitmap(blueBoatEmptyStopped);
 	} else {
 	objTouched.setBitmap(bigblueemptystopped);
 	}
 		
 	}
 	}
}
else
{
	// Any other release lets update move the boat again.
	objTouched.setTouched(false);
}	
// A released boat becomes eligible for auto-parking in main_game_loop_logic.
objTouched.should_i_add_auto_points = true;
objTouched = null;
}
}}	
return true;
			
}
		
		/**
		 * Returns false when the point lies inside a dock's capture box widened by 25 px (yellow)
		 * or 40 px (green and blue), so drawn routes stop short of the docks and capture adds the
		 * parking waypoints instead. The second dock counts only while unlocked. For yellow on
		 * 800x480, x 566 to 670 with y 307 to 419 is refused.
		 */
		private boolean in_range_coordinates(Map3Object objT, RouteNates obj)
		{
			int x = obj.posX;
			int y = obj.posY;
			
			boolean retval;
			
			retval = true;
			
			Log.d("Checking", "Yes");
			// The second-dock test is reached only when x misses the first dock's widened span.
			if(objT.BoatType == Map3Object.YELLOW_BOAT)
			{
				if( x > tempZone1X1 - 25 && x < tempZone1X2 + 25 )
				{
					if( y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > tempZone2X1 - 25 && x < tempZone2X2 + 25 ) && yellow_harbor_unlocked)
				{
					if( y > tempZone2Y1 - 25 && y < tempZone2Y2 + 25 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			else if(objT.BoatType == Map3Object.GREEN_BOAT)
			{
				if( x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40 )
				{
					if( y > green_tempZone1Y1 - 40 && y < green_tempZone1Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > green_tempZone2X1 - 40 && x < green_tempZone2X2 + 40 ) && green_harbor_unlocked)
				{
					if( y > green_tempZone2Y1 - 40 && y < green_tempZone2Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			else if(objT.BoatType == Map3Object.BLUE_BOAT)
			{
				if( x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40 )
				{
					if( y > blue_tempZone1Y1 - 40 && y < blue_tempZone1Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > blue_tempZone2X1 - 40 && x < blue_tempZone2X2 + 40 ) && blue_harbor_unlocked)
				{
					if( y > blue_tempZone2Y1 - 40 && y < blue_tempZone2Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			
			return retval;
		}
		
		/**
		 * Reduces a series of points to a simplified version that loses detail, but
		 * maintains the general shape of the series.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(ArrayList<RouteNates> Points, Double Tolerance)
		{
		    // Fewer than three points cannot be simplified, and null is returned unchanged.
		    if (Points == null || Points.size() < 3)
		        return Points;
		    
		    int firstPoint = 0;
		    int lastPoint = Points.size() - 1;
		    List<Integer> pointIndexsToKeep = new ArrayList<Integer>();
		    
		    //Add the first and last index to the keepers
		    pointIndexsToKeep.add(firstPoint);
		    pointIndexsToKeep.add(lastPoint);
		    
		    // The recursion adds the indexes of the interior points that survive.
		    DouglasPeuckerReduction(Points, firstPoint, lastPoint, 
		    Tolerance, pointIndexsToKeep);
		    
		    List<RouteNates> returnPoints = new ArrayList<RouteNates>();
		    // Indexes arrive in recursion order, so sorting puts them back in route order. For
		    // example, keeping 0, 4 and 2 gives points 0, 2 and 4.
		    Collections.sort(pointIndexsToKeep);
		    for(Integer index : pointIndexsToKeep)
		    {
		        returnPoints.add(Points.get(index));
		    }
		    
		    return (ArrayList<RouteNates>) returnPoints;
		}
		
		/**
		 * Finds the point between firstPoint and lastPoint that lies farthest from the chord
		 * joining them. If that distance is above the tolerance, the point is kept and both halves
		 * are processed the same way. For example, (0,0), (5,3) and (10,0) at tolerance 2 keep
		 * (5,3), because it lies 3 px from the chord.
		 */
		private void DouglasPeuckerReduction(List<RouteNates> points, int firstPoint, int lastPoint, Double tolerance,
				        List<Integer> pointIndexsToKeep)
		{
				// Distances of exactly 0 never win, so a straight run leaves indexFarthest at 0
				// and keeps nothing.
				Double maxDistance = 0.0;
				int indexFarthest = 0;
				
				for (int index = firstPoint; index < lastPoint; index++)
				{      
					Double distance = PerpendicularDistance(points.get(firstPoint), points.get(lastPoint), points.get(index));
				                
					if (distance > maxDistance)
				    {
				        maxDistance = distance;
				        indexFarthest = index;
				    }
				}

				
				// indexFarthest is 0 only when no interior point beat 0.0, so the test ends the
				// recursion on a straight run.
				if (maxDistance > tolerance && indexFarthest != 0)
				{
				    //Add the largest point that exceeds the tolerance
					pointIndexsToKeep.add(indexFarthest);
					
					DouglasPeuckerReduction(points, firstPoint,indexFarthest, tolerance, pointIndexsToKeep);
					DouglasPeuckerReduction(points, indexFarthest, lastPoint,tolerance, pointIndexsToKeep);
				}
		}
		
		/**
		 * The distance of a point from a line made from point1 and point2.
		 */
		public Double PerpendicularDistance(RouteNates Point1, RouteNates Point2, RouteNates Point)
		{
		    //Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)|   *Area of triangle
		    //Base = v((x1-x2)²+(y1-y2)²)                               *Base of Triangle*
		    //Area = .5*Base*H                                          *Solve for height
		    //Height = Area/.5/Base
		    
		    Double area = Math.abs(.5 * ( Point1.posX * Point2.posY + Point2.posX * Point.posY + Point.posX * Point1.posY
		                - Point2.posX * Point1.posY - Point.posX * Point2.posY - Point1.posX * Point.posY ));
		    // When the span starts and ends at the same point, base and area are both 0 and the
		    // result is NaN. NaN never compares above maxDistance, so the inner points of that
		    // span are dropped.
		    Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2) +
		                              Math.pow(Point1.posY - Point2.posY, 2));
		    // Area = base * height / 2, so height = 2 * area / base. For the chord (0,0) to (10,0)
		    // and the point (5,3): area 15, base 10, height 3.
		    Double height = area / bottom * 2;
		    
		    return height;
		}
		
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}

		/**
		 * A new thread is created on each surface creation, because a Thread that has finished
		 * cannot be started again.
		 */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.e("SURFACE", "CREATED");
			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

		/**
		 * Stops the music, then blocks until the game thread has left its loop, retrying if
		 * interrupted, so nothing draws to the surface after it is gone.
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			
			if(backgroundSound != null)
			{
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			
			// _run is cleared before the join, so the loop ends after its current pass.
			boolean retry = true;
			_thread.setRunning(false);
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}
			Log.e("SURFACE", "DESTROYED");			
		}
		

		/**
		 * warningCheck pads each boat's image by 20 px on both axes. If the padded images overlap
		 * and the two boats are not both in parking mode, both get the warning image that fits
		 * their state and point at each other through warningObject. For example, a 40 px boat at
		 * x 100 reaches as far as 160, so a boat at x 155 overlaps it and one at x 170 does not.
		 */
		public void warningCheck(Map3Object obj1, Map3Object obj2)
		{
			// The horizontal test holds when each boat's right edge plus 20 px reaches the other's
			// left edge, so the widened spans overlap. The vertical test below is built the same
			// way, and both must hold to raise a warning.
			if( obj1.getX() + obj1.getBitmap().getWidth() + 20 >= obj2.getX() && obj2.getX() + obj2.getBitmap().getWidth() + 20 >= obj1.getX() )
			{
				if( obj1.getY() + obj1.getBitmap().getHeight() + 20 >= obj2.getY() && obj2.getY() + obj2.getBitmap().getHeight() + 20 >= obj1.getY() )
				{
					// Two boats that are both parking neither warn nor clear an old warning.
					if(obj1.flgParkingMode && obj2.flgParkingMode)
					{
					
					}
					else
					{	
						
						if(warningsound != null)
						{
							warningsound.start();
						}
						
						
						// BOAT TYPE 1 -  YELLOW
						if(obj1.BoatType == Map3Object.YELLOW_BOAT)			
						{
							// A boat already heading into a dock keeps its current image.
							if(obj1.flgGoforParking)
							{
							
							}
							else
							{
								if(obj1.flgParking1)
								{
									// A held, unparked boat takes the stopped-warning image;
									// otherwise it takes the moving warning image, for full or
									// empty cargo.
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatStoppedWarning);					
										else
											obj1.setBitmap(bigyellowstoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatWarning);
										else
											obj1.setBitmap(bigyellowwarning);
									}
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(bigyellowemptystoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatEmptyWarning);
										else
											obj1.setBitmap(bigyellowemptywarning);
									}
								}
							}
						}
						else if(obj1.BoatType == Map3Object.GREEN_BOAT)
						{
							if(obj1.flgGoforParking)
							{
								
							}
							else
							{
								if(obj1.flgParking1)
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatStoppedWarning);					
										else
											obj1.setBitmap(biggreenstoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatWarning);
										else
											obj1.setBitmap(biggreenwarning);
									}
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(biggreenemptystoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatEmptyWarning);
										else
											obj1.setBitmap(biggreenemptywarning);
									}
								}
							}
						}
						else if(obj1.BoatType == Map3Object.BLUE_BOAT)
						{
							
							if(obj1.flgGoforParking)
							{
								
							}
							else
							{
								if(obj1.flgParking1)
								{
									if(obj1.isTouched() && (obj1.flgParked == false))
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatStoppedWarning);	
											else
												obj1.setBitmap(bigbluestoppedwarning);	
									}
									else
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatWarning);	
											else
												obj1.setBitmap(bigbluewarning);	
									}					
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false))
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatEmptyStoppedWarning);
											else
												obj1.setBitmap(bigblueemptystoppedwarning);
									}
									else
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatEmptyWarning);
											else
												obj1.setBitmap(bigblueemptywarning);
									}
								}
							}		
						}					
						
						// BOAT TYPE 1 -  YELLOW
						if(obj2.BoatType == Map3Object.YELLOW_BOAT)			
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else 
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)	
											obj2.setBitmap(yellowBoatStoppedWarning);			
										else
											obj2.setBitmap(bigyellowstoppedwarning);		
									}
									else
									{
										if(obj2.big_or_small == 0)	
											obj2.setBitmap(yellowBoatWarning);
										else
											obj2.setBitmap(bigyellowwarning);
									}
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)		
											obj2.setBitmap(yellowBoatEmptyStoppedWarning);	
										else
											obj2.setBitmap(bigyellowemptystoppedwarning);	
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatEmptyWarning);
										else
											obj2.setBitmap(bigyellowemptywarning);
									}
								}
							}
						}
						else if(obj2.BoatType == Map3Object.GREEN_BOAT)
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatStoppedWarning);					
										else
											obj2.setBitmap(biggreenstoppedwarning);
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatWarning);
										else
											obj2.setBitmap(biggreenwarning);
									}
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(biggreenemptystoppedwarning);
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatEmptyWarning);
										else
											obj2.setBitmap(biggreenemptywarning);
									}
								}
							}
						}
						else if(obj2.BoatType == Map3Object.BLUE_BOAT)
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatStoppedWarning);	
											else
												obj2.setBitmap(bigbluestoppedwarning);	
									}
									else
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatWarning);	
											else
												obj2.setBitmap(bigbluewarning);	
									}					
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatEmptyStoppedWarning);
											else
												obj2.setBitmap(bigblueemptystoppedwarning);
									}
									else
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatEmptyWarning);	
											else
												obj2.setBitmap(bigblueemptywarning);
									}
								}
							}		
						}		
								
						
						
						obj1.flgWarning = true;
						obj2.flgWarning = true;
						
						// Stored so a later crash can restore the partner's image through
						// RemoveWarning.
						obj1.warningObject = obj2;
						obj2.warningObject = obj1;					
						
					}
				}
				else
				{
					// The warning clears only when both boats of this pair still carry it.
					if(obj1.flgWarning && obj2.flgWarning)
					{
						RemoveWarning(obj1);
						RemoveWarning(obj2);
						obj1.flgWarning = false;
						obj2.flgWarning = false;
					}
				}
			}
			else
			{
				if(obj1.flgWarning && obj2.flgWarning)
				{
					RemoveWarning(obj1);
					RemoveWarning(obj2);
					obj1.flgWarning = false;
					obj2.flgWarning = false;
				}
			}
			
		}

		/**
		 * Puts back the image without the warning for the boat's state: stopped when held and not
		 * parked, otherwise normal, for full or empty cargo. A boat heading into a dock is left
		 * alone, and flgWarning is not changed here.
		 */
		private void RemoveWarning(Map3Object o) {
			
			
			if (o.BoatType == Map3Object.YELLOW_BOAT) { // yellow

				// Parked and moving boats get the same normal image in each branch below.
				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(yellowBoatStopped);
							else
								o
								.setBitmap(bigyellowstopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatNormal);
								else
									o
									.setBitmap(bigyellow);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatNormal);
								else
									o
									.setBitmap(bigyellow);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(yellowBoatEmptyStopped);
							else
								o
								.setBitmap(bigyellowemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatEmpty);
								else
									o
									.setBitmap(bigyellowempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatEmpty);
								else
									o
									.setBitmap(bigyellowempty);
							}
						}
					}
			}

			if (o.BoatType == Map3Object.GREEN_BOAT) { // green

				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(greenBoatStopped);
							else
								o
								.setBitmap(biggreenstopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatNormal);
								else
									o
									.setBitmap(biggreen);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatNormal);
								else
									o
									.setBitmap(biggreen);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(greenBoatEmptyStopped);
							else
								o
								.setBitmap(biggreenemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatEmpty);
								else
									o
									.setBitmap(biggreenempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatEmpty);
								else
									o
									.setBitmap(biggreenempty);
							}
						}
					}

			}

			if (o.BoatType == Map3Object.BLUE_BOAT) { // blue

				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(blueBoatStopped);
							else
								o
								.setBitmap(bigbluestopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatNormal);
								else
									o
									.setBitmap(bigblue);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatNormal);
								else
									o
									.setBitmap(bigblue);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(blueBoatEmptyStopped);
							else
								o
								.setBitmap(bigblueemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatEmpty);
								else
									o
									.setBitmap(bigblueempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatEmpty);
								else
									o
									.setBitmap(bigblueempty);
							}
						}
					}
			}


		}



		public void crashCheck(Map3Object o1, Map3Object o2) {
			// the centre of one boat lies within the first half of the other, on both axes
			if (((o1.getX() + o1.getBitmap().getWidth() / 2 >= o2.getX()
					&& o1.getX() + o1.getBitmap().getWidth() / 2 <= o2.getX() + o2.getBitmap().getWidth() / 2)
					|| (o2.getX() + o2.getBitmap().getWidth() / 2 >= o1.getX()
					&& o2.getX() + o2.getBitmap().getWidth() / 2 <= o1.getX() + o1.getBitmap().getWidth() / 2))
					&& ((o1.getY() + o1.getBitmap().getHeight() / 2 >= o2.getY()
					&& o1.getY() + o1.getBitmap().getHeight() / 2 <= o2.getY() + o2.getBitmap().getHeight() / 2)
					|| (o2.getY() + o2.getBitmap().getHeight() / 2 >= o1.getY()
					&& o2.getY() + o2.getBitmap().getHeight() / 2 <= o1.getY() + o1.getBitmap().getHeight() / 2))) {

				// The sound plays on every overlapping tick, but lives drop once per pair, and
				// only when neither boat has crashed and both are fully on screen. A crash between
				// two boats costs one life.
				if (crash!=null)
				crash.start();


				if (!o1.flgcrash && !o2.flgcrash && o1.flgOnSurface && o2.flgOnSurface) {

					remaining_lives--;

					// Both boats are marked crashed and lose their drawn path. onDraw removes each
					// one once its crash_counter reaches 18.
					o1.flgcrash = true;
					o2.flgcrash = true;

					o1.mPath.reset();
					o2.mPath.reset();

					Log.d("XC"," " + xc);

				} 

			}
		}
	}
	
	/**
	 * Listener for the unlock ad. A click on the ad unlocks the second dock chosen by
	 * harbor_unlocker and saves it; loading an ad pauses the game.
	 */
	public class LeadBoltAdListener implements com.Leadbolt.AdListener {



		/**
		 * Runs when the player clicks the ad. harbor_unlocker tells which dock the tap asked for.
		 */
		public void onAdClicked() {

			Log.d("Run","Clicked");

			if (harbor_unlocker == 1 ) { // yellow harbour unlock

				yellow_harbor_unlocked = true;

				// Saved under the key that onCreate reads, so the dock stays unlocked in later
				// games.
				unlockingeditor.putBoolean("Yellow", yellow_harbor_unlocked);                  

				unlockingeditor.commit();


			} else if (harbor_unlocker == 2 ) { // blue harbour unlock


				blue_harbor_unlocked = true;

				unlockingeditor.putBoolean("Blue", blue_harbor_unlocked);                  

				unlockingeditor.commit();

			}

		}



		public void onAdClosed() {		

			Log.d("Run","Closed");

		}



		public void onAdCompleted() {

			Log.d("Run","Completed");		

		}



		/**
		 * Sets flgPause without showing a dialog, which freezes the clock and updatePhysics.
		 */
		@Override
		public void onAdLoaded() {
			flgPause = true;

		}

	}

	/**
	 * Game loop thread. Each pass locks the canvas, runs fixed 33 ms steps to catch up with the
	 * clock (at most five per pass), then draws once. While flgIsCrashed holds it stops stepping
	 * physics and counts crash ticks, then either ends the game or removes the crashed boats and
	 * reports a lost life.
	 */
	class TutorialThread extends
	Thread
	{
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		private boolean _run = false;
		public boolean isHit = false;

		public boolean flgIsCrashed = false;
		int crashCounter = 0;
		boolean crashExit = false;

		Handler alerthandler = null;

		/**
		 * The handler is m_Handler, so every message posted from here is handled on the UI thread.
		 */
		public TutorialThread(SurfaceHolder surfaceHolder,
				CustomView panel, Handler handle)
		{
			_surfaceHolder = surfaceHolder;
			_panel = panel;
			alerthandler = handle;
		}

		@Override
		public void run()
		{

			float interpolation = 0.0f;

			int fps = 30;

			// 1000 / 30 in int arithmetic is 33 ms, so steps come about 30.3 times a second.
			int skip_ticks = 1000 / fps;

			// The limit on catch-up steps before a draw, so a long stall still gets frames drawn.
			int max_fps_skip = 5;

			long next_tick = System.currentTimeMillis();


			while (_run)
			{

				Canvas c = null;
				try
				{
					// lockCanvas returns null when the surface is not ready. onDraw then fails
					// inside its own try, and the finally block only posts a canvas that is not
					// null.
					c = _surfaceHolder.lockCanvas(null);

					int loops = 0;

					synchronized (_surfaceHolder)
					{



						// Each step moves next_tick on by 33 ms. For example, 100 ms behind runs
						// four steps (behind by 100, 67, 34 and then 1) before the frame is drawn.
						while (System.currentTimeMillis() > next_tick
								&& loops < max_fps_skip)
						{

							if (seconds == 30 || seconds == 59) {
								
								Log.e("Refresh Add", "" + seconds);
								
							}
							

							// if not crashed
							if (!flgIsCrashed)
								_panel.updatePhysics(interpolation,fps);
							
							else { // crash exit
								
								

								// Counts ticks since lifeIncrease reset the counter. At 50, with
								// life_count below 1, the game is over.
								crashCounter++;

								if (crashCounter == 50 && _panel.life_count < 1) {
									crashExit = true;

								}  else if (crashCounter >= 60 && crashCounter <= 79 && _panel.life_count > 0) { // remove crashed boats

									// With life_count above 0, ticks 60 to 79 remove crashed
									// boats, then at 80 one life_count is used and the lost-life
									// message is sent.
									for (int z=0; z < _panel.Moving_Objects.size(); z++) {

										if (_panel.Moving_Objects.get(z).flgcrash) {

											if (_panel.Moving_Objects.get(z).warningObject != null) {

												Map3Object o = _panel.Moving_Objects.get(z).warningObject;

												_panel.RemoveWarning(o);

												_panel.Moving_Objects.get(z).warningObject = null;

											}					
											_panel.Moving_Objects.remove(z);
										}
									}


								}  else if (crashCounter == 80 && _panel.life_count > 0) {

									_panel.life_count--;
									
									alerthandler.sendEmptyMessage(0);

								}

							}

							// Moves the schedule forward by one step, whether physics ran or crash
							// ticks were counted.
							next_tick += skip_ticks;
							loops++;

						} 

						// The division is done in long arithmetic, so the result is a whole
						// number: 0 once the loop has caught up, 1 when next_tick equals now, and
						// more only when the five-step limit left the loop behind.
						interpolation = (System.currentTimeMillis() + skip_ticks - next_tick) / skip_ticks;

						// Static and shared by every Map3Object for this frame.
						Map3Object.interpolation = interpolation;

						// Drawn directly on the locked canvas, not through the view's invalidate.
						_panel.onDraw(c);


						// Game over ends the loop after this frame. flgPlayAgain makes sure
						// message 111 is sent only once.
						if (crashExit) {
							
							_run = false;

							if (_panel.flgPlayAgain) {
								_panel.flgPlayAgain = false;  
								flgGameOver = true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa",flgGameOver + "");
							}
						}
						

					} 
				} 
				finally
				{
					// Every canvas that was locked is posted, even when the pass threw.
					if (c != null)
					{
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}		
			}
		}

		/**
		 * run reads this at the top of each pass. surfaceCreated sets it before start, and
		 * surfaceDestroyed clears it before join.
		 */
		public void setRunning(boolean run) {
			_run = run;
		}

	}
}
