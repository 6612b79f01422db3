package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import com.google.ads.AdListener;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Random;

public class Map2DragMain extends Activity implements AdListener {
	static boolean score_up_pirate = false;

	boolean check_map2 = true;

	CollectableItems bonus1; // FOR BONUS POINTS

	boolean draw_newmap = false;

	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	boolean draw_pirate = false;
	boolean check_pirate = true;
	PirateShip pship = null;
	PirateShip pship2 = null;
	boolean temp_pirate = true;

	boolean trasure_text = false;
	int temp_score;

	boolean draw_bonus_on5 = true;

	long start = System.currentTimeMillis();

	int remaining_lives = 3;

	ArrayList<RouteNates> RandomXY;
	MediaPlayer crash;
	SharedPreferences.Editor AchEditor;

	public boolean flgPause = false;

	public int score = 0;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		private int fps;

		public ArrayList<Map2Object> Moving_Objects = null;

		int counter = 0;
		Random r;

		public void updatePhysics(float sleepp, int fpss) {
			fps = fpss;

			// Runs once (check_map2) when score first reaches 50, and stores the next map index in
			// preferences even while paused.
			if (score >= 50 && check_map2) {
				AchEditor.putInt("Map", 3);
				AchEditor.commit();
				check_map2 = false;
				draw_newmap = true;
			}

			if (!flgPause) {

				// Collisions are checked only against the active pirate. When neither draw flag is
				// set, nothing is tested.
				for (int i = 0; i < Moving_Objects.size(); i++){

					if (draw_pirate1) {
						// Horizontal overlap test using half widths: either this object's x plus
						// half its width lies within [pship.x, pship.x + half pirate width], or
						// the pirate's x plus half its width lies within the object's matching
						// span. Line 83 repeats this vertically, and both must hold.
						if (Moving_Objects.get(i).getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship.x
								&& Moving_Objects.get(i).getX()
										+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) <= (pship.x + (pship.image
										.getWidth() / 2))
								|| pship.x + (pship.image.getWidth() / 2) >= Moving_Objects.get(i).getX()
										&& pship.x + (pship.image.getWidth() / 2) <= Moving_Objects.get(i).getX()
												+ (Moving_Objects.get(i).getBitmap().getWidth() / 2)) {

							if (Moving_Objects.get(i).getY() + (Moving_Objects.get(i).getBitmap().getHeight() / 2) >= pship.y
									&& Moving_Objects.get(i).getY()
											+ (Moving_Objects.get(i).getBitmap().getHeight() / 2) <= pship.y
											+ (pship.image.getHeight() / 2)
									|| pship.y + (pship.image.getHeight() / 2) >= Moving_Objects.get(i).getY()
											&& pship.y + (pship.image.getHeight() / 2) <= Moving_Objects
													.get(i).getY()
													+ (Moving_Objects.get(i).getBitmap().getHeight() / 2)) {
								// The crash sound plays on every frame of overlap, even when no
								// life is lost.
								if (crash != null){
									crash.start();
								}
								// A life is lost only once per object (flgcrash) and only while it
								// is on the surface. Its path is cleared so it stops following the
								// drawn route.
								if (!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface == true) {
									remaining_lives--;
									Moving_Objects.get(i).flgcrash = true;
									Moving_Objects.get(i).mPath.reset();
									pship.score_given = false;
								}

							}
						}
					} else if (draw_pirate2) {
						if (Moving_Objects.get(i).getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship2.x
								&& Moving_Objects.get(i).getX()
										+ (Moving_Objects.get(i).getBitmap().getWidth() / 2) <= (pship2.x + (pship2.image
										.getWidth() / 2))
								|| pship2.x + (pship2.image.getWidth() / 2) >= Moving_Objects.get(i).getX()
										&& pship2.x + (pship2.image.getWidth() / 2) <= Moving_Objects.get(i)
												.getX() + (Moving_Objects.get(i).getBitmap().getWidth() / 2)) {

							if (Moving_Objects.get(i).getY() + (Moving_Objects.get(i).getBitmap().getHeight() / 2) >= pship2.y
									&& Moving_Objects.get(i).getY()
											+ (Moving_Objects.get(i).getBitmap().getHeight() / 2) <= pship2.y
											+ (pship2.image.getHeight() / 2)
									|| pship2.y + (pship2.image.getHeight() / 2) >= Moving_Objects.get(i)
											.getY()
											&& pship2.y + (pship2.image.getHeight() / 2) <= Moving_Objects
													.get(i).getY()
													+ (Moving_Objects.get(i).getBitmap().getHeight() / 2)) {
								if (crash != null)
									crash.start();
								if (!Moving_Objects.get(i).flgcrash && Moving_Objects.get(i).flgOnSurface == true) {
									remaining_lives--;
									Moving_Objects.get(i).flgcrash = true;
									Moving_Objects.get(i).mPath.reset();
									pship2.score_given = false;
								}

							}
						}
					}

				}
				//PIRATE PATTERN
				
				if (score > temp_score) {
					check_pirate = true;
				}
				// A pirate spawns once per 50-point band, while score is in [50k, 50k+5] for k ≥
				// 1. temp_score is set 10 above the spawn score, so check_pirate re-arms only
				// after leaving the window. Example: spawn at 52 sets temp_score 62; re-arming at
				// 63 gives 63 % 50 = 13, so the next spawn waits until 100–105.
				if ((score % 50) >= 0 && (score % 50) <= 5 && check_pirate && score >= 50) {
					draw_pirate = true;
					check_pirate = false;
					temp_score = score + 10;
					// temp_pirate alternates which ship appears, pship first, then pship2.
					if (temp_pirate) {
						draw_pirate1 = true;
						draw_pirate2 = false;
						temp_pirate = false;
						pship.update = true;// some sort of messengering
											// regrading the pirateship object

					} else {
						draw_pirate1 = false;
						draw_pirate2 = true;
						temp_pirate = true;
						pship2.update = true; // some sort of messengering
												// regrading the pirateship
												// object

					}
				}
				//PIRATE PATTERN
				
				
				// treasure taken from a pirate ship gives bonus points
				if(score_up_pirate){
					// The static flag is cleared before scoring so each treasure adds 5 points
					// exactly once.
					score_up_pirate = false;
					score += 5;
					trasure_text = true;
				}
				
				
				acheivment_logic();
				difficulties_setup_and_Crash_check();
				main_game_loop_logic();
				lifeIncrease();

				// The first bonus appears only once, when score is exactly 5.
				if (score == 5 && draw_bonus_on5) {
					// r.nextInt(6) requires RandomXY to hold at least 6 positions.
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
					draw_bonus_on5 = false;
				}
				// After the first bonus, a new one appears at multiples of 15 only once the
				// previous one has vanished and started. It can retrigger on every frame while the
				// score stays on that multiple.
				if (bonus1.vanished && bonus1.start && (score % 15) == 0 && score > 1) {
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
				}

			}
		}

		

		private void unlock_of_ach(String ach_n) {

			// Achievements unlock only for a logged-in user, and any exception is ignored so
			// gameplay continues.
			try {

				if (OpenFeint.isUserLoggedIn()) {
					Achievement achievement = new Achievement(ach_n);
					achievement.unlock(new Achievement.UnlockCB() {
						@Override
						public void onFailure(String exceptionMessage) {
							Toast.makeText(Map2DragMain.this, "Error (" + exceptionMessage + ") unlocking achievement.",
									Toast.LENGTH_SHORT).show();
							Map2DragMain.this.setResult(Activity.RESULT_CANCELED);
						}

						@Override
						public void onSuccess(boolean newUnlock) {
							Map2DragMain.this.setResult(Activity.RESULT_OK);
						}
					});
				}
			} catch (Exception e) {
			}
		}

	}

}
