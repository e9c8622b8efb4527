/*
 * Checks that each asset face draws its own PNG art by comparing pixels of the host's frame with
 * pixels read directly from assets/faces/<faceName>/<name>.png. start() turns key and value pairs
 * into HostState properties, applies them and runs the host through its start-up time. art()
 * samples a named asset, and along() samples the frame at a distance from a pivot along a
 * clockwise angle from 12 o'clock, which is how hand pixels are found. The hand checks compare an
 * art pixel straight above (200, 200) with the frame pixel at the same distance along the hand's
 * angle from its pivot. The pivot is the face data's fractional position multiplied by 400.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.model.WatchFaceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import watchface.config.prefs.StylePrefs;

import static org.junit.Assert.assertEquals;

/** The asset faces (ElegantGold to Bloom) draw their own art, as the host drives them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetFacesTest {
    private static final String WEDNESDAY_10_30 = "2026-03-04T10:30";

    private static FaceHost start(Class<? extends TicBaseWatchFaceService> face, String... keysAndValues) {
        Properties props = new Properties();
        // Arguments are read as pairs, so an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HostState state = new HostState(RuntimeEnvironment.getApplication(), props);
        state.apply();
        FaceHost host = new FaceHost(face, state);
        host.runFor(FaceHost.START_UP_MILLIS);
        return host;
    }

    /** The colour at (x, y) of the face's 400x400 art file of that name. */
    private static int art(FaceHost host, String name, int x, int y) throws IOException {
        // The face data's faceName names the asset directory.
        String dir = ((TicBaseWatchFaceService) host.service).faceData.faceName;
        try (InputStream in = host.service.getAssets().open("faces/" + dir + "/" + name + ".png")) {
            return BitmapFactory.decodeStream(in).getPixel(x, y);
        }
    }

    /** The pixel at distance r from (x, y) along a hand turned clockwise from 12 o'clock. */
    private static int along(Bitmap frame, float x, float y, double degrees, float r) {
        // For 315 degrees at r 60 about (200, 200): x = 200 + 60 × sin 315 ≈ 157.6 and y = 200 −
        // 60 × cos 315 ≈ 157.6, both rounded to 158.
        return frame.getPixel(Math.round(x + r * (float) Math.sin(Math.toRadians(degrees))),
                Math.round(y - r * (float) Math.cos(Math.toRadians(degrees))));
    }

    /** At 10:30 the background shows at (280, 150), the hour hand points to 315 and the minute hand to 180 degrees. */
    private static void assertFrame(FaceHost host, boolean ambient) throws IOException {
        TicBaseWatchFaceService.Engine engine = (TicBaseWatchFaceService.Engine) host.engine;
        WatchFaceData data = ((TicBaseWatchFaceService) host.service).faceData;
        String what = host.service.getClass().getSimpleName() + (ambient ? " ambient" : " interactive");
        Bitmap frame = host.frame();
        // The engine picks the asset name from the ambient flag, so each mode is checked against
        // its own art.
        assertEquals(what + " background", art(host, engine.getBackgroundName(ambient), 280, 150), frame.getPixel(280, 150));
        // The hour art pixel (200, 140) is 60 px above the centre; at 10:30 the hour hand is at
        // 10.5 × 30 = 315 degrees, so the frame is sampled 60 px along 315 from the hour pivot.
        assertEquals(what + " hour hand", art(host, engine.getHourPointerName(ambient), 200, 140),
                along(frame, data.hourPositionX * 400, data.hourPositionY * 400, 315, 60));
        // The minute art pixel (200, 100) is 100 px above the centre; 30 minutes is 180 degrees,
        // so the frame pixel is 100 px straight below the minute pivot.
        assertEquals(what + " minute hand", art(host, engine.getMinutePointerName(ambient), 200, 100),
                along(frame, data.minutePositionX * 400, data.minutePositionY * 400, 180, 100));
    }

    @Test
    public void everyFaceDrawsItsBackgroundAndHandsInteractiveAndAmbient() throws IOException {
        List<Class<? extends TicBaseWatchFaceService>> faces = Arrays.asList(ElegantGoldWatchFace.class,
                FloweringWatchFace.class, SilentWatchFace.class, ForgedGoldWatchFace.class,
                ForgedGoldBlackWatchFace.class, LoveWatchFace.class, MarbleWatchFace.class, MissPinkWatchFace.class,
                RubyHeartWatchFace.class, PlumFlowersWatchFace.class, HeartToHeartWatchface.class,
                FlamingoWatchFace.class, CelestialWatchFace.class, BloomWatchFace.class);
        // i runs from 0 to 13 across the fourteen faces, so the dates run from 2026-03-10 to
        // 2026-03-23.
        for (int i = 0; i < faces.size(); i++) {
            // The clock only moves forward: each face starts at 10:30 on a later day.
            FaceHost host = start(faces.get(i), "time", "2026-03-" + (10 + i) + "T10:30");
            assertFrame(host, false);
            // After the switch, assertFrame asks the engine for the ambient asset names and
            // compares against those.
            host.engine.onAmbientModeChanged(true);
            assertFrame(host, true);
            // Each face's engine is destroyed before the next face's host starts.
            host.engine.onDestroy();
        }
    }

    @Test
    public void theStoredStyleIsDrawnAndAChangeRedraws() throws IOException {
        // Index 1 is stored before start and is expected to select the bg_b art.
        StylePrefs.setRubyHeartIndex(RuntimeEnvironment.getApplication(), 1);
        FaceHost host = start(RubyHeartWatchFace.class, "time", WEDNESDAY_10_30);
        assertEquals(art(host, "bg_b", 280, 150), host.frame().getPixel(280, 150));
        StylePrefs.setRubyHeartIndex(RuntimeEnvironment.getApplication(), 0);
        // Storing index 0 on a running host and running it 100 ms is expected to switch to the _w
        // art without a restart.
        host.runFor(100);
        Bitmap frame = host.frame();
        assertEquals(art(host, "bg_w", 280, 150), frame.getPixel(280, 150));
        // RubyHeart's minute pivot is taken as the centre (200, 200) here rather than read from
        // its data.
        assertEquals(art(host, "poi_minute_w", 200, 100), along(frame, 200, 200, 180, 100));
    }

    @Test
    public void batteryAndWeekPointersFollowTheirValues() throws IOException {
        // At 100 % the battery pointer sits at the −130 end of its sweep; the art is sampled 30 px
        // above the centre to match r 30.
        FaceHost host = start(ElegantGoldWatchFace.class, "time", WEDNESDAY_10_30, "battery_level", "100");
        // ElegantGold's battery sweeps 90..-130 degrees about (0.33, 0.5), its week -23..187 about (0.605, 0.6225).
        int battery = art(host, "poi_battery", 200, 170);
        // The battery pivot (0.33, 0.5) × 400 is (132, 200).
        assertEquals(battery, along(host.frame(), 132, 200, -130, 30));
        // The broadcast is sticky with level 40 of scale 100, and the frame that follows is
        // expected to show it without running the host.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Bitmap frame = host.frame();
        // 40 % puts the battery at 90 − 0.4 × 220 = 2 degrees; the week pivot is (0.605, 0.6225) ×
        // 400 = (242, 249), and half of the 210-degree week sweep from −23 is 82.
        assertEquals(battery, along(frame, 132, 200, 2, 30));
        // Wednesday is half way.
        assertEquals(art(host, "poi_week", 200, 170), along(frame, 242, 249, 82, 30));
    }
}
