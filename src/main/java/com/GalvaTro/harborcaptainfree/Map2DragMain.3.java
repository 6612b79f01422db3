package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.util.ArrayList;
import java.util.Random;

/**
 * Inner (non-static) surface view, so each instance is tied to one activity instance and can read
 * its fields such as show_add_.
 */
public class Map2DragMain extends Activity implements AdListener {
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		/**
		 * Screen size is copied from Options when the view is constructed. Later changes to
		 * Options do not move any zone below.
		 */
		public int screen_width=Options.screen_width;
		public int screen_height=Options.screen_height;
		/**
		 * Field initializers run top to bottom, so everything derived here must stay below the two
		 * screen fields. For example, screen_width=800 and screen_height=480 give d=200 and
		 * d2=240.
		 */
		int d=screen_width/4;
		int d2=screen_height/2;

		int score_limit=20;
		int life_count=0;
		int life_increse_on=0;
		private int boat_type;
		boolean flgNormalYellowBoat=true;
		boolean flgBigYellowBoat=true;
		int normalYellowBoatCounter,bigYellowBoatCounter;


		// /// zone coordinates
		public int YellowZoneX1 = (int)(0.8300*screen_width);
		public int YellowZoneY1 = (int)(0.9200*screen_height);
		public int YellowZoneX2 = (int)(0.1200*screen_width);
		public int YellowZoneY2 = (int)(0.2500*screen_height);
		
		public int tempZone1X1 = (int)(0.8300*screen_width);
		public int tempZone1Y1 = (int)(0.1200*screen_height);
		public int tempZone1X2 = (int)(0.9200*screen_width);
		public int tempZone1Y2 = (int)(0.2500*screen_height);
		/**
		 * The long decimals are only the stored fraction. Only the truncated int product is used,
		 * so small differences in the last digits rarely change the pixel value.
		 */
		public int YellowZone2X1 = (int)(0.31370000000000003*screen_width);
		public int YellowZone2Y1 = (int)(0.8395*screen_height);
		public int YellowZone2X2 = (int)(0.3481*screen_width);
		public int YellowZone2Y2 = (int)(0.8645*screen_height);
		private int tempParkingZone2X1 = (int)(0.2698*screen_width);
		private int tempParkingZone2Y1 = (int)(0.7666*screen_height);
		private int tempParkingZone2X2 = (int)(0.2757*screen_width);
		private int tempParkingZone2Y2 = (int)(0.7958*screen_height);
		 public int tempZone2X1 = (int)(0.2000*screen_width);
		 public int tempZone2Y1 = (int)(0.6500*screen_height);
		 public int tempZone2X2 = (int)(0.3000*screen_width);
		 public int tempZone2Y2 = (int)(0.7312000000000001*screen_height);
		
		
		 public int GreenZoneX1 = (int)(0.8300*screen_width);
		 public int GreenZoneY1 = (int)(0.9200*screen_height);
		 public int GreenZoneX2 = (int) (0.1200*screen_width);
		 public int GreenZoneY2 = (int)(0.2500*screen_height);
		
		 public int green_tempZone1X1 = (int)(0.8300*screen_width);
		 public int green_tempZone1Y1 = (int)(0.1200*screen_height);
		 public int green_tempZone1X2 = (int)(0.9200*screen_width);
		 public int green_tempZone1Y2 = (int)(0.2500*screen_height);
		 
		 public int GreenZone2X1 = (int)(0.5350*screen_width);
		 public int GreenZone2Y1 = (int)(0.8625*screen_height);
		 public int GreenZone2X2 = (int)(0.5806*screen_width);
		 public int GreenZone2Y2 = (int)(0.9020*screen_height);
		
		 public int green_tempZone2X1 = (int)(0.4458*screen_width);
		 public int green_tempZone2Y1 = (int)(0.6275*screen_height);
		 public int green_tempZone2X2 = (int)(0.5568*screen_width);
		 public int green_tempZone2Y2 = (int)(0.7404000000000001*screen_height);
		 
		 public int green_tempParkingZone2X1 = (int)(0.5058*screen_width);
		 public int green_tempParkingZone2Y1 = (int)(0.7791*screen_height);
		 public int green_tempParkingZone2X2 = (int)(0.5058*screen_width);
		 public int green_tempParkingZone2Y2 = (int)(0.8166*screen_height);
		 
		 public int BlueZoneX1 = (int)(0.8300*screen_width);
		 public int BlueZoneY1 = (int)(0.9200*screen_height);
		 public int BlueZoneX2 = (int)(0.1200*screen_width);
		 public int BlueZoneY2 = (int)(0.2500*screen_height);
		
		 public int blue_tempZone1X1 = (int)(0.8300*screen_width);
		 public int blue_tempZone1Y1 = (int)(0.1200*screen_height);
		 public int blue_tempZone1X2 = (int)(0.9200*screen_width);
		 public int blue_tempZone1Y2 = (int)(0.2500*screen_height);
		
		 public int BlueZone2X1 = (int)(0.7615999999999999*screen_width);
		 public int BlueZone2Y1 = (int)(0.8479000000000001*screen_height);
		 public int BlueZone2X2 = (int)(0.7920*screen_width);
		 public int BlueZone2Y2 = (int)(0.8937*screen_height);

		 public int blue_tempZone2X1 = (int)(0.6548999999999999*screen_width);
		 public int blue_tempZone2Y1 = (int)(0.6037*screen_height);
		 public int blue_tempZone2X2 = (int)(0.7940*screen_width);
		 public int blue_tempZone2Y2 = (int)(0.7270*screen_height);
		 
		 public int blue_tempParkingZone2X1 = (int)(0.7429000000000001*screen_width);
		 public int blue_tempParkingZone2Y1 = (int)(0.7604000000000001*screen_height);
		 public int blue_tempParkingZone2X2 = (int)(0.7383*screen_width);
		 public int blue_tempParkingZone2Y2 = (int)(0.7833*screen_height);

		/**
		 * Starts as null, so any access before it is assigned will throw.
		 */
		public ArrayList<Map2Object> Moving_Objects = null;
		// /// mapobject coordinates
		public int x_index = 0;
		public int y_index = 0;
		public int index = 0;
		public int direction = 0;

		// /// variables for setting arrival points
		int Arrivaly = 0;
		int Arrivalx = 0;

		
		/**
		 * These are two separate generators. Each is seeded on its own, so their sequences are
		 * independent.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		
		public boolean flgdraged = true;
		public boolean flgfirst = true;
		public boolean flgsecond = true;
		public boolean flgPlayAgain = true;
		public boolean flgdelta = true;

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
		/**
		 * Final and created with the view, so it is never null, unlike the other paints declared
		 * above it.
		 */
		private final Paint tPaint = new Paint();

		DashPathEffect dashPath;
		float mX, mY,Xf,Yf;
		public float lineX, lineY;
		/**
		 * Holds the object currently being dragged, or null when no drag is in progress.
		 */
		Map2Object objTouched = null;
		private float down_mX,down_mY;

		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		int msgcounter = 0;
		private int elsedirection = 0;
		private String msg = "";
		public boolean flgLifelost = false;
		int cou = 0;
		private int fps;

		private TutorialThread _thread;

		/**
		 * These parking edges have no initializer and default to 0 until they are assigned.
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
	}
	/**
	 * This flag starts false and becomes true only after an ad has actually loaded.
	 */
	boolean show_add_=false;

	/**
	 * An ad failure is ignored, so show_add_ keeps its previous value.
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

	/**
	 * This is the only callback that changes state. Nothing here resets the flag to false.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		show_add_=true;
	}
}
