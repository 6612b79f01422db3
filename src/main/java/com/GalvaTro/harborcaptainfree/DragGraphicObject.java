/*
 * Models one boat on the harbour screen and the per-frame logic that moves and draws it. update()
 * first rebuilds the dashed route curve and records wake points. It then advances mX/mY toward the
 * target Xf/Yf, taking the next entry of routes when the target is reached and choosing random new
 * targets when the boat enters an edge or restricted area. draw() renders the route, eases the
 * drawn heading from old_angle toward angle, and draws the four wake frames and the rotated boat
 * centred on x/y. Both calls rely on update() copying mX/mY into x/y, and on flgdelta telling
 * update() to recompute the heading from the current target.
 */
package com.GalvaTro.harborcaptainfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class DragGraphicObject{
	public String name;
	
	public static final int YELLOW_BOAT = 1;
	/**
	 * Selects the small-boat (0) or large-boat (1) tuning used across the class: turn step size,
	 * wake spacing, speed and the unload animation. It is 0 when the constructor body runs, so the
	 * constructor always takes its small-boat branch.
	 */
	int big_or_small=0; //0 means small and 1 means large
	public static final int GREEN_BOAT = 4;
	public static final int BLUE_BOAT = 7;
	
	// Move in anti-clockwise direction ?
	boolean move_anticlockwise;
	/**
	 * Counts update frames since the last wake point was stored. With the threshold of 5 it runs
	 * 0..6 and then resets, so a small boat records one point every 7 frames; the threshold of 8
	 * gives one point every 10 frames for a large boat.
	 */
	int counter_water;
	/**
	 * Frames spent in the sinking animation in draw(). Values 0..9 show the first sinking image
	 * and 10..20 the second; after 21 the bitmap is left unchanged.
	 */
	int crash_counter;
	int crashcounter=0;
	boolean shuold_i_update=true;
	boolean  move_clockwise = true;
	boolean should_i_add_auto_points=true;
	
	public boolean flgDrawLine;
	public boolean flgHarbor1;
	public boolean flgHarbor2;
	
	public  DragGraphicObject warningObject;
	private Bitmap bitmap;
    private float x;
	private float y;
	private boolean touched;
  	private Speed speed;
  	
  	/**
  	 * null_me stops draw() from painting the route once a boundary bounce has discarded it.
  	 * cal_new_angle makes draw() rotate by the eased old_angle rather than the raw angle.
  	 */
  	boolean null_me=false, cal_new_angle;
  	/**
  	 * Quadrant numbers 1..4 of the drawn heading and the target heading, as worked out in draw().
  	 * A value that falls between the integer ranges, such as 90.5, matches no branch and keeps the
  	 * previous quadrant.
  	 */
  	int old_angle_quad = 0, angle_quad=2;
  	
  	public float referenceMoveX;
    public float referenceMoveY;
    public float upX;
    public float upY;
    /**
     * Wake trail of at most four recent positions, oldest at index 0. update() appends to it and
     * drops the oldest, and draw() uses it only when all four are present.
     */
    ArrayList <RouteNates> water_points;
    public static float interpolation;
    public float mX; //  reference point on drawing canvas of boat (X)
  	public float mY; //  reference point on drawing canvas of boat (Y)
  	public float Xf;  // destination point on drawing canvas of boat(X)
    public float Yf;// destination point on drawing canvas of boat(Y)
    public double boatspeed;
    public int BoatType;
	    
	    public int x_index; //current index of the array of Points
	    public int scale_counter;
	
	    public boolean flgParkingMode;// true if Boat is in Parking state //Boat ka parking mode hona
		public boolean flgParked;
		public boolean flgGoforParking;
	    public boolean flgdraged; //true if boat is dragged //Boat drag hona
		public boolean flgdelta;
		public boolean flgNotParking;
		public boolean flgOnSurface; //true if Boat is moving on the surface //Pani ke upper boat ka aane karna
		public boolean flgNotMOVE_ON_LINE; //true if Boat is not following a drawn line
		public boolean flgWarning;// True if Boat is in warning zone
	    public boolean flgcrash;//true if two boats crashed.
	    public int points_index=0;
    Path mPath;// Curve path/line
    Paint mPaint; //For line Paint
    DashPathEffect dashPath;
    public  Paint bitmapPaint, tPaint; //Paint to draw bitmap and text
    
	 // current angle of boat in degrees
	 public double angle;
	 public  double new_angle;
	 public double old_angle=0;
	 public String msg= " ";
	 public int msgcounter=0;
	 public double prevangle;
	 public boolean flgpathmsg;
	 public boolean flglandmsg;
	 public boolean flgmissedmsg;
	 public boolean flgParking1=true;

	 boolean direction_changed_by_boundaries = false;
	 
	 public double deltaX;//Used for Boat movement Direction in X
	 public double deltaY;//Used for Boat movement Direction in Y
	 private double degree;//Used for degree(angle of boat)
	 public ArrayList<RouteNates> routes;// List to hold the array points
	 /**
	  * Index of the first route point still drawn in the dashed curve. It lags x_index by one, so
	  * the curve starts at the point currently being steered toward.
	  */
	 public int n=0;
	 /**
	  * Static, so it is shared by every boat, and each constructor call resets it. For a small
	  * boat update() copies it straight into boatspeed.
	  */
	 public static double gamespeed=0;// Speed of the boat game
	 int counter__index=0;
	 public int unloadedCounter=0;//used to hold the time elapsed between transition in boat Parking dock
	/**
	 * Frame counter for the arrival blink in draw_Notification(). It runs 0..30 and then resets.
	 */
	private float i;
	int Arrivalx=0,Arrivaly=0;//arrival x and y of the animation for boats
    
    /**
     * Copied from Options when the object is built. The restricted-area bounds below are fixed
     * from these values and do not follow later size changes.
     */
    public int screen_width = Options.screen_width;   //gives width of screen
	public int screen_height = Options.screen_height;//gives height of screen
    
	/**
	 * All the area bounds are fractions of the screen size, truncated to int. For example, with a
	 * width of 800, ResX1 = 136 and ResX2 = 296; with a height of 480, RestrictedAreaUp1Y2 = 148.
	 */
	public int RestrictedAreaUpY=(int) (0.08*screen_width);
	public int ResX1=(int) (0.17*screen_width),ResX2=(int) (0.37*screen_width),ResY1=(int) (0.2266*screen_height);
    public int RestrictedAreaDownX1=(int) (0.17*screen_width),RestrictedAreaDownX2=(int) (0.86*screen_width),RestrictedAreaDownY1=(int) (0.85*screen_height),RestrictedAreaDownY2=screen_height;
    public int RestrictedAreaUp1X1=0,RestrictedAreaUp1X2=(int) (0.07*screen_width),RestrictedAreaUp1Y1=(int) (0.21*screen_height),RestrictedAreaUp1Y2=(int) (0.31*screen_height);	
    public int RestrictedAreaUp2X1=(int) (0.185*screen_width),RestrictedAreaUp2X2=(int) (0.42*screen_width),RestrictedAreaUp2Y1=(int) (0.17*screen_height),RestrictedAreaUp2Y2=(int) (0.18*screen_height);
    public int RestrictedAreaUp3X1=(int) (0.52*screen_width),RestrictedAreaUp3X2=(int)(0.825*screen_width),RestrictedAreaUp3Y1=(int) (0.22*screen_height),RestrictedAreaUp3Y2=(int) (0.22*screen_height);
    public int RestrictedAreaUp4X1=(int) (0.925*screen_width),RestrictedAreaUp4X2=screen_width,RestrictedAreaUp4Y1=(int) (0.22*screen_height),RestrictedAreaUp4Y2=(int) (0.22*screen_height);
    
    public boolean flgYrun=false;
    
	public boolean flgTouchEnable=true;
    private int current_lineX = 0; //current X value of the array
    private int current_lineY = 0;//Current Y value of the array
	boolean normal=true,temp_angle=false;
	
	//Coins
	boolean can_catch_treasure=false;
	
	boolean no_stop_image=true;
	Bitmap parked_full=null;
	Bitmap parked_empty=null;
	
	Matrix mat=null;
	
    /**
     * Starts the boat at the given point with both its drawn position (x, y) and its movement
     * position (mX, mY). It takes the given destination as the first target, and flgdelta is set
     * so that the first update() computes a heading toward it.
     */
    public DragGraphicObject(Bitmap mDragGraphicA,Bitmap mWarningPoint, Bitmap mWaterPointer, float intialX_BG,
			float intialY_BG, float Xdestination,float Ydestination,int boatType,Bitmap parked_img,Bitmap parked_empty_img){
	
    	bitmap = mDragGraphicA;
		this.speed = new Speed(); 
		water_points=new ArrayList <RouteNates>();
		
		this.x = intialX_BG;
		this.y = intialY_BG;
		this.mX=intialX_BG; 
		this.mY=intialY_BG;
		this.Xf=Xdestination;
		this.Yf=Ydestination;
		this.parked_full=parked_img;
		this.parked_empty=parked_empty_img;
		
		// Field initialisers have already run, so big_or_small is 0 here. This branch therefore
		// always applies, setting the shared gamespeed to 2.5 for all boats.
		if(big_or_small==0)
		{
			gamespeed=2.5;//upper bound of the boat speed
			boatspeed=1.5;
		}
		else
		{
			gamespeed=1.5;
			boatspeed=1;
		}
		
		BoatType=boatType;
		x_index=0;
		i=0;
		scale_counter=0;
		flgParkingMode=false;
		flgGoforParking=false;
		flgdraged=true;
		flgdelta=true;
		flgNotParking=true;
		flgOnSurface=false;
		flgNotMOVE_ON_LINE=true;
		flgWarning=false;
		flgcrash=false;
		
		mat=new Matrix();
		mPath = new Path();
		mPaint= new Paint();
	    mPaint.setAntiAlias(true);
	    mPaint.setDither(true);
	    mPaint.setColor(Color.LTGRAY);
	    mPaint.setStyle(Paint.Style.STROKE);
	    mPaint.setStrokeCap(Paint.Cap.BUTT);
	    mPaint.setStrokeJoin(Paint.Join.MITER);
	    // Dashes are 20 px drawn and 5 px gap, starting 1 px into the pattern.
	    dashPath= new DashPathEffect(new float[]{20,5},1);
	    mPaint.setPathEffect(dashPath);
	    
		bitmapPaint = new Paint();
	 
		//Paint obj for text
		tPaint=new Paint();
		tPaint.setColor(Color.RED);
		tPaint.setFakeBoldText(true);
		tPaint.setAntiAlias(true);
		tPaint.setTextSize(15);
		
		routes = new ArrayList<RouteNates>();
		 // Two generators are used for the random retargeting in update(). rand picks targets such
		 // as nextInt(320) or nextInt(500), and rand2 picks values across the full screen width or
		 // height.
		 rand =new Random();
		 rand2 = new Random();
		
		msg = " ";
}

	public Bitmap getBitmap(){
			return bitmap;
		}
		public void setBitmap(Bitmap b){
			bitmap=b;
		}

	public float getX(){
		return x;
	}
	public void setX(float value){
		x=value;
	}
	
	public float getY(){
		return y;
	}
	public void setY(float value){
		y=value;
	}
	
	public double getAngle(){
		return angle;
	}
	public void setAngle(double value){
		angle=value;
	}
	
	public boolean isTouched(){
		return touched;
	}
	public void setTouched(boolean value){	
		touched = value;
	}
	boolean flag_anhor=false;
	/**
	 * Toggles the anchor flag, except when the boat is parked. While the flag is set, draw() skips
	 * the wake. update() clears it on every pass through its movement block, so a toggle lasts
	 * only until the next such update.
	 */
	public void setAnchor(){
		if(!flgParked)
		{
			if(flag_anhor)
			{
				flag_anhor=false;
			}
			else
			{
				flag_anhor=true;
			}
		}
	}
	public Speed getSpeed(){
		return speed;
	}
	
	public void setSpeed(Speed value){
		speed = value;
	}
	
	/**
	 * Renders one frame, swallowing any exception. It must follow update() for the same frame,
	 * because it reads the x, y, angle and old_angle values that update() has just written.
	 */
	public void draw(Canvas canvas){
		try{
		// atan2 yields negative angles, so they are folded into 0..360 here before the quadrant
		// tests, which only cover non-negative ranges.
		if (angle<0)
		  {
			   angle=360.0+angle;
		  }

		// Swaps in the sinking images over about 21 frames. A crashed boat is skipped entirely by
		// update(), so it stays where it sank.
		if(flgcrash)
		{
			if(crash_counter<10){
				setBitmap(DragMain.sinking_boat1);
				crash_counter++;
			}
			else if(crash_counter>=10&&crash_counter<=20){
				setBitmap(DragMain.sinking_boat2);
				crash_counter++;
			}
			
		}
		
		if(!flgParkingMode)
	
	{
			 // A fresh matrix each frame keeps rotations from accumulating across frames.
			 mat=new Matrix();
		// A stroke width of 0 draws a hairline in light grey. A boat heading for parking gets a 3
		// px white line instead.
		if(flgDrawLine)
		{			
			mPaint.setStrokeWidth(0);
		    mPaint.setColor(Color.LTGRAY);
		     
		    if(flgGoforParking)
			    {
		    	mPaint.setStrokeWidth(3);
			    mPaint.setColor(Color.WHITE);
			    }
			
		}
		    
		  if(!null_me)
		      canvas.drawPath(mPath, mPaint);
		    
		  // Classifies the currently drawn heading old_angle into a quadrant. Below, the target
		  // heading angle is classified the same way so that the turn direction can be chosen.
		  if(old_angle>=0 && old_angle<=90)
		  {
			old_angle_quad=1;
			Log.d("Quad", " 1");
		  }
		  else if(old_angle>=91 && old_angle<=180)
		  {
			old_angle_quad=2;
			Log.d("Quad", " 2");
		  }
		  else if(old_angle>=181 && old_angle<=270)
		  { 
			 old_angle_quad=3;
			 Log.d("Quad", " 3");
		  }
		  else if (old_angle>=271 && old_angle<=360)
		  {
			old_angle_quad=4;
			Log.d("Quad", " 4");
		  }
		  
		  if(angle>=0 && angle<=90)
		  {   angle_quad=1;
		      Log.d("Quad", " new 1");
		  }  
		  else if(angle>=91 && angle<=180)
		  {
			angle_quad=2;
		    Log.d("Quad", " new 2");
		  }
		  else if(angle>=181 && angle<=270)
		  {
			angle_quad=3;
			Log.d("Quad", " new 3");
		  }
		  else if(angle>=271 && angle<=360)
		  {
			angle_quad=4;
			Log.d("Quad", " new 4");
		  }
		  
		  // Moves old_angle toward angle by a fixed step each frame, snapping once within range.
		  // For a small boat with old_angle 10 and angle 100, the frames give 40, then 70, then
		  // 100, because 70 is not within 20 of 100 and steps to it.
		  if(big_or_small==0)   // for small boat
		  {
			 if(old_angle_quad==angle_quad && old_angle_quad!=0)
			  {
				  if(old_angle>angle-20&&old_angle<angle+20)
				  {
					  old_angle=angle;
				  }
				  else if(angle>old_angle)
				  {
				  	old_angle+=30;
				  }
				  else if(angle<old_angle)
				  {
					old_angle-=30;
				  }
			 }
			  else 
			  
			  {
				  // These quadrant pairs are treated as counter-clockwise turns, with old_angle
				  // increasing. The next group is the mirror set, with old_angle decreasing.
				  if(old_angle_quad==1 && angle_quad==2 || old_angle_quad==1 && angle_quad==3 || old_angle_quad==2 && angle_quad==3 || old_angle_quad==3 && angle_quad==4 || old_angle_quad==2 && angle_quad==4)
				  {
					  
					  if(old_angle>angle-20&&old_angle<angle+20)
					  {
						  old_angle=angle;
					  }
					  else
					  {
						  old_angle+=30;
					  }
					  
				  }
				  else if(old_angle_quad==2 && angle_quad==1 || old_angle_quad==3 && angle_quad==1 || old_angle_quad==3 && angle_quad==2 || old_angle_quad==4 && angle_quad==3 || old_angle_quad==4 && angle_quad==2)
				  {
				
					  if(old_angle>angle-20&&old_angle<angle+20)
					 {
						 old_angle=angle;
					 }
					  else
					  {
						  old_angle-=30;
					  }
				  }
				  else if(old_angle_quad==1 && angle_quad==4) 
				  {
					 // Crossing from quadrant 1 to 4 goes through 0°. An old_angle below 2 is
					 // lifted to 360 so that stepping down reaches the fourth quadrant. For
					 // example, with old_angle 1 and angle 350, old_angle becomes 360 and then
					 // snaps to 350.
					 if(old_angle<2)
					 {
						 old_angle=360;
					 }
					 if(old_angle>angle-20&&old_angle<angle+20)
					 {
						 old_angle=angle;
					 }
					 else
					 {
						 old_angle-=30;
					 }
					  
				  }
				  else if(old_angle_quad==4 && angle_quad==1)
				  {
					 // Crossing from quadrant 4 to 1 goes through 360°. An old_angle above 358
					 // wraps to 0 so that stepping up lands in the first quadrant.
					 if(old_angle>358)
					 {
						 old_angle=0;
					 }
					 if(old_angle>angle-20&&old_angle<angle+20)
					 {
						 old_angle=angle;
					 }
					 else
					 {
						 old_angle+=30;
					 }
				  }
			  }
			 
		  }
		  else  // for big boat
		  {
			  // A large boat turns in 10° steps with a 10° snap window. While it is still turning
			  // it clears normal, which makes update() slow it from 1.5 to 0.7.
			  if(old_angle_quad==angle_quad && old_angle_quad!=0)
			  {
				  if(old_angle>angle-10&&old_angle<angle+10)
				  {
					  old_angle=angle;
					  normal=true;
				  }
				  else if(angle>old_angle)
				  {
				  	old_angle+=10;
				  	normal=false;
				  }
				  else if(angle<old_angle)
				  {
					old_angle-=10;
					normal=false;
				  }
			 }
			  else 
			  
			  {
				  if(old_angle_quad==1 && angle_quad==2 || old_angle_quad==1 && angle_quad==3 || old_angle_quad==2 && angle_quad==3 || old_angle_quad==3 && angle_quad==4 || old_angle_quad==2 && angle_quad==4)
				  {
					  
					  if(old_angle>angle-10&&old_angle<angle+10)
					  {
						  old_angle=angle;
						  normal=true;
					  }
					  else
					  {
						  old_angle+=10;
						  normal=false;
					  }
					  
				  }
				  else if(old_angle_quad==2 && angle_quad==1 || old_angle_quad==3 && angle_quad==1 || old_angle_quad==3 && angle_quad==2 || old_angle_quad==4 && angle_quad==3 || old_angle_quad==4 && angle_quad==2)
				  {
				
					  if(old_angle>angle-10&&old_angle<angle+10)
					 {
						 old_angle=angle;
						 normal=true;
					 }					  
					  else
					  {
						  old_angle-=10;
						  normal=false;
					  }
				  }
				  else if(old_angle_quad==1 && angle_quad==4) 
				  {
					 if(old_angle<2)
					 {
						 old_angle=360;
					 }
					 if(old_angle>angle-10&&old_angle<angle+10)
					 {
						 old_angle=angle;
						 normal=true;
					 }
					 else
					 {
						 old_angle-=10;
						 normal=false;
					 }
					  
				  }
				  else if(old_angle_quad==4 && angle_quad==1)
				  {
					 if(old_angle>358)
					 {
						 old_angle=0;
					 }
					 if(old_angle>angle-10&&old_angle<angle+10)
					 {
						 old_angle=angle;
						 normal=true;
					 }
					 else
					 {
						 old_angle+=10;
						 normal=false;
					 }
				  }
			  }
			 
		  }
		  
		  Log.d("check1", "old"+old_angle_quad+" new "+angle_quad);
		  // Once update() has set cal_new_angle, the eased old_angle is drawn instead of the raw
		  // target heading.
		  if(cal_new_angle) mat.postRotate((float) old_angle,mX,mY);
		  else              mat.postRotate((float) angle, mX, mY);
		    
		    Log.d("check1", "OldAngle "+ old_angle +" new an"+ angle);
		    Log.d("Angle", " "+angle);
		    
		    // The wake is drawn only with a full four-point trail and only for a boat that is
		    // moving freely: not parked, not held by touch and not anchored. The newest point
		    // (index 3) gets the first wake image and the oldest gets the last, each rotated like
		    // the boat.
		    if(!flgParked && !isTouched() && water_points.size()>=4 && !flag_anhor)///water animation
		    {
			    Bitmap frame = Bitmap.createBitmap(DragMain.watere1, 0, 0, DragMain.watere1.getWidth(), DragMain.watere1.getHeight(), mat, true); 
			    canvas.drawBitmap(frame,water_points.get(3).waterX - frame.getWidth()/2,water_points.get(3).waterY - frame.getHeight()/2, bitmapPaint);
			   
			    frame = Bitmap.createBitmap(DragMain.watere2, 0, 0, DragMain.watere2.getWidth(), DragMain.watere2.getHeight(), mat, true); 
			    canvas.drawBitmap(frame,water_points.get(2).waterX - frame.getWidth()/2,water_points.get(2).waterY - frame.getHeight()/2, bitmapPaint);
			     
			    frame = Bitmap.createBitmap(DragMain.watere3, 0, 0, DragMain.watere3.getWidth(), DragMain.watere3.getHeight(), mat, true); 
			    canvas.drawBitmap(frame,water_points.get(1).waterX - frame.getWidth()/2,water_points.get(1).waterY - frame.getHeight()/2, bitmapPaint);
			
			    frame = Bitmap.createBitmap(DragMain.watere4, 0, 0, DragMain.watere4.getWidth(), DragMain.watere4.getHeight(), mat, true); 
			    canvas.drawBitmap(frame,water_points.get(0).waterX - frame.getWidth()/2,water_points.get(0).waterY - frame.getHeight()/2, bitmapPaint);
		    }
		    
		    // Rotating through createBitmap enlarges the bitmap to the rotated bounds. Subtracting
		    // half of the frame's own size, not the original's, keeps the boat centred on x/y.
		    Bitmap frame = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true); //create a rotated bitmap
		   
		     canvas.drawBitmap(frame, x - (frame.getWidth()/2), y- (frame.getHeight()/2), bitmapPaint);
	}
	else
	{
		 mat=new Matrix();

		 // A parked boat is drawn at a fixed angle per boat type on maps 0 and 1, unless
		 // flgHarbor2 is set. Otherwise it is drawn unrotated.
		 if(DragMain.map==1 || DragMain.map==0)
		 {
			 if(BoatType==YELLOW_BOAT)
			 {
				 if(!flgHarbor2)
				mat.setRotate(-70);
			 }
			 else if(BoatType==GREEN_BOAT)
			 {
				 if(!flgHarbor2)
				mat.setRotate(-90);
			 }
			 else if(BoatType==BLUE_BOAT)
			 {
				 if(!flgHarbor2)
				mat.setRotate(-115);
			 }
		 }
		 Bitmap	 frame = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mat, true); 
		 
		 canvas.drawBitmap(frame, x - (frame.getWidth()/2), y- (frame.getHeight()/2), bitmapPaint);
	}
		}catch(Exception e){
			// drawing errors are ignored
		}
	}

	/**
	 * Advances the boat one frame. The order is: speed selection, the top-middle boundary check,
	 * the route curve rebuild, wake recording, target advance, heading recompute, movement, then
	 * edge and area checks, or the parking animation instead. The parameters shadow the screen
	 * fields, so random targets use the passed size while area bounds use the size fixed at
	 * construction.
	 */
	public void update(int screen_width, int screen_height) {
 		
 		// A small boat moves at the shared gamespeed. A large boat moves at 1.5 when its drawn
 		// heading has caught up (normal) and at 0.7 while it is still turning.
 		if(big_or_small==0)
 		{
 			unload_counter_limit = 100;
			boatspeed=gamespeed;
 		}
		else 
		{
			unload_counter_limit = 200;
			if(normal)
				boatspeed=1.5;
			else
				boatspeed=.7;
		}
		if(!flgcrash)
		{
			Log.d("ResCheck", " "+ResY1+" " +ResX1+" " +ResX2);
			// This check runs before the flgOnSurface test. A boat whose bottom edge is above
			// ResY1 and whose left edge lies between ResX1 and ResX2 loses its route and heads to
			// a random x at mid-height.
			if( y+(bitmap.getHeight()/2)<=ResY1 && x-(bitmap.getWidth()/2)>=ResX1 && x-(bitmap.getWidth()/2)<=ResX2)       //up Middle
		    {

				if( mPath!=null)
					mPath.reset();
				if( routes!=null)
					routes.clear();
				Xf=rand2.nextInt(screen_width); 
			     Log.d("Check", " Down");
				Yf=screen_height/2;
				flgdelta=true;
				direction_changed_by_boundaries = true;
				null_me = true;
	        
		    }
			
			// With an empty route, size()-1 is -1, so this also clears can_catch_treasure.
			if(x_index >= routes.size()-1){
				can_catch_treasure = false;
			}
			
			
			if(!flgParkingMode)
			{
			    if(!routes.isEmpty() && shuold_i_update)
			    {
	        		mPath.reset();
	        		mPath.moveTo(mX, mY);
	        		float linex=mX,liney=mY;
	        		if(!routes.isEmpty())
	        		{ 
	        			
	        			// Rebuilds the dashed curve from the boat's position through the route
	        			// points still ahead, starting at index n.
	        			for(int i= n; i< routes.size(); i++)
	        			{
	        				try{
	        				RouteNates points = routes.get(i);
	        				current_lineX = points.posX;
	        				current_lineY = points.posY;
	        				 // Each segment uses the previous point as the control and ends midway
	        				 // to the next point, which gives a smooth curve. For example, from
	        				 // (0,0) toward (10,20) the segment ends at (5,10), with (0,0) as the
	        				 // control.
	        				 mPath.quadTo(linex, liney, (current_lineX + linex)/2, (current_lineY + liney)/2);
	        				 linex=current_lineX; 
	        				 liney=current_lineY;
	        			    }
	        				catch(IndexOutOfBoundsException ob)
		        				{
		        					// ignored
		        				}
		        			
	        			}

	        		}
	        	}
			    if(shuold_i_update)
			    {
				if(big_or_small==0)
				{
				if(water_points.size()<4)
				{
					// The wake stores the position from before this frame's move. Once four points
					// are held, the oldest is dropped as each new one is added, so the list never
					// grows past four.
					if(counter_water>5)
					{
					water_points.add(new RouteNates(mX,mY));
					counter_water=0;
					}
					else
					{
						counter_water=counter_water+1;
					}
				}
				else if(water_points.size()==4)
				{
					if(counter_water>5)
					{
					water_points.remove(0);
					water_points.add(new RouteNates(mX,mY));
					
					counter_water=0;
					}
					else
					{
						counter_water=counter_water+1;
					}
				}
				}
				else
				{
					if(water_points.size()<4)
				{
					if(counter_water>8)
					{
					water_points.add(new RouteNates(mX,mY));
					counter_water=0;
					}
					else
					{
						counter_water=counter_water+1;
					}
				}
				else if(water_points.size()==4)
				{
					if(counter_water>8)
					{
					water_points.remove(0);
					water_points.add(new RouteNates(mX,mY));
					
					counter_water=0;
					}
					else
					{
						counter_water=counter_water+1;
					}
				}
				}
			    
			    // Any anchor set since the last frame is cancelled here.
			    flag_anhor=false;
			    // destination reached: move on to the next point of the route
			    if(!(mX<Xf-(boatspeed+.5)) && !(mX>Xf+(boatspeed+.5)) && !flgParkingMode && !(mY<Yf-(boatspeed+.5)) && !(mY>Yf+(boatspeed+.5)) || temp_angle)
			    {
				 	
				 // Arrival means being within boatspeed+0.5 on both axes, a 3 px box at speed 2.5,
				 // or temp_angle being set. On arrival, the next route point becomes the target
				 // and flgdelta forces a new heading. n starts counting only after the first
				 // point, which keeps it one behind x_index.
				 if(x_index<routes.size())
			 	 {
					 
			 		 RouteNates epoint = routes.get(x_index);
			 		 Xf  = epoint.posX ;
				 	Yf = epoint.posY ;
				 	flgdelta=true;
				 	if(x_index>0)
				 	{
				 		n++;
				 	}
					x_index++;
					temp_angle=false;
					
			 	 }
				 else
				 {
					 
					mPath.reset();
					
					routes.clear();
					
					flgNotMOVE_ON_LINE = true;
					setTouched(false);
					n=0;
				 }
			    }
			    	// The heading is recomputed only when flgdelta is set. Between recomputes,
			    	// deltaX, deltaY and degree keep the direction of the last target, so a boat
			    	// with an empty route keeps sailing straight past Xf/Yf until a boundary gives
			    	// it a new target. old_angle keeps the previous heading so that draw() can
			    	// ease the turn.
			    	if(flgdelta)
			    	{
			    	old_angle=angle;
			    	cal_new_angle=true;
			    	new_angle=old_angle;
					    deltaX = Xf - mX;					   
					   deltaY = Yf - mY;
					   degree = Math.atan2(deltaY, deltaX);
					   
				    direction_changed_by_boundaries = true;
					   
					   // Converts radians to degrees and folds the result into 0..360. For
					   // example, deltaX = -1 and deltaY = -1 give atan2 ≈ -2.356, which is about
					   // -135.05 and becomes 224.95.
					   angle = degree * 180 / 3.14;
					   if (angle < 0)
					   {
						   angle = 360.0 + angle;
					   }
					   flgdelta=false;
			    	}
					   
					   // sin and cos of degree already carry the correct signs, so each branch's
					   // arithmetic is equivalent to mY += sin*speed and mX += cos*speed. When
					   // deltaX is exactly 0 the second branch moves the boat straight up or down,
					   // and only a boat already on its target does not move.
					   if(deltaX>0 )
					   {
						   float Yi;
						   if(deltaY>0)
						   {
							   float d2 = (float) Math.sin(degree);
							   
							   d2 = (float)(d2*boatspeed);
							   
							   Yi=mY;
							   
							   mY += d2;
							   setY(mY); 
							   flag_anhor=false;
							   
						   }
						   else
						   {
							   float d2 = (float) (Math.sin(degree) * (-1));
							   
							   d2=	(float)(d2*boatspeed);
							   
							   Yi=mY;
							  mY -= d2;
							  flag_anhor=false;
								   setY(mY);
								   
						   }
						   
						   float d1 = (float) Math.cos(degree);
						   
						   d1=(float)(d1*boatspeed);
						   
						   float Xi=mX;
						   mX += d1;
						    setX(mX);
						    flag_anhor=false;
						    
						    degree = Math.atan2(mY-Yi, mX-Xi);
						     angle = degree * 180 / 3.14;
							   if (angle < 0)
							   {
								   angle = 360.0 + angle;
							   }  
						
					   }
					   else if(deltaX<0 || deltaY!=0)
					   {
						   float Yi;
						   if(deltaY>0)
						   {
							    float d2 = (float) Math.sin(degree);
							   d2=(float)(d2*boatspeed );	
							 
							   Yi=mY;
							   
							   mY += d2;
							   flag_anhor=false;
							   setY(mY);
							   
						   }
						   else
						   {
							   float d2 = (float) (Math.sin(degree) * (-1));
								  
								 d2=(float)(d2*boatspeed) ; 
							     
							   Yi=mY;
							   
							  mY -= d2;
							    flag_anhor=false;
							    setY(mY);
								   
						   }
						   
						   float d1 = (float) Math.cos(degree);
						  
						   d1=(float)(d1*boatspeed);
						   
						   float Xi=mX;
						   flag_anhor=false;
						   mX -= -1 * d1;
						   setX(mX); 
						   
						   degree = Math.atan2(mY-Yi, mX-Xi);
						     angle = degree * 180 / 3.14;
							   if (angle < 0)
							   {
								   angle = 360.0 + angle;
							   }
						    
					   }
			    }
			    
			    // Edge and area checks apply only to a boat on the surface that is not heading for
			    // parking. Each trigger sets a new target and flgdelta, so the turn takes effect
			    // on the next update().
			    if(flgOnSurface && !flgGoforParking){ 	
			    	
			    	if( DragMain.map==1 || DragMain.map==2)
					    {
					    // On maps 1 and 2, the top-left corner box (0 < x < 100, y < 200) sends
					    // the boat toward the bottom centre, 100 px above the lower edge.
					    if(x>0 && x<100 && y<200)
					    {
					    	
					    	if( mPath!=null)
								mPath.reset();
						if( routes!=null)
								routes.clear();
				        Xf=screen_width/2;
					    Yf=screen_height-100;
			            flgdelta=true;
						direction_changed_by_boundaries = true;
					    }
					    
				// The side-edge bounces fire once the boat is 25 px past either edge. A boat past
				// the right edge is sent to x 0 at a random y below 320, and one past the left
				// edge to x 320 at a random height.
				if(flgParking1)
				{
				    
				   if(x+(bitmap.getWidth()/2)>=screen_width+25)        //right Extereme
				   {
					    Xf=0; 
				        Yf=rand.nextInt(320); 
				        flgdelta=true;
						direction_changed_by_boundaries = true;
				   }
				   else if(x-(bitmap.getWidth()/2)<=-25)          //LeftExtereme
				   {
					   
				        Xf=320; 
					    Yf=rand2.nextInt(screen_height); 
				        flgdelta=true;
						direction_changed_by_boundaries = true;
						
				   }
				}   
				    
						 // Only the first matching condition in this chain applies each frame. The
						 // bottom edge is tested before the top and restricted areas, and the four
						 // upper areas are tested by the boat's top edge against each area's Y2
						 // bound.
						 if(y+(bitmap.getHeight()/2)>=screen_height+25)       //Down Extereme
				    	{
					    	 if( mPath!=null)
									mPath.reset();
							if( routes!=null)
									routes.clear();
							direction_changed_by_boundaries = true;
							
				    		 Xf=rand2.nextInt(screen_width); 
					         Yf=10; 
						     flgdelta=true;
				    	}
				    	else if(y+(bitmap.getHeight()/2)<=RestrictedAreaUpY)       //up Extereme
					    {
						
					    	if( mPath!=null)
								mPath.reset();
							if( routes!=null)
								routes.clear();
							Xf=rand2.nextInt(screen_width); 
						     Yf=screen_height; 
							 flgdelta=true;
							direction_changed_by_boundaries = true;
							null_me = true;
							Log.d("Check", " UP");
				        
					    }
						 else if(y+(bitmap.getHeight()/2)>=RestrictedAreaDownY1 && x-(bitmap.getWidth()/2)>=RestrictedAreaDownX1 && x-(bitmap.getWidth()/2)<=RestrictedAreaDownX2)       //down Middle
						    {

							if( mPath!=null)
								mPath.reset();
							if( routes!=null)
								routes.clear();
							Xf=rand2.nextInt(screen_width); 
						     Log.d("Check", " Down");
							Yf=10; 
							flgdelta=true;
							direction_changed_by_boundaries = true;
							null_me = true;
					        
						    }
						 else if(y-(bitmap.getHeight()/2)<=RestrictedAreaUp1Y2 && x-(bitmap.getWidth()/2)>=RestrictedAreaUp1X1 && x-(bitmap.getWidth()/2)<=RestrictedAreaUp1X2)
						    { 
							 Log.d("Check", " UP1");
						    if( mPath!=null)
								mPath.reset();
							if( routes!=null)
								routes.clear();
							Xf=rand.nextInt(500);   
						     Yf=320; 
							 flgdelta=true;
							 null_me = true;
							 direction_changed_by_boundaries = true;
						    }
						 else if(y-(bitmap.getHeight()/2)<=RestrictedAreaUp2Y2 && x-(bitmap.getWidth()/2)>=RestrictedAreaUp2X1 && x-(bitmap.getWidth()/2)<=RestrictedAreaUp2X2)  
						    {
							 Log.d("Check", " UP2");
							if( mPath!=null)
								mPath.reset();
							if( routes!=null)
							    routes.clear(); 
							 Xf=rand.nextInt(500);   
						     Yf=320; 
					         flgdelta=true;    
							 direction_changed_by_boundaries = true;
							 null_me = true;
						    }
						 else if(y-(bitmap.getHeight()/2)<=RestrictedAreaUp3Y2 && x-(bitmap.getWidth()/2)>=RestrictedAreaUp3X1 && x-(bitmap.getWidth()/2)<=RestrictedAreaUp3X2)
						    {
							 Log.d("Check", " UP3");
							if( mPath!=null)
								mPath.reset();
							if( routes!=null)
								routes.clear();
							 Xf=rand.nextInt(500);   
						     Yf=320;
						     direction_changed_by_boundaries = true;
						     null_me = true;
						     flgdelta=true;
						    }
						 else if(y-(bitmap.getHeight()/2)<=RestrictedAreaUp4Y2 && x-(bitmap.getWidth()/2)>=RestrictedAreaUp4X1 && x-(bitmap.getWidth()/2)<=RestrictedAreaUp4X2)
						    { 
							 Log.d("Check", " UP4");
							if( mPath!=null)
								mPath.reset();
							if( routes!=null)
								routes.clear(); 
							
					         Xf=rand.nextInt(500);  
					         Yf=320; 
					         flgdelta=true;
							 direction_changed_by_boundaries = true;
							 null_me = true; 
						    }
					    }
					    	else if(DragMain.map==3 )
					    	{
					    		
					    	    // Map 3 bounces off the side edges like the other maps. Its lower
					    	    // bound is 125 px above the screen bottom, and a boat reaching it
					    	    // is sent toward y 10.
					    	    if(x+(bitmap.getWidth()/2)>=screen_width+25)       //Right Extereme
							    {
							    	
							         Xf=0; 
								     Yf=rand.nextInt(320); 
								     flgdelta=true;
								     direction_changed_by_boundaries = true;
								     null_me = true;
								    
							    }
							    else if(x-(bitmap.getWidth()/2)<=-25)  //LEFT Extereme
							    {     
							        
							      Xf=320;   
							    
							      Yf=rand2.nextInt(screen_height);
							      flgdelta=true;
							      direction_changed_by_boundaries = true;
							      null_me = true;
				        
							    }
					    		
					    	    else if(y+(bitmap.getHeight()/2)>=screen_height-125)	
					 	    	{
					    	    	if( mPath!=null)
										mPath.reset();
									if( routes!=null)
										routes.clear();
									
				    		         Xf=rand2.nextInt(screen_width); 
							         Yf=10; 
								     flgdelta=true;
								     direction_changed_by_boundaries = true;
								     null_me = true;
							     
					 	    	}
					    	}
					    		else if(DragMain.map==4 )
						    	{
						    		
						    	         // Map 4 bounces off all four edges once the boat is 25 px
						    	         // beyond them. Leaving through the top sends it toward a
						    	         // point 25 px below the screen bottom.
						    	         if(x+(bitmap.getWidth()/2)>=screen_width+25)       //Right Extereme
								    {
								    	
								         Xf=0; 
									     Yf=rand.nextInt(320); 
									     flgdelta=true;
									     direction_changed_by_boundaries = true;
									     null_me = true;
									    
								    }
								    else if(x-(bitmap.getWidth()/2)<=-25)  //LEFT Extereme
								    {     
								        
								      Xf=320;   
								    
								      Yf=rand2.nextInt(screen_height);
								      flgdelta=true;
								      direction_changed_by_boundaries = true;
								      null_me = true;
					        
								    }
						    		
						    	  	else if(y+(bitmap.getHeight()/2)>=screen_height+25)	
						 	    	{
						    	    	if( mPath!=null)
											mPath.reset();
										if( routes!=null)
											routes.clear();
										
					    		         Xf=rand2.nextInt(screen_width); 
								         Yf=10; 
									     flgdelta=true;
									     direction_changed_by_boundaries = true;
									     null_me = true;
								     
						 	    	}
						    	  	
						    		else if(y+(bitmap.getHeight()/2)<=-25)
							 	    	{
							    	    	if( mPath!=null)
												mPath.reset();
											if( routes!=null)
												routes.clear();
											
						    		         Xf=rand2.nextInt(screen_width); 
									         Yf=screen_height+25; 
										     flgdelta=true;
										     direction_changed_by_boundaries = true;
										     null_me = true;
									     
							 	    	}
						    	}
		    }
			}
			// While parked, the wake is cleared every frame, and unloadedCounter drives the unload
			// images for a large boat. The images change at frames 61–119 and 121–169, and the
			// empty image shows from 170 on. At exactly 120 no branch applies and the current
			// image stays.
			if(flgParkingMode)
	    	{
	    		unloadedCounter++ ;
	    		water_points.clear();
	    		if(big_or_small==1)
	    		{
	    	    	if(unloadedCounter>60 && unloadedCounter<120)
	    	    	{
	    	    		if(BoatType==YELLOW_BOAT)
	    	    			setBitmap(DragMain.yellow_load1);
	    	    		else if(BoatType==BLUE_BOAT)
		    	    		setBitmap(DragMain.blue_load1);
	    	    		else
	    	    			setBitmap(DragMain.green_load1);
	    	    		
	    	    	}
	    	    	else if(unloadedCounter>120 && unloadedCounter<170)
	    	    	{
	    	    		if(BoatType==YELLOW_BOAT)
	    	    			setBitmap(DragMain.yellow_load2);
	    	    		
	    	    		else if(BoatType==BLUE_BOAT)
		    	    		setBitmap(DragMain.blue_load2);
	    	    		
	    	    		else
	    	    			setBitmap(DragMain.green_load2);
	    	    		
	    	    	}
	    	    	else if(unloadedCounter>=170)
	    	    	{
	    	    		setBitmap(parked_empty);
	    	    	}
	    	    	
	    		}
	    	}
		}
	
	}
 		/**
 		 * Set from big_or_small at the start of every update() call: 100 for a small boat and 200
 		 * for a large one.
 		 */
 		int unload_counter_limit=100;
	 	// I use Random here to randomize the direction of the Boat's movement.
 		Random rand;
 		Random rand2;
	
 		/**
 		 * Blinks the arrival marker for blue, yellow and green boats, centred on
 		 * Arrivalx/Arrivaly. i 0..15 draws the small image (16 frames) and 16..30 the large image
 		 * (15 frames); at 31 nothing is drawn and i resets. Other boat types draw nothing and
 		 * leave i unchanged.
 		 */
 		public void draw_Notification(Canvas cnv,Bitmap arrivalsmall,Bitmap arrivallarge,Bitmap arrivalsmallb,Bitmap arrivalsmallg,Bitmap arrivallargeb,Bitmap arrivallargeg)
 		{
 			if(BoatType==BLUE_BOAT)
 			{
 				// Every colour is centred using the sizes of arrivalsmall and arrivallarge, even
 				// when the blue or green images are drawn.
 				if(i>=0 && i<=15)// only draw a small image
		 	{
		 		cnv.drawBitmap(arrivalsmallb,Arrivalx-arrivalsmall.getWidth()/2,Arrivaly-arrivalsmall.getHeight()/2,null);
		 		i+=1;
		 	}
		 	else if(i>=15 && i<=30)// only draw large image
		 	{
		 		
		 		cnv.drawBitmap(arrivallargeb,Arrivalx-arrivallarge.getWidth()/2,Arrivaly-arrivallarge.getHeight()/2,null);
		 		i+=1;
		 	}
		 	else
		 	{
		 		i=0;
		 	}
 			}
 			else if(BoatType==YELLOW_BOAT)
 			{
 				
		 	if(i>=0 && i<=15)// only draw a small image arrivalsmall
		 	{
		 		cnv.drawBitmap(arrivalsmall,Arrivalx-arrivalsmall.getWidth()/2,Arrivaly-arrivalsmall.getHeight()/2,null);
		 		i+=1;
		 	}
		 	else if(i>=15 && i<=30)// only draw large image arrivallarge
		 	{
		 		
		 		cnv.drawBitmap(arrivallarge,Arrivalx-arrivallarge.getWidth()/2,Arrivaly-arrivallarge.getHeight()/2,null);
		 		i+=1;
		 	}
		 	else
		 	{
		 		i=0;
		 	}
 			}
 			else if(BoatType==GREEN_BOAT)
 			{
 				if(i>=0 && i<=15)// only draw a small image
			 	{
			 		cnv.drawBitmap(arrivalsmallg,Arrivalx-arrivalsmall.getWidth()/2,Arrivaly-arrivalsmall.getHeight()/2,null);
			 		i+=1;
			 	}
			 	else if(i>=15 && i<=30)// only draw large image
			 	{
			 		
			 		cnv.drawBitmap(arrivallargeg,Arrivalx-arrivallarge.getWidth()/2,Arrivaly-arrivallarge.getHeight()/2,null);
			 		i+=1;
			 	}
			 	else
			 	{
			 		i=0;
			 	}
 			}
 		}
 		
		/**
		 * Marks the boat touched when the press lands inside its bitmap bounds widened by 10 px on
		 * each side. For example, with x at 100 and a width of 40, a press at any x from 70 to 130
		 * hits. Any press outside this box clears the touched state.
		 */
		public void handleActionDown(int eventX, int eventY) {
	    		
    			if (eventX >= (x - bitmap.getWidth() / 2)-10
					&& eventX <= (x + bitmap.getWidth() / 2)+10) {

				if (eventY >= ((y - bitmap.getHeight() / 2)-10)
						&& eventY <= ((y + bitmap.getHeight() / 2)+10)) {
					
					setTouched(true);
				}
				else{
					setTouched(false);
				}
			}
			else {
				setTouched(false);
			}
	    }
 
 }
