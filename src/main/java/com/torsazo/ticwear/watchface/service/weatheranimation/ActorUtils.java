package com.torsazo.ticwear.watchface.service.weatheranimation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

public final class ActorUtils {
    // Render the actors bitmap
    public static Bitmap renderActorBitmap(Context context, Actor actor, int resId) {
        Bitmap bitmap;

        // Returns null for a zero resource id, as plain ParticleActor gives, so callers must not
        // draw a bitmap in that case.
        if (actor == null || resId == 0) {
            bitmap = null;
        } else {
            Matrix matrix = new Matrix();

            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

            float baseX = actor.getBaseX();
            float baseY = actor.getBaseY();
            // Scale relative to a 400px wide screen
            float scale = context.getResources().getDisplayMetrics().widthPixels / 400f;

            if (scale != 1f) {
                // Scale changed
                if (baseX != 0 && baseY != 0) {
                    // Set dimensions
                    baseX *= scale;
                    baseY *= scale;
                } else {
                    // Use the screen scale alone
                    baseX = scale;
                    baseY = scale;
                }
            }

            // Resize the image using current display as a baseline
            if (Float.compare(baseX, 0f) != 0 && Float.compare(baseY, 0f) != 0) {
                matrix.setScale(baseX, baseY);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // Rotate by the variant angle
            matrix.setRotate(-actor.getVariant());

            // This second copy is always made, even for a zero rotation.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        return bitmap;
    }

    // Return sin in degrees
    public static double sinDeg(int degrees) {
        double radians = degrees * Math.PI / 180;

        double result = Math.sin(radians);

        return result;
    }

    // Return cos in degrees
    public static double cosDeg(int degrees) {
        double radians = degrees * Math.PI / 180;

        double result = Math.cos(radians);

        return result;
    }
}
