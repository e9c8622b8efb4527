/*
 * Builds a fixed arrangement of four cloud actors. All four share angle 45 and differ in start
 * point, bounding box, speed and alpha. Every coordinate is a fraction of the screen size read
 * from WeatherState in init, so the layout scales with the display. Most y fractions are negative,
 * which puts those clouds above y = 0.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;
import android.graphics.RectF;

import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.CloudActor;

/**
 * Scene with four cloud actors, each moving at a 45 degree angle within its own bounds.
 */
public class CloudScene extends WeatherScene {

    public CloudScene(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final int screenHeight = WeatherState.getScreenHeight(context);
        final int screenWidth = WeatherState.getScreenWidth(context);
        // Each box is 0.1 of the width by 0.05 of the height and is centred on its cloud's start
        // point. For a 400 by 400 screen, bounds runs from (202, -47) to (242, -27), around
        // cloud1's start at (222, -37).
        final RectF bounds = new RectF(screenWidth * 0.505f, -screenHeight * 0.11750f, screenWidth * 0.605f, -screenHeight * 0.06750f);
        final RectF bounds2 = new RectF(screenWidth * 0.415f, -screenHeight * 0.10000f, screenWidth * 0.515f, -screenHeight * 0.050000004f);
        final RectF bounds3 = new RectF(screenWidth * 0.505f, -screenHeight * 0.06250f, screenWidth * 0.605f, -screenHeight * 0.012500001f);
        final RectF bounds4 = new RectF(screenWidth * 0.65f, -screenHeight * 0.025f, screenWidth * 0.75f, screenHeight * 0.025f);

        // cloud1 sets no alpha, so it keeps CloudActor's initial value. The later clouds pair
        // rising speeds of 15, 20 and 25 with falling alphas of 100, 50 and 20.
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
    }
}
