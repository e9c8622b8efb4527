/*
 * Renders a digital watch face from bitmap digits: time, date, an AM/PM label, distance, heart
 * rate and steps, plus a step-progress bar and a gradient pie wedge. The engine decodes its
 * drawables on the work handler at creation. drawLayerBottom captures the canvas size and the
 * shared paint that drawLayerTop needs, so the top layer draws nothing until the bottom layer has
 * run once. A stored theme index picks the background, tint and gradient, and a preference
 * listener rebuilds them and briefly hides the bar and wedge. While a heart-rate test runs, an
 * animator pulses the coloured heart's alpha.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import watchface.config.prefs.StylePrefs;

import java.util.Calendar;

public class ZoranWatchFace extends TicBaseWatchFaceService {
    /**
     * Digit bitmaps are looked up by value, so entry i must name the bitmap for digit i, and each
     * of these three arrays needs all ten entries.
     */
    private static final String[] ambientTimeDrawableNames = new String[]{"amb_time_0", "amb_time_1", "amb_time_2", "amb_time_3", "amb_time_4", "amb_time_5", "amb_time_6", "amb_time_7", "amb_time_8", "amb_time_9"};
    private static final String[] timeDrawableNames = new String[]{"time_0", "time_1", "time_2", "time_3", "time_4", "time_5", "time_6", "time_7", "time_8", "time_9"};
    private static final String[] dateDrawableNames = new String[]{"date_0", "date_1", "date_2", "date_3", "date_4", "date_5", "date_6", "date_7", "date_8", "date_9"};

    /**
     * The theme index read in updateTheme selects one entry from each of these three arrays, so
     * they must keep the same length and order, and the stored index must stay within that length.
     */
    private static final String[] backgroundNames = new String[]{"bg_blue", "bg_orange"};
    private static final int[] tintColors = new int[]{0xff2795f6, 0xfff9662a};
    private static final int[][] gradientColors = new int[][]{
            {0xff196dc6, 0xff47dcee},
            {0xfff77d24, 0xffe44323},
    };

    private int themeIndex;

    /**
     * Rereads the stored theme and points the face data at its background. It is called at setup
     * and again on every theme preference change, before the engine rebuilds its gradient.
     */
    private void updateTheme() {
        themeIndex = StylePrefs.getRoranIndex(getApplicationContext());
        faceData.background = backgroundNames[themeIndex];
    }

    @Override
    protected void initWatchFaceData() {
        // Bitmap digits drawn by the engine, on the background of the stored theme; the engine
        // shows steps, distance and heart rate.
        faceData = new WatchFaceData("zoran");
        faceData.fonts = new String[] {"roboto"};
        faceData.backgroundAmbient = null;
        faceData.showHourPointer = false;
        faceData.showMinutePointer = false;
        faceData.showSecondPointer = false;
        faceData.enablePedometerUtil = true;
        faceData.enableHeartUtil = true;
        updateTheme();
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new ZoranEngine();
    }
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the service; it is used only for the delayed reveal flag.
     */
    private Handler handler=new Handler();

    /**
     * Caches the digit drawables, the shared paint and the layout rectangles, and listens for the
     * theme preference so that tint, gradient and icons follow it.
     */
    class ZoranEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
        private Drawable[] ambientTimeDrawables = new Drawable[10];
        private Drawable[] timeDrawables = new Drawable[10];
        /**
         * Used for more than dates: month, day, distance, heart-rate and step digits all draw from
         * this one set, and each user re-tints it before drawing.
         */
        private Drawable[] dateDrawables = new Drawable[10];
        private Drawable dotDrawable, ambientDotDrawable;
        private Drawable heartDrawable, heartBlueDrawable, heartOrangeDrawable;
        private Paint paint;
        private RectF tapArea;
        private SweepGradient gradient;

        private int width, height;
        private RectF progressRect, barRect;
        private float lastProgress;

        /**
         * Reports whether step progress moved by more than 0.02 since the last applied value, and
         * records the new value if so. From a base of 0.50, a reading of 0.515 is ignored, while
         * 0.53 is taken and becomes the new base.
         */
        private boolean updateProgress() {
            float progress = getStepProgress();
            boolean dirty = Math.abs(progress - lastProgress) > 0.02f;
            if (dirty) lastProgress = progress;
            return dirty;
        }

        private ObjectAnimator fadeAnimator;

        /**
         * Builds the animator once. It drives the engine's alpha property towards 255 through
         * setAlpha, reversing forever with 500 ms per leg. Later calls only start it when it is
         * not already running.
         */
        private void startFade() {
            if (fadeAnimator == null) {
                fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", 255);
                fadeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                fadeAnimator.setRepeatMode(ValueAnimator.REVERSE);
                fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                fadeAnimator.setDuration(500);
                fadeAnimator.addListener(new ZoranAnimatorListener(this));
            }
            if (fadeAnimator.isStarted() && fadeAnimator.isRunning()) return;
            fadeAnimator.start();
        }

        /**
         * Cancels only an animator that exists and is running, so it does nothing before the first
         * startFade.
         */
        private void stopFade() {
            if (fadeAnimator != null && fadeAnimator.isRunning()) {
                fadeAnimator.cancel();
            }
        }

        @Override
        protected void onHeartRateTestChanged(boolean testing) {
            if (testing) {
                startFade();
            } else {
                stopFade();
            }
        }

        @Keep
        public void setAlpha(float value) {
            alpha = value;
            invalidateIfNotAmbient();
        }

        float alpha;

        /**
         * tapArea is built in drawLayerBottom, so this relies on a frame having been drawn first.
         * A tap inside it forces a fresh heart-rate reading.
         */
        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            super.onTapCommand(tapType, x, y, eventTime);
            // tap type 2 is a completed tap
            if (tapType == TAP_TYPE_TAP && tapArea.contains(x, y)) {
                forceHeartRateUpdate(true);
            }
        }
        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            prefs = ZoranWatchFace.this.getSharedPreferences("watchface_center", MODE_PRIVATE);
            prefs.registerOnSharedPreferenceChangeListener(this);
            // Decoding the 35 icons on the work handler keeps that work off this thread; these
            // fields stay null until the job finishes.
            workHandler.post(() -> {
                for (int i = 0; i < 10; i++) {
                    timeDrawables[i] = loadIconDrawable(null, timeDrawableNames[i]);
                    ambientTimeDrawables[i] = loadIconDrawable(null, ambientTimeDrawableNames[i]);
                    dateDrawables[i] = loadIconDrawable(null, dateDrawableNames[i]);
                }
                dotDrawable = loadIconDrawable(null, "dot");
                ambientDotDrawable = loadIconDrawable(null, "amb_dot");
                heartDrawable = loadIconDrawable(null, "heart");
                heartBlueDrawable = loadIconDrawable(null, "heart_blue");
                heartOrangeDrawable = loadIconDrawable(null, "heart_orange");
            });
            scheduleReveal(1000);
        }

        @Override
        public void onDestroy() {
            prefs.unregisterOnSharedPreferenceChangeListener(this);
            stopFade();
            recycleBitmaps(dateDrawables);
            recycleBitmaps(timeDrawables);
            recycleBitmaps(ambientTimeDrawables);
            recycleBitmap(dotDrawable);
            recycleBitmap(ambientDotDrawable);
            recycleBitmap(heartDrawable);
            recycleBitmap(heartBlueDrawable);
            recycleBitmap(heartOrangeDrawable);

            super.onDestroy();
        }

        private SharedPreferences prefs;
        private boolean revealed;

        /**
         * Clears revealed now and posts a job that sets it again after the given delay in
         * milliseconds. drawLayerBottom draws the bar and wedge only while it is set.
         */
        private void scheduleReveal(long duration) {
            revealed = false;
            handler.postDelayed(() -> revealed = true, duration);
        }

        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if ("key_roran_index".equals(key)) {
                updateTheme();
                // Rebuilt from the latest width and height; these are still 0 if no frame has been
                // drawn, which would centre the gradient at the origin.
                gradient = new SweepGradient(width / 2.0f, height / 2.0f, gradientColors[themeIndex], new float[]{0.2f, 0.3f});
                // Icons are reloaded on the work handler, and the redraw is posted from there once
                // they are ready.
                workHandler.post(() -> {
                    refreshAllIcons();
                    postInvalidate();
                });
                scheduleReveal(500);
            }
        }

        /**
         * Digits are placed at fractions of a 400-unit design grid. For 7 March, the month digits
         * 0 and 3 land at x 69 and 93, and the day digits 0 and 7 at x 140 and 164, all at y 239.
         */
        private void drawStats(Canvas canvas) {
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Each digit is tinted just before it is drawn, because the same drawables are also
            // drawn white for heart rate and untinted for steps.
            tintDrawable(dateDrawables[month / 10], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[month / 10], 69 / 400f, 239 / 400f, 0);
            tintDrawable(dateDrawables[month % 10], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[month % 10], 93 / 400f, 239 / 400f, 0);
            tintDrawable(dateDrawables[day / 10], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[day / 10], 140 / 400f, 239 / 400f, 0);
            tintDrawable(dateDrawables[day % 10], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[day % 10], 164 / 400f, 239 / 400f, 0);

            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(width * 0.045f);
            paint.setColor(tintColors[themeIndex]);
            if (DayNightUtil.isTwelveHourFormat()) {
                boolean pm = !DayNightUtil.isAm(calendar);
                // The label sits higher, at 236 of 400, after noon and at 254 otherwise; its y,
                // like its x, is scaled by width.
                int offsetY = pm ? 236 : 254;
                canvas.drawText(DayNightUtil.getAmPm(calendar), width * 0.4875f, offsetY / 400f * width, paint);
            }

            // distance is shown in miles when the metric unit is off
            float factor = 1;
            if (DayNightUtil.isImperialDistance()) {
                factor = 0.6214f;
            }
            int distance = (int) (getDistance() * factor);
            // Digits from the ten-thousands upward are drawn right to left, 24 units apart
            // starting at x 251. For 123456 the loop draws 2 at 251, then 1 at 227, and stops once
            // j reaches 1000000.
            if (distance >= 10000) {
                int i = 0;
                for (int n = distance, j = 10000; j <= n; j = j * 10) {
                    tintDrawable(dateDrawables[distance % (j * 10) / j], tintColors[themeIndex]);
                    drawIcon(canvas, dateDrawables[distance % (j * 10) / j], (251 - i * 24) / 400f, 239 / 400f, 0);
                    ++i;
                }
            }

            // The three fixed slots show the thousands, hundreds and tens digits, and the units
            // digit is never drawn, so 4567 shows 4, 5 and 6 at x 275, 306 and 330.
            tintDrawable(dateDrawables[distance % 10000 / 1000], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[distance % 10000 / 1000], 275 / 400f, 239 / 400f, 0);
            tintDrawable(dateDrawables[distance % 1000 / 100], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[distance % 1000 / 100], 306 / 400f, 239 / 400f, 0);
            tintDrawable(dateDrawables[distance % 100 / 10], tintColors[themeIndex]);
            drawIcon(canvas, dateDrawables[distance % 100 / 10], 330 / 400f, 239 / 400f, 0);

            canvas.drawText(DayNightUtil.getDistanceUnit(!DayNightUtil.isImperialDistance()), width * 0.8875f, width * 0.635f, paint);
        }

        private Drawable tintDrawable(Drawable drawable, int tintColor) {
            if (drawable != null) {
                drawable.setTint(tintColor);
            }
            return drawable;
        }

        /**
         * Shows the heart icon with its pulsing alpha, then the heart rate as one to
         * three digits. Values of 1000 or more index past the digit array, and negative values
         * fall to a single 0.
         */
        private void drawHeartRate(Canvas canvas) {
            // Theme 0 uses the blue heart and every other index uses the orange one. This icon
            // carries the animated alpha, and the plain heart is then drawn at x 158 of 400.
            Drawable drawable = themeIndex == 0 ? heartBlueDrawable : heartOrangeDrawable;
            if (drawable != null) {
                drawable.setAlpha((int) alpha);
            }
            drawIcon(canvas, drawable, 0.5f, 0.185f, 0);
            drawIcon(canvas, heartDrawable, 158 / 400f, 0.185f, 0);
            int heartRate = getHeartRate();
            // Digits fill slots at x 189, 215 and 241 from the left: 72 draws 7 and 2, while 128
            // draws 1, 2 and 8.
            if (heartRate >= 0 && heartRate < 10) {
                Drawable drawable1 = dateDrawables[heartRate];
                tintDrawable(drawable1, Color.WHITE);
                drawIcon(canvas, drawable1, 189 / 400f, 0.185f, 0);
            } else if (heartRate >= 10 && heartRate < 100) {
                Drawable drawable1 = dateDrawables[heartRate / 10];
                tintDrawable(drawable1, Color.WHITE);
                drawIcon(canvas, drawable1, 189 / 400f, 0.185f, 0);
                Drawable drawable2 = dateDrawables[heartRate % 10];
                tintDrawable(drawable2, Color.WHITE);
                drawIcon(canvas, drawable2, 215 / 400f, 0.185f, 0);
            } else if (heartRate >= 100) {
                Drawable drawable1 = dateDrawables[heartRate / 100];
                tintDrawable(drawable1, Color.WHITE);
                drawIcon(canvas, drawable1, 189 / 400f, 0.185f, 0);
                Drawable drawable2 = dateDrawables[heartRate / 10 % 10];
                tintDrawable(drawable2, Color.WHITE);
                drawIcon(canvas, drawable2, 215 / 400f, 0.185f, 0);
                Drawable drawable3 = dateDrawables[heartRate % 10];
                tintDrawable(drawable3, Color.WHITE);
                drawIcon(canvas, drawable3, 241 / 400f, 0.185f, 0);
            } else {
                Drawable drawable1 = dateDrawables[0];
                tintDrawable(drawable1, Color.WHITE);
                drawIcon(canvas, drawable1, 189 / 400f, 0.185f, 0);
            }
        }

        private void drawTime(Canvas canvas, boolean ambient) {
            // Hour and minute are split into tens and units digits. For 09:45, 0 and 9 go at x 87
            // and 154, the separator at 200, then 4 and 5 at 245 and 312.
            int hour = DayNightUtil.getHourOfDay(calendar, false);
            int minute = calendar.get(Calendar.MINUTE);
            drawIcon(canvas, ambient ? ambientTimeDrawables[hour / 10] : timeDrawables[hour / 10], 87 / 400f, 158 / 400f, 0);
            drawIcon(canvas, ambient ? ambientTimeDrawables[hour % 10] : timeDrawables[hour % 10], 154 / 400f, 158 / 400f, 0);
            drawIcon(canvas, ambient ? ambientDotDrawable : dotDrawable, 200 / 400f, 158 / 400f, 0);
            drawIcon(canvas, ambient ? ambientTimeDrawables[minute / 10] : timeDrawables[minute / 10], 245 / 400f, 158 / 400f, 0);
            drawIcon(canvas, ambient ? ambientTimeDrawables[minute % 10] : timeDrawables[minute % 10], 312 / 400f, 158 / 400f, 0);
        }

        @Override
        protected void drawLayerTop(@NonNull Canvas canvas, boolean ambient) {
            // paint is taken from the base service's paint list in drawLayerBottom, so nothing
            // here draws until that has succeeded once.
            if (paint == null) return;
            drawTime(canvas, ambient);
            // The order matters: heart rate tints the shared digits white, drawStats re-tints them
            // with the theme colour, and drawSteps clears the tint.
            if (!ambient) {
                drawHeartRate(canvas);
                drawStats(canvas);
                drawSteps(canvas);
            }
        }

        private void drawSteps(Canvas canvas) {
            int steps = getSteps();
            for (Drawable drawable : dateDrawables) {
                if (drawable != null) {
                    drawable.setTintList(null);
                }
            }
            // The nesting picks a branch by digit count, drawing one to five digits from x 137.
            // For 4321 the four-digit branch draws 4, 3, 2 and 1 at 137, 161, 185 and 213.
            // Negative counts and counts of 100000 or more pass every outer test and show 99999.
            if (steps < 0 || steps >= 10) {
                if (steps < 10 || steps >= 100) {
                    if (steps < 100 || steps >= 1000) {
                        if (steps < 1000 || steps >= 10000) {
                            if (steps < 10000 || steps >= 100000) {
                                drawIcon(canvas, dateDrawables[9], 137 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[9], 161 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[9], 185 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[9], 213 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[9], 236 / 400f, 0.745f, 0);
                            } else {
                                drawIcon(canvas, dateDrawables[steps / 10000], 137 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[steps % 10000 / 1000], 161 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[steps % 1000 / 100], 185 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[steps % 100 / 10], 213 / 400f, 0.745f, 0);
                                drawIcon(canvas, dateDrawables[steps % 10], 236 / 400f, 0.745f, 0);
                            }
                        } else {
                            drawIcon(canvas, dateDrawables[steps / 1000], 137 / 400f, 0.745f, 0);
                            drawIcon(canvas, dateDrawables[steps % 1000 / 100], 161 / 400f, 0.745f, 0);
                            drawIcon(canvas, dateDrawables[steps % 100 / 10], 185 / 400f, 0.745f, 0);
                            drawIcon(canvas, dateDrawables[steps % 10], 213 / 400f, 0.745f, 0);
                        }
                    } else {
                        drawIcon(canvas, dateDrawables[steps / 100], 137 / 400f, 0.745f, 0);
                        drawIcon(canvas, dateDrawables[steps % 100 / 10], 161 / 400f, 0.745f, 0);
                        drawIcon(canvas, dateDrawables[steps % 10], 185 / 400f, 0.745f, 0);
                    }
                } else {
                    drawIcon(canvas, dateDrawables[steps / 10], 137 / 400f, 0.745f, 0);
                    drawIcon(canvas, dateDrawables[steps % 10], 161 / 400f, 0.745f, 0);
                }
            } else {
                drawIcon(canvas, dateDrawables[steps], 137 / 400f, 0.745f, 0);
            }
        }

        @Override
        protected void drawLayerBottom(@NonNull Canvas canvas, boolean ambient) {
            width = canvas.getWidth();
            height = canvas.getHeight();
            if (paint == null) {
                if (paints == null || paints.size() < 1) return;
                paint = paints.get(0);
            }
            if (tapArea == null) {
                tapArea = new RectF(width * 0.25f, height * 0.075f, height * 0.75f, width * 0.3f);
            }
            if (gradient == null) {
                // Colour stops at 0.2 and 0.3 of the turn put the blend between 72 and 108 degrees
                // clockwise from three o'clock, inside the wedge drawn below.
                gradient = new SweepGradient(width / 2.0f, height / 2.0f, gradientColors[themeIndex], new float[]{0.2f, 0.3f});
            }
            if (progressRect == null) {
                // The fill's top rises from 353 of 400 at zero progress to 278 at full progress,
                // which matches the top of barRect. At 0.5 it is 315.5, so the fill grows upward
                // from the fixed bottom at 353.
                progressRect = new RectF(0, height * (353 - 75 * getStepProgress()) / 400f, width, height * 0.8825f);
                barRect = new RectF(0, height * 0.695f, width, height * 0.8825f);
            }
            if (updateProgress()) {
                progressRect.set(0, height * (353 - 75 * getStepProgress()) / 400f, width, height * 0.8825f);
            }
            // The dark track is drawn first, then the progress fill in the theme tint, or light
            // grey when ambient.
            if (revealed) {
                paint.setColor(0xff404040);
                canvas.drawRect(barRect, paint);

                paint.setColor(ambient ? 0xffdedede : tintColors[themeIndex]);

                canvas.drawRect(progressRect, paint);

                if (ambient) {
                    paint.setColor(0xffdedede);
                } else {
                    paint.setShader(gradient);
                }
                // The pie sweep is counter-clockwise from 112 degrees; the step goal reached gives a
                // sweep of -44 degrees.
                canvas.drawArc(0, 0, width, height, 112, -44 * getStepProgress(), true, paint);
                // The paint is shared with the text in drawStats, so the shader must be cleared
                // here; otherwise that text would be drawn with the gradient.
                paint.setShader(null);
            }
        }

        protected ZoranEngine() {
            super();
        }
    }
}
