package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;

public class Map4DragMain extends Activity  implements AdListener {

	boolean yellow_harbor_unlocked = false;
	boolean green_harbor_unlocked = false,blue_harbor_unlocked=false;
	private Bitmap	yellowBoatWarning, yellowBoatEmptyWarning, yellowBoatStoppedWarning, yellowBoatEmptyStoppedWarning;
	private Bitmap greenBoatWarning,greenBoatEmptyWarning, greenBoatStoppedWarning, greenBoatEmptyStoppedWarning;
	private Bitmap blueBoatWarning,blueBoatEmptyWarning,blueBoatStoppedWarning, blueBoatEmptyStoppedWarning;
	
	private Bitmap bigyellowwarning, bigyellowemptywarning, bigyellowstoppedwarning, bigyellowemptystoppedwarning;
	private Bitmap bigbluewarning, bigblueemptywarning, bigbluestoppedwarning, bigblueemptystoppedwarning;
	private Bitmap biggreenwarning, biggreenemptywarning, biggreenstoppedwarning, biggreenemptystoppedwarning;
	
	
	MediaPlayer backgroundSound,warningsound;
	
	/**
	 * Taken when the activity object is constructed, in milliseconds since the epoch.
	 */
	long start = System.currentTimeMillis();
	
	
	 public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		    
	    	//Start Thread
	    	private TutorialThread _thread;
	    	
	    	/**
	    	 * Each zone edge is a screen fraction cast down to whole pixels, read from the sizes
	    	 * in effect when this view is built.
	    	 */
	    	int d= Options.screen_width/4;
	    	public int tempZone1X1 = (int)(0.5105 * screen_width);
	    	public int tempZone1Y1 = (int)(0.0933 * screen_height);
	    	public int tempZone1X2 = (int)(0.5702 * screen_width);
	    	public int tempZone1Y2 = (int)(0.22440000000000002 * screen_height);
	    	
	    	public int tempZone2X1 = (int)(0.4509 * screen_width);
	    	public int tempZone2Y1 = (int)(0.1333 * screen_height);
	    	/**
	    	 * X1 and X2 use the same factor, so zone 2 has zero width and only the 25px padding
	    	 * gives it a hit range.
	    	 */
	    	public int tempZone2X2 = (int)(0.4509 * screen_width);
	    	public int tempZone2Y2 = (int)(0.2466 * screen_height);
	    	
	    
	    	
	        //Green Boat Zone
	    	
	    	public int green_tempZone1X1 = (int)(0.30670000000000003 * screen_width);
	 		public int green_tempZone1Y1 = (int)(0.3311 * screen_height);
	 		public int green_tempZone1X2 = (int)(0.3653 * screen_width);
	 		public int green_tempZone1Y2 = (int)(0.4422 * screen_height);
	 		
	 		public int green_tempZone2X1 = (int)(0.30670000000000003 * screen_width);
	 		public int green_tempZone2Y1 = (int)(0.4711 * screen_height);
	 		public int green_tempZone2X2 = (int)(0.3653 * screen_width);
	 		public int green_tempZone2Y2 = (int)(0.5755 * screen_height);
	 		//Blue Boat zone
	 		
	 		public int blue_tempZone1X1 =(int)(0.6428 * screen_width);
	 		public int blue_tempZone1Y1 = (int)(0.3422 * screen_height);
	 		public int blue_tempZone1X2 = (int)(0.7154 * screen_width);
	 		public int blue_tempZone1Y2 = (int)( 0.44439999999999996  * screen_height);
	 		
	 		public int blue_tempZone2X1 = (int)(0.6428 * screen_width);
	 		public int blue_tempZone2Y1 = (int)(0.4733 * screen_height);
	 		public int blue_tempZone2X2 = (int)(0.7154 * screen_width);
	 		public int blue_tempZone2Y2 = (int)(0.5777 * screen_height); 
	    	
