/*
 * Stacks up to four pulsing circle actors on one shared centre, set near the right edge and two
 * thirds down the screen. Radii run from 130 dp down to 55 dp, all circles share speed 150, and
 * their phase offsets are staggered. WeatherState.isNight() is read once in init. At night the
 * outer circle is skipped and the second and third circles take darker colours, while the centre
 * circle keeps the same colour.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;

import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.PulsingCircleActor;

/**
 * Scene showing concentric pulsing circles around one point. The outermost circle is left out at night.
 */
public class SunGlowScene extends WeatherScene {

    public SunGlowScene(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final int screenHeight = WeatherState.getScreenHeight(context);
        final int screenWidth = WeatherState.getScreenWidth(context);
        final boolean isNight = WeatherState.isNight();
        final Point point = scalePoint(screenWidth, screenHeight);

        // The outer circle sets no phase offset, so it keeps PulsingCircleActor's initial offset.
        // The other circles use 350, 700 and 1000.
        if(!isNight) {
            final PulsingCircleActor outerCircle = new PulsingCircleActor(context);
            outerCircle.setPosition(point.x, point.y);
            outerCircle.setRadius(dpToPx(130));
            outerCircle.setSpeed(150);
            outerCircle.setColor(Color.parseColor("#fda94c"));
            addActor(1, outerCircle);
        }

        final PulsingCircleActor secondCircle = new PulsingCircleActor(context);
        secondCircle.setPosition(point.x, point.y);
        secondCircle.setRadius(dpToPx(110));
        secondCircle.setColor(Color.parseColor(isNight ? "#39417c" : "#fdb056"));
        secondCircle.setPhaseOffset(350);
        secondCircle.setSpeed(150);
        addActor(1, secondCircle);

        final PulsingCircleActor thirdCircle = new PulsingCircleActor(context);
        thirdCircle.setPosition(point.x, point.y);
        thirdCircle.setRadius(dpToPx(85));
        thirdCircle.setPhaseOffset(700);
        thirdCircle.setSpeed(150);
        thirdCircle.setColor(Color.parseColor(isNight ? "#3f4884" : "#fec56d"));
        addActor(1, thirdCircle);

        final PulsingCircleActor centerCircle = new PulsingCircleActor(context);
        centerCircle.setPosition(point.x, point.y);
        centerCircle.setRadius(dpToPx(55));
        centerCircle.setSpeed(150);
        centerCircle.setPhaseOffset(1000);
        centerCircle.setColor(Color.parseColor("#fee456"));
        addActor(1, centerCircle);
    }

    private Point scalePoint(int screenWidth, int screenHeight) {
        // The int product is divided by a float and then truncated. A 400 by 400 screen gives x =
        // 3600 / 10 = 360 and y = 800 / 3 = 266.67, truncated to 266.
        return new Point((int)(screenWidth * 9 / 10f), (int)(screenHeight * 2 / 3f));
    }

}
