/*
 * Builds an analog face with a battery icon near the top and a heart-rate icon that pulses while a
 * heart-rate test runs. initWatchFaceData turns on the battery icon in non-pointer mode and
 * heart-rate support. onCreateEngine returns a SportEngine that picks battery image names from two
 * twelve-level tables. It scales the heart icon through an ObjectAnimator that drives setScale,
 * and forces a heart-rate update when the icon's area is tapped. onCreate must run before the
 * animator or tap area are used, and onDestroy stops the pulse before recycling both icons.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class SportHeatRateFace extends TicBaseWatchFaceService {
    /**
     * These tables line up index for index with getBatteryLevelIndex, which returns 0 to 11. Index
     * 5, for example, selects "battery50" or "amb_battery50".
     */
    private static final String[] batteryIconNames = {
            "battery8", "battery17", "battery25", "battery33",
            "battery42", "battery50", "battery58", "battery67",
            "battery75", "battery83", "battery92", "battery100"
    };
    private static final String[] ambientBatteryIconNames = {
            "amb_battery8", "amb_battery17", "amb_battery25", "amb_battery33",
            "amb_battery42", "amb_battery50", "amb_battery58", "amb_battery67",
            "amb_battery75", "amb_battery83", "amb_battery92", "amb_battery100"
    };

    @Override
    protected void initWatchFaceData() {
        // Analog face with the battery set; the engine adds the pulsing heart-rate icon.
        faceData = new WatchFaceData("sport_heart_rate");
        faceData.showBatteryIcon = true;
        faceData.showBatteryIconInAmbient = true;
        faceData.batteryPointerMode = false;
        faceData.batteryPositionX = 0.5f;
        faceData.batteryPositionY = 0.25f;
        faceData.enableHeartUtil = true;
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new SportEngine();
    }

    class SportEngine extends Engine {
        private ObjectAnimator scaleAnimator;
        /**
         * This is the current pulse size, from 1 to 1.2, written by the animator through setScale.
         */
        private float scale = 1f;

        private Drawable normalIcon;
        private Drawable ambientIcon;

        /**
         * This is the tap target in screen pixels, built in onCreate. It is null until onCreate
         * has run.
         */
        private Rect heartRateArea;

        protected SportEngine() {
            super();
        }

        /**
         * This needs scaleAnimator, so it can only be called after onCreate.
         */
        private void stopScaleAnimation() {
            if (scaleAnimator.isRunning()) {
                scaleAnimator.cancel();
            }
        }

        @Override
        protected String getBatteryIconName(int battery, boolean inAmbient) {
            int index = getBatteryLevelIndex(battery);
            return inAmbient ? ambientBatteryIconNames[index] : batteryIconNames[index];
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean inAmbient) {
            super.drawLayerTop(canvas, inAmbient);
            canvas.save();
            canvas.scale(scale, scale);
            Drawable icon = inAmbient ? ambientIcon : normalIcon;
            drawIcon(canvas, icon, 0.45f / scale, 0.875f / scale, 0);
            canvas.restore();
        }

        @Override
        protected void onHeartRateTestChanged(boolean testing) {
            super.onHeartRateTestChanged(testing);
            LogUtil.log("SportHeartFace", "onHeartRateStateChanged " + testing);
            if (testing) {
                // The running check stops a repeated testing=true from restarting the pulse from
                // scale 1.
                if (!scaleAnimator.isRunning()) {
                    scaleAnimator.start();
                }
            } else {
                stopScaleAnimation();
            }
        }

        @Override
        public void onAmbientModeChanged(boolean ambientEnabled) {
            super.onAmbientModeChanged(ambientEnabled);
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Pulses the heart rate icon between normal and 1.2x size
            scaleAnimator = ObjectAnimator.ofFloat(this, "scale", 1f, 1.2f);
            scaleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // Each leg lasts 200 ms and the direction reverses forever, so a full grow-and-shrink
            // pulse takes 400 ms until cancelled.
            scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
            scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnimator.setDuration(200);
            scaleAnimator.addUpdateListener(new SportEngineUpdateListener(this));

            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // The area is x 140 to 260 and y 317 to 377 on a 400 unit grid. Multiplying before
            // dividing keeps integer precision. On a 320 pixel wide screen, x runs from 112 to
            // 208.
            heartRateArea = new Rect(width * 140 / 400, height * 317 / 400,
                    width * 260 / 400, height * 377 / 400);
            // The icons load on the work handler, so normalIcon and ambientIcon stay null until
            // that task has run.
            workHandler.post(() -> {
                normalIcon = loadIconDrawable(null, "ic_ht");
                ambientIcon = loadIconDrawable(null, "amb_ic_ht");
            });
        }

        @Override
        public void onDestroy() {
            // The pulse is stopped first so that no further setScale redraw uses the icons once
            // they are recycled.
            stopScaleAnimation();
            recycleBitmap(normalIcon);
            recycleBitmap(ambientIcon);
            super.onDestroy();
        }

        @Override
        public void onTapCommand(int tapType, int x, int y, long eventTime) {
            super.onTapCommand(tapType, x, y, eventTime);
            LogUtil.log("SportHeartFace", "onTapCommand " + tapType + ", " + x + ", " + y);
            // Only a plain tap inside heartRateArea forces an update. Other tap types and taps
            // elsewhere are only logged.
            if (tapType == TAP_TYPE_TAP && heartRateArea.contains(x, y)) {
                forceHeartRateUpdate(true);
            }
        }

        @Keep
        public void setScale(float scale) {
            this.scale = scale;
            // postInvalidate asks for a redraw, so drawLayerTop picks up the new scale on the next
            // frame.
            postInvalidate();
        }

        /**
         * Each bound is an inclusive upper limit. 50 gives 5, 51 gives 6, 93 and above give 11,
         * and 0 or any negative value gives 0.
         */
        private int getBatteryLevelIndex(int batteryLevel) {
            int index;
            if (batteryLevel <= 8) {
                index = 0;
            } else if (batteryLevel <= 17) {
                index = 1;
            } else if (batteryLevel <= 25) {
                index = 2;
            } else if (batteryLevel <= 33) {
                index = 3;
            } else if (batteryLevel <= 42) {
                index = 4;
            } else if (batteryLevel <= 50) {
                index = 5;
            } else if (batteryLevel <= 58) {
                index = 6;
            } else if (batteryLevel <= 67) {
                index = 7;
            } else if (batteryLevel <= 75) {
                index = 8;
            } else if (batteryLevel <= 83) {
                index = 9;
            } else if (batteryLevel <= 92) {
                index = 10;
            } else {
                index = 11;
            }
            return index;
        }
    }
}
