package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;

/**
 * Fog band that bobs up and down between a tenth and a quarter of the screen height.
 */
public class FogActor extends Actor {
    // The height of the screen
    private final int screenHeight;
    // Holds the type
    private int fogType;
    // Keep track of direction
    private boolean movingDown;
    // Amount of movement
    private float drift;

    /**
     * Creating the fog
     *
     * @param context
     * @param type
     */
    public FogActor(Context context, int type) {
        super(context);

        // Types other than 2 or 3 fall back to the first fog drawable. Actor's constructor loaded
        // the bitmap before the type was set, so it is loaded again for this type.
        fogType = type;
        loadBitmap();
        screenHeight = WeatherState.getScreenHeight(context);
        movingDown = false;
    }

    // Get the next position on the fog so its looks like its drifting
    private float computeY() {
        // Integer division: on a 400 px screen the band is 40 to 100 px.
        if (posY < screenHeight / 10) {
            // Near the top, start moving down
            movingDown = true;
        } else if (posY > screenHeight / 4) {
            movingDown = false;
        }

        // Starts moving up, since movingDown is false until the top bound is crossed.
        return posY + drift * (movingDown ? 1 : -1);
    }

    public void draw(Canvas canvas, Paint paint) {
        drift = computeStep();

        posY = computeY();

        canvas.drawBitmap(getBitmap(), posX, posY, paint);
    }

    // Get the resource id of this actor
    public int getResId() {
        int resId;

        switch (fogType) {
            case 1:
            default:
                resId = DrawableIds.weather_fog1;
                break;
            case 2:
                resId = DrawableIds.weather_fog2;
                break;
            case 3:
                resId = DrawableIds.weather_fog3;
                break;
        }

        return resId;
    }
}
