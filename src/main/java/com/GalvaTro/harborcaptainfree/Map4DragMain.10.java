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

public class Map4DragMain extends Activity implements AdListener 
{

	private Bitmap yellowBoatNormal,greenBoatNormal,blueBoatNormal;
    private Bitmap yellowBoatparkedempty,greenBoatEmpty,blueBoatEmpty; 
    private Bitmap effect1,effect2;
	private Bitmap bigyellow,biggreen,bigblue;
	private Bitmap bigyellowempty,biggreenempty,bigblueempty;
	
	
	int which_big_boat = 1;           // Yellow->1   Blue->2   Green->3
	int predir,width,height;
	
	
	
	boolean add_big_boats = false;
	Boolean exit_mark = false;
	
	
	long start = System.currentTimeMillis();  
	
	
	//variables for life increase
	int remaining_lives = 3;
	int max = 4;
	public int score = 0;
	boolean show_bonus_img = false;
	MediaPlayer bonusS;
	
	
	
	public boolean flgPause =false;
 
 
 public class CustomView extends SurfaceView implements SurfaceHolder.Callback 
 {
  
	 private TutorialThread _thread;
  float mX, mY,Xf,Yf; 

  private int boat_type;
  int d = Options.screen_width/4;
  int life_increse_on =0;
  

  public ArrayList<Map4Object> Moving_Objects = null; 

  public int x_index=0;
  public int direction=0;
  int Arrivaly=0,Arrivalx=0;

  Random rand = new Random();
  Random rand2 = new Random();

  boolean yellowmark = false, greenmark =false, bluemark =false;
  
  // alternates the fallback spawn branch when the picked direction repeats
  private int elsedirection = 0;
  
  
 //this method increases the lives.
 public void lifeIncrease(){
	 
	 // One extra life per 30 points: life_increse_on holds the last score threshold already paid
	 // out. With score 65 and life_increse_on 30, the threshold moves to 60 and one life is added.
	 // Only one life is granted per call, so a jump of 60 points pays out over two calls.
	 if (score - life_increse_on >= 30) {
		   life_increse_on = life_increse_on+30;
		   remaining_lives = remaining_lives+1;
		   show_bonus_img = true;    //set this to true so that you can see the effect in canvas
		   if(bonusS!=null)
			   bonusS.start();    //starts the bonus sound.
	 }
	   
	   // Zero lives still keeps the game running; only a negative count pauses it and marks the
	   // thread as crashed.
	   if(remaining_lives <0){
		   _thread.crashCounter=0;
		   flgPause = true;
		   _thread.flgIsCrashed=true;
	   }
   
 }
 
 
 	
