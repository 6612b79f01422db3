package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.Leadbolt.AdController;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

import java.util.ArrayList;
import java.util.Random;

/**
 * Activity for the fourth map; it also receives AdMob callbacks through AdListener, of which only
 * onReceiveAd does any work.
 */
public class Map4DragMain extends Activity implements AdListener {

	public Bitmap background;
	private Bitmap boombitmap;
	private Bitmap arrivalsmall;
	private Bitmap arrivallarge;
	
	private Bitmap yellowBoatparkedempty;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatEmptyStoppedWarning;
	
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
	
	private Bitmap  play;
	private Bitmap pause;
	private Bitmap  frwd;
	private Bitmap  ply;
	private Bitmap effect1;
	private Bitmap effect2;
	public Bitmap mark;
	public Bitmap mark1;
	public Bitmap mark2;
	public Bitmap mark3;
	
	CustomView _panelView;
	
	private AdController myController;

	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 = null;
	Bitmap treasure4 = null;
	Bitmap treasure5 = null;
	Bitmap treasure6 = null;
	
	MediaPlayer backgroundSound;
	MediaPlayer warningsound;
	MediaPlayer landsound;
	MediaPlayer crash;
	MediaPlayer runway1;
	MediaPlayer achievement;
	MediaPlayer shipstopped;
	MediaPlayer shipremoved;
	
	/**
	 * Releases the bitmaps and ad controller when the activity is torn down. Once a bitmap is
	 * recycled it can no longer be drawn, so nothing may render after this runs.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// The panel reference is dropped before any bitmap is recycled.
		_panelView= null;
		if (myController != null) {
			myController.destroyAd();
		}
		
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
		
		// Unlike the fields above, these are recycled with no null check, so each must hold a
		// loaded bitmap whenever onDestroy runs.
		yellowBoatparkedempty.recycle();
		yellowBoatparkedempty = null;	
		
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
		
		// Recycle and null-out are interleaved here; whatever order is chosen, a field must not be
		// read for drawing between its recycle and the end of this method.
		greenBoatNormal.recycle();
		greenBoatStopped.recycle();
		greenBoatWarning.recycle();
		greenBoatStoppedWarning.recycle();
		greenBoatNormal = null;
		greenBoatStopped  = null;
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
		
		greenBoatEmpty = null;
		greenBoatEmptyStopped = null;
		greenBoatEmptyWarning = null;
		greenBoatEmptyStoppedWarning = null;
		
		blueBoatNormal = null;
		blueBoatStopped  = null;
		blueBoatWarning = null;
		blueBoatStoppedWarning = null;
		blueBoatEmpty = null;
		blueBoatEmptyStopped = null;
		blueBoatEmptyWarning = null;
		blueBoatEmptyStoppedWarning = null;
		
		// These references stay set after recycle, so anything still holding them must not draw
		// them.
		if (play != null)
			play.recycle();
		
		if (pause != null)
			pause.recycle();
		
		if (ply != null)
			ply.recycle();
		
		if (frwd != null)
			frwd.recycle();
		
		if (effect1 != null)
			effect1.recycle();
		
		if (effect2 != null)
			effect2.recycle();
		
		if (mark != null)
			mark.recycle();
		
		if (mark1 != null)
			mark1.recycle();
		if (mark2 != null)
			mark2.recycle();
		if (mark3 != null)
		mark3.recycle();
		
		// Only the references are cleared here; this method does not call stop or release on the
		// players.
		backgroundSound = null;
		warningsound = null;
		landsound = null;
		crash = null;
		runway1 = null;
		achievement = null;
		shipstopped = null;
		shipremoved = null;
		
		Log.e("onDestroy complete","onDestroycomplete");
		// A hint to the runtime to reclaim the memory of the bitmaps just dropped; the VM may
		// ignore it.
		System.gc();
	}
	
	/**
	 * Drawing surface for the map. SurfaceHolder.Callback lets it react when the surface is
	 * created, changed or destroyed.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback 
	{
		private TutorialThread _thread;	
		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		private String msg = "";
		public Paint mBitmapPaint;
		public boolean flgLifelost = false;
		/**
		 * Screen size is read once from Options when the view is built. Every zone field below
		 * depends on it, and Java runs field initializers in declaration order, so these two must
		 * stay declared above the zones. Later changes to Options do not move the zones.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		int cou=0;
		int msgcounter = 0;
		
		private int boat_type;
		
		private float down_mX, down_mY;
		public float lineX, lineY;
		float mX,  mY;
		float Xf, Yf;
		
		DashPathEffect dashPath;
		
		Bundle bundle ;
		
		//zone Yellow normal boat co-ordinates
		public int YellowZoneX1 = (int)(0.35710000000000003* screen_width);
		public int YellowZoneY1 = (int)(0.2488* screen_height);
		public int YellowZoneX2 =(int)(0.5995* screen_width);
		/**
		 * Both Y values are equal, so the yellow zone is a horizontal line rather than a box.
		 */
		public int YellowZoneY2 = (int)(0.2488* screen_height);
		
