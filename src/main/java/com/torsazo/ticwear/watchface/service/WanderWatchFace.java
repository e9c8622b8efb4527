/*
 * Digital watch face with two themes, a white background (index 0) and a black one (index 1), read
 * from StylePrefs. It shows large hour and minute text, a step progress ring and two
 * complications. initWatchFaceData builds the face data and complication styles; applyTheme then
 * sets the background, text and complication colours from two-entry arrays indexed by themeIndex.
 * The engine draws a theme-dependent cover in the middle layer and the ring and time text in the
 * top layer. When key_wander_index changes, it reapplies the theme, redoes the layout and reloads
 * icons.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.SurfaceHolder;

import app.complication.ComplicationServices;
import watchface.config.prefs.StylePrefs;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

public class WanderWatchFace extends AwWatchFaceService {
    /**
     * Each colour and name array has two entries indexed by themeIndex, so the stored index must
     * be 0 or 1.
     */
    private static final int[] strokeColors = new int[]{0xffd4e665, 0xffd4e665};
    private static final int[] primaryColors = new int[]{0xff898989, 0xffcccccc};
    private static final int[] accentColors = new int[]{0xff000000, 0xffffffff};
    private static final int[] ringColors = new int[]{0xfff5f5f5, 0xff1a1a1a};
    private static final int[] glowColors = new int[]{0x55000000, 0x55ffffff};
    /**
     * Ids 11 and 12 pair by position with complicationSlots and complicationRects.
     */
    public static final int[] complicationIds = new int[]{11, 12};
    public static final int[][] complicationSlots = new int[][]{{5, 3, 7, 6}, {5, 3, 7, 6}};
    private int themeIndex;
    private static final int[] leftRectCenter = new int[]{137, 313};
    private static final int[] rightRectCenter = new int[]{264, 313};

    /**
     * Each rectangle is a 100-wide square centred on the given point. The left one spans 87,263 to
     * 187,363 and the right one spans 214,263 to 314,363.
     */
    Rect leftRect = new Rect(leftRectCenter[0] - 50, leftRectCenter[1] - 50, leftRectCenter[0] + 50, leftRectCenter[1] + 50);
    Rect rightRect = new Rect(rightRectCenter[0] - 50, rightRectCenter[1] - 50, rightRectCenter[0] + 50, rightRectCenter[1] + 50);
    Rect[] complicationRects = new Rect[]{leftRect, rightRect};

    /**
     * For 11 or 12 it returns the shared static slot array itself, not a copy; any other id gets a
     * new empty array.
     */
    public static int[] getComplicationTypes(int complicationId) {
        switch (complicationId) {
            case 11:
                return complicationSlots[0];
            case 12:
                return complicationSlots[1];
        }
        return new int[]{};
    }

    private static final int[] textColors = new int[]{0xff4a4a4a, 0xffcccccc};
    private static final String[] backgroundNames = new String[]{"bg_white", "bg_black"};

    /**
     * Must run after mComplicationStyles is filled, because it fetches and writes a style for
     * every configured id; initWatchFaceData keeps that order.
     */
    private void applyTheme() {
        themeIndex = StylePrefs.getWanderIndex(this);
        faceData.background = backgroundNames[themeIndex];
        faceData.hourMinuteTextColor = textColors[themeIndex];
        faceData.pedometerTextColor = textColors[themeIndex];
        faceData.pm25TextColor = textColors[themeIndex];
        faceData.distanceTextColor = textColors[themeIndex];

        for (int index = 0; index < awFaceData.complicationIds.length; ++index) {
            int complicationId = awFaceData.complicationIds[index];
            applyComplicationStyle(awFaceData.mComplicationStyles.get(complicationId));
        }
    }

    /**
     * The border is removed for both themes. Every colour is read at the current themeIndex, which
     * is why applyTheme sets the index first.
     */
    private void applyComplicationStyle(AwWatchfaceData.ComplicationStyle complicationStyle) {
        complicationStyle.borderWidth = 0;
        complicationStyle.textColor = primaryColors[themeIndex];
        complicationStyle.textShadowColor = accentColors[themeIndex];
        complicationStyle.iconColor = primaryColors[themeIndex];
        complicationStyle.iconAmbientColor = ringColors[themeIndex];
        complicationStyle.highlightColor = glowColors[themeIndex];
        complicationStyle.iconTint = strokeColors[themeIndex];
    }

    @Override
    protected void initWatchFaceData() {
        // All hands are hidden because the engine draws the time as text. The pedometer text is
        // left-aligned at 46.5% across and 16% down.
        AwWatchfaceData awFaceData = new AwWatchfaceData("aw_wander");
        awFaceData.fonts = new String[]{"Univers49-UltraCondensedLight.ttf"};
        awFaceData.showHourPointer = false;
        awFaceData.showMinutePointer = false;
        awFaceData.showSecondPointer = false;
        awFaceData.isNumberWatchFace = true;

        awFaceData.showPedometerText = true;
        awFaceData.showPedometerInAmbientMode = true;
        awFaceData.pedometerAmbientTextColor = 0xffffffff;
        awFaceData.pedometerTextSize = 0.1f;
        awFaceData.pedometerTextAlign = Paint.Align.LEFT.ordinal();
        awFaceData.pedometerTextPositionX = 0.465f;
        awFaceData.pedometerTextPositionY = 0.16f;

        awFaceData.updateInterval = 1000;

        awFaceData.complicationIds = complicationIds;
        // One style per complication, with bounds and allowed types taken from the same index.
        for (int i = 0; i < complicationIds.length; ++i) {
            AwWatchfaceData.ComplicationStyle complicationStyle = new AwWatchfaceData.ComplicationStyle();
            complicationStyle.bounds = complicationRects[i];
            complicationStyle.styleIds = complicationSlots[i];
            awFaceData.mComplicationStyles.put(complicationIds[i], complicationStyle);
        }

        // Both fields reference the same object, so a write through either one is seen through the
        // other.
        this.faceData = awFaceData;
        this.awFaceData = awFaceData;

        // The theme is applied last because it needs the complication styles created above.
        applyTheme();
    }

    @Override
    public Engine onCreateEngine() {
        return new WanderEngine();
    }

    private class WanderEngine extends AwEngine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;
        private Drawable blackCover;
        private Drawable whiteCover;

        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            super.drawLayerTop(canvas, ambient);

            int width = canvas.getWidth();
            int height = canvas.getHeight();

            // All drawing here uses the first paint of the base engine, and nothing is drawn when
            // that list is empty.
            if (paints != null && paints.size() > 0) {
                Paint main = paints.get(0);

                main.setStyle(Paint.Style.STROKE);
                main.setColor((ambient ? Color.WHITE : 0xffd4e665));
                if (!ambient) {
                    // step progress ring along the outer edge
                    int strokeWidth = (int) (15f * width / 400);
                    main.setStrokeWidth(strokeWidth);
                    // The stroke is 15 px on a 400 px face. Insetting by half of it (7 after
                    // integer division) keeps the stroke inside the canvas.
                    int circlePadding = strokeWidth / 2;
                    // Starts at -225 degrees (lower left) and sweeps clockwise; a step progress of
                    // 1 sweeps the full 270 degrees, leaving a 90-degree gap at the bottom, and
                    // 0.5 sweeps 135 degrees.
                    canvas.drawArc(circlePadding, circlePadding, width - circlePadding,
                            height - circlePadding, -225,
                            getStepProgress() * 270, false, main);
                }

                // Ambient digits are thin outlines, 1 px per 400 px of width; interactive digits
                // are filled.
                if (ambient) {
                    main.setStrokeWidth(width * (1 / 400f));
                } else {
                    main.setStyle(Paint.Style.FILL);
                }

                String hours = DayNightUtil.padTwoDigits(getHour12());
                // Text size is 169/400 of the width, so 169 px on a 400 px face.
                main.setTextSize(width * 169f / 400);

                if (ambient) {
                    main.setColor(Color.WHITE);
                } else {
                    // The black theme draws the hours in the same lime colour as the ring; the
                    // minutes always use the theme text colour.
                    if (themeIndex==1) {
                        main.setColor(0xffd4e665);
                    } else {
                        main.setColor(textColors[themeIndex]);
                    }
                }

                main.setTextAlign(Paint.Align.CENTER);
                // Hours centre at 145/400 of the width and minutes at 255/400, on a shared
                // baseline at 240/400 of the height.
                canvas.drawText(hours, width * 145f / 400, height * 240f / 400, main);

                String minutes = DayNightUtil.padTwoDigits(getMinutes());
                if (ambient) {
                    main.setColor(Color.WHITE);
                } else {
                    main.setColor(textColors[themeIndex]);
                }
                canvas.drawText(minutes, width * 255f / 400, height * 240f / 400, main);

                // Leaves the paint in fill style, because the ambient path left it stroked.
                main.setStyle(Paint.Style.FILL);
            }
        }

        @Override
        protected void drawLayerMiddle(Canvas canvas, boolean ambient) {
            // White theme 0 gets the black cover and black theme 1 the white one. Nothing is drawn
            // in ambient mode, and a cover stays null until the posted load runs.
            if (ambient) {
                return;
            }

            final Drawable cover = (themeIndex == 0 ? blackCover : whiteCover);
            drawIcon(canvas, cover, 0.5f, 0.5f, 0);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);

            // Covers load off the drawing path; both complication ids are activated before their
            // default providers are set.
            workHandler.post(() -> {
                whiteCover = loadIconDrawable(null, "white_cover");
                blackCover = loadIconDrawable(null, "black_cover");
            });

            setActiveComplications(complicationIds);
            setDefaultComplicationProvider(11,
                    ComplicationServices.calorieComplication,
                    3);

            setDefaultSystemComplicationProvider(12,
                    7, 3);
        }

        @Override
        public void onDestroy() {
            recycleBitmap(whiteCover);
            recycleBitmap(blackCover);
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
        }

        /**
         * In retail mode, both complications get different system defaults, replacing those set in
         * onCreate.
         */
        @Override
        public void onPropertiesChanged(Bundle properties) {
            super.onPropertiesChanged(properties);
            if (retailMode) {
                setDefaultSystemComplicationProvider(11,
                        1, 5);

                setDefaultSystemComplicationProvider(12,
                        2, 3);
            }
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // applyTheme rewrites the shared face data, updateLayout reuses the current layout
            // size, then icons reload on workHandler before the redraw.
            if ("key_wander_index".equals(key)) {
                applyTheme();
                updateLayout(layoutWidth, layoutHeight);
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }
    }
}
