/*
 * A particle drawn as a one-dp stroked line along its direction of movement; ParticleActor.draw
 * sets the style back to FILL afterwards.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Paint;

public class LineActor extends ParticleActor {
    public LineActor(Context context) {
        super(context);
        setMode(ActorMode.LINE);
    }

    public void stylePaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(getAlpha());
        paint.setStrokeWidth(dpToPx(1f));
    }
}
