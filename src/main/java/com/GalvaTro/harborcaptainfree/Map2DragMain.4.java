package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * The warning suppression covers every deprecated platform or ad API this activity uses, including
 * the listener interface it implements.
 */
@SuppressWarnings("deprecation")
public class Map2DragMain extends Activity implements AdListener {

	/**
	 * This holds the best score read from preferences when the view is built. It is an activity
	 * field, so every CustomView instance shares it.
	 */
	public int highscore = 0;

	//////////////////////////////////////Main Drawing//////////////////////////////////////////////////
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback  {

		/**
		 * Field initializers run before the constructor body. These defaults therefore use the
		 * screen size from Options at the moment the view is created, and the map branch below may
		 * overwrite them.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		public int YellowZoneX1 = (int) (0.83 * screen_width);
		public int YellowZoneY1 = (int) (0.92 * screen_height);
		public int YellowZoneX2 = (int) (0.12 * screen_width);
		public int YellowZoneY2 = (int) (0.25 * screen_height);
		public int tempZone1X1 = (int) (0.83 * screen_width);
		public int tempZone1Y1 = (int) (0.12 * screen_height);

		public CustomView(Context cxt){		
			super(cxt);
			try{
				// The view receives its surface lifecycle callbacks only after it registers itself
				// with the holder.
				getHolder().addCallback(this);
				setFocusable(true);
				highscore = myPrefs.getInt("HighScoreMap1", 0);

				bundle = new Bundle();




				// This list holds every boat on the map. It is rebuilt on each construction, so
				// boats from an earlier view are dropped.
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


				PirateN1  = BitmapFactory.decodeResource(getResources(), R.drawable.pirate1);
				PirateN2  = BitmapFactory.decodeResource(getResources(), R.drawable.pirate2);
				pirateship1 = BitmapFactory.decodeResource(getResources(), R.drawable.pirateship1);
				pirateship2 = BitmapFactory.decodeResource(getResources(), R.drawable.pirateship2);
				pirateSound = MediaPlayer.create(getBaseContext(), R.raw.piratesound);
				// The collectable starts at a fixed pixel position (500, 300), not a fraction of
				// the screen. On a screen smaller than that, it starts off the visible area.
				bonus1  = new CollectableItems(treasure1,treasure2,treasure3,treasure4,treasure5,treasure6, 500f, 300f, 1);

				//Add ending points  It  must be within screen
				RandomXY = new ArrayList<RouteNates>();
				// These end points are absolute pixels apart from the half-height rows. The
				// largest x is 650, so the comment above only holds on screens at least about 650
				// px wide.
				RandomXY.add( new RouteNates(100, 180));
				RandomXY.add( new RouteNates(300, screen_height/2));
				RandomXY.add( new RouteNates(500, screen_height/2+30));
				RandomXY.add( new RouteNates(600, screen_height/2+60));
				RandomXY.add( new RouteNates(650, 180));
				RandomXY.add( new RouteNates(100, 300));
				RandomXY.add( new RouteNates(500, 300));

				/////////////////////////////////////////////////////////////////

				r = new Random();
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

				// The play and forward icons are forced to 30x30 px whatever their source size.
				// The separately decoded play bitmap keeps its original size.
				ply = Bitmap.createScaledBitmap(ply,30,30,true);
				frwd = Bitmap.createScaledBitmap(frwd,30,30,true);

				mark = BitmapFactory.decodeResource(getResources(), R.drawable.mark);
				mark1 = BitmapFactory.decodeResource(getResources(), R.drawable.mark1);
				mark2 = BitmapFactory.decodeResource(getResources(), R.drawable.mark3);
				mark3 = BitmapFactory.decodeResource(getResources(), R.drawable.mark4);

				// The first boat is created with its arrival point 25 px in from the right edge at
				// mid-height. Its start x is 50 px beyond the width.
				Map2Object mo1 = new Map2Object(BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat),
						BitmapFactory.decodeResource(getResources(), R.drawable.effect1),
						BitmapFactory.decodeResource(getResources(), R.drawable.effect2),
						width+50, height/2, 0f, height,
						1,BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat),
						BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty));
				mo1.Arrivalx = width-25;
				mo1.Arrivaly = height/2;
				Moving_Objects.add(mo1);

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
				rectPaint.setMaskFilter(new BlurMaskFilter(15, Blur.INNER));
				
				tPaint.setColor(Color.WHITE);
				

				// Only widths strictly between 300 and 359 get the 10f text size. Every other
				// width, including exactly 300 or 360, uses 20f.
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



				// All zone coordinates, the pirate ships and the three backgrounds are set only
				// inside this branch. The scaling below therefore depends on map being 2 here.
				if(map == 2){
					background = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea021);
					background1 = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea022);
					background2 = 	BitmapFactory.decodeResource(getResources(), R.drawable.sea023);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);
					
					//Yellow
					YellowZoneX1 =  (int) (0.830*screen_width);
					YellowZoneX2 =  (int) (0.920*screen_width);
					YellowZoneY1 =  (int) (0.120*screen_height);
					YellowZoneY2 =  (int) (0.250*screen_height);

					//making it even
					if(YellowZoneX1 % 2 !=0){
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
					tempZone1X2 = (int) (0.920*screen_width);
					tempZone1Y1 = (int) (0.12*screen_height);
					tempZone1Y2 = (int) (0.35*screen_height);
					
					// The parking corner pairs are not ordered as min and max. Here Y2 (0.24) is
					// smaller than Y1 (0.366). Code that reads them must not assume X1 < X2 or Y1
					// < Y2.
					tempParkingZone1X1 = (int) (0.8530*screen_width);
					tempParkingZone1Y1 = (int) (0.3660*screen_height);
					tempParkingZone1X2 = (int) (0.88080*screen_width);
					tempParkingZone1Y2 = (int) (0.2400*screen_height);


					//for Green Boats
					//Green
					GreenZoneX1 = (int) (.355*screen_width);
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


					green_tempZone1X1 = (int) (0.420*screen_width);
					green_tempZone1X2 = (int) (0.500*screen_width);
					green_tempZone1Y1 = (int) (0.120*screen_height);
					green_tempZone1Y2 = (int) (0.350*screen_height);


					// The green parking corners are also unordered. Y2 (0.17) lies above Y1
					// (0.27).
					green_tempParkingZone1X1 = (int) (0.4650*screen_width);
					green_tempParkingZone1Y1 = (int) (0.270*screen_height);
					green_tempParkingZone1X2 = (int) (0.470*screen_width);
					green_tempParkingZone1Y2 = (int) (0.170*screen_height);


					// The two pirate ships start 150 px outside opposite screen edges at
					// mid-height. Both share the same water and pirate frames and differ only in
					// bitmap, side and the boolean flag.
					pship = new PirateShip(pirateship1, -150f, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,true,2);
					pship2 = new PirateShip(pirateship2,screen_width+150, height/2,watere1,watere2,watere3,watere4,PirateN1,PirateN2,false,2);

					// The second green zone is a narrow strip near the bottom edge, at about 86 to
					// 90 percent of the height. It is rounded to even bounds like the first zone.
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



					blue_tempZone1X1 = (int) (0.125*screen_width);
					blue_tempZone1X2 = (int) (0.180*screen_width);
					blue_tempZone1Y1 = (int) (0.160*screen_height);
					blue_tempZone1Y2 = (int)  (0.350*screen_height);


					// The blue parking corners are unordered on x: X2 (0.15) is left of X1
					// (0.175).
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


					blue_tempZone2X1 = (int) (0.6548999999999999*screen_width);
					blue_tempZone2Y1 = (int) (0.6037*screen_height);
					blue_tempZone2X2 = (int) (0.7940*screen_width);
					blue_tempZone2Y2 = (int) (0.7270*screen_height);


					// In this parking pair X2 (0.7383) is slightly left of X1 (0.7429). A width of
					// 800 gives 591 and 594.
					blue_tempParkingZone2X1 = (int) (0.7429000000000001*screen_width);
					blue_tempParkingZone2Y1 = (int) (0.7604000000000001*screen_height);
					blue_tempParkingZone2X2 = (int) (0.7383*screen_width);
					blue_tempParkingZone2Y2 = (int) (0.7833*screen_height);


				}
				// The backgrounds are stretched to the exact screen size, ignoring aspect ratio,
				// so they can be drawn at 0,0 without further scaling. The scaled copies replace
				// the decoded originals.
				background = Bitmap.createScaledBitmap(background,screen_width,screen_height,true);
				background1 = Bitmap.createScaledBitmap(background1,screen_width,screen_height,true);
				background2 = Bitmap.createScaledBitmap(background2,screen_width,screen_height,true);

				// The speed is static, so setting it here changes the speed of every Map2Object,
				// including any created before this view.
				Map2Object.gamespeed = 2.5d;


			}catch(Exception e){

			}

		}

	}


	//////////////////////////////////////////////////////////////////////////////////////////
	private Bitmap yellowBoatNormal;

	private Bitmap yellowBoatparkedempty;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatWarning;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatEmpty;
	private Bitmap bigblue;
	private Bitmap bigblueempty;
	private Bitmap bigbluewarning;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap blueBoatWarning;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatEmptyStoppedWarning;
	private Bitmap bigblueemptywarning;
	private Bitmap bigblueemptystoppedwarning;
	private Bitmap bigbluestoppedwarning;
	private Bitmap bigyellowwarning;
	private Bitmap bigyellowemptywarning;
	private Bitmap bigyellowemptystoppedwarning;
	private Bitmap bigyellowstoppedwarning;
	private Bitmap biggreenwarning;
	private Bitmap biggreenemptywarning;
	private Bitmap biggreenemptystoppedwarning;
	private Bitmap biggreenstoppedwarning;

	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap bigbluestopped;
	private Bitmap bigblueemptystopped;
	private Bitmap bigyellow;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowstopped;
	private Bitmap bigyellowemptystopped;
	private Bitmap biggreen;
	private Bitmap biggreenempty;
	private Bitmap biggreenstopped;
	private Bitmap biggreenemptystopped;
	//Power ups
	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 = null;
	Bitmap treasure4 = null;
	Bitmap treasure5 = null;
	Bitmap treasure6 = null;

	////////////////////////////////////////////////////////////////
	
	public Bitmap background;
	public Bitmap background1;
	public Bitmap background2;


	////////////////////////////////////////////////////////////////
	public Bitmap mark;
	public Bitmap mark1;
	public Bitmap mark2;
	public Bitmap mark3;

	/////////////////////////////////////////////////////////////////
	ArrayList<RouteNates> RandomXY;
	Bitmap lock = null;
	Bitmap locktext = null;
	Bitmap bonus_img;

	private Bitmap effect1;
	private Bitmap effect2;
	private Bitmap arrivalsmall;
	private Bitmap arrivalsmallb;
	private Bitmap arrivalsmallg;
	private Bitmap arrivallarge;
	private Bitmap arrivallargeb;
	private Bitmap arrivallargeg;


	///////////////////////////
	Bitmap twoP;
	private Bitmap hi_score;
	private Bitmap hi_score2;
	Bitmap glow1 = null;
	Bitmap glow2 = null;
	PirateShip pship = null;
	PirateShip pship2 = null;
	/**
	 * These pirate bitmaps and the sound are static. Each new view replaces them for all
	 * instances, and every pirate ship built afterwards uses the latest set.
	 */
	static Bitmap PirateN1;
	static Bitmap PirateN2;
	static Bitmap pirateship1;
	static Bitmap pirateship2;
	static MediaPlayer pirateSound;
	
	Bitmap glow3 = null;
	Bitmap oneP;
	Bitmap fiveP = null;
	Bitmap lives;
	CollectableItems bonus1;

	////////////////////
	static Bitmap blue_load1 = null;
	static Bitmap blue_load2 = null;
	static Bitmap green_load1 = null;
	static Bitmap green_load2 = null;
	static Bitmap yellow_load1 = null;
	static Bitmap yellow_load2 = null;

	///////////////////////
	private Bitmap boombitmap;
	/**
	 * The sinking frames are static, so every boat that sinks draws the same two shared bitmaps.
	 */
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;

	///////////////////////
	private Bitmap play;
	private Bitmap pause;
	private Bitmap ply;
	private Bitmap frwd;
	int height;
	int width;
	/////////////////
	static int map =2;
	/////////////////
	private SharedPreferences myPrefs;
	/**
	 * The water frames are static and are passed to both pirate ships, so the ships animate from
	 * the same shared bitmaps.
	 */
	static Bitmap watere1;
	static Bitmap watere2;
	static Bitmap watere3;
	static Bitmap watere4;



}
