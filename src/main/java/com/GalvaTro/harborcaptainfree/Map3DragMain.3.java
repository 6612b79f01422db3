package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.Ad;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * Receives ad callbacks. The game view is an inner class so it can read show_add_ directly.
 */
public class Map3DragMain extends Activity implements AdListener {
	boolean show_add_ = false;


	@Override
	public void onPresentScreen(Ad arg0) {

	}


	// This method is called when the Ad view recieves an ad
	@Override
	public void onReceiveAd(Ad arg0) {

		// Set only when an ad arrives and never cleared here, so it stays true once any ad has
		// loaded.
		show_add_ = true;
	}
	
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Copied once when the view is constructed, and every zone field below is computed from
		 * these two values at that moment. Options must hold the real screen size before the view
		 * is built, and later changes to it do not move the zones.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;


		/**
		 * With a 480-pixel width, d is 120. Integer division drops any remainder.
		 */
		int d = screen_width/4;
		int d2 = screen_height/2;
		
		
		
		float mX, mY;
		float  Xf, Yf;
		int score_limit = 20;
		int life_count = 0;
		int life_increse_on = 0;
		

		boolean flgNormalYellowBoat = true;
		boolean flgBigYellowBoat = true;
		
		/**
		 * Every zone bound is a fraction of the screen size cast to int, so coordinates scale with
		 * the display and truncate toward zero. On a 480x800 screen, 0.7862*480 gives 377.
		 */
		public int YellowZoneX1 = (int)(0.7862*screen_width);
		public int YellowZoneY1 = (int)(0.9187000000000001*screen_height);;
		public int YellowZoneX2 = (int)(0.8189*screen_width);
		public int YellowZoneY2 = (int)(0.9479000000000001*screen_height);		

		public int tempZone1X1 = (int)(0.7383*screen_width);
		public int tempZone1Y1 = (int) (0.6911*screen_height);
		public int tempZone1X2 = (int) (0.8081999999999999*screen_width);
		public int tempZone1Y2 = (int)(0.8244*screen_height);
		/**
		 * Each parking line shares one X for both ends, making it a vertical segment. Its Y runs
		 * from 0.7622 to 0.8488 of the height, so it starts inside the matching temp zone (0.6911
		 * to 0.8244) and ends below it.
		 */
		private int tempParkingZone1X1 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y1 = (int) (0.7622*screen_height);
		private int tempParkingZone1X2 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y2 = (int)(0.8488*screen_height);	
		
		/**
		 * The second yellow zone uses the same vertical band as the first (0.9187 to 0.9479 of the
		 * height), differing only in X.
		 */
		public int YellowZone2X1 = (int)(0.6238*screen_width);
		public int YellowZone2Y1 = (int)(0.9187000000000001*screen_height);;
		public int YellowZone2X2 = (int)(0.6700*screen_width);
		public int YellowZone2Y2 = (int)(0.9479000000000001*screen_height);
		
		private int tempParkingZone2X1 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y1 = (int) (0.7622*screen_height);
		private int tempParkingZone2X2 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y2 = (int)(0.8488*screen_height);
		
		public int tempZone2X1 = (int)(0.6568999999999999*screen_width);
		public int tempZone2Y1 = (int) (0.6911*screen_height);
		public int tempZone2X2 = (int) (0.7189*screen_width);
		public int tempZone2Y2 = (int)(0.8244*screen_height);
			
		public int GreenZoneX1 = (int)(0.2733*screen_width);
		public int GreenZoneY1 = (int)(0.9187000000000001*screen_height);;
		public int GreenZoneX2 = (int)(0.3189*screen_width);
		public int GreenZoneY2 = (int)(0.9479000000000001*screen_height);		
		