	    	/**
	    	 * Returns false when obj's point falls inside a padded harbor zone for objT's boat
	    	 * type. Only types 1, 4 and 7 have zones.
	    	 */
	    	private boolean in_range_coordinates(Map4Object objT,RouteNates obj) {
				  //returns false when the point lies inside a harbor zone of this boat type
				    int x = obj.posX;
				    int y = obj.posY;   
				    Log.d("Checking", "Yes");
				    if (objT.BoatType==1) {
				    if ((x > (tempZone1X1-25)) && (x < (tempZone1X2+25))) {
			    		  // Yellow zone 1 is always checked, padded by 25px on each side. Example:
			    		  // with screen_width 800, tempZone1X1 is 408 and tempZone1X2 is 456, so x
			    		  // must be strictly between 383 and481.
			    		  if ((y > (tempZone1Y1-25)) && (y < (tempZone1Y2+25))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	  }
			    	  else  {
			    		  // Zone 2 is reached only when x missed zone 1's x range, and counts only
			    		  // once yellow_harbor_unlocked is set. A point whose x is inside zone 1
			    		  // but whose y is outside it returns true without testing zone 2.
			    		  if ((x > (tempZone2X1-25)) && (x < (tempZone2X2+25)) && yellow_harbor_unlocked) {
				    		  if ((y > (tempZone2Y1-25)) && (y < (tempZone2Y2+25))) {
				    			  Log.d("Checking", "Yes False");
				    			  return false;
				    		  }
				    	  }
			    	  }
			    } else if (objT.BoatType==4) {
			    	 // Green and blue zones use a 40px margin instead of yellow's 25px.
			    	 if ((x > ( green_tempZone1X1-40)) && (x < (green_tempZone1X2 + 40))) {
			    			 if ((y > (green_tempZone1Y1 -40)) && (y < (green_tempZone1Y2 + 40))) {
				    			  Log.d("Checking", "Yes False");
				    			  return false;
				    		  }
				    	  }
			    	 else  { 
			    		  if ((x > (green_tempZone2X1-40)) && (x < (green_tempZone2X2+40)) && green_harbor_unlocked) {
			    			  if  ((y > (green_tempZone2Y1 -40)) && (y < (green_tempZone2Y2 + 40))) {
			    				  Log.d("Checking", "Yes False");
				    			  return false;
			    			  }
			    		  }
			    	  }
			   			   
			    } else if (objT.BoatType== 7) {
			    	
			    	// For blue, the unlock flag guards zone 1 rather than zone 2, the reverse of
			    	// yellow and green. While blue_harbor_unlocked is false, every point goes
			    	// straight to zone 2.
			    	if ((x > ( blue_tempZone1X1-40)) && (x < (blue_tempZone1X2 + 40)) && (blue_harbor_unlocked)){
			    		
			    		if ((y > (blue_tempZone1Y1 -40)) && (y < (blue_tempZone1Y2 + 40))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	} else {
			    		
			    	 if ((x > ( blue_tempZone2X1-40)) && (x < (blue_tempZone2X2 +40))) {
			    		
		    			 if ((y > (blue_tempZone2Y1 -40))  && (y < (blue_tempZone2Y2 + 40))) {
			    			  Log.d("Checking", "Yes False");
			    			  return false;
			    		  }
			    	  } 
			    	 }
			    }

		    
		    	 // Boat types other than 1, 4 and 7 are never rejected, and neither is any point
		    	 // outside every enabled zone.
		    	 return true;
		        }	    
	
	            
	    
	 		/* (non-Javadoc)
	 		 * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder, int, int, int)
	 		 */
	    	public void surfaceChanged(SurfaceHolder holder, int format, int width,
	    			int height) {
	    		
	    	}
	    	
	    	/* (non-Javadoc)
	    	 * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
	    	 */
	    	public void surfaceCreated(SurfaceHolder holder) {
	    		Log.e("SURFACE","CREATED");
	    		// A new thread is created on every surface creation, because a finished Thread
	    		// cannot be restarted.
	    		_thread = new TutorialThread(getHolder(), this, m_Handler);
	    		_thread.setRunning(true);
	    		_thread.start();
	    		

	    	}
	    	
	    	/* (non-Javadoc)
	    	 * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder)
	    	 */
	    	public void surfaceDestroyed(SurfaceHolder holder) {
	    		// The music is stopped before the join so playback ends even while the join is
	    		// retried.
	    		if(backgroundSound != null){
	    			backgroundSound.setLooping(false);
	    			backgroundSound.stop();
	    		}
	    		
	    		 boolean retry = true;
	             _thread.setRunning(false);
	             // join() is retried until it completes, so this callback does not return while
	             // the thread may still draw to the holder.
	             while (retry) {
	             try {
	                     _thread.join();
	                     retry = false;
	                 } catch (InterruptedException e) {
	                 }
	              }  
	    		Log.e("SURFACE","DESTROYED");

	    	}

	    	// Shows warning bitmaps on both boats when they come within 20px of each other, clears them once apart
	    	public void warningCheck(Map4Object Object1, Map4Object Object2){
	    		
	    		// A corner test on the two bitmaps' bounding boxes, padded by 20px. On each axis,
	    		// one object's far edge plus 20 must land inside the other's span. It is not a
	    		// full overlap test: if one box fully contains the other on an axis, that axis may
	    		// fail. getBitmap() must be non-null for both objects.
	    		if((((Object1.getX()+Object1.getBitmap().getWidth()+20.0f) >= Object2.getX() && (Object1.getX()+Object1.getBitmap().getWidth()+20.0f) <= (Object2.getX()+Object2.getBitmap().getWidth())) || ((Object2.getX()+Object2.getBitmap().getWidth()+20.0f) >= Object1.getX() && (Object2.getX()+Object2.getBitmap().getWidth()+20.0f) <= (Object1.getX()+Object1.getBitmap().getWidth())))
	    				&& (((Object1.getY()+Object1.getBitmap().getHeight()+20.0f) >= Object2.getY() && (Object1.getY()+Object1.getBitmap().getHeight()+20.0f) <= (Object2.getY()+Object2.getBitmap().getHeight())) || ((Object2.getY()+Object2.getBitmap().getHeight()+20.0f) >= Object1.getY() && (Object2.getY()+Object2.getBitmap().getHeight()+20.0f) <= (Object1.getY()+Object1.getBitmap().getHeight())))) {
	    				// Two boats both in parking mode raise no warning, sound or flag change,
	    				// even when close.
	    				if ((Object1.flgParkingMode) && (Object2.flgParkingMode)) {

	    				} else {
	    			        // The sound starts on every call while the boats stay close and are
	    			        // not both parking.
	    			        if(warningsound != null)
	    	            	warningsound.start();
			    			// The bitmap is picked from the colour (1, 4, 7), then flgParking1,
			    			// then whether the boat is touched and not yet parked (the stopped
			    			// variant), then big_or_small, where 0 is the small sprite. Boats
			    			// heading to parking (flgGoforParking) keep their bitmap. So do any
			    			// other types.
			    			if(Object1.BoatType==1){
		    					if(!Object1.flgGoforParking) {
		    						if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked ) {
		    								if(Object1.big_or_small==0)
		    								Object1.setBitmap(yellowBoatStoppedWarning);
		    								else
		    								Object1.setBitmap(bigyellowstoppedwarning);
				    						
				    		            	
				    		            	
			    						} else {
			    							if(Object1.big_or_small==0)
			    		            		Object1.setBitmap(yellowBoatWarning);
			    		            		else
			    		            		Object1.setBitmap(bigyellowwarning);
			    		            	
			    		            	
			    		            	 
			    						}
			    		            	 
			    		            	
		    						} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(yellowBoatEmptyStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(bigyellowemptystoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(yellowBoatEmptyWarning);
		    			            		else
		    			            		Object1.setBitmap(bigyellowemptywarning);
				    		            	
				    		            	
				    					}
		    						}
		    					}
		    				} else if(Object1.BoatType==4){
		    					if(!Object1.flgGoforParking) {
		    						if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(greenBoatStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(biggreenstoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(greenBoatWarning);
		    			            		else
		    			            		Object1.setBitmap(biggreenwarning);
				    		            	
				    		            	
				    					}
			    		            
			    					} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    		            		Object1.setBitmap(greenBoatEmptyStoppedWarning);
		    		            		else
		    		            		Object1.setBitmap(biggreenemptystoppedwarning);
			    		            	
			    		            	 
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(greenBoatEmptyWarning);
		    			            		else
		    			            		Object1.setBitmap(biggreenemptywarning);
				    		            	
				    		            	
				    					}
		    						} 
		    					} 
			    		
		    				} else if(Object1.BoatType==7){
		    					if(!Object1.flgGoforParking) {
		    						
			    					if (Object1.flgParking1) {
		    							if(Object1.isTouched() && !Object1.flgParked) {

		    								if(Object1.big_or_small==0)
		    									Object1.setBitmap(blueBoatStoppedWarning);
		    			            		else
		    			            		Object1.setBitmap(bigbluestoppedwarning);

			    		            	
		    							} else {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(blueBoatWarning);
		    			            		else
		    			            		Object1.setBitmap(bigbluewarning);
			    		            	
				    		            	
			    					}
			    		            
		    						} else {
		    							if(Object1.isTouched() && !Object1.flgParked) {
		    								if(Object1.big_or_small==0)
		    			            		Object1.setBitmap(blueBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object1.setBitmap(bigblueemptystoppedwarning);
				    		            	
				    		            	
				    					} else {
				    						if(Object1.big_or_small==0)
				    			            		Object1.setBitmap(blueBoatEmptyWarning);
				    			            		else
				    			            		Object1.setBitmap(bigblueemptywarning);
					    		            	
					    		            	
					    				}
		    						}
		    					} 
		    					
		    				} 
			    			
			    			// Mirrors the Object1 branch exactly. Any change to one must be made
			    			// to the other.
			    			if(Object2.BoatType==1){
		    					if(!Object2.flgGoforParking) {
		    						if (Object2.flgParking1) {
		    							if(Object2.isTouched() && !Object2.flgParked) {

		    								if(Object2.big_or_small==0)
		    									Object2.setBitmap(yellowBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowstoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowwarning);
			    		            	
			    		            	
			    					}
			    		            
		    						} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowemptystoppedwarning);
				    		            	
				    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(yellowBoatEmptyWarning);
		    			            		else
		    			            		Object2.setBitmap(bigyellowemptywarning);
				    		            	
				    		            	
				    					}
		    						}
		    					}
		    				} else if(Object2.BoatType==4){
		    					if(!Object2.flgGoforParking) {
		    						if (Object2.flgParking1) {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenstoppedwarning);
			    		            	
			    		            	 
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenwarning);
				    		            	
				    		            	
		    							}
			    		            
			    					} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenemptystoppedwarning);
				    		            	
				    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(greenBoatEmptyWarning);
		    			            		else
		    			            		Object2.setBitmap(biggreenemptywarning);
				    		            	
				    		            	
				    					}
		    						} 
		    					} 
			    		
		    				} else if(Object2.BoatType==7){
		    					if(!Object2.flgGoforParking) {
		    						
			    					if (Object2.flgParking1) {
			    						if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    									Object2.setBitmap(blueBoatStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigbluestoppedwarning);
			    		            	
			    		            	
		    							} else {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(blueBoatWarning);
		    			            		else
		    			            		Object2.setBitmap(bigbluewarning);
			    		            	
			    		            	
			    					}
			    		             
		    						} else {
		    							if(Object2.isTouched() && !Object2.flgParked) {
		    								if(Object2.big_or_small==0)
		    			            		Object2.setBitmap(blueBoatEmptyStoppedWarning);
		    			            		else
		    			            		Object2.setBitmap(bigblueemptystoppedwarning);
				    		            	
				    		            	
				    					} else {
				    						if(Object2.big_or_small==0)
				    			            		Object2.setBitmap(blueBoatEmptyWarning);
				    			            		else
				    			            		Object2.setBitmap(bigblueemptywarning);
					    		            	
					    		            	
					    				}
		    						}
		    					} 
		    					
		    				} 
			    			
			    			// The flags and the cross-links are set even when a boat's bitmap was
			    			// left unchanged by flgGoforParking.
			    			Object1.flgWarning = true;
			    			Object2.flgWarning = true;
			    			
			    			Object1.warningObject = Object2;
			    			Object2.warningObject = Object1;
			    		}
	    			
	    		} else {
	    		
	    			// The warning is cleared only when both objects still carry flgWarning. If one
	    			// was cleared elsewhere, the other keeps its warning here.
	    			if((Object1.flgWarning) && (Object2.flgWarning)){
		    			RemoveWarning(Object1);
		    			RemoveWarning(Object2);
		    			Object1.flgWarning = false;
		    			Object2.flgWarning = false;
		    		}
	    			
	    		}
	    	
	    }
	    }
}
