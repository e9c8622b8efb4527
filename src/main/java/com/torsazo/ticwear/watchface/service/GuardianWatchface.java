/*
 * Analog watch face with a day-of-month label and two complication slots, top id 12 and bottom id
 * 13, offered in a blue and an orange style. initWatchFaceData builds the face data and the slot
 * styles, then applyStyle reads the saved style index and sets the background, the second pointer
 * and the complication colours from it. The engine listens to the shared preferences file. When
 * the style key changes it reapplies the style, lays out again with the last canvas size seen
 * while drawing, and reloads icons on the worker handler. Default complication providers are set
 * at creation and replaced in retail mode.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.SurfaceHolder;

import app.complication.ComplicationServices;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;
import com.torsazo.ticwear.watchface.model.AwWatchfaceData.ComplicationStyle;
import watchface.config.prefs.StylePrefs;

public class GuardianWatchface extends AwWatchFaceService {
    private static final int[] topComplicationPos = new int[]{200, 122};
    private static final int[] bottomComplicationPos = new int[]{200, 291};

    /**
     * Index 0 is blue and index 1 is orange, matching StyleIndex. Every per-style array here has
     * two entries, so a stored index outside 0 to 1 would throw when applyStyle indexes them.
     */
    private static final int[] styleColors = new int[]{0xFF56ADFD, 0xFFF2834C};

    public static final int[] complicationIds = new int[]{12, 13};

    private static final String[] backgroundNames = new String[]{"bg_blue", "bg_orange"};
    private static final String[] secondPointerNames =
            new String[]{"poi_second_blue", "poi_second_orange"};

    /**
     * Both slots accept the same type list. getComplicationTypes returns these arrays themselves,
     * not copies, so changing a returned array also changes the slot style that holds it.
     */
    public static final int[][] complicationTapIds = new int[][]{
            new int[]{5, 3, 7, 6},
            new int[]{5, 3, 7, 6},
    };
    private int styleIndex;

    public enum StyleIndex {
        BLUE, ORANGE
    }
    /**
     * A square 108 wide around the bottom centre: left 146, top 237, right 254, bottom 345.
     */
    Rect bottomComplicationBounds = new Rect(
            bottomComplicationPos[0] - 54,
            bottomComplicationPos[1] - 54,
            bottomComplicationPos[0] + 54,
            bottomComplicationPos[1] + 54);

    /**
     * A square 102 wide around the top centre: left 149, top 71, right 251, bottom 173.
     */
    Rect topComplicationBounds = new Rect(
            topComplicationPos[0] - 51,
            topComplicationPos[1] - 51,
            topComplicationPos[0] + 51,
            topComplicationPos[1] + 51);

    /**
     * Both slot styles must already be in mComplicationStyles, or get returns null and
     * styleComplication fails. styleIndex is assigned first because styleComplication reads it.
     */
    private void applyStyle() {
        styleIndex = StylePrefs.getGuardianIndex(getApplicationContext());
        faceData.background = backgroundNames[styleIndex];
        faceData.secondPointer = secondPointerNames[styleIndex];
        styleComplication(awFaceData.mComplicationStyles.get(13));
        styleComplication(awFaceData.mComplicationStyles.get(12));
    }

    @Override
    protected void initWatchFaceData() {

        final AwWatchfaceData data = new AwWatchfaceData("aw_guardian");
        data.fonts = new String[]{"roboto_bold"};
        data.updateInterval = 1000;
        data.hourPointerPriority = 10;
        data.minutePointerPriority = 1;
        data.showDayOfMonth = true;
        data.showDayOfMonthInAmbientMode = true;
        data.dayOfMonthTextSize = 0.06f;
        data.dayofMonthTextColor = Color.WHITE;
        data.dayofMonthAmbientTextColor = 0xFF646464;
        // The alignment is stored as the enum's ordinal, not as the enum value.
        data.dayOfMonthTextAlign = Paint.Align.CENTER.ordinal();
        data.dayOfMonthPositionY = 0.53f;
        data.dayOfMonthPositionX = 0.7325f;
        data.complicationIds = complicationIds;
        final ComplicationStyle topComplicationStyle = new ComplicationStyle();
        topComplicationStyle.bounds = topComplicationBounds;
        topComplicationStyle.styleIds = complicationTapIds[0];

        final ComplicationStyle bottomComplicationStyle = new ComplicationStyle();
        bottomComplicationStyle.bounds = bottomComplicationBounds;
        bottomComplicationStyle.styleIds = complicationTapIds[1];

        // Id 13 is the bottom slot and id 12 the top slot. getComplicationTypes keeps the same
        // mapping.
        data.mComplicationStyles.put(13, bottomComplicationStyle);
        data.mComplicationStyles.put(12, topComplicationStyle);
        faceData = data;
        awFaceData = data;

        // Runs only after the slot styles are put and faceData and awFaceData are assigned, since
        // applyStyle writes to both.
        applyStyle();
    }

    private void styleComplication(final ComplicationStyle complicationStyle) {
        complicationStyle.gravity = 0;
        complicationStyle.borderColor = 0;
        complicationStyle.textColor = styleColors[styleIndex];
        complicationStyle.textShadowColor = Color.WHITE;
        complicationStyle.iconColor = styleColors[styleIndex];
        complicationStyle.iconAmbientColor = 0;
        complicationStyle.highlightColor = 0x55FFFFFF;
        complicationStyle.iconTint = styleColors[styleIndex];
    }

    @Override
    public Engine onCreateEngine() {
        return new GuardianEngine();
    }

    private class GuardianEngine extends AwEngine
            implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;
        private int canvasWidth;
        private int canvasHeight;

        /**
         * Only records the canvas size, so a later style change can rerun updateLayout; until the
         * first frame that size is 0 by 0.
         */
        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            canvasWidth = canvas.getWidth();
            canvasHeight = canvas.getHeight();
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            prefs = getSharedPreferences(
                    "watchface_center", Context.MODE_PRIVATE);
            // Paired with the unregister call in onDestroy.
            prefs.registerOnSharedPreferenceChangeListener(this);

            // The top slot 12 defaults to the step complication, and the bottom slot 13 to a
            // system provider.
            setDefaultComplicationProvider(12, ComplicationServices.stepComplication, 5);
            setDefaultSystemComplicationProvider(13, 1, 5);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            prefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);

            // In retail mode both slots switch to system providers, replacing the defaults set in
            // onCreate.
            if (retailMode) {
                setDefaultSystemComplicationProvider(12, 1, 5);
                setDefaultSystemComplicationProvider(13, 2, 3);
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // The order matters: applyStyle updates the face data first, then updateLayout uses it
            // with the stored canvas size. Icons are reloaded through the worker handler before
            // the redraw is requested.
            if ("key_guardian_index".equals(key)) {
                applyStyle();
                updateLayout(canvasWidth, canvasHeight);
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }

    /**
     * Unknown ids get an empty array instead of null.
     */
    public static int[] getComplicationTypes(int id) {
        switch (id) {
            case 12:
                return complicationTapIds[0];
            case 13:
                return complicationTapIds[1];
            default:
                return new int[0];
        }
    }
}
