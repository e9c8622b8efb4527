/*
 * Builds a fog scene from three FogActor layers. Each layer is created with its own layer number,
 * given a different speed and a start position whose second coordinate is a fraction of the screen
 * width. All three are added with the same first argument, 1.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.FogActor;

/**
 * Scene containing three layers of fog moving at different speeds.
 */
public class FogScene extends WeatherScene {

    public FogScene(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final Actor fog1 = new FogActor(context, 1);
        final Actor fog2 = new FogActor(context, 2);
        final Actor fog3 = new FogActor(context, 3);
        fog1.setSpeed(20);
        fog2.setSpeed(25);
        fog3.setSpeed(15);
        // On a 400-pixel-wide screen this coordinate is 40, and 20 for fog2. Integer division
        // truncates, so a width under 10 gives 0 for both.
        fog1.setPosition(0,  WeatherState.getScreenWidth(context) / 10);
        fog2.setPosition(0,  WeatherState.getScreenWidth(context) / 20);
        fog3.setPosition(0, 0);
        addActor(1, fog1);
        addActor(1, fog2);
        addActor(1, fog3);
    }
}
