/*
 * Draws a face whose background and hands come from a WatchFaceData named "celestial", and adds a
 * rotating date dial, a rotating month dial and a fixed cover on top of them. The engine loads six
 * drawables in a task posted to workHandler during onCreate: a normal and an ambient version of
 * each layer. drawLayerTop picks the set that matches ambient mode, and onDestroy hands all six to
 * recycleBitmap.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

import java.util.Calendar;

/**
 * The celestial face: background and hands from its face data, with the date and month dials of
 * its engine between them.
 */
public class CelestialWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        // Only the face name is set here; every other setting keeps what the WatchFaceData
        // constructor gives it.
        faceData = new WatchFaceData("celestial");
    }

    @Override
    public Engine onCreateEngine() {
        return new CelestialEngine();
    }

    public class CelestialEngine extends TicBaseWatchFaceService.Engine {
        Drawable coverDrawable;
        Drawable ambientCoverDrawable;

        Drawable dateDrawable;
        Drawable ambientDateDrawable;

        Drawable monthDrawable;
        Drawable ambientMonthDrawable;

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // This is integer arithmetic, so the angle is truncated before the float conversion.
            // Day 1 gives 0, day 3 gives -(2*360)/31 = -720/31 = -23, and day 31 gives -10800/31 =
            // -348 degrees.
            float dateRotation = -(day - 1) * 360 / 31;

            int month = calendar.get(Calendar.MONTH);
            // Calendar.MONTH counts from 0, so January stays at 0 and each later month adds a
            // further -30 degrees; April (3) gives -90.
            float monthRotation = -month * 360 / 12;

            // In both branches the dials are drawn before the cover, and the canvas paints in call
            // order, so the cover lies over both dials.
            if (!isAmbient) {
                drawIcon(canvas, dateDrawable, 0.5f, 0.5f, dateRotation);
                drawIcon(canvas, monthDrawable, 0.5f, 0.5f, monthRotation);

                drawIcon(canvas, coverDrawable, 0.5f, 0.5f, 0);
            } else {
                drawIcon(canvas, ambientDateDrawable, 0.5f, 0.5f, dateRotation);
                drawIcon(canvas, ambientMonthDrawable, 0.5f, 0.5f, monthRotation);

                drawIcon(canvas, ambientCoverDrawable, 0.5f, 0.5f, 0);
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            // The six fields are assigned only when this posted task runs, so any frame drawn
            // before it finishes still sees them unset.
            workHandler.post(() -> {
                coverDrawable = loadIconDrawable(null, "cover");
                ambientCoverDrawable = loadIconDrawable(null, "amb_cover");

                dateDrawable = loadIconDrawable(null, "date");
                ambientDateDrawable = loadIconDrawable(null, "amb_date");

                monthDrawable = loadIconDrawable(null, "month");
                ambientMonthDrawable = loadIconDrawable(null, "amb_month");
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            recycleBitmap(coverDrawable);
            recycleBitmap(ambientCoverDrawable);

            recycleBitmap(dateDrawable);
            recycleBitmap(ambientDateDrawable);

            recycleBitmap(monthDrawable);
            recycleBitmap(ambientMonthDrawable);
        }

        protected CelestialEngine() {
            super();
        }
    }
}
