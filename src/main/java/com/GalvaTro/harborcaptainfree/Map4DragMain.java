/*
 * Runs the fourth harbour map. The activity first loads its preferences, dialogs and sounds. It
 * then builds a CustomView surface whose TutorialThread calls updatePhysics at a fixed 30 ticks
 * per second and then onDraw, both under the SurfaceHolder lock. updatePhysics handles, in order,
 * pirate-ship collisions, pirate and treasure spawning, rank progress, boat-to-boat warning and
 * crash checks, spawning, berth occupancy and unloading, and extra lives, reading and writing the
 * outer activity's fields such as score, remaining_lives, flgPause and the harbour flags. Touch
 * events write routes into the touched Map4Object's routes list and snap them onto berth
 * waypoints. The game thread reaches the dialogs through m_Handler, and high score, rank and
 * harbour unlocks persist in SharedPreferences.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;

import java.util.ArrayList;
import java.util.Random;

// Activity for the harbour map; its nested view paints each frame,
// including lock overlays, score popups, zone markers, and the pause and pirate-ship drawing.
/**
 * Activity for the fourth map; it also receives AdMob callbacks through AdListener, of which only
 * onReceiveAd does any work.
 *
 * Activity for map 4; the bitmaps and sounds below are static so objects like PirateShip and
 * Map4Object can read them without a reference to this activity.
 *
 * Activity for map 4. It holds the sounds, boat bitmaps, harbor occupancy flags and score that the
 * inner CustomView's game loop reads and writes.
 */
@SuppressWarnings("deprecation")
public class Map4DragMain extends Activity implements AdListener {

	/**
	 * Four frames decoded in the CustomView constructor and handed, in this order, to both
	 * PirateShip objects. Being static, they keep their last values after this activity is gone,
	 * until a new CustomView decodes them again.
	 */
	static Bitmap watere1 = null;
	static Bitmap watere2 = null;
	static Bitmap watere3 = null;
	static Bitmap watere4 = null;

	// pirate
	static Bitmap pirateship1, pirateship2, PirateN1, PirateN2;
	/**
	 * Created in the CustomView constructor whatever the sound option says. The effect players, by
	 * contrast, stay null when sound is off.
	 */
	static MediaPlayer pirateSound;
	// set when a pirate ship gives its treasure bonus
	static boolean score_up_pirate = false;
	static boolean show_treasure = true;
	/**
	 * Whole minutes of unpaused play, rewritten on every unpaused frame by onDraw from
	 * miliseconds. difficulties_setup_and_Crash_check matches it together with seconds to raise
	 * the boat cap. Being static, it keeps the previous game's value until the first frame of a
	 * new game overwrites it.
	 */
	static int minutes = 0;
	/**
	 * Ends as 4 after onCreate whatever the intent carries. The CustomView constructor decodes the
	 * sea04 background only when it is 4.
	 */
	static int map = 4;
	/**
	 * Static cargo bitmaps decoded in the CustomView constructor; green_load1 and green_load2 both
	 * come from the same drawable.
	 */
	static Bitmap yellow_load1 = null;
	static Bitmap yellow_load2 = null;
	static Bitmap blue_load1 = null;
	static Bitmap blue_load2 = null;
	static Bitmap green_load1 = null;
	static Bitmap green_load2 = null;
	/**
	 * Static sinking frames, decoded alongside the blast bitmap in the CustomView constructor.
	 */
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;

	/**
	 * Red paint with a 2px stroke, set up in onCreate after the dialogs are built.
	 */
	private Paint mDot;
	/**
	 * The game surface. onCreate builds it before anything reads it. m_Handler, the chance-lost
	 * dialog and StartVersusPanel all reach into it, and onDestroy drops the reference.
	 */
	CustomView _panelView;
	public ImageView _txt;
	/**
	 * Game-over dialog, shown by m_Handler for message 111 with the final score and the rank
	 * reached.
	 */
	AlertDialog gameOverAlert;

	double aggrX = 0;
	double aggrY = 0;

	public Bitmap mark = null, mark1 = null, mark2 = null, mark3 = null,
			mark11 = null, mark22 = null, mark33 = null,markk=null;

	/**
	 * Decoded as sea04 when map is 4, then replaced by a copy scaled to the full screen so onDraw
	 * can blit it at 0,0. Recycled in onDestroy.
	 */
	public Bitmap background = null;
	public Bitmap background1;
	public Bitmap background2;
	/**
	 * Counts frames from 0 to 29 in onDraw and then wraps.
	 */
	int bg_counter = 0;

	/**
	 * Best score on record, read once in the CustomView constructor from the HighScoreMap1 key.
	 * onDraw shows it, and flashes the new-record banner when score passes a positive value of it.
	 */
	public int highscore = 0;
	/**
	 * Score that must be passed before another pirate ship can be triggered; set to score plus 10
	 * when a ship appears.
	 */
	int temp_score = 0;

	/**
	 * Frame count for the +5 popup. It runs from 0 to 20 and then resets together with
	 * trasure_text.
	 */
	int scoreXF = 0;

	/**
	 * Where the last ACTION_DOWN landed. While draw_touch is set, onDraw draws a three-stage glow
	 * there and advances draw_touch_counter once per frame.
	 */
	float draw_touch_x = 0, draw_touch_y = 0;
	boolean draw_touch = false;
	int draw_touch_counter = 0;
	/**
	 * One-shot latch. The first treasure is placed when score is exactly 5; this flag is then
	 * cleared, so later placements go through the multiple-of-15 branch.
	 */
	boolean draw_bonus_on5 = true;
	/**
	 * Effect and music players. onCreate creates the effect players only when the sound option is
	 * on, so they stay null otherwise, and every call site checks for null before starting one.
	 */
	MediaPlayer backgroundSound;
	MediaPlayer bonusS;
	MediaPlayer achievement;
	MediaPlayer runway1;
	// ---------------------------------------
	// Sound Variables
	MediaPlayer shipstopped, landsound, shipremoved, crash, warningsound;
	/**
	 * Score popups: oneP for a small boat, twoP for a big one, fiveP for a treasure catch or a
	 * pirate bonus.
	 */
	Bitmap twoP, oneP;
	Bitmap fiveP = null;
	private Bitmap hi_score;
	private Bitmap hi_score2;
	private Bitmap effect1;
	private Bitmap effect2;
	/**
	 * Padlock and caption that onDraw draws over each berth whose unlocked flag is false.
	 */
	Bitmap lock = null;
	private Bitmap ply;
	Bitmap locktext = null;

	/**
	 * Banner view, created anew on every StartVersusPanel call with this activity as its listener.
	 */
	public AdView _ad;

	/**
	 * Which harbour a padlock tap asked to unlock: 1 yellow, 2 blue, 3 green.
	 * LeadBoltAdListener.onAdClicked reads it to decide which flag to set and store.
	 */
	int harbor_unlocker = 0;
	/**
	 * Set once a banner has been received; from then on onDraw draws the remove_Add button.
	 */
	boolean show_add_ = false;
	Bitmap lives;

	Canvas c;
	private Bitmap play;
	private Bitmap pause;
	/**
	 * Editor over myPrefs. Each higher score is committed through it under HighScoreMap1.
	 */
	SharedPreferences.Editor editor;
	private SharedPreferences myPrefs;
	/**
	 * alert is the pause menu, alert2 confirms leaving from that menu, and alert3 confirms leaving
	 * after the back key.
	 */
	AlertDialog alert, alert2, alert3;
	/**
	 * Shown by m_Handler for any message other than 111, after the wrecked boats are cleared. Its
	 * Continue button clears the thread's crash flag.
	 */
	AlertDialog life_lost;
	/**
	 * Per-map unlock store holding the Yellow, Blue and Green booleans. onCreate reads it and
	 * LeadBoltAdListener.onAdClicked writes it.
	 */
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	double deltaX = 0, deltaY = 0;
	/**
	 * Only logged, in crashCheck.
	 */
	int xc = 0;
	/**
	 * Screen size from the default display, read in onCreate. It is copied into Options before
	 * CustomView is built, because CustomView's field initializers compute every zone from
	 * Options.
	 */
	int width;
	int height;

	//Big Boats images
	private Bitmap bigyellow, biggreen, bigblue;
	/**
	 * Popup drawn while show_bonus_img runs, after lifeIncrease grants a life.
	 */
	Bitmap bonus_img;
	//object of collectableitems class to get and play bonus
	//bonus related
	CollectableItems bonus1;
	/**
	 * Set by lifeIncrease. onDraw shows bonus_img for 21 frames and then clears the flag.
	 */
	boolean show_bonus_img = false;
	/**
	 * Warning and empty variants of the big boats. warningCheck and RemoveWarning choose among
	 * them by big_or_small, cargo and anchored state.
	 */
	private Bitmap bigyellowwarning, biggreenwarning, bigbluewarning;
	private Bitmap bigyellowempty, biggreenempty, bigblueempty;
	private Bitmap bigyellowemptywarning, biggreenemptywarning,
			bigblueemptywarning;

	private Bitmap bigyellowstopped;
	private Bitmap bigbluestopped;
	private Bitmap biggreenstopped;
	private Bitmap bigyellowstoppedwarning;
	private Bitmap bigbluestoppedwarning;
	private Bitmap biggreenstoppedwarning;
	private Bitmap bigyellowemptystopped;
	private Bitmap bigblueemptystopped;
	private Bitmap biggreenemptystopped;
	private Bitmap bigyellowemptystoppedwarning;
	private Bitmap bigblueemptystoppedwarning;
	private Bitmap biggreenemptystoppedwarning;

	/**
	 * Edge markers passed to draw_Notification for boats not yet fully on screen: a small and a
	 * large size, each in three colour variants.
	 */
	private Bitmap arrivallarge, arrivallargeb, arrivallargeg, arrivalsmall,
			arrivalsmallb, arrivalsmallg;

	/**
	 * Small-boat bitmaps for each colour in eight states: loaded or empty, moving or anchored,
	 * each with a warning variant. Boats swap among them as their flags change.
	 */
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyWarning;

	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatEmptyStoppedWarning;

	private Bitmap blueBoatNormal;
	private Bitmap blueBoatWarning;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyWarning;

	private Bitmap blueBoatStopped;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatEmptyStoppedWarning;

	private Bitmap greenBoatNormal;
	private Bitmap greenBoatWarning;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyWarning;

	private Bitmap greenBoatStopped;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatEmptyStoppedWarning;

	/**
	 * Decoded from the same drawable as yellowBoatEmpty but held as its own bitmap. Used as the
	 * empty image of new small yellow boats and when a yellow boat finishes unloading.
	 */
	private Bitmap yellowBoatparkedempty;
	private Bitmap boombitmap;

	/**
	 * Fast-speed icon, scaled to 30 by 30 in the constructor. onDraw shows it instead of ply while
	 * GameSpeed is false.
	 */
	private Bitmap frwd;

	/**
	 * Remove-ads button, drawn once show_add_ is set; a tap inside its bounds opens a store page.
	 */
	Bitmap remove_Add;

	float d1 = 0, d2 = 0;
	Matrix mat = null;
	/**
	 * Frames elapsed for the +1 and +2 popups, from 0 to 20. scoreY below is the shared popup
	 * height: it starts at height/2 and rises 1px per frame.
	 */
	public int scoreX = 0;
	public int scoreY;
	//the current score
	public int score = 0;
	/**
	 * Upper bound on boats in Moving_Objects. addBoats does nothing at or above it, and the timed
	 * table in difficulties_setup_and_Crash_check raises it.
	 */
	int max = 4;

	/**
	 * Popup flags for +1 and +2. A popup later in onDraw's order clears the earlier ones, so only
	 * one shows at a time.
	 */
	boolean display_score_up = false, display_score_up_2 = false;

	/**
	 * Which pirate ship is active. The trigger sets one and clears the other, and the collision
	 * check tests only the active ship.
	 */
	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	/**
	 * Shows the +5 popup; set by a treasure catch or a pirate bonus.
	 */
	boolean trasure_text = false;
	/**
	 * Frame count for the extra-life popup, from 0 to 20.
	 */
	float bonusY = 0;
	boolean draw_pirate = false;
	/**
	 * Re-armed on every tick once score exceeds temp_score. The pirate trigger needs it true and
	 * then clears it, so each score window yields one ship.
	 */
	boolean check_pirate = true;
	PirateShip pship = null;
	PirateShip pship2 = null;
	/**
	 * Alternates between the ships: true picks pship next, false picks pship2.
	 */
	boolean temp_pirate = true;
	/**
	 * Set by GetTouchedObject when an emptied boat is picked and cleared on finger up. While it is
	 * true, onDraw animates the two exit arrows.
	 */
	Boolean exit_mark = false;
	/**
	 * The three glow stages for touch feedback, 10 frames each.
	 */
	Bitmap glow1 = null;
	Bitmap glow2 = null;
	Bitmap glow3 = null;
	/**
	 * Seconds within the current minute, 0 to 59, from the same timer as minutes.
	 */
	int seconds;

	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 = null;
	Bitmap treasure4 = null;
	Bitmap treasure5 = null;
	Bitmap treasure6 = null;

	/**
	 * Unpaused play time in ms: wall time since start minus pauseTime.
	 */
	long miliseconds = 0;
	/**
	 * Ticks counted once score is above 10. A big boat is queued whenever the count is a multiple
	 * of 1500, which at 30 ticks per second is every 50 seconds, starting with the very first
	 * counted tick.
	 */
	int bigboat_counter = 0;
	// Yellow->1   Blue->2   Green->3
	int which_big_boat = 1;
	/**
	 * Queued by the big-boat counter and consumed by the next addBoats call made while the board
	 * is below max.
	 */
	boolean add_big_boats = false;

	/**
	 * Berth-free flags, true when free. main_game_loop_logic recomputes all six from the parked
	 * boats every tick. The touch handler clears one early when a route is snapped to a berth, and
	 * sets one when a parked boat is dragged out.
	 */
	boolean yellow_harbor = true;
	boolean blue_harbor = true;
	boolean green_harbor = true;
	boolean yellow_harbor2 = true;
	boolean blue_harbor2 = true;
	boolean green_harbor2 = true;
	//variables for zones completion
	boolean yellow_harbor_unlocked, blue_harbor_unlocked, green_harbor_unlocked;

	/**
	 * Which berth of each colour was most recently assigned; written wherever a route is snapped
	 * to a berth.
	 */
	public boolean yellowHarbor1=false, yellowHarbor2=false, blueHarbor1=false;
	public boolean blueHarbor2=false, greenHarbor1=false, greenHarbor2=false;
	/**
	 * flgGameOver is set by the game thread just before it sends message 111. m_Handler clears it,
	 * so the game-over dialog is built once.
	 */
	public boolean flgGameOver = false, flgYellowHarborBusy = false, flgBlueHarborBusy = false, flgGreenHarborBusy = false;
	/**
	 * Cleared when a drawn route for that colour is non-empty.
	 */
	public boolean flgYellowHarbor2Busy = false, flgBlueHarbor2Busy = false, flgGreenHarbor2Busy = false;
	//true while the game is paused
	public boolean flgPause = false;
	/**
	 * Exit-arrow positions. While exit_mark is set, x moves 1px outward per frame and wraps back
	 * near the edge.
	 */
	int exit_x1, exit_y1, exit_x2, exit_y2;
	/**
	 * Ticks since the last spawn attempt; the spawn thresholds compare against it and reset it to
	 * 0.
	 */
	int check;

	int crashcounter;
	/**
	 * Candidate bonus positions, filled in the CustomView constructor as fractions of the screen
	 * size.
	 */
	//private Objects definitions
	ArrayList<RouteNates> RandomXY;
	//// achevement stuff ////////////////////////////////////////////////////////////////////////////
	int current_ach;
	/**
	 * Latch set when a rank is reached. While it is true, acheivment_logic does not store a new
	 * rank; onDraw clears it after 41 frames.
	 */
	boolean display_ach = false;
	int counter_to_display_ach = 0;
	/**
	 * Rank store. Key Ach holds the rank index, 0 to 30, and persists across games, so each game
	 * continues from the rank already held.
	 */
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;

	/**
	 * Ad controller built when a padlock is tapped while a network is up; kept so onDestroy can
	 * destroy its ad.
	 */
	private AdController myController;

	//the time the game was started
	long start = System.currentTimeMillis();
	/**
	 * pauseTime totals the paused milliseconds. onDraw stamps startpause on every running frame
	 * and endpause on every paused frame, and each resume path adds endpause minus startpause.
	 * Paused from a running frame at 10000 until a paused frame at 14000, it adds 4000.
	 */
	long pauseTime = 0, startpause, endpause;

	/**
	 * Last spawn direction; a repeat of it sends addBoats to the fallback branches.
	 */
	int predir;

	//how many lives are left in the game
	//variables for life increase
	int remaining_lives = 3;
	/**
	 * Rank text. acheivment_logic sets it as ranks are reached, and the game-over handler
	 * recomputes it from score.
	 */
	String ach_text = "No Rank Achieved";
	/**
	 * True at normal speed (gamespeed 2.5), false at fast speed (1.5); a tap in the top-right
	 * corner toggles it.
	 */
	boolean GameSpeed = true;
	/**
	 * Cleared in onCreate when the FPS option is off; onDraw draws the FPS box only while it is
	 * true.
	 */
	boolean flgfps = true;
	boolean setInitials = false;
	double Slope = 0;

	// what == 111: game over dialog; anything else: a crash cost a life
	private Handler m_Handler = new Handler() {
		// Runs on the main thread: the Handler is created while the activity object is
		// constructed, which binds it to the main looper. The game thread asks for dialogs by
		// sending messages here instead of touching views itself.
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 111:

				// Consumed here, so a repeated 111 finds it false and shows nothing more.
				if (flgGameOver) {
					flgGameOver = false;

					// Same key as the exit dialogs and the CustomView constructor use; the stored
					// value only ever rises.
					int x = myPrefs.getInt("HighScoreMap1", 0);

						if (score > x) {
							editor.putInt("HighScoreMap1", score);

							editor.commit();
						}

					// close background

					if (backgroundSound != null) {
						backgroundSound.stop();
					}

					// Independent ifs in rising order, so the last threshold met wins: a score of
					// 135 passes 130 but not 140 and ends on MASTER. Below 10, ach_text keeps
					// whatever acheivment_logic left there, or its initial text.
					if (score >= 10)
						ach_text = "SEA MAN";
					if (score >= 20)
						ach_text = "PETTY OFFICEER";
					if (score >= 30)
						ach_text = "CHIEF PETTY OFFICER";
					if (score >= 40)
						ach_text = "WARRANT OFFICER";
					if (score >= 50)
						ach_text = "SAILOR";
					if (score >= 60)
						ach_text = "SHIP SAILOR";
					if (score >= 70)
						ach_text = "SHIP MAN";
					if (score >= 80)
						ach_text = "SHIP CAPTAIN";
					if (score >= 90)
						ach_text = "CORPORAL";
					if (score >= 100)
						ach_text = "CHIEF CORPORAL";
					if (score >= 110)
						ach_text = "MARINE MAN";
					if (score >= 120)
						ach_text = "SHIP LEADER";
					if (score >= 130)
						ach_text = "MASTER";
					if (score >= 140)
						ach_text = "SEARGEANT";
					if (score >= 150)
						ach_text = "SENIOR SEARGENT";
					if (score >= 160)
						ach_text = "STAFF MAN";
					if (score >= 170)
						ach_text = "STAFF SEARGENT";
					if (score >= 180)
						ach_text = "MASTER SEARGENT";
					if (score >= 190)
						ach_text = "SHIP COMMANDER";
					if (score >= 200)
						ach_text = "FLEET COMMANDOER";
					if (score >= 210)
						ach_text = "VICE COMMANDER";
					if (score >= 220)
						ach_text = "COMMANDER";
					if (score >= 230)
						ach_text = "JUNIOR CAPTAIN";
					if (score >= 240)
						ach_text = "CAPTAIN";
					if (score >= 250)
						ach_text = "SENIOR CAPTAIN";
					if (score >= 260)
						ach_text = "FLEET CAPTAIN";
					if (score >= 270)
						ach_text = "VICE CAPTAIN";
					if (score >= 280)
						ach_text = "HARBOR CAPTAIN";
					if (score >= 290)
						ach_text = "MASTER PLANER";
					if (score >= 300)
						ach_text = "SHIP OWNER";

					// The message shows the score and the rank text chosen above.
					gameOverAlert.setMessage("Your Score : " + score
							+ "\nRanked Achieved : " + ach_text);
					gameOverAlert.show();
				}
				break;

			default:
				// Removing an entry shifts the later ones down one place, so i steps back to look at
				// the entry that moved into its slot.
				for (int i = 0; i < _panelView.Moving_Objects.size(); i++) {
					// A wrecked boat's warning partner is restored first, so the partner does not
					// keep a warning bitmap for a boat that is about to disappear.
					if (_panelView.Moving_Objects.get(i).flgcrash == true) {
						if (_panelView.Moving_Objects.get(i).warningObject != null) {
							Map4Object obj = _panelView.Moving_Objects.get(i).warningObject;
							_panelView.RemoveWarning(obj);
							_panelView.Moving_Objects.get(i).warningObject = null;
						}
						_panelView.Moving_Objects.remove(i);
						i--;
					}
				}
				// Shown after the list is cleaned, so play resumes without the wrecks when
				// Continue is pressed.
				life_lost.show();
			}
		}
	};
	// loads a LeadBolt ad when a network connection is available
	private Handler add_handeler = new Handler() {
		// The Runnable on the new thread only posts back to uiHandler, which is created here on
		// the thread running this handler, the main one. So the connectivity check and the
		// AdController are both built on the main thread.
		public void handleMessage(Message msg) {
			try {
				final Handler uiHandler = new Handler();

				class AddRunnable implements Runnable {
					public void run() {
						uiHandler.post(new Runnable() {
							public void run() {
								// getActiveNetworkInfo returns null when there is no active
								// network. That null throws inside the try and ends in the same
								// toast as a disconnected network.
								ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
								try {
									if (cm.getActiveNetworkInfo().isConnected() == true) {
										LeadBoltAdListener objAdListener = new LeadBoltAdListener();
										LeadBoltAdListener myListener = objAdListener;
										// Stored in myController so onDestroy can destroy the ad;
										// the listener decides what a click unlocks.
										myController = new AdController(
												Map4DragMain.this, "YOUR_LEADBOLT_SECTION_ID",
												myListener);
										myController.loadAd();
									} else {
										Toast
												.makeText(
														getApplicationContext(),
														"You must be connected to internet to unlock this.",
														Toast.LENGTH_SHORT)
												.show();

									}
								} catch (Exception e) {
									Toast
											.makeText(
													getApplicationContext(),
													"You must be connected to internet to unlock this.",
													Toast.LENGTH_SHORT).show();

								}

							}
						});
					}
				}

				// Any exception while starting the thread is swallowed and nothing is shown.
				new Thread(new AddRunnable()).start();
			} catch (Exception e) {
			}
		}
	};


