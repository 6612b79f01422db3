package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

/**
 * Activity for map 4. It holds the sounds, boat bitmaps, harbor occupancy flags and score that the
 * inner CustomView's game loop reads and writes.
 */
public class Map4DragMain extends Activity implements AdListener {

    MediaPlayer shipremoved, shipstopped, landsound, runway1;
    boolean yellow_harbor_unlocked, blue_harbor_unlocked, green_harbor_unlocked;
    public boolean yellowHarbor1, blueHarbor1, yellowHarbor2, greenHarbor1, blueHarbor2, greenHarbor2;
    static int map = 4;
    int width;
    int height;
    /**
     * Free/occupied flags for each harbor berth: true means free. main_game_loop_logic recomputes
     * them every tick from the boats' flgParked and flgHarbor1 state. The auto-parking branch
     * docks a boat at a berth only while its flag is true.
     */
    boolean yellow_harbor = true, blue_harbor = true, green_harbor = true, yellow_harbor2 = true,
            blue_harbor2 = true, green_harbor2 = true;
    private Bitmap bigblue, bigblueempty;
    private Bitmap blueBoatNormal;
    private Bitmap blueBoatEmpty;
    private Bitmap bigyellow, bigyellowempty;
    private Bitmap yellowBoatNormal;
    private Bitmap yellowBoatparkedempty;
    private Bitmap greenBoatNormal;
    private Bitmap greenBoatEmpty;
    private Bitmap biggreen, biggreenempty;
    boolean display_score_up_2 = false;
    /**
     * Taken once, when the Activity object is constructed, not when the game surface starts.
     */
    long start = System.currentTimeMillis();
    boolean display_score_up = false;
    public int score = 0;

    public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
        /**
         * One game tick. The order of the passes matters. The berth flags are refreshed first, so
         * the auto-parking pass at the end sees this tick's occupancy. Parking, unloading and
         * off-screen removal run before update(), so a boat that leaves is scored and removed
         * before it moves again.
         */
        private void main_game_loop_logic() {
            int i;

            // Yellow berth scan. A yellow boat that is not parked sets both yellow berths free.
            // The first parked yellow boat marks its own berth taken and ends the scan. Because of
            // that early break, a non-parked yellow boat later in the list cannot free the berth
            // again in this tick. If no yellow boat exists, both flags keep their values from the
            // last tick.
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == 1)   //yellow

