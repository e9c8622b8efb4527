/*
 * Renders SilverWatchFace through FaceHost on a 400 by 400 round mdpi screen with native graphics,
 * and checks single pixels against the colours of the placeholder art. The frames show the preview
 * pose during start-up, then the time set in the host state after START_UP_MILLIS, then the
 * ambient background once the engine is told it is in ambient mode.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Properties;

import static org.junit.Assert.assertEquals;

/** The engine draws SilverWatchFace's art from the watch's state, as the host drives it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SilverWatchFaceTest {
    // The colours of the placeholder art in assets/faces/silver.
    private static final int BG = Color.rgb(150, 160, 175);
    /**
     * Background expected once onAmbientModeChanged(true) has been delivered.
     */
    private static final int AMBIENT_BG = Color.rgb(30, 30, 40);
    private static final int HOUR = Color.rgb(200, 30, 30);
    private static final int MINUTE = Color.rgb(30, 60, 200);

    /**
     * Unlike the other tests' helpers, this one does not run the host, so the first frame still
     * falls within the start-up period.
     */
    private static FaceHost start(String... keysAndValues) {
        Properties props = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HostState state = new HostState(RuntimeEnvironment.getApplication(), props);
        state.apply();
        return new FaceHost(SilverWatchFace.class, state);
    }

    /** The pixel at distance r from (x, y) along a hand turned clockwise from 12 o'clock. */
    private static int along(Bitmap frame, float x, float y, double degrees, float r) {
        // Example: 90 degrees at r = 120 from (200, 200) gives sin 1 and cos 0, so the pixel read
        // is (320, 200).
        return frame.getPixel(Math.round(x + r * (float) Math.sin(Math.toRadians(degrees))),
                Math.round(y - r * (float) Math.cos(Math.toRadians(degrees))));
    }

    @Test
    public void showsThePreviewPoseThenTheSetTimeAndAnAmbientFrame() {
        FaceHost face = start("time", "10:30", "device_provisioned", "0");
        // 10:09:25 until the start-up period ends.
        assertEquals(MINUTE, along(face.frame(), 200, 200, (9 + 25 / 60.0) * 6, 120));
        face.runFor(FaceHost.START_UP_MILLIS);
        Bitmap frame = face.frame();
        // (300, 120) lies clear of both hands at 10:30, so it shows the background.
        assertEquals(BG, frame.getPixel(300, 120));
        // 10.5 * 30 is 315 degrees, the hour hand halfway between 10 and 11; the minute hand at 30
        // minutes reads at 180.
        assertEquals(HOUR, along(frame, 200, 200, 10.5 * 30, 60));
        assertEquals(MINUTE, along(frame, 200, 200, 180, 120));
        face.engine.onAmbientModeChanged(true);
        assertEquals(AMBIENT_BG, face.frame().getPixel(300, 120));
    }
}
