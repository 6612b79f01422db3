package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

// Activity for the harbour map; its nested view paints each frame,
// including lock overlays, score popups, zone markers, and the pause and pirate-ship drawing.
public class Map4DragMain extends Activity  implements AdListener
{
	//variables for zones completion
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	
	CollectableItems bonus1;	//object of collectableitems class to get and play bonus
	public Bitmap background;
	Bitmap lives,oneP,twoP,fiveP=null;
	Bitmap lock=null,locktext=null;
	float draw_touch_x,draw_touch_y;
	private Bitmap play,pause,ply,frwd;
	private Bitmap arrivalsmall,arrivalsmallb,arrivalsmallg,arrivallarge,arrivallargeb,arrivallargeg;
	public Bitmap mark,mark1,mark2,mark3,markk,mark11,mark22,mark33;
	private Bitmap hi_score,hi_score2;
	static int minutes=0;
	int counter_to_display_ach=0,seconds,width,height;
	Bitmap remove_Add,bonus_img;
	float bonusY=0;
	boolean show_add_=false;
	boolean trasure_text=false,display_score_up=false,display_score_up_2=false,display_ach=false,draw_pirate1=false,draw_pirate2=false,draw_pirate=false;
	int remaining_lives=3,bg_counter=0;
	PirateShip pship=null,pship2=null;
	boolean GameSpeed=true,flgfps=true;
	long start=System.currentTimeMillis(),miliseconds=0,startpause,endpause,pauseTime=0;
	public int highscore=0,score=0,scoreX=0,scoreY;
	int exit_x1,exit_y1,exit_x2,exit_y2;
	int scoreXF=0;
	Boolean exit_mark=false;
	
