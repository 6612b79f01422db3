package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Map3DragMain extends Activity implements AdListener{

		
	boolean green_harbor_unlocked = true;
	boolean yellow_harbor_unlocked;	
	boolean blue_harbor_unlocked;	
	
	long start = System.currentTimeMillis();
	
	
	// WARNING IMAGES
	private Bitmap bigyellowwarning;
	private Bitmap yellowBoatWarning;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap bigyellowemptywarning;
	private Bitmap bigyellowstoppedwarning;
	private Bitmap bigyellowemptystoppedwarning;
	
	private Bitmap biggreenwarning;
	private Bitmap greenBoatWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap biggreenemptywarning;
	private Bitmap biggreenstoppedwarning;
	private Bitmap biggreenemptystoppedwarning;
	
	private Bitmap bigbluewarning;
	private Bitmap blueBoatWarning;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatEmptyStoppedWarning;
	private Bitmap bigblueemptywarning;
	private Bitmap bigbluestoppedwarning;
	private Bitmap bigblueemptystoppedwarning;
	
	MediaPlayer warningsound;
	MediaPlayer backgroundSound;
	
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback 
	{

		//custom thread
		private TutorialThread _thread;
		
		/**
		 * d is a quarter of the screen width.
		 */
		int d = Options.screen_width / 4;
		
		/**
		 * Zone corners are fractions of the screen size, so each box scales with the display. For
		 * example, 0.7383 of a 1000 px width gives 738.
		 */
		public int tempZone1X1 = (int)( 0.7383 * screen_width);
		public int tempZone1Y1 = (int)( screen_height * 0.6911);
		public int tempZone1X2 = (int)( 0.8081999999999999 * screen_width);
		public int tempZone1Y2 = (int)( 0.8244 * screen_height);
		
		public int tempZone2X1 = (int)( 0.6568999999999999 * screen_width);
		public int tempZone2Y1 = (int)( screen_height * 0.6911);
		public int tempZone2X2 = (int)( 0.7189 * screen_width);
		public int tempZone2Y2 = (int)( 0.8244 * screen_height);
		
		public int green_tempZone1X1 = (int)( 0.2177 * screen_width);
		public int green_tempZone1Y1 = (int)( screen_height * 0.6911);
		public int green_tempZone1X2 = (int)( 0.2857 * screen_width);
		public int green_tempZone1Y2 = (int)( 0.8244 * screen_height);
		
		public int green_tempZone2X1 = (int)( 0.1323 * screen_width);
		public int green_tempZone2Y1 = (int)( screen_height * 0.6911);
		public int green_tempZone2X2 = (int)( 0.1985 * screen_width);
		public int green_tempZone2Y2 = (int)( 0.8244 * screen_height);
		
		public int blue_tempZone1X1 = (int)( 0.47659999999999997 * screen_width);
		public int blue_tempZone1Y1 = (int)( 0.2022 * screen_height);
		public int blue_tempZone1X2 = (int)( 0.5455 * screen_width);
		public int blue_tempZone1Y2 = (int)( 0.3100 * screen_height);
		
		public int blue_tempZone2X1 = (int)( 0.3875 * screen_width);
		public int blue_tempZone2Y1 = (int)( 0.2022 * screen_height);
		public int blue_tempZone2X2 = (int)( 0.4508 * screen_width);
		public int blue_tempZone2Y2 = (int)( 0.3155 * screen_height);
		
		/**
		 * Returns false when the point lies within a padded box around one of the two zones for
		 * the boat's colour, and true otherwise, including for any other BoatType. The padding is
		 * 25 px for type 1 and 40 px for types 4 and 7.
		 */
		private boolean in_range_coordinates(Map3Object objT, RouteNates obj)
		{
			int x = obj.posX;
			int y = obj.posY;
			
			boolean retval;
			
			retval = true;
			
			Log.d("Checking", "Yes");
			if(objT.BoatType == 1)
			{
				// The second zone is only checked when x misses the first zone, so a point inside
				// the first zone's x range but outside its y range never reaches the second-zone
				// test.
				if( x > tempZone1X1 - 25 && x < tempZone1X2 + 25 )
				{
					if( y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > tempZone2X1 - 25 && x < tempZone2X2 + 25 ) && yellow_harbor_unlocked)
				{
					if( y > tempZone2Y1 - 25 && y < tempZone2Y2 + 25 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			else if(objT.BoatType == 4)
			{
				if( x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40 )
				{
					if( y > green_tempZone1Y1 - 40 && y < green_tempZone1Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > green_tempZone2X1 - 40 && x < green_tempZone2X2 + 40 ) && green_harbor_unlocked)
				{
					if( y > green_tempZone2Y1 - 40 && y < green_tempZone2Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			else if(objT.BoatType == 7)
			{
				if( x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40 )
				{
					if( y > blue_tempZone1Y1 - 40 && y < blue_tempZone1Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}
				else if( (x > blue_tempZone2X1 - 40 && x < blue_tempZone2X2 + 40 ) && blue_harbor_unlocked)
				{
					if( y > blue_tempZone2Y1 - 40 && y < blue_tempZone2Y2 + 40 )
					{
						Log.d("Checking", "Yes False");
						retval = false;
					}
				}  
			}
			
			return retval;
		}
		
		public int index = 0;
		
		/**
		 * Reduces a series of points to a simplified version that loses detail, but
		 * maintains the general shape of the series.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(ArrayList<RouteNates> Points, Double Tolerance)
		{
		    // Two or fewer points cannot be reduced, and null or short input is returned as the
		    // same list, not a copy.
		    if (Points == null || Points.size() < 3)
		        return Points;
		    
		    int firstPoint = 0;
		    int lastPoint = Points.size() - 1;
		    List<Integer> pointIndexsToKeep = new ArrayList<Integer>();
		    
		    //Add the first and last index to the keepers
		    pointIndexsToKeep.add(firstPoint);
		    pointIndexsToKeep.add(lastPoint);
		    
		    DouglasPeuckerReduction(Points, firstPoint, lastPoint, 
		    Tolerance, pointIndexsToKeep);
		    
		    List<RouteNates> returnPoints = new ArrayList<RouteNates>();
		    // Indices arrive in discovery order, not path order; sorting restores the original
		    // point order so the reduced route follows the same direction.
		    Collections.sort(pointIndexsToKeep);
		    for(Integer index : pointIndexsToKeep)
		    {
		        returnPoints.add(Points.get(index));
		    }
		    
		    return (ArrayList<RouteNates>) returnPoints;
		}
		
		private void DouglasPeuckerReduction(List<RouteNates> points, int firstPoint, int lastPoint, Double tolerance,
				        List<Integer> pointIndexsToKeep)
		{
				Double maxDistance = 0.0;
				int indexFarthest = 0;
				
				// The last point is excluded and the first point gives distance 0, so only
				// interior points can be chosen.
				for (int index = firstPoint; index < lastPoint; index++)
				{      
					Double distance = PerpendicularDistance(points.get(firstPoint), points.get(lastPoint), points.get(index));
				                
					if (distance > maxDistance)
				    {
				        maxDistance = distance;
				        indexFarthest = index;
				    }
				}

				
				// A split happens only when the farthest point exceeds the tolerance;
				// indexFarthest stays 0 when every distance is 0 or the loop never runs, so a zero
				// index also ends recursion. Index 0 is never added here since it is already kept
				// as the first point.
				if (maxDistance > tolerance && indexFarthest != 0)
				{
				    //Add the largest point that exceeds the tolerance
					pointIndexsToKeep.add(indexFarthest);
					
					// Both halves share indexFarthest as an endpoint, so each kept index is added
					// once, by the call that found it, before the halves recurse.
					DouglasPeuckerReduction(points, firstPoint,indexFarthest, tolerance, pointIndexsToKeep);
					DouglasPeuckerReduction(points, indexFarthest, lastPoint,tolerance, pointIndexsToKeep);
				}
		}
		
		/**
		 * The distance of a point from a line made from point1 and point2.
		 */
		public Double PerpendicularDistance(RouteNates Point1, RouteNates Point2, RouteNates Point)
		{
		    //Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)|   *Area of triangle
		    //Base = v((x1-x2)²+(y1-y2)²)                               *Base of Triangle*
		    //Area = .5*Base*H                                          *Solve for height
		    //Height = Area/.5/Base
		    
		    Double area = Math.abs(.5 * ( Point1.posX * Point2.posY + Point2.posX * Point.posY + Point.posX * Point1.posY
		                - Point2.posX * Point1.posY - Point.posX * Point2.posY - Point1.posX * Point.posY ));
		    Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2) +
		                              Math.pow(Point1.posY - Point2.posY, 2));
		    // Height is area / (base / 2), the same as area * 2 / base. For a triangle with area 6
		    // and base 4 the height is 3. When Point1 and Point2 coincide, base is 0 and the
		    // result is infinite or NaN.
		    Double height = area / bottom * 2;
		    
		    return height;
		}
		
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			Log.e("SURFACE", "CREATED");
			// A new drawing thread is created each time the surface is created, because a finished
			// Thread cannot be restarted.
			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			
			// Background music is stopped before the thread is joined, so it does not keep playing
			// after the surface is gone.
			if(backgroundSound != null)
			{
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			
			boolean retry = true;
			_thread.setRunning(false);
			// join is retried until it completes, so this method returns only after the drawing
			// thread has ended and no longer touches the surface.
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
				}
			}
			Log.e("SURFACE", "DESTROYED");			
		}
		

		public void warningCheck(Map3Object obj1, Map3Object obj2)
		{
			// The horizontal test holds when one boat's right edge plus 20 px falls within the
			// other's width. The vertical test below is built the same way, and both must hold to
			// raise a warning.
			if( (obj1.getX() + obj1.getBitmap().getWidth() + 20 >= obj2.getX() && obj1.getX() + obj1.getBitmap().getWidth() + 20 <= obj2.getX() + obj2.getBitmap().getWidth() ) || ( obj2.getX() + obj2.getBitmap().getWidth() + 20 >= obj1.getX() && obj2.getX() + obj2.getBitmap().getWidth() + 20 <= obj1.getX() + obj1.getBitmap().getWidth() ))
			{
				if( (obj1.getY() + obj1.getBitmap().getHeight() + 20 >= obj2.getY() && obj1.getY() + obj1.getBitmap().getHeight() + 20 <= obj2.getY() + obj2.getBitmap().getHeight() ) || ( obj2.getY() + obj2.getBitmap().getHeight() + 20 >= obj1.getY() && obj2.getY() + obj2.getBitmap().getHeight() + 20 <= obj1.getY() + obj1.getBitmap().getHeight() ))
				{
					// Two boats that are both in parking mode never warn each other.
					if(obj1.flgParkingMode && obj2.flgParkingMode)
					{
					
					}
					else
					{	
						
						// The sound plays on every call in which the pair overlaps, not just the
						// first time.
						if(warningsound != null)
						{
							warningsound.start();
						}
						
						
						// BOAT TYPE 1 -  YELLOW
						if(obj1.BoatType == 1)			
						{
							// A boat heading for parking keeps its current bitmap, but it is still
							// flagged as warned below.
							if(obj1.flgGoforParking)
							{
							
							}
							else
							{
								// flgParking1 selects the loaded art and its absence the empty
								// art. A touched, unparked boat gets the stopped art, and
								// big_or_small other than 0 picks the big bitmap.
								if(obj1.flgParking1)
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatStoppedWarning);					
										else
											obj1.setBitmap(bigyellowstoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatWarning);
										else
											obj1.setBitmap(bigyellowwarning);
									}
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(bigyellowemptystoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(yellowBoatEmptyWarning);
										else
											obj1.setBitmap(bigyellowemptywarning);
									}
								}
							}
						}
						else if(obj1.BoatType == 4)
						{
							if(obj1.flgGoforParking)
							{
								
							}
							else
							{
								if(obj1.flgParking1)
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatStoppedWarning);					
										else
											obj1.setBitmap(biggreenstoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatWarning);
										else
											obj1.setBitmap(biggreenwarning);
									}
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false) && (obj1.flgGoforParking == false))
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(biggreenemptystoppedwarning);
									}
									else
									{
										if(obj1.big_or_small == 0)
											obj1.setBitmap(greenBoatEmptyWarning);
										else
											obj1.setBitmap(biggreenemptywarning);
									}
								}
							}
						}
						else if(obj1.BoatType == 7)
						{
							
							if(obj1.flgGoforParking)
							{
								
							}
							else
							{
								if(obj1.flgParking1)
								{
									// Unlike yellow and green obj1, blue obj1 does not re-check
									// flgGoforParking here, and neither does any obj2 branch; that
									// test is already false inside this else branch.
									if(obj1.isTouched() && (obj1.flgParked == false))
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatStoppedWarning);	
											else
												obj1.setBitmap(bigbluestoppedwarning);	
									}
									else
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatWarning);	
											else
												obj1.setBitmap(bigbluewarning);	
									}					
								}
								else
								{
									if(obj1.isTouched() && (obj1.flgParked == false))
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatEmptyStoppedWarning);
											else
												obj1.setBitmap(bigblueemptystoppedwarning);
									}
									else
									{
											if(obj1.big_or_small == 0)
												obj1.setBitmap(blueBoatEmptyWarning);
											else
												obj1.setBitmap(bigblueemptywarning);
									}
								}
							}		
						}					
						
						// BOAT TYPE 1 -  YELLOW
						if(obj2.BoatType == 1)			
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else 
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)	
											obj2.setBitmap(yellowBoatStoppedWarning);			
										else
											obj2.setBitmap(bigyellowstoppedwarning);		
									}
									else
									{
										if(obj2.big_or_small == 0)	
											obj2.setBitmap(yellowBoatWarning);
										else
											obj2.setBitmap(bigyellowwarning);
									}
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)		
											obj2.setBitmap(yellowBoatEmptyStoppedWarning);	
										else
											obj2.setBitmap(bigyellowemptystoppedwarning);	
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatEmptyWarning);
										else
											obj2.setBitmap(bigyellowemptywarning);
									}
								}
							}
						}
						else if(obj2.BoatType == 4)
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatStoppedWarning);					
										else
											obj2.setBitmap(biggreenstoppedwarning);
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatWarning);
										else
											obj2.setBitmap(biggreenwarning);
									}
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(biggreenemptystoppedwarning);
									}
									else
									{
										if(obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatEmptyWarning);
										else
											obj2.setBitmap(biggreenemptywarning);
									}
								}
							}
						}
						else if(obj2.BoatType == 7)
						{
							if(obj2.flgGoforParking)
							{
								
							}
							else
							{
								if(obj2.flgParking1)
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatStoppedWarning);	
											else
												obj2.setBitmap(bigbluestoppedwarning);	
									}
									else
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatWarning);	
											else
												obj2.setBitmap(bigbluewarning);	
									}					
								}
								else
								{
									if(obj2.isTouched() && (obj2.flgParked == false))
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatEmptyStoppedWarning);
											else
												obj2.setBitmap(bigblueemptystoppedwarning);
									}
									else
									{
											if(obj2.big_or_small == 0)
												obj2.setBitmap(blueBoatEmptyWarning);	
											else
												obj2.setBitmap(bigblueemptywarning);
									}
								}
							}		
						}		
								
						
						
						obj1.flgWarning = true;
						obj2.flgWarning = true;
						
						// Each boat records the other so its warning can be tied to the boat that
						// caused it.
						obj1.warningObject = obj2;
						obj2.warningObject = obj1;					
						
					}
				}
				else
				{
					// The warning is cleared only when both boats are still flagged. If one was
					// already cleared by a different pair, this pair leaves the other boat's flag
					// alone.
					if(obj1.flgWarning && obj2.flgWarning)
					{
						RemoveWarning(obj1);
						RemoveWarning(obj2);
						obj1.flgWarning = false;
						obj2.flgWarning = false;
					}
				}
			}
			else
			{
				if(obj1.flgWarning && obj2.flgWarning)
				{
					RemoveWarning(obj1);
					RemoveWarning(obj2);
					obj1.flgWarning = false;
					obj2.flgWarning = false;
				}
			}
			
		}
	}
}
