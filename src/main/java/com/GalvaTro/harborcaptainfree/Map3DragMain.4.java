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
 * Activity for the third map. Bitmaps and the pirate sound marked static are shared by every
 * instance and are reassigned each time a CustomView is built.
 */
public class Map3DragMain extends Activity implements AdListener {

	static Bitmap PirateN1, PirateN2;
	static MediaPlayer pirateSound;
	static Bitmap pirateship1, pirateship2;
	static Bitmap watere1, watere2, watere3, watere4;
	static Bitmap yellow_load1 = null, yellow_load2 = null;
	static Bitmap blue_load1 = null, blue_load2 = null;
	static Bitmap green_load1 = null, green_load2 = null;
	/**
	 * Static, so every instance sees the same map number. The constructor decodes the sea
	 * backgrounds only when this equals 3.
	 */
	static int map = 3;
	static Bitmap sinking_boat1 = null, sinking_boat2 = null;

    private Bitmap blueBoatEmptyWarning;
	private Bitmap biggreenstopped, biggreenemptystopped, bigbluestopped,
			bigbluestoppedwarning, biggreenstoppedwarning,
			bigyellowstopped, bigyellowemptystopped,
			bigyellowstoppedwarning, bigbluewarning, biggreenwarning,
			bigyellowwarning, biggreenemptywarning,
			bigyellowemptywarning, bigyellowemptystoppedwarning,
			biggreenemptystoppedwarning, bigblueempty,
			bigblueemptystoppedwarning, biggreenempty, biggreen,
			bigyellowempty, bigyellow;

	private Bitmap ply, frwd, play, pause, effect1, effect2, boombitmap;
	Bitmap bonus_img;

	private Bitmap yellowBoatNormal, yellowBoatparkedempty, yellowBoatEmpty,
			yellowBoatWarning, yellowBoatStoppedWarning,
			yellowBoatEmptyWarning, yellowBoatEmptyStoppedWarning,
			yellowBoatStopped, yellowBoatEmptyStopped;
	private Bitmap greenBoatNormal, greenBoatEmpty, greenBoatWarning,
			greenBoatStoppedWarning, greenBoatEmptyWarning,
			greenBoatEmptyStoppedWarning, greenBoatStopped,
			greenBoatEmptyStopped;
	private Bitmap blueBoatNormal, blueBoatEmpty, bigblue, bigblueemptystopped,
			blueBoatWarning, blueBoatStoppedWarning, blueBoatStopped,
			blueBoatEmptyStopped, blueBoatEmptyStoppedWarning, bigblueemptywarning;
	private Bitmap arrivalsmall, arrivalsmallb, arrivalsmallg,
			arrivallarge, arrivallargeb, arrivallargeg;
	public Bitmap background, background1, background2;
	public Bitmap mark, mark1, mark2, mark3;
	private SharedPreferences myPrefs;
	int height, width;
	/**
	 * Fixed candidate positions, filled in the CustomView constructor. Some entries are derived
	 * from the screen height.
	 */
	ArrayList<RouteNates> RandomXY;
	
	Bitmap oneP=null;
	Bitmap lives;
	Bitmap twoP;
	
	Bitmap remove_Add;

	CollectableItems bonus1;
	private Bitmap hi_score, hi_score2;

	Bitmap lock = null;
	Bitmap locktext = null;
	Bitmap fiveP = null;
	PirateShip pship = null;
	PirateShip pship2 = null;
	Bitmap glow1 = null, glow2 = null, glow3 = null;
	Bitmap treasure1 = null, treasure2 = null, treasure3 = null,
			treasure4 = null, treasure5 = null, treasure6 = null;
	
