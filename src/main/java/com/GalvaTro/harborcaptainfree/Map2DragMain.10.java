package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Random;

public class Map2DragMain extends Activity implements AdListener {
	int height;
	int width;
	int predir = 0;
	int which_big_boat = 1;
	boolean add_big_boats = false;
	private Bitmap yellowBoatNormal, greenBoatNormal, blueBoatNormal, yellowBoatparkedempty, greenBoatEmpty, blueBoatEmpty, effect1,
			effect2, bigyellow, bigyellowempty, bigblue, bigblueempty, biggreen, biggreenempty;
	Boolean exit_mark = false;
	long start = System.currentTimeMillis();
	int remaining_lives = 3;
	int max = 2;

	public int score = 0;
	MediaPlayer bonusS;

	boolean show_bonus_img = false;

	public boolean flgPause = false;

	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		private TutorialThread _thread;
		private int boat_type;
		int d = Options.screen_width / 4;
		int life_increse_on = 0;
		public ArrayList<Map2Object> Moving_Objects = null;
		public int x_index = 0;
		float mX, mY, Xf, Yf;
		public int direction = 0;
		int Arrivaly = 0;
		int Arrivalx = 0;
		Random rand = new Random();
		Random rand2 = new Random();
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;
		private int elsedirection = 0;

		// Grants an extra life for every 30 points; ends the game once no lives remain
		public void lifeIncrease() {
			// life_increse_on moves up by exactly 30 per call, so at most one life is granted each
			// call. With a score of 65 and life_increse_on at 0, one call grants a life and sets
			// it to 30, and a second call grants another and sets it to 60.
			if (score - life_increse_on >= 30) {
				life_increse_on += 30;
				remaining_lives++;
				show_bonus_img = true;
				if (bonusS != null) {
					bonusS.start();
				}
			}
			// Lives may reach zero and play goes on. The crash state is only set once the count
			// drops below zero.
			if (remaining_lives < 0) {

				_thread.crashCounter = 0;
				flgPause = true;
				_thread.flgIsCrashed = true;
			}

		}

