package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for map 4; the bitmaps and sounds below are static so objects like PirateShip and
 * Map4Object can read them without a reference to this activity.
 */
public class Map4DragMain extends Activity implements AdListener
{	
	static Bitmap PirateN1,PirateN2;
	static MediaPlayer pirateSound;
	static Bitmap pirateship1,pirateship2;
	static Bitmap watere1,watere2,watere3,watere4;
	static Bitmap yellow_load1=null,yellow_load2=null;
	static Bitmap blue_load1=null,blue_load2=null;
	static Bitmap green_load1=null,green_load2=null;
	/**
	 * Checked in the CustomView constructor to choose the sea04 background; any other value leaves
	 * background unloaded, and the scaling step then fails.
	 */
	static int map=4;
	static Bitmap sinking_boat1=null;
	static Bitmap sinking_boat2=null;
	/**
	 * Candidate bonus positions, filled in the CustomView constructor as fractions of the screen
	 * size.
	 */
	ArrayList<RouteNates>RandomXY;
	private Bitmap arrivallarge,arrivallargeb,arrivallargeg;
	private Bitmap arrivalsmall,arrivalsmallb,arrivalsmallg;
	public Bitmap background;
	private Bitmap bigblue,bigblueempty,bigblueemptystopped,bigblueemptystoppedwarning,bigblueemptywarning,bigbluestopped,bigbluestoppedwarning,bigbluewarning;
	private Bitmap biggreen,biggreenempty,biggreenemptystopped,biggreenemptystoppedwarning,biggreenemptywarning,biggreenstopped,biggreenstoppedwarning,biggreenwarning;
	private Bitmap bigyellow,bigyellowempty,bigyellowemptystopped,bigyellowemptystoppedwarning,bigyellowemptywarning,bigyellowstopped,bigyellowstoppedwarning,bigyellowwarning;
	private Bitmap blueBoatEmpty,blueBoatEmptyStopped,blueBoatEmptyStoppedWarning,blueBoatEmptyWarning,blueBoatNormal,blueBoatStopped,blueBoatStoppedWarning,blueBoatWarning;
	CollectableItems bonus1;
	Bitmap bonus_img;
	private Bitmap boombitmap;
	private Bitmap effect1,effect2;
	private Bitmap frwd;
	private Bitmap greenBoatEmpty,greenBoatEmptyStopped,greenBoatEmptyStoppedWarning,greenBoatEmptyWarning,greenBoatNormal,greenBoatStopped,greenBoatStoppedWarning,greenBoatWarning;
	int height;
	private Bitmap hi_score,hi_score2;
	Bitmap lives;
	public Bitmap mark,mark1,mark11,mark2,mark22,mark3,mark33,markk;
	private SharedPreferences myPrefs ;
	Bitmap oneP;
	private Bitmap pause,play,ply;
	Bitmap remove_Add;
	Bitmap twoP;
	int width;
	private Bitmap yellowBoatEmpty,yellowBoatEmptyStopped,yellowBoatEmptyStoppedWarning,yellowBoatEmptyWarning,yellowBoatNormal,yellowBoatStopped,yellowBoatStoppedWarning,yellowBoatWarning;
	private Bitmap yellowBoatparkedempty;
	Bitmap lock=null;
	Bitmap locktext=null;
	Bitmap fiveP=null;
	PirateShip pship=null,pship2=null;
	Bitmap glow1=null,glow2=null,glow3=null;
	Bitmap treasure1=null,treasure2=null,treasure3=null,treasure4=null,treasure5=null,treasure6=null;
	/**
	 * Set in the CustomView constructor from the "HighScoreMap1" preference, not a map 4 key, and
	 * 0 when that key is absent.
	 */
	public int highscore=0;




	public class CustomView extends SurfaceView implements SurfaceHolder.Callback 
	{
		public int screen_width=Options.screen_width;
		public int screen_height=Options.screen_height;
		public ArrayList<Map4Object> Moving_Objects=null;
		int Arrivaly=0;
		int Arrivalx=0;
		private final Paint tPaint = new Paint();
		Bundle bundle ;
		Random r;
		public Paint mBitmapPaint,fpsPaint;
		private Paint rectPaint;		

