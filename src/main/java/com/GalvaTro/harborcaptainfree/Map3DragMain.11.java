package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

/**
 * Activity for this map that owns the boat bitmaps, the sounds and the per-harbor flags that the
 * touch handling in CustomView reads and writes.
 */
public class Map3DragMain extends Activity implements AdListener {
CollectableItems bonus1; 
public boolean flgBlueHarborBusy;
public boolean flgGreenHarborBusy;
public boolean flgYellowHarborBusy;
MediaPlayer backgroundSound;
float draw_touch_x;
float draw_touch_y;
private Bitmap blueBoatStopped;

private Bitmap bigblueempty;
private Bitmap bigblueemptystopped;
private Bitmap bigbluestopped;
private Bitmap blueBoatEmptyStopped;
private Bitmap blueBoatEmpty;
private Bitmap biggreenempty;
private Bitmap biggreenemptystopped;
private Bitmap biggreenstopped;

private Bitmap greenBoatStopped;
private Bitmap greenBoatEmptyStopped;
private Bitmap bigblue;
private Bitmap bigyellowstopped;
private Bitmap bigyellowemptystopped;
private Bitmap bigyellowempty;

private Bitmap blueBoatNormal;
private Bitmap biggreen;
private Bitmap pause;
private Bitmap greenBoatEmpty;
private Bitmap greenBoatNormal;
private Bitmap bigyellow;
private Bitmap yellowBoatEmpty;

private Bitmap yellowBoatEmptyStopped;
private Bitmap yellowBoatStopped;
private Bitmap yellowBoatNormal;

Bitmap remove_Add;
int width;
int height;//--------------
MediaPlayer runway1;
MediaPlayer shipstopped;
//---------- unlocking of Harbors-------------
AlertDialog alert;
boolean yellow_harbor_unlocked;
boolean blue_harbor_unlocked;

/**
 * Green starts unlocked, so its second berth can be used at once; the yellow and blue second
 * berths need an unlock first.
 */
boolean green_harbor_unlocked=true;
/**
 * Which harbor an unlock tap asked for: 1 for yellow, 2 for blue. It is set next to
 * add_handeler.sendEmptyMessage(0).
 */
int harbor_unlocker=0;
//------------------------------------------------------
boolean yellow_harbor=true;
boolean blue_harbor=true;
boolean green_harbor=true;
boolean yellow_harbor2=true;
boolean blue_harbor2=true;
boolean green_harbor2=true;
//-------------------------------------------------------
public boolean yellowHarbor1;
public boolean blueHarbor1;
public boolean greenHarbor1;

public boolean yellowHarbor2;
public boolean blueHarbor2;
public boolean greenHarbor2;



Boolean exit_mark=false;
boolean draw_touch=false;
int draw_touch_counter=0;
/**
 * Taken when the activity object is built, not when the game starts.
 */
long start = System.currentTimeMillis();
boolean GameSpeed=true;
public boolean flgPause=false;

/**
 * Drawing surface whose onTouchEvent turns finger drags into route waypoints for the touched boat.
 */
public class CustomView extends SurfaceView implements SurfaceHolder.Callback{

	public int screen_width = Options.screen_width;
    public int screen_height = Options.screen_height;
	
float Xf;
float Yf;
float mX, mY;
DashPathEffect dashPath;
private float down_mX;
private float down_mY;
public float lineX;
public float lineY;

/**
 * A quarter of the screen width, e.g. 200 on an 800 px wide screen.
 */
int d = Options.screen_width/4;

