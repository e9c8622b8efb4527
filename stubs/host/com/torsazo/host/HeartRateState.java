package com.torsazo.host;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The heart-rate part of the watch's state (keys hr_*, hds_supported, see the README): the
 * background monitor's setting and readings, the heart-rate and wrist sensors, which report their
 * values every second to whoever listens, the health data service, and the alarms, which the
 * system fires when their time comes.
 */
public class HeartRateState {
    static final ComponentName HDS = new ComponentName("com.torsazo.health", "com.torsazo.health.hds.DataService");

    public static void apply(Context context, Properties props) {
        ShadowAlarmManager.setAutoSchedule(true);
        Settings.Global.putInt(context.getContentResolver(), "app_ctrl_background_hrm",
                Integer.parseInt(props.getProperty("hr_auto_test", "0")));
        HeartRateProvider provider = Robolectric.setupContentProvider(HeartRateProvider.class, HeartRateProvider.AUTHORITY);
        String background = props.getProperty("hr_background");
        if (background != null) {
            String[] parts = (background + "@0").split("@");
            ContentValues row = new ContentValues();
            row.put("type", 1);
            row.put("values", Integer.parseInt(parts[0].trim()));
            row.put("time_to", System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(Long.parseLong(parts[1].trim())));
            provider.insert(HeartRateProvider.DATA_POINT, row);
        }
        SensorManager sensors = context.getSystemService(SensorManager.class);
        Map<Sensor, Float> values = new LinkedHashMap<>();
        if (props.getProperty("hr_sensor") != null) {
            values.put(addSensor(sensors, Sensor.TYPE_HEART_RATE, false), Float.parseFloat(props.getProperty("hr_sensor")));
        }
        if (props.getProperty("hr_sensor") != null || props.getProperty("hr_on_wrist") != null) {
            int type = Integer.parseInt(props.getProperty("hr_wrist_sensor", "33171030"));
            boolean onWrist = !"0".equals(props.getProperty("hr_on_wrist", "1"));
            values.put(addSensor(sensors, type, true), onWrist ? 1f : type == Sensor.TYPE_LOW_LATENCY_OFFBODY_DETECT ? 0f : 2f);
            feed(shadowOf(sensors), values);
        }
        if ("1".equals(props.getProperty("hds_supported"))) {
            shadowOf(context.getPackageManager()).addServiceIfNotPresent(HDS);
            shadowOf(context.getPackageManager()).addIntentFilterForService(HDS, new IntentFilter(HealthDataService.ACTION));
            shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(HDS, new HealthDataService(sensors));
        }
    }

    private static Sensor addSensor(SensorManager sensors, int type, boolean wakeUp) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(sensor).setWakeUpFlag(wakeUp);
        shadowOf(sensors).addSensor(sensor);
        return sensor;
    }

    private static void feed(ShadowSensorManager sensors, Map<Sensor, Float> values) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<Sensor, Float> e : values.entrySet()) {
                    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(e.getKey(), new float[]{e.getValue()}).build(), e.getKey());
                }
                // Every sensor gets the same value every 1000 ms whatever sampling period its
                // listener asked for, unlike Android, which delivers at about the requested rate.
                main.postDelayed(this, 1000);
            }
        });
    }
}
