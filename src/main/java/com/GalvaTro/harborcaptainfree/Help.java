/*
 * Shows a full-screen help page that plays menu music and has an OK button. Both OK and the Back
 * key finish this activity and start Main. Options.bgsound_OnOff and Options.sound_OnOff decide
 * whether the music and the click sound play. The music player is created in onCreate, stopped and
 * dropped in onPause, and rebuilt in onResume only after a pause.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class Help extends Activity {

	Button ok;
	public MediaPlayer bg;
	public MediaPlayer clicksound;
	/**
	 * This starts false so that the onResume that follows onCreate does not create a second music
	 * player. onPause sets it to true.
	 */
	boolean call_resume = false;
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {
		// Back is consumed by returning true after switching to Main. Other keys keep their
		// default handling.
		boolean returnVal = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent i = new Intent(Help.this, Main.class);
			this.finish();
			startActivity(i);
			break;
		default: 
			returnVal = super.onKeyDown(keyCode, msg);
			break;
		}
		
		return returnVal;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// This call has to come before setContentView, because Android rejects window feature
		// requests made after content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
	   bg = MediaPlayer.create(getBaseContext(), R.raw.menusound); 
           if (bg!= null) 
              { 
                // The menu music starts only when bgsound_OnOff is "on".
                if (Options.bgsound_OnOff.equalsIgnoreCase("on") ) 
		    {
                   bg.start(); 
		        }
              }
		
		setContentView(R.layout.help);

		ok = (Button) findViewById(R.id.ok);
		
		if (Options.sound_OnOff.equalsIgnoreCase("on"))
		{	
			// clicksound stays null when sounds are off, which the click handler checks for.
			clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
		}
		ok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The pressed image is shown before the activity closes.
				ok.setBackgroundResource(R.drawable.okon);
				if (clicksound != null)
					clicksound.start();
				Intent i;
				i = new Intent(Help.this, Main.class);
				
				Help.this.finish();
				startActivity(i);
			}
		});
	}

	@Override
	public void onPause() {
		Log.d("Sound", "In pause");
		if (bg != null)
		{ 
			bg.stop();
			// Setting bg to null makes later null checks skip the stopped player, and onResume
			// creates a new one.
			bg=null;
			Log.d("Sound", "Paused pause");
		}
		call_resume = true;
		super.onPause();
	}
	@Override 
	public void onResume()
	{
		super.onResume();
		// The player is rebuilt only when onPause ran earlier. It starts only if the music setting
		// is still on.
		if (call_resume == true)
		{ 
			bg = MediaPlayer.create(getBaseContext(), R.raw.menusound); 
			if (bg!= null) 
			  { 
				if (Options.bgsound_OnOff.equalsIgnoreCase("on") ) 
				{
			    	bg.start(); 
				}
			  }
		}
	}
	
	
}
