package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map4DragMain extends Activity implements AdListener {

	static int minutes = 0;
	int check;
	int seconds;
	CollectableItems bonus1;
	boolean trasure_text = false;
	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean add_big_boats = false;
	int max = 4;
	public int score = 0;
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback{
		int d = (Options.screen_width / 4);
		public ArrayList<Map4Object> Moving_Objects = null;
		
		private void difficulties_setup_and_Crash_check(){
			
			// Each unordered pair is visited once (in starts after j), so the outer loop can stop
			// one short of the end. Only objects on the surface or in either harbor take part.
			for(int j = 0; j < Moving_Objects.size()-1; j++){
				if(Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1 || Moving_Objects.get(j).flgHarbor2){
					for(int in = j+1; in < Moving_Objects.size(); in++){
						if(Moving_Objects.get(in).flgOnSurface || Moving_Objects.get(in).flgHarbor1 || Moving_Objects.get(in).flgHarbor2){
							// The warning is evaluated before the crash check for the same pair on
							// every frame.
							warningCheck(Moving_Objects.get(j), Moving_Objects.get(in));
							crashCheck(Moving_Objects.get(j), Moving_Objects.get(in));
						}
					}
				}
			}
			
			/**Check if boat has caught the treasure**/
			// Bonus point
			for(int i = 0; i < Moving_Objects.size();i++) {
	        	// The catch area is the treasure image grown by 10 px on each side. It counts only
	        	// while the treasure is drawn and the boat is allowed to catch it.
	        	if(Moving_Objects.get(i).getX() >= bonus1.x-10.0F && 
	        			Moving_Objects.get(i).getX() <= bonus1.x+bonus1.img1.getWidth()+10.0F
	        			&& Moving_Objects.get(i).getY() >= bonus1.y-10.0F
	        			&& Moving_Objects.get(i).getY() <= bonus1.y+bonus1.img1.getHeight() +10.0F 
	        			&& Moving_Objects.get(i).can_catch_treasure && bonus1.draw) {
        			{
	        			score+=5;
	        			bonus1.reset();
	        			trasure_text=true;
	        		}
	        	}
			}	
	        
	        
	       // Counts calls since the last spawn and sets the spawn interval.
	       check++;	
	       /** How often and which boats to add .... **/
	       /**......SUPER SPEED............**/
        	if (Map4Object.gamespeed == 1.5) {
				/** Add Big boats ......**/
				if (score > 10) {
					// Once score passes 10, this fires on the first counted call and then every
					// 1500 calls. After the reset the counter resumes at 1, so it fires at 1500,
					// 3000, 4500 and 6000.
					if (bigboat_counter % 1500 == 0) {
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					if (bigboat_counter > 6000) {// reset counter
						bigboat_counter = 0;
					}
					bigboat_counter++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);
				}
				if (Options.difficulty_Level == "hard") {
					// Spawns after 70 calls at super speed on hard, or at once when no objects
					// remain.
					if (check > 70 || Moving_Objects.size() <= 0) {
						check = 0;
						addBoats();
					}
					
				} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
					// Easy and normal wait longer here (120) than at normal speed (100).
					if (check > 120 || Moving_Objects.size() <= 0) {
						
						check = 0;
						addBoats();
					}
				}
				 
			}
			/**.................Normal speed.............***/
			else{
				/** Add Big boats ......**/
				if (score > 10) {
					if (bigboat_counter % 1500 == 0) {
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					if (bigboat_counter > 6000) {// reset counter
						bigboat_counter = 0;
					}
					bigboat_counter++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);
				}
				if (Options.difficulty_Level == "hard") {
					if (check > 80 || Moving_Objects.size() <= 0) {
						check = 0;
						addBoats();
					}
					
				} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
					if (check > 100 || Moving_Objects.size() <= 0) {
						
						check = 0;
						addBoats();
					}
				}
			}
        
	        /**** Set Max Number of boats ****/
			if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
			       // The limit is keyed to exact clock values and may run on many calls within
			       // that second. Repeating the same assignment leaves the result unchanged.
			       if(( minutes == 0 && seconds == 30)){
		        	max = 5;
		        }  if((minutes == 1 && seconds == 0)){
		        	max = 8;
		        } else if(minutes == 1 && seconds == 30){
		        	max = 10;
		        } else if(minutes == 2 && seconds == 0){
		        	max = 12;
		        }  else if(minutes == 2 && seconds == 30){
		        	max = 14;
		        }else if((minutes == 3 && seconds == 0)){
		        	max = 16;
		        }else if((minutes == 3 && seconds == 30)&& (Options.difficulty_Level == "easy")){
		        	max = 14;
		        }else if((minutes == 3 && seconds == 30)&& (Options.difficulty_Level == "normal")){
		        	max = 15;
		        }
	        }
	        else if (Options.difficulty_Level == "hard") {
	        	
	            // Hard raises the limit every 20 seconds instead of every 30.
	            if(( minutes == 0 && seconds == 20)){
	            	max = 5;
	            }
	            if(( minutes == 0 && seconds == 40)){
	            	max = 6;
	            }else if(minutes == 1 && seconds == 0){
	            	max = 8;
	            }else if(minutes == 1 && seconds == 20){
	            	max = 9;
	            }else if(minutes == 1 && seconds == 40){
	            	max = 10;
	            }else if(minutes == 2 && seconds == 0){
	            	max = 12;
	            }else if(minutes == 2 && seconds == 20){
	            	max = 15;
	            }
	        }  
		}
	}//CustomView
}
