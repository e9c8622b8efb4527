/*
 * Configures the love face with a Roboto paint and a one-second update, and draws the battery
 * percentage on top in gold gradient text. The gradient is built once, from the first canvas size,
 * and kept for later frames; ambient frames draw nothing in this layer.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class LoveWatchFace extends TicBaseWatchFaceService {
    /**
     * Three gradient colours, placed at stops 0, 0.6 and 1.
     */
    private static final int[] gradientColors = new int[]{0xFFFFE6BE, 0xFFA07324, 0xFFFEE29E};

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("love");
        faceData.fonts = new String[] {"roboto"};
        faceData.updateInterval = 1000L;
        // 样式自定义
        faceData.hourPointerPriority = 10;
    }

    @Override
    public Engine onCreateEngine() {
        return new LoveEngine();
    }

    private class LoveEngine extends Engine {
        private LinearGradient gradient;

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // Built lazily because the canvas size is only known here; a later size change keeps
            // the first gradient.
            if (gradient == null) {
                gradient = new LinearGradient(0, 0.8675f * width, 0, 0.9125f * height, gradientColors, new float[]{0, 0.6f, 1}, Shader.TileMode.CLAMP);
            }
            if (!isAmbient) {
                if (paints.size() > 0) {
                    Paint paint = paints.get(0);
                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(0.055f * width);
                    paint.setShader(gradient);
                    // With a shader set the paint takes only this colour's alpha, so opaque black
                    // keeps the text fully opaque.
                    paint.setColor(Color.BLACK);
                    canvas.drawText(getBatteryLevel() + "%", 0.4975f * width, 0.905f * height, paint);
                }
            }
        }
    }
}
