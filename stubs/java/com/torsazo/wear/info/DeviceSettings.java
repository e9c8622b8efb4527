package com.torsazo.wear.info;

import android.provider.Settings;

import com.torsazo.android.common.utils.ApplicationUtil;

/**
 * Stand-in for where the watch keeps its own build facts (colour, edition, region, type): the
 * global settings, which the host runner sets from its state.
 */
public class DeviceSettings {
    public static String getString(String key, String def) {
        String value = Settings.Global.getString(ApplicationUtil.getApplication().getContentResolver(), key);
        return value == null ? def : value;
    }

    public static int getInt(String key, int def) {
        return Settings.Global.getInt(ApplicationUtil.getApplication().getContentResolver(), key, def);
    }
}
