/*
 * Shows the game options screen and keeps each choice in public static fields here and in
 * Settings, which other classes read directly, so a change takes effect without any saving step.
 * onCreate sets the checkboxes and difficulty radio buttons from the current static values, then
 * attaches listeners that write each new choice to both places at once. A menu music loop is
 * started in onCreate when background sound is on, stopped in onPause and recreated in onResume;
 * the OK button and the back key both return to Main.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

public class Options extends Activity {

	CheckBox checkboxSound,checkboxSoundBg,checkboxShowFps,checkboxParking;
	Button ok; 

	/**
	 * Defaults used until the player changes them; being static, they last for the life of the
	 * process and are not reset when this screen is reopened.
	 */
	public static String difficulty_Level = "easy";
	public static String sound_OnOff = "on";
	public static String bgsound_OnOff = "on";
	public static String showfps_OnOff = "on";
	public static boolean auto_parking = true;
	private RadioButton  rEasy, rNormal, rHard;
	
	

	/**
	 * Screen size in pixels, read by PirateShip as the bounds for its on-screen and wrap-around
	 * checks.
	 */
	public static int screen_width;
	public static int screen_height;
	public static int checker;
	boolean call_resume = false;
	public MediaPlayer clicksound, bg;

	/**
	 * One listener shared by the three difficulty radio buttons; it checks them in the order easy,
	 * normal, hard and copies the first checked one's level into both difficulty_Level and
	 * Settings.difficulty_Level.
	 */
	View.OnClickListener myOptionOnClickListener = new View.OnClickListener() {

		public void onClick(View v) {
			// Perform action on clicks depending on which button was clicked.
			if(rEasy.isChecked()){
				difficulty_Level = "easy";
				Settings.difficulty_Level = difficulty_Level;
			}
			else if(rNormal.isChecked()){
				difficulty_Level = "normal";
				Settings.difficulty_Level = difficulty_Level;
			}
			else if(rHard.isChecked()){
				difficulty_Level = "hard";
				Settings.difficulty_Level = difficulty_Level;
			}
		}
	};
	
	   @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        boolean result = true;
	      
	         // Back returns true so the system does not also handle it, and finishing keeps
	         // Options off the back stack behind Main.
	         if (keyCode == KeyEvent.KEYCODE_BACK) {
	     	 Intent i = new Intent(this,Main.class);
	          finish();     
	          startActivity(i);
	         } else {
	          result =  super.onKeyDown(keyCode, event);
	         }       
	      return result;
	        }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		 this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
      	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
      	// requestWindowFeature must come before setContentView, otherwise Android throws.
      	requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		
		setContentView(R.layout.options);
		checkboxSound = (CheckBox)findViewById(R.id.checkbox_sound);
		checkboxSoundBg = (CheckBox)findViewById(R.id.checkbox_soundbg);
		checkboxShowFps = (CheckBox)findViewById(R.id.checkbox_showfps);
		checkboxParking = (CheckBox)findViewById(R.id.checkbox_parking);
		
		rEasy = (RadioButton) findViewById(R.id.easy);
		 rNormal = (RadioButton) findViewById(R.id.normal);
		 rHard = (RadioButton) findViewById(R.id.hard);
		ok = (Button)findViewById(R.id.okbtn);
		
		// MediaPlayer.create returns null when the resource cannot be prepared, so each later use
		// checks bg for null.
		bg = MediaPlayer.create(getBaseContext(), R.raw.menusound);

		if (bg != null)
		{
			if(bgsound_OnOff.equalsIgnoreCase("on")){
			bg.start();
			}
			
		}
		
		if(sound_OnOff.equalsIgnoreCase("on"))
		 {
			 // The OK handler checks this player for null because it is only created when sound is
			 // on as the screen opens.
			 clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
		 }
		ok.setOnClickListener( new View.OnClickListener() {
			public void onClick( View v ) {
				ok.setBackgroundResource(R.drawable.okon);
				 if(clicksound!=null)
			 			clicksound.start();
				Intent i = new Intent(Options.this,Main.class);
				   finish();
				   startActivity(i);
			}
		});
		// A null value falls back to the matching Settings value.
		if(sound_OnOff == null){
			sound_OnOff = Settings.sound_OnOff;
		}
		
		// Parking comes straight from Settings, while the other boxes are set from this class's
		// own fields.
		checkboxParking.setChecked(Settings.auto_parking);
		if(bgsound_OnOff == null){
			bgsound_OnOff = Settings.bgsound_OnOff;
		}
		if(sound_OnOff == "on"){
			checkboxSound.setChecked(true);
		}else{
			checkboxSound.setChecked(false);
		}
		if(bgsound_OnOff == "on"){
			checkboxSoundBg.setChecked(true); 
		}else{
			checkboxSoundBg.setChecked(false); 
		}
		if(showfps_OnOff == "on"){
			checkboxShowFps.setChecked(true);
		}else{
			checkboxShowFps.setChecked(false);
		}
		 if(difficulty_Level == "easy"){
			 rEasy.setChecked(true);
			}else if(difficulty_Level == "normal"){
				rNormal.setChecked(true);
			}
			else{
				rHard.setChecked(true);
			}
		
		
		// Each checkbox listener writes "on" or "off" into this class's field and into Settings,
		// so both hold the same string after a click.
		checkboxSound.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				if(((CheckBox)v).isChecked()){
				 	
					sound_OnOff = "on";
					Settings.sound_OnOff = sound_OnOff;
				}
				else{
					
					sound_OnOff = "off";
					Settings.sound_OnOff = sound_OnOff;
				
				}
			}
		});
		
		
		// Parking is stored only in Settings.auto_parking; this class's auto_parking field is not
		// written here.
		checkboxParking.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				if(((CheckBox)v).isChecked()){
					Settings.auto_parking = true;
				}
				else{
					Settings.auto_parking = false;
				}
			}
		});
		
		checkboxSoundBg.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				if(((CheckBox)v).isChecked()){
				 	
					bgsound_OnOff = "on";
					Settings.bgsound_OnOff = bgsound_OnOff;
				}
				else{
					
					bgsound_OnOff = "off";
					Settings.bgsound_OnOff = bgsound_OnOff;
				}
			}
		});
		
		
		checkboxShowFps.setOnClickListener(new OnClickListener() {
			
			
			public void onClick(View v) {
				if(((CheckBox)v).isChecked()){
				 	
					showfps_OnOff = "on";
					Settings.showfps_OnOff = showfps_OnOff;
				}
				else{
					
					showfps_OnOff = "off";
					Settings.showfps_OnOff = showfps_OnOff;
				}
			}
		});	
		
			rEasy.setOnClickListener(myOptionOnClickListener);
			rNormal.setOnClickListener(myOptionOnClickListener);
			rHard.setOnClickListener(myOptionOnClickListener);
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		System.gc();
	}
	@Override
	protected void onStop() {
		super.onStop();
	}
	
	 @Override
	 public void onPause()
	 {
		 super.onPause();
		 // A stopped MediaPlayer needs a new prepare before it can start again, so onResume builds
		 // a fresh player instead of restarting this one; call_resume tells it to do that.
		 if(bg!=null){
		 bg.stop();
		 call_resume = true;
		 }
	 }
	 
	  @Override
	    public void onResume() {
	        super.onResume();
	        if(call_resume){
	        	// This only runs after onPause has stopped a player, so the first resume after
	        	// onCreate does not start a second copy of the music.
	        	bg=MediaPlayer.create(getBaseContext(), R.raw.menusound);
	        	if(bg!=null){
	     			if(bgsound_OnOff.equalsIgnoreCase("on")){
	     			 bg.start();
	     			}
	        	}
	        }
	    }
}
