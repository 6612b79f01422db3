package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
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
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;

public class DragMain extends Activity implements AdListener,
		MobclixAdViewListener {
	Bitmap remove_Add;

	/**
	 * These stay separate from screen_width and screen_height and are used only for the pause and
	 * banner hit tests.
	 */
	int width = 0;
	int height = 0;
	float draw_touch_x, draw_touch_y;
	boolean draw_touch = false;
	int draw_touch_counter = 0;

	public boolean flgPause = false;

	// Here is all the information for each boat type (empty, normal, stopped,
	// etc.)
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatStopped;

	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatStopped;

	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatStopped;

	private Bitmap biggreenempty;
	private Bitmap biggreen;
	private Bitmap biggreenemptystopped;
	private Bitmap biggreenstopped;

	private Bitmap bigyellow;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowemptystopped;
	private Bitmap bigyellowstopped;

	private Bitmap bigblue;
	private Bitmap bigblueempty;
	private Bitmap bigbluestopped;

	private Bitmap pause;

	public boolean yellowHarbor1, greenHarbor1, blueHarbor1;
	public boolean flgYellowHarborBusy, flgGreenHarborBusy, flgBlueHarborBusy;
	boolean yellow_haorbor = true;
	boolean green_harbor = true;
	boolean blue_harbor = true;

	MediaPlayer runway1;
	MediaPlayer shipstopped;
	MediaPlayer backgroundSound;

	CollectableItems bonus1;
	Boolean exit_mark = false;
	long start = System.currentTimeMillis();
	boolean GameSpeed = true;

	public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {

		public float lineX, lineY;

		/**
		 * Screen size is copied from Options when the view is built. Later changes to Options are
		 * not seen by these fields or by the zones derived from them.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;

		// Variables for placement of harbor for allowing correct placement for
		// each boat that enters the harbor
		int d = Options.screen_width / 4;
		/**
		 * Harbor zones are fractions of the screen. On an 800x480 screen, x runs from 664 to 736
		 * and y from 57 to 120.
		 */
		public int tempZone1X1 = (int) (0.83 * screen_width);
		public int tempZone1Y1 = (int) (0.12 * screen_height);
		public int tempZone1X2 = (int) (0.92 * screen_width);
		public int tempZone1Y2 = (int) (0.25 * screen_height);

		public int green_tempZone1X1 = (int) (0.83 * screen_width);
		public int green_tempZone1Y1 = (int) (0.12 * screen_height);
		public int green_tempZone1X2 = (int) (0.92 * screen_width);
		public int green_tempZone1Y2 = (int) (0.25 * screen_height);
		public int blue_tempZone1X1 = (int) (0.83 * screen_width);
		public int blue_tempZone1Y1 = (int) (0.12 * screen_height);
		public int blue_tempZone1X2 = (int) (0.92 * screen_width);
		public int blue_tempZone1Y2 = (int) (0.25 * screen_height);

		public int x_index = 0;

		public boolean flgdelta = true;
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;

		private float down_mX;
		private float down_mY;

		float Xf, Yf;

		DashPathEffect dashPath;

		DragGraphicObject objTouched = null;
		int msgcounter = 0;

		private String msg = "";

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

		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Every gesture starts here. DOWN records the start point that MOVE measures its
			// distance from, and it also handles the pause button, the speed toggle, the banner
			// and boat selection.
			if (evnt.getAction() == MotionEvent.ACTION_DOWN) {
				down_mX = evnt.getX();
				down_mY = evnt.getY();
				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;
				Log.d("Touch", " " + down_mX + " " + down_mY);

				// The pause hit box is the bottom-right area, 120 px wide and 75 px tall. It uses
				// the activity width for x but the view's screen_height for y.
				if (down_mX < width && down_mX > width - 120) {
					if (down_mY > screen_height - 75 && down_mY < screen_height) {
						// This only fires while unpaused, so repeated taps do not open the dialog
						// again. Background music is paused along with the game.
						if (!flgPause) {
							showDialog(0);
							flgPause = true;

							if (backgroundSound != null) {
								backgroundSound.pause();
							}
						}
					}
				}
				// While paused, a touch cannot change speed, pick a boat or open the store link.
				if (!flgPause) {
					// The top-right 75x75 corner toggles gamespeed between 1.5 and 2.5. This has
					// to be else-if, because the first branch flips GameSpeed and a plain second
					// if would undo it on the same tap.
					if (down_mX > screen_width - 75 && down_mX < screen_width
							&& down_mY < 75 && GameSpeed) {
						GameSpeed = false;
						DragGraphicObject.gamespeed = 1.5;
					}
					else if (down_mX > screen_width - 75 && down_mX < screen_width
							&& down_mY < 75 && !GameSpeed) {
						GameSpeed = true;
						DragGraphicObject.gamespeed = 2.5;
					}
					lineX = down_mX;
					lineY = down_mY;

					objTouched = GetTouchedObject(down_mX, down_mY);

					// The banner hit box is the bitmap's width plus 13 px either side, starting at
					// width/2, along the bottom edge. For example, with width 800 and a 300 px
					// bitmap, x runs from 387 to 713.
					if (down_mX >= width/2 - 13
							&& down_mX <= width/2 + remove_Add.getWidth() + 13) {
						if (down_mY <= height
								&& down_mY >= height - remove_Add.getHeight()) {
							// The game is paused before the store intent, so boats do not keep
							// moving while the activity is in the background.
							flgPause = true;
							String url = "market://details?id=com.oziapp.harborcaptainpro";
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(url));
							startActivity(i);
						}
					}
				}

				// Crashed boats ignore touches. Each DOWN flips shuold_i_update, and a MOVE of 10
				// px or more sets it back to true.
				if (objTouched != null && !objTouched.flgcrash) {
					if (objTouched.shuold_i_update)
						objTouched.shuold_i_update = false;
					else if (!objTouched.shuold_i_update) {
						objTouched.shuold_i_update = true;
					}
					objTouched.x_index = 0;
					objTouched.n = 0;
					objTouched.flgGoforParking = false;
					objTouched.flglandmsg = false;
					objTouched.flgNotMOVE_ON_LINE = true;
					objTouched.flgDrawLine = false;
					// A fresh Path and route list throw away any earlier route. The new line
					// starts dashed at the touch point and becomes solid when the drag ends.
					objTouched.mPath = new Path();
					objTouched.mPaint.setStrokeWidth(5);
					objTouched.mPaint.setPathEffect(objTouched.dashPath);
					objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
					objTouched.routes = new ArrayList<RouteNates>();

					// A parked boat that is tapped gets exit waypoints queued. routes was just
					// replaced, so the isEmpty() tests below always pass here.
					if (objTouched.flgParked == true) {
						objTouched.flgParked = false;

						if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == 1) {

							if (objTouched.flgHarbor1) {

								// These are small offsets around the yellow parking zone, forming
								// a short wiggle before the boat leaves.
								RouteNates obj5 = new RouteNates(
										tempParkingZone1X1 + 3,
										tempParkingZone1Y1 + 10);
								objTouched.routes.add(obj5);
								Log.d("path1 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj4 = new RouteNates(
										tempParkingZone1X1,
										tempParkingZone1Y1 + 11);
								objTouched.routes.add(obj4);
								Log.d("path2 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj3 = new RouteNates(
										tempParkingZone1X1 - 3,
										tempParkingZone1Y1 + 12);
								objTouched.routes.add(obj3);
								Log.d("path3 for yellow added", "rrrrrrrrrrrrrr");

								RouteNates obj2 = new RouteNates(
										tempParkingZone1X1,
										tempParkingZone1Y1 + 20);
								objTouched.routes.add(obj2);
								Log.d("path4 for yellow added", "rrrrrrrrrrrrrr");

								yellow_haorbor = true;
							}

						} else if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == 4) {

							if (objTouched.flgHarbor1) {

								// The green exit uses fixed fractions of width and height rather
								// than the green parking-zone fields.
								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.2666 * height)));

								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.27440000000000003 * height)));

								objTouched.routes.add(new RouteNates(
										(int) (0.46130000000000004 * width),
										(int) (0.2844 * height)));

								green_harbor = true;
							}

						}

						else if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()
								&& objTouched.BoatType == 7) {

							// Unlike yellow and green, the blue exit is queued without checking
							// flgHarbor1.
							RouteNates obj0 = new RouteNates(
									blue_tempParkingZone1X2 + 10,
									blue_tempParkingZone1Y2 + 20);
							objTouched.routes.add(obj0);
							Log.d("blue1", "path added to blue");

							RouteNates obj4 = new RouteNates(
									blue_tempParkingZone1X2 + 14,
									blue_tempParkingZone1Y2 + 30);
							objTouched.routes.add(obj4);
							Log.d("blue1", "path added to blue");

							blue_harbor = true;
						}

					}
				}

			} else if (evnt.getAction() == MotionEvent.ACTION_MOVE) {
				float x = evnt.getX();
				float y = evnt.getY();
				draw_touch = false;
				x_index = 0;

				// Distance is measured from the DOWN point, not from the previous MOVE. Once past
				// the threshold, every later MOVE passes as well.
				float dx = Math.abs(evnt.getX() - down_mX);
				float dy = Math.abs(evnt.getY() - down_mY);

				// The dx test does not check objTouched for null, and the catch absorbs that case.
				if (dx >= 10 || (dy >= 10 && objTouched != null)) {
					try {
						if (!objTouched.shuold_i_update) {
							objTouched.shuold_i_update = true;
						}
					} catch (Exception e) {
					}
				}

				// A drag under 5 px on both axes counts as jitter and adds no route points.
				if (dx >= 5 || dy >= 5) {

					// A loaded boat being dragged loses its anchor, and its moving sprite is
					// restored.
					if (objTouched != null && objTouched.flgParking1) {

						objTouched.flag_anhor = false;
						if (objTouched.BoatType == 1) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatNormal);
								}

								else {
									objTouched.setBitmap(bigyellow);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatEmpty);
								}

								else {
									objTouched.setBitmap(bigyellowempty);
								}

							}

						} else if (objTouched.BoatType == 4) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatNormal);
								}

								else {
									objTouched.setBitmap(biggreen);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmpty);
								}

								else {
									objTouched.setBitmap(biggreenempty);
								}

							}

						} else if (objTouched.BoatType == 7) {
							if (objTouched.flgParking1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatNormal);
								}

								else {
									objTouched.setBitmap(bigblue);
								}

							} else {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmpty);
								}

								else {
									objTouched.setBitmap(bigblueempty);
								}

							}

						}
					}
					if (objTouched != null && !objTouched.flgcrash) {

						// This is to determine whether or not the boat is in
						// range of an object. If so it turns on a boolean
						if (evnt.getX() >= DragMain.this.bonus1.x - 10
								&& evnt.getX() <= bonus1.x
										+ bonus1.img1.getWidth() + 10
								&& evnt.getY() >= bonus1.y - 10
								&& evnt.getY() <= bonus1.y
										+ bonus1.img1.getHeight() + 10) {
							objTouched.can_catch_treasure = true;
						}
						// Loaded boat: extend its route and check whether it
						// reached its harbor zone
						if (objTouched.flgParking1) {

							RouteNates obj = new RouteNates((int) evnt.getX(),
									(int) evnt.getY());

							// A point is appended only when in_range_coordinates accepts it.
							if (in_range_coordinates(objTouched, obj)) {
								objTouched.routes.add(obj);
							}
							if (objTouched.isTouched()) {
								objTouched.Xf = x;
								objTouched.Yf = y;
								objTouched.flgdelta = true;

							}
							objTouched.setTouched(false);

							if (objTouched != null && objTouched.BoatType == 1) {
								if (objTouched.flgGoforParking == false) {

									// Reaching the harbor zone appends the final parking waypoints
									// and clears objTouched. The rest of this drag is then ignored
									// and the route stays locked.
									if (x >= tempZone1X1 && x <= tempZone1X2
											&& y >= tempZone1Y1
											&& y <= tempZone1Y2) {

										if (runway1 != null)
											runway1.start();

										yellowHarbor1 = true;
										objTouched.flgHarbor1 = true;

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
								}
							} else if (objTouched != null
									&& objTouched.BoatType == 4) {

								if (objTouched.flgGoforParking == false) {

									if (x >= green_tempZone1X1
											&& x <= green_tempZone1X2
											&& y >= green_tempZone1Y1
											&& y <= green_tempZone1Y2) {

										if (runway1 != null)
											runway1.start();
										greenHarbor1 = true;
										objTouched.flgHarbor1 = true;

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

									}
								}
							}

							else if (objTouched != null
									&& objTouched.BoatType == 7) {

								if (objTouched.flgGoforParking == false) {

									if (x >= blue_tempZone1X1
											&& x <= blue_tempZone1X2
											&& y >= blue_tempZone1Y1
											&& y <= blue_tempZone1Y2) {

										if (runway1 != null)
											runway1.start();
										blueHarbor1 = true;
										objTouched.flgHarbor1 = true;

										RouteNates obj2 = new RouteNates(
												blue_tempParkingZone1X1,
												blue_tempParkingZone1Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												blue_tempParkingZone1X2,
												blue_tempParkingZone1Y2);
										objTouched.routes.add(obj3);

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

									}
								}
							}

							// A loaded boat's drag also ends when the finger comes within 70 px of
							// the bottom or above y = 100, and the line turns solid.
							if (objTouched != null
									&& (y > screen_height - 70 || y < 100)
									&& !objTouched.flgGoforParking) {

								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == 1) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatNormal);
										}

										else {
											objTouched.setBitmap(bigyellow);
										}

									} else {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatEmpty);
										}

										else {
											objTouched
													.setBitmap(bigyellowempty);
										}

									}

								} else if (objTouched.BoatType == 4) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatNormal);
										}

										else {
											objTouched.setBitmap(biggreen);
										}

									} else {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatEmpty);
										}

										else {
											objTouched
													.setBitmap(biggreenempty);
										}
									}

								} else if (objTouched.BoatType == 7) {
									if (objTouched.flgParking1) {

										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatNormal);
										}

										else {
											objTouched.setBitmap(bigblue);
										}

									} else {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatEmpty);
										}

										else {
											objTouched.setBitmap(bigblueempty);
										}
									}
								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}
						}

						else {

							// For the first 31 points of an empty boat, points whose y is not more
							// than 50 px below the parking zone's top are dropped. For example,
							// with Y1 = 60, points with y <= 110 are skipped. counter__index is
							// not reset anywhere in this method.
							if (objTouched.counter__index <= 30) {
								Log.d("Pointss", "In if "
										+ objTouched.counter__index);
								objTouched.counter__index++;
								RouteNates obj = new RouteNates((int) evnt
										.getX(), (int) evnt.getY());
								Log.d("ABC", "In check "
										+ objTouched.counter__index);

								if (objTouched.BoatType == 1) {

									if (evnt.getY() > tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								} else if (objTouched.BoatType == 4) {

									if (evnt.getY() > green_tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								}

								if (objTouched.BoatType == 7) {

									if (evnt.getY() > blue_tempParkingZone1Y1 + 50) {

										objTouched.routes.add(obj);

									}
								}

							}

							else {
								Log.d("Pointss", "In else");

								RouteNates obj = new RouteNates((int) evnt
										.getX(), (int) evnt.getY());
								objTouched.routes.add(obj);

							}

							// The boat's next target becomes the first waypoint, so motion starts
							// from the head of the route.
							if (objTouched.isTouched()) {
								if (!objTouched.routes.isEmpty()) {
									objTouched.Xf = objTouched.routes.get(0).posX;
									objTouched.Yf = objTouched.routes.get(0).posY;
									objTouched.flgdelta = true;
								}

							}
							objTouched.setTouched(false);
							// Once an empty boat has a route, its harbor is marked free for other
							// boats.
							if (objTouched.BoatType == 1)
								if (!objTouched.routes.isEmpty()) {
									flgYellowHarborBusy = false;
								}
							if (objTouched.BoatType == 4)
								if (!objTouched.routes.isEmpty()) {
									flgGreenHarborBusy = false;
								}
							if (objTouched.BoatType == 7)
								if (!objTouched.routes.isEmpty()) {
									flgBlueHarborBusy = false;
								}

							// Empty boats use tighter edge limits (50 px at the bottom, 70 px at
							// the top) than loaded boats (70 and 100).
							if (y > screen_height - 50 || y < 70) {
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
									}

									else {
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
				draw_touch = false;

				if (yellowmark) {
					yellowmark = false;
				}
				if (greenmark) {
					greenmark = false;
				}
				if (bluemark) {
					bluemark = false;
				}
				if (exit_mark) {
					exit_mark = false;
				}

				x_index = 0;

				// Releasing a boat restores its moving sprite and draws its route solid.
				if (objTouched != null && !objTouched.flgcrash) {

					objTouched.shuold_i_update = true;
					if (objTouched.BoatType == 1) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatNormal);
							}

							else {
								objTouched.setBitmap(bigyellow);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatEmpty);
							}

							else {
								objTouched.setBitmap(bigyellowempty);
							}

						}

					} else if (objTouched.BoatType == 4) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatNormal);
							}

							else {
								objTouched.setBitmap(biggreen);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatEmpty);
							}

							else {
								objTouched.setBitmap(biggreenempty);
							}
						}
					}

					else if (objTouched.BoatType == 7) {
						if (objTouched.flgParking1) {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatNormal);
							}

							else {
								objTouched.setBitmap(bigblue);
							}

						} else {

							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatEmpty);
							}

							else {
								objTouched.setBitmap(bigblueempty);
							}
						}
					}

					objTouched.flgNotMOVE_ON_LINE = false;
					objTouched.flgDrawLine = true;
					msg = " ";
					msgcounter = 0;
					objTouched.flglandmsg = false;
					objTouched.mPaint.setPathEffect(null);
					// A boat that is still touched with its anchor set gets the stopped sprite and
					// the stop sound.
					if (objTouched.isTouched() && objTouched.flag_anhor) {

						if (shipstopped != null)
							shipstopped.start();

						if (objTouched.flgParking1) {

							if (objTouched.BoatType == 1) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatStopped);
								}

								else {
									objTouched.setBitmap(bigyellowstopped);
								}

							}

							else if (objTouched.BoatType == 4) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatStopped);
								}

								else {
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
									objTouched
											.setBitmap(yellowBoatEmptyStopped);
								}

								else {
									objTouched
											.setBitmap(bigyellowemptystopped);
								}

							}

							else if (objTouched.BoatType == 4) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmptyStopped);
								}

								else {
									objTouched
											.setBitmap(biggreenemptystopped);
								}

							}

							else if (objTouched.BoatType == 7) {

								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmptyStopped);
								}

								else {
									objTouched.setBitmap(blueBoatEmptyStopped);
								}

							}

						}

					}

					else {
						objTouched.setTouched(false);
					}

					// This is set on every release of a live boat, whether or not it was anchored.
					objTouched.should_i_add_auto_points = true;

					objTouched = null;
				}

			}

			// Always returning true consumes DOWN, so MOVE and UP keep arriving for this gesture.
			return true;
		}

	}

}
