package com.GalvaTro.harborcaptainfree;


import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Random;

public class Map3DragMain extends Activity implements AdListener {

    private Bitmap yellowBoatNormal;
    private Bitmap greenBoatNormal;
    private Bitmap blueBoatNormal;
    private Bitmap bigyellow;
    private Bitmap bigyellowempty;
    private Bitmap biggreen;
    private Bitmap biggreenempty;
    private Bitmap bigblue;
    private Bitmap bigblueempty;
    private Bitmap effect1;
    private Bitmap effect2;
    MediaPlayer bonusS;

    int width;
    int height;
    int predir;
    int which_big_boat = 1;
    boolean add_big_boats = false;

    //used for original bitmaps for parking lots
    private Bitmap yellowBoatparkedempty;
    private Bitmap greenBoatEmpty;
    private Bitmap blueBoatEmpty;

    Boolean exit_mark= false;

    long start=System.currentTimeMillis();
    int remaining_lives = 3;
    int max = 4;
    public int score = 0;
    boolean show_bonus_img = false;
    public boolean flgPause = false;

    public class CustomView extends SurfaceView implements SurfaceHolder.Callback
    {
        private TutorialThread _thread;
        int d =  Options.screen_width/4;
        int life_increse_on=0;
        private int boat_type;

        float mX,mY;

        Random rand = new Random();
        Random rand2 = new Random();
        public ArrayList<Map3Object> Moving_Objects = null;
        float Xf,Yf;
        public int x_index=0, direction = 0;
        int Arrivaly = 0,Arrivalx = 0;
        boolean yellowmark=false;
        boolean greenmark=false;
        boolean bluemark=false;

        private int elsedirection = 0;

        //this method will add life bonus every fixed score
        public void lifeIncrease(){

            // Each 30 points past the last threshold grants one life; life_increse_on advances by
            // exactly 30, so a jump from 0 to 65 awards one life on this call and the second on
            // the next call.
            if(score-life_increse_on >=30){
                life_increse_on +=30;
                remaining_lives++;
                show_bonus_img =true;
                if (bonusS!=null){
                    bonusS.start();
                }

            }

            // Lives may reach -1 before the game ends; hitting 0 still lets play continue, and
            // only a negative count pauses and marks the crash.
            if(remaining_lives < 0 ){
                _thread.crashCounter=0;
                flgPause = true;
                _thread.flgIsCrashed = true;
            }
        }

