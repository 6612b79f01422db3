package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.google.ads.AdListener;
import com.google.ads.AdView;

import java.util.ArrayList;

public class Map4DragMain extends Activity implements AdListener {

	/**
	 * These static fields are shared by every instance of the activity and persist across
	 * instances for as long as the process lives.
	 */
	static Bitmap watere1 = null;
	static Bitmap watere2 = null;
	static Bitmap watere3 = null;
	static Bitmap watere4 = null;

	// pirate
	static Bitmap pirateship1, pirateship2, PirateN1, PirateN2;
	static MediaPlayer pirateSound;
	static boolean score_up_pirate = false;
	static boolean show_treasure = true;
	static int minutes = 0;
	static int map = 4;
	static Bitmap yellow_load1 = null;
	static Bitmap yellow_load2 = null;
	static Bitmap blue_load1 = null;
	static Bitmap blue_load2 = null;
	static Bitmap green_load1 = null;
	static Bitmap green_load2 = null;
	static Bitmap sinking_boat1 = null;
	static Bitmap sinking_boat2 = null;

	private Paint mDot;
	CustomView _panelView;
	public ImageView _txt;
	AlertDialog gameOverAlert;

	double aggrX = 0;
	double aggrY = 0;

	public Bitmap mark = null, mark1 = null, mark2 = null, mark3 = null,
			mark11 = null, mark22 = null, mark33 = null,markk=null;

	public Bitmap background = null;
	public Bitmap background1;
	public Bitmap background2;
	int bg_counter = 0;

	public int highscore = 0;
	int temp_score = 0;

	int scoreXF = 0;

	float draw_touch_x = 0, draw_touch_y = 0;
	boolean draw_touch = false;
	int draw_touch_counter = 0;
	boolean draw_bonus_on5 = true;
	MediaPlayer backgroundSound;
	MediaPlayer bonusS;
	MediaPlayer achievement;
	MediaPlayer runway1;
	MediaPlayer shipstopped, landsound, shipremoved, crash, warningsound;
	Bitmap twoP, oneP;
	Bitmap fiveP = null;
	private Bitmap hi_score;
	private Bitmap hi_score2;
	private Bitmap effect1;
	private Bitmap effect2;
	Bitmap lock = null;
	private Bitmap ply;
	Bitmap locktext = null;

	public AdView _ad;

	int harbor_unlocker = 0;
	boolean show_add_ = false;
	Bitmap lives;

	Canvas c;
	private Bitmap play;
	private Bitmap pause;
	SharedPreferences.Editor editor;
	private SharedPreferences myPrefs;
	AlertDialog alert, alert2, alert3;
	AlertDialog life_lost;
	SharedPreferences unlocking;
	SharedPreferences.Editor unlockingeditor;
	double deltaX = 0, deltaY = 0;
	int xc = 0;
	int width;
	int height;

	private Bitmap bigyellow, biggreen, bigblue;
	Bitmap bonus_img;
	CollectableItems bonus1;
	boolean show_bonus_img = false;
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

	private Bitmap arrivallarge, arrivallargeb, arrivallargeg, arrivalsmall,
			arrivalsmallb, arrivalsmallg;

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

	private Bitmap yellowBoatparkedempty;
	private Bitmap boombitmap;

	private Bitmap frwd;

	Bitmap remove_Add;

	float d1 = 0, d2 = 0;
	Matrix mat = null;
	public int scoreX = 0;
	public int scoreY;
	public int score = 0;
	int max = 4;

	boolean display_score_up = false, display_score_up_2 = false;

	boolean draw_pirate1 = false;
	boolean draw_pirate2 = false;
	boolean trasure_text = false;
	float bonusY = 0;
	boolean draw_pirate = false;
	boolean check_pirate = true;
	PirateShip pship = null;
	PirateShip pship2 = null;
	boolean temp_pirate = true;
	Boolean exit_mark = false;
	Bitmap glow1 = null;
	Bitmap glow2 = null;
	Bitmap glow3 = null;
	int seconds;

	Bitmap treasure1 = null;
	Bitmap treasure2 = null;
	Bitmap treasure3 = null;
	Bitmap treasure4 = null;
	Bitmap treasure5 = null;
	Bitmap treasure6 = null;

	long miliseconds = 0;
	int bigboat_counter = 0;
	int which_big_boat = 1;
	boolean add_big_boats = false;

	boolean yellow_harbor = true;
	boolean blue_harbor = true;
	boolean green_harbor = true;
	boolean yellow_harbor2 = true;
	boolean blue_harbor2 = true;
	boolean green_harbor2 = true;
	boolean yellow_harbor_unlocked, blue_harbor_unlocked, green_harbor_unlocked;

