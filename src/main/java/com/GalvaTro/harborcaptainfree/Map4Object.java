/*
 * Models one boat on the fourth harbour map: it keeps a position, a target point, a heading and a
 * list of route points, moves a step each frame and draws itself rotated, with a dashed route line
 * and a four-part wake. update advances mX/mY by boatspeed toward Xf/Yf and takes the next route
 * point once the boat is within boatspeed+0.5 of the target. When flgdelta is set, update
 * recomputes the heading, and on map 4 it retargets the boat when it leaves the screen or enters
 * one of ten rectangular land regions. draw reads the heading that the last update left and eases
 * old_angle toward it before rotating the sprite. In parking mode update runs the unloading bitmap
 * sequence and draw uses a fixed rotation per boat type.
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

public class Map4Object {
	public static float interpolation;
	/**
	 * Shared by every instance: each update copies it into boatspeed for small boats (big_or_small
	 * == 0), so changing it changes the speed of all of them on their next frame.
	 */
	public static double gamespeed = 2.5;
	private Bitmap bitmap;
	private float x;
	private float y;
	/**
	 * mX/mY is the working position that update moves and mirrors into x/y through setX/setY;
	 * Xf/Yf is the point currently sailed toward.
	 */
	public float mX, mY, Xf, Yf;
	/**
	 * Toggled by setAnchor, but every moving update clears it, so a toggle only lasts until the
	 * next update call that moves the boat.
	 */
	boolean flag_anhor = false;
	/**
	 * Gates both the route-line rebuild and all movement in update; while false the boat stays
	 * still and its path is not redrawn from its new position.
	 */
	boolean shuold_i_update = true;
	/**
	 * Once any boundary or land redirection sets it, draw stops drawing the dashed route line;
	 * nothing in this class clears it again.
	 */
	boolean null_me = false ;
	boolean should_i_add_auto_points = true;
	/**
	 * Written by draw for big boats: true once the displayed heading has caught up with the real
	 * one, false while still turning; update then picks 1.5 or 0.7 as speed, so big boats slow
	 * down in turns.
	 */
	boolean normal = true;
	
	/**
	 * Frames since the last wake sample; with the test counter_water > 5 a new sample is taken on
	 * every seventh update call (0..5 count up, 6 triggers and resets).
	 */
	int counter_water = 0;
	int unload_counter_limit = 100;
	/**
	 * 0 selects small-boat behaviour (gamespeed, 30-degree turn steps, 20-degree snap); any other
	 * value selects big-boat behaviour, and the loading animation in update only runs when it is
	 * exactly 1.
	 */
	int big_or_small;
	
	/**
	 * Quadrants 1 to 4 of old_angle and angle, recomputed by draw each frame; old_angle_quad
	 * starts at 0 so the first frame never counts as "same quadrant".
	 */
	int old_angle_quad = 0;
	int angle_quad = 2;
	/**
	 * Set by update on the first heading recompute; from then on draw rotates by the eased
	 * old_angle instead of the raw angle.
	 */
	boolean cal_new_angle;
	
	
	boolean dont_add_points = false;
	/**
	 * Frame count for the sinking animation in draw; it stops at 21, leaving the second sinking
	 * bitmap in place.
	 */
	int crash_counter;
	
	boolean should_i_update = true;
	
	/**
	 * Cleared by update whenever x_index has reached the last route index, which includes an empty
	 * route.
	 */
	boolean can_catch_treasure = false;
	
	int crashcounter;
	private boolean touched;
	
	public float upX, upY;
	public float referenceMoveX, referenceMoveY;
	public double deltaX, deltaY;
	private double degree;

	public int points_index;
	boolean no_stop_image = true;
	/**
	 * Bitmaps passed in by the constructor; parked_empty replaces the sprite once unloading
	 * finishes in update.
	 */
	Bitmap parked_full = null;
	Bitmap parked_empty = null;
	public Map4Object warningObject;
	
	
	/**
	 * When true, update takes the next route point on its next call even if the current target is
	 * not reached; it is cleared after one point is taken.
	 */
	boolean temp_angle = false;
	Matrix mat = null;
	private Speed speed;
	/**
	 * Up to four past boat positions, oldest at index 0; draw puts watere4 at the oldest and
	 * watere1 at the newest sample.
	 */
	ArrayList<RouteNates> water_points ;
	int water_counter = 0;
	/**
	 * flgParked blocks anchor toggling and hides the wake; flgHarbor1/flgHarbor2 decide whether
	 * the parked rotation is applied; flgDrawLine enables the route-line colour and width settings
	 * in draw.
	 */
	public boolean flgParked,flgHarbor1,flgHarbor2,flgDrawLine;
	
	/**
	 * Copied from Options when the object is built; the land rectangles below are computed once
	 * from these values, so they do not follow later screen size changes.
	 */
	public int screen_width = Options.screen_width;
	public int screen_height = Options.screen_height;
	
	// Land regions on map 4, as fractions of the screen size
	int Res1X1 = (int) (0.3911 *(double)screen_width);
	int Res1X2 = (int) (0.6428 *(double)screen_width);
	int Res1Y1 = (int) (0.5977 *(double)screen_height);
	int Res1Y2 = (int) (0.7111 *(double)screen_height);
	
	int Res2X1 = (int) (0.3711 *(double)screen_width);
	int Res2X2 = (int) (0.4192 *(double)screen_width);
	int Res2Y1 = (int) (0.2377 *(double)screen_height);
	int Res2Y2 = (int) (0.32439999999999997 *(double)screen_height);
	
	int Res3X1 = (int) (0.5761 *(double)screen_width);
	int Res3X2 = (int) (0.6440 *(double)screen_width);
	int Res3Y1 = (int) (0.2288 *(double)screen_height);
	int Res3Y2 = (int) (0.3311 *(double)screen_height);
	
	int Res4X1 = (int) (0.4227 *(double)screen_width);
	int Res4X2 = (int) (0.5854 *(double)screen_width);
	int Res4Y1 = (int) (0.32659999999999995 *(double)screen_height);
	int Res4Y2 = (int) (0.5954999999999999 *(double)screen_height);
	
	int Res5X1 = (int) (0.39270000000000005 *(double)screen_width);
	int Res5X2 = (int) (0.46270000000000006 *(double)screen_width);
	int Res5Y1 = (int) (0.3166 *(double)screen_height);
	int Res5Y2 = (int) (0.6333 *(double)screen_height);
	
	int Res6X1 = (int) (0.4285 *(double)screen_width);
	int Res6X2 = (int) (0.5819 *(double)screen_width);
	int Res6Y1 = (int) (0.2811 *(double)screen_height);
	int Res6Y2 = (int) (0.3600 *(double)screen_height);
	
	int Res7X1 = (int) (0.0 *(double)screen_width);
	int Res7X2 = (int) (0.1229 *(double)screen_width);
	int Res7Y1 = (int) (0.0644 *(double)screen_height);
	int Res7Y2 = (int) (0.2377 *(double)screen_height);
	
	int Res8X1 = (int) (0.12990000000000002 *(double)screen_width);
	int Res8X2 = (int) (0.2611 *(double)screen_width);
	int Res8Y1 = (int) (0.0 *(double)screen_height);
	int Res8Y2 = (int) (0.057699999999999994 *(double)screen_height);
	
	int Res9X1 = (int) (0.8020999999999999 *(double)screen_width);
	int Res9X2 = (int) (0.9086 *(double)screen_width);
	int Res9Y1 = (int) (0.8200 *(double)screen_height);
	int Res9Y2 = (int) (0.9933 *(double)screen_height);
	
	int Res10X1 = (int) (0.9086 *(double)screen_width);
	int Res10X2 = (int) (0.9976 *(double)screen_width);
	int Res10Y1 = (int) (0.7465999999999999 *(double)screen_height);
	int Res10Y2 = (int) (0.8200 *(double)screen_height);
	
	public String name;

	

	/**
	 * Boat type codes compared against BoatType; a value other than these three gets the green
	 * loading bitmaps, no parked rotation and no arrival marker.
	 */
	public static final int YELLOW_BOAT = 1;
	public static final int GREEN_BOAT = 4;
	public static final int BLUE_BOAT = 7;

	public int BoatType;

	/**
	 * Distance in pixels moved per update call; update overwrites it every frame, so the
	 * constructor's 1.5 only holds until the first update.
	 */
	public double boatspeed;
	public boolean flgParkingMode;
	public boolean flgGoforParking;
	public boolean flgdraged;
	public boolean flgdelta;
	public boolean flgNotParking;
	public boolean flgOnSurface;
	public boolean flgNotMOVE_ON_LINE;
	public boolean flgWarning;
	public boolean flgcrash;
	public boolean flgYrun = false, flgTouchEnable = true;

	
	public int scale_counter;
	/**
	 * Index of the next route point to become the target; it is advanced each time a target is
	 * reached.
	 */
	public int x_index;
	/**
	 * First route index included in the drawn route line; it trails x_index by one, so the line
	 * always starts at the point currently being sailed to.
	 */
	public int n = 0;
	/**
	 * Blink frame counter for draw_Notification, cycling from 0 to 31.
	 */
	private float i = 0;
	/**
	 * Heading in degrees, kept in [0, 360) by update; draw classifies it into quadrants and eases
	 * old_angle toward it.
	 */
	public double angle = 0;
	public double new_angle = 0;
	/**
	 * Heading actually drawn once cal_new_angle is set; update resets it to the previous heading
	 * whenever a new heading is computed, so turns start from the old direction.
	 */
	public double old_angle = 0;
	public String msg = " ";
	public int msgcounter = 0;
	public double prevangle = 0;


	public boolean flgpathmsg = false;
	public boolean flglandmsg = false;
	public boolean flgmissedmsg = false;

	/**
	 * Enables the left and right screen-edge checks in update; the top and bottom checks run
	 * regardless.
	 */
	public boolean flgParking1 = true;


	/**
	 * Route points in sailing order; update consumes them through x_index and clears the list when
	 * the route ends or the boat is redirected.
	 */
	public ArrayList<RouteNates> routes;
	Path mPath;
	Paint mPaint;
	DashPathEffect dashPath;
	public Paint bitmapPaint;
	public Paint tPaint;
	/**
	 * Fields rather than locals, so the last point drawn into the route line stays readable after
	 * update returns.
	 */
	private int current_lineX = 0, current_lineY = 0;


	/**
	 * Two generators used only for random redirection targets after an edge hit.
	 */
	Random rand, rand2;
	/**
	 * Centre of the arrival marker drawn by draw_Notification.
	 */
	int Arrivalx = 0, Arrivaly = 0;


	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap parmBitmap) {
		this.bitmap = parmBitmap;
	}

	public float getX() {
		return x;
	}

	public void setX(float xx) {
		this.x = xx;
	}

	public float getY() {
		return y;
	}

	public void setY(float yy) {
		this.y = yy;
	}

	public double getAngle() {
		return this.angle;
	}

	public void setAngle(double ang) {
		this.angle = ang;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touching) {
		this.touched = touching;
	}

	/**
	 * Has no effect while parked; otherwise it flips the anchor flag, which the next moving update
	 * clears again.
	 */
	public void setAnchor() {
		if (!flgParked) {
			if (flag_anhor) {
				flag_anhor = false;
			} else {
				flag_anhor = true;
			}
		}

	}

	public Speed getSpeed() {
		return speed;
	}

	public void setSpeed(Speed speed) {
		this.speed = speed;
	}

	/**
	 * Starts the boat at the dock with both position pairs equal and Xfinal/Yfinal as the first
	 * target; flgdelta is true, so the first update computes a heading toward that target before
	 * moving.
	 */
	public Map4Object(Bitmap bitmap, Bitmap effect1, Bitmap effect2,
			float dockXcord, float dockYcord, float Xfinal, float Yfinal,
			int boatType, Bitmap parked_img, Bitmap parked_empty_img) {

		this.bitmap = bitmap;
		speed = new Speed();
		water_points = new ArrayList<RouteNates>();
		x = dockXcord;
		y = dockYcord;
		mX = dockXcord;
		mY = dockYcord;

		Xf = Xfinal;
		Yf = Yfinal;
		parked_full = parked_img;
		parked_empty = parked_empty_img;
		boatspeed = 1.5;

		BoatType = boatType;
		x_index = 0;
		i = 0;
		scale_counter = 0;
		flgParkingMode = false;
		flgGoforParking = false;
		flgdraged = true;
		flgdelta = true;
		flgNotParking = true;
		flgOnSurface = false;
		flgNotMOVE_ON_LINE = true;
		flgWarning = false;
		flgcrash = false;
		mat = new Matrix();

		mPath = new Path();
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setColor(Color.LTGRAY);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeCap(Paint.Cap.BUTT);
		mPaint.setStrokeJoin(Paint.Join.MITER);

		// Dash pattern of 20 pixels drawn and 5 skipped, phase 1, used for the route line.
		dashPath = new DashPathEffect(new float[] { 20, 5 }, 1);
		mPaint.setPathEffect(dashPath);
		bitmapPaint = new Paint();

		tPaint = new Paint();
		tPaint.setColor(Color.RED);
		tPaint.setFakeBoldText(true);
		tPaint.setAntiAlias(true);
		tPaint.setTextSize(15);

		routes = new ArrayList<RouteNates>();
		rand = new Random();
		rand2 = new Random();
		msg = " ";
		
		
	}

	/**
	 * Every step runs inside a catch-all, so any exception, such as a null bitmap or a wake index
	 * error, ends this frame's drawing silently. It relies on update having set angle, old_angle
	 * and cal_new_angle.
	 */
	public void draw(Canvas canvas) {
		try {
			// Frames 0 to 9 show sinking_boat1 and frames 10 to 20 show sinking_boat2; after that
			// the counter stays at 21 and the second bitmap remains.
			if (flgcrash) {
				if (crash_counter < 10) {
					this.setBitmap(Map4DragMain.sinking_boat1);
					crash_counter++;
				} else if (crash_counter >= 10 && crash_counter <= 20) {
					this.setBitmap(Map4DragMain.sinking_boat2);
					crash_counter++;
				}
			}
			if (!flgParkingMode) {



				mat = new Matrix();
				// Stroke width 0 is a one-pixel hairline in light grey; a boat heading for parking
				// gets a 3-pixel white line instead. Without flgDrawLine the previous paint
				// settings are reused.
				if (flgDrawLine) {
					mPaint.setStrokeWidth(0);
					mPaint.setColor(Color.LTGRAY);
					if (flgGoforParking) {
						mPaint.setStrokeWidth(3);
						mPaint.setColor(Color.WHITE);
					}
				}
				if (!null_me)
					canvas.drawPath(mPath, mPaint);


				

				
				
				// update already keeps angle non-negative, so this matters only when angle was set
				// negative from outside through setAngle.
				if (angle < 0) {
					angle = 360 + angle;
				}
				
				
				
					
				
				
				
				// The bands use whole-degree edges, so a value strictly between 90 and 91, 180 and
				// 181 or 270 and 271 matches no band and keeps the previous frame's quadrant.
				if(old_angle >=0 && old_angle <= 90){
					old_angle_quad=1;
					Log.d("Quad", " 1");
				}
				else if(old_angle >=91 && old_angle <= 180){
					old_angle_quad=2;
					Log.d("Quad", " 2");
				}
				else if(old_angle >=181 && old_angle <= 270){
					old_angle_quad=3;
					Log.d("Quad", " 3");
				}
				else if(old_angle >=271 && old_angle <= 360){
					old_angle_quad=4;
					Log.d("Quad", " 4");
				}
				
				if(angle >=0 && angle <= 90){
					angle_quad=1;
					Log.d("Quad", " new 1");
				}
				else if(angle >=91 && angle <= 180){
					angle_quad=2;
					Log.d("Quad", " new 2");
				}
				else if(angle >=181 && angle <= 270){
					angle_quad=3;
					Log.d("Quad", " new 3");
				}
				else if(angle >=271 && angle <= 360){
					angle_quad=4;
					Log.d("Quad", " new 4");
				}
				// Small boats: within 20 degrees the displayed heading snaps to the real one,
				// otherwise it moves 30 degrees per frame. Example in one quadrant: old 40, angle
				// 80 gives 70, and the next frame snaps to 80.
				if(big_or_small == 0){
					if(old_angle_quad==angle_quad && old_angle_quad!=0){
						if(old_angle > angle-20 && old_angle < angle+20){
							   
							   old_angle = angle;
						   }
						 else if(angle>old_angle){
							old_angle = (old_angle+30);
						   }
						   else if(angle<old_angle){
							old_angle = (old_angle-30);
						   }
					}
					else if((old_angle_quad==1 && angle_quad==2 )
							 || (old_angle_quad==1 && angle_quad==3)
							|| (old_angle_quad==2 && angle_quad==3)									
							||  (old_angle_quad==3 && angle_quad==4)
							||  (old_angle_quad==2 && angle_quad==4)
							){
						// These quadrant pairs always turn by increasing old_angle, and the
						// opposite pairs below always decrease it, whichever way is shorter.
						if(old_angle > angle-20 && old_angle < angle+20){
							   
							   old_angle = angle;
						   }
						 else{
							old_angle = (old_angle+30);
						   }
					}
					else if((old_angle_quad==2 && angle_quad==1 )
							 || (old_angle_quad==3 && angle_quad==1)
							|| (old_angle_quad==3 && angle_quad==2)									
							||  (old_angle_quad==4 && angle_quad==3)
							||  (old_angle_quad==4 && angle_quad==2)
							){
						if(old_angle > angle-20 && old_angle < angle+20){
							   
							   old_angle = angle;
						   }
						 else{
							old_angle = (old_angle-30);
						   }
					}
					else if(old_angle_quad==1 && angle_quad==4 ){
						// Wrap from quadrant 1 down into 4: old 1 and angle 300 first becomes 360,
						// then steps to 330; the next frame both lie in quadrant 4 and 330 steps
						// to 300, which is within 20 and snaps.
						if(old_angle < 2){
							old_angle=360;
						}
						if(old_angle > angle-20 && old_angle < angle+20){
							   
							   old_angle = angle;
						   }
						 else{
							old_angle = (old_angle-30);
						   }
					}
					else if(old_angle_quad==4 && angle_quad==1 ){
						// Mirror of the case above: a value just under 360 is reset to 0 so that
						// stepping upward goes into quadrant 1.
						if(old_angle > 358){
							old_angle=0;
						}
						if(old_angle > angle-20 && old_angle < angle+20){
							   
							   old_angle = angle;
						   }
						 else{
							old_angle = (old_angle+30);
						   }
					}
				}
				else{
					
					
					
					
					// Big boats use the same quadrant rules with 10-degree steps and a 10-degree
					// snap window, and also record in normal whether the turn has finished.
					if(old_angle_quad==angle_quad && old_angle_quad!=0){
						if(old_angle > angle-10 && old_angle < angle+10){
							   
							   old_angle = angle;
							   normal = true;
						   }
						 else if(angle>old_angle){
							old_angle = (old_angle+10);
							  normal = false;
						   }
						   else if(angle<old_angle){
							old_angle = (old_angle-10);
							  normal = false;
						   }
					}
					else if((old_angle_quad==1 && angle_quad==2 )
							 || (old_angle_quad==1 && angle_quad==3)
							|| (old_angle_quad==2 && angle_quad==3)									
							||  (old_angle_quad==3 && angle_quad==4)
							||  (old_angle_quad==2 && angle_quad==4)
							){
						if(old_angle > angle-10 && old_angle < angle+10){
							   
							   old_angle = angle;
							   normal = true;
						   }
						 else{
							old_angle = (old_angle+10);
							  normal = false;
						   }
					}
					else if((old_angle_quad==2 && angle_quad==1 )
							 || (old_angle_quad==3 && angle_quad==1)
							|| (old_angle_quad==3 && angle_quad==2)									
							||  (old_angle_quad==4 && angle_quad==3)
							||  (old_angle_quad==4 && angle_quad==2)
							){
						if(old_angle > angle-10 && old_angle < angle+10){
							   
							   old_angle = angle;
							   normal = true;
						   }
						 else{
							old_angle = (old_angle-10);
							  normal = false;
						   }
					}
					else if(old_angle_quad==1 && angle_quad==4 ){
						if(old_angle < 2){
							old_angle=360;
						}
						if(old_angle > angle-10 && old_angle < angle+10){
							   
							   old_angle = angle;
							   normal = true;
						   }
						 else{
							old_angle = (old_angle-10);
							  normal = false;
						   }
					}
					else if(old_angle_quad==4 && angle_quad==1 ){
						if(old_angle > 358){
							old_angle=0;
						}
						if(old_angle > angle-10 && old_angle < angle+10){
							   
							   old_angle = angle;
							   normal = true;
						   }
						 else{
							old_angle = (old_angle+10);
							  normal = false;
						   }
					}
				}
				
				Log.d("check1","old"+old_angle_quad+" new "+angle_quad);
				// Before the first heading recompute the raw angle is used, because old_angle is
				// still at its initial 0.
				if (cal_new_angle) {
					mat.postRotate((float) old_angle, mX, mY);
				} else {
					mat.postRotate((float) angle, mX, mY);
				}
				
				Log.d("check1", "OldAngle " + old_angle + " new an" + angle);
				// The wake needs four samples, so a boat that has just started or was just parked
				// shows none for at least 28 updates. Each wake bitmap gets the boat's rotation
				// and is centred on its stored position.
				if (!flgParked && !this.isTouched() && water_points.size() >= 4) {
					Bitmap rotatedBitmap_water = Bitmap.createBitmap(
							Map4DragMain.watere1, 0, 0,
							Map4DragMain.watere1.getWidth(),
							Map4DragMain.watere1.getHeight(), mat, true);

					canvas.drawBitmap(rotatedBitmap_water, 
							water_points.get(3).waterX
									- rotatedBitmap_water.getWidth() / 2,
							water_points.get(3).waterY
									- rotatedBitmap_water.getHeight() / 2,
							bitmapPaint);
					Bitmap rotatedBitmap_water2 = Bitmap.createBitmap(
							Map4DragMain.watere2, 0, 0,
							Map4DragMain.watere2.getWidth(),
							Map4DragMain.watere2.getHeight(), mat, true);
					canvas.drawBitmap(rotatedBitmap_water2,
							water_points.get(2).waterX
									- rotatedBitmap_water2.getWidth() / 2,
							water_points.get(2).waterY
									- rotatedBitmap_water2.getHeight() / 2,
							bitmapPaint);
					Bitmap rotatedBitmap_water3 = Bitmap.createBitmap(
							Map4DragMain.watere3, 0, 0,
							Map4DragMain.watere3.getWidth(),
							Map4DragMain.watere3.getHeight(), mat, true);
					canvas.drawBitmap(rotatedBitmap_water3,
							water_points.get(1).waterX
									- rotatedBitmap_water3.getWidth() / 2,
							water_points.get(1).waterY
									- rotatedBitmap_water3.getHeight() / 2,
							bitmapPaint);

					Bitmap rotatedBitmap_water4 = Bitmap.createBitmap(
							Map4DragMain.watere4, 0, 0,
							Map4DragMain.watere4.getWidth(),
							Map4DragMain.watere4.getHeight(), mat, true);
					canvas.drawBitmap(rotatedBitmap_water4,
							water_points.get(0).waterX
									- rotatedBitmap_water4.getWidth() / 2,
							water_points.get(0).waterY
									- rotatedBitmap_water4.getHeight() / 2,
							bitmapPaint);

				}
				
				Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), mat, true);

				// Subtracting half of the rotated bitmap's size keeps the sprite centred on x/y,
				// since a rotated bitmap's bounding box is larger than the original.
				canvas.drawBitmap(rotatedBitmap, x - rotatedBitmap.getWidth()
						/ 2, y - rotatedBitmap.getHeight() / 2, bitmapPaint);


			} else {

				// Parked boats get a fixed orientation: yellow 90, green 0 and blue 180 degrees,
				// applied when either harbour flag is false. If both are true, or the map is not
				// 4, the sprite is drawn unrotated.
				mat = new Matrix();
				if ((Map4DragMain.map == 4)) {
					if (BoatType == YELLOW_BOAT) {
						if (!flgHarbor2) {
							mat.setRotate(90);
						} else if (!flgHarbor1) {
							mat.setRotate(90);
						}
					} else if (BoatType == GREEN_BOAT) {
						if (!flgHarbor2) {
							mat.setRotate(0);
						} else if (!flgHarbor1) {
							mat.setRotate(0);
						}
					} else if (BoatType == BLUE_BOAT) {
						if (!flgHarbor2) {
							mat.setRotate(180);
						} else if (!flgHarbor1) {
							mat.setRotate(180);
						}
					}
				}
				Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), mat, true);

				canvas.drawBitmap(rotatedBitmap, x - rotatedBitmap.getWidth()
						/ 2, y - rotatedBitmap.getHeight() / 2, bitmapPaint);
				
			}
		} catch (Exception e) {

		}

	}

	 /**
	  * Draws a pulsing arrival marker in the boat's colour at Arrivalx/Arrivaly. Centring always
	  * uses the yellow bitmaps' sizes, so the other colours line up only if their bitmaps have the
	  * same size.
	  */
	 public void draw_Notification(Canvas cnv, Bitmap arrivalsmall,
	 Bitmap arrivallarge,Bitmap arrivalsmallb,Bitmap arrivalsmallg,Bitmap arrivallargeb, Bitmap arrivallargeg)
	 {
		 if(BoatType==BLUE_BOAT){

			 // i = 0..15 draws the small marker (16 frames), 16..30 the large one (15 frames), and
			 // 31 draws nothing and resets i, so one cycle spans 32 calls.
			 if (i >= 0 && i <= 15) {
				 cnv.drawBitmap(arrivalsmallb,Arrivalx -
						 arrivalsmall.getWidth()/2,Arrivaly -
						 arrivalsmall.getHeight()/2, null);
				 i=i+1; }

			 else if (i >= 15 && i <= 30) {

				 cnv.drawBitmap(arrivallargeb, Arrivalx -
						 arrivallarge.getWidth()/2,Arrivaly -
						 arrivallarge.getHeight()/2, null);
				 i=i+1;
			 } else{ i = 0; }	
		 }	 
		 else if(BoatType==YELLOW_BOAT){
			 
			 if (i >= 0 && i <= 15) {
				 cnv.drawBitmap(arrivalsmall,Arrivalx -
						 arrivalsmall.getWidth()/2,Arrivaly -
						 arrivalsmall.getHeight()/2, null);
				 i=i+1; }

			 else if (i >= 15 && i <= 30) {

				 cnv.drawBitmap(arrivallarge, Arrivalx -
						 arrivallarge.getWidth()/2,Arrivaly -
						 arrivallarge.getHeight()/2, null);
				 i=i+1;
			 } else{ i = 0; }
		 }

		 
		 else if(BoatType==GREEN_BOAT){
			 
			 if (i >= 0 && i <= 15) {
				 cnv.drawBitmap(arrivalsmallg,Arrivalx -
						 arrivalsmall.getWidth()/2,Arrivaly -
						 arrivalsmall.getHeight()/2, null);
				 i=i+1; }

			 else if (i >= 15 && i <= 30) {

				 cnv.drawBitmap(arrivallargeg, Arrivalx -
						 arrivallarge.getWidth()/2,Arrivaly -
						 arrivallarge.getHeight()/2, null);
				 i=i+1;
			 } else{ i = 0; }
		 }
	 }
	 
	 
	 int counter__index=0;

	
	 
	/**
	 * The parameters shadow the screen size fields, so the edge checks below use the size passed
	 * in, while the land rectangles keep the size read at construction. Nothing moves while
	 * flgcrash is set.
	 */
	public void update(int screen_width, int screen_height) {
		
		// Speed is chosen before moving: small boats use gamespeed; big boats use 1.5 after a
		// finished turn and 0.7 while draw reports a turn in progress.
		if(big_or_small == 0){
			unload_counter_limit = 100;
			boatspeed = gamespeed;
		}
		else{
			unload_counter_limit = 200;
			if(normal){
				boatspeed = 1.5;
			}
			else{
				boatspeed = 0.7;
			}
		}
		 if(!flgcrash){
			 
			 // With an empty route, size() - 1 is -1, so the flag is cleared every frame.
			 if(x_index >=routes.size()-1){
				 can_catch_treasure=false;
			 }
				
		if (!flgParkingMode) {


			
			  // Rebuilds the route line from the current position through route points n onward on
			  // every frame, so the drawn line shrinks as the boat advances.
			  if (!routes.isEmpty() && shuold_i_update) {
				  
			  mPath.reset();
			  
			  
			  mPath.moveTo(mX , mY);
			  
			  float linex = mX, liney = mY;
			  
			  for (int i =n; i < routes.size(); i++) {
			  
			  
			  try { RouteNates points = routes.get(i); current_lineX = points.posX;
			  current_lineY = points.posY;
			  
			  // Each segment curves toward the previous point and ends at the midpoint of the
			  // previous and current points. From (0,0) to (10,0) the segment ends at (5,0), so
			  // the line stops short of the last point.
			  mPath.quadTo(linex, liney, (current_lineX + linex) / 2, (current_lineY + liney) / 2);
			  
			  linex = current_lineX; liney = current_lineY; }
			  
			  catch (IndexOutOfBoundsException e) { } }
			
			  }
			 
			// Wake sampling: the list grows to four samples, then each new sample drops the
			// oldest, so it always holds the last four positions taken seven updates apart.
			if(shuold_i_update){
				if(water_points.size() <4){
					if(counter_water >5){
						water_points.add(new RouteNates(mX, mY) );
					
						counter_water=0;
					}
					else{
						counter_water++;
					}
				}else if(water_points.size() ==4){
					if(counter_water >5){
						water_points.remove(0);
						water_points.add(new RouteNates(mX, mY) );
					
						counter_water=0;
					}
					else{
						counter_water++;
					}
				}
				flag_anhor = false;
				// Target reached: move on to the next route point
				if ((!(mX < Xf- (boatspeed+0.5)) && 
						!(mX > Xf+ (boatspeed+ 0.5)) && !flgParkingMode &&
						!(mY < Yf- (boatspeed+0.5))
								&& !(mY > Yf+ (boatspeed+ 0.5)))
								|| temp_angle 
						) {
					
					// Takes the next route point as the target and sets flgdelta so a new heading
					// is computed below in the same call. Example: at x_index 0 point 0 is taken
					// and n stays 0; at x_index 1 point 1 is taken and n becomes 1.
					if(x_index<routes.size()){
						RouteNates epoint = routes.get(x_index);
						Xf = epoint.posX;
						Yf = epoint.posY;
						flgdelta = true;
						if(x_index>0){
							n++;
						}
						x_index++;
						temp_angle = false;
					}
					else{
						// Route finished: the line and points are cleared and touch is released.
						// flgdelta is not set and deltaX/deltaY are left as they were, so the boat
						// keeps sailing on its last heading.
						mPath.reset();
						routes.clear();
						flgNotMOVE_ON_LINE = true; 
						setTouched(false);
						n = 0;
						
					}
				}
				if (flgdelta) {

					// Remembers the heading before the change, so draw can ease from it to the new
					// one.
					old_angle = angle;

					cal_new_angle = true;

					new_angle = old_angle;

					deltaX = Xf - mX;
					deltaY = Yf - mY;
					degree = Math.atan2(deltaY, deltaX);

					// Uses 3.14 as the half-turn constant, so a true 90 degrees comes out near
					// 90.05 and a true 180 near 180.09.
					angle = (degree * 180) / 3.14;
					flgdelta = false;

					if (angle < 0) {
						angle = 360 + angle;
					}

				}

				// Moves one step of boatspeed along the current heading. When deltaX is exactly 0
				// the second branch moves the boat straight up or down; only a boat already on
				// its target does not move that frame.
				if (deltaX > 0) {
					float Yi,Xi;
					if (deltaY > 0) {

						float d2 = (float) (Math.sin(degree));
						d2 = (float) (d2 * boatspeed);

						Yi=mY;
						mY = mY + d2;
						this.setY(mY);

						flag_anhor = false;

					} else {

						// Negating the sine and then subtracting it adds sin times speed again, so
						// both vertical branches move mY by the same signed amount.
						float d2 = (float) (-1 * (Math.sin(degree)));
						d2 = (float) (d2 * boatspeed);
						Yi=mY;

						mY = mY - d2;
						this.setY(mY);

						flag_anhor = false;

					}

					float d1 = (float) (Math.cos(degree));
					d1 = (float) (d1 * boatspeed);
					Xi=mX;

					mX = mX + d1;
					this.setX(mX);

					flag_anhor = false;
					// Re-derives the heading from the step actually taken, so angle stays
					// consistent with the visible motion even after float rounding.
					degree = Math.atan2(mY-Yi, mX-Xi);
					angle = (degree * 180) / 3.14;

					if (angle < 0) {
						angle = 360 + angle;
					}

				} else if (deltaX < 0 || deltaY != 0) {
					float Yi,Xi;
					if (deltaY > 0) {

						float d2 = (float) (Math.sin(degree));
						d2 = (float) (d2 * boatspeed);
						Yi=mY;

						mY = mY + d2;
						flag_anhor = false;
						this.setY(mY);

					} else {

						float d2 = (float) (-1 * (Math.sin(degree)));
						d2 = (float) (d2 * boatspeed);
						Yi=mY;

						mY = mY - d2;
						flag_anhor = false;
						this.setY(mY);
					}

					float d1 = (float) (Math.cos(degree));
					d1 = (float) (d1 * boatspeed);

					Xi=mX;

					flag_anhor = false;
					// Subtracting the negated cosine equals adding it, so this branch moves along
					// the same heading as the one above.
					mX = mX - (-1 * d1);
					this.setX(mX);
					degree = Math.atan2(mY-Yi, mX-Xi);
					angle = (degree * 180) / 3.14;

					if (angle < 0) {
						angle = 360 + angle;
					}

				}
			}


			// Turn the boat away from screen edges and land regions
			if (flgOnSurface && !flgGoforParking  && (Map4DragMain.map ==4)) {

				// Leaving by the right edge by more than 25 pixels sends the boat toward x = 0 and
				// a random y below 320; leaving by the left sends it toward x = 320. The route
				// points are kept in these two cases.
				if (flgParking1 == true) {
					if (((x) + bitmap.getWidth() / 2) >= (screen_width) + 25) {
						Xf = 0;
						Yf = rand.nextInt(320);
						flgdelta = true;
						direction_changed_by_boundaries = true; 
						null_me = true;

					} else if (((x) - bitmap.getWidth() / 2) <= -25) {
						Xf = 320;
						Yf = rand2.nextInt(screen_height);
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						null_me = true;

					}
				}
				// Passing the bottom edge by 25 pixels or going above y = 0 clears the route and
				// aims at a random x along y = 10.
				if (((y) + bitmap.getHeight() / 2) >= (screen_height + 25) || (y)<0) {


					if (mPath != null) {
						mPath.reset();
					}
					if (routes != null) {
						routes.clear();
					}

					direction_changed_by_boundaries = true;
					null_me = true;
					null_me = true;
					Xf = rand2.nextInt(screen_width);
					Yf = 10;
					flgdelta = true;
				}
				

				// Land hits test the sprite's top-left corner (x minus half width, y minus half
				// height) against each rectangle, not its centre. Each hit clears the route and
				// aims the boat at a fixed screen point picked for that region.
				if (((y) - bitmap.getHeight() / 2) >= (Res1Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res1Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res1X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res1X2) ) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();
					}
					if (routes != null) {
						routes.clear();
					}
					
					
					Xf = rand.nextInt(500);
					Yf = screen_height;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}


				if (((y) - bitmap.getHeight() / 2) >= (Res2Y1)
						&& ((y) - bitmap.getHeight() / 2) <= (Res2Y2)
						&& ((x) - bitmap.getWidth() / 2) >= (Res2X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res2X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = 0;
					Yf = 0;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}


				
				if (((y) - bitmap.getHeight() / 2) >= (Res3Y1)
						&& ((y) - bitmap.getHeight() / 2) <= (Res3Y2)
						&& ((x) - bitmap.getWidth() / 2) >= (Res3X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res3X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = screen_width;
					Yf = 0;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}


				
				if (((y) - bitmap.getHeight() / 2) >= (Res4Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res4Y2) &&
						((x) - bitmap.getWidth() / 2) >= (Res4X1) &&
						((x) - bitmap.getWidth() / 2) <= (Res4X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					// The central land block sends the boat to the middle of whichever side edge
					// is nearer its current x.
					if (x<screen_width/2 ){
						                 
						Xf = 0;
						Yf = screen_height/2;
					}
					else{
						Xf = screen_width;
						Yf = screen_height/2;
					}
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				
				if (((y) - bitmap.getHeight() / 2) >= (Res5Y1)
						&& ((y) - bitmap.getHeight() / 2) <= (Res5Y2)
						&& ((x) - bitmap.getWidth() / 2) >= (Res5X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res5X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = 0;
					Yf = screen_height/2;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				if (((y) - bitmap.getHeight() / 2) >= (Res6Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res6Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res6X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res6X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = screen_width/2;
					Yf = 0;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				
				
				if (((y) - bitmap.getHeight() / 2) >= (Res7Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res7Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res7X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res7X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					 
					Xf = 0;
					Yf = screen_height;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				
				if (((y) - bitmap.getHeight() / 2) >= (Res8Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res8Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res8X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res8X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = screen_width;
					Yf = screen_height;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				
				if (((y) - bitmap.getHeight() / 2) >= (Res9Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res9Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res9X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res9X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = 0;
					Yf = 0;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

				
				if (((y) - bitmap.getHeight() / 2) >= (Res10Y1) 	&& ((y) - bitmap.getHeight() / 2) <= (Res10Y2)  &&
						((x) - bitmap.getWidth() / 2) >= (Res10X1)
						&& ((x) - bitmap.getWidth() / 2) <= (Res10X2)) {

					Log.d("Yes", "2");
					if (mPath != null) {
						mPath.reset();

					}
					if (routes != null) {
						routes.clear();
					}
					
					Xf = screen_width;
					Yf = 0;
					flgdelta = true;
					direction_changed_by_boundaries = true;
					null_me = true;
				}

			}

		}

		
		// Parking runs even after the movement code: the wake is cleared each frame and the
		// counter advances every update.
		if (flgParkingMode) {
			unloadedCounter++;
			water_points.clear();
			if(big_or_small ==1){
				// For big boats updates 61 to 119 show the first loading bitmap, 121 to 169 the
				// second, and from 170 the empty parked bitmap. Updates up to 60 and exactly 120
				// keep whatever bitmap was set.
				if (unloadedCounter > 60 && unloadedCounter < 120) {
					
					if (BoatType == YELLOW_BOAT) {
						this.setBitmap(Map4DragMain.yellow_load1);

					} else if (BoatType == BLUE_BOAT) {
						this.setBitmap(Map4DragMain.blue_load1);
					} else {
						this.setBitmap(Map4DragMain.green_load1);
					}
				} else if (unloadedCounter > 120 && unloadedCounter < 170) {
					if (BoatType == YELLOW_BOAT) {
						this.setBitmap(Map4DragMain.yellow_load2);

					} else if (BoatType == BLUE_BOAT) {
						this.setBitmap(Map4DragMain.blue_load2);
					} else {
						this.setBitmap(Map4DragMain.green_load2);
					}

				} else if (unloadedCounter >= 170) {

					this.setBitmap(parked_empty);
				}
			}
			
			
		}
		}

	}

	public int unloadedCounter = 0;

	/**
	 * Hit test on the sprite's unrotated bounds padded by 10 pixels on each side; every call
	 * overwrites touched, so a press elsewhere releases the boat.
	 */
	public void handleActionDown(int eventX, int eventY) {
		if (eventX >= (x - bitmap.getWidth() / 2 - 10)
				&& (eventX <= (x + bitmap.getWidth() / 2 + 10))) {
			if (eventY >= (y - bitmap.getHeight() / 2 - 10)
					&& eventY <= (y + bitmap.getHeight() / 2 + 10)) {
				setTouched(true);
			} else {
				setTouched(false);
			}
		} else {
			setTouched(false);
		}
	}

	// Returns false when the point lies inside any land region
	public boolean can_i_add_points(float xx,float yy){
		// The point itself is tested against each land rectangle, while update tests the sprite's
		// top-left corner, so a point accepted here can still lead the boat into a land
		// redirection.
		if( ((yy) >= (Res2Y1) && (yy) <= (Res2Y2) && (xx) >= (Res2X1)
				&& (xx) <= (Res2X2))
				||
				((yy) >= (Res1Y1) && (yy) <= (Res1Y2) && 
				(xx) >= (Res1X1)
				&& (xx) <= (Res1X2))
				||
				
				((yy) >= (Res3Y1) && (yy) <= (Res3Y2) && 
				(xx) >= (Res3X1)
				&& (xx) <= (Res3X2))
				||
				
				((yy) >= (Res4Y1) && (yy) <= (Res4Y2) && 
				(xx) >= (Res4X1)
				&& (xx) <= (Res4X2))
				||
				
				
				((yy) >= (Res5Y1) && (yy) <= (Res5Y2) && 
				(xx) >= (Res5X1)
				&& (xx) <= (Res5X2))
				||
				
				
				((yy) >= (Res6Y1) && (yy) <= (Res6Y2) && 
				(xx) >= (Res6X1)
				&& (xx) <= (Res6X2))
				||
				
				
				((yy) >= (Res7Y1) && (yy) <= (Res7Y2) && 
				(xx) >= (Res7X1)
				&& (xx) <= (Res7X2))
				||
				
				
				((yy) >= (Res8Y1) && (yy) <= (Res8Y2) && 
				(xx) >= (Res8X1)
				&& (xx) <= (Res8X2))
						||
				
				
				((yy) >= (Res9Y1) && (yy) <= (Res9Y2) && 
				(xx) >= (Res9X1)
				&& (xx) <= (Res9X2))
						||										
				
				((yy) >= (Res10Y1) && (yy) <= (Res10Y2) && 
				(xx) >= (Res10X1)
				&& (xx) <= (Res10X2))
				){
			return false;
		}
		else{
			return true;
		}
	}

	/**
	 * Set to true by every edge and land redirection in update; nothing in this class resets it.
	 */
	boolean direction_changed_by_boundaries = false;
}