 //  this method adds the boats to the moving Objects ArrayList.
  private void addBoats() {
  	
  	  // Spawning happens only while fewer than max (4) objects are in the list; otherwise the call
  	  // does nothing.
  	  if (Moving_Objects.size() < max) 
  	  {
  			int x,y,z;
			// Each spawn branch sets the start point, the target point and the arrival point
			// together, so all three always match one side of the screen.
			direction = rand2.nextInt(4);
			boat_type = rand.nextInt(3); 
  	  	 // The predir check stops the same direction being used twice in a row; a repeat drops to
  	  	 // the fallback branches below.
  	  	 if(direction == 0 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = -150; mY = (height/2)+50;
				Xf = width; Yf = height-50;
				Arrivalx = 50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if(direction == 1 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = -200; mY = (height/2) +50;
				Xf = width; Yf = height-50;
				Arrivalx=50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if (direction == 2 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = width+200; mY = (height/2)+50;
				Xf = 0; Yf = (height/2)+50;
				Arrivalx = width-50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if(direction == 3 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = width+200; mY = (height/2)+50;
				Xf = 0; Yf = (height/2);
				Arrivalx= width-50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if (elsedirection == 0) 
  	  	 {
  	  		predir = direction;
  	  		mX = -200; mY = (height/2)+50;
  			Xf = width; Yf = height-50;
  			Arrivalx = 50;
  			Arrivaly = (int)mY;
  			elsedirection++;
  	  	}
	  	 else if (elsedirection == 1) 
	  	 {
	  		predir = direction;
	  		mX = -200; mY = (height/2)+50;
	  		Xf = width; Yf = height-50;
	  		Arrivalx = 50;
	  		Arrivaly = (int)mY;
	  		elsedirection--;
	  	 }
  	  	 // A pending big boat takes this spawn in place of a normal one. The colour rotates
  	  	 // yellow, blue, green and then back to yellow. The flag is cleared, so one request adds
  	  	 // exactly one big boat.
  	  	 if(add_big_boats == true)
  	  	 {
  	  		Log.d("BigBoat", "0"+"in true");	    			
  	  		if(which_big_boat == 1)
  	  		{
  	  		    
  	  			// BoatType codes are 1 for yellow, 4 for green and 7 for blue; boat_color counts
  	  			// by these same codes.
  	  			Map4Object objYellow = new Map4Object(bigyellow,effect1,effect2, mX, mY, Xf, Yf, 1
  		    				,bigyellow,bigyellowempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			// big_or_small = 1 marks this as a big boat; the normal boats below leave that
  	  			// field as it is.
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 2;
  	    		Log.d("BigBoat", "Added Yellow");
  	    		
  	    		 	    			
  	  		}
  	  		else if(which_big_boat == 2)
  	  		{
 	    			
 	    			
  	  			Map4Object objYellow = new Map4Object(bigblue,effect1,effect2, mX, mY, Xf, Yf, 7
		    				,bigblue,bigblueempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 3;
  	    		Log.d("BigBoat", "Added Blue");
  	    		
  	    		

  	  		}
  	  		else if(which_big_boat == 3)
  	  		{
  	  			Map4Object objYellow = new Map4Object(biggreen,effect1,effect2, mX, mY, Xf, Yf, 4
		    				,biggreen,biggreenempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 1;
  	    		Log.d("BigBoat", "Added Green");
  	    		

  	    		 	    			
  	  		}
  	  		
  	  		add_big_boats = false;
  	  	 }
  	  	 else
  	  	 {
  	  	// These count the boats of each colour already in the list, before the new one is added.
  	  	x=boat_color(1);
		y=boat_color(4);
		z=boat_color(7);
  	  	 
  	  	 if (boat_type==0)				// Yellow
  	  	 {
  		// If this colour already has two boats, nothing is spawned this call and no other colour
  		// is tried.
  		if (x<2)   						// if 2 or more yellows already exist donot put any more
  		{
  			Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 1
		    				,yellowBoatNormal,yellowBoatparkedempty);
  			objYellow.Arrivalx = Arrivalx;
  			objYellow.Arrivaly = Arrivaly;
  			Moving_Objects.add(objYellow);
  		}
  	  	 }
  	  	 else if(boat_type==1)			//Green
  	  	 {
  	  		if(y<2)   					// if 2 or more greens already exist donot put any more
  	  		{
  	  			Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 4
	  	    				,greenBoatNormal,greenBoatEmpty);
  	  			objGreen.Arrivalx = Arrivalx;
  	  			objGreen.Arrivaly = Arrivaly;
  	  			Moving_Objects.add(objGreen);
  	  		}
  	  	 }
  	  	 else if(boat_type == 2)		//Blue
  	  	 {
  	  		
  	  		if(z<2)
  	  		{
  	  			Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 7
	  	    				,blueBoatNormal,blueBoatEmpty);
  	  			objBlue.Arrivalx = Arrivalx;
  	  			objBlue.Arrivaly = Arrivaly;
  	  			Moving_Objects.add(objBlue);
  	  		}
  	  	 }
  	  	 else if(x<y && x<z)			//finding the scarsest one....
  	  	 {
  			Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 1
	    				,yellowBoatNormal,yellowBoatparkedempty);
  			objYellow.Arrivalx = Arrivalx;
  			objYellow.Arrivaly = Arrivaly;
  			Moving_Objects.add(objYellow);
  	  	 }
  	  	 else if(y<x && y<z)
  	  	 {
  	  		Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 4
  	    				,greenBoatNormal,greenBoatEmpty);
  	  		objGreen.Arrivalx = Arrivalx;
  	  		objGreen.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objGreen);
  	  	 }
  	  	 else if(z<x && z<y)
  	  	 {
  	  		Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 7
  	    				,blueBoatNormal,blueBoatEmpty);
  	  		objBlue.Arrivalx = Arrivalx;
  	  		objBlue.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objBlue);
  	  	 }
  	  	 else				//if all boats r equal in number then
  	  	 {
  	  	if (boat_type==2)
  	  	{
  	  		Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 7
		    				,blueBoatNormal,blueBoatEmpty);
  	  		objBlue.Arrivalx = Arrivalx;
  	  		objBlue.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objBlue);
  	  	}
  	  	else if(boat_type == 1)
  	  	{
  	  		Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 4
		    				,greenBoatNormal,greenBoatEmpty);
  	  		objGreen.Arrivalx = Arrivalx;
  	  		objGreen.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objGreen);
  	  	}
  	  	else						// for all above cases, if any of the cndtions do not satisfied
  	  	{										//they will go for yellow boat only
  	  		Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, 1
		    				,yellowBoatNormal,yellowBoatparkedempty);
  	  		objYellow.Arrivalx = Arrivalx;
  	  		objYellow.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objYellow);
	  	}
  	  	 }
  	  
  	  	}    
  	  }
    }




  private int boat_color(int boat) 			//boat is..
  {											// 1 ->yellow boat
	  int return_value = 0;					// 4 ->green boat
	  // Counts the boats with the given BoatType code; an empty list gives 0.
	  for(int i = 0;i<Moving_Objects.size();i++)
	  {										// 7 ->blue boat
		  if(Moving_Objects.get(i).BoatType==boat) 
			  return_value++;			
	  }
	return return_value;
}


