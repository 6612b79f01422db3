package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.DashPathEffect;
import android.graphics.Path;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;

/*
 * Activity for the second map. It holds the screen's fields and the
 * touch-handling custom view, which reacts to press, move and release
 * events to steer boats into their harbors.
 */
public class Map2DragMain extends Activity implements AdListener
{
	int harbor_unlocker=0;
	boolean yellow_harbor_unlocked;
	boolean green_harbor_unlocked;
	boolean blue_harbor_unlocked;
	boolean yellow_harbor=true;
	boolean blue_harbor=true;
	boolean green_harbor=true;
	boolean yellow_harbor2=true;
	boolean blue_harbor2=true;
	boolean green_harbor2=true;
	
	public boolean flgPause = false;
	public boolean greenHarbor1;
	public boolean yellowHarbor1;
	public boolean blueHarbor1;
	public boolean yellowHarbor2;
	public boolean blueHarbor2;
	public boolean greenHarbor2;
	
	public boolean flgYellowHarborBusy;
	public boolean flgBlueHarborBusy;
	public boolean flgGreenHarborBusy;
	
	Bitmap remove_Add;

	int height;
	int width;


	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatStopped;

	private Bitmap greenBoatNormal;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatStopped;

	private Bitmap blueBoatNormal;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatStopped;

	private Bitmap bigyellow;
	private Bitmap bigyellowstopped;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowemptystopped;

	private Bitmap biggreen;
	private Bitmap biggreenstopped;
	private Bitmap biggreenempty;
	private Bitmap biggreenemptystopped;

	private Bitmap bigblue;
	private Bitmap bigbluestopped;
	private Bitmap bigblueempty;
	private Bitmap bigblueemptystopped;

	private Bitmap pause;

	CollectableItems bonus1;

	float draw_touch_x;
	float draw_touch_y;

	boolean draw_touch = false;
	int draw_touch_counter =0;

	Boolean exit_mark = false;

	long start = System.currentTimeMillis();

	boolean GameSpeed = true;

	AlertDialog alert;

	MediaPlayer backgroundSound;
	MediaPlayer shipstopped;
	MediaPlayer runway1;


	public class CustomView extends SurfaceView implements SurfaceHolder.Callback
	{
		public int screen_width=Options.screen_width;
		public int screen_height=Options.screen_height;

		int d=(Options.screen_width/4);

		public int tempZone1X1=(int)(screen_width*.83); 
		public int tempZone1Y1=(int)(screen_height*.12); 
		public int tempZone1X2=(int)(screen_width*.92); 
		public int tempZone1Y2=(int)(screen_height*.25);
		//yellow harbor

		private int tempParkingZone2X1=(int)(screen_width*.2698); 
		private int tempParkingZone2Y1=(int)(screen_height*.7666);
		private int tempParkingZone2X2=(int)(screen_width*.2757);
		private int tempParkingZone2Y2=(int)(screen_height*.7958);

		public int tempZone2X1=(int)(screen_width*.2);
		public int tempZone2Y1=(int)(screen_height*.65);
		public int tempZone2X2=(int)(screen_width*.3);
		public int tempZone2Y2=(int)(screen_height*0.7312000000000001);


		public int green_tempZone1X1=(int)(screen_width*.83); 
		public int green_tempZone1Y1=(int)(screen_height*.12);
		public int green_tempZone1X2=(int)(screen_width*.92); 
		public int green_tempZone1Y2=(int)(screen_height*.25);
		//green harbor

		public int green_tempZone2X1=(int)(screen_width*.4458);
		public int green_tempZone2Y1=(int)(screen_height*.6275);
		public int green_tempZone2X2=(int)(screen_width*.5568);
		public int green_tempZone2Y2=(int)(screen_height*0.7404000000000001);
		public int green_tempParkingZone2X1=(int)(screen_width*.5058);
		public int green_tempParkingZone2Y1=(int)(screen_height*.7791);
		public int green_tempParkingZone2X2=(int)(screen_width*.5058);
		public int green_tempParkingZone2Y2=(int)(screen_height*.8166);

