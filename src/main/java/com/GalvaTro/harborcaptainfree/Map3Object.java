/*
 * Models one boat on a harbor map. update advances it along a list of route points toward a target
 * point, and draw paints its dashed route, a four-image wake and its rotated sprite. The two
 * methods share state: update sets the heading (angle) and keeps the previous one (old_angle),
 * draw turns old_angle gradually toward angle, and draw sets the normal flag that update reads to
 * slow small boats while they turn. On map 3, edges and no-go zones send the boat to a random
 * target, and parking mode swaps in unloading images. draw_Notification blinks an arrival marker,
 * and handleActionDown hit-tests a touch against the sprite.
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

public class Map3Object {

	private Bitmap bitmap; // the actual bitmap
	private float x; // the X coordinate
	private float y; // the Y coordinate
	public static float interpolation;
	/**
	 * Live position that update advances each frame and copies into x and y; draw also starts the
	 * route path here and pivots the rotation matrix on it.
	 */
	public float mX;
	public float mY;
	public float upX;
	public float upY;
	public float referenceMoveX;
	public float referenceMoveY;

	/**
	 * Current target point. update moves toward it, replaces it with the next route point on
	 * arrival, or with a random point when a boundary is hit. It starts as the arrival coordinates
	 * passed to the constructor.
	 */
	public float Xf, Yf;
	/**
	 * Static, so every boat reads the same value; update uses it as the speed of big boats.
	 */
	public static double gamespeed = 2.5;

	public boolean flgDrawLine;
	public boolean flgYrun = false;
	public boolean flgTouchEnable = true;
	public boolean flgHarbor1,flgHarbor2;
	public boolean flgParked;

	private boolean touched; // if the boat is touched/picked up
	private int current_lineX = 0;
	private int current_lineY = 0;
	int Arrivalx = 0;
	int Arrivaly = 0;
	/**
	 * Index of the first route point still included when update rebuilds the path, so segments
	 * already passed stop being drawn.
	 */
	public int n = 0;
	private Speed speed;
	public int unloadedCounter = 0;
	private float i = 0;

	public double deltaX, deltaY;
	public double boatspeed;
	public double angle = 0;
	public double new_angle = 0;
	public double old_angle = 0;
	
	public int points_index;
	/**
	 * Index of the next route point to become the target; the route is used up once it reaches
	 * routes.size().
	 */
	public int x_index;

	public String msg = " ";
	public String name;
	int crash_counter;
	public int msgcounter = 0;

	private double degree;
	public double prevangle = 0;
	public boolean flgpathmsg = false;
	public boolean flglandmsg = false;
	public boolean flgmissedmsg = false;
	public boolean flgParking1 = true;
	boolean direction_changed_by_boundaries = false;
	public int scale_counter;
	public boolean flgParkingMode;
	public boolean flgGoforParking;
	public boolean flgdraged;
	public boolean flgdelta;
	public boolean flgNotParking;
	public boolean flgOnSurface;
	public boolean flgNotMOVE_ON_LINE;
	public boolean flgWarning;
	public boolean flgcrash;
	public Map3Object warningObject;
	boolean flag_anhor = false;

	/**
	 * Gates path rebuilding, wake sampling and all movement in update.
	 */
	boolean shuold_i_update = true;
	/**
	 * Set by the boundary handling in update; once true, draw stops painting the route path.
	 */
	boolean null_me = false;
	boolean should_i_add_auto_points = true;
	int counter_water = 0;

	int counter__index = 0;
	Path mPath;
	Paint mPaint;
	DashPathEffect dashPath;
	int unload_counter_limit = 100;
	int crashcounter;
	int old_angle_quad = 0;
	int angle_quad = 2;
	boolean cal_new_angle;
	public static final int BLUE_BOAT = 7;
	public static final int YELLOW_BOAT = 1;
	public static final int GREEN_BOAT = 4;
	public int BoatType;
	public Paint bitmapPaint;
	public Paint tPaint;
	public ArrayList<RouteNates> routes;
	/**
	 * Up to four recent positions for the wake, oldest first; draw paints the wake only when all
	 * four are present.
	 */
	ArrayList<RouteNates> water_points;
	/**
	 * 0 selects big-boat speed, turn step and unload limit; the small-boat unloading images in
	 * update apply only when this is 1.
	 */
	int big_or_small;
	Random rand;
	Random rand2;
	boolean should_i_update = true;
	boolean can_catch_treasure = false;
	boolean no_stop_image = true;
	Bitmap parked_full = null;
	Bitmap parked_empty = null;
	boolean temp_angle = false;
	/**
	 * Cleared by draw while a small boat is still turning toward its heading; update then drops
	 * that boat's speed from 1.5 to 0.7.
	 */
	boolean normal = true;
	Matrix mat = null;
	int water_counter = 0;

	/**
	 * Captured at construction, and the zone limits below are fixed from these values; update's
	 * parameters of the same names shadow them for its own edge tests.
	 */
	public int screen_width=Options.screen_width;
	public int screen_height=Options.screen_height; 
	
	/**
	 * Bottom and top cut-off lines and five rectangular no-go zones, as fractions of the screen.
	 * On a 480-pixel-high screen RdownY is (int)(480*0.9666) = 463 and RUPY is 24. Zones 1 to 3
	 * match below their Y line and zones 4 and 5 above it.
	 */
	int RdownY=(int) (screen_height*0.9666);
	int RUPY = (int) (screen_height*0.05);
	int Res1X1 = 0, Res1X2 = (int) (screen_width*.1192), Res1Y =  (int) (screen_height*.9000);
	int Res2X1 = (int) (screen_width*.3044), Res2X2 = (int) (screen_width*.6346), Res2Y =  (int) (screen_height*.8977);
	int Res3X1 = (int) (screen_width*.8231), Res3X2 =  (int) (screen_width*.9988), Res3Y =  (int) (screen_height*.9088);
	int Res4X1 = 0, Res4X2 = (int) (screen_width*.3618), Res4Y =  (int) (screen_height*.1822);
	int Res5X1 = (int)  (screen_width*.5632), Res5X2 = (int) (screen_width*.9988), Res5Y = (int)  (screen_height*.1000);

	/**
	 * Both mX/mY and x/y start at the spawn point and the target at (arx, ary), so the first
	 * update heads straight for that point. The route paint is a light grey dash, 20 pixels on and
	 * 5 off.
	 */
	public Map3Object(Bitmap bitmap, Bitmap effect1, Bitmap effect2,
			 float x, float y, float arx, float ary,int boatType,
			Bitmap parked_img, Bitmap parked_empty_img) {
		this.bitmap = bitmap;
		speed = new Speed();	
		water_points = new ArrayList<RouteNates>();
		this.x = x;
		this.y = y;

		this.mX = x;
		this.mY = y;
		Xf = arx;
		Yf = ary;

		this.parked_full = parked_img;
		this.parked_empty = parked_empty_img;

		boatspeed = 1.5;

		this.BoatType = boatType;
		this.x_index = 0;
		this.i = 0;
		this.scale_counter = 0;
		this.flgParkingMode = false;
		this.flgGoforParking = false;
		this.flgdraged = true;
		this.flgdelta = true;
		this.flgNotParking = true;
		this.flgOnSurface = false;
		this.flgNotMOVE_ON_LINE = true;
		this.flgWarning = false;
		this.flgcrash = false;

		mat = new Matrix();

		this.mPath = new Path();
		this.mPaint = new Paint();
		this.mPaint.setAntiAlias(true);
		this.mPaint.setDither(true);
		this.mPaint.setColor(Color.LTGRAY);
		this.mPaint.setStyle(Paint.Style.STROKE);
		this.mPaint.setStrokeCap(Paint.Cap.BUTT);
		this.mPaint.setStrokeJoin(Paint.Join.MITER);
		this.dashPath = new DashPathEffect(new float[] { 20, 5 }, 1);
		this.mPaint.setPathEffect(dashPath);
		this.bitmapPaint = new Paint();
		this.tPaint = new Paint();
		this.tPaint.setColor(Color.RED);
		this.tPaint.setFakeBoldText(true);
		this.tPaint.setAntiAlias(true);
		this.tPaint.setTextSize(15);
		this.routes = new ArrayList<RouteNates>();
		rand = new Random();
		rand2 = new Random();
		this.msg = " ";
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public float getX() {
		return x;
	}

	public void setX(float x) {
		this.x = x;
	}

	public float getY() {
		return y;
	}

	public void setY(float y) {
		this.y = y;
	}

	public double getAngle() {
		return angle;
	}

	public void setAngle(double angle) {
		this.angle = angle;
	}

	public boolean isTouched() {
		return touched;
	}

	public void setTouched(boolean touched) {
		this.touched = touched;
	}

	/**
	 * Flips the anchor flag unless the boat is parked; update clears it again on every frame in
	 * which it moves the boat.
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
	 * Outside parking mode this paints the route, turns old_angle toward angle, then draws the
	 * wake images and sprite rotated by the chosen angle. In parking mode it draws the sprite,
	 * turned on map 3. Any exception is swallowed, so a frame that fails is skipped.
	 */
	public void draw(Canvas canvas) {
		try {
			// A crashed boat shows sinking_boat1 for its first 10 frames and sinking_boat2 for the
			// next 11; after that the counter stops and the last image stays.
			if(flgcrash == true)
			{
				if(crash_counter<10)
				{
					this.setBitmap(Map3DragMain.sinking_boat1);
					crash_counter++;
				}
				
				else if(crash_counter>=10 && crash_counter<=20)
				{
					this.setBitmap(Map3DragMain.sinking_boat2);
					crash_counter++;
				}
			}
			if (!flgParkingMode) {
				// A fresh matrix each frame keeps rotations from piling up across frames.
				mat = new Matrix();

				if (flgDrawLine) {
					mPaint.setStrokeWidth(0f);
					mPaint.setColor(Color.LTGRAY);
					if (flgGoforParking) {
						mPaint.setStrokeWidth(3f);
						mPaint.setColor(Color.WHITE);
					}
				}

				if (!null_me) {
					canvas.drawPath(mPath, mPaint);
				}
				// Folded into 0 to 360 so the quadrant tests below match.
				if (angle < 0) {
					angle += 360;
				}

				// The quadrants of the drawn heading and of the target heading decide whether the
				// smoothing below counts up or down.
				if (old_angle >= 0 && old_angle <= 90) {
					old_angle_quad = 1;
					Log.d("Quad", " 1");
				} else if (old_angle >= 91 && old_angle <= 180) {
					old_angle_quad = 2;
					Log.d("Quad", " 2");
				} else if (old_angle >= 181 && old_angle <= 270) {
					old_angle_quad = 3;
					Log.d("Quad", " 3");
				} else if (old_angle >= 271 && old_angle <= 360) {
					old_angle_quad = 4;
					Log.d("Quad", " 4");
				}

				if (angle >= 0 && angle <= 90) {
					angle_quad = 1;
					Log.d("Quad", " new 1");
				} else if (angle >= 91 && angle <= 180) {
					angle_quad = 2;
					Log.d("Quad", " new 2");
				} else if (angle >= 181 && angle <= 270) {
					angle_quad = 3;
					Log.d("Quad", " new 3");
				} else if (angle >= 271 && angle <= 360) {
					angle_quad = 4;
					Log.d("Quad", " new 4");
				}

				// turn the drawn heading step by step towards the target angle
				if (big_or_small == 0) // for big boats
				{
					// Big boats turn 30 degrees per frame and snap to the target heading once
					// within 20 degrees of it.
					if (old_angle_quad == angle_quad && old_angle_quad != 0) {
						if (old_angle > angle - 20 && old_angle < angle + 20) {
							old_angle = angle;
						} else if (angle > old_angle) {
							old_angle += 30;
						} else if (angle < old_angle) {
							old_angle -= 30;
						}
						
					} else if ((old_angle_quad == 1 && angle_quad == 2)
							|| (old_angle_quad == 1 && angle_quad == 3)
							|| (old_angle_quad == 2 && angle_quad == 3)
							|| (old_angle_quad == 3 && angle_quad == 4)
							|| (old_angle_quad == 2 && angle_quad == 4)) {
						if (old_angle > angle - 20 && old_angle < angle + 20) {
							old_angle = angle;
						} else {
							old_angle += 30;
						}
					} else if ((old_angle_quad == 2 && angle_quad == 1)
							|| (old_angle_quad == 3 && angle_quad == 1)
							|| (old_angle_quad == 3 && angle_quad == 2)
							|| (old_angle_quad == 4 && angle_quad == 3)
							|| (old_angle_quad == 4 && angle_quad == 2)) {
						if (old_angle > angle - 20 && old_angle < angle + 20) {
							old_angle = angle;
						} else {
							old_angle -= 30;
						}
					} else if (old_angle_quad == 1 && angle_quad == 4) {
						// Crossing from quadrant 1 into 4 the heading counts down, so a value near
						// 0 is first lifted to 360; the mirror case below drops a value near 360
						// to 0 before counting up.
						if (old_angle < 2)
							old_angle = 360;
						if (old_angle > angle - 20 && old_angle < angle + 20) {
							old_angle = angle;
						} else {
							old_angle -= 30;
						}
					} else if (old_angle_quad == 4 && angle_quad == 1) {
						if (old_angle > 358)
							old_angle = 0;
						if (old_angle > angle - 20 && old_angle < angle + 20) {
							old_angle = angle;
						} else {
							old_angle += 30;
							
						}
					}
				}

				else {
					// Small boats turn 10 degrees per frame and snap within 10. Example: from 40
					// toward 80 the drawn heading goes 50, 60, 70, 80, then the next frame snaps
					// and sets normal back to true. From 0 toward 350 it is lifted to 360, steps
					// to 350 and then snaps.
					if (old_angle_quad == angle_quad && old_angle_quad != 0) {
						if (old_angle > angle - 10 && old_angle < angle + 10) {
							old_angle = angle;
							normal = true;
						} else if (angle > old_angle) {
							old_angle += 10;
							normal = false;
						} else if (angle < old_angle) {
							old_angle -= 10;
							normal = false;
						}
					} else if ((old_angle_quad == 1 && angle_quad == 2)
							|| (old_angle_quad == 1 && angle_quad == 3)
							|| (old_angle_quad == 2 && angle_quad == 3)
							|| (old_angle_quad == 3 && angle_quad == 4)
							|| (old_angle_quad == 2 && angle_quad == 4)) {
						if (old_angle > angle - 10 && old_angle < angle + 10) {
							old_angle = angle;
							normal = true;
						} else {
							old_angle += 10;
							normal = false;
						}
					} else if ((old_angle_quad == 2 && angle_quad == 1)
							|| (old_angle_quad == 3 && angle_quad == 1)
							|| (old_angle_quad == 3 && angle_quad == 2)
							|| (old_angle_quad == 4 && angle_quad == 3)
							|| (old_angle_quad == 4 && angle_quad == 2)) {
						if (old_angle > angle - 10 && old_angle < angle + 10) {
							old_angle = angle;
							normal = true;
						} else {
							old_angle -= 10;
							normal = false;
						}
					} else if (old_angle_quad == 1 && angle_quad == 4) {
						if (old_angle < 2)
							old_angle = 360;
						if (old_angle > angle - 10 && old_angle < angle + 10) {
							old_angle = angle;
							normal = true;
						} else {
							old_angle -= 10;
							normal = false;
						}
					} else if (old_angle_quad == 4 && angle_quad == 1) {
						if (old_angle > 358)
							old_angle = 0;
						if (old_angle > angle - 10 && old_angle < angle + 10) {
							old_angle = angle;
							normal = true;
						} else {
							old_angle += 10;
							normal = false;
						}
					}
				}
				Log.d("check1", "old" + old_angle_quad + " new " + angle_quad);

				// update sets cal_new_angle whenever it computes a heading, so from then on the
				// sprite follows the smoothed old_angle instead of jumping straight to angle.
				if (cal_new_angle) {
					mat.postRotate((float) old_angle, mX, mY);
				} else {
					mat.postRotate((float) angle, mX, mY);
				}
				Log.d("check1", "OldAngle " + old_angle + " new an" + angle);

				if (!flgParked && !this.isTouched()) {

					// The newest sample, at index 3, gets watere1 and the oldest, at index 0, gets
					// watere4; each wake image is rotated with the same matrix as the boat.
					if (water_points.size() >= 4) {

						Bitmap bit_1 = Bitmap.createBitmap(
								Map3DragMain.watere1, 0, 0,
								Map3DragMain.watere1.getWidth(),
								Map3DragMain.watere1.getHeight(), mat, true);
						canvas.drawBitmap(bit_1, water_points.get(3).waterX
								- (bit_1.getWidth() / 2), water_points.get(3).waterY
								- (bit_1.getHeight() / 2), bitmapPaint);

						Bitmap bit_2 = Bitmap.createBitmap(
								Map3DragMain.watere2, 0, 0,
								Map3DragMain.watere2.getWidth(),
								Map3DragMain.watere2.getHeight(), mat, true);
						canvas.drawBitmap(bit_2, water_points.get(2).waterX
								- (bit_2.getWidth() / 2), water_points.get(2).waterY
								- (bit_2.getHeight() / 2), bitmapPaint);

						Bitmap bit_3 = Bitmap.createBitmap(
								Map3DragMain.watere3, 0, 0,
								Map3DragMain.watere3.getWidth(),
								Map3DragMain.watere3.getHeight(), mat, true);
						canvas.drawBitmap(bit_3, water_points.get(1).waterX
								- (bit_3.getWidth() / 2), water_points.get(1).waterY
								- (bit_3.getHeight() / 2), bitmapPaint);

						Bitmap bit_4 = Bitmap.createBitmap(
								Map3DragMain.watere4, 0, 0,
								Map3DragMain.watere4.getWidth(),
								Map3DragMain.watere4.getHeight(), mat, true);
						canvas.drawBitmap(bit_4, water_points.get(0).waterX
								- (bit_4.getWidth() / 2), water_points.get(0).waterY
								- (bit_4.getHeight() / 2), bitmapPaint);
					}
				}
				// A rotated bitmap has a larger bounding box, so half its own size is subtracted
				// to keep the sprite centred on (x, y).
				Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), mat, true);

				canvas.drawBitmap(bit, x - (bit.getWidth() / 2), y
						- (bit.getHeight() / 2), bitmapPaint);
			} else {
				mat = new Matrix();
				// On map 3 yellow and green boats are turned 90 degrees and blue ones -90, unless
				// both harbor flags are set, in which case the image is drawn unrotated.
				if(Map3DragMain.map == 3)
				{
					if (BoatType == YELLOW_BOAT) {
						if(flgHarbor2 == false)
						{
							mat.setRotate(90);
						}
						else
						{
							if(flgHarbor1 == false)
							{
								mat.setRotate(90);
							}
						}
					} else if (BoatType == GREEN_BOAT) {
						if(flgHarbor2 == false)
						{
							mat.setRotate(90);
						}
						else
						{
							if(flgHarbor1 == false)
							{
								mat.setRotate(90);
							}
						}
					} else if (BoatType == BLUE_BOAT) {
						if(flgHarbor2 == false)
						{
							mat.setRotate(-90);
						}
						else
						{
							if(flgHarbor1 == false)
							{
								mat.setRotate(-90);
							}
						}

					}	
				}
								
				Bitmap bit = Bitmap.createBitmap(bitmap, 0, 0,
						bitmap.getWidth(), bitmap.getHeight(), mat, true);
				canvas.drawBitmap(bit, x - (bit.getWidth() / 2), y
						- (bit.getHeight() / 2), bitmapPaint);
			}

		} catch (Exception ex) {
		}

	}

	/**
	 * Advances the boat by one step. It rebuilds the route path, may take a wake sample, moves the
	 * target on arrival and steps boatspeed pixels along the heading; on map 3 it then checks
	 * edges and no-go zones. Nothing moves while crashed, and parking mode only runs the unloading
	 * counter.
	 */
	public void update(int screen_width, int screen_height) {

		// Speed is chosen on each call: big boats use the shared gamespeed, small ones 1.5 or 0.7
		// depending on the normal flag that draw leaves behind.
		if (big_or_small == 0)// for big boats
		{
			unload_counter_limit = 100;
			boatspeed = Map3Object.gamespeed;
			
		} else {
			unload_counter_limit = 200;
			if(normal)
				boatspeed = 1.5;
			else
				boatspeed = 0.7;
		}
		

		if (!flgcrash) {
			// No treasure catching once the boat is on or past the last route point.
			if (x_index >= routes.size() - 1) {
				can_catch_treasure = false;

			}

			if (!flgParkingMode) {

				if (!routes.isEmpty() && shuold_i_update) {

					// Rebuilds the path from the boat through the route points not yet passed.
					// Each quadTo uses the previous point as control and ends halfway to the next,
					// which smooths the curve. From (0, 0) to a point (10, 20), the first segment
					// ends at (5, 10).
					mPath.reset();
					mPath.moveTo(mX, mY); // used for first point
					float linex = mX;
					float liney = mY;
					for (int i = n; i < routes.size(); i++)
					{
						try {

							RouteNates points = routes.get(i);
							current_lineX = points.posX;
							current_lineY = points.posY;

							mPath.quadTo(linex, liney, (current_lineX + linex) / 2,
									(current_lineY + liney) / 2);

							linex = current_lineX;
							liney = current_lineY;
						} catch (IndexOutOfBoundsException e) {

						}

					}
				}
				if (shuold_i_update) {
					
					// One wake sample every 7 calls: the counter must exceed 5, so it runs 0 to 6
					// before a sample is taken and it resets. Once four samples are held, the
					// oldest is removed first.
					if (water_points.size() < 4) {

						if (counter_water > 5) {
							water_points.add(new RouteNates(mX, mY));
							counter_water = 0;
						} else {
							counter_water++;
						}
					} else if (water_points.size() == 4) {
						if (counter_water > 5) {
							water_points.remove(0);
							water_points.add(new RouteNates(mX, mY));
							counter_water = 0;
						} else {
							counter_water++;
						}

					}

					flag_anhor = false;

					// target reached (or forced): take the next route point
					if (!((mX < Xf - (boatspeed+0.5))) && !((mX > Xf + (boatspeed+0.5)))
							&& !(flgParkingMode)
							&& !((mY < Yf - (boatspeed+0.5))) && !((mY > Yf + (boatspeed+0.5)))
							|| temp_angle) {

						// The arrival tolerance is boatspeed + 0.5 on each axis, which is 3 pixels
						// at speed 2.5. Taking the first point leaves n at 0, and each later point
						// advances n with x_index, so the path always starts at the current
						// target.
						if (x_index < routes.size()) {
							RouteNates epoint = routes.get(x_index);
							Xf = epoint.posX;
							Yf = epoint.posY;
							flgdelta = true;
							if (x_index > 0) {
								n++;
							}

							x_index++;
							temp_angle = false;
						} else {
							// With no points left, the drawn route is dropped, the boat is
							// released from touch and n is reset; the movement below still uses
							// the last heading.
							mPath.reset();
							routes.clear();
							flgNotMOVE_ON_LINE = true;
							this.setTouched(false);
							n = 0;
						}
					}

					// The heading is recomputed only when a new target is set, and the previous
					// one is kept in old_angle for draw to turn from. Example: from (100, 100)
					// toward (103, 104), deltaX is 3, deltaY is 4 and degree is about 0.927
					// radians, roughly 53 degrees.
					if (this.flgdelta) {
						old_angle = angle;
						
						cal_new_angle = true;
						new_angle = old_angle;
						deltaX = Xf - mX;
						deltaY = Yf - mY;
						
						degree = Math.atan2(deltaY, deltaX);
						angle = (180.0D * degree) / 3.14;
						this.flgdelta = false;

						if (angle < 0) // Convert to 0-360 degrees
						{
							angle += 360;

						}
					}

					// When deltaX is exactly 0 the second branch takes a target straight above or
					// below the boat; only a boat already on its target stands still.
					if (deltaX > 0) // moving right
					{
						// In both vertical branches mY grows by sin(degree) * boatspeed and mX by
						// cos(degree) * boatspeed, so the step lies along the heading. With the
						// example above and speed 2.5 the boat moves (1.5, 2.0). The branch is
						// picked by deltaX and deltaY from the last heading choice, not from the
						// current position.
						float prevY = mY;

						if (deltaY > 0) {
							float temp = mY;
							float d2 = (float) Math.sin(degree);
							d2 *= boatspeed;
							temp += d2;
							mY = temp;

							this.setY(mY);
							flag_anhor = false;
						} else {
							float temp = mY;
							float d2 = (float) (-1 * Math.sin(degree));
							d2 *= boatspeed;
							temp -= d2;
							mY = temp;

							this.setY(mY);
							flag_anhor = false;
						}

						float prevX = mX;
						float tempx = mX;
						float d1 = (float) Math.cos(degree);
						d1 *= boatspeed;
						tempx += d1;
						mX = tempx;
						this.setX(mX);

						flag_anhor = false;
						// Recomputed from the actual step, which keeps the same direction until
						// the next target is taken.
						degree = Math.atan2((mY - prevY), (mX - prevX));
						angle = (180.0D * degree) / 3.14;
						

						if (angle < 0) // Convert to 0-360 degrees
						{
							angle += 360;

						}

					} else if (deltaX < 0 || deltaY != 0) // moving left, or straight up or down
					{
						float prevY = mY;

						if (deltaY > 0) {
							float temp = mY;
							float d2 = (float) Math.sin(degree);
							d2 *= boatspeed;
							temp += d2;
							mY = temp;

							this.flag_anhor = false;
							this.setY(mY);
						} else {
							float temp = mY;
							float d2 = (float) (-1 * Math.sin(degree));
							d2 *= boatspeed;
							temp -= d2;
							mY = temp;

							this.flag_anhor = false;
							this.setY(mY);

						}
						float prevX = mX;
						float tempx = mX;
						float d1 = (float) Math.cos(degree);
						d1 *= boatspeed;

						this.flag_anhor = false;
						tempx -= (-1 * d1);
						mX = tempx;
						this.setX(mX);

						degree = Math.atan2((mY - prevY), (mX - prevX));
						angle = (180.0D * degree) / 3.14;

						if (angle < 0) // Convert to 0-360 degrees
						{
							angle += 360;

						}

					}

				}

				// Edge and zone handling runs only on map 3, for a boat on the surface that is not
				// heading to park.
				if (this.flgOnSurface && !flgGoforParking
						&& Map3DragMain.map == 3) {

					if (flgParking1) {
						// Past the right edge by 25 pixels the boat is sent toward x = 0 at a
						// random y below 320; past the left edge, toward x = 320 at a random
						// height. These cases keep the route list.
						if (x + (bitmap.getWidth() / 2) >= screen_width + 25 ) {
							Xf = 0;
							Yf =  rand.nextInt(320);
							flgdelta = true;
							direction_changed_by_boundaries = true;
							null_me = true;

							if (BoatType == BLUE_BOAT) {
								Log.d("bound", "1");
							}

						} else if (x - (bitmap.getWidth() / 2) <= -25) {

							Xf = 320;
							Yf = rand2.nextInt(screen_height);
							flgdelta = true;
							direction_changed_by_boundaries = true;
							null_me = true;
							null_me = true;
							if (BoatType == BLUE_BOAT) {
								Log.d("bound", "2");
							}

						}

					}
					
					// Only one of the following cases runs per call, checked in this order.
					// Leaving the top or bottom, or entering a zone, clears the route and path and
					// picks a new target: a random x with y = 10 here, or a random x below 500
					// with y = 320 for each zone.
					if (y + (bitmap.getHeight() / 2) >= screen_height + 25
							|| y < 0 ) {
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

						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "3");
						}

					} else if (y - (bitmap.getHeight() / 2) >= Res1Y
							&& x - (bitmap.getWidth() / 2) >= Res1X1
							&& x - (bitmap.getWidth() / 2) <= Res1X2) {
						Log.d("Yes", "2");
						if (mPath != null) {
							mPath.reset();
						}
						if (routes != null) {
							routes.clear();
						}
						Xf = rand.nextInt(500);
						Yf = 320;
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "4");
						}
					} else if (y - (bitmap.getHeight() / 2) >= Res2Y
							&& x - (bitmap.getWidth() / 2) >= Res2X1
							&& x - (bitmap.getWidth() / 2) <= Res2X2) {
						Log.d("Yes", "2");
						if (mPath != null) {
							mPath.reset();
						}
						if (routes != null) {
							routes.clear();
						}
						Xf = rand.nextInt(500);
						Yf = 320;
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "5");
						}

					} else if ((y - (bitmap.getHeight() / 2) >= Res3Y
							&& x - (bitmap.getWidth() / 2) >= Res3X1 && x
							- (bitmap.getWidth() / 2) <= Res3X2) || y - (bitmap.getHeight()/2) >= RdownY) {
						Log.d("Yes", "2");
						if (mPath != null) {
							mPath.reset();
						}
						if (routes != null) {
							routes.clear();
						}
						Xf = rand.nextInt(500);
						Yf = 320;
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "6");
						}

					} else if (y - (bitmap.getHeight() / 2) <= Res4Y
							&& x - (bitmap.getWidth() / 2) >= Res4X1
							&& x - (bitmap.getWidth() / 2) <= Res4X2) {
						Log.d("Yes", "2");
						if (mPath != null) {
							mPath.reset();
						}
						if (routes != null) {
							routes.clear();
						}
						Xf = rand.nextInt(500);
						Yf = 320;
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "7");
						}
						

					} else if ((y - (bitmap.getHeight() / 2) <= Res5Y
							&& x - (bitmap.getWidth() / 2) >= Res5X1 && x
							- (bitmap.getWidth() / 2) <= Res5X2) || y - (bitmap.getHeight() / 2) <= RUPY) {
						Log.d("Yes", "2");
						if (mPath != null) {
							mPath.reset();
						}
						if (routes != null) {
							routes.clear();
						}
						Xf = rand.nextInt(500);
						Yf = 320;
						flgdelta = true;
						direction_changed_by_boundaries = true;
						null_me = true;
						if (BoatType == BLUE_BOAT) {
							Log.d("bound", "8");
						}

					} 

				}

			}
			// While parked, each call counts one unload frame and the wake is discarded.
			if (flgParkingMode) {
				unloadedCounter++;

				water_points.clear();

				if (big_or_small == 1) {// for small boats
					// Small boats show load1 after 60 frames, load2 after 120 and the empty parked
					// image from 170 on; any type that is neither yellow nor blue uses the green
					// images.
					if (unloadedCounter > 60 && unloadedCounter < 120) {
						if (BoatType == YELLOW_BOAT) {
							this.setBitmap(Map3DragMain.yellow_load1);
						} else if (BoatType == BLUE_BOAT) {
							this.setBitmap(Map3DragMain.blue_load1);
						} else {
							this.setBitmap(Map3DragMain.green_load1);
						}

					} else if (unloadedCounter > 120 && unloadedCounter < 170) {
						if (BoatType == YELLOW_BOAT) {
							this.setBitmap(Map3DragMain.yellow_load2);
						} else if (BoatType == BLUE_BOAT) {
							this.setBitmap(Map3DragMain.blue_load2);
						} else {
							this.setBitmap(Map3DragMain.green_load2);
						}
					} else if (unloadedCounter >= 170) {
						this.setBitmap(parked_empty);
					}
				}
			}
		}

	}

	/**
	 * Blinks the arrival marker in the boat's colour: the small image while i is 0 to 15 (16
	 * calls), the large one for 16 to 30, then one call with nothing drawn while i resets, a cycle
	 * of 32 calls. Both sizes are centred on (Arrivalx, Arrivaly) using the sizes of the yellow
	 * images, and other boat types draw nothing.
	 */
	public void draw_Notification(Canvas cnv, Bitmap arrivalsmall,
			Bitmap arrivallarge, Bitmap arrivalsmallb,
			Bitmap arrivalsmallg, Bitmap arrivallargeb,
			Bitmap arrivallargeg) {

		if (this.BoatType == BLUE_BOAT) {

			if (i >= 0 && i <= 15) {
				cnv.drawBitmap(arrivalsmallb, Arrivalx
						- (arrivalsmall.getWidth() / 2), Arrivaly
						- (arrivalsmall.getHeight() / 2), null);

				i = i + 1;
			}

			else if (i >= 15 && i <= 30) {

				cnv.drawBitmap(arrivallargeb, Arrivalx
						- (arrivallarge.getWidth() / 2), Arrivaly
						- (arrivallarge.getHeight() / 2), null);
				i = i + 1;
			} else {

				i = 0;

			}

		} else if (this.BoatType == YELLOW_BOAT) {
			if (i >= 0 && i <= 15) {
				cnv.drawBitmap(arrivalsmall, Arrivalx
						- (arrivalsmall.getWidth() / 2), Arrivaly
						- (arrivalsmall.getHeight() / 2), null);

				i = i + 1;
			}

			else if (i >= 15 && i <= 30) {

				cnv.drawBitmap(arrivallarge, Arrivalx
						- (arrivallarge.getWidth() / 2), Arrivaly
						- (arrivallarge.getHeight() / 2), null);
				i = i + 1;
			} else {

				i = 0;

			}

		} else if (this.BoatType == GREEN_BOAT) {
			if (i >= 0 && i <= 15) {
				cnv.drawBitmap(arrivalsmallg, Arrivalx
						- (arrivalsmall.getWidth() / 2), Arrivaly
						- (arrivalsmall.getHeight() / 2), null);

				i = i + 1;
			}

			else if (i >= 15 && i <= 30) {

				cnv.drawBitmap(arrivallargeg, Arrivalx
						- (arrivallarge.getWidth() / 2), Arrivaly
						- (arrivallarge.getHeight() / 2), null);
				i = i + 1;
			} else {

				i = 0;

			}

		}

	}

	/**
	 * Marks the boat touched when the point falls within the sprite's unrotated bounds plus 10
	 * pixels on every side. Example: a 40 by 20 bitmap at (100, 100) accepts x from 70 to 130 and
	 * y from 80 to 120.
	 */
	public void handleActionDown(int eventX, int eventY) {

		if (eventX >= this.x - this.bitmap.getWidth() / 2 - 10
				&& (eventX <= this.x + this.bitmap.getWidth() / 2 + 10 )) {

			if (eventY >= this.y - this.bitmap.getHeight() / 2 - 10
					&& eventY <= this.y + this.bitmap.getHeight() / 2 + 10) {

				this.setTouched(true);

			} else {
				this.setTouched(false);
			}
		} else {
			this.setTouched(false);
		}
	}

}
