package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.google.ads.AdListener;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Map2DragMain extends Activity implements AdListener {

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
	static boolean score_up_pirate = false;
	static boolean show_treasure = true;
	static int minutes = 0;
	static int map = 2;
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;

	ArrayList<RouteNates> RandomXY;
	public AdView _ad;
	public ImageView _txt;
	double aggrX;
	double aggrY;
	FrameLayout rl;
	Canvas c;
	int check;
	int crashcounter;
	int predir;
	int xc;
	int width;
	int height;
	int temp_score;
	public int scoreY;
	long startpause;
	long endpause;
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
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	Bitmap glow1 = null;
	Bitmap glow2 = null;

	CustomView _panelView;
	Bitmap lock=null;
	Bitmap locktext=null;
	int harbor_unlocker=0;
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

	public boolean flgGameOver;
	public boolean flgPause = false;

	private Bitmap pause,ply;

	public Bitmap background;
	public Bitmap background1;
	public Bitmap background2;

	public Bitmap mark;
	public Bitmap mark1;
	public Bitmap mark2;
	public Bitmap mark3;

	private Bitmap arrivalsmall;
	private Bitmap arrivalsmallg;
	private Bitmap arrivalsmallb;
	
	private Bitmap arrivallarge;
	private Bitmap arrivallargeg;
	private Bitmap arrivallargeb;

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
	
	Bitmap lives;
	AlertDialog life_lost;
	boolean draw_newmap = false;
	boolean check_map2 = true;
	AlertDialog gameOverAlert;

	int counter_02=0;
	int bigboat_counter=0;
	int which_big_boat=1;
	boolean add_big_boats = false;

	boolean display_score_up_2 = false;	

	boolean draw_pirate1=false;
	boolean draw_pirate2=false;

	boolean draw_pirate=false;
	boolean check_pirate=true;

	PirateShip pship=null;
	PirateShip pship2=null;

	
	boolean temp_pirate = true;

	Bitmap glow3=null;


	Bitmap bonus_img;
	boolean show_bonus_img = false;
	float bonusY = 0.0F;
	
	boolean setInitials = false;
	
	private SharedPreferences myPrefs;
	SharedPreferences.Editor editor;

	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	int current_ach;

	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	
	private Paint mDot;
	Bitmap remove_Add;

	boolean draw_touch = false;
	int draw_touch_counter=0;
	float draw_touch_x;
	float draw_touch_y;

	boolean trasure_text = false;

	Boolean exit_mark = false;
	int exit_x1,exit_x2,exit_y1,exit_y2;
	boolean show_add_= false;

	boolean draw_bonus_on5 = true;

	Bitmap twoP,fiveP;

	int scoreXF=0;

	Bitmap treasure1=null;
	Bitmap treasure2=null;
	Bitmap treasure3=null;
	Bitmap treasure4=null;
	Bitmap treasure5=null;
	Bitmap treasure6=null;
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

	String ach_text = "No Rank Achieved";

	boolean display_ach = false;
	int counter_to_display_ach =0;

	long start = System.currentTimeMillis();
	long pauseTime =0;

	boolean display_score_up = false;

	int remaining_lives =3;

	long miliseconds=0; 
	int seconds;

	boolean GameSpeed = true;

	boolean flgfps =true;

	Matrix mat = null;

	int max=2;

	float d1 = 0.0F;
	float d2 = 0.0F;

	double deltaX,deltaY=0.0;
	double Slope = 0.0;

	public int highscore=0;
	public int score=0;
	public int scoreX=0;

	/**
	 * A message to this handler starts a LeadBolt ad load, used for the unlock flow. The network
	 * check and the AdController work are posted back to the handler's thread, because the
	 * controller is built with this activity and Toast is shown from there.
	 */
	private Handler add_handeler = new Handler(){
		public void handleMessage(Message msg) 
		{
			try{
				Handler uiHandler = new Handler();
				new Thread() {
					public void run() {
						uiHandler.post(new Runnable() {
							public void run() {
								ConnectivityManager ConnectionManager=(ConnectivityManager)getSystemService (Context.CONNECTIVITY_SERVICE);
									try{
										// getActiveNetworkInfo returns null when no network is
										// active. The resulting exception is caught below, and the
										// user gets the same "connect to internet" toast as in the
										// not-connected case.
										if (ConnectionManager.getActiveNetworkInfo().isConnected()==true){
											LeadBoltAdListener objAdListener = new LeadBoltAdListener();
											LeadBoltAdListener myListener = objAdListener;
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

	private AdController myController;
	
	 private Handler m_Handler = new Handler()
	    {
	        @Override
	        public void handleMessage(Message msg)
	        {
	            switch (msg.what)
	            {
	                // Code 111 is the game-over message. The flag check turns repeat posts of 111
	                // into no-ops, so the high score is saved once and the dialog is shown once
	                // per game over.
	                case 111:
	                	if(flgGameOver)
	                	{
	                		flgGameOver = false;
	                		
	                		// The best score is read and written under the key "HighScoreMap1",
	                		// even though this activity sets map to 2. Scores from this screen are
	                		// therefore compared against the same stored value.
	                		int x = myPrefs.getInt("HighScoreMap1", 0);
	                		
	                		if(score>x)
	                		{
	                			editor.putInt("HighScoreMap1", score);
	                			editor.commit();
	                		}
	                		if(backgroundSound!=null)
    							backgroundSound.stop();
    						// These checks are not exclusive and run in ascending order, so the
    						// last threshold passed wins. For example, a score of 125 passes 10
    						// through 120 and ends as "SHIP LEADER". Any score of 300 or more ends
    						// as "SHIP OWNER". Below 10 the text keeps its field default, "No Rank
    						// Achieved".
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
    						
	         					gameOverAlert.setMessage("Your Score : "+score+"\nRanked Achieved : "+ach_text);
	         					gameOverAlert.show();
	                	}
	                    break;
	                // Any message code other than 111 is handled as a life-lost event. Crashed
	                // boats are removed first so the dialog shows over a board with no wrecks.
	                // Their warning markers are detached through RemoveWarning before the boat
	                // itself goes, so no marker is left pointing at a removed object.
	                default:
	                	// remove every crashed boat together with its warning marker
			    		for(int i=0;i<_panelView.Moving_Objects.size();i++)
			    		{
			    			if(_panelView.Moving_Objects.get(i).flgcrash)
			    			{
			    				if(_panelView.Moving_Objects.get(i).warningObject!=null)
			    				{
									Map2Object obj = _panelView.Moving_Objects.get(i).warningObject;
									_panelView.RemoveWarning(obj);
									_panelView.Moving_Objects.get(i).warningObject=null;
			    				}
								// After removing index i, the next element has shifted down into
								// slot i. Stepping i back keeps it from being skipped when two
								// crashed boats sit next to each other.
								_panelView.Moving_Objects.remove(i);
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

			// This marks that a pause has happened, so the next onResume restores the game into a
			// paused state instead of letting it run on.
			pause_1st_skip = 1;
			Log.e("onPause", "onPause.1");
			if(backgroundSound!=null)
			backgroundSound.pause();
			super.onPause();
		}

		/**
		 * This field stays 0 until onPause has run once. That lets onResume tell the first start
		 * of the activity apart from a return after being paused.
		 */
		int pause_1st_skip=0;
		@Override
		public void onResume() {
			// The pause-and-resume handling runs only after a real pause. Open dialogs are
			// dismissed, background music is recreated and restarted, and the pause dialog is
			// shown again with the game flagged as paused.
			if(pause_1st_skip==1)
			{
				try
				{
			// If any dialog has not been created yet, the exception ends the dismissals early. In
			// that case the old player is started in the catch block before being replaced below.
			alert.dismiss();
			alert2.dismiss();
			alert3.dismiss();
				}
				catch(Exception ex)
				{
					if(backgroundSound!=null)
						backgroundSound.start();
				}
				// A new MediaPlayer is created every time the activity resumes after a pause, and
				// its reference overwrites the previous one. MediaPlayer.create returns null on
				// failure, which is why the null check follows.
				backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);
				if(backgroundSound!=null)
				{
					backgroundSound.setLooping(true); // Set looping 
					backgroundSound.start();
				}
			alert.show();
			flgPause = true;
			}
			Log.e("onResume", "onResume.1");
			super.onResume();
		}
    
	    /**
	     * HOME opens the pause dialog and BACK opens the exit dialog. Both set flgPause and
	     * consume the key by returning true. Every other key goes to the default Activity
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
}