 		public int green_tempZone1X1 = (int)(0.2177*screen_width);
 		public int green_tempZone1Y1 = (int) (0.6911*screen_height);
 		public int green_tempZone1X2 = (int) (0.2857*screen_width);
 		public int green_tempZone1Y2 = (int)(0.8244*screen_height);
		private int green_tempParkingZone1X1 = (int)(0.2505*screen_width);
 		private int green_tempParkingZone1Y1 = (int) (0.7622*screen_height);
 		private int green_tempParkingZone1X2 = (int)(0.2505*screen_width);
 		private int green_tempParkingZone1Y2 = (int)(0.8488*screen_height);	
 		
		/**
		 * The green and yellow zones sit along the bottom band of the screen, while the blue zones
		 * sit near the top (roughly 0.05 to 0.10 of the height).
		 */
		public int GreenZone2X1 = (int)(0.1000*screen_width);
		public int GreenZone2Y1 = (int)(0.9187000000000001*screen_height);;
		public int GreenZone2X2 = (int)(0.1518*screen_width);
		public int GreenZone2Y2 = (int)(0.9479000000000001*screen_height);
		
 		public int green_tempZone2X1 = (int)(0.1323*screen_width);
 		public int green_tempZone2Y1 = (int) (0.6911*screen_height);
 		public int green_tempZone2X2 = (int) (0.1985*screen_width);
 		public int green_tempZone2Y2 = (int)(0.8244*screen_height);		

 		private int green_tempParkingZone2X1 = (int)(0.16390000000000002*screen_width);
 		private int green_tempParkingZone2Y1 = (int) (0.7622*screen_height);
 		private int green_tempParkingZone2X2 = (int)(0.16390000000000002*screen_width);
 		private int green_tempParkingZone2Y2 = (int)(0.8488*screen_height);
 		
 		
		public int BlueZoneX1 = (int)(0.5443*screen_width);
		public int BlueZoneY1 = (int)(0.0541*screen_height);
		public int BlueZoneX2 = (int)(0.5969*screen_width);
		public int BlueZoneY2 = (int)(0.0833*screen_height);	
		
		public int blue_tempZone1X1 = (int)(0.47659999999999997*screen_width);
		public int blue_tempZone1Y1 = (int) (0.2022*screen_height);
		public int blue_tempZone1X2 = (int) (0.5455*screen_width);
		public int blue_tempZone1Y2 = (int)(0.3100*screen_height);
		/**
		 * The blue parking lines run upward, since Y2 (0.1622 of the height) is smaller than Y1
		 * (0.2200). Code reading these segments cannot assume Y1 is less than Y2.
		 */
		private int blue_tempParkingZone1X1 = (int)(0.5093*screen_width);
		private int blue_tempParkingZone1Y1 = (int) (0.2200*screen_height);
		private int blue_tempParkingZone1X2 = (int)(0.5093*screen_width);
		private int blue_tempParkingZone1Y2 = (int)(0.16219999999999998*screen_height);

		public int BlueZone2X1 = (int)(0.3224*screen_width);
		public int BlueZone2Y1 = (int)(0.0583*screen_height);
		public int BlueZone2X2 = (int)(0.3785*screen_width);
		public int BlueZone2Y2 = (int)(0.1000*screen_height);
		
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
		 * Starts as null, so code that walks this list must create it first.
		 */
		public ArrayList<Map3Object> Moving_Objects = null;
		public int x_index = 0;
		public int y_index = 0;
		public int index = 0;
		public int direction = 0;
		int Arrivaly = 0;
		int Arrivalx = 0;
		/**
		 * Two independent generators, each seeded separately at construction.
		 */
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
		private int fps;
		private final Paint tPaint = new Paint();
		private int boat_type;
		Map3Object objTouched = null;
		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		int msgcounter = 0;

		private float down_mX; 
		private float down_mY;

		private TutorialThread _thread;

		public float lineX;
		public float lineY;
		private int elsedirection = 0;
		DashPathEffect dashPath;

		private String msg = "";


		public boolean flgLifelost = false;
		
		int cou = 0;
		Bundle bundle;
		Random r;
		public Paint  mBitmapPaint;
		public Paint fpsPaint;
		private Paint rectPaint;
		private Paint msgPaint; 
		private Paint msgPaint2; 
		private Paint ePaint;
		
	}


}
