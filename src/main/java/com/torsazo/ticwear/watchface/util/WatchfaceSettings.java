/*
 * Wraps PreferenceUtil reads and writes of three "watchface" values: whether the privacy prompt
 * was shown, and the last heart-rate value and monitor time. Reads fall back to false, 0 or 0L
 * when nothing is stored.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.Context;

import com.torsazo.android.common.utils.PreferenceUtil;

public class WatchfaceSettings {

    public static void setPrivacyShowed(Context context, boolean isShowed) {
        PreferenceUtil.putBoolean(context, "watchface", "is_all_privacy_showed", isShowed);
    }

    public static int getLastHeartRateValue(Context context) {
        // Returns 0 when no value has been saved.
        return PreferenceUtil.getInt(context , "watchface", "last_heart_rate_value", 0);
    }

    public static boolean isPrivacyShowed(Context context) {
        return PreferenceUtil.getBoolean(context, "watchface", "is_all_privacy_showed", false);
    }

    public static void setLastHeartRateMonitorTime(Context context, long value) {
        PreferenceUtil.putLong(context, "watchface", "last_heart_rate_monitor_time", value);
    }

    public static long getLastHeartRateMonitorTime(Context context) {
        // Returns 0L when no time has been saved, so callers see it as the epoch.
        return PreferenceUtil.getLong(context, "watchface", "last_heart_rate_monitor_time", 0L);
    }

    public static void setLastHeartRateValue(Context context , int value) {
        PreferenceUtil.putInt(context, "watchface", "last_heart_rate_value", value);
    }
}
