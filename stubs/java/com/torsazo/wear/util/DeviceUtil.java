package com.torsazo.wear.util;

import android.content.Context;
import android.content.res.Resources;

import com.torsazo.wear.info.DeviceSettings;

/**
 * Stand-in for the maker's device helper: edition, region and screen facts, from the watch's
 * settings ("device_edition", "device_region", "device_non_aw", "device_compact_layout") and its
 * screen configuration.
 */
public class DeviceUtil {
    public static boolean isAnniversaryEdition(Context context) {
        return "anniversary".equals(DeviceSettings.getString("device_edition", ""));
    }

    public static boolean isNonAwDevice() {
        return DeviceSettings.getInt("device_non_aw", 0) == 1;
    }

    public static boolean isCompactLayout() {
        return DeviceSettings.getInt("device_compact_layout", 0) == 1;
    }

    public static boolean isRoundScreen() {
        return Resources.getSystem().getConfiguration().isScreenRound();
    }

    public static boolean isOverseaBuild() {
        return "global".equals(DeviceSettings.getString("device_region", "china"));
    }

    public static boolean isGlobalVersion(Context context) {
        return isOverseaBuild();
    }

    public static boolean shouldHidePm25(Context context) {
        return isOverseaBuild();
    }
}
