package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;
import java.util.Random;

/**
 * The game activity. It holds the shared bitmaps and sounds, hosts the CustomView surface with a
 * banner ad over it, and also receives both AdMob and Mobclix ad callbacks.
 */
public class DragMain extends Activity implements AdListener, MobclixAdViewListener {
	public Bitmap background;
	
	private Bitmap boombitmap;
	CustomView _panelView;
	boolean show_add_ = false;

	private Bitmap arrivallarge;
	private Bitmap arrivalsmall;

	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatStoppedWarning;

	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap yellowBoatparkedempty;
	
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatWarning;
	private Bitmap greenBoatStoppedWarning;

	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatEmptyStoppedWarning;

	private Bitmap blueBoatNormal;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatWarning;
	private Bitmap blueBoatStoppedWarning;

	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatEmptyStoppedWarning;
	Bitmap treasure1=null, treasure2=null, treasure3=null, treasure4=null, treasure5=null, treasure6=null;

	private Bitmap pause;
	private Bitmap play;
	private Bitmap frwd;
	private Bitmap ply;
	private Bitmap effect1;
	private Bitmap effect2;

	int height;
	public Bitmap mark;
	public Bitmap mark1;

	MediaPlayer warningsound;
	MediaPlayer backgroundSound;
	MediaPlayer landsound;
	MediaPlayer shipremoved;
	MediaPlayer shipstopped;
	MediaPlayer crash;
	MediaPlayer runway1;
	MediaPlayer achievement;
	AlertDialog alert2;
	/**
	 * Shown in the game-over message when no rank has been reached.
	 */
	String ach_text = "No Rank Achieved";
	
	// -------------------------------------Timer------------------------------------
	long start = System.currentTimeMillis();
	long startpause;
	long endpause;
	/**
	 * Total paused milliseconds, to be subtracted from the time since start.
	 */
	long pauseTime = 0;
	public int score = 0;

	// ----------------------------------------------------------------------------
	public boolean flgPause = false;

	// Ad===========================--------------------------------------

	public AdView _ad;

	/**
	 * Builds the screen: the game panel fills a FrameLayout, and a bottom-aligned vertical
	 * LinearLayout holding the banner is layered over it. The panel is added first, so the banner
	 * draws on top of the game.
	 */
	public void StartVersusPanel(Bundle bundle) {

		// _panelView must already exist, since its layout params are set a few lines below.
		_ad = new AdView(this, AdSize.BANNER, "a14e5a5fda0f488");
		_ad.setAdListener(this);
		ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, height);
		_panelView.setLayoutParams(param);

