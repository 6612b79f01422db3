package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map3DragMain extends Activity implements AdListener {
	
	CollectableItems bonus1 ;
	Bitmap bonus_img;
	
	
	Bitmap lock = null;
	Bitmap locktext = null;

	Bitmap twoP, oneP, fiveP = null;
	boolean trasure_text=false;
	public Bitmap background, background1, background2;
	private Bitmap pause;
	private Bitmap play,arrivallarge ,arrivalsmall ;
	private Bitmap frwd,hi_score,hi_score2,arrivallargeg, arrivallargeb,
	arrivalsmallg,arrivalsmallb,ply;
	
	public Bitmap mark,mark1,mark2,mark3;
	
	Bitmap lives;
	
	
	public int scoreY;
	public int scoreX = 0;
	float draw_touch_x ; 
	float draw_touch_y ;	
	int exit_x1,exit_y1 ;
	int exit_x2,exit_y2 ;
	Bitmap remove_Add;
		
	//Variables for creating and decorating the Game
	
		boolean draw_newmap = false;
		boolean blue_harbor_unlocked ;
		boolean yellow_harbor_unlocked ;
		boolean show_add_ = false;
		
		//This is used for triggering Graphics on the Screen
		
		boolean display_score_up_2 = false ;
		boolean draw_pirate1 = false ;
		boolean draw_pirate2 = false ;
		boolean draw_pirate = false;
		PirateShip pship = null;
		PirateShip pship2 = null;
		
		int width ;
		int height ;
		
		Boolean exit_mark = false;
		
		//Graphics Bitmaps 
		
		Bitmap glow1 = null ;
		Bitmap glow2 = null ;
		Bitmap glow3 = null ;
		
		boolean draw_touch = false ;
		
		int draw_touch_counter = 0 ;
		
		
		
		int counter_02 = 0 ;
		
		int scoreXF=0;
	
		float bonusY=0;
		
		//Frame counter cycling through the three background images
		int bg_counter = 0;		
		
		boolean display_ach = false;
		int counter_to_display_ach = 0;
		
		
		//To display Time
		
		long start = System.currentTimeMillis(); 
		long  pauseTime = 0; 
		
		boolean display_score_up = false;
		
		
		
	
		int remaining_lives = 3;
		long endpause;
		long startpause;
		long miliseconds = 0; 
		int seconds; 
		static int minutes=0;
		
		 boolean GameSpeed = true;
		boolean flgfps = true;
	 
		public int highscore = 0;
	    public int score = 0 ;
	  
	    boolean show_bonus_img=false;
    
	    
	    
	    public boolean flgPause = false;
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback{		
		
		private int fps;
		 
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		
		/**
		 * Zone coordinates are fractions of the screen size captured from Options when the view is
		 * built. A later change in Options does not move them.
		 */
		public int YellowZoneX1 = (int) (0.7862 *screen_width);
		public int YellowZoneY1 = (int) (0.9187000000000001 *screen_height);
		public int YellowZone2X1 = (int) (0.6238 *screen_width);
		public int YellowZone2Y1 =(int) (0.9187000000000001 *screen_height);
		public int GreenZoneX1 = (int) (0.2733 *screen_width);
		public int GreenZoneY1 = (int) (0.9187000000000001 *screen_height);
		public int GreenZone2X1 = (int) (0.1 *screen_width);
		public int GreenZone2Y1 = (int) (0.9187000000000001 *screen_height);
		public int BlueZoneX1 = (int) (0.5443 *screen_width);
		public int BlueZoneY1 = (int) (0.0541 *screen_height);
		public int BlueZone2X1 = (int) (0.3224 *screen_width);
		public int BlueZone2Y1 = (int) (0.0583 *screen_height);
		 
		public ArrayList<Map3Object> Moving_Objects = null; 
		
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;
		
		public Paint mBitmapPaint;
		public Paint fpsPaint;
		private Paint rectPaint;
			
		private final Paint tPaint = new Paint();
				
		
		int counter1= 0 ;
		int cou = 0;

		/**
		 * Draws one frame in a fixed order, so later items paint over earlier ones: backgrounds,
		 * locks, the score popups, the HUD, the harbor marks, then the ships last. Any exception,
		 * such as an unloaded bitmap, is swallowed and the rest of the frame is skipped.
		 */
		@Override
		public void onDraw(Canvas cvas) {
			
			try{
			
			// bg_counter steps through 0..29, and each background shows for 10 frames. It is
			// wrapped back to 0 further down, after all three have been drawn.
			if(bg_counter<10){
				cvas.drawBitmap(background, 0, 0, null);
			}
			else if(bg_counter>=10 && bg_counter<20){
				cvas.drawBitmap(background1, 0, 0, null);
			}
			else if(bg_counter>=20&& bg_counter<30){
				cvas.drawBitmap(background2, 0, 0, null);
			}
			
			
			
			
			// Lock icons cover harbors that are not yet unlocked. The text is drawn 4% of the
			// height above the lock and is centred using the lock's size, not its own.
			if (!yellow_harbor_unlocked){
				cvas.drawBitmap(lock,(float)(0.687*width)-lock.getWidth()/2,(float)(0.86*height)-lock.getHeight()/2,null);
				cvas.drawBitmap(locktext,(float)(0.687*width)-lock.getWidth()/2,(float)(0.82*height)-lock.getHeight()/2,null);
			}
			
			if (!blue_harbor_unlocked){
				
			cvas.drawBitmap(lock,(float)(0.42450000000000004*width)-lock.getWidth()/2,(float)(0.15109999999999998*height)-lock.getHeight()/2,null);
			cvas.drawBitmap(locktext,(float)(0.42450000000000004*width)-lock.getWidth()/2,(float)(0.11109999999999999*height)-lock.getHeight()/2,null);
								
			}
			
			
			
			
			
			
			// The unlock message stays up for 30 frames. counter_02 is not reset here, so a later
			// unlock skips the message unless the counter is cleared somewhere else.
			if(draw_newmap){
				if(counter_02<30){
					counter_02++;
					cvas.drawText("New Map Unlocked", width/2-30, height-100,tPaint);
				}
				
				else{
					draw_newmap = false ;
				}
				
					
			}

			
			
			
			
			if(show_add_){				
				cvas.drawBitmap(remove_Add, width/2 + remove_Add.getWidth(), height-remove_Add.getHeight(), null);
			}
			
			
			
			// The wrap at 30 keeps the counter inside the three 10-frame ranges tested above.
			// Without it no background would be drawn once the counter passed 29.
			bg_counter++;
			if(bg_counter>=30){
				bg_counter = 0;
			}
			
			
			
			
			
						
			// Up to 3 lives are drawn as separate icons at x = i*50-35, so 15, 65 and 115. Above
			// 3, one icon is drawn with an "X" count beside it. The loop starts at 1, so the i==0
			// branch is never taken.
			if(remaining_lives<=3){
				for(int i=1;i<=remaining_lives;i++){
					if(i==0){
						cvas.drawBitmap(lives, 5, 35, null);
					}
					else{
						cvas.drawBitmap(lives, i*50-35, 35, null);
					}
					}
			}
			else{
				cvas.drawBitmap(lives, 5, 35, null);
				cvas.drawText("X"+remaining_lives, lives.getWidth()+6, lives.getHeight()+35, tPaint);
			}
			
			
			
			
			
			
			// The touch glow plays glow1, glow2 and glow3 for 10 frames each. It then turns off
			// and resets its counter, so the next touch starts again from glow1.
			if (draw_touch){
				if(draw_touch_counter<10){
					cvas.drawBitmap(glow1, draw_touch_x-glow1.getWidth()/2, draw_touch_y-glow1.getHeight()/2,null);
					draw_touch_counter++;
				}
				else if(draw_touch_counter>=10 && draw_touch_counter<20){
					cvas.drawBitmap(glow2, draw_touch_x-glow2.getWidth()/2, draw_touch_y-glow2.getHeight()/2,null);
					draw_touch_counter++;
				}
				else if(draw_touch_counter>=20 && draw_touch_counter<30){
					cvas.drawBitmap(glow3, draw_touch_x-glow3.getWidth()/2, draw_touch_y-glow3.getHeight()/2,null);
					draw_touch_counter++;
				}
				else{
					draw_touch = false ;
					draw_touch_counter = 0 ;
				}
				
			}
			
			if(display_score_up){
				if(scoreX<=20){ 
					cvas.drawBitmap(oneP,width/2 , scoreY, null);
						scoreX++;scoreY--;
							}
				else{ 
					scoreX=0;  
					display_score_up=false;
					scoreY=height/2;
					}
			}
			// The popups share scoreY and scoreX. Each one clears the popups checked before it, so
			// the one tested last wins: bonus over treasure, treasure over 2P, and 2P over 1P.
			// Each runs for 21 frames, moving scoreY up 1 pixel per frame, then resets scoreY to
			// height/2.
			if(display_score_up_2){ //this block is used for displaying the 2P text 
					 
				display_score_up = false;
				if(scoreX<=20){ 
					cvas.drawBitmap(twoP,width/2 , scoreY, null);
				scoreX++;scoreY--;
					}
				else{ 
					scoreX=0;  
					display_score_up_2=false;
					scoreY=height/2;
					}
			}
			
			if(trasure_text){
				display_score_up=false;
				display_score_up_2=false;
				if(scoreXF<=20){
					cvas.drawBitmap(fiveP,width/2-fiveP.getWidth()/2, scoreY, null);
					scoreXF++;scoreY--;
					 
				}
				else{ 
					scoreXF=0;
					trasure_text=false;
					scoreY=height/2;
					}
			}	
			
			
			
			
			// While the bonus image shows, it cancels every other score popup on each frame. This
			// stops them from moving scoreY at the same time.
			if(show_bonus_img){ 
				
					if(bonusY<=20){ 
						  
						display_score_up=false;
						display_score_up_2=false;
						trasure_text=false;
						cvas.drawBitmap(bonus_img,width/2-bonus_img.getWidth()/2, scoreY, null);
						bonusY+=1;
						scoreY--;
								}
				else{ 
					bonusY=0;
					
		
					show_bonus_img = false;
					scoreY=height/2;
					}
			}				
					
					if(flgfps){
						
						cvas.drawRect(0, 0, 100, 30, rectPaint);
						cvas.drawText("FPS : "+fps, 10, 20, fpsPaint);
					}
					
					// Elapsed time is wall clock minus start minus pauseTime. For example, 125000
					// ms gives seconds=125, then minutes=2 and seconds=5. While paused, only
					// endpause moves forward. startpause keeps the moment of the last unpaused
					// frame, so the pause length comes from those two stamps.
					if(!flgPause){ 
				          miliseconds = System.currentTimeMillis()-start-pauseTime; 
				          
				          seconds=(int) (miliseconds/1000.0f);
				          minutes=seconds/60;
				          seconds=seconds%60;
				          startpause = System.currentTimeMillis();
				      }
				      else if(flgPause){
				           endpause = System.currentTimeMillis();
				      }
					 
					if(display_ach){
						if(counter_to_display_ach<=40){
							counter_to_display_ach++;
						}
						else{
							counter_to_display_ach = 0;
							display_ach = false ;
						}
					}			
					
					
					// HUD boxes use screen_width and screen_height from Options, while the popups
					// use the outer width and height fields. The two pairs can differ.
					cvas.drawRect(screen_width-150, screen_height, screen_width, screen_height-30, rectPaint);
					cvas.drawText("Score : "+score, screen_width-140, screen_height-10, tPaint);
					cvas.drawRect(screen_width/2-20, 0, screen_width/2+150, 30, rectPaint);
					cvas.drawText("High Score : "+highscore, screen_width/2, 20, tPaint);
					
					bonus1.draw(cvas);
		       
					
				    if(GameSpeed){
					cvas.drawBitmap(ply, screen_width-50, 30, mBitmapPaint);
					    }
					else{
					cvas.drawBitmap(frwd, screen_width-50, 30, mBitmapPaint);
					    }
					
					// Blink the new high score banner for a while once the old record is beaten
					if(score>highscore && highscore>0){
						if(cou<=36 && cou>=0){
							if(cou<=4)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=8 && cou>4)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=12 && cou>8)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=16 && cou>12)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=20 && cou>16)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=24 && cou>20)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=28 && cou>24)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=32 && cou>28)
								cvas.drawBitmap(hi_score2, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
							if(cou<=36 && cou>32)
								cvas.drawBitmap(hi_score, screen_width/2-hi_score.getWidth()/2, screen_height-170, mBitmapPaint);
						}
						cou++;
					}
					// The two exit marks slide apart by 1 pixel per frame. Each wraps to the
					// opposite side once it leaves the screen, with the bounds measured using
					// mark1's width.
					if(exit_mark){
						cvas.drawBitmap(mark2, exit_x1, exit_y1+5, null);
						exit_x1 -- ;
						cvas.drawBitmap(mark, exit_x2, exit_y2+5, null);
						exit_x2 ++ ;
						if(exit_x1< -mark1.getWidth()){
							exit_x1 = 10 ;
						}
						if(exit_x2>width){
							exit_x2 = width -10-mark1.getWidth();
						}
					}
					
					// The yellow, green and blue marks all share counter1. If more than one is
					// active, each block advances the same counter, so they blink faster. At
					// counter1==3 both sub-blocks run, which draws the mark pair twice and adds 2.
					if (yellowmark){
			     		
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, YellowZoneX1, YellowZoneY1+5, null);
			     			cvas.drawBitmap(mark, YellowZone2X1, YellowZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, YellowZoneX1, YellowZoneY1+5, null);
			     			cvas.drawBitmap(mark1, YellowZone2X1, YellowZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			     	
			     	if(greenmark){
			     		
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, GreenZoneX1, GreenZoneY1+5, null);
			     			cvas.drawBitmap(mark, GreenZone2X1, GreenZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, GreenZoneX1, GreenZoneY1+5, null);
			     			cvas.drawBitmap(mark1, GreenZone2X1, GreenZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			     	
			     	if(bluemark){
			     		if(counter1>=0 && counter1<=3){
			     			cvas.drawBitmap(mark2, BlueZoneX1, BlueZoneY1+5, null);
			     			cvas.drawBitmap(mark, BlueZone2X1, BlueZone2Y1 +5, null);
			     			counter1++;
			     		}
			     		if(counter1>=3 && counter1<=6){
			     			cvas.drawBitmap(mark3, BlueZoneX1, BlueZoneY1+5, null);
			     			cvas.drawBitmap(mark1, BlueZone2X1, BlueZone2Y1+5, null);
			     			counter1++;
			     		}
			     		if (counter1>6){
			     			counter1=0;
			     		}
			     	}
			    
			     if(!flgPause){
			     	cvas.drawBitmap(pause, width - 60, screen_height-75, mBitmapPaint);
			     }
					 
					 else{
			     cvas.drawBitmap(play, 30, screen_height-75, mBitmapPaint);
					 }
					 
					 
					
						 // Ships whose crash_counter has reached 18 are removed here. The loop
						 // breaks right after a removal so the shifted indices are never read,
						 // which means at most one ship is removed per frame.
						 for (int i=0;i<Moving_Objects.size();i++){
							 
							
							if (!Moving_Objects.get(i).flgOnSurface){
								Moving_Objects.get(i).draw_Notification(cvas,arrivalsmall,arrivallarge,arrivalsmallb,arrivalsmallg,arrivallargeb,arrivallargeg);
							}
							
							 Moving_Objects.get(i).draw(cvas);
							 
							 
							 // The draw call above runs before this check, so a crashed ship is
							 // still drawn in the frame it is removed.
							 if (Moving_Objects.get(i).crash_counter >= 18){								 
								 Moving_Objects.remove(i);								
								 break;
							 }
						 
					 
					 }
					 
					 
					  
					 // The pirate ships are drawn only while unpaused, and only one of them at a
					 // time, with pship taking priority over pship2.
					 if (!flgPause){ 
					 if(draw_pirate){		 
						 
						 if(draw_pirate1){
							 draw_pirate2= false;
							 pship.draw(cvas);		 
						 }
						 
						 else if(draw_pirate2){
							 draw_pirate1 = false ;
							 pship2.draw(cvas);		 
						 }						 
					 
					 }	
					 }
					 
				}catch(Exception e){}
			}

	}
}