		public int tempZone1X1 = (int)(0.5105* screen_width);
		public int tempZone1Y1 = (int)(0.0933* screen_height);
		public int tempZone1X2 = (int)(0.5702* screen_width);
		public int tempZone1Y2 = (int)(0.22440000000000002* screen_height);
		
		private int tempParkingZone1X1 = (int)(0.5409* screen_width);
		private int tempParkingZone1Y1 = (int)(0.1333* screen_height);
		/**
		 * X1 equals X2 here, so this parking zone is a vertical line segment.
		 */
		private int tempParkingZone1X2 = (int)(0.5409* screen_width);
		private int tempParkingZone1Y2 = (int)(0.2466* screen_height);
		
		private int tempParkingZone2X1 = (int)(0.4578* screen_width);
		private int tempParkingZone2Y1 = (int)(0.1333* screen_height);
		private int tempParkingZone2X2 = (int)(0.4578* screen_width);
		private int tempParkingZone2Y2 = (int)(0.2466* screen_height);
		
		public int tempZone2X1 = (int)(0.4509* screen_width);
		public int tempZone2Y1 = (int)(0.1333* screen_height);
		public int tempZone2X2 = (int)(0.4509* screen_width);
		public int tempZone2Y2 = (int)(0.2466* screen_height);
		
		//zone Green normal boat co-ordinates
		public int GreenZoneX1 = (int)(0.3875* screen_width);
		public int GreenZoneY1 = (int)(0.22* screen_height);
		/**
		 * Both X values are equal, so the green zone is a vertical line.
		 */
		public int GreenZoneX2 =(int)(0.3875* screen_width);
		public int GreenZoneY2 = (int)(0.62* screen_height);
		
		public int green_tempZone1X1 = (int)(0.30670000000000003* screen_width);
		public int green_tempZone1Y1 = (int)(0.3311* screen_height);
		public int green_tempZone1X2 = (int)(0.3653* screen_width);
		public int green_tempZone1Y2 = (int)(0.4422* screen_height);
		
		private int green_tempParkingZone1X1 = (int)(0.322* screen_width);
		/**
		 * Both Y values are equal, so this green parking zone is a horizontal line segment.
		 */
		private int green_tempParkingZone1Y1 = (int)(0.38659999999999994* screen_height);
		private int green_tempParkingZone1X2 = (int)(0.38049999999999995* screen_width);
		private int green_tempParkingZone1Y2 = (int)(0.38659999999999994* screen_height);
		
		public int green_tempZone2X1 = (int)(0.30670000000000003* screen_width);
		public int green_tempZone2Y1 = (int)(0.4711* screen_height);
		public int green_tempZone2X2 = (int)(0.3653* screen_width);
		public int green_tempZone2Y2 = (int)(0.5755* screen_height);
		
		private int green_tempParkingZone2X1 = (int)(0.322* screen_width);
		private int green_tempParkingZone2Y1 = (int)(0.5222* screen_height);
		private int green_tempParkingZone2X2 = (int)(0.38049999999999995* screen_width);
		private int green_tempParkingZone2Y2 = (int)(0.5222* screen_height);
		
