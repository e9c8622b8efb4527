package com.torsazo.wear.util;

import android.content.Context;
import android.provider.Settings;

import com.torsazo.wear.info.WearInfoManager;

/**
 * Stand-in for the maker's unit helper: the unit chosen in the phone companion, kept in the global
 * setting "phone_companion_unit" ("imperial", else metric).
 */
public class UnitUtil {
    public static boolean isMetric(Context context) {
        return !"imperial".equals(Settings.Global.getString(context.getContentResolver(),
                WearInfoManager.settingName("phone", "companion_unit")));
    }
}
