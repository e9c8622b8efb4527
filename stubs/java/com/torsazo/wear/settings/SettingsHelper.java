package com.torsazo.wear.settings;

import android.content.Context;
import android.text.format.DateFormat;

/** Stand-in for the maker's settings helper: the 12/24 h choice is the system's (Settings.System TIME_12_24). */
public class SettingsHelper {
    public static boolean is24HourFormat(Context context) {
        return DateFormat.is24HourFormat(context);
    }
}
