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

public class Map4DragMain extends Activity implements AdListener{

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Fixed when the view is built; for example, a width of 480 gives 120.
		 */
		int d = Options.screen_width / 4;

		// Restores the boat bitmap for its colour (1 yellow, 4 green, 7 blue), size (0 small) and state
		private void RemoveWarning(Map4Object movingObject) {
			if (movingObject.BoatType == 1) {
				if (!movingObject.flgGoforParking) {
					if (movingObject.flgParking1) {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(yellowBoatStopped);
							else
								movingObject.setBitmap(bigyellowstopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(yellowBoatNormal);
							else
								movingObject.setBitmap(bigyellow);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(yellowBoatNormal);
							else
								movingObject.setBitmap(bigyellow);
						}
					} else {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject
										.setBitmap(yellowBoatEmptyStopped);
							else
								movingObject
										.setBitmap(bigyellowemptystopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(yellowBoatEmpty);
							else
								movingObject.setBitmap(bigyellowempty);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(yellowBoatEmpty);
							else
								movingObject.setBitmap(bigyellowempty);
						}
					}
				}

			} else if (movingObject.BoatType == 4) {
				if (!movingObject.flgGoforParking) {
					if (movingObject.flgParking1) {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatStopped);
							else
								movingObject.setBitmap(biggreenstopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatNormal);
							else
								movingObject.setBitmap(biggreen);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatNormal);
							else
								movingObject.setBitmap(biggreen);
						}
					} else {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatEmptyStopped);
							else
								movingObject.setBitmap(biggreenemptystopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatEmpty);
							else
								movingObject.setBitmap(biggreenempty);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(greenBoatEmpty);
							else
								movingObject.setBitmap(biggreenempty);
						}
					}
				}
			} else if (movingObject.BoatType == 7) {
				if (!movingObject.flgGoforParking) {
					if (movingObject.flgParking1) {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatStopped);
							else
								movingObject.setBitmap(bigbluestopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatNormal);
							else
								movingObject.setBitmap(bigblue);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatNormal);
							else
								movingObject.setBitmap(bigblue);
						}
					} else {
						if (movingObject.isTouched() && !movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatEmptyStopped);
							else
								movingObject.setBitmap(bigblueemptystopped);
						} else if (movingObject.flgParked) {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatEmpty);
							else
								movingObject.setBitmap(bigblueempty);
						} else {
							if (movingObject.big_or_small == 0)
								movingObject.setBitmap(blueBoatEmpty);
							else
								movingObject.setBitmap(bigblueempty);
						}
					}
				}
			}
		}

		public void crashCheck(Map4Object obj1, Map4Object obj2) {
			// Boats overlap when, on both axes, one boat's centre lies between the other's
			// top-left edge and its centre. Example: x1=100, w1=40 gives centre 120, which hits a
			// boat at x2=110, w2=40, because 120 is within 110..130.
			if ((((obj1.getX() + obj1.getBitmap().getWidth() / 2) >= obj2.getX()
					&& (obj1.getX() + obj1.getBitmap().getWidth() / 2) <= (obj2
					.getX() + obj2.getBitmap().getWidth() / 2)) || ((obj2
					.getX() + obj2.getBitmap().getWidth() / 2) >= obj1.getX() && (obj2
					.getX() + obj2.getBitmap().getWidth() / 2) <= (obj1.getX() + obj1
					.getBitmap().getWidth() / 2)))
					&& (((obj1.getY() + obj1.getBitmap().getHeight() / 2) >= obj2
							.getY() && (obj1.getY() + obj1.getBitmap().getHeight() / 2) <= (obj2
							.getY() + obj2.getBitmap().getHeight() / 2)) || ((obj2
							.getY() + obj2.getBitmap().getHeight() / 2) >= obj1.getY() && (obj2
							.getY() + obj2.getBitmap().getHeight() / 2) <= (obj1.getY() + obj1
							.getBitmap().getHeight() / 2)))) {

				// The sound plays on every overlapping check, even for pairs that have already
				// crashed.
				if (crash != null) {
					crash.start();
				}
				// Setting flgcrash on both boats means a pair costs at most one life. Boats that
				// are not both on the surface never count as a crash.
				if (!obj1.flgcrash && !obj2.flgcrash) { // crash
					if (obj1.flgOnSurface && obj2.flgOnSurface) {
						remaining_lives--;
						obj1.flgcrash = true;
						obj2.flgcrash = true;
						// Clearing the paths stops both boats from following their drawn routes.
						obj1.mPath.reset();
						obj2.mPath.reset();
						Log.d("XC", " " + xc);
					}
				}

			}

		}

	}

	/**
	 * Main thread for rendering the shapes. This is a worker thread for
	 * rendering the shapes.
	 */
	class TutorialThread extends Thread {
		/** Handle to the surface manager object we interact with. */
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		public boolean flgIsCrashed = false;
		public boolean isHit = false;
		int crashCounter = 0;
		boolean crashExit = false;
		Handler alerthandler = null;

		public TutorialThread(SurfaceHolder surfaceHolder, CustomView panel,
				Handler handler) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
			this.alerthandler = handler;
		}

		/** Whether or not to keep drawing. */
		private boolean _run = false;

		public void run() {
			Canvas c;

			final int TICKS_PER_SECOND = 30;
			// Integer division: 1000 / 30 gives 33 ms per tick, so the game actually ticks
			// slightly faster than 30 per second.
			final int SKIP_TICKS = 1000 / TICKS_PER_SECOND;
			final int MAX_FRAMESKIP = 5;

			long next_game_tick = System.currentTimeMillis();

			float interpolation = 0;
			while (_run) {
				c = null;

				try {
					c = _surfaceHolder.lockCanvas(null);

					synchronized (_surfaceHolder) {

						int loops = 0;

						// Fixed-timestep loop: run as many 33 ms updates as real time has passed,
						// but at most MAX_FRAMESKIP per frame, so a slow frame cannot trap the
						// thread in catch-up.
						while (System.currentTimeMillis() > next_game_tick
								&& loops < MAX_FRAMESKIP) {
							if (seconds == 30 || seconds == 59) {
								Log.e("Refresh Add", "" + seconds);
							}
							if (!flgIsCrashed) {
								_panel.updatePhysics(interpolation,
										TICKS_PER_SECOND);
							} else {

								// Crash sequence counted in ticks. At 33 ms each, tick 50 is about
								// 1.65 s, and tick 80 is about 2.64 s after the crash.
								crashCounter = crashCounter + 1;
								// With no lives left, the sequence ends at tick 50 and the loop
								// stops after this frame is drawn.
								if (crashCounter == 50 && (_panel.life_count < 1)) {
									crashExit = true;
								} else if (crashCounter >= 60
										&& crashCounter <= 79
										&& _panel.life_count > 0) {
									// Ticks 60 to 79 repeat the removal pass, so crashed boats
									// still in the list are removed on a later tick.
									for (int i = 0; i < _panel.Moving_Objects
											.size(); i++) {
										if (_panel.Moving_Objects.get(i).flgcrash
                                                ) {
											// remove Warningobject
											if (_panel.Moving_Objects.get(i).warningObject != null) {
												Map4Object removeWarning = _panel.Moving_Objects
														.get(i).warningObject;
												_panel.RemoveWarning(removeWarning);
												_panel.Moving_Objects.get(i).warningObject = null;
											}
											_panel.Moving_Objects.remove(i);
										}
									}
								} else if (crashCounter == 80
										&& _panel.life_count > 0) {
									// Tick 80 uses up one life and tells the UI handler with
									// message 0. This happens once, because the counter only
									// passes 80 once.
									_panel.life_count--;
									alerthandler.sendEmptyMessage(0);
								}
							}
							next_game_tick += SKIP_TICKS;
							loops++;

						}
						// The arithmetic is done in long and divided by SKIP_TICKS, so the result
						// is a whole number, not a fraction of a tick.
						interpolation = (System.currentTimeMillis()
								+ SKIP_TICKS - next_game_tick)
								/ SKIP_TICKS;
						Map4Object.interpolation = interpolation;
						_panel.onDraw(c);
						// Checked after onDraw so the final frame is still posted before the loop
						// exits.
						if(crashExit){
							_run = false;
							// Clearing flgPlayAgain makes sure game-over message 111 is sent only
							// once.
							if(_panel.flgPlayAgain){
								_panel.flgPlayAgain=false;
								flgGameOver = true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa",""+flgGameOver);
							}
						}
						

					}
				} finally {
					// do this in a finally so that if an exception is thrown
					// during the above, we don't leave the Surface in an
					// inconsistent state
					if (c != null) {
						// The canvas must be posted even if drawing throws, otherwise the surface
						// stays locked.
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}
			}
		}

		/**
		 * Used to signal the thread whether it should be running or not.
		 * Passing true allows the thread to run; passing false will shut it
		 * down if it's already running. Calling start() after this was most
		 * recently called with false will result in an immediate shutdown.
		 * 
		 * @param b
		 *            true to run, false to shut down
		 */
		public void setRunning(boolean b) {
			_run = b;
		}
	}
	
	
	
	private Bitmap yellowBoatNormal,yellowBoatEmpty,yellowBoatStopped,yellowBoatEmptyStopped;
	private Bitmap blueBoatNormal,blueBoatEmpty,blueBoatStopped,blueBoatEmptyStopped;
	private Bitmap greenBoatNormal,greenBoatEmpty,greenBoatStopped,greenBoatEmptyStopped;
	
	//Big Boats images
	private Bitmap bigyellow,bigyellowempty,bigyellowstopped,bigyellowemptystopped;
	private Bitmap biggreen,biggreenempty,biggreenstopped,biggreenemptystopped;
	private Bitmap bigblue,bigblueempty,bigbluestopped,bigblueemptystopped;
	
	Canvas c;
	
	int harbor_unlocker=0;
	
	// Leadbolt ad listener
	 public class LeadBoltAdListener implements com.Leadbolt.AdListener{
	 	
	 	public void onAdCompleted(){
	 		Log.d("Run", "Completed");
	 	}
	 	public void onAdClosed(){
	 		Log.d("Run", "Closed");
	 	}
	 	public void onAdClicked(){
	 		Log.d("Run", "Clicked");
	 		// harbor_unlocker 1, 2 and 3 map to the "Yellow", "Blue" and "Green" preference keys;
	 		// any other value unlocks nothing. commit writes the change before returning.
	 		if(harbor_unlocker==1){
				yellow_harbor_unlocked = true;
				unlockingeditor.putBoolean("Yellow", true);
				unlockingeditor.commit();
			} else if(harbor_unlocker==2){
				blue_harbor_unlocked=true;
				unlockingeditor.putBoolean("Blue", true);
				unlockingeditor.commit();
			}else if(harbor_unlocker==3){
				green_harbor_unlocked=true;
				unlockingeditor.putBoolean("Green", true);
				unlockingeditor.commit();
			}
	 	}
	 	public void onAdLoaded(){
	 		// Pauses the game while a loaded ad is shown.
	 		flgPause=true;
	 	}
	 	
	 }
	
	
	
	int xc;

	MediaPlayer crash;
	
	boolean yellow_harbor_unlocked,blue_harbor_unlocked,green_harbor_unlocked;
	
	SharedPreferences.Editor unlockingeditor;
	int seconds;
	long start = System.currentTimeMillis();
	int remaining_lives=3;
	
	public boolean flgGameOver;
	
	public boolean flgPause =false;
}
