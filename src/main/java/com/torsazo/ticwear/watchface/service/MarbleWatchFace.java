/*
 * Configures the marble analog face, updated every 100 ms, with one of two backgrounds chosen by a
 * stored index. The engine listens on the watchface_center preferences. When key_marble_index
 * changes, it reapplies the background, then reloads icons and redraws on the work handler. The
 * listener is registered in onCreate and removed in onDestroy before the base teardown.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.SharedPreferences;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import watchface.config.prefs.StylePrefs;

public class MarbleWatchFace extends TicBaseWatchFaceService {
    private static final String[] backgrounds = {"bg_simple", "bg_abstract"};

    /**
     * The index from StylePrefs must be 0 or 1 to fit backgrounds. Only the field changes, so an
     * icon refresh must follow before it shows.
     */
    private void applyBackground() {
        int index = StylePrefs.getMarbleIndex(this);
        faceData.background = backgrounds[index];
    }

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("marble");
        faceData.updateInterval = 100;
        faceData.hourPointerPriority = 1;
        applyBackground();
    }


    @Override
    public Engine onCreateEngine() {
        return new MarbleEngine();
    }

    private class MarbleEngine extends Engine implements  SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences preferences;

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
        public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
            if ("key_marble_index".equals(key)) {
                // The background switch happens on the listener's thread; the icon refresh and
                // redraw run on workHandler.
                applyBackground();
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }
}
