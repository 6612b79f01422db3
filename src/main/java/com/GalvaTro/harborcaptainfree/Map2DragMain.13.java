package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

public class Map2DragMain extends Activity implements AdListener
{
	private Bitmap yellowBoatNormal,yellowBoatEmpty,greenBoatNormal,greenBoatEmpty,blueBoatStopped,blueBoatNormal,blueBoatEmpty,yellowBoatStopped,yellowBoatEmptyStopped,greenBoatStopped,greenBoatEmptyStopped,blueBoatEmptyStopped;
	private Bitmap	bigyellowstopped,bigyellowemptystopped,biggreenstopped,biggreenemptystopped,bigbluestopped,bigblueemptystopped,bigyellow,bigyellowempty;
	private Bitmap 	biggreen,biggreenempty,bigblue,bigblueempty;
	 
	 
	 
	public class LeadBoltAdListener implements com.Leadbolt.AdListener
	{
		@Override
		public void onAdLoaded()
		{
			// Pause the map as soon as an ad has loaded
			flgPause=true;
		}
		
		@Override
		public void onAdClosed()
		{
			  Log.d("Run", "Closed");
		}
		
		@Override
		public void onAdClicked()
		{
			Log.d("Run", "Clicked");
			// 1 unlocks yellow, 2 unlocks blue and 3 unlocks green; any other value unlocks
			// nothing.
			if (harbor_unlocker==1)
			{
				yellow_harbor_unlocked=true;   
				// The flag goes both to the in-memory field and to preferences, so the unlock
				// lasts across restarts; commit writes synchronously.
				unlockingeditor.putBoolean("Yellow", true);
				unlockingeditor.commit();
				
			}
			else if(harbor_unlocker==2)
			{
				blue_harbor_unlocked=true;
				unlockingeditor.putBoolean("Blue", true);
				unlockingeditor.commit();
			}
			else if(harbor_unlocker==3)
			{
				green_harbor_unlocked=true;
				unlockingeditor.putBoolean("Green", true);
				unlockingeditor.commit();
			}
			
		}
		
		
		@Override
		public void onAdCompleted()
		{
	           Log.d("Run", "Completed");
		}
		
	}
	int harbor_unlocker=0;
	class TutorialThread extends Thread {

		/** Indicate whether the surface has been created & is ready to draw */
		private boolean mRun = false;
		public boolean isHit=false;
		public boolean flgIsCrashed=false;

		/** Handle to the surface manager object we interact with */
		private SurfaceHolder mSurfaceHolder;

		int crashCounter = 0;

		boolean crashExit = false;
		Handler alerthandler = null;

		private CustomView tx;
		
		public TutorialThread(SurfaceHolder surfaceHolder,CustomView panel,Handler handler)
		{
			mSurfaceHolder=surfaceHolder;
			tx = panel;
			this.alerthandler=handler;
			
			

		}
		
