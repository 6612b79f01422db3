/*
 * Submits the score from the launching intent to a fixed OpenFeint leaderboard and opens that
 * leaderboard's dashboard. OpenFeint is initialized first only when no user is logged in, and the
 * window is made fullscreen before the layout is set. The submit callback records the activity
 * result. Any exception in these steps is caught and ignored.
 */
package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;

/**
 * Activity responsible for the Submitting scores.
 */
public class SubmitScore extends Activity {
   static final String gameName        = "Harbor Captain Free";
   static final String gameKey               = "YOUR_OPENFEINT_GAME_KEY";
   static final String gameSecret            = "YOUR_OPENFEINT_GAME_SECRET";
   static final String gameID				 = "YOUR_OPENFEINT_GAME_ID";

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

			try{
				if (!OpenFeint.isUserLoggedIn()) {
					
					OpenFeintSettings settings = new OpenFeintSettings(gameName, gameKey,
							gameSecret, gameID);
					
					OpenFeint.initialize(this, settings, new OpenFeintDelegate() {});
				}
				
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
					       WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// requestWindowFeature must run before setContentView, so this call has to stay
				// ahead of it.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
		    
		      setContentView(R.layout.submitscore);
				// Get the score passed in the intent
				int score = getIntent().getExtras().getInt("score");
				// The dashboard and the submission both use this same leaderboard id.
				Dashboard.openLeaderboard("879267");
				Score s = new Score(score, null);
			    Leaderboard l = new Leaderboard("879267");
			      s.submitTo(l, new Score.SubmitToCB() {
			         @Override
			         public void onSuccess(boolean newHighScore) {
			        	 // On success the result is set but finish is not called, so the activity
			        	 // stays open behind the dashboard.
			        	 SubmitScore.this.setResult(Activity.RESULT_OK);
			         }
			         
			         @Override
			         public void onFailure(String exceptionMessage) {
			         	// Only a failed submit closes the activity, returning RESULT_CANCELED.
			         	SubmitScore.this.setResult(Activity.RESULT_CANCELED);
			         	SubmitScore.this.finish();
			           	
			         }
			      });
			      
			}catch(Exception e){
				
			}
     } // end onCreate()
   @Override
	protected void onDestroy() {
		
		
		super.onDestroy();
		
		
	}
	@Override
	protected void onStop(){
		super.onStop();
		
		
	}
}
