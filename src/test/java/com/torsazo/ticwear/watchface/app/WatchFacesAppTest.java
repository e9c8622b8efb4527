/*
 * Checks that Robolectric starts the app with WatchFacesApp as its Application, and that starting
 * it sends the phone-battery request through MessageProxy, matched by its exact recorded string.
 */
package com.torsazo.ticwear.watchface.app;

import android.app.Application;

import com.torsazo.wear.msgproxy.MessageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchFacesAppTest {
    @Test
    public void appStartsAndAsksThePhoneForItsBattery() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WatchFacesApp);
        assertTrue(MessageProxy.getInstance().getSentMessages().contains("/companion/get_phone_battery 0"));
    }
}
