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

public class Map3DragMain extends Activity implements
AdListener
{
	
	Canvas c;
	
	int seconds;

	/* boat bitmaps */
	 
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyStopped;
	
	private Bitmap bigblue;
	private Bitmap bigbluestopped;
	private Bitmap bigblueempty;
	private Bitmap bigblueemptystopped;
	
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyStopped;
	
	private Bitmap biggreen;
	private Bitmap biggreenstopped;
	private Bitmap biggreenempty;
	private Bitmap biggreenemptystopped;
	
	
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	
	private Bitmap bigyellow;
	private Bitmap bigyellowstopped;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowemptystopped;
	
	
	boolean blue_harbor_unlocked;
	boolean yellow_harbor_unlocked;

	// 1 = yellow harbour, 2 = blue harbour
	int harbor_unlocker = 0;

	long start = System.currentTimeMillis();

	int remaining_lives = 3;
	
	MediaPlayer crash;
	public boolean flgPause = false;

	public boolean flgGameOver;
	
	int xc;
	
	SharedPreferences.Editor unlockingeditor;
	
	public class LeadBoltAdListener implements com.Leadbolt.AdListener {



		public void onAdClicked() {

			Log.d("Run","Clicked");

			// A value of 0 leaves both harbours locked; only 1 and 2 write a flag, and commit()
			// writes it to storage before returning.
			if (harbor_unlocker == 1 ) { // yellow harbour unlock

				yellow_harbor_unlocked = true;

				unlockingeditor.putBoolean("Yellow", yellow_harbor_unlocked);                  

				unlockingeditor.commit();


			} else if (harbor_unlocker == 2 ) { // blue harbour unlock


				blue_harbor_unlocked = true;

				unlockingeditor.putBoolean("Blue", blue_harbor_unlocked);                  

				unlockingeditor.commit();

			}

		}



		public void onAdClosed() {		

			Log.d("Run","Closed");

		}



		public void onAdCompleted() {

			Log.d("Run","Completed");		

		}



		@Override
		public void onAdLoaded() {
			// Loading an ad sets the pause flag. Nothing in this listener clears it.
			flgPause = true;

		}

	}

	public class CustomView extends
	SurfaceView implements
	SurfaceHolder.Callback
	{

		int d = Options.screen_width / 4;

		/**
		 * This only restores a boat's normal look when it is not heading in to park. Type 1, 4 and
		 * 7 pick the yellow, green or blue set, and big_or_small 0 picks the small bitmap. A boat
		 * that is touched but not parked gets the stopped image. The parked and unparked branches
		 * pick the same image.
		 */
		private void RemoveWarning(Map3Object o) {
			
			
			if (o.BoatType == 1) { // yellow

				// flgParking1 selects the loaded bitmaps; otherwise the empty ones are used.
				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(yellowBoatStopped);
							else
								o
								.setBitmap(bigyellowstopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatNormal);
								else
									o
									.setBitmap(bigyellow);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatNormal);
								else
									o
									.setBitmap(bigyellow);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(yellowBoatEmptyStopped);
							else
								o
								.setBitmap(bigyellowemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatEmpty);
								else
									o
									.setBitmap(bigyellowempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(yellowBoatEmpty);
								else
									o
									.setBitmap(bigyellowempty);
							}
						}
					}
			}

			if (o.BoatType == 4) { // green

				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(greenBoatStopped);
							else
								o
								.setBitmap(biggreenstopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatNormal);
								else
									o
									.setBitmap(biggreen);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatNormal);
								else
									o
									.setBitmap(biggreen);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(greenBoatEmptyStopped);
							else
								o
								.setBitmap(biggreenemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatEmpty);
								else
									o
									.setBitmap(biggreenempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(greenBoatEmpty);
								else
									o
									.setBitmap(biggreenempty);
							}
						}
					}

			}

			if (o.BoatType == 7) { // blue

				if (!o.flgGoforParking)
					if (o.flgParking1) {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(blueBoatStopped);
							else
								o
								.setBitmap(bigbluestopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatNormal);
								else
									o
									.setBitmap(bigblue);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatNormal);
								else
									o
									.setBitmap(bigblue);
							}

						}
					}

					else {
						if (o.isTouched() && !o.flgParked) {
							if (o.big_or_small == 0)
								o
								.setBitmap(blueBoatEmptyStopped);
							else
								o
								.setBitmap(bigblueemptystopped);
						} else {
							if (o.flgParked) {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatEmpty);
								else
									o
									.setBitmap(bigblueempty);
							} else {
								if (o.big_or_small == 0)
									o
									.setBitmap(blueBoatEmpty);
								else
									o
									.setBitmap(bigblueempty);
							}
						}
					}
			}


		}



		/**
		 * Each boat's centre is its x plus half its width. For example, o1 at x=100 with width 40
		 * has its centre at 120. That hits o2 at x=110 with width 40 because 120 lies between 110
		 * and 130. The same test is run on y.
		 */
		public void crashCheck(Map3Object o1, Map3Object o2) {
			// the centre of one boat lies within the first half of the other, on both axes
			if (((o1.getX() + o1.getBitmap().getWidth() / 2 >= o2.getX()
					&& o1.getX() + o1.getBitmap().getWidth() / 2 <= o2.getX() + o2.getBitmap().getWidth() / 2)
					|| (o2.getX() + o2.getBitmap().getWidth() / 2 >= o1.getX()
					&& o2.getX() + o2.getBitmap().getWidth() / 2 <= o1.getX() + o1.getBitmap().getWidth() / 2))
					&& ((o1.getY() + o1.getBitmap().getHeight() / 2 >= o2.getY()
					&& o1.getY() + o1.getBitmap().getHeight() / 2 <= o2.getY() + o2.getBitmap().getHeight() / 2)
					|| (o2.getY() + o2.getBitmap().getHeight() / 2 >= o1.getY()
					&& o2.getY() + o2.getBitmap().getHeight() / 2 <= o1.getY() + o1.getBitmap().getHeight() / 2))) {

				// The sound plays on every overlapping check, even for boats that are already
				// marked as crashed.
				if (crash!=null)
				crash.start();


				// Both flags are set right after, so a pair that stays overlapped costs one life
				// only once. Boats not on the surface never cost a life.
				if (!o1.flgcrash && !o2.flgcrash && o1.flgOnSurface && o2.flgOnSurface) {

					remaining_lives--;

					o1.flgcrash = true;
					o2.flgcrash = true;

					o1.mPath.reset();
					o2.mPath.reset();

					Log.d("XC"," " + xc);

				} 

			}
		}

	}

	class TutorialThread extends
	Thread
	{
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		private boolean _run = false;
		public boolean isHit = false;

		public boolean flgIsCrashed = false;
		int crashCounter = 0;
		boolean crashExit = false;

		Handler alerthandler = null;

		public TutorialThread(SurfaceHolder surfaceHolder,
				CustomView panel, Handler handle)
		{
			_surfaceHolder = surfaceHolder;
			_panel = panel;
			alerthandler = handle;
		}

		@Override
		public void run()
		{

			float interpolation = 0.0f;

			int fps = 30;

			// Integer division gives 33 ms per tick, not 33.33.
			int skip_ticks = 1000 / fps;

			int max_fps_skip = 5;

			long next_tick = System.currentTimeMillis();


			while (_run)
			{

				Canvas c = null;
				try
				{
					c = _surfaceHolder.lockCanvas(null);

					int loops = 0;

					synchronized (_surfaceHolder)
					{



						// This catches up missed ticks, at most 5 updates before each draw, so a
						// slow frame does not stall drawing indefinitely.
						while (System.currentTimeMillis() > next_tick
								&& loops < max_fps_skip)
						{

							if (seconds == 30 || seconds == 59) {
								
								Log.e("Refresh Add", "" + seconds);
								
							}
							

							// if not crashed
							if (!flgIsCrashed)
								_panel.updatePhysics(interpolation,fps);
							
							else { // crash exit
								
								

								crashCounter++;

								// At about 33 ms per tick, 50 ticks is roughly 1.65 s after the
								// crash. It ends the game only when no lives are left.
								if (crashCounter == 50 && _panel.life_count < 1) {
									crashExit = true;

								}  else if (crashCounter >= 60 && crashCounter <= 79 && _panel.life_count > 0) { // remove crashed boats

									// This pass runs on every tick from 60 through 79, not once.
									for (int z=0; z < _panel.Moving_Objects.size(); z++) {

										if (_panel.Moving_Objects.get(z).flgcrash) {

											// The warned boat gets its bitmap reset before the
											// link is dropped, so it does not keep a warning image
											// after its partner is removed.
											if (_panel.Moving_Objects.get(z).warningObject != null) {

												Map3Object o = _panel.Moving_Objects.get(z).warningObject;

												_panel.RemoveWarning(o);

												_panel.Moving_Objects.get(z).warningObject = null;

											}					
											_panel.Moving_Objects.remove(z);
										}
									}


								}  else if (crashCounter == 80 && _panel.life_count > 0) {

									// This runs once, at tick 80. It takes a life and posts
									// message 0 to the handler.
									_panel.life_count--;
									
									alerthandler.sendEmptyMessage(0);

								}

							}

							next_tick += skip_ticks;
							loops++;

						} 

						// Both operands are integers, so the quotient is truncated before it
						// becomes a float. For example, with 23 ms left before next_tick, (33 -
						// 10) / 33 gives 0.
						interpolation = (System.currentTimeMillis() + skip_ticks - next_tick) / skip_ticks;

						Map3Object.interpolation = interpolation;

						_panel.onDraw(c);


						// Clearing _run lets the current frame still be posted. Message 111 is
						// sent only while flgPlayAgain is set, and clearing it first means it goes
						// out once.
						if (crashExit) {
							
							_run = false;

							if (_panel.flgPlayAgain) {
								_panel.flgPlayAgain = false;  
								flgGameOver = true;
								alerthandler.sendEmptyMessage(111);
								Log.d("aaaaaaaaaaaaaaaaaa",flgGameOver + "");
							}
						}
						

					} 
				} 
				finally
				{
					// lockCanvas can return null, for example while the surface is not ready. Only
					// a canvas that was actually locked is unlocked.
					if (c != null)
					{
						_surfaceHolder.unlockCanvasAndPost(c);
					}
				}		
			}
		}

		public void setRunning(boolean run) {
			_run = run;
		}

	}

}
