package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Leadbolt.AdController;
import com.Leadbolt.AdListener;

/**
 * This activity is called when user chooses the option select Map in the Main screen .
 * Maps can be chosen or unlocked using this screen. The inner class LeadBoltAdListener listens to the Ad Network called Leadbolt in selectmap screen.
 *
 */
public class SelectMap extends Activity implements OnItemSelectedListener{

	public MediaPlayer bg;
	public MediaPlayer clicksound;
	Button Select;
	TextView tvmapname;
	TextView tv,tv1;
	SharedPreferences unlockPrefs;
	SharedPreferences.Editor unlockEditor;
	int map;
	int map2_unlocked,map3_unlocked, map4_unlocked;
	private Button unlock_the_map;
	int unlocking_caller=0;
	static boolean hide_button=false;

	/**
	 * Callback method which is invoked when the back 
	 * Key is pressed in the device 
	 * This method creates a new intent to Main activity 
	 * and starts it.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back returns to Main explicitly instead of popping the stack; finish() runs first so
		// this screen is not kept behind the new one.
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent i = new Intent(this, Main.class);
			finish();
			startActivity(i);
			return true;
		} 
		else
			return super.onKeyDown(keyCode, event);
	}

	
	/**
	 * Callback method which is invoked when the application is paused  
	 * This method stops  the media player which was playing the music.
	 */
	public void onPause(){
		super.onPause();
		// The player is stopped here and released by onResume, which creates a fresh one rather
		// than restarting this one, or by onDestroy.
		if (bg!=null) bg.stop();
	}
	
	/**
	 * Callback method which is invoked when the application is resumed  
	 * This method creates the media player and plays the music again.
	 */
	public void onResume()
	{
		super.onResume();
		// A new player is created on every resume, so the one made in onCreate is released and
		// replaced here when the activity first appears.
		if (bg!=null) bg.release();
		bg= MediaPlayer.create(getBaseContext(), R.raw.menusound);
		if(bg!=null)
		{		if (Options.bgsound_OnOff.equalsIgnoreCase("on"))
				{
					bg.start();
				}
		}
	}	

