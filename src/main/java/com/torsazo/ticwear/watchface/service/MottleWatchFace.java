/*
 * Draws an analog face whose hour and minute hands are images chosen by two style indices, with
 * the hour and minute numbers drawn as text further out along each hand. The indices are read from
 * StylePrefs when the engine is created, and again by the engine's preference listener. drawHour
 * and drawMinute notice a changed index by comparing the wanted image name with the one last
 * requested, then load the new image on workHandler before redrawing. A single complication, id
 * 13, sits in a square at the centre and takes its colours from the minute index.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.SurfaceHolder;

import app.complication.DrawableIds;
import com.torsazo.ticwear.watchface.model.AwWatchfaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import watchface.config.prefs.StylePrefs;

public class MottleWatchFace extends AwWatchFaceService {

    private static final int[] centerPoint = {200, 200};
    /**
     * Complication accent colours, indexed by minuteIndex in applyStyle; the same index also picks
     * from minutePointers.
     */
    private static final int[] handColors = {
            0xFFFE5400, 0xFFB4FF00, 0xFF00D1FE, 0xFFB4FF00,
    };

    public static final int[] complicationIds = new int[] {13};

    /**
     * Hand image names looked up by hourIndex and minuteIndex; the chosen name is what
     * loadIconDrawable receives and what the engine's key fields remember.
     */
    private static final String[] hourPointers = new String[]{"poi_hour_white", "poi_hour_green", "poi_hour_blue",};
    private static final String[] minutePointers = new String[]{"poi_minute_orange", "poi_minute_green", "poi_minute_blue",};


    /**
     * Box for complication 13: 200 minus and plus 51 gives (149, 149) to (251, 251), a 102-pixel
     * square around centerPoint.
     */
    Rect bounds = new Rect(centerPoint[0] - 51, centerPoint[1] - 51, centerPoint[0] + 51, centerPoint[1] + 51);

    public static final int[] complicationTypes = new int[] {
            5, 3, 7, 6
    };

    /**
     * The base pointers are switched off because MottleEngine draws both hands itself in
     * drawLayerTop. The same object is stored in both faceData and awFaceData, so a change made
     * through either field is seen by both.
     */
    @Override
    protected void initWatchFaceData() {
        AwWatchfaceData awData = new AwWatchfaceData("aw_mottle");
        awData.fonts = new String[] {"DINCond-Bold.otf"};
        awData.hourPointerPriority = 10;
        awData.minutePointerPriority = 1;
        awData.updateInterval = 5000L;
        awData.backgroundAmbient = null;
        awData.showHourPointer = false;
        awData.showMinutePointer = false;
        awData.showSecondPointer = false;
        awData.complicationIds = complicationIds;

        AwWatchfaceData.ComplicationStyle complicationStyle = new AwWatchfaceData.ComplicationStyle();
        complicationStyle.bounds = bounds;
        complicationStyle.styleIds = complicationTypes;
        applyStyle(complicationStyle);
        // The style object is kept by reference; onSharedPreferenceChanged fetches it back by id
        // 13 and restyles it in place.
        awData.mComplicationStyles.put(13, complicationStyle);
        faceData = awData;
        awFaceData = awData;
    }

    /**
     * Takes its colours from handColors[minuteIndex] as it is at call time, so it has to run again
     * whenever minuteIndex changes, as the preference listener does.
     */
    private void applyStyle(AwWatchfaceData.ComplicationStyle complicationStyle) {
        complicationStyle.gravity = Gravity.NO_GRAVITY;
        complicationStyle.borderColor = 0;
        complicationStyle.textColor = handColors[minuteIndex];
        complicationStyle.textShadowColor = Color.WHITE;
        complicationStyle.iconColor = handColors[minuteIndex];
        complicationStyle.iconAmbientColor = 0;
        complicationStyle.highlightColor = 0x55FFFFFF;
        complicationStyle.iconTint = handColors[minuteIndex];
        complicationStyle.backgroundDrawable = getDrawable(DrawableIds.bg_mottle_center);
        complicationStyle.borderWidth = 3;
        complicationStyle.offset = Color.BLACK;
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        // Both indices are read before the engine exists, so its first frame already uses the
        // saved choices.
        hourIndex = StylePrefs.getMottleHourIndex(getApplicationContext());
        minuteIndex = StylePrefs.getMottleMinuteIndex(getApplicationContext());
        return new MottleEngine();
    }


    /**
     * Shared by the service and its engine: written in onCreateEngine and in the listener, read on
     * every draw to index the pointer arrays.
     */
    private int hourIndex;
    private int minuteIndex;

    private class MottleEngine extends AwEngine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private int width;
        private int height;
        private Drawable ambientHour;
        private Drawable ambientMinute;
        private Drawable hourHand;
        private Drawable minuteHand;
        private String hourHandKey;
        private Paint textPaint;
        private SharedPreferences sharedPrefs;
        private String minuteHandKey;

        /**
         * Converts a hand angle and radius to screen x, with 0 degrees at twelve o'clock and
         * angles growing clockwise; a 400-wide canvas at 90 degrees and radius 104 gives 200 + 104
         * = 304.
         */
        private float pointX(float deg, float radius) {
            return width / 2f + (float) (Math.sin(deg * Math.PI / 180) * radius);
        }

        /**
         * Matching y, shifted down by 3.25% of the height; at 90 degrees on a 400-high canvas the
         * cosine term is zero, giving 200 + 13 = 213.
         */
        private float pointY(float deg, float radius) {
            return height / 2f -
                    (float) (Math.cos(deg * Math.PI / 180) * radius) + height * 0.0325f;
        }

        /**
         * Ambient mode draws only the ambient hour image and skips the text. Otherwise, when the
         * wanted image differs from hourHandKey, the key is updated first, so the load is posted
         * once instead of every frame. That frame draws no hand, only the text at 26% of the width
         * from the centre, and the posted task triggers a redraw after the image is loaded.
         */
        private void drawHour(Canvas canvas, boolean ambient) {
            float hourAngle = DayNightUtil.getHourHandAngle(calendar, true);
            if (ambient) {
                drawIcon(canvas, ambientHour,
                        faceData.hourPositionX, faceData.hourPositionY, hourAngle);
                return;
            }

            String hourPointer = hourPointers[hourIndex];
            if (hourPointer.equals(hourHandKey)) {
                drawIcon(canvas, hourHand,
                        faceData.hourPositionX, faceData.hourPositionY, hourAngle);
            } else {
                hourHandKey = hourPointer;
                workHandler.post(() -> {
                    hourHand = loadIconDrawable(null, hourPointer);
                    postInvalidate();
                });
            }

            canvas.drawText(DayNightUtil.getHourText(calendar, true),
                    pointX(hourAngle, width * 0.26f),
                    pointY(hourAngle, width * 0.26f),
                    textPaint);
        }

        /**
         * Same pattern as drawHour for the minute hand, with the minute text placed at 41% of the
         * width from the centre.
         */
        private void drawMinute(Canvas canvas, boolean ambient) {
            float minuteAngle = DayNightUtil.getMinuteHandAngle(calendar, true);
            if (ambient) {
                drawIcon(canvas, ambientMinute,
                        faceData.minutePositionX, faceData.minutePositionY, minuteAngle);
                return;
            }

            String minutePointer = minutePointers[minuteIndex];
            if (minutePointer.equals(minuteHandKey)) {
                drawIcon(canvas, minuteHand,
                        faceData.minutePositionX, faceData.minutePositionY, minuteAngle);
            } else {
                minuteHandKey = minutePointer;
                workHandler.post(() -> {
                    minuteHand = loadIconDrawable(null, minutePointer);
                    postInvalidate();
                });
            }


            canvas.drawText(DayNightUtil.getMinuteText(calendar),
                    pointX(minuteAngle, width * 0.41f),
                    pointY(minuteAngle, width * 0.41f),
                    textPaint
            );
        }


        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            // The canvas size is recorded before the paint check, because pointX, pointY and the
            // listener's updateLayout call rely on it. With no paint available, nothing is drawn
            // at all.
            width = canvas.getWidth();
            height = canvas.getHeight();

            if (paints.size() <= 0) {
                return;
            }
            // Paint 0 is reconfigured every frame as centred black text at a tenth of the width.
            textPaint = paints.get(0);
            textPaint.setTextSize(width * 0.1f);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawHour(canvas, ambient);
            drawMinute(canvas, ambient);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            sharedPrefs = MottleWatchFace.this.getSharedPreferences(
                    "watchface_center", Context.MODE_PRIVATE);
            sharedPrefs.registerOnSharedPreferenceChangeListener(this);
            setDefaultSystemComplicationProvider(13, 1, 5);
            // The ambient hand images load in the background and stay null until this task has
            // run.
            workHandler.post(()->{
                ambientHour = loadIconDrawable(null, "amb_hour");
                ambientMinute = loadIconDrawable(null, "amb_minute");
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases all four hand images before the listener is removed.
            recycleBitmap(minuteHand);
            recycleBitmap(hourHand);
            recycleBitmap(ambientHour);
            recycleBitmap(ambientMinute);
            sharedPrefs.unregisterOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onSharedPreferenceChanged(final SharedPreferences sharedPrefs, final String key) {
            // An hour change only needs a redraw, because drawHour detects the new image name
            // itself.
            if ("key_mottle_hour_index".equals(key)) {
                hourIndex = StylePrefs.getMottleHourIndex(getApplicationContext());
                postInvalidate();
            } else if ("key_mottle_minute_index".equals(key)) {
                // A minute change also recolours complication 13 and lays it out again with the
                // last drawn width and height, which are still 0 if no frame has been drawn yet.
                minuteIndex = StylePrefs.getMottleMinuteIndex(getApplicationContext());
                AwWatchfaceData.ComplicationStyle complicationStyle =
                        MottleWatchFace.this.awFaceData.mComplicationStyles.get(13);
                applyStyle(complicationStyle);
                updateLayout(width, height);
                postInvalidate();
            }
        }
    }
}
