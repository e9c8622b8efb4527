package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;

/**
 * Circle particle whose radius grows and shrinks over time around the base radius.
 */
public class PulsingCircleActor extends ParticleActor {

    private int color;
    private long phaseOffset;

    public PulsingCircleActor(Context context) {
        super(context);
        setMode(ActorMode.CIRCLE);
    }

    // Radius that pulses over time
    private float computePulseRadius() {
        // Figure out where time-based radius should fall
        float originalRadius = getRadius();
        // Before the first frame time is recorded, the base radius is returned unchanged.
        if (WeatherState.getCurrentTime() == 0) {
            return originalRadius;
        }
        float duration = 300000f;

        // Pulse period shrinks as speed grows
        duration /= speed;
        long currentTime = WeatherState.getCurrentTime() - WeatherState.getStartTime() + phaseOffset;
        // Adjust timing based on total duration
        float adjustedTime = currentTime % duration;
        float progress = adjustedTime / duration;
        // Distance from the middle of the cycle (0 - 0.5)
        float offset = Math.abs(0.5f - progress);
        // Scale to at most 7.5% growth
        offset *= 0.15f;
        // Add to the base size
        offset = (1f + offset);

        // Ranges from the base radius at mid-cycle up to 7.5% larger at the cycle ends.
        return originalRadius * offset;
    }

    // Causes pulses to be staggered so not all particles with a similar speed are synced
    public void setPhaseOffset(long offset) {
        phaseOffset = offset;
    }

    protected void drawShape(Canvas canvas, Paint paint) {
        // Overrides the plain circle so the drawn radius follows the pulse.
        canvas.drawCircle(posX, posY, computePulseRadius(), paint);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void stylePaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAlpha(getAlpha());
    }
}
