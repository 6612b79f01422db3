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

/**
 * Activity for the third map. AdListener lets it receive ad events from the AdView banner held in
 * _ad.
 */
public class Map3DragMain extends Activity implements AdListener{
	CustomView _panelView;
	double aggrX;
	double aggrY;
	AlertDialog alert;
    AlertDialog alert2;
    /**
     * These static bitmaps belong to the class, not to one activity instance, so they outlive a
     * single game and are shared by every instance.
     */
    static Bitmap yellow_load1=null;
    static Bitmap yellow_load2=null;
    static Bitmap blue_load1=null;
    static Bitmap blue_load2=null;
    static Bitmap green_load1=null;
    static Bitmap green_load2=null;
    static boolean score_up_pirate=false;
    static boolean show_treasure=true;
    static int minutes=0;
    /**
     * Map number for this activity, fixed at 3.
     */
    static int map=3;

    static Bitmap sinking_boat1=null;
    static Bitmap sinking_boat2=null;
    
    private Bitmap bigbluestopped;
    private Bitmap biggreenstopped;
    private Bitmap bigyellowstopped;

    private Bitmap bigbluewarning;
    private Bitmap biggreenwarning;
    private Bitmap bigyellowwarning;

    private Bitmap bigbluestoppedwarning;
    private Bitmap biggreenstoppedwarning;
    private Bitmap bigyellowstoppedwarning;

    private Bitmap bigblue;
    private Bitmap biggreen;
    private Bitmap bigyellow;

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
    private Bitmap yellowBoatparkedempty;

    private Bitmap greenBoatNormal;	
    private Bitmap greenBoatStopped;
    private Bitmap greenBoatWarning;
    private Bitmap greenBoatStoppedWarning;
    private Bitmap greenBoatEmpty;
    private Bitmap greenBoatEmptyStopped;
    private Bitmap greenBoatEmptyWarning;
    private Bitmap greenBoatEmptyStoppedWarning;
    
    private Bitmap blueBoatNormal;	
    private Bitmap blueBoatStopped;
    private Bitmap blueBoatWarning;
    private Bitmap blueBoatStoppedWarning;
    private Bitmap blueBoatEmpty;
    private Bitmap blueBoatEmptyStopped;
    private Bitmap blueBoatEmptyWarning;
    private Bitmap blueBoatEmptyStoppedWarning;
    
    public Bitmap mark;
    public Bitmap mark1;
    public Bitmap mark2;
    public Bitmap mark3;
    
    private Bitmap hi_score;
    private Bitmap hi_score2;
    CollectableItems bonus1;
    Bitmap bonus_img;
	private Bitmap ply;
    private AdController myController;
    Bitmap lives;
    Bitmap oneP;
    Bitmap twoP;
    Bitmap remove_Add;
    Bitmap lock=null;
    Bitmap fiveP=null;
    Bitmap locktext=null;
    int harbor_unlocker=0;
    boolean trasure_text=false;
    boolean check_map2=true;
    boolean draw_newmap=false;
    
    int bigboat_counter=0;
    int which_big_boat=1;
    boolean add_big_boats=false;
    boolean show_add_=false;
    
    ArrayList<RouteNates> RandomXY;
    Canvas c; 
    FrameLayout rl;
    
    boolean yellow_harbor_unlocked;
    boolean blue_harbor_unlocked;
    boolean green_harbor_unlocked=true;
    
    public int scoreY;
    
    boolean yellow_harbor=true;
    boolean blue_harbor=true;
    boolean green_harbor=true;
    boolean yellow_harbor2=true;
    boolean blue_harbor2=true;
    boolean green_harbor2=true;
    
     static MediaPlayer pirateSound;
     MediaPlayer shipremoved;
     MediaPlayer shipstopped;
	 MediaPlayer landsound;
	 MediaPlayer runway1;
	 MediaPlayer backgroundSound;
	 MediaPlayer crash;
	 MediaPlayer bonusS;
	 MediaPlayer achievement;
	 MediaPlayer warningsound;
	 
	 boolean display_score_up_2=false;
	 
	 
	 boolean draw_pirate1=false;
	 boolean draw_pirate2=false;
	 boolean draw_pirate=false;

	 
	 
	 static Bitmap pirateship1;
	 static Bitmap pirateship2;
	 static Bitmap PirateN1;
	 static Bitmap PirateN2;
	 
