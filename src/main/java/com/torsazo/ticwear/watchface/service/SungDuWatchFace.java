/*
 * Draws an analog face with a battery dial, with its look chosen by a single style index from
 * StylePrefs. applyPointerSet copies the matching background, pointer names and text colour into
 * faceData, and the base class draws them. The engine adds the battery scale numbers on top. When
 * the index preference changes, the set is applied again and all icons are reloaded on
 * workHandler.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import watchface.config.prefs.StylePrefs;

public class SungDuWatchFace extends TicBaseWatchFaceService {

    /**
     * Colour for the pedometer and battery text. This array and the five name arrays below are
     * parallel, all indexed by the same style index, so each needs an entry for every style (two
     * here).
     */
    private static final int[] pointerColors = new int[] {
            0xFFEDC688,
            0xFFE57029,
    };
    private static final String[] batteryPointers = new String[] {"poi_battery_black", "poi_battery"};
    private static final String[] hourPointers = new String[] {"poi_hour_black", "poi_hour"};
    private static final String[] minutePointers = new String[] {"poi_minute_black", "poi_minute"};
    private static final String[] secondPointers = new String[] {"poi_second_black", "poi_second"};
    private static final String[] backgrounds = new String[] {"bg_black", "bg"};

    /**
     * Reads the index on each call instead of caching it, so the listener only has to call this
     * again after a change.
     */
    private void applyPointerSet() {
        int index = StylePrefs.getSungduIndex(getApplicationContext());
        faceData.background = backgrounds[index];
        faceData.hourPointer = hourPointers[index];
        faceData.minutePointer = minutePointers[index];
        faceData.secondPointer = secondPointers[index];
        faceData.pedometerTextColor = faceData.batteryTextTextColor = pointerColors[index];
        faceData.batteryPointer = batteryPointers[index];
    }

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("sungdu");
        faceData.fonts = new String[] {"DINCond-Regular.otf"};
        faceData.updateInterval = 1000;
        faceData.minutePointerPriority = 10;

        faceData.showBatteryIcon = true;
        faceData.batteryPointerMode = true;
        // The battery needle sweeps from -112.5 to +112.5 degrees, 225 in all, about a pivot at
        // 49.75% by 76% of the screen; drawLayerTop uses the same angle and pivot for its labels.
        faceData.batteryStartDegree = -112.5f;
        faceData.batteryEndDegree = +112.5f;
        faceData.batteryPositionX = 0.4975f;
        faceData.batteryPositionY = 0.76f;
        faceData.secondPointerShadow = null;
        applyPointerSet();
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new SungDuEngine();
    }

    private class SungDuEngine extends Engine implements
            SharedPreferences.OnSharedPreferenceChangeListener {

        private SharedPreferences sharedPrefs;

        /**
         * Draws the labels 0, 20, ..., 100 at 0.1225 of the height above the battery pivot, 49
         * pixels on a 400-high screen. The canvas starts rotated to -112.5 and turns 45 degrees
         * after each label, so the six labels span exactly the needle's 225 degrees, and restore
         * undoes the accumulated rotation. At a battery level of 45, labels 0, 20 and 40 are
         * orange. Nothing is drawn in ambient mode or without a paint.
         */
        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            final int width = canvas.getWidth();
            final int height = canvas.getHeight();
            final int textGap = 20;
            if ((!ambient) && paints.size() > 0) {
                Paint paint = paints.get(0);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(width * 0.0375f);
                canvas.save();
                canvas.rotate(-112.5f, width * 0.4975f, height * 0.76f);
                for (int i = 0; i <= 100; i += textGap) {
                    paint.setColor(0xFF666666);
                    canvas.drawText(i + "", width * 0.4975f,
                            height * 0.6375f, paint);
                    // Every label is drawn in grey first; labels at or below the battery level are
                    // redrawn on top in the accent orange.
                    if (i <= getBatteryLevel()) {
                        paint.setColor(0xFFF94700);
                        canvas.drawText(i + "", width * 0.4975f,
                                height * 0.6375f, paint);
                    }
                    canvas.rotate(45, width * 0.4975f, height
                            * 0.76f);
                }
                canvas.restore();
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            sharedPrefs = SungDuWatchFace.this.getSharedPreferences(
                    "watchface_center", Context.MODE_PRIVATE);
            sharedPrefs.registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(final SharedPreferences sharedPrefs, final String key) {
            // applyPointerSet swaps the names in faceData on the listener's thread; the icon
            // reload and redraw are posted to workHandler.
            if ("key_sungdu_index".equals(key)) {
                applyPointerSet();
                workHandler.post(()->{
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }
}
