package com.torsazo.ticwear.watchface.app;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;

import app.complication.DrawableIds2;
import app.complication.StringResources;

import com.torsazo.wear.msgproxy.MessageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchFacesAppTest {
    @Test
    public void appStartsAndAsksThePhoneForItsBattery() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WatchFacesApp);
        assertTrue(MessageProxy.getInstance().getSentMessages().contains("/companion/get_phone_battery 0"));
    }

    @Test
    public void holderConstantsResolveToTheirResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Blue", app.getString(StringResources.tic_common_blue));
        assertTrue(app.getDrawable(DrawableIds2.ic_guardian_blue) instanceof BitmapDrawable);
    }
}