	/**
	 * Callback method which is invoked when this activity is  started 
	 * This method instantiates the variables of the class.
	 *  It also creates the Media player to play music, and the click sound when 
	 *  the sound setting is on.Contents of the Select Map Screen are implemented.
	 *  Gallery is created which reads the maps from ImageAdapter class.And a Listener to
	 *   switch the activity is implemented which depends on the map number.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Analytics failures, including a tracker that Start has not yet set, are swallowed so
		// this screen still opens.
		try{
			Settings.tracker.setCustomVar(1, "Free","Select Map", 2);
			Settings.tracker.trackPageView("/"+this.getLocalClassName());
		}catch(Exception e){
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must come before setContentView; calling it after content is set
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Unlock state lives in this preferences file: "UMap" > 0 opens map 2, "UMap3" >= 3 opens
		// map 3, "UMap4" >= 4 opens map 4. Missing keys read as 0, which means locked.
		unlockPrefs = getSharedPreferences("R.values.UnlockMap",MODE_PRIVATE);	
		map = unlockPrefs.getInt("Map", 0);
		map2_unlocked = unlockPrefs.getInt("UMap", 0);
		map3_unlocked = unlockPrefs.getInt("UMap3", 0);
		map4_unlocked = unlockPrefs.getInt("UMap4", 0);
		unlockEditor = unlockPrefs.edit();	
		bg= MediaPlayer.create(getBaseContext(), R.raw.menusound);
		
		
	if(bg!=null){
			if (Options.bgsound_OnOff.equalsIgnoreCase("on")){
			bg.start();
			}
		}
		
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	// clicksound stays null when effects are off; every use checks for null.
	if (Options.sound_OnOff.equalsIgnoreCase("on"))
	{
		clicksound = MediaPlayer.create(getBaseContext(), R.raw.click3);
	}
	setContentView(R.layout.selectmap);
	Select = (Button)findViewById(R.id.select);
	unlock_the_map =(Button)findViewById(R.id.button1);
	tvmapname = (TextView)findViewById(R.id.tvmapname);
	tv = (TextView)findViewById(R.id.tv);
	tv1= (TextView)findViewById(R.id.textViewProtxttt);
	tv1.setVisibility(View.INVISIBLE);
	tvmapname.setText("Sydney Harbor");
	Gallery g = (Gallery) findViewById(R.id.gallery);
	g.setAdapter(new ImageAdapter(this));

	g.setOnItemClickListener(new OnItemClickListener() {
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
			if (clicksound!=null)
			{
				clicksound.start();
			}
			if (bg!=null){
				bg.stop();
			}
			// Position 0 (Sydney) is always open and sends map number position+1, so 1, to
			// DragMain.
			if(position<1){
				Intent i = new Intent(SelectMap.this, DragMain.class);

				Bundle b = new Bundle();
				b.putInt("Map", position+1);
				Log.d("Map", ""+(position+1));
				DragMain.show_treasure=false;
				i.putExtras(b);
				finish();
				startActivity(i);
			}else if(position==1){

				// The value is read again from preferences on each tap because an ad click may
				// have unlocked the map after onCreate ran.
				map2_unlocked = unlockPrefs.getInt("UMap", 0);
				if(map2_unlocked <= 0 ){
					Toast.makeText(getApplicationContext(), "Map Locked", Toast.LENGTH_SHORT).show();
				}else{
					Intent i = new Intent( getApplicationContext(), Map2DragMain.class);
					finish();
					startActivity(i);
				}
			}	else if(position ==2)
			{

				map3_unlocked = unlockPrefs.getInt("UMap3", 0);
				// The thresholds must match the values written in onAdClicked (3 for "UMap3", 4
				// for "UMap4"); changing one without the other leaves the map locked for good.
				if(map3_unlocked < 3 ){
					Toast.makeText(getApplicationContext(), "Map Locked", Toast.LENGTH_SHORT).show();
				}else{
					Intent i = new Intent( getApplicationContext(), Map3DragMain.class);
					finish();
					startActivity(i);
				}
			}	
			else if (position==3)
			{
				map4_unlocked = unlockPrefs.getInt("UMap4", 0);
				if(map4_unlocked < 4 ){
					Toast.makeText(getApplicationContext(), "Map Locked", Toast.LENGTH_SHORT).show();
				}else{
					Intent i = new Intent( getApplicationContext(), Map4DragMain.class);
					finish();
					startActivity(i);
				}
			}
			}
		
	});


	//Click Listener for the Unlock map Button
	unlock_the_map.setOnClickListener(new OnClickListener() {
		public void onClick(View v) {
			if (clicksound!=null)
			{
				clicksound.start();
			}
			
			ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
			try{
				NetworkInfo active = cm.getActiveNetworkInfo();
				//if no Active Network 
				//Toast a message to connect to Internet for unlocking the stuff
				if(!active.isConnectedOrConnecting()){
					Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this map", Toast.LENGTH_SHORT).show();
					return ;
				}			
			}catch(Exception e){
				Toast.makeText(getApplicationContext(), "You must be connected to internet to unlock this map", Toast.LENGTH_SHORT).show();
				return;
			}	
			final FrameLayout frmMain = (FrameLayout) findViewById(R.id.linearLayout);
			final Handler uiHandler = new Handler();
			
			final LeadBoltAdListener myListener =  new LeadBoltAdListener();
			
			try{
				
				// The thread only posts back to the UI thread, so AdController is always built and
				// loadAd is always called on the main thread.
				Thread t = new Thread(){
					public void run(){
						uiHandler.post(new Runnable(){
							public void run() {
								   
								frmMain.post(new Runnable(){
									public void run() {
										// Initialise the Advert object and retrieve an advert
										AdController myController = new AdController(SelectMap.this, "YOUR_LEADBOLT_PLACEMENT_ID",myListener);
									 
									  	myController.loadAd();
									  	Log.d("LeadBolt Test","Notification Called....");
									}
								});					
							}
						});
					}
				};
				t.start();
			}catch(Exception e){
			}
		}
	});

	// act is set here but not read anywhere in this class.
	act = this;
	}


	

	private AdController myController;
	Activity act;

	/**
	 * This class is used to create a custom Adapter for the Gallery .
	 * Adapter is created and the images are associated 
	 * with the Gallery widget using this class.
	 */
	public class ImageAdapter extends BaseAdapter {
		private Context mContext;

		public ImageAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return position;
		}

