package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import com.google.ads.AdListener;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Random;

public class Map4DragMain extends Activity implements AdListener{
	
	// set when a pirate ship gives its treasure bonus
	static boolean score_up_pirate = false;
	
	//private Objects definitions
	ArrayList<RouteNates> RandomXY;
	
	MediaPlayer crash;
	
	//bonus related
	CollectableItems bonus1;
	boolean trasure_text = false;
	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	boolean draw_pirate = false;
	boolean check_pirate = true;	
	int temp_score;
	PirateShip pship = null;
	PirateShip pship2 = null;
	boolean temp_pirate = true;
	boolean draw_bonus_on5 = true;
      
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback{
        
		private int fps;
    	// setups for the array to hold your array list of moving Bitmaps
    	public ArrayList<Map4Object> Moving_Objects = null;
    	
    	int counter = 0;
		/**
		 * Does nothing unless a user is logged in. Any exception is swallowed, so a failed unlock
		 * never interrupts the game loop.
		 */
		private void unlock_of_ach(String ach_n){
		    try {
		    	if(OpenFeint.isUserLoggedIn()) {
				    Achievement a = new Achievement(ach_n);
				    a.unlock(new Achievement.UnlockCB()
				    {
				        @Override
				        public void onSuccess(boolean newUnlock) {
				            setResult(RESULT_OK);
				        }
				 
				        @Override
				        public void onFailure(String exceptionMessage) {
				            Toast.makeText(Map4DragMain.this, "Error (" + exceptionMessage + ") unlocking achievement.", Toast.LENGTH_SHORT).show();
				           setResult(RESULT_CANCELED);
				        }
				    });
		    	}
		    } catch(Exception e) {
		    		
		    }
		}
    	
		Random r;
    	// updatePhysics: is called in the game loop and handles the pirate ship collisions, the pirate and
    	// bonus spawning, the achievements, the crash checks and the life increase.
    	public void updatePhysics(float secondSinceLastFrame,int fps) {
    		
    		this.fps = fps;
    		
    		// While paused, no collisions, spawns, scoring or life changes happen.
    		if(!flgPause){
    			// check every moving boat against the active pirate ship
    		   
    		    if(draw_pirate1){
    	    	  for( int i=0;i<this.Moving_Objects.size();i++){
   	    		  // A hit needs overlap on both axes. On each axis the boat's point at x + width/2
   	    		  // must lie in the pirate's span [pship.x, pship.x + pirateWidth/2], or the
   	    		  // pirate's matching point must lie in the boat's half span. For example, boat
   	    		  // x=100, width 40 gives 120, and pirate x=110, width 60 spans 110..140, so that
   	    		  // axis overlaps.
   	    		  if((this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship.x && (this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship.x &&this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2<=pship.x+pship.image.getWidth()/2) || (pship.x+pship.image.getWidth()/2 >=this.Moving_Objects.get(i).getX() && pship.x+pship.image.getWidth()/2<=this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2))&&(((this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2>=pship.y &&this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2<=pship.y+pship.image.getHeight()/2 )|| ((pship.y+pship.image.getHeight()/2>=this.Moving_Objects.get(i).getY() && pship.y+pship.image.getHeight()/2<=this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2))))){
   	    			  // The sound restarts on every frame of overlap, but a life is lost only once
   	    			  // per boat.
   	    			  if(crash !=null){
   	    			   	  crash.start();
   	    			  }
   	    			  // Only boats still on the surface and not yet crashed cost a life. Setting
   	    			  // flgcrash stops the same boat from costing more lives on later frames.
   	    			  if(!this.Moving_Objects.get(i).flgcrash && this.Moving_Objects.get(i).flgOnSurface){
   	    				  remaining_lives -= 1;
   	    				  this.Moving_Objects.get(i).flgcrash = true;
   	    				  this.Moving_Objects.get(i).mPath.reset();
   	    				  pship.score_given = false;
   	    			  }
   	    		  	}
   	    		 
   	    	  	}
    		    } else if(draw_pirate2){
    		    	  for( int i=0;i<this.Moving_Objects.size();i++){
    	   	    		  // Same test as for the first pirate ship, against pship2.
    	   	    		  if((this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship2.x && (this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship2.x &&this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2<=pship2.x+pship2.image.getWidth()/2) || (pship2.x+pship2.image.getWidth()/2 >=this.Moving_Objects.get(i).getX() && pship2.x+pship2.image.getWidth()/2<=this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2))&&(((this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2>=pship2.y &&this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2<=pship2.y+pship2.image.getHeight()/2 )|| ((pship2.y+pship2.image.getHeight()/2>=this.Moving_Objects.get(i).getY() && pship2.y+pship2.image.getHeight()/2<=this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2))))){
    	   	    			  if(crash !=null){
    	   	    			   	  crash.start();
    	   	    			  }
    	    			  if(!this.Moving_Objects.get(i).flgcrash && this.Moving_Objects.get(i).flgOnSurface){
       	    				  remaining_lives -= 1;
       	    				  this.Moving_Objects.get(i).flgcrash = true;
       	    				  this.Moving_Objects.get(i).mPath.reset();
       	    				  pship2.score_given = false;
       	    			  }
    	   	    	  	}
    	    	  	}
    		    }
    		   
    		   
    		    // pirate ships appear near every multiple of 50 points, alternating between the two ships
    		    if(score>temp_score){
    		    	check_pirate= true;
    		    }
    		    
				// Spawns when the score sits 0..5 above a multiple of 50, from 50 upward. For
				// example, a score of 52 spawns and sets temp_score to 62. The check re-arms at
				// 63, but 63 % 50 = 13 is outside the window, so the next spawn comes at 100..105.
				if((score%50>=0 && score%50<=5) && check_pirate && score>=50){
					draw_pirate = true;
					check_pirate = false;
					temp_score = score+10;
					// temp_pirate alternates the spawn between pship and pship2.
					if(temp_pirate){
						draw_pirate1 = true;
						draw_pirate2 = false;
						temp_pirate = false;
						pship.update = true;
					} else{
						draw_pirate1 = false;
						draw_pirate2 = true;
						temp_pirate = true;
						pship2.update = true;
					}
				}
				// score_up_pirate is static and set outside this loop. It is consumed here once
				// per bonus, adding 5 points.
				if(score_up_pirate){
	    			score_up_pirate = false;
	    			score+=5;
	    			trasure_text = true;
	    		}
    		    
    		    
    		    // this will call to the achievment manager system to update your progress
    		    acheivment_logic();
    		    
    		    
    		    // setup the obstacles for the difficulties and handle 
    		    //crash logic if neccessary.
    		    difficulties_setup_and_Crash_check();

    		  // lifeIncrease runs after this, so it sees the score from the current frame.
    		  main_game_loop_logic();

    		  // this code will grant a new life when earned
    		  lifeIncrease();
    		  
    		  
    		  // place the bonus item on a random route position
    		  if(score==5 && draw_bonus_on5){
					// nextInt(6) needs RandomXY to hold at least 6 route points and r to be set
					// before this runs.
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
					draw_bonus_on5 = false;
				}
				else if(bonus1.vanished && bonus1.start && score%15 ==0 && score>1 ){
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
				}
    		    
    		}
    		
    	}
    }
    public int score=0;								//the current score
	int remaining_lives = 3;					//how many lives are left in the game
    
    long start = System.currentTimeMillis();	//the time the game was started
    public boolean flgPause = false;										//true while the game is paused
}
