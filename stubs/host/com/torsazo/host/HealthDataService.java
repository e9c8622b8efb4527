package com.torsazo.host;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.torsazo.health.common.data.db.DataRecord;
import com.torsazo.health.common.hds.HdsService;
import com.torsazo.health.common.hds.ListenerRegistry;
import com.torsazo.health.common.hds.RequestDataChange;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the watch's health data service: a request (message 1) subscribes the listener to
 * the heart-rate sensor at the requested sampling period, and each reading goes to it as a record;
 * a cancel (message 2) ends that.
 */
public class HealthDataService extends HdsService.Stub {
    public static final String ACTION = "com.torsazo.health.action.BIND_DATA_SERVICE";
    private final SensorManager sensors;
    private final Map<IBinder, SensorEventListener> listeners = new HashMap<>();
    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper(), this::handle));

    public HealthDataService(SensorManager sensors) {
        this.sensors = sensors;
    }

    @Override
    public Messenger getMessenger() {
        return messenger;
    }

    private boolean handle(Message message) {
        if (message.what == 1) {
            RequestDataChange request = message.getData().getParcelable("data_request");
            ListenerRegistry target = (ListenerRegistry) request.listener;
            SensorEventListener listener = new SensorEventListener() {
                @Override
                public void onSensorChanged(SensorEvent event) {
                    target.deliver(new DataRecord(event.values.clone()));
                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {
                }
            };
            Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_HEART_RATE);
            if (sensor != null && sensors.registerListener(listener, sensor, request.sampling)) {
                listeners.put(request.listener, listener);
            }
        } else if (message.what == 2) {
            SensorEventListener listener = listeners.remove(message.getData().getBinder("listener"));
            if (listener != null) {
                sensors.unregisterListener(listener);
            }
        }
        return true;
    }
}
