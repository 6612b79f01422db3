package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import com.google.ads.AdListener;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Random;

public class Map3DragMain extends Activity implements AdListener{

	static boolean score_up_pirate = false;

	// temp vars
	SharedPreferences.Editor AchEditor;
	
	MediaPlayer crash;
	boolean trasure_text = false;
	
	ArrayList<RouteNates> RandomXY;
	
	//bonus class vars
	CollectableItems bonus1;
	
	int temp_score;
	boolean check_map2 = true;
	boolean draw_newmap = false;
	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	boolean draw_pirate = false;
	boolean check_pirate = true;
	PirateShip pship = null;
	PirateShip pship2 = null;
	boolean temp_pirate = true;
	boolean draw_bonus_on5 = true;
	long start = System.currentTimeMillis();
	int remaining_lives = 3;
	public int score = 0;
	public boolean flgPause = false;
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		
		// variables for physics
		private int fps;
		public ArrayList<Map3Object> Moving_Objects = null;
		int counter = 0;
		Random r;
        
        /**
         * Only attempted while logged in. Any exception is swallowed, and the callbacks only set
         * the activity result or show a toast.
         */
        private void unlock_of_ach(String ach_n){
    		try{
    		if (OpenFeint.isUserLoggedIn()) {
    			
    			Achievement ach = new Achievement(ach_n);
    			
    			ach.unlock(new Achievement.UnlockCB() {
    				
    				@Override
    				public void onFailure(String exceptionMessage) {
    					Toast.makeText(Map3DragMain.this,
    							"Error (" + exceptionMessage + ") unlocking achievement.",
    							Toast.LENGTH_SHORT).show();
    					setResult(RESULT_CANCELED);
    				}
    				
    				@Override
    				public void onSuccess(boolean newUnlock) {
    					setResult(RESULT_OK);
    				}
    			});
    		}
    		}catch (Exception E){	
    		}
    	}
		
	  public void updatePhysics(float sleepp,int fpss) {
		  fps=fpss;
		  
		  //Map Update logic
		  
		  if(score>=50 && check_map2){
			  AchEditor.putInt("Map", 4);
			  AchEditor.commit();
			  check_map2 = false;
			  draw_newmap = true;
		  }
		  
		  //end of map update logic
				
          RouteNates route;
		  // While paused, everything below is skipped; only the map update above still runs.
		  if (!flgPause){
				//Crash check against the pirate ships
				for(int i =0; i < Moving_Objects.size(); i++){
					//pirates crash check			
					if(draw_pirate1){
						// Overlap test per axis: true when this object's x plus half its width
						// falls within the pirate's left half, or the pirate's x plus half its
						// width falls within the object's left half. Example: object at x=100,
						// width 40 gives 120; pirate at x=110, width 60 gives the range 110 to
						// 140, so the test passes.
						if((Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 >= pship.x && Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 <= (pship.x + pship.image.getWidth()/2)) ||  (pship.x + pship.image.getWidth()/2 >= Moving_Objects.get(i).getX() && pship.x + pship.image.getWidth()/2 <=Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2)){
							if((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 >= pship.y && Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 <= (pship.y + pship.image.getHeight()/2)) ||  (pship.y + pship.image.getHeight()/2 >= Moving_Objects.get(i).getY() && pship.y + pship.image.getHeight()/2 <=Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2)){
			    				
			    				if (crash!=null)
			    					crash.start();
				    			
			    				// A life is lost only once per object, and only while it is on the
			    				// surface; the crash sound still plays on every overlapping frame.
			    				if(!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface){
			    					--remaining_lives;
			    					Moving_Objects.get(i).flgcrash = true;
			    					Moving_Objects.get(i).mPath.reset();
			    					pship.score_given = false;
			    				}
			    			}
						}
					}else	
					if(draw_pirate2){
						//2ndpirate crash check
						if((Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 >= pship2.x && Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2 <= (pship2.x + pship2.image.getWidth()/2)) ||  (pship2.x + pship2.image.getWidth()/2 >= Moving_Objects.get(i).getX() && pship2.x + pship2.image.getWidth()/2 <=Moving_Objects.get(i).getX()+Moving_Objects.get(i).getBitmap().getWidth()/2)){
							if((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 >= pship2.y && Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2 <= (pship2.y + pship2.image.getHeight()/2)) ||  (pship2.y + pship2.image.getHeight()/2 >= Moving_Objects.get(i).getY() && pship2.y + pship2.image.getHeight()/2 <=Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2)){
				    				
			    			if (crash!=null)
			    				crash.start();
				    			
			    			if(!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface){
			    				--remaining_lives;
			    				Moving_Objects.get(i).flgcrash = true;
			    				Moving_Objects.get(i).mPath.reset();
			    				pship2.score_given = false;
			    			}
			    		}
					}
				  }
				  //end of crash check
				}
				
				
				//check for the pirate ship
				if(score > temp_score){
					check_pirate = true;
				}
				// A score of 0 never reaches the pirate check.
				switch(score){
				
				case 0:
					break;
					
				default:
					// A pirate spawns when the score is 0 to 5 past a multiple of 50, from 50 up.
					// Setting temp_score to score+10 keeps check_pirate off until the score passes
					// it. Example: at 52, temp_score becomes 62, check_pirate re-arms at 63, and
					// the next spawn waits for 100 to 105.
					if(score%50>=0 && score%50<= 5 && check_pirate==true && score>=50){
						draw_pirate = true;
						check_pirate = false;	
						temp_score = score+10;
						// temp_pirate makes the spawns alternate between pship and pship2.
						if(temp_pirate){
							draw_pirate1 = true; draw_pirate2 = false; temp_pirate = false;
							pship.update = true;
						}else{
							draw_pirate1 = false; draw_pirate2 = true; temp_pirate = true; pship2.update = true;
						}
						}
					break;
				}
				
				// This static flag is consumed here. Each time it is set it adds 5 to the score
				// and sets the treasure text flag.
				if(score_up_pirate){
					score_up_pirate = false;
					score += 5;
					//update the pirate texts
					trasure_text = true;
				}
				
				      acheivment_logic();
				 
				      difficulties_setup_and_Crash_check();
				      main_game_loop_logic();
				      lifeIncrease();
				
				/////Bonus Logic
				if(score ==5 && draw_bonus_on5){
				   // nextInt(6) yields 0 to 5, so RandomXY must hold at least six routes.
				   route = RandomXY.get(r.nextInt(6));
                   bonus1.x = route.getPosX();
                   bonus1.y = route.getPosY();
                   bonus1.counter = 0;
                   bonus1.start = false;
                   bonus1.draw = true;
                   draw_bonus_on5 = false;
			    }
				// The bonus respawns only after the previous one has started and vanished, and
				// only on a score that is a multiple of 15.
				if(bonus1.vanished && bonus1.start && (score %15 == 0) && (score > 1)){
				  route = RandomXY.get(r.nextInt(6));
                  bonus1.x = route.getPosX();
                  bonus1.y = route.getPosY();
                  bonus1.counter = 0;
                  bonus1.start = false;
                  bonus1.draw = true;
			    }

		  }
	 }
	}
}