/**
 * Records that a pause happened, so the next onResume rebuilds the music and opens the pause
 * dialog. The music is paused, not stopped.
 */
public void onPause(){

		pause_1st_skip = 1;
		Log.e("onPause", "onPause.1");
		if(backgroundSound!=null) {
				backgroundSound.pause();
			}
		super.onPause();


	}



	/**
	 * 0 until the first onPause, then 1 for the rest of this activity's life. The first onResume
	 * after onCreate sees 0 and does nothing special.
	 */
	int pause_1st_skip = 0;


	@Override
	public void onResume()
	{
		// Only resumes that follow an onPause take this branch.
		if(pause_1st_skip==1)
		{
			try
			{
				// Dismissing first keeps the pause dialog from being stacked twice. If a dismiss
				// throws, the old music is restarted, though it is released just below when not
				// null.
				alert.dismiss();
				alert2.dismiss();
				alert3.dismiss();
			} catch(Exception e){
				if(backgroundSound!=null)
					backgroundSound.start();
			}
			// A new looping music player replaces the released old one on every qualifying resume
			// while the music is on, and then the pause dialog is shown, so the game comes back
			// paused with music playing.
			if(backgroundSound!=null)
				backgroundSound.release();
			backgroundSound = Options.bgsound_OnOff.equalsIgnoreCase("on") ? MediaPlayer.create(getBaseContext(), R.raw.music) : null;// plays bgsound
			if(backgroundSound!=null) {
				backgroundSound.setLooping(true);
				backgroundSound.start();
			}
			// ----end-------------------------------------------------------------

			alert.show(); //show pause msg
			// The pause flag is set after the dialog, so the next frames stamp endpause and Resume
			// can add the paused span.
			flgPause = true;

		}
		Log.e("onResume", "onResume.1");


		super.onResume();
	}
	/**
	 * Back is consumed: it pauses and asks for confirmation instead of finishing. Home sets the
	 * pause flag and is consumed too; other keys get the default handling.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event) { 
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			flgPause = true;
			Log.e("On pause home ", "");
			return(true);

		} else if (keyCode == KeyEvent.KEYCODE_BACK) {
			alert3.show(); 
			flgPause = true;  
			return (true); 

		} 
		return(super.onKeyDown(keyCode, event)); } 

	/**
	 * Order matters here. Window features go before content, and preferences before CustomView,
	 * whose constructor reads the high score. The screen size goes into Options before CustomView,
	 * whose field initializers read it. CustomView comes before the exit-arrow setup, which reads
	 * mark1, decoded by the constructor.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		/* Request for Window Attribute */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Requested before StartVersusPanel calls setContentView, as the platform requires for
		// window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);/* For Title Bar */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD); //Required for keyguard not to appear
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //Required for screen dim
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED); //Required to show over the lock screen
		// Both analytics calls sit in their own try blocks, so a failure there does not stop the
		// game from starting.
		try{
			Settings.tracker.startNewSession("UA-XXXXXXXX-X", this);

			// Custom variable in slot 1, name "Free", value "Main Game", scope 2.
			Settings.tracker.setCustomVar(1, "Free" , "Main Game", 2);

		}catch(Exception e){}

		try{
			Settings.tracker.trackPageView("/"+getLocalClassName());
		}catch(Exception e){}
		// Dialog-style window animation for entering and leaving this activity.
		getWindow().setWindowAnimations(android.R.style.Animation_Dialog);
		//Get Width and height of the screen
		Display display = getWindowManager().getDefaultDisplay();
		// Deprecated getters that still give the full display size in pixels.
		width = display.getWidth();
		height = display.getHeight();
		// Must happen before CustomView is constructed: its screen_width and screen_height, and
		// every zone coordinate derived from them, are field initializers that read these Options
		// values.
		Options.screen_height = height;
		Options.screen_width = width;
		//now start loading the resources			

		myPrefs = getSharedPreferences("R.values.HarborCaptainFree", MODE_PRIVATE);
		// Editor kept for the life of the activity; every high-score write commits through it.
		editor = myPrefs.edit();
		// If a preference read throws, the three unlocked flags keep their default false and every
		// harbour shows a padlock.
		try{
			AchL1  = getSharedPreferences("R.values.AchLvl1",  MODE_PRIVATE);
			current_ach  = AchL1.getInt("Ach", 0);
			AchEditor = AchL1.edit();
			unlocking  = getSharedPreferences("R.values.HarborsMap4",  MODE_PRIVATE);
			unlockingeditor = unlocking.edit();
			// Missing keys default to false, so a first run starts with all three extra berths
			// locked.
			yellow_harbor_unlocked = unlocking.getBoolean("Yellow", false);
			blue_harbor_unlocked  = unlocking.getBoolean("Blue", false);
			green_harbor_unlocked = unlocking.getBoolean("Green", false);
		}catch(Exception e)
		{
			Log.d("Error", "in shared pref Game Play1");
		}


		// Read the selected map from the intent
		try
		{ Bundle extras = getIntent().getExtras();
		// getExtras can be null when the intent carries nothing. The resulting exception is
		// caught, and map keeps its previous value.
		map = extras.getInt("Map", 0);
		}catch(Exception e){ 

		}
		// Out-of-range values fall back to 4, and the next statement sets 4 in every case.
		if(map < 1 || map > 4)
		{
			map = 4;

		}
		map = 4;

		// Loads every bitmap and the first boat. It reads myPrefs, Options.screen_width and
		// Options.screen_height, all set above.
		_panelView = new CustomView(this);		
		

		//------------------------------Alerts------------------------
		AlertDialog.Builder alt_exit = new AlertDialog.Builder(this);
		// Back-key confirmation (alert3). Yes stores a new best score, stops the music, finishes
		// and opens Main. No adds the paused span and unpauses.
		alt_exit.setMessage("Current Game will be Lost")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				//CHecking Highest score to store
				int x; 
				// The score is written only if it beats the stored one.
				x = myPrefs.getInt("HighScoreMap1",0);
				if(score > x)
				{ 
					editor.putInt("HighScoreMap1", score);
					editor.commit();
				}

				// Stop the Background sound
				if(backgroundSound!=null)	
					backgroundSound.stop();
				// ---------------------------------------------------------

				finish();
				startActivity(intent);
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// Adds the paused span measured by onDraw: startpause is the last running frame
				// and endpause the last paused one.
				pauseTime += endpause-startpause;
				flgPause = false; 
			}
		});
		alert3 = alt_exit.create();
		alert3.setTitle("Are You Sure?");
		alert3.setIcon(R.drawable.icon);

		AlertDialog.Builder alt_bld2 = new AlertDialog.Builder(this);
		// Confirmation reached from the pause menu (alert2). Yes leaves just as alert3 does. No
		// returns to the pause menu rather than resuming, so flgPause stays set.
		alt_bld2.setMessage("Current Game will be Lost")
		.setCancelable(false)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				//CHecking Highest score to store
				int x; 
				x = myPrefs.getInt("HighScoreMap1",0);
				if(score > x)
				{ 
					editor.putInt("HighScoreMap1", score);
					editor.commit();
				}

				// Stop the Background sound
				if(backgroundSound!=null)	
					backgroundSound.stop();
				// ---------------------------------------------------------

				finish();
				startActivity(intent);
			}
		})
		.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				alert.show(); 
			}
		});

		// Adds Options to pause Dialog Box
		AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
		// Pause menu (alert). Resume adds the paused span, clears flgPause and restarts the music;
		// Main Menu opens alert2.
		alt_bld.setMessage("")
		.setCancelable(false)
		.setPositiveButton("Resume", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				// Same accounting as the other resume paths. Without it, time spent paused would
				// count as play time in minutes and seconds.
				pauseTime += endpause-startpause;
				flgPause = false; 
				// Runs Backgound Sound
				if(backgroundSound!=null)	
					backgroundSound.start();
				// ---------------------------------------
			}
		})

		.setNegativeButton("Main Menu", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				alert2.show(); 
			}
		});

		AlertDialog.Builder alt_life = new AlertDialog.Builder(this);
		// Chance-lost dialog. Continue adds the paused span, unpauses, and clears the game
		// thread's crash flag so updatePhysics runs again.
		alt_life.setMessage("Get a life on every 50 points scored.")
		.setCancelable(false)
		.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {
				pauseTime += endpause-startpause;
				flgPause = false;
				//reset the crash flag
				_panelView._thread.flgIsCrashed = false;
			}
		});

		// Game-over dialog. Retry opens map selection, Submit Score passes the score on, and Main
		// Menu goes home. None of them writes the high score; m_Handler already did that before
		// showing it.
		AlertDialog.Builder alt_go = new AlertDialog.Builder(this);
		alt_go.setMessage("")
		.setCancelable(false)
		.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				// If starting SelectMap throws, the activity still finishes.
				try{
					final Intent intent = new Intent(Map4DragMain.this, SelectMap.class);

					finish();
					startActivity(intent);
				}catch(Exception e){
					finish();
				}
			}
		})
		.setNegativeButton("Submit Score", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				// The score travels in a Bundle under the key score.
				final Intent intent = new Intent(Map4DragMain.this, SubmitScore.class);

				final Intent intent2 = new Intent(Map4DragMain.this, Main.class);
				Bundle b = new Bundle(); 
				b.putInt("score", score); 
				intent.putExtras(b);
				finish();
				// Main is started before SubmitScore, so SubmitScore ends up on top with Main
				// beneath it.
				startActivity(intent2);
				startActivity(intent);
			}
		})
		.setNeutralButton("Main Menu", new DialogInterface.OnClickListener() {
			public void onClick(final DialogInterface dialog, final int id) {

				final Intent intent = new Intent(Map4DragMain.this, Main.class);
				finish();
				startActivity(intent);
			}
		});

		// Setup Alert Dialog 1
		alert =	alt_bld.create();
		// Titles and icons are set on the built dialogs; the builders are not used again.
		alert.setTitle("Game Paused");
		alert.setIcon(R.drawable.icon);

		// Setup Alert Dialog 2
		alert2 =	alt_bld2.create();
		alert2.setTitle("Are You Sure?");
		alert2.setIcon(R.drawable.icon);

		life_lost=	alt_life.create();
		life_lost.setTitle("Chance Lost");
		life_lost.setIcon(R.drawable.icon);

		gameOverAlert =	alt_go.create();
		gameOverAlert.setTitle("Game Over!");
		gameOverAlert.setIcon(R.drawable.icon);


		// -------------------------------------------------------------
		// Paint for the dots, then the sounds of ships
		mDot = new Paint();
		mDot.setColor(Color.RED);
		mDot.setStrokeWidth(2);

		// Enable the sound option
		if(Options.sound_OnOff.equalsIgnoreCase("on"))
		{ 
			//Initialize all the sounds
			landsound = MediaPlayer.create(getBaseContext(), R.raw.land);
			// Every effect player is created from the base context. With the option off, all of
			// them stay null.
			crash = MediaPlayer.create(getBaseContext(), R.raw.crash);
			warningsound = MediaPlayer.create(getBaseContext(), R.raw.warning);
			runway1 = MediaPlayer.create(getBaseContext(), R.raw.runway1);
			shipstopped = MediaPlayer.create(getBaseContext(), R.raw.shipstopped);
			shipremoved = MediaPlayer.create(getBaseContext(), R.raw.boatremoved);
			bonusS = MediaPlayer.create(getBaseContext(), R.raw.bonus);
		}	 
		// Disable the sounds
		else if(Options.sound_OnOff.equalsIgnoreCase("off"))
		{

		}

		// Enable Background Sound
		if(Options.bgsound_OnOff.equalsIgnoreCase("on"))
		{
			// The music loops until stopped. onPause pauses it, and onResume may replace it with a
			// new player.
			backgroundSound = MediaPlayer.create(getBaseContext(), R.raw.music);// plays bgsound
			backgroundSound.setLooping(true);
			backgroundSound.start();
		}	

		else if(Options.bgsound_OnOff.equalsIgnoreCase("off"))
		{

		}

		// Any value other than off leaves the FPS readout shown.
		if(Options.showfps_OnOff.equalsIgnoreCase("off"))
		{
			flgfps = false;
		}	
		// -----------------------------------------------------------
		Log.d("oncreate", "fdgs");


		// Popups start at mid-height and rise from there.
		scoreY = height/2;
		// The exit arrows start near each side edge, offset by mark1's width. mark1 exists here
		// only because CustomView's constructor ran above.
		exit_x1 = 10-mark1.getWidth();
		exit_x2 = width - 10 - mark1.getWidth();
		exit_y1 = height/2;
		exit_y2 = height/2;
		// The launching intent's extras are passed on; StartVersusPanel accepts them but builds
		// the layout without reading them.
		Intent i = getIntent();
		Bundle levelBundle = i.getExtras();
		StartVersusPanel(levelBundle);
	}//end oncreate

	/**
	 * The new intent replaces the stored one, and the layout is rebuilt around the same
	 * _panelView, so the game state in it is kept.
	 */
	@Override
	public void onNewIntent(Intent newIntent)
	{
		super.onNewIntent(newIntent);
		setIntent(newIntent);
		Intent nextStageIntent = getIntent();
		Bundle levelBundle = nextStageIntent.getExtras();
		StartVersusPanel(levelBundle);
	}
	/**
	 * Builds the screen: a FrameLayout holding the game surface at full height, with a vertical
	 * LinearLayout on top whose gravity pins the banner to the bottom edge. It then requests an ad
	 * for the new banner.
	 */
	public void StartVersusPanel(Bundle levelBundle)
	{
		_ad = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		_ad.setAdListener(this);
		// The panel's height is the display height measured in onCreate.
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(	//for layout paramenters of custom view object
				ViewGroup.LayoutParams.MATCH_PARENT, 
				height);		
		_panelView.setLayoutParams(param);				//setting the layout parameters of custom view object
		FrameLayout rl = new FrameLayout(this);			//creating framelayout for containing the view and ads. layout;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
		rl.setLayoutParams(layoutParams);				//setting the layout parameters of the frame layout
		// A panel still held by the layout of an earlier call is taken out of it first.
		if (_panelView.getParent() != null) ((ViewGroup) _panelView.getParent()).removeView(_panelView);
		rl.addView(_panelView);							//adding the custom view into framelayout
		LinearLayout li = new LinearLayout(this);		// for adding ad. view
		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.BOTTOM);
		li.setLayoutParams(bottomNavParams);
		li.addView(_ad);								//adding adview into linear layout
		rl.addView(li);									//adding linerar layout into frame. layout
		// Replaces whatever content view an earlier call set.
		setContentView(rl);								//and finally setting the content view of actvity into framelayout.		
		AdRequest request = new AdRequest();
		_ad.loadAd(request);
	}
	
	/**
	 * Frees what the game loaded: the ad controller, the bitmaps and the media players. The
	 * bitmaps recycled without a null check are ones the CustomView constructor decodes. The game
	 * thread itself is stopped in surfaceDestroyed.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		_panelView= null;
		if (myController != null) {
			myController.destroyAd();
		}
		
		if (background != null) {
			background.recycle();
			background = null;
		}

		if (boombitmap != null) {
			boombitmap.recycle();
			boombitmap = null;
		}
		
		if (arrivalsmall != null) {
			arrivalsmall.recycle();
			arrivalsmall = null;
		}
		
		if (arrivallarge != null) {
			arrivallarge.recycle();
			arrivallarge = null;
		}
		
		yellowBoatparkedempty.recycle();
		yellowBoatparkedempty = null;	
		
		yellowBoatNormal.recycle();
		yellowBoatNormal = null;	
		
		yellowBoatStopped.recycle();
		yellowBoatStopped = null;	
		
		yellowBoatWarning.recycle();
		yellowBoatWarning = null;
		
		yellowBoatStoppedWarning.recycle();
		yellowBoatStoppedWarning = null;
		
		yellowBoatEmpty.recycle();
		yellowBoatEmpty = null;	
		
		yellowBoatEmptyStopped.recycle();
		yellowBoatEmptyStopped = null;	
		
		yellowBoatEmptyWarning.recycle();
		yellowBoatEmptyWarning = null;	
		
		yellowBoatEmptyStoppedWarning.recycle();
		yellowBoatEmptyStoppedWarning = null;
		
		greenBoatNormal.recycle();
		greenBoatStopped.recycle();
		greenBoatWarning.recycle();
		greenBoatStoppedWarning.recycle();
		greenBoatNormal = null;
		greenBoatStopped  = null;
		greenBoatWarning = null;
		greenBoatEmpty.recycle();
		greenBoatEmptyStopped.recycle();
		greenBoatEmptyWarning.recycle();
		greenBoatEmptyStoppedWarning.recycle();
		
		blueBoatNormal.recycle();
		blueBoatStopped.recycle();
		blueBoatWarning.recycle();
		blueBoatStoppedWarning.recycle();
		blueBoatEmpty.recycle();
		blueBoatEmptyStopped.recycle();
		blueBoatEmptyWarning.recycle();
		blueBoatEmptyStoppedWarning.recycle();
		
		treasure1.recycle();
		treasure2.recycle();
		treasure3.recycle();
		treasure4.recycle();
		treasure5.recycle();
		treasure6.recycle();
		treasure1 = null;
		treasure2 = null;
		treasure3 = null;
		treasure4 = null;
		treasure5 = null;
		treasure6 = null;
		
		greenBoatEmpty = null;
		greenBoatEmptyStopped = null;
		greenBoatEmptyWarning = null;
		greenBoatEmptyStoppedWarning = null;
		
		blueBoatNormal = null;
		blueBoatStopped  = null;
		blueBoatWarning = null;
		blueBoatStoppedWarning = null;
		blueBoatEmpty = null;
		blueBoatEmptyStopped = null;
		blueBoatEmptyWarning = null;
		blueBoatEmptyStoppedWarning = null;
		
		if (play != null)
			play.recycle();
		
		if (pause != null)
			pause.recycle();
		
		if (ply != null)
			ply.recycle();
		
		if (frwd != null)
			frwd.recycle();
		
		if (effect1 != null)
			effect1.recycle();
		
		if (effect2 != null)
			effect2.recycle();
		
		if (mark != null)
			mark.recycle();
		
		if (mark1 != null)
			mark1.recycle();
		if (mark2 != null)
			mark2.recycle();
		if (mark3 != null)
		mark3.recycle();
		
		// The players are released, then their references are cleared.
		for (MediaPlayer player : new MediaPlayer[] { backgroundSound, warningsound, landsound, crash, runway1, achievement, shipstopped, shipremoved, bonusS })
			if (player != null) player.release();
		backgroundSound = null;
		warningsound = null;
		landsound = null;
		crash = null;
		runway1 = null;
		achievement = null;
		shipstopped = null;
		shipremoved = null;
		
		Log.e("onDestroy complete","onDestroycomplete");
		// Asks for a collection after the large bitmaps are released.
		System.gc();
	}

	/**
	 * Drawing surface for the map. SurfaceHolder.Callback lets it react when the surface is
	 * created, changed or destroyed.
	 *
	 * The rank logic lives inside this view so it can use the activity's score and preference
	 * fields directly.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback 
	{
		//Start Thread
		private TutorialThread _thread;	
		int counter = 0;
		/**
		 * Shared blink phase for the yellow, green and blue harbour marks; onDraw steps it through
		 * 0 to 6.
		 */
		int counter1 = 0;
		int counter2 = 0;
		/**
		 * Message text, set to Good Job! when a route snaps to a berth and blanked on finger up;
		 * msgcounter resets with it.
		 */
		private String msg = "";
		public Paint mBitmapPaint;
		public boolean flgLifelost = false;
		/**
		 * Field initializers run in declaration order, so these two must stay above every zone
		 * coordinate that multiplies by them. Placed below them, the zone values would all be
		 * computed from 0.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;
		/**
		 * Frame counter for the new-record flash. Values 0 to 36 show it; after that it keeps
		 * counting and the banner stays off.
		 */
		int cou=0;
		int msgcounter = 0;
		
		/**
		 * Random 0 to 2 per spawn: 0 yellow, 1 green, 2 blue.
		 */
		private int boat_type;
		
		/**
		 * The finger-down point; ACTION_MOVE measures its 5px and 10px thresholds from here.
		 */
		private float down_mX, down_mY;
		public float lineX, lineY;
		float mX,  mY;
		/**
		 * Spawn start (mX, mY) and heading target (Xf, Yf) that addBoats passes to each new boat.
		 */
		float Xf, Yf;
		
		DashPathEffect dashPath;
		
		Bundle bundle ;
		
		//zone Yellow normal boat co-ordinates
		public int YellowZoneX1 = (int)(0.35710000000000003* screen_width);
		/**
		 * Zone values are screen fractions cut to int. YellowZoneX1/Y1 and X2/Y2 are where the
		 * blinking yellow harbour marks are drawn.
		 */
		public int YellowZoneY1 = (int)(0.2488* screen_height);
		public int YellowZoneX2 =(int)(0.5995* screen_width);
		public int YellowZoneY2 = (int)(0.2488* screen_height);
		
		/**
		 * Capture box for yellow berth 1: a route point or a drifting boat inside it gets the
		 * berth's waypoints. On an 800 by 480 screen it spans x 408 to 456 and y 44 to 107.
		 */
		public int tempZone1X1 = (int)(0.5105* screen_width);
		public int tempZone1Y1 = (int)(0.0933* screen_height);
		public int tempZone1X2 = (int)(0.5702* screen_width);
		public int tempZone1Y2 = (int)(0.22440000000000002* screen_height);
		
		/**
		 * Berth 1 waypoints form a vertical segment: on 800 by 480, from (432, 63) down to (432,
		 * 118). A parking route goes to the first point, then the second, then repeats the second.
		 */
		private int tempParkingZone1X1 = (int)(0.5409* screen_width);
		private int tempParkingZone1Y1 = (int)(0.1333* screen_height);
		private int tempParkingZone1X2 = (int)(0.5409* screen_width);
		private int tempParkingZone1Y2 = (int)(0.2466* screen_height);
		
		/**
		 * Berth 2 waypoints, also vertical, to the left of berth 1.
		 */
		private int tempParkingZone2X1 = (int)(0.4578* screen_width);
		private int tempParkingZone2Y1 = (int)(0.1333* screen_height);
		private int tempParkingZone2X2 = (int)(0.4578* screen_width);
		private int tempParkingZone2Y2 = (int)(0.2466* screen_height);
		
		/**
		 * Yellow berth 2's capture zone has equal X1 and X2, so it is a vertical line. The checks
		 * that use it widen it by 10px on every side, which gives it a usable area.
		 */
		public int tempZone2X1 = (int)(0.4509* screen_width);
		public int tempZone2Y1 = (int)(0.1333* screen_height);
		public int tempZone2X2 = (int)(0.4509* screen_width);
		public int tempZone2Y2 = (int)(0.2466* screen_height);
		
		//zone Green normal boat co-ordinates
		public int GreenZoneX1 = (int)(0.3875* screen_width);
		/**
		 * The green marks are drawn at (GreenZoneX1, Y1) and (X2, Y2), one above the other.
		 */
		public int GreenZoneY1 = (int)(0.22* screen_height);
		public int GreenZoneX2 =(int)(0.3875* screen_width);
		public int GreenZoneY2 = (int)(0.62* screen_height);
		
		//Green Boat Zone
		public int green_tempZone1X1 = (int)(0.30670000000000003* screen_width);
		/**
		 * Green capture boxes: berth 1 above and berth 2 below, over the same x range.
		 */
		public int green_tempZone1Y1 = (int)(0.3311* screen_height);
		public int green_tempZone1X2 = (int)(0.3653* screen_width);
		public int green_tempZone1Y2 = (int)(0.4422* screen_height);
		
		/**
		 * Green berth waypoints run horizontally. The parking routes shift the ends by 4px: the
		 * boat goes 4px past the right end, then ends 4px inside it.
		 */
		private int green_tempParkingZone1X1 = (int)(0.322* screen_width);
		private int green_tempParkingZone1Y1 = (int)(0.38659999999999994* screen_height);
		private int green_tempParkingZone1X2 = (int)(0.38049999999999995* screen_width);
		private int green_tempParkingZone1Y2 = (int)(0.38659999999999994* screen_height);
		
		public int green_tempZone2X1 = (int)(0.30670000000000003* screen_width);
		public int green_tempZone2Y1 = (int)(0.4711* screen_height);
		public int green_tempZone2X2 = (int)(0.3653* screen_width);
		public int green_tempZone2Y2 = (int)(0.5755* screen_height);
		
		private int green_tempParkingZone2X1 = (int)(0.322* screen_width);
		private int green_tempParkingZone2Y1 = (int)(0.5222* screen_height);
		private int green_tempParkingZone2X2 = (int)(0.38049999999999995* screen_width);
		private int green_tempParkingZone2Y2 = (int)(0.5222* screen_height);
		
		//zone Blue normal boat co-ordinates
		public int BlueZoneX1 = (int)(0.6124* screen_width);
		/**
		 * The blue marks, at (BlueZoneX1, Y1) and (X2, Y2).
		 */
		public int BlueZoneY1 = (int)(0.22* screen_height);
		public int BlueZoneX2 =(int)(0.6124* screen_width);
		public int BlueZoneY2 = (int)(0.6244* screen_height);
		
		//Blue Boat zone
		public int blue_tempZone1X1 = (int)(0.6428* screen_width);
		/**
		 * Blue capture boxes, berth 1 above berth 2.
		 */
		public int blue_tempZone1Y1 = (int)(0.3422* screen_height);
		public int blue_tempZone1X2 = (int)(0.7154* screen_width);
		public int blue_tempZone1Y2 = (int)(0.44439999999999996* screen_height);
		
		/**
		 * Blue berth waypoints run right to left: X1 is the larger x, so a parking boat moves
		 * leftward along them.
		 */
		private int blue_tempParkingZone1X1 = (int)(0.6990000000000001* screen_width);
		private int blue_tempParkingZone1Y1 = (int)(0.3944* screen_height);
		private int blue_tempParkingZone1X2 = (int)(0.6288* screen_width);
		private int blue_tempParkingZone1Y2 = (int)(0.3944* screen_height);
		
		public int blue_tempZone2X1 = (int)(0.6428* screen_width);
		public int blue_tempZone2Y1 = (int)(0.4733* screen_height);
		public int blue_tempZone2X2 = (int)(0.7154* screen_width);
		public int blue_tempZone2Y2 = (int)(0.5777* screen_height);
		
		private int blue_tempParkingZone2X1 = (int)(0.6990000000000001* screen_width);
		private int blue_tempParkingZone2Y1 = (int)(0.5244* screen_height);
		private int blue_tempParkingZone2X2 = (int)(0.6288* screen_width);
		private int blue_tempParkingZone2Y2 = (int)(0.5244* screen_height);
		
		int d = Options.screen_width / 4, d2 = Options.screen_height / 2; //for mouse
		
		/**
		 * Starts null; it has to be assigned before any code walks the list.
		 */
		// setups for the array to hold your array list of moving Bitmaps
		public ArrayList<Map4Object> Moving_Objects = null;
		public int x_index=0; //display sparks at one place
		public int y_index=0; 
		public int index=0;		// for animation
		/**
		 * Random 0 to 3 per spawn: 0 and 1 start off the left edge, 2 and 3 off the right.
		 */
		public int direction=0; // random
		int  Arrivaly=0,Arrivalx=0;
		/**
		 * rand picks the colour and rand2 picks the direction.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		
		public boolean flgdraged=true;
		public boolean flgfirst = true; // call first four boats and all and first five boats at a time
		public boolean flgsecond= true;
		/**
		 * Cleared when the game-over message is sent, so that message goes out once.
		 */
		public boolean flgPlayAgain = true;	
		
		public boolean flgdelta = true;
		
		boolean yellowmark = false; // to display parking area with yellow mark
		boolean greenmark = false; // to display parking area with green mark
		boolean bluemark = false; // to display parking area with blue mark
		
		private final Paint tPaint = new Paint();
		
		/**
		 * The boat held by the current gesture, from ACTION_DOWN until ACTION_UP. Snapping its
		 * route to a berth, or running off the top or bottom, sets this to null, and later MOVE
		 * events in that gesture then add nothing.
		 */
		Map4Object objTouched=null;
		public Paint fpsPaint; //fps paint object
		/**
		 * Black fill with an inner blur, drawn behind the FPS, score and high-score text.
		 */
		private Paint rectPaint;
		private Paint msgPaint;
		private Paint msgPaint2;
		private Paint ePaint; //error paint
		
		/**
		 * Chooses the treasure position from RandomXY.
		 */
		Random r;
		// alternates the fallback spawn branch when the picked direction repeats
		private int elsedirection=0;
		private int fps; // for fps
		
		//Score
		int score_limit = 20;
		/**
		 * The game thread treats 0 as no spare chance: 50 crash ticks after a game-ending crash,
		 * it ends the game. Only a positive value leads to clearing the wrecks and showing the
		 * chance-lost dialog.
		 */
		int life_count = 0;
		/**
		 * Score at which the last extra life was granted; lifeIncrease adds one each time score
		 * gets 30 past it.
		 */
		int life_increse_on = 0;
		
		//Boat flag for arrival box checking
		boolean flgNormalYellowBoat = true;
		int normalYellowBoatCounter;
		boolean flgBigYellowBoat = true;
		int bigYellowBoatCounter;

		// Loads all bitmaps and sounds, sets up the paints and places the starting objects for map 4
		public CustomView(Context context) 
		{

			super(context);
			// Everything loads inside one try. If any decode throws, the fields after it stay null
			// and the exception is dropped.
			try{
				// Registers this view for surface callbacks; surfaceCreated then starts the game
				// thread.
				getHolder().addCallback(this);
				setFocusable(true);   
				// HighScoreMap plus 1 concatenates to HighScoreMap1, the key every writer in this
				// activity uses.
				highscore =myPrefs.getInt("HighScoreMap"+1,0);
				bundle = new Bundle();
				// Must exist before the first boat is added below and before the thread starts
				// walking the list.
				Moving_Objects=new ArrayList<Map4Object>();
				// Decoded once and shared: boats spawned by addBoats and all bitmap swaps point at
				// these same objects, so a recycle in onDestroy affects all of them at once.
				yellowBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat);
				yellowBoatparkedempty= BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty);
				yellowBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty);
				yellowBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatwarning);
				yellowBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstoppedwarning);
				yellowBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatemptywarning);
				yellowBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatemptystoppedwarning);
				yellowBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstopped);
				yellowBoatEmptyStopped= BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatstoppedempty);

				
				greenBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.greenship);
				greenBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipempty);
				greenBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipdfh);
				greenBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipdfhdasf);
				greenBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyscc);
				greenBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyxx);
				greenBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipan);
				greenBoatEmptyStopped = BitmapFactory.decodeResource(getResources(),R.drawable.greenshipemptyxx);

				
				blueBoatNormal = BitmapFactory.decodeResource(getResources(),R.drawable.blueship);
				blueBoatEmpty = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipempty);
				blueBoatWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipzcadss);
				blueBoatStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipzcadsssc);
				blueBoatEmptyWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptysaa);
				blueBoatEmptyStoppedWarning = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptysaacsa);
				blueBoatStopped = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipxx);
				blueBoatEmptyStopped = BitmapFactory.decodeResource(getResources(),R.drawable.blueshipemptydsf);

				
				
				treasure1=BitmapFactory.decodeResource(getResources(),R.drawable.yt1);
				treasure2=BitmapFactory.decodeResource(getResources(),R.drawable.yt2);
				treasure3=BitmapFactory.decodeResource(getResources(),R.drawable.yt3);
				treasure4=BitmapFactory.decodeResource(getResources(),R.drawable.yt4);
				treasure5=BitmapFactory.decodeResource(getResources(),R.drawable.yt5);
				treasure6=BitmapFactory.decodeResource(getResources(),R.drawable.yt6);				
				// The treasure: six animation frames and a start position of (500, 300).
				// updatePhysics later moves it to a RandomXY entry.
				bonus1=new CollectableItems(treasure1, treasure2, treasure3, treasure4, treasure5, treasure6,500, 300,1);
				// Seven positions given as screen fractions; on 800 by 480 the first is (110,
				// 413). Placement uses r.nextInt(6), so indices 0 to 5 are picked, and index 6
				// repeats index 0.
				RandomXY=new ArrayList<RouteNates>();
				RandomXY.add(new RouteNates((int)(0.1381*screen_width),(int)(0.8622*screen_height)));
				RandomXY.add(new RouteNates((int)(0.8782*screen_width),(int)(0.3066*screen_height)));
				RandomXY.add(new RouteNates((int)(0.2681*screen_width),(int)(0.0955*screen_height)));
				RandomXY.add(new RouteNates((int)(0.5819*screen_width),(int)(0.9555*screen_height)));
				RandomXY.add(new RouteNates((int)(0.2962*screen_width),(int)(0.6355*screen_height)));
				RandomXY.add(new RouteNates((int)(0.8348*screen_width),(int)(0.0533*screen_height)));
				RandomXY.add(new RouteNates((int)(0.1381*screen_width),(int)(0.8622*screen_height)));
				r=new Random();
				// Explosion bitmap, recycled in onDestroy.
				boombitmap = BitmapFactory.decodeResource(getResources(),R.drawable.blast);	
				sinking_boat1 = BitmapFactory.decodeResource(getResources(),R.drawable.snk);
				sinking_boat2 = BitmapFactory.decodeResource(getResources(),R.drawable.snk1);
				oneP = BitmapFactory.decodeResource(getResources(),R.drawable.onep);
				twoP = BitmapFactory.decodeResource(getResources(),R.drawable.twop);
				fiveP = BitmapFactory.decodeResource(getResources(),R.drawable.plus5);

				lock = BitmapFactory.decodeResource(getResources(),R.drawable.lock);
				locktext = BitmapFactory.decodeResource(getResources(),R.drawable.locktext);
				remove_Add = BitmapFactory.decodeResource(getResources(),R.drawable.removead);
				watere1 = BitmapFactory.decodeResource(getResources(),R.drawable.watere1);
				watere2 = BitmapFactory.decodeResource(getResources(),R.drawable.watere2);
				watere3 = BitmapFactory.decodeResource(getResources(),R.drawable.watere3);
				watere4 = BitmapFactory.decodeResource(getResources(),R.drawable.watere4);
				yellow_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowload1);
				yellow_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowload2);
				blue_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueload1);
				blue_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueload2);
				green_load1 = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenload1);
				green_load2 = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenload1);
				bigblue = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefull);
				bigblueempty = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueshipempty);
				bigbluestopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefullanchor);
				bigbluewarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigbluefullwarning);
				bigblueemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueshipemptyanchor);
				bigblueemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueemptywarning);
				bigblueemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueemptyanchorwarning);
				bigbluestoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigblueanchorwarning);
				bigyellow = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfull);
				bigyellowempty = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowempty);
				bigyellowstopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfullanchor);
				bigyellowwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowfullwarning);
				bigyellowemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptyanchor);
				bigyellowemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptywarning);
				bigyellowemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowemptyanchorwarning);
				bigyellowstoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.bigyellowanchorwarning);
				biggreen = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfull);
				biggreenempty = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenempty);
				biggreenstopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullanchor);
				biggreenwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenfullwarning);
				biggreenemptystopped = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchor);
				biggreenemptywarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptywarning);
				biggreenemptystoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenemptyanchorwarning);
				biggreenstoppedwarning = BitmapFactory.decodeResource(getResources(),R.drawable.biggreenanchorwarning);

				// Pirate crew frames and ship bitmaps, stored in the static fields and handed to
				// both PirateShip objects below.
				PirateN1 = BitmapFactory.decodeResource(getResources(),R.drawable.pirate1);	
				PirateN2= BitmapFactory.decodeResource(getResources(),R.drawable.pirate2);	

				pirateship1 = BitmapFactory.decodeResource(getResources(),R.drawable.pirateship3);	
				pirateship2= BitmapFactory.decodeResource(getResources(),R.drawable.pirateship4);	

				pirateSound=MediaPlayer.create(getBaseContext(), R.raw.piratesound);

				lives = BitmapFactory.decodeResource(getResources(),R.drawable.cap);

				glow1 = BitmapFactory.decodeResource(getResources(),R.drawable.glow);	
				glow2 = BitmapFactory.decodeResource(getResources(),R.drawable.glow2);	
				glow3 = BitmapFactory.decodeResource(getResources(),R.drawable.glow3);	
				// Arrival markers, passed to draw_Notification on every frame for boats still off
				// screen.
				arrivalsmall = BitmapFactory.decodeResource(getResources(),R.drawable.arrival);	
				arrivalsmallb = BitmapFactory.decodeResource(getResources(),R.drawable.arrivalb);
				arrivalsmallg = BitmapFactory.decodeResource(getResources(),R.drawable.arrivalg);
				arrivallarge  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_large);
				arrivallargeb  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_largeb);
				arrivallargeg  = BitmapFactory.decodeResource(getResources(),R.drawable.arrival_largeg);
				// The two frames of the new-record banner, alternated every 4 frames in onDraw.
				hi_score  = BitmapFactory.decodeResource(getResources(),R.drawable.hi_score);	
				hi_score2 = BitmapFactory.decodeResource(getResources(),R.drawable.hi_score2);	
				// play and ply come from the same drawable. ply is scaled down for the speed icon,
				// while play stays full size for the paused-state button.
				play = BitmapFactory.decodeResource(getResources(),R.drawable.play1);	
				pause = BitmapFactory.decodeResource(getResources(),R.drawable.pause1);	
				ply = BitmapFactory.decodeResource(getResources(),R.drawable.play1);	
				frwd = BitmapFactory.decodeResource(getResources(),R.drawable.frwd);
				
				
				effect1 = BitmapFactory.decodeResource(getResources(),R.drawable.effect1);
				effect2 = BitmapFactory.decodeResource(getResources(),R.drawable.effect2);
				
				
				bonus_img=	BitmapFactory.decodeResource(getResources(),R.drawable.bonusi);
				// Both speed icons become 30 by 30 and sit at screen_width minus 50, inside the
				// 75px square that toggles speed.
				ply = Bitmap.createScaledBitmap(ply, 30, 30, true);
				frwd= Bitmap.createScaledBitmap(frwd, 30, 30, true);

				// Mark frames. For yellow, mark and mark2 alternate with mark1 and mark3. For
				// green and blue, markk and mark22 alternate with mark11 and mark33. mark2 and
				// mark also serve as the left and right exit arrows.
				mark = BitmapFactory.decodeResource(getResources(),R.drawable.mark);	
				mark1 = BitmapFactory.decodeResource(getResources(),R.drawable.mark1);	
				mark2 = BitmapFactory.decodeResource(getResources(),R.drawable.mark3);	
				mark3 = BitmapFactory.decodeResource(getResources(),R.drawable.mark4);	
				markk = BitmapFactory.decodeResource(getResources(),R.drawable.markk);		




				mark11 = BitmapFactory.decodeResource(getResources(),R.drawable.mark11);		
				mark22 = BitmapFactory.decodeResource(getResources(),R.drawable.mark33);		
				mark33 = BitmapFactory.decodeResource(getResources(),R.drawable.mark44);
				
				// The first boat is yellow. It starts 50px beyond the right edge at mid-height and
				// heads toward (0, height); its arrival marker sits 25px inside the right edge.
				Map4Object obj4=new Map4Object(BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat), BitmapFactory.decodeResource(getResources(),R.drawable.effect1), BitmapFactory.decodeResource(getResources(),R.drawable.effect2), width+50, height/2, 0, height,Map4Object.YELLOW_BOAT, BitmapFactory.decodeResource(getResources(),R.drawable.yellowboat), BitmapFactory.decodeResource(getResources(),R.drawable.yellowboatempty));										
				obj4.Arrivalx=width-25;
				obj4.Arrivaly=height/2;
				Moving_Objects.add(obj4);										
				mBitmapPaint = new Paint();
				fpsPaint = new Paint();
				rectPaint = new Paint();
				msgPaint= new Paint();
				msgPaint2= new Paint();
				ePaint=new Paint();
				// Two white bold text paints at 20 and 25 px, plus a red one for errors.
				msgPaint.setColor(Color.WHITE);
				msgPaint.setTextSize(20F);		     
		        msgPaint.setFakeBoldText(true);
		        msgPaint.setAntiAlias(true);
		        msgPaint.setStyle(Paint.Style.FILL);
		        msgPaint.setTypeface(Typeface.SANS_SERIF);
		              

				msgPaint2.setColor(Color.WHITE);
				msgPaint2.setTextSize(25F);		     
		        msgPaint2.setFakeBoldText(true);
		        msgPaint2.setAntiAlias(true);
		        msgPaint2.setStyle(Paint.Style.FILL);
		        msgPaint2.setTypeface(Typeface.SANS_SERIF);
		              
		        ePaint.setTextSize(20F);		     
		        ePaint.setColor(Color.RED);
		        ePaint.setFakeBoldText(true);
		        ePaint.setAntiAlias(true);
		        ePaint.setStyle(Paint.Style.FILL);
		        ePaint.setTypeface(Typeface.SANS_SERIF);
		        
				rectPaint.setColor(Color.BLACK);
				rectPaint.setStyle(Paint.Style.FILL);
				rectPaint.setAntiAlias(true);
				rectPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.INNER));
				
				tPaint.setColor(Color.WHITE);	
				// Widths between 300 and 360, exclusive, get 10px text; any other width gets 20px.
				if(screen_width>300&&screen_width<360){

					fpsPaint.setTextSize(10F);		     
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);


					tPaint.setTextSize(10F);	
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				}
				else{

					fpsPaint.setTextSize(20F);		     
					fpsPaint.setFakeBoldText(true);
					fpsPaint.setAntiAlias(true);
					fpsPaint.setStyle(Paint.Style.FILL);


					tPaint.setTextSize(20F);	
					tPaint.setFakeBoldText(true);
					tPaint.setAntiAlias(true);
					tPaint.setStyle(Paint.Style.FILL);
					tPaint.setTypeface(Typeface.SANS_SERIF);

				}
				
			
				// sea04 is decoded only for map 4, which onCreate guarantees; the scale that
				// follows stretches it to the whole screen.
				if(map==4){
					background = BitmapFactory.decodeResource(getResources(),R.drawable.sea04);
					tPaint.setColor(Color.WHITE);
					fpsPaint.setColor(Color.WHITE);
				}
				background = Bitmap.createScaledBitmap(background, screen_width, screen_height, true);	




				// pship starts 200px above the screen at 73% of the width, and pship2 200px below
				// it at about 29%. Both get the wake and crew frames; the boolean argument differs
				// between them.
				pship = new PirateShip(pirateship1,(float) (0.7300*width), -200, watere1, watere2, watere3, watere4, PirateN1, PirateN2, true,4);
				pship2 = new PirateShip(pirateship2,(float) (0.2939*Options.screen_width), height+200, watere1, watere2, watere3, watere4, PirateN1, PirateN2, false,4);
				// Static speed shared by every Map4Object: 2.5 normal, 1.5 fast, toggled by the
				// top-right tap.
				Map4Object.gamespeed=2.5;
			}
			catch(Exception e){}
			
		}
		/**
		 * Called from the game thread with the locked surface canvas, not by the view system. It
		 * draws in a fixed order, background first and pirate ship last, and also advances the
		 * timers and animation counters, so each call is one frame. Any exception ends the frame
		 * early and is dropped.
		 */
		@Override
		public void onDraw(Canvas cnv)
		{
			try
			{				
				// The full-screen background also paints over the previous frame.
				cnv.drawBitmap(background,0,0,null);
				
				if(show_add_)
				{
					// Drawn at half the width plus the button's own width, aligned to the bottom
					// edge.
					cnv.drawBitmap(remove_Add,(width/2)+remove_Add.getWidth(),height-(remove_Add.getHeight()), null);
	            	
				}
				
				bg_counter++;
				if(bg_counter>=30)
				{
					bg_counter=0;
				}
				
				//display of no of lives left
				if(remaining_lives<=3)
				{
					// Up to three lives are drawn as separate icons at x 15, 65 and 115. From four
					// up, one icon and an X count are drawn instead. With negative lives the loop
					// draws nothing.
					for(int i=1;i<=remaining_lives;i++)
					{
						if(i==0)
						{
							cnv.drawBitmap(lives, 5,35, null);
						}
						else
						{
							cnv.drawBitmap(lives,(50*i)-35,35,null);
						}
					}
				}
				else
				{
					
					cnv.drawBitmap(lives,5, 35,null);
					cnv.drawText("X"+remaining_lives, lives.getWidth()+6, lives.getHeight()+35, tPaint);
				}
				
				//harbor lock(s)
				if(!yellow_harbor_unlocked)
				{
					// Each padlock is centred on its berth point, with the caption 0.04 of the
					// height above it; lock's size is used to centre the caption as well.
					cnv.drawBitmap(lock,((float)(0.465*width))-(lock.getWidth()/2),((float)(0.2382*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.465*width))-(lock.getWidth()/2),((float)(0.19820000000000002*height))-(lock.getHeight()/2),null);
				}
				if(!green_harbor_unlocked)
				{
					cnv.drawBitmap(lock,((float)(0.38520000000000004*width))-(lock.getWidth()/2),((float)(0.5266*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.38520000000000004*width))-(lock.getWidth()/2),((float)(0.4866*height))-(lock.getHeight()/2),null);
				}
				if(!blue_harbor_unlocked)
				{
					cnv.drawBitmap(lock,((float)(0.6217*width))-(lock.getWidth()/2),((float)(0.39770000000000005*height))-(lock.getHeight()/2),null);
					cnv.drawBitmap(locktext,((float)(0.6217*width))-(lock.getWidth()/2),((float)(0.3577*height))-(lock.getHeight()/2),null);
				}
				
				//touch feedback
				if(draw_touch)
				{
					// 30 frames in all: counter 0 to 9 draws glow1, 10 to 19 glow2, 20 to 29
					// glow3. At 30 the effect ends and the counter resets.
					if(draw_touch_counter<10)
					{
						
						cnv.drawBitmap(glow1, draw_touch_x-(glow1.getWidth()/2), draw_touch_y-(glow1.getHeight()/2), null);
						draw_touch_counter++;
					}
					else if(draw_touch_counter>=10 && draw_touch_counter<20)
					{
						cnv.drawBitmap(glow2, draw_touch_x-(glow2.getWidth()/2), draw_touch_y-(glow2.getHeight()/2), null);
						draw_touch_counter++;
					}
					else if(draw_touch_counter>=20 && draw_touch_counter<30)
					{
						cnv.drawBitmap(glow3, draw_touch_x-(glow3.getWidth()/2), draw_touch_y-(glow3.getHeight()/2), null);
						draw_touch_counter++;
					}
					else
					{
						draw_touch=false;
						draw_touch_counter=0;
					}
				}
				// Each popup lasts 21 frames, counter 0 through 20, rising 1px per frame from
				// height/2. On the 22nd frame it resets scoreY and clears itself.
				if(display_score_up)
				{		
					if(scoreX<=20)
					{
						cnv.drawBitmap(oneP,width/2,scoreY, null);
						scoreX++;
						scoreY--;
					}
					else
					{
						scoreX=0;
						display_score_up=false;
						scoreY=(height/2);
					}
					
				}
                if(display_score_up_2)
                {       
                	// Later popups override earlier ones: +2 clears +1, the +5 block clears both,
                	// and the extra-life image clears all three. All of them share scoreY.
                	display_score_up=false;
                	if(scoreX<=20)
					{
						cnv.drawBitmap(twoP,width/2,scoreY, null);
						scoreX++;
						scoreY--;
					}
					else
					{
						scoreX=0;
						display_score_up_2=false;
						scoreY=(height/2);
					}
                }
           
                if(trasure_text)
				{
                    display_score_up=false;
                	display_score_up_2=false;
                	
                	if(scoreXF<=20)
					{
						cnv.drawBitmap(fiveP,(width/2)-(fiveP.getWidth()/2),scoreY, null);
						scoreXF++;
						scoreY--;
					}
					else
					{
						scoreXF=0;
						trasure_text=false;
						scoreY=(height/2);
					}
				}
                
              //displays bonus image
            	if(show_bonus_img)
            	{
            		if(bonusY<=20)
					{
            			display_score_up=false;
	                	display_score_up_2=false;
	                	trasure_text=false;
						cnv.drawBitmap(bonus_img,(width/2)-(bonus_img.getWidth()/2),scoreY, null);
						bonusY+=1;
						scoreY--;
					}
					else
					{
						bonusY=0;
						show_bonus_img=false;
						scoreY=(height/2);
					}
            	}

				
				//display of fps
				if(flgfps)
				{
					// Shows this.fps, which updatePhysics copies from the thread's fixed tick
					// rate.
					cnv.drawRect(0,0, 100, 30, rectPaint);
					cnv.drawText("FPS : "+fps,10,20, fpsPaint);
				}
				
				//timer
				if(flgPause==false)
				{
					// Timer example: 95000 ms since start, with 5000 ms paused, gives 90000 ms,
					// which is 90 s, so minutes is 1 and seconds is 30.
					miliseconds=(System.currentTimeMillis()-start)-pauseTime;
					seconds=(int)(miliseconds/1000.0F);
					minutes=	seconds/60;
					seconds=	seconds%60;
					
					// Refreshed on every running frame, so when a pause begins it holds the last
					// running moment.
					startpause= System.currentTimeMillis();
				}
				else
				{
					if(flgPause==true)
					{
						// Refreshed on every paused frame; the resume paths add endpause minus
						// startpause.
						endpause=System.currentTimeMillis();
					}
				}
				
				if(display_ach)
				{
					// Holds the rank latch for 41 frames, counter 0 through 40.
					if(counter_to_display_ach<=40)
					{
						counter_to_display_ach++;
					}
					else
					{
						counter_to_display_ach=0;
						display_ach=false;
					}
				}
				
				// The score box at the bottom right and the high-score box at the top centre, each
				// a blurred black rectangle under white text.
				cnv.drawRect(screen_width-150,screen_height,screen_width, screen_height-30, rectPaint);
				cnv.drawText("Score : "+score,screen_width-140, screen_height-10, tPaint);
				cnv.drawRect((screen_width/2)-20,0,(screen_width/2)+150, 30, rectPaint);
				cnv.drawText("High Score : "+highscore,(screen_width/2),20, tPaint);
				// The treasure draws itself on every frame; its own state decides what appears.
				bonus1.draw(cnv);				
				
				if(GameSpeed)
				{
					cnv.drawBitmap(ply, screen_width-50,30,mBitmapPaint);
				}
				else
				{
					cnv.drawBitmap(frwd, screen_width-50,30,mBitmapPaint);
				}
					
				
				// Shown only when a positive previous best is beaten. cou 0 to 4 draws hi_score, 5
				// to 8 hi_score2, and so on in steps of 4 up to 36. After that the banner stays
				// off for the rest of the game.
				if(score>highscore && highscore>0)
				{
					//display a flashing "new highscore!" message
					if(cou<=36 && cou>=0)
					{
						if(cou<=4)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=8 && cou>4)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=12 && cou>8)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=16 && cou>12)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=20 && cou>16)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=24 && cou>20)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=28 && cou>24)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=32 && cou>28)
						{
							cnv.drawBitmap(hi_score2,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
						if(cou<=36 && cou>32)
						{
							cnv.drawBitmap(hi_score,(screen_width/2)-(hi_score.getWidth()/2),screen_height-170,mBitmapPaint);
						}
					}
					cou++;				
				}
				
				//////////// exit marks code//////////////
				if(exit_mark)
				{
					// The left arrow moves left and the right arrow moves right, 1px per frame.
					// The left one wraps to x 10 once it is fully off screen; the right one wraps
					// to width minus 10 minus mark1's width once it passes the edge.
					cnv.drawBitmap(mark2,exit_x1,exit_y1+5,null);
					exit_x1--;
					cnv.drawBitmap(mark,exit_x2,exit_y2+5,null);
					exit_x2++;
					
					if(exit_x1<-mark1.getWidth())
					{
						exit_x1=10;
					}
					if(exit_x2>width)
					{
						exit_x2=(width-10)-mark1.getWidth();
					}
				}
				//////// harbor marks////////////
				
				if(yellowmark)
				{
					// Blink trace: counter1 values 0, 1 and 2 draw the first pair. At 3 the first
					// block draws and moves it to 4, so the second block also draws in that frame.
					// 5 and 6 draw the second pair, and reaching 7 resets it to 0 in the same
					// frame.
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(mark,YellowZoneX1,YellowZoneY1+5,null);
			              cnv.drawBitmap(mark2,YellowZoneX2,YellowZoneY2+5,null);
			              	             
			              counter1++;
					}
					if(counter1>=3 && counter1<=6)
					{		
			              cnv.drawBitmap(mark1,YellowZoneX1,YellowZoneY1+5,null);
			              cnv.drawBitmap(mark3,YellowZoneX2,YellowZoneY2+5,null);
			                       
			              counter1++;
					}
					if(counter1>6)
					{
						counter1=0;
					}
				}
				// Green and blue reuse counter1 and the markk, mark11, mark22 and mark33 frames.
				// GetTouchedObject sets at most one mark flag per touch.
				if(greenmark)
				{
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(markk,GreenZoneX1,GreenZoneY1+5,null);
			              cnv.drawBitmap(mark22,GreenZoneX2,GreenZoneY2+5,null);
			              	             
			              counter1++;
					}
			              
			              if(counter1>=3 && counter1<=6)
				          {		
			              cnv.drawBitmap(mark11,GreenZoneX1,GreenZoneY1+5,null);
			              cnv.drawBitmap(mark33,GreenZoneX2,GreenZoneY2+5,null);
			                       
			              counter1++;
				          }
			              if(counter1>6)
				          {
			              counter1=0;
				          }
				}
				if(bluemark)
				{
					if(counter1>=0 && counter1<=3)
					{
			              cnv.drawBitmap(markk,BlueZoneX1,BlueZoneY1+5,null);
			              cnv.drawBitmap(mark22,BlueZoneX2,BlueZoneY2+5,null);
			              	             
			              counter1++;
					}
			              
			              if(counter1>=3 && counter1<=6)
				          {		
			              cnv.drawBitmap(mark11,BlueZoneX1,BlueZoneY1+5,null);
			              cnv.drawBitmap(mark33,BlueZoneX2,BlueZoneY2+5,null);
			                       
			              counter1++;
				          }
			              if(counter1>6)
				          {
			              counter1=0;
				          }
				}
				// While running, the pause icon sits at the bottom right, over the area
				// ACTION_DOWN treats as the pause button. While paused, the play icon is drawn at
				// the bottom left.
				if(!flgPause)
				{
					cnv.drawBitmap(pause, (width-60),(screen_height-75),mBitmapPaint);
				}
				else
				{
					cnv.drawBitmap(play, 30,(screen_height-75),mBitmapPaint);
				}
				

				for(int i=0;i<Moving_Objects.size();i++)
				{
					// Boats not yet fully on screen also get an arrival marker at the edge.
					if(!Moving_Objects.get(i).flgOnSurface)	// show notification image
					{
						Moving_Objects.get(i).draw_Notification(cnv,arrivalsmall,arrivallarge,arrivalsmallb,arrivalsmallg,arrivallargeb,arrivallargeg);
					}
					Moving_Objects.get(i).draw(cnv);
					
					// remove at most one wrecked object per frame
					if(Moving_Objects.get(i).crash_counter>=18)
					{
						// A boat whose crash_counter has reached 18 is removed. The loop stops
						// there, so at most one boat is removed per frame, and the boats after it
						// are not drawn in that frame.
						Moving_Objects.remove(i);
						break;
					}
				}
				
				// draw pirate ship
				if(!flgPause)
				{
					// Only the active ship is drawn, and only while the game is running.
					if(draw_pirate)
					{
						if(draw_pirate1)
						{
							draw_pirate2=false;
							pship.draw(cnv);
						}
						else if(draw_pirate2)
						{
							draw_pirate1=false;
							pship2.draw(cnv);
						}
					}
				}									
			}
			catch(Exception E){}
		}
		/**
		 * Unlocks one OpenFeint achievement by id when a user is logged in; otherwise nothing
		 * happens. Any exception is swallowed, so the rank stored in preferences does not depend
		 * on this call.
		 */
		private void unlock_of_ach(String ach_n){
		    try {
		    	if(OpenFeint.isUserLoggedIn()) {
				    Achievement a = new Achievement(ach_n);
				    a.unlock(new Achievement.UnlockCB()
				    {
				        @Override
				        public void onSuccess(boolean newUnlock) {
				            // setResult records the outcome for whichever activity started this
				            // one.
				            setResult(RESULT_OK);
				        }
				 
				        @Override
				        public void onFailure(String exceptionMessage) {
				            Toast.makeText(Map4DragMain.this, "Error (" + exceptionMessage + ") unlocking achievement.", Toast.LENGTH_SHORT).show();
				           setResult(RESULT_CANCELED);
				        }
				    });
		    	}
		    } catch(Exception e) {
		    		
		    }
		}
    	// updatePhysics: is called in the game loop and handles the pirate ship collisions, the pirate and
    	// bonus spawning, the achievements, the crash checks and the life increase.
    	public void updatePhysics(float secondSinceLastFrame,int fps) {
    		
    		// Receives TICKS_PER_SECOND from the thread, so the FPS readout shows the fixed tick
    		// rate of 30.
    		this.fps = fps;
    		
    		// While paused the whole tick is skipped: no collisions, spawns, scoring or extra
    		// lives.
    		if(!flgPause){
    			// check every moving boat against the active pirate ship
    		   
    		    if(draw_pirate1){
    	    	  // Overlap test on half-sizes. On each axis it passes when the boat's position
    	    	  // plus half its size falls inside the pirate's span from its position to its
    	    	  // position plus half its size, or the pirate's does inside the boat's. Example:
    	    	  // a boat at x 100, 40 wide, gives 120; a pirate at x 110, 60 wide, spans 110 to
    	    	  // 140, so the x axis overlaps.
    	    	  for( int i=0;i<this.Moving_Objects.size();i++){
   	    		  if((this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship.x && (this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship.x &&this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2<=pship.x+pship.image.getWidth()/2) || (pship.x+pship.image.getWidth()/2 >=this.Moving_Objects.get(i).getX() && pship.x+pship.image.getWidth()/2<=this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2))&&(((this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2>=pship.y &&this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2<=pship.y+pship.image.getHeight()/2 )|| ((pship.y+pship.image.getHeight()/2>=this.Moving_Objects.get(i).getY() && pship.y+pship.image.getHeight()/2<=this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2))))){
   	    			  // The crash sound restarts on every tick the two overlap, even for a boat
   	    			  // already wrecked.
   	    			  if(crash !=null){
   	    			   	  crash.start();
   	    			  }
   	    			  // A life is lost once per boat, only when the boat is fully on screen and
   	    			  // not already wrecked; its route is then cleared.
   	    			  if(!this.Moving_Objects.get(i).flgcrash && this.Moving_Objects.get(i).flgOnSurface){
   	    				  remaining_lives -= 1;
   	    				  this.Moving_Objects.get(i).flgcrash = true;
   	    				  this.Moving_Objects.get(i).mPath.reset();
   	    				  // Reset to false whenever this ship wrecks a boat.
   	    				  pship.score_given = false;
   	    			  }
   	    		  	}
   	    		 
   	    	  	}
    		    } else if(draw_pirate2){
    		    	  // The same test against the second ship.
    		    	  for( int i=0;i<this.Moving_Objects.size();i++){
    	   	    		  if((this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship2.x && (this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2>=pship2.x &&this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2<=pship2.x+pship2.image.getWidth()/2) || (pship2.x+pship2.image.getWidth()/2 >=this.Moving_Objects.get(i).getX() && pship2.x+pship2.image.getWidth()/2<=this.Moving_Objects.get(i).getX()+this.Moving_Objects.get(i).getBitmap().getWidth()/2))&&(((this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2>=pship2.y &&this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2<=pship2.y+pship2.image.getHeight()/2 )|| ((pship2.y+pship2.image.getHeight()/2>=this.Moving_Objects.get(i).getY() && pship2.y+pship2.image.getHeight()/2<=this.Moving_Objects.get(i).getY()+this.Moving_Objects.get(i).getBitmap().getHeight()/2))))){
    	   	    			  if(crash !=null){
    	   	    			   	  crash.start();
    	   	    			  }
    	    			  if(!this.Moving_Objects.get(i).flgcrash && this.Moving_Objects.get(i).flgOnSurface){
       	    				  remaining_lives -= 1;
       	    				  this.Moving_Objects.get(i).flgcrash = true;
       	    				  this.Moving_Objects.get(i).mPath.reset();
       	    				  pship2.score_given = false;
       	    			  }
    	   	    	  	}
    	    	  	}
    		    }
    		   
    		   
    		    // pirate ships appear near every multiple of 50 points, alternating between the two ships
    		    if(score>temp_score){
    		    	// Re-arms the trigger once score has moved past the value recorded at the last
    		    	// ship.
    		    	check_pirate= true;
    		    }
    		    
				// Fires when score is at least 50 and 0 to 5 past a multiple of 50. Example: at 52
				// pship appears and temp_score becomes 62, so 53 to 55 cannot fire again. At 100
				// it fires again, with pship2.
				if((score%50>=0 && score%50<=5) && check_pirate && score>=50){
					draw_pirate = true;
					check_pirate = false;
					temp_score = score+10;
					// The alternation starts with pship.
					if(temp_pirate){
						draw_pirate1 = true;
						draw_pirate2 = false;
						temp_pirate = false;
						pship.update = true;
					} else{
						draw_pirate1 = false;
						draw_pirate2 = true;
						temp_pirate = true;
						pship2.update = true;
					}
				}
				// Each time the flag is found set, 5 points are added once and the +5 popup is
				// shown.
				if(score_up_pirate){
	    			score_up_pirate = false;
	    			score+=5;
	    			trasure_text = true;
	    		}
    		    
    		    
    		    // this will call to the achievment manager system to update your progress
    		    acheivment_logic();
    		    
    		    
    		    // setup the obstacles for the difficulties and handle 
    		    //crash logic if neccessary.
    		    difficulties_setup_and_Crash_check();

    		  // Berth occupancy, arrival and unloading, scoring of departing boats, movement and
    		  // auto parking.
    		  main_game_loop_logic();

    		  // this code will grant a new life when earned
    		  lifeIncrease();
    		  
    		  
    		  // place the bonus item on a random route position
    		  if(score==5 && draw_bonus_on5){
					// First treasure: when score is exactly 5, it is placed at one of RandomXY's
					// first six entries.
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
					draw_bonus_on5 = false;
				}
				else if(bonus1.vanished && bonus1.start && score%15 ==0 && score>1 ){
					// Later treasures: placed when the last one has vanished and started, and
					// score is a positive multiple of 15.
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw = true;
				}
    		    
    		}
    		
    	}


		// advances at most one rank per call once the score reaches that rank's threshold
		private void acheivment_logic(){

			// Rank k, stored in current_ach, needs a score of at least 10 times (k plus 1) in this
			// game: rank 0 needs 10, rank 5 needs 60. Because the rank persists across games, a
			// player at rank 5 gains nothing until scoring 60 in one game. Each call checks only
			// the current rank, so at most one rank is gained per tick.
			if (current_ach == 0){

				if (score >= 10){
				    // The unlock is requested on every tick that meets the threshold, even while
				    // the latch is still set from an earlier rank, because the latch guards only
				    // the preference update.
				    unlock_of_ach("1181772");  // seaman
					if (display_ach != true){
						ach_text = "SEA MAN";
						display_ach = true;
						// also store it to preferances.
						AchEditor.putInt("Ach",1);
						// Committed at once, then read back into current_ach, which moves the next
						// tick to the next branch.
						AchEditor.commit();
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
				// Rank 29 is the last branch. Once current_ach reaches 30, no branch matches and
				// the method does nothing.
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
		
		/**
		 * Runs once per tick: pairwise warning and crash checks, treasure pickup, the spawn timer
		 * and big-boat queue, and the time-based boat cap.
		 */
		private void difficulties_setup_and_Crash_check(){
			
			// Each unordered pair is checked once: with 4 boats, j runs 0 to 2 against later
			// indices, giving 6 pairs. With fewer than 2 boats there are no pairs. Only boats on
			// screen or holding a berth flag take part.
			for(int j = 0; j < Moving_Objects.size()-1; j++){
				if(Moving_Objects.get(j).flgOnSurface || Moving_Objects.get(j).flgHarbor1 || Moving_Objects.get(j).flgHarbor2){
					for(int in = j+1; in < Moving_Objects.size(); in++){
						if(Moving_Objects.get(in).flgOnSurface || Moving_Objects.get(in).flgHarbor1 || Moving_Objects.get(in).flgHarbor2){
							// Warning first, then crash, so a colliding pair shows warning bitmaps
							// before crashCheck marks it wrecked.
							warningCheck(Moving_Objects.get(j), Moving_Objects.get(in));
							crashCheck(Moving_Objects.get(j), Moving_Objects.get(in));
						}
					}
				}
			}
			
			/**Check if boat has caught the treasure**/
			// Bonus point
			for(int i = 0; i < Moving_Objects.size();i++) {
	        	// Pickup happens when the boat's position is inside the treasure image padded by
	        	// 10px, the boat's route crossed the treasure during a drag, and the treasure is
	        	// shown. The player gets +5 and the treasure resets.
	        	if(Moving_Objects.get(i).getX() >= bonus1.x-10.0F && 
	        			Moving_Objects.get(i).getX() <= bonus1.x+bonus1.img1.getWidth()+10.0F
	        			&& Moving_Objects.get(i).getY() >= bonus1.y-10.0F
	        			&& Moving_Objects.get(i).getY() <= bonus1.y+bonus1.img1.getHeight() +10.0F 
	        			&& Moving_Objects.get(i).can_catch_treasure && bonus1.draw) {
        			{
	        			score+=5;
	        			bonus1.reset();
	        			trasure_text=true;
	        		}
	        	}
			}	
	        
	        
	       // A spawn is attempted when check passes a threshold or the list is empty. At normal
	       // speed the threshold is 80 ticks on hard and 100 on easy and normal; at fast speed it
	       // is 70 or 120. At 30 ticks per second, 100 ticks is about 3.3 s.
	       check++;	
	       /** How often and which boats to add .... **/
	       /**......SUPER SPEED............**/
        	if (Map4Object.gamespeed == 1.5) {
				/** Add Big boats ......**/
				if (score > 10) {
					// Big boats are queued at counter values 0, 1500, 3000, 4500 and 6000. Once
					// the counter passes 6000 it drops back and counts up again.
					if (bigboat_counter % 1500 == 0) {
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					if (bigboat_counter > 6000) {// reset counter
						bigboat_counter = 0;
					}
					bigboat_counter++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);
				}
				if (Options.difficulty_Level == "hard") {
					if (check > 70 || Moving_Objects.size() <= 0) {
						check = 0;
						addBoats();
					}
					
				} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
					if (check > 120 || Moving_Objects.size() <= 0) {
						
						check = 0;
						addBoats();
					}
				}
				 
			}
			/**.................Normal speed.............***/
			else{
				/** Add Big boats ......**/
				if (score > 10) {
					if (bigboat_counter % 1500 == 0) {
						Log.d("BigBoat", "0Which Boat " + which_big_boat);
						add_big_boats = true;
					}
					if (bigboat_counter > 6000) {// reset counter
						bigboat_counter = 0;
					}
					bigboat_counter++;
					Log.d("BigBoat", "0Counter" + bigboat_counter);
				}
				if (Options.difficulty_Level == "hard") {
					if (check > 80 || Moving_Objects.size() <= 0) {
						check = 0;
						addBoats();
					}
					
				} else if (Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal") {
					if (check > 100 || Moving_Objects.size() <= 0) {
						
						check = 0;
						addBoats();
					}
				}
			}
        
	        /**** Set Max Number of boats ****/
			if(Options.difficulty_Level == "easy" || Options.difficulty_Level == "normal"){
			       // The cap changes only while minutes and seconds equal a listed mark, which
			       // holds for about 30 ticks, and then keeps its value. Easy and normal reach 5,
			       // 8, 10, 12, 14 and 16 at each half minute up to 3:00. At 3:30, easy drops to
			       // 14 and normal to 15.
			       if(( minutes == 0 && seconds == 30)){
		        	max = 5;
		        }  if((minutes == 1 && seconds == 0)){
		        	max = 8;
		        } else if(minutes == 1 && seconds == 30){
		        	max = 10;
		        } else if(minutes == 2 && seconds == 0){
		        	max = 12;
		        }  else if(minutes == 2 && seconds == 30){
		        	max = 14;
		        }else if((minutes == 3 && seconds == 0)){
		        	max = 16;
		        }else if((minutes == 3 && seconds == 30)&& (Options.difficulty_Level == "easy")){
		        	max = 14;
		        }else if((minutes == 3 && seconds == 30)&& (Options.difficulty_Level == "normal")){
		        	max = 15;
		        }
	        }
	        else if (Options.difficulty_Level == "hard") {
	        	
	            // Hard raises the cap about every 20 s: 5 at 0:20, then 6, 8, 9, 10, 12, and 15 at
	            // 2:20.
	            if(( minutes == 0 && seconds == 20)){
	            	max = 5;
	            }
	            if(( minutes == 0 && seconds == 40)){
	            	max = 6;
	            }else if(minutes == 1 && seconds == 0){
	            	max = 8;
	            }else if(minutes == 1 && seconds == 20){
	            	max = 9;
	            }else if(minutes == 1 && seconds == 40){
	            	max = 10;
	            }else if(minutes == 2 && seconds == 0){
	            	max = 12;
	            }else if(minutes == 2 && seconds == 20){
	            	max = 15;
	            }
	        }  
		}

        /**
         * Four passes per tick: berth occupancy for each colour, then each boat's arrival, parking
         * and unloading state, then movement with auto parking. Occupancy comes first so the
         * auto-parking pass sees this tick's free berths.
         */
        private void main_game_loop_logic() {
            int i;

            // Yellow berth scan. Each parked yellow boat marks its own berth taken; every boat is
            // looked at, and a berth with no parked yellow boat is free.
            yellow_harbor = true;
            yellow_harbor2 = true;
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == Map4Object.YELLOW_BOAT)   //yellow

                    if (Moving_Objects.get(i).flgParked == true) {

                        // flgHarbor1 means berth 1; any other parked yellow boat counts as holding
                        // berth 2.
                        if (Moving_Objects.get(i).flgHarbor1) {
                            yellow_harbor = false;
                        } else {
                            yellow_harbor2 = false;
                        }
                    }
            }


            // The same scan for blue.
            blue_harbor = true;
            blue_harbor2 = true;
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == Map4Object.BLUE_BOAT)   //blue

                    if (Moving_Objects.get(i).flgParked == true) {
                        if (Moving_Objects.get(i).flgHarbor1) {
                            blue_harbor = false;
                        } else {
                            blue_harbor2 = false;
                        }
                    }
            }


            // The same scan for green.
            green_harbor = true;
            green_harbor2 = true;
            for (i = 0; i < Moving_Objects.size(); i++) {

                if (Moving_Objects.get(i).BoatType == Map4Object.GREEN_BOAT)   //green

                    if (Moving_Objects.get(i).flgParked == true) {
                        if (Moving_Objects.get(i).flgHarbor1) {
                            green_harbor = false;
                        } else {
                            green_harbor2 = false;
                        }
                    }
            }


            for (i = 0; i < Moving_Objects.size(); i++) {
                // A boat counts as on screen once its whole bitmap, centred on its position, lies
                // within 5px of the edges. The flag is not cleared here. A boat must have it set
                // before touch can pick it or a crash can cost a life.
                if (Moving_Objects.get(i).flgOnSurface == false)
                    if (Moving_Objects.get(i).getX() - Moving_Objects.get(i).getBitmap().getWidth() / 2 > -5
                            && Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2 < screen_width + 5
                            && Moving_Objects.get(i).getY() - Moving_Objects.get(i).getBitmap().getHeight() / 2 > -5
                            && Moving_Objects.get(i).getY() + Moving_Objects.get(i).getBitmap().getHeight() / 2 < screen_height + 5)
                        Moving_Objects.get(i).flgOnSurface = true;

                // A boat in parking mode drops its warning link, so its partner's bitmap is
                // restored.
                if (Moving_Objects.get(i).flgParkingMode == true) {
                    if (Moving_Objects.get(i).warningObject != null) {
                        Map4Object obj = Moving_Objects.get(i).warningObject;
                        RemoveWarning(obj);
                        Moving_Objects.get(i).warningObject = null;
                    }
                }

                if (Moving_Objects.get(i).BoatType == Map4Object.YELLOW_BOAT)   //yellow
                {

                    // Arrival: a boat heading for a berth whose route index has reached the end of
                    // its route stops, gets its loaded bitmap and is marked parked.
                    if (Moving_Objects.get(i).flgGoforParking == true)
                    if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() )
                    {
                        Moving_Objects.get(i).mPath.reset();
                        // The flgParkingMode guard makes the sound and the bitmap swap happen
                        // once, not on every tick spent at the end of the route.
                        if (Moving_Objects.get(i).flgParkingMode == false) {
                            if (shipstopped != null)
                                shipstopped.start();

                            if (Moving_Objects.get(i).BoatType == Map4Object.YELLOW_BOAT) {
                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(yellowBoatNormal);
                                else
                                    Moving_Objects.get(i).setBitmap(bigyellow);
                            }

                            Moving_Objects.get(i).flgParkingMode = true;
                            Moving_Objects.get(i).flgParked = true;
                            // Yellow arrival also clears the wake points.
                            Moving_Objects.get(i).water_points.clear();
                        }
                    }

                    // Dangling else: the first else belongs to the on-screen test and the second
                    // to the flgParking1 test. An emptied boat (flgParking1 false) that leaves the
                    // screen scores and is removed; a loaded one instead waits on its unload
                    // count.
                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height &&
                                        Moving_Objects.get(i).getY() >= 0))
                        {
                        }


                        else
                        {     // ship has left the screen

                            Moving_Objects.get(i).flgParking1 = true;
                            if (shipremoved != null)
                                shipremoved.start();

                            // A small boat scores 1 and shows +1; a big one scores 2 and shows +2.
                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            // Removing at i shifts the next boat into slot i, and the loop's i++
                            // passes over it until the next tick.
                            Moving_Objects.remove(i);
                        }

                     else {

                         // Unloading done: once unloadedCounter reaches unload_counter_limit, the
                         // boat turns empty, faces -90 degrees, and is left held with flgParking1
                         // false, so it now scores when it leaves the screen.
                         if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                         if (Moving_Objects.get(i).BoatType == Map4Object.YELLOW_BOAT) {
                             Moving_Objects.get(i).unloadedCounter = 0;
                             if (Moving_Objects.get(i).big_or_small == 0) {
                                 Moving_Objects.get(i).setBitmap(yellowBoatparkedempty);
                             } else
                                 Moving_Objects.get(i).setBitmap(bigyellowempty);

                             if (Moving_Objects.get(i).flgHarbor1)
                                 Moving_Objects.get(i).setAngle(-90.0);
                             else if (Moving_Objects.get(i).flgHarbor2)
                                 Moving_Objects.get(i).setAngle(-90.0);

                             if (landsound != null)
                                 landsound.start();
                             // Touched means held in place: the movement pass updates only boats
                             // that are untouched or wrecked.
                             Moving_Objects.get(i).setTouched(true);
                             Moving_Objects.get(i).no_stop_image = false;
                             Moving_Objects.get(i).flgGoforParking = false;
                             Moving_Objects.get(i).flgParkingMode = false;
                             Moving_Objects.get(i).flgParking1 = false;
                         }
                     }
                    }

                } else if (Moving_Objects.get(i).BoatType == Map4Object.GREEN_BOAT)           //green
                {

                    // Green follows the yellow pattern; an emptied green boat faces 180 degrees.
                    if (Moving_Objects.get(i).flgGoforParking == true)
                              if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() )
                        {
                        Moving_Objects.get(i).mPath.reset();
                        if (Moving_Objects.get(i).flgParkingMode == false) {
                            if (shipstopped != null)
                                shipstopped.start();

                            if (Moving_Objects.get(i).BoatType == Map4Object.GREEN_BOAT) {
                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(greenBoatNormal);
                                else
                                    Moving_Objects.get(i).setBitmap(biggreen);
                            }
                            Moving_Objects.get(i).flgParkingMode = true;
                            Moving_Objects.get(i).flgParked = true;
                        }
                    }

                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height && Moving_Objects.get(i).getY() >= 0))
                        {
                        }
                        else
                        {
                            Moving_Objects.get(i).flgParking1 = true;
                            if (shipremoved != null)
                                shipremoved.start();

                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                        }
                    else {
                        if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                            if (Moving_Objects.get(i).BoatType == Map4Object.GREEN_BOAT) {
                                Moving_Objects.get(i).unloadedCounter = 0;
                                if (Moving_Objects.get(i).big_or_small == 0) {
                                    Moving_Objects.get(i).setBitmap(greenBoatEmpty);
                                } else
                                    Moving_Objects.get(i).setBitmap(biggreenempty);

                                if (Moving_Objects.get(i).flgHarbor1)
                                    Moving_Objects.get(i).setAngle(180.0);
                                else if (Moving_Objects.get(i).flgHarbor2)
                                    Moving_Objects.get(i).setAngle(180.0);

                                if (landsound != null)
                                    landsound.start();
                                Moving_Objects.get(i).setTouched(true);
                                Moving_Objects.get(i).flgGoforParking = false;
                                Moving_Objects.get(i).flgParkingMode = false;
                                Moving_Objects.get(i).flgParking1 = false;
                            }
                        }

                    }

                } else if (Moving_Objects.get(i).BoatType == Map4Object.BLUE_BOAT)           //blue
                {

                    // Blue follows the same pattern; an emptied blue boat faces 0 degrees.
                    if (Moving_Objects.get(i).flgGoforParking == true) {
                        if (Moving_Objects.get(i).x_index == Moving_Objects.get(i).routes.size() ) {
                            Moving_Objects.get(i).mPath.reset();
                            if (Moving_Objects.get(i).flgParkingMode == false) {
                                if (shipstopped != null)
                                    shipstopped.start();

                                if (Moving_Objects.get(i).BoatType == Map4Object.BLUE_BOAT) {
                                    if (Moving_Objects.get(i).big_or_small == 0)
                                        Moving_Objects.get(i).setBitmap(blueBoatNormal);
                                    else
                                        Moving_Objects.get(i).setBitmap(bigblue);
                                }
                                Moving_Objects.get(i).flgParkingMode = true;
                                Moving_Objects.get(i).flgParked = true;
                            }
                        }

                        if (map == 4) {

                            if (Moving_Objects.get(i).getX() > (BlueZoneX2 - 40)) {
                                boolean temp = Moving_Objects.get(i).flgParkingMode;
                            }
                        }
                    }

                    if (Moving_Objects.get(i).flgParking1 == false)

                        if ((Moving_Objects.get(i).getX() < width + Moving_Objects.get(i).getBitmap().getWidth() &&
                                Moving_Objects.get(i).getX() > -25) &&
                                (Moving_Objects.get(i).getY() <= height && Moving_Objects.get(i).getY() >= 0))
                        {
                        }
                        else
                        {
                            Moving_Objects.get(i).flgParking1 = true;
                            if (Moving_Objects.get(i).big_or_small == 0) {
                                score++;
                                display_score_up = true;
                            } else {
                                score = score + 2;
                                display_score_up_2 = true;
                            }
                            Moving_Objects.remove(i);
                            if (shipremoved != null)
                                shipremoved.start();
                        }
                    else {

                        if (Moving_Objects.get(i).unloadedCounter >= Moving_Objects.get(i).unload_counter_limit) {
                            if (Moving_Objects.get(i).BoatType == Map4Object.BLUE_BOAT) {
                                Moving_Objects.get(i).unloadedCounter = 0;

                                if (Moving_Objects.get(i).big_or_small == 0)
                                    Moving_Objects.get(i).setBitmap(blueBoatEmpty);
                                else
                                    Moving_Objects.get(i).setBitmap(bigblueempty);

                                if (Moving_Objects.get(i).flgHarbor1)
                                    Moving_Objects.get(i).setAngle(0.0);
                                else if (Moving_Objects.get(i).flgHarbor2)
                                    Moving_Objects.get(i).setAngle(0.0);

                                if (landsound != null)
                                    landsound.start();
                                Moving_Objects.get(i).setTouched(true);
                                Moving_Objects.get(i).flgGoforParking = false;
                                Moving_Objects.get(i).flgParkingMode = false;
                                Moving_Objects.get(i).flgParking1 = false;
                            }
                        }
                    }
                }


            }

            // The movement pass runs after the state changes, so a boat that just emptied stays
            // put this tick.
            for (i = 0; i < Moving_Objects.size(); i++) {

                // Touched boats are held; wrecked ones keep being updated even when touched.
                if (!(Moving_Objects.get(i).isTouched()) || Moving_Objects.get(i).flgcrash)
                    Moving_Objects.get(i).update(screen_width, screen_height);

                // Auto parking applies to loaded boats (flgParking1) when Settings.auto_parking is
                // on, a finger has released the boat, and it is not anchored. A boat drifting into
                // a capture box then gets that berth's waypoints without a drawn route.
                if ((Moving_Objects.get(i).flgParking1) && (Settings.auto_parking == true) &&
                        (Moving_Objects.get(i).should_i_add_auto_points) && Moving_Objects.get(i).flag_anhor == false) {

                    if (Moving_Objects.get(i).BoatType == Map4Object.YELLOW_BOAT) {      //yellow ship

                        // Yellow berth 1 needs no unlock. Berth 2 needs yellow_harbor_unlocked and
                        // uses the line widened by 10px.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                (Moving_Objects.get(i).getX() >= tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= tempZone1X2) &&
                                (Moving_Objects.get(i).getY() >= tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= tempZone1Y2)
                                && yellow_harbor == true) {

                            // Steps shared by every snap: replace the route with the three berth
                            // waypoints, clear the dash effect, flag the boat as going to park,
                            // and take its current position as the start of the new heading.
                            Moving_Objects.get(i).flgHarbor1 = true;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            if (runway1 != null){
                                runway1.start();
                            }

                            // On 800 by 480 the waypoints are (432, 63), (432, 118), and (432,
                            // 118) again.
                            RouteNates obj = new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;

                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                (Moving_Objects.get(i).getX() >= tempZone2X1 - 10 &&
                                        Moving_Objects.get(i).getX() <= tempZone2X2 + 10) &&
                                (Moving_Objects.get(i).getY() >= tempZone2Y1 - 10 &&
                                        Moving_Objects.get(i).getY() <= tempZone2Y2 + 10)
                                && yellow_harbor2 == true && yellow_harbor_unlocked == true) {

                            if (runway1 != null)
                                runway1.start();

                            yellowHarbor2 = true;
                            yellowHarbor1 = false;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(tempParkingZone2X2, tempParkingZone2Y2 + 5);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    } else if (Moving_Objects.get(i).BoatType == Map4Object.BLUE_BOAT) {     //blue ship

                        // For blue the padlock is on berth 1, so here berth 1 needs
                        // blue_harbor_unlocked and berth 2 does not.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= blue_tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= blue_tempZone1X2)) &&
                                ((Moving_Objects.get(i).getY() >= blue_tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= blue_tempZone1Y2))
                                && (blue_harbor == true && blue_harbor_unlocked == true)) {

                            if (runway1 != null)
                                runway1.start();

                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);
                            Log.d("AutoPath", "1");
                            obj = new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);
                            Log.d("AutoPath", "2");
                            // The third blue point sits 5px left of and 5px above the second.
                            obj = new RouteNates(blue_tempParkingZone1X2 - 5, blue_tempParkingZone1Y2 - 5);
                            Moving_Objects.get(i).routes.add(obj);
                            Log.d("AutoPath", "1");
                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;

                            blueHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= blue_tempZone2X1 &&
                                        Moving_Objects.get(i).getX() <= blue_tempZone2X2)) &&
                                ((Moving_Objects.get(i).getY() >= blue_tempZone2Y1 &&
                                        Moving_Objects.get(i).getY() <= blue_tempZone2Y2))
                                && (blue_harbor2 == true)) {

                            if (runway1 != null)
                                runway1.start();

                            blueHarbor2 = true;
                            blueHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;

                            RouteNates obj = new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2 + 3);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    } else if (Moving_Objects.get(i).BoatType == Map4Object.GREEN_BOAT) {       //green ship

                        // For green the padlock is on berth 2; berth 1 is always available.
                        if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= green_tempZone1X1 &&
                                        Moving_Objects.get(i).getX() <= green_tempZone1X2)) &&
                                ((Moving_Objects.get(i).getY() >= green_tempZone1Y1 &&
                                        Moving_Objects.get(i).getY() <= green_tempZone1Y2))
                                && green_harbor == true) {

                            if (runway1 != null)
                                runway1.start();

                            greenHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(green_tempParkingZone1X1 - 4, green_tempParkingZone1Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone1X2 + 4, green_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone1X2 - 4, green_tempParkingZone1Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;

                            greenHarbor1 = true;
                            Moving_Objects.get(i).flgHarbor1 = true;
                        } else if (Moving_Objects.get(i).flgGoforParking == false &&
                                ((Moving_Objects.get(i).getX() >= green_tempZone2X1 - 10 &&
                                        Moving_Objects.get(i).getX() <= green_tempZone2X2 + 10)) &&
                                ((Moving_Objects.get(i).getY() >= green_tempZone2Y1 - 10 &&
                                        Moving_Objects.get(i).getY() <= green_tempZone2Y2 + 10))
                                && (green_harbor2 == true && green_harbor_unlocked == true)) {

                            if (runway1 != null)
                                runway1.start();

                            greenHarbor2 = true;
                            greenHarbor1 = false;

                            Moving_Objects.get(i).flgHarbor2 = true;
                            Moving_Objects.get(i).flgHarbor1 = false;
                            Moving_Objects.get(i).routes.clear();
                            Moving_Objects.get(i).x_index = 0;

                            RouteNates obj = new RouteNates(green_tempParkingZone2X1 - 4, green_tempParkingZone2Y1);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2);
                            Moving_Objects.get(i).routes.add(obj);

                            obj = new RouteNates(green_tempParkingZone2X2 + 4, green_tempParkingZone2Y2 + 5);
                            Moving_Objects.get(i).routes.add(obj);

                            Moving_Objects.get(i).mPaint.setPathEffect(null);
                            Moving_Objects.get(i).flgGoforParking = true;
                            Moving_Objects.get(i).Xf = Moving_Objects.get(i).getX();
                            Moving_Objects.get(i).Yf = Moving_Objects.get(i).getY();
                            Moving_Objects.get(i).flgdelta = true;
                            Moving_Objects.get(i).flgNotMOVE_ON_LINE = false;
                            Moving_Objects.get(i).flgDrawLine = true;
                            Moving_Objects.get(i).setTouched(false);
                            msg = " Good Job!";
                            msgcounter = 0;
                            Moving_Objects.get(i).flgpathmsg = true;
                            Moving_Objects.get(i).flglandmsg = false;
                        }
                    }
                }
            }
        }
  
  
 //this method increases the lives.
 public void lifeIncrease(){
	 
	 // One life per 30 points: at score 30, life_increse_on becomes 30 and a life is added. A jump
	 // from 59 to 61 still adds only one life and moves the mark to 60.
	 if (score - life_increse_on >= 30) {
		   life_increse_on = life_increse_on+30;
		   remaining_lives = remaining_lives+1;
		   // Starts the 21-frame extra-life popup in onDraw.
		   show_bonus_img = true;    //set this to true so that you can see the effect in canvas
		   if(bonusS!=null)
			   bonusS.start();    //starts the bonus sound.
	 }
	   
	   // Starting from 3, the fourth lost life brings this to -1. The pause flag freezes
	   // updatePhysics, and the crash flag hands control to the thread's game-over count.
	   if(remaining_lives <0){
		   // Reset so the thread counts its 50 ticks from here.
		   _thread.crashCounter=0;
		   flgPause = true;
		   _thread.flgIsCrashed=true;
	   }
   
 }
 
 
 	
 //  this method adds the boats to the moving Objects ArrayList.
  private void addBoats() {
  	
  	  // At or above max nothing is spawned, and a queued big boat waits as well.
  	  if (Moving_Objects.size() < max) 
  	  {
  			int x,y,z;
			// Direction and colour are drawn on every call, whichever branch ends up using them.
			direction = rand2.nextInt(4);
			boat_type = rand.nextInt(3); 
  	  	 // Directions 0 and 1 start off the left edge, at x -150 or -200, and head for the bottom
  	  	 // right. Directions 2 and 3 start 200px off the right edge and head left. All of them
  	  	 // start at mid-height plus 50.
  	  	 if(direction == 0 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = -150; mY = (height/2)+50;
				Xf = width; Yf = height-50;
				Arrivalx = 50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if(direction == 1 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = -200; mY = (height/2) +50;
				Xf = width; Yf = height-50;
				Arrivalx=50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if (direction == 2 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = width+200; mY = (height/2)+50;
				Xf = 0; Yf = (height/2)+50;
				Arrivalx = width-50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if(direction == 3 && predir!=direction)
  	  	 {
  	  		predir = direction;
	  			mX = width+200; mY = (height/2)+50;
				Xf = 0; Yf = (height/2);
				Arrivalx= width-50;
				Arrivaly = (int)mY;	
  	  	 }
  	  	 else if (elsedirection == 0) 
  	  	 {
  	  		// Fallback when the direction repeats the previous one: both branches spawn from the
  	  		// left at x -200 and flip elsedirection between 0 and 1.
  	  		predir = direction;
  	  		mX = -200; mY = (height/2)+50;
  			Xf = width; Yf = height-50;
  			Arrivalx = 50;
  			Arrivaly = (int)mY;
  			elsedirection++;
  	  	}
	  	 else if (elsedirection == 1) 
	  	 {
	  		predir = direction;
	  		mX = -200; mY = (height/2)+50;
	  		Xf = width; Yf = height-50;
	  		Arrivalx = 50;
	  		Arrivaly = (int)mY;
	  		elsedirection--;
	  	 }
  	  	 // A queued big boat replaces the normal spawn for this call; the colours cycle yellow,
  	  	 // blue, green.
  	  	 if(add_big_boats == true)
  	  	 {
  	  		Log.d("BigBoat", "0"+"in true");	    			
  	  		if(which_big_boat == 1)
  	  		{
  	  		    
  	  			Map4Object objYellow = new Map4Object(bigyellow,effect1,effect2, mX, mY, Xf, Yf, Map4Object.YELLOW_BOAT
  		    				,bigyellow,bigyellowempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			// big_or_small 1 marks a big boat: it scores 2 when it leaves and uses the big
  	  			// bitmap set.
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 2;
  	    		Log.d("BigBoat", "Added Yellow");
  	    		
  	    		 	    			
  	  		}
  	  		else if(which_big_boat == 2)
  	  		{
 	    			
 	    			
  	  			Map4Object objYellow = new Map4Object(bigblue,effect1,effect2, mX, mY, Xf, Yf, Map4Object.BLUE_BOAT
		    				,bigblue,bigblueempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 3;
  	    		Log.d("BigBoat", "Added Blue");
  	    		
  	    		

  	  		}
  	  		else if(which_big_boat == 3)
  	  		{
  	  			Map4Object objYellow = new Map4Object(biggreen,effect1,effect2, mX, mY, Xf, Yf, Map4Object.GREEN_BOAT
		    				,biggreen,biggreenempty);
  	  			objYellow.Arrivalx = Arrivalx;
  	  			objYellow.Arrivaly = Arrivaly;
  	  			objYellow.big_or_small = 1;
  	  			Moving_Objects.add(objYellow);
  	    		which_big_boat = 1;
  	    		Log.d("BigBoat", "Added Green");
  	    		

  	    		 	    			
  	  		}
  	  		
  	  		add_big_boats = false;
  	  	 }
  	  	 else
  	  	 {
  	  	// The per-colour counts include big boats, since they share BoatType.
  	  	x=boat_color(Map4Object.YELLOW_BOAT);
		y=boat_color(Map4Object.GREEN_BOAT);
		z=boat_color(Map4Object.BLUE_BOAT);
  	  	 
  	  	 // A normal boat of the drawn colour is added only while fewer than two of that colour are
  	  	 // on the board. With two yellows present, drawing yellow adds nothing, and the spawn
  	  	 // waits for the next threshold.
  	  	 if (boat_type==0)				// Yellow
  	  	 {
  		if (x<2)   						// if 2 or more yellows already exist donot put any more
  		{
  			Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.YELLOW_BOAT
		    				,yellowBoatNormal,yellowBoatparkedempty);
  			objYellow.Arrivalx = Arrivalx;
  			objYellow.Arrivaly = Arrivaly;
  			Moving_Objects.add(objYellow);
  		}
  	  	 }
  	  	 else if(boat_type==1)			//Green
  	  	 {
  	  		if(y<2)   					// if 2 or more greens already exist donot put any more
  	  		{
  	  			Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.GREEN_BOAT
	  	    				,greenBoatNormal,greenBoatEmpty);
  	  			objGreen.Arrivalx = Arrivalx;
  	  			objGreen.Arrivaly = Arrivaly;
  	  			Moving_Objects.add(objGreen);
  	  		}
  	  	 }
  	  	 else if(boat_type == 2)		//Blue
  	  	 {
  	  		
  	  		if(z<2)
  	  		{
  	  			Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.BLUE_BOAT
	  	    				,blueBoatNormal,blueBoatEmpty);
  	  			objBlue.Arrivalx = Arrivalx;
  	  			objBlue.Arrivaly = Arrivaly;
  	  			Moving_Objects.add(objBlue);
  	  		}
  	  	 }
  	  	 else if(x<y && x<z)			//finding the scarsest one....
  	  	 {
  			Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.YELLOW_BOAT
	    				,yellowBoatNormal,yellowBoatparkedempty);
  			objYellow.Arrivalx = Arrivalx;
  			objYellow.Arrivaly = Arrivaly;
  			Moving_Objects.add(objYellow);
  	  	 }
  	  	 else if(y<x && y<z)
  	  	 {
  	  		Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.GREEN_BOAT
  	    				,greenBoatNormal,greenBoatEmpty);
  	  		objGreen.Arrivalx = Arrivalx;
  	  		objGreen.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objGreen);
  	  	 }
  	  	 else if(z<x && z<y)
  	  	 {
  	  		Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.BLUE_BOAT
  	    				,blueBoatNormal,blueBoatEmpty);
  	  		objBlue.Arrivalx = Arrivalx;
  	  		objBlue.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objBlue);
  	  	 }
  	  	 else				//if all boats r equal in number then
  	  	 {
  	  	if (boat_type==2)
  	  	{
  	  		Map4Object objBlue = new Map4Object(blueBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.BLUE_BOAT
		    				,blueBoatNormal,blueBoatEmpty);
  	  		objBlue.Arrivalx = Arrivalx;
  	  		objBlue.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objBlue);
  	  	}
  	  	else if(boat_type == 1)
  	  	{
  	  		Map4Object objGreen = new Map4Object(greenBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.GREEN_BOAT
		    				,greenBoatNormal,greenBoatEmpty);
  	  		objGreen.Arrivalx = Arrivalx;
  	  		objGreen.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objGreen);
  	  	}
  	  	else						// for all above cases, if any of the cndtions do not satisfied
  	  	{										//they will go for yellow boat only
  	  		Map4Object objYellow = new Map4Object(yellowBoatNormal,effect1,effect2, mX, mY, Xf, Yf, Map4Object.YELLOW_BOAT
		    				,yellowBoatNormal,yellowBoatparkedempty);
  	  		objYellow.Arrivalx = Arrivalx;
  	  		objYellow.Arrivaly = Arrivaly;
  	  		Moving_Objects.add(objYellow);
	  	}
  	  	 }
  	  
  	  	}    
  	  }
    }




  /**
   * Counts boats of the given type, big and small alike, with a full scan of Moving_Objects.
   */
  private int boat_color(int boat) 			//boat is..
  {											// 1 ->yellow boat
	  int return_value = 0;					// 4 ->green boat
	  for(int i = 0;i<Moving_Objects.size();i++)
	  {										// 7 ->blue boat
		  if(Moving_Objects.get(i).BoatType==boat) 
			  return_value++;			
	  }
	return return_value;
}


