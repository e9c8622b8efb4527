/*
 * Public subclass that adds nothing, so it behaves exactly like HarmonyWatchFace.
 */
package com.torsazo.ticwear.watchface.service;

public class HarmonyWhiteWatchFace extends HarmonyWatchFace {
}