		public void run()
		{
			int FPS 		= 30;
			// Fixed update step of 33 ms, since the integer division 1000 / 30 drops the
			// remainder.
			int SKIP_TICKS 	= 1000 / FPS;
			// At most 5 physics updates run before each draw, so a long stall cannot freeze
			// drawing while the loop catches up.
			int MAX_FPS_SKIP = 5;
			long next_tick = System.currentTimeMillis();
			int loops=0;
			float interpolation=0;
			
		
			while (mRun)
				
			{
				Canvas c = null;
				
				
				
				try
				{
					// lockCanvas can return null, for example while the surface is not ready; the
					// finally block only posts a canvas that was actually locked.
					c = mSurfaceHolder.lockCanvas(null);
					
					synchronized (mSurfaceHolder)
					{
						// Runs one update for every 33 ms step that has passed since the last
						// frame, so game speed follows wall-clock time rather than frame rate.
						loops=0;
						while(System.currentTimeMillis()> next_tick && loops < MAX_FPS_SKIP)
						{
							if(seconds==30 || seconds==59)
							{
								Log.e("Refresh Add",""+seconds);
								
							}
							
							if(!flgIsCrashed)
							{
								tx.updatePhysics(interpolation , FPS);
							}
							else
							{
								// After a crash, physics stops and each tick advances a crash
								// sequence, counted in update ticks at 30 per second.
								crashCounter++;
								
								// At tick 50, about 1.7 s after the crash, the game ends if no
								// lives are left.
								if(crashCounter==50 && tx.life_count< 1)
								{
									crashExit = true;
									
								}
								else if(crashCounter>=60 && crashCounter<=79 && tx.life_count > 0)
									
								{
									// From tick 60 to 79, every boat flagged as crashed leaves the
									// list, and its warning image is restored first.
									for(int index = 0; index < tx.Moving_Objects.size(); index++)
									{
										if(tx.Moving_Objects.get(index).flgcrash)
										{
											if(tx.Moving_Objects.get(index).warningObject!= null)
											{
												Map2Object objmap = tx.Moving_Objects.get(index).warningObject; 
												tx.RemoveWarning(objmap);
												tx.Moving_Objects.get(index).warningObject = null;
												
											}
											tx.Moving_Objects.remove(index);
										}
									}
									
								}
								else if(crashCounter == 80 && tx.life_count > 0)
								{
									// At tick 80 one life is spent once, and message 0 is sent to
									// the handler.
									tx.life_count--;
									alerthandler.sendEmptyMessage(0);
									
								}
							}
							// Moving the target forward by exactly one step keeps updates on a
							// fixed schedule even when frames run late.
							next_tick+=SKIP_TICKS;
							loops++;
							
							
						}
						 // Integer division gives a whole number. If the clock is 10 ms before
						 // next_tick, (-10 + 33) / 33 = 0.
						 interpolation = (System.currentTimeMillis() + SKIP_TICKS - next_tick )   
								 / (SKIP_TICKS); 
						Map2Object.interpolation=interpolation;
						tx.onDraw(c);
						// The frame above is drawn before the loop stops, so the final crash state
						// is still shown.
						if (crashExit)
						{
							
							
							mRun = false;
							
							// flgPlayAgain is cleared here, so message 111 and the game-over flag
							// are sent at most once.
							if (tx.flgPlayAgain)
							{
								tx.flgPlayAgain = false;
								flgGameOver= true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa",""+flgGameOver);
							}
						}
					}
				} 
				finally
				{
					if (c != null)
					{
						mSurfaceHolder.unlockCanvasAndPost(c);
					}
				}
				
			
			}
		}

