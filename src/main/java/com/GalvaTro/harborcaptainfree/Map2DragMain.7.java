package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

/**
 * Activity that keeps the player's rank. The rank index is saved under the "Ach" key in shared
 * preferences, and the matching rank title is kept for display.
 */
public class Map2DragMain extends Activity implements AdListener {
	
	/**
	 * Title shown for the current rank. It keeps this default until a promotion happens in this
	 * run, even if a rank was stored earlier.
	 */
	String ach_text ="No Rank Achieved";
	/**
	 * Preferences holding the saved rank index. It must be set before any rank check, because
	 * every promotion reads the stored value back from it.
	 */
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;
	/**
	 * Set to true when a rank is won, so the new title can be shown. Nothing in the rank check
	 * sets it back to false. While it is true, later thresholds still call unlock_of_ach, but the
	 * saved rank no longer moves forward.
	 */
	boolean display_ach = false;
	/**
	 * Rank index from 0 to 30, matching the "Ach" preference. Index n needs a score of at least 10
	 * * (n + 1). For example, index 4 needs 50 points. Any value above 30 matches no branch, so
	 * the check does nothing.
	 */
	int current_ach;
	/**
	 * Score compared against the rank thresholds. Only a score reaching 10 points or more can ever
	 * raise the rank.
	 */
	public int score = 0;
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		//check for achievements
		private void acheivment_logic(){
			//-------------------------check for achievements starts here-----------------------------------//
			
			
			if(current_ach == 0){
				// The rank check looks only at the next rank above current_ach, because the
				// branches form an else-if chain. A score that jumps past several thresholds
				// therefore moves up one rank per call. For example, going from index 0 with a
				// score of 35 needs three calls to reach index 3, and only if display_ach is false
				// before each one.
				if(score >=10){
					//unlock achievement
					unlock_of_ach("1181772");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SEA MAN";
						//update shared preferences
						display_ach =true;
						// Store the new index before updating the in-memory field, so the saved
						// rank is what decides which branch runs next time.
						AchEditor.putInt("Ach", 1);
						// commit() writes synchronously and returns only when the write is done,
						// so the read on the next line sees the new value. If you switch to
						// apply(), the in-memory value could reach the reader before the disk
						// write finishes.
						AchEditor.commit();
						// Read the rank back instead of adding one to it, so the field always
						// matches what was saved. If the commit failed, the read-back decides the
						// value that is kept.
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 1){
				// This block and every later one repeat the same pattern. Each threshold is ten
				// points above the one before, and the saved index is one more than the branch it
				// comes from. When you add or change a rank, keep the branch index, the threshold,
				// the stored value and the unlock string in step. A mismatch would skip a rank or
				// repeat one.
				if(score >=20){
					//unlock achievement
					unlock_of_ach("1181792");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "PETTY OFFICEER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 2);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 2){
				if(score >=30){
					//unlock achievement
					unlock_of_ach("1181802");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CHIEF PETTY OFFICER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 3);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 3){
				if(score >=40){
					//unlock achievement
					unlock_of_ach("1181812");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "WARRANT OFFICER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 4);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 4){
				if(score >=50){
					//unlock achievement
					unlock_of_ach("1181822");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SAILOR";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 5);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 5){
				if(score >=60){
					//unlock achievement
					unlock_of_ach("1181832");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP SAILOR";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 6);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 6){
				if(score >=70){
					//unlock achievement
					unlock_of_ach("1181842");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 7);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 7){
				if(score >=80){
					//unlock achievement
					unlock_of_ach("1181852");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 8);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 8){
				if(score >=90){
					//unlock achievement
					unlock_of_ach("1181862");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CORPORAL";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 9);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 9){
				if(score >=100){
					//unlock achievement
					unlock_of_ach("1181872");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CHIEF CORPORAL";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 10);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 10){
				if(score >=110){
					//unlock achievement
					unlock_of_ach("1181882");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MARINE MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 11);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 11){
				if(score >=120){
					//unlock achievement
					unlock_of_ach("1181892");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP LEADER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 12);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 12){
				if(score >=130){
					//unlock achievement
					unlock_of_ach("1181902");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 13);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 13){
				if(score >=140){
					//unlock achievement
					unlock_of_ach("1181912");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SEARGEANT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 14);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 14){
				if(score >=150){
					//unlock achievement
					unlock_of_ach("1181922");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SENIOR SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 15);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 15){
				if(score >=160){
					//unlock achievement
					unlock_of_ach("1181932");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "STAFF MAN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 16);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 16){
				if(score >=170){
					//unlock achievement
					unlock_of_ach("1181942");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "STAFF SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 17);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 17){
				if(score >=180){
					//unlock achievement
					unlock_of_ach("1181952");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER SEARGENT";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 18);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 18){
				if(score >=190){
					//unlock achievement
					unlock_of_ach("1181982");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 19);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 19){
				// From this rank on, the unlock strings follow a different sequence from the
				// earlier ranks. Check each string on its own and do not derive it from its
				// neighbours.
				if(score >=200){
					//unlock achievement
					unlock_of_ach("1188252");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "FLEET COMMANDOER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 20);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 20){
				if(score >=210){
					//unlock achievement
					unlock_of_ach("1188262");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "VICE COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 21);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 21){
				if(score >=220){
					//unlock achievement
					unlock_of_ach("1188272");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "COMMANDER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 22);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 22){
				if(score >=230){
					//unlock achievement
					unlock_of_ach("1188282");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "JUNIOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 23);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 23){
				if(score >=240){
					//unlock achievement
					unlock_of_ach("1188292");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 24);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 24){
				if(score >=250){
					//unlock achievement
					unlock_of_ach("1188302");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SENIOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 25);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 25){
				if(score >=260){
					//unlock achievement
					unlock_of_ach("1188312");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "FLEET CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 26);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 26){
				if(score >=270){
					//unlock achievement
					unlock_of_ach("1188322");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "VICE CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 27);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 27){
				if(score >=280){
					//unlock achievement
					unlock_of_ach("1188332");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "HARBOR CAPTAIN";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 28);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 28){
				if(score >=290){
					//unlock achievement
					unlock_of_ach("1188352");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "MASTER PLANER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 29);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}else if(current_ach == 29){
				// Highest rank. After 30 is saved, no branch matches, so further scores change
				// nothing here.
				if(score >=300){
					//unlock achievement
					unlock_of_ach("1188362");
					//check if we have already achieved
					if(!display_ach){
						//display right graphics
						ach_text = "SHIP OWNER";
						//update shared preferences
						display_ach =true;
						AchEditor.putInt("Ach", 30);
						AchEditor.commit();
						current_ach = AchL1.getInt("Ach", 0);
					}
				}
			}
			
			//-------------------------check for achievements ends here-----------------------------------//
		}
	}
}
