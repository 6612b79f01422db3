package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

public class Map3DragMain extends Activity implements AdListener{
	/**
	 * Rank reached so far, 0 to 30. It selects which threshold in acheivment_logic is checked
	 * next.
	 */
	int current_ach;
	/**
	 * Label of the last rank reached. It changes only when display_ach was false.
	 */
	String ach_text = "No Rank Achieved";
	/**
	 * While true, acheivment_logic keeps the rank where it is. Only a false value lets the next
	 * rank be saved.
	 */
	boolean display_ach = false;
	/**
	 * Compared against 10 * (current_ach + 1) to decide whether the next rank is reached.
	 */
	public int score = 0;
    
	/**
	 * Holds the saved rank under the key "Ach". It is read back after each commit.
	 */
	SharedPreferences AchL1;
	/**
	 * Writes the new rank under "Ach". It must belong to the same preferences as AchL1, or the
	 * read-back on each branch returns the old value.
	 */
	SharedPreferences.Editor AchEditor;
          
           
	/**
	 * Surface view inside the activity. It reads and updates the activity's score and rank fields
	 * directly.
	 */
	public class CustomView extends SurfaceView implements
		SurfaceHolder.Callback{
    	
		// Checks the score against the next rank, unlocks its achievement and saves the new rank
		private void acheivment_logic() {
			if (current_ach == 0){
				
				if(score >= 10){	
					//unlock ach
					unlock_of_ach("1181772");	
					// unlock_of_ach runs before this check, so while display_ach stays true it is
					// called again on every pass with the same id, and the rank does not move.
					if (display_ach == false){
					ach_text = "SEA MAN";
					display_ach = true;
					// The stored "Ach" value is the index of the next branch. Each branch writes
					// its own rank + 1; a skipped or repeated value would skip a rank or repeat
					// one.
					AchEditor.putInt("Ach", 1);
					// commit writes synchronously, so the getInt on the next line reads the rank
					// that was just written.
					AchEditor.commit();
					// current_ach is read back from the stored value instead of being set
					// directly, so memory and storage hold the same rank after each unlock.
					current_ach = AchL1.getInt("Ach", 0);
					
					}
				}
			}
			else if (current_ach == 1){
				if(score >= 20){
					//unlock ach
					unlock_of_ach("1181792");	
					if (display_ach == false){
						ach_text = "PETTY OFFICEER";
						display_ach = true;
						AchEditor.putInt("Ach", 2);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 2){
				if(score >= 30){
					//unlock ach
					unlock_of_ach("1181802");	
					if (display_ach == false){
						ach_text = "CHIEF PETTY OFFICER";
						display_ach = true;
						AchEditor.putInt("Ach", 3);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 3){
				if(score >= 40){
					//unlock ach
					unlock_of_ach("1181812");
					if (display_ach == false){
						ach_text = "WARRANT OFFICER";
						display_ach = true;
						AchEditor.putInt("Ach", 4);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 4){
				if(score >= 50){
					//unlock ach
					unlock_of_ach("1181822");
					if (display_ach == false){
						ach_text = "SAILOR";
						display_ach = true;
						AchEditor.putInt("Ach", 5);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
					
				}
			}
			else if (current_ach == 5){
				if(score >= 60){
					//unlock ach
					unlock_of_ach("1181832");
					if (display_ach == false){
						ach_text = "SHIP SAILOR";
						display_ach = true;
						AchEditor.putInt("Ach", 6);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 6){
				if(score >= 70){
					//unlock ach
					unlock_of_ach("1181842");
					if (display_ach == false){
						ach_text = "SHIP MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 7);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 7){
				if(score >= 80){
					//unlock ach
					unlock_of_ach("1181852");
					if (display_ach == false){
						ach_text = "SHIP CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 8);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 8){
				if(score >= 90){
					//unlock ach
					unlock_of_ach("1181862");
					if (display_ach == false){
						ach_text = "CORPORAL";
						display_ach = true;
						AchEditor.putInt("Ach", 9);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 9){
				if(score >= 100){
					//unlock ach
					unlock_of_ach("1181872");
					if (display_ach == false){
						ach_text = "CHIEF CORPORAL";
						display_ach = true;
						AchEditor.putInt("Ach", 10);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 10){
				if(score >= 110){
					//unlock ach
					unlock_of_ach("1181882");
					if (display_ach == false){
						ach_text = "MARINE MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 11);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 11){
				if(score >= 120){
					//unlock ach
					unlock_of_ach("1181892");
					if (display_ach == false){
						ach_text = "SHIP LEADER";
						display_ach = true;
						AchEditor.putInt("Ach", 12);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 12){
				if(score >= 130){
					//unlock ach
					unlock_of_ach("1181902");
					if (display_ach == false){
						ach_text = "MASTER";
						display_ach = true;
						AchEditor.putInt("Ach", 13);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 13){
				if(score >= 140){
					//unlock ach
					unlock_of_ach("1181912");
					if (display_ach == false){
						ach_text = "SEARGEANT";
						display_ach = true;
						AchEditor.putInt("Ach", 14);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 14){
				if(score >= 150){
					//unlock ach
					unlock_of_ach("1181922");
					if (display_ach == false){
						ach_text = "SENIOR SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 15);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 15){
				if(score >= 160){
					//unlock ach
					unlock_of_ach("1181932");
					if (display_ach == false){
						ach_text = "STAFF MAN";
						display_ach = true;
						AchEditor.putInt("Ach", 16);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 16){
				if(score >= 170){
					//unlock ach
					unlock_of_ach("1181942");
					if (display_ach == false){
						ach_text = "STAFF SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 17);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 17){
				if(score >= 180){
					//unlock ach
					unlock_of_ach("1181952");
					if (display_ach == false){
						ach_text = "MASTER SEARGENT";
						display_ach = true;
						AchEditor.putInt("Ach", 18);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 18){
				if(score >= 190){
					//unlock ach
					unlock_of_ach("1181982");
					if (display_ach == false){
						ach_text = "SHIP COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 19);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 19){
				// The id pattern changes from this rank on. Each id is bound to its own branch,
				// not worked out from the rank.
				if(score >= 200){
					//unlock ach
					unlock_of_ach("1188252");
					if (display_ach == false){
						ach_text = "FLEET COMMANDOER";
						display_ach = true;
						AchEditor.putInt("Ach", 20);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 20){
				if(score >= 210){
					//unlock ach
					unlock_of_ach("1188262");
					if (display_ach == false){
						ach_text = "VICE COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 21);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 21){
				if(score >= 220){
					//unlock ach
					unlock_of_ach("1188272");
					if (display_ach == false){
						ach_text = "COMMANDER";
						display_ach = true;
						AchEditor.putInt("Ach", 22);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 22){
				if(score >= 230){
					//unlock ach
					unlock_of_ach("1188282");
					if (display_ach == false){
						ach_text = "JUNIOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 23);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 23){
				if(score >= 240){
					//unlock ach
					unlock_of_ach("1188292");
					if (display_ach == false){
						ach_text = "CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 24);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 24){
				if(score >= 250){
					//unlock ach
					unlock_of_ach("1188302");
					if (display_ach == false){
						ach_text = "SENIOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 25);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			
			else if (current_ach == 25){
				if(score >= 260){
					//unlock ach
					unlock_of_ach("1188312");
					if (display_ach == false){
						ach_text = "FLEET CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 26);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 26){
				if(score >= 270){
					//unlock ach
					unlock_of_ach("1188322");
					if (display_ach == false){
						ach_text = "VICE CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 27);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 27){
				if(score >= 280){
					//unlock ach
					unlock_of_ach("1188332");
					if (display_ach == false){
						ach_text = "HARBOR CAPTAIN";
						display_ach = true;
						AchEditor.putInt("Ach", 28);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 28){
				if(score >= 290){
					//unlock ach
					unlock_of_ach("1188352");
					if (display_ach == false){
						ach_text = "MASTER PLANER";
						display_ach = true;
						AchEditor.putInt("Ach", 29);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			else if (current_ach == 29){
				// Rank 29 is the last branch. Once the rank reaches 30, no further threshold is
				// checked, whatever the score.
				if(score >= 300){
					//unlock ach
					unlock_of_ach("1188362");
					if (display_ach == false){
						ach_text = "SHIP OWNER";
						display_ach = true;
						AchEditor.putInt("Ach", 30);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
		}
	}
}
