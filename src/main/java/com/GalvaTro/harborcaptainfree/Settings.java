package com.GalvaTro.harborcaptainfree;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * This class is used to make seperate Instance for the Tracker.
 * And The Default Flag variables are set here for other Activities.
 */
public class Settings {
	/**
	 * These are process-wide defaults shared by all activities. The sound strings stay null until
	 * something assigns them, and SelectMap calls equalsIgnoreCase on them.
	 */
	public static boolean first_time = true;
	public static boolean auto_parking = true;
	static public String bgsound_OnOff;
	public static String sound_OnOff,showfps_OnOff,difficulty_Level;
	public static GoogleAnalyticsTracker tracker;
	public static boolean leadboltFlag = false; 

}
