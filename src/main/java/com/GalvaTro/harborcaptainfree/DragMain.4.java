package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;

public class DragMain extends Activity implements AdListener,
		MobclixAdViewListener {
	static int map;
	static int minutes = 0;
	public Bitmap background = null;
	public Bitmap background1 = null;
	public Bitmap background2 = null;
	private Bitmap arrivallarge, arrivalsmall, arrivallargeb, arrivallargeg,
			arrivalsmallb, arrivalsmallg;
	int width, height;
	private Bitmap hi_score, hi_score2;
	private Bitmap frwd;
	private Bitmap ply;
	private Bitmap play, pause;
	int exit_x1, exit_y1, exit_x2, exit_y2;
	public int scoreY;
	int seconds;
	long startpause;
	public Bitmap mark = null;
	public Bitmap mark1 = null;
	public Bitmap mark2 = null;
	Bitmap twoP;
	Bitmap oneP;
	Bitmap fiveP = null;
	Bitmap glow1 = null;
	Bitmap glow2 = null;
	Bitmap glow3 = null;
	Bitmap remove_Add;
	float draw_touch_x, draw_touch_y;
	CollectableItems bonus1;
	Bitmap bonus_img;
	float bonusY = 0;
	Bitmap lives;
	boolean draw_pirate1 = false, draw_pirate2 = false;

	long endpause;
	boolean draw_pirate = false;
	PirateShip pship = null;
	PirateShip pship2 = null;

	boolean draw_touch = false, trasure_text = false;
	int draw_touch_counter = 0, bg_counter = 0;
	boolean show_bonus_img = false;
	Boolean exit_mark = false;
	boolean display_ach = false, show_add_ = false;
	int scoreXF = 0;
	int counter_to_display_ach = 0;
	long start = System.currentTimeMillis();
	long pauseTime = 0L;
	boolean display_score_up = false;
	boolean display_score_up_2 = false;
	int remaining_lives = 3;
	long miliseconds = 0L;
	boolean GameSpeed = true;
	boolean flgfps = true;
	public int highscore = 0;
	public int score = 0;
	public int scoreX = 0;
	public boolean flgPause = false;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;

		/**
		 * Zones are placed as a fraction of the screen size taken from Options. For example,
		 * 800x480 gives x = 664 and y = 441.
		 */
		public int YellowZoneX1 = (int) (0.83 * screen_width);
		public int YellowZoneY1 = (int) (0.92 * screen_height);

		public int YellowZone2X1 = (int) (0.83 * screen_width);
		public int YellowZone2Y1 = (int) (0.92 * screen_height);

		public int GreenZoneX1 = (int) (0.83 * screen_width);
		public int GreenZoneY1 = (int) (0.92 * screen_height);

		public int GreenZone2X1 = (int) (0.83 * screen_width);
		public int GreenZone2Y1 = (int) (0.92 * screen_height);

		public int BlueZoneX1 = (int) (0.83 * screen_width);
		public int BlueZoneY1 = (int) (0.92 * screen_height);

		public int BlueZone2X1 = (int) (0.83 * screen_width);
		public int BlueZone2Y1 = (int) (0.92 * screen_height);

		public ArrayList<DragGraphicObject> Moving_Objects = null;
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;

		private final Paint tPaint = new Paint();
		private int fps;
		int counter1 = 0;
		int cou = 0;
		public Paint mBitmapPaint;
		public Paint fpsPaint;
		private Paint rectPaint;

		@Override
		public void onDraw(Canvas cnv) {
			// Any exception thrown while drawing ends the rest of this frame silently. Whatever
			// comes after the failing call is skipped until the next draw.
			try {
				// Animated background: three frames, ten draws each
				if (bg_counter < 10)
					cnv.drawBitmap(background, 0, 0, null);
				else if (bg_counter >= 10 && bg_counter < 20)
					cnv.drawBitmap(background1, 0, 0, null);
				else if (bg_counter >= 20 && bg_counter < 30)
					cnv.drawBitmap(background2, 0, 0, null);

				// The glow shows three frames of 10 draws each, centred on the touch point. At
				// count 30 nothing is drawn and the effect resets, so a touch costs 31 draws.
				if (draw_touch) {
					if (draw_touch_counter < 10) {
						cnv.drawBitmap(glow1, draw_touch_x - glow1.getWidth()
								/ 2, draw_touch_y - glow1.getHeight() / 2, null);
						draw_touch_counter++;
					} else if (draw_touch_counter >= 10
							&& draw_touch_counter < 20) {
						cnv.drawBitmap(glow2, draw_touch_x - glow2.getWidth()
								/ 2, draw_touch_y - glow2.getHeight() / 2, null);
						draw_touch_counter++;
					} else if (draw_touch_counter >= 20
							&& draw_touch_counter < 30) {
						cnv.drawBitmap(glow3, draw_touch_x - glow3.getWidth()
								/ 2, draw_touch_y - glow3.getHeight() / 2, null);
						draw_touch_counter++;
					} else {
						draw_touch = false;
						draw_touch_counter = 0;
					}
				}
				if (show_add_)
					cnv.drawBitmap(remove_Add, width / 2 + remove_Add.getWidth(), height - remove_Add.getHeight(), null);

				bg_counter++;
				if (bg_counter >= 30) {
					bg_counter = 0;
				}
				// Up to 3 lives are drawn as separate icons at x = i * 50 - 35, which gives 15, 65
				// and 115. More lives show one icon followed by the text "X" and the count.
				if (remaining_lives <= 3) {
					for (int i = 1; i <= remaining_lives; i++) {
						if (i == 0)
							cnv.drawBitmap(lives, 5, 35, null);
						else
							cnv.drawBitmap(lives, i * 50 - 35, 35, null);
					}
				} else {
					cnv.drawBitmap(lives, 5, 35, null);
					cnv.drawText("X" + remaining_lives, lives.getWidth() + 6,
							lives.getHeight() + 35, tPaint);
				}

				// A pop-up lasts 21 frames (scoreX 0 to 20) and rises 1 pixel per frame.
				if (display_score_up) {
					if (scoreX <= 20) {
						cnv.drawBitmap(oneP, width / 2, scoreY, null);
						scoreX++;
						scoreY--;
					} else {
						scoreX = 0;
						display_score_up = false;
						scoreY = height / 2;
					}
				}

				// The score pop-ups share scoreY and reset it to height / 2 when they finish. Each
				// later pop-up clears the earlier flags so only one rises at a time. The bonus
				// image overrides the others.
				if (display_score_up_2) {
					display_score_up = false;
					if (scoreX <= 20) {
						cnv.drawBitmap(twoP, width / 2, scoreY, null);
						scoreX++;
						scoreY--;
					} else {
						scoreX = 0;
						display_score_up_2 = false;
						scoreY = height / 2;
					}
				}
				if (trasure_text) {
					display_score_up = false;
					if (scoreXF <= 20) {
						cnv.drawBitmap(fiveP,
								width / 2 - fiveP.getWidth() / 2, scoreY, null);
						scoreXF++;
						scoreY--;
					} else {
						scoreXF = 0;
						trasure_text = false;
						scoreY = height / 2;
					}
				}
				if (show_bonus_img) {
					if (bonusY <= 20) {
						display_score_up = false;
						trasure_text = false;
						cnv.drawBitmap(bonus_img,
								width / 2 - bonus_img.getWidth() / 2, scoreY,
								null);
						bonusY += 1.0f;
						scoreY--;
					} else {
						bonusY = 0;
						show_bonus_img = false;
						scoreY = height / 2;
					}
				}

				if (flgfps) {
					cnv.drawRect(0, 0, 100, 30, rectPaint);
					cnv.drawText("FPS : " + fps, 10, 20, fpsPaint);
				}
				// Elapsed play time is wall time since start minus accumulated pauseTime. For
				// example, 125000 ms gives minutes = 2 and seconds = 5. startpause is refreshed on
				// every unpaused frame, so it holds the last moment before a pause began. endpause
				// tracks the current time while paused.
				if (flgPause == false) {
					miliseconds = System.currentTimeMillis() - start
							- pauseTime;
					seconds = (int) (miliseconds / 1000.f);
					minutes = seconds / 60;
					seconds %= 60;
					startpause = System.currentTimeMillis();
				} else if (flgPause) {

					endpause = System.currentTimeMillis();

				}
				// The achievement flag stays up for 41 frames and then clears itself.
				if (display_ach) {
					if (counter_to_display_ach <= 40) {
						counter_to_display_ach++;
					} else {
						counter_to_display_ach = 0;
						display_ach = false;
					}
				}

				cnv.drawRect(screen_width - 150, screen_height, screen_width,
						screen_height - 30, rectPaint);
				cnv.drawText("Score : " + score, screen_width - 140,
						screen_height - 10, tPaint);

				cnv.drawRect(screen_width / 2 - 20, 0, screen_width / 2 + 150,
						30, rectPaint);
				cnv.drawText("High Score : " + highscore, screen_width / 2, 20,
						tPaint);

				bonus1.draw(cnv);

				// The ply image is shown at normal speed and frwd when GameSpeed is false.
				if (GameSpeed) {
					cnv.drawBitmap(ply, screen_width - 50, 30, mBitmapPaint);
				} else {
					cnv.drawBitmap(frwd, screen_width - 50, 30, mBitmapPaint);
				}
				// The new-high-score banner shows only when a previous high score exists, so a
				// first game with highscore 0 never flashes it. It alternates hi_score and
				// hi_score2 every 4 frames while cou is 0 to 36. After that cou keeps rising and
				// nothing is drawn.
				if (score > highscore && highscore > 0) {
					if (cou <= 36 && cou >= 0) {
						if (cou <= 4)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 8 && cou > 4)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 12 && cou > 8)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 16 && cou > 12)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 20 && cou > 16)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 24 && cou > 20)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

						if (cou <= 28 && cou > 24)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 32 && cou > 28)
							cnv.drawBitmap(hi_score2, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

						if (cou <= 36 && cou > 32)
							cnv.drawBitmap(hi_score, screen_width / 2
									- hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);

					}

					cou++;
				}
				// The two exit marks drift apart by 1 pixel per frame. Each one wraps back near
				// its own screen edge once it leaves the view.
				if (exit_mark) {
					cnv.drawBitmap(mark2, exit_x1, exit_y1 + 5, null);
					exit_x1 -= 1;
					cnv.drawBitmap(mark, exit_x2, exit_y2 + 5, null);
					exit_x2 += 1;
					if (exit_x1 < -mark1.getWidth())
						exit_x1 = 10;
					if (exit_x2 > width)
						exit_x2 = width - 10 - mark1.getWidth();
				}
				// counter1 is shared by the yellow, green and blue markers and by both zones of
				// each. Every draw advances it, so the mark/mark1 blink rate depends on how many
				// markers are active. It wraps to 0 once it passes 6.
				if (yellowmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, YellowZoneX1, YellowZoneY1 + 5,
								null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, YellowZoneX1, YellowZoneY1 + 5,
								null);
						counter1++;
					}
					// When map is greater than 1, a second zone of the same colour is marked as
					// well.
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, YellowZone2X1, YellowZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, YellowZone2X1, YellowZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				if (greenmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, GreenZoneX1, GreenZoneY1 + 5, null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, GreenZoneX1, GreenZoneY1 + 5,
								null);
						counter1++;
					}
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, GreenZone2X1, GreenZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, GreenZone2X1, GreenZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				if (bluemark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, BlueZoneX1, BlueZoneY1 + 5,
								null);
						counter1++;
					}
					if (counter1 >= 3 && counter1 <= 6) {
						cnv.drawBitmap(mark1, BlueZoneX1, BlueZoneY1 + 5,
								null);
						counter1++;
					}
					if(map>1){
						if (counter1 >= 0 && counter1 <= 3) {
							cnv.drawBitmap(mark, BlueZone2X1, BlueZone2Y1 + 5,
									null);
							counter1++;
						}
						if (counter1 >= 3 && counter1 <= 6) {
							cnv.drawBitmap(mark1, BlueZone2X1, BlueZone2Y1 + 5,
									null);
							counter1++;
						}
					}
					
					if (counter1 > 6) {
						counter1 = 0;
					}
				}
				// While paused, the play button is drawn at the left instead of the pause button
				// at the right.
				if (flgPause == false) {
					cnv.drawBitmap(pause, width - 60, screen_height - 75,
							mBitmapPaint);
				} else {
					cnv.drawBitmap(play, 30, screen_height - 75, mBitmapPaint);
				}
				// Only one crashed object is removed per frame. The break after remove() stops the
				// loop from reading the shifted index. Any other object at crash_counter 18 or
				// more is removed on a later frame. The notification is drawn only while the
				// object is not yet on the surface.
				for (int i = 0; i < Moving_Objects.size(); i++) {

					if (Moving_Objects.get(i).flgOnSurface == false)
						Moving_Objects.get(i).draw_Notification(cnv,
								arrivalsmall, arrivallarge, arrivalsmallb,
								arrivalsmallg, arrivallargeb, arrivallargeg);
					Moving_Objects.get(i).draw(cnv);
					if (Moving_Objects.get(i).crash_counter >= 18) {
						Moving_Objects.remove(i);
						break;
					}
				}
				// Pirate ships are drawn only while unpaused. If both flags are set, draw_pirate1
				// wins and draw_pirate2 is cleared.
				if (flgPause == false && draw_pirate) {
					if (draw_pirate1) {
						draw_pirate2 = false;
						pship.draw(cnv);
					} else if (draw_pirate2) {
						draw_pirate1 = false;
						pship2.draw(cnv);
					}
				}
			} catch (Exception e) {
				// Catching null pointers and IllegalStateException
			}
		}

		/**
		 * The unlock is requested only for a logged-in OpenFeint user. The activity result becomes
		 * RESULT_OK on success. On failure it becomes RESULT_CANCELED and a short toast shows the
		 * server message. Other exceptions are swallowed.
		 */
		private void unlock_of_ach(String ach_n){
			try {
				if (OpenFeint.isUserLoggedIn()) {
				// Create an in-memory representation of an OpenFeint
				// achievement
				Achievement ach = new Achievement(ach_n);

				// Unlock that achievement on the server
				ach.unlock(new Achievement.UnlockCB() {
					@Override
					public void onSuccess(boolean newUnlock) {
						DragMain.this.setResult(RESULT_OK);
					}

					@Override
					public void onFailure(String exceptionMessage) {
						Toast.makeText(
								DragMain.this,
								"Error (" + exceptionMessage
										+ ") unlocking achievement.",
								Toast.LENGTH_SHORT).show();
						DragMain.this.setResult(RESULT_CANCELED);
					}
				});
			}
			} catch (Exception e) {

			}
		}

	}
}
