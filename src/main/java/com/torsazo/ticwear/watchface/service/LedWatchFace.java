/*
 * Configures an LED-style digital face in one of two colour themes and draws the time and a
 * seconds column itself. initWatchFaceData fills faceData with layout positions given as fractions
 * of the face size. It then calls applyTheme, which reads the stored theme index and swaps in the
 * matching background, battery and AM/PM icon names and text colours. The engine overrides the
 * PM2.5 and weather icon lookups, which use the black_ table row in ambient mode, and draws hours,
 * minutes and two stacked seconds digits on top. A change to key_led_index in the watchface_center
 * preferences reapplies the theme, then reloads icons and redraws on the work handler.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.model.WeatherInfo;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.wear.util.DeviceUtil;
import watchface.config.prefs.StylePrefs;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class LedWatchFace extends TicBaseWatchFaceService {
    /**
     * Per-theme backgrounds, used unless the device reports the global version; globalBackgrounds
     * below replaces them in that case.
     */
    private static final String[] backgrounds = {"green_bg", "black_bg"};
    private static final String[] globalBackgrounds = {"green_bg_global", "black_bg_global"};
    /**
     * Ten icon names per theme, indexed by the WeatherUtil.WeatherStatus ordinal in
     * getWeatherIconName; the gloomy icon fills two consecutive slots.
     */
    private static final String[][] weatherIcons = {{"green_sunny", "green_gloomy", "green_gloomy",
            "green_rainy", "green_snowy", "green_foggy", "green_icy", "green_thunder", "green_dusty",
            "green_hazy"}, {"black_sunny", "black_gloomy", "black_gloomy", "black_rainy",
            "black_snowy", "black_foggy", "black_icy", "black_thunder", "black_dusty",
            "black_hazy"}};
    /**
     * Same layout as weatherIcons, used at night; only the first three slots differ, pointing to
     * _n variants.
     */
    private static final String[][] nightWeatherIcons = {{"green_sunny_n", "green_gloomy_n",
            "green_gloomy_n", "green_rainy", "green_snowy", "green_foggy", "green_icy",
            "green_thunder", "green_dusty", "green_hazy"}, {"black_sunny_n", "black_gloomy_n",
            "black_gloomy_n", "black_rainy", "black_snowy", "black_foggy", "black_icy",
            "black_thunder", "black_dusty", "black_hazy"}};
    /**
     * Eight PM2.5 icons per theme, one for each band of 25 chosen in getPm25IconName.
     */
    private static final String[][] pm25Icons = {{"green_pm0", "green_pm25", "green_pm50",
            "green_pm75", "green_pm100", "green_pm125", "green_pm150", "green_pm175"},
            {"black_pm0", "black_pm25", "black_pm50", "black_pm75", "black_pm100", "black_pm125",
                    "black_pm150", "black_pm175"}};
    /**
     * Eleven battery icons per theme, handed to faceData by applyTheme.
     */
    private static final String[][] batteryIcons = {{"green_battery0", "green_battery1",
                "green_battery2", "green_battery3", "green_battery4", "green_battery5",
                "green_battery6", "green_battery7", "green_battery8", "green_battery9",
                "green_battery10"}, {"black_battery0", "black_battery1", "black_battery2",
                "black_battery3", "black_battery4", "black_battery5", "black_battery6",
                "black_battery7", "black_battery8", "black_battery9", "black_battery10"}};
    /**
     * Text colour per theme: index 0 is the LED green and index 1 is white; LedEngine also uses
     * these for the seconds and the interactive time.
     */
    private static final int[] textColors = new int[] {
            Color.parseColor("#04fe80"),
            Color.WHITE
    };
    private final String[][] amPmIcons = new String[][]{
            {"green_am", "green_pm"},
            {"black_am", "black_pm"}
    };
    /**
     * Ambient AM/PM icons come from the black_ set whatever the theme.
     */
    private final String[] amPmIconsAmbient = new String[]{
            "black_am", "black_pm"
    };

    /**
     * Row index into every two-row table above, so it must be 0 or 1; it stays 0 until applyTheme
     * reads the preference.
     */
    private int themeIndex;
    /**
     * True on the global device version; it selects globalBackgrounds and keeps the PM2.5 icon
     * hidden.
     */
    private boolean isSimpleMode;

    /**
     * Copies the theme's entries into faceData. It runs at the end of initWatchFaceData,
     * overwriting the theme-dependent values set there, and again from the preference listener. It
     * only rewrites fields, so the listener follows it with refreshAllIcons and postInvalidate to
     * make the change show.
     */
    private void applyTheme() {
        themeIndex = StylePrefs.getLedIndex(this);
        // Relies on isSimpleMode already being set, which initWatchFaceData does before calling
        // this.
        faceData.background = isSimpleMode ? globalBackgrounds[themeIndex] : backgrounds[themeIndex];
        faceData.batteryIcons = batteryIcons[themeIndex];
        faceData.amPmIcons = amPmIcons[themeIndex];
        faceData.amPmIconsAmbient = amPmIconsAmbient;
        faceData.pedometerTextColor = textColors[themeIndex];
        faceData.hourMinuteTextColor = textColors[themeIndex];
        faceData.dateTextColor = textColors[themeIndex];
        faceData.temperatureTextColor = textColors[themeIndex];
        faceData.weekTextColor = textColors[themeIndex];
    }

    @Override
    protected void initWatchFaceData() {
        // themeIndex is logged before applyTheme runs, so on first init this shows the default 0.
        Log.d("LedWatchFace", "init LedWatchFace index = " + themeIndex);
        isSimpleMode = DeviceUtil.isGlobalVersion(this);
        faceData = new WatchFaceData("ledgreen");
        faceData.fonts = new String[] {"LED.ttf"};
        // Provisional: this ignores isSimpleMode and the stored theme, and applyTheme at the end
        // replaces it.
        faceData.background = backgrounds[themeIndex];
        faceData.backgroundAmbient = null;
        // 样式自定义
        faceData.showHourPointer = false;
        faceData.showMinutePointer = false;
        faceData.showSecondPointer = false;
        //  表盘内容
        faceData.updateInterval = TimeUnit.SECONDS.toMillis(1);
        // 步数
        faceData.showPedometerText = true;
        faceData.pedometerTextColor = textColors[themeIndex];
        faceData.pedometerTextSize = 0.13f;
        faceData.pedometerTextPositionX = 0.64f;
        faceData.pedometerTextPositionY = 0.2f;
        faceData.pedometerTextPaintIndex = 0;
        // Alignments are stored as Paint.Align ordinals; RIGHT anchors the right edge of the step
        // count at x = 0.64 of the width.
        faceData.pedometerTextAlign = Paint.Align.RIGHT.ordinal();
        // 日期文字
        faceData.showDate = true;
        faceData.showDateWithYear = true;
        faceData.dateConnector = "-";
        faceData.dateTextPaintIndex = 0;
        faceData.dateTextColor = textColors[themeIndex];
        faceData.dateTextSize = 0.06f;
        faceData.dateTextPositionX = 0.425f;
        faceData.dateTextPositionY = 0.58f;
        faceData.dateTextAlign = Paint.Align.LEFT.ordinal();
        // 天气
        faceData.showTemperature = true;
        faceData.temperatureDegree = "";
        faceData.temperaturePaintIndex = 0;
        faceData.temperatureTextColor = textColors[themeIndex];
        faceData.temperatureTextSize = 0.22f;
        faceData.temperatureTextAlign = Paint.Align.RIGHT.ordinal();
        faceData.temperaturePositionX = 0.685f;
        faceData.temperaturePositionY = 0.825f;
        // 天气图标
        faceData.showWeatherIcon = true;
        faceData.weatherIconPositionX = 0.815f;
        faceData.weatherIconPositionY = 0.715f;
        // 星期
        faceData.showWeekText = true;
        faceData.weekTextSize = 0.06f;
        faceData.weekTextColor = textColors[themeIndex];
        faceData.weekTextPaintIndex = 0;
        faceData.weekTextAlign = Paint.Align.LEFT.ordinal();
        faceData.weekTextPositionX = 0.105f;
        faceData.weekTextPositionY = 0.49f;
        // 电池
        faceData.showBatteryIcon = true;
        // Icon mode rather than the pointer mode with start and end degrees that MechElecWatchFace
        // uses.
        faceData.batteryPointerMode = false;
        faceData.batteryIcons = batteryIcons[themeIndex];
        faceData.batteryPositionX = 0.255f;
        faceData.batteryPositionY = 0.655f;
        // PM25
        if (!isSimpleMode) {
            faceData.showPm25Icon = true;
            faceData.pm25IconPositionX = 0.5f;
            faceData.pm25IconPositionY = 0.87f;
        }
        // 上下午
        faceData.showAmPmIcon = true;
        // The AM and PM icons are placed at the same point.
        faceData.amPmAmPositionX = 0.15f;
        faceData.amPmAmPositionY = 0.375f;
        faceData.amPmPmPositionX = 0.15f;
        faceData.amPmPmPositionY = 0.375f;
        // Must come last, because it overrides the provisional background and the theme-dependent
        // colours set above.
        applyTheme();
    }

    @Override
    public Engine onCreateEngine() {
        return new LedEngine();
    }

    private class LedEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        /**
         * Geometry of the seconds column as fractions of the width: digits 0.12 w tall at x = 0.81
         * w, with the tens digit at y = 0.43 w and the units digit at y = 0.55 w.
         */
        private final float textSizeRatio = 0.12f;
        private final float xRatio = 0.81f;
        private final float yRatioTop = 0.43f;
        private final float yRatioBottom = 0.55f;
        private Paint timePaint;
        private SharedPreferences preferences;

        @Override
        protected String getPm25IconName(String pm25Text, boolean isAmbient) {
            // A missing or non-numeric value is logged and treated as 0, which gives the lowest
            // band.
            int pm25 = 0;
            try {
                pm25 = Integer.parseInt(pm25Text);
            } catch (Exception e) {
                Log.e("LedWatchFace", "Integer parse error.", e);
            }
            // Bands of 25. For example, "87" gives level 3 (75 to 99) and "200" gives level 7;
            // negative values fall into level 0.
            int level;
            if (pm25 < 25) {
                level = 0;
            } else if (pm25 < 50) {
                level = 1;
            } else if (pm25 < 75) {
                level = 2;
            } else if (pm25 < 100) {
                level = 3;
            } else if (pm25 < 125) {
                level = 4;
            } else if (pm25 < 150) {
                level = 5;
            } else if (pm25 < 175) {
                level = 6;
            } else {
                level = 7;
            }
            // Ambient mode always takes row 1, the black_ icons.
            return pm25Icons[isAmbient ? 1 : themeIndex][level];
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            int width = canvas.getWidth();
            // Paint 0 is shared between draws, so each branch sets colour, style, size and
            // alignment before drawing.
            if (paints.size() > 0) {
                timePaint = paints.get(0);
                // 秒
                if (!isAmbient) {
                    timePaint.setColor(textColors[themeIndex]);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextSize(textSizeRatio * width);
                    timePaint.setTextAlign(Paint.Align.LEFT);
                    // Seconds are split into two stacked digits. At 47 s, "4" is drawn at y = 0.43
                    // w and "7" at y = 0.55 w.
                    int second = calendar.get(Calendar.SECOND);
                    String secondTop = second / 10 + "";
                    String secondBottom = second % 10 + "";
                    canvas.drawText(secondTop, xRatio * width, yRatioTop * width, timePaint);
                    canvas.drawText(secondBottom, xRatio * width, yRatioBottom * width, timePaint);
                }

                // Ambient time is a white outline (stroke 0.0025 w), right-aligned at x = 0.835 w,
                // with no seconds column.
                if (isAmbient) {
                    timePaint.setColor(Color.WHITE);
                    timePaint.setTextSize(width * 0.335f);
                    timePaint.setStrokeWidth(width * 0.0025f);
                    timePaint.setStyle(Paint.Style.STROKE);
                    timePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(DayNightUtil.getTimeText(calendar, ":", DayNightUtil.isTwelveHourFormat()), width * 0.835f, width * 0.55f, timePaint);
                } else {
                    // 时分
                    timePaint.setColor(textColors[themeIndex]);
                    timePaint.setStyle(Paint.Style.FILL);
                    timePaint.setTextAlign(Paint.Align.LEFT);
                    timePaint.setTextSize(width * 0.235f);
                    // Interactive time is filled in the theme colour, left-aligned at x = 0.245 w;
                    // the baseline y is also scaled by the width.
                    canvas.drawText(DayNightUtil.getTimeText(calendar, ":", DayNightUtil.isTwelveHourFormat()), width * 0.245f, width * 0.49f, timePaint);
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // Listens on the watchface_center file; onDestroy removes the listener before
            // super.onDestroy.
            preferences = getSharedPreferences("watchface_center", MODE_PRIVATE);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("key_led_index".equals(key)) {
                // applyTheme runs on the listener's thread, while the icon reload and redraw are
                // posted to workHandler.
                applyTheme();
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }

        @Override
        protected String getWeatherIconName(Calendar calendar, WeatherInfo weatherInfo, boolean isAmbient) {
            // The ordinal of the status parsed from weatherBg indexes the ten-entry row, and an
            // ordinal above 10 is reset to 0, the sunny slot.
            int level = WeatherUtil.WeatherStatus.from(weatherInfo.weatherBg).ordinal();
            if (level > weatherIcons[0].length) {
                level = 0;
            }
            // Ambient mode uses row 1 (black_) whatever the theme. The night test reads the
            // engine's calendar field, not the calendar argument.
            int index = themeIndex;
            if (isAmbient) {
                index = 1;
            }
            // At night the night table is used, in ambient mode too. It differs only in the
            // night variants of the sunny and gloomy icons.
            return WeatherUtil.isNightTime(this.calendar, weatherInfo) ?
                    nightWeatherIcons[index][level] : weatherIcons[index][level];
        }
    }
}
