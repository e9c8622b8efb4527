/*
 * Stores and reads the anniversary face's choices in one private SharedPreferences file: a
 * background index, a type index, three colour-space indexes and up to four anniversary times.
 * Each getter and setter opens the same file by name, so values written by one call are seen by
 * the next, and writes go through apply(), which updates memory at once and saves to disk in the
 * background. The times are reached through a slot number that is clamped to the key array.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AnniversaryPrefs {

    /**
     * Every method opens this file name, so renaming it hides all values saved under the old name.
     */
    private static final String PREF_FILE = "sakura_watchface_center";

    private static final String KEY_ANNIVERSARY_BG_INDEX = "key_anniversary_bg_index";
    private static final String KEY_ANNIVERSARY_TYPE_INDEX = "key_anniversary_type_index";
    private static final String KEY_GREY_SPACE_INDEX = "key_grey_space_index";
    private static final String KEY_CREAM_SPACE_INDEX = "key_cream_space_index";
    private static final String KEY_WHITE_SPACE_INDEX = "key_white_space_index";

    private static final String KEY_ANNIVERSARY_TIME = "key_anniversary_time";
    private static final String KEY_ANNIVERSARY_TIME_1 = "key_anniversary_time_1";
    private static final String KEY_ANNIVERSARY_TIME_2 = "key_anniversary_time_2";
    private static final String KEY_ANNIVERSARY_TIME_3 = "key_anniversary_time_3";

    /**
     * Slot order matters: index 0 maps to the base key and 1 to 3 to the numbered keys, for both
     * setAnniversaryTime and getAnniversaryTime.
     */
    public static final String[] anniversaryTimeKeys = new String[]{KEY_ANNIVERSARY_TIME,
            KEY_ANNIVERSARY_TIME_1, KEY_ANNIVERSARY_TIME_2, KEY_ANNIVERSARY_TIME_3};

    public static int getAnniversaryBgIndex(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getInt(KEY_ANNIVERSARY_BG_INDEX, 0);
    }

    public static void setAnniversaryBgIndex(Context context, int anniversaryBgIndex) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .edit().putInt(KEY_ANNIVERSARY_BG_INDEX, anniversaryBgIndex).apply();
    }

    public static void setAnniversaryTypeIndex(Context context, int anniversaryTypeIndex) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .edit().putInt(KEY_ANNIVERSARY_TYPE_INDEX, anniversaryTypeIndex).apply();
    }

    public static int getGreySpaceIndex(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getInt(KEY_GREY_SPACE_INDEX, 0);
    }

    public static void setGreySpaceIndex(Context context, int greySpaceIndex) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .edit().putInt(KEY_GREY_SPACE_INDEX, greySpaceIndex).apply();
    }

    public static void setWhiteSpaceIndex(Context context, int whiteSpaceIndex) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .edit().putInt(KEY_WHITE_SPACE_INDEX, whiteSpaceIndex).apply();
    }

    public static void setAnniversaryTime(Context context, int index, long anniversaryTime) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // An out-of-range slot, such as 4 or -1, is replaced by 0, so the write lands on the base
        // key and replaces whatever slot 0 held.
        if (index >= anniversaryTimeKeys.length || index < 0) {
            index = 0;
        }
        prefs.edit().putLong(anniversaryTimeKeys[index], anniversaryTime).apply();
    }

    /**
     * Returns -1 when nothing has been saved, unlike the other index getters here, which return 0.
     */
    public static int getAnniversaryTypeIndex(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getInt(KEY_ANNIVERSARY_TYPE_INDEX, -1);
    }

    public static int getCreamSpaceIndex(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getInt(KEY_CREAM_SPACE_INDEX, 0);
    }

    public static void setCreamSpaceIndex(Context context, int creamSpaceIndex) {
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .edit().putInt(KEY_CREAM_SPACE_INDEX, creamSpaceIndex).apply();
    }

    public static int getWhiteSpaceIndex(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
                .getInt(KEY_WHITE_SPACE_INDEX, 0);
    }

    public static long getAnniversaryTime(Context context, int index) {
        SharedPreferences prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // Uses the same clamping as the setter, so index 7 reads slot 0.
        if (index >= anniversaryTimeKeys.length || index < 0) {
            index = 0;
        }
        // Returns -1 when the slot has never been written.
        return prefs.getLong(anniversaryTimeKeys[index], -1);
    }
}
