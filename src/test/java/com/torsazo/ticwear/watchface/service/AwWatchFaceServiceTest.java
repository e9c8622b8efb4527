/*
 * Drives each complication face, a subclass of AwWatchFaceService, from a host state at 10:10:30
 * with battery 55 and 4200 of 10000 steps. The frame is then checked against the face's art and
 * complication styles. art() samples the centre pixel of a named asset. count() counts pixels of
 * one exact colour inside a Rect, and a complication counts as drawn when more than 20 such pixels
 * lie within its bounds. The expected bounds and colours come from the face's own awFaceData, from
 * mComplicationStyles keyed by the ids in complicationIds, and not from constants here.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import watchface.config.prefs.StylePrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The complication faces draw their art and the complication data the host sends from the watch's state. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AwWatchFaceServiceTest {
    /**
     * Held as plain Class objects and narrowed in start() with asSubclass, which throws
     * ClassCastException for any entry that is not an AwWatchFaceService.
     */
    private static final Class<?>[] FACES = {
            PointerWatchfaceService.class, HarmonyWatchFace.class, HarmonyWhiteWatchFace.class,
            HarmonyYellowWatchFace.class, GuardianWatchface.class, CoolManWatchFace.class,
            CoolManAliasWatchFace.class, ColorfulAwWatchface.class, MottleWatchFace.class,
            SpottedWatchFace.class, WanderWatchFace.class, WanderLiteWatchFace.class,
            RulerWatchFace.class, BluesWatchfaceService.class,
    };

    private static FaceHost start(Class<?> face) {
        Properties props = new Properties();
        props.setProperty("time", "10:10:30");
        props.setProperty("battery_level", "55");
        props.setProperty("steps", "4200");
        props.setProperty("step_goal", "10000");
        HostState state = new HostState(RuntimeEnvironment.getApplication(), props);
        state.apply();
        // Every face gets the same state, so the battery and step complications have values to
        // show.
        FaceHost host = new FaceHost(face.asSubclass(AwWatchFaceService.class), state);
        host.runFor(FaceHost.START_UP_MILLIS);
        return host;
    }

    /** The colour at the centre of the face's art image of that name. */
    private static int art(AwWatchFaceService face, String name) throws IOException {
        // The test compares this centre colour with frame pixel (200, 30), so it holds only where
        // the art has the same colour at both points.
        try (InputStream in = face.getAssets().open("faces/" + face.faceData.faceName + "/" + name + ".png")) {
            Bitmap art = BitmapFactory.decodeStream(in);
            return art.getPixel(art.getWidth() / 2, art.getHeight() / 2);
        }
    }

    private static int count(Bitmap frame, Rect bounds, int color) {
        int n = 0;
        // Left and top are included and right and bottom excluded, as in Rect's own convention.
        for (int x = bounds.left; x < bounds.right; x++) {
            for (int y = bounds.top; y < bounds.bottom; y++) {
                n += frame.getPixel(x, y) == color ? 1 : 0;
            }
        }
        return n;
    }

    /** Each complication's text shows in its bounds, in its style's colour (ambient: its ambient colour). */
    private static void assertComplicationsDrawn(AwWatchFaceService face, Bitmap frame, boolean ambient) {
        for (int id : face.awFaceData.complicationIds) {
            AwWatchfaceData.ComplicationStyle style = face.awFaceData.mComplicationStyles.get(id);
            // In ambient mode the expected colour is ambientMainColor; otherwise it is the style's
            // textColor.
            int color = ambient ? style.ambientMainColor : style.textColor;
            assertTrue(face.getClass().getSimpleName() + " complication " + id + (ambient ? " ambient" : ""),
                    count(frame, style.bounds, color) > 20);
        }
    }

    @Test
    public void everyFaceDrawsItsArtAndComplications() throws IOException {
        for (Class<?> cls : FACES) {
            FaceHost host = start(cls);
            AwWatchFaceService face = (AwWatchFaceService) host.service;
            Bitmap frame = host.frame();
            String name = cls.getSimpleName();
            // The interactive background is checked at (200, 30), near the top edge of the dial.
            assertEquals(name, art(face, face.faceData.background), frame.getPixel(200, 30));
            assertComplicationsDrawn(face, frame, false);
            host.engine.onAmbientModeChanged(true);
            // A new frame is taken after the switch, so the ambient checks see the ambient
            // drawing.
            frame = host.frame();
            assertComplicationsDrawn(face, frame, true);
            // Only faces that name an ambient background get the ambient background check.
            if (face.faceData.backgroundAmbient != null) {
                assertEquals(name, art(face, face.faceData.backgroundAmbient), frame.getPixel(200, 30));
            }
        }
    }

    @Test
    public void ambientComplicationIconsShowInTheAmbientTextColour() {
        FaceHost host = start(ColorfulAwWatchface.class);
        AwWatchFaceService face = (AwWatchFaceService) host.service;
        host.engine.onAmbientModeChanged(true);
        Bitmap frame = host.frame();
        int icon = 0;
        for (int id : face.awFaceData.complicationIds) {
            AwWatchfaceData.ComplicationStyle style = face.awFaceData.mComplicationStyles.get(id);
            Rect b = style.bounds;
            // An icon over a text (the battery's) fills the middle 0.3 of the width from 0.2 down,
            // above where a text alone would be.
            Rect iconBox = new Rect(b.centerX() - b.width() * 3 / 20, b.top + b.height() / 5,
                    b.centerX() + b.width() * 3 / 20, b.top + b.height() * 3 / 8);
            // For 100 × 100 bounds the box spans 30 px about the centre and rows 20 to 37 below
            // the top, using integer division; the counts are summed over all complications and
            // need more than 20 pixels in total.
            icon += count(frame, iconBox, style.ambientMainColor);
        }
        assertTrue(icon > 20);
    }

    @Test
    public void aStoredStyleChangesTheArtAndComplicationColours() throws IOException {
        FaceHost host = start(GuardianWatchface.class);
        GuardianWatchface face = (GuardianWatchface) host.service;
        // The style is stored after start; running the host 100 ms lets the face pick it up.
        StylePrefs.setGuardianIndex(face, GuardianWatchface.StyleIndex.ORANGE.ordinal());
        host.runFor(100);
        Bitmap frame = host.frame();
        assertEquals(art(face, "bg_orange"), frame.getPixel(200, 30));
        // The bottom complication is expected in the orange style's colour 0xFFF2834C.
        assertTrue(count(frame, face.bottomComplicationBounds, 0xFFF2834C) > 20);
    }

    @Test
    public void theBatteryComplicationShowsTheLevelAsAnArc() {
        FaceHost host = start(CoolManWatchFace.class);
        CoolManWatchFace face = (CoolManWatchFace) host.service;
        Bitmap frame = host.frame();
        // The expected colour is the iconTint of complication id 13, which the test takes as the
        // battery.
        int tint = face.awFaceData.mComplicationStyles.get(13).iconTint;
        // 55 % runs clockwise from 12 o'clock past 6 o'clock but not to 9 o'clock: a 6 px arc of
        // radius 44 about the complication's centre (200, 335).
        assertEquals(tint, frame.getPixel(200, 335 + 44));
        // 55 % of a full turn ends at 198 degrees, so 6 o'clock at (200, 379) is tinted and 9
        // o'clock at (156, 335) is not.
        assertTrue(frame.getPixel(200 - 44, 335) != tint);
    }
}
