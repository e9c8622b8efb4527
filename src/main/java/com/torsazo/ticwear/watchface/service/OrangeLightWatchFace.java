/*
 * Configures an analog face with pedometer and heart-rate utilities, placing the heart-rate number
 * right-aligned at (270, 322) in a 400-unit design. The engine draws the date in every mode and,
 * when interactive, a pulsing heart, a bpm label and a step-progress arc. A tap inside a rectangle
 * near the heart forces a heart-rate update. onHeartRateTestChanged starts or stops a repeating
 * animator that drives the heart's size through setScale. Both rectangles are computed on the
 * first draw.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

import java.util.Calendar;

/**
 * Analog face; the engine below adds the date, a heart that a tap turns into a heart-rate
 * measurement and a step arc.
 */
public class OrangeLightWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("orange_light");
        faceData.fonts = new String[] {"roboto"};
        faceData.enablePedometerUtil = true;
        faceData.enableHeartUtil = true;
        // The heart rate stands before the engine's "bpm" label.
        faceData.showHeartRateText = true;
        faceData.heartRateTextPositionX = 270 / 400f;
        faceData.HeartRateTextPositionY = 322 / 400f;
        faceData.HeartRateTextSize = 30 / 400f;
        faceData.heartRateTextColor = 0xFFFFFFFF;
        faceData.heartRateTextAlign = Paint.Align.RIGHT.ordinal();
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new OrangeLightEngine();
    }

    class OrangeLightEngine extends Engine {
        private Drawable heartDrawable;
        /**
         * Heart scale; it starts at 1.2, the animator's lower bound, and pulseAnimator moves it
         * between 1.2 and 1.5.
         */
        float scale = 1.2f;
        private ValueAnimator pulseAnimator;
        private Paint textPaint;
        /**
         * Created on the first draw from the canvas size, so tapBounds is null until then.
         */
        private RectF arcBounds, tapBounds;

        private void startPulse() {
            if (pulseAnimator == null) {
                // ObjectAnimator finds setScale by name through reflection, which is why setScale
                // carries @Keep. Each half-cycle lasts 200 ms and reverses without end, so one
                // full pulse takes 400 ms.
                pulseAnimator = ObjectAnimator
                        .ofFloat(OrangeLightEngine.this, "scale", 1.2f, 1.5f);
                pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                pulseAnimator.setDuration(200L);
                pulseAnimator.addListener(new OrangeLightAnimatorListener(this));
            }
            // Starts the animator unless it is both started and running.
            if (!pulseAnimator.isStarted() || !pulseAnimator.isRunning()) {
                pulseAnimator.start();
            }
        }

        private void stopPulse() {
            // Cancels only a running animator, so stopping an idle or never-created one does
            // nothing.
            if (pulseAnimator != null && pulseAnimator.isRunning()) {
                pulseAnimator.cancel();
            }
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            // The base top layer is drawn first, so everything here lies above it.
            super.drawLayerTop(canvas, isAmbient);
            int w = canvas.getWidth();
            int h = canvas.getHeight();

            // The arc box spans 96 to 200 by 238 to 342 in 400 units, a 104-unit square. The tap
            // box spans 200 to 350 by 277 to 367, covering the heart and the bpm text.
            if (arcBounds == null) {
                arcBounds = new RectF(96 * w / 400f, 238 * h / 400f, 200 * w / 400f,
                        342 * h / 400f);
                tapBounds = new RectF(200 * w / 400f, 277 * h / 400f, 350 * w / 400f,
                        367 * h / 400f);
            }

            if (paints == null || paints.size() <= 0) {
                return;
            }


            textPaint = paints.get(0);

            textPaint.setColor(isAmbient ? 0xFF949494 : 0xFFFF8F59);
            textPaint.setTextSize(24 * w / 400f);
            textPaint.setTextAlign(Paint.Align.CENTER);

            // On the 5th with DAY_OF_WEEK 3 (Tuesday), the text is "5-" followed by the name that
            // getWeekdayName returns for index 2.
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int weekday = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK starts at 1, so weekday-1 is passed to getWeekdayName.
            String dayText = day + "-" + DayNightUtil.getWeekdayName(OrangeLightWatchFace.this, weekday - 1);
            // The baseline y is scaled by the width, like the x.
            canvas.drawText(dayText, 200 * w / 400f, 115 * w / 400f, textPaint);

            // Ambient frames stop after the grey date.
            if (isAmbient) {
                return;
            }
            // The heart is centred at 221/400 by 313/400 of the face and sized by the animated
            // scale.
            drawIconScaled(canvas, heartDrawable, 0.5525f, 0.7825f, 0f, scale);

            //心率
            textPaint.setColor(0xFFDFDFDF);
            textPaint.setTextSize(19 * w / 400f);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // "bpm" starts at x = 276, six units to the right of where the right-aligned
            // heart-rate number ends at 270.
            canvas.drawText("bpm", 276 * w / 400f, 322 * w / 400f, textPaint);

            // 步数圆环
            textPaint.setStyle(Paint.Style.STROKE);
            // The arc ends at 270°, the top, and grows counterclockwise. For example, progress
            // 0.25 gives a 90° sweep from 180° (nine o'clock) up to the top.
            float sweepAngle = getStepProgress() * 360;
            textPaint.setStrokeWidth(w * 0.01f);
            textPaint.setColor(0xFFFF6A20);
            canvas.drawArc(arcBounds, 270 - sweepAngle, sweepAngle, false, textPaint);
            // Paint 0 is shared, so its style goes back to FILL for later text.
            textPaint.setStyle(Paint.Style.FILL);
        }

        @Override
        protected void onHeartRateTestChanged(boolean testing) {
            // Follows the measurement state: the heart pulses only while a test is running.
            if (testing) {
                startPulse();
            } else {
                stopPulse();
            }
        }

        /**
         * Called by pulseAnimator on each animation frame; a redraw is requested only when not
         * ambient.
         */
        @Keep
        public void setScale(float s){
            scale = s;
            invalidateIfNotAmbient();
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // The heart loads on workHandler, so heartDrawable is null until that runs.
            workHandler.post(() -> {
                heartDrawable = loadIconDrawable(null, "heart");
            });
        }

        @Override
        public void onDestroy() {
            // The animator is cancelled first, so it no longer calls setScale after teardown.
            stopPulse();
            super.onDestroy();
            // The heart bitmap is recycled after the base teardown.
            recycleBitmap(heartDrawable);
        }

        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            super.onTapCommand(tapType, x, y, eventTime);
            if (tapType == TAP_TYPE_TAP) {
                // Only single taps inside tapBounds start a measurement; tapBounds is set by the
                // first draw.
                if (tapBounds.contains(x, y)) {
                    forceHeartRateUpdate(true);
                }
            }
        }

        /**
         * Protected constructor that only runs the base Engine setup.
         */
        protected OrangeLightEngine() {
            super();
        }
    }
}
