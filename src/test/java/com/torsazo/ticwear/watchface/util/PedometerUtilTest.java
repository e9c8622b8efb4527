package com.torsazo.ticwear.watchface.util;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import app.complication.res.StringResources;
import com.torsazo.host.StepWeatherState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PedometerUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> posted = new ArrayList<>();
    private PedometerUtil pedometer;

    @Before
    public void setUp() {
        pedometer = new PedometerUtil(app, new Handler(Looper.getMainLooper(), m -> posted.add(m.what)));
    }

    private void state(String... pairs) {
        Properties props = new Properties();
        for (int i = 0; i < pairs.length; i += 2) {
            props.setProperty(pairs[i], pairs[i + 1]);
        }
        StepWeatherState.apply(app, props);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepRowReachesTheDataAndAChangeIsObserved() {
        state("steps", "6500", "step_distance", "4800", "step_goal", "8000", "step_health_count", "3");
        pedometer.registerObserver();
        pedometer.fetchSteps();
        assertEquals(6500, pedometer.getSteps());
        assertEquals(4800, pedometer.getDistance());
        assertEquals(8000, pedometer.getGoal());
        assertEquals(3, pedometer.getHealthCount());
        assertTrue(pedometer.hasData());

        state("steps", "7000");
        assertEquals(7000, pedometer.getSteps());
        assertEquals(10000, pedometer.getGoal());
        assertTrue(posted.contains(8081));
    }

    @Test
    public void stepsTurnedOffShowTheTipWhoseOkTurnsThemOn() {
        state("steps", "120", "step_enable", "0");
        pedometer.registerObserver();
        pedometer.fetchSteps();
        assertFalse(pedometer.hasData());
        pedometer.requestUpdate();
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(app.getString(StringResources.tips_open_background_step),
                shadowOf(tip).getMessage().toString());

        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tip.isShowing());
        assertTrue(pedometer.hasData());
        assertTrue(posted.contains(8081));
    }

    @Test
    public void noRowGivesEmptyValues() {
        state();
        pedometer.fetchSteps();
        assertEquals(0, pedometer.getSteps());
        assertEquals(10000, pedometer.getGoal());
        pedometer.requestUpdate();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
