/*
 * Checks that SilverWatchFace's step pointer follows the step state applied through HostState and
 * rows in the step provider, and that the turned-off tip dialog turns steps on. Each face starts
 * at 10:10 and runs past START_UP_MILLIS, so frames show real data rather than the preview pose.
 * The pointer is tested by reading one pixel at radius 35 around its centre.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;

import app.base.data.step.StepContract;
import app.complication.res.StringResources;
import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.service.SilverWatchFace;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps from the step provider, as SilverWatchFace's pointer shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PedometerUtilTest {
    /**
     * Colour of the pointer in the placeholder art.
     */
    private static final int POINTER = Color.rgb(200, 0, 200);
    private final Application app = RuntimeEnvironment.getApplication();

    private FaceHost start(String... pairs) {
        Properties props = new Properties();
        props.setProperty("time", "10:10"); // the hands clear of the step pointer
        for (int i = 0; i < pairs.length; i += 2) {
            props.setProperty(pairs[i], pairs[i + 1]);
        }
        HostState state = new HostState(app, props);
        state.apply();
        FaceHost face = new FaceHost(SilverWatchFace.class, state);
        // Running past start-up is what makes the frame show the steps rather than the preview
        // pose.
        face.runFor(FaceHost.START_UP_MILLIS);
        return face;
    }

    /** Whether Silver's step pointer, about (292, 200), points at the given angle. */
    private static boolean pointerAt(Bitmap frame, double degrees) {
        // Example: 0 degrees reads (292, 165), and 90 degrees reads (327, 200).
        return POINTER == frame.getPixel(Math.round(292 + 35 * (float) Math.sin(Math.toRadians(degrees))),
                Math.round(200 - 35 * (float) Math.cos(Math.toRadians(degrees))));
    }

    @Test
    public void stepRowTurnsThePointerAndAChangeRedrawsIt() {
        FaceHost face = start("steps", "6500", "step_distance", "4800", "step_goal", "10000");
        // The pointer sweeps -125..125 degrees: 65 % of the goal is at 37.5 degrees.
        assertTrue(pointerAt(face.frame(), 37.5));

        // 2000 of a goal of 8000 is 25 %, and -125 + 0.25 * 250 gives -62.5 degrees.
        ContentValues row = new ContentValues();
        row.put("steps", 2000);
        row.put("goal", 8000);
        row.put("enable", 1);
        app.getContentResolver().insert(StepContract.CONTENT_URI, row);
        // A zero-length run lets the provider's change reach the face without moving time.
        face.runFor(0);
        // Reads the surface's last drawn bitmap rather than asking for a new frame, so this holds
        // only if the insert itself brought a redraw.
        assertTrue(pointerAt(face.surface.bitmap, -62.5));
    }

    @Test
    public void stepsTurnedOffShowTheTipWhoseOkTurnsThemOn() {
        // step_enable "0" makes the face show the tip dialog at start.
        FaceHost face = start("steps", "5000", "step_enable", "0");
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(app.getString(StringResources.tips_open_background_step),
                shadowOf(tip).getMessage().toString());

        // The positive button turns steps on by writing enable = 1 into the provider row read back
        // below.
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        face.runFor(0);
        assertFalse(tip.isShowing());
        Cursor row = app.getContentResolver().query(StepContract.CONTENT_URI, null, null, null, null);
        row.moveToFirst();
        assertEquals(1, row.getInt(row.getColumnIndex("enable")));
    }

    @Test
    public void noRowShowsNoStepsAndNoTip() {
        // With no step row the pointer rests at -125 degrees, the start of its sweep, and no tip
        // is shown.
        FaceHost face = start();
        assertTrue(pointerAt(face.frame(), -125));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
