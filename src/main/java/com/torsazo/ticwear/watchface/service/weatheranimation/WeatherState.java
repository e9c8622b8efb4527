/*
 * Holds static state shared by the whole animation: frame timing, screen size, day or night, the
 * weather type and a cache of rendered bitmaps. WeatherView stores the weather type and then calls
 * createScene to build the matching scene. After each frame it records the current time, which
 * Actor.computeStep reads to size movement. Actors write and read cached bitmaps by key, and
 * clearCache recycles all of them at once.
 */
package com.torsazo.ticwear.watchface.service.weatheranimation;

import android.content.Context;
import android.graphics.Bitmap;

import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.CloudScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.DustScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.FogScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.RainScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.SnowScene;
import com.torsazo.ticwear.watchface.service.weatheranimation.scenes.SunGlowScene;

import java.util.HashMap;
import java.util.Set;

public final class WeatherState {
    // Scene start and latest frame time (millis)
    private static long startTime;
    private static long currentTime;
    // Cache of rendered actor bitmaps
    private static HashMap<String, Bitmap> bitmapCache = new HashMap<>();
    private static boolean night;
    private static int screenHeight;
    private static int screenWidth;
    private static int weatherType;

    public static long getCurrentTime() {
        return currentTime;
    }

    // Get height of current screen
    public static int getScreenHeight(Context context) {
        // The height is read from the display metrics once and then kept, so later calls with a
        // different context return the first value; only a stored 0 causes a new read.
        if (screenHeight == 0) {
            screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        return screenHeight;
    }

    // Get width of current screen
    public static int getScreenWidth(Context context) {
        if (screenWidth == 0) {
            screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        }

        return screenWidth;
    }

    public static void clearCache() {
        synchronized (bitmapCache) {
            recycleBitmaps();
        }
    }

    private static void recycleBitmaps() {
        // Each bitmap is recycled before the map is emptied. Actors that still hold one find it
        // recycled, and Actor.getBitmap then loads it again.
        if (!bitmapCache.isEmpty()) {
            Set<String> idsSet = bitmapCache.keySet();
            Bitmap bitmap;
            for (String id : idsSet) {
                bitmap = bitmapCache.get(id);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            bitmapCache.clear();
        }
    }

    // Returns a random int from 0 up to (not including) maxValue
    public static int randomInt(int maxValue) {
        // The cast truncates toward zero, so randomInt(10) gives 0 to 9, randomInt(0) always gives
        // 0, and randomInt(-5) gives -4 to 0.
        return (int) (Math.random() * maxValue);
    }

    // Cache bitmap
    public static void putBitmap(String key, Bitmap bitmap) {
        // Keys are built in loadBitmap as resId-baseX-baseY-variant, so actors with the same
        // resource, scale and rotation share one entry.
        bitmapCache.put(key, bitmap);
    }

    // Return cached bitmap
    public static Bitmap getBitmap(String key) {
        return bitmapCache.get(key);
    }

    // Time the scene started rendering
    public static long getStartTime() {
        return startTime;
    }

    public static boolean isNight() {
        return night;
    }

    // Creates the scene for the current weather type
    public static WeatherScene createScene(Context context) {
        WeatherScene scene;

        // Types 2, 5 and 9 share FogScene, and 3, 6 and 7 share RainScene. Any other value gives
        // null, which WeatherView treats as nothing to draw.
        switch (weatherType) {
            case 0:
                scene = new SunGlowScene(context);
                break;
            case 1:
                scene = new CloudScene(context);
                break;
            case 2:
            case 5:
            case 9:
                scene = new FogScene(context);
                break;
            case 3:
            case 6:
            case 7:
                scene = new RainScene(context);
                break;
            case 4:
                scene = new SnowScene(context);
                break;
            case 8:
                scene = new DustScene(context);
                break;
            default:
                scene = null;
                break;
        }

        return scene;
    }

    public static void setWeatherType(int type) {
        // Storing the type alone changes nothing on screen; the scene is rebuilt only when
        // createScene is called afterwards.
        weatherType = type;
    }

    // Set the timestamp that a scene starts rendering
    public static void setStartTime(long timeMillis) {
        // Actor.computeStep calls this on an actor's first step, when its lastUpdate is still 0.
        startTime = timeMillis;
    }

    // Time of the latest drawn frame
    public static void setCurrentTime(long timeMillis) {
        // PulsingCircleActor keeps its base radius while this is still 0, before the first frame
        // has been drawn.
        currentTime = timeMillis;
    }

    // Day/night state used when choosing resources and scenes
    public static void setNight(boolean isNight) {
        night = isNight;
    }
}