//This method will return the object being touched at the specific location in 2D space (if any)
  private Map4Object GetTouchedObject(float eventX, float eventY) {
   // Returns the first boat in list order whose padded box holds the point, or null.
   Map4Object objTouched = null;
   for (int i = 0; i < Moving_Objects.size(); i++) {
    
    // Boats in parking mode, or not yet fully on screen, cannot be picked.
    if(!Moving_Objects.get(i).flgParkingMode && Moving_Objects.get(i).flgOnSurface)
    {
    float x = Moving_Objects.get(i).getX();
    float y = Moving_Objects.get(i).getY();
    Bitmap bitmap = Moving_Objects.get(i).getBitmap();

    // The box is the bitmap around the boat's centre plus 20px on each side: a 40 by 60 bitmap at
    // (200, 300) takes touches from x 160 to 240 and y 250 to 350.
    if ((eventX >= x - (bitmap.getWidth()/2) - 20) && (eventX <= (bitmap.getWidth()/2) + x + 20) //+20, -20 to increase the boundary range for easy touch. 
      && (eventY >= y - (bitmap.getHeight()/2) - 20) && (eventY <= (bitmap.getHeight()/2) + y + 20)) {
     //This is the matched object.
     objTouched = Moving_Objects.get(i);
     objTouched.setTouched(true);
     // The picked boat is held and anchored, and its route state is reset before the new drag.
     objTouched.setAnchor();
     
     //Reset the touched boat's route state.
     objTouched.x_index=0; 
     objTouched.direction_changed_by_boundaries = false;
     // Only a route drawn after this touch can collect the treasure.
     objTouched.can_catch_treasure = false;
     objTouched.null_me = false;
     // Auto parking is suspended until the finger lifts.
     objTouched.should_i_add_auto_points = false;
     objTouched.routes.clear();
     objTouched.temp_angle = true;
     objTouched.dont_add_points = false;
     objTouched.flgGoforParking = false;
     
     
     //mark which parked boat was touched.
     if(objTouched.flgParking1)
     {
    	 // A loaded boat raises its colour's harbour marks; otherwise the exit arrows show.
    	 if(objTouched.BoatType==Map4Object.YELLOW_BOAT)
    	 {
    		 yellowmark = true;
    		 return objTouched;
    	 }
    	 else if(objTouched.BoatType == Map4Object.GREEN_BOAT)
    	 {
    		 greenmark = true;
    		 return objTouched;
    	 }
    	 else
    	 {
    		 bluemark = true;
    		 return objTouched;
    	 }
     } 
    	 exit_mark=true; 
    	 return objTouched;	 
    }
   }
	  
  }
   
  		return objTouched;
  }

		// Boat types: 1 = yellow, 4 = green, 7 = blue
		@Override
		public boolean onTouchEvent(MotionEvent evnt) {
			// Runs on the main thread while the game thread updates the same fields. DOWN handles
			// the buttons and picks a boat, MOVE extends the route or snaps it to a berth, and UP
			// releases the boat. It always returns true, so the whole gesture is delivered here.
			if (evnt.getAction() == MotionEvent.ACTION_DOWN) {

				
				down_mX = evnt.getX();
				down_mY = evnt.getY();

				// Any press starts the glow feedback, even during pause.
				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;

				Log.d("Touch", " " + down_mX + " " + down_mY);

				// The pause button is the bottom-right 120 by 75 strip, and works only while
				// running.
				if (down_mX < width && down_mX > width - 120
						&& down_mY > screen_height - 75 && down_mY < screen_height && flgPause==false) {
					{
						alert.show();
						flgPause = true;
						if (backgroundSound != null) {
							backgroundSound.pause();
						}
					}
				}

				// The rest of the DOWN handling, including boat picking, is skipped while paused.
				if (flgPause == false) {

					//Game speed code
					if (down_mX > screen_width - 75
							&& down_mX < screen_width && down_mY < 75
							&& GameSpeed == true) {
						// The top-right 75px square toggles speed; GameSpeed makes the two
						// branches exclude each other.
						GameSpeed = false;
						Map4Object.gamespeed = 1.5;
					}
					

					else if (down_mX > screen_width - 75
							&& down_mX < screen_width && down_mY < 75
							&& GameSpeed == false) {
						GameSpeed = true;
						Map4Object.gamespeed = 2.5;
					}

					// A tap on the yellow padlock area while it is locked starts the ad load and
					// remembers yellow as the harbour to unlock.
					if (down_mX >= 0.41700000000000004 * width
							&& down_mX <= 0.47700000000000004 * width
							&& down_mY >= 0.21 * height
							&& down_mY <= 0.26 * height
							&& !yellow_harbor_unlocked) {
						add_handeler.sendEmptyMessage(0);
						harbor_unlocker = 1;
					}
					
					// Green padlock area. Unlike the yellow tap, this one also pauses the game.
					if (down_mX >= 0.35450000000000004 * width
							&& down_mX <= 0.41700000000000004 * width) {
						Log.d("Testing", " X Green Clicked");
						if (down_mY >= 0.5 * height
								&& down_mY <= 0.54 * height) {
							Log.d("Testing", " Y Green Clicked");
							if (!green_harbor_unlocked) {
								flgPause=true;
								add_handeler.sendEmptyMessage(0);
								harbor_unlocker = 3;
								Log.d("Testing", "Green Clicked");
							}
						}
					}
					
					// Blue padlock area; it pauses the game and remembers blue.
					if (down_mX >= 0.6 * width
							&& down_mX <= 0.657 * width) {
						Log.d("Testing", " X Blue Clicked");
						if (down_mY >= 0.36 * height
								&& down_mY <= 0.42 * height) {
							Log.d("Testing", " Y Blue Clicked");
							if (!blue_harbor_unlocked) {
								flgPause=true;
								add_handeler.sendEmptyMessage(0);
								harbor_unlocker = 2;
								Log.d("Testing", "Blue Clicked");
							}
						}
					}
					
					// remove-ads button: open the store page of the pro version
					if (down_mX >= width / 2 - 13
							&& down_mX <= (width / 2) + remove_Add.getWidth()
									+ 13 && down_mY <= height
							&& down_mY >= height - remove_Add.getHeight()) {
						// Pauses the game, then opens a store page through a market URI in an
						// external activity.
						flgPause = true;
						String url = "market://details?id=com.oziapp.harborcaptainpro";
						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}

					lineX = down_mX;
					lineY = down_mY;

					
					// Replaces objTouched; a press away from every boat leaves it null for the
					// whole gesture.
					objTouched = GetTouchedObject(down_mX, down_mY);
				}

				// Wrecked boats ignore the gesture.
				if (objTouched != null && objTouched.flgcrash == false) {

					
					// shuold_i_update flips on each press; a later drag of 10px or more sets it
					// true.
					if (objTouched.shuold_i_update == true) {
						objTouched.shuold_i_update = false;

					} else {
						objTouched.shuold_i_update = true;
					}
					objTouched.x_index = 0;
					objTouched.n = 0;
					objTouched.flgGoforParking = false;
					objTouched.flglandmsg = false;
					objTouched.flgNotMOVE_ON_LINE = true;
					objTouched.flgDrawLine = false;

					// A fresh dashed path starting at the finger, and a fresh route list, replace
					// the old ones.
					objTouched.mPath = new Path();
					objTouched.mPaint.setStrokeWidth(5);
					objTouched.mPaint.setPathEffect(objTouched.dashPath);
					objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
					objTouched.routes = new ArrayList<RouteNates>();

					// Picking up a parked boat frees its berth. For an emptied boat it also seeds
					// a two-point exit route out of the berth: for yellow berth 1 on 800 by 480,
					// to (432, 101) and then (432, 63).
					if (objTouched.flgParked == true) {
						objTouched.flgParked = false;

						if (objTouched.flgParking1 == false
								&& objTouched.routes.isEmpty()) {

							if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
								if (objTouched.flgHarbor1 == true) {

									yellow_harbor = true;

									objTouched.routes.add(new RouteNates(
											(int) (0.5409 * width),
											(int) (0.21109999999999998 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.5409 * width),
											(int) (0.1333 * height)));
								} else if (objTouched.flgHarbor2 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.4509 * width),
											(int) (0.21109999999999998 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.4509 * width),
											(int) (0.1333 * height)));
									yellow_harbor2 = true;
								}
							} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
								if (objTouched.flgHarbor1 == true) {
									objTouched.routes
											.add(new RouteNates(
													(int) (0.35479999999999995 * width),
													(int) (0.38659999999999994 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.322 * width),
											(int) (0.38659999999999994 * height)));
									green_harbor = true;
								}
								if (objTouched.flgHarbor2 == true) {
									objTouched.routes.add(new RouteNates(
											(int) (0.35479999999999995 * width),
											(int) (0.5222 * height)));
									objTouched.routes.add(new RouteNates(
											(int) (0.322 * width),
											(int) (0.5222 * height)));
									green_harbor2 = true;
								}

							} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
								if (objTouched.flgHarbor1 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.6639 * width),
											(int) (0.3911 * height)));
									objTouched.routes
											.add(new RouteNates(
													(int) (0.6990000000000001 * width),
													(int) (0.3911 * height)));
									blue_harbor = true;
								} else if (objTouched.flgHarbor2 == true) {

									objTouched.routes.add(new RouteNates(
											(int) (0.6639 * width),
											(int) (0.5244 * height)));
									objTouched.routes
											.add(new RouteNates(
													(int) (0.6990000000000001 * width),
													(int) (0.5244 * height)));
									blue_harbor2 = true;
								}

							}
						}
					}
				}

			} else if (evnt.getAction() == MotionEvent.ACTION_MOVE) {
				float x = evnt.getX();
				float y = evnt.getY();

				x_index = 0;

				// Distance from the press point on each axis.
				float dx = Math.abs(evnt.getX() - down_mX);
				float dy = Math.abs(evnt.getY() - down_mY);

				// Moving 10px horizontally, or 10px vertically with a boat held, sets
				// shuold_i_update. Without a held boat the dereference throws and is caught.
				if (dx >= 10 || (dy >= 10 && objTouched != null)) {
					try {
						if (objTouched.shuold_i_update == false) {
							objTouched.shuold_i_update = true;
						}
					} catch (Exception e) {

					}

				}

				// Route points start once the finger has moved 5px on either axis.
				if (dx >= 5 || dy >= 5) {

					
					if (objTouched != null && objTouched.flgParking1 == true) {
						// Dragging a loaded boat lifts its anchor and restores its moving bitmap.
						objTouched.flag_anhor = false;
						if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
							if (objTouched.flgParking1 == true) {
								if (objTouched.big_or_small == 0) {

									objTouched.setBitmap(yellowBoatNormal);
								} else {

									objTouched.setBitmap(bigyellow);
								}
							} else {
								if (objTouched.big_or_small == 0) {

									objTouched.setBitmap(yellowBoatEmpty);
								} else {
									objTouched.setBitmap(bigyellowempty);
								}
							}
						} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
							if (objTouched.flgParking1 == true) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatNormal);
								} else {
									objTouched.setBitmap(biggreen);
								}
							} else {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmpty);
								} else {
									objTouched.setBitmap(biggreenempty);
								}
							}

						} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {

							if (objTouched.flgParking1 == true) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatNormal);
								} else {
									objTouched.setBitmap(bigblue);
								}
							} else {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmpty);
								} else {
									objTouched.setBitmap(bigblueempty);
								}
							}

						}
					}

					if (objTouched != null && objTouched.flgcrash == false) {

						// If the finger passes over the treasure, padded by 10px, this route may
						// collect it.
						if (evnt.getX() >= bonus1.x - 10
								&& evnt.getX() <= bonus1.x
										+ bonus1.img1.getWidth() + 10
								&& evnt.getY() >= bonus1.y - 10
								&& evnt.getY() <= bonus1.y
										+ bonus1.img1.getHeight() + 10) {
							objTouched.can_catch_treasure = true;
						}

						
						// Loaded boats: each point is checked against the berth capture areas and
						// the boat's own rule before it is added. Once a point is refused,
						// dont_add_points blocks the rest of the gesture.
						if (objTouched.flgParking1 == true) {

							RouteNates obj = new RouteNates((int) (evnt.getX()),
									(int) (evnt.getY()));
							// Points inside a capture area are not stored as route points; the
							// berth snap below handles them.
							if (in_range_coordinates(objTouched, obj) == true) {
							
								if (objTouched.can_i_add_points(evnt.getX(),
										evnt.getY()) == true
										&& objTouched.dont_add_points == false) {
									objTouched.routes.add(obj);
								}

								else {
									objTouched.dont_add_points = true;

								}
							}
							
							

							// On the first accepted move, the boat's current spot becomes the
							// start of its heading and the boat is released to move.
							if (objTouched.isTouched() == true) {
								objTouched.Xf = objTouched.mX;
								objTouched.Yf = objTouched.mY;
								objTouched.flgdelta = true;
							}
							objTouched.setTouched(false);

							if (objTouched != null
									&& objTouched.BoatType == Map4Object.YELLOW_BOAT) {
								// The finger is inside yellow berth 1's capture box: the berth is
								// taken at once, the three waypoints are appended to the drawn
								// route, and objTouched is cleared so the rest of the gesture
								// leaves the route alone.
								if (objTouched.flgGoforParking == false
										&& x >= tempZone1X1
										&& x <= tempZone1X2
										&& y >= tempZone1Y1
										&& y <= tempZone1Y2
										&& objTouched.dont_add_points == false) {

									if (runway1 != null)
										runway1.start();

									yellowHarbor1 = true;
									yellowHarbor2 = false;
									yellow_harbor = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;
									RouteNates obj2 = new RouteNates(
											tempParkingZone1X1,
											tempParkingZone1Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											tempParkingZone1X2,
											tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											tempParkingZone1X2,
											tempParkingZone1Y2);
									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;
								}

								if (objTouched != null
										&& objTouched.BoatType == Map4Object.YELLOW_BOAT) {
									// Berth 2 uses the line widened by 10px and requires
									// yellow_harbor_unlocked.
									if (objTouched.flgGoforParking == false
											&& x >= tempZone2X1 - 10
											&& x <= tempZone2X2 + 10
											&& y >= tempZone2Y1 - 10
											&& y <= tempZone2Y2 + 10
											&& objTouched.dont_add_points == false
											&& yellow_harbor_unlocked == true) {

										if (runway1 != null) {
											runway1.start();
										}
										yellow_harbor2 = false;
										yellowHarbor2 = true;
										yellowHarbor1 = false;
										objTouched.flgHarbor2 = true;
										objTouched.flgHarbor1 = false;
										RouteNates obj2 = new RouteNates(
												tempParkingZone2X1,
												tempParkingZone2Y1);
										objTouched.routes.add(obj2);

										RouteNates obj3 = new RouteNates(
												tempParkingZone2X2,
												tempParkingZone2Y2);
										objTouched.routes.add(obj3);

										RouteNates obj4 = new RouteNates(
												tempParkingZone2X2,
												tempParkingZone2Y2 + 5);

										objTouched.routes.add(obj4);

										objTouched.mPaint.setPathEffect(null);
										objTouched.flgGoforParking = true;
										objTouched.flgdelta = true;
										objTouched.flgNotMOVE_ON_LINE = false;
										objTouched.flgDrawLine = true;
										objTouched.setTouched(false);

										msg = " Good Job!";
										msgcounter = 0;
										objTouched.flgpathmsg = true;
										objTouched.flglandmsg = false;

										objTouched = null;

									}
								}
							}

							if (objTouched != null
									&& objTouched.BoatType == Map4Object.GREEN_BOAT) {

								// Green berth 1; berth 2 below it needs green_harbor_unlocked.
								if (objTouched.flgGoforParking == false
										&& x >= green_tempZone1X1
										&& x <= green_tempZone1X2
										&& y >= green_tempZone1Y1
										&& y <= green_tempZone1Y2
										&& objTouched.dont_add_points == false) {

									if (runway1 != null) {
										runway1.start();
									}
									green_harbor = false;
									greenHarbor1 = true;
									greenHarbor2 = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;

									RouteNates obj2 = new RouteNates(
											green_tempParkingZone1X1 - 4,
											green_tempParkingZone1Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											green_tempParkingZone1X2 + 4,
											green_tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											green_tempParkingZone1X2 - 4,
											green_tempParkingZone1Y2);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								} else if (objTouched.flgGoforParking == false
										&& x >= green_tempZone2X1 - 10
										&& x <= green_tempZone2X2 + 10
										&& y >= green_tempZone2Y1 - 10
										&& y <= green_tempZone2Y2 + 10
										&& objTouched.dont_add_points == false
										&& green_harbor_unlocked == true) {
									green_harbor2 = false;
									if (runway1 != null) {
										runway1.start();
									}
									greenHarbor2 = true;
									greenHarbor1 = false;
									objTouched.flgHarbor2 = true;
									objTouched.flgHarbor1 = false;
									RouteNates obj2 = new RouteNates(
											green_tempParkingZone2X1 - 4,
											green_tempParkingZone2Y1);
									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											green_tempParkingZone2X2 + 4,
											green_tempParkingZone2Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											green_tempParkingZone2X2 + 4,
											green_tempParkingZone2Y2 + 5);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								}
							}

							if (objTouched != null
									&& objTouched.BoatType == Map4Object.BLUE_BOAT) {
								// Blue berth 1 needs blue_harbor_unlocked; berth 2 does not.
								if (objTouched.flgGoforParking == false
										&& x >= blue_tempZone1X1
										&& x <= blue_tempZone1X2
										&& y >= blue_tempZone1Y1
										&& y <= blue_tempZone1Y2
										&& objTouched.dont_add_points == false
										&& blue_harbor_unlocked == true) {

									blue_harbor = false;

									if (runway1 != null) {
										runway1.start();
									}
									blueHarbor1 = true;
									blueHarbor2 = false;
									objTouched.flgHarbor1 = true;
									objTouched.flgHarbor2 = false;

									RouteNates obj2 = new RouteNates(
											blue_tempParkingZone1X1,
											blue_tempParkingZone1Y1);

									objTouched.routes.add(obj2);

									Log.d("AutoPath", "1");
									RouteNates obj3 = new RouteNates(
											blue_tempParkingZone1X2,
											blue_tempParkingZone1Y2);
									objTouched.routes.add(obj3);

									Log.d("AutoPath", "2");
									RouteNates obj4 = new RouteNates(
											blue_tempParkingZone1X2 - 5,
											blue_tempParkingZone1Y2 - 5);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								} else if (objTouched.flgGoforParking == false
										&& x >= blue_tempZone2X1
										&& x <= blue_tempZone2X2
										&& y >= blue_tempZone2Y1
										&& y <= blue_tempZone2Y2
										&& objTouched.dont_add_points == false) {
									blue_harbor2 = false;

									if (runway1 != null) {
										runway1.start();
									}
									blueHarbor2 = true;
									blueHarbor1 = false;
									objTouched.flgHarbor2 = true;
									objTouched.flgHarbor1 = false;
									RouteNates obj2 = new RouteNates(
											blue_tempParkingZone2X1,
											blue_tempParkingZone2Y1);

									objTouched.routes.add(obj2);

									RouteNates obj3 = new RouteNates(
											blue_tempParkingZone2X2,
											blue_tempParkingZone2Y2);
									objTouched.routes.add(obj3);

									RouteNates obj4 = new RouteNates(
											blue_tempParkingZone2X2,
											blue_tempParkingZone2Y2 + 3);

									objTouched.routes.add(obj4);

									objTouched.mPaint.setPathEffect(null);
									objTouched.flgGoforParking = true;
									objTouched.flgdelta = true;
									objTouched.flgNotMOVE_ON_LINE = false;
									objTouched.flgDrawLine = true;
									objTouched.setTouched(false);

									msg = " Good Job!";
									msgcounter = 0;
									objTouched.flgpathmsg = true;
									objTouched.flglandmsg = false;

									objTouched = null;

								}
							}

							// Dragging a loaded boat off the top or bottom ends the route there
							// without a berth; the boat gets its moving bitmap and objTouched is
							// cleared.
							if (objTouched != null
									&& (y > screen_height || y < 0)
									&& objTouched.flgGoforParking == false) {
								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(yellowBoatNormal);
										} else {
											objTouched.setBitmap(bigyellow);
										}
									} else {
										if (objTouched.big_or_small == 0) {
											objTouched.setBitmap(yellowBoatEmpty);
										} else {
											objTouched
													.setBitmap(bigyellowempty);
										}
									}
								} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(greenBoatNormal);
										} else {
											objTouched.setBitmap(biggreen);
										}
									} else {
										if (objTouched.big_or_small == 0) {
											objTouched.setBitmap(greenBoatEmpty);
										} else {
											objTouched.setBitmap(biggreenempty);
										}
									}

								} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {

									if (objTouched.flgParking1 == true) {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatNormal);
										} else {
											objTouched.setBitmap(bigblue);
										}
									} else {
										if (objTouched.big_or_small == 0) {
											objTouched
													.setBitmap(blueBoatEmpty);
										} else {
											objTouched
													.setBitmap(bigblueempty);
										}
									}

								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}

						} else {

							// Emptied boats: the first nine points, counter__index 0 to 8, pass a
							// per-colour position filter. Yellow keeps only points more than 40px
							// above its berth waypoints, which on a 480-pixel-high screen means y
							// below 23. Later points are checked only by can_i_add_points.
							if (objTouched.counter__index <= 8) {
								Log.d("Pointss", "In if");
								objTouched.counter__index++;

								RouteNates obj = new RouteNates(
										(int) (evnt.getX()), (int) (evnt.getY()));

								if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
									if (evnt.getY() < (tempParkingZone1Y1 - 40)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}
								} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
									if (evnt.getY() < (green_tempParkingZone1X1 - 40)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}

								}

								if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
									if (evnt.getY() > (blue_tempParkingZone1X2 + 35)) {
										if (objTouched.can_i_add_points(
												evnt.getX(), evnt.getY()) == true
												&& objTouched.dont_add_points == false) {
											objTouched.routes.add(obj);

										} else {
											objTouched.dont_add_points = true;

										}
									}
								}

							} else {
								if (objTouched.can_i_add_points(evnt.getX(),
										evnt.getY()) == true
										&& objTouched.dont_add_points == false) {
									objTouched.routes.add(new RouteNates(
											(int) (evnt.getX()), (int) (evnt
													.getY())));

								} else {
									objTouched.dont_add_points = true;

								}
							}

							
							// On the first accepted point, the heading target becomes the route's
							// first point.
							if (objTouched.isTouched() == true) {

								if (objTouched.routes.isEmpty() == false) {
									objTouched.Xf = objTouched.routes.get(0).posX;
									objTouched.Yf = objTouched.routes.get(0).posY;
									objTouched.flgdelta = true;
								}
							}

							objTouched.setTouched(false);

							// A non-empty route clears that colour's busy flag.
							if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
								if (objTouched.routes.isEmpty() == false) {
									flgYellowHarborBusy = false;
								}
							} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
								if (objTouched.routes.isEmpty() == false) {
									flgGreenHarborBusy = false;
								}
							} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
								if (objTouched.routes.isEmpty() == false) {
									flgBlueHarborBusy = false;
								}
							}

							// Off the top or bottom edge, the route ends and the boat shows its
							// empty bitmap.
							if (y > screen_height || y < 0) {
								objTouched.mPaint.setPathEffect(null);
								if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(yellowBoatEmpty);
									} else {
										objTouched.setBitmap(bigyellowempty);
									}
								} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(greenBoatEmpty);
									} else {
										objTouched.setBitmap(biggreenempty);
									}

								} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
									if (objTouched.big_or_small == 0) {
										objTouched.setBitmap(blueBoatEmpty);
									} else {
										objTouched.setBitmap(bigblueempty);
									}
								}
								objTouched.flgdelta = true;
								objTouched.flgNotMOVE_ON_LINE = false;
								objTouched.flgDrawLine = true;
								objTouched.setTouched(false);
								objTouched = null;
							}

						}

					}
				}
				

			}

			else if (evnt.getAction() == MotionEvent.ACTION_UP) {

				
				// Marks and exit arrows show only while a finger is down.
				if (yellowmark == true) {
					yellowmark = false;
				}

				if (greenmark == true) {
					greenmark = false;
				}

				if (bluemark == true)
					bluemark = false;

				if (exit_mark == true) {
					exit_mark = false;
				}

				x_index = 0;

				// A wrecked boat is left as it is.
				if (objTouched != null && objTouched.flgcrash == false) {

					// Releasing a boat always sets shuold_i_update true.
					objTouched.shuold_i_update = true;

					// The bitmap goes back to the moving state: loaded when flgParking1 is set,
					// empty otherwise.
					if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
						if (objTouched.flgParking1 == true) {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatNormal);
							} else {
								objTouched.setBitmap(bigyellow);
							}
						} else {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(yellowBoatEmpty);
							} else {
								objTouched.setBitmap(bigyellowempty);
							}
						}
					} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
						if (objTouched.flgParking1 == true) {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatNormal);
							} else {
								objTouched.setBitmap(biggreen);
							}
						} else {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(greenBoatEmpty);
							} else {
								objTouched.setBitmap(biggreenempty);
							}
						}
					} else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {

						if (objTouched.flgParking1 == true) {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatNormal);
							} else {
								objTouched.setBitmap(bigblue);
							}
						} else {
							if (objTouched.big_or_small == 0) {
								objTouched.setBitmap(blueBoatEmpty);
							} else {
								objTouched.setBitmap(bigblueempty);
							}
						}

					}

					objTouched.flgNotMOVE_ON_LINE = false;
					objTouched.flgDrawLine = true;
					msg = " ";
					msgcounter = 0;
					objTouched.flglandmsg = false;
					// The drawn route switches from dashed to solid.
					objTouched.mPaint.setPathEffect(null);

					// A boat still touched and anchored was tapped without a drag, so it stays
					// stopped and gets the anchored bitmap. A dragged boat was already set
					// untouched on its first point.
					if (objTouched.isTouched() == true
							&& objTouched.flag_anhor == true) {

						if (shipstopped != null) {

							shipstopped.start();

						}
						if (objTouched.flgParking1 == true) {

							if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatStopped);
								} else {
									objTouched.setBitmap(bigyellowstopped);
								}
							} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatStopped);
								} else {
									objTouched.setBitmap(biggreenstopped);
								}
							}

							else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatStopped);
								} else {
									objTouched.setBitmap(bigbluestopped);
								}
							}

						} else {

							if (objTouched.BoatType == Map4Object.YELLOW_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(yellowBoatEmptyStopped);
								} else {
									objTouched.setBitmap(bigyellowemptystopped);
								}
							} else if (objTouched.BoatType == Map4Object.GREEN_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(greenBoatEmptyStopped);
								} else {
									objTouched.setBitmap(biggreenemptystopped);
								}
							}

							else if (objTouched.BoatType == Map4Object.BLUE_BOAT) {
								if (objTouched.big_or_small == 0) {
									objTouched.setBitmap(blueBoatEmptyStopped);
								} else {
									objTouched.setBitmap(bigblueemptystopped);
								}
							}

						}
					} else {
						objTouched.setTouched(false);
					}

					// Arms auto parking for this boat now that no finger holds it.
					objTouched.should_i_add_auto_points = true;
					// The gesture is over; later MOVE events find no boat.
					objTouched = null;
				}

			}

			return true;
		}
	    	
	    	/**
	    	 * Returns false when the point lies in a capture area of the boat's colour, widened by
	    	 * 25px for yellow and 40px for green and blue; locked berths are left out. The second
	    	 * berth is checked only when x is outside the first berth's widened x range.
	    	 */
	    	private boolean in_range_coordinates(Map4Object objT,RouteNates obj) {
				  //returns false when the point lies inside a harbor zone of this boat type
				    int x = obj.posX;
				    int y = obj.posY;   
				    Log.d("Checking", "Yes");
				    if (objT.BoatType==Map4Object.YELLOW_BOAT) {
				    // Example at 800 wide: yellow berth 1's x range of 408 to 456 widens to 383 to
				    // 481.
				    if ((x > (tempZone1X1-25)) && (x < (tempZone1X2+25))) {
			    		  if ((y > (tempZone1Y1-25)) && (y < (tempZone1Y2+25))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	  }
			    	  else  {
			    		  if ((x > (tempZone2X1-25)) && (x < (tempZone2X2+25)) && yellow_harbor_unlocked) {
				    		  if ((y > (tempZone2Y1-25)) && (y < (tempZone2Y2+25))) {
				    			  Log.d("Checking", "Yes False");
				    			  return false;
				    		  }
				    	  }
			    	  }
			    } else if (objT.BoatType==Map4Object.GREEN_BOAT) {
			    	 if ((x > ( green_tempZone1X1-40)) && (x < (green_tempZone1X2 + 40))) {
			    			 if ((y > (green_tempZone1Y1 -40)) && (y < (green_tempZone1Y2 + 40))) {
				    			  Log.d("Checking", "Yes False");
				    			  return false;
				    		  }
				    	  }
			    	 else  { 
			    		  if ((x > (green_tempZone2X1-40)) && (x < (green_tempZone2X2+40)) && green_harbor_unlocked) {
			    			  if  ((y > (green_tempZone2Y1 -40)) && (y < (green_tempZone2Y2 + 40))) {
			    				  Log.d("Checking", "Yes False");
				    			  return false;
			    			  }
			    		  }
			    	  }
			   			   
			    } else if (objT.BoatType== Map4Object.BLUE_BOAT) {
			    	
			    	if ((x > ( blue_tempZone1X1-40)) && (x < (blue_tempZone1X2 + 40)) && (blue_harbor_unlocked)){
			    		
			    		if ((y > (blue_tempZone1Y1 -40)) && (y < (blue_tempZone1Y2 + 40))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	} else {
			    		
			    	 if ((x > ( blue_tempZone2X1-40)) && (x < (blue_tempZone2X2 +40))) {
			    		
		    			 if ((y > (blue_tempZone2Y1 -40))  && (y < (blue_tempZone2Y2 + 40))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	  } 
			    	 }
			    }

		    
		    	 return true;
		        }	    
	
	            
	    
	 		/* (non-Javadoc)
	 		 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
	 		 */
	    	public void surfaceChanged(SurfaceHolder holder, int format, int width,
	    			int height) {
	    		
	    	}
	    	
	    	/* (non-Javadoc)
	    	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
	    	 */
	    	public void surfaceCreated(SurfaceHolder holder) {
	    		Log.e("SURFACE","CREATED");
	    		// A new thread for each surface; the previous one ended in surfaceDestroyed.
	    		_thread = new TutorialThread(getHolder(), this, m_Handler);
	    		_thread.setRunning(true);
	    		_thread.start();
	    		

	    	}
	    	
	    	/* (non-Javadoc)
	    	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
	    	 */
	    	public void surfaceDestroyed(SurfaceHolder holder) {
	    		// The music stops with the surface; onResume replaces the player the next time it
	    		// runs after a pause.
	    		if(backgroundSound != null){
	    			backgroundSound.setLooping(false);
	    			backgroundSound.stop();
	    		}
	    		
	    		 boolean retry = true;
	             // Stops the loop, then waits on join, retrying on interruption, until the loop
	             // really ends. This blocks the caller until the last frame finishes, so no frame
	             // touches the surface after it is gone.
	             _thread.setRunning(false);
	             while (retry) {
	             try {
	                     _thread.join();
	                     retry = false;
	                 } catch (InterruptedException e) {
	                 }
	              }  
	    		Log.e("SURFACE","DESTROYED");

	    	}

	    	// Shows warning bitmaps on both boats when they come within 20px of each other, clears them once apart
	    	public void warningCheck(Map4Object Object1, Map4Object Object2){
	    		
	    		// An overlap test on the two bitmaps' bounding boxes, padded by 20px. On each axis,
	    		// each object's far edge plus 20 must reach the other's near edge. getBitmap() must
	    		// be non-null for both objects.
	    		if(((Object1.getX()+Object1.getBitmap().getWidth()+20.0f) >= Object2.getX() && (Object2.getX()+Object2.getBitmap().getWidth()+20.0f) >= Object1.getX())
	    				&& ((Object1.getY()+Object1.getBitmap().getHeight()+20.0f) >= Object2.getY() && (Object2.getY()+Object2.getBitmap().getHeight()+20.0f) >= Object1.getY())) {
	    				// Two boats that are both in parking mode never warn each other.
	    				if ((Object1.flgParkingMode) && (Object2.flgParkingMode)) {

	    				} else {
	    			        // The warning sound restarts on every tick the boxes overlap.
	    			        if(warningsound != null)
	    	            	warningsound.start();
			    			if(Object1.BoatType==Map4Object.YELLOW_BOAT){
		    					// A boat going to a berth keeps its bitmap. Otherwise the warning
		    					// variant matches its cargo (flgParking1), its anchor state
		    					// (touched and not parked) and its size.
		    					if(!Object1.flgGoforParking) {
		    						if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked ) {
		    								if(Object1.big_or_small==0)
		    								Object1.setBitmap(yellowBoatStoppedWarning);
		    								else
		    								Object1.setBitmap(bigyellowstoppedwarning);
				    						
				    		            	
				    		            	
			    						} else {
			    							if(Object1.big_or_small==0)
			    		            		Object1.setBitmap(yellowBoatWarning);
			    		            		else
			    		            		Object1.setBitmap(bigyellowwarning);
			    		            	
			    		            	
			    		            	 
			    						}
			    		            	 
			    		            	
		    						} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(yellowBoatEmptyStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(bigyellowemptystoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(yellowBoatEmptyWarning);
		    			            		else
		    			            		Object1.setBitmap(bigyellowemptywarning);
				    		            	
				    		            	
				    					}
		    						}
		    					}
		    				} else if(Object1.BoatType==Map4Object.GREEN_BOAT){
		    					if(!Object1.flgGoforParking) {
		    						if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(greenBoatStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(biggreenstoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(greenBoatWarning);
		    			            		else
		    			            		Object1.setBitmap(biggreenwarning);
				    		            	
				    		            	
				    					}
			    		            
			    					} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(greenBoatEmptyStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(biggreenemptystoppedwarning);
			    		            	
			    		            	 
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(greenBoatEmptyWarning);
		    			            		else
		    			            		Object1.setBitmap(biggreenemptywarning);
				    		            	
				    		            	
				    					}
		    						} 
		    					} 
			    		
		    				} else if(Object1.BoatType==Map4Object.BLUE_BOAT){
		    					if(!Object1.flgGoforParking) {
		    						
			    					if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked) {

		    								if(Object1.big_or_small==0)
		    									Object1.setBitmap(blueBoatStoppedWarning);
		    			            		else
		    			            		Object1.setBitmap(bigbluestoppedwarning);

			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(blueBoatWarning);
		    			            		else
		    			            		Object1.setBitmap(bigbluewarning);
			    		            	
				    		            	
			    					}
			    		            
		    						} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(blueBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object1.setBitmap(bigblueemptystoppedwarning);
				    		            	
				    		            	
				    					} else {
				    						if(Object1.big_or_small==0)
				    			            		Object1.setBitmap(blueBoatEmptyWarning);
				    			            		else
				    			            		Object1.setBitmap(bigblueemptywarning);
					    		            	
					    		            	
					    				}
		    						}
		    					} 
		    					
		    				} 
			    			
			    			if(Object2.BoatType==Map4Object.YELLOW_BOAT){
		    					if(!Object2.flgGoforParking) {
		    						if (Object2.flgParking1) {
		    							if(Object2.isTouched() && !Object2.flgParked) {

		    								if(Object2.big_or_small==0)
		    									Object2.setBitmap(yellowBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowstoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowwarning);
			    		            	
			    		            	
			    					}
			    		            
		    						} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowemptystoppedwarning);
				    		            	
				    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatEmptyWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowemptywarning);
				    		            	
				    		            	
				    					}
		    						}
		    					}
		    				} else if(Object2.BoatType==Map4Object.GREEN_BOAT){
		    					if(!Object2.flgGoforParking) {
		    						if (Object2.flgParking1) {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenstoppedwarning);
			    		            	
			    		            	 
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenwarning);
				    		            	
				    		            	
		    							}
			    		            
			    					} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenemptystoppedwarning);
				    		            	
				    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatEmptyWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenemptywarning);
				    		            	
				    		            	
				    					}
		    						} 
		    					} 
			    		
		    				} else if(Object2.BoatType==Map4Object.BLUE_BOAT){
		    					if(!Object2.flgGoforParking) {
		    						
			    					if (Object2.flgParking1) {
			    						if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    									Object2.setBitmap(blueBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigbluestoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(blueBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(bigbluewarning);
			    		            	
			    		            	
			    					}
			    		             
		    						} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(blueBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigblueemptystoppedwarning);
				    		            	
				    		            	
				    					} else {
				    						if(Object2.big_or_small==0)
				    			            		Object2.setBitmap(blueBoatEmptyWarning);
				    			            		else
				    			            		Object2.setBitmap(bigblueemptywarning);
					    		            	
					    		            	
					    				}
		    						}
		    					} 
		    					
		    				} 
			    			
			    			// The two are linked, so either one can clear the other's warning
			    			// later.
			    			Object1.flgWarning = true;
			    			Object2.flgWarning = true;
			    			
			    			Object1.warningObject = Object2;
			    			Object2.warningObject = Object1;
			    		}
	    			
	    		} else {
	    		
	    			// Cleared only when both boats still carry the warning flag; a boat warned by
	    			// a third boat keeps its warning through this pair's check.
	    			if((Object1.flgWarning) && (Object2.flgWarning)){
		    			RemoveWarning(Object1);
		    			RemoveWarning(Object2);
		    			Object1.flgWarning = false;
		    			Object2.flgWarning = false;
		    		}
	    			
	    		}
	    	
	    }

		// Restores the boat bitmap for its colour (1 yellow, 4 green, 7 blue), size (0 small) and state
		private void RemoveWarning(Map4Object movingObject) {
			if (movingObject.BoatType == Map4Object.YELLOW_BOAT) {
				// Boats going to a berth are left unchanged.
				if (!movingObject.flgGoforParking) {
					if (movingObject.flgParking1) {
						// Anchored and not parked gets the stopped bitmap; parked or moving gets
						// the plain loaded bitmap.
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
						// Empty boats follow the same split, with the empty bitmaps.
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

			} else if (movingObject.BoatType == Map4Object.GREEN_BOAT) {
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
			} else if (movingObject.BoatType == Map4Object.BLUE_BOAT) {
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
			// The same half-size overlap test as the pirate check, applied to two boats.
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

				// The crash sound plays on every tick of overlap, whether or not a life is taken.
				if (crash != null) {
					crash.start();
				}
				// Both boats must be intact and both fully on screen. Then one life is lost for
				// the pair, both are wrecked, and both routes are cleared.
				if (!obj1.flgcrash && !obj2.flgcrash) { // crash
					if (obj1.flgOnSurface && obj2.flgOnSurface) {
						remaining_lives--;
						obj1.flgcrash = true;
						obj2.flgcrash = true;
						obj1.mPath.reset();
						obj2.mPath.reset();
						Log.d("XC", " " + xc);
					}
				}

			}

		}
	}

	@Override
	public void onDismissScreen(Ad arg0) {
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
	}

	@Override
	public void onPresentScreen(Ad arg0) {
	}
	@Override
	public void onReceiveAd(Ad arg0) {
		// The only effect of a received banner: the remove-ads button starts showing.
		show_add_ = true;

	}

	/**
	 * Main thread for rendering the shapes. This is a worker thread for
	 * rendering the shapes.
	 */
	class TutorialThread extends Thread {
		/** Handle to the surface manager object we interact with. */
		private SurfaceHolder _surfaceHolder;
		private CustomView _panel;
		/**
		 * Set by lifeIncrease when lives run out and cleared by the chance-lost dialog. While it
		 * is set, the loop counts crash ticks instead of updating.
		 */
		public boolean flgIsCrashed = false;
		public boolean isHit = false;
		/**
		 * Ticks since the crash flag was raised.
		 */
		int crashCounter = 0;
		/**
		 * Set after 50 crash ticks with no spare chance; the loop then draws one more frame and
		 * stops.
		 */
		boolean crashExit = false;
		/**
		 * m_Handler, the main-thread handler that shows the dialogs.
		 */
		Handler alerthandler = null;

		public TutorialThread(SurfaceHolder surfaceHolder, CustomView panel,
				Handler handler) {
			_surfaceHolder = surfaceHolder;
			_panel = panel;
			this.alerthandler = handler;
		}

		/** Whether or not to keep drawing. */
		private boolean _run = false;

		/**
		 * Fixed-step loop. Each pass locks the canvas, runs as many 33 ms updates as real time has
		 * passed, up to 5, then draws one frame and posts it.
		 */
		public void run() {
			Canvas c;

			final int TICKS_PER_SECOND = 30;
			// 1000 / 30 in integer arithmetic gives 33 ms per tick.
			final int SKIP_TICKS = 1000 / TICKS_PER_SECOND;
			// Caps catch-up: after a long stall only 5 updates run before the next draw, and the
			// remaining backlog is worked off over later passes.
			final int MAX_FRAMESKIP = 5;

			// Starts at the current time, so the first pass runs one update before drawing.
			long next_game_tick = System.currentTimeMillis();

			float interpolation = 0;
			while (_run) {
				c = null;

				try {
					// lockCanvas returns null when the surface is not ready; onDraw's catch then
					// absorbs the failed draw, and the finally skips the unlock.
					c = _surfaceHolder.lockCanvas(null);

					// Updates and drawing both run under this lock.
					synchronized (_surfaceHolder) {

						int loops = 0;

						// Example: with the current time 100 ms past next_game_tick, four updates
						// run, because the tick times at 0, 33, 66 and 99 ms have all passed, and
						// next_game_tick ends 132 ms later.
						while (System.currentTimeMillis() > next_game_tick
								&& loops < MAX_FRAMESKIP) {
							if (seconds == 30 || seconds == 59) {
								Log.e("Refresh Add", "" + seconds);
							}
							// While crashed, updatePhysics is not called at all, so boats, spawns
							// and score freeze.
							if (!flgIsCrashed) {
								_panel.updatePhysics(interpolation,
										TICKS_PER_SECOND);
							} else {

								crashCounter = crashCounter + 1;
								// With no spare chance, the game ends at tick 50. With one,
								// wrecked boats are removed on ticks 60 to 79 and the chance-lost
								// dialog is requested at tick 80.
								if (crashCounter == 50 && (_panel.life_count < 1)) {
									crashExit = true;
								} else if (crashCounter >= 60
										&& crashCounter <= 79
										&& _panel.life_count > 0) {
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
											// remove(i) without stepping back shifts the next boat
											// into slot i unexamined; later ticks in the 60 to 79
											// window reach it.
											_panel.Moving_Objects.remove(i);
										}
									}
								} else if (crashCounter == 80
										&& _panel.life_count > 0) {
									_panel.life_count--;
									// Message 0 reaches m_Handler's default branch: wreck cleanup
									// and the chance-lost dialog.
									alerthandler.sendEmptyMessage(0);
								}
							}
							// Advancing by a fixed step ties the tick rate to wall time rather
							// than to how long each update took.
							next_game_tick += SKIP_TICKS;
							loops++;

						}
						// Computed in long arithmetic, so the fraction is truncated to a whole
						// number before it is stored; Map4Object reads the static copy.
						interpolation = (System.currentTimeMillis()
								+ SKIP_TICKS - next_game_tick)
								/ SKIP_TICKS;
						Map4Object.interpolation = interpolation;
						// One draw per pass, after the updates.
						_panel.onDraw(c);
						if(crashExit){
							_run = false;
							// flgPlayAgain makes sure message 111 is sent once. flgGameOver is set
							// before sending, so the handler acts on it.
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
						// Posting in finally keeps the surface from staying locked when an update
						// or draw throws.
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
			// Read by run at the top of each pass; false ends the loop after the current pass.
			_run = b;
		}
	}
	
	// Leadbolt ad listener
	 public class LeadBoltAdListener implements com.Leadbolt.AdListener{
	 	
	 	/**
	 	 * Completion and closing are only logged.
	 	 */
	 	public void onAdCompleted(){
	 		Log.d("Run", "Completed");
	 	}
	 	public void onAdClosed(){
	 		Log.d("Run", "Closed");
	 	}
	 	/**
	 	 * A click on the ad unlocks the harbour recorded in harbor_unlocker and commits it, so
	 	 * that padlock stays off in later games.
	 	 */
	 	public void onAdClicked(){
	 		Log.d("Run", "Clicked");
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
	 		// A loaded ad sets the pause flag, which freezes updatePhysics behind it.
	 		flgPause=true;
	 	}
	 	
	 }
}
