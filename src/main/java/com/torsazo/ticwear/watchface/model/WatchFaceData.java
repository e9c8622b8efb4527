/*
 * Serializable description of a watch face: image names for the background, hands and icons, plus,
 * for each dial element, show flags for interactive and ambient mode, positions, text sizes,
 * colors, paint indices and alignments. The hand positions default to CENTER (0.5f), and the
 * shadows sit at 0.51f vertically. The choose methods turn a Calendar, WeatherInfo, battery level
 * and ambient flag into one image name from the arrays here. Every text alignment field stores a
 * Paint.Align ordinal, not the enum.
 */
package com.torsazo.ticwear.watchface.model;

import android.graphics.Color;
import android.graphics.Paint;

import app.complication.ComplicationServices;

import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

import java.io.Serializable;
import java.util.Calendar;

public class WatchFaceData implements Serializable {
    public boolean enableEmptyFaceName = false;

    public String faceName;

    /**
     * Image names; each ambient variant uses the amb_ prefix, matching the names
     * chooseWeekIconName returns.
     */
    public String background = "bg";
    public String backgroundAmbient = "amb_bg";

    public String[] fonts;
    public long updateInterval;

    // The hour and minute pointer.
    public boolean showHourPointer = true;
    public String hourPointer = "poi_hour";
    public String hourPointerAmbient = "amb_poi_hour";
    public float hourPositionX = WatchFaceData.CENTER;
    public float hourPositionY = WatchFaceData.CENTER;
    public String hourPointerShadow = "shadow_poi_hour";
    public float hourPointerShadowPositionX = WatchFaceData.CENTER;
    /**
     * A Y of 0.51f instead of 0.5f places the shadow slightly below the hand's anchor.
     */
    public float hourPointerShadowPositionY = 0.51f;

    public boolean showMinutePointer = true;
    public String minutePointer = "poi_minute";
    public String minutePointerAmbient = "amb_poi_minute";
    public float minutePositionX = WatchFaceData.CENTER;
    public float minutePositionY = WatchFaceData.CENTER;
    public String minutePointerShadow = "shadow_poi_minute";
    public float minutePointerShadowPositionX = WatchFaceData.CENTER;
    public float minutePointerShadowPositionY = 0.51f;


    public boolean showSecondPointer = true;
    public String secondPointer = "poi_second";
    public float secondPositionX = WatchFaceData.CENTER;
    public float secondPositionY = WatchFaceData.CENTER;
    // Second pointer will draw by this section degree only.
    public int secondPointerStartDegree = 0;
    /**
     * The default range of 0 to 360 covers the full circle.
     */
    public int secondPointerEndDegree = 360;
    public boolean shouldDrawSecondFirst = false;
    public String secondPointerShadow = "shadow_poi_second";
    public float secondPointerShadowPositionX = CENTER;
    public float secondPointerShadowPositionY = 0.51f;

    // fov icons.
    public String fovIcon = "fov";
    public String fovIconAmbient = "amb_fov";
    public float fovIconPositionX = CENTER;
    public float fovIconPositionY = CENTER;
    public boolean showFovIcon;
    public boolean showFovIconInAmbient;

    // Week icons.
    public String[] weekIcons = ComplicationServices.IconNames.weekIcons;
    public String[] weekIconsAmbient = ComplicationServices.IconNames.ambWeekIcons;
    public boolean showWeekIcon;
    public boolean showWeekIconInAmbient;
    public float weekIconPositionX;
    public float weekIconPositionY;
    /**
     * When true, chooseWeekIconName returns fixed pointer names and ignores both week icon arrays.
     */
    public boolean weekPointerMode;
    public float weekPointerStartDegree = 0;
    /**
     * Angle range for the week pointer, 0 to 309 by default.
     */
    public float weekPointerEndDegree = 309;

    // Week text
    public boolean showWeekText;
    public boolean showWeekInAmbientMode;
    public int weekTextPaintIndex;
    public float weekTextPositionX;
    public float weekTextPositionY;
    public float weekTextSize;
    public int weekAmbientTextColor = Color.WHITE;
    /**
     * Stores Paint.Align.CENTER.ordinal(), which is 1; LEFT is 0 and RIGHT is 2.
     */
    public int weekTextAlign = Paint.Align.CENTER.ordinal();