		FrameLayout rl = new FrameLayout(this);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);

		rl.setLayoutParams(layoutParams);

		rl.addView(_panelView);
		LinearLayout li = new LinearLayout(this);

		LinearLayout.LayoutParams bottomNavParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.FILL_PARENT);

		li.setOrientation(LinearLayout.VERTICAL);
		li.setGravity(Gravity.BOTTOM);

		li.setLayoutParams(bottomNavParams);
		li.addView(_ad);
		rl.addView(li);
		setContentView(rl);

		AdRequest request = new AdRequest();

		// The ad loads asynchronously. onReceiveAd or onFailedToReceiveAd reports the result
		// later.
		_ad.loadAd(request);

	}

	@Override
	protected Dialog onCreateDialog(int id) {

		Dialog dialog = null;

		switch (id) {
		case 0:

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.password_dialog,
					(ViewGroup) findViewById(R.id.root));

			AlertDialog.Builder builder;
			builder = new AlertDialog.Builder(this);

			builder.setTitle("Game Pause");
			builder.setView(layout);
			// The dialog cannot be cancelled, so the back key cannot close it without going
			// through one of the buttons and their pause accounting.
			builder.setCancelable(false);
			builder.setIcon(R.drawable.icon);

			builder.setNegativeButton("MainMenu",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
							alert2.show();
							removeDialog(0);
							// Adds the length of the last pause to pauseTime before leaving, so
							// the elapsed-time count leaves out paused spans; endpause and
							// startpause must already be set by the code that opened this dialog.
							pauseTime += endpause - startpause;
							// flgPause stays true here, so the game stays halted while alert2 is
							// on screen.
							flgPause = true;
						}
					});

			builder.setPositiveButton("Resume",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// Same pause accounting as the MainMenu button. For example,
							// startpause 10000 and endpause 13500 add 3500 ms to pauseTime.
							pauseTime += endpause - startpause;
							flgPause = false;
							// backgroundSound may not have been created, so Resume only restarts
							// it when it exists.
							if (backgroundSound != null) {
								backgroundSound.start();
							}
							// removeDialog drops the cached instance, so the next showDialog(0)
							// runs onCreateDialog again instead of reusing this one.
							removeDialog(0);

						}
					});
			dialog = builder.create();
			break;

		case 1:

			LayoutInflater inflater2 = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout2 = inflater2.inflate(R.layout.password_dialog2,
					(ViewGroup) findViewById(R.id.root));

			AlertDialog.Builder builder2;
			builder2 = new AlertDialog.Builder(this);

			builder2.setTitle("Game Over");
			builder2.setView(layout2);
			builder2.setIcon(R.drawable.icon);
			// Not cancellable, so the only ways out are Retry, Main Menu or Submit Score. Each of
			// them finishes this activity.
			builder2.setCancelable(false);
			// The message is fixed when the dialog is created, so score and ach_text must hold
			// their final values before showDialog(1) is first called.
			builder2.setMessage("Your Score : " + score
					+ "\nRanked Achieved : " + ach_text);

			builder2.setPositiveButton("Retry",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {

							Intent i = new Intent(getApplicationContext(),
									SelectMap.class);
							// startActivity still works after finish() on the same activity, so
							// the order of these two calls only affects when this screen goes
							// away.
							DragMain.this.finish();
							startActivity(i);

						}
					});
			builder2.setNegativeButton("Main Menu",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(DragMain.this,
									Main.class);
							DragMain.this.finish();
							startActivity(intent);
						}
					});

			builder2.setNeutralButton("Submit Score",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(DragMain.this,
									SubmitScore.class);
							Intent intent2 = new Intent(DragMain.this,
									Main.class);
							Bundle b = new Bundle();
							// SubmitScore reads the score from the "score" int extra.
							b.putInt("score", score);
							intent.putExtras(b);
							// This activity finishes first. Main is started before SubmitScore, so
							// SubmitScore sits on top of Main and going back from it lands on
							// Main.
							DragMain.this.finish();
							startActivity(intent2);
							startActivity(intent);
						}
					});

			dialog = builder2.create();
			break;

		default:
			break;
		}

		return dialog;
	}

	/**
	 * Surface view for the play field. Its zone rectangles are fixed fractions of the screen size,
	 * taken when the view is built.
	 */
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {

		/**
		 * Copies Options.screen_width and screen_height at construction, so the zone fields below
		 * do not follow later changes to Options.
		 */
		public int screen_width = Options.screen_width;
		public int screen_height = Options.screen_height;

		public float lineX;
		public float lineY;
		float mX;
		float mY;
		float Xf;
		float Yf;
		DashPathEffect dashPath;
		/**
		 * Quarter of the width and half of the height. For a 480x800 screen, d is 120 and d2 is
		 * 400.
		 */
		int d = screen_width / 4;
		int d2 = screen_height / 2;
		int score_limit = 20;
		int life_count = 0;
		int life_increse_on = 0;

		/**
		 * The int casts truncate. On a 480-wide screen, 0.83 * 480 = 398.4 becomes 398.
		 */
		public int YellowZoneX1 = (int) (screen_width * 0.83);
		public int YellowZoneY1 = (int) (screen_height * 0.92);
		public int YellowZoneX2 = (int) (screen_width * 0.12);
		public int YellowZoneY2 = (int) (screen_height * 0.25);

		public int tempZone1X1 = (int) (screen_width * 0.83);
		public int tempZone1Y1 = (int) (screen_height * 0.12);
		public int tempZone1X2 = (int) (screen_width * 0.92);
		public int tempZone1Y2 = (int) (screen_height * 0.25);

		/**
		 * Unlike the zones around them, these parking bounds are not set here and start at 0.
		 */
		private int tempParkingZone1X1;
		private int tempParkingZone1Y1;
		private int tempParkingZone1X2;
		private int tempParkingZone1Y2;
		public int YellowZone2X1 = (int) (screen_width * 0.83);
		public int YellowZone2Y1 = (int) (screen_height * 0.92);
		public int YellowZone2X2 = (int) (screen_width * 0.12);
		public int YellowZone2Y2 = (int) (screen_height * 0.25);

		public int tempZone21X1 = (int) (screen_width * 0.83);
		public int tempZone21Y1 = (int) (screen_height * 0.12);
		public int tempZone21X2 = (int) (screen_width * 0.92);
		public int tempZone21Y2 = (int) (screen_height * 0.25);

		public int GreenZoneX1 = (int) (screen_width * 0.83);
		public int GreenZoneY1 = (int) (screen_height * 0.92);
		public int GreenZoneX2 = (int) (screen_width * 0.12);
		public int GreenZoneY2 = (int) (screen_height * 0.25);

		public int green_tempZone1X1 = (int) (screen_width * 0.83);
		public int green_tempZone1Y1 = (int) (screen_height * 0.12);
		public int green_tempZone1X2 = (int) (screen_width * 0.92);
		public int green_tempZone1Y2 = (int) (screen_height * 0.25);

		private int green_tempParkingZone1X1;
		private int green_tempParkingZone1Y1;
		private int green_tempParkingZone1X2;
		private int green_tempParkingZone1Y2;
		public int GreenZone2X1 = (int) (screen_width * 0.83);
		public int GreenZone2Y1 = (int) (screen_height * 0.92);
		public int GreenZone2X2 = (int) (screen_width * 0.12);
		public int GreenZone2Y2 = (int) (screen_height * 0.25);

		public int green_tempZone21X1 = (int) (screen_width * 0.83);
		public int green_tempZone21Y1 = (int) (screen_height * 0.12);
		public int green_tempZone21X2 = (int) (screen_width * 0.92);
		public int green_tempZone21Y2 = (int) (screen_height * 0.25);

		public int BlueZoneX1 = (int) (screen_width * 0.83);
		public int BlueZoneY1 = (int) (screen_height * 0.92);
		public int BlueZoneX2 = (int) (screen_width * 0.12);
		public int BlueZoneY2 = (int) (screen_height * 0.25);

		public int blue_tempZone1X1 = (int) (screen_width * 0.83);
		public int blue_tempZone1Y1 = (int) (screen_height * 0.12);
		public int blue_tempZone1X2 = (int) (screen_width * 0.92);
		public int blue_tempZone1Y2 = (int) (screen_height * 0.25);

		private int blue_tempParkingZone1X1;
		private int blue_tempParkingZone1Y1;
		private int blue_tempParkingZone1X2;
		private int blue_tempParkingZone1Y2;

		public int BlueZone2X1 = (int) (screen_width * 0.83);
		public int BlueZone2Y1 = (int) (screen_height * 0.92);
		public int BlueZone2X2 = (int) (screen_width * 0.12);
		public int BlueZone2Y2 = (int) (screen_height * 0.25);

		public int blue_tempZone21X1 = (int) (screen_width * 0.83);
		public int blue_tempZone21Y1 = (int) (screen_height * 0.12);
		public int blue_tempZone21X2 = (int) (screen_width * 0.92);
		public int blue_tempZone21Y2 = (int) (screen_height * 0.25);

		/**
		 * Stays null until it is filled elsewhere, so code that reads it must allow for null.
		 */
		public ArrayList<DragGraphicObject> Moving_Objects = null;

		public int x_index = 0;
		public int y_index = 0;

		public int index = 0;
		public int direction = 0;
		int Arrivaly = 0;
		int Arrivalx = 0;
		/**
		 * Two independent Random generators; neither one is seeded.
		 */
		Random rand = new Random();
		Random rand2 = new Random();
		public boolean flgdraged = true;
		public boolean flgfirst = true;
		public boolean flgsecond = true;
		public boolean flgPlayAgain = true;
		public boolean flgdelta = true;
		private float down_mX;
		private float down_mY;
		int normalYellowBoatCounter;
		int bigYellowBoatCounter;
		boolean flgNormalYellowBoat = true;
		boolean flgBigYellowBoat = true;
		
		boolean yellowmark = false;
		boolean greenmark = false;
		boolean bluemark = false;

		private final Paint tPaint = new Paint();
		DragGraphicObject objTouched = null;
		int counter = 0;
		int counter1 = 0;
		int counter2 = 0;
		int msgcounter = 0;
		private int elsedirection = 0;
		private String msg = "";
		public boolean flgLifelost = false;
		int cou = 0;
		Bundle bundle;
		/** Thread that drives this view */
		private TutorialThread _thread;

		public Paint mBitmapPaint;

		Random r;

		private int fps;

		public Paint fpsPaint;

		private int boat_type;

		// Rectangle
		private Paint rectPaint;
		private Paint msgPaint;
		private Paint msgPaint2;
		private Paint ePaint;
	
	}

	public void onReceiveAd(Ad arg0) {

		// Set only when an ad arrives; nothing here clears it again.
		show_add_ = true;

	}

	public void onDismissScreen(Ad arg0) {

	}

	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	}

	public void onLeaveApplication(Ad arg0) {

	}

	public void onPresentScreen(Ad arg0) {

	}



	@Override
	public boolean onOpenAllocationLoad(MobclixAdView arg0, int arg1) {
		Log.d("Add", "Open");
		// Returns false from the Mobclix allocation callback; the call is only logged.
		return false;
	}

	@Override
	public void onSuccessfulLoad(MobclixAdView arg0) {
		Log.d("Add", "Success");

	}

	/**
	 * Runs after super.onDestroy(). It detaches the banner, drops the panel, recycles each bitmap
	 * and nulls the fields, so later code in this instance must not draw with them.
	 */
	@Override
	public void onDestroy() {

		super.onDestroy();
		
		// The banner may never have been created if StartVersusPanel did not run, hence the null
		// check.
		if (_ad != null) {
			_ad.removeAllViews();
			_ad = null;
		}
		_panelView = null;

		// Recycled bitmaps cannot be drawn again. Nulling the fields after recycling makes any
		// later use fail at once rather than draw freed pixels.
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
			greenBoatStopped = null;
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
			treasure1=null;
			treasure2=null;
			treasure3=null;
			treasure4=null;
			treasure5=null;
			treasure6=null;

			greenBoatEmpty = null;
			greenBoatEmptyStopped = null;
			greenBoatEmptyWarning = null;
			greenBoatEmptyStoppedWarning = null;
			blueBoatNormal = null;
			blueBoatStopped = null;
			blueBoatWarning = null;
			blueBoatStoppedWarning = null;
			blueBoatEmpty = null;
			blueBoatEmptyStopped = null;
			blueBoatEmptyWarning = null;
			blueBoatEmptyStoppedWarning = null;
			// These bitmaps are recycled but their fields are left as they are.
			if (play != null) {
				play.recycle();
			}
			if (pause != null) {
				pause.recycle();
			}
			if (ply != null) {
				ply.recycle();
			}
			if (frwd != null) {
				frwd.recycle();
			}
			if (effect1 != null) {
				effect1.recycle();
			}
			if (effect2 != null) {
				effect2.recycle();
			}
			if (mark != null) {
				mark.recycle();

			}
			if (mark1 != null) {
				mark1.recycle();

			}
			// The players are only dereferenced here; stopping or releasing them is left to other
			// code.
			backgroundSound=null;
			  warningsound=null;
			  landsound=null;
			  crash =null;
			  runway1=null;
			  achievement=null;
			  shipstopped=null;
			  shipremoved=null;

			Log.e("onDestroy complete","onDestroycomplete");
			// Only asks the VM to collect the dropped bitmaps and players; it gives no guarantee
			// that collection happens.
			System.gc();
		}


	


	@Override
	public String query() {
		Log.d("Add", "Query");
		// No query string and no keywords are passed to the Mobclix ad request.
		return null;
	}

	@Override
	public String keywords() {
		return null;
	}

	@Override
	public void onAdClick(MobclixAdView arg0) {

	}

	@Override
	public void onCustomAdTouchThrough(MobclixAdView arg0, String arg1) {

	}

	@Override
	public void onFailedLoad(MobclixAdView arg0, int arg1) {
		Log.d("Add", "Failed");
	}

}
