package com.torsazo.android.common.utils;

import android.util.Log;

/**
 * Stand-in for the maker's logger (the one logger of the app under its readable name): formats the
 * message with its arguments and writes it to Android's log.
 */
public class LogUtil {
    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void log(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void logFormatted(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    private static String format(String msg, Object... args) {
        if (args == null || args.length == 0 || msg == null || !msg.contains("%")) {
            return msg;
        }
        return String.format(msg, args);
    }
}