		//zone Blue normal boat co-ordinates
		public int BlueZoneX1 = (int)(0.6124* screen_width);
		public int BlueZoneY1 = (int)(0.22* screen_height);
		/**
		 * Both X values are equal, so the blue zone is a vertical line.
		 */
		public int BlueZoneX2 =(int)(0.6124* screen_width);
		public int BlueZoneY2 = (int)(0.6244* screen_height);
		
		public int blue_tempZone1X1 = (int)(0.6428* screen_width);
		public int blue_tempZone1Y1 = (int)(0.3422* screen_height);
		public int blue_tempZone1X2 = (int)(0.7154* screen_width);
		public int blue_tempZone1Y2 = (int)(0.44439999999999996* screen_height);
		
		/**
		 * X1 is larger than X2 here, so code using this segment must not assume X1 <= X2.
		 */
		private int blue_tempParkingZone1X1 = (int)(0.6990000000000001* screen_width);
		private int blue_tempParkingZone1Y1 = (int)(0.3944* screen_height);
		private int blue_tempParkingZone1X2 = (int)(0.6288* screen_width);
		private int blue_tempParkingZone1Y2 = (int)(0.3944* screen_height);
		
		public int blue_tempZone2X1 = (int)(0.6428* screen_width);
		public int blue_tempZone2Y1 = (int)(0.4733* screen_height);
		public int blue_tempZone2X2 = (int)(0.7154* screen_width);
		public int blue_tempZone2Y2 = (int)(0.5777* screen_height);
		
		private int blue_tempParkingZone2X1 = (int)(0.6990000000000001* screen_width);
		private int blue_tempParkingZone2Y1 = (int)(0.5244* screen_height);
		private int blue_tempParkingZone2X2 = (int)(0.6288* screen_width);
		private int blue_tempParkingZone2Y2 = (int)(0.5244* screen_height);
		
		/**
		 * Integer division truncates. On an 800x480 screen d = 200 and d2 = 240. These use Options
		 * directly, not the screen_width and screen_height fields.
		 */
		int d = Options.screen_width / 4, d2 = Options.screen_height / 2; //for mouse
		
		/**
		 * Starts null; it has to be assigned before any code walks the list.
		 */
		public ArrayList<Map4Object> Moving_Objects = null;
		public int x_index=0; //display sparks at one place
		public int y_index=0; 
		public int index=0;		// for animation
		public int direction=0; // random
		int  Arrivaly=0,Arrivalx=0;
		/**
		 * Two separate generators, so draws from one do not change the sequence of the other.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		
		public boolean flgdraged=true;
		public boolean flgfirst = true; // call first four boats and all and first five boats at a time
		public boolean flgsecond= true;
		public boolean flgPlayAgain = true;	
		
		public boolean flgdelta = true;
		
		boolean yellowmark = false; // to display parking area with yellow mark
		boolean greenmark = false; // to display parking area with green mark
		boolean bluemark = false; // to display parking area with blue mark
		
		private final Paint tPaint = new Paint();
		
		Map4Object objTouched=null;
		public Paint fpsPaint; //fps paint object
		private Paint rectPaint;
		private Paint msgPaint;
		private Paint msgPaint2;
		private Paint ePaint; //error paint
		
		Random r;
		private int elsedirection=0;
		private int fps; // for fps
		
		//Score
		int score_limit = 20;
		int life_count = 0;
		int life_increse_on = 0;
		
		//Boat flag for arrival box checking
		boolean flgNormalYellowBoat = true;
		int normalYellowBoatCounter;
		boolean flgBigYellowBoat = true;
		int bigYellowBoatCounter;
		
	}

	/**
	 * Empty bodies are still required, because AdListener declares these methods.
	 */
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

	/**
	 * Set only on a received ad; nothing in this class resets it to false.
	 */
	boolean show_add_ = false;
	@Override
	public void onReceiveAd(Ad arg0) {
		show_add_ = true;

	}

}
