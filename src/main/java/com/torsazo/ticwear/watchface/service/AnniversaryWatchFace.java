package com.torsazo.ticwear.watchface.service;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

import java.util.Calendar;

import app.complication.ArrayIds;
import app.complication.StringResources;

/**
 * Analog face that shows the anniversary type chosen in AnniversaryConfigActivity and the days
 * counted from the date stored for it, over the background that the anniversary background index
 * picks. Petals fall once each time the face is shown.
 */
public class AnniversaryWatchFace extends TicBaseWatchFaceService {
    /**
     * The petals' x positions, as fractions of the face width.
     */
    private static final float[] petalX = {0.2f, 0.35f, 0.5f, 0.65f, 0.8f, 0.42f};

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("anniversary");
        faceData.fonts = new String[]{"roboto"};
        faceData.updateInterval = 1000L;
        faceData.backgroundAmbient = null;
        faceData.hourPointerShadow = null;
        faceData.minutePointerShadow = null;
        faceData.secondPointerShadow = null;
    }

    @Override
    public Engine onCreateEngine() {
        return new AnniversaryEngine();
    }

    /**
     * Whole calendar days from the day of startMillis to the day of now, in now's time zone.
     * Example: 2020-05-20 to 2020-05-22 gives 2, whatever the times of day.
     */
    static int daysSince(long startMillis, Calendar now) {
        // Clones keep now's time zone for both ends. A start day after today gives a negative
        // count.
        Calendar start = (Calendar) now.clone();
        start.setTimeInMillis(startMillis);
        Calendar end = (Calendar) now.clone();
        // Both ends are moved to noon of their own day, which drops the times of day.
        for (Calendar day : new Calendar[]{start, end}) {
            day.set(Calendar.HOUR_OF_DAY, 12);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
        }
        // Noon to noon, rounded, so a daylight-saving hour does not change the count.
        return Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / 86400000f);
    }

    class AnniversaryEngine extends Engine {
        /**
         * 0 to 1 while the petals fall; AnniversaryAnimatorListener sets it back to 0 when the fall
         * ends or is cancelled.
         */
        float fallProgress;
        ValueAnimator fallAnimator;
        private Drawable petal;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            fallAnimator = ValueAnimator.ofFloat(0f, 1f);
            // The fall lasts 2000 ms; each update redraws unless the face is ambient.
            fallAnimator.setDuration(2000L);
            fallAnimator.addUpdateListener(animation -> {
                fallProgress = (float) animation.getAnimatedValue();
                invalidateIfNotAmbient();
            });
            fallAnimator.addListener(new AnniversaryAnimatorListener(this));
            // Loaded on workHandler, so petal stays null until that task runs.
            workHandler.post(() -> petal = loadIconDrawable(null, "petal"));
        }

        @Override
        public void onDestroy() {
            // Cancelled before super.onDestroy, so no update redraws an engine that is being torn
            // down.
            fallAnimator.cancel();
            super.onDestroy();
            // The petal is recycled only after the engine is destroyed, once drawing has stopped.
            recycleBitmap(petal);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Not restarted while it is running. Because the listener resets fallProgress to 0,
            // the next showing falls again.
            if (visible && !isInAmbientMode() && !fallAnimator.isStarted()) {
                fallAnimator.start();
            }
        }

        @Override
        protected String getBackgroundName(boolean ambient) {
            // The interactive background is named bg_ plus the stored index, so index 2 gives
            // bg_2.
            return ambient ? super.getBackgroundName(true)
                    : "bg_" + AnniversaryPrefs.getAnniversaryBgIndex(AnniversaryWatchFace.this);
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            int width = canvas.getWidth();
            // fallProgress 0 means no fall is running, and no petals are drawn.
            if (!ambient && fallProgress > 0) {
                // y goes from -0.1 at the start to 1.2 at the end for petal 0. At 0.5, petals 0 to
                // 3 sit at 0.55, 0.45, 0.35 and 0.55 again.
                for (int i = 0; i < petalX.length; i++) {
                    // Each petal starts a little higher than the one before, so they land apart.
                    float y = fallProgress * 1.3f - 0.1f - (i % 3) * 0.1f;
                    drawIcon(canvas, petal, petalX[i], y, fallProgress * 360);
                }
            }
            // With no font paint loaded, the text is skipped while the petals are still drawn.
            if (paints.isEmpty()) {
                return;
            }
            Paint paint = paints.get(0);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(ambient ? 0xFFAAAAAA : 0xFFFFFFFF);
            int type = AnniversaryPrefs.getAnniversaryTypeIndex(AnniversaryWatchFace.this);
            // A negative type means none is chosen; -1 then leads to the not-set branch.
            long time = type < 0 ? -1 : AnniversaryPrefs.getAnniversaryTime(AnniversaryWatchFace.this, type);
            // Like the date screen, a time of zero or less means no date is set.
            if (time <= 0) {
                paint.setTextSize(0.07f * width);
                drawText(canvas, getString(StringResources.anniversary_go_set), 0.5f * width, 0.75f * width, paint);
                return;
            }
            paint.setTextSize(0.06f * width);
            // type indexes the anniversary_type array and must lie within it, or this throws.
            drawText(canvas, getResources().getStringArray(ArrayIds.anniversary_type)[type], 0.5f * width, 0.3f * width, paint);
            paint.setTextSize(0.09f * width);
            drawText(canvas, getString(StringResources.anniversary_day, daysSince(time, calendar)), 0.5f * width, 0.77f * width, paint);
        }
    }
}
