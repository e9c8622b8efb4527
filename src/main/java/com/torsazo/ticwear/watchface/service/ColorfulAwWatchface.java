/*
 * Builds an analog face with three complication slots and three colour styles, chosen by an index
 * read from StylePrefs. The constructor sizes one square per slot. initWatchFaceData fills an
 * AwWatchfaceData with digital time, AM/PM text and one ComplicationStyle per slot, then calls
 * applyStyle, which writes the chosen background and colours into those styles in place. The
 * engine listens to the "watchface_center" preferences; when the style key changes, it re-applies
 * the style and redoes the layout, then refreshes icons and redraws on workHandler. Every
 * per-style array is read with the same styleIndex, so each needs one entry per style.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import watchface.config.prefs.StylePrefs;

public class ColorfulAwWatchface extends AwWatchFaceService {
    /**
     * The constants follow the order of the per-style arrays below, but those arrays are read
     * through the int styleIndex from StylePrefs.
     */
    public enum StyleIndex {
        BLACK,
        GREEN,
        BLUE,
    }

    private static final String[] backgroundNames = new String[]{
        "bg",
        "bg2",
        "bg3"
    };

    private static final int[] backgroundColors = new int[] {
        0xFFFEFF95,
        0xFF2AC5DD,
        0xFF92ACFF
    };

    private static final int[] primaryColors = new int[] {
        0xffffffff,
        0xffffffff,
        0xffffffff,
    };

    private static final int[] secondaryColors = new int[] {
        0xffffffff,
        0xffffffff,
        0xffffffff,
    };

    private static final int[] shadowColors = new int[] {
        0xff000000,
        0xFF13424A,
        0xFF18223F,
    };

    private static final int[] highlightColors = new int[] {
        0x44FFFFFF,
        0x442AC5DD,
        0x4492ACFF,
    };

    /**
     * These are the x, y centres of the three complication squares; the constructor extends each
     * by 55 on every side.
     */
    private static final int[] hourCenter = {101, 213};
    private static final int[] secondCenter = {200, 302};
    private static final int[] minuteCenter = {299, 213};

    /**
     * Position i in complicationSlots, complicationLayouts and allBounds describes the same slot,
     * so all three must stay in the same order: slot 11 gets hourBounds, 12 gets minuteBounds and
     * 14 gets secondBounds.
     */
    public static final int[] complicationSlots = new int[] {11, 12, 14};
    public static final int[][] complicationLayouts = new int[][] {
        new int[] { 5, 3, 7, 6 },
        new int[] { 5, 3, 7, 6 },
        new int[] { 5, 3, 7, 6 },
    };

    Rect hourBounds;
    Rect minuteBounds;
    Rect secondBounds;

    Rect[] allBounds;

    /**
     * Returns the layout array stored for a known slot, which is the same array object rather than
     * a copy; any other slot id gets a new empty array.
     */
    public static int[] getComplicationTypes(int slot) {
        switch (slot) {
            case 11:
                return complicationLayouts[0];
            case 12:
                return complicationLayouts[1];
            case 14:
                return complicationLayouts[2];
        }
        return new int[] {};
    }

    private int styleIndex;

    private void applyStyle() {
        // The index from StylePrefs is used directly on each per-style array, so it must lie in
        // 0..2.
        styleIndex = StylePrefs.getAwColorfulStyleIndex(this);
        faceData.background = backgroundNames[styleIndex];

        // Every id in complicationIds must have a style in mComplicationStyles, so
        // initWatchFaceData must run first.
        for (int i = 0; i < awFaceData.complicationIds.length; ++i) {
            AwWatchfaceData.ComplicationStyle style =
                    awFaceData.mComplicationStyles.get(awFaceData.complicationIds[i]);
            // The ComplicationStyle objects are changed in place, so the map keeps its entries and
            // only their colours switch to the new style.
            applyComplicationStyle(style);
        }
    }

    public ColorfulAwWatchface() {
        // For example, hourCenter (101, 213) gives Rect(46, 158, 156, 268), a square 110 wide.
        // initWatchFaceData reads these rects through allBounds, so they must exist before it
        // runs.
        hourBounds = new Rect(
            hourCenter[0] - 55, hourCenter[1] - 55,
            hourCenter[0] + 55, hourCenter[1] + 55);
        minuteBounds = new Rect(
            minuteCenter[0] - 55, minuteCenter[1] - 55,
            minuteCenter[0] + 55, minuteCenter[1] + 55);
        secondBounds = new Rect(
            secondCenter[0] - 55, secondCenter[1] - 55,
            secondCenter[0] + 55, secondCenter[1] + 55);
        allBounds = new Rect[] { hourBounds, minuteBounds, secondBounds };
    }

    @Override
    protected void initWatchFaceData() {
        AwWatchfaceData data = new AwWatchfaceData("aw_colorful");
        data.fonts = new String[]{"Roboto-Light.ttf"};
        data.hourPointerPriority = 10;
        data.minutePointerPriority = 1;

        data.showHourMinute = true;
        data.hourMinuteConnector = ":";
        data.hourMinutePositionX = 0.5f;
        data.hourMinutePositionY = 0.32f;
        data.hourMinuteTextColor = 0xffffffff;
        data.hourMinuteAmbTextColor = 0xFF848484;
        data.hourMinuteTextSize = 0.115f;

        data.showAmPmText = true;
        data.showAmPmTextInAmbientMode = true;
        data.amPmAmbientTextColor = 0xffffffff;
        data.amPmTextAlign = Paint.Align.CENTER.ordinal();
        data.amPmTextColor = 0xffffffff;
        data.amPmTextSize = 0.055f;

        data.amPmAmPositionX = 0.5f;
        data.amPmAmPositionY = 0.39f;
        // The PM text reuses the AM position, so either one appears at the same spot.
        data.amPmPmPositionX = data.amPmAmPositionX;
        data.amPmPmPositionY = data.amPmAmPositionY;

        data.updateInterval = 1000L;

        // The map key is the slot id, not the loop index, because applyStyle looks styles up
        // through complicationIds.
        data.complicationIds = complicationSlots;
        for (int i = 0; i < complicationSlots.length; ++i) {
            AwWatchfaceData.ComplicationStyle style = new AwWatchfaceData.ComplicationStyle();
            style.bounds = allBounds[i];
            style.styleIds = complicationLayouts[i];

            data.mComplicationStyles.put(complicationSlots[i], style);
        }

        // faceData and awFaceData refer to the same object, and both must be set before
        // applyStyle, which writes through each of them.
        faceData = data;
        awFaceData = data;
        applyStyle();
    }

    private void applyComplicationStyle(AwWatchfaceData.ComplicationStyle style) {
        // All three styles use white for text, text shadow and icon; only the ambient icon,
        // highlight and tint colours differ between them.
        style.borderColor = 0;
        style.textColor = primaryColors[styleIndex];
        style.textShadowColor = secondaryColors[styleIndex];
        style.iconColor = primaryColors[styleIndex];
        style.iconAmbientColor = shadowColors[styleIndex];
        style.highlightColor = highlightColors[styleIndex];
        style.iconTint = backgroundColors[styleIndex];
    }

    private class ColorfulEngine extends AwEngine
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);

            // These set default providers for the three slot ids listed in complicationSlots.
            setDefaultSystemComplicationProvider(11, 2, 3);
            setDefaultSystemComplicationProvider(12, 1, 5);
            setDefaultSystemComplicationProvider(14, 5, 3);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // This removes the listener added in onCreate from the same prefs instance.
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
            if ("key_aw_colorful_style_index".equals(key)) {
                // applyStyle runs before updateLayout so the layout sees the new background and
                // complication colours. The icon refresh and the redraw request are then posted to
                // workHandler.
                applyStyle();
                updateLayout(canvasWidth, canvasHeight);
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new ColorfulEngine();
    }
}