    // Battery icons.
    public boolean batteryPointerMode = true;
    public boolean showBatteryIcon;
    public boolean showBatteryIconInAmbient;
    public float batteryPositionX;
    public float batteryPositionY;
    public String batteryPointer = "poi_battery";
    public String batteryPointerAmbient = "amb_poi_battery";
    /**
     * When pointer mode is off, both arrays must hold exactly 11 entries, or chooseBatteryIconName
     * throws.
     */
    public String[] batteryIcons = ComplicationServices.IconNames.batteryIcons;
    public String[] batteryIconsAmbient = ComplicationServices.IconNames.ambBatteryIcons;
    public float batteryStartDegree = 0;
    public float batteryEndDegree = 360;

    // Weather icons.
    public boolean showWeatherIcon;
    public boolean showWeatherIconInAmbient;
    public float weatherIconPositionX;
    public float weatherIconPositionY;
    /**
     * Every weather array in use must hold exactly 10 entries. A null night array makes the day
     * icons show at night too.
     */
    public String[] weatherIcons = ComplicationServices.IconNames.weatherIcons;
    public String[] weatherIconsNight = null;
    /**
     * The ambient default is the same array as the interactive one, so both modes show the same
     * icons until this is replaced.
     */
    public String[] weatherIconsAmbient = ComplicationServices.IconNames.weatherIcons;
    public String[] weatherIconsNightAmbient = null;

    // Temperature icons.
    public String temperaturePointer = "poi_temperature";
    public String ambientTemperaturePointer = "amb_poi_temperature";
    public float temperatureStart;
    public float temperatureEnd;
    public String temperatureDegree;
    public boolean showTemperature;
    public float temperatureStartDegree;
    public float temperatureEndDegree;

    // Pedometer icons.
    public boolean showPedometerIcon;
    public boolean showPedometerIconInAmbient;
    public boolean pedometerPointerMode;
    public float pedometerPositionX;
    public float pedometerPositionY;
    public float pedometerStartDegree;
    public float pedometerEndDegree;

    // Pedometer texts.
    public boolean showPedometerText;
    public boolean showPedometerInAmbientMode;
    public float pedometerTextPositionX;
    public float pedometerTextPositionY;
    public float pedometerTextSize;
    public int pedometerAmbientTextColor = Color.WHITE;
    public int pedometerTextAlign = Paint.Align.CENTER.ordinal();
    // Hide the unit.
    public boolean distanceUnitShouldHide;
    // Show the unit in lower case ("m") instead of upper case("M")
    public boolean distanceUnitshowLowerCase;
    public boolean enablePedometerUtil;

    // Distance icons.
    public boolean showDistanceText;
    public boolean showDistanceInAmbientMode;

    // Distance texts.
    public int distanceTextPaintIndex;
    public float distanceTextPositionX;
    public float distanceTextPositionY;
    public float distanceTextSize;
    public float distanceUnitTextSize;
    public int distanceTextColor;
    public int distanceAmbientTextColor = Color.WHITE;
    public int distanceTextAlign = Paint.Align.CENTER.ordinal();

    // PM25 icons.
    public boolean showPm25Icon;
    public float pm25IconPositionX;
    public float pm25IconPositionY;

    // PM25 texts.
    public boolean showPm25Text;
    public boolean showPm25InAmbientMode;
    public int pm25TextPaintIndex;
    public float pm25TextPositionX;
    public float pm25TextPositionY;
    public float pm25TextSize;
    public int pm25AmbientTextColor = Color.WHITE;
    public int pm25TextAlign = Paint.Align.CENTER.ordinal();
    public boolean enableWeatherUtil;

    // Heart rate icons.
    public boolean showHeartRateText;
    public boolean showHeartRateInAmbientMode;
    public float heartRateTextPositionX;
    public float HeartRateTextPositionY;
    public float HeartRateTextSize;

