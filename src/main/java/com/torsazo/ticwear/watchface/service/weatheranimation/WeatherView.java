/*
 * Owns the current weather scene and draws it each frame. It rebuilds the scene through
 * WeatherState when the requested type or the night flag changes, then records the frame time.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

public class WeatherView {
    private Context context;
    private WeatherScene scene;
    private boolean wasNight;
    private boolean night;
    /**
     * Starting at -1 makes the first draw rebuild the scene for any type other than -1, replacing
     * the one built in the constructor.
     */
    private int lastType = -1;

    public WeatherView(Context context) {
        this.context = context;

        createScene();
    }

    private void createScene() {

        scene = WeatherState.createScene(context);
    }

    public void draw(Canvas canvas, Paint paint, int type) {
        night = WeatherState.isNight();

        if ((type != lastType) || (wasNight != night)) {
            // Weather type or day/night changed, rebuild the scene
            reset();
            WeatherState.setWeatherType(type);
            scene = WeatherState.createScene(context);
            wasNight = night;
            lastType = type;
        }

        if (scene == null) {
            // No scene for this weather type
            return;
        }

        scene.draw(canvas, paint);
        WeatherState.setCurrentTime(System.currentTimeMillis());
    }

    public void reset() {
        if (scene != null) {
            scene.clear();
        }

        scene = null;
        // Empties the shared bitmap cache as well, so the next scene renders its bitmaps again.
        WeatherState.clearCache();
    }
}
