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

public class Map2DragMain extends Activity implements AdListener {

	/**
	 * Wall-clock time in milliseconds, taken when the activity object is constructed.
	 */
	long start = System.currentTimeMillis();

	MediaPlayer warningsound, backgroundSound;

	private Bitmap yellowBoatWarning, greenBoatWarning, blueBoatWarning,
			yellowBoatEmptyWarning, greenBoatEmptyWarning,
			blueBoatEmptyWarning, yellowBoatStoppedWarning,
			greenBoatStoppedWarning, blueBoatStoppedWarning,
			yellowBoatEmptyStoppedWarning, greenBoatEmptyStoppedWarning,
			blueBoatEmptyStoppedWarning, bigyellowwarning, biggreenwarning,
			bigbluewarning, bigyellowemptywarning, biggreenemptywarning,
			bigblueemptywarning, bigyellowstoppedwarning, biggreenstoppedwarning,
			bigbluestoppedwarning, bigyellowemptystoppedwarning,
			biggreenemptystoppedwarning, bigblueemptystoppedwarning;
	boolean yellow_harbor_unlocked, green_harbor_unlocked, blue_harbor_unlocked;

	// Game surface view
	public class CustomView extends SurfaceView implements SurfaceHolder.Callback {
		// game loop thread
		private TutorialThread _thread;
		/**
		 * Example: a width of 800 gives 200.
		 */
		int d = Options.screen_width/4;
		/**
		 * Zones are fractions of the screen size. With a width of 800, x runs from 664 to 736
		 * before padding.
		 */
		public int tempZone1X1 = (int)((0.83 * screen_width));
		public int tempZone1Y1 = (int)((0.120 * screen_height));
		public int tempZone1X2 = (int)((0.92 * screen_width));
		public int tempZone1Y2 = (int)((0.250 * screen_height));

		public int tempZone2X1 = (int)((0.200 * screen_width));
		public int tempZone2Y1 = (int)((0.650 * screen_height));
		public int tempZone2X2 = (int)((0.300 * screen_width));
		public int tempZone2Y2 = (int)((0.7312000000000001 * screen_height));

		public int green_tempZone1X1 = (int)((0.83 * screen_width));
		public int green_tempZone1Y1 = (int)((0.120 * screen_height));
		public int green_tempZone1X2 = (int)((0.92 * screen_width));
		public int green_tempZone1Y2 = (int)((0.250 * screen_height));

		public int green_tempZone2X1 = (int)((0.4458 * screen_width));
		public int green_tempZone2Y1 = (int)((0.6275 * screen_height));
		public int green_tempZone2X2 = (int)((0.5568 * screen_width));
		public int green_tempZone2Y2 = (int)((0.7404000000000001 * screen_height));

		public int blue_tempZone1X1 = (int)((0.83 * screen_width));
		public int blue_tempZone1Y1 = (int)((0.120 * screen_height));
		public int blue_tempZone1X2 = (int)((0.92 * screen_width));
		public int blue_tempZone1Y2 = (int)((0.250 * screen_height));

		public int blue_tempZone2X1 = (int)((0.6548999999999999 * screen_width));
		public int blue_tempZone2Y1 = (int)((0.6037 * screen_height));
		public int blue_tempZone2X2 = (int)((0.7940 * screen_width));
		public int blue_tempZone2Y2 = (int)((0.727 * screen_height));

		public int index = 0;

