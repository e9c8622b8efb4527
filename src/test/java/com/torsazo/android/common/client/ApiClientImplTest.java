/*
 * Checks ApiClient's connection callbacks under Robolectric. A client built with two APIs records
 * each callback as a string in seen, and the test runs the main looper to deliver them. It expects
 * one onConnected after connect, then an immediate onConnectionSuspended on suspendAll followed by
 * a reconnect once the looper runs. After disconnect, no reconnect is expected.
 */
package com.torsazo.android.common.client;

import android.os.Bundle;
import android.os.Looper;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.wearable.Wearable;

import app.location.api.LocationServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ApiClientImplTest {
    private final List<String> seen = new ArrayList<>();

    @Test
    public void reportsConnectedOnceAllApisAreAndReconnectsAfterASuspension() {
        ApiClient client = new ApiClient.Builder(RuntimeEnvironment.getApplication())
                .addApi(Wearable.API)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(new ApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle connectionHint) {
                        // Records the size of the hint bundle; the test expects 0 each time.
                        seen.add("connected " + connectionHint.size());
                    }

                    @Override
                    public void onConnectionSuspended(int cause) {
                        seen.add("suspended " + cause);
                    }
                })
                .build();
        client.connect();
        idle();
        assertEquals(Arrays.asList("connected 0"), seen);

        Api.Client.suspendAll(2);
        // The suspension is reported at once, before any looper idling, while the reconnect only
        // appears after idle().
        assertEquals(Arrays.asList("connected 0", "suspended 2"), seen);
        idle();
        assertEquals(Arrays.asList("connected 0", "suspended 2", "connected 0"), seen);

        Api.Client.suspendAll(1);
        client.disconnect();
        // Idling two minutes of looper time gives any delayed reconnect the chance to fire. The
        // list staying at four entries shows that disconnect stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(Arrays.asList("connected 0", "suspended 2", "connected 0", "suspended 1"), seen);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