    // Heart rate texts.
    public int heartRateTextPaintIndex;
    public int heartRateTextColor;
    public int heartRateTextAlign = Paint.Align.CENTER.ordinal();
    public boolean enableHeartUtil;

    // Temperature texts.
    public float temperatureTextSize;
    public boolean showTemperatureTextInAmbientMode;
    public int temperaturePaintIndex;
    public float temperaturePositionX;
    public float temperaturePositionY;
    public int temperatureAmbientTextColor = Color.WHITE;
    public int temperatureTextAlign = Paint.Align.CENTER.ordinal();

    public int monthTextColor;
    public int weekTextColor;
    public int dayofMonthTextColor;
    public int pedometerTextColor;
    // Battery text
    public boolean showBatteryTextInAmbientMode;
    public int batteryTextPaintIndex;
    public float batteryTextPositionX;
    public float batteryTextPositionY;
    public float batteryTextTextSize;
    public int batteryTextTextColor;
    public boolean batteryTextWithDegree = true;
    public int batteryTextTextAlign = Paint.Align.CENTER.ordinal();

    // Weather text
    public int pm25TextColor;

    // Temperature text
    public int temperatureTextColor;

    public int hourPointerPriority;
    public int minutePointerPriority;

    // Date text
    public boolean showDate;
    public boolean showDateInAmbientMode;
    public int dateTextPaintIndex;
    public float dateTextPositionX;
    public float dateTextPositionY;
    public float dateTextSize;
    public int dateTextColor;
    public boolean showDateWithYear;
    public String dateConnector = "";
    public int dateTextAlign = Paint.Align.CENTER.ordinal();
    public boolean enableCalendarUtil;

    // Month text
    public boolean showMonth;
    public boolean showMonthInAmbientMode;
    public int monthPaintIndex;
    public float monthPositionX;
    public float monthPositionY;
    public float monthTextSize;
    public int monthTextAlign = Paint.Align.CENTER.ordinal();
    
    // DayOfMonth text
    public boolean showDayOfMonth;
    public boolean showDayOfMonthInAmbientMode;
    public float dayOfMonthTextSize;
    public float dayOfMonthPositionX;
    public float dayOfMonthPositionY;
    public int dayofMonthAmbientTextColor = Color.WHITE;
    public int dayOfMonthPaintIndex;
    public float dayOfMonthTextDegree;
    public float dayOfMonthRotateX;
    public float dayOfMonthRotateY;
    public int dayOfMonthTextAlign = Paint.Align.CENTER.ordinal();

    // Battery text
    public boolean showBatteryText;

    public int pedometerTextPaintIndex;

    public boolean showAmPmForce;
    public boolean showAmPmIcon;
    public boolean showAmPmIconInAmbient;
    /**
     * The AM and PM icons have separate positions.
     */
    public float amPmPmPositionX;
    public float amPmPmPositionY;
    public float amPmAmPositionX;
    public float amPmAmPositionY;
    /**
     * Filled in both constructors; chooseAmPmIconName reads index 0 for AM and index 1 for PM.
     */
    public String[] amPmIcons;
    public String[] amPmIconsAmbient;

    public boolean showAmPmText;
    public boolean showAmPmTextInAmbientMode;
    public boolean showAmPmShadowText;
    public int amPmTextPaintIndex;
    public float amPmTextSize;
    public int amPmTextColor;
    public int amPmAmbientTextColor;
    public int amPmShadowTextColor;
    public int amPmShadowAmbientTextColor;
    public int amPmTextAlign = Paint.Align.CENTER.ordinal();

    //hour minute text
    public boolean showHourMinute;
    public String hourMinuteConnector;
    public float hourMinutePositionX;
    public float hourMinutePositionY;
    public float hourMinuteTextSize;
    public int hourMinuteTextColor;
    public int hourMinuteAmbTextColor = Color.WHITE;
    public int hourMinuteTextPaintIndex;
    public int hourMinuteTextAlign = Paint.Align.CENTER.ordinal();
    
    public boolean isNumberWatchFace;

