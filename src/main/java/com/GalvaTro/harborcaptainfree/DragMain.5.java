package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;
import java.util.Random;

public class DragMain extends Activity implements AdListener, MobclixAdViewListener  {
	
	static boolean score_up_pirate=false;
	ArrayList<RouteNates> RandomXY;

	CollectableItems bonus1;

	MediaPlayer crash;
	
	boolean draw_pirate1 = false, draw_pirate2 = false,draw_pirate = false,check_pirate=true;
	PirateShip pship=null, pship2=null;
	
	boolean temp_pirate = true;
	int temp_score;
	
	boolean trasure_text=false;
	boolean draw_bonus_on5=true;

	long start = System.currentTimeMillis();
	int remaining_lives = 3;
	public int score = 0;
	public boolean flgPause = false;
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		Random r;

		private int fps;

		public ArrayList<DragGraphicObject> Moving_Objects = null;
		
		int counter=0;

		public void updatePhysics(float sleepp, int fpss) {
			
			fps = fpss;
			
			if (flgPause == false) {
				
				if(score > temp_score){
					
					check_pirate=true;
				}
				
				for (int i = 0; i < Moving_Objects.size(); i++) {
					
					if(draw_pirate1){
						
						// Overlap test uses only the top-left half of each bitmap: on each axis,
						// either this object's half-width/half-height midpoint lies inside the
						// pirate's top-left half box, or the pirate's midpoint lies inside this
						// object's. E.g. object x=100 width 40 gives midpoint 120; a pirate at
						// x=110 width 40 spans 110..130, so the x test passes.
						if ((((Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship.x && (Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) <= pship.x + pship.image.getWidth() / 2) || ((pship.x + pship.image.getWidth() / 2)>= (Moving_Objects.get(i).getX()) && (pship.x + pship.image.getWidth() / 2)<= (Moving_Objects.get(i).getX() +Moving_Objects.get(i).getBitmap().getWidth() / 2)))
							
							&& (((((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) >= pship.y) && (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) <= (pship.y+pship.image.getHeight()/2)) || ((pship.y +pship.image.getHeight()/2)>= (Moving_Objects.get(i).getY()) && ((pship.y +pship.image.getHeight()/2)<= (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2))))))
								{
							if(crash!=null)
							crash.start();
							// A life is lost only once per object: flgcrash is set here, and only
							// objects with flgOnSurface set count. The crash sound still plays on
							// every overlapping frame.
							if(Moving_Objects.get(i).flgcrash==false){
								if(Moving_Objects.get(i).flgOnSurface==true){
							remaining_lives--;
							Moving_Objects.get(i).flgcrash = true;
							Moving_Objects.get(i).mPath.reset();
							pship.score_given = false;
								}}
						}
					}
					else if(draw_pirate2){
						
						if (((((Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) >= pship2.x) && (Moving_Objects.get(i).getX() + Moving_Objects.get(i).getBitmap().getWidth() / 2) <= pship2.x + pship2.image.getWidth() / 2) || (((pship2.x + pship2.image.getWidth() / 2)>= (Moving_Objects.get(i).getX())) && ((pship2.x + pship2.image.getWidth() / 2)<= (Moving_Objects.get(i).getX() +Moving_Objects.get(i).getBitmap().getWidth() / 2))))
								&& (((((Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) >= pship2.y) && (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2) <= (pship2.y+pship2.image.getHeight()/2)) || (((pship2.y +pship2.image.getHeight()/2)>= (Moving_Objects.get(i).getY())) && ((pship2.y +pship2.image.getHeight()/2)<= (Moving_Objects.get(i).getY()+Moving_Objects.get(i).getBitmap().getHeight()/2))))))
								{
							if(crash!=null)
							crash.start();
							if(Moving_Objects.get(i).flgcrash==false)
								if(Moving_Objects.get(i).flgOnSurface==true){												
							remaining_lives--;
							Moving_Objects.get(i).flgcrash = true;
							Moving_Objects.get(i).mPath.reset();
							pship2.score_given = false;
								}
						}
					}
			
				}
				
				
				
				//summoning pirate ship
				if(score % 50 >=0 && score % 50 <=5 ){
				if(check_pirate){
				if (score>=50){
					draw_pirate=true;
					
						check_pirate=false;
						temp_score=score+10;
						// temp_pirate alternates the two ships, so successive spawns switch
						// between pship and pship2.
						if(temp_pirate){
							draw_pirate1 = true;
							draw_pirate2 = false;
							temp_pirate=false;
							pship.update=true;}
						else{
							draw_pirate1 = false;
							draw_pirate2 = true;
							temp_pirate=true;
							pship2.update=true;}}
				}}
				
				// Static flag raised elsewhere; it is consumed here exactly once, granting 5
				// points and showing the treasure text.
				if(score_up_pirate){
					 score_up_pirate = false;
					 score += 5;
					 trasure_text= true;
				 }
			
				acheivment_logic();
				
				difficulties_setup_and_Crash_check();
				
				
				
				
				main_game_loop_logic();
				
				
				lifeIncrease();
				
				//score on which to draw collectable items
				if(score == 5 && draw_bonus_on5==true){
					RouteNates temp = RandomXY.get(r.nextInt(6));
					bonus1.x = temp.getPosX();
					bonus1.y = temp.getPosY();
					bonus1.counter = 0;
					bonus1.start = false;
					bonus1.draw=true;
					draw_bonus_on5=false;
				}
				
				if(bonus1.vanished==true && bonus1.start == true){
					// Respawns only after it vanished and started, at multiples of 15 (15, 30,
					// ...).
					if(score%15==0 && score > 1){
						RouteNates temp = RandomXY.get(r.nextInt(6));
						bonus1.x = temp.getPosX();
						bonus1.y = temp.getPosY();
						bonus1.counter=0;
						bonus1.start=false;
						bonus1.draw=true;
					}
				}
				
			}
		}	
	}
}
