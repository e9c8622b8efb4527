/*
 * Turns a Calendar into the angles, texts and numbers a watch face draws: hand angles in degrees
 * clockwise from 12, zero-padded hour and minute strings, and names for AM/PM, months and
 * weekdays. Hour display follows the system 12/24-hour setting, which is read through the
 * application context on each call, except that ambient mode forces 12-hour values. The file also
 * holds small math helpers for interpolation and range mapping, plus distance formatting in
 * kilometres or miles.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.Context;

import app.complication.res.ArrayResources;
import app.complication.res.StringResources;

import com.torsazo.android.common.utils.ApplicationUtil;
import com.torsazo.wear.settings.SettingsHelper;
import com.torsazo.wear.util.DeviceValueUtil;
import com.torsazo.wear.util.UnitUtil;

import java.util.Calendar;
import java.util.Locale;

public class DayNightUtil {
    /**
     * @param calendar the time to compute
     * @return the hour hand angle such that 00:00 is 0˚ and rotating clockwise from 0-12 on the
     * clock is 0˚ to 360˚.
     */
    public static float getHourHandAngle(Calendar calendar) {
        // Uses the ambient branch, so the hour hand moves smoothly with the minutes.
        return getHourHandAngle(calendar, true);
    }

    /**
     * @param calendar the time to compute
     * @return the minute hand angle such that 00:00 is 0˚ and rotating clockwise from 0-60 on the
     * clock is 0˚ to 360˚.
     */
    public static float getMinuteHandAngle(Calendar calendar) {
        // Seconds move the hand within the minute: at 10:30:30 the result is (30 + 0.5) × 360 / 60
        // = 183°.
        return ((calendar.get(Calendar.MINUTE) + calendar.get(Calendar.SECOND) / 60f) * 360) / 60f;
    }

    /**
     * @param calendar the time to compute
     * @return the second hand angle such that 00 is 0˚ and rotating clockwise from 0-60 on the
     * clock is 0˚ to 360˚.
     */
    public static float getSecondHandAngle(Calendar calendar) {
        // Whole seconds only, 6° each: 15 s gives 90°.
        return (calendar.get(Calendar.SECOND) * 360) / 60f;
    }

    public static String getAmPm(Calendar calendar) {
        // Returns fixed English strings that do not depend on the locale.
        return DayNightUtil.isAm(calendar) ? "AM" : "PM";
    }

    /**
     * What follows the date on a digital face whose time is in the system's format: "AM" or "PM"
     * in 12-hour format, else nothing.
     */
    public static String getDateSuffix(Calendar calendar) {
        return isTwelveHourFormat() ? getAmPm(calendar) : "";
    }

    public static String getHourText(Calendar calendar, boolean isAmbient) {
        return padTwoDigits(getHourOfDay(calendar, isAmbient));
    }

    public static String getMonthName(Calendar calendar) {
        String months[] = ApplicationUtil.getApplication().getResources().getStringArray(ArrayResources.month_en);
        // MONTH runs from 0 for January to 11, so the array needs at least 12 entries.
        return months[calendar.get(Calendar.MONTH)];
    }

    public static boolean isAm(Calendar calendar) {
        return calendar.get(Calendar.AM_PM) == Calendar.AM;
    }

    public static float getHourHandAngle(Calendar calendar, boolean isAmbient) {
        if (isAmbient) {
            // HOUR_OF_DAY runs from 0 to 23, so afternoon angles go past 360: 15:30 gives 15.5 ×
            // 30 = 465°, which points where 105° does.
            return ((calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE) / 60f) * 360) / 12f;
        } else {
            // Whole hours only: 15:30 gives 450°.
            return (calendar.get(Calendar.HOUR_OF_DAY) * 360) / 12f;
        }
    }

    public static float getMinuteHandAngle(Calendar calendar, boolean isAmbient) {
        if (!isAmbient) {
            // Outside ambient mode the minute hand jumps in whole minutes of 6°, and in ambient
            // mode it also counts seconds.
            return (calendar.get(Calendar.MINUTE) * 360) / 60f;
        } else {
            return getMinuteHandAngle(calendar);
        }
    }

    public static float getSecondHandAngle(Calendar calendar, boolean isAmbient) {
        // The epoch milliseconds modulo 1000 give the part of the current second that has passed.
        long mills = calendar.getTimeInMillis() % 1000;
        float changeSeconds = calendar.get(Calendar.SECOND);
        if (isAmbient) {
            // Ambient mode adds that fraction, so 12 s and 500 ms give 12.5 × 6 = 75°; otherwise
            // the hand stays at 72°.
            changeSeconds = changeSeconds + mills / 1000f;
        }
        return (changeSeconds * 360) / 60f;
    }

    public static int getHourOfDay(Calendar calendar, boolean isAmbient) {
        int hour;
        // HOUR runs from 0 to 11, and 0 becomes 12, so both 00:xx and 12:xx show 12.
        if (isAmbient || isTwelveHourFormat()) {
            hour = calendar.get(Calendar.HOUR);
            if (hour == 0) {
                hour = 12;
            }
        } else {
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        }
        return hour;
    }

    public static String getMinuteText(Calendar calendar) {
        return padTwoDigits(calendar.get(Calendar.MINUTE));
    }

    public static float interpolateByWeekday(Calendar calendar, float startValue, float endValue) {
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, giving a fraction of 0 to 1. Sunday yields
        // startValue, Saturday yields endValue, and Wednesday falls halfway.
        return startValue + (endValue - startValue) * (calendar.get(Calendar.DAY_OF_WEEK) - 1) / 6F;
    }

    public static boolean isTwelveHourFormat() {
        return !SettingsHelper.is24HourFormat(ApplicationUtil.getApplication());
    }

    public static String getTimeText(Calendar calendar, String separator, boolean isAmbient) {
        // A null separator becomes empty, so 09:05 is rendered "0905".
        separator = separator == null ? "" : separator;
        return padTwoDigits(getHourOfDay(calendar, isAmbient)) + separator + padTwoDigits(calendar.get(Calendar.MINUTE));
    }

    public static String padTwoDigits(int d) {
        return String.format(Locale.getDefault(), "%02d", d);
    }

    public static String getTwelveHourValue(int hour) {
        // Only values above 12 in 12-hour mode change: 15 becomes "03", while 0 stays "00" and 12
        // stays "12".
        if (isTwelveHourFormat() && hour > 12) {
            hour -= 12;
        }
        return padTwoDigits(hour);
    }

    public static String getWeekdayName(Context context, int index) {
        int stringResource;
        // Index 1 is Monday through 6 for Saturday, and any other value, including 0 and 7, gives
        // Sunday; this differs from Calendar.DAY_OF_WEEK, where 1 is Sunday.
        switch (index) {
            case 1:
                stringResource = StringResources.monday_en;
                break;
            case 2:
                stringResource = StringResources.thuesday_en;
                break;
            case 3:
                stringResource = StringResources.wednesday_en;
                break;
            case 4:
                stringResource = StringResources.thursday_en;
                break;
            case 5:
                stringResource = StringResources.friday_en;
                break;
            case 6:
                stringResource = StringResources.saturday_en;
                break;
            default:
                stringResource = StringResources.sunday_en;
                break;
        }
        return context.getResources().getString(stringResource);
    }

    public static boolean isImperialDistance() {
        return !UnitUtil.isMetric(ApplicationUtil.getApplication());
    }
    public static long getCurrentTimeMillis(Context context) {
        return DeviceValueUtil.getDeviceValue(context);
    }

    public static float lerpPercent(float min, float max, float percent) {
        // Percent is on a 0–100 scale: lerpPercent(10, 20, 50) gives 15.
        return min + percent * (max - min) / 100F;
    }

    /**
     * Maps c linearly from [minr, maxr] to [nminr, nmaxr]: mapRange(0, 10, 0, 100, 5) gives 50.
     * Equal minr and maxr make dm zero, and the float division then gives an infinite or NaN
     * result.
     */
    public static float mapRange(float minr, float maxr, float nminr, float nmaxr, float c) {
        float ds = nmaxr - nminr;
        float dm = maxr - minr;
        float n0 = c * (ds / dm) + nminr;
        return n0 - ((ds / dm) * minr);
    }

    public static String getDistanceUnit(boolean isMetric) {
        return isMetric ? "KM" : "MI";
    }

    public static float lerp(float min, float max, float percent) {
        // Unlike lerpPercent, percent is a 0–1 fraction here.
        return min + (percent * (max - min));
    }

    public static String formatDistance(int distanceMeters, boolean isMetric) {
        if (isMetric) {
            // 1234 m gives "1.23" km.
            return String.format(Locale.getDefault(), "%.2f", distanceMeters / 1000f);
        } else {
            // 0.6214 is miles per kilometre: 1234 m gives 0.7668, shown as "0.77".
            return String.format(Locale.getDefault(), "%.2f", (distanceMeters * 0.6214) / 1000.0);
        }
    }
}
