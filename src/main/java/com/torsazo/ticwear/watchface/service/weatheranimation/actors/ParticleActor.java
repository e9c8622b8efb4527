package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.ActorUtils;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;

/**
 * Moving particle that travels at its angle and respawns at an edge once it leaves the bounds.
 */
public class ParticleActor extends Actor {
    // Screen dimensions shared by all particles
    public static int screenHeight;
    public static int screenWidth;
    // The margin outside the bounding box to allow particles to come in
    private int margin;
    // Particle radius
    private float radius;
    // Track particle size
    private int size;
    // Control the length of any line we might draw
    private double length;
    // Track where these can be placed
    private float maxX, maxY, minX;
    // Distance moved in the current frame
    protected float stepDistance;
    private double sinDir;
    private double cosDir;

    public ParticleActor(Context context) {
        super(context);

        initParticle();
    }

    private void updateBounds(int angle) {
        // Handle vertical and horizontal specially
        if (angle == 90 || angle == 0 || angle == 180) {
            // Add overscan
            minX = 0 - size;
            maxX = screenWidth + size;
        } else if (angle > 90) {
            // Need to allow for slants
            minX = 0 - size;
            maxX = screenWidth + size + computeOffset();
        } else {
            // Need to allow for slants
            minX = 0 - size - computeOffset();
            maxX = screenWidth + size;
        }
    }

    // Add or subtract pixels to x based on angle
    private float computeOffset() {
        // Fold angles above 90 back into 0-90
        int angleReal = angle > 90 ? 180 - angle : angle;
        // Slope of the movement direction
        double verticalDist = Math.abs(Math.tan(Math.toRadians(angleReal)));
        // Horizontal distance covered while crossing the screen height
        float offset = (float) (WeatherState.getScreenHeight(context) / verticalDist);

        return offset;
    }

    private void initParticle() {
        if (screenHeight == 0) {
            screenHeight = WeatherState.getScreenHeight(context);
        }

        if (screenWidth == 0) {
            screenWidth = WeatherState.getScreenWidth(context);
        }

        maxX = screenWidth;
        maxY = screenHeight;

        // Set default mode
        setMode(ParticleActor.ActorMode.CIRCLE);
    }

    // Place particle way off to the left
    private void placeLeft() {
        posX = 0 - size;
        posY = WeatherState.randomInt(screenHeight + margin);
    }

    // Place particle above the top, spread for an ascending slope
    private void placeBottomLeft() {
        // randomInt(margin * 2) with a zero margin gives 0, so particles start on the top edge.
        posX = -WeatherState.randomInt((int) computeOffset() + size * 2) + WeatherState.randomInt(screenWidth);
        posY = -WeatherState.randomInt(margin * 2);
    }

    // Place particle above the top, spread for a descending slope
    private void placeBottomRight() {
        float offsetX = computeOffset();

        // Starts up to offsetX beyond the right edge so descending-left particles cover the whole
        // screen.
        posX = WeatherState.randomInt((int) (screenWidth + (offsetX + size * 2))) - WeatherState.randomInt(size);
        posY = -WeatherState.randomInt(margin * 2);
    }

    // Place particle way off to the right
    private void placeRight() {
        posX = screenWidth + size;
        posY = WeatherState.randomInt(screenHeight + margin);
    }

    // Place particle along the top edge
    private void placeTopRight() {
        posX = WeatherState.randomInt(screenWidth) - WeatherState.randomInt(size);
        posY = -WeatherState.randomInt(margin * 2);
    }

    // Render & cache the particle
    public void loadBitmap() {
        int resId = getResId();
        // Same key scheme as Actor, but an existing unrecycled bitmap is reused so many particles
        // share one rendered copy.
        String key = resId + "-" + baseX + "-" + baseY + "-" + variant;
        // Store and retrieve adjusted bitmap
        bitmap = WeatherState.getBitmap(key);

        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = ActorUtils.renderActorBitmap(context, this, resId);
            WeatherState.putBitmap(key, bitmap);
        }
    }

    // Default implementation
    protected void drawShape(Canvas canvas, Paint paint) {
        canvas.drawCircle(posX, posY, radius, paint);
    }

    // Base radius of the particle
    public float getRadius() {
        return radius;
    }

    // Particles remove themselves and must be reset
    protected void respawn() {
        // Reset position based on angle
        if (angle == 90) {
            // Fall from the top
            placeTopRight();
        }

        // From sides
        if (angle == 0) {
            // Move from left to right
            placeLeft();
        }

        if (angle == 180) {
            placeRight();
        }

        // Slanted values
        if (angle > 0 && angle < 90) {
            placeBottomLeft();
        } else if (angle > 90 && angle < 180) {
            placeBottomRight();
        }
    }

    // Set a new angle and precompute cos/sin
    public void setAngle(int angle) {
        super.setAngle(angle);

        cosDir = ActorUtils.cosDeg(angle);
        sinDir = ActorUtils.sinDeg(angle);

        updateBounds(angle);
    }

    public void draw(Canvas canvas, Paint paint) {
        stepDistance = computeStep();

        // A respawning frame doesn't also move, so a particle shows once at its new spot before
        // stepping.
        if (posX < minX || posX > maxX
                || (posY < 0 - margin || posY > maxY)) {
            respawn();
        } else {
            // Compute current position
            float stepX = (float) (stepDistance * cosDir);
            float stepY = (float) (stepDistance * sinDir);

            posX += stepX;
            posY += stepY;
        }

        // Set style & color
        stylePaint(paint);
        // Draw based on mode
        switch (mode) {
            case LINE:
                canvas.drawLine(posX, posY, posX + (float) (cosDir * length),
                        posY + (float) (sinDir * length),
                        paint);
                // Style is reset to FILL so the next actor on the shared paint doesn't inherit
                // STROKE.
                paint.setStyle(Paint.Style.FILL);
                break;
            case CIRCLE:
                drawShape(canvas, paint);
                paint.setStyle(Paint.Style.FILL);
                break;
            // Only reached for modes other than LINE or CIRCLE; both current modes are handled
            // above.
            default:
                // Draw with bitmap
                canvas.drawBitmap(getBitmap(), posX, posY, paint);
                break;
        }
    }

    // Default drawable to use
    public int getResId() {
        return 0;
    }

    // Used particle's radius when drawing arcs/curves
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void stylePaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setAlpha(getAlpha());
    }

    // Used to set a line amount
    public void setLength(double length) {
        this.length = length;
    }
}
