package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map2DragMain extends Activity implements AdListener {


    static int map = 2;

    private Bitmap bigblue;
    private Bitmap bigblueempty;
    private Bitmap biggreen;
    private Bitmap biggreenempty;
    private Bitmap bigyellow;
    private Bitmap bigyellowempty;
    private Bitmap blueBoatEmpty;
    private Bitmap blueBoatNormal;
    private Bitmap greenBoatEmpty;
    private Bitmap greenBoatNormal;
    private Bitmap yellowBoatNormal;
    private Bitmap yellowBoatparkedempty;

    public boolean blueHarbor1;
    public boolean blueHarbor2;
    public boolean greenHarbor1;
    public boolean greenHarbor2;
    public boolean yellowHarbor1;
    public boolean yellowHarbor2;

    boolean display_score_up_2 = false;
    boolean yellow_harbor_unlocked, green_harbor_unlocked, blue_harbor_unlocked;

    boolean yellow_harbor = true;
    boolean blue_harbor = true;
    boolean green_harbor = true;
    boolean yellow_harbor2 = true;
    boolean blue_harbor2 = true;
    boolean green_harbor2 = true;

    long start = System.currentTimeMillis();
    boolean display_score_up = false;


    int width;
    int height;
    public int score = 0;
    MediaPlayer shipstopped, shipremoved, runway1, landsound;


    public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

        float Xf;
        float Yf;

        public int screen_width = Options.screen_width; // screen width
        public int screen_height = Options.screen_height; // screen height
        int d = Options.screen_width / 4;

        // auto parking - to the big parking
        public int tempZone1X1 = (int) (.83 * screen_width);
        public int tempZone1Y1 = (int) (.12 * screen_height);
        public int tempZone1X2 = (int) (.92 * screen_width);
        public int tempZone1Y2 = (int) (.25 * screen_height);

        // second yellow parking
        private int tempParkingZone2X1 = (int) (.2698 * screen_width);
        private int tempParkingZone2Y1 = (int) (.7666 * screen_height);
        private int tempParkingZone2X2 = (int) (.2757 * screen_width);
        private int tempParkingZone2Y2 = (int) (.7958 * screen_height);
        public int tempZone2X1 = (int) (.2 * screen_width);
        public int tempZone2Y1 = (int) (.65 * screen_height);
        public int tempZone2X2 = (int) (.3 * screen_width);
        public int tempZone2Y2 = (int) (0.7312000000000001 * screen_height);

        // green parking zones
        public int green_tempZone1X1 = (int) (.83 * screen_width);
        public int green_tempZone1Y1 = (int) (.12 * screen_height);
        public int green_tempZone1X2 = (int) (.92 * screen_width);
        public int green_tempZone1Y2 = (int) (.25 * screen_height);
        public int green_tempZone2X1 = (int) (.4458 * screen_width);
        public int green_tempZone2Y1 = (int) (.6275 * screen_height);
        public int green_tempZone2X2 = (int) (.5568 * screen_width);
        public int green_tempZone2Y2 = (int) (0.7404000000000001 * screen_height);
        public int green_tempParkingZone2X1 = (int) (.5058 * screen_width);
        public int green_tempParkingZone2Y1 = (int) (.7791 * screen_height);
        public int green_tempParkingZone2X2 = (int) (.5058 * screen_width);
        public int green_tempParkingZone2Y2 = (int) (.8166 * screen_height);

        // blue parking zones
        public int BlueZoneX2 = (int) (.12 * screen_width);
        public int blue_tempZone1X1 = (int) (.83 * screen_width);
        public int blue_tempZone1Y1 = (int) (.12 * screen_height);
        public int blue_tempZone1X2 = (int) (.92 * screen_width);
        public int blue_tempZone1Y2 = (int) (.25 * screen_height);
        public int blue_tempZone2X1 = (int) (0.6548999999999999 * screen_width);
        public int blue_tempZone2Y1 = (int) (.6037 * screen_height);
        public int blue_tempZone2X2 = (int) (.794 * screen_width);
        public int blue_tempZone2Y2 = (int) (.727 * screen_height);
        public int blue_tempParkingZone2X1 = (int) (0.7429000000000001 * screen_width);
        public int blue_tempParkingZone2Y1 = (int) (0.7604000000000001 * screen_height);
        public int blue_tempParkingZone2X2 = (int) (.7383 * screen_width);
        public int blue_tempParkingZone2Y2 = (int) (.7833 * screen_height);


        public ArrayList<Map2Object> Moving_Objects = null;
        public int x_index = 0;
        public boolean flgdelta = true;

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
        
        /**
         * Runs once per frame. It first recomputes which docks are free, then advances each boat's
         * docking and unloading state, then moves boats and assigns auto-parking routes. The later
         * passes read the dock flags set by the first passes, so this order matters.
         */
        private void main_game_loop_logic() {

            // Only the first parked yellow boat found decides occupancy, and the loop stops there.
            // A yellow boat that is not parked and comes before it sets both docks back to free.
            // So the result depends on the order of boats in the list.
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == 1) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            // A false yellow_harbor makes the auto-parking pass below skip the
                            // first yellow dock for every yellow boat in this frame.
                            yellow_harbor = false;
                            break;
                        } else {
                            yellow_harbor2 = false;
                            break;

                        }
                    } else {
                        yellow_harbor = true;
                        yellow_harbor2 = true;
                    }

                }

            }

            // Blue (BoatType 7) follows the same first-parked-boat-wins rule as yellow.
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == 7) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            blue_harbor = false;
                            break;
                        } else {
                            blue_harbor2 = false;
                            break;
                        }
                    } else {
                        blue_harbor = true;
                        blue_harbor2 = true;
                    }
                }
            }

            // Green (BoatType 4) follows the same first-parked-boat-wins rule as yellow.
            for (Map2Object mObject : Moving_Objects) {
                if (mObject.BoatType == 4) {
                    if (mObject.flgParked) {
                        if (mObject.flgHarbor1) {
                            green_harbor = false;
                            break;
                        } else {
                            green_harbor2 = false;
                            break;
                        }

                    } else {
                        green_harbor = true;
                        green_harbor2 = true;
                    }
                }
            }


            // This loop is indexed rather than a for-each because boats and warnings are removed
            // from Moving_Objects while it runs. A for-each iterator would throw
            // ConcurrentModificationException on those removals.
            for (int i = 0; i < Moving_Objects.size(); i++) {
                Map2Object mObject = Moving_Objects.get(i);
                // flgOnSurface is set only once, when the whole bitmap is strictly inside the
                // screen. Example: a 40 px wide boat on a 800 px screen needs 20 < x < 780.
                if (!mObject.flgOnSurface) {
                    if (mObject.getX() - mObject.getBitmap().getWidth() / 2 > 0f)
                        if (mObject.getX() + mObject.getBitmap().getWidth() / 2 < (screen_width + 0))
                            if (mObject.getY() - mObject.getBitmap().getHeight() / 2 > 0f)
                                if (mObject.getY() + mObject.getBitmap().getHeight() / 2 < (screen_height + 0))
                                    mObject.flgOnSurface = true;


                }
                // A boat in parking mode no longer needs its warning marker. The marker is dropped
                // once and the link cleared so it is not removed again.
                if (mObject.flgParkingMode && mObject.warningObject != null) {
                    Map2Object theWarning = mObject.warningObject;
                    RemoveWarning(theWarning);
                    // removing the warning may shift the list, so take the boat at this index again
                    mObject = Moving_Objects.get(i);
                    mObject.warningObject = null;
                }
                // The yellow, green and blue branches repeat the same three steps. First, a boat
                // that has used every route point becomes parked. Second, a boat that leaves the
                // screen is scored and removed. Third, a parked boat that has finished unloading
                // is released. Keep the branches in step when changing one of them.
                if (mObject.BoatType == 1) {
                    if (mObject.flgGoforParking)
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            // The flgParkingMode guard makes the stop sound and bitmap swap happen
                            // once per docking, not every frame while the boat sits at the dock.
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == 1)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(yellowBoatNormal);
                                    else
                                        mObject.setBitmap(bigyellow);

                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                    // flgParking1 false means the boat has not yet unloaded, so the only thing
                    // checked is leaving the play area.
                    if (!mObject.flgParking1) {
                        // The boat counts as gone when it is a full bitmap width past the right
                        // edge, at or beyond 25 px left of the left edge, or below 50 px from the
                        // bottom.
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (shipremoved != null) {
                                shipremoved.start();
                            }
                            // Small boats (big_or_small 0) score 1 and big boats score 2. Each
                            // sets its own flag so the matching score pop-up can be shown.
                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            // After this removal the same index holds the next boat. Nothing later
                            // in this iteration reads mObject from the list again.
                            Moving_Objects.remove(i);
                        }

                    } else {
                        // flgParking1 true marks a boat that has docked. It stays docked until
                        // unloadedCounter reaches unload_counter_limit.
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == 1) {
                                // The counter is reset so the next docking of this boat starts
                                // unloading from zero.
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(yellowBoatparkedempty);
                                else
                                    mObject.setBitmap(bigyellowempty);
                                // The departure angle depends on which dock was used. Yellow uses
                                // 110 and -110, green 90 and -90, and blue 62 and -82.
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(110);
                                else if (mObject.flgHarbor2)
                                    mObject.setAngle(-110);
                                if (landsound != null) {
                                    landsound.start();
                                }
                                // The boat is marked touched and all docking flags are cleared, so
                                // it waits for the player to draw a new path. The update pass
                                // below does not move touched boats.
                                mObject.setTouched(true);
                                mObject.no_stop_image = false;
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                }
                else if (mObject.BoatType == 4) {
                    if (mObject.flgGoforParking)
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == 4)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(greenBoatNormal);
                                    else
                                        mObject.setBitmap(biggreen);
                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                    if (!mObject.flgParking1) {
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (shipremoved != null) {
                                shipremoved.start();
                            }

                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }

                    } else {
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == 4) {
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(greenBoatEmpty);
                                else
                                    mObject.setBitmap(biggreenempty);
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(90);
                                else if (mObject.flgHarbor2)
                                    mObject.setAngle(-90);
                                if (landsound != null) {
                                    landsound.start();
                                }
                                mObject.setTouched(true);
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                } else if (mObject.BoatType == 7) {
                    if (mObject.flgGoforParking) {
                        if (mObject.x_index == mObject.routes.size()) {
                            mObject.mPath.reset();
                            if (!mObject.flgParkingMode) {
                                if (shipstopped != null) {
                                    shipstopped.start();
                                }
                                if (mObject.BoatType == 7)
                                    if (mObject.big_or_small == 0)
                                        mObject.setBitmap(blueBoatNormal);
                                    else
                                        mObject.setBitmap(bigblue);
                                mObject.flgParkingMode = true;
                                mObject.flgParked = true;
                            }
                        }
                        // This block reads flgParkingMode into a local and does nothing with it,
                        // so it has no effect on state.
                        if (map == 2) {
                            if (mObject.getX() > BlueZoneX2 - 40) {
                                boolean flgParkingMode = mObject.flgParkingMode;
                            }
                        }
                    }
                    if (!mObject.flgParking1) {
                        if (mObject.getX() >= (width + mObject.getBitmap().getWidth()) ||
                                mObject.getX() <= -25f || mObject.getY() > (height - 50)) {
                            mObject.flgParking1 = true;
                            if (mObject.big_or_small == 0) {
                                ++score;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                            if (shipremoved != null) {
                                shipremoved.start();
                            }
                        }
                    } else {
                        if (mObject.unloadedCounter >= mObject.unload_counter_limit) {
                            if (mObject.BoatType == 7) {
                                mObject.unloadedCounter = 0;
                                if (mObject.big_or_small == 0)
                                    mObject.setBitmap(blueBoatEmpty);
                                else
                                    mObject.setBitmap(bigblueempty);
                                if (mObject.flgHarbor1)
                                    mObject.setAngle(62);
                                else if (mObject.flgHarbor2) {
                                    mObject.setAngle(-82);
                                }
                                if (landsound != null) {
                                    landsound.start();
                                }
                                mObject.setTouched(true);
                                mObject.flgGoforParking = false;
                                mObject.flgParkingMode = false;
                                mObject.flgParking1 = false;
                            }
                        }
                    }
                }

            }// for each mObject - main game loop
            // Second pass: move boats and hand out automatic docking routes. It runs after the
            // state pass, so removed boats are not moved.
            for (int i = 0; i < Moving_Objects.size(); i++) {
                Map2Object mObject = Moving_Objects.get(i);
                // A touched boat is held still unless it has crashed. Crashed boats keep updating
                // even while touched.
                if (mObject.isTouched() && !mObject.flgcrash) {

                } else
                    mObject.update(screen_width, screen_height);

                // Auto-parking applies only to a boat that has not unloaded yet (flgParking1), to
                // boats that earn auto points, and to boats that are not anchored, and only while
                // the auto_parking setting is on.
                if (mObject.flgParking1 && Settings.auto_parking && mObject.should_i_add_auto_points && !mObject.flag_anhor) {
                    if (mObject.BoatType == 1) {
                        // First yellow dock: the boat must sit inside zone 1 with no margin.
                        // Example: on an 800 x 480 screen, x must be in 664..736 and y in 57..120.
                        // The dock must also be free and unlocked.
                        if (!mObject.flgGoforParking && mObject.getX() >= tempZone1X1 && mObject.getX() <= tempZone1X2
                                && mObject.getY() >= tempZone1Y1 && mObject.getY() <= tempZone1Y2 && yellow_harbor && yellow_harbor_unlocked) {
                            // parking # 1
                            mObject.flgHarbor1 = true;
                            // Old route points and the index are cleared before the new ones are
                            // added. Otherwise x_index would point into the old path.
                            mObject.routes.clear();
                            mObject.x_index = 0;
                            if (runway1 != null) {
                                runway1.start();
                            }
                            // parking   
                            RouteNates tmpR1 = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
                            mObject.routes.add(tmpR1);
                            RouteNates tmpR2 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            // The last point repeats the previous one. This gives the route three
                            // entries, and docking completes when x_index reaches 3.
                            RouteNates tmpR3 = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            // Xf and Yf record where the boat was when the route started, with
                            // flgdelta set so movement restarts from there.
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;

                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= (tempZone2X1 - 10) && mObject.getX() <= (tempZone2X2 + 10)
                                && mObject.getY() >= (tempZone2Y1 - 10) && mObject.getY() <= (tempZone2Y2 + 10) && yellow_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }


                            yellowHarbor2 = true;
                            yellowHarbor1 = false;
                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;

                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // build the routes

                            RouteNates tmpR0 = new RouteNates((int) (.2482 * width), (int) (.6955 * height));
                            mObject.routes.add(tmpR0);
                            RouteNates tmpR1 = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            // The final point is 5 px below the dock point. That gives a short
                            // last step in the direction the boat will rest.
                            RouteNates tmpR3 = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;


                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;

                        }
                    }
                    else if (mObject.BoatType == 7) {// blue
                        // First blue dock uses the same zone numbers as the yellow dock 1 and also
                        // requires blue_harbor_unlocked.
                        if (!mObject.flgGoforParking && mObject.getX() >= blue_tempZone1X1 && mObject.getX() <= blue_tempZone1X2
                                && mObject.getY() >= blue_tempZone1Y1 && mObject.getY() <= blue_tempZone1Y2 && blue_harbor && blue_harbor_unlocked) {
                            // parking # 1
                            if (runway1 != null) {
                                runway1.start();
                            }
                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // parking   
                            RouteNates tmpR1 = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
                            mObject.routes.add(tmpR1);
                            Log.d("AutoPath", "1");
                            RouteNates tmpR2 = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            Log.d("AutoPath", "2");
                            // The blue end point is offset 5 px up and left from the previous
                            // point.
                            RouteNates tmpR3 = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
                            mObject.routes.add(tmpR3);
                            Log.d("AutoPath", "1");
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                            blueHarbor1 = true;
                            mObject.flgHarbor1 = true;
                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= blue_tempZone2X1 && mObject.getX() <= blue_tempZone2X2
                                && mObject.getY() >= blue_tempZone2Y1 && mObject.getY() <= blue_tempZone2Y2 && blue_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }

                            blueHarbor2 = true;
                            blueHarbor1 = false;
                            mObject.routes.clear();
                            mObject.x_index = 0;

                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;
                            RouteNates tmpR0 = new RouteNates((int) (.7505 * width), (int) (.6644 * height));
                            mObject.routes.add(tmpR0);

                            // build the routes
                            RouteNates tmpR1 = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            // The blue final point is 3 px lower than the dock point.
                            RouteNates tmpR3 = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;

                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                        }

                    }
                    else if (mObject.BoatType == 4) {// green
                        // First green dock uses the same zone numbers as the other colours' dock 1
                        // and requires green_harbor_unlocked.
                        if (!mObject.flgGoforParking && mObject.getX() >= green_tempZone1X1 && mObject.getX() <= green_tempZone1X2
                                && mObject.getY() >= green_tempZone1Y1 && mObject.getY() <= green_tempZone1Y2 && green_harbor && green_harbor_unlocked) {
                            // parking # 1
                            if (runway1 != null) {
                                runway1.start();
                            }
                            greenHarbor1 = true;
                            mObject.flgHarbor1 = true;

                            mObject.routes.clear();
                            mObject.x_index = 0;

                            // parking   
                            RouteNates tmpR1 = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
                            mObject.routes.add(tmpR1);
                            RouteNates tmpR2 = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
                            mObject.routes.add(tmpR2);
                            RouteNates tmpR3 = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;
                            mObject.flgdelta = true;
                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();

                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                            // This green branch sets blueHarbor1, not greenHarbor1. Both flags are
                            // public, so anything reading them sees this write.
                            blueHarbor1 = true;
                            mObject.flgHarbor1 = true;
                        }
                        // second dock
                        else if (!mObject.flgGoforParking && mObject.getX() >= (green_tempZone2X1 - 10) && mObject.getX() <= (green_tempZone2X2 + 10)
                                && mObject.getY() >= (green_tempZone2Y1 - 10) && mObject.getY() <= (green_tempZone2Y2 + 10) && green_harbor2) {

                            if (runway1 != null) {
                                runway1.start();
                            }

                            greenHarbor2 = true;
                            greenHarbor1 = false;
                            mObject.flgHarbor2 = true;
                            mObject.flgHarbor1 = false;
                            mObject.routes.clear();
                            mObject.x_index = 0;
                            // build the routes

                            RouteNates tmpR0 = new RouteNates((int) (.5011 * width), (int) (.6955 * height));
                            mObject.routes.add(tmpR0);

                            RouteNates tmpR1 = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
                            mObject.routes.add(tmpR1);

                            RouteNates tmpR2 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
                            mObject.routes.add(tmpR2);
                            // The final green point sits 5 px below the dock point and 4 px to its
                            // right.
                            RouteNates tmpR3 = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
                            mObject.routes.add(tmpR3);
                            mObject.mPaint.setPathEffect(null);
                            mObject.flgGoforParking = true;

                            mObject.Xf = mObject.getX();
                            mObject.Yf = mObject.getY();
                            mObject.flgdelta = true;

                            // the line
                            mObject.flgNotMOVE_ON_LINE = false;
                            mObject.flgDrawLine = true;
                            mObject.setTouched(false);

                            msg = " Good Job!";
                            msgcounter = 0;

                            mObject.flgpathmsg = true;
                            mObject.flglandmsg = false;
                        }

                    }
                }
            }
        }
    }
}
