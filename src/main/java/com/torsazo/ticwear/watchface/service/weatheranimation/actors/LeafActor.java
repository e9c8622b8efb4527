/*
 * Draws a brown four-point leaf that shrinks as it travels. ParticleActor.draw moves the leaf and
 * calls drawShape in CIRCLE mode. drawShape gets its size from computeSize, and the leaf respawns
 * once that size reaches zero.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.actors;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public class LeafActor extends ParticleActor {

    private float progress;
    private Path path;
    private int maxSize;

    public LeafActor(Context context) {
        super(context);
        setMode(ActorMode.CIRCLE);
    }

    private float computeSize() {
        // Progress grows by a fixed amount per frame, not scaled by frame time. For example, speed
        // 200 at density 2 adds 0.2 px per frame.
        progress += dpToPx(speed / 2000f);

        // After respawn resets progress to 0, this call returns the full maxSize.
        if ((maxSize - progress) <= 0) {
            // Reset particle
            respawn();
        }

        return maxSize - progress;
    }

    public void draw(Canvas canvas, Paint paint) {
        super.draw(canvas, paint);

    }

    protected void drawShape(Canvas canvas, Paint paint) {
        float localSize = computeSize();
        // Draw triangle (pseudo-leaf)
        if (path == null) {
            path = new Path();
        } else {
            // The path is reused across frames and rewound rather than allocated again.
            path.rewind();
        }

        // Start at the current position
        path.moveTo(posX, posY);
        // Draw the up triangle
        path.lineTo(posX + localSize / 2f, posY - localSize / 2f);
        // Draw the down triangle
        path.lineTo(posX + localSize, posY);
        // Draw left and close
        path.lineTo(posX + localSize / 2f, posY + localSize / 2f);
        path.close();

        // Draw the leaf
        canvas.drawPath(path, paint);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    protected void respawn() {
        super.respawn();
        progress = 0f;
    }

    public void stylePaint(Paint paint) {
        paint.setStrokeWidth(dpToPx(1f));
        paint.setColor(Color.parseColor("#372413"));
        // Alpha is applied after setColor, because setting the colour also replaces the paint's
        // alpha.
        paint.setAlpha(getAlpha());
    }
}