	public boolean yellowHarbor1=false, yellowHarbor2=false, blueHarbor1=false;
	public boolean blueHarbor2=false, greenHarbor1=false, greenHarbor2=false;
	public boolean flgGameOver = false, flgYellowHarborBusy = false, flgBlueHarborBusy = false, flgGreenHarborBusy = false;
	public boolean flgYellowHarbor2Busy = false, flgBlueHarbor2Busy = false, flgGreenHarbor2Busy = false;
	public boolean flgPause = false;
	int exit_x1, exit_y1, exit_x2, exit_y2;
	int check;

	int crashcounter;
	ArrayList<RouteNates> RandomXY;
	int current_ach;
	boolean display_ach = false;
	int counter_to_display_ach = 0;
	SharedPreferences AchL1;
	SharedPreferences.Editor AchEditor;

	private AdController myController;

	long start = System.currentTimeMillis();
	long pauseTime = 0, startpause, endpause;

	int predir;

	int remaining_lives = 3;
	String ach_text = "No Rank Achieved";
	boolean GameSpeed = true;
	boolean flgfps = true;
	boolean setInitials = false;
	double Slope = 0;

	// what == 111: game over dialog; anything else: a crash cost a life
	private Handler m_Handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 111:

				// The flag is cleared before the dialog is built, so repeated 111 messages show
				// the game over dialog only once per game over.
				if (flgGameOver) {
					flgGameOver = false;

					// Only a score strictly greater than the stored value replaces it, so an equal
					// score leaves the entry unchanged. When nothing has been stored yet, the
					// default of 0 makes any positive score a new high score.
					int x = myPrefs.getInt("HighScoreMap1", 0);

						if (score > x) {
							editor.putInt("HighScoreMap1", score);

							editor.commit();
						}

					// close background

					if (backgroundSound != null) {
						backgroundSound.stop();
					}

					// These checks run in ascending order and every match overwrites the one
					// before, so the last threshold reached wins. For example, a score of 125
					// passes 120 but not 130 and ends as "SHIP LEADER". Below 10 the text stays at
					// its initial value, and anything from 300 up gives "SHIP OWNER". A new rank
					// has to be added in order or it will be overwritten.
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

					gameOverAlert.setMessage("Your Score : " + score
							+ "\nRanked Achieved : " + ach_text);
					gameOverAlert.show();
				}
				break;

			default:
				// Removing an entry shifts the later ones down one place while i still advances,
				// so two crashed neighbours in a row are not both removed in a single pass.
				for (int i = 0; i < _panelView.Moving_Objects.size(); i++) {
					if (_panelView.Moving_Objects.get(i).flgcrash == true) {
						if (_panelView.Moving_Objects.get(i).warningObject != null) {
							Map4Object obj = _panelView.Moving_Objects.get(i).warningObject;
							_panelView.RemoveWarning(obj);
							_panelView.Moving_Objects.get(i).warningObject = null;
						}
						// Each crashed object is dropped from Moving_Objects, and its warning
						// marker is removed first so that no warning is left behind for a ship
						// that no longer exists.
						_panelView.Moving_Objects.remove(i);
					}
				}
				// The life-lost dialog is shown for every message other than 111, whether or not a
				// crashed object was found.
				life_lost.show();
			}
		}
	};
	// loads a LeadBolt ad when a network connection is available
	private Handler add_handeler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				final Handler uiHandler = new Handler();

				class AddRunnable implements Runnable {
					public void run() {
						// The connectivity check and ad creation are posted back through
						// uiHandler, which was created on the thread that handled the message.
						// This means the extra thread only starts the work and does none of it
						// itself.
						uiHandler.post(new Runnable() {
							public void run() {
								ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
								try {
									// getActiveNetworkInfo can return null when there is no active
									// network. The NullPointerException that follows lands in the
									// catch below, which shows the same toast as the disconnected
									// branch.
									if (cm.getActiveNetworkInfo().isConnected() == true) {
										LeadBoltAdListener objAdListener = new LeadBoltAdListener();
										LeadBoltAdListener myListener = objAdListener;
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

				// Any exception thrown while starting the thread is swallowed, so a failed ad
				// request does not bring the game down.
				new Thread(new AddRunnable()).start();
			} catch (Exception e) {
			}
		}
	};


public void onPause(){

		// This is set before the sound is paused and before super.onPause runs.
		pause_1st_skip = 1;
		Log.e("onPause", "onPause.1");
		if(backgroundSound!=null) {
				// The background music is paused rather than stopped, so it keeps its position.
				// The game over path above calls stop instead.
				backgroundSound.pause();
			}
		super.onPause();


	}



	int pause_1st_skip = 0;


}
