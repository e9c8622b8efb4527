/*
 * Drives HeartRateUtil with heart-rate state and provider rows and advances the main looper's
 * clock to simulate time passing. Body sensors are granted before each test. A Handler records the
 * what code of each message the util posts, and tests compare that list in exact order: 8084 when
 * a measurement starts, 8085 when it ends and 8083 after a value. Background readings, sensor
 * measurement, the off-wrist and charging guards, the timeout, retail mode and the
 * health-data-service path are each covered.
 */
package watchface.heartrate;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;

import com.torsazo.host.HeartRateProvider;
import com.torsazo.host.HeartRateState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeartRateUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Integer> messages = new ArrayList<>();
    /**
     * Shared by every util a test starts, so the list collects messages from all of them in order.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), m -> messages.add(m.what));

    @Before
    public void grantBodySensors() {
        shadowOf(app).grantPermissions("android.permission.BODY_SENSORS");
    }

    /**
     * The state is properties text with one key=value per line, such as
     * "hr_sensor=80\nhr_on_wrist=0". Privacy is enabled and the looper idled for a second before
     * the util is returned, so its start-up work has already run.
     */
    private HeartRateUtil start(String state) throws IOException {
        Properties props = new Properties();
        props.load(new StringReader(state));
        HeartRateState.apply(app, props);
        HeartRateUtil util = new HeartRateUtil(app, handler);
        util.setPrivacyEnabled(true);
        idle(Duration.ofSeconds(1));
        return util;
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * A row of type 1 with the bpm in "values" and time_to set minutesAgo before now; for example,
     * 30 gives 1,800,000 ms earlier. The zero idle lets the util's observer see the insert before
     * the caller reads the rate.
     */
    private void addReading(int bpm, long minutesAgo) {
        ContentValues row = new ContentValues();
        row.put("type", 1);
        row.put("values", bpm);
        row.put("time_to", System.currentTimeMillis() - minutesAgo * 60_000);
        app.getContentResolver().insert(HeartRateProvider.DATA_POINT, row);
        idle(Duration.ZERO);
    }

    @Test
    public void backgroundMonitor_showsNewestReading_andNoneOlderThanADay() throws IOException {
        HeartRateUtil util = start("hr_auto_test=1\nhr_background=60@120");
        util.refresh();
        assertEquals(60, util.getHeartRate());
        addReading(72, 30);
        assertEquals(72, util.getHeartRate());
        // 25 * 60 is 1500 minutes, past the 1440 of a day, so the newest reading is too old and
        // the rate drops to 0.
        addReading(80, 25 * 60);
        assertEquals(0, util.getHeartRate());
    }

    @Test
    public void measurement_onWrist_takesSensorValue() throws IOException {
        HeartRateUtil util = start("hr_sensor=80");
        util.forceUpdate(true);
        idle(Duration.ofSeconds(1));
        assertEquals(80, util.getHeartRate());
        // A measurement taken on the wrist posts start, then end, then the value.
        assertEquals(Arrays.asList(8084, 8085, 8083), messages);
    }

    @Test
    public void measurement_doesNotStart_offWristOrCharging() throws IOException {
        HeartRateUtil util = start("hr_sensor=80\nhr_on_wrist=0");
        util.forceUpdate(true);
        idle(Duration.ofSeconds(1));
        // The broadcast is sticky, so the util started after it finds the battery charging when it
        // starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        HeartRateUtil charging = start("hr_sensor=80");
        charging.forceUpdate(true);
        idle(Duration.ofSeconds(1));
        assertEquals(0, util.getHeartRate());
        assertEquals(0, charging.getHeartRate());
        // Neither util posts anything, not even a start message, because neither measurement
        // begins.
        assertTrue(messages.isEmpty());
    }

    @Test
    public void measurement_endsAtTimeout() throws IOException {
        HeartRateUtil util = start("hr_on_wrist=1");
        util.forceUpdate(true);
        // After 19 seconds only the start has been posted; the end comes at 20 seconds, and with
        // no sensor value the rate stays 0.
        idle(Duration.ofSeconds(19));
        assertEquals(Arrays.asList(8084), messages);
        idle(Duration.ofSeconds(1));
        assertEquals(Arrays.asList(8084, 8085), messages);
        assertEquals(0, util.getHeartRate());
    }

    @Test
    public void retailMode_givesRetailRange() throws IOException {
        // Empty state with retail mode on still gives a measurement, with a bpm from 70 to 79
        // inside five seconds and no value message.
        HeartRateUtil util = start("");
        util.setRetailMode(true);
        util.forceUpdate(true);
        idle(Duration.ofSeconds(5));
        int bpm = util.getHeartRate();
        assertTrue(bpm + "", bpm >= 70 && bpm <= 79);
        assertEquals(Arrays.asList(8084, 8085), messages);
    }

    @Test
    public void supportedDevice_measuresThroughHealthDataService() throws IOException {
        // The sensor value 72.6 is what separates the two paths, since rounding and truncating
        // give different results.
        HeartRateUtil util = start("hds_supported=1\nhr_sensor=72.6");
        util.forceUpdate(true);
        idle(Duration.ofSeconds(1));
        // the service's record is rounded (73); the sensor path would truncate to 72
        assertEquals(73, util.getHeartRate());
        assertEquals(Arrays.asList(8084, 8085, 8083), messages);
    }
}
