/*
 * Classic watch face whose background and date display follow a stored style index.
 * initWatchFaceData sets fixed date settings on faceData and applies the current style. Each
 * engine watches the "watchface_center" preferences. When "key_classic_index" changes, it
 * reapplies the style to the shared faceData and then posts an icon refresh and redraw to
 * workHandler.
 */
package com.torsazo.ticwear.watchface.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.service.TicBaseWatchFaceService;

import watchface.config.prefs.StylePrefs;

public class TicClassicBlack extends TicBaseWatchFaceService {
    /**
     * Both entries are the same name, so ambient mode looks alike in either style.
     */
    private static final String[] ambientBackgrounds = new String[]{"amb_bg", "amb_bg"};
    /**
     * Indexed by the classic style index, which must be 0 or 1 to stay in range.
     */
    private static final String[] backgrounds = new String[]{"bg", "date_bg"};

    private class ClassicEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;

        private ClassicEngine() {
            super();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            this.prefs = TicClassicBlack.this.getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
            // Paired with the unregister in onDestroy so a destroyed engine gets no further
            // callbacks.
            this.prefs.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            this.prefs.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if ("key_classic_index".equals(key)) {
                TicClassicBlack.this.updateClassicStyle();
                // faceData changes on the calling thread; icon refresh and redraw run later on
                // workHandler.
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }

    @Override
    protected void initWatchFaceData() {
        this.faceData = new WatchFaceData("classic");
        this.faceData.fonts = new String[]{"iconfont.otf"};
        this.faceData.hourPointerPriority = 1;
        this.faceData.showDayOfMonthInAmbientMode = false;
        this.faceData.dayOfMonthPaintIndex = 0;
        this.faceData.dayOfMonthTextSize = 0.075f;
        this.faceData.dayofMonthTextColor = Color.BLACK;
        this.faceData.dayOfMonthPositionX = 0.82f;
        this.faceData.dayOfMonthPositionY = 0.525f;
        // Applies the stored style once at start; later changes arrive through
        // onSharedPreferenceChanged.
        updateClassicStyle();
    }

    @Override
    public Engine onCreateEngine() {
        return new ClassicEngine();
    }

    private void updateClassicStyle() {
        int classicIndex = StylePrefs.getClassicIndex(this);
        // Index 1 gives date_bg with the day of month shown; index 0 gives bg with it hidden.
        this.faceData.showDayOfMonth = classicIndex == 1;
        this.faceData.background = backgrounds[classicIndex];
        this.faceData.backgroundAmbient = ambientBackgrounds[classicIndex];
    }
}