		public int blue_tempZone1X1=(int)(screen_width*.83); 
		public  int blue_tempZone1Y1=(int)(screen_height*.12);
		public int blue_tempZone1X2=(int)(screen_width*.92); 
		public int blue_tempZone1Y2=(int)(screen_height*.25);
		//blue harbor

		public int blue_tempZone2X1=(int)(screen_width*0.6548999999999999);
		public int blue_tempZone2Y1=(int)(screen_height*.6037);
		public int blue_tempZone2X2=(int)(screen_width*.794);


		public int x_index=0;


		private float down_mX;
		private float down_mY;
		public float lineX;
		public float lineY;
		DashPathEffect dashPath;
		float Xf;
		float Yf;

		@Override
		public boolean onTouchEvent(MotionEvent evnt)
		{

			if(evnt.getAction()==MotionEvent.ACTION_DOWN)
			{

				down_mX = evnt.getX();
				down_mY = evnt.getY();


				draw_touch_x = evnt.getX();
				draw_touch_y = evnt.getY();
				draw_touch = true;
				draw_touch_counter = 0;


				Log.d("Touch"," "+down_mX+" "+down_mY);
				if((down_mX < width && down_mX > width-120 ) 
						&& (down_mY > screen_height-75   && down_mY < screen_height ) && flgPause == false)
				{
					alert.show();
					flgPause = true;
					if(backgroundSound!=null)
						backgroundSound.pause();

				}

				if(down_mX   >= 0.5800* width && down_mX <= 0.9500* width && down_mY >= 0.1500* height && down_mY <= 0.2500* height && yellow_harbor_unlocked ==false)
				{
					add_handeler.sendEmptyMessage(0);
					harbor_unlocker=1;   
				}

				if(down_mX   >= 0.1045* width && down_mX <= 0.2070* width)
				{   
					Log.d("Testing"," X Blue Clicked");
					if( down_mY >= 0.1500* height && down_mY <= 0.2500* height)
					{
						Log.d("Testing"," Y Blue Clicked");
						if( blue_harbor_unlocked ==false)
						{
							add_handeler.sendEmptyMessage(0);
							harbor_unlocker=2;  
							Log.d("Testing","Blue Clicked");
						}
					}



				}


				if(down_mX   >= 0.4000* width && down_mX <= 0.5070* width )
				{
					Log.d("Testing"," X Green Clicked");
					if(  down_mY >= 0.1000* height && down_mY <= 0.2000* height )
					{
						Log.d("Testing"," Y Green Clicked");
						if( green_harbor_unlocked == false)
						{
							add_handeler.sendEmptyMessage(0);
							harbor_unlocker=3; 
							Log.d("Testing","Green Clicked");  
						}
					}

				}


				if(flgPause == false) 
				{

					if(down_mX > screen_width-75  && down_mX < screen_width &&  down_mY< 75   &&  GameSpeed  == true)
					{ 
						GameSpeed = false;
						Map2Object.gamespeed =1.5;
					}

					else  if(down_mX > screen_width-75  && down_mX < screen_width &&  down_mY< 75   &&  GameSpeed  == false)
					{   
						GameSpeed = true;
						Map2Object.gamespeed =2.5;
					}

					if(down_mX >= (width/2)-13 && down_mX <= width/2+remove_Add.getWidth()+13 
							&&  down_mY <= height && down_mY >= height-remove_Add.getHeight())
					{
						flgPause = true;
						String url = "market://details?id=com.example.paidversion";

						Intent i = new Intent(Intent.ACTION_VIEW);
						i.setData(Uri.parse(url));
						startActivity(i);
					}

					lineX=down_mX;
					lineY=down_mY;
					objTouched=GetTouchedObject(down_mX, down_mY);

				}
				if(objTouched!=null)
				{
					if(objTouched.flgcrash==false)
					{
						if(objTouched.shuold_i_update==true)
							objTouched.shuold_i_update=false;
						else
						{
							objTouched.shuold_i_update=true;					
						}
						objTouched.x_index=0;
						objTouched.n=0;
						objTouched.flgGoforParking=false;
						objTouched.flglandmsg=false;
						objTouched.flgNotMOVE_ON_LINE=true;//for checking the boat will be moving through mouse or by itself
						objTouched.flgDrawLine=false;
						objTouched.mPath=new Path();
						objTouched.mPaint.setStrokeWidth(5);
						objTouched.mPaint.setPathEffect(objTouched.dashPath);
						objTouched.mPath.moveTo(evnt.getX(), evnt.getY());
						objTouched.routes=new ArrayList<RouteNates>();

						if (objTouched.flgParked==true)
						{objTouched.flgParked=false;
						if(objTouched.flgParking1==false && objTouched.routes.isEmpty())
						{
							if(objTouched.BoatType==1)
							{ 
								if(objTouched.flgHarbor1)
								{
									/***
									 * adding add paths of harbor1 to yellow boat
									 */


									RouteNates obj5 =new RouteNates(tempParkingZone1X1+3, tempParkingZone1Y1+10);
									objTouched.routes.add(obj5);
									Log.d("path1 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj4 =new RouteNates(tempParkingZone1X1,tempParkingZone1Y1+11);
									objTouched.routes.add(obj4);
									Log.d("path2 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj3 =new RouteNates(tempParkingZone1X1-3, tempParkingZone1Y1+12);
									objTouched.routes.add(obj3);
									Log.d("path3 for yellow added","rrrrrrrrrrrrrr");

									RouteNates obj2 =new RouteNates(tempParkingZone1X1,tempParkingZone1Y1+20);
									objTouched.routes.add(obj2);
									Log.d("path4 for yellow added","rrrrrrrrrrrrrr");
									yellow_harbor =true;          
								}
								else if(objTouched.flgHarbor2)
								{
									/****
									 * paths of harbor2 to add to yellow boat
									 */
									yellow_harbor2=true;

									RouteNates obj =new RouteNates((int) (0.2622* width),(int)(0.7487999999999999* height) );
									objTouched.routes.add(obj);

									RouteNates obj1 =new RouteNates((int)(0.2447* width),(int)(0.6666* height));
									objTouched.routes.add(obj1);

									RouteNates obj2 =new RouteNates( (int) (0.2377* width),(int)(0.6355* height));
									objTouched.routes.add(obj2);

								}
							}

							if(objTouched.BoatType==4)
							{
								if(objTouched.flgHarbor1)
								{
									/****
									 * paths of harbor1 to add to green boat
									 */

									green_harbor=true;
									RouteNates obj =new RouteNates((int) (0.46130000000000004* width),(int)(0.2666* height) );
									objTouched.routes.add(obj);

									RouteNates obj1 =new RouteNates((int) (0.46130000000000004* width),(int)(0.27440000000000003* height));
									objTouched.routes.add(obj1);

									RouteNates obj2 =new RouteNates((int) (0.46130000000000004* width),(int)(0.2844* height));
									objTouched.routes.add(obj2);
									Log.d("Yes", "In add");


								}
								if(objTouched.flgHarbor2)
								{
									green_harbor2 =true;
									RouteNates obj2 =new RouteNates((int) (0.5023* width),(int)(0.7088* height));
									objTouched.routes.add(obj2);

									RouteNates obj3 =new RouteNates((int) (0.5021* width),(int)(0.6644* height));
									objTouched.routes.add(obj3);

									RouteNates obj4 =new RouteNates((int) (0.5019* width),(int)(0.6043999999999999* height));
									objTouched.routes.add(obj4);
								}
							}

							if(objTouched.BoatType==7)
							{  
								if(objTouched.flgHarbor1)
								{
									/****
									 * paths of harbor1 to add to blue boat
									 */
									RouteNates obj0 =new RouteNates(blue_tempParkingZone1X2+10,blue_tempParkingZone1Y2+20);
									objTouched.routes.add(obj0);
									Log.d("blue1","path added to blue");

									RouteNates obj4 =new RouteNates(blue_tempParkingZone1X2+14,blue_tempParkingZone1Y2+30);
									objTouched.routes.add(obj4);
									Log.d("blue1","path added to blue");
									blue_harbor =true;



								}
								else if(objTouched.flgHarbor2)
								{

									blue_harbor2 =true;
									RouteNates obj2 =new RouteNates((int) (0.7495* width),(int)(0.6555* height));
									objTouched.routes.add(obj2);

									RouteNates obj3 =new RouteNates((int) (0.7495* width),(int)(0.6344* height));
									objTouched.routes.add(obj3);

									RouteNates obj4 =new RouteNates((int) (0.7495* width),(int)(0.6043999999999999* height));
									objTouched.routes.add(obj4);
								}
							}
						}}
					}
				}
			}

			else if(evnt.getAction()==MotionEvent.ACTION_MOVE)
			{
				float x = evnt.getX();
				float y = evnt.getY();

				x_index=0;

				float dx = Math.abs(evnt.getX()-down_mX);
				float dy = Math.abs(evnt.getY()-down_mY);



				try
				{
					if( dx >=15 || dy >=15 && objTouched!=null)
					{
						if(objTouched.shuold_i_update==false)
							objTouched.shuold_i_update=true;
					}
				}
				catch(Exception e)
				{
				}


				if( dx >=5 || dy >=5)
				{


					if(objTouched!=null && objTouched.flgParking1==true)
					{
						objTouched.flag_anhor=false;
						if( objTouched.BoatType==1)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatNormal);
								else
									objTouched.setBitmap(bigyellow);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatEmpty);
								else
									objTouched.setBitmap(bigyellowempty);
							}
						}

						else if(objTouched.BoatType==4)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatNormal);
								else
									objTouched.setBitmap(biggreen);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatEmpty);
								else
									objTouched.setBitmap(biggreenempty);
							}     

						}

						else if(objTouched.BoatType==7)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatNormal);
								else
									objTouched.setBitmap(bigblue);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatEmpty);
								else
									objTouched.setBitmap(bigblueempty);

							}
						}

					}
					if(objTouched!=null)
					{
						if(objTouched.flgcrash==false)
						{		
							if(evnt.getX()>=bonus1.x-10 && evnt.getX()<=bonus1.x+bonus1.img1.getWidth()+10 && evnt.getY()>=bonus1.y-10 && evnt.getY()<=bonus1.y+bonus1.img1.getHeight()+10)
								objTouched.can_catch_treasure=true;




							if(objTouched.flgParking1)
							{

								RouteNates obj=new RouteNates((int)evnt.getX(),(int)evnt.getY());

								if(in_range_coordinates(objTouched,obj)==true)
								{  
									objTouched.routes.add(obj);
								}
								if(objTouched.isTouched())
								{
									objTouched.Xf=x;
									objTouched.Yf=y;
									objTouched.flgdelta=true;
								}

								objTouched.setTouched(false);
								if(objTouched != null)
								{
									if(objTouched.BoatType == 1)
									{

										if(objTouched.flgGoforParking==false && x>=tempZone1X1 && x<=tempZone1X2 && y>=tempZone1Y1 && y<=tempZone1Y2 && yellow_harbor_unlocked == true)
										{
											if(runway1!=null)
												runway1.start();

											yellowHarbor1=true;
											yellowHarbor2=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											yellow_harbor=false;
											RouteNates obj2=new RouteNates(tempParkingZone1X1, tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(tempParkingZone1X2, tempParkingZone1Y2);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;

											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}


										else if(objTouched.flgGoforParking==false && x>=tempZone2X1-10 && x<=tempZone2X2+10 && y>=tempZone2Y1-10 && y<=tempZone2Y2+10)
										{
											yellow_harbor2 =false;
											if(runway1!=null)
												runway1.start();

											yellowHarbor2=true;
											yellowHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;

											RouteNates obj =new RouteNates( (int) (0.2482* width),(int)(0.6955* height));

											objTouched.routes.add(obj);

											RouteNates obj2=new RouteNates(tempParkingZone2X1, tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(tempParkingZone2X2, tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(tempParkingZone2X2, tempParkingZone2Y2+5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}

									}

									if(objTouched != null && objTouched.BoatType == 4)
									{   
										if(objTouched.flgGoforParking==false && x>=green_tempZone1X1 && x<=green_tempZone1X2 && y>=green_tempZone1Y1 && y<=green_tempZone1Y2 && green_harbor_unlocked == true)
										{   
											if( runway1!=null)
												runway1.start();

											greenHarbor1=true;
											greenHarbor2=false;
											green_harbor=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											RouteNates obj2=new RouteNates(green_tempParkingZone1X1-4, green_tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(green_tempParkingZone1X2+4, green_tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(green_tempParkingZone1X2-4, green_tempParkingZone1Y2);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;


											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;

										}
										else if(objTouched.flgGoforParking==false && x>=green_tempZone2X1-10 && x<=green_tempZone2X2+10 && y>=green_tempZone2Y1-10 && y<=green_tempZone2Y2+10)
										{
											if( runway1!=null)
												runway1.start();

											greenHarbor2=true;
											greenHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;
											green_harbor2=false;

											RouteNates obj1 =new RouteNates( (int) (0.5011* width),(int)(0.6955* height));
											objTouched.routes.add(obj1);

											RouteNates obj2=new RouteNates(green_tempParkingZone2X1-4, green_tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(green_tempParkingZone2X2+4, green_tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(green_tempParkingZone2X2+4, green_tempParkingZone2Y2+5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;									
											objTouched.flgNotMOVE_ON_LINE=false;								
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
									}
									if(objTouched != null && objTouched.BoatType == 7)
									{  
										if(objTouched.flgGoforParking==false && x>=blue_tempZone1X1 && x<=blue_tempZone1X2 && y>=blue_tempZone1Y1 && y<=blue_tempZone1Y2 && blue_harbor_unlocked == true)
										{   
											if(runway1!=null)
												runway1.start();

											blueHarbor1=true;
											blue_harbor=false;
											blueHarbor2=false;
											objTouched.flgHarbor1=true;
											objTouched.flgHarbor2=false;
											RouteNates obj2=new RouteNates(blue_tempParkingZone1X1, blue_tempParkingZone1Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(blue_tempParkingZone1X2, blue_tempParkingZone1Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(blue_tempParkingZone1X2-5, blue_tempParkingZone1Y2-5);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;

											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
										else if(objTouched.flgGoforParking==false && x>=blue_tempZone2X1 && x<=blue_tempZone2X2 && y>=blue_tempZone2Y1 && y<=blue_tempZone2Y2)
										{
											if(runway1!=null)
												runway1.start();

											blueHarbor2=true;
											blueHarbor1=false;
											objTouched.flgHarbor2=true;
											objTouched.flgHarbor1=false;
											blue_harbor2=false;
											RouteNates obj1 =new RouteNates( (int) (0.7505* width),(int)(0.6644* height));
											objTouched.routes.add(obj1);

											RouteNates obj2=new RouteNates(blue_tempParkingZone2X1, blue_tempParkingZone2Y1);
											objTouched.routes.add(obj2);

											RouteNates obj3=new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2);
											objTouched.routes.add(obj3);

											RouteNates obj4=new RouteNates(blue_tempParkingZone2X2, blue_tempParkingZone2Y2+3);
											objTouched.routes.add(obj4);

											objTouched.mPaint.setPathEffect(null);
											objTouched.flgGoforParking=true;
											objTouched.flgdelta=true;
											objTouched.flgNotMOVE_ON_LINE=false;
											objTouched.flgDrawLine=true;
											objTouched.setTouched(false);
											msg=" Good Job!";
											msgcounter=0;
											objTouched.flgpathmsg=true;
											objTouched.flglandmsg=false;
											objTouched=null;
										}
									}
									if(objTouched!=null && (y>screen_height-70|| y<100)&&objTouched.flgGoforParking==false)
									{
										objTouched.mPaint.setPathEffect(null);

										if(objTouched.BoatType==1)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(yellowBoatNormal);
												else
													objTouched.setBitmap(bigyellow);
											}
											else
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(yellowBoatEmpty);

												objTouched.setBitmap(bigyellowempty);
											}
										}
										else if(objTouched.BoatType==4)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(greenBoatNormal);
												else
													objTouched.setBitmap(biggreen);
											}
											else
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(greenBoatEmpty);
												else
													objTouched.setBitmap(biggreenempty);
											}
										}

										else if(objTouched.BoatType==7)
										{
											if(objTouched.flgParking1)
											{
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(blueBoatNormal);
												else
													objTouched.setBitmap(bigblue); 
											}
											else
											{	
												if(objTouched.big_or_small==0)
													objTouched.setBitmap(blueBoatEmpty);
												else
													objTouched.setBitmap(bigblueempty);  
											}
										}

										objTouched.flgdelta=true;
										objTouched.flgNotMOVE_ON_LINE=false;
										objTouched.flgDrawLine=true;
										objTouched.setTouched(false);
										objTouched=null;
									}

								}
							}
							else
							{
								if(objTouched.counter__index<=30)
								{
									Log.d("Pointss","In if");
									objTouched.counter__index++;

									if(objTouched.flgHarbor1)
									{
										RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
										if(objTouched.BoatType==1 )
										{
											if(evnt.getY() > tempParkingZone1Y1+40)
												objTouched.routes.add(obj);
										}
										else if(objTouched.BoatType==4)
										{
											if(evnt.getY() > green_tempParkingZone1Y1+40)
												objTouched.routes.add(obj);
										}
										if(objTouched.BoatType==7)
										{
											if(evnt.getY() > blue_tempParkingZone1Y2+40)
												objTouched.routes.add(obj);
										}

									}
									else
									{
										RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
										if(objTouched.BoatType==1)
										{     if(evnt.getY() < tempParkingZone2Y1-50)
										{
											if(!((evnt.getX()>= tempParkingZone2X1-20) && (evnt.getX()< tempParkingZone2X2+20)))
												objTouched.routes.add(obj);
										}
										}


										else if(objTouched.BoatType==4)
										{  
											if(evnt.getY() < green_tempParkingZone2Y1-50)
											{ 
												if(!((evnt.getX() > green_tempParkingZone2X1-20) && (evnt.getX() < green_tempParkingZone2X2+20)))

													objTouched.routes.add(obj);
											}
										}
										if(objTouched.BoatType==7)
										{
											if(evnt.getY() < blue_tempParkingZone2Y2-50)
											{
												if(!((evnt.getX() > blue_tempParkingZone2X1-20) && (evnt.getX() < blue_tempParkingZone2X2+20)))
													objTouched.routes.add(obj);

											}
										}

									}
								}
								else
								{
									Log.d("Pointss","In else");
									RouteNates obj =new RouteNates((int)evnt.getX(),(int)evnt.getY());
									objTouched.routes.add(obj);
								}

								if(objTouched.isTouched())
								{

									if(objTouched.routes.isEmpty()!=true)
									{
										objTouched.Xf=objTouched.routes.get(0).posX;
										objTouched.Yf=objTouched.routes.get(0).posY;
										objTouched.flgdelta=true;
									}
								}
								objTouched.setTouched(false);
								if(objTouched.BoatType==1)
								{
									if(!objTouched.routes.isEmpty())
										flgYellowHarborBusy = false;
								}
								else if(objTouched.BoatType==4)
								{
									if(!objTouched.routes.isEmpty())
										flgGreenHarborBusy = false;
								}
								else if(objTouched.BoatType==7)
								{
									if(!objTouched.routes.isEmpty())
										flgBlueHarborBusy = false;
								}

								if(y>screen_height-50|| y<70)
								{
									objTouched.mPaint.setPathEffect(null);				
									if(objTouched.BoatType==1)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(yellowBoatEmpty);
										else
											objTouched.setBitmap(bigyellowempty);
									}
									else if(objTouched.BoatType==4)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(greenBoatEmpty);
										else
											objTouched.setBitmap(biggreenempty);
									}

									else if(objTouched.BoatType==7)
									{
										if(objTouched.big_or_small==0)
											objTouched.setBitmap(blueBoatEmpty);
										else
											objTouched.setBitmap(bigblueempty);
									}
									objTouched.flgdelta=true;
									objTouched.flgNotMOVE_ON_LINE=false;
									objTouched.flgDrawLine=true;
									objTouched.setTouched(false);
									objTouched=null;
								}

							}

						}  
					}

				}

			}

			else if(evnt.getAction()==MotionEvent.ACTION_UP)
			{
				if(yellowmark)
					yellowmark = false;
				if(greenmark)
					greenmark = false;
				if(bluemark)
					bluemark = false;
				if(exit_mark)
					exit_mark = false;

				x_index=0;
				if(objTouched!=null)
				{
					if(objTouched.flgcrash==false)
					{
						objTouched.shuold_i_update=true;
						if(objTouched.BoatType==1)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatNormal);
								else
									objTouched.setBitmap(bigyellow);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(yellowBoatEmpty);
								else
									objTouched.setBitmap(bigyellowempty);
							}
						}

						else if(objTouched.BoatType==4)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatNormal);
								else
									objTouched.setBitmap(biggreen);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(greenBoatEmpty);
								else
									objTouched.setBitmap(biggreenempty);
							}
						}

						else if(objTouched.BoatType==7)
						{
							if(objTouched.flgParking1)
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatNormal);
								else
									objTouched.setBitmap(bigblue);
							}
							else
							{
								if(objTouched.big_or_small==0)
									objTouched.setBitmap(blueBoatEmpty);
								else
									objTouched.setBitmap(bigblueempty);
							}
						}

						objTouched.flgNotMOVE_ON_LINE=false;
						objTouched.flgDrawLine=true;
						msg=" ";
						msgcounter=0;
						objTouched.flglandmsg=false;
						objTouched.mPaint.setPathEffect(null);

						if(objTouched.isTouched() && objTouched.flag_anhor==true)
						{
							if(shipstopped!=null)
								shipstopped.start();

							if(objTouched.flgParking1)
							{
								if(objTouched.BoatType==1)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(yellowBoatStopped);
									else
										objTouched.setBitmap(bigyellowstopped);
								}

								else if(objTouched.BoatType==4)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(greenBoatStopped);
									else
										objTouched.setBitmap(biggreenstopped);
								}

								else if(objTouched.BoatType==7)
								{
									if(objTouched.big_or_small==0)	
										objTouched.setBitmap(blueBoatStopped);
									else
										objTouched.setBitmap(bigbluestopped);
								}

							}
							else
							{
								if(objTouched.BoatType==1)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(yellowBoatEmptyStopped);
									else
										objTouched.setBitmap(bigyellowemptystopped);
								}

								else if(objTouched.BoatType==4)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(greenBoatEmptyStopped);
									else
										objTouched.setBitmap(biggreenemptystopped);
								}

								else if(objTouched.BoatType==7)
								{
									if(objTouched.big_or_small==0)
										objTouched.setBitmap(blueBoatEmptyStopped);
									else
										objTouched.setBitmap(bigblueemptystopped);
								}


							}
						}
						else
							objTouched.setTouched(false);

						objTouched.should_i_add_auto_points=true;
						objTouched=null;
					}
				}
			}
			return true;
		}

	}

}