	/**
	 * Surface view that registers itself as its own holder callback. Its constructor loads every
	 * bitmap, paint and starting object for this map.
	 */
	public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {

		/**
		 * Copied from Options when the view is created. A later change in Options does not reach
		 * an existing view.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;

		public ArrayList<Map3Object> Moving_Objects = null;
	
		Bundle bundle;

		int Arrivaly = 0, Arrivalx = 0;
		private final Paint tPaint = new Paint();

		public Paint mBitmapPaint;

		public Paint fpsPaint;

		private Paint rectPaint, msgPaint,msgPaint2;

		Random r;

		/**
		 * All loading runs inside one try block. If any step throws, the steps after it do not
		 * run, so fields assigned later keep their previous values.
		 */
		public CustomView(Context cxt) {
			super(cxt);
			try {
				getHolder().addCallback(this);
				this.setFocusable(true);
				// The key read here is "HighScoreMap1", even though this class is for map 3.
				highscore = myPrefs.getInt("HighScoreMap1", 0);
				bundle = new Bundle();

				Moving_Objects = new ArrayList<Map3Object>();
				
				// The yellow, green and blue groups each hold one bitmap per state: normal, empty,
				// warning, stopped, and their combinations.
				yellowBoatNormal = BitmapFactory.decodeResource(getResources(),
						R.drawable.yellowboat);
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
				// greenBoatEmptyWarning uses the same drawable as greenBoatEmptyStopped below.
				// Both are decoded separately.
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

				// Six treasure frames for the collectable, placed at 500, 300.
				bonus1 = new CollectableItems(treasure1, treasure2, treasure3,
						treasure4, treasure5, treasure6, 500.0F, 300.0F, 1);
				RandomXY = new ArrayList<RouteNates>();
				// With a screen height of 480, the second, third and fourth points get y values of
				// 240, 270 and 300. The other points use fixed pixels whatever the screen size.
				RandomXY.add(new RouteNates(100, 180));
				RandomXY.add(new RouteNates(300, screen_height / 2));
				RandomXY.add(new RouteNates(500, screen_height / 2 + 30));
				RandomXY.add(new RouteNates(600, screen_height / 2 + 60));
				RandomXY.add(new RouteNates(650, 180));
				RandomXY.add(new RouteNates(100, 300));
				RandomXY.add(new RouteNates(500, 300));
				// One Random instance is kept on the view and reused rather than created per use.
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
				// Both green load frames decode biggreenload1.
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
				// MediaPlayer.create returns an already prepared player, so it can start without
				// calling prepare. It is held in a static field, so a newer view replaces the
				// player kept by an older one.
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
				// play and ply decode the same drawable. Only ply is resized below, so play keeps
				// its original size.
				ply=BitmapFactory.decodeResource(getResources(), R.drawable.play1);
				frwd=BitmapFactory.decodeResource(getResources(), R.drawable.frwd);
				effect1=BitmapFactory.decodeResource(getResources(), R.drawable.effect1);
				effect2=BitmapFactory.decodeResource(getResources(), R.drawable.effect2);
				/***********************************************************************/
				bonus_img=BitmapFactory.decodeResource(getResources(), R.drawable.bonusi);
				// The resize must run after the decode above, because createScaledBitmap takes the
				// decoded bitmap as its source. Example: a 64x64 image becomes 30x30.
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
										height, 1,BitmapFactory.decodeResource(
												getResources(), R.drawable.yellowboat),BitmapFactory.decodeResource(
														getResources(), R.drawable.yellowboatempty));
				
				// The arrival point sits 25 px inside the right edge. With a width of 800, the
				// boat starts at x 850 and its arrival x is 775.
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
				// An inner blur of radius 15 softens the inside edges of the black fill.
				rectPaint.setMaskFilter(new BlurMaskFilter(15,
						BlurMaskFilter.Blur.INNER));

				// Set here first, then set again in the map 3 branch below. Any other map value
				// keeps this white.
				tPaint.setColor(Color.WHITE);

				
				
				// Only widths from 301 to 359 get 10 px text. A width of exactly 300 or 360 gets
				// 20 px.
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
				// The backgrounds are decoded only in this branch. The scaling below reads them
				// whether or not this branch ran.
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
				// Both pirate ships share the water and pirate frames. The first starts 150 px
				// left of the screen with true, and the second starts 150 px right of the screen
				// width with false.
				pship=new PirateShip(pirateship1, -150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,true,1);
				pship2=new PirateShip(pirateship2, screen_width+150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,false,1);
				
			
		
				// Each background is scaled to the exact screen size so one draw covers the whole
				// view. The aspect ratio is not kept. Example: a 480x320 image on an 800x480
				// screen is stretched to 800x480.
				background = Bitmap.createScaledBitmap(background,
						screen_width, screen_height, true);
				background1 = Bitmap.createScaledBitmap(background1,
						screen_width, screen_height, true);
				background2 = Bitmap.createScaledBitmap(background2,
						screen_width, screen_height, true);
				// Static, so this speed applies to every Map3Object, including ones built before
				// this view. It is set last, after the starting boat already exists.
				Map3Object.gamespeed = 2.5;

			} catch (Exception e) {
			}

		}

	}

	/**
	 * Filled from preferences in the CustomView constructor. It stays 0 when the key is absent.
	 */
	public int highscore = 0;
}
