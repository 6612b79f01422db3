/*
 * Builds a full-screen grid of tiles for other store apps, each a 90 by 90 image button with a
 * caption under it, from three parallel arrays that share one index. onCreate reads list, names
 * and packages together, so entry i of each must describe the same app, and names and packages
 * need at least as many entries as list. A tile's index is kept as its button tag, and its click
 * listener reads that tag back to pick the package to open in the store. Both the on-screen back
 * button and the hardware back key finish this screen and start Main.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public class Moreapps extends Activity {

	public MediaPlayer bg;
	boolean call_resume = false;
	Button back;
	
	  @Override
	   public boolean onKeyDown(int keyCode, KeyEvent event) {
	       boolean result = true;
	     
	        if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	 Intent i = new Intent(this,Main.class);
	  	    
	         // Finishing here keeps this screen off the back stack, so pressing back in Main does
	         // not return to it.
	         finish();     
	         startActivity(i);
	        } else {
	         result =  super.onKeyDown(keyCode, event);
	        }       
	     return result;
		 }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flags let the screen show over the lock screen and stay on, and the
        // fullscreen flag hides the status bar; requestWindowFeature must run before
        // setContentView or Android throws.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
     	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
     	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
     	requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.moreapps);
         
		
		
		  // All tiles are added straight to this FrameLayout, each wrapped in its own
		  // LinearLayout, so their place comes only from the margins set below.
		  FrameLayout parent = (FrameLayout)findViewById(R.id.widget0);
          back = (Button)findViewById(R.id.back);
          
          back.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(Moreapps.this,Main.class);
  	        finish();     
  	        startActivity(i);
			}
		});
          
          ArrayList<Integer> lists = new ArrayList<Integer>();
          ArrayList<String> nameList = new ArrayList<String>();
          ArrayList<String> urlList = new ArrayList<String>();
           
          // The loop runs over list.length, so a names or packages array shorter than list would
          // throw ArrayIndexOutOfBoundsException.
          for(int i=0;i<list.length;i++){
        	  lists.add(list[i]);
        	  nameList.add(names[i]);
        	  urlList.add(packages[i]);
          }
          Log.e("LISTS LENGTH",lists.size()+"");
          Iterator<Integer> iterator = lists.iterator(); 
          // The name iterator is advanced once per tile in the layout loop, so for tile i it
          // yields names[i].
          Iterator<String> ni = nameList.iterator(); 
          Iterator<String> urlIte = urlList.iterator(); 
          
        // left and top are the pixel margins of the next tile; starting at 20 and 60, the second
        // tile goes at left 220, then left becomes 420, which is over 300, so it wraps to left 20
        // and top 180, giving two tiles per row with rows 120 pixels apart.
        int left=20,top=60;
          for(int i=0;i<list.length;i++){
        	 
        	  // opens the store page of the package stored in the clicked button's tag
        	  OnClickListener l = new OnClickListener() {
        		public void onClick(View v) {
        			// The tag was set to the Integer i, so toString then parseInt gives back the
        			// tile's index; the tile at index 8, for example, opens the store details page
        			// for packages[8].
        			String url = "market://details?id="+packages[Integer.parseInt(v.getTag().toString())];
        				Intent i = new Intent(Intent.ACTION_VIEW);
        				i.setData(Uri.parse(url));
        				startActivity(i);
        		}
        		};
        	  
        	  LinearLayout ll = new LinearLayout(this);
        	  ll.setOrientation(LinearLayout.VERTICAL);
      		 
      		 
      		  // A fixed 90 by 90 pixel box; the wrapper LinearLayout is added to the FrameLayout
      		  // with default full-size params, so these margins alone decide where the tile
      		  // appears.
      		  LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(90,90);
             
              
      		  	Params.leftMargin = left;
      		  	Params.topMargin = top;
      		  	
      		  
      		    Button button1 = new Button(this);
      		    button1.setBackgroundResource(list[i]);
      		    button1.setLayoutParams(Params);
      		    button1.setOnClickListener(l);
      		    // The click listener turns this tag back into an index with parseInt, so it must
      		    // stay the plain integer index.
      		    button1.setTag(i);
      		    
      		    ll.addView(button1,Params);
      		    parent.addView(ll);
      		  
      		  LinearLayout ll1 = new LinearLayout(this);
        	  ll1.setOrientation(LinearLayout.VERTICAL);
      		 
      		 
      		LinearLayout.LayoutParams Params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
      		 	
              
      		  	Params1.leftMargin = left;
      		  	// The caption sits 90 pixels below the tile's top, just under the 90-pixel-high
      		  	// button.
      		  	Params1.topMargin = top + 90;
      		  	
      		    TextView t = new TextView(this);
      		    t.setTextColor(Color.BLACK);
      		    t.setTextSize(10);
      		    t.setText(ni.next());
      		  	
      		  	
      		    ll1.addView(t,Params1);
      		    parent.addView(ll1);
      		    
      		    left+=200;
      		 Log.e("left",left+"");
      		 Log.e("Top",top+"");
      		  // With steps of 200 and a limit of 300, the second tile of each row pushes left to
      		  // 420 and starts a new row.
      		  if(left>300){
      		   left=20;
      		   top+=120;
      		   Log.e("left",left+"");
           		 Log.e("Top",top+"");
      		  }
          }
  	  
	}
	/**
	 * Background drawables for the tiles, one per app; index i matches names[i] and packages[i].
	 */
	final Integer[] list = {
	  		  
	    		  R.drawable.mmlite, 
	    		  R.drawable.mmpro, 
	    		  R.drawable.hooperslite,
	    		  R.drawable.hooperspro,
	    		  R.drawable.runwayf,
	    		  R.drawable.runwayp,
	    		  
	    		  R.drawable.ctcf,
	    		  R.drawable.ctcp,
	    		  
	    		  R.drawable.harberfree,
	    		  R.drawable.harberpro,
	    		  
	    		  R.drawable.beefree,
	    		  R.drawable.beepro,
	    		  
	    		  R.drawable.airflightfree,
	    		  R.drawable.airflightpro,
	    		  
	    		  R.drawable.bhlite,
	    		  R.drawable.bhpro,
	    		  
	    		  R.drawable.baseballfree,
	    		  R.drawable.baseballpro,
	    		   
	    		  R.drawable.dogsoutfree,
	    		  R.drawable.dogsoutpro,
	    		  
	    		  R.drawable.gunsfree,
	    		  R.drawable.gunspro,
	    		  
	    		  R.drawable.simonfree,
	    		  R.drawable.simonpro,
	    		  
	    		  R.drawable.babyfree,
	    		  R.drawable.babypro,
	    		  
	    		  R.drawable.strl,
	    		  R.drawable.strp,
	    		  R.drawable.zoo
	    		   
	    		  
	    		  
	    };
	
	/**
	 * Captions shown under each tile, in the same order as list.
	 */
	final String[] names = {
	  		  
  		  "Mouse Mania Lite", 
  		  "Mouse Mania Pro", 
  		  "Hoopers Lite",
  		  "Hoopers Pro",
  		
  		  "Air Control Runway-Free",
		  "Air Control Runway Pro",
  		  
  		  "Traffic Rush Car Control",
		  "Traffic Rush Car Control Pro",
  		  
  		  "Harbor Captain Free",
		  "Harbor Captain Pro-Addictive",
		  
		  "Tiny Honey Bee Free",
		  "Tiny Honey Bee Pro",
		  
		  "ControlAirFlight Lite",
		  "ControlAirFlight Pro",
  		  
  		  "Bird Hunting Lite",
		  "Bird Hunting Pro",
  		
		  "Baseball Lite",
		  "Baseball Pro",
  		   
  		  "Talking Pooch Lite",
		  "Talking Pooch Pro",
  		  
		  "Gun and Smoke Lite",
		  "Gun and Smoke Pro",
  		  
		  "Simon Lite",
		  "Simon Pro",
  		  
		  "TalkingFunBoy Lite",
		  "TalkingFunBoy Pro",
		  
		  "SkyTrafficRoute Lite",
	     "SkyTrafficRoute Pro",
	     
	     "Kids Zoo Free"
		  
		  
  };
	
	/**
	 * Package names used to build the store details URI for each tile, in the same order as list.
	 */
	final String[] packages = {
			"com.ozitech.mousemaniafree",
			"com.ozitech.mousemaniapro",
			"com.GalvaTro.hoopersLite",
			"com.GalvaTro.hoopers",
			"com.GalvaTro.runwaycontrolLite",
			"com.GalvaTro.runwaycontrolPro",
			"com.ozitech.trafficcontrolfree",
			"com.ozitech.trafficcontrolpro",
			"com.GalvaTro.harborcaptainfree",
			"com.GalvaTro.harborcaptainpro",
			
			"com.ozitech.thbLite",
			"com.ozitech.thbPro",
			
			"com.ozitech.coollandingfree",
			"com.ozitech.coollandingpro",
			"com.GalvaTro.BirdHuntingFree",
			"com.GalvaTro.BirdHuntingPro",
			"com.ozitech.BassBall2011",
			"com.ozitech.BassBall2011Pro",
			
			"com.oziapp.talkingpoochlite",
			"com.oziapp.talkingpoochpro",
			"com.ozitech.gunsmokelite",
			"com.oziapp.gunsmokepro",
			"com.oziapp.talkingsimonlite",
			"com.oziapp.talkingsimonpro",
			"com.oziapp.talkingbabylite",
			"com.oziapp.talkingbabypro",
			"com.ozitech.planetrafficfree",
			"com.ozitech.planetrafficfull",
			"com.ozitech.zoofree"
	};
	
	 @Override
	 public void onPause()
	 {
		 super.onPause();
		
		 // bg is stopped only when it is set, and call_resume records that it was stopped.
		 if(bg!=null){
			 bg.stop();
			 call_resume = true;
		 }
	 }
	  @Override
	 public void onResume() {
		super.onResume();
	 }
}
