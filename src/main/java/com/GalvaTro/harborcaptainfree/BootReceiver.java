package com.GalvaTro.harborcaptainfree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.Leadbolt.AdController;
import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver{
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// Settings.leadboltFlag is cleared after one Leadbolt load, so later broadcasts fall
		// through to the Airpush branch until something sets the flag again.
		if (Settings.leadboltFlag == true)
		{
			AdController mycontroller = new AdController(context, "YOUR_LEADBOLT_SECTION_ID");
		    mycontroller.loadNotification(); 
			
			Settings.leadboltFlag = false;
			
			Log.d("Noti", "In LoadBolr");
		}
		else
		{
			// The Airpush instance is not kept; its constructor is relied on to do the work.
			new Airpush(context, "YOUR_AIRPUSH_APP_ID", "YOUR_AIRPUSH_API_KEY", false, true, true); 
			Log.d("Noti", "In AirPush");
		}
		
	}
}
