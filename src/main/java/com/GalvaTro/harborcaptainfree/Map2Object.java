/*
 * Moves one boat along a list of touch-drawn route points, draws it each frame, and handles
 * docking and unloading. update() advances the position (mX, mY) toward the target (Xf, Yf), takes
 * the next entry of routes when the target is reached, and steers away from screen edges and
 * blocked strips. It also samples a short wake trail into water_points. draw() reads the heading
 * and wake that update() left behind, turns the displayed heading gradually toward the true one,
 * and renders path, wake and boat. Both share many package and public flags that other classes
 * set.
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

public class Map2Object {

	/**
	 * Distance moved per update() call in pixels; update() sets it at the start of every call from
	 * big_or_small, gamespeed and normal.
	 */
	public double boatspeed;

	/**
	 * Shared by every boat because it is static; it is the step size of small boats (big_or_small
	 * == 0).
	 */
	public static double  gamespeed = 2.5;
	/**
	 * Boat type codes compared against BoatType to pick the loading frames, parking rotation and
	 * arrival icons.
	 */
	public static final int YELLOW_BOAT=1;

	public static final int GREEN_BOAT=4;
	
	public static final int BLUE_BOAT=7;
	
		
	public static float interpolation=0;
	/**
	 * big_or_small selects small (0) or big (anything else) handling: turn step, speed, and wake
	 * sampling rate. counter_water counts update() calls between wake samples, and crash_counter
	 * counts sinking frames.
	 */
	int big_or_small,counter_water,crash_counter;
	int crashcounter;
	/**
	 * When cal_new_angle is true, draw() rotates by the gradually turning old_angle instead of the
	 * target heading. It is set whenever a new heading is computed. flag_anhor hides the wake
	 * while set.
	 */
	boolean cal_new_angle,flag_anhor=false;
	
	/**
	 * Gates both path rebuilding and all movement in update(); when false the boat keeps its
	 * position.
	 */
	boolean shuold_i_update  = true;
	
	boolean should_i_add_auto_points = true;
	/**
	 * update() sets this to 100 for small boats and 200 for big ones.
	 */
	int unload_counter_limit=100;
	

	boolean temp_angle=false;
	public boolean flgDrawLine;
	boolean can_catch_treasure=false;
	public Map2Object warningObject;
	public boolean flgHarbor1,flgHarbor2,flgParked;
	private Bitmap bitmap;
	/**
	 * Wake sample positions, oldest at index 0; update() keeps at most four, and draw() needs
	 * exactly four before drawing a wake.
	 */
	ArrayList<RouteNates> water_points;
	boolean no_stop_image=true;
	Bitmap  parked_full=null,parked_empty=null;
	
	 public  String name; 
	private Speed speed ;  
	Matrix mat = null;
	/**
	 * Only changed by the big-boat turning code in draw(): true once the shown heading has caught
	 * up. update() then gives big boats 1.5 instead of 0.7.
	 */
	boolean normal=true;
	/**
	 * Screen size is taken from Options when the object is built, so every restricted-area bound
	 * below is fixed at construction.
	 */
	public int screen_width = Options.screen_width , screen_height = Options.screen_height;
	/**
	 * Fractions of the screen size. For example, on an 800x480 screen RestrictedAreaUpY is
	 * (int)(0.1*800) = 80 and RestrictedAreaDownY is (int)(0.8066*480) = 387.
	 */
	public int RestrictedAreaUpY= (int) (0.1*screen_width),RestrictedAreaDownY=(int) (0.8066*screen_height),RestrictedAreaDownX1=(int) (0.1721*screen_width) 
			,RestrictedAreaDownX2=(int) (0.8723000000000001*screen_width);
	public int RestrictedAreaUp1X1=0,RestrictedAreaUp1X2=(int) (0.09*screen_width),RestrictedAreaUp1Y1=(int) (0.21*screen_height),RestrictedAreaUp1Y2=(int) (0.31*screen_height);
	public int RestrictedAreaUp2X1=(int) (0.185*screen_width),RestrictedAreaUp2X2=(int) (0.38*screen_width),RestrictedAreaUp2Y1=(int) (0.17*screen_height),RestrictedAreaUp2Y2=(int) (0.17*screen_height);
  	/**
  	 * The zone tested first in update() for every boat that is not crashing, not only boats on the
  	 * surface. On 800x480 it spans x 136..296 and y up to 108.
  	 */
  	public int ResX1=(int) (0.17*screen_width),ResX2=(int) (0.37*screen_width),ResY1=(int) (0.2266*screen_height);
	public int RestrictedAreaUp3X1=(int) (0.53*screen_width),RestrictedAreaUp3X2=(int) (0.825*screen_width),RestrictedAreaUp3Y1=(int) (0.2*screen_height),RestrictedAreaUp3Y2=(int) (0.22*screen_height);
	public int RestrictedAreaUp4X1=(int) (0.925*screen_width),RestrictedAreaUp4X2=screen_width,RestrictedAreaUp4Y1=(int) (0.22*screen_height),RestrictedAreaUp4Y2=(int) (0.22*screen_height);
  	
	public boolean flgYrun = false;
	/**
	 * Set whenever a boundary rule redirects the boat; while false, draw() strokes the route path
	 * a second time.
	 */
	boolean null_me=false;

	public boolean flgTouchEnable=true;

	/**
	 * Quadrant indices (1 to 4) of the shown heading old_angle and the target heading angle, used
	 * by draw() to choose the turn direction.
	 */
	int old_angle_quad=0,angle_quad=2;
	private int current_lineX=0,current_lineY=0;
	int Arrivalx=0,Arrivaly=0;
	/**
	 * n is the first route index used when rebuilding the drawn path. unloadedCounter counts
	 * update() calls spent in parking mode and drives the loading frames.
	 */
	public int n=0,unloadedCounter=0,BoatType;
	/**
	 * Frame counter of the arrival-marker blink in draw_Notification(), cycling 0 to 31.
	 */
	private float i=0;
	/**
	 * angle is the heading toward the target in degrees, kept in [0, 360). old_angle is the
	 * heading actually drawn, which moves toward angle a step at a time.
	 */
	public double angle=0,new_angle=0,old_angle=0;
	public String msg=" ";
	public int msgcounter=0;
	public double prevangle=0;
	public boolean flgpathmsg=false,flglandmsg=false,flgmissedmsg=false,flgParking1=true;

	boolean direction_changed_by_boundaries = false;

	int counter__index;
	
	/**
	 * Index of the next route point to take as target; it grows by one each time a target is
	 * reached.
	 */
	public int 	x_index,scale_counter;	
	public boolean flgParkingMode,flgGoforParking,flgdraged,flgdelta,flgNotParking,flgOnSurface,
				   flgNotMOVE_ON_LINE,flgWarning,flgcrash;
	/**
	 * mX, mY is the position update() moves; Xf, Yf is the current target point.
	 */
	public float mX,mY, Xf, Yf; 
	public float  upX,upY,referenceMoveX,referenceMoveY;
	public double deltaX,deltaY;
	private double degree;	
    /**
     * Drawing and hit-test position; update() copies mX, mY into it through setX and setY after
     * each step.
     */
    private float x,y;
    Path mPath; 
    Paint mPaint; 
    public Paint bitmapPaint;
    public Paint tPaint;
    
    public int points_index;
	private boolean touched;
	DashPathEffect dashPath ;
	/**
	 * Points of the drawn route, consumed in order through x_index.
	 */
	public ArrayList<RouteNates> routes;
	Random rand,rand2;
	/**
	 * Starts the boat at (mX, mY) with target (_Xf, _Yf). The first update() therefore heads
	 * straight for that target, because flgdelta starts true.
	 */
	public Map2Object(Bitmap _bitmap,Bitmap _effect1,Bitmap _effect2, float mX, float mY, float _Xf,float _Yf,int _boat_type,Bitmap _parked_full,Bitmap _parked_empty) {
        this.bitmap = _bitmap;
        
        water_points= new ArrayList<RouteNates>();	
        
        this.speed = new Speed();
        
        
        x = mX;
        y = mY;
        this.mX=mX;
        this.mY=mY;
        this.Xf=_Xf;
        this.Yf=_Yf;
        
        
        parked_full = _parked_full;
        parked_empty = _parked_empty;
        
        
        BoatType= _boat_type;
        this.x_index=0;
        i=0;
        this.scale_counter=0;
        this.flgParkingMode=false;
        this.flgGoforParking=false;
        this.flgdraged=true;
        this.flgdelta=true;
        this.flgNotParking=true;
        this.flgOnSurface=false;  	
        this.flgNotMOVE_ON_LINE=true;
        this.flgWarning = false;
        this.flgcrash = false;
        mat = new Matrix();
       	mPath = new Path();         
        
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.BUTT);
        mPaint.setStrokeJoin(Paint.Join.MITER);
        // Dashes of 20 pixels drawn and 5 skipped, giving the route its broken-line look.
        dashPath = new DashPathEffect(new float[]{20,5},1);
        mPaint.setPathEffect(dashPath);
        
        bitmapPaint = new Paint();
       
        
        tPaint=new Paint();
        tPaint.setColor(Color.RED);
        tPaint.setFakeBoldText(true);
        tPaint.setAntiAlias(true);
        tPaint.setTextSize(15);   
        
        routes = new ArrayList<RouteNates>(); 
        rand = new Random();
        rand2=new Random();
        
        
        this.msg=" ";
        
    }
    
    public Bitmap getBitmap() {
        return bitmap;
        
    }   
    public void setBitmap(Bitmap _bitmap) {
		this.bitmap = _bitmap;
	}
    public float getX() {
        return x ;
    }
    public void setX(float x) {
        this.x = x;
       
        
    }
    public float getY() {
        return y  ;
    }
    public void setY(float y) {
        this.y = y;
       
        
    }
  
    
    
    public double getAngle() {
		return angle;
	}
	public void setAngle(double _angle) {
		this.angle = _angle;
	}

	public boolean isTouched() {
        return touched;
    }

  public void setTouched(boolean touched) {
	  
	  
		this.touched = touched;
		 
		 
	}
  
  /**
   * Toggles the wake-hiding anchor flag unless the boat is parked. update() sets it back to false
   * on every step where shuold_i_update is true.
   */
  public void setAnchor(){
	  
	  if(!flgParked){
	  if(flag_anhor)  
		flag_anhor=false;
	  else
		flag_anhor=true;  
  
	  }
 }
  
  
	
    public Speed getSpeed() {
		return speed;
	}
	public void setSpeed(Speed speed) {
		this.speed = speed;
	}
	
	
	/**
	 * Renders one frame. Everything runs inside a try block whose catch is empty, so an exception
	 * such as too few wake points ends the frame's drawing without error.
	 */
	public void draw(Canvas canvas) {
		
try	    		 
	    		{		 
		Log.d("Yes"," "+RestrictedAreaDownY+" "+RestrictedAreaDownX1+" "+RestrictedAreaDownX2);
		// Sinking animation: frames 0 to 9 show the first image and 10 to 20 the second. After
		// that the counter stops at 21 and the second image stays.
		if(flgcrash){
			if(crash_counter<10){
				this.setBitmap(Map2DragMain.sinking_boat1);
				crash_counter++;
			}
			else if(crash_counter>=10 && crash_counter<=20){
			
				this.setBitmap(Map2DragMain.sinking_boat2);
				crash_counter++;
			}
		
		}
	    		 			
				// atan2 results can be negative, so the heading is brought into [0, 360) before
				// quadrant tests.
				if(angle<0){
					angle+=360;
				}	
				if(!flgParkingMode){	
						mat  = new Matrix();    
						// Stroke width 0 is Android's hairline. A boat headed for parking gets a
						// thicker white route instead of grey.
						if(flgDrawLine){
								    mPaint.setStrokeWidth(0);
								    mPaint.setColor(Color.LTGRAY); 	
								    if(flgGoforParking){ 
						    		    mPaint.setStrokeWidth(3);
						    		    mPaint.setColor(Color.WHITE);
						   		}  
						}
				  		   				  
										    		    		
				    // The route path built by update() is drawn beneath the boat; while null_me is
				    // false it is stroked twice.
				    canvas.drawPath(mPath,  mPaint);    		
									
				 	if(!null_me)
			 			canvas.drawPath(mPath,  mPaint);    		
			
		// Maps each angle to a quadrant using whole-degree ranges, e.g. 135 gives 2 and 300 gives
		// 4.
		if (old_angle>=0 && old_angle<=90){
		old_angle_quad=1;
		Log.d("Quad"," 1");	
		}	
				else if (old_angle>=91 && old_angle<=180){
				old_angle_quad=2;
				Log.d("Quad"," 2");
				}		
				else if(old_angle>=181 && old_angle<=270){
				old_angle_quad=3;
				Log.d("Quad"," 3");
				}
				
				else if(old_angle>=271 && old_angle<=360){
				old_angle_quad=4;
				Log.d("Quad"," 4");
				}
	
				if (angle>=0 && angle<=90){
				angle_quad=1;
				Log.d("Quad"," new 1");	
				}	
				else if (angle>=91 && angle<=180){
				angle_quad=2;
				Log.d("Quad"," new 2");
				}		
				else if(angle>=181 && angle<=270){
				angle_quad=3;
				Log.d("Quad"," new 3");
				}
				
				else if(angle>=271 && angle<=360){
				angle_quad=4;
				Log.d("Quad"," new 4");
				}

				
				// Small boats turn 30 degrees per frame and snap to the target once within 20. For
				// example, old 10 and target 100 go 40, 70, then 100 because 70 lies within
				// 80..120.
				if (big_or_small==0)
				{
				
				if(old_angle_quad==angle_quad && old_angle_quad!=0){ // go straight
				// Same quadrant: step toward the target from whichever side it lies on.
				if(old_angle>angle-20 && old_angle<angle+20){
				old_angle=angle;
				}			
				else if( angle >old_angle)
				old_angle+=30;
				else if(angle < old_angle)
				old_angle-=30;
				}
	
				else if((old_angle_quad==1 && angle_quad==2) || (old_angle_quad==1 && angle_quad==3) || 
						(old_angle_quad==2 && angle_quad==3) || (old_angle_quad==3 && angle_quad==4)
							|| (old_angle_quad==2 && angle_quad==4) ){ // right
				if(old_angle>angle-20 && old_angle<angle+20){	
				old_angle=angle;
				}			
				else
				old_angle=old_angle+30;
				}
	
				else if((old_angle_quad==2 && angle_quad==1) || (old_angle_quad==3 && angle_quad==1) || 
						(old_angle_quad==3 && angle_quad==2) || (old_angle_quad==4 && angle_quad==3)
							|| (old_angle_quad==4 && angle_quad==2) ){ // left 
				if(old_angle>angle-20 && old_angle<angle+20){
				old_angle=angle;
				}			
				else
				old_angle=old_angle-30;
				}
	
				else if(old_angle_quad==1 && angle_quad==4){
				// left 	
				if(old_angle<2)
				old_angle=360;
				
				// Turning from quadrant 1 down into 4: old_angle below 2 was first moved to 360,
				// so subtracting walks 360, 330, and so on toward the target instead of going
				// negative.
				if(old_angle>angle-20 && old_angle<angle+20){
				old_angle=angle;
				}
				else	
				old_angle=old_angle-30;
				}
	
				else if(old_angle_quad==4 && angle_quad==1){
				// right 
				if(old_angle>358)
				old_angle=0;
		
				// Mirror case: old_angle above 358 was first reset to 0 so that adding walks up
				// from 0 into quadrant 1.
				if(old_angle>angle-20 && old_angle<angle+20){
				old_angle=angle;	
				}
				else
				old_angle=old_angle+30;
				}

				}	
			
			
				else
				{
					// Big boats turn only 10 degrees per frame and snap within 10. They set normal
					// to false while turning, which slows their next update() to 0.7.
					if(old_angle_quad==angle_quad && old_angle_quad!=0){ // go straight
							if (old_angle > angle - 10 && old_angle < angle + 10 ) {
								old_angle = angle;
								normal = true;
							} else if (angle > old_angle) {
								old_angle = old_angle + 10;
								normal = false;
								
							} else if (angle < old_angle) {
								old_angle = old_angle - 10;
								normal = false;
							}
						} else if ((old_angle_quad == 1 && angle_quad == 2)
								|| (old_angle_quad == 1 && angle_quad == 3)
								|| (old_angle_quad == 2 && angle_quad == 3)
								|| (old_angle_quad == 3 && angle_quad == 4)
								|| (old_angle_quad == 2 && angle_quad == 4)) { // right
							if (old_angle > angle - 10 && old_angle < angle + 10) {
								old_angle = angle;
								normal = true;
							} else {
								old_angle = old_angle + 10;
								normal = false;
							}
						} else if ((old_angle_quad == 2 && angle_quad == 1)
								|| (old_angle_quad == 3 && angle_quad == 1)
								|| (old_angle_quad == 3 && angle_quad == 2)
								|| (old_angle_quad == 4 && angle_quad == 3)
								|| (old_angle_quad == 4 && angle_quad == 2)) { // left
							if (old_angle > angle - 10 && old_angle < angle + 10) {
								old_angle = angle;
								normal = true;
							} else {
								old_angle = old_angle - 10;
								normal = false;
							}
						} else if (old_angle_quad == 1 && angle_quad == 4) {
							// left 	
							if (old_angle < 2)
								old_angle = 360;
					
							if (old_angle > angle - 10 && old_angle < angle + 10) {
								old_angle = angle;
								normal = true;
						
							} else {
								old_angle = old_angle - 10;
								normal = false;
							}
						
						} else if (old_angle_quad == 4 && angle_quad == 1) {
							// right
							if (old_angle > 358)
								old_angle = 0;
					
							if (old_angle > angle - 10 && old_angle < angle + 10) {
								old_angle = angle;
								normal = true;
							} else {
								old_angle = old_angle + 10;
								normal = false;
							}
						}
						
				}
				 			
					Log.d("check1","old"+old_angle_quad+" new "+angle_quad);
					// The pivot is the boat position; the rotated copy is later centred on x, y by
					// its own width and height.
					if(cal_new_angle)	
						mat.postRotate((float)old_angle, mX, mY);
					else
						mat.postRotate((float)angle, mX, mY);
				
					Log.d("check1","OldAngle "+old_angle+" new an"+angle);
		
		
		
				// Draws four wake images, the newest sample (index 3) with watere1 and the oldest
				// (index 0) with watere4. All use the boat's current rotation.
				if(!flgParked&& !this.isTouched() && water_points.size()>=4 && !flag_anhor )
				
				{			
					Bitmap mWaterB4 = Bitmap.createBitmap(Map2DragMain.watere1,0, 0,Map2DragMain.watere1.getWidth(), Map2DragMain.watere1.getHeight(), mat, true);  	
				    canvas.drawBitmap(mWaterB4, (water_points.get(3).waterX -mWaterB4.getWidth()/2),(water_points.get(3).waterY -mWaterB4.getHeight()/2), bitmapPaint); 	
				    
					mWaterB4 = Bitmap.createBitmap(Map2DragMain.watere2,0, 0,Map2DragMain.watere2.getWidth(), Map2DragMain.watere2.getHeight(), mat, true);  	
				    canvas.drawBitmap(mWaterB4, (water_points.get(2).waterX -mWaterB4.getWidth()/2),(water_points.get(2).waterY -mWaterB4.getHeight()/2), bitmapPaint); 	
				    
					mWaterB4 = Bitmap.createBitmap(Map2DragMain.watere3,0, 0,Map2DragMain.watere3.getWidth(), Map2DragMain.watere3.getHeight(), mat, true);  	
				    canvas.drawBitmap(mWaterB4, (water_points.get(1).waterX -mWaterB4.getWidth()/2),(water_points.get(1).waterY -mWaterB4.getHeight()/2), bitmapPaint); 	
												    
					mWaterB4 = Bitmap.createBitmap(Map2DragMain.watere4,0, 0,Map2DragMain.watere4.getWidth(), Map2DragMain.watere4.getHeight(), mat, true);  	
				    canvas.drawBitmap(mWaterB4, (water_points.get(0).waterX -mWaterB4.getWidth()/2),(water_points.get(0).waterY -mWaterB4.getHeight()/2), bitmapPaint); 	
				    								    
				}   			 
		
					// Each frame builds a new rotated copy of the boat bitmap and centres it on x,
					// y.
					Bitmap mBitmap1 = Bitmap.createBitmap(bitmap,0, 0,bitmap.getWidth(), bitmap.getHeight(), mat, true);  	
					canvas.drawBitmap(mBitmap1, (x - mBitmap1.getWidth()/2),(y - mBitmap1.getHeight()/2), bitmapPaint);     			
								 
		
		
		}	    		 			
				else
				{	
				 // Parking mode: the boat is drawn upright except on map 2, where a fixed angle
				 // per boat type is chosen. The sign depends on which harbour flag is still false.
				 mat  = new Matrix();    	    		    	 						
				 	    								  
					if(Map2DragMain.map==2){
						if(BoatType==YELLOW_BOAT){	
									if(!flgHarbor2)
										mat.setRotate(-70);
									else if(!flgHarbor1)
										mat.setRotate(70);					   				    			    		    		
						}
						else if(BoatType==GREEN_BOAT){	
							if(!flgHarbor2)
								mat.setRotate(-90);
							else if(!flgHarbor1)
								mat.setRotate(90);					   				    			    		    		
						}
						else if(BoatType==BLUE_BOAT){	
							if(!flgHarbor2)
								mat.setRotate(-115);
							else if(!flgHarbor1)
								mat.setRotate(100);					   				    			    		    		
						}
					}
					
					
					// With an identity matrix the copy has the same size as bitmap, so centring
					// matches the moving case.
					Bitmap mBitmap = Bitmap.createBitmap(bitmap,0, 0,bitmap.getWidth(), bitmap.getHeight(), mat, true);  			 
					canvas.drawBitmap(mBitmap, (x - mBitmap.getWidth()/2),(y - mBitmap.getHeight()/2), bitmapPaint);
				    
				 }    	 
	    		}
	    		catch(Exception e)
	    		{}
	   }
	/**
	 * Advances the boat by one step. The screen size passed in is used for redirect targets, while
	 * restricted bounds come from the fields set at construction.
	 */
	public void update( int screen_width, int screen_height ){
		
		// Small boats move at the shared gamespeed; big boats use 1.5 while their shown heading
		// matches the target and 0.7 while still turning.
		if(big_or_small==0){
		unload_counter_limit=100;	
		boatspeed=gamespeed;
		}
		else{
		unload_counter_limit=200;
				if(normal){
				boatspeed=1.5;
				}
				else{
					boatspeed=.7;
				}
				
		}

		if(!flgcrash){
			Log.d("ResCheck"," "+ResY1+" "+ResX1+" "+ResX2);
			// If the boat's bottom edge is above ResY1 and its left edge lies between ResX1 and
			// ResX2, the route is dropped. The boat is sent to a random x at mid-height.
			if(y+bitmap.getHeight()/2<=ResY1 && x-bitmap.getWidth()/2>=ResX1 && x-bitmap.getWidth()/2<=ResX2){
				if(this.mPath != null)
					this.mPath.reset();
				if(this.routes != null)
					this.routes.clear();
				Xf=rand2.nextInt(screen_width);			
				Log.d("Check"," Down");
				this.Yf = screen_height/2;	 
				this.flgdelta = true;	
				direction_changed_by_boundaries = true;
				null_me = true;			
				}	
			
		// Once the last route point is being approached or passed, the treasure flag is cleared.
		if ( x_index >= this.routes.size()-1)
			this.can_catch_treasure = false ;
		
		
		if (!this.flgParkingMode){


			// Rebuilds the drawn path each step from the current position through the remaining
			// points, starting at n, so consumed points disappear from the line.
			if(!routes.isEmpty() && this.shuold_i_update){
				this.mPath.reset();
				this.mPath.moveTo(mX,mY);					
				float linex = mX, liney = mY;		
				for(int i = n; i < this.routes.size() ; i++){						
					try{
						RouteNates points = this.routes.get(i);    
						current_lineX=points.posX;
						current_lineY=points.posY;
						// Using the previous point as control and the midpoint as end gives a
						// smooth curve. For example, from (0,0) to point (10,20) the curve ends at
						// (5,10).
						mPath.quadTo(linex,liney,(current_lineX+linex)/2,(current_lineY+liney)/2); 			 	
						linex=current_lineX;
						liney=current_lineY;
					}	
					catch(IndexOutOfBoundsException e)
					{}  
				}}
			if(this.shuold_i_update){

				// Small boats take a wake sample every 7th call (the counter must exceed 5) and
				// big boats every 10th. Once four samples exist, the oldest is dropped before each
				// new one.
				if(big_or_small==0){

					if(water_points.size()<4){
						if(counter_water>5){
							water_points.add(new RouteNates(mX,mY));
							counter_water=0;
						}
						else 
							counter_water++;
					}
					else if(water_points.size()==4){
						if(counter_water>5){
							water_points.remove(0);
							water_points.add(new RouteNates(mX,mY));
							counter_water=0;
						}
						else
							counter_water++;
					}
				}else{
					if(water_points.size()<4){
						if(counter_water>8){
							water_points.add(new RouteNates(mX,mY));
							counter_water=0;
						}
						else 
							counter_water++;
					}
					else if(water_points.size()==4){
						if(counter_water>8){
							water_points.remove(0);
							water_points.add(new RouteNates(mX,mY));
							counter_water=0;
						}
						else
							counter_water++;
					}
				}

				this.flag_anhor=false;
				// Target reached (within one step), so head for the next route point
				if((!(mX<Xf-(boatspeed+0.5)) && !(mX>Xf+(boatspeed+0.5)) && !flgParkingMode && !(mY<Yf-(boatspeed+0.5)) && !(mY>Yf+(boatspeed+0.5)) ) || this.temp_angle)
				{						
					// A reached target pulls the next route point. n starts advancing only from
					// the second point, so the path still starts from the boat toward the first
					// pending point.
					if( x_index <this.routes.size())
					{

						RouteNates epoint = this.routes.get(x_index); 
						Xf = epoint.posX;
						Yf = epoint.posY;		

						this.flgdelta=true;  					
						if(this.x_index>0)
							n++;
						x_index++;

						this.temp_angle=false;
					}else
					{			    						 
						// Route exhausted: the path and points are cleared and the boat is
						// released. It keeps its last heading because deltaX and deltaY are not
						// reset.
						this.mPath.reset();
						routes.clear();										 
						this.flgNotMOVE_ON_LINE=true;
						this.setTouched(false);
						n=0;
					}
				}			
				if ( this.flgdelta )
				{
					// Keeping the previous heading in old_angle lets draw() turn toward the new
					// one gradually.
					old_angle=angle;
					this.cal_new_angle=true;
					new_angle = old_angle;
					deltaX = Xf - mX;
					deltaY = Yf - mY;
					degree = Math.atan2(deltaY,deltaX);		 
					// Radians to degrees using 3.14. For example, deltaX 4 and deltaY 3 give atan2
					// 0.6435, i.e. about 36.9 degrees.
					angle= degree*180/3.14;
					if(angle<0){
						angle+=360;
					}	
					this.flgdelta=false;            	       
				}	

				// When deltaX is exactly 0 the second branch takes a target straight above or
				// below the boat; only a boat already on its target stays still.
				if ( deltaX >0 )
				{
					float YI;
					if( deltaY >0 )
					{
						// Both sign cases add sin(degree)*boatspeed to mY: here directly, below by
						// subtracting its negation. With degree 0.6435 and speed 2.5, mY grows by
						// 1.5 and mX by 2.0.
						float dy = (float) Math.sin(degree);
						dy=(float)(dy*boatspeed);
						YI = mY;
						mY+=dy;
						setY(mY);
						this.flag_anhor=false;
					}
					else
					{	
						float dy = (float) (Math.sin(degree)*-1);
						dy=(float)(dy*boatspeed);		
						YI = mY;
						mY-=dy;
						setY(mY);
						this.flag_anhor=false;
					}
					float dx = (float) (Math.cos(degree));
					dx=(float)(dx*boatspeed);
					float XI = mX;
					mX+=dx;
					setX(mX);
					this.flag_anhor=false;

					// The heading is recomputed from the step just taken, so angle follows the
					// actual motion until the next target.
					degree = Math.atan2(mY-YI,mX-XI);			
					angle= degree*180/3.14;
					if(angle<0){
						angle+=360;
					}	
				}
				else if(deltaX < 0 || deltaY != 0)
				{
					float YI;
					if( deltaY > 0 )
					{															
						float dy = (float) (Math.sin(degree));
						dy=(float)(dy*boatspeed);
						YI = mY;
						mY+=dy;
						this.flag_anhor=false;
						setY(mY);
					}
					else
					{
						float dy = (float) (Math.sin(degree)*-1);
						dy=(float)(dy*boatspeed);
						YI = mY;
						mY-=dy;
						this.flag_anhor=false;
						setY(mY);
					}

					float dx = (float) (Math.cos(degree));
					dx=(float)(dx*boatspeed);	
					float XI = mX;
					// Subtracting -dx adds dx, so this branch moves along cos(degree) exactly like
					// the one above.
					mX-=-1*dx;
					this.flag_anhor=false;
					setX(mX);
					degree = Math.atan2(mY-YI,mX-XI);			
					angle= degree*180/3.14;
					if(angle<0){
						angle+=360;
					}	
				}

			}

			// Edge and shore rules apply only on maps 1 and 2, for boats on the surface that are
			// not heading to parking. Each rule drops or keeps the route and sets a new target.
			if(flgOnSurface){
				if(!this.flgGoforParking){
					if(Map2DragMain.map==1 || Map2DragMain.map==2){
						
						// Near the top-left corner (x between 0 and 100, y below 200) the boat is
						// sent toward the bottom middle.
						if(x>0 && x<100 ){
							if(y<200){
								if(this.mPath != null)
									this.mPath.reset();
								if(this.routes != null)
									this.routes.clear();
								Xf = screen_width/2;
								Yf = screen_height-100;
								this.flgdelta = true;	
								direction_changed_by_boundaries = true;
								null_me = true;			
							}
						}
					
						// Leaving 25 pixels past either side edge while flgParking1 is set
						// redirects the boat back across. The route is kept here, unlike the other
						// rules.
						if(flgParking1){ 
							if(x+bitmap.getWidth()/2>=screen_width+25){
								Xf = 0;
								Yf = rand.nextInt(320);	
								this.flgdelta = true;	
								direction_changed_by_boundaries = true;
								null_me = true;
							}
							else if(x-bitmap.getWidth()/2<=0-25){
								Xf = 320;
								Yf=rand2.nextInt(screen_height);
								this.flgdelta = true;	
								direction_changed_by_boundaries = true;
								null_me = true;
							}					
						}

						// Past the bottom edge by 25 pixels, the target becomes a random x near
						// the top (y 10). If the boat is above RestrictedAreaUpY instead, it is
						// sent to the bottom.
						if (y+bitmap.getHeight()/2>=screen_height+25  ){
							if(this.mPath != null)
								this.mPath.reset();
							if(this.routes != null)
								this.routes.clear();
							direction_changed_by_boundaries = true;
							null_me = true;	
						Xf=rand2.nextInt(screen_width);			
						this.Yf = 10;
						this.flgdelta = true;	
						}
						
						else if(y+bitmap.getHeight()/2<=RestrictedAreaUpY ){
							Log.d("Yes","UP");
										if(this.mPath != null)
											this.mPath.reset();
										if(this.routes != null)
											this.routes.clear();
						Xf=rand2.nextInt(screen_width);			
										this.Yf = screen_height;
										this.flgdelta = true;	
										direction_changed_by_boundaries = true;
										null_me = true;			
										}
						else if(y-bitmap.getHeight()/2 >RestrictedAreaDownY 
								&& x-bitmap.getWidth()/2>RestrictedAreaDownX1 && x-bitmap.getWidth()/2<RestrictedAreaDownX2 ){
							// Left edge inside the lower strip and top edge below
							// RestrictedAreaDownY: the boat is turned toward the top at a random
							// x.
							Log.d("Yes","Down");
										if(this.mPath != null)
											this.mPath.reset();
										if(this.routes != null)
											this.routes.clear();
										Xf=rand2.nextInt(screen_width);			
										    this.Yf = 0;
										this.flgdelta = true;	
										direction_changed_by_boundaries = true;
										null_me = true;			
										}
						else{
							// The four upper zones are tested in turn; only their Y2 bound and X
							// range are compared. A hit sends the boat to a random x below 500 at
							// y 320.
							if(y-bitmap.getHeight()/2<=RestrictedAreaUp1Y2 && x-bitmap.getWidth()/2>=RestrictedAreaUp1X1
							&& x-bitmap.getWidth()/2<=RestrictedAreaUp1X2){
							Log.d("Yes","1");
										if(this.mPath != null)
											this.mPath.reset();
										if(this.routes != null)
											this.routes.clear();
										Xf=rand.nextInt(500);	
										this.Yf = 320;
										this.flgdelta = true;	
										direction_changed_by_boundaries = true;
										null_me = true;			
										}
							
							else{
									if(y-bitmap.getHeight()/2<=RestrictedAreaUp2Y2 && x-bitmap.getWidth()/2>=RestrictedAreaUp2X1
									&& x-bitmap.getWidth()/2<=RestrictedAreaUp2X2){
									Log.d("Yes","2");
												if(this.mPath != null)
													this.mPath.reset();
												if(this.routes != null)
													this.routes.clear();
												Xf=rand.nextInt(500);	
												this.Yf = 320;
												this.flgdelta = true;	
												direction_changed_by_boundaries = true;
												null_me = true;			
												}
									else{
										if(y-bitmap.getHeight()/2<=RestrictedAreaUp3Y2 && x-bitmap.getWidth()/2>=RestrictedAreaUp3X1
										&& x-bitmap.getWidth()/2<=RestrictedAreaUp3X2){
										
										Log.d("Yes","3");
													if(this.mPath != null)
														this.mPath.reset();
													if(this.routes != null)
														this.routes.clear();
													Xf=rand.nextInt(500);	
													this.Yf = 320;
													direction_changed_by_boundaries = true;
													null_me = true;	
													this.flgdelta = true;	
													}
										
										else{
											if(y-bitmap.getHeight()/2<=RestrictedAreaUp4Y2 && x-bitmap.getWidth()/2>=RestrictedAreaUp4X1
											&& x-bitmap.getWidth()/2<=RestrictedAreaUp4X2){

										
											Log.d("Yes","4");
														if(this.mPath != null)
															this.mPath.reset();
														if(this.routes != null)
															this.routes.clear();
														Xf=rand.nextInt(500);	
														this.Yf = 320;
														this.flgdelta = true;	
														direction_changed_by_boundaries = true;
														null_me = true;			
														}
									}
										
									}
									
									
								}
							
							}
						
						}		
							
					}
				}

			}
			// While parked, the wake is cleared each step and, for big boats, unloadedCounter
			// picks the frame. Steps 61 to 119 show the first loading image and 121 to 169 the
			// second. From 170 on the empty parked image is shown, and steps 0 to 60 and exactly
			// 120 change nothing.
			if(flgParkingMode){
				unloadedCounter++;
				water_points.clear();
				if(big_or_small==1){
				
				
					if(unloadedCounter > 60 && unloadedCounter < 120 ){	
					if(BoatType==YELLOW_BOAT){			
							this.setBitmap(Map2DragMain.yellow_load1);
					}	 		
					else if(BoatType==BLUE_BOAT){			
						this.setBitmap(Map2DragMain.blue_load1);
				 	}
					else{ 	
						this.setBitmap(Map2DragMain.green_load1);
					}
					}	
					else if(unloadedCounter > 120 && unloadedCounter < 170 ){				
						if(BoatType==YELLOW_BOAT){			
							this.setBitmap(Map2DragMain.yellow_load2);
						}	 		
						else if(BoatType==BLUE_BOAT){			
							this.setBitmap(Map2DragMain.blue_load2);
					 	}
						else{	
							this.setBitmap(Map2DragMain.green_load2);
						}										
				 	}	
					else if( unloadedCounter >= 170){
							this.setBitmap(parked_empty);
							}									
			}
			
				
			
			}
		
		}
	}

	 /**
	  * Blinks an arrival marker at (Arrivalx, Arrivaly) in the boat's colour. Offsets always use
	  * the yellow small or large bitmap's size, and types other than the three constants draw
	  * nothing.
	  */
	 public void draw_Notification(Canvas cnv,Bitmap arrivalsmall, Bitmap arrivallarge,Bitmap arrivalsmallb, Bitmap arrivalsmallg,Bitmap arrivallargeb,Bitmap arrivallargeg) {       
		 
			if (BoatType == BLUE_BOAT) {
				// i values 0 to 15 draw the small icon and 16 to 30 the large one. At 31 nothing
				// is drawn and i returns to 0, giving a 32-call cycle.
				if (i >= 0 && i <= 15) {
					cnv.drawBitmap(arrivalsmallb, Arrivalx
							- arrivalsmall.getWidth() / 2, Arrivaly
							- arrivalsmall.getHeight() / 2, null);
					i += 1;
				} else if (i >= 15 && i <= 30) {
					cnv.drawBitmap(arrivallargeb, Arrivalx
							- arrivallarge.getWidth() / 2, Arrivaly
							- arrivallarge.getHeight() / 2, null);

					i += 1;
				} else {
					i = 0;
				}
			} else if (BoatType == YELLOW_BOAT) {
				if (i >= 0 && i <= 15) {
					cnv.drawBitmap(arrivalsmall, Arrivalx
							- arrivalsmall.getWidth() / 2, Arrivaly
							- arrivalsmall.getHeight() / 2, null);
					i += 1;
				} else if (i >= 15 && i <= 30) {
					cnv.drawBitmap(arrivallarge, Arrivalx
							- arrivallarge.getWidth() / 2, Arrivaly
							- arrivallarge.getHeight() / 2, null);

					i += 1;
				} else {
					i = 0;
				}
			} else if (BoatType == GREEN_BOAT) {
				if (i >= 0 && i <= 15) {
					cnv.drawBitmap(arrivalsmallg, Arrivalx
							- arrivalsmall.getWidth() / 2, Arrivaly
							- arrivalsmall.getHeight() / 2, null);
					i += 1;
				} else if (i >= 15 && i <= 30) {
					cnv.drawBitmap(arrivallargeg, Arrivalx
							- arrivallarge.getWidth() / 2, Arrivaly
							- arrivallarge.getHeight() / 2, null);

					i += 1;
				} else {
					i = 0;
				}
			}
	        
	    }
    
          
    
    
 /**
  * Hit test against the unrotated bitmap bounds around x, y widened by 10 pixels. For example, a
  * 40x20 boat at (100, 50) accepts x 70..130 and y 30..70.
  */
 public void handleActionDown(int eventX, int eventY) {
                if (eventX >= (x - bitmap.getWidth() / 2) - 10.0f
						&& (eventX <= (x + bitmap.getWidth() / 2) + 10.0f)) {
					if (eventY >= (y - bitmap.getHeight() / 2) - 10.0f
							&& (eventY <= (y + bitmap.getHeight() / 2) + 10.0f)) {

                	// The touch lands on the boat (with a 10px margin).
                    setTouched(true);
                    
                } else {
                    setTouched(false);
                    
                }
            } else {
            	setTouched(false);
            	
            }
            
        }
 }