                    if (Moving_Objects.get(i).flgParked == true) {

                        boolean temp = false;

                        if (Moving_Objects.get(i).flgHarbor1) {
                            yellow_harbor = false;
                            temp = true;
                        } else {
                            yellow_harbor2 = false;
                            temp = true;
                        }
                        if (temp)
                            break;
                    } else {
                        yellow_harbor = true;
                        yellow_harbor2 = true;
                    }
            }


            // Same rule as the yellow scan, applied to blue boats (type 7).
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == 7)   //blue

                    if (Moving_Objects.get(i).flgParked == true) {

                        boolean temp = false;
                        if (Moving_Objects.get(i).flgHarbor1) {
                            blue_harbor = false;
                            temp = true;
                        } else {
                            blue_harbor2 = false;
                            temp = true;
                        }
                        if (temp)
                            break;
                    } else {
                        blue_harbor = true;
                        blue_harbor2 = true;
                    }
            }


            // Same rule as the yellow scan, applied to green boats (type 4).
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == 4)   //green

                    if (Moving_Objects.get(i).flgParked == true) {
                        boolean temp = false;
                        if (Moving_Objects.get(i).flgHarbor1) {
                            green_harbor = false;
                            temp = true;
                        } else {
                            green_harbor2 = false;
                            temp = true;
                        }
                        if (temp)
                            break;
                    } else {
                        green_harbor = true;
                        green_harbor2 = true;
                    }
            }


            for (i = 0; i < Moving_Objects.size(); i++) {
                // A boat counts as on the surface once its whole bitmap lies inside the screen,
                // with a 5 px allowance on each side. Example: with a 40 px wide bitmap, x = 18
                // gives 18 - 20 = -2, which is greater than -5, so the boat passes on the left
                // edge. The flag is only ever set here, never cleared.
                if (Moving_Objects.get(i).flgOnSurface == false)
                    if (Moving_Objects.get(i).getX() - Moving_Objects.get(i).getBitmap().getWidth() / 2 > -5
                            && Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2 < screen_width + 5
                            && Moving_Objects.get(i).getY() - Moving_Objects.get(i).getBitmap().getHeight() / 2 > -5
                            && Moving_Objects.get(i).getY() + Moving_Objects.get(i).getBitmap().getHeight() / 2 < screen_height + 5)
                        Moving_Objects.get(i).flgOnSurface = true;

                // Once a boat is in parking mode, any warning object still linked to it is removed
                // and the link is cleared, so the warning is dropped only once.
                if (Moving_Objects.get(i).flgParkingMode == true) {
                    if (Moving_Objects.get(i).warningObject != null) {
                        Map4Object obj = Moving_Objects.get(i).warningObject;
                        RemoveWarning(obj);
                        Moving_Objects.get(i).warningObject = null;
                    }
                }

                if (Moving_Objects.get(i).BoatType == 1)   //yellow
                {

                    // When x_index has reached routes.size(), the boat has consumed every route
                    // point, so it has arrived at its berth. The path is cleared every tick from
                    // then on. The stop sound, the bitmap swap and the parked flags happen only on
                    // the first such tick, because flgParkingMode guards them.
                    if (Moving_Objects.get(i).flgGoforParking == true)
                    if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() )
                    {
                        Moving_Objects.get(i).mPath.reset();
                        if (Moving_Objects.get(i).flgParkingMode == false) {
                            if (shipstopped != null)
                                shipstopped.start();

                            if (Moving_Objects.get(i).BoatType == 1) {
                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(yellowBoatNormal);
                                else
                                    Moving_Objects.get(i).setBitmap(bigyellow);
                            }

                            Moving_Objects.get(i).flgParkingMode = true;
                            Moving_Objects.get(i).flgParked = true;
                            // Yellow boats also drop their water trail on docking.
                            Moving_Objects.get(i).water_points.clear();
                        }
                    }

                    // Before a boat has unloaded (flgParking1 false), this branch only checks
                    // whether it has left the screen. The accepted box runs from x = -25 to width
                    // plus the bitmap width, and from y = 0 to height, inclusive. Leaving it
                    // scores the boat and removes it from the list.
                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height &&
                                        Moving_Objects.get(i).getY() >= 0))
                        {
                        }


                        else
                        {     // ship has left the screen

                            Moving_Objects.get(i).flgParking1 = true;
                            if (shipremoved != null)
                                shipremoved.start();

                            // A small boat (big_or_small == 0) scores 1 and a big boat scores 2.
                            // Each sets its own flag so the matching score pop-up is shown.
                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }

                     else {

                         // When the unload counter reaches its limit, the boat becomes empty. The
                         // counter goes back to 0 and the bitmap switches to the empty image. The
                         // boat is turned to its exit heading: -90 degrees for yellow at either
                         // berth. The boat is marked touched so update() stops moving it. The
                         // parking flags are cleared so it waits to be routed out.
                         if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                         if (Moving_Objects.get(i).BoatType == 1) {
                             Moving_Objects.get(i).unloadedCounter = 0;
                             if (Moving_Objects.get(i).big_or_small == 0) {
                                 Moving_Objects.get(i).setBitmap(yellowBoatparkedempty);
                             } else
                                 Moving_Objects.get(i).setBitmap(bigyellowempty);

                             if (Moving_Objects.get(i).flgHarbor1)
                                 Moving_Objects.get(i).setAngle(-90.0);
                             else if (Moving_Objects.get(i).flgHarbor2)
                                 Moving_Objects.get(i).setAngle(-90.0);

                             if (landsound != null)
                                 landsound.start();
                             Moving_Objects.get(i).setTouched(true);
                             Moving_Objects.get(i).no_stop_image = false;
                             Moving_Objects.get(i).flgGoforParking = false;
                             Moving_Objects.get(i).flgParkingMode = false;
                             Moving_Objects.get(i).flgParking1 = false;
                         }
                     }
                    }

                } else if (Moving_Objects.get(i).BoatType == 4)           //green
                {

                    // Green boats follow the yellow docking rules, but keep their water points.
                    if (Moving_Objects.get(i).flgGoforParking == true)
                              if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() )
                        {
                        Moving_Objects.get(i).mPath.reset();
                        if (Moving_Objects.get(i).flgParkingMode == false) {
                            if (shipstopped != null)
                                shipstopped.start();

                            if (Moving_Objects.get(i).BoatType == 4) {
                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(greenBoatNormal);
                                else
                                    Moving_Objects.get(i).setBitmap(biggreen);
                            }
                            Moving_Objects.get(i).flgParkingMode = true;
                            Moving_Objects.get(i).flgParked = true;
                        }
                    }

                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height && Moving_Objects.get(i).getY() >= 0))
                        {
                        }
                        else
                        {
                            Moving_Objects.get(i).flgParking1 = true;
                            if (shipremoved != null)
                                shipremoved.start();

                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }
                    else {
                        // Green boats leave their berth facing 180 degrees.
                        if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                            if (Moving_Objects.get(i).BoatType == 4) {
                                Moving_Objects.get(i).unloadedCounter = 0;
                                if (Moving_Objects.get(i).big_or_small == 0) {
                                    Moving_Objects.get(i).setBitmap(greenBoatEmpty);
                                } else
                                    Moving_Objects.get(i).setBitmap(biggreenempty);

                                if (Moving_Objects.get(i).flgHarbor1)
                                    Moving_Objects.get(i).setAngle(180.0);
                                else if (Moving_Objects.get(i).flgHarbor2)
                                    Moving_Objects.get(i).setAngle(180.0);

                                if (landsound != null)
                                    landsound.start();
                                Moving_Objects.get(i).setTouched(true);
                                Moving_Objects.get(i).flgGoforParking = false;
                                Moving_Objects.get(i).flgParkingMode = false;
                                Moving_Objects.get(i).flgParking1 = false;
                            }
                        }

                    }

                } else if (Moving_Objects.get(i).BoatType == 7)           //blue
                {

                    // Blue boats follow the same docking rules. The map-4 check below reads
                    // BlueZoneX2 but changes no state.
                    if (Moving_Objects.get(i).flgGoforParking == true) {
                        if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() ) {
                            Moving_Objects.get(i).mPath.reset();
                            if (Moving_Objects.get(i).flgParkingMode == false) {
                                if (shipstopped != null)
                                    shipstopped.start();

                                if (Moving_Objects.get(i).BoatType == 7) {
                                    if (Moving_Objects.get(i).big_or_small == 0)
                                        Moving_Objects.get(i).setBitmap(blueBoatNormal);
                                    else
                                        Moving_Objects.get(i).setBitmap(bigblue);
                                }
                                Moving_Objects.get(i).flgParkingMode = true;
                                Moving_Objects.get(i).flgParked = true;
                            }
                        }

                        if (map == 4) {

                            if (Moving_Objects.get(i).getX() > (BlueZoneX2 - 40)) {
                                boolean temp = Moving_Objects.get(i).flgParkingMode;
                            }
                        }
                    }

                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height && Moving_Objects.get(i).getY() >= 0))
                        {
                        }
                        else
                        {
                            // Blue boats are scored and removed before the removal sound plays.
                            // Yellow and green play the sound first.
                            Moving_Objects.get(i).flgParking1 = true;
                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                            if (shipremoved != null)
                                shipremoved.start();
                        }
                    else {

                        // Blue boats leave their berth facing 0 degrees.
                        if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                            if (Moving_Objects.get(i).BoatType == 7) {
                                Moving_Objects.get(i).unloadedCounter = 0;

                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(blueBoatEmpty);
                                else
                                    Moving_Objects.get(i).setBitmap(bigblueempty);

                                if (Moving_Objects.get(i).flgHarbor1)
                                    Moving_Objects.get(i).setAngle(0.0);
                                else if (Moving_Objects.get(i).flgHarbor2)
                                    Moving_Objects.get(i).setAngle(0.0);

                                if (landsound != null)
                                    landsound.start();
                                Moving_Objects.get(i).setTouched(true);
                                Moving_Objects.get(i).flgGoforParking = false;
                                Moving_Objects.get(i).flgParkingMode = false;
                                Moving_Objects.get(i).flgParking1 = false;
                            }
                        }
                    }
                }


            }

            for (i = 0; i < Moving_Objects.size(); i++) {

                // Only untouched boats move, unless the boat has crashed. A crash keeps update()
                // running even while touched.
                if (!(Moving_Objects.get(i).isTouched()) || Moving_Objects.get(i).flgcrash)
                    Moving_Objects.get(i).update(screen_width, screen_height);

                // Auto-parking applies only to a boat that has already unloaded (flgParking1),
                // when the auto_parking setting is on, when the boat allows auto points, and when
                // it is not anchored. It also requires that no parking route is already set.
                if ((Moving_Objects.get(i).flgParking1) && (Settings.auto_parking == true) &&
                        (Moving_Objects.get(i).should_i_add_auto_points) && Moving_Objects.get(i).flag_anhor == false) {

                    if (Moving_Objects.get(i).BoatType == 1) {      //yellow ship

                        // Yellow berth 1 needs only a free berth and no unlock. Entering the zone
                        // replaces the route with three fixed points, and x_index restarts at 0 so
                        // the boat follows the new points from the start.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                (Moving_Objects.get(i).getX() >= tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= tempZone1X2) &&
                                (Moving_Objects.get(i).getY() >= tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= tempZone1Y2)
                                && yellow_harbor == true) {

                            Moving_Objects.get(i).flgHarbor1 = true;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            if (runway1 != null){
                                runway1.start();
                            }

                            // The third point repeats the second. The route length is 3, so
                            // arrival is detected by x_index == 3 only after the boat has settled
                            // on the last point.
                            RouteNates obj = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).flgdelta = true;
                            // Xf and Yf keep the position where the auto route began.
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;

                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                (Moving_Objects.get(i).getX() >= tempZone2X1 - 10 &&
                                        Moving_Objects.get(i).getX() <= tempZone2X2 + 10) &&
                                (Moving_Objects.get(i).getY() >= tempZone2Y1 - 10 &&
                                        Moving_Objects.get(i).getY() <= tempZone2Y2 + 10)
                                && yellow_harbor2 == true && yellow_harbor_unlocked == true) {

                            if (runway1 != null)
                                runway1.start();

                            yellowHarbor2 = true;
                            yellowHarbor1 = false;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            // The final point is 5 px past the second, which sets the heading of
                            // the last step.
                            obj = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            // Only the berth-2 routes set the "Good Job!" message and restart its
                            // counter.
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    } else if (Moving_Objects.get(i).BoatType == 7) {     //blue ship

                        // Blue berth 1 is the locked one: it needs blue_harbor_unlocked. Blue
                        // berth 2 needs only a free berth.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= blue_tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= blue_tempZone1X2)) &&
                                ((Moving_Objects.get(i).getY() >= blue_tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= blue_tempZone1Y2))
                                && (blue_harbor == true && blue_harbor_unlocked == true)) {

                            if (runway1 != null)
                                runway1.start();

                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);
                            Log.d("AutoPath", "1");
                            obj = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);
                            Log.d("AutoPath", "2");
                            // The last point steps back 5 px in both x and y from the second
                            // point, to end the route on a short diagonal.
                            obj = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
                            Moving_Objects.get(i).routes.add(obj);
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

                            blueHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= blue_tempZone2X1 &&
                                        Moving_Objects.get(i).getX() <= blue_tempZone2X2)) &&
                                ((Moving_Objects.get(i).getY() >= blue_tempZone2Y1 &&
                                        Moving_Objects.get(i).getY() <= blue_tempZone2Y2))
                                && (blue_harbor2 == true)) {

                            if (runway1 != null)
                                runway1.start();

                            blueHarbor2 = true;
                            blueHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;

                            RouteNates obj = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            // The last point is 3 px below the second, to set the final heading.
                            obj = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    } else if (Moving_Objects.get(i).BoatType == 4) {       //green ship

                        // Green berth 1 needs no unlock. The route is widened by 4 px at each end.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= green_tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= green_tempZone1X2)) &&
                                ((Moving_Objects.get(i).getY() >= green_tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= green_tempZone1Y2))
                                && green_harbor == true) {

                            if (runway1 != null)
                                runway1.start();

                            greenHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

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

                            blueHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= green_tempZone2X1 - 10 &&
                                        Moving_Objects.get(i).getX() <= green_tempZone2X2 + 10)) &&
                                ((Moving_Objects.get(i).getY() >= green_tempZone2Y1 - 10 &&
                                        Moving_Objects.get(i).getY() <= green_tempZone2Y2 + 10))
                                && (green_harbor2 == true && green_harbor_unlocked == true)) {

                            if (runway1 != null)
                                runway1.start();

                            greenHarbor2 = true;
                            greenHarbor1 = false;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    }
                }
            }
        }

        float Xf;
        float Yf;
        /**
         * Every zone value below is a fraction of the screen size, read from Options when the view
         * is constructed. Options.screen_width and Options.screen_height must already be set at
         * that point, or every zone collapses to 0. Example: screen_width 800 gives tempZone1X1 =
         * (int)(800 * 0.5105) = 408, because the cast truncates.
         */
        public int screen_width = Options.screen_width;
        public int screen_height = Options.screen_height;
        public ArrayList<Map4Object> Moving_Objects = null;
        int d = screen_width / 4;
        /**
         * The tempZone* fields are the trigger areas for auto-parking. The tempParkingZone* fields
         * are the route points a boat follows into the berth.
         */
        public int tempZone1X1 = (int) (screen_width * (0.5105));
        public int tempZone1Y1 = (int) (screen_height * (0.0933));
        public int tempZone1X2 = (int) (screen_width * (0.5702));
        public int tempZone1Y2 = (int) (screen_height * (0.22440000000000002));
        private int tempParkingZone1X1 = (int) (screen_width * (0.5409));
        private int tempParkingZone1Y1 = (int) (screen_height * (0.1333));
        private int tempParkingZone1X2 = (int) (screen_width * (0.5409));
        private int tempParkingZone1Y2 = (int) (screen_height * (0.2466));
        private int tempParkingZone2X1 = (int) (screen_width * (0.4578));
        private int tempParkingZone2Y1 = (int) (screen_height * (0.1333));
        private int tempParkingZone2X2 = (int) (screen_width * (0.4578));
        private int tempParkingZone2Y2 = (int) (screen_height * (0.2466));
        public int tempZone2X1 = (int) (screen_width * (0.4509));
        public int tempZone2Y1 = (int) (screen_height * (0.1333));
        public int tempZone2X2 = (int) (screen_width * (0.4509));
        public int tempZone2Y2 = (int) (screen_height * (0.2466));
        public int green_tempZone1X1 = (int) (screen_width * (0.30670000000000003));
        public int green_tempZone1Y1 = (int) (screen_height * (0.3311));
        public int green_tempZone1X2 = (int) (screen_width * (0.3653));
        public int green_tempZone1Y2 = (int) (screen_height * (0.4422));
        private int green_tempParkingZone1X1 = (int) (screen_width * (0.3220));
        private int green_tempParkingZone1Y1 = (int) (screen_height * (0.38659999999999994));
        private int green_tempParkingZone1X2 = (int) (screen_width * (0.38049999999999995));
        private int green_tempParkingZone1Y2 = (int) (screen_height * (0.38659999999999994));
        public int green_tempZone2X1 = (int) (screen_width * (0.30670000000000003));
        public int green_tempZone2Y1 = (int) (screen_height * (0.4711));
        public int green_tempZone2X2 = (int) (screen_width * (0.3653));
        public int green_tempZone2Y2 = (int) (screen_height * (0.5755));
        private int green_tempParkingZone2X1 = (int) (screen_width * (0.3220));
        private int green_tempParkingZone2Y1 = (int) (screen_height * (0.5222));
        private int green_tempParkingZone2X2 = (int) (screen_width * (0.38049999999999995));
        private int green_tempParkingZone2Y2 = (int) (screen_height * (0.5222));
        /**
         * BlueZoneX2 is read only by the map-4 check in the blue docking branch.
         */
        public int BlueZoneX2 = (int) (screen_width * (0.6124));
        public int blue_tempZone1X1 = (int) (screen_width * (0.6428));
        public int blue_tempZone1Y1 = (int) (screen_height * (0.3422));
        public int blue_tempZone1X2 = (int) (screen_width * (0.7154));
        public int blue_tempZone1Y2 = (int) (screen_height * (0.44439999999999996));
        private int blue_tempParkingZone1X1 = (int) (screen_width * (0.6990000000000001));
        private int blue_tempParkingZone1Y1 = (int) (screen_height * (0.3944));
        private int blue_tempParkingZone1X2 = (int) (screen_width * (0.6288));
        private int blue_tempParkingZone1Y2 = (int) (screen_height * (0.3944));
        public int blue_tempZone2X1 = (int) (screen_width * (0.6428));
    }
}
