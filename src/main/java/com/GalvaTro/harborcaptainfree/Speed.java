package com.GalvaTro.harborcaptainfree;

/**
 * A boat's speed holder: the boat classes create it and hand it on through getSpeed and setSpeed.
 */
public class Speed {
}