		/**
		 * Returns false when the route point lies inside the padded drop zone of the boat's own
		 * harbor, and true otherwise. Types other than 1, 4 and 7 always get true.
		 */
		private boolean in_range_coordinates(Map2Object objT, RouteNates obj) {
			int x = obj.posX;
			int y = obj.posY;
			Log.d("Checking", "Yes");
			// Yellow zones are padded by 25 px on each side, green and blue by 40 px.
			if (objT.BoatType == 1) {
				// Zone 1 counts only once its harbor is unlocked. Because of the else-if, zone 2
				// is tried only when the zone 1 x-test fails. A point inside zone 1's x-range but
				// outside its y-range is never checked against zone 2.
				if ((x > tempZone1X1 - 25 && x < tempZone1X2 + 25)
						&& yellow_harbor_unlocked)	 {
					if ((y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > tempZone2X1 - 25 && x < tempZone2X2 + 25)
						) {
					if ((y > tempZone2Y1 - 25 && y < tempZone2Y2 + 25)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			} else if (objT.BoatType == 4) {
				if ((x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40)
						&& green_harbor_unlocked) {
					if ((y > green_tempZone1Y1 - 40 && y < green_tempZone1Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > green_tempZone2X1 - 40 && x < green_tempZone2X2 + 40)
						) {
					if ((y > green_tempZone2Y1 - 40 && y < green_tempZone2Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			} else if (objT.BoatType == 7) {
				if ((x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40)
						&& blue_harbor_unlocked) {
					if ((y > blue_tempZone1Y1 - 40 && y < blue_tempZone1Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				} else if ((x > blue_tempZone2X1 - 40 && x < blue_tempZone2X2 + 40)
						) {
					if ((y > blue_tempZone2Y1 - 40 && y < blue_tempZone2Y2 + 40)) {
						Log.d("Checking", "Yes False");
						return false;
					}
				}
			}
			return true;
		}

		/**
		 * Simplifies a drawn route while keeping its ends. Null or fewer than three points are
		 * returned as the same list, uncopied.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(
				ArrayList<RouteNates> Points, Double Tolerance) {
			if (Points == null || Points.size() < 3)
				return Points;

			Integer firstPoint = 0;
			Integer lastPoint = Points.size() - 1;
			List<Integer> pointIndexsToKeep = new ArrayList<Integer>();

			// Both endpoints are always kept. The recursion only adds the interior indices that
			// split a segment.
			pointIndexsToKeep.add(firstPoint);
			pointIndexsToKeep.add(lastPoint);

			DouglasPeuckerReduction(Points, firstPoint, lastPoint, Tolerance,
					pointIndexsToKeep);
			List<RouteNates> returnPoints = new ArrayList<RouteNates>();

			// Indices are added in recursion order, so sorting restores the path order before the
			// points are copied out.
			Collections.sort(pointIndexsToKeep);
			for (int index : pointIndexsToKeep) {
				returnPoints.add(Points.get(index));
			}

			return (ArrayList<RouteNates>) returnPoints;
		}

		/**
		 * Finds the point farthest from the chord firstPoint to lastPoint. When that distance
		 * exceeds tolerance, the point is kept and both halves are processed the same way.
		 */
		private void DouglasPeuckerReduction(List<RouteNates> points,
				int firstPoint, int lastPoint, Double tolerance,
				List<Integer> pointIndexsToKeep) {
			Double maxDistance = 0.0;
			Integer indexFarthest = 0;

			// The range includes firstPoint and excludes lastPoint. firstPoint's distance is 0, so
			// it can never become the farthest point.
			for (int index = firstPoint; index < lastPoint; index++) {
				Double distance = PerpendicularDistance(points.get(firstPoint),
						points.get(lastPoint), points.get(index));
				if (distance > maxDistance) {
					maxDistance = distance;
					indexFarthest = index;
				}
			}

			// With no distance above tolerance, every point strictly between the two ends is
			// dropped.
			if (maxDistance > tolerance && indexFarthest != 0) {
				pointIndexsToKeep.add(indexFarthest);

				DouglasPeuckerReduction(points, firstPoint, indexFarthest,
						tolerance, pointIndexsToKeep);
				DouglasPeuckerReduction(points, indexFarthest, lastPoint,
						tolerance, pointIndexsToKeep);
			}
		}

		/**
		 * Distance from Point to the line through Point1 and Point2. The shoelace area is halved,
		 * so height = 2 * area / base. Example: (0,0), (4,0), (2,3) gives area 6, base 4 and
		 * height 3.
		 */
		public Double PerpendicularDistance(RouteNates Point1,
				RouteNates Point2, RouteNates Point) {
			// Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)| *Area of
			// triangle
			// Base = sqrt((x1-x2)^2+(y1-y2)^2) *Base of Triangle*
			// Area = .5*Base*H *Solve for height
			// Height = Area/.5/Base

			Double area = Math
					.abs(.5
							* (Point1.posX * Point2.posY + Point2.posX
									* Point.posY + Point.posX * Point1.posY
									- Point2.posX * Point1.posY - Point.posX
									* Point2.posY - Point1.posX * Point.posY));
			// If Point1 and Point2 coincide, the base is 0 and double division yields Infinity or
			// NaN.
			Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2)
					+ Math.pow(Point1.posY - Point2.posY, 2));
			Double height = area / bottom * 2;

			return height;
		}

	    @Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

	    @Override
		public void surfaceCreated(SurfaceHolder holder) {
			// at this point the surface is created and
			// we can safely start the game loop
			Log.e("SURFACE", "CREATED");
			// A new thread is built on each surface creation, because a finished Java thread
			// cannot be started again.
			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

	    @Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// tell the thread to shut down and wait for it to finish
			// this is a clean shutdown
			if (backgroundSound != null) {
				// Looping is turned off before stop so the background track does not restart.
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			boolean retry = true;
			// The running flag must be cleared first, or join would wait on a loop that never
			// ends.
			_thread.setRunning(false);
			// join is retried after each interrupt, so this method does not return while the loop
			// thread may still draw on the surface.
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
					// try again and again
				}
			}
			Log.e("SURFACE", "DESTROYED");
		}

		/**
		 * Raises a mutual warning when two boats come near each other. It clears the warning on
		 * both once they are apart.
		 */
		public void warningCheck(Map2Object obj1, Map2Object obj2) {
			// Counts as near when, on both axes, one boat's far edge plus 20 px falls within the
			// other boat's span. Example: obj1 at x 100 with width 40 gives an edge of 160, which
			// matches obj2 spanning 150 to 190.
			if ((((obj1.getX()+obj1.getBitmap().getWidth()+20.0f) >= obj2
					.getX() && (obj1.getX()+obj1.getBitmap().getWidth()+20.0f) <= (obj2
					.getX()+obj2.getBitmap().getWidth()))
					|| ((obj2.getX()+obj2.getBitmap().getWidth()+20.0f) >= obj1
							.getX() && (obj2.getX()+obj2.getBitmap().getWidth()+20.0f) <= (obj1
							.getX()+obj1.getBitmap().getWidth())))
					&& ((obj1.getY()+obj1.getBitmap().getHeight()+20.0f) >= obj2
						.getY()
						&& (obj1.getY()+obj1.getBitmap().getHeight()+20.0f) <= (obj2
								.getY()+obj2.getBitmap().getHeight())
						|| (obj2.getY()+obj2.getBitmap().getHeight()+20.0f) >= obj1
								.getY()
						&& (obj2.getY()+obj2.getBitmap().getHeight()+20.0f) <= (obj1
								.getY()+obj1.getBitmap().getHeight()))) {
					// Two boats that are both in parking mode never warn each other.
					if (!obj1.flgParkingMode || !obj2.flgParkingMode) {
						if (warningsound != null) {
							warningsound.start();
						}
						// The warning bitmap depends on four things: color (type 1, 4 or 7),
						// loaded or empty (flgParking1), stopped or moving (touched and not yet
						// parked), and small or big (big_or_small == 0 is small). Boats heading
						// for parking keep their current bitmap.
						if (obj1.BoatType == 1) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										///Display Stopped warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatStoppedWarning);
									
										}else {
											obj1.setBitmap(bigyellowstoppedwarning);
										}
									} else {
										/// Display moving warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatWarning);
										}else {
											obj1.setBitmap(bigyellowwarning);
										}
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										///Display Stopped Empty Warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										}else {
											obj1.setBitmap(bigyellowemptystoppedwarning);
										}
									} else {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(yellowBoatEmptyWarning);
										else
											obj1
											.setBitmap(bigyellowemptywarning);
									}
								}
							}
						} else if (obj1.BoatType == 4) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										// Display Stopped Warning green Boat
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatStoppedWarning);
										}else{
											obj1.setBitmap(biggreenstoppedwarning);
										}
									} else {
										// display moving green boat warning
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatWarning);
										}else{
											obj1.setBitmap(biggreenwarning);
										}
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										// Display green Boat empty stopped
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj1
											.setBitmap(biggreenemptystoppedwarning);
										}
									} else {
										// display green boat moving warning
										if (obj1.big_or_small == 0){
											obj1
											.setBitmap(greenBoatEmptyWarning);
										} else {
											obj1.setBitmap(biggreenemptywarning);
										}
									}
								}
							}
						} else if (obj1.BoatType == 7) {
							if (!obj1.flgGoforParking) {
								if (obj1.flgParking1) {
									// have something
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0)
											obj1.setBitmap(blueBoatStoppedWarning);
										else
											obj1.setBitmap(bigbluestoppedwarning);
									} else {
										if (obj1.big_or_small == 0)
											obj1.setBitmap(blueBoatWarning);
										else
											obj1.setBitmap(bigbluewarning);
									}
								} else {
									// empty
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(blueBoatEmptyStoppedWarning);
										else
											obj1.setBitmap(bigblueemptystoppedwarning);
									} else {
										if (obj1.big_or_small == 0)
											obj1
													.setBitmap(blueBoatEmptyWarning);
										else
											obj1
											.setBitmap(bigblueemptywarning);
									}
								}
							}
						}
						// obj2 gets the same bitmap choice as obj1.
						if (obj2.BoatType == 1) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										///Display Stopped warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatStoppedWarning);
										else
											obj2.setBitmap(bigyellowstoppedwarning);
									} else {
										/// Display moving warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(yellowBoatWarning);
										else
											obj2.setBitmap(bigyellowwarning);
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										///Display Stopped Empty Warning
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(yellowBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(bigyellowemptystoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(yellowBoatEmptyWarning);
										else
											obj2.setBitmap(bigyellowemptywarning);
									}
								}
							}
						} else if (obj2.BoatType == 4) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										// Display Stopped Warning green Boat
										if (obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatStoppedWarning);
										else
											obj2.setBitmap(biggreenstoppedwarning);	
									} else {
										// display moving green boat warning
										if (obj2.big_or_small == 0)
											obj2.setBitmap(greenBoatWarning);
										else
											obj2.setBitmap(biggreenwarning);		
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										// Display green Boat empty stopped
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(greenBoatEmptyStoppedWarning);
										else
											obj2
											.setBitmap(biggreenemptystoppedwarning);
									} else {
										// display green boat moving warning
										if (obj2.big_or_small == 0)
											obj2
													.setBitmap(greenBoatEmptyWarning);
										else
											obj2
											.setBitmap(biggreenemptywarning);
									}
								}
							}
						} else if (obj2.BoatType == 7) {
							if (!obj2.flgGoforParking) {
								if (obj2.flgParking1) {
									// have something
									if (obj2.isTouched() && !obj2.flgParked) {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatStoppedWarning);
										else
											obj2.setBitmap(bigbluestoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatWarning);
										else
											obj2.setBitmap(bigbluewarning);
									}
								} else {
									// empty
									if (obj2.isTouched() && !obj2.flgParked) {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatEmptyStoppedWarning);
										else
											obj2.setBitmap(bigblueemptystoppedwarning);
									} else {
										if (obj2.big_or_small == 0)
											obj2.setBitmap(blueBoatEmptyWarning);
										else
											obj2.setBitmap(bigblueemptywarning);
									}
								}
							}
						}
						// The flags are set and the objects linked to each other even when neither
						// bitmap changed.
						obj1.flgWarning = true;
						obj2.flgWarning = true;

						obj1.warningObject = obj2;
						obj2.warningObject = obj1;
					}
			} else {
				// Clearing happens only when both carry the flag. A boat still flagged against a
				// third boat stays flagged if this partner was already cleared.
				if (obj1.flgWarning && obj2.flgWarning) {
					RemoveWarning(obj1);
					RemoveWarning(obj2);

					obj1.flgWarning = false;
					obj2.flgWarning = false;
				}
			}
		}
	}
}
