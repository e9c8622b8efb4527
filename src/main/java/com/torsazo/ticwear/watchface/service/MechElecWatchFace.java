/*
 * Draws an animated mechanical face: four gears spin between a lower and an upper background
 * layer, and a ring shows yesterday, today and tomorrow. onCreate posts the loading of the six
 * drawables to the work handler and records the start time. Each frame measures the time elapsed
 * since then and turns it into rotation angles with angleFor. faceData sets up a battery pointer
 * from -20° to 135°, hour and minute display, and an 80 ms update interval that paces the gear
 * frames. Ambient mode skips the whole top layer, and onDestroy recycles the bitmaps after the
 * base teardown.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

import java.util.Calendar;

public class MechElecWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("mech_elec");
        faceData.fonts = new String[] {"roboto_bold"};
        faceData.background = null;
        faceData.showHourMinute = true;
        faceData.showBatteryIcon = true;
        faceData.batteryPointerMode = true;
        faceData.batteryPositionX = 0.2925f;
        faceData.batteryPositionY = 0.6475f;
        faceData.batteryStartDegree = -20f;
        faceData.batteryEndDegree = 135f;

        faceData.hourPointerPriority = 10;
        faceData.minutePointerPriority = 1;
        faceData.updateInterval = 80;
    }

    @Override
    protected int getAccentColor() {
        return Color.WHITE;
    }

    @Override
    public Engine onCreateEngine() {
        return new MechElecEngine();
    }

    /**
     * Maps elapsed milliseconds to an angle in [0, 360). The modulo runs on the long first, so the
     * float keeps its precision as time grows. For example, time 10000 with round 8000 gives 2000
     * / 8000 × 360 = 90°.
     */
    private float angleFor(long time, long round) {
        return ((float)(time % round))/round * 360;
    }

    private class MechElecEngine extends Engine {
        private Drawable bgUpDrawable;
        private Drawable gearLeftBigDrawable;
        private Drawable gearLeftSmallDrawable;
        private Drawable gearRightSmallDrawable;
        private Drawable gearRightBigDrawable;
        private Drawable bgDownDrawable;
        /**
         * Set in onCreate; gear angles count from it, so each engine starts with its gears at 0°.
         */
        private long startTimeMillis;

        /**
         * Draws yesterday, today and tomorrow along the ring, 22° apart, with today in red.
         * Calendar DAY_OF_WEEK starts at 1 (Sunday), so (dayOfWeek+5)%7, dayOfWeek-1 and dayOfWeek
         * are the indexes (0 or 7 for Sunday) passed to getWeekdayName.
         */
        private void drawNumberRing(Canvas canvas) {
            // Needs paint 0; without it the ring is skipped.
            if (paints == null || paints.size() < 1) {
                return;
            }
            Paint p = paints.get(0);
            if (p == null) {
                return;
            }
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Sizes come from a 400-unit design: the text is 20/400 of the width, and its baseline
            // sits 81/400 of the height from the top before rotation.
            p.setTextSize(width * 20 / 400.0f);
            p.setColor(0xFF5E5E5E);
            p.setTextAlign(Paint.Align.CENTER);
            // save and restore undo the three rotations, so later drawing is not turned.
            canvas.save();
            // Rotating about the centre carries the top-centred text around the ring clockwise:
            // yesterday at 96°, today at 118° and tomorrow at 140°.
            canvas.rotate(96, width / 2, height / 2);
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // For Sunday (1) this gives 6, and for Monday (2) it gives 0.
            canvas.drawText(DayNightUtil.getWeekdayName(MechElecWatchFace.this, (dayOfWeek + 5) % 7), width / 2, 81 * height / 400.0f, p);
            canvas.rotate(22, width / 2, height / 2);
            p.setColor(0xFFFF5A51);
            canvas.drawText(DayNightUtil.getWeekdayName(MechElecWatchFace.this, dayOfWeek - 1) , width / 2, 81 * height / 400.0f, p);
            canvas.rotate(22, width / 2, height / 2);
            p.setColor(0xFF5E5E5E);
            canvas.drawText(DayNightUtil.getWeekdayName(MechElecWatchFace.this, dayOfWeek) , width / 2, 81 * height / 400.0f, p);
            canvas.restore();
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            if (isAmbient) {
                return;
            }
            // The wall clock is read on every frame, so gear speed depends on elapsed time, not on
            // how often frames arrive.
            long time = (System.currentTimeMillis() - startTimeMillis) ;
            // Draw order sets the stacking: lower background, then the gears, then the upper
            // background, then the weekday ring on top.
            drawIcon(canvas, bgDownDrawable, 0.5f, 0.5f, 0);
            // The big gears turn clockwise once every 8 s; the small gears turn the other way once
            // every 4 s, twice as fast.
            drawIcon(canvas, gearLeftBigDrawable, 0.2925f, 0.6475f, angleFor(time, 8000));
            drawIcon(canvas, gearLeftSmallDrawable, 0.4825f, 0.605f, - angleFor(time, 4000));
            drawIcon(canvas, gearRightSmallDrawable, 0.7375f, 0.2925f, - angleFor(time, 4000));
            drawIcon(canvas, gearRightBigDrawable, 0.6275f, 0.3875f, angleFor(time, 8000));
            drawIcon(canvas, bgUpDrawable , 0.5f, 0.5f, 0);
            drawNumberRing(canvas);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // The drawables load on workHandler, so early frames can run before these fields are
            // set.
            workHandler.post(() -> {
                bgDownDrawable = loadIconDrawable(null, "bg_down");
                bgUpDrawable = loadIconDrawable(null, "bg_up");
                gearLeftBigDrawable = loadIconDrawable(null, "gear_left_big");
                gearLeftSmallDrawable = loadIconDrawable(null, "gear_left_small");
                gearRightBigDrawable = loadIconDrawable(null, "gear_right_big");
                gearRightSmallDrawable = loadIconDrawable(null, "gear_right_small");
            });
            startTimeMillis = System.currentTimeMillis();
        }

        @Override
        public void onDestroy() {
            // The bitmaps are recycled after the base teardown.
            super.onDestroy();
            recycleBitmap(bgDownDrawable);
            recycleBitmap(gearLeftBigDrawable);
            recycleBitmap(gearLeftSmallDrawable);
            recycleBitmap(gearRightSmallDrawable);
            recycleBitmap(gearRightBigDrawable);
            recycleBitmap(bgUpDrawable);
        }
    }
}
