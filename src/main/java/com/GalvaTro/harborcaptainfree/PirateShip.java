/*
 * Moves one pirate ship in a straight line, two pixels per draw call, leaving a four-step wake
 * and, while its x is outside the left or right edge, blinking a warning marker at that edge.
 * caller (1 to 4) picks which map class receives the sound start and score flag, and caller 4
 * moves along y instead of x. When the ship passes the far edge it jumps back to its start point,
 * raises that map's score_up_pirate flag and sets update to false, after which draw does nothing
 * until update is set true again.
 */
package com.GalvaTro.harborcaptainfree;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import java.util.ArrayList;

public class PirateShip {

	/**
	 * Start position, kept for the reset after each crossing.
	 */
	float temp_x;
	float temp_y;
	float x;
	float y;
	  //Image to draw
	Bitmap image; 
	Bitmap water1,water2,water3,water4;
	Bitmap notification1,notification2;
	ArrayList<RouteNates> water_points;
	boolean direction;
	boolean draw_notification = true;
	/**
	 * Frame counter for the marker blink.
	 */
	int i =0;
	int caller; 
	/**
	 * Counts draw calls between wake samples.
	 */
	int counter_water; 
	boolean play_sound = true; 
	boolean update=true;
	float waterx; 
	float watery;
	boolean score_given=true; 
  /**
   * dir true moves toward larger x, or larger y when caller is 4; pic1 to pic4 are the wake images
   * from newest to oldest, and pic5 and pic6 the two blink frames.
   */
  public PirateShip(Bitmap b, float x, float y,Bitmap pic1,Bitmap pic2,Bitmap pic3,Bitmap pic4,Bitmap pic5,Bitmap pic6,Boolean dir,int caller) {
	image = b; //Carry over reference
	this.x = x;
	this.caller=caller; 
	this.y = y;
	this.temp_x=x;
	this.temp_y=y;
	water1 = pic1; 
	water2 = pic2;
	water3=pic3; 
	water4=pic4; 
	water_points = new ArrayList<RouteNates>();
	notification1 = pic5; 
	notification2 = pic6; 
	direction = dir; 
  }
  
  public void draw(Canvas c){
	
		  if(update){   
			  Log.d("Pirate", "indraw");
			  // A wake point is taken on every seventh call: counter_water climbs from 0 to 6 and,
			  // once above 5, a point is added and it resets to 0; with four points stored the
			  // oldest is removed first, so the list never holds more than four.
			  if(water_points.size()<4){
			  if(counter_water>5){
				  water_points.add(new RouteNates((x),(y))); 
				  counter_water = 0; 
			  }else{
				  counter_water++; 
			  }
			  }else if(water_points.size()==4){
			  if(counter_water>5){
				  water_points.remove(0); 
				  water_points.add(new RouteNates((x),(y))); 
				  counter_water = 0; 
			  }else{ 
				  counter_water++; 
			  }
			  }
			  // the wake is drawn once four points have been collected
			  if(water_points.size()>=4){
			  // Index 3 is the newest point, nearest the ship, drawn with water1; index 0, the
			  // oldest, gets water4.
			  c.drawBitmap(water1, (water_points.get(3).waterX-water1.getWidth()/2), (water_points.get(3).waterY-water1.getHeight()/2), null);
			  c.drawBitmap(water2, (water_points.get(2).waterX-water2.getWidth()/2), (water_points.get(2).waterY-water2.getHeight()/2), null);
				  c.drawBitmap(water3, (water_points.get(1).waterX-water3.getWidth()/2), (water_points.get(1).waterY-water3.getHeight()/2), null);
			  c.drawBitmap(water4, (water_points.get(0).waterX-water4.getWidth()/2), (water_points.get(0).waterY-water4.getHeight()/2), null);
			  }
			  
			  // Bitmaps are drawn centred by subtracting half their width and height.
			  c.drawBitmap(image, x-image.getWidth()/2, y-image.getHeight()/2, null);
			  
			  if(draw_notification){ 
				  // play_sound is cleared on first use and not set again here, so the map's pirate
				  // sound starts once per PirateShip.
				  if(play_sound){ 
					  play_sound = false; 
					  if(caller == 1){ 
					  if(DragMain.pirateSound != null){ 
						  DragMain.pirateSound.start(); 
					  }
					  }else if(caller == 2){ 
						  if(Map2DragMain.pirateSound != null){ 
							  Map2DragMain.pirateSound.start(); 
						  } 
					  }else if(caller == 3){
						  if(Map3DragMain.pirateSound != null){
							  Map3DragMain.pirateSound.start();
						  }
					  }else if(caller == 4){
						  if(Map4DragMain.pirateSound != null){
							  Map4DragMain.pirateSound.start();
						  }
					  }
				  }
				  if(x<0){   
					  // notification1 shows for i from 0 to 10 (11 frames) and notification2 for i
					  // from 11 to 20; at 21 nothing is drawn and i goes back to 0, giving a
					  // 22-frame blink cycle.
					  if(i>=0 && i<=10){ 
						  c.drawBitmap(notification1, 20-notification1.getWidth()/2, y-notification1.getHeight()/2, null);
						  i++;   
					  }else if(i>=10 && i<=20){  
						  c.drawBitmap(notification2, 20-notification2.getWidth()/2, y-notification2.getHeight()/2, null); 
						  i++; 
					  }else{ 
						  i=0;   
					  }  
				  }else if(x>Options.screen_width){  
					  if(i>=0 && i<=10){  
						  c.drawBitmap(notification1,(Options.screen_width-30)-notification1.getWidth()/2, y-notification1.getHeight()/2, null);
						  i++;  
					  }else if(i>=10 && i<=20){ 
						  c.drawBitmap(notification2, (Options.screen_width-30)-notification2.getWidth()/2, y-notification2.getHeight()/2, null); 
						  i++;  
					  }else{  i=0;   }  
				  } 
			  }  
					 
			  // Once x is inside the screen the marker stops for the rest of the crossing; it is
			  // turned on again at the reset.
			  if(x>0 && x < Options.screen_width){
				  draw_notification = false;	  
				 }
			  
			  // map 4's ships start above and below the sea and cross it downwards and upwards
			  if(direction){
				  if(caller == 4) y+=2; else x+=2;
				  // For caller 4 the check is on y against the screen height, otherwise on x
				  // against the screen width.
				  if(caller == 4 ? y > Options.screen_height : x > Options.screen_width){ 
					  x =temp_x;
					  y =temp_y; 
					  draw_notification = true; 
					  if(score_given){
					  score_up();   
					  }
					  update = false;   
					  score_given = true;   
					 }
			  }else{ 
				  if(caller == 4) y-=2; else x-=2;
				  if(caller == 4 ? y < 0 : x < 0){
					  x =temp_x; 
					  y =temp_y; 
					  draw_notification = true; 
					  if(score_given){
					  score_up(); 
					  }
					  update = false; 
					  score_given = true;   
				   }
			  }   
				 
			  
			
	  }


  }

	/**
	 * Sets only the static flag of the map matching caller; any other caller value does nothing.
	 */
	private void score_up() {
		if(caller == 1){
		DragMain.score_up_pirate = true; 
		}else if(caller == 2){
			Map2DragMain.score_up_pirate = true; 
		}else if(caller == 3){
			Map3DragMain.score_up_pirate = true;
		}else if(caller == 4){
			Map4DragMain.score_up_pirate = true;
		}
	}
}