		/**
		 * Used to signal the thread whether it should be running or not.
		 * Passing true allows the thread to run; passing false will shut it
		 * down if it's already running.
		 * 
		 * @param b
		 *            true to run, false to shut down
		 */
		public void setRunning(boolean b)
		{
			mRun = b;
		}
	}

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback
	{
		
		/**
		 * One quarter of the screen width from Options, for example 120 on a 480-pixel-wide
		 * screen.
		 */
		int d = Options.screen_width / 4;
		

		
		/*
		 * Restores the boat's regular image (loaded or empty, stopped or moving)
		 * after its warning has been removed
		 */

		
		private void RemoveWarning(Map2Object objmap)
		{
			// BoatType 1 is yellow, 4 is green and 7 is blue; any other type keeps its current
			// bitmap.
			if (objmap.BoatType==1)
			{
				// A boat that is heading to park keeps its current bitmap.
				if(!objmap.flgGoforParking)
				{
					// flgParking1 picks the loaded image set; otherwise the empty set is used.
					if(objmap.flgParking1)
					{
						// A boat that was touched but is not parked gets the stopped image. Parked
						// and free-moving boats share the normal image.
						if(objmap.isTouched() && !objmap.flgParked)
						{
							// big_or_small 0 selects the small bitmap; any other value selects the
							// big one.
							if(objmap.big_or_small==0)
							{
								
								objmap.setBitmap(yellowBoatStopped);
							}
							else
							{
								objmap.setBitmap(bigyellowstopped);
							}
							
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigyellow);
							}
							
						}	
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigyellow);
							}
						  }
							
					}
					else
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmptyStopped);
							}
							else
							{
								objmap.setBitmap(bigyellowemptystopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmpty);
							}
							else
							{
								objmap.setBitmap(bigyellowempty);
							}
							
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(yellowBoatEmpty);
							}
							else
							{
								objmap.setBitmap(bigyellowempty);
							}
							
						}	
					}
				}
			}			
			else if (objmap.BoatType==4)
			{
				if(!objmap.flgGoforParking)
				{
					if(objmap.flgParking1)
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatStopped);
							}
							else
							{
								objmap.setBitmap(biggreenstopped);
							}
								
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatNormal);
							}
							else
							{
								objmap.setBitmap(biggreen);
							}
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatNormal);
							}
							else
							{
								objmap.setBitmap(biggreen);
							}
						 }
					}
					else
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmptyStopped);
							}
							else
							{
								objmap.setBitmap(biggreenemptystopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmpty);
							}
							else
							{
								objmap.setBitmap(biggreenempty);
							}
							
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(greenBoatEmpty);
							}
							else
							{
								objmap.setBitmap(biggreenempty);
							}
						}
					}
				}
			}
			else if(objmap.BoatType==7)
			{
				if(!objmap.flgGoforParking)
				{
					if(objmap.flgParking1)
					{
						if(objmap.isTouched() && !objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatStopped);
							}
							else
							{
								objmap.setBitmap(bigbluestopped);
							}
							
						}
						else if(objmap.flgParked)
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigblue);
							}
						}
						else
						{
							if(objmap.big_or_small==0)
							{
								objmap.setBitmap(blueBoatNormal);
							}
							else
							{
								objmap.setBitmap(bigblue);
							}
							
						}
					 }
					else
						{
							if(objmap.isTouched() && !objmap.flgParked)
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmptyStopped);
								}
								else
								{
									objmap.setBitmap(bigblueemptystopped);
								}
								
							}
							else if(objmap.flgParked)
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmpty);
								}
								else
								{
									objmap.setBitmap(bigblueempty);
								}
							}
							else
							{
								if(objmap.big_or_small==0)
								{
									objmap.setBitmap(blueBoatEmpty);
								}
								else
								{
									objmap.setBitmap(bigblueempty);
								}
							}
								
							}
				}
			}
			
		}
			
				
			
		
			
		/* function for Detecting_collisions */		

		public void crashCheck(Map2Object boat1,Map2Object boat2)
		{
			// each boat's center is compared against the other boat's upper-left quarter
			if (((boat1.getX() + (boat1.getBitmap().getWidth() / 2) >= boat2.getX()) && (boat1.getX() + (boat1.getBitmap().getWidth() / 2) <= 
					(boat2.getX() + (boat2.getBitmap().getWidth() / 2)))) ||																																		
					((boat2.getX() + (boat2.getBitmap().getWidth() / 2) >= boat1.getX()) && (boat2.getX() + (boat2.getBitmap().getWidth() / 2) <=
						(boat1.getX() + (boat1.getBitmap().getWidth() / 2))))) 
					{
								
				// The same center-in-half test is repeated on the Y axis; a crash needs overlap on
				// both axes.
				if( ((boat1.getY() + (boat1.getBitmap().getHeight() / 2) >= boat2.getY())
					&& (boat1.getY() + (boat1.getBitmap().getHeight() / 2) <= ((boat2.getY()) + (boat2.getBitmap().getHeight() / 2)))) ||
					((boat2.getY() + (boat2.getBitmap().getHeight() / 2) >= boat1.getY()) && (boat2.getY() + (boat2.getBitmap().getHeight() / 2) <= ((boat1.getY()) + (boat1.getBitmap().getHeight() / 2)))))
				{
					
					// The crash sound plays on every overlapping check, even for boats that have
					// already crashed.
					if(crash!= null)
					crash.start();
					
					// A life is lost only once per collision, and only when both boats are on the
					// surface and neither has crashed yet.
					if ((!boat1.flgcrash)&&(!boat2.flgcrash)&& boat1.flgOnSurface&& boat2.flgOnSurface)
					{
						remaining_lives--;
						
						boat1.flgcrash = true;
						boat2.flgcrash = true;
						// Resetting the paths clears any route the boats were following.
						boat1.mPath.reset();
						boat2.mPath.reset();

						Log.d("XC", " " + xc);
						
					}
					
				}
			}
			
					
		}
	}


	public boolean flgGameOver = false;
	long start = System.currentTimeMillis();
	int seconds;
	Canvas c;
	int xc;
	public boolean flgPause=false;
	int remaining_lives=3;
	SharedPreferences.Editor unlockingeditor;
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	MediaPlayer crash;
	
	
}
