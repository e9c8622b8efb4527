/*
 * Reuses the SungDu face unchanged, inheriting all of its setup and drawing.
 */
package com.torsazo.ticwear.watchface.service;

public class SungDuWhiteWatchFace extends SungDuWatchFace {

}
