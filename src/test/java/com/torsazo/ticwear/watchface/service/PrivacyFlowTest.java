/*
 * Starts a CalendarFace engine from host-applied device state and follows the activities it
 * launches through the shadow application: the privacy prompt, the permission request screen, the
 * GPS and body-sensor request chain, or nothing when a system app consents silently. Each test
 * first builds state from key/value pairs and runs the face briefly. It then reads started intents
 * one at a time from the application's queue. Each read consumes one intent, so the order of reads
 * must match the order of launches, and a leftover intent would shift every later assertion.
 */
package com.torsazo.ticwear.watchface.service;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import app.complication.res.StringResources;
import app.watchface.privacy.ui.PrivacyPrompt;
import com.torsazo.host.FaceHost;
import com.torsazo.host.HostState;
import com.torsazo.ticwear.watchface.activity.RequestGpsHrmActivity;
import com.torsazo.ticwear.watchface.util.PrivacyPrefs;
import com.torsazo.wear.info.WearInfoManager;
import com.torsazo.wear.permission.PermissionRequestActivity;
import com.torsazo.wear.watchface.aw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The engine's privacy and permission flow: prompt, permission requests and silent consent. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyFlowTest {
    /**
     * Compared against the "permissions" extra of request intents and granted through the shadow
     * application.
     */
    private static final String CALENDAR = "android.permission.READ_CALENDAR";
    private static final String BODY_SENSORS = "android.permission.BODY_SENSORS";

    /** SilverWatchFace (steps) that also shows the calendar, so one of its items needs a permission. */
    public static class CalendarFace extends SilverWatchFace {
        @Override
        protected void initWatchFaceData() {
            super.initWatchFaceData();
            // With the calendar on, the face has an item needing READ_CALENDAR, which is the one
            // permission every request below is expected to carry.
            faceData.enableCalendarUtil = true;
        }
    }

    /**
     * Shared by HostState, the shadow's queue of started activities and its permission grants, so
     * all three see the same application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Arguments are read as alternating key and value, so ("system_app", "1") sets one property;
     * an odd count throws at keysAndValues[i + 1]. apply() pushes the properties before the state
     * is returned, so state is in place before any face is built on it.
     */
    private HostState state(String... keysAndValues) {
        Properties props = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            props.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        HostState state = new HostState(app, props);
        state.apply();
        return state;
    }

    private FaceHost start(String... keysAndValues) {
        // Applied on its own before the face's state, so every started face finds a provisioned
        // device.
        state("device_provisioned", "1");
        FaceHost face = new FaceHost(CalendarFace.class, state(keysAndValues));
        // A short run lets the engine's start-up work launch the prompt or request that each test
        // then reads.
        face.runFor(100);
        return face;
    }

    /**
     * Removes the intent it returns and gives null once the queue is empty, so assertNull means
     * nothing was launched since the last read.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void switchOffShowsThePromptAndAcceptingRequestsThePermission() {
        // With the calendar switch off, the prompt comes before any permission request.
        FaceHost face = start("gdpr_data_calendar", "0");
        Intent prompt = nextStarted();
        assertEquals(PrivacyPrompt.class.getName(), prompt.getComponent().getClassName());
        // setup() takes the prompt through create, start and resume, so its message view is filled
        // from the launching intent.
        Activity activity = Robolectric.buildActivity(PrivacyPrompt.class, prompt).setup().get();
        String shown = ((TextView) activity.findViewById(R.id.privacy_message)).getText().toString();
        assertTrue(shown, shown.contains(app.getString(StringResources.privacy_no_calendar_privacy)));

        activity.findViewById(R.id.privacy_accept).performClick();
        // Runs the work posted by the click before the privacy flag is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WearInfoManager.getInstance(app).isPrivacyEnabled("data_calendar"));
        // The prompt covered the face; the request follows when the face shows again.
        face.engine.onVisibilityChanged(false);
        face.engine.onVisibilityChanged(true);
        Intent request = nextStarted();
        assertEquals(PermissionRequestActivity.class.getName(), request.getComponent().getClassName());
        assertArrayEquals(new String[]{CALENDAR}, request.getStringArrayExtra("permissions"));
    }

    @Test
    public void allSwitchesOnRequestsOnlyMissingPermissions() {
        // With no pairs the switches stay on, and only READ_CALENDAR is missing, so it is the only
        // permission asked for.
        start();
        Intent request = nextStarted();
        assertArrayEquals(new String[]{CALENDAR}, request.getStringArrayExtra("permissions"));
        // Building the screen makes it call requestPermissions, which the shadow records.
        Activity screen = Robolectric.buildActivity(PermissionRequestActivity.class, request).setup().get();
        assertArrayEquals(new String[]{CALENDAR}, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // This read must happen, or the assertNull after the grant would see the dialog's intent
        // instead.
        nextStarted(); // Android's permission dialog

        shadowOf(app).grantPermissions(CALENDAR);
        // A second start after the grant finds nothing missing, so it launches nothing.
        start();
        assertNull(nextStarted());
    }

    @Test
    public void gpsHrmChainAsksGpsThenBodySensorsThenFinishes() {
        // A global build with one complication provider config screen.
        state("device_region", "global");
        // The filter registered below repeats this action and category and adds CATEGORY_DEFAULT,
        // which implicit activity resolution requires, so the chain finds the provider's config
        // screen.
        Intent config = new Intent("com.torsazo.wear.action.PROVIDER_CONFIG_ACTION")
                .addCategory("android.support.wearable.complications.category.PROVIDER_CONFIG");
        ComponentName provider = new ComponentName("com.example.provider", "com.example.provider.Config");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(provider);
        IntentFilter filter = new IntentFilter(config.getAction());
        filter.addCategory(config.getCategories().iterator().next());
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(provider, filter);

        // Launches the chain through the application with READ_CALENDAR as the permissions to ask
        // for; the next read picks up its intent.
        RequestGpsHrmActivity.start(app, new String[]{CALENDAR}, "text", true, true);
        Activity chain = Robolectric.buildActivity(RequestGpsHrmActivity.class, nextStarted()).setup().get();
        ShadowActivity shadow = shadowOf(chain);
        ShadowActivity.IntentForResult first = shadow.getNextStartedActivityForResult();
        // The permission step uses request code 1000 and the GPS provider config uses 1001;
        // receiveResult must answer each by its own intent to move the chain on.
        assertEquals(1000, first.requestCode);
        assertArrayEquals(new String[]{CALENDAR}, first.intent.getStringArrayExtra("permissions"));
        shadow.receiveResult(first.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult gps = shadow.getNextStartedActivityForResult();
        assertEquals(1001, gps.requestCode);
        assertEquals(config.getAction(), gps.intent.getAction());
        shadow.receiveResult(gps.intent, Activity.RESULT_OK, null);
        // The body-sensor request is started through the application rather than for a result, and
        // the chain is already finishing when it does.
        assertArrayEquals(new String[]{BODY_SENSORS}, nextStarted().getStringArrayExtra("permissions"));
        assertTrue(chain.isFinishing());
    }

    @Test
    public void systemAppWithDefaultConsentRecordsConsentAndNotifies() throws Exception {
        // The calendar switch is off here too, yet the system app with default consent records
        // consent instead of opening the prompt.
        start("system_app", "1", "gdpr_default_consent", "1", "gdpr_data_calendar", "0");
        assertTrue(PrivacyPrefs.isConsentGiven(app));
        assertNull(nextStarted());
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // Sending the notification's own content intent and idling the looper clears it, leaving
        // none.
        shadowOf(notifications).getAllNotifications().get(0).contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