    /**
     * The AM/PM arrays have no field initializer, so each constructor must set them.
     */
    public WatchFaceData() {
        amPmIcons = ComplicationServices.IconNames.amPmLabels;
        amPmIconsAmbient = ComplicationServices.IconNames.ambAmPmLabels;
    }

    public WatchFaceData(String faceName) {
        amPmIcons = ComplicationServices.IconNames.amPmLabels;
        amPmIconsAmbient = ComplicationServices.IconNames.ambAmPmLabels;
        this.faceName = faceName;
    }

    /**
     * Compile-time constant, so the instance field initializers above can use it even though it is
     * declared later.
     */
    public static final float CENTER = 0.5f;
    public static final String FONT_ROBOTO = "roboto";
    public static final String FONT_ROBOTO_BOLD = "roboto_bold";

    /**
     * In pointer mode the calendar is ignored. Otherwise DAY_OF_WEEK runs from 1 (Sunday) to 7, so
     * Tuesday (3) reads index 2.
     */
    public String chooseWeekIconName(Calendar calendar, boolean isAmbientMode) {
        if (weekPointerMode) {
            return isAmbientMode ? "amb_poi_week" : "poi_week";
        }
        int position = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return isAmbientMode ?
                weekIconsAmbient[position] : weekIcons[position];
    }

    public String chooseWeatherIconName(Calendar calendar, WeatherInfo weatherInfo, boolean isAmbientMode) {
        // The index is the ordinal of the status parsed from weatherBg, so weatherInfo must not be
        // null.
        int position = WeatherUtil.WeatherStatus.from(weatherInfo.weatherBg).ordinal();
        // Ordinals greater than weatherIcons.length fall back to index 0.
        if (position > weatherIcons.length) {
            position = 0;
        }

        // Validated on every call, after the index is computed. The night arrays are checked only
        // when they are non-null.
        if (weatherIcons.length != 10 || weatherIconsAmbient.length != 10
                || (weatherIconsNight != null && weatherIconsNight.length != 10)
                || (weatherIconsNightAmbient != null && weatherIconsNightAmbient.length != 10)) {
            throw new RuntimeException("The weather icons should be 10!");
        }
        if (isAmbientMode) {
            // isNightTime is called only when a night array exists; otherwise the day array
            // answers.
            return (weatherIconsNightAmbient == null || !WeatherUtil.isNightTime(calendar, weatherInfo)) ?
                    weatherIconsAmbient[position] :
                    weatherIconsNightAmbient[position];
        } else {
            return (weatherIconsNight == null || !WeatherUtil.isNightTime(calendar, weatherInfo)) ?
                    weatherIcons[position] :
                    weatherIconsNight[position];
        }
    }

    /**
     * In pointer mode it returns a single pointer image name, whatever the level. Otherwise it
     * maps the level onto 11 icons.
     */
    public String chooseBatteryIconName(int batteryLevel, boolean isAmbientMode) {
        if (batteryPointerMode) {
            return isAmbientMode ? batteryPointerAmbient : batteryPointer;
        }
        if (batteryIcons.length != 11 || batteryIconsAmbient.length != 11) {
            throw new RuntimeException("The battery icons should be 11!");
        }
        //  0, 1-9, 10-19, 20-29, 30-39, 40-49, 50-59, 60-69, 70-79, 80-89, 90-100
        int position;
        if (batteryLevel <= 0) {
            position = 0;
        } else if (batteryLevel >= 100) {
            position = 10;
        } else {
            // For a level of 47, this gives 47 / 10 + 1 = 5. Levels 90 to 99 give 10, the same as
            // 100.
            position = batteryLevel / 10 + 1;
        }
        return isAmbientMode ?
                batteryIconsAmbient[position] : batteryIcons[position];
    }

    public String chooseAmPmIconName(Calendar calendar, boolean isAmbientMode) {
        // Index 0 when DayNightUtil reports AM, otherwise 1.
        int position = DayNightUtil.isAm(calendar) ? 0 : 1;
        return isAmbientMode ? amPmIconsAmbient[position] : amPmIcons[position];
    }
}
