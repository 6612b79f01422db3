package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map3DragMain extends Activity implements AdListener {

	static int minutes = 0;
	CollectableItems bonus1;
	int check;
	int seconds;

	boolean trasure_text = false;

	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean add_big_boats = false;

	int max = 4;

	public int score = 0;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		int d = Options.screen_width / 4;

		public ArrayList<Map3Object> Moving_Objects = null;
		


		/*
		 * Per-frame checks: pairwise warning and crash checks, treasure pickup,
		 * big boat timing, boat spawning and the maximum count that grows with elapsed time.
		 */
		private void difficulties_setup_and_Crash_check(){
			
			// Each unordered pair is checked once, and only boats that are on the surface or in a
			// harbor take part in warning and crash checks.
			for (int j = 0; j < Moving_Objects.size()-1; j++){
				if (Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1 || Moving_Objects.get(j).flgHarbor2)
					for (int i = j+1; i < Moving_Objects.size(); i++){
						if (Moving_Objects.get(i).flgOnSurface || Moving_Objects.get(i).flgHarbor1 || Moving_Objects.get(i).flgHarbor2){
							warningCheck(Moving_Objects.get(j), Moving_Objects.get(i)); 
							crashCheck(Moving_Objects.get(j), Moving_Objects.get(i));
						}
					}
			}
						
		
			for (int i = 0; i<Moving_Objects.size(); i++){
				// The pickup box is the treasure image widened by 10 px on every side.
				if (Moving_Objects.get(i).getX()>= bonus1.x -10.0F && Moving_Objects.get(i).getX() <=bonus1.x+bonus1.img1.getWidth() +10.0F){
					
					if(Moving_Objects.get(i).getY()>=bonus1.y -10.0F && Moving_Objects.get(i).getY() <=bonus1.y+bonus1.img1.getHeight() +10.0F){
						
					
					// Calling reset right after scoring makes sure one treasure adds its 5 points
					// only once.
					if(Moving_Objects.get(i).can_catch_treasure == true && bonus1.draw == true){
						score +=5;
					bonus1.reset();
					trasure_text= true;}

					}
				
				}
					
				
			}
				
			check++;
			
			// At game speed 1.5 the spawn intervals are longer (90 or 130 frames) than at other
			// speeds (70 or 120).
			if (Map3Object.gamespeed == 1.5){
				if (score>10)
				{
				
					// The flag is set when the counter is at 0, 1500, 3000, 4500 or 6000. So the
					// first frame after the score passes 10 sets it straight away.
					if (bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					// After 6000 the counter goes back to 0 and is raised to 1 in the same frame,
					// so 0 is not hit again and the cycle stays at 1500 frames.
					if(bigboat_counter >6000)
						bigboat_counter = 0;
					
					bigboat_counter ++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);

				}

				
				if (Options.difficulty_Level == "hard"){
					
					// A boat is also added at once when the list is empty, so the harbor never
					// stays without boats.
					if ((check >90) || Moving_Objects.size()<=0){
						
						check =0;
						addBoats();
						
					}
						}else if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
							
							if (check >130 || Moving_Objects.size()<=0){
								check =0;
								addBoats();
							}
							
							
						}} else {
					
					if (score>10)
					{
					
						if (bigboat_counter % 1500 == 0){
							Log.d("BigBoat", "0Which Boat " + which_big_boat);
							add_big_boats = true;
						}
						if(bigboat_counter >6000)
							bigboat_counter = 0;
						
						bigboat_counter ++;
						Log.d("BigBoat", "0Counter" + bigboat_counter);

					}

					
					if (Options.difficulty_Level == "hard"){
						
						if ((check >70) || Moving_Objects.size()<=0){
							
							check =0;
							addBoats();
							
						}
							}else if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
								
								if (check >120 || Moving_Objects.size()<=0){
									check =0;
									addBoats();
								}
								
							}
					
				}
				
				
				if( Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
						// Each cap is set only on its exact minute and second, and it stays in
						// place until the next mark.
						if(minutes == 0 && seconds == 30)
							max = 5;
				
				if(minutes == 1 && seconds == 0)
					max = 7;
				else if(minutes == 1 && seconds == 30)
					max = 8;
				else if(minutes == 2 && seconds == 0)
					max = 9;
				else if(minutes == 2 && seconds == 30)
					max = 10;
				else if(minutes == 3 && seconds == 0)
					max = 11;
				else if(minutes == 3 && seconds == 30){
					if(Options.difficulty_Level == "easy"){
						max = 12;
					}else if(Options.difficulty_Level == "normal"){
						max = 14;
					}
				}
				
				}else if(Options.difficulty_Level == "hard"){
						// 4 is the same as the starting value of max.
						if(minutes == 0 && seconds == 20)
							max = 4;
				
				
				if(minutes == 0 && seconds == 40)
					max = 6;
				else if(minutes == 1 && seconds == 0)
					max = 8;
				else if(minutes == 1 && seconds == 20)
					max = 9;
				else if(minutes == 1 && seconds == 40)
					max = 10;
				else if(minutes == 2 && seconds == 0)
					max = 12;
				else if(minutes == 2 && seconds == 20)
					max = 15;
						
			}
			
		}


		
	}


}
