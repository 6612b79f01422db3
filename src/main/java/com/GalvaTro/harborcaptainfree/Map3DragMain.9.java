package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

/**
 * Activity for map 3. It holds the boat bitmaps, sounds, harbor state and score that the inner
 * surface view reads and changes each tick.
 */
public class Map3DragMain extends Activity implements AdListener {

	/**
	 * Checked in the game loop to apply rules that belong only to map 3.
	 */
	static int map = 3;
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
	 private Bitmap greenBoatEmpty;

	 private Bitmap greenBoatNormal;
	 public boolean greenHarbor1;

	 public boolean greenHarbor2;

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
	  * Green's second harbor is open from the start. The yellow and blue second harbors start
	  * locked because a boolean defaults to false.
	  */
	 boolean green_harbor_unlocked =true ;
	 boolean yellow_harbor_unlocked;
	 boolean blue_harbor_unlocked;
	 
	 /**
	  * True means the harbor is free. The first pass of main_game_loop_logic rewrites these every
	  * tick.
	  */
	 boolean yellow_harbor = true;
	 boolean blue_harbor = true;
	 boolean green_harbor = true;
	 boolean yellow_harbor2 = true;
	 boolean blue_harbor2 = true;
	 boolean green_harbor2 = true;
	 boolean display_score_up_2 = false;
	 /**
	  * Time the activity object was created, in milliseconds.
	  */
	 long start = System.currentTimeMillis();
	 boolean display_score_up = false;
	 public int score = 0;
	 
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Read once from Options when the view is built. Every zone below is a fraction of these
		 * sizes, so a later change to Options does not move the zones.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		/**
		 * A quarter of the screen width; for example, 800 gives 200.
		 */
		int d = Options.screen_width/4;

		float Xf;
		float Yf;

		/**
		 * Fractions are converted to pixels and truncated toward zero. On an 800 × 480 screen,
		 * zone 1 spans x from 590 to 646 and y from 331 to 395.
		 */
		public int tempZone1X1 = (int)(0.7383*screen_width) ;
		public int tempZone1Y1 = (int)(0.6911*screen_height);
		public int tempZone1X2 = (int)(0.8081999999999999*screen_width);
		public int tempZone1Y2 = (int)(0.8244*screen_height);

		/**
		 * X1 equals X2, so the parking path is a vertical segment. At a height of 480 it runs from
		 * y = 365 down to y = 407.
		 */
		private int tempParkingZone1X1 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y1 = (int)(0.7622*screen_height);
		private int tempParkingZone1X2 = (int)(0.7716*screen_width);
		private int tempParkingZone1Y2 = (int)(0.8488*screen_height);
		
		private int tempParkingZone2X1 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y1 = (int)(0.7622*screen_height);
		private int tempParkingZone2X2 = (int)(0.6873*screen_width);
		private int tempParkingZone2Y2 = (int)(0.8488*screen_height);

		//Zone2
		public int tempZone2X1 = (int)(0.6568999999999999*screen_width);
		public int tempZone2Y1 = (int)(0.6911*screen_height);
		public int tempZone2X2 = (int)(0.7189*screen_width);
		public int tempZone2Y2 = (int)(0.8244*screen_height);

		
		
//green
		
		//zone1
		public int green_tempZone1X1 = (int)(0.2177*screen_width) ;
		public int green_tempZone1Y1 = (int)(0.6911*screen_height);
		public int green_tempZone1X2 = (int)(0.2857*screen_width);
		public int green_tempZone1Y2 = (int)(0.8244*screen_height);

		private int green_tempParkingZone1X1 = (int)(0.2505*screen_width);
		private int green_tempParkingZone1Y1 = (int)(0.7622*screen_height);
		private int green_tempParkingZone1X2 = (int)(0.2505*screen_width);
		private int green_tempParkingZone1Y2 = (int)(0.8488*screen_height);

		//zone2
		private int green_tempParkingZone2X1 = (int)(0.16390000000000002*screen_width);
		private int green_tempParkingZone2Y1 = (int)(0.7622*screen_height);
		private int green_tempParkingZone2X2 = (int)(0.16390000000000002*screen_width);
		private int green_tempParkingZone2Y2 = (int)(0.8488*screen_height);
			
		//Zone2
		public int green_tempZone2X1 = (int)(0.1323*screen_width);
		public int green_tempZone2Y1 = (int)(0.6911*screen_height);
		public int green_tempZone2X2 = (int)(0.1985*screen_width);
		public int green_tempZone2Y2 = (int)(0.8244*screen_height);
		
		
		//blue
		public int BlueZoneX2 = (int)(0.5969*screen_width);
		
