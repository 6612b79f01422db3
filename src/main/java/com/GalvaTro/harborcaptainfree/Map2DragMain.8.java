package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

public class Map2DragMain extends Activity implements AdListener {
	static int minutes = 0;
	int check;
	int seconds;


	/**
	 * Custom drawing implementation...
	 */
	public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {
		int d = Options.screen_width / 4;
		public ArrayList<Map2Object> Moving_Objects = null;

/**
 * Difficulty adjustments
 * 
 * This part adds boats to the list of moving objects
 */
private void difficulties_setup_and_Crash_check() {

	// Pairs are visited once each (in starts at j + 1), so warningCheck and crashCheck see every
	// pair of boats on the surface or in a harbour exactly once, never a boat with itself.
	for (int j = 0; j < Moving_Objects.size() - 1; j++) {
		if (Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1
				|| Moving_Objects.get(j).flgHarbor2) {
			for (int in = j + 1; in < Moving_Objects.size(); in++) {
				if (Moving_Objects.get(in).flgOnSurface || Moving_Objects.get(in).flgHarbor1
						|| Moving_Objects.get(in).flgHarbor2) {
					warningCheck(Moving_Objects.get(j),
							Moving_Objects.get(in));
					crashCheck(Moving_Objects.get(j),
							Moving_Objects.get(in));
				}
			}
		}
	}
	/**
	 * Collect treasure
	 */
	for (int i = 0; i < Moving_Objects.size(); i++)
		if (Moving_Objects.get(i).getX() >= bonus1.x - 10
				&& Moving_Objects.get(i).getX() <= bonus1.x
						+ bonus1.img1.getWidth() + 10
				&& Moving_Objects.get(i).getY() >= bonus1.y - 10
				&& Moving_Objects.get(i).getY() <= bonus1.y
						+ bonus1.img1.getHeight() + 10
				&& Moving_Objects.get(i).can_catch_treasure && bonus1.draw) {
			score = score + 5;
			bonus1.reset();
			trasure_text = true;
		}

	check++;
	if (Map2Object.gamespeed == 1.5) {// At the higher speed boats are
										// added after fewer checks
		if (score > 10) {
			// Big boats are flagged when the counter is a multiple of 1500; it wraps to 0 after
			// passing 6000, so the flag repeats at 0, 1500, 3000, 4500 and 6000.
			if (bigboat_counter % 1500 == 0) {
				Log.d("BigBoat", "0Which Boat " + which_big_boat);
				add_big_boats = true;
			}
			if (bigboat_counter > 6000)
				bigboat_counter = 0;
			bigboat_counter++;
			Log.d("BigBoat", "0Counter" + bigboat_counter);
		}
		// Difficulty is compared with == on strings, so a match needs the very same String
		// instance that Options holds; an equal but separately built string falls through both
		// branches and no boats are added.
		if (Options.difficulty_Level == "hard") {
			// An empty list adds boats at once, so the sea is never left empty while waiting for
			// the check count.
			if (check > 110 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
			if (check > 160 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		}
	} else {
		if (score > 10) {
			if (bigboat_counter % 1500 == 0) {
				Log.d("BigBoat", "0Which Boat " + which_big_boat);
				add_big_boats = true;
			}
			if (bigboat_counter > 6000)
				bigboat_counter = 0;
			bigboat_counter++;
			Log.d("BigBoat", "0Counter" + bigboat_counter);
		}
		// Graded difficulty levels

		if (Options.difficulty_Level == "hard") {
			if (check > 130 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
			if (check > 180 || Moving_Objects.size() <= 0) {
				check = 0;
				addBoats();
			}
		}
	}
	if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
		// These run only on the exact frame where the timer shows that value; max only rises, and
		// easy and normal differ only from 3:30.
		if (minutes == 0 && seconds == 30)
			max = 3;
		if (minutes == 1 && seconds == 0)
			max = 6;
		else if (minutes == 1 && seconds == 30)
			max = 7;
		else if (minutes == 2 && seconds == 0)
			max = 8;
		else if (minutes == 2 && seconds == 30)
			max = 9;
		else if (minutes == 3 && seconds == 0)
			max = 10;
		else if (minutes == 3 && seconds == 30) {
			if (Options.difficulty_Level == "easy")
				max = 10;
			else if (Options.difficulty_Level == "normal")
				max = 12;
		}
	} else if (Options.difficulty_Level == "hard") {
		if (minutes == 0 && seconds == 20)
			max = 3;
		if (minutes == 0 && seconds == 40)
			max = 5;
		else if (minutes == 1 && seconds == 0)
			max = 6;
		else if (minutes == 1 && seconds == 20)
			max = 7;
		else if (minutes == 1 && seconds == 40)
			max = 8;
		else if (minutes == 2 && seconds == 0)
			max = 9;
		else if (minutes == 2 && seconds == 20)
			max = 13;
	}
}	
	}

	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean add_big_boats = false;
	boolean trasure_text = false;
	CollectableItems bonus1;

	int max = 2;

	public int score = 0;


}
