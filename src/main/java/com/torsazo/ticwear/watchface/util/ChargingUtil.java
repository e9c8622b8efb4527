/*
 * Reads the current sticky ACTION_BATTERY_CHANGED intent by registering a null receiver, which
 * returns the intent without subscribing to later broadcasts.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Tells whether the watch is charging, from the system's sticky battery broadcast.
 */
public class ChargingUtil {

    public static boolean isCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // A missing sticky intent or a missing status extra becomes -1. That matches neither
        // state, so the method reports not charging.
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
