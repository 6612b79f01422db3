package com.GalvaTro.harborcaptainfree;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.ads.AdListener;
import com.mobclix.android.sdk.MobclixAdViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DragMain extends Activity implements AdListener, MobclixAdViewListener {
	MediaPlayer backgroundSound;
	private Bitmap bigblue;
	private Bitmap bigblueempty;
	private Bitmap bigblueemptystopped;
	private Bitmap bigblueemptystoppedwarning;
	private Bitmap bigblueemptywarning;
	private Bitmap bigbluestopped;
	private Bitmap bigbluestoppedwarning;
	private Bitmap bigbluewarning;
	private Bitmap biggreen;
	private Bitmap biggreenempty;
	private Bitmap biggreenemptystopped;
	private Bitmap biggreenemptystoppedwarning;
	private Bitmap biggreenemptywarning;
	private Bitmap biggreenstopped;
	private Bitmap biggreenstoppedwarning;
	private Bitmap biggreenwarning;
	private Bitmap bigyellow;
	private Bitmap bigyellowempty;
	private Bitmap bigyellowemptystopped;
	private Bitmap bigyellowemptystoppedwarning;
	private Bitmap bigyellowemptywarning;
	private Bitmap bigyellowstopped;
	private Bitmap bigyellowstoppedwarning;
	private Bitmap bigyellowwarning;
	private Bitmap blueBoatEmpty;
	private Bitmap blueBoatEmptyStopped;
	private Bitmap blueBoatEmptyStoppedWarning;
	private Bitmap blueBoatEmptyWarning;
	private Bitmap blueBoatNormal;
	private Bitmap blueBoatStopped;
	private Bitmap blueBoatStoppedWarning;
	private Bitmap blueBoatWarning;
	private Bitmap greenBoatEmpty;
	private Bitmap greenBoatEmptyStopped;
	private Bitmap greenBoatEmptyStoppedWarning;
	private Bitmap greenBoatEmptyWarning;
	private Bitmap greenBoatNormal;
	private Bitmap greenBoatStopped;
	private Bitmap greenBoatStoppedWarning;
	private Bitmap greenBoatWarning;
	MediaPlayer warningsound;
	private Bitmap yellowBoatEmpty;
	private Bitmap yellowBoatEmptyStopped;
	private Bitmap yellowBoatEmptyStoppedWarning;
	private Bitmap yellowBoatEmptyWarning;
	private Bitmap yellowBoatNormal;
	private Bitmap yellowBoatStopped;
	private Bitmap yellowBoatStoppedWarning;
	private Bitmap yellowBoatWarning;
	long start = System.currentTimeMillis();

	public class CustomView extends SurfaceView implements
			SurfaceHolder.Callback {
		private TutorialThread _thread;
		/**
		 * These zone bounds are fractions of screen_width and screen_height, taken once when the
		 * view is built. On a 800x480 screen this zone spans x 664..736 and y 57..120.
		 */
		public int tempZone1X1 = (int) (0.83 * screen_width);
		public int tempZone1Y1 = (int) (0.12 * screen_height);
		public int tempZone1X2 = (int) (0.92 * screen_width);
		public int tempZone1Y2 = (int) (0.25 * screen_height);

		// for pontoonboat

		public int green_tempZone1X1 = (int) (0.83 * screen_width);
		public int green_tempZone1Y1 = (int) (0.12 * screen_height);
		public int green_tempZone1X2 = (int) (0.92 * screen_width);
		public int green_tempZone1Y2 = (int) (0.25 * screen_height);
		// end

		// for pleasureboat

		public int blue_tempZone1X1 = (int) (0.83 * screen_width);
		public int blue_tempZone1Y1 = (int) (0.12 * screen_height);
		public int blue_tempZone1X2 = (int) (0.92 * screen_width);
		public int blue_tempZone1Y2 = (int) (0.25 * screen_height);
		// end

		public int index = 0;

		// Boat types: 1 = tugboat (yellow), 4 = pontoon boat (green), 7 = pleasure craft (blue).
		private boolean in_range_coordinates(DragGraphicObject objT,
				RouteNates obj) {
			int x = obj.posX;
			int y = obj.posY;

			Log.d("Checking", "Yes");

			if (objT.BoatType == 1) {
				if (x > tempZone1X1 - 25 && x < tempZone1X2 + 25
						&& y > tempZone1Y1 - 25 && y < tempZone1Y2 + 25) {

					Log.d("Checking", "Yes False");

					return false;

				}
			} else if (objT.BoatType == 4) {
				if (x > green_tempZone1X1 - 40 && x < green_tempZone1X2 + 40
						&& y > green_tempZone1Y1 - 40
						&& y < green_tempZone1Y2 + 40) {

					Log.d("Checking", "Yes False");

					return false;

				}
			}

			else if (objT.BoatType == 7) {

				if (x > blue_tempZone1X1 - 40 && x < blue_tempZone1X2 + 40
						&& y > blue_tempZone1Y1 - 40
						&& y < blue_tempZone1Y2 + 40) {

					Log.d("Checking", "Yes False");

					return false;

				}

			}

			return true;

		}

		/**
		 * Simplifies a route by keeping only the points that stray more than Tolerance from the
		 * line between kept neighbours. A null list, or one with fewer than 3 points, comes back
		 * as the same object, not a copy.
		 */
		public ArrayList<RouteNates> DouglasPeuckerReduction(
				ArrayList<RouteNates> Points, Double Tolerance) {
			if (Points == null || Points.size() < 3)
				return Points;

			int firstPoint = 0;
			int lastPoint = Points.size() - 1;
			List<Integer> pointIndexsToKeep = new ArrayList<Integer>();

			// Add the first and last index to the keepers
			pointIndexsToKeep.add(firstPoint);
			pointIndexsToKeep.add(lastPoint);

			DouglasPeuckerReduction(Points, firstPoint, lastPoint, Tolerance,
					pointIndexsToKeep);

			List<RouteNates> returnPoints = new ArrayList<RouteNates>();
			// The recursion adds indices in the order it splits segments, not in route order, so
			// they are sorted before the points are gathered back.
			Collections.sort(pointIndexsToKeep);
			for (int index : pointIndexsToKeep) {
				returnPoints.add(Points.get(index));
			}

			// This cast holds because returnPoints was created as an ArrayList.
			return (ArrayList<RouteNates>) returnPoints;
		}

		/**
		 * Finds the point between firstPoint and lastPoint farthest from the line joining them. If
		 * it is beyond tolerance, that point is kept and both halves are processed the same way.
		 */
		private void DouglasPeuckerReduction(List<RouteNates> points,
				int firstPoint, int lastPoint, Double tolerance,
				List<Integer> pointIndexsToKeep) {
			Double maxDistance = 0.0;
			int indexFarthest = 0;

			// The loop starts at firstPoint, whose distance is 0, and stops before lastPoint. A
			// segment with no point strictly between its ends therefore never beats maxDistance 0.
			for (int index = firstPoint; index < lastPoint; index++) {
				Double distance = PerpendicularDistance(points.get(firstPoint),
						points.get(lastPoint), points.get(index));
				if (distance > maxDistance) {
					maxDistance = distance;
					indexFarthest = index;
				}
			}

			// The split happens only when the farthest distance is above tolerance and the
			// farthest index is not 0.
			if (maxDistance > tolerance && indexFarthest != 0) {
				// Add the largest point that exceeds the tolerance
				pointIndexsToKeep.add(indexFarthest);

				DouglasPeuckerReduction(points, firstPoint, indexFarthest,
						tolerance, pointIndexsToKeep);
				DouglasPeuckerReduction(points, indexFarthest, lastPoint,
						tolerance, pointIndexsToKeep);
			}
		}

		/**
		 * Distance from Point to the line through Point1 and Point2, found as twice the triangle's
		 * area over its base. For example, with Point1 (0,0), Point2 (4,0) and Point (2,3), area =
		 * 6, base = 4 and height = 6 / 4 * 2 = 3.
		 */
		public Double PerpendicularDistance(RouteNates Point1, RouteNates Point2,
				RouteNates Point) {
			// Area = |(1/2)(x1y2 + x2y3 + x3y1 - x2y1 - x3y2 - x1y3)|   *Area of triangle
			// Base = sqrt((x1-x2)²+(y1-y2)²)                            *Base of Triangle*
			// Area = .5*Base*H                                          *Solve for height
			// Height = Area/.5/Base

			Double area = Math.abs(.5 * (Point1.posX * Point2.posY + Point2.posX
					* Point.posY + Point.posX * Point1.posY - Point2.posX
					* Point1.posY - Point.posX * Point2.posY - Point1.posX
					* Point.posY));
			Double bottom = Math.sqrt(Math.pow(Point1.posX - Point2.posX, 2)
					+ Math.pow(Point1.posY - Point2.posY, 2));
			// If Point1 and Point2 are the same spot, the base is 0 and this double division gives
			// NaN or Infinity rather than throwing. A NaN distance never passes the '>' tests
			// above.
			Double height = area / bottom * 2;

			return height;
		}

		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
		}

		public void surfaceCreated(SurfaceHolder holder) {
			Log.e("SURFACE", "CREATED");

			// A new thread is built on every surfaceCreated because a Java Thread cannot be
			// started twice.
			_thread = new TutorialThread(getHolder(), this, m_Handler);
			_thread.setRunning(true);
			_thread.start();
		}

		public void surfaceDestroyed(SurfaceHolder holder) {

			if (backgroundSound != null) {
				backgroundSound.setLooping(false);
				backgroundSound.stop();
			}
			boolean retry = true;
			// The thread is told to stop and then joined, so it has finished drawing before the
			// surface goes away. The loop repeats the join whenever it is interrupted.
			_thread.setRunning(false);
			while (retry) {
				try {
					_thread.join();
					retry = false;
				} catch (InterruptedException e) {
					// we will try it again and again...
				}
			}
			Log.e("SURFACE", "DESTROYED");
		}

		/**
		 * Two boats are close when one box's right edge plus 20 px falls within the other's
		 * horizontal span, and likewise for the bottom edge plus 20 px within the vertical span.
		 * For example, obj1 at x 100 with width 50 and obj2 at x 160 with width 50: 100 + 50 + 20
		 * = 170 lies in 160..210, so x matches.
		 */
		public void warningCheck(DragGraphicObject obj1, DragGraphicObject obj2) {
			if ((((obj1.getX() + obj1.getBitmap().getWidth() + 20 >= obj2.getX()) && (obj1
					.getX()
					+ obj1.getBitmap().getWidth()
					+ 20 <= obj2.getX() + obj2.getBitmap().getWidth()))
					|| ((obj2.getX() + obj2.getBitmap().getWidth() + 20 >= obj1
							.getX()) && (obj2.getX() + obj2.getBitmap().getWidth()
							+ 20 <= obj1.getX() + obj1.getBitmap().getWidth())))
					&& (((obj1.getY() + obj1.getBitmap().getHeight() + 20 >= obj2
						.getY()) && (obj1.getY() + obj1.getBitmap().getHeight()
						+ 20 <= obj2.getY() + obj2.getBitmap().getHeight()))
						|| ((obj2.getY() + obj2.getBitmap().getHeight() + 20 >= obj1
								.getY()) && (obj2.getY()
								+ obj2.getBitmap().getHeight() + 20 <= obj1.getY()
								+ obj1.getBitmap().getHeight())))) {
					// When both boats are in parking mode they raise no warning, and their bitmaps
					// and flags are left as they are.
					if (obj1.flgParkingMode == true && obj2.flgParkingMode == true) {

					}

					else {
						// Played the warning sound.
						if (warningsound != null)
							warningsound.start();

						// The warning bitmap is picked by boat type, then by flgParking1 (full or
						// empty image set), then by touched-and-not-parked (stopped image).
						// Finally big_or_small 0 selects the small image and any other value the
						// big one. A boat with flgGoforParking true keeps its bitmap, but its
						// warning flags below are still set.
						if (obj1.BoatType == 1) {

							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked) {
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatStoppedWarning);
										}
										else{
											obj1.setBitmap(bigyellowstoppedwarning);
										}
											
									} else {
										
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatWarning);
										}
										else{
											obj1.setBitmap(bigyellowwarning);
										}
											
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyStoppedWarning);
										}
										else{
											obj1.setBitmap(bigyellowemptystoppedwarning);
											
										}
									}
										
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(yellowBoatEmptyWarning);
										}else{
											obj1.setBitmap(bigyellowemptywarning);
										}
									
									}
								}

							}
						} else if (obj1.BoatType == 4) {
							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatStoppedWarning);
										}
											
										else{
											obj1.setBitmap(biggreenstoppedwarning);
										}
										
									}
										
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatWarning);
										}else{
											obj1.setBitmap(biggreenwarning);
										}
									
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj1.setBitmap(biggreenemptystoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(greenBoatEmptyWarning);
										}else{
											obj1.setBitmap(biggreenemptywarning);
										}
									
									}
								}

							}
						} else if (obj1.BoatType == 7) {
							if (obj1.flgGoforParking == false) {
								if (obj1.flgParking1) {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatStoppedWarning);
										}else{
											obj1.setBitmap(bigbluestoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatWarning);
										}else{
											obj1.setBitmap(bigbluewarning);
										}
									
									}
								} else {
									if (obj1.isTouched() && !obj1.flgParked){
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatEmptyStoppedWarning);
										}else{
											obj1.setBitmap(bigblueemptystoppedwarning);
										}
									
									}
									else{
										if (obj1.big_or_small == 0){
											obj1.setBitmap(blueBoatEmptyWarning);
										}else{
											obj1.setBitmap(bigblueemptywarning);
										}
									
									}
								}

							}
						}

						// Show the warning image for the second boat.
						if (obj2.BoatType == 1) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatStoppedWarning);
										}else{
											obj2.setBitmap(bigyellowstoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatWarning);
										}else{
											obj2.setBitmap(bigyellowwarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(bigyellowemptystoppedwarning);
										}
									
									}

									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(yellowBoatEmptyWarning);
										}else{
											obj2.setBitmap(bigyellowemptywarning);
										}
									
									}

								}

							}
						} else if (obj2.BoatType == 4) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatStoppedWarning);
										}else{
											obj2.setBitmap(biggreenstoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatWarning);
										}else{
											obj2.setBitmap(biggreenwarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(biggreenemptystoppedwarning);
										}
									
									}									
									
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(greenBoatEmptyWarning);
										}else{
											obj2.setBitmap(biggreenemptywarning);
										}
									
									}

								}

							}
						} else if (obj2.BoatType == 7) {
							if (obj2.flgGoforParking == false) {
								if (obj2.flgParking1) {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatStoppedWarning);
										}else{
											obj2.setBitmap(bigbluestoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatWarning);
										}else{
											obj2.setBitmap(bigbluewarning);
										}
									
									}
								} else {
									if (obj2.isTouched() && !obj2.flgParked){
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatEmptyStoppedWarning);
										}else{
											obj2.setBitmap(bigblueemptystoppedwarning);
										}
									
									}
									else{
										if (obj2.big_or_small == 0){
											obj2.setBitmap(blueBoatEmptyWarning);
										}else{
											obj2.setBitmap(bigblueemptywarning);
										}
									
									}
								}

							}
						}

						// Each boat points at the other, so they are linked as a warning pair.
						obj1.flgWarning = true;
						obj2.flgWarning = true;

						obj1.warningObject = obj2;
						obj2.warningObject = obj1;
					}

			} else {

				// The warning is cleared only when both boats still carry it. If only one of them
				// has flgWarning set, nothing is reset here.
				if (obj1.flgWarning == true && obj2.flgWarning == true) {
					RemoveWarning(obj1);
					RemoveWarning(obj2);
					obj1.flgWarning = false;
					obj2.flgWarning = false;

				}

			}
		}

		/**
		 * Puts back the non-warning bitmap using the same type, flgParking1,
		 * touched-and-not-parked and size choices as the warning images. Boats with
		 * flgGoforParking true, or of any type other than 1, 4 or 7, are left unchanged.
		 */
		private void RemoveWarning(DragGraphicObject obj) {
			if (obj.BoatType == 1) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {

						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(yellowBoatStopped);
							}else{
								obj.setBitmap(bigyellowstopped);
							}
						
						}

						else {

							// Both branches here set the same image, so a parked boat and an
							// unparked untouched boat look alike.
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatNormal);
								}
								else{
									obj.setBitmap(bigyellow);									
								}
									
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatNormal);
								}
								else{
									obj.setBitmap(bigyellow);									
								}
								
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(yellowBoatEmptyStopped);
							}
							else{
								obj.setBitmap(bigyellowemptystopped);
								
							}
						}
							
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatEmpty);
								}else{
									obj.setBitmap(bigyellowempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(yellowBoatEmpty);
								}else{
									obj.setBitmap(bigyellowempty);
								}
							
							}
						}
					}

				}
			} else if (obj.BoatType == 4) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(greenBoatStopped);
							}else{
								obj.setBitmap(biggreenstopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatNormal);
								}else{
									obj.setBitmap(biggreen);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatNormal);
								}else{
									obj.setBitmap(biggreen);
								}
							
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(greenBoatEmptyStopped);
							}else{
								obj.setBitmap(biggreenemptystopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatEmpty);
								}else{
									obj.setBitmap(biggreenempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(greenBoatEmpty);
								}else{
									obj.setBitmap(biggreenempty);
								}
							
							}
						}
					}

				}
			} else if (obj.BoatType == 7) {
				if (obj.flgGoforParking == false) {
					if (obj.flgParking1) {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(blueBoatStopped);
							}else{
								obj.setBitmap(bigbluestopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatNormal);
								}else{
									obj.setBitmap(bigblue);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatNormal);
								}else{
									obj.setBitmap(bigblue);
								}
							
							}
						}
					} else {
						if (obj.isTouched() && !obj.flgParked){
							if (obj.big_or_small == 0){
								obj.setBitmap(blueBoatEmptyStopped);
							}else{
								obj.setBitmap(bigblueemptystopped);
							}
						
						}
						else{
							if (obj.flgParked){
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatEmpty);
								}else{
									obj.setBitmap(bigblueempty);
								}
							
							}
							else{
								if (obj.big_or_small == 0){
									obj.setBitmap(blueBoatEmpty);
								}else{
									obj.setBitmap(bigblueempty);
								}
							
							}
						}
					}

				}
			}

		}

	}
	}
