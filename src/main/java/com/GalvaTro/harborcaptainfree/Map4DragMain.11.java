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

public class Map4DragMain extends Activity implements AdListener {

	AlertDialog alert;
	MediaPlayer backgroundSound;
	public boolean flgGreenHarborBusy;
	public boolean flgYellowHarborBusy;
	public boolean flgBlueHarborBusy;

	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatStopped;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatStopped;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatStopped;
	private Bitmap bigyellow, bigblue, biggreen;
	private Bitmap bigyellowstopped, bigbluestopped, biggreenstopped;
	private Bitmap bigyellowempty, bigblueempty, biggreenempty;
	private Bitmap bigyellowemptystopped, bigblueemptystopped,
			biggreenemptystopped;

	private Bitmap yellowBoatEmptyStopped;

	private Bitmap greenBoatEmptyStopped;
	private Bitmap blueBoatEmptyStopped;

	float draw_touch_x, draw_touch_y;
	int height;
	int width;
	Bitmap remove_Add;
	int draw_touch_counter = 0;
	boolean draw_touch = false;

	MediaPlayer runway1;
	MediaPlayer shipstopped;

	public boolean yellowHarbor1, yellowHarbor2;
	public boolean greenHarbor1, greenHarbor2;
	public boolean blueHarbor1, blueHarbor2;

	boolean yellow_harbor_unlocked;
	boolean blue_harbor_unlocked;
	boolean green_harbor_unlocked;
	int harbor_unlocker = 0;
	boolean yellow_harbor = true;
	boolean blue_harbor = true;
	boolean green_harbor = true;
	boolean yellow_harbor2 = true;
	boolean blue_harbor2 = true;
	boolean green_harbor2 = true;
	Boolean exit_mark = false;
	long start = System.currentTimeMillis();
	boolean GameSpeed = true;

	public boolean flgPause = false;

	private Bitmap pause;

	CollectableItems bonus1;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Screen size is copied from Options when the view is constructed. All zone fields below
		 * are fractions of that size and do not follow later changes to Options.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		public float lineX, lineY;
		int d = Options.screen_width / 4;

		/**
		 * Harbor zones are rectangles in screen pixels. Example: with screen width 800, tempZone1
		 * spans x 408 to 456.
		 */
		public int tempZone1X1 = (int) (0.5105 * screen_width);
		public int tempZone1Y1 = (int) (0.0933 * screen_height);
		public int tempZone1X2 = (int) (0.5702 * screen_width);
		public int tempZone1Y2 = (int) (0.22440000000000002 * screen_height);

		private int tempParkingZone1X1 = (int) (0.5409 * screen_width);
		private int tempParkingZone1Y1 = (int) (0.1333 * screen_height);
		/**
		 * Parking points with equal X form a vertical line. The boat is routed from Y1 to Y2 along
		 * it.
		 */
		private int tempParkingZone1X2 = (int) (0.5409 * screen_width);
		private int tempParkingZone1Y2 = (int) (0.2466 * screen_height);

		private int tempParkingZone2X1 = (int) (0.4578 * screen_width);
		private int tempParkingZone2Y1 = (int) (0.1333 * screen_height);
		private int tempParkingZone2X2 = (int) (0.4578 * screen_width);
		private int tempParkingZone2Y2 = (int) (0.2466 * screen_height);

		public int tempZone2X1 = (int) (0.4509 * screen_width);
		public int tempZone2Y1 = (int) (0.1333 * screen_height);
		public int tempZone2X2 = (int) (0.4509 * screen_width);
		public int tempZone2Y2 = (int) (0.2466 * screen_height);

		public int green_tempZone1X1 = (int) (0.30670000000000003 * screen_width);
		public int green_tempZone1Y1 = (int) (0.3311 * screen_height);
		public int green_tempZone1X2 = (int) (0.3653 * screen_width);
		public int green_tempZone1Y2 = (int) (0.4422 * screen_height);