	 boolean check_pirate=true;
	 
	 PirateShip pship=null;
	 PirateShip pship2=null;
	 boolean temp_pirate=true;
	 
	 /**
	  * This is a boxed Boolean, unlike the primitive flags around it.
	  */
	 Boolean exit_mark=false;
	 
	 SharedPreferences.Editor unlockingeditor;
     SharedPreferences unlocking;
     
     Bitmap glow1=null;
     Bitmap glow2=null;
     Bitmap glow3=null;
     
     boolean draw_touch=false;
     float draw_touch_x;
     float draw_touch_y;
     int draw_touch_counter=0;
     
     boolean draw_bonus_on5=true;
     
     private Paint mDot;
     
     
     int bg_counter=0;
     
     Bitmap treasure1=null;
     Bitmap treasure2=null;
     Bitmap treasure3=null;
     Bitmap treasure4=null;
     Bitmap treasure5=null;
     Bitmap treasure6=null;
     
     private Bitmap effect1;
     private Bitmap effect2;
	 
	public void onPause() {
		// Records that the activity has been paused at least once, so the next onResume knows it
		// is a return to the game and not the first start.
		pause_1st_skip=1;
	       Log.e("onPause", "onPause.1");
	       // backgroundSound is null before the first resume creates it and also when
	       // MediaPlayer.create fails.
	       if(backgroundSound!=null)
	       {
	    backgroundSound.pause();
	       }
	       
	        super.onPause();
	    }
	     
	    
	    public void onResume() {
	    // On the first resume pause_1st_skip is still 0, so this block is skipped. It runs only
	    // when coming back from a pause.
	    if(pause_1st_skip==1)
	    {
	    	// The three dismiss calls share one try. If alert or alert2 is null or throws, the
	    	// later dismisses are skipped and the catch restarts the old player.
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
	    // A fresh MediaPlayer replaces the field on every return. The previous player is not
	    // stopped or released here.
	    backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);
	     if(backgroundSound!=null)
	     {
	      backgroundSound.setLooping(true);
	      backgroundSound.start();
	     }
	    // Shows the pause dialog again and sets flgPause, so the game comes back paused instead of
	    // running.
	    alert.show();
	    flgPause=true;
	    }
	    Log.e("onResume", "onResume.1");
	    super.onResume();
	    }
	
public boolean onKeyDown(int keyCode, KeyEvent event) 
{
    // Returning true consumes the key. The game is flagged as paused without leaving the activity.
    if (keyCode == KeyEvent.KEYCODE_HOME) 
    {
    	flgPause=true;
       Log.e("On pause home ", "");
       
       
       return true;
    }
    else if(keyCode == KeyEvent.KEYCODE_BACK) 
    {
    	// Back opens the exit dialog and pauses the game. It does not close the activity directly.
    	alert3.show();
    	flgPause=true;
        return true;
    }
    return super.onKeyDown(keyCode, event);
}
		
		public ImageView _txt;
	    int scoreXF=0;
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
	
	
	public boolean flgGameOver;
	
	AlertDialog gameOverAlert;
	AlertDialog life_lost;
	
	long startpause;
	long endpause;
	
	
	boolean show_bonus_img=false;
	
	int check;
	int exit_x1;
	int exit_x2;
	int exit_y1;
	int exit_y2;

