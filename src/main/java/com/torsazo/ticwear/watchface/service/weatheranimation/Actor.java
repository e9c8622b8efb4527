package com.torsazo.ticwear.watchface.service.weatheranimation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;

/**
 * Base for everything a scene draws; subclasses supply the resource id and the per-frame draw, and
 * share the time-based step.
 */
public abstract class Actor {
    // Modes
    public enum ActorMode {
        CIRCLE, LINE
    }

    // Mode to draw in
    public ActorMode mode;
    // Rotation (degrees) applied to the rendered bitmap
    protected int variant = 0;
    // Cache the adjusted bitmap (with width & height)
    protected Bitmap bitmap;
    // Context used for resources
    protected Context context;
    // Track the last frame (since different phones can run at different fps)
    protected long lastUpdate = 0;
    // Control the movement speed
    protected int speed;
    // Track the time between frames so we can scale properly
    private long frameDelta;
    // Current x position
    protected float posX;
    // Current y position
    protected float posY;
    // Scale factors applied to the bitmap
    protected float baseX = 0;
    protected float baseY = 0;
    // Direction to move the particle
    protected int angle = 0;
    // Opacity (starts opaque)
    private int alpha = 255;
    // Distance moved in the last step
    private float step;

    /**
     * The constructor calls loadBitmap, so overrides run before subclass fields are initialized;
     * getResId must not depend on subclass constructor state.
     */
    public Actor(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        loadBitmap();
    }

    // Convert DP to pixel
    public float dpToPx(float dp) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * metrics.density;
        return px;
    }

    // Return this actor's bitmap
    public Bitmap getBitmap() {
        // Reloads after clearCache recycles the shared bitmaps, so actors survive a scene reset
        // without drawing a recycled bitmap.
        if (bitmap == null || bitmap.isRecycled()) {
            loadBitmap();
        }

        return bitmap;
    }

    // Set y coordinate of the actor
    public void setPosY(float y) {
        posY = y;
    }

    // Get the rotation applied to the bitmap
    public int getVariant() {
        return variant;
    }

    /* Used generally for computing movement based on time if it makes sense
     * to instead of just doing it every frame. It will still do this for every 
	 * frame, but if the frame stuttered, it won't do an enormous hop. */
    protected float computeStep() {
        // Get the time difference since the last frame
        if (lastUpdate != 0) {
            // Delta is measured against the time WeatherView records after each scene draw, so all
            // actors in one frame see the same clock.
            frameDelta = WeatherState.getCurrentTime() - lastUpdate;

            // Negative or over-60 ms gaps are replaced by 30 ms so a stall moves an actor by a
            // normal frame, not one huge jump.
            if (frameDelta < 0 || frameDelta > 60) {
                frameDelta = 30;
            }
        } else {
            // First frame
            WeatherState.setStartTime(System.currentTimeMillis());
            // Scale down the previous delta
            frameDelta = (long) (frameDelta * 0.65f);
        }

        // A nonzero lastUpdate means later calls take the measured branch; the first call only
        // seeds the clock.
        lastUpdate = WeatherState.getCurrentTime();

        // Release speed is pixels per second, so divide by time (convert to seconds)
        // then multiply by ms since last draw
        step = speed * frameDelta / 1000f;

        // Example: speed 200 px/s with a 30 ms delta gives a step of 6 px.
        return step;
    }

    // Get the scale X factor
    public float getBaseX() {
        return baseX;
    }

    // Get the scale Y factor
    public float getBaseY() {
        return baseY;
    }

    // Gets current alpha fade level
    public int getAlpha() {
        return alpha;
    }

    // Set the mode for this actor
    public void setMode(ActorMode mode) {
        this.mode = mode;
    }

    // Sets alpha for fadeout
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    // Load bitmap for this actor; override if you want
    public void loadBitmap() {
        int resId = getResId();
        // The key carries scale and rotation so differently adjusted copies of one resource don't
        // overwrite each other.
        String key = resId + "-" + baseX + "-" + baseY + "-" + variant;
        // Render and store adjusted bitmap
        bitmap = ActorUtils.renderActorBitmap(context, this, resId);
        // The bitmap is rendered fresh every time here and the cache entry is replaced;
        // ParticleActor overrides this to reuse cached entries.
        WeatherState.putBitmap(key, bitmap);
    }

    // Get the resource id of this actor
    public abstract int getResId();

    // Set x coordinate of the actor
    public void setPosX(float x) {
        posX = x;
    }

    // Set the angle that actor moves
    public void setAngle(int angle) {
        this.angle = angle;
    }

    // Set the x,y coordinate of the actor
    public void setPosition(float x, float y) {
        posX = x;
        posY = y;
    }

    // Pass an actor the draw context
    public abstract void draw(Canvas canvas, Paint paint);

    // Override default speed with new speed
    public void setSpeed(int speed) {
        this.speed = speed;
    }
}
