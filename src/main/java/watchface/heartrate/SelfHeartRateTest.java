/*
 * Runs at most one manual heart-rate measurement at a time: through HeartRateSampler when
 * DeviceCapability reports support, otherwise through the platform heart-rate sensor. An off-wrist
 * sensor stays registered for the object's lifetime and feeds onWrist, which gates starting. A
 * start sets monitoring, sends message 8084 and arms a 20-second alarm. The first reading, the
 * alarm, or an outside stopMonitorHeartRate call ends the measurement and sends 8085. Results land
 * in heartRate and lastHeartRateTime, which HeartRateUtil reads.
 */
package watchface.heartrate;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import com.torsazo.android.common.device.DeviceInfo;
import app.core.platform.system.DeviceCapability;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.health.common.data.flow.DataObserver;
import com.torsazo.ticwear.watchface.util.AlarmUtil;
import com.torsazo.ticwear.watchface.util.ChargingUtil;
import com.torsazo.ticwear.watchface.util.WatchfaceSettings;
import com.torsazo.ticwear.watchface.util.PermissionUtil;

class SelfHeartRateTest {
    /**
     * Runs when the 20-second alarm fires. If a reading already ended the measurement, the stop
     * call does nothing, because stopMonitorHeartRate checks monitoring first.
     */
    private class HeartRateAlarmReceiver extends BroadcastReceiver {
        private HeartRateAlarmReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.debug("SelfHRTestUtil", "HeartRateBroadcast onReceive");
            SelfHeartRateTest.this.stopMonitorHeartRate(false);
        }
    }

    private final DataObserver<Integer> dataListener = new SelfTestHeartRateSubscriber(this);
    private DeviceCapability capability;
    final Context context;
    /**
     * Package-private, and set directly by SelfTestHeartRateSubscriber and SelfTestSensorListener
     * from their callbacks.
     */
    int heartRate;
    final Handler handler;
    private HeartRateSampler heartRateSampler;
    private Sensor heartRateSensor;
    private final HeartRateAlarmReceiver receiver;
    long lastHeartRateTime;
    private boolean monitoring;
    boolean onWrist;
    private Sensor offWristSensor;
    private final SensorManager sensorManager;
    private final SensorEventListener sensorListener = new SelfTestSensorListener(this);

    private boolean testEnabled;

    SelfHeartRateTest(Context context, Handler handler) {
        this.context = context;
        this.receiver = new HeartRateAlarmReceiver();
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.capability = DeviceCapability.from(context);
        if (isHardwareMonitorAvailable()) {
            // The sampler-or-sensor choice is made once, here. setRate receives 20 * 1000 = 20000,
            // the same figure as the alarm delay.
            this.heartRateSampler = new HeartRateSampler(context);
            this.heartRateSampler.setRate(20 * 1000);
        } else if (this.sensorManager != null) {
            this.heartRateSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_HEART_RATE);
        }
        if (this.sensorManager != null) {
            // The vendor wrist sensor is tried first. The platform off-body sensor is used only
            // when that one is absent and the API level is at least 26. Both are requested as
            // wake-up sensors.
            this.offWristSensor = this.sensorManager.getDefaultSensor(33171030, true);
        }
        if (offWristSensor == null && Build.VERSION.SDK_INT >= 26) {
            if (sensorManager != null) {
                offWristSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT, true);
            }
        }
        if (!(this.offWristSensor == null || this.sensorManager == null)) {
            LogUtil.debug("SelfHRTestUtil", "register off wrist sensor.");
            // One listener object handles wrist events and, during a measurement, heart-rate
            // events; it tells them apart by sensor type.
            this.sensorManager.registerListener(this.sensorListener, this.offWristSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        this.handler = handler;
        if (!isHardwareMonitorAvailable()) {
            loadLastResult();
        }
    }

    private boolean isHardwareMonitorAvailable() {
        return this.capability.isSupported();
    }

    private void loadLastResult() {
        if (testEnabled) {
            this.heartRate = WatchfaceSettings.getLastHeartRateValue(this.context);
            this.lastHeartRateTime = WatchfaceSettings.getLastHeartRateMonitorTime(this.context);
        }
    }

    /**
     * Checks run in order: body-sensor permission, then charging, then a measurement already
     * running or a disallowed wrist state. The monitoring check keeps a second start from
     * registering the receiver and alarm twice.
     */
    private boolean canStartMonitoring() {
        if (!PermissionUtil.hasHrmPermission(this.context)) {
            LogUtil.warn("SelfHRTestUtil", "no bodysensor permission");
            return false;
        } else if (ChargingUtil.isCharging(this.context)) {
            LogUtil.debug("SelfHRTestUtil", "charging now,do not test the HRM");
            return false;
        } else if (this.monitoring || !isTestAllowed()) {
            return false;
        } else {
            return true;
        }
    }

    private void registerAlarm() {
        this.context.registerReceiver(this.receiver, new IntentFilter("com.torsazo.ticwear.watchface.action.HEART_RATE_ALARM"));
        // The receiver is registered before the alarm is scheduled, so the broadcast cannot arrive
        // with no receiver. The wake-up alarm fires 20,000 ms of elapsed realtime later, even if
        // the device sleeps.
        AlarmUtil.scheduleAlarm(this.context, AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 20000, "com.torsazo.ticwear.watchface.action.HEART_RATE_ALARM");
    }

    private void unregisterAlarm() {
        AlarmUtil.cancelAlarm(this.context, "com.torsazo.ticwear.watchface.action.HEART_RATE_ALARM");
        // Reached only while monitoring is true, which pairs each call with the registerReceiver
        // in registerAlarm. Unregistering a receiver that is not registered throws
        // IllegalArgumentException.
        this.context.unregisterReceiver(this.receiver);
    }

    private boolean isTestAllowed() {
        if (DeviceInfo.isFirstGeneration()) {
            LogUtil.debug("SelfHRTestUtil", "ticwear1 test hearterate can start");
            return true;
        }
        // onWrist starts false and only a wrist-sensor event sets it true. On other devices,
        // nothing starts until such an event arrives.
        return this.onWrist;
    }

    long getLastHeartRateTime() {
        return this.lastHeartRateTime;
    }

    synchronized void startMonitorHeartRate() {
        LogUtil.debug("SelfHRTestUtil", "onWrist = " + this.onWrist);
        if (canStartMonitoring()) {
            LogUtil.debug("SelfHRTestUtil", "startMonitorHeartRate");
            // Set before the sensors start, so a reading that arrives at once finds monitoring
            // true and stopMonitorHeartRate can tear the measurement down.
            this.monitoring = true;
            if (isHardwareMonitorAvailable()) {
                this.heartRateSampler.start();
                this.heartRateSampler.subscribe(this.dataListener);
            } else if (!(this.sensorManager == null || this.heartRateSensor == null)) {
                this.sensorManager.registerListener(this.sensorListener, this.heartRateSensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
            if (this.handler != null) {
                this.handler.sendEmptyMessage(8084);
            }
            // The alarm stops the measurement if no reading arrives in time.
            registerAlarm();
        }
    }


    synchronized void stopMonitorHeartRate(boolean unregisterOffWristSensor) {
        LogUtil.debug("SelfHRTestUtil", "try to stop monitor");
        if (monitoring) {
            LogUtil.debug("SelfHRTestUtil", "stopMonitorHearRate");
            monitoring = false;
            if (isHardwareMonitorAvailable()) {
                heartRateSampler.stop();
                heartRateSampler.unsubscribe(dataListener);
            } else {
                sensorManager.unregisterListener(sensorListener, heartRateSensor);
            }
            if (handler != null) {
                handler.sendEmptyMessage(8085);
            }
            unregisterAlarm();
        }
        // true also removes the off-wrist sensor, after which onWrist stops changing. This runs
        // even when no measurement was active.
        if (unregisterOffWristSensor && offWristSensor != null) {
            LogUtil.debug("SelfHRTestUtil", "unregister off wrist sensor.");
            sensorManager.unregisterListener(sensorListener, offWristSensor);
        }
    }

    public void setTestEnabled(boolean enabled) {
        testEnabled = enabled;
        // Enabling restores the last value and time kept in WatchfaceSettings, which
        // SelfTestSensorListener saves for positive readings.
        if (testEnabled) {
            loadLastResult();
        }
    }

    int getHeartRate() {
        return this.heartRate;
    }
}