		/**
		 * getItemId is used to update the caption, the unlock button and unlocking_caller as the
		 * gallery asks for ids. The ad listener reads unlocking_caller to decide which map an ad
		 * click unlocks.
		 */
		public long getItemId(int position) {	
			if(position ==0){
				tvmapname.setText("Sydney Harbor, Australia");
				tv1.setVisibility(View.INVISIBLE);	
				tv.setVisibility(View.VISIBLE);
				unlock_the_map.setVisibility(View.INVISIBLE);
				Select.setEnabled(true);
			}
			else if(position==1){		
				// unlocking_caller is 2, 3 or 4 for gallery positions 1, 2 or 3; the value picks
				// the preferences key set in onAdClicked.
				unlocking_caller=2;
				if(map2_unlocked <=0 ){
					unlock_the_map.setVisibility(View.VISIBLE);
				}
				else
					unlock_the_map.setVisibility(View.INVISIBLE);
				tvmapname.setText("Pearl Harbor, USA");
				tv1.setVisibility(View.INVISIBLE);
				tv.setVisibility(View.VISIBLE);
				Select.setEnabled(false);

			}

			else if(position == 2)
			{
				unlocking_caller =3;
				
				if(map3_unlocked <3 )
				{
					unlock_the_map.setVisibility(View.VISIBLE);
				}
				
				else
				{
					unlock_the_map.setVisibility(View.INVISIBLE);
				}
				tv1.setVisibility(View.VISIBLE);
				tv.setVisibility(View.INVISIBLE);
				tvmapname.setText("Victoria Harbor, Hong Kong");
				Select.setEnabled(false);
			}
			else if(position==3)
			{
				unlocking_caller=4;
				if(map4_unlocked <4)
				{
					unlock_the_map.setVisibility(View.VISIBLE);
				}
				
				else
				{
					unlock_the_map.setVisibility(View.INVISIBLE);
				}
				tvmapname.setText("Port of Singapore, Singapore");
				tv1.setVisibility(View.VISIBLE);
				
				Select.setEnabled(false);
			}


			return position;
		}

		/**
		 * A new ImageView is built on every call because convertView is not reused. Positions
		 * index into mThumbIds, which has 4 entries.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ImageView i = new ImageView(mContext);

			i.setImageResource(mThumbIds[position]);
			i.setAdjustViewBounds(true);
			i.setLayoutParams(new Gallery.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			i.setBackgroundResource(R.drawable.background1);
			return i;
		}


	}
	
	/* Callback method which is called on Selected of an item.
	 * Not used. This Method is overridden when the Activity implements OnItemSelectedListener
	 */
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
	}

	/*Callback method which is called on Nothing Selected..
	 * Not used. This Method is overridden when the Activity implements OnItemSelectedListener
	 */
	public void onNothingSelected(AdapterView<?> parent) {
	}

	public View makeView() {
		ImageView i = new ImageView(this);
		return i;
	}
	//This array consists of the drawables shown for the Maps
	private Integer[] mThumbIds = {
			R.drawable.background1,R.drawable.sea02,R.drawable.sea03,R.drawable.sea04
	};
	
	public class LeadBoltAdListener implements AdListener{

		@Override
		public void onAdClicked() {
			Log.d("Run","Clicked");
			   // An ad click writes the unlock value that the item-click checks require: 1 for
			   // "UMap", 3 for "UMap3", 4 for "UMap4". If unlocking_caller is still 0, nothing is
			   // unlocked.
			   if (unlocking_caller==2)
		    	   {
		    	 // commit() writes synchronously, so the next gallery tap reads the new value.
		    	 unlockEditor.putInt("UMap", 1);
		    	 unlockEditor.commit();
		    	 unlock_the_map.setVisibility(View.INVISIBLE);
		    	 hide_button=true;
		    	   }
			   else if(unlocking_caller==3)
			   {
				   unlockEditor.putInt("UMap3", 3);
				   unlockEditor.commit();
				   unlock_the_map.setVisibility(View.INVISIBLE);
				   hide_button=true;
			   }
			   
			   else if (unlocking_caller==4)
			   {
				  unlockEditor.putInt("UMap4", 4);
				  unlockEditor.commit();
				  unlock_the_map.setVisibility(View.INVISIBLE);
				  hide_button=true;
			   }
		}

		@Override
		public void onAdClosed() {
			Log.d("Run","Closed");
			
		}

		@Override
		public void onAdCompleted() {
			Log.d("Run","Completed");
		}

		@Override
		public void onAdLoaded() {
		}
		
	}
	
	
	
	/**
	 * Callback method which is invoked when the activity gets destroyed.
	 *  This method is the place where the variables are made null to save memory.
	 */
	@Override
	protected void onDestroy(){

		if (bg!=null) bg.release();
		clicksound =null;
		Select=null;
		tvmapname=null;
		tv1 = null;
		// mThumbIds is set to null, so the adapter must not be asked for views after this point.
		mThumbIds = null;

		if(myController != null){
			myController.destroyAd();
		}

		super.onDestroy();

		System.gc();

	}
	


	@Override
	protected void onStop(){
		super.onStop();

	}
	
	
	
}