double deltaX=0.0; 
double deltaY=0.0;
double Slope=0.0;
float bonusY=0.0F;
Matrix mat=null;
    
    String ach_text="No Rank Achieved";
    boolean display_ach=false;
    int current_ach;
    
	/**
	 * Messages are handled on the thread that created the activity. what=111 ends the game; any
	 * other value counts as a crash that costs a life.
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
	            	// The flag is cleared first, so repeated 111 messages show the game-over
	            	// dialog only once.
	            	if(flgGameOver)
	                {
	            		flgGameOver=false;
	            		
	            		// The high score for this map is read and written under the key
	            		// "HighScoreMap1".
	            		int x=myPrefs.getInt("HighScoreMap1", 0);
	            		
	            		if(score>x)
	                    {
	                       // The score is written only when it is strictly higher than the stored
	                       // one. commit writes it synchronously.
	                       editor.putInt("HighScoreMap1", score);
	        	           editor.commit();
	                    }
	                    if(backgroundSound!=null)
	                    {
	                     backgroundSound.stop();
	                    }
	                    
	                    // The checks are not exclusive. Each threshold overwrites the one before,
	                    // so the highest one reached wins. Example: a score of 137 passes 10
	                    // through 130 and ends on "MASTER". Below 10 the text stays "No Rank
	                    // Achieved".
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
                    	
	                    // 300 is the top threshold. Any score of 300 or more gets "SHIP OWNER".
	                    if(score>=300)
	                    {
	                    	ach_text="SHIP OWNER";
	                    	
	                    }
	                   

	                    gameOverAlert.setMessage("Your Score : "+score+"\n"+"Ranked Achieved : "+ach_text);
	                    gameOverAlert.show();
	                }
	            }
	            break;
	        default:
	        	 // Removes every object whose flgcrash is set, together with its warning object,
	        	 // before the life-lost dialog is shown.
	        	 for(int i=0;i<_panelView.Moving_Objects.size();i++)
	                {
	                 if(_panelView.Moving_Objects.get(i).flgcrash)
	                 {
	                	 // The warning is removed from the panel and the link is cleared before
	                	 // the crashed object itself goes.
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
	        	// This dialog is shown once per message, however many objects were removed,
	        	// including none.
	        	life_lost.show();
	        }
	    }
	};
	
	int seconds=0;
   static Bitmap watere1;
   static Bitmap watere2;
   static Bitmap watere3;
   static Bitmap watere4;

	int xc;

	int temp_score;
	int predir;
	
	public boolean flgPause=false;
	long pauseTime=0L;
	/**
	 * Set once when the instance is created and used as the start time of the game.
	 */
	long start=System.currentTimeMillis();
	
	
	int crashcounter;

	public int score=0;	
	public int highscore=0;

	private Bitmap frwd;
	
	int max=4;

	
	private Bitmap pause;
	private Bitmap play;

	boolean flgfps=true;
	boolean GameSpeed=true;
	int counter_02=0;
	SharedPreferences.Editor AchEditor;
    SharedPreferences AchL1;

	 AlertDialog alert3;
	 private SharedPreferences myPrefs;
	SharedPreferences.Editor editor;

	public int scoreX=0;

	int counter_to_display_ach=0;
	boolean display_score_up=false;
	/**
	 * A game starts with three lives.
	 */
	int remaining_lives=3;

	long miliseconds = 0;

	
	/**
	 * Stays 0 until the first onPause. After that it is 1 for the rest of the activity's life.
	 */
	int pause_1st_skip=0;
	int width;
	float d1=0;
	float d2=0;
	 int height;
	boolean setInitials=false;
	 /**
	  * Tries to load a LeadBolt ad when any message arrives. The message content is ignored.
	  */
	 private Handler add_handeler = new Handler()
		{
		@Override
		public void handleMessage(Message msg) {
			try {
			    // Created on the handler's thread, so the posted Runnable runs there. The new
			    // Thread does nothing except post it.
			    final Handler uiHandler = new Handler();

				new Thread(){

				      @Override
				      public void run(){
				          uiHandler.post(new Runnable() {
				              @Override
				              public void run() {
				                  // runs on the UI thread
				      			    final ConnectivityManager cm =
				      			            (ConnectivityManager)Map3DragMain.this.getSystemService(Context.CONNECTIVITY_SERVICE);
				      			try
				      			{    
				      			    final android.net.NetworkInfo wifi = 
				      			        cm.getActiveNetworkInfo();
				      			    // getActiveNetworkInfo returns null when there is no network.
				      			    // The NullPointerException lands in the catch below and shows
				      			    // the same toast as a disconnected network.
				      			    if(wifi.isConnected())
				      			    {
				      			    	LeadBoltAdListener objAdListener = new LeadBoltAdListener();
				                		final LeadBoltAdListener myListener = objAdListener;
				                        
				                        // Each message builds a new AdController that replaces
				                        // myController.
				                        myController = new AdController(Map3DragMain.this, "YOUR_LEADBOLT_SECTION_ID", myListener);
				                        myController.loadAd();
				                        
				      			    }
				      			    else
				      			    {
				      			    	// The same message is shown for a network that is present
				      			    	// but disconnected and for any exception, including a
				      			    	// missing network.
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

}
