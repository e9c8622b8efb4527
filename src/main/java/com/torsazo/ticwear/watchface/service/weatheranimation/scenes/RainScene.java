/*
 * Sets up the same four clouds as CloudScene, added with first argument 2. It then adds twenty
 * slanted line actors with random start point, alpha, length and speed, added with first argument
 * 1. Screen size is read once at the start of init and used both for the cloud fractions and for
 * the random line positions.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;

import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.CloudActor;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.LineActor;

/**
 * Scene with four cloud actors and twenty line particles placed at random positions.
 */
public class RainScene extends WeatherScene {

    public RainScene(Context context) {
        super(context);
    }

    /**
     * Returns a value from 500 to 999 after truncation. The result is passed to each line's
     * setSpeed.
     */
    private int randomLifetime() {
        return (int)(Math.random() * 500 + 500);
    }

    @Override
    public void init() {
        final int screenHeight = WeatherState.getScreenHeight(context);
        final int screenWidth = WeatherState.getScreenWidth(context);
        // The cloud setup is the same as in CloudScene: four boxes 0.1 of the width by 0.05 of
        // the height, each centred on its cloud's start point.
        final RectF bounds = new RectF(screenWidth * 0.505f, -screenHeight * 0.11750f, screenWidth * 0.605f, -screenHeight * 0.06750f);
        final RectF bounds2 = new RectF(screenWidth * 0.415f, -screenHeight * 0.10000f, screenWidth * 0.515f, -screenHeight * 0.050000004f);
        final RectF bounds3 = new RectF(screenWidth * 0.505f, -screenHeight * 0.06250f, screenWidth * 0.605f, -screenHeight * 0.012500001f);
        final RectF bounds4 = new RectF(screenWidth * 0.65f, -screenHeight * 0.025f, screenWidth * 0.75f, screenHeight * 0.025f);

        // Start points, speeds and alphas match CloudScene. Speed rises 10, 15, 20, 25, while the
        // alpha, where set, falls 100, 50, 20. cloud1 keeps CloudActor's initial alpha.
        CloudActor cloud1 = new CloudActor(context);
        cloud1.setPosX(screenWidth * 0.555f);
        cloud1.setPosY(-screenHeight * 0.0925f);
        cloud1.setBounds(bounds);
        cloud1.setAngle(45);
        cloud1.setSpeed(10);
        addActor(2, cloud1);

        CloudActor cloud2 = new CloudActor(context);
        cloud2.setPosX(screenWidth * 0.465f);
        cloud2.setPosY(-screenHeight * 0.075f);
        cloud2.setBounds(bounds2);
        cloud2.setAngle(45);
        cloud2.setSpeed(15);
        cloud2.setAlpha(100);
        addActor(2, cloud2);

        CloudActor cloud3 = new CloudActor(context);
        cloud3.setPosX(screenWidth * 0.555f);
        cloud3.setPosY(-screenHeight * 0.0375f);
        cloud3.setBounds(bounds3);
        cloud3.setAngle(45);
        cloud3.setSpeed(20);
        cloud3.setAlpha(50);
        addActor(2, cloud3);

        CloudActor cloud4 = new CloudActor(context);
        cloud4.setPosX(screenWidth * 0.7f);
        cloud4.setPosY(screenHeight * 0.0f);
        cloud4.setBounds(bounds4);
        cloud4.setAngle(45);
        cloud4.setSpeed(25);
        cloud4.setAlpha(20);
        addActor(2, cloud4);

        for(int i = 0; i < 20; i++) {
            final LineActor particle = new LineActor(context);
            final Point point = randomPoint(screenWidth, screenHeight);
            // Alpha ranges from 55 to 204, a lower top end than the 254 reached in the dust and
            // snow scenes.
            particle.setAlpha((int)(Math.random() * 150 + 55));
            particle.setPosition(point.x, point.y);
            // Length is 30 to just under 50 dp, converted to pixels. Every line uses angle 120, so
            // all particles slant the same way.
            particle.setLength(dpToPx((float)(Math.random() * 20 + 30)));
            particle.setAngle(120);
            particle.setSpeed(randomLifetime());
            addActor(1, particle);
        }
    }

    /**
     * x and y are truncated into 0 to width - 1 and 0 to height - 1, exactly as in the other
     * random scenes.
     */
    protected Point randomPoint(int screenWidth, int screenHeigth) {
        int x = (int) (Math.random() * screenWidth);
        int y = (int) (Math.random() * screenHeigth);
        return new Point(x, y);
    }
}