        //this function is used for adding boats
        private void addBoats(){

            // Nothing is spawned once max boats (4 by default) are on screen; a spawn call can
            // also add nothing when the chosen colour already has two boats.
            if(Moving_Objects.size() < max )
            {
                direction = rand2 .nextInt(4);//it returns number b/w 0-3
                boat_type = rand.nextInt(3);

                // A direction equal to the previous one is refused here so two boats in a row do
                // not enter from the same side; the repeat falls through to the elsedirection
                // branches below.
                if(direction == 0 && predir!=0){
                    predir = direction;

                    // Spawn points start off screen (x of -150 or -200 on the left, width+200 on
                    // the right) so the boat slides into view.
                    this.mX=-150;

                    this.mY = Map3DragMain.this.height/2+50;

                    // width is the CustomView's own width, while the y values come from the
                    // activity's height field.
                    this.Xf = width;

                    this.Yf = Map3DragMain.this.height - 50;

                    // The arrival point sits 50 pixels inside the entry edge at the spawn height,
                    // e.g. with width 800 a right-side boat arrives at x 750.
                    Arrivalx = 50;
                    Arrivaly = (int) mY;
                }
                else if(direction==1 && predir!=1){
                    predir=direction;

                    this.mX=-200;

                    this.mY = Map3DragMain.this.height/2 + 50;

                    this.Xf = width;

                    this.Yf = Map3DragMain.this.height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                }
                else if(direction == 2 && predir!=2){
                    predir=direction;

                    this.mX=width+200;

                    this.mY = Map3DragMain.this.height/2 + 50;

                    this.Xf=0;

                    this.Yf = Map3DragMain.this.height/2+50;

                    Arrivalx = width-50;
                    Arrivaly = (int) mY;
                }
                else if(direction==3 && predir!=3){
                    predir=direction;

                    this.mX = width + 200;

                    this.mY = Map3DragMain.this.height/2 +50;

                    this.Xf=0;

                    this.Yf = Map3DragMain.this.height/2;

                    Arrivalx=width-50;
                    Arrivaly=(int) mY;
                }

                //else to handle the same direction issue
                else if(elsedirection==0){
                    predir=direction;

                    this.mX=-200;

                    this.mY = Map3DragMain.this.height/2 +50;

                    this.Xf=width;

                    this.Yf=Map3DragMain.this.height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                    elsedirection++;
                }
                else if(elsedirection==1){
                    predir=direction;

                    this.mX=-200;

                    this.mY = Map3DragMain.this.height/2 +50;

                    this.Xf=width;

                    this.Yf=Map3DragMain.this.height-50;

                    Arrivalx=50;
                    Arrivaly=(int) mY;
                    elsedirection--;
                }

                // A pending big boat replaces the normal spawn for this call and the flag is
                // cleared afterwards, so one request yields one big boat.
                if(add_big_boats){
                    Log.d("BigBoat","0in true");
                    // Big boats cycle yellow, blue, green, then back to yellow, through
                    // which_big_boat values 1, 2, 3.
                    if(which_big_boat  == 1){
                        Map3Object objYellow = new Map3Object(bigyellow,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,1,bigyellow,bigyellowempty );

                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        // big_or_small is set to 1 only on big boats; normal boats keep the
                        // constructor's value.
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 2;
                        Log.d("BigBoat","Added Yellow");
                    }
                    else if(which_big_boat ==2){
                        Map3Object objYellow = new Map3Object(bigblue,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,7,bigblue, bigblueempty );
                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 3;
                        Log.d("BigBoat","Added Blue");
                    }
                    else if(which_big_boat ==3){
                        Map3Object objYellow = new Map3Object(biggreen,effect1,effect2,
                                this.mX,this.mY, this.Xf,this.Yf,4,biggreen, biggreenempty );
                        objYellow.Arrivalx = this.Arrivalx;
                        objYellow.Arrivaly = this.Arrivaly;
                        objYellow.big_or_small =1;
                        Moving_Objects.add(objYellow);
                        which_big_boat = 1;
                        Log.d("BigBoat","Added Green");
                    }

                    add_big_boats = false;
                }
                else{
                    // BoatType codes are 1 for yellow, 4 for green and 7 for blue, and the counts
                    // below use the same codes.
                    int x = boat_color(1);//count of yellow boats
                    int y = boat_color(4);//count of green boats
                    int z = boat_color(7);//count of blue boats

                    if(boat_type == 0){
                        // Each colour is capped at two boats on screen; a random pick of a colour
                        // already at two adds no boat this call.
                        if(x<2){
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,1,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                    }else if(boat_type == 1){
                        if(y<2){
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,4,greenBoatNormal,
                                    greenBoatEmpty);
                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                    }else if(boat_type == 2){
                        if(z<2){
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,7,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx =  this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                    }
                    else{
                        // This branch prefers the colour with strictly fewest boats; on a tie it
                        // falls back to boat_type.
                        if(x<y && x<z){
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,1,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                        else if(y<x && y<z){
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,4,greenBoatNormal,
                                    greenBoatEmpty);
                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                        else if(z<x && z<y){
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,7,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx = this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                        else if(boat_type == 2)
                        {
                            Map3Object objBlue = new Map3Object(blueBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,7,blueBoatNormal,
                                    blueBoatEmpty);
                            objBlue.Arrivalx  = this.Arrivalx;
                            objBlue.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objBlue);
                        }
                        else if(boat_type == 1)
                        {
                            Map3Object objGreen = new Map3Object(greenBoatNormal,effect1,effect2,
                                    this.mX, this.mY, this.Xf, this.Yf,4,greenBoatNormal,
                                    greenBoatEmpty);

                            objGreen.Arrivalx = this.Arrivalx;
                            objGreen.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objGreen);
                        }
                        else{
                            Map3Object objYellow = new Map3Object(yellowBoatNormal,effect1,effect2,
                                    this.mX,this.mY, this.Xf,this.Yf,1,yellowBoatNormal,
                                    yellowBoatparkedempty);
                            objYellow.Arrivalx = this.Arrivalx;
                            objYellow.Arrivaly = this.Arrivaly;
                            Moving_Objects.add(objYellow);
                        }
                    }
                }

            }
        }

        //used for counting the number of boats
        private int boat_color(int boat)
        {
            // Linear scan over all moving boats, counting those whose BoatType equals the given
            // code.
            int return_value = 0;

            for(int i=0; i< Moving_Objects.size(); i++){

                if(Moving_Objects.get(i).BoatType == boat){
                    return_value++;
                }

            }
            return return_value;
        }

        //this will return the touched object
        private Map3Object GetTouchedObject(float eventX, float eventY)
        {
            //define flag for found touch position
            Map3Object objTouched = null;

            // The first matching boat in list order wins, so overlapping boats resolve to the
            // earlier one in Moving_Objects.
            for(int i=0; i< Moving_Objects.size();i++)
            {
                Map3Object aObject = Moving_Objects.get(i);
                // Boats in parking mode or not yet on the surface cannot be picked up.
                if(!aObject.flgParkingMode && aObject.flgOnSurface){
                    float xmin = aObject.getX(); //position on screen
                    float ymin = aObject.getY(); //position on screen
                    Bitmap bitmap =aObject.getBitmap();
                    //check if inside the bounds of the bitmap

                    if(eventX >= xmin - bitmap.getWidth()/2 - 20 && eventX <= xmin + bitmap.getWidth()/2 + 20){

                        if(eventY >= ymin - bitmap.getHeight()/2 - 20 && eventY <= ymin + bitmap.getHeight()/2 + 20){

                            objTouched = aObject;
                            // Picking up a boat resets its route state: the stored path, auto
                            // points, treasure catching and parking target are cleared so a new
                            // drag starts clean.
                            objTouched.setTouched(true);
                            objTouched.setAnchor();
                            objTouched.x_index =0;
                            objTouched.direction_changed_by_boundaries =false;
                            objTouched.can_catch_treasure =false;
                            objTouched.null_me =false;
                            objTouched.should_i_add_auto_points =false;
                            objTouched.routes.clear();

                            objTouched.temp_angle = true;
                            objTouched.flgGoforParking =false;

                            // A boat taken from parking slot 1 sets the mark for its colour, with
                            // any type other than 1 or 4 counted as blue; any other touched boat
                            // sets exit_mark instead.
                            if(objTouched.flgParking1)
                            {
                                if(objTouched.BoatType == 1){
                                    yellowmark = true;
                                }
                                else if(objTouched.BoatType == 4){
                                    greenmark = true;
                                }
                                else{
                                    bluemark =true;
                                }
                            }
                            else{exit_mark = true;}

                            break;
                        }
                    }
                }
            }
            // Returns null when no eligible boat lies under the touch.
            return objTouched; //object/null
        }
    }
}
