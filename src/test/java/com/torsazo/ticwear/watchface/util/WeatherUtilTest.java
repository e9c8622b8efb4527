/*
 * Checks that WeatherUtil turns a weather row, applied through StepWeatherState, into a status,
 * temperatures in the locale's unit, pm2.5 and day or night. setUp sets the global region, enables
 * the util and registers its observer before any row is applied, so each state() call is seen as a
 * change. A Handler on the main looper records the what code of every message the util posts into
 * posted.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.torsazo.host.StepWeatherState;
import com.torsazo.ticwear.watchface.model.WeatherInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeatherUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Codes of the messages the util posts, in order; 8080 is expected after a row arrives.
     */
    private final List<Integer> posted = new ArrayList<>();
    private WeatherUtil weather;

    @Before
    public void setUp() {
        Settings.Global.putString(app.getContentResolver(), "device_region", "global");
        // The callback returns the result of add, which is true, so each message counts as
        // handled.
        weather = new WeatherUtil(app, new Handler(Looper.getMainLooper(), m -> posted.add(m.what)));
        weather.setEnabled(true);
        weather.registerObserver();
    }

    private void state(String... pairs) {
        Properties props = new Properties();
        for (int i = 0; i < pairs.length; i += 2) {
            props.setProperty(pairs[i], pairs[i + 1]);
        }
        StepWeatherState.apply(app, props);
        // Idling runs the observer's callback and any posted messages before the test reads
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the hour and minute are set; the date and seconds stay as they are now.
     */
    private static Calendar at(int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        return cal;
    }

    @Test
    public void weatherRowGivesStatusTemperatureInTheLocalesUnitAndNight() {
        String[] row = {"weather", "rainy", "weather_temp", "16", "weather_maxtemp", "18",
                "weather_mintemp", "9", "weather_unit", "C", "weather_pm25", "35",
                "weather_sunrise", "06:10", "weather_sunset", "19:30"};
        state(row);
        assertTrue(posted.contains(8080));
        WeatherInfo info = weather.getWeatherInfo();
        assertEquals(WeatherUtil.WeatherStatus.RAINY, weather.getWeatherStatus());
        // 16 °C is 16 * 9 / 5 + 32 = 60.8, shown as "61"; 18 °C is 64.4, shown as "64".
        assertEquals("61", info.temp);
        assertEquals("64", info.maxtemp);
        assertTrue(weather.isFahrenheit());
        assertEquals("35", info.pm25);
        assertTrue(WeatherUtil.isNightTime(at(22, 0), info));
        // Night runs past sunset and up to sunrise: 06:10 still counts as night, while 19:29, a
        // minute before sunset, does not.
        assertTrue(WeatherUtil.isNightTime(at(6, 10), info));
        assertFalse(WeatherUtil.isNightTime(at(19, 29), info));

        // Under a German locale the same row keeps Celsius, so 16 is shown unconverted.
        RuntimeEnvironment.setQualifiers("de-rDE");
        state(row);
        assertEquals("16", weather.getWeatherInfo().temp);
        assertFalse(weather.isFahrenheit());
    }

    @Test
    public void noRowGivesEmptyValues() {
        state();
        // The fetch is called directly because no change was applied; with no row the info stays
        // null and the status falls back to SUNNY.
        weather.fetchWeatherInfo();
        assertNull(weather.getWeatherInfo());
        assertEquals(WeatherUtil.WeatherStatus.SUNNY, weather.getWeatherStatus());
        assertFalse(weather.isFahrenheit());
    }
}
