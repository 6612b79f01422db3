package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;

/**
 * Game activity that owns the boat sprites, sounds, harbor occupancy flags and score. It also
 * receives ad callbacks through the two listener interfaces.
 */
public class DragMain extends Activity implements AdListener,
		MobclixAdViewListener {
	/**
	 * Static, so the current map number is shared by every instance. The green and blue parking
	 * checks compare it against 1.
	 */
	static int map;
	private Bitmap bigblue;
	private Bitmap bigblueempty;
	private Bitmap biggreen;
	private Bitmap biggreenempty;
	private Bitmap bigyellow;
	private Bitmap bigyellowempty;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatNormal;
	public boolean blueHarbor1;
	public boolean blueHarbor2;
	public boolean flgBlueHarbor2Busy;
	public boolean flgBlueHarborBusy;
	public boolean flgGreenHarbor2Busy;
	public boolean flgGreenHarborBusy;
	public boolean flgYellowHarbor2Busy;
	public boolean flgYellowHarborBusy;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatNormal;
	public boolean greenHarbor1;
	public boolean greenHarbor2;
	int height;
	MediaPlayer landsound;
	MediaPlayer runway1;
	MediaPlayer shipremoved;
	MediaPlayer shipstopped;
	int width;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatparkedempty;
	public boolean yellowHarbor1;
	public boolean yellowHarbor2;
	/**
	 * True while no parked yellow boat is found. The auto-route for yellow boats only fires while
	 * this is true.
	 */
	boolean yellow_haorbor = true;
	boolean green_harbor = true;
	boolean blue_harbor = true;
	/**
	 * Set once, when the activity object is constructed.
	 */
	long start = System.currentTimeMillis();
	boolean display_score_up = false;
	boolean display_score_up_2 = false;
	/**
	 * A small boat adds 1 when it leaves the screen and a big boat adds 2. The two display flags
	 * tell the renderer which bonus to show.
	 */
	public int score = 0;

	/**
	 * Surface on which the boats move. All zone bounds are fractions of the screen size from
	 * Options, fixed when the view is built.
	 */
	public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {

		float Xf;
		float Yf;
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		/**
		 * A quarter of the screen width, for example 200 on an 800-pixel screen.
		 */
		int d = Options.screen_width / 4;
		/**
		 * The approach zone spans 83%–92% of the width and 12%–25% of the height. On an 800x480
		 * screen that is x 664..736 and y 57..120. The int casts truncate.
		 */
		public int tempZone1X1 = (int) (0.83 * screen_width);
		public int tempZone1Y1 = (int) (0.12 * screen_height);
		public int tempZone1X2 = (int) (0.92 * screen_width);
		public int tempZone1Y2 = (int) (0.25 * screen_height);
		/**
		 * 12% of the width, for example 96 on 800. The map-1 checks compare against this value
		 * minus 40.
		 */
		public int GreenZoneX2 = (int) (0.12 * screen_width);
		public int green_tempZone1X1 = (int) (0.83 * screen_width);
		public int green_tempZone1Y1 = (int) (0.12 * screen_height);
		public int green_tempZone1X2 = (int) (0.92 * screen_width);
		public int green_tempZone1Y2 = (int) (0.25 * screen_height);
		public int BlueZoneX2 = (int) (0.12 * screen_width);
		public int blue_tempZone1X1 = (int) (0.83 * screen_width);
		public int blue_tempZone1Y1 = (int) (0.12 * screen_height);
		public int blue_tempZone1X2 = (int) (0.92 * screen_width);
		public int blue_tempZone1Y2 = (int) (0.25 * screen_height);
		/**
		 * Stays null until assigned elsewhere. Every loop below dereferences it, so it must be set
		 * before the game loop runs.
		 */
		public ArrayList<DragGraphicObject> Moving_Objects = null;
		public int x_index = 0;
		public boolean flgdelta = true;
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

		// Per-frame logic: harbor occupancy, parking and unloading, scoring
		// of boats leaving the screen, and automatic routes into the harbors.
		private void main_game_loop_logic() {
			// A parked boat of a color marks that color's harbor as taken
			for (int i = 0; i < Moving_Objects.size(); i++) {

				// The scan stops at the first parked boat, so the flag it cleared stays false.
				// Flags for colors after that boat keep whatever the earlier boats in list order
				// set, or last frame's value.
				if (Moving_Objects.get(i).BoatType == 1) {
					if (Moving_Objects.get(i).flgParked) {
						yellow_haorbor = false;
						break;
					} else {
						yellow_haorbor = true;
					}
				} else if (Moving_Objects.get(i).BoatType == 7) {
					if (Moving_Objects.get(i).flgParked) {
						blue_harbor = false;
						break;
					} else {
						blue_harbor = true;
					}
				} else if (Moving_Objects.get(i).BoatType == 4) {
					if (Moving_Objects.get(i).flgParked) {
						green_harbor = false;
						break;
					} else {
						green_harbor = true;
					}
				}

			}
			//
			for (int i = 0; i < Moving_Objects.size(); i++) {

				// A boat counts as on the surface only once its whole bitmap lies inside the
				// screen. For example, x=50 with a 60-pixel-wide bitmap gives a left edge of 20 >
				// 0. After that the flag is never cleared here.
				if (Moving_Objects.get(i).flgOnSurface == false) {
					if ((Moving_Objects.get(i).getX() + 0)
							- (Moving_Objects.get(i).getBitmap().getWidth() / 2) > 0) {
						if ((Moving_Objects.get(i).getX() + 0)
								+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) < 0
								+ screen_width) {
							if ((Moving_Objects.get(i).getY() + 0)
									- (Moving_Objects.get(i).getBitmap()
											.getHeight() / 2) > 0) {
								if ((Moving_Objects.get(i).getY() + 0)
										+ (Moving_Objects.get(i).getBitmap()
												.getHeight() / 2) < 0
										+ screen_height) {
									Moving_Objects.get(i).flgOnSurface = true;
								}
							}
						}
					}
				}
				// A boat that has entered parking mode drops its warning marker, and the reference
				// is nulled so the marker is removed only once.
				if (Moving_Objects.get(i).flgParkingMode) {
					if (Moving_Objects.get(i).warningObject != null) {
						DragGraphicObject obj = Moving_Objects.get(i).warningObject;
						RemoveWarning(obj);
						Moving_Objects.get(i).warningObject = null;
					}

				}
				// Yellow
				if (Moving_Objects.get(i).BoatType == 1) {
					if (Moving_Objects.get(i).flgGoforParking) {
						// x_index equal to the route size means every waypoint has been consumed,
						// so the boat has reached its berth.
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {
							Moving_Objects.get(i).mPath.reset();
							// flgParkingMode guards this block, so the stop sound, slot claim and
							// loaded bitmap happen once per docking.
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									// Harbor slots are claimed here only when the stop sound
									// player exists. If both slot flags are true, the boat marks
									// both as its own.
									if (yellowHarbor1 == true) {
										yellowHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgYellowHarborBusy = true;
									}
									if (yellowHarbor2 == true) {
										yellowHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgYellowHarbor2Busy = true;
									}
								}

								// big_or_small 0 selects the small loaded bitmap, and any other
								// value selects the big one.
								if (Moving_Objects.get(i).BoatType == 1) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												yellowBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												bigyellow);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								Moving_Objects.get(i).flgParked = true;

							}
						}

					}

					// flgParking1 false means the boat is outbound or unrouted, so only the exit
					// check applies. While it is true, the boat is waiting to finish unloading.
					if (!Moving_Objects.get(i).flgParking1) {

						// The boat has left the play area once it passes the right edge by its own
						// width, goes 25 pixels past the left edge, or comes within 50 pixels of
						// the bottom. For example, with width 800 and a 60-pixel bitmap, the
						// threshold is x >= 860.
						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							// A slot flag that is false means the slot was claimed at docking, so
							// leaving frees the matching busy flag.
							if (!yellowHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgYellowHarborBusy = false;
							}
							if (!yellowHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgYellowHarbor2Busy = false;
							}
							if (shipremoved != null) {
								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}
							Moving_Objects.remove(i);

						}

					} else {
						// Unloading ends when the counter reaches the boat's own limit. The
						// counter is reset so the next dock starts from zero.
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == 1) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											yellowBoatparkedempty);
								} else {
									Moving_Objects.get(i).setBitmap(
											bigyellowempty);
								}

								// Each harbor berth gets a fixed departure heading: ±110 degrees
								// for yellow, ±90 for green and ±62 for blue. The sign picks berth
								// 1 or berth 2.
								if (Moving_Objects.get(i).flgHarbor1) {
									Moving_Objects.get(i).setAngle(110.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-110.0);
								}
								if (landsound != null) {
									landsound.start();
								}
								// The boat is marked touched and its parking flags are cleared, so
								// it counts as outbound and update() no longer moves it until a
								// new route is given.
								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).no_stop_image = false;
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;
							}
						}

					}
				}
				// Green
				else if (Moving_Objects.get(i).BoatType == 4) {
					if (Moving_Objects.get(i).flgGoforParking) {
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {
							Moving_Objects.get(i).mPath.reset();
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									if (greenHarbor1 == true) {
										greenHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgGreenHarborBusy = true;
									}
									if (greenHarbor2 == true) {
										greenHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgGreenHarbor2Busy = true;
									}
								}
								if (Moving_Objects.get(i).BoatType == 4) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												greenBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												biggreen);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								Moving_Objects.get(i).flgParked = true;

							}
						}
						// Under these conditions the parking flag is only read into a local, so
						// the branch has no effect on game state.
						if (map == 1
								&& Moving_Objects.get(i).getX() > (GreenZoneX2 - 40)) {
							boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
						}

					}
					if (!Moving_Objects.get(i).flgParking1) {

						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							if (!greenHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgGreenHarborBusy = false;
							}
							if (!greenHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgGreenHarbor2Busy = false;
							}
							if (shipremoved != null) {

								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}
							Moving_Objects.remove(i);
						}

					} else {
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == 4) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											greenBoatEmpty);
								} else {
									Moving_Objects.get(i).setBitmap(
											biggreenempty);
								}

								if (Moving_Objects.get(i).flgHarbor1) {
									Moving_Objects.get(i).setAngle(90.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-90.0);
								}
								if (landsound != null) {
									landsound.start();
								}

								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;

							}
						}

					}
				}

				// Blue
				else if (Moving_Objects.get(i).BoatType == 7) {
					if (Moving_Objects.get(i).flgGoforParking) {
						if (Moving_Objects.get(i).x_index == (Moving_Objects
								.get(i).routes.size())) {

							Moving_Objects.get(i).mPath.reset();
							if (!Moving_Objects.get(i).flgParkingMode) {

								if (shipstopped != null) {
									shipstopped.start();
									if (blueHarbor1 == true) {
										blueHarbor1 = false;
										Moving_Objects.get(i).flgHarbor1 = true;
										flgBlueHarborBusy = true;
									}
									if (blueHarbor2 == true) {
										blueHarbor2 = false;
										Moving_Objects.get(i).flgHarbor2 = true;
										flgBlueHarbor2Busy = true;
									}
								}
								if (Moving_Objects.get(i).BoatType == 7) {
									if (Moving_Objects.get(i).big_or_small == 0) {
										Moving_Objects.get(i).setBitmap(
												blueBoatNormal);
									} else {
										Moving_Objects.get(i).setBitmap(
												bigblue);
									}
								}
								Moving_Objects.get(i).flgParkingMode = true;
								Moving_Objects.get(i).flgParked = true;
							}

						}
						if (map == 1
								&& Moving_Objects.get(i).getX() > (BlueZoneX2 - 40)) {
							boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
						}
					}

					if (!Moving_Objects.get(i).flgParking1) {
						if (Moving_Objects.get(i).getX() >= (width + Moving_Objects
								.get(i).getBitmap().getWidth())
								|| Moving_Objects.get(i).getX() <= -25
								|| Moving_Objects.get(i).getY() > height - 50) {
							Moving_Objects.get(i).flgParking1 = true;
							if (!blueHarbor1) {
								Moving_Objects.get(i).flgHarbor1 = false;
								flgBlueHarborBusy = false;
							}
							if (!blueHarbor2) {
								Moving_Objects.get(i).flgHarbor2 = false;
								flgBlueHarbor2Busy = false;
							}
							if (shipremoved != null) {
								shipremoved.start();
							}
							if (Moving_Objects.get(i).big_or_small == 0) {
								score++;
								display_score_up = true;
							} else {
								score = score + 2;
								display_score_up_2 = true;
							}

							Moving_Objects.remove(i);

						}

					} else {
						if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects
								.get(i).unload_counter_limit) {
							if (Moving_Objects.get(i).BoatType == 7) {
								Moving_Objects.get(i).unloadedCounter = 0;
								if (Moving_Objects.get(i).big_or_small == 0) {
									Moving_Objects.get(i).setBitmap(
											blueBoatEmpty);
								} else {
									Moving_Objects.get(i)
											.setBitmap(bigblueempty);
								}

								if (Moving_Objects.get(i).flgHarbor1) {
									Moving_Objects.get(i).setAngle(62.0);
								} else if (Moving_Objects.get(i).flgHarbor2) {
									Moving_Objects.get(i).setAngle(-62.0);
								}
								if (landsound != null) {
									landsound.start();
								}

								Moving_Objects.get(i).setTouched(true);
								Moving_Objects.get(i).flgGoforParking = false;
								Moving_Objects.get(i).flgParkingMode = false;
								Moving_Objects.get(i).flgParking1 = false;
							}
						}

					}
				}
			}
			for (int i = 0; i < Moving_Objects.size(); i++) {
				// Boats are advanced automatically only when untouched or crashed. A touched boat
				// is moved along its drawn route elsewhere.
				if (!Moving_Objects.get(i).isTouched()
						|| Moving_Objects.get(i).flgcrash) {
					Moving_Objects.get(i).update(screen_width, screen_height);
				}
				// Boats entering a harbor's approach zone get an automatic route
				if (Moving_Objects.get(i).flgParking1) {
					// Auto-routing needs the global setting, a per-boat permission and no anchor.
					// It also needs the boat not already heading to park, inside its color's
					// approach zone, and with that color's harbor free.
					if (Settings.auto_parking) {
						if (Moving_Objects.get(i).should_i_add_auto_points) {
							if (!Moving_Objects.get(i).flag_anhor) {
								if (Moving_Objects.get(i).BoatType == 1) {

									if (!Moving_Objects.get(i).flgGoforParking
											&& Moving_Objects.get(i).getX() >= tempZone1X1
											&& Moving_Objects.get(i).getX() <= tempZone1X2
											&& Moving_Objects.get(i).getY() >= tempZone1Y1
											&& Moving_Objects.get(i).getY() <= tempZone1Y2
											&& yellow_haorbor) {

										Moving_Objects.get(i).flgHarbor1 = true;
										// The old route is cleared and the index reset before the
										// waypoints are added. Otherwise the boat would resume a
										// stale path or skip the new points.
										Moving_Objects.get(i).routes.clear();
										Moving_Objects.get(i).x_index = 0;
										if (runway1 != null) {
											runway1.start();
										}
										// The route has three points: the berth's first corner,
										// then its second corner twice. The repeated last point
										// keeps x_index short of the route size until the boat has
										// actually settled.
										RouteNates obj2 = new RouteNates(
												tempParkingZone1X1,
												tempParkingZone1Y1);
										Moving_Objects.get(i).routes.add(obj2);
										RouteNates obj3 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj3);
										RouteNates obj4 = new RouteNates(
												tempParkingZone1X2,
												tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj4);
										Moving_Objects.get(i).mPaint
												.setPathEffect(null);
										// These flags switch the boat onto the new route. Its
										// current position seeds Xf/Yf as the line start, and
										// setTouched(false) lets update() drive it again.
										Moving_Objects.get(i).flgGoforParking = true;
										Moving_Objects.get(i).flgdelta = true;
										Moving_Objects.get(i).Xf = Moving_Objects
												.get(i).getX();
										Moving_Objects.get(i).Yf = Moving_Objects
												.get(i).getY();
										Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
										Moving_Objects.get(i).flgDrawLine = true;
										Moving_Objects.get(i).setTouched(false);
										Moving_Objects.get(i).flgpathmsg = true;
										Moving_Objects.get(i).flglandmsg = false;

									}
								} else if (Moving_Objects.get(i).BoatType == 7) {

									if (!Moving_Objects.get(i).flgGoforParking
											&& Moving_Objects.get(i).getX() >= blue_tempZone1X1
											&& Moving_Objects.get(i).getX() <= blue_tempZone1X2
											&& Moving_Objects.get(i).getY() >= blue_tempZone1Y1
											&& Moving_Objects.get(i).getY() <= blue_tempZone1Y2
											&& blue_harbor) {

										if (runway1 != null) {
											runway1.start();
										}

										Moving_Objects.get(i).routes
												.clear();
										Moving_Objects.get(i).x_index = 0;
										RouteNates obj2 = new RouteNates(
												blue_tempParkingZone1X1,
												blue_tempParkingZone1Y1);
										Moving_Objects.get(i).routes.add(obj2);
										Log.d("AutoPath", "1");
										RouteNates obj3 = new RouteNates(
												blue_tempParkingZone1X2,
												blue_tempParkingZone1Y2);
										Moving_Objects.get(i).routes.add(obj3);
										Log.d("AutoPath", "2");
										// The final blue waypoint is offset 5 pixels up and left
										// of the berth corner. For example, a corner at (300,200)
										// gives (295,195).
										RouteNates obj4 = new RouteNates(
												blue_tempParkingZone1X2 - 5,
												blue_tempParkingZone1Y2 - 5);
										Moving_Objects.get(i).routes.add(obj4);

										Log.d("AutoPath", "1");
										Moving_Objects.get(i).mPaint
												.setPathEffect(null);
										Moving_Objects.get(i).flgGoforParking = true;
										Moving_Objects.get(i).flgdelta = true;
										Moving_Objects.get(i).Xf = Moving_Objects
												.get(i).getX();
										Moving_Objects.get(i).Yf = Moving_Objects
												.get(i).getY();
										Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
										Moving_Objects.get(i).flgDrawLine = true;
										Moving_Objects.get(i).setTouched(false);
										Moving_Objects.get(i).flgpathmsg = true;
										Moving_Objects.get(i).flglandmsg = false;
										blueHarbor1 = true;
										Moving_Objects.get(i).flgHarbor1 = true;
									}
								} else if (Moving_Objects.get(i).BoatType == 4
										&& !Moving_Objects.get(i).flgGoforParking
										&& Moving_Objects.get(i).getX() >= green_tempZone1X1
										&& Moving_Objects.get(i).getX() <= green_tempZone1X2
										&& Moving_Objects.get(i).getY() >= green_tempZone1Y1
										&& Moving_Objects.get(i).getY() <= green_tempZone1Y2
										&& green_harbor) {

									if (runway1 != null) {
										runway1.start();
									}
									greenHarbor1 = true;
									Moving_Objects.get(i).flgHarbor1 = true;
									Moving_Objects.get(i).routes.clear();
									Moving_Objects.get(i).x_index = 0;
									// Green waypoints are nudged by 4 pixels horizontally: the
									// first corner minus 4, then the second corner plus 4 and
									// minus 4. This produces a short final turn at the berth.
									RouteNates obj2 = new RouteNates(
											green_tempParkingZone1X1 - 4,
											green_tempParkingZone1Y1);
									Moving_Objects.get(i).routes.add(obj2);
									RouteNates obj3 = new RouteNates(
											green_tempParkingZone1X2 + 4,
											green_tempParkingZone1Y2);
									Moving_Objects.get(i).routes.add(obj3);
									RouteNates obj4 = new RouteNates(
											green_tempParkingZone1X2 - 4,
											green_tempParkingZone1Y2);
									Moving_Objects.get(i).routes.add(obj4);

									Moving_Objects.get(i).mPaint
											.setPathEffect(null);
									Moving_Objects.get(i).flgGoforParking = true;
									Moving_Objects.get(i).flgdelta = true;
									Moving_Objects.get(i).Xf = Moving_Objects
											.get(i).getX();
									Moving_Objects.get(i).Yf = Moving_Objects
											.get(i).getY();
									Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
									Moving_Objects.get(i).flgDrawLine = true;
									Moving_Objects.get(i).setTouched(false);
									Moving_Objects.get(i).flgpathmsg = true;
									Moving_Objects.get(i).flglandmsg = false;
									blueHarbor1 = true;
									Moving_Objects.get(i).flgHarbor1 = true;
								}
							}

						}
					}
				}

			}
		}
	}
}