	boolean show_bonus_img=false,draw_touch=false;
	Bitmap glow1=null,glow2=null,glow3=null;
	int draw_touch_counter=0;
	public boolean flgPause=false;
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback
	{
		public int screen_width =Options.screen_width;
		public int screen_height =Options.screen_height;
		/**
		 * Zone mark positions are fractions of the screen size, computed once when the view is
		 * built from the Options dimensions.
		 */
		public int YellowZoneX1=(int)(0.35710000000000003*screen_width);
		public int YellowZoneY1=(int)(0.2488*screen_height);
		public int YellowZoneX2=(int)(0.5995*screen_width);
		public int YellowZoneY2=(int)(0.2488*screen_height);
		public int GreenZoneX1=(int)(0.3875*screen_width);
		public int GreenZoneY1=(int)(0.220*screen_height);
		public int GreenZoneX2=(int)(0.3875*screen_width);
		public int GreenZoneY2=(int)(0.620*screen_height);
		public int BlueZoneX1=(int)(0.6124*screen_width);
		public int BlueZoneY1=(int)(0.220*screen_height);
		public int BlueZoneX2=(int)(0.6124*screen_width);
		public int BlueZoneY2=(int)(0.6244*screen_height);
		
		private int fps;
		public ArrayList<Map4Object> Moving_Objects=null;
		
		boolean yellowmark=false,greenmark=false,bluemark=false;
		
		private final Paint tPaint= new Paint();
		@Override
		public void onDraw(Canvas cnv)
		{
			try
			{				
				cnv.drawBitmap(background,0,0,null);
				
				if(show_add_)
				{
					cnv.drawBitmap(remove_Add,(width/2)+remove_Add.getWidth(),height-(remove_Add.getHeight()), null);
	            	
				}
				
				// bg_counter cycles through 0 to 29.
				bg_counter++;
				if(bg_counter>=30)
				{
					bg_counter=0;
				}
				
				//display of no of lives left
				if(remaining_lives<=3)
				{
					// i starts at 1, so icons land at x = 15, 65, 115; the i==0 branch is never
					// reached.
					for(int i=1;i<=remaining_lives;i++)
					{
						if(i==0)
						{
							cnv.drawBitmap(lives, 5,35, null);
						}
						else
						{
							cnv.drawBitmap(lives,(50*i)-35,35,null);
						}
					}
				}
				else
				{
					
					cnv.drawBitmap(lives,5, 35,null);
					cnv.drawText("X"+remaining_lives, lives.getWidth()+6, lives.getHeight()+35, tPaint);
				}
				
				//harbor lock(s)
				if(!yellow_harbor_unlocked)
				{
					// The lock is centred on a point given as fractions of the screen size. The
					// text above it is offset by the lock's size and sits 0.04 of the height
					// higher.
					cnv.drawBitmap(lock,((float)(0.465*width))-(lock.getWidth()/2),((float)(0.2382*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.465*width))-(lock.getWidth()/2),((float)(0.19820000000000002*height))-(lock.getHeight()/2),null);
				}
				if(!blue_harbor_unlocked)
				{
					cnv.drawBitmap(lock,((float)(0.38520000000000004*width))-(lock.getWidth()/2),((float)(0.5266*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.38520000000000004*width))-(lock.getWidth()/2),((float)(0.4866*height))-(lock.getHeight()/2),null);
				}
				if(!green_harbor_unlocked)
				{
					cnv.drawBitmap(lock,((float)(0.6217*width))-(lock.getWidth()/2),((float)(0.39770000000000005*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.6217*width))-(lock.getWidth()/2),((float)(0.3577*height))-(lock.getHeight()/2),null);
				}
				
				//touch feedback
				if(draw_touch)
				{
					// Each glow stage lasts 10 frames; on the frame after the 30th the effect
					// clears itself and resets the counter.
					if(draw_touch_counter<10)
					{
						
						cnv.drawBitmap(glow1, draw_touch_x-(glow1.getWidth()/2), draw_touch_y-(glow1.getHeight()/2), null);
						draw_touch_counter++;
					}
					else if(draw_touch_counter>=10 && draw_touch_counter<20)
					{
						cnv.drawBitmap(glow2, draw_touch_x-(glow2.getWidth()/2), draw_touch_y-(glow2.getHeight()/2), null);
						draw_touch_counter++;
					}
					else if(draw_touch_counter>=20 && draw_touch_counter<30)
					{
						cnv.drawBitmap(glow3, draw_touch_x-(glow3.getWidth()/2), draw_touch_y-(glow3.getHeight()/2), null);
						draw_touch_counter++;
					}
					else
					{
						draw_touch=false;
						draw_touch_counter=0;
					}
				}
				if(display_score_up)
				{		
					// A popup lasts 21 frames (scoreX 0 to 20), rising one pixel per frame, and
					// then scoreY returns to half the height for the next popup.
					if(scoreX<=20)
					{
						cnv.drawBitmap(oneP,width/2,scoreY, null);
						scoreX++;
						scoreY--;
					}
					else
					{
						scoreX=0;
						display_score_up=false;
						scoreY=(height/2);
					}
					
				}
                if(display_score_up_2)
                {       
                	// Popups override one another: the two-point popup hides the one-point one,
                	// treasure hides both, and the bonus image hides all three. scoreY is shared,
                	// so the one that wins controls the height.
                	display_score_up=false;
                	if(scoreX<=20)
					{
						cnv.drawBitmap(twoP,width/2,scoreY, null);
						scoreX++;
						scoreY--;
					}
					else
					{
						scoreX=0;
						display_score_up_2=false;
						scoreY=(height/2);
					}
                }
           
                if(trasure_text)
				{
                    display_score_up=false;
                	display_score_up_2=false;
                	
                	if(scoreXF<=20)
					{
						cnv.drawBitmap(fiveP,(width/2)-(fiveP.getWidth()/2),scoreY, null);
						scoreXF++;
						scoreY--;
					}
					else
					{
						scoreXF=0;
						trasure_text=false;
						scoreY=(height/2);
					}
				}
                
              //displays bonus image
            	if(show_bonus_img)
            	{
            		// bonusY is a frame count, not a position; the image itself moves with scoreY.
            		if(bonusY<=20)
					{
            			display_score_up=false;
	                	display_score_up_2=false;
	                	trasure_text=false;
						cnv.drawBitmap(bonus_img,(width/2)-(bonus_img.getWidth()/2),scoreY, null);
						bonusY+=1;
						scoreY--;
					}
					else
					{
						bonusY=0;
						show_bonus_img=false;
						scoreY=(height/2);
					}
            	}

				
				//display of fps
				if(flgfps)
				{
					cnv.drawRect(0,0, 100, 30, rectPaint);
					cnv.drawText("FPS : "+fps,10,20, fpsPaint);
				}
				
				//timer
				if(flgPause==false)
				{
					// Elapsed play time excludes paused time. For example, 125000 ms since start
					// with 5000 ms paused gives 120000 ms, which is 120 s, so 2 minutes and 0
					// seconds.
					miliseconds=(System.currentTimeMillis()-start)-pauseTime;
					seconds=(int)(miliseconds/1000.0F);
					minutes=	seconds/60;
					seconds=	seconds%60;
					
					// This runs on every unpaused frame, so startpause holds the last running
					// instant; while paused, endpause tracks the current instant instead.
					startpause= System.currentTimeMillis();
				}
				else
				{
					if(flgPause==true)
					{
						endpause=System.currentTimeMillis();
					}
				}
				
				if(display_ach)
				{
					// The achievement flag clears itself after 41 frames.
					if(counter_to_display_ach<=40)
					{
						counter_to_display_ach++;
					}
					else
					{
						counter_to_display_ach=0;
						display_ach=false;
					}
				}
				
				// The score box is 150 by 30 pixels at the bottom right; the high score box is 170
				// wide, starting 20 pixels left of centre at the top.
				cnv.drawRect(screen_width-150,screen_height,screen_width, screen_height-30, rectPaint);
				cnv.drawText("Score : "+score,screen_width-140, screen_height-10, tPaint);
				cnv.drawRect((screen_width/2)-20,0,(screen_width/2)+150, 30, rectPaint);
				cnv.drawText("High Score : "+highscore,(screen_width/2),20, tPaint);
				bonus1.draw(cnv);				
				
				// One of the two speed icons always shows at the top right, chosen by GameSpeed.
				if(GameSpeed)
				{
					cnv.drawBitmap(ply, screen_width-50,30,mBitmapPaint);
				}
				else
				{
					cnv.drawBitmap(frwd, screen_width-50,30,mBitmapPaint);
				}
					
				
				// The flash appears only when an earlier high score exists. It alternates images
				// every 4 frames over 37 frames, and shows nothing once cou passes 36.
				if(score>highscore && highscore>0)
				{
					//display a flashing "new highscore!" message
					if(cou<=36 && cou>=0)
					{
						if(cou<=4)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=8 && cou>4)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=12 && cou>8)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=16 && cou>12)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=20 && cou>16)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=24 && cou>20)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=28 && cou>24)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=32 && cou>28)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=36 && cou>32)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
					}
					cou++;				
				}
				
				//////////// exit marks code//////////////
				if(exit_mark)
				{
					cnv.drawBitmap(mark2,exit_x1,exit_y1+5,null);
					exit_x1--;
					cnv.drawBitmap(mark,exit_x2,exit_y2+5,null);
					exit_x2++;
					
					// The exit marks slide apart, one left and one right, and each wraps back near
					// its own edge once it leaves the screen.
					if(exit_x1<-mark1.getWidth())
					{
						exit_x1=10;
					}
					if(exit_x2>width)
					{
						exit_x2=(width-10)-mark1.getWidth();
					}
				}
				//////// harbor marks////////////
				
				if(yellowmark)
				{
					// counter1 is shared by all three harbour marks, so each active mark advances
					// it and the blink runs faster when several are on.
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(mark,YellowZoneX1,YellowZoneY1+5,null);
			              cnv.drawBitmap(mark2,YellowZoneX2,YellowZoneY2+5,null);
			              	             
			              counter1++;
					}
					if(counter1>=3 && counter1<=6)
					{		
			              cnv.drawBitmap(mark1,YellowZoneX1,YellowZoneY1+5,null);
			              cnv.drawBitmap(mark3,YellowZoneX2,YellowZoneY2+5,null);
			                       
			              counter1++;
					}
					if(counter1>6)
					{
						counter1=0;
					}
				}
				if(greenmark)
				{
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(markk,GreenZoneX1,GreenZoneY1+5,null);
			              cnv.drawBitmap(mark22,GreenZoneX2,GreenZoneY2+5,null);
			              	             
			              counter1++;
					}
			              
			              if(counter1>=3 && counter1<=6)
				          {		
			              cnv.drawBitmap(mark11,GreenZoneX1,GreenZoneY1+5,null);
			              cnv.drawBitmap(mark33,GreenZoneX2,GreenZoneY2+5,null);
			                       
			              counter1++;
				          }
			              if(counter1>6)
				          {
			              counter1=0;
				          }
				}
				if(bluemark)
				{
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(markk,BlueZoneX1,BlueZoneY1+5,null);
			              cnv.drawBitmap(mark22,BlueZoneX2,BlueZoneY2+5,null);
			              	             
			              counter1++;
					}
			              
			              if(counter1>=3 && counter1<=6)
				          {		
			              cnv.drawBitmap(mark11,BlueZoneX1,BlueZoneY1+5,null);
			              cnv.drawBitmap(mark33,BlueZoneX2,BlueZoneY2+5,null);
			                       
			              counter1++;
				          }
			              if(counter1>6)
				          {
			              counter1=0;
				          }
				}
				// Only one of pause or play shows at a time: pause at the bottom right while
				// running, play at the bottom left while paused.
				if(!flgPause)
				{
					cnv.drawBitmap(pause, (width-60),(screen_height-75),mBitmapPaint);
				}
				else
				{
					cnv.drawBitmap(play, 30,(screen_height-75),mBitmapPaint);
				}
				

				// Removing and then breaking keeps index i from skipping the next object, but the
				// objects after the removed one are not drawn this frame.
				for(int i=0;i<Moving_Objects.size();i++)
				{
					if(!Moving_Objects.get(i).flgOnSurface)	// show notification image
					{
						Moving_Objects.get(i).draw_Notification(cnv,arrivalsmall,arrivallarge,arrivalsmallb,arrivalsmallg,arrivallargeb,arrivallargeg);
					}
					Moving_Objects.get(i).draw(cnv);
					
					// remove at most one wrecked object per frame
					if(Moving_Objects.get(i).crash_counter>=18)
					{
						Moving_Objects.remove(i);
						break;
					}
				}
				
				// draw pirate ship
				if(!flgPause)
				{
					if(draw_pirate)
					{
						if(draw_pirate1)
						{
							draw_pirate2=false;
							pship.draw(cnv);
						}
						else if(draw_pirate2)
						{
							draw_pirate1=false;
							pship2.draw(cnv);
						}
					}
				}									
			}
			catch(Exception E){}
		}
		int counter1=0,cou=0;
		public Paint mBitmapPaint,fpsPaint;
		private Paint rectPaint;
	}
	
}
