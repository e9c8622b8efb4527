/*
 * Tests faces that draw through engines of their own. start() accepts any WallpaperService and
 * defaults to 10:10 on a provisioned device, with per-test pairs set after the defaults. Most
 * checks compare frame pixels with the colours of placeholder art or of the engines' paints held
 * in the constants. Others drive taps, sensor events and content-provider updates through the host
 * and Robolectric shadows, then run the host before reading the frame. The last two tests use the
 * weather actors directly on a plain Canvas, without a host.
 */
package com.torsazo.ticwear.watchface.service;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import app.complication.ColorIds;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.provider.weather.WeatherProvider;
import com.torsazo.ticwear.watchface.service.weatheranimation.Actor;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.FogActor;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.LeafActor;
import com.torsazo.ticwear.watchface.service.weatheranimation.actors.PulsingCircleActor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** The faces that draw through an engine of their own, as the host drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OwnEngineFacesTest {
    // Colours of the placeholder art and of the engines' own paints.
    private static final int SPORTER_TIME_TAB = Color.rgb(40, 120, 255);
    private static final int SPORTER_WEATHER_TAB = Color.rgb(255, 140, 20);
    private static final int SPORTER_NORMAL_TAB = Color.rgb(90, 90, 90);
    private static final int SPORTER_AMBIENT_TAB = Color.rgb(220, 220, 220);
    private static final int ZORAN_BAR = 0xff404040;
    private static final int ZORAN_PROGRESS = 0xff2795f6;
    private static final int ZORAN_AMBIENT_PROGRESS = 0xffdedede;
    private static final int ORANGE_ARC = 0xffff6a20;
    private static final int HEART_RATE_ICON = Color.rgb(230, 30, 60);
    private static final int HEART_RATE_AMBIENT_ICON = Color.rgb(190, 190, 190);
    private static final int BATTERY_50 = Color.rgb(135, 125, 40);
    private static final int SUN = Color.parseColor("#fee456");

    private final Application app = RuntimeEnvironment.getApplication();

    private FaceHost start(Class<? extends WallpaperService> face, String... keysAndValues) {
        Properties props = new Properties();
        props.setProperty("device_provisioned", "1");
        props.setProperty("time", "10:10"); // the hands clear of the sampled pixels
        // Pairs are set after the defaults, so the OrangeLight and Weather tests override "time".
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HostState state = new HostState(app, props);
        state.apply();
        FaceHost host = new FaceHost(face, state);
        host.runFor(FaceHost.START_UP_MILLIS);
        return host;
    }

    @Test
    public void eachFaceDrawsItsEnginesFrameFromTheState() {
        // Sporter opens on its time tab.
        FaceHost sporter = start(SporterWatchFace.class);
        // (200, 367) is sampled as a point on the time tab.
        assertEquals(SPORTER_TIME_TAB, sporter.frame().getPixel(200, 367));
        sporter.engine.onAmbientModeChanged(true);
        // The same point is expected in the ambient tab colour once ambient mode is on.
        assertEquals(SPORTER_AMBIENT_TAB, sporter.frame().getPixel(200, 367));

        // Zoran's step bar rises from y 353 by 75 px at the goal: half way at 5000 of 10000.
        FaceHost zoran = start(ZoranWatchFace.class, "steps", "5000", "step_goal", "10000");
        Bitmap frame = zoran.frame();
        // Half of 75 px is about 37, so the progress fills roughly y 316 to 353: (20, 330) lies
        // inside it and (20, 305) above it, on the bar.
        assertEquals(ZORAN_BAR, frame.getPixel(20, 305));
        assertEquals(ZORAN_PROGRESS, frame.getPixel(20, 330));
        zoran.engine.onAmbientModeChanged(true);
        assertEquals(ZORAN_AMBIENT_PROGRESS, zoran.frame().getPixel(20, 330));

        // OrangeLight's step arc ends at 12 o'clock of its circle about (148, 290), radius 52: a
        // quarter at 2500 of 10000 steps.
        frame = start(OrangeLightWatchFace.class, "time", "10:10:00", "steps", "2500", "step_goal", "10000").frame();
        // (111, 253) lies about 52 px from the centre at the 10:30 position, inside the quarter;
        // (111, 327) is its mirror point below the centre and lies outside it.
        assertEquals(ORANGE_ARC, frame.getPixel(111, 253));
        assertNotEquals(ORANGE_ARC, frame.getPixel(111, 327));

        // SportHeatRate's heart-rate icon, and the battery icon its engine names for 45 %.
        FaceHost heartRate = start(SportHeatRateFace.class, "battery_level", "45");
        frame = heartRate.frame();
        assertEquals(HEART_RATE_ICON, frame.getPixel(180, 350));
        assertEquals(BATTERY_50, frame.getPixel(170, 100));
        heartRate.engine.onAmbientModeChanged(true);
        // In ambient mode the heart-rate icon is expected in grey.
        assertEquals(HEART_RATE_AMBIENT_ICON, heartRate.frame().getPixel(180, 350));
    }

    @Test
    public void sporterTapMovesToTheNextTab() {
        FaceHost sporter = start(SporterWatchFace.class);
        // The tap lands on the weather tab, and 500 ms lets the switch finish before the frame is
        // taken.
        sporter.tap(294, 325);
        sporter.runFor(500);
        Bitmap frame = sporter.frame();
        assertEquals(SPORTER_WEATHER_TAB, frame.getPixel(294, 325));
        // The time tab, no longer selected, shows the normal tab colour.
        assertEquals(SPORTER_NORMAL_TAB, frame.getPixel(200, 367));
    }

    @Test
    public void orangeLightTapStartsAHeartRateMeasurement() {
        // The permission is granted and the sensor added before start, so the face can find both.
        shadowOf(app).grantPermissions(Manifest.permission.BODY_SENSORS);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor heartRateSensor = ShadowSensor.newInstance(Sensor.TYPE_HEART_RATE);
        shadowOf(sensors).addSensor(heartRateSensor);
        FaceHost orange = start(OrangeLightWatchFace.class, "device_first_generation", "1");
        SensorEvent reading = SensorEventBuilder.newBuilder().setSensor(heartRateSensor).setValues(new float[] {72}).build();
        // Nothing listens to the heart-rate sensor until the heart is tapped.
        shadowOf(sensors).sendSensorEventToListeners(reading);
        // Before the tap the engine reports a heart rate of 0.
        assertEquals(0, ((TicBaseWatchFaceService.Engine) orange.engine).getHeartRate());
        orange.tap(221, 313);
        // After the tap and 100 ms, the same reading reaches the face and sets its heart rate to
        // 72.
        orange.runFor(100);
        shadowOf(sensors).sendSensorEventToListeners(reading);
        assertEquals(72, ((TicBaseWatchFaceService.Engine) orange.engine).getHeartRate());
    }

    @Test
    public void theWeatherTypePicksItsSceneAndColours() {
        // "weather" gives the scene and "weather_weather" the text; the clear scene shows the sun.
        FaceHost weather = start(WeatherWatchFace.class, "time", "11:05", "weather", "clear", "weather_weather", "Clear");
        Bitmap clear = weather.frame();
        // The sun glows about (360, 266) on the clear sky's colour; the text and its rule are white.
        assertEquals(SUN, clear.getPixel(360, 266));
        assertEquals(app.getColor(ColorIds.weather_day_clear), clear.getPixel(40, 380));
        assertEquals(Color.WHITE, clear.getPixel(100, 256));

        // Switching to cloudy changes the sky colour and hides the sun.
        Bitmap cloudy = setWeather(weather, "cloudy");
        int cloudySky = app.getColor(ColorIds.weather_day_cloudy);
        assertEquals(cloudySky, cloudy.getPixel(40, 380));
        assertNotEquals(SUN, cloudy.getPixel(360, 266));
        // Clouds drift along the top edge.
        assertNotEquals(cloudySky, cloudy.getPixel(260, 5));

        Bitmap snowy = setWeather(weather, "snowy");
        // Snowy also hides the sun, and the text and its rule take the snow text colour.
        assertNotEquals(SUN, snowy.getPixel(360, 266));
        assertEquals(app.getColor(ColorIds.weather_foregroundtext_snow_day), snowy.getPixel(100, 256));
    }

    /**
     * Writes the scene kind to the weather provider and runs the host 500 ms before taking the
     * frame, so the scene change has been drawn.
     */
    private Bitmap setWeather(FaceHost face, String kind) {
        ContentValues row = new ContentValues();
        row.put("weatherBg", kind);
        app.getContentResolver().update(Uri.parse("content://" + WeatherProvider.AUTHORITY), row, null, null);
        face.runFor(500);
        return face.frame();
    }

    @Test
    public void weatherParticlesAreDrawnAtTheirOwnAlpha() {
        // The bitmap starts fully transparent, so any alpha read back is the alpha drawn.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        PulsingCircleActor circle = new PulsingCircleActor(app);
        circle.setColor(SUN);
        circle.setRadius(20);
        // The circle, of radius 20, sits at (30, 50) and is sampled at that point; the leaf at
        // (60, 50) is sampled at (75, 50).
        circle.setPosition(30, 50);
        LeafActor leaf = new LeafActor(app);
        leaf.setMaxSize(40);
        leaf.setPosition(60, 50);
        for (Actor actor : new Actor[] {circle, leaf}) {
            actor.setAlpha(0x80);
            // Each actor gets a new Paint, so no alpha carries over from the other actor's draw.
            actor.draw(canvas, new Paint());
        }
        // On a transparent bitmap a pixel keeps the alpha that it was drawn with.
        assertEquals(0x80, Color.alpha(bitmap.getPixel(30, 50)));
        assertEquals(0x80, Color.alpha(bitmap.getPixel(75, 50)));
    }

    @Test
    public void eachFogLoadsItsOwnArt() {
        Set<Integer> colours = new HashSet<>();
        // Fog types 1 to 3 are each expected to load different art, so their three centre pixels
        // must all differ.
        for (int type = 1; type <= 3; type++) {
            Bitmap fog = new FogActor(app, type).getBitmap();
            colours.add(fog.getPixel(fog.getWidth() / 2, fog.getHeight() / 2));
        }
        assertEquals(3, colours.size());
    }
}
