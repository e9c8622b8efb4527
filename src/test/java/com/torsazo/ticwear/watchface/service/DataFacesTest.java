/*
 * Tests the data faces through a FaceHost by checking pixels against the colours of the
 * placeholder art, so the colour constants hold only for that art. start() merges a default watch
 * state with per-test pairs: 10:30, battery 40, 6500 of 10000 steps, rainy at 16 degrees,
 * provisioned. The per-test pairs are applied second and override the defaults. has() scans an
 * inclusive rectangle for one exact colour. along() samples a pointer's pixel at a distance along
 * a clockwise angle from 12 o'clock. Some tests change stored preferences, the weather provider or
 * the face data on a running host and then take a new frame.
 */
package com.torsazo.ticwear.watchface.service;

import android.app.Application;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.activity.TicClassicBlack;
import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Properties;

import watchface.config.prefs.StylePrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The data faces (Playboy, MechElec, ForgingGold, Rein, SungDu, the classic, space and LED faces)
 * as the host drives them: their art, the time, the digit faces' stored style and the temperature
 * pointer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataFacesTest {
    // Colours of the placeholder art (assets/faces/<face>/).
    private static final int HOUR = Color.rgb(200, 30, 30);
    private static final int SUNGDU_HOUR = Color.rgb(237, 198, 136);
    private static final int AMBIENT_BG = Color.rgb(30, 30, 40);
    private static final int AMBIENT_HOUR = Color.rgb(230, 230, 230);
    private static final int WEEK = Color.rgb(20, 160, 60);
    private static final int LED_GREEN = Color.rgb(4, 254, 128);
    /** Where the hour hand lies at 10:30, and where the LED face writes the time. */
    private static final int[] HOUR_AREA = {150, 150, 166, 166};
    /**
     * Both areas are left, top, right, bottom, and has() includes the right and bottom edges.
     */
    private static final int[] TIME_AREA = {100, 110, 330, 215};

    private final Application app = RuntimeEnvironment.getApplication();

    private FaceHost start(Class<? extends TicBaseWatchFaceService> face, String... keysAndValues) {
        Properties props = new Properties();
        String[] watch = {"time", "10:30", "battery_level", "40", "steps", "6500", "step_goal", "10000",
                "weather", "rainy", "weather_temp", "16", "device_provisioned", "1"};
        // The defaults are applied first, so a per-test "time" of "14:57" replaces "10:30".
        for (String[] kv : new String[][] {watch, keysAndValues}) {
            for (int i = 0; i < kv.length; i += 2) {
                props.setProperty(kv[i], kv[i + 1]);
            }
        }
        HostState state = new HostState(app, props);
        state.apply();
        FaceHost host = new FaceHost(face, state);
        host.runFor(FaceHost.START_UP_MILLIS);
        return host;
    }

    private static boolean has(Bitmap frame, int colour, int[] area) {
        // Both ends are inclusive, and the scan returns at the first matching pixel.
        for (int x = area[0]; x <= area[2]; x++) {
            for (int y = area[1]; y <= area[3]; y++) {
                if (frame.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The pixel at distance r from (x, y) along a pointer turned clockwise from 12 o'clock. */
    private static int along(Bitmap frame, float x, float y, double degrees, float r) {
        return frame.getPixel(Math.round(x + r * (float) Math.sin(Math.toRadians(degrees))),
                Math.round(y - r * (float) Math.cos(Math.toRadians(degrees))));
    }

    @Test
    public void everyFaceDrawsItsArtAndTimeInteractiveAndAmbient() {
        // Each row holds the face, its dial colour at (200, 15) and the colour looked for in its
        // hand or time area.
        Object[][] faces = {
                // face, its dial at (200, 15), its hour hand (the LED face: its time text)
                {PlayboyWatchFace.class, Color.rgb(235, 215, 190), HOUR},
                {MechElecWatchFace.class, Color.rgb(150, 130, 95), HOUR},
                {ForgingGoldWatchface.class, Color.rgb(230, 190, 90), HOUR},
                {ReinWatchFace.class, Color.rgb(225, 225, 215), HOUR},
                {SungDuWatchFace.class, Color.rgb(35, 35, 35), SUNGDU_HOUR},
                {SungDuWhiteWatchFace.class, Color.rgb(35, 35, 35), SUNGDU_HOUR},
                // The stored classic style 1 is the dial with the date.
                {TicClassicBlack.class, Color.rgb(175, 200, 225), HOUR},
                {CreamSpaceWatchFace.class, Color.rgb(245, 228, 205), HOUR},
                {GreySpaceWatchFace.class, Color.rgb(120, 132, 145), HOUR},
                {WhiteSpaceWatchFace.class, Color.rgb(240, 240, 246), HOUR},
                {LedWatchFace.class, Color.rgb(10, 45, 25), LED_GREEN},
        };
        // The classic index is stored once before the loop, so TicClassicBlack starts with style
        // 1.
        StylePrefs.setClassicIndex(app, 1);
        for (Object[] row : faces) {
            @SuppressWarnings("unchecked")
            Class<? extends TicBaseWatchFaceService> cls = (Class<? extends TicBaseWatchFaceService>) row[0];
            String name = cls.getSimpleName();
            // The LED face is checked for its time text, and in ambient mode for a black dial and
            // white text; the other faces share one ambient background and hour colour.
            boolean led = cls == LedWatchFace.class;
            FaceHost face = start(cls);
            Bitmap frame = face.frame();
            assertEquals(name, (int) row[1], frame.getPixel(200, 15));
            assertTrue(name, has(frame, (int) row[2], led ? TIME_AREA : HOUR_AREA));
            face.engine.onAmbientModeChanged(true);
            frame = face.frame();
            assertEquals(name, led ? Color.BLACK : AMBIENT_BG, frame.getPixel(200, 15));
            assertTrue(name, has(frame, led ? Color.WHITE : AMBIENT_HOUR, led ? TIME_AREA : HOUR_AREA));
        }
    }

    @Test
    public void numberFaceShowsTheSetTimeInDigitsOnceItsStyleIsChosen() {
        // At 14:57 with "hour24" set to "24", the four digits are 1, 4, 5 and 7.
        FaceHost face = start(CreamSpaceWatchFace.class, "time", "14:57", "hour24", "24");
        // Digit n's placeholder is a box in hue n/10 (0 red ... 9 purple); 1, 4, 5, 7 here.
        int[] colours = {Color.rgb(191, 130, 38), Color.rgb(38, 191, 99), Color.rgb(38, 191, 191),
                Color.rgb(69, 38, 191)};
        // A corner of each digit box: hour digits at (0.4375 | 0.5625, 0.4), minute digits at y 0.6.
        int[][] corners = {{156, 127}, {206, 127}, {156, 207}, {206, 207}};
        // Before a style is stored, digit 1's corner is not its box colour.
        assertNotEquals(colours[0], face.frame().getPixel(156, 127));
        // The style is stored through AnniversaryPrefs on a running host; runFor(0) lets the host
        // pick up the change before the next frame.
        AnniversaryPrefs.setCreamSpaceIndex(app, 1);
        face.runFor(0);
        Bitmap frame = face.frame();
        for (int i = 0; i < 4; i++) {
            assertEquals("digit " + i, colours[i], frame.getPixel(corners[i][0], corners[i][1]));
        }
    }

    @Test
    public void forgingGoldTemperaturePointerFollowsTheWeather() {
        FaceHost face = start(ForgingGoldWatchface.class);
        // The pointer turns about (0.5, 0.255) over -140..140 degrees for -30..40 degrees C.
        assertEquals(WEEK, along(face.frame(), 200, 102, 44, 35));
        ContentValues cold = new ContentValues();
        cold.put("temp", "-30");
        // The provider's temp is set to −30, the bottom of the range, so the pointer should move
        // to −140.
        app.getContentResolver().update(Uri.parse("content://com.torsazo.provider.weather"), cold, null, null);
        face.runFor(0);
        assertEquals(WEEK, along(face.frame(), 200, 102, -140, 35));
    }

    @Test
    public void centredDistanceDrawsItsSmallerUnitAfterTheNumber() {
        // A distance of 4500 is given so the face has a number to draw.
        FaceHost face = start(PlayboyWatchFace.class, "step_distance", "4500");
        // The frame is copied so the comparison uses this frame's pixels, whatever later calls to
        // frame() return.
        Bitmap without = face.frame().copy(Bitmap.Config.ARGB_8888, false);
        WatchFaceData data = ((TicBaseWatchFaceService) face.service).faceData;
        // The face data is changed directly on the running service, and the next frame() is
        // expected to draw with it.
        data.showDistanceText = true;
        data.distanceTextColor = Color.MAGENTA;
        data.distanceTextSize = 0.1f;
        data.distanceUnitTextSize = 0.05f;
        data.distanceTextPositionX = 0.5f;
        data.distanceTextPositionY = 0.9f;
        // With the unit hidden, the only change from the first frame is the number; showing the
        // unit next isolates the unit's pixels.
        data.distanceUnitShouldHide = true;
        Bitmap number = face.frame().copy(Bitmap.Config.ARGB_8888, false);
        data.distanceUnitShouldHide = false;
        Bitmap both = face.frame();
        // The rightmost column the number changes, and the leftmost one that the unit changes.
        int numberRight = -1;
        int unitLeft = Integer.MAX_VALUE;
        // Since x only increases, numberRight ends as the rightmost changed column, while unitLeft
        // keeps the leftmost.
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 400; y++) {
                if (number.getPixel(x, y) != without.getPixel(x, y)) {
                    numberRight = x;
                }
                if (both.getPixel(x, y) != number.getPixel(x, y)) {
                    unitLeft = Math.min(unitLeft, x);
                }
            }
        }
        // The number is centred at x 0.5 (200 px), so its right edge lies past the centre.
        assertTrue(numberRight > 200);
        // Every pixel the unit changes lies to the right of the number's last changed column.
        assertTrue(numberRight + " < " + unitLeft, numberRight < unitLeft);
    }
}
