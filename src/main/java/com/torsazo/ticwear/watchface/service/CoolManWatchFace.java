/*
 * Builds an analog face with one complication, pedometer, weekday and day-of-month text, and three
 * colour styles chosen by an index from StylePrefs. initWatchFaceData fills an AwWatchfaceData and
 * ends by calling applyStyle, which swaps the background and hand images and recolours the text
 * and the complication. The engine draws a step-progress arc in drawLayerTop and records the
 * canvas size there. It reuses that size to rebuild the layout when the style preference changes.
 * All per-style arrays are read with one shared styleIndex, so each needs three entries.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import watchface.config.prefs.StylePrefs;

public class CoolManWatchFace extends AwWatchFaceService {
    private static final int[] center = new int[]{ 200, 335 };
    /**
     * These per-style colours are indexed by styleIndex. Accent colours go to the day of month,
     * the complication and the progress arc. Text colours go to the weekday, steps and battery
     * text and the complication text shadow. shadowColors supplies the complication highlight.
     */
    private static final int[] accentColors = new int[]{ 0xFFFC5F00, 0xFFC2EE0E, 0xFFF9601F };
    private static final int[] textColors = new int[]{ 0xffffffff, 0xffffffff, 0xFF6D6D6D };
    private static final int[] shadowColors = new int[]{ 0x55ffffff, 0x55ffffff, 0x33000000 };
    /**
     * Slot 13 is the only complication; applyStyle, initWatchFaceData and the engine's default
     * provider all refer to 13 directly, so change them together.
     */
    public static final int[] complicationSlots = new int[] { 13 };

    private static final String[] hourPointerNames = new String[]{
        "poi_hour_orange",
        "poi_hour_green",
        "poi_hour_white"
    };

    private static final String[] minutePointerNames = new String[]{
        "poi_minute_orange",
        "poi_minute_green",
        "poi_minute_white"
    };

    private static final String[] secondPointerNames = new String[]{
        "poi_second_orange",
        "poi_second_green",
        "poi_second_white"
    };

    private static final String[] backgroundNames = new String[]{
        "bg_orange",
        "bg_green",
        "bg_white"
    };

    /**
     * These complication type ids are given as the styleIds of the slot-13 style.
     */
    public static final int[] complicationTypes = new int[]{5, 3, 7, 6};

    private int styleIndex;

    Rect bounds;

    public CoolManWatchFace() {
        // The centre (200, 335) widened by 50 each way gives Rect(150, 285, 250, 385).
        bounds = new Rect(
            center[0] - 50, center[1] - 50,
            center[0] + 50, center[1] + 50);
    }

    /**
     * Reads the saved style and pushes its assets and colours into faceData and the slot-13
     * complication style. It needs initWatchFaceData to have created faceData, awFaceData and the
     * slot-13 entry first, or the lookups fail.
     */
    private void applyStyle() {
        styleIndex = StylePrefs.getCoolManIndex(this);
        faceData.background = backgroundNames[styleIndex];
        faceData.hourPointer = hourPointerNames[styleIndex];
        faceData.minutePointer = minutePointerNames[styleIndex];
        faceData.secondPointer = secondPointerNames[styleIndex];

        faceData.dayofMonthTextColor = accentColors[styleIndex];
        faceData.weekTextColor = textColors[styleIndex];
        faceData.pedometerTextColor = textColors[styleIndex];
        faceData.batteryTextTextColor = textColors[styleIndex];

        // Assumes initWatchFaceData already put an entry for slot 13.
        AwWatchfaceData.ComplicationStyle style = awFaceData.mComplicationStyles.get(13);
        applyComplicationStyle(style);
    }

    @Override
    protected void initWatchFaceData() {
        AwWatchfaceData data = new AwWatchfaceData("aw_coolman");
        data.fonts = new String[]{"DINCond-Bold.otf"};
        data.updateInterval = 1000L;

        data.hourPointerPriority = 1;
        data.minutePointerPriority = 10;

        data.showPedometerText = true;
        data.pedometerTextSize = 0.105f;
        // styleIndex has not been read from StylePrefs yet, so these three colours use its current
        // value (0 on a new instance). applyStyle at the end overwrites all three.
        data.pedometerTextColor = textColors[styleIndex];
        data.pedometerTextAlign = Paint.Align.CENTER.ordinal();
        data.pedometerTextPositionX = 0.18250f;
        data.pedometerTextPositionY = 0.525f;

        data.showWeekText = true;
        data.weekTextColor = textColors[styleIndex];
        data.weekTextSize = 0.0725f;
        data.weekTextAlign = Paint.Align.CENTER.ordinal();
        data.weekTextPositionX = 0.7400f;
        data.weekTextPositionY = 0.525f;

        data.showDayOfMonth = true;
        data.dayofMonthTextColor = accentColors[styleIndex];
        data.dayOfMonthTextSize = 0.0725f;
        data.dayOfMonthTextAlign = Paint.Align.CENTER.ordinal();
        data.dayOfMonthPositionX = 0.8425f;
        data.dayOfMonthPositionY = 0.525f;

        data.complicationIds = complicationSlots;
        AwWatchfaceData.ComplicationStyle style = new AwWatchfaceData.ComplicationStyle();
        style.bounds = bounds;
        style.styleIds = complicationTypes;

        // The entry is keyed by slot id 13, matching complicationSlots, so applyStyle finds it.
        data.mComplicationStyles.put(13, style);

        faceData = data;
        awFaceData = data;

        applyStyle();
    }

    private void applyComplicationStyle(AwWatchfaceData.ComplicationStyle style) {
        // gravity, borderColor and iconAmbientColor are 0 for every style; only the colours taken
        // from the arrays change with the style.
        style.gravity = 0;
        style.borderColor = 0;
        style.textColor = accentColors[styleIndex];
        style.textShadowColor = textColors[styleIndex];
        style.iconColor = accentColors[styleIndex];
        style.iconAmbientColor = 0;
        style.highlightColor = shadowColors[styleIndex];
        style.iconTint = accentColors[styleIndex];
    }

    private class CoolManEngine extends AwEngine
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        private int lastCanvasWidth;
        private int lastCanvasHeight;

        private SharedPreferences prefs;

        /**
         * Draws the step-progress ring from 12 o'clock, clockwise, around the left sub-dial. It is
         * skipped in ambient mode and when no paint is available.
         */
        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            // The size is stored on every draw, before the ambient check, so
            // onSharedPreferenceChanged can pass it to updateLayout. Both values stay 0 until the
            // first draw.
            lastCanvasWidth = canvas.getWidth();
            lastCanvasHeight = canvas.getHeight();

            if (!ambient) {
                if (paints != null && paints.size() > 0) {
                    Paint p = paints.get(0);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(lastCanvasWidth * 0.0125f);
                    p.setColor(accentColors[styleIndex]);
                    // On a 400 by 400 canvas the stroke is 5 wide and the arc's oval spans (15,
                    // 140) to (136, 262). A getStepProgress of 0.5 sweeps 180 degrees.
                    canvas.drawArc(
                            lastCanvasWidth * 0.0375f,
                            lastCanvasHeight * 0.35f,
                            lastCanvasWidth * 0.34f,
                            lastCanvasHeight * 0.655f,
                            -90.f,
                            getStepProgress() * 360, false, p);
                    // The paint taken from paints is set back to FILL after the arc, so later
                    // draws with paints.get(0) do not stroke.
                    p.setStyle(Paint.Style.FILL);
                }
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);
            // This sets the default provider for the single slot 13.
            setDefaultSystemComplicationProvider(13, 1, 5);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("key_cool_man_index".equals(key)) {
                // Re-apply the selected style and redraw
                applyStyle();
                // It uses the last drawn canvas size saved by drawLayerTop.
                updateLayout(lastCanvasWidth, lastCanvasHeight);
                // The icon refresh and redraw request go to workHandler only after the style and
                // layout have been updated here.
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new CoolManEngine();
    }
}
