package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;

public class DragMain extends Activity  implements  AdListener, MobclixAdViewListener
{
	int seconds;
	static int minutes = 0;
	public int score = 0;
	int check;
	boolean add_big_boats =false;
	boolean trasure_text =false;
	String ach_text="No Rank Achieved";
	boolean display_ach =false;
	int bigboat_counter=0;
	int which_big_boat =1;
	int max = 2;
	
	CollectableItems bonus1;
	
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	int current_ach;
	
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback{
		
		/**
		 * d is a quarter of the screen width.
		 */
		int d = Options.screen_width/4;
		
		public ArrayList<DragGraphicObject> Moving_Objects = null;
		
		// Moves the stored rank up one step once the score reaches the next threshold (every 10 points).
		private void acheivment_logic(){
			
			if(current_ach == 0){
				if(score >= 10)
				{
					unlock_of_ach("1181772");
					
					
					// unlock_of_ach runs on every call while the score meets the threshold. The
					// stored rank only advances while display_ach is false, so a rank waiting to
					// be shown holds back the next one.
					if(display_ach == false)
					{
					ach_text = "SEA MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 1);
					AchEditor.commit();
					// Re-reading from the preferences keeps current_ach equal to the value just
					// committed, so the next call tests the next threshold. For example, after
					// "Ach" is set to 1, the next step needs score >= 20.
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 1){
				
				if(score >= 20)
				{
					unlock_of_ach("1181792");
					if(display_ach == false)
					{
					ach_text = "PETTY OFFICEER";
					display_ach = true;
					AchEditor.putInt("Ach", 2);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 2){
				
				if(score >= 30)
				{
					unlock_of_ach("1181802");
					if(display_ach == false)
					{
					ach_text = "CHIEF PETTY OFFICER";
					display_ach = true;
					AchEditor.putInt("Ach", 3);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 3){
				
				if(score >= 40)
				{
					unlock_of_ach("1181812");
					if(display_ach == false)
					{
					ach_text = "WARRANT OFFICER";
					display_ach = true;
					AchEditor.putInt("Ach", 4);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 4){
				
				if(score >= 50)
				{
					unlock_of_ach("1181822");
					if(display_ach == false)
					{
					ach_text = "SAILOR";
					display_ach = true;
					AchEditor.putInt("Ach", 5);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 5){
				
				if(score >= 60)
				{
					unlock_of_ach("1181832");
					if(display_ach == false)
					{
					ach_text = "SHIP SAILOR";
					display_ach = true;
					AchEditor.putInt("Ach", 6);
					AchEditor.commit();
					current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 6){
				
				if(score >= 70){
					unlock_of_ach("1181842");
					if(display_ach == false)
					{
					ach_text = "SHIP MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 7);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 7){
				
				if(score >= 80){
					unlock_of_ach("1181852");
					if(display_ach == false)
					{
					ach_text = "SHIP CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 8);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 8){
				if(score >= 90){
					unlock_of_ach("1181862");
					if(display_ach == false)
					{
					ach_text = "CORPORAL";
					display_ach = true;
					AchEditor.putInt("Ach", 9);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 9){
				
				if(score >= 100){
					unlock_of_ach("1181872");
					if(display_ach == false)
					{
					ach_text = "CHIEF CORPORAL";
					display_ach = true;
					AchEditor.putInt("Ach", 10);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 10){
				
				if(score >= 110){
					unlock_of_ach("1181882");
					if(display_ach == false)
					{
					ach_text = "MARINE MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 11);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 11){
				
				if(score >= 120){
					unlock_of_ach("1181892");
					if(display_ach == false)
					{
					ach_text = "SHIP LEADER";
					display_ach = true;
					AchEditor.putInt("Ach", 12);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 12){
				
				if(score >= 130){
					unlock_of_ach("1181902");
					if(display_ach == false)
					{
					ach_text = "MASTER";
					display_ach = true;
					AchEditor.putInt("Ach", 13);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 13){
				
				if(score >= 140){
					unlock_of_ach("1181912");
					if(display_ach == false)
					{
					ach_text = "SEARGEANT";
					display_ach = true;
					AchEditor.putInt("Ach", 14);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 14){
				
				if(score >= 150){
					unlock_of_ach("1181922");
					if(display_ach == false)
					{
					ach_text = "SENIOR SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 15);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 15){
				
				if(score >= 160){
					unlock_of_ach("1181932");
					if(display_ach == false)
					{
					ach_text = "STAFF MAN";
					display_ach = true;
					AchEditor.putInt("Ach", 16);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 16){
				
				if(score >= 170){
					unlock_of_ach("1181942");
					if(display_ach == false)
					{
					ach_text = "STAFF SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 17);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 17){
				
				if(score >= 180){
					unlock_of_ach("1181952");
					if(display_ach == false)
					{
					ach_text = "MASTER SEARGENT";
					display_ach = true;
					AchEditor.putInt("Ach", 18);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 18){
				
				if(score >= 190){
					unlock_of_ach("1181982");
					if(display_ach == false)
					{
					ach_text = "SHIP COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 19);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 19){
				
				if(score >= 200){
					unlock_of_ach("1188252");
					if(display_ach == false)
					{
					ach_text = "FLEET COMMANDOER";
					display_ach = true;
					AchEditor.putInt("Ach", 20);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 20){
				
				if(score >= 210){
					unlock_of_ach("1188262");
					if(display_ach == false)
					{
					ach_text = "VICE COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 21);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 21){
				
				if(score >= 220){
					unlock_of_ach("1188272");
					if(display_ach == false)
					{
					ach_text = "COMMANDER";
					display_ach = true;
					AchEditor.putInt("Ach", 22);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 22){
				
				if(score >= 230){
					unlock_of_ach("1188282");
					if(display_ach == false)
					{
					ach_text = "JUNIOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 23);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 23){
				
				if(score >= 240){
					unlock_of_ach("1188292");
					if(display_ach == false)
					{
					ach_text = "CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 24);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 24){
				
				if(score >= 250){
					unlock_of_ach("1188302");
					if(display_ach == false)
					{
					ach_text = "SENIOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 25);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 25){
				
				if(score >= 260){
					unlock_of_ach("1188312");
					if(display_ach == false)
					{
					ach_text = "FLEET CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 26);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 26){
				
				if(score >= 270){
					unlock_of_ach("1188322");
					if(display_ach == false)
					{
					ach_text = "VICE CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 27);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 27){
				
				if(score >= 280){
					unlock_of_ach("1188332");
					if(display_ach == false)
					{
					ach_text = "HARBOR CAPTAIN";
					display_ach = true;
					AchEditor.putInt("Ach", 28);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 28){
				
				if(score >= 290){
					unlock_of_ach("1188352");
					if(display_ach == false)
					{
					ach_text = "MASTER PLANER";
					display_ach = true;
					AchEditor.putInt("Ach", 29);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}else if(current_ach == 29){
				
				if(score >= 300){
					unlock_of_ach("1188362");
					if(display_ach == false)
					{
					ach_text = "SHIP OWNER";
					display_ach = true;
					AchEditor.putInt("Ach", 30);
					AchEditor.commit();
				current_ach =  AchL1.getInt("Ach", 0);
					}
				}
				
			}

		}

		// Per-frame checks: boat collisions, treasure pickup, spawning of boats and the
		// time-based raise of the allowed boat count.
		private void difficulties_setup_and_Crash_check()
		{
			// Each unordered pair is tested once (j < in), and only when both objects are on the
			// surface or in the harbor. The outer bound is size() - 1 because the last object has
			// no later partner.
			for(int j =0; j < Moving_Objects.size() - 1; j++){
			if(Moving_Objects.get(j).flgOnSurface == true || Moving_Objects.get(j).flgHarbor1 == true)
				{	
				for(int in = j+1; in < Moving_Objects.size(); in++){
					
					if(Moving_Objects.get(in).flgOnSurface == true || Moving_Objects.get(in).flgHarbor1 == true)
					{
					warningCheck(Moving_Objects.get(j), Moving_Objects.get(in));
					crashCheck(Moving_Objects.get(j),  Moving_Objects.get(in));
					}
				
				
				}
				}
			}
			

			for(int i =0;i<Moving_Objects.size();i++){
				// The pickup box is the treasure image widened by 10 pixels on every side. For
				// example, x = 100 and width 40 give an accepted X range of 90..150.
				if(Moving_Objects.get(i).getX() >= (bonus1.x -10 ) && Moving_Objects.get(i).getX() <= (bonus1.x +bonus1.img1.getWidth()+10)){
					if(Moving_Objects.get(i).getY() >= (bonus1.y - 10) && Moving_Objects.get(i).getY() <= (bonus1.y + bonus1.img1.getHeight()+10)){
						// Only boats flagged can_catch_treasure collect it, and only while the
						// treasure is drawn. Each pickup adds 5 to the score and sets trasure_text
						// for display.
						if(Moving_Objects.get(i).can_catch_treasure == true){
							if(bonus1.draw == true)
							{
								score += 5;
								bonus1.reset();
								trasure_text = true;
							}
						}
						
					}
				}
			}
			
			
			// check counts frames since the last spawn. A new boat is added when it passes the
			// interval for the difficulty, or at once when the list is empty.
			check++;
			// At gamespeed 1.5 the spawn intervals are shorter: 110 frames on hard and 160
			// otherwise. At other speeds they are 130 and 180.
			if(DragGraphicObject.gamespeed == 1.5){

				// bigboat_counter only advances once the score is above 10. It raises
				// add_big_boats when the counter is a multiple of 1500, which is on the first such
				// frame and then at 1500, 3000, 4500 and 6000.
				if(score > 10){
					if(bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat "+ String.valueOf(which_big_boat));
						add_big_boats =true;
						
					}
					
				// After passing 6000 the counter wraps to 0 and is then incremented to 1. Because
				// of this, the next flag after 6000 comes at 1500.
				if(bigboat_counter > 6000){
					bigboat_counter =0;
				}	
				bigboat_counter++;
				Log.d("BigBoat", "0Counter"+ String.valueOf(bigboat_counter));
				
				}

				// If difficulty_Level matches none of "hard", "easy" or "normal", no boats are
				// spawned by this method.
				if(Options.difficulty_Level == "hard"){
					if(check > 110 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
					if(check > 160 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}

			}else{
				if(score > 10){
					if(bigboat_counter % 1500 == 0){
						Log.d("BigBoat", "0Which Boat "+ String.valueOf(which_big_boat));
						add_big_boats =true;
					}
					
				if(bigboat_counter > 6000){
					bigboat_counter =0;
				}	
				bigboat_counter++;
				Log.d("BigBoat", "0Counter"+ String.valueOf(bigboat_counter));
				
				}
				if(Options.difficulty_Level == "hard"){
					if(check > 130 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
					if(check > 180 ||Moving_Objects.size() <= 0){
						check =0;
						addBoats();
					}
				}
				
			}
			
			// max is raised only when the clock equals an exact minute and second mark, so each
			// value is set during that second and then kept. On easy and normal it climbs from 3
			// at 0:30 to 10 at 3:00. At 3:30, easy stays at 10 and normal rises to 12.
			if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal")
			{
				// This test stands on its own if, and the chain of else-if checks begins on the
				// next line.
				if(minutes == 0 && seconds ==30) max =	3;
				if(minutes == 1 && seconds == 0) max =	6;
				else	if(minutes == 1 && seconds == 30) max =	7;
				else	if(minutes == 2	 && seconds == 0) max=	8;
				else if(minutes == 2 && seconds == 30)			max =9;
				else if(minutes == 3 && seconds == 0)			max = 10;
				else if(minutes == 3 && seconds == 30)
						if(Options.difficulty_Level == "easy")max = 10;
						else if(Options.difficulty_Level == "normal") max = 12;
			}else if(Options.difficulty_Level == "hard"){
				// On hard the steps come every 20 seconds, from 3 at 0:20 up to 13 at 2:20.
				if(minutes == 0 && seconds ==20) max =3;
				if(minutes == 0 && seconds ==40) max =5;
				else if(minutes == 1 && seconds == 0) max=6;
				else if(minutes == 1 && seconds == 20)max=7;
				else if(minutes == 1 && seconds == 40)max=8;
				else if(minutes == 2 && seconds == 0)max=9;
				else if(minutes == 2 && seconds == 20)max=13;
			}
			
			
		}	
	}	
}