        /**
         * Snap zones are fractions of the screen, so they scale with any resolution. For example,
         * 0.7383 * 800 = 590 px. The casts round down.
         */
        public int tempZone1X1 = (int)(0.7383 * screen_width);
        public int tempZone1Y1 = (int)(0.6911 * screen_height);
        public int tempZone1X2 = (int)(0.8081999999999999 * screen_width);
        public int tempZone1Y2 = (int)(0.8244 * screen_height);
        /**
         * X1 equals X2, so the parking waypoints form a vertical line into the berth.
         */
        private int tempParkingZone1X1 = (int)(0.7716 * screen_width);
        private int tempParkingZone1Y1 = (int)(0.7622 * screen_height);
        private int tempParkingZone1X2 = (int)(0.7716 * screen_width);
        private int tempParkingZone1Y2 = (int)(0.8488 * screen_height);
        private int tempParkingZone2X1 = (int)(0.6873 * screen_width);
        private int tempParkingZone2Y1 = (int)(0.7622 * screen_height);
        private int tempParkingZone2X2 = (int)(0.6873 * screen_width);
        private int tempParkingZone2Y2 = (int)(0.8488 * screen_height);
        public int tempZone2X1 = (int)(0.6568999999999999 * screen_width);
        public int tempZone2Y1 = (int)(0.6911 * screen_height);
        public int tempZone2X2 = (int)(0.7189 * screen_width);
        public int tempZone2Y2 = (int)(0.8244 * screen_height);
    //------------------ Green harbor coordinates------------------------------------
        public int green_tempZone1X1 = (int)(0.2177 * screen_width);
        public int green_tempZone1Y1 = (int)(0.6911 * screen_height);
        public int green_tempZone1X2 = (int)(0.2857 * screen_width);
        public int green_tempZone1Y2 = (int)(0.8244 * screen_height);

        private int green_tempParkingZone1X1 = (int)(0.2505 * screen_width);
        private int green_tempParkingZone1Y1 = (int)(0.7622 * screen_height);
        private int green_tempParkingZone1X2 = (int)(0.2505 * screen_width);
        private int green_tempParkingZone1Y2 = (int)(0.8488 * screen_height);
        
        public int green_tempZone2X1 = (int)(0.1323 * screen_width);
        public int green_tempZone2Y1 = (int)(0.6911 * screen_height);
        public int green_tempZone2X2 = (int)(0.1985 * screen_width);
        public int green_tempZone2Y2 = (int)(0.8244 * screen_height);
        
        private int green_tempParkingZone2X1 = (int)(0.16390000000000002 * screen_width);
        private int green_tempParkingZone2Y1 = (int)(0.7622 * screen_height);
       
