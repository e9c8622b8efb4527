/*
 * Tests the anniversary face under Robolectric with native graphics on a 400x400 round screen,
 * driven by a FaceHost whose clock reads 10:30 on 2026-03-04. start() applies a HostState before
 * building the host and runs it through its start-up time. texts() captures the strings of one
 * frame by giving the engine a Canvas that records drawText calls. Preferences are written through
 * AnniversaryPrefs on the shared application, and the first test expects a write to show on the
 * next draw without running the host again.
 */
package com.torsazo.ticwear.watchface.service;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnniversaryWatchFaceTest {
    // The colour of assets/faces/anniversary/bg_1.png.
    private static final int BG_1 = Color.rgb(120, 30, 50);

    private static FaceHost start() {
        Properties props = new Properties();
        props.setProperty("time", "2026-03-04T10:30");
        HostState state = new HostState(RuntimeEnvironment.getApplication(), props);
        // The properties are applied before the host is built, so the face starts with the given
        // clock.
        state.apply();
        FaceHost face = new FaceHost(AnniversaryWatchFace.class, state);
        face.runFor(FaceHost.START_UP_MILLIS);
        return face;
    }

    /** The texts that one frame of the face draws. */
    private static List<String> texts(FaceHost face) {
        List<String> texts = new ArrayList<>();
        // Only the four-argument drawText(String, float, float, Paint) is overridden, so text
        // drawn through another overload is not recorded; every other call still paints on the
        // throwaway bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        // The engine is asked for one frame directly, with an empty Rect as its bounds, instead of
        // through the host's frame.
        face.engine.onDraw(canvas, new Rect());
        return texts;
    }

    @Test
    public void showsTheDaysSinceTheStoredDateOrAsksForOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Background index 1 is stored before start so the first frame already uses bg_1; (300,
        // 120) is sampled as a point where the plain background shows.
        AnniversaryPrefs.setAnniversaryBgIndex(app, 1);
        FaceHost face = start();
        assertEquals(BG_1, face.frame().getPixel(300, 120));
        // With no stored date, the prompt is the only text drawn.
        assertEquals(List.of("Set a date"), texts(face));

        Calendar date = Calendar.getInstance();
        // Against the host clock of 10:30 on 4 March, 18:00 on 22 February is 10 days and 16.5
        // hours earlier, and the face is expected to show "10 days", the whole days only.
        date.set(2026, Calendar.FEBRUARY, 22, 18, 0);
        // Type index 1 gives the title "Wedding day", which is drawn before the count.
        AnniversaryPrefs.setAnniversaryTypeIndex(app, 1);
        AnniversaryPrefs.setAnniversaryTime(app, 1, date.getTimeInMillis());
        assertEquals(List.of("Wedding day", "10 days"), texts(face));
    }

    @Test
    public void thePetalsFallWhenShownAndTheListenerResetsTheirProgress() {
        FaceHost face = start();
        AnniversaryWatchFace.AnniversaryEngine engine = (AnniversaryWatchFace.AnniversaryEngine) face.engine;
        float[] highest = {0f};
        // Tracks the highest fallProgress seen by any update, since the final value is reset and
        // cannot show how far the fall went.
        engine.fallAnimator.addUpdateListener(animation -> highest[0] = Math.max(highest[0], engine.fallProgress));
        // Hiding and then showing the face is what starts the fall.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        face.runFor(2500);
        assertEquals(1f, highest[0], 0f);
        // After 2500 ms the progress has reached exactly 1 at some point and is back at 0, the
        // listener's reset.
        assertEquals(0f, engine.fallProgress, 0f);
    }
}