		//zone1
		public int blue_tempZone1X1 = (int)(0.47659999999999997*screen_width) ;
		public int blue_tempZone1Y1 = (int)(0.2022*screen_height);
		public int blue_tempZone1X2 = (int)(0.5455*screen_width);
		public int blue_tempZone1Y2 = (int)(0.3100*screen_height);

		private int blue_tempParkingZone1X1 = (int)(0.5093*screen_width);
		private int blue_tempParkingZone1Y1 = (int)(0.2200*screen_height);
		private int blue_tempParkingZone1X2 = (int)(0.5093*screen_width);
		/**
		 * Y2 is smaller than Y1, so blue boats move upward on screen while parking.
		 */
		private int blue_tempParkingZone1Y2 = (int)(0.16219999999999998*screen_height);

		
		//zone2
		public int blue_tempZone2X1 = (int)(0.3875*screen_width) ;
		public int blue_tempZone2Y1 = (int)(0.2022*screen_height);
		

		/**
		 * Text of the pop-up message. "Good Job!" is set when a boat is sent to a second harbor.
		 */
		private String msg = "";

		
		 /**
		  * Runs one game tick in four passes: work out which harbors are taken, flag boats that
		  * have fully entered the screen, move boats through docking, unloading and leaving, then
		  * advance boats and start auto-parking. Later passes read the harbor flags that the first
		  * pass writes.
		  */
		 private void main_game_loop_logic() {
				int i;
				boolean temp;
		        // The scan stops at the first parked yellow boat, and only that boat's harbor is
		        // marked taken. Any unparked yellow boat met before it sets both yellow harbors
		        // free again, so the result depends on list order.
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == 1) {
		                if (Moving_Objects.get(i).flgParked) {
		                    temp = true;
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Map3DragMain.this.yellow_harbor = false;
		                    } else {
		                        Map3DragMain.this.yellow_harbor2 = false;
		                    }
		                    if (temp) {
		                        break;
		                    }
		                } else {
		                	Map3DragMain.this.yellow_harbor = true;
			                Map3DragMain.this.yellow_harbor2 = true;
		                }
		            }
		        }
		        // Same scan for blue boats (type 7).
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == 7) {
		                if (Moving_Objects.get(i).flgParked) {
		                    temp = true;
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Map3DragMain.this.blue_harbor = false;
		                    } else {
		                        Map3DragMain.this.blue_harbor2 = false;
		                    }
		                    if (temp) {
		                        break;
		                    }
		                } else {
		                	Map3DragMain.this.blue_harbor = true;
			                Map3DragMain.this.blue_harbor2 = true;
		                }
		            }
		        }
		        // Same scan for green boats (type 4).
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            if (Moving_Objects.get(i).BoatType == 4) {
		                if (Moving_Objects.get(i).flgParked) {
		                    temp = true;
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Map3DragMain.this.green_harbor = false;
		                    } else {
		                        Map3DragMain.this.green_harbor2 = false;
		                    }
		                    if (temp) {
		                        break;
		                    }
		                } else {
		                	Map3DragMain.this.green_harbor = true;
			                Map3DragMain.this.green_harbor2 = true;
		                }
		            }
		        }
		       
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            // A boat counts as on the surface only once its whole bitmap lies inside the
		            // screen, with 5 px of slack on each edge. For example, a 40 px wide boat at x
		            // = 20 has its left edge at 0, which passes because 0 > -5.
		            if (!Moving_Objects.get(i).flgOnSurface && Moving_Objects.get(i).getX() - ((float) (Moving_Objects.get(i).getBitmap().getWidth() / 2)) > ((float) -5)) {
		                float x = Moving_Objects.get(i).getX();
		                if (x + (Moving_Objects.get(i).getBitmap().getWidth() / 2) < this.screen_width + 5 && Moving_Objects.get(i).getY() - ((float) (Moving_Objects.get(i).getBitmap().getHeight() / 2)) > ((float) -5)) {
		                    float y = Moving_Objects.get(i).getY();
		                    if (y + (Moving_Objects.get(i).getBitmap().getHeight() / 2) < this.screen_height + 5) {
		                        // This is only ever set to true here, never cleared, so the check
		                        // does nothing for a boat that is already on the surface.
		                        Moving_Objects.get(i).flgOnSurface = true;
		                    }
		                }
		            }
		            // A boat that has started parking no longer needs its warning marker.
		            if (Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).warningObject != null) {
		                RemoveWarning(Moving_Objects.get(i).warningObject);
		                Moving_Objects.get(i).warningObject = null;
		            }
		            if (Moving_Objects.get(i).BoatType == 1) {
		                // Arrival means the auto-parking route is used up: x_index has reached
		                // routes.size().
		                if (Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                    Moving_Objects.get(i).mPath.reset();
		                    // The flgParkingMode guard makes the stop sound, bitmap swap and flag
		                    // changes run only once per docking, even though arrival stays true on
		                    // later ticks.
		                    if (!Moving_Objects.get(i).flgParkingMode) {
		                        if (shipstopped != null) {
		                            shipstopped.start();
		                        }
		                        if (Moving_Objects.get(i).BoatType == 1) {
		                            if (Moving_Objects.get(i).big_or_small == 0) {
		                                Moving_Objects.get(i).setBitmap(yellowBoatNormal);
		                            } else {
		                                Moving_Objects.get(i).setBitmap(bigyellow);
		                            }
		                        }
		                        Moving_Objects.get(i).flgParkingMode = true;
		                        Moving_Objects.get(i).flgParked = true;
		                        // Clears the trail points drawn behind the yellow boat once it
		                        // docks. The green and blue branches do not do this.
		                        Moving_Objects.get(i).water_points.clear();
		                    }
		                }
		                if (!Moving_Objects.get(i).flgParking1) {
		                    // While flgParking1 is false, the boat has unloaded and is leaving. It
		                    // counts as gone once x passes the screen width plus its own bitmap
		                    // width, or drops to -25 or less.
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + Map3DragMain.this.width || Moving_Objects.get(i).getX() <= ((float) -25)) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                        // Small boats (big_or_small == 0) score 1 and big boats score 2.
		                        // Each sets its own flag for the score pop-up.
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            Map3DragMain.this.score++;
		                            Map3DragMain.this.display_score_up = true;
		                        } else {
		                            Map3DragMain.this.score += 2;
		                            Map3DragMain.this.display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == 1) {
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(yellowBoatparkedempty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(bigyellowempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        // Both harbors turn the boat to -90 degrees so it points away from
		                        // the dock.
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    }
		                    if (landsound != null) {
		                        landsound.start();
		                    }
		                    // Marking the boat as touched stops the automatic update() in the last
		                    // pass until the player draws a new route.
		                    Moving_Objects.get(i).setTouched(true);
		                    Moving_Objects.get(i).no_stop_image = false;
		                    Moving_Objects.get(i).flgGoforParking = false;
		                    Moving_Objects.get(i).flgParkingMode = false;
		                    // Clearing flgParking1 switches the boat into the leaving state, which
		                    // the exit check above looks for.
		                    Moving_Objects.get(i).flgParking1 = false;
		                }
		            } else if (Moving_Objects.get(i).BoatType == 4) {
		                //when dock the green boat!!
		                if (Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                    Moving_Objects.get(i).mPath.reset();
		                    if (!Moving_Objects.get(i).flgParkingMode) {
		                        if (shipstopped != null) {
		                            shipstopped.start();
		                        }
		                        if (Moving_Objects.get(i).BoatType == 4) {
		                            if (Moving_Objects.get(i).big_or_small == 0) {
		                                Moving_Objects.get(i).setBitmap(greenBoatNormal);
		                            } else {
		                                Moving_Objects.get(i).setBitmap(biggreen);
		                            }
		                        }
		                        Moving_Objects.get(i).flgParkingMode = true;
		                        Moving_Objects.get(i).flgParked = true;
		                    }
		                }
		                
		                ///when ship is Remove green ship!
		                if (!Moving_Objects.get(i).flgParking1) {
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + Map3DragMain.this.width || Moving_Objects.get(i).getX() <= ((float) -25)) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            Map3DragMain.this.score++;
		                            Map3DragMain.this.display_score_up = true;
		                        } else {
		                            Map3DragMain.this.score += 2;
		                            Map3DragMain.this.display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == 4) {
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(greenBoatEmpty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(biggreenempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(-90.0d);
		                    }
		                    if (landsound != null) {
		                        landsound.start();
		                    }
		                    Moving_Objects.get(i).setTouched(true);
		                    Moving_Objects.get(i).flgGoforParking = false;
		                    Moving_Objects.get(i).flgParkingMode = false;
		                    Moving_Objects.get(i).flgParking1 = false;
		                }
		            } else if (Moving_Objects.get(i).BoatType == 7) {
		                if (Moving_Objects.get(i).flgGoforParking) {
		                    if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size()) {
		                        Moving_Objects.get(i).mPath.reset();
		                        if (!Moving_Objects.get(i).flgParkingMode) {
		                            if (shipstopped != null) {
		                                shipstopped.start();
		                            }
		                            if (Moving_Objects.get(i).BoatType == 7) {
		                                if (Moving_Objects.get(i).big_or_small == 0) {
		                                    Moving_Objects.get(i).setBitmap(blueBoatNormal);
		                                } else {
		                                    Moving_Objects.get(i).setBitmap(bigblue);
		                                }
		                            }
		                            Moving_Objects.get(i).flgParkingMode = true;
		                            Moving_Objects.get(i).flgParked = true;
		                        }
		                    }
		                    // Only applies on map 3, near the right edge of the blue zone
		                    // (BlueZoneX2 minus 40 px).
		                    if (Map3DragMain.map == 3 && Moving_Objects.get(i).getX() > ((float) (this.BlueZoneX2 - 40))) {
		                        boolean flgParkingMode = Moving_Objects.get(i).flgParkingMode;
		                    }
		                }
		                if (!Moving_Objects.get(i).flgParking1) {
		                    if (Moving_Objects.get(i).getX() >= Moving_Objects.get(i).getBitmap().getWidth() + Map3DragMain.this.width || Moving_Objects.get(i).getX() <= ((float) -25)) {
		                        Moving_Objects.get(i).flgParking1 = true;
		                        if (Moving_Objects.get(i).big_or_small == 0) {
		                            Map3DragMain.this.score++;
		                            Map3DragMain.this.display_score_up = true;
		                        } else {
		                            Map3DragMain.this.score += 2;
		                            Map3DragMain.this.display_score_up_2 = true;
		                        }
		                        Moving_Objects.remove(i);
		                        if (shipremoved != null) {
		                            shipremoved.start();
		                        }
		                    }
		                } else if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit && Moving_Objects.get(i).BoatType == 7) {
		                    Moving_Objects.get(i).unloadedCounter = 0;
		                    if (Moving_Objects.get(i).big_or_small == 0) {
		                        Moving_Objects.get(i).setBitmap(blueBoatEmpty);
		                    } else {
		                        Moving_Objects.get(i).setBitmap(bigblueempty);
		                    }
		                    if (Moving_Objects.get(i).flgHarbor1) {
		                        // Blue harbors sit on the opposite side from the others, so an
		                        // empty blue boat turns to +90 degrees instead of -90.
		                        Moving_Objects.get(i).setAngle(90.0d);
		                    } else if (Moving_Objects.get(i).flgHarbor2) {
		                        Moving_Objects.get(i).setAngle(90.0d);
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
		        for (i = 0; i < Moving_Objects.size(); i++) {
		            // Boats that are touched wait for a player-drawn route and are not moved,
		            // unless they are crashing.
		            if (!Moving_Objects.get(i).isTouched() || Moving_Objects.get(i).flgcrash) {
		                Moving_Objects.get(i).update(this.screen_width, this.screen_height);
		            }
		            // Auto-parking starts only when all of these hold: the boat is in the loaded
		            // state (flgParking1), auto_parking is on in Settings, the boat still accepts
		            // auto points, and it is not at anchor.
		            if (Moving_Objects.get(i).flgParking1 && Settings.auto_parking && Moving_Objects.get(i).should_i_add_auto_points && !Moving_Objects.get(i).flag_anhor) {

		                if (Moving_Objects.get(i).BoatType == 1) {
		                    // Harbor 1 is entered on its exact zone bounds and only while
		                    // yellow_harbor shows it free.
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) this.tempZone1X1) && Moving_Objects.get(i).getX() <= ((float) this.tempZone1X2) && Moving_Objects.get(i).getY() >= ((float) this.tempZone1Y1) && Moving_Objects.get(i).getY() <= ((float) this.tempZone1Y2) && Map3DragMain.this.yellow_harbor) {
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        // Each dock route has three waypoints. The last one repeats the
		                        // second, or sits a few pixels past it, so the boat settles on the
		                        // dock line. Arrival is only detected after all three are used up.
		                        RouteNates point1 = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point3);
		                        // Removing any path effect draws the route as a plain line.
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        // Xf and Yf keep the point where the auto route begins.
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) (this.tempZone2X1 - 10)) && Moving_Objects.get(i).getX() <= ((float) (this.tempZone2X2 + 10)) && Moving_Objects.get(i).getY() >= ((float) (this.tempZone2Y1 - 10)) && Moving_Objects.get(i).getY() <= ((float) (this.tempZone2Y2 + 10)) && Map3DragMain.this.yellow_harbor2 && Map3DragMain.this.yellow_harbor_unlocked) {
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        Map3DragMain.this.yellowHarbor2 = true;
		                        Map3DragMain.this.yellowHarbor1 = false;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        // The final point is 5 px below the parking line end.
		                        RouteNates point3 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        // Resetting msgcounter restarts the display timing for the new
		                        // message.
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                } else if (Moving_Objects.get(i).BoatType == 7) {
		                    // Blue harbor 1 has no unlock check and only needs blue_harbor to be
		                    // free.
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) this.blue_tempZone1X1) && Moving_Objects.get(i).getX() <= ((float) this.blue_tempZone1X2) && Moving_Objects.get(i).getY() >= ((float) this.blue_tempZone1Y1) && Moving_Objects.get(i).getY() <= ((float) this.blue_tempZone1Y2) && Map3DragMain.this.blue_harbor) {
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        Log.d("AutoPath", "1");
		                        RouteNates point2 = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        Log.d("AutoPath", "2");
		                        // The blue end point is 5 px up and to the left of the second
		                        // waypoint.
		                        RouteNates point3 = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Log.d("AutoPath", "1");
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                        Map3DragMain.this.blueHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) this.blue_tempZone2X1) && Moving_Objects.get(i).getX() <= ((float) blue_tempZone2X2) && Moving_Objects.get(i).getY() >= ((float) this.blue_tempZone2Y1) && Moving_Objects.get(i).getY() <= ((float) blue_tempZone2Y2) && Map3DragMain.this.blue_harbor2 && Map3DragMain.this.blue_harbor_unlocked) {
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        Map3DragMain.this.blueHarbor2 = true;
		                        Map3DragMain.this.blueHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        RouteNates point1 = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                } else if (Moving_Objects.get(i).BoatType == 4) {
		                    if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) this.green_tempZone1X1) && Moving_Objects.get(i).getX() <= ((float) this.green_tempZone1X2) && Moving_Objects.get(i).getY() >= ((float) this.green_tempZone1Y1) && Moving_Objects.get(i).getY() <= ((float) this.green_tempZone1Y2) && Map3DragMain.this.green_harbor) {
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        Map3DragMain.this.greenHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        // The green route bends 4 px either side of the vertical parking
		                        // line.
		                        RouteNates point1 = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                        Map3DragMain.this.blueHarbor1 = true;
		                        Moving_Objects.get(i).flgHarbor1 = true;
		                    } else if (!Moving_Objects.get(i).flgGoforParking && Moving_Objects.get(i).getX() >= ((float) (this.green_tempZone2X1 - 10)) && Moving_Objects.get(i).getX() <= ((float) (this.green_tempZone2X2 + 10)) && Moving_Objects.get(i).getY() >= ((float) (this.green_tempZone2Y1 - 10)) && Moving_Objects.get(i).getY() <= ((float) (this.green_tempZone2Y2 + 10)) && Map3DragMain.this.green_harbor2 && Map3DragMain.this.green_harbor_unlocked) {
		                        if (Map3DragMain.this.runway1 != null) {
		                            Map3DragMain.this.runway1.start();
		                        }
		                        Map3DragMain.this.greenHarbor2 = true;
		                        Map3DragMain.this.greenHarbor1 = false;
		                        Moving_Objects.get(i).flgHarbor2 = true;
		                        Moving_Objects.get(i).flgHarbor1 = false;
		                        Moving_Objects.get(i).routes.clear();
		                        Moving_Objects.get(i).x_index = 0;
		                        RouteNates point1 = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
		                        Moving_Objects.get(i).routes.add(point1);
		                        RouteNates point2 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
		                        Moving_Objects.get(i).routes.add(point2);
		                        RouteNates point3 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
		                        Moving_Objects.get(i).routes.add(point3);
		                        Moving_Objects.get(i).mPaint.setPathEffect(null);
		                        Moving_Objects.get(i).flgGoforParking = true;
		                        Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
		                        Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
		                        Moving_Objects.get(i).flgdelta = true;
		                        Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
		                        Moving_Objects.get(i).flgDrawLine = true;
		                        Moving_Objects.get(i).setTouched(false);
		                        this.msg = " Good Job!";
		                        msgcounter = 0;
		                        Moving_Objects.get(i).flgpathmsg = true;
		                        Moving_Objects.get(i).flglandmsg = false;
		                    }
		                }
		            }
		        }
		    }
	}
}
