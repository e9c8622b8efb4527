/*
 * Scatters twenty round particles over the screen. Each has its own random alpha, radius, start
 * point, angle and speed, and all are added with first argument 1.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;
import android.graphics.Point;

import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.ParticleActor;

/**
 * Scene with twenty particles of random size, alpha and angle placed at random positions.
 */
public class SnowScene extends WeatherScene {

    public SnowScene(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final int screenHeight = WeatherState.getScreenHeight(context);
        final int screenWidth = WeatherState.getScreenWidth(context);
        for(int i = 0; i < 20; i++) {
            final ParticleActor particle = new ParticleActor(context);
            final Point point = randomPoint(screenWidth, screenHeight);
            particle.setAlpha((int)(Math.random() * 200 + 55));
            // Radius is 5 to just under 8 dp, converted to pixels.
            particle.setRadius(dpToPx((float)(Math.random() * 3 + 5)));
            particle.setPosition(point.x, point.y);
            // Angle is truncated into 60 to 119, so each flake gets its own direction, unlike the
            // fixed angles in the rain and dust scenes.
            particle.setAngle((int)(Math.random() * 60 + 60));
            particle.setSpeed(randomSpeed());
            addActor(1, particle);
        }
    }

    /**
     * Returns a value from 50 to 99; for example, Math.random() of 0.5 gives 75.
     */
    private int randomSpeed() {
        return (int)(Math.random() * 50 + 50);
    }

    protected Point randomPoint(int screenWidth, int screenHeight) {
        int x = (int) (Math.random() * screenWidth);
        int y = (int) (Math.random() * screenHeight);
        return new Point(x, y);
    }
}