        private String msg = "";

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
  
// Pause button: a 120 x 75 px box in the bottom-right corner. It only fires while not already
// paused, so the dialog is not shown twice.
if(down_mX < width && down_mX >  width-120 && down_mY > screen_height-75 && down_mY < screen_height && !flgPause)
 {
alert.show();
flgPause=true;
if(backgroundSound != null)
backgroundSound.pause(); 
}

// The remove-ads button is centred horizontally at the bottom. Its hit box is the bitmap size plus
// a 13 px margin at the sides and 10 px at the top.
if(down_mX >= width/2 -13 && down_mX <= width/2 +Map3DragMain.this.remove_Add.getWidth() + 13 && down_mY <= height&&down_mY>=height-Map3DragMain.this.remove_Add.getHeight() - 10 )
{
String url = "market://details?id=com.example.harborcaptainpro"; // this is the url of harbourcaptain pro
Intent i = new Intent(Intent.ACTION_VIEW);
i.setData(Uri.parse(url));
startActivity(i);
}

// Tap on the locked yellow second berth. It asks the handler for the unlock flow, and
// harbor_unlocker records which harbor it was.
if(down_mX >= 0.637*width && down_mX <= 0.7070000000000001*width && down_mY >= 0.820*height && down_mY <= 0.95*height && !yellow_harbor_unlocked )
{
add_handeler.sendEmptyMessage(0);
harbor_unlocker=1; // for yellow harbour
}

// Blue second-berth unlock area: this x band within the top 20% of the height.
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

// While paused, touches neither change speed nor pick a boat. objTouched keeps whatever value it
// had before.
if(!flgPause)
{
	// Top-right 75 x 75 px box toggles the game speed between 1.5 and 2.5.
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

// A fresh touch on a boat throws away its old route. It restarts the path from the finger position
// with a dashed 5 px line.
if (objTouched != null && !objTouched.flgcrash)
{
	 	// Each new touch flips shuold_i_update.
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
 		
 		objTouched.routes = new ArrayList<RouteNates>();
 		
 		  // Touching a parked boat unparks it and queues three fixed waypoints that lead straight
 		  // out of its berth.
 		  if (objTouched.flgParked)
 			{
 			objTouched.flgParked=false;
 			//----------------For Yellow------
 			if(!objTouched.flgParking1 && objTouched.routes.isEmpty())
 			{	
 			if (objTouched.BoatType==1 )
 			{
 				if(objTouched.flgHarbor1)
 				{	
 					yellow_harbor=true;
 				// The three exit waypoints share the berth x and step upward. On an 800 x 480
 				// screen: (618,359), (618,319), (618,305).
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
 			else if(objTouched.BoatType==4)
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
 			else if (objTouched.BoatType==7)
 			{
 				if(objTouched.flgHarbor1)
 				{	
 					// Blue berths are at the top, so the exit waypoints step downward instead of
 					// up.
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
float x = evnt.getX();
float y = evnt.getY();
x_index = 0;
float dx = Math.abs(evnt.getX() - down_mX);
float dy  = Math.abs(evnt.getY() - down_mY);
			
// && binds tighter than ||. So when dx >= 10, this block runs even if objTouched is null, and the
// empty catch absorbs that case.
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
// Route points are recorded only after the finger has moved at least 5 px from the down point.
if (dx >= 5 || dy>=5) 
{
	
	 	if (objTouched != null && objTouched.flgParking1)
 		{
 			objTouched.flag_anhor=false;
	 		if(objTouched.BoatType==1)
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
	 		else if (objTouched.BoatType==4)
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
	 		else if (objTouched.BoatType==7)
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
 				 // Dragging across the bonus item, with a 10 px margin, marks the boat as able to
 				 // collect it.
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

 		RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
 		// Free-drawn points are appended only if in_range_coordinates accepts them.
 		if(in_range_coordinates(objTouched,obj))
 			objTouched.routes.add(obj);
 		
 		if (objTouched.isTouched()){
 			objTouched.Xf= objTouched.mX; objTouched.Yf=objTouched.mY;
 			objTouched.flgdelta = true;
 		}
 		
 		objTouched.setTouched(false);
 		//--------------------
 		
 		if (objTouched != null && objTouched.BoatType==1)
 		{
 			// When the drag reaches a free berth zone, the fixed parking waypoints are appended
 			// and the path turns solid. Setting objTouched to null then ends this drag, so later
 			// MOVE events add nothing.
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
					// The last waypoint repeats the previous one. The other berths add a few
					// pixels of offset instead.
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

			if (objTouched != null && objTouched.BoatType==4)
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
			if (objTouched != null && objTouched.BoatType==7)
			{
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
		// Dragging into the top 70 px or the bottom 50 px ends the drawing. The boat keeps the
		// route drawn so far and is released from the finger.
		if ( (y > screen_height-50 || y<70) && !objTouched.flgGoforParking)
		{
		objTouched.mPaint.setPathEffect(null);
if(objTouched.BoatType==1)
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
else if (objTouched.BoatType==4)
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
else if (objTouched.BoatType==7)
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
	 		// For boats without flgParking1, at most about 31 points are taken per drag
	 		// (counter__index 0..30).
	 		if (objTouched.counter__index <= 30)
	 		 {  //---------
	 		Log.d("Pointss","In if");	
	 			 objTouched.counter__index++;
			if(objTouched.flgHarbor1)
			{
			RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
				
			if(objTouched.BoatType==1)
			{	
				// Points near the berth are skipped: they must be more than 50 px above the
				// parking line. Blue berths are at the top, so for blue they must be below it.
				if(evnt.getY()<tempParkingZone1Y1-50)
					objTouched.routes.add(obj);
			}
			else if(objTouched.BoatType==4)
			{
				if(evnt.getY()<green_tempParkingZone1Y1-50)
					objTouched.routes.add(obj);				
			}
 			 //Blue
			if(objTouched.BoatType==7)
			{
				if(evnt.getY()>blue_tempParkingZone1Y1+50)
				{
					objTouched.routes.add(obj);
				}
				
			}			
			}
			else
			{
			RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
			
			if(objTouched.BoatType==1)
			{
				if(evnt.getY()<tempParkingZone2Y1-50)
				{
					// Points inside the berth lane (parking x ± 20 px) are dropped, so the path
					// cannot cut through the dock.
					if((evnt.getX()>=tempParkingZone2X1-20 && evnt.getX()<tempParkingZone2X2+20))
					{
						
					}
					else
					{
					objTouched.routes.add(obj);
					}
				}
			}
 			
			else if(objTouched.BoatType==4)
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
			if(objTouched.BoatType==7)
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
		// Past the 31-point cap, every move is appended with no filtering.
		Log.d("Pointss","In else");	
		RouteNates obj = new RouteNates((int)evnt.getX(),(int)evnt.getY());
		objTouched.routes.add(obj);		
	 }
	

		// When the boat was being touched, its movement target becomes the first recorded
		// waypoint.
		if (objTouched.isTouched() && !objTouched.routes.isEmpty()){
			objTouched.Xf= objTouched.routes.get(0).posX; 
			objTouched.Yf= objTouched.routes.get(0).posY;
			objTouched.flgdelta = true;
			}
			
			objTouched.setTouched(false);
			// Any non-empty route clears the harbor-busy flag for that boat's colour.
			if(objTouched.BoatType==1)
			{
			if( ! objTouched.routes.isEmpty())
			 flgYellowHarborBusy = false;
			}
			else if(objTouched.BoatType==4)
			{
			if( ! objTouched.routes.isEmpty())		
			 flgGreenHarborBusy = false;
			}
			else if(objTouched.BoatType==7)
			{
			if( ! objTouched.routes.isEmpty())
			flgBlueHarborBusy = false;
			}

		// Same screen-edge cut-off as above. Here the boat is always shown with its empty bitmap.
		if( (y > screen_height-50 || y<70) )
			{
				objTouched.mPaint.setPathEffect(null);
				if(objTouched.BoatType==1)
				{
				if (objTouched.big_or_small == 0) {
					objTouched.setBitmap(yellowBoatEmpty);
				} else {
					objTouched.setBitmap(bigyellowempty);
				}
				}
				else if(objTouched.BoatType==4)
				{
					if (objTouched.big_or_small == 0) {
						objTouched.setBitmap(greenBoatEmpty);
					} else {
						objTouched.setBitmap(biggreenempty);
					}
					
				}
				else if(objTouched.BoatType==7)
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
// Lifting the finger clears the per-colour and exit marks.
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
	// Simplifies the drawn route with Douglas-Peucker at a 2.0 px tolerance, which drops
	// near-collinear points before the boat follows them.
	objTouched.routes = DouglasPeuckerReduction(objTouched.routes, 2.0);
	
	//-----
	if(objTouched.BoatType==1)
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
	else if(objTouched.BoatType==4)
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
	else if(objTouched.BoatType==7)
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
	objTouched.flgDrawLine=true;
	msg= " ";
	msgcounter=0;
	objTouched.flglandmsg=false;
	objTouched.mPaint.setPathEffect(null);
 	
	// A tap that did not move an anchored boat (flag_anhor is cleared on any 5 px drag) plays the
	// stop sound. It switches the boat to its stopped bitmap, loaded or empty.
	if (objTouched.isTouched()   && objTouched.flag_anhor)
{
		if(shipstopped != null)
			shipstopped.start();

 	if(objTouched.flgParking1){
 		if (objTouched.BoatType==1)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(yellowBoatStopped);
 		} else {
 			objTouched.setBitmap(bigyellowstopped);
 		}
 		}
 		else if (objTouched.BoatType==4)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(greenBoatStopped);
 		} else {
 			objTouched.setBitmap(biggreenstopped);
 		}
 	 	}
 		else if (objTouched.BoatType==7)
 		{
 		if (objTouched.big_or_small == 0) {
 			objTouched.setBitmap(blueBoatStopped);
 		} else {
 			objTouched.setBitmap(bigbluestopped);
 		}
 	 	}
 	 }else{
 	if(objTouched.BoatType==1)
 	{
 		if (objTouched.big_or_small == 0)
 	{
 	objTouched.setBitmap(yellowBoatEmptyStopped);
 	} else {
 	objTouched.setBitmap(bigyellowemptystopped);
 	}
 	}
 	
 	else if(objTouched.BoatType==4)
 	{
 		if (objTouched.big_or_small == 0)
 	{
 	objTouched.setBitmap(greenBoatEmptyStopped);
 	} else {
 	objTouched.setBitmap(biggreenemptystopped);
 	}
 		
 	}
 	else if(objTouched.BoatType==7)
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
	objTouched.setTouched(false);
}	
// Hands the boat back to the game loop with auto points allowed. Clearing objTouched means the
// next DOWN starts a new selection.
objTouched.should_i_add_auto_points = true;
objTouched = null;
}
}}	
// Always consumes the event, so the surface keeps receiving MOVE and UP for this gesture.
return true;
			
}

}

	
}