		private int green_tempParkingZone1X1 = (int) (0.322 * screen_width);
		private int green_tempParkingZone1Y1 = (int) (0.38659999999999994 * screen_height);
		private int green_tempParkingZone1X2 = (int) (0.38049999999999995 * screen_width);
		private int green_tempParkingZone1Y2 = (int) (0.38659999999999994 * screen_height);

		public int green_tempZone2X1 = (int) (0.30670000000000003 * screen_width);
		public int green_tempZone2Y1 = (int) (0.4711 * screen_height);
		public int green_tempZone2X2 = (int) (0.3653 * screen_width);
		public int green_tempZone2Y2 = (int) (0.5755 * screen_height);

		private int green_tempParkingZone2X1 = (int) (0.322 * screen_width);
		private int green_tempParkingZone2Y1 = (int) (0.5222 * screen_height);

		float mX;
		float mY;
		DashPathEffect dashPath;
		float Xf, Yf;

		private float down_mX;
		private float down_mY;

		// Boat types: 1 = yellow, 4 = green, 7 = blue
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Touch handling runs in three phases. DOWN picks the boat and resets its route, MOVE
			// extends the route or snaps it into a harbor, and UP releases the boat. All later
			// phases act on objTouched, which only DOWN assigns.
			if (evnt.getAction() == MotionEvent.ACTION_DOWN) {

				
				down_mX = evnt.getX();
				down_mY = evnt.getY();

				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;

				Log.d("Touch", " " + down_mX + " " + down_mY);

				// The pause button is the bottom-right 120 × 75 px corner and works only while
				// unpaused. The background sound is paused along with the dialog.
				if (down_mX < width && down_mX > width - 120
						&& down_mY > screen_height - 75 && down_mY < screen_height && flgPause==false) {
					{
						alert.show();
						if (backgroundSound != null) {
							backgroundSound.pause();
						}
					}
				}

				if (flgPause == false) {

					//Game speed code
					if (down_mX > screen_width - 75
							&& down_mX < screen_width && down_mY < 75
							&& GameSpeed == true) {
						Map4Object.gamespeed = 1.5;
					}
					

					else if (down_mX > screen_width - 75
							&& down_mX < screen_width && down_mY < 75
							&& GameSpeed == false) {
						GameSpeed = true;
						Map4Object.gamespeed = 2.5;
					}

					// Unlock buttons are hit-tested as fractions of the view size. Example: with
					// width 800, the yellow button spans x 333 to 381. harbor_unlocker records
					// which harbor was tapped: 1 yellow, 2 blue, 3 green.
					if (down_mX >= 0.41700000000000004 * width
							&& down_mX <= 0.47700000000000004 * width
							&& down_mY >= 0.21 * height
							&& down_mY <= 0.26 * height
							&& !yellow_harbor_unlocked) {
						add_handeler.sendEmptyMessage(0);
						harbor_unlocker = 1;
					}
					
					if (down_mX >= 0.35450000000000004 * width
							&& down_mX <= 0.41700000000000004 * width) {
						Log.d("Testing", " X Blue Clicked");
						if (down_mY >= 0.5 * height
								&& down_mY <= 0.54 * height) {
							Log.d("Testing", " Y Blue Clicked");
							// Blue and green unlock taps also pause the game while the handler
							// message is processed. The yellow tap does not.
							if (!blue_harbor_unlocked) {
								flgPause=true;
								add_handeler.sendEmptyMessage(0);
								harbor_unlocker = 2;
								Log.d("Testing", "Blue Clicked");
							}
						}
					}
					
					if (down_mX >= 0.6 * width
							&& down_mX <= 0.657 * width) {
						Log.d("Testing", " X Green Clicked");
						if (down_mY >= 0.36 * height
								&& down_mY <= 0.42 * height) {
							Log.d("Testing", " Y Green Clicked");
							if (!green_harbor_unlocked) {
								flgPause=true;
								add_handeler.sendEmptyMessage(0);
								harbor_unlocker = 3;
								Log.d("Testing", "Green Clicked");
							}
						}
					}
					
					// remove-ads button: open the store page of the pro version
					if (down_mX >= width / 2 - 13
							&& down_mX <= (width / 2) + remove_Add.getWidth()
									+ 13 && down_mY <= height
							&& down_mY >= height - remove_Add.getHeight()) {
						flgPause = true;
						String url = "market://details?id=com.oziapp.harborcaptainpro";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}

					lineX = down_mX;
					lineY = down_mY;

					
					// objTouched is reassigned only while unpaused. During a pause it keeps
					// whatever the previous touch left, which may be null.
					objTouched = GetTouchedObject(down_mX, down_mY);
				}

				if (objTouched != null && objTouched.flgcrash == false) {

					
					// Each DOWN on a boat flips shuold_i_update. A later MOVE of 10 px or more,
					// and every UP, force it back to true.
					if (objTouched.shuold_i_update == true) {
						objTouched.shuold_i_update = false;

					} else {
						objTouched.shuold_i_update = true;
					}
					// These resets discard the previous route. The route index, the parking intent
					// and the path all restart, and the dashed paint marks the new line as being
					// drawn.
					objTouched.x_index = 0;
					objTouched.n = 0;
					objTouched.flgGoforParking = false;
					objTouched.flglandmsg = false;
					objTouched.flgNotMOVE_ON_LINE = true;
					objTouched.flgDrawLine = false;

					objTouched.mPath = new Path();
					objTouched.mPaint.setStrokeWidth(5);
					objTouched.mPaint.setPathEffect(objTouched.dashPath);
					objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
					objTouched.routes = new ArrayList<RouteNates>();

					// A parked boat that is touched gets two waypoints that lead it back out of
					// its berth, and its berth flag is set true again. Example: with width 800 and
					// height 480, the yellow berth 1 exit is (432,101) and then (432,63). Green
					// checks flgHarbor1 and flgHarbor2 independently, while yellow and blue use
					// else-if.
					if (objTouched.flgParked == true) {
						objTouched.flgParked = false;

						// routes was replaced with a new empty list a few lines above, so
						// isEmpty() is always true here and only flgParking1 decides.
						if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()) {

							if (objTouched.BoatType == 1) {
								if (objTouched.flgHarbor1 == true) {

									yellow_harbor = true;

									objTouched.routes.add(new RouteNates(
											(int) (0.5409 * width),
											(int) (0.21109999999999998 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.5409 * width),
											(int) (0.1333 * height)));
								} else if (objTouched.flgHarbor2 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.4509 * width),
											(int) (0.21109999999999998 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.4509 * width),
											(int) (0.1333 * height)));
									yellow_harbor2 = true;
								}
							} else if (objTouched.BoatType == 4) {
								if (objTouched.flgHarbor1 == true) {
									objTouched.routes
											.add(new RouteNates(
													(int) (0.35479999999999995 * width),
													(int) (0.38659999999999994 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.322 * width),
											(int) (0.38659999999999994 * height)));
									green_harbor = true;
								}
								if (objTouched.flgHarbor2 == true) {
									objTouched.routes.add(new RouteNates(
											(int) (0.35479999999999995 * width),
											(int) (0.5222 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.322 * width),
											(int) (0.5222 * height)));
									green_harbor2 = true;
								}

							} else if (objTouched.BoatType == 7) {
								if (objTouched.flgHarbor1 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.6639 * width),
											(int) (0.3911 * height)));
									objTouched.routes
											.add(new RouteNates(
													(int) (0.6990000000000001 * width),
													(int) (0.3911 * height)));
									blue_harbor = true;
								} else if (objTouched.flgHarbor2 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.6639 * width),
											(int) (0.5244 * height)));
									objTouched.routes
											.add(new RouteNates(
													(int) (0.6990000000000001 * width),
													(int) (0.5244 * height)));
									blue_harbor2 = true;
								}

							}
						}
					}
				}

			} else if (evnt.getAction() == MotionEvent.ACTION_MOVE) {
				float x = evnt.getX();
				float y = evnt.getY();

				// The route index resets on every move so that the boat restarts along the
				// changing route.
				x_index = 0;

				float dx = Math.abs(evnt.getX() - down_mX);
				float dy = Math.abs(evnt.getY() - down_mY);

				// && binds tighter than ||, so dx >= 10 alone enters this block even when
				// objTouched is null. The empty catch absorbs whatever that access throws, and the
				// event keeps being processed.
				if (dx >= 10 || (dy >= 10 && objTouched != null)) {
					try {
						if (objTouched.shuold_i_update == false) {
							objTouched.shuold_i_update = true;
						}
					} catch (Exception e) {

					}

				}

				// Movement below 5 px in both axes is treated as jitter. No point is added and no
				// sprite changes.
				if (dx >= 5 || dy >= 5) {

					
					// Dragging a loaded boat clears its anchor flag and swaps any stopped sprite
					// back to the moving one. The flgParking1 else-branches inside cannot be
					// reached here.
					if (objTouched != null && objTouched.flgParking1 == true) {
						objTouched.flag_anhor = false;
						if (objTouched.BoatType == 1) {
							if (objTouched.flgParking1 == true) {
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
						} else if (objTouched.BoatType == 4) {
							if (objTouched.flgParking1 == true) {
								if (objTouched.big_or_small == 0) {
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

						} else if (objTouched.BoatType == 7) {

							if (objTouched.flgParking1 == true) {
								if (objTouched.big_or_small == 0) {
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

					if (objTouched != null && objTouched.flgcrash == false) {

						// The bonus item is hit-tested with 10 px of padding around its image.
						// Touching it lets this boat collect it.
						if (evnt.getX() >= bonus1.x - 10
								&& evnt.getX() <= bonus1.x
										+ bonus1.img1.getWidth() + 10
								&& evnt.getY() >= bonus1.y - 10
								&& evnt.getY() <= bonus1.y
										+ bonus1.img1.getHeight() + 10) {
							objTouched.can_catch_treasure = true;
						}

						
						if (objTouched.flgParking1 == true) {

							RouteNates obj = new RouteNates((int) (evnt.getX()),
									(int) (evnt.getY()));
							// The dont_add_points latch works like this: the first point that
							// can_i_add_points rejects sets it, and every later point in the drag
							// is then refused. Nothing in this handler clears it again, and it
							// also blocks the harbor snapping below.
							if (in_range_coordinates(objTouched, obj) == true) {
							
								if (objTouched.can_i_add_points(evnt.getX(),
										evnt.getY()) == true
										&& objTouched.dont_add_points == false) {
									objTouched.routes.add(obj);
								}

								else {
									objTouched.dont_add_points = true;

								}
							}
							
							

							// On the first move of a loaded boat, the target starts at its current
							// position (mX, mY). setTouched(false) then keeps this from repeating.
							if (objTouched.isTouched() == true) {
								objTouched.Xf = objTouched.mX;
								objTouched.Yf = objTouched.mY;
								objTouched.flgdelta = true;
							}
							objTouched.setTouched(false);

							if (objTouched != null
									&& objTouched.BoatType == 1) {
								// Releasing the drag inside a harbor zone ends the route
								// automatically. Three parking waypoints are appended, the line
								// turns solid, and objTouched is set to null. Later MOVE events in
								// the same gesture are then ignored until the next DOWN. For this
								// berth the last two waypoints are identical.
								if (objTouched.flgGoforParking == false
										&& x >= tempZone1X1
										&& x <= tempZone1X2
										&& y >= tempZone1Y1
										&& y <= tempZone1Y2
										&& objTouched.dont_add_points == false) {

									if (runway1 != null)
										runway1.start();

									yellowHarbor1 = true;
									yellowHarbor2 = false;
									yellow_harbor = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;
									RouteNates obj2 = new RouteNates(
											tempParkingZone1X1,
											tempParkingZone1Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											tempParkingZone1X2,
											tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											tempParkingZone1X2,
											tempParkingZone1Y2);
									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;
								}

								if (objTouched != null
										&& objTouched.BoatType == 1) {
									// Second berths use a zone padded by 10 px on each side and
									// are accepted only once that harbor is unlocked. Yellow berth
									// 1 has no such check.
									if (objTouched.flgGoforParking == false
											&& x >= tempZone2X1 - 10
											&& x <= tempZone2X2 + 10
											&& y >= tempZone2Y1 - 10
											&& y <= tempZone2Y2 + 10
											&& objTouched.dont_add_points == false
											&& yellow_harbor_unlocked == true) {

										if (runway1 != null) {
											runway1.start();
										}
										yellow_harbor2 = false;
										yellowHarbor2 = true;
										yellowHarbor1 = false;
										objTouched.flgHarbor2 = true;
										objTouched.flgHarbor1 = false;
										RouteNates obj2 = new RouteNates(
												tempParkingZone2X1,
												tempParkingZone2Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												tempParkingZone2X2,
												tempParkingZone2Y2);
										objTouched.routes.add(obj3);

										RouteNates obj4 = new RouteNates(
												tempParkingZone2X2,
												tempParkingZone2Y2 + 5);

										objTouched.routes.add(obj4);

										objTouched.mPaint.setPathEffect(null);
										objTouched.flgGoforParking = true;
										objTouched.flgdelta = true;
										objTouched.flgNotMOVE_ON_LINE = false;
										objTouched.flgDrawLine = true;
										objTouched.setTouched(false);

										msg = " Good Job!";
										msgcounter = 0;
										objTouched.flgpathmsg = true;
										objTouched.flglandmsg = false;

										objTouched = null;

									}
								}
							}

							if (objTouched != null
									&& objTouched.BoatType == 4) {

								if (objTouched.flgGoforParking == false
										&& x >= green_tempZone1X1
										&& x <= green_tempZone1X2
										&& y >= green_tempZone1Y1
										&& y <= green_tempZone1Y2
										&& objTouched.dont_add_points == false) {

									if (runway1 != null) {
										runway1.start();
									}
									green_harbor = false;
									greenHarbor1 = true;
									greenHarbor2 = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;

									// Green waypoints are nudged by ±4 px in X around the parking
									// line, so the three points are not collinear duplicates.
									RouteNates obj2 = new RouteNates(
											green_tempParkingZone1X1 - 4,
											green_tempParkingZone1Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											green_tempParkingZone1X2 + 4,
											green_tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											green_tempParkingZone1X2 - 4,
											green_tempParkingZone1Y2);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								} else if (objTouched.flgGoforParking == false
										&& x >= green_tempZone2X1 - 10
										&& x <= green_tempZone2X2 + 10
										&& y >= green_tempZone2Y1 - 10
										&& y <= green_tempZone2Y2 + 10
										&& objTouched.dont_add_points == false
										&& green_harbor_unlocked == true) {
									green_harbor2 = false;
									if (runway1 != null) {
										runway1.start();
									}
									greenHarbor2 = true;
									greenHarbor1 = false;
									objTouched.flgHarbor2 = true;
									objTouched.flgHarbor1 = false;
									RouteNates obj2 = new RouteNates(
											green_tempParkingZone2X1 - 4,
											green_tempParkingZone2Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											green_tempParkingZone2X2 + 4,
											green_tempParkingZone2Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											green_tempParkingZone2X2 + 4,
											green_tempParkingZone2Y2 + 5);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								}
							}

							if (objTouched != null
									&& objTouched.BoatType == 7) {
								// For blue, the unlock check guards berth 1 rather than berth 2.
								if (objTouched.flgGoforParking == false
										&& x >= blue_tempZone1X1
										&& x <= blue_tempZone1X2
										&& y >= blue_tempZone1Y1
										&& y <= blue_tempZone1Y2
										&& objTouched.dont_add_points == false
										&& blue_harbor_unlocked == true) {

									blue_harbor = false;

									if (runway1 != null) {
										runway1.start();
									}
									blueHarbor1 = true;
									blueHarbor2 = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;

									RouteNates obj2 = new RouteNates(
											blue_tempParkingZone1X1,
											blue_tempParkingZone1Y1);

									objTouched.routes.add(obj2);

									Log.d("AutoPath", "1");
									RouteNates obj3 = new RouteNates(
											blue_tempParkingZone1X2,
											blue_tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									Log.d("AutoPath", "2");
									RouteNates obj4 = new RouteNates(
											blue_tempParkingZone1X2 - 5,
											blue_tempParkingZone1Y2 - 5);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								} else if (objTouched.flgGoforParking == false
										&& x >= blue_tempZone2X1
										&& x <= blue_tempZone2X2
										&& y >= blue_tempZone2Y1
										&& y <= blue_tempZone2Y2
										&& objTouched.dont_add_points == false) {
									blue_harbor2 = false;

									if (runway1 != null) {
										runway1.start();
									}
									blueHarbor2 = true;
									blueHarbor1 = false;
									objTouched.flgHarbor2 = true;
									objTouched.flgHarbor1 = false;
									RouteNates obj2 = new RouteNates(
											blue_tempParkingZone2X1,
											blue_tempParkingZone2Y1);

									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											blue_tempParkingZone2X2,
											blue_tempParkingZone2Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											blue_tempParkingZone2X2,
											blue_tempParkingZone2Y2 + 3);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								}
							}

							// Dragging above or below the screen ends the drag. The sprite is
							// restored, the line is made solid, and objTouched is released.
							// Dragging sideways off screen does not end it.
							if (objTouched != null
									&& (y > screen_height || y < 0)
									&& objTouched.flgGoforParking == false) {
								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == 1) {
									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatNormal);
										} else {
											objTouched.setBitmap(bigyellow);
										}
									} else {
										if (objTouched.big_or_small == 0) {
											objTouched.setBitmap(yellowBoatEmpty);
										} else {
											objTouched
													.setBitmap(bigyellowempty);
										}
									}
								} else if (objTouched.BoatType == 4) {
									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatNormal);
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

								} else if (objTouched.BoatType == 7) {

									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatNormal);
										} else {
											objTouched.setBitmap(bigblue);
										}
									} else {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatEmpty);
										} else {
											objTouched
													.setBitmap(bigblueempty);
										}
									}

								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}

						} else {

							// This branch runs when flgParking1 is false. For the first nine moves
							// of a drag (counter__index 0 through 8), a point is accepted only
							// past a per-type threshold. Green compares Y against
							// green_tempParkingZone1X1 - 40, and blue compares Y against
							// blue_tempParkingZone1X2 + 35, exactly as written. After that, any
							// point can be added.
							if (objTouched.counter__index <= 8) {
								Log.d("Pointss", "In if");
								objTouched.counter__index++;

								RouteNates obj = new RouteNates(
										(int) (evnt.getX()), (int) (evnt.getY()));

								if (objTouched.BoatType == 1) {
									if (evnt.getY() < (tempParkingZone1Y1 - 40)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}
								} else if (objTouched.BoatType == 4) {
									if (evnt.getY() < (green_tempParkingZone1X1 - 40)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}

								}

								if (objTouched.BoatType == 7) {
									if (evnt.getY() > (blue_tempParkingZone1X2 + 35)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}
								}

							} else {
								if (objTouched.can_i_add_points(evnt.getX(),
										evnt.getY()) == true
										&& objTouched.dont_add_points == false) {
									objTouched.routes.add(new RouteNates(
											(int) (evnt.getX()), (int) (evnt
													.getY())));

								} else {
									objTouched.dont_add_points = true;

								}
							}

							
							// On the first processed move, the boat's target Xf/Yf is set to the
							// first waypoint. This happens only if one was added, since a rejected
							// point leaves routes empty.
							if (objTouched.isTouched() == true) {

								if (objTouched.routes.isEmpty() == false) {
									objTouched.Xf = objTouched.routes.get(0).posX;
									objTouched.Yf = objTouched.routes.get(0).posY;
									objTouched.flgdelta = true;
								}
							}

							objTouched.setTouched(false);

							// As soon as the boat has at least one waypoint, the harbor of its
							// colour is marked as not busy.
							if (objTouched.BoatType == 1) {
								if (objTouched.routes.isEmpty() == false) {
									flgYellowHarborBusy = false;
								}
							} else if (objTouched.BoatType == 4) {
								if (objTouched.routes.isEmpty() == false) {
									flgGreenHarborBusy = false;
								}
							} else if (objTouched.BoatType == 7) {
								if (objTouched.routes.isEmpty() == false) {
									flgBlueHarborBusy = false;
								}
							}

							// A boat with flgParking1 false that leaves the screen vertically
							// always gets its Empty sprite, whatever its earlier state.
							if (y > screen_height || y < 0) {
								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == 1) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(yellowBoatEmpty);
									} else {
										objTouched.setBitmap(bigyellowempty);
									}
								} else if (objTouched.BoatType == 4) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(greenBoatEmpty);
									} else {
										objTouched.setBitmap(biggreenempty);
									}

								} else if (objTouched.BoatType == 7) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(blueBoatEmpty);
									} else {
										objTouched.setBitmap(bigblueempty);
									}
								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}

						}

					}
				}
				

			}

			else if (evnt.getAction() == MotionEvent.ACTION_UP) {

				
				// Releasing the finger clears the harbor highlight marks and the exit mark,
				// regardless of which boat was touched.
				if (yellowmark == true) {
					yellowmark = false;
				}

				if (greenmark == true) {
					greenmark = false;
				}

				if (bluemark == true)
					bluemark = false;

				if (exit_mark == true) {
					exit_mark = false;
				}

				x_index = 0;

				if (objTouched != null && objTouched.flgcrash == false) {

					objTouched.shuold_i_update = true;

					if (objTouched.BoatType == 1) {
						if (objTouched.flgParking1 == true) {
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
					} else if (objTouched.BoatType == 4) {
						if (objTouched.flgParking1 == true) {
							if (objTouched.big_or_small == 0) {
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
					} else if (objTouched.BoatType == 7) {

						if (objTouched.flgParking1 == true) {
							if (objTouched.big_or_small == 0) {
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

					// On release, the line turns solid and any pending message is blanked.
					objTouched.flgNotMOVE_ON_LINE = false;
					objTouched.flgDrawLine = true;
					// A message of a single space keeps the message slot set while showing
					// nothing.
					msg = " ";
					msgcounter = 0;
					objTouched.flglandmsg = false;
					objTouched.mPaint.setPathEffect(null);

					// A tap without any drag keeps isTouched() true. If the anchor flag is also
					// set, the boat shows its stopped sprite and the stop sound plays. Otherwise
					// the touched state is simply cleared.
					if (objTouched.isTouched() == true
							&& objTouched.flag_anhor == true) {

						if (shipstopped != null) {

							shipstopped.start();

						}
						if (objTouched.flgParking1 == true) {

							if (objTouched.BoatType == 1) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatStopped);
								} else {
									objTouched.setBitmap(bigyellowstopped);
								}
							} else if (objTouched.BoatType == 4) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatStopped);
								} else {
									objTouched.setBitmap(biggreenstopped);
								}
							}

							else if (objTouched.BoatType == 7) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatStopped);
								} else {
									objTouched.setBitmap(bigbluestopped);
								}
							}

						} else {

							if (objTouched.BoatType == 1) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatEmptyStopped);
								} else {
									objTouched.setBitmap(bigyellowemptystopped);
								}
							} else if (objTouched.BoatType == 4) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmptyStopped);
								} else {
									objTouched.setBitmap(biggreenemptystopped);
								}
							}

							else if (objTouched.BoatType == 7) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmptyStopped);
								} else {
									objTouched.setBitmap(bigblueemptystopped);
								}
							}

						}
					} else {
						objTouched.setTouched(false);
					}

					// On release, control of the route passes to the boat's automatic point logic,
					// and the boat is no longer held by the touch.
					objTouched.should_i_add_auto_points = true;
					objTouched = null;
				}

			}

			// Returning true for every action keeps this view receiving the MOVE and UP events
			// that follow a DOWN.
			return true;
		}

	}

}
