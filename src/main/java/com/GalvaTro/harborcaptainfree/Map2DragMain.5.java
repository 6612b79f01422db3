package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map2DragMain extends Activity implements AdListener
{
	public Bitmap mark, mark1, mark2, mark3;
	private Bitmap arrivalsmall, arrivallarge, arrivalsmallg, arrivallargeg, arrivalsmallb, arrivallargeb;

	private Bitmap ply, frwd, play, pause;
	private Bitmap  hi_score, hi_score2;
	Bitmap lock = null;
	Bitmap locktext = null;
	Bitmap glow1 = null;
	Bitmap glow2 = null;
	int width;
	int height;
	boolean draw_newmap = false;
	int counter_02 = 0;
	boolean display_score_up_2 = false;
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	CollectableItems bonus1;
	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	boolean draw_pirate = false;
	PirateShip pship = null;
	PirateShip pship2 = null;
	Bitmap glow3 = null;
	boolean draw_touch = false;
	int draw_touch_counter = 0;
	Bitmap fiveP = null;
	boolean trasure_text = false;
	Boolean exit_mark = false;
	boolean  show_add_ = false;
	int scoreXF = 0;
	int bg_counter = 0;

	Bitmap lives, oneP, twoP;
	public int scoreY, scoreX = 0;
	boolean display_ach = false;
	int counter_to_display_ach = 0;
	long start = System.currentTimeMillis(), pauseTime = 0, endpause, startpause;
	boolean display_score_up = false;
	int remaining_lives = 3;
	static int minutes = 0;
	int seconds;
	long miliseconds = 0;
	int exit_x1, exit_y1, exit_x2, exit_y2;
	Bitmap remove_Add;
	boolean GameSpeed = true;
	boolean flgfps = true;
	public int highscore = 0;
	public int score = 0;
	public Bitmap background, background1, background2;
	Bitmap bonus_img;
	boolean show_bonus_img = false;
	float bonusY = 0;

	public boolean flgPause = false;
	float draw_touch_x, draw_touch_y;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback
	{
		private int fps;
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		public int YellowZoneX1 = (int) (0.83 * screen_width);
		public int YellowZoneY1 = (int) (0.92 * screen_height);
		public int YellowZone2X1 = (int) (0.31370000000000003 * screen_width);
		public int YellowZone2Y1 = (int) (0.8395 * screen_height);
		public int GreenZoneX1 = (int) (0.83 * screen_width);
		public int GreenZoneY1 = (int) (0.92 * screen_height);
		public int GreenZone2X1 = (int) (0.535 * screen_width);
		public int GreenZone2Y1 = (int) (0.8625 * screen_height);
		public int BlueZoneX1 = (int) (0.83 * screen_width);
		public int BlueZoneY1 = (int) (0.92 * screen_height);
		public int BlueZone2X1 = (int) (0.7615999999999999 * screen_width);
		public int BlueZone2Y1 = (int) (0.8479000000000001 * screen_height);
		public Paint mBitmapPaint;
		public Paint fpsPaint;
		public ArrayList<Map2Object> Moving_Objects = null;
		private Paint rectPaint;
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;
		private final Paint tPaint = new Paint();

		int counter1 = 0;
		int cou = 0;

		@Override
		public void onDraw(Canvas cnv)
		{

			// Any exception while drawing, for example from a bitmap that is not yet loaded, is
			// swallowed, and the rest of that frame is skipped.
			try {
				if (bg_counter < 10) {
					cnv.drawBitmap(background, 0, 0, null);
				} else if (bg_counter >= 10 && bg_counter < 20) {
					cnv.drawBitmap(background1, 0, 0, null);
				} else if (bg_counter >= 20 && bg_counter < 30) {
					cnv.drawBitmap(background2, 0, 0, null);
				}

				if (show_add_) {
					cnv.drawBitmap(remove_Add, width / 2 + remove_Add.getWidth(), height - remove_Add.getHeight(), null);

				}
				if (!yellow_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.8817 * width) - lock.getWidth() / 2, (float) (0.2022 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.8817 * width) - lock.getWidth() / 2, (float) (0.16219999999999998 * height) - lock.getHeight() / 2,
							null);

				}
				if (!blue_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.1323 * width) - lock.getWidth() / 2, (float) (0.2022 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.1323 * width) - lock.getWidth() / 2, (float) (0.16219999999999998 * height) - lock.getHeight() / 2,
							null);

				}
				if (!green_harbor_unlocked) {
					cnv.drawBitmap(lock,
							(float) (0.46130000000000004 * width) - lock.getWidth() / 2, (float) (0.14880000000000002 * height) - lock.getHeight() / 2,
							null);
					cnv.drawBitmap(locktext,
							(float) (0.46130000000000004 * width) - lock.getWidth() / 2, (float) (0.10880000000000001 * height) - lock.getHeight() / 2,
							null);

				}

				if (draw_touch) {
					if (draw_touch_counter < 10) {

						cnv.drawBitmap(glow1, draw_touch_x - glow1.getWidth() / 2,
								draw_touch_y - glow1.getHeight() / 2, null);
						draw_touch_counter++;
					}

					else if (draw_touch_counter >= 10 && draw_touch_counter < 20) {

						cnv.drawBitmap(
								glow2,
								draw_touch_x
								-
								glow2.getWidth()
								/ 2,
								draw_touch_y
								-
								glow2.getHeight()
								/ 2,
								null
								);
						draw_touch_counter++;
					}

					else if (draw_touch_counter >= 20 && draw_touch_counter < 30) {

						cnv.drawBitmap(glow3, draw_touch_x - glow3.getWidth() / 2,
								draw_touch_y - glow3.getHeight() / 2, null);
						draw_touch_counter++;
					} else {

						draw_touch = false;
						draw_touch_counter = 0;
					}
				}

				if (draw_newmap) {
					if (counter_02 < 30) {

						counter_02++;
						cnv.drawText("New Map Unlocked", (width / 2) - 30, height / 2 + 70,
								tPaint);
					} else {
						draw_newmap = false;
					}

				}
				// The background cycles through three frames of 10 draws each, so bg_counter stays
				// in 0..29; a value of 30 or more would draw no background at all.
				bg_counter++;
				if (bg_counter >= 30) {
					bg_counter = 0;
				}

				// Up to three lives are drawn as separate icons at x = 15, 65 and 115; above three
				// a single icon with an "X" count is drawn instead. The i == 0 branch never runs
				// because the loop starts at 1.
				if (remaining_lives <= 3) {
					for (int i = 1; i <= remaining_lives; i++) {

						if (i == 0) {
							cnv.drawBitmap(lives, 5, 35, null);
						} else {
							cnv.drawBitmap(lives, i * 50 - 35, 35, null);
						}
					}

				} else {
					cnv.drawBitmap(lives, 5, 35, null);
					cnv.drawText("X" + remaining_lives, lives.getWidth() + 6, 35 + lives.getHeight(),
							tPaint);
				}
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

				// The two-point popup cancels the one-point popup, and the treasure and bonus
				// popups below cancel those in turn, so the later check wins whenever several are
				// set in the same frame. All of them share scoreY, which rises one pixel per frame
				// and is reset to the middle of the screen when a popup ends.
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
					display_score_up_2 = false;
					// The treasure popup lasts 21 frames: scoreXF runs from 0 to 20 and the popup
					// is cleared on the next frame.
					if (scoreXF <= 20) {

						cnv.drawBitmap(fiveP, width / 2 - fiveP.getWidth() / 2, scoreY, null);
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
						cnv.drawBitmap(bonus_img, width / 2 - bonus_img.getWidth() / 2,
								scoreY, null);
						bonusY++;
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

				// While running, elapsed time is now minus start minus the total paused time. For
				// example, 130500 ms gives 130 seconds, which is 2 minutes and 10 seconds.
				// startpause and endpause record the edges of a pause so the caller can add the
				// gap to pauseTime.
				if (flgPause == false) {
					miliseconds =
							System.currentTimeMillis() - start - pauseTime;
					seconds = (int) (miliseconds / 1000.0F);
					minutes = seconds / 60;
					seconds = seconds % 60;
					startpause = System.currentTimeMillis();

				} else if (flgPause == true) {
					endpause = System.currentTimeMillis();

				}
				if (display_ach == true) {
					if (counter_to_display_ach <= 40)
						counter_to_display_ach++;
					else {
						counter_to_display_ach = 0;
						display_ach = false;
					}
				}
				cnv.drawRect(screen_width - 150, screen_height, screen_width, screen_height - 30, rectPaint);
				cnv.drawText("Score : " + score, screen_width - 140, screen_height - 10, tPaint);
				// HIGH SCORE
				cnv.drawRect((screen_width / 2) - 20, 0, (screen_width / 2) + 150, 30, rectPaint);
				cnv.drawText("High Score : " + highscore, screen_width / 2, 20, tPaint);
				bonus1.draw(cnv);
				// GameSpeed chooses which speed button image is shown.
				if (GameSpeed) {
					cnv.drawBitmap(ply, screen_width - 50, 30, mBitmapPaint);
				} else {
					cnv.drawBitmap(frwd, screen_width - 50, 30, mBitmapPaint);
				}
				// blink the new high score banner
				if (score > highscore && highscore > 0) {
					if (score > highscore && cou <= 36 && cou >= 0) {
						if (cou <= 4)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 8 && cou > 4)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 12 && cou > 8)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 16 && cou > 12)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 20 && cou > 16)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 24 && cou > 20)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 28 && cou > 24)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 32 && cou > 28)
							cnv.drawBitmap(hi_score2, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
						if (cou <= 36 && cou > 32)
							cnv.drawBitmap(hi_score, screen_width / 2 - hi_score.getWidth() / 2, screen_height - 170,
									mBitmapPaint);
					}
					cou++;
				}

				if (exit_mark) {
					cnv.drawBitmap(mark2, exit_x1, exit_y1 + 5, null);
					exit_x1--;
					cnv.drawBitmap(mark, exit_x2, exit_y2 + 5, null);
					exit_x2++;

					// The two exit markers slide apart by one pixel per frame. Each one wraps back
					// near its own screen edge when it passes out of view.
					if (exit_x1 < -mark1.getWidth()) {
						exit_x1 = 10;
					}
					if (exit_x2 > width) {
						exit_x2 = width - 10 - mark1.getWidth();
					}

				}

				// The yellow, green and blue markers all share counter1. A counter value of 3
				// satisfies both ranges, so both frames are drawn and counter1 advances twice in
				// one draw. The cycle resets once counter1 passes 6.
				if (yellowmark) {

					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, YellowZoneX1, YellowZoneY1 + 5, null);
						cnv.drawBitmap(mark2, YellowZone2X1, YellowZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, YellowZoneX1, YellowZoneY1 + 5, null);
						cnv.drawBitmap(mark3, YellowZone2X1, YellowZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				if (greenmark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, GreenZoneX1, GreenZoneY1 + 5, null);
						cnv.drawBitmap(mark2, GreenZone2X1, GreenZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, GreenZoneX1, GreenZoneY1 + 5, null);
						cnv.drawBitmap(mark3, GreenZone2X1, GreenZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				if (bluemark) {
					if (counter1 >= 0 && counter1 <= 3) {
						cnv.drawBitmap(mark, BlueZoneX1, BlueZoneY1 + 5, null);
						cnv.drawBitmap(mark2, BlueZone2X1, BlueZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 >= 3 && counter1 <= 6) {

						cnv.drawBitmap(mark1, BlueZoneX1, BlueZoneY1 + 5, null);
						cnv.drawBitmap(mark3, BlueZone2X1, BlueZone2Y1 + 5, null);
						counter1++;
					}

					if (counter1 > 6) {
						counter1 = 0;
					}

				}

				if (!flgPause) {
					cnv.drawBitmap(pause, width - 60, screen_height - 75, mBitmapPaint);

				} else {
					cnv.drawBitmap(play, 30, screen_height - 75, mBitmapPaint);
				}
				// draw moving objects; a crashed object is dropped once its crash animation has run
				for (int i = 0; i < Moving_Objects.size(); i++) {

					if (!Moving_Objects.get(i).flgOnSurface)
						Moving_Objects.get(i).draw_Notification(cnv, arrivalsmall, arrivallarge, arrivalsmallb, arrivalsmallg,
								arrivallargeb, arrivallargeg);

					Moving_Objects.get(i).draw(cnv);
					if (Moving_Objects.get(i).crash_counter >= 18) {
						Moving_Objects.remove(i);
						break;

					}

				}

				// Pirate ships are drawn only while the game is not paused. Pirate ship 1 takes
				// precedence over ship 2 and clears ship 2's flag.
				if (!flgPause) {
					if (draw_pirate) {
						/*====================DRAWING PIRATE SHIP 1===========================*/
						if (draw_pirate1) {
							draw_pirate2 = false;

							pship.draw(cnv);

						}

						/*====================DRAWING PIRATE SHIP 2===========================*/
						else if (draw_pirate2) {
							draw_pirate1 = false;

							pship2.draw(cnv);

						}
					}
				}

			} catch (Exception e) {
			}

		}
	}
}