//This method will return the object being touched at the specific location in 2D space (if any)
  private Map4Object GetTouchedObject(float eventX, float eventY) {
   Map4Object objTouched = null;
   // The list is scanned in order, and the first boat whose box matches is returned, so
   // overlapping boats go to the earlier entry.
   for (int i = 0; i < Moving_Objects.size(); i++) {
    
    // Boats in parking mode, or not on the surface, cannot be picked up.
    if(!Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).flgOnSurface)
    {
    float x = Moving_Objects.get(i).getX();
    float y = Moving_Objects.get(i).getY();
    Bitmap bitmap = Moving_Objects.get(i).getBitmap();

    // The hit box is the bitmap centred on the boat, widened by 20 px on every side. For a 60 px
    // wide bitmap at x = 100, touches from 50 to 150 are accepted.
    if ((eventX >= x - (bitmap.getWidth()/2) - 20) && (eventX <= (bitmap.getWidth()/2) + x + 20) //+20, -20 to increase the boundary range for easy touch. 
      && (eventY >= y - (bitmap.getHeight()/2) - 20) && (eventY <= (bitmap.getHeight()/2) + y + 20)) {
     //This is the matched object.
     objTouched = Moving_Objects.get(i);
     objTouched.setTouched(true);
     objTouched.setAnchor();
     
     //Reset the touched boat's route state.
     objTouched.x_index=0; 
     objTouched.direction_changed_by_boundaries = false;
     objTouched.can_catch_treasure = false;
     objTouched.null_me = false;
     objTouched.should_i_add_auto_points = false;
     // Clearing the route and these flags lets the drag start a new path from nothing instead of
     // adding to the old one.
     objTouched.routes.clear();
     objTouched.temp_angle = true;
     objTouched.dont_add_points = false;
     objTouched.flgGoforParking = false;
     
     
     //mark which parked boat was touched.
     if(objTouched.flgParking1)
     {
    	 // A touched boat that was in the first parking spot sets the mark for its colour; any
    	 // code other than 1 or 4 is treated as blue.
    	 if(objTouched.BoatType==1)
    	 {
    		 yellowmark = true;
    		 return objTouched;
    	 }
    	 else if(objTouched.BoatType == 4)
    	 {
    		 greenmark = true;
    		 return objTouched;
    	 }
    	 else
    	 {
    		 bluemark = true;
    		 return objTouched;
    	 }
     } 
    	 // The exit mark is set only when the touched boat was not in the first parking spot.
    	 exit_mark=true; 
    	 return objTouched;	 
    }
   }
	  
  }
   
  		// null means nothing was hit; no boat is changed in that case.
  		return objTouched;
  }

  

 }
}
