/*
 * Configures the misspink analog face without a second hand, in one of two styles chosen by a
 * stored index. applyFaceSettings sets the background and the hour and minute pointer names from
 * parallel arrays. It runs at init and again whenever key_miss_pink_index changes in the
 * watchface_center preferences. The engine registers its listener in onCreate, removes it in
 * onDestroy, and after each change posts an icon reload and redraw to the work handler.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.SharedPreferences;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import watchface.config.prefs.StylePrefs;

public class MissPinkWatchFace extends TicBaseWatchFaceService {
    /**
     * Parallel arrays: one index picks the background and both pointers, so all three must keep
     * two entries in the same order.
     */
    private static final String[] backgrounds = {"miss_pink_bg", "lady_mary_bg"};
    private static final String[] hourPointers = {"miss_pink_poi_hour", "lady_mary_poi_hour"};
    private static final String[] minutePointers = {"miss_pink_poi_minute", "lady_mary_poi_minute"};

    private void applyFaceSettings() {
        // Must be 0 or 1 to fit the two-entry arrays; only the fields change, and the listener
        // triggers the reload.
        int index = StylePrefs.getMissPinkIndex(this);
        faceData.background = backgrounds[index];
        faceData.hourPointer = hourPointers[index];
        faceData.minutePointer = minutePointers[index];
    }

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("misspink");
        faceData.showSecondPointer = false;
        //  表盘内容
        faceData.updateInterval = 100;
        applyFaceSettings();
    }

    @Override
    public Engine onCreateEngine() {
        return new MissPinkEngine();
    }

    private class MissPinkEngine extends Engine implements  SharedPreferences.OnSharedPreferenceChangeListener {
        SharedPreferences preferences;
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            preferences = getSharedPreferences("watchface_center", MODE_PRIVATE);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            preferences.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
            if ("key_miss_pink_index".equals(key)) {
                // Settings change on the listener's thread; the icon refresh and redraw run on
                // workHandler.
                applyFaceSettings();
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }
}
