package com.torsazo.wear.util;

import android.content.Context;

/** Stand-in for the maker's device-value reader that the faces take their time from: the watch's wall clock. */
public class DeviceValueUtil {
    public static long getDeviceValue(Context context) {
        return System.currentTimeMillis();
    }
}
