/*
 * Fills the scene with one sand actor at the origin and ten leaf actors. Each leaf gets a random
 * start point within the screen, plus random alpha, maximum size and speed. All actors are added
 * with the same first argument 1, with the sand added first.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation.scenes;

import android.content.Context;
import android.graphics.Point;

import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.LeafActor;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.SandActor;

/**
 * Scene with a sand layer and ten leaves of random size and alpha placed at random positions.
 */
public class DustScene extends WeatherScene {

    public DustScene(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final int screenHeight = WeatherState.getScreenHeight(context);
        final int screenWidth = WeatherState.getScreenWidth(context);
        final Actor sand = new SandActor(context);
        sand.setPosition(0, 0);
        sand.setSpeed(100);
        addActor(1, sand);
        for(int i = 0; i < 10; i++) {
            final LeafActor leaf = new LeafActor(context);
            final Point point = randomPoint(screenWidth, screenHeight);
            // Alpha is 55 plus a fraction of 200, truncated, so it ranges from 55 to 254.
            leaf.setAlpha((int)(Math.random() * 200 + 55));
            leaf.setPosition(point.x, point.y);
            leaf.setAngle(180);
            leaf.setMaxSize((int) dpToPx(10 + WeatherState.randomInt(10)));
            leaf.setSpeed(randomDuration());
            addActor(1, leaf);
        }
    }

    /**
     * Returns a value from 200 to 399, which is passed to each leaf's setSpeed.
     */
    private int randomDuration() {
        return (int)(Math.random() * 200 + 200);
    }

    /**
     * Casting truncates, so x lies in 0 to screenWidth - 1 and y in 0 to screenHeigth - 1. A zero
     * dimension gives 0 every time.
     */
    protected Point randomPoint(int screenWidth, int screenHeigth) {
        int x = (int) (Math.random() * screenWidth);
        int y = (int) (Math.random() * screenHeigth);
        return new Point(x, y);
    }
}
