package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;

/**
 * A cloud drifting horizontally, reversing at the edges of the bounds it was given.
 */
public class CloudActor extends Actor {
    // Hold whether the cloud is moving left  or right
    private boolean movingRight = true;
    // Distance moved this frame
    private float drift;
    private RectF bounds;

    /**
     * Creating the cloud
     *
     * @param context
     */
    public CloudActor(Context context) {
        super(context);
    }

    /**
     * Must be set before the first draw; computeX dereferences bounds unconditionally.
     */
    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    // Get the resource id of this actor
    public int getResId() {
        if (WeatherState.isNight()) {
            return DrawableIds.weather_night_cloud;
        } else {
            return DrawableIds.weather_day_cloud;
        }
    }

    // Get the next position on the cloud so its looks like its drifting
    private float computeX() {
        // Direction flips only after crossing the bound, so the cloud overshoots by at most one
        // step.
        if (posX > bounds.right) {
            // Flip the cloud around to move left
            movingRight = false;
        } else if (posX < bounds.left) {
            movingRight = true;
        }

        return posX + drift * (movingRight ? 1 : -1);
    }

    public void draw(Canvas canvas, Paint paint) {
        drift = computeStep();

        posX = computeX();

        paint.setAlpha(getAlpha());

        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawBitmap(getBitmap(), posX, posY, paint);
    }
}
