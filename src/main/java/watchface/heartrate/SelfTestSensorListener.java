/*
 * Handles every sensor event for SelfHeartRateTest. A heart-rate event ends the measurement and
 * stores the value cut to an int (72.9 becomes 72). A positive reading is also timestamped and
 * saved through WatchfaceSettings so setTestEnabled can restore it. Each wrist-sensor event sets
 * onWrist from its first value, and the handler gets 8083 after each heart-rate event.
 */
package watchface.heartrate;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.util.WatchfaceSettings;

class SelfTestSensorListener implements SensorEventListener {
    final SelfHeartRateTest owner;

    SelfTestSensorListener(SelfHeartRateTest owner) {
        this.owner = owner;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        final int type = event.sensor.getType();
        if (type == Sensor.TYPE_HEART_RATE) {
            // Stopping first unregisters the heart-rate sensor, so a measurement ends on its first
            // reading.
            this.owner.stopMonitorHeartRate(false);
            this.owner.heartRate = (int) event.values[0];
            if (this.owner.heartRate > 0) {
                this.owner.lastHeartRateTime = System.currentTimeMillis();
                WatchfaceSettings.setLastHeartRateValue(this.owner.context, this.owner.heartRate);
                WatchfaceSettings.setLastHeartRateMonitorTime(this.owner.context, this.owner.lastHeartRateTime);
            }
            LogUtil.debug("SelfHRTestUtil", "onSensorChanged heartRate = " + this.owner.heartRate);
            if (this.owner.handler != null) {
                this.owner.handler.sendEmptyMessage(8083);
            }
        } else if (type == 33171030) {
            // Device-specific wrist sensor: 1 = on wrist, 2 = off wrist
            LogUtil.debug("SelfHRTestUtil", "onSensorChanged onWrist = " + event.values[0]);
            if (event.values[0] == 1.0d) {
                this.owner.onWrist = true;
            } else if (event.values[0] == 2.0d) {
                this.owner.onWrist = false;
            } else {
                LogUtil.warn("SelfHRTestUtil", "unknown event.values[0]: " + event.values[0]);
            }
        } else if (type == Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT) {
            // Off-body detection sensor: 1 = on wrist, 0 = off wrist
            LogUtil.debug("SelfHRTestUtil", "Jupiter onSensorChanged onWrist = " + event.values[0]);
            if (event.values[0] == 1.0d) {
                this.owner.onWrist = true;
            } else if (event.values[0] == 0.0d) {
                this.owner.onWrist = false;
            } else {
                LogUtil.warn("SelfHRTestUtil", "Jupiter unknown event.values[0]: " + event.values[0]);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
