package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

/*
 * This file shows part of the DragMain class, the game activity. This part holds the
 * collision check of the game view and the background thread that drives the frame loop.
 * The members below are declared in other parts of the class and are used here:
 *
 *   public ArrayList<DragGraphicObject> Moving_Objects
 *   int life_count
 *   public boolean flgPlayAgain
 *   public void onDraw(Canvas cnv)
 *   public void updatePhysics(float sleepp, int fpss)
 *   private void RemoveWarning(DragGraphicObject obj)
 */
public class DragMain extends Activity implements AdListener,MobclixAdViewListener {


	

	public boolean flgGameOver;

	long start = System.currentTimeMillis();
	
	Canvas c;
	
	MediaPlayer crash;

	int xc;

	int remaining_lives=3;

    public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {
		 int d= Options.screen_width/4;


		
		public void crashCheck(DragGraphicObject obj, DragGraphicObject obj_new) {
		
		// Overlap test on each axis: one object's centre (x plus half its bitmap width) must lie
		// between the other's left edge and its own centre. The test at 54 applies the same rule
		// to the y axis.
		if( (obj.getX()+ obj.getBitmap().getWidth()/2>= obj_new.getX() && obj.getX()+ obj.getBitmap().getWidth()/2<= obj_new.getX()+obj_new.getBitmap().getWidth()/2 ) 
		||((obj_new.getX()+ obj_new.getBitmap().getWidth()/2) >= obj.getX() &&  (obj_new.getX()+ obj_new.getBitmap().getWidth()/2)<=obj.getX()+obj.getBitmap().getWidth()/2)) {
		
		if((obj.getY()+ obj.getBitmap().getHeight()/2>= obj_new.getY() && obj.getY()+ obj.getBitmap().getHeight()/2<= obj_new.getY()+obj_new.getBitmap().getHeight()/2 ) 
		||((obj_new.getY()+ obj_new.getBitmap().getHeight()/2) >= obj.getY() &&  (obj_new.getY()+ obj_new.getBitmap().getHeight()/2)<=obj.getY()+obj.getBitmap().getHeight()/2))
				{
				
				
					if(crash != null)
					{
						crash.start();
					}
					
					
				// Only the first contact between two uncrashed objects that are on the surface
				// costs a life. Setting the flags stops later frames of the same overlap from
				// counting again. The sound still plays on every overlapping check.
				if (obj.flgcrash == false && obj_new.flgcrash == false && obj.flgOnSurface==true && obj_new.flgOnSurface==true) {

					remaining_lives--;

					obj.flgcrash = true;
					obj_new.flgcrash = true;
					obj.mPath.reset();
					obj_new.mPath.reset();

					Log.d("XC", " " + xc);
					
					
				}

			


		}
			}
		
		
		

	}

	

	}

	class TutorialThread extends Thread {

		private SurfaceHolder _surfaceHolder;
		
		private CustomView _panel;
		private boolean _run = false;
		public boolean isHit = false;

		public boolean flgIsCrashed = false;

		int crashCounter = 0;
		boolean crashExit = false;
		Handler alerthandler = null;

		public TutorialThread(SurfaceHolder surfaceHolder, CustomView panel,
				Handler handler) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;

			alerthandler = handler;
		}

		public void setRunning(boolean run) {
			_run = run;
		}

		@Override
		public void run() {
			int fps = 30;
			int SKIP_TICKS = 1000 / fps;
			int MAX_FRAMESKIP = 5;
			long next_game_tick = System.currentTimeMillis();
			int loops;

			float interpolation = 0.0F;
			while (_run) {
				Canvas c = null;
				try {
					c = _surfaceHolder.lockCanvas(null);

					
					
					loops = 0;
					// Holding the holder lock keeps the updates and the draw of one frame
					// together.
					synchronized (_surfaceHolder) {
						// Fixed-step loop: physics runs at 30 ticks per second, and SKIP_TICKS is
						// 1000/30 = 33 ms. If drawing falls behind, up to MAX_FRAMESKIP (5)
						// updates run before the next draw, so the game time catches up without
						// stalling the screen.
						while (System.currentTimeMillis() > next_game_tick
								&& loops < MAX_FRAMESKIP) {
							


							
							if (flgIsCrashed == false) {
								
								_panel.updatePhysics(interpolation, fps);


							}
							
							else{
								// after a crash: end the game at tick 50 with no lives left,
								// otherwise clear the crashed objects and take a life at tick 80
								crashCounter++;
								
								

							if (crashCounter == 50 && _panel.life_count < 1) {

								
								crashExit = true;

							}
							
							else if (crashCounter >= 60 && crashCounter<=79 && _panel.life_count > 0) {

								

								for (int i = 0; i < _panel.Moving_Objects.size(); i++) {
									
									if (_panel.Moving_Objects.get(i).flgcrash == true) {
										if (_panel.Moving_Objects.get(i).warningObject != null) {

											DragGraphicObject obj = _panel.Moving_Objects
													.get(i).warningObject;

											_panel.RemoveWarning(obj);

											_panel.Moving_Objects.get(i).warningObject = null;
										}
										_panel.Moving_Objects.remove(i);
									}
								}

							}
							
							else if (crashCounter == 80 && _panel.life_count > 0) {

								
								_panel.life_count--;
								// Message 0 tells the UI thread that a life was taken.
								alerthandler.sendEmptyMessage(0);

							}
							}

							next_game_tick += SKIP_TICKS;
							loops++;
						}
						// This value is stored statically on DragGraphicObject, so every object
						// draws with the same one.
						interpolation = (System.currentTimeMillis() + SKIP_TICKS - next_game_tick)
								/ SKIP_TICKS;

						DragGraphicObject.interpolation = interpolation;
						
						_panel.onDraw(c);
						
						
						

						if (crashExit == true) {
							
							

							_run=false;

							// Clearing flgPlayAgain means message 111 is sent once per game over.
							if (_panel.flgPlayAgain == true) {

								_panel.flgPlayAgain = false;
								flgGameOver=true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa","" +flgGameOver);
							}
						}

					}
				} finally {

					// The canvas is null when the surface isn't ready. Only a canvas that was
					// locked gets posted.
					if (c != null) {
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}
	}

    
    
    
  
	
	
}
