package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;

import java.util.List;

/**
 *This activity is the first one to be shown on the screen on start up of the HarborCaptain application.
 *It initialises the Google analytics Tracker and shows a loader till
 *the complete application starts.<br>
 * 
 * Loader Shows all along while these threads are running
 * <ol>
 * 	<li> Google Analytic Tracker initialization</li>
 * 	<li> openFeint Object initilization</li>
 * </ol>
 */

public class Start extends Activity {
        
/*****************************************************************************************************************************
 *                    OPENFEINT VARIABLES
 *                    ***************************************************************************************************
 */
static final String gameName = "Harbor Captain Free";
static final String gameKey = "YOUR_OPENFEINT_GAME_KEY";
static final String gameSecret = "YOUR_OPENFEINT_GAME_SECRET";
static final String gameID = "YOUR_OPENFEINT_GAME_ID";


/*****************************************************************************************************************************
 *                    Progress bar related VARIABLES
 *                    ***************************************************************************************************
 */



private LinearLayout linProgressBar;
private final Handler uiHandler = new Handler();
private boolean isUpdateRequired = false;

/**
 * On back button click the tracker session is stopped and the
 * application process is killed.
 */
public boolean onKeyDown(int keyCode, KeyEvent event)
{
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
                try {
                	Settings.tracker.stopSession();
            	} catch (Exception e) {
            	}
                finish();
                // Killing the process ends the app outright, so static state such as the tracker
                // and settings flags starts again from scratch on the next launch.
                android.os.Process.killProcess(android.os.Process.myPid());
                
                return true;
        } else
                return super.onKeyDown(keyCode, event);
}


/**
 * Callback Method Called to Create the Splash Screen. 
 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		ActivityManager manager = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> processes = manager.getRunningAppProcesses();


		// This kills every other app process that the process list returns, keeping only this
		// package's own process.
		for(int i=0;i<processes.size();i++){
			if(processes.get(i).processName.equals("com.GalvaTro.harborcaptainfree"))continue;
			Process.killProcess(processes.get(i).pid);
		}
		
		setContentView(R.layout.splash);
		try{
			OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey,
					gameSecret, gameID);
			
			// OpenFeint is initialised here on the main thread and again in initializeApp on the
			// worker thread.
			OpenFeint.initialize(getApplicationContext(), settings, new OpenFeintDelegate() {});
			
		}catch(Exception e){
			Log.d("Error", "In OF Initilizer "+ e);
		}
		
		basicInitializations();
	}
	
		public void basicInitializations(){
			linProgressBar = (LinearLayout)findViewById(R.id.lin_progress_bar);
			linProgressBar.setVisibility(View.VISIBLE);
			try{
				//Basic Game Initilizations
				Thread t = new Thread(){
					public void run(){
						// Initialisation runs off the UI thread; the hand-off to Main is posted
						// back through uiHandler because views and startActivity belong to the
						// main thread.
						initializeApp();
						uiHandler.post(new Runnable(){
							public void run() {
								// isUpdateRequired is never set to true in this class, so Main is
								// always started.
								if(!isUpdateRequired){
									linProgressBar.setVisibility(View.GONE);
									startActivity(new Intent(Start.this, Main.class));
									finish();
								}
							}
						});
					}
					
					public void initializeApp(){
						
						/*
						 * This code is for initialization of GoogleAnalyticsTracker and its Start Session.
						 * The tracker dispatches its data every 30 seconds.
						 */
						//Google Analytics.
						try{
							Settings.tracker = GoogleAnalyticsTracker.getInstance();
							// The tracker is set up with a 30-second dispatch interval.
							// SelectMap's tracker calls sit inside try blocks in case this has not
							// run yet.
							Settings.tracker.startNewSession("YOUR_ANALYTICS_ACCOUNT_ID",30,Start.this.getApplication());
							Settings.first_time = true;
						}catch(NullPointerException e){
							
						}
						//Open Feint
						try{
							OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey,
									gameSecret, gameID);
							
							OpenFeint.initialize(getApplicationContext(), settings, new OpenFeintDelegate() {});
							
						}catch(Exception e){
							Log.d("Error", "In OF Initilizer "+ e);
						}
						
					}
				};
				t.start();
		}catch(Exception e){
		}

	}

}
