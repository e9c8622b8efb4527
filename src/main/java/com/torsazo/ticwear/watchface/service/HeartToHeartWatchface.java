/*
 * Analog watch face with day-of-month and battery displays in two selectable styles. applyStyle
 * reads the saved style index and picks the matching background and hour and minute pointer
 * images, for both normal and ambient mode, from six parallel arrays. It runs at the end of
 * initWatchFaceData. It runs again whenever the engine sees the heart to heart key change in the
 * shared preferences; icons are then reloaded through the worker handler and a redraw is posted.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import watchface.config.prefs.StylePrefs;

public class HeartToHeartWatchface extends TicBaseWatchFaceService {
    /**
     * All six arrays are indexed by the same style index and hold two entries, so 0 and 1 are the
     * only valid indexes.
     */
    private static final String[] backgrounds =
            new String[]{"bg", "bg_2"};
    private static final String[] ambientBackgrounds =
            new String[]{"amb_bg_1", "amb_bg_2"};
    private static final String[] hourPointers =
            new String[]{"poi_hour", "poi_hour_2"};
    private static final String[] ambientHourPointers =
            new String[]{"amb_poi_hour", "amb_poi_hour_2"};
    private static final String[] minutePointers =
            new String[]{"poi_minute", "poi_minute_2"};
    private static final String[] ambientMinutePointers =
            new String[]{"amb_poi_minute", "amb_poi_minute_2"};


    /**
     * Needs faceData to exist, so it is called only after initWatchFaceData creates it.
     */
    private void applyStyle() {
        final int index = StylePrefs.getHeartToHeartIndex(getApplicationContext());
        faceData.background = backgrounds[index];
        faceData.backgroundAmbient = ambientBackgrounds[index];
        faceData.hourPointer = hourPointers[index];
        faceData.hourPointerAmbient = ambientHourPointers[index];
        faceData.minutePointer = minutePointers[index];
        faceData.minutePointerAmbient = ambientMinutePointers[index];
    }

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("heart2heart");
        faceData.fonts = new String[]{"roboto"};
        faceData.showSecondPointer = false;
        faceData.hourPointerPriority = 10;
        faceData.showDayOfMonth = true;
        faceData.showDayOfMonthInAmbientMode = true;
        faceData.dayofMonthTextColor = Color.BLACK;
        faceData.dayOfMonthTextSize = 0.0625f;
        faceData.dayofMonthAmbientTextColor = Color.BLACK;
        faceData.dayOfMonthPositionX = 0.5f;
        faceData.dayOfMonthPositionY = 0.34f;

        faceData.showBatteryIcon = true;
        faceData.showBatteryIconInAmbient = true;
        faceData.showBatteryText = true;
        faceData.batteryStartDegree = 120;
        faceData.batteryEndDegree = -120;
        faceData.batteryPositionX = 0.5f;
        faceData.batteryPositionY = 0.725f;
        applyStyle();
    }

    @Override
    public Engine onCreateEngine() {
        return new HeartToHeartEngine();
    }

    private class HeartToHeartEngine extends Engine
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            prefs = getSharedPreferences(
                    "watchface_center", Context.MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            // Removed before the base engine is destroyed, pairing with the registration in
            // onCreate.
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Only the style key triggers work. Icons are reloaded inside the worker handler task,
            // and the redraw is requested in that same task only after the reload returns.
            if ("key_heart_to_heart_index".equals(key)) {
                applyStyle();
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }

}
