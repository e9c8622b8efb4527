package com.torsazo.ticwear.watchface.service;

/**
 * This is a dummy class as an alias for CoolManWatchFace.
 */
public class CoolManAliasWatchFace extends CoolManWatchFace {
}