		private void addBoats() {
			// Nothing spawns while max boats are already moving, and this includes big boats.
			if (Moving_Objects.size() < max) {
				direction = rand2.nextInt(4);
				boat_type = rand.nextInt(3);

				// A direction equal to predir skips its own branch and falls into the
				// elsedirection branches, so one direction is not repeated back to back.
				if (direction == 0 && predir != 0) {
					predir = direction;
					mX = -150;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					// The arrival point sits 50px inside the left edge at the spawn height,
					// because Arrivaly is taken from mY.
					Arrivalx = 50;
					Arrivaly = (int) mY;

				}

				else if (direction == 1 && predir != 1) {
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
				}

				else if (direction == 2 && predir != 2) {
					predir = direction;
					// Boats from directions 2 and 3 start 200px past the right edge and head
					// toward x = 0.
					mX = width + 200;
					mY = height / 2 + 50;
					Xf = 0;
					Yf = height / 2 + 50;
					Arrivalx = width - 50;
					Arrivaly = (int) mY;
				}

				else if (direction == 3 && predir != 3) {
					predir = direction;
					mX = width + 200;
					mY = height / 2 + 50;
					Xf = 0;
					Yf = height / 2;
					Arrivalx = width - 50;
					Arrivaly = (int) mY;
				}
				else if(elsedirection ==0){
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
					elsedirection++;

				}else if(elsedirection ==1){
					predir = direction;
					mX = -200;
					mY = height / 2 + 50;
					Xf = width;
					Yf = height - 50;
					Arrivalx = 50;
					Arrivaly = (int) mY;
					elsedirection--;
				}

				// Each request adds one big boat and then clears the flag. Successive big boats
				// cycle yellow, then blue, then green, then back to yellow.
				if (add_big_boats) {
					Log.d("BigBoat", "0in true");
					if (which_big_boat == 1) {
						// The type codes are 1 for yellow, 4 for green and 7 for blue. boat_color
						// and the parking marks in GetTouchedObject match on these same values.
						Map2Object obj = new Map2Object(bigyellow, effect1, effect2, mX, mY, Xf, Yf, 1, bigyellow, bigyellowempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 2;
						Log.d("BigBoat", "Added Yellow");
					} else if (which_big_boat == 2) {
						Map2Object obj = new Map2Object(bigblue, effect1, effect2, mX, mY, Xf, Yf, 7, bigblue, bigblueempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 3;
						Log.d("BigBoat", "Added Blue");
					} else if (which_big_boat == 3) {
						Map2Object obj = new Map2Object(biggreen, effect1, effect2, mX, mY, Xf, Yf, 4, biggreen, biggreenempty);
						obj.Arrivalx = Arrivalx;
						obj.Arrivaly = Arrivaly;
						obj.big_or_small = 1;
						Moving_Objects.add(obj);
						which_big_boat = 1;
						Log.d("BigBoat", "Added Green");

					}

					add_big_boats = false;
				} else {
					// Each colour is counted before spawning, so a small boat of the chosen colour
					// is added only while fewer than two of that colour are moving. Otherwise
					// nothing is added on this call.
					int x = boat_color(1);
					int y = boat_color(4);
					int z = boat_color(7);

					if (boat_type == 0) {
						if (x < 2) {
							Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 1, yellowBoatNormal,
									yellowBoatparkedempty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}
					} else if (boat_type == 1) {
						if (y < 2) {
							Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 4, greenBoatNormal,
									greenBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}
					} else if (boat_type == 2) {
						if (z < 2) {
							Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 7, blueBoatNormal,
									blueBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						}

					} else {
						if (x < y && x < z) {
							Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 1, yellowBoatNormal,
									yellowBoatparkedempty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else if (y < x && y < z) {
							Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 4, greenBoatNormal,
									greenBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else if (z < x && z < y) {
							Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 7, blueBoatNormal,
									blueBoatEmpty);
							obj.Arrivalx = Arrivalx;
							obj.Arrivaly = Arrivaly;
							Moving_Objects.add(obj);
						} else {
							if (boat_type == 2) {
								Map2Object obj = new Map2Object(blueBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 7, blueBoatNormal,
										blueBoatEmpty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							} else if (boat_type == 1) {
								Map2Object obj = new Map2Object(greenBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 4, greenBoatNormal,
										greenBoatEmpty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							} else {
								Map2Object obj = new Map2Object(yellowBoatNormal, effect1, effect2, mX, mY, Xf, Yf, 1, yellowBoatNormal,
										yellowBoatparkedempty);
								obj.Arrivalx = Arrivalx;
								obj.Arrivaly = Arrivaly;
								Moving_Objects.add(obj);
							}
						}
					}

				}
			}
		}

		// Counts the moving boats of the given type
		private int boat_color(int boat) {
			int return_value = 0;
			// An empty list returns 0.
			for (int i = 0; i < Moving_Objects.size(); i++) {
				if (Moving_Objects.get(i).BoatType == boat) {
					return_value++;
				}
			}
			return return_value;
		}

		/**
		 * Returns the first boat whose padded bounds contain the touch, or null if none does.
		 * Boats in parking mode or not on the surface are never picked.
		 */
		private Map2Object GetTouchedObject(float eventX, float eventY) {
			Map2Object objTouched = null;

			// The loop breaks on the first hit, so where boats overlap, the earlier one in the
			// list wins.
			for (int i = 0; i < Moving_Objects.size(); i++) {
				if (!Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).flgOnSurface) {
					float x = Moving_Objects.get(i).getX();
					float y = Moving_Objects.get(i).getY();
					Bitmap bitmap = Moving_Objects.get(i).getBitmap();

					// Hit test against the bitmap bounds with a 20px margin
					if (eventX >= (x - (bitmap.getWidth() / 2) - 20) && eventX <= (x + (bitmap.getWidth() / 2) + 20)
							&& eventY >= (y - (bitmap.getHeight() / 2) - 20) && eventY <= (y + (bitmap.getHeight() / 2) + 20)) {
						// Clearing routes, x_index and the auto-point and treasure flags makes the
						// new drag start a fresh path instead of extending the old one.
						objTouched = Moving_Objects.get(i);
						objTouched.setTouched(true);
						objTouched.setAnchor();
						objTouched.x_index = 0;
						objTouched.routes.clear();
						objTouched.direction_changed_by_boundaries = false;
						objTouched.can_catch_treasure = false;
						objTouched.should_i_add_auto_points = false;
						objTouched.temp_angle = true;

						// A boat dragged from its parking slot sets that colour's mark. Any other
						// touched boat sets exit_mark.
						if (objTouched.flgParking1) {
							if (objTouched.BoatType == 1) {
								yellowmark = true;
							} else if (objTouched.BoatType == 4) {
								greenmark = true;
							} else {
								bluemark = true;
							}
						} else {
							exit_mark = true;
						}
						break;

					}
				}
			}

			return objTouched;
		}

	}

}
