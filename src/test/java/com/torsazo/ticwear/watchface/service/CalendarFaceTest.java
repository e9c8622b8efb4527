/*
 * Tests calendar fetching through a SilverWatchFace subclass that turns on
 * faceData.enableCalendarUtil once the base data is set up. start() seeds the host with three
 * events relative to now: one an hour ahead, one 20 hours back and one 30 hours ahead. fetched()
 * reads what was fetched from DEBUG lines under the tag CalendarEventsUtil, keeping the text
 * between the first pair of single quotes of each line that starts with "CalendarEvent{". Each
 * fetched() call clears the log, so each assertion sees only the fetches since the previous call.
 * face.surface.frames shows whether a phone sync led to a redraw.
 */
package com.torsazo.ticwear.watchface.service;

import android.Manifest;
import android.app.Application;
import android.net.Uri;
import android.util.Log;

import com.torsazo.android.wearable.DataApi;
import com.torsazo.host.CalendarProvider;
import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A face whose data enables the calendar keeps the day's instances, as the engine runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalendarFaceTest {
    private static final long HOUR = 3600_000L;
    private final Application app = RuntimeEnvironment.getApplication();

    public static class CalendarFace extends SilverWatchFace {
        @Override
        protected void initWatchFaceData() {
            // The flag is set after the base has filled faceData; the rest of that data is left
            // unchanged.
            super.initWatchFaceData();
            faceData.enableCalendarUtil = true;
        }
    }

    private FaceHost start() {
        // The tag must be loggable at DEBUG before start, or the first fetch's lines are not kept.
        ShadowLog.setLoggable("CalendarEventsUtil", Log.DEBUG);
        long now = System.currentTimeMillis();
        Properties props = new Properties();
        props.setProperty("device_provisioned", "1");
        // Events are given as title|start|end and separated by semicolons.
        props.setProperty("calendar_events", "Near|" + (now + HOUR) + "|" + (now + 2 * HOUR)
                + ";Yesterday|" + (now - 20 * HOUR) + "|" + (now - 19 * HOUR)
                + ";Far|" + (now + 30 * HOUR) + "|" + (now + 31 * HOUR));
        HostState state = new HostState(app, props);
        state.apply();
        FaceHost face = new FaceHost(CalendarFace.class, state);
        face.runFor(FaceHost.START_UP_MILLIS);
        return face;
    }

    @Test
    public void fetchesTheDayAroundNowAndRefetchesAndRedrawsWhenThePhoneSyncsCalendarInstances() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        FaceHost face = start();
        // Near (1 h ahead) and Yesterday (20 h back) are fetched, and Far (30 h ahead) is not.
        assertEquals("[Near, Yesterday]", fetched());

        // The frame count is kept so each later sync can be checked for whether it redrew.
        int frames = face.surface.frames;
        // A sync on a path outside /calendar/instances is expected to cause neither a fetch nor a
        // redraw.
        DataApi.syncFromPhone("/weather/now");
        face.runFor(0);
        assertEquals("[]", fetched());
        assertEquals(frames, face.surface.frames);

        long now = System.currentTimeMillis();
        // The provider's events are replaced by a single one, so a refetch can be told apart from
        // the first fetch.
        CalendarProvider.install(app, "Soon|" + (now + HOUR) + "|" + (now + 2 * HOUR));
        DataApi.syncFromPhone("/calendar/instances/1");
        face.runFor(0);
        assertEquals("[Soon]", fetched());
        // The instances sync leads to one refetch and exactly one more frame.
        assertEquals(frames + 1, face.surface.frames);
        // The engine is destroyed at the end of each test.
        face.engine.onDestroy();
    }

    @Test
    public void registersNothingWithoutThePermission() {
        FaceHost face = start();
        int frames = face.surface.frames;
        DataApi.syncFromPhone("/calendar/instances");
        face.runFor(0);
        assertEquals(frames, face.surface.frames);
        assertEquals("[]", fetched());
        assertTrue(shadowOf(app.getContentResolver())
                .getContentObservers(Uri.parse("content://com.android.calendar/events")).isEmpty());
        face.engine.onDestroy();
    }

    /** The titles of the events that the fetches since the last call logged. */
    private static String fetched() {
        List<String> titles = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CalendarEventsUtil")) {
            if (item.msg.startsWith("CalendarEvent{")) {
                // Takes the text after the first single quote; a matching line without a quote
                // would throw ArrayIndexOutOfBoundsException.
                titles.add(item.msg.split("'")[1]);
            }
        }
        // Clearing the log also forgets the tag's level.
        ShadowLog.clear();
        ShadowLog.setLoggable("CalendarEventsUtil", Log.DEBUG);
        return titles.toString();
    }
}
