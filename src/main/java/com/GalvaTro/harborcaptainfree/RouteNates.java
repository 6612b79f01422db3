package com.GalvaTro.harborcaptainfree;

/**
 * One point of a boat's route, or one point of a water trail.
 * Built from two ints it is a route point (posX, posY); built from two floats it is a trail point
 * (waterX, waterY).
 */
public class RouteNates {
	/**
	 * Only the pair set by the chosen constructor carries a value; the other pair stays zero.
	 */
	public int posX, posY;
	public float waterX, waterY;

	public RouteNates(int x, int y) {
		posX = x;
		posY = y;
	}

	public RouteNates(float x, float y) {
		waterX = x;
		waterY = y;
	}

	public int getPosX() {
		return posX;
	}

	public int getPosY() {
		return posY;
	}
}
