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
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;
import java.util.Random;

public class DragMain extends Activity implements  AdListener, MobclixAdViewListener{
	 /**
	  * The surface view registers itself as its own holder callback. It loads every bitmap and
	  * sets up the paints, the zone geometry, the first boat and the pirate ships when it is
	  * constructed.
	  */
	 public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback{

		public CustomView(Context cxt) {
			super(cxt);

			try {
				getHolder().addCallback(this);
				setFocusable(true);

				//getting highscore from shared prefens
				highscore = myPrefs.getInt("HighScoreMap1", 0);

				bundle = new Bundle();
				Moving_Objects = new ArrayList<>();

				// load data
				yellowBoatNormal = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboat);
				// yellowBoatparkedempty and yellowBoatEmpty both decode yellowboatempty.
				yellowBoatparkedempty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatemptystoppedwarning);

				yellowBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.yellowboatstoppedempty);

				greenBoatNormal = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenship);
				greenBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipempty);
				greenBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipdfh);
				greenBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipdfhdasf);
				greenBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyscc);
				greenBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyxx);

				greenBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipan);
				// greenBoatEmptyStopped and greenBoatEmptyWarning-stopped share the
				// greenshipemptyxx image.
				greenBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.greenshipemptyxx);

				blueBoatNormal = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.blueship);
				blueBoatEmpty = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipempty);
				blueBoatWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipzcadss);
				blueBoatStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipzcadsssc);
				blueBoatEmptyWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptysaa);
				blueBoatEmptyStoppedWarning = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptysaacsa);

				blueBoatStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipxx);
				blueBoatEmptyStopped = BitmapFactory.decodeResource(
						this.getResources(), R.drawable.blueshipemptydsf);

				bigblue = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigbluefull);
				bigblueempty = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueshipempty);
				bigbluestopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigbluefullanchor);
				bigbluewarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigbluefullwarning);
				bigblueemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueshipemptyanchor);
				bigblueemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigblueanchorwarning);

				bigyellow = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigyellowfull);
				bigyellowempty = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowempty);
				bigyellowstopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowfullanchor);
				bigyellowwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowfullwarning);
				bigyellowemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowanchorwarning);

				biggreen = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenfull);
				biggreenempty = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenempty);
				biggreenstopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenfullanchor);
				biggreenwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenfullwarning);
				biggreenemptystopped = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptyanchor);
				biggreenemptywarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.biggreenanchorwarning);

				// treasure frames for the bonus item
				treasure1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt1);
				treasure2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt2);
				treasure3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt3);
				treasure4 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt4);
				treasure5 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt5);
				treasure6 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.yt6);
				
				// The six treasure images are passed in order as the bonus item's frames.
				bonus1 = new CollectableItems(treasure1, treasure2,
						treasure3, treasure4, treasure5, treasure6, 500, 300,1);

				RandomXY = new ArrayList<RouteNates>();

				// Some of these points are fixed pixels and others depend on the screen height.
				// For example, a height of 320 puts the second, third and fourth points at y 160,
				// 190 and 220.
				RandomXY.add(new RouteNates(100,  180));
				RandomXY.add(new RouteNates(300,  screen_height / 2));
				RandomXY.add(new RouteNates(500,  screen_height / 2 + 30));
				RandomXY.add(new RouteNates(600,  screen_height / 2 + 60));
				RandomXY.add(new RouteNates(650, 180));
				RandomXY.add(new RouteNates(100,  300));
				RandomXY.add(new RouteNates(500,  300));

				r = new Random();
				// boom effect
				boombitmap = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.blast);

				// ship wrecked icon
				sinking_boat1 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.snk);
				sinking_boat2 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.snk1);

				// Points effect
				oneP = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.onep);
				twoP = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.twop);
				fiveP = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.plus5);

				watere1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere1);
				watere2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere2);
				watere3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere3);
				watere4 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.watere4);

				PirateN1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirate1);
				PirateN2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirate2);

				pirateship1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirateship1);
				pirateship2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pirateship2);

				yellow_load1 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowload1);
				yellow_load2 = BitmapFactory.decodeResource(this
						.getResources(), R.drawable.bigyellowload2);
				blue_load1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueload1);
				blue_load2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bigblueload2);
				green_load1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenload1);
				// green_load2 decodes the same image as green_load1.
				green_load2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.biggreenload1);
				glow1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow);
				glow2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow2);
				glow3 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.glow3);
				remove_Add = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.removead);
				//levels icons
				lives = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.cap);
				arrivalsmall = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival);
				arrivalsmallb = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrivalb);
				arrivalsmallg = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrivalg);
				arrivallarge = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_large);
				arrivallargeb = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_largeb);
				arrivallargeg = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.arrival_largeg);
				hi_score = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.hi_score);
				
				hi_score2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.hi_score2);
				
				//seting and rewind buttons
				play = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.play1);
				pause = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.pause1);
				ply = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.play1);
				frwd = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.frwd);
				
				//boat effect bitmaps
				effect1 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.effect1);
				effect2 = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.effect2);
				
				//bonus item 
				bonus_img = BitmapFactory.decodeResource(this.getResources(),
						R.drawable.bonusi);
				
				// scaled down files for rewind buttons 
				ply = Bitmap.createScaledBitmap(ply, 30, 30, true);
				frwd = Bitmap.createScaledBitmap(frwd, 30, 30, true);
				
				//bitmaps for parking and loading zone
				mark=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark);
				mark1=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark1);
				mark2=BitmapFactory.decodeResource(this.getResources(),
						R.drawable.mark3);
				
				//first boat object
				DragGraphicObject objYellow = new DragGraphicObject(BitmapFactory
						.decodeResource(this.getResources(), R.drawable.yellowboat),BitmapFactory
						.decodeResource(this.getResources(), R.drawable.effect1),BitmapFactory
						.decodeResource(this.getResources(), R.drawable.effect2), width + 50, height / 2,
						0, height, 1, BitmapFactory.decodeResource(
								this.getResources(), R.drawable.yellowboat),
						BitmapFactory.decodeResource(this.getResources(),
								R.drawable.yellowboatempty));
				objYellow.Arrivalx = width - 25;
				objYellow.Arrivaly = height / 2;
				Moving_Objects.add(objYellow);
				// setting paints for drawing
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
				// The inner blur softens the inside of the filled black rectangles by 15 pixels.
				rectPaint.setMaskFilter(new BlurMaskFilter(15,
						BlurMaskFilter.Blur.INNER));
				// tPaint is not created in this constructor, so it must already exist before the
				// view is built.
				tPaint.setColor(Color.WHITE);
				
				
				// Widths from 301 to 359 get 10-point text and every other width gets 20. For
				// example, 320 gives 10, while 360 and 300 both give 20.
				if (screen_width > 300 &&  screen_width < 360)
				{
					fpsPaint.setTextSize(10);
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);
					tPaint.setTextSize(10);
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);
				}
				else
				{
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

				// Zones, backgrounds and text colours are set only for map 0 or 1. The static map
				// field defaults to 0, so it falls into this branch unless it was set higher
				// before the view was built.
				if (map <= 1) {
					background = BitmapFactory.decodeResource(
							this.getResources(), R.drawable.background1);
					background1 = BitmapFactory.decodeResource(this
							.getResources(), R.drawable.background11);
					background2 = BitmapFactory.decodeResource(this
							.getResources(), R.drawable.background12);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);

					YellowZoneX1 = (int) (0.83 * screen_width);
					YellowZoneX2 = (int) (0.92 * screen_width);
					YellowZoneY1 = (int) (0.12 * screen_height);
					YellowZoneY2 = (int) (0.25 * screen_height);
					
					// Each yellow zone edge that comes out odd is moved up one pixel, so all four
					// edges are even. For example, a 480-pixel-wide screen gives 0.92 * 480 =
					// 441.6, which truncates to 441 and becomes 442, while 0.83 * 480 = 398 stays
					// as it is.
					if ((YellowZoneX1 % 2) != 0) {
						YellowZoneX1 += 1;
					}

					if ((YellowZoneX2 % 2) != 0) {
						YellowZoneX2 += 1;
					}

					if ((YellowZoneY1 % 2) != 0) {
						YellowZoneY1 += 1;
					}

					if ((YellowZoneY2 % 2) != 0) {
						YellowZoneY2 += 1;
					}

					// The temp zone values are not rounded to even, so they can differ by one
					// pixel from the matching zone edges.
					tempZone1X1 = (int) (0.83 * screen_width);
					tempZone1X2 = (int) (0.92 * screen_width);
					tempZone1Y1 = (int) (0.12 * screen_height);
					tempZone1Y2 = (int) (0.35 * screen_height);

					tempParkingZone1X1 = (int) (0.853 * screen_width);
					tempParkingZone1Y1 = (int) (0.366 * screen_height);
					tempParkingZone1X2 = (int) (0.8808 * screen_width);
					tempParkingZone1Y2 = (int) (0.24 * screen_height);

					GreenZoneX1 = (int) (0.355 * screen_width);
					GreenZoneX2 = (int) (0.5 * screen_width);
					GreenZoneY1 = (int) (0.08 * screen_height);
					GreenZoneY2 = (int) (0.25 * screen_height);

					// Green zone edges get the same even-pixel rounding as the yellow zone.
					if ((GreenZoneX1 % 2) != 0) {
						GreenZoneX1 += 1;
					}

					if ((GreenZoneX2 % 2) != 0) {
						GreenZoneX2 += 1;
					}

					if ((GreenZoneY1 % 2) != 0) {
						GreenZoneY1 += 1;
					}

					if ((GreenZoneY2 % 2) != 0) {
						GreenZoneY2 += 1;
					}

					green_tempZone1X1 = (int) (0.42 * screen_width);
					green_tempZone1X2 = (int) (0.5 * screen_width);
					green_tempZone1Y1 = (int) (0.12 * screen_height);
					green_tempZone1Y2 = (int) (0.35 * screen_height);

					green_tempParkingZone1X1 = (int) (0.465 * screen_width);
					green_tempParkingZone1Y1 = (int) (0.27 * screen_height);
					green_tempParkingZone1X2 = (int) (0.47 * screen_width);
					green_tempParkingZone1Y2 = (int) (0.17 * screen_height);

					BlueZoneX1 = (int) (0.08 * screen_width);
					BlueZoneX2 = (int) (0.18 * screen_width);
					BlueZoneY1 = (int) (0.13 * screen_height);
					BlueZoneY2 = (int) (0.3 * screen_height);
					

					// Blue zone edges get the same even-pixel rounding as the yellow zone.
					if ((BlueZoneX1 % 2) != 0) {
						BlueZoneX1 += 1;
					}

					if ((BlueZoneX2 % 2) != 0) {
						BlueZoneX2 += 1;
					}

					if ((BlueZoneY1 % 2) != 0) {
						BlueZoneY1 += 1;
					}

					if ((BlueZoneY2 % 2) != 0) {
						BlueZoneY2 += 1;
					}

					blue_tempZone1X1 = (int) (0.125 * screen_width);
					blue_tempZone1X2 = (int) (0.18 * screen_width);
					blue_tempZone1Y1 = (int) (0.16 * screen_height);
					blue_tempZone1Y2 = (int) (0.35 * screen_height);

					blue_tempParkingZone1X1 = (int) (0.175 * screen_width);
					blue_tempParkingZone1Y1 = (int) (0.295 * screen_height);

					blue_tempParkingZone1X2 = (int) (0.15 * screen_width);
					blue_tempParkingZone1Y2 = (int) (0.245 * screen_height);

				}
				// These three scalings run whatever the map value is, and they need non-null
				// backgrounds. Any exception ends the constructor there, and the exception is
				// discarded, so every field after the failing step keeps its earlier value.
				background = Bitmap.createScaledBitmap(background,
						screen_width, screen_height, true);
				background1 = Bitmap.createScaledBitmap(background1,
						screen_width, screen_height, true);
				background2 = Bitmap.createScaledBitmap(background2,
						screen_width, screen_height, true);

				// The two pirate ships start 150 pixels outside opposite edges, one to the left
				// and one past the right. The boolean passed to each is opposite.
				pship = new PirateShip(pirateship1, -150, height / 2, watere1,
						watere2, watere3, watere4, PirateN1, PirateN2, true,1);

				pship2 = new PirateShip(pirateship2, screen_width + 150, height / 2,
						watere1, watere2, watere3, watere4, PirateN1, PirateN2,
						false,1);
				
				// initial game speed
				DragGraphicObject.gamespeed = 2.5;
			} catch (Exception e) {
				
			}
		}

		int Arrivaly = 0;
		Random r;
		/**
		 * The screen size is copied once, when the view is created. A later change to Options does
		 * not reach this view.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		/**
		 * Field initializers run before the constructor body, so these values come from Options at
		 * construction time. Inside the map branch of the constructor they are recomputed, with
		 * the yellow edges rounded to even.
		 */
		public int YellowZoneX1 = (int) (0.83 * screen_width);
		public int YellowZoneY1 = (int) (0.92 * screen_height);
		public int YellowZoneX2 = (int) (0.12 * screen_width);
		public int YellowZoneY2 = (int) (0.25 * screen_height);
		public int tempZone1X1 = (int) (0.83 * screen_width);
		public int tempZone1Y1 = (int) (0.12 * screen_height);
		public int tempZone1X2 = (int) (0.92 * screen_width);
	}

	private Bitmap ply, frwd,arrivalsmall,arrivalsmallb,arrivalsmallg,
	arrivallargeb,arrivallargeg,arrivallarge,hi_score,hi_score2;
	Bitmap lives;
	private Bitmap effect1,effect2;
	private Bitmap play,pause;
	Bitmap bonus_img;
	public Bitmap mark,mark1,mark2;
	private Bitmap boombitmap;
	/**
	 * These bitmaps are static, so every instance of this activity shares them, and each new view
	 * overwrites them.
	 */
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;
	Bitmap oneP, twoP, fiveP = null;
	static Bitmap watere1, watere2, watere3, watere4;

	static Bitmap PirateN1, PirateN2;

	static Bitmap pirateship1, pirateship2, yellow_load1 = null,
			yellow_load2 = null, blue_load1 = null, blue_load2 = null,
			green_load1 = null, green_load2 = null;
	Bitmap glow1 = null, glow2 = null, glow3 = null;
	/**
	 * map is static and defaults to 0. It selects which map's zones and backgrounds the view
	 * loads.
	 */
	static int map;
	
	PirateShip pship = null, pship2 = null;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap yellowBoatparkedempty;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatWarning;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatWarning;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatEmptyStoppedWarning;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap bigyellow;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowstopped;
	private Bitmap bigyellowwarning;
	private Bitmap bigyellowemptystopped;
	private Bitmap bigyellowemptywarning;
	private Bitmap bigyellowemptystoppedwarning;
	private Bitmap bigyellowstoppedwarning;
	private Bitmap bigblue;
	private Bitmap bigblueempty;
	private Bitmap bigbluestopped;
	private Bitmap bigbluewarning;
	private Bitmap bigblueemptystopped;
	private Bitmap bigblueemptywarning;
	private Bitmap bigblueemptystoppedwarning;
	private Bitmap bigbluestoppedwarning;
	private Bitmap biggreen;
	private Bitmap biggreenempty;
	private Bitmap biggreenstopped;
	private Bitmap biggreenwarning;
	private Bitmap biggreenemptystopped;
	private Bitmap biggreenemptywarning;
	private Bitmap biggreenemptystoppedwarning;
	private Bitmap biggreenstoppedwarning;
	public Bitmap background, background1, background2;
	Bitmap treasure1 = null, treasure2 = null, treasure3 = null,
			treasure4 = null, treasure5 = null, treasure6 = null;

	CollectableItems bonus1;

	ArrayList<RouteNates> RandomXY;
	public int highscore = 0;
	int width;
	int height;

	private SharedPreferences myPrefs;
	Bitmap remove_Add;
}
