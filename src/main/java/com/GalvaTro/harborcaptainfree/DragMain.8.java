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
import java.util.Random;

public class DragMain extends Activity 
 implements AdListener, MobclixAdViewListener
{
    
    private Bitmap yellowBoatNormal;
    private Bitmap greenBoatNormal;
    private Bitmap blueBoatNormal;
    
    private Bitmap greenBoatEmpty;
    private Bitmap blueBoatEmpty;
    
    
    private Bitmap bigyellow;
    private Bitmap bigyellowempty;
    
    private Bitmap bigblue;
    private Bitmap bigblueempty;
    
    private Bitmap biggreen;
    private Bitmap biggreenempty;
    
    private Bitmap effect1;
    private Bitmap effect2;
    
    private Bitmap yellowBoatparkedempty;
    
    
    int which_big_boat = 1;
    boolean add_big_boats=false;
    Boolean exit_mark = false;
    
    int height,width;
    long start=System.currentTimeMillis();
    int remaining_lives=3;
    int max =2;
    int predir;
    public int score = 0;
    
    boolean show_bonus_img = false;
    
    
    MediaPlayer bonusS;
    

    public boolean flgPause=false;

    
    public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
    	
 
    	
    	private TutorialThread _thread;

    	int d = Options.screen_width/4;
    	int life_increse_on=0;
    	public ArrayList<DragGraphicObject>  Moving_Objects=null;
    	public int x_index = 0;
    	public int direction = 0;
    	int Arrivaly=0;
    	int Arrivalx=0;
    	float mX,mY;	
    	float Xf,Yf;	
    	Random rand = new Random();

    	Random rand2 = new Random();
    	private int boat_type;

    	boolean yellowmark=false;
    	boolean greenmark=false;
    	boolean bluemark=false;
    	
    	private int elsedirection=0;

    	    // Boat types: 1 = yellow, 4 = green, 7 = blue
    	    private void addBoats(){	    		
    	    	// Spawns at most one boat per call, and only while fewer than max boats are on the
    	    	// list. An empty list always gets a spawn attempt.
    	    	if(Moving_Objects.size()<max){
    	    	    	    		
    	   direction = rand2.nextInt(4);
    	   boat_type= rand.nextInt(3);
    	   
    	   
    	   // predir stops the same random direction being used twice in a row. A repeat falls
    	   // through to the elsedirection branches below.
    	   if(direction==0 && predir!=0){
    		   predir = direction;
   	    	// Directions 0 and 1 start off the left edge and head right. Directions 2 and 3 start
   	    	// off the right edge and head left. All four start at height/2 + 50.
   	    	mX=-150;
        	mY=height/2 + 50;
        	Xf = width;
        	Yf=height-50;
    		Arrivalx =50;
    		Arrivaly=(int) mY;
    	   }else if(direction==1 && predir!=1){
    		   predir = direction;
   	    	mX=-200;
       	mY=height/2 + 50;
       	Xf = width;
       	Yf=height-50;
   		Arrivalx =50;
   		Arrivaly=(int) mY;
   	   }else if(direction==2 && predir!=2){
    		   predir = direction;
    		   mX=width + 200;
    	       	mY=height/2 + 50;
    	       	Xf = 0;
    	       	Yf=height/2 + 50;
    	    	Arrivalx = width-50;
    			Arrivaly=(int) mY;
   	   }else if(direction==3 && predir!=3){
   		   predir = direction;
  	    	mX=width + 200;
      	mY=height/2 + 50;
      	Xf = 0;
      	Yf=height/2 ;
   		Arrivalx = width-50;
   		Arrivaly=(int) mY;
   	   }else if(elsedirection==0){
    		   predir = direction;
	    	mX=-200;
       	mY=height/2 + 50;
       	Xf = width;
       	Yf=height-50;
   		Arrivalx =50;
   		Arrivaly=(int) mY;
   		elsedirection = elsedirection+1;
   	   }else if(elsedirection==1){
  		   predir = direction;
	    	mX=-200;
     	mY=height/2 + 50;
     	Xf = width;
     	Yf=height-50;
 		Arrivalx =50;
 		Arrivaly=(int) mY;
 		elsedirection = elsedirection-1;
 	   }
    	   
    	 // A pending big boat replaces the normal spawn for this call. The flag is cleared
    	 // afterwards, so one request yields exactly one big boat.
    	 if(add_big_boats){
    		 	Log.d("BigBoat","0in true");
    		 
    		 	DragGraphicObject obj;
    		 	// Big boats cycle yellow, then blue, then green, then back to yellow, across
    		 	// successive requests.
    		 	if(which_big_boat==1){    		 		
    		 		 obj = new DragGraphicObject(bigyellow,effect1,effect2,mX,mY,Xf, Yf,1,bigyellow, bigyellowempty);	    				 
    				 obj.Arrivalx=Arrivalx;
    				 obj.Arrivaly=Arrivaly;
    				 obj.big_or_small=1;
    				 Moving_Objects.add(obj);    	    		
    				 which_big_boat = 2;
    				 Log.d("BigBoat","Added Yellow");
    			}else if(which_big_boat==2){
    				obj = new DragGraphicObject(bigblue,effect1,effect2,mX,mY,Xf, Yf,7,bigblue, bigblueempty);	    				 
   				 	obj.Arrivalx=Arrivalx;
   				 	obj.Arrivaly=Arrivaly;
   				 	obj.big_or_small=1;
   				 	Moving_Objects.add(obj); 
   				 	which_big_boat = 3;
   				 	Log.d("BigBoat","Added Blue");
    					
    			}else if(which_big_boat==3){
    				obj = new DragGraphicObject(biggreen,effect1,effect2,mX,mY,Xf, Yf,4,biggreen, biggreenempty);	    				 
   				 	obj.Arrivalx=Arrivalx;
   				 	obj.Arrivaly=Arrivaly;
   				 	obj.big_or_small=1;
   				 	Moving_Objects.add(obj); 
   				 	which_big_boat = 1;
   				 	Log.d("BigBoat","Added Green");
    					
    			}
	    		
	    		
	    		add_big_boats = false;
	    		
	    	}else{
	    		
	    		     		
		 
	    		// Counts per colour of boats already on the list. These counts are taken before
	    		// adding, so the new boat is not included.
	    		int x = boat_color(1);
	    		int y = boat_color(4);
	    		int z = boat_color(7);
	    		
	    		if(boat_type==0){
	    			// Each small colour is capped at two boats on the list. If the randomly chosen
	    			// colour is at its cap, nothing is spawned this call.
	    			if(x<2){
	    					DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,1,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    					obj.Arrivalx=Arrivalx;
	    					obj.Arrivaly=Arrivaly;
	    					Moving_Objects.add(obj);
	    			}
	    		}else if(boat_type==1){
	    			if(y<2){
	    					DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,4,greenBoatNormal, greenBoatEmpty);	    				 
	    					obj.Arrivalx=Arrivalx;
	    					obj.Arrivaly=Arrivaly;
	    					Moving_Objects.add(obj);
	    			}	    			
	    		}
	    		else if(boat_type==2){
	    			
	    			if(z<2){
	    				DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,7,blueBoatNormal, blueBoatEmpty);	    				 
				 				obj.Arrivalx=Arrivalx;
				 				obj.Arrivaly=Arrivaly;
				 				Moving_Objects.add(obj);
	    			}
	    		}else{
	    			
	    			if(x<y && x<z){
	    				DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,1,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    				obj.Arrivalx=Arrivalx;
	    				obj.Arrivaly=Arrivaly;
	    				Moving_Objects.add(obj);
	    			}else if(y<x && y<z){
	    				DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,4,greenBoatNormal, greenBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
	    			}else if(z<x && z<y){
	    				DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,7,blueBoatNormal, blueBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
	    			}else if(boat_type==2){
	    				
	    					DragGraphicObject obj = new DragGraphicObject(blueBoatNormal,effect1,effect2,mX,mY,Xf, Yf,7,blueBoatNormal, blueBoatEmpty);	    				 
	 						obj.Arrivalx=Arrivalx;
	 						obj.Arrivaly=Arrivaly;
	 						Moving_Objects.add(obj);
	    				
	    			}else if(boat_type==1){
	    				
    					DragGraphicObject obj = new DragGraphicObject(greenBoatNormal,effect1,effect2,mX,mY,Xf, Yf,4,greenBoatNormal, greenBoatEmpty);	    				 
 						obj.Arrivalx=Arrivalx;
 						obj.Arrivaly=Arrivaly;
 						Moving_Objects.add(obj);
    				
    			}else{
    				
    					DragGraphicObject obj = new DragGraphicObject(yellowBoatNormal,effect1,effect2,mX,mY,Xf, Yf,1,yellowBoatNormal, yellowBoatparkedempty);	    				 
	    				obj.Arrivalx=Arrivalx;
	    				obj.Arrivaly=Arrivaly;
	    				Moving_Objects.add(obj);
    				
    			}
	    			
	    		}
	    	}
    	    	}
    	}
    	/**
    	 * Returns how many listed objects have the given BoatType code. Returns 0 when the list is
    	 * empty.
    	 */
    	private int boat_color(int boat) {
			
			int return_value = 0;
			for(int i=0;i<Moving_Objects.size();i++){				
				if(Moving_Objects.get(i).BoatType==boat)
				 return_value++;
			}
			return  return_value;
		}

		/**
		 * Returns the first boat under the touch point, or null if there is none. Boats in parking
		 * mode or not on the surface are ignored.
		 */
		private DragGraphicObject GetTouchedObject(float eventX, float eventY)
    	{
    		DragGraphicObject objTouched = null;
    		for(int i=0;i < Moving_Objects.size();i++)
    		{
    			if(!Moving_Objects.get(i).flgParkingMode)
    			if(Moving_Objects.get(i).flgOnSurface)
    			{
					float x = Moving_Objects.get(i).getX();
					float y = Moving_Objects.get(i).getY();
					Bitmap bitmap = Moving_Objects.get(i).getBitmap();
					// The hit box is the bitmap centred on the boat's position and padded by 25
					// pixels on each side. For example, an 80-pixel-wide bitmap at x=100 accepts
					// touches from x=35 to x=165.
					if((eventX >= x - bitmap.getWidth()/2 - 25) && (eventX <= x + bitmap.getWidth()/2 + 25) &&
							(eventY >= y - bitmap.getHeight()/2 - 25) && (eventY <= y + bitmap.getHeight()/2 + 25))
					{
						objTouched = Moving_Objects.get(i);
						objTouched.setTouched(true);
						objTouched.setAnchor();
						
						// Picking up a boat discards its previous route and resets its per-path
						// state, so the drag starts a fresh path.
						objTouched.x_index = 0;
						objTouched.direction_changed_by_boundaries = false;
						objTouched.can_catch_treasure = false;
						objTouched.null_me = false;
						objTouched.should_i_add_auto_points = false;
						objTouched.temp_angle = true;
						
						objTouched.routes.clear();
						// Touching a boat that has reached parking 1 sets the mark for its colour
						// (1 yellow, 4 green, anything else blue). Touching any other boat sets
						// exit_mark instead.
						if(objTouched.flgParking1){
							
							if(objTouched.BoatType==1){
								yellowmark = true;
							}else if(objTouched.BoatType==4){
							
							greenmark = true;
							
						}else{
							
							bluemark = true;
							
							
						}}else{
							exit_mark=true;
						}
						// Stops at the first match, so among overlapping boats the earlier one in
						// the list wins.
						break;
					}
    			}
			}
    		return objTouched;
    	}

    	
    	/**
    	 * Grants one extra life per 30 points past the last threshold. With score 65 and
    	 * life_increse_on 30, the gap is 35, so the threshold moves to 60 and one life is added.
    	 * Only one life is added per call, so a jump of 60 points takes two calls to pay out in
    	 * full.
    	 */
    	public void lifeIncrease(){
    		
    		if(score-life_increse_on>=30){
    			life_increse_on = life_increse_on+30;
    			remaining_lives++;    			
    			show_bonus_img=true;
            	if(bonusS!=null)
            		bonusS.start();
            		
    		}
    		
    		// Game over triggers only once lives drop below zero, so the round continues while
    		// exactly zero lives remain.
    		if(remaining_lives<0){
    			_thread.crashCounter=0;
        		flgPause = true;
        		_thread.flgIsCrashed = true;
        		
        	}
    		
    		
    		
    	}

	}
    
}
