package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

public class Map4DragMain extends Activity implements AdListener
{
	/**
	 * Preferences that hold the rank under the key "Ach". current_ach mirrors this value after
	 * each promotion.
	 */
	SharedPreferences AchL1;
	/**
	 * Editor used to write "Ach". It must belong to the same preferences as AchL1, otherwise the
	 * read-back after commit would not see the new rank.
	 */
	SharedPreferences.Editor AchEditor;

	//// achevement stuff ////////////////////////////////////////////////////////////////////////////
	int current_ach;
	/**
	 * Text of the latest rank reached. It is shown while display_ach is true.
	 */
	String ach_text = "No Rank Achieved";
	/**
	 * Acts as a gate: a new rank is recorded only while this is false, and recording one sets it
	 * to true. Promotion therefore stops until other code sets it back to false.
	 */
	boolean display_ach = false;

	////////////////////////////////////////////////////////////////////////////////////////////////

	public int score = 0;


	/**
	 * The rank logic lives inside this view so it can use the activity's score and preference
	 * fields directly.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		// advances at most one rank per call once the score reaches that rank's threshold
		private void acheivment_logic(){

			// Each rank N (0 to 29) is promoted to N+1 once the score reaches (N+1)*10. For
			// example, rank 5 needs a score of at least 60 to become 6. Only the branch for the
			// current rank is tested, so a score of 35 at rank 0 lifts the rank to 1 only; ranks 2
			// and 3 come on later calls.
			if (current_ach == 0){

				if (score >= 10){
				    // The id passed to unlock_of_ach is distinct for each rank and is kept exactly
				    // as given.
				    unlock_of_ach("1181772");  // seaman
					// While display_ach is still true, the rank never advances. In that case
					// unlock_of_ach is still called on every pass where the score meets the
					// threshold, so it may run many times with the same id.
					if (display_ach != true){
						ach_text = "SEA MAN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",1);
						AchEditor.commit();
						// The rank is read back from preferences rather than set directly, so
						// current_ach matches what was stored. If the key were missing, the
						// default of 0 would reset the rank to the first branch.
						current_ach = AchL1.getInt("Ach", 0);

					}
				}


			}else if (current_ach == 1){
				if (score >= 20){
					unlock_of_ach("1181792");  //Petty Officer
					if (display_ach != true){
						ach_text = "PETTY OFFICEER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",2);
						// As in every branch, commit writes synchronously before the read-back
						// below, so the next call starts from the new rank.
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}

			}else if (current_ach == 2){
				if (score >= 30){
					unlock_of_ach("1181802");  //	 Chief Petty Officer
					if (display_ach != true){
						ach_text = "CHIEF PETTY OFFICER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",3);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 3){
				if (score >= 40){
					unlock_of_ach("1181812");  //	 Warrant Officer
					if (display_ach != true){
						ach_text = "WARRANT OFFICER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",4);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 4){
				if (score >= 50){
					unlock_of_ach("1181822");  //	 Sailor
					if (display_ach != true){
						ach_text = "SAILOR";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",5);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 5){
				if (score >= 60){
					unlock_of_ach("1181832");  //	 Ship Sailor
					if (display_ach != true){
						ach_text = "SHIP SAILOR";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",6);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);

					}
				}
			}else if (current_ach == 6){
				if (score >= 70){
					unlock_of_ach("1181842");  //	 Ship Man
					if (display_ach != true){
						ach_text = "SHIP MAN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",7);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 7){
				if (score >= 80){
					unlock_of_ach("1181852");  //	Ship Capitan
					if (display_ach != true){
						ach_text = "SHIP CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",8);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 8){
				if (score >= 90){
					unlock_of_ach("1181862");  //	Corporal
					if (display_ach != true){
						ach_text = "CORPORAL";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",9);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 9){
				if (score >= 100){
					unlock_of_ach("1181872");  //	Chief Corporal
					if (display_ach != true){
						ach_text = "CHIEF CORPORAL";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",10);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 10){
				if (score >= 110){
					unlock_of_ach("1181882");  //	Marine Man
					if (display_ach != true){
						ach_text = "MARINE MAN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",11);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 11){
				if (score >= 120){
					unlock_of_ach("1181892");  //	Leader
					if (display_ach != true){
						ach_text = "SHIP LEADER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",12);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 12){
				if (score >= 130){
					unlock_of_ach("1181902");  //	Master
					if (display_ach != true){
						ach_text = "MASTER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",13);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 13){
				if (score >= 140){
					unlock_of_ach("1181912");  //	Searcant
					if (display_ach != true){
						ach_text = "SEARGEANT";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",14);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 14){
				if (score >= 150){
					unlock_of_ach("1181922");  //	Senior Searcant
					if (display_ach != true){
						ach_text = "SENIOR SEARGENT";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",15);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 15){
				if (score >= 160){
					unlock_of_ach("1181932");  //	Staff Man
					if (display_ach != true){
						ach_text = "STAFF MAN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",16);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 16){
				if (score >= 170){
					unlock_of_ach("1181942");  //	Staff Serganr
					if (display_ach != true){
						ach_text = "STAFF SEARGENT";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",17);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 17){
				if (score >= 180){
					unlock_of_ach("1181952");  //	Master Seargant
					if (display_ach != true){
						ach_text = "MASTER SEARGENT";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",18);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 18){
				if (score >= 190){
					unlock_of_ach("1181982");  //	Ship Commander
					if (display_ach != true){
						ach_text = "SHIP COMMANDER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",19);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 19){
				if (score >= 200){
					// The thresholds keep the same step of 10 here even though the ids passed to
					// unlock_of_ach change their pattern. A rank's threshold depends only on its
					// index.
					unlock_of_ach("1188252"); // Fleet Commander
					if (display_ach != true){
						ach_text = "FLEET COMMANDOER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",20);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 20){
				if (score >= 210){
					unlock_of_ach("1188262"); // Vice Commander
					if (display_ach != true){
						ach_text = "VICE COMMANDER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",21);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 21){
				if (score >= 220){
					unlock_of_ach("1188272"); // Commander
					if (display_ach != true){
						ach_text = "COMMANDER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",22);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 22){
				if (score >= 230){
					unlock_of_ach("1188282"); // Junior Captain
					if (display_ach != true){
						ach_text = "JUNIOR CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",23);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 23){
				if (score >= 240){
					unlock_of_ach("1188292"); //Captain
					if (display_ach != true){
						ach_text = "CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",24);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 24){
				if (score >= 250){
					unlock_of_ach("1188302"); // Senior Captain
					if (display_ach != true){
						ach_text = "SENIOR CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",25);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 25){
				if (score >= 260){
					unlock_of_ach("1188312"); //Fleet Captain
					if (display_ach != true){
						ach_text = "FLEET CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",26);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 26){
				if (score >= 270){
					unlock_of_ach("1188322"); //Vice Captain
					if (display_ach != true){
						ach_text = "VICE CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",27);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 27){
				if (score >= 280){
					unlock_of_ach("1188332"); //Harbor Captain
					if (display_ach != true){
						ach_text = "HARBOR CAPTAIN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",28);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 28){
				if (score >= 290){
					// At rank 28 the threshold is 290. Reaching it stores 29, leaving a single
					// promotion, at a score of 300.
					unlock_of_ach("1188352"); //Master Planer
					if (display_ach != true){
						ach_text = "MASTER PLANER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",29);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if (current_ach == 29){
				// Rank 29 to 30 is the last promotion. No branch matches 30 or any value outside 0
				// to 29, so further calls do nothing there.
				if (score >= 300){
					unlock_of_ach("1188362"); //Ship Owner
					if (display_ach != true){
						ach_text = "SHIP OWNER";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",30);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}



	}

}
}
