package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;

/**
 * Sand that stays in place and fades in and out between alpha 0 and 255.
 */
public class SandActor extends Actor {
    // Whether the sand is fading in or out
    private boolean fadingIn = false;
    // Speed of fade
    private float drift;

    /**
     * Creating the sand
     *
     * @param context
     */
    public SandActor(Context context) {
        super(context);
    }

    // Get the next alpha so the sand fades in and out
    private int nextAlpha() {
        int alpha = getAlpha();

        // Reversing only at the clamped limits keeps the fade oscillating instead of stopping at
        // an edge.
        if (alpha <= 0) {
            // Flip the fade direction
            fadingIn = true;
        }

        if (alpha >= 255) {
            fadingIn = false;
        }

        // Example: a 6 px step changes alpha by 6 per frame, about 1.3 s for a full fade at 30 ms
        // frames.
        alpha = (int) (alpha + drift * (fadingIn ? 1 : -1));

        // Clamp to the valid alpha range
        if (alpha > 255) {
            alpha = 255;
        } else if (alpha < 0) {
            alpha = 0;
        }

        return alpha;
    }

    // Get the resource id of this actor
    public int getResId() {
        return DrawableIds.weather_sand;
    }

    public void draw(Canvas canvas, Paint paint) {
        drift = computeStep();

        setAlpha(nextAlpha());

        paint.setAlpha(getAlpha());

        paint.setTextAlign(Paint.Align.CENTER);

        canvas.drawBitmap(getBitmap(), posX, posY, paint);
    }
}
