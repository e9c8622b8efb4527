/*
 * Base for watch faces that show either analog hands with a small-digit date, or a large-digit
 * hour and minute readout, chosen by the subclass's style mode, plus a battery ring.
 * initWatchFaceData builds the face data and sets the hand resources through applyPointerStyle.
 * The engine loads three ten-entry digit sets on the work handler, then draws the ring and date in
 * the top layer and the digital clock in the middle layer. A change to a preference key the
 * subclass accepts reapplies the style, reloads icons on the work handler and requests a redraw.
 * styleMode is shared by the outer service and its engine.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

import java.util.Calendar;

public abstract class NumberWatchFace extends TicBaseWatchFaceService {

    /**
     * 0 selects the analog default style; any other value hides the hour and minute hands and
     * draws digits instead.
     */
    private int styleMode;

    protected abstract String getFaceName();

    protected abstract int getStyleMode();

    private boolean isDefaultStyle() {
        return styleMode == 0;
    }

    /**
     * Refreshes styleMode from the subclass first, so the branch and later draws use the current
     * mode. The digital branch changes only the show flags and the second-hand entries; hour and
     * minute names left by an earlier default pass stay in faceData but are hidden.
     */
    private void applyPointerStyle() {
        styleMode = getStyleMode();
        if (isDefaultStyle()) {
            faceData.showHourPointer = true;
            faceData.showMinutePointer = true;
            faceData.showSecondPointer = true;
            faceData.hourPointer = "poi_hour";
            faceData.minutePointer = "poi_minute";
            faceData.secondPointer = "poi_second";

            faceData.hourPointerAmbient = "amb_poi_hour";
            faceData.minutePointerAmbient = "amb_poi_minute";

            faceData.hourPointerShadow = "shadow_poi_hour";
            faceData.minutePointerShadow = "shadow_poi_minute";
            faceData.secondPointerShadow = "shadow_poi_second";
        } else {
            faceData.showHourPointer = false;
            faceData.showMinutePointer = false;
            faceData.showSecondPointer = true;
            faceData.secondPointerShadow = "";
            faceData.secondPointer = "dot_second";
        }
    }

    /**
     * applyPointerStyle writes into faceData, so it must run after faceData is created here;
     * getStyleMode must already return a usable value at this point.
     */
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData(getFaceName());
        faceData.updateInterval = 80;
        applyPointerStyle();
    }

    /**
     * Digit arrays are indexed by numeric value 0 to 9, so callers pass a character minus '0'.
     */
    protected abstract class NumberWatchFaceEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private SharedPreferences prefs;
        private Drawable[] digitDrawables;
        private Drawable[] ambientDigitDrawables;
        private Drawable[] smallDigitDrawables;
        private Drawable progressShadow;
        /**
         * Battery level from setBatteryLevel, drawn as a percentage of a full circle: 100 draws
         * the whole ring.
         */
        private int progress;
        /**
         * Built once, on the first interactive top-layer draw, from that canvas's size; it is not
         * resized afterwards.
         */
        private RectF progressRect;
        private Paint progressPaint;
        private int progressColor;

        protected abstract int getProgressColor();

        protected NumberWatchFaceEngine() {
            digitDrawables = new Drawable[10];
            ambientDigitDrawables = new Drawable[10];
            smallDigitDrawables = new Drawable[10];
            progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Called from the constructor, so subclasses must not rely on their own fields being
            // initialised in getProgressColor.
            progressColor = getProgressColor();
        }

        private void loadAmbientDigits() {
            ambientDigitDrawables[0] = loadIconDrawable(null, "number_zero_amb");
            ambientDigitDrawables[1] = loadIconDrawable(null, "number_one_amb");
            ambientDigitDrawables[2] = loadIconDrawable(null, "number_two_amb");
            ambientDigitDrawables[3] = loadIconDrawable(null, "number_three_amb");
            ambientDigitDrawables[4] = loadIconDrawable(null, "number_four_amb");
            ambientDigitDrawables[5] = loadIconDrawable(null, "number_five_amb");
            ambientDigitDrawables[6] = loadIconDrawable(null, "number_six_amb");
            ambientDigitDrawables[7] = loadIconDrawable(null, "number_seven_amb");
            ambientDigitDrawables[8] = loadIconDrawable(null, "number_eight_amb");
            ambientDigitDrawables[9] = loadIconDrawable(null, "number_nine_amb");
        }

        private void loadDigits() {
            digitDrawables[0] = loadIconDrawable(null, "number_zero");
            digitDrawables[1] = loadIconDrawable(null, "number_one");
            digitDrawables[2] = loadIconDrawable(null, "number_two");
            digitDrawables[3] = loadIconDrawable(null, "number_three");
            digitDrawables[4] = loadIconDrawable(null, "number_four");
            digitDrawables[5] = loadIconDrawable(null, "number_five");
            digitDrawables[6] = loadIconDrawable(null, "number_six");
            digitDrawables[7] = loadIconDrawable(null, "number_seven");
            digitDrawables[8] = loadIconDrawable(null, "number_eight");
            digitDrawables[9] = loadIconDrawable(null, "number_nine");
        }

        private void loadSmallDigits() {
            smallDigitDrawables[0] = loadIconDrawable(null, "number_zero_small");
            smallDigitDrawables[1] = loadIconDrawable(null, "number_one_small");
            smallDigitDrawables[2] = loadIconDrawable(null, "number_two_small");
            smallDigitDrawables[3] = loadIconDrawable(null, "number_three_small");
            smallDigitDrawables[4] = loadIconDrawable(null, "number_four_small");
            smallDigitDrawables[5] = loadIconDrawable(null, "number_five_small");
            smallDigitDrawables[6] = loadIconDrawable(null, "number_six_small");
            smallDigitDrawables[7] = loadIconDrawable(null, "number_seven_small");
            smallDigitDrawables[8] = loadIconDrawable(null, "number_eight_small");
            smallDigitDrawables[9] = loadIconDrawable(null, "number_nine_small");
        }

        /**
         * Rotating 270 degrees about the centre moves the arc's zero angle from three o'clock to
         * twelve o'clock, and the negative sweep then runs counterclockwise. Example: level 25
         * gives -25 / 100 * 360 = -90, a quarter arc from twelve to nine o'clock. The stroke
         * scales with the canvas, 19 px on a 400 px face. save and restore keep the rotation from
         * leaking into later drawing.
         */
        private void drawProgress(Canvas canvas) {
            progressPaint.setStrokeWidth(0.0475f * canvas.getWidth());

            canvas.save();
            canvas.rotate(270, 0.5f * canvas.getWidth(), 0.5f * canvas.getHeight());
            canvas.drawArc(progressRect, 0, -progress / 100f * 360, false, progressPaint);
            canvas.restore();
        }

        private void drawProgressShadow(Canvas canvas) {
            // The shadow is loaded on the work handler in onCreate, so it can still be null on
            // early frames.
            if (progressShadow != null) {
                drawIcon(canvas, progressShadow, 0.5f, 0.5f, 0);
            }
        }

        /**
         * Reads the first two characters of the padded day and subtracts '0' to get array indexes.
         * This runs only in the default style, where getDigitDrawable returns the small digits;
         * they are drawn side by side just below the centre.
         */
        private void drawDate(Canvas canvas) {
            String number = DayNightUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
            drawIcon(canvas, getDigitDrawable(number.charAt(0) - '0', false), 0.48046875f, 0.7001953f, 0);
            drawIcon(canvas, getDigitDrawable(number.charAt(1) - '0', false), 0.5234375f, 0.7001953f, 0);
        }

        /**
         * Hours fill the upper row (y 0.4) and minutes the lower row (y 0.6), with tens at x
         * 0.4375 and units at x 0.5625. Exactly the first two characters of each string are read,
         * so both must hold at least two digit characters.
         */
        private void drawDigitClock(Canvas canvas, boolean ambient) {
            String hour = DayNightUtil.getTwelveHourValue(calendar.get(Calendar.HOUR_OF_DAY));
            String minute = DayNightUtil.padTwoDigits(calendar.get(Calendar.MINUTE));

            drawIcon(canvas, getDigitDrawable(hour.charAt(0) - '0', ambient), 0.4375f, 0.4f, 0);
            drawIcon(canvas, getDigitDrawable(hour.charAt(1) - '0', ambient), 0.5625f, 0.4f, 0);
            drawIcon(canvas, getDigitDrawable(minute.charAt(0) - '0', ambient), 0.4375f, 0.6f, 0);
            drawIcon(canvas, getDigitDrawable(minute.charAt(1) - '0', ambient), 0.5625f, 0.6f, 0);
        }

        /**
         * The paint colour comes from the value captured in the constructor. Drawables load on
         * workHandler, so every digit slot stays null until that posted task runs.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setColor(progressColor);
            prefs = getSharedPreferences("sakura_watchface_center", Context.MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);

            workHandler.post(()-> {
                progressShadow = loadIconDrawable(null, "progress_bar_shadow");
                loadDigits();
                loadAmbientDigits();
                loadSmallDigits();
            });
        }

        /**
         * Unregisters the listener before teardown, so no later preference change posts icon
         * reloads for a destroyed engine. It then recycles the shadow and the thirty entries of
         * the three digit arrays.
         */
        @Override
        public void onDestroy() {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            super.onDestroy();
            recycleBitmap(progressShadow);
            if (digitDrawables.length > 0) {
                for (Drawable digitDrawable : digitDrawables) {
                    recycleBitmap(digitDrawable);
                }
            }
            if (ambientDigitDrawables.length > 0) {
                for (Drawable drawable : ambientDigitDrawables) {
                    recycleBitmap(drawable);
                }
            }
            if (smallDigitDrawables.length > 0) {
                for (Drawable drawable : smallDigitDrawables) {
                    recycleBitmap(drawable);
                }
            }
        }

        /**
         * Only keys accepted by isStyleKey matter. Pointer names are updated at once, then icons
         * reload on workHandler, and postInvalidate redraws after the new resources are in place.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (isStyleKey(key)) {
                styleMode = getStyleMode();
                applyPointerStyle();
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
            }
        }

        /**
         * Lets each subclass name the preference keys that should trigger a style change.
         */
        protected abstract boolean isStyleKey(String key);

        /**
         * Ring, shadow and date are interactive-only, so ambient frames skip the whole block. The
         * shadow is drawn after the arc so that it sits on top.
         */
        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            super.drawLayerTop(canvas, ambient);
            if (!ambient) {
                if (progressRect == null) {
                    progressRect = new RectF(0.2225f * canvas.getWidth(), 0.2225f * canvas.getHeight(),
                            0.7775f * canvas.getWidth(), 0.7775f * canvas.getHeight());
                }
                drawProgress(canvas);
                drawProgressShadow(canvas);
                if (isDefaultStyle()) {
                    drawDate(canvas);
                }
            }
        }

        /**
         * The digital clock is drawn only outside the default style, in both ambient and
         * interactive modes; ambient frames use the ambient digit set.
         */
        @Override
        protected void drawLayerMiddle(Canvas canvas, boolean ambient) {
            super.drawLayerMiddle(canvas, ambient);
            if (!isDefaultStyle()) {
                drawDigitClock(canvas, ambient);
            }
        }

        /**
         * Status goes only to the base class; the level is kept for the ring.
         */
        @Override
        protected void setBatteryLevel(int status, int level) {
            super.setBatteryLevel(status, level);
            this.progress = level;
        }

        /**
         * The default style always returns small digits and ignores ambient. digit must be 0 to 9,
         * or the array lookup throws.
         */
        private Drawable getDigitDrawable(int digit, boolean ambient) {
            if (isDefaultStyle()) {
                return smallDigitDrawables[digit];
            }
            return ambient ? ambientDigitDrawables[digit] : digitDrawables[digit];
        }
    }
}