		// Loads all bitmaps and sounds, sets up the paints and places the starting objects for map 4
		public CustomView(Context context) 
		{

			super(context);
			try{
				getHolder().addCallback(this);
				setFocusable(true);   
				// myPrefs must already be assigned before this view is built; if it is null the
				// exception skips every later load in this try block, leaving all bitmaps and
				// paints null.
				highscore =myPrefs.getInt("HighScoreMap"+1,0);
				bundle = new Bundle();
				Moving_Objects=new ArrayList<Map4Object>();
				yellowBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat);
				yellowBoatparkedempty= BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatemptystoppedwarning);
				yellowBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped= BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstoppedempty);

				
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

				
				
				treasure1=BitmapFactory.decodeResource(getResources(),R.drawable.yt1);
				treasure2=BitmapFactory.decodeResource(getResources(),R.drawable.yt2);
				treasure3=BitmapFactory.decodeResource(getResources(),R.drawable.yt3);
				treasure4=BitmapFactory.decodeResource(getResources(),R.drawable.yt4);
				treasure5=BitmapFactory.decodeResource(getResources(),R.drawable.yt5);
				treasure6=BitmapFactory.decodeResource(getResources(),R.drawable.yt6);				
				// The six treasure frames must be decoded before this call, since they are passed
				// straight into the collectable; 500 and 300 are fixed coordinates, not scaled to
				// the screen.
				bonus1=new CollectableItems(treasure1, treasure2, treasure3, treasure4, treasure5, treasure6,500, 300,1);
				RandomXY=new ArrayList<RouteNates>();
				// Points are kept as screen fractions so they land in the same place on any size;
				// on a 480x800 screen this one is (66, 689), since the int cast truncates 66.288
				// and 689.76.
				RandomXY.add(new RouteNates((int)(0.1381*screen_width),(int)(0.8622*screen_height)));
				RandomXY.add(new RouteNates((int)(0.8782*screen_width),(int)(0.3066*screen_height)));
				RandomXY.add(new RouteNates((int)(0.2681*screen_width),(int)(0.0955*screen_height)));
				RandomXY.add(new RouteNates((int)(0.5819*screen_width),(int)(0.9555*screen_height)));
				RandomXY.add(new RouteNates((int)(0.2962*screen_width),(int)(0.6355*screen_height)));
				RandomXY.add(new RouteNates((int)(0.8348*screen_width),(int)(0.0533*screen_height)));
				// Same point as the first entry, so a uniform pick over the list lands here twice
				// as often as on any other point.
				RandomXY.add(new RouteNates((int)(0.1381*screen_width),(int)(0.8622*screen_height)));
				r=new Random();
				boombitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blast);	
				sinking_boat1 = BitmapFactory.decodeResource(getResources(),R.drawable.snk);
				sinking_boat2 = BitmapFactory.decodeResource(getResources(),R.drawable.snk1);
				oneP = BitmapFactory.decodeResource(getResources(),R.drawable.onep);
				twoP = BitmapFactory.decodeResource(getResources(),R.drawable.twop);
				fiveP = BitmapFactory.decodeResource(getResources(),R.drawable.plus5);

				lock = BitmapFactory.decodeResource(getResources(),R.drawable.lock);
				locktext = BitmapFactory.decodeResource(getResources(),R.drawable.locktext);
				remove_Add = BitmapFactory.decodeResource(getResources(),R.drawable.removead);
				watere1 = BitmapFactory.decodeResource(getResources(),R.drawable.watere1);
				watere2 = BitmapFactory.decodeResource(getResources(),R.drawable.watere2);
				watere3 = BitmapFactory.decodeResource(getResources(),R.drawable.watere3);
				watere4 = BitmapFactory.decodeResource(getResources(),R.drawable.watere4);
				yellow_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowload1);
				yellow_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowload2);
				blue_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueload1);
				blue_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueload2);
				green_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenload1);
				// green_load2 decodes the same resource as green_load1, so the green load
				// animation shows one frame.
				green_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenload1);
				bigblue = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefull);
				bigblueempty = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueshipempty);
				bigbluestopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefullanchor);
				bigbluewarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefullwarning);
				bigblueemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueshipemptyanchor);
				bigblueemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueanchorwarning);
				bigyellow = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfull);
				bigyellowempty = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowempty);
				bigyellowstopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfullanchor);
				bigyellowwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfullwarning);
				bigyellowemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowanchorwarning);
				biggreen = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfull);
				biggreenempty = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenempty);
				biggreenstopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullanchor);
				biggreenwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullwarning);
				biggreenemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchor);
				biggreenemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenanchorwarning);

				PirateN1 = BitmapFactory.decodeResource(getResources(),R.drawable.pirate1);	
				PirateN2= BitmapFactory.decodeResource(getResources(),R.drawable.pirate2);	

				pirateship1 = BitmapFactory.decodeResource(getResources(),R.drawable.pirateship3);	
				pirateship2= BitmapFactory.decodeResource(getResources(),R.drawable.pirateship4);	

				// Uses the activity's base context and is stored in a static field, so it outlives
				// this view; MediaPlayer.create returns null when the player cannot be created.
				pirateSound=MediaPlayer.create(getBaseContext(), R.raw.piratesound);

				lives = BitmapFactory.decodeResource(getResources(),R.drawable.cap);

				glow1 = BitmapFactory.decodeResource(getResources(),R.drawable.glow);	
				glow2 = BitmapFactory.decodeResource(getResources(),R.drawable.glow2);	
				glow3 = BitmapFactory.decodeResource(getResources(),R.drawable.glow3);	
				arrivalsmall = BitmapFactory.decodeResource(getResources(),R.drawable.arrival);	
				arrivalsmallb = BitmapFactory.decodeResource(getResources(),R.drawable.arrivalb);
				arrivalsmallg = BitmapFactory.decodeResource(getResources(),R.drawable.arrivalg);
				arrivallarge  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_large);
				arrivallargeb  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_largeb);
				arrivallargeg  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_largeg);
				hi_score  = BitmapFactory.decodeResource(getResources(),R.drawable.hi_score);	
				hi_score2 = BitmapFactory.decodeResource(getResources(),R.drawable.hi_score2);	
				play = BitmapFactory.decodeResource(getResources(),R.drawable.play1);	
				pause = BitmapFactory.decodeResource(getResources(),R.drawable.pause1);	
				ply = BitmapFactory.decodeResource(getResources(),R.drawable.play1);	
				frwd = BitmapFactory.decodeResource(getResources(),R.drawable.frwd);
				
				
				effect1 = BitmapFactory.decodeResource(getResources(),R.drawable.effect1);
				effect2 = BitmapFactory.decodeResource(getResources(),R.drawable.effect2);
				
				
				bonus_img=	BitmapFactory.decodeResource(getResources(),R.drawable.bonusi);
				// ply and frwd are drawn at a fixed 30x30 pixels on every screen size; play keeps
				// the unscaled decode of the same resource.
				ply = Bitmap.createScaledBitmap(ply, 30, 30, true);
				frwd= Bitmap.createScaledBitmap(frwd, 30, 30, true);

				mark = BitmapFactory.decodeResource(getResources(),R.drawable.mark);	
				mark1 = BitmapFactory.decodeResource(getResources(),R.drawable.mark1);	
				mark2 = BitmapFactory.decodeResource(getResources(),R.drawable.mark3);	
				mark3 = BitmapFactory.decodeResource(getResources(),R.drawable.mark4);	
				markk = BitmapFactory.decodeResource(getResources(),R.drawable.markk);		




				mark11 = BitmapFactory.decodeResource(getResources(),R.drawable.mark11);		
				mark22 = BitmapFactory.decodeResource(getResources(),R.drawable.mark33);		
				mark33 = BitmapFactory.decodeResource(getResources(),R.drawable.mark44);
				
				// width and height are the activity fields, which are 0 unless assigned before
				// this constructor; in that case the boat starts at x = 50, y = 0.
				Map4Object obj4=new Map4Object(BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat), BitmapFactory.decodeResource(getResources(),R.drawable.effect1), BitmapFactory.decodeResource(getResources(),R.drawable.effect2), width+50, height/2, 0, height,1, BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat), BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty));										
				// The arrival target is kept 25 pixels inside the right edge, with y matching the
				// start height.
				obj4.Arrivalx=width-25;
				obj4.Arrivaly=height/2;
				// This yellow boat is the only moving object present when the view starts.
				Moving_Objects.add(obj4);										
				mBitmapPaint = new Paint();
				fpsPaint = new Paint();
				rectPaint = new Paint();
				// msgPaint, msgPaint2 and ePaint are not declared among the shown fields, so they
				// must be reachable from this class for this code to build.
				msgPaint= new Paint();
				msgPaint2= new Paint();
				ePaint=new Paint();
				msgPaint.setColor(Color.WHITE);
				msgPaint.setTextSize(20F);		     
		        msgPaint.setFakeBoldText(true);
		        msgPaint.setAntiAlias(true);
		        msgPaint.setStyle(Paint.Style.FILL);
		        msgPaint.setTypeface(Typeface.SANS_SERIF);
		              

				msgPaint2.setColor(Color.WHITE);
				msgPaint2.setTextSize(25F);		     
		        msgPaint2.setFakeBoldText(true);
		        msgPaint2.setAntiAlias(true);
		        msgPaint2.setStyle(Paint.Style.FILL);
		        msgPaint2.setTypeface(Typeface.SANS_SERIF);
		              
		        ePaint.setTextSize(20F);		     
		        ePaint.setColor(Color.RED);
		        ePaint.setFakeBoldText(true);
		        ePaint.setAntiAlias(true);
		        ePaint.setStyle(Paint.Style.FILL);
		        ePaint.setTypeface(Typeface.SANS_SERIF);
		        
				rectPaint.setColor(Color.BLACK);
				rectPaint.setStyle(Paint.Style.FILL);
				rectPaint.setAntiAlias(true);
				// INNER blur with radius 15 softens only the inside edge of filled rectangles
				// drawn with this paint.
				rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
				
				tPaint.setColor(Color.WHITE);	
				// Narrow screens between 301 and 359 pixels wide get 10-point HUD text; all other
				// widths, including exactly 300 and 360, get 20 points.
				if(screen_width>300&&screen_width<360){

					fpsPaint.setTextSize(10F);		     
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);


					tPaint.setTextSize(10F);	
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				}
				else{

					fpsPaint.setTextSize(20F);		     
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);


					tPaint.setTextSize(20F);	
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				}
				
			
				// Only map 4 has a background here; this check must run before the scaling below
				// reads background.
				if(map==4){
					background = BitmapFactory.decodeResource(getResources(),R.drawable.sea04);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);
				}
				// Stretched to the full screen without keeping the aspect ratio, so the sea fills
				// the surface exactly.
				background = Bitmap.createScaledBitmap(background, screen_width, screen_height, true);	




				// Starts 200 pixels above the top edge; its x comes from the activity width field,
				// while pship2 uses Options.screen_width, so the two differ when those values
				// differ.
				pship = new PirateShip(pirateship1,(float) (0.7300*width), -200, watere1, watere2, watere3, watere4, PirateN1, PirateN2, true,4);
				// Starts 200 pixels below the bottom edge, entering from the opposite side to
				// pship; the boolean flag also differs between the two ships.
				pship2 = new PirateShip(pirateship2,(float) (0.2939*Options.screen_width), height+200, watere1, watere2, watere3, watere4, PirateN1, PirateN2, false,4);
				// Static, so this speed also applies to every Map4Object created after this point,
				// not only those on this map.
				Map4Object.gamespeed=2.5;
			}
			catch(Exception e){}
			
		}
		

	
		}
}
