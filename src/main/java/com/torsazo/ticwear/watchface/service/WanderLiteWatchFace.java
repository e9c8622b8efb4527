/*
 * Declares a face that inherits all of WanderWatchFace unchanged.
 */
package com.torsazo.ticwear.watchface.service;

public class WanderLiteWatchFace extends WanderWatchFace {
}
