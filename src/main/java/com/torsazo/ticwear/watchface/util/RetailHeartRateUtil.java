/*
 * Supplies a simulated heart rate for retail mode through a one-shot loop: activation registers a
 * broadcast receiver and schedules a wake-up alarm 5 seconds ahead. When the alarm's broadcast
 * arrives, the receiver picks a new random value, notifies the handler and tears down both the
 * receiver and the alarm. The receiverRegistered flag stops a second activation from registering
 * twice while an alarm is pending.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;

import com.torsazo.android.common.utils.LogUtil;

/**
 * Simulates a heart rate value in retail mode.
 */
public class RetailHeartRateUtil {
    private Context context;
    private Handler handler;
    /**
     * Returned until the first alarm fires.
     */
    private int heartRate = 75;
    private HeartRateReceiver receiver;

    private boolean receiverRegistered;

    public RetailHeartRateUtil(Context context, Handler handler) {
        this.handler = handler;
        this.context = context;
        receiver = new HeartRateReceiver();
    }

    private void startHeartRateAlarm() {
        // Set before registering, so a new activation is refused until stopHeartRateAlarm clears
        // it.
        receiverRegistered = true;
        context.registerReceiver(receiver,
                new IntentFilter("com.torsazo.ticwear.watchface.action.RETAIL_HR_ALARM"));
        // Uses elapsed time since boot and wakes the device, so the alarm fires 5 s later even if
        // the device is asleep.
        AlarmUtil.scheduleAlarm(this.context, AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 5000,
                "com.torsazo.ticwear.watchface.action.RETAIL_HR_ALARM");
    }

    private void stopHeartRateAlarm() {
        receiverRegistered = false;
        AlarmUtil.cancelAlarm(this.context, "com.torsazo.ticwear.watchface.action.RETAIL_HR_ALARM");
        context.unregisterReceiver(receiver);
    }


    public void setRetailModeActive(boolean active) {
        // Inactive calls do nothing, and a null handler blocks activation altogether.
        if (active && !receiverRegistered && handler != null) {
            handler.sendEmptyMessage(8084);
            startHeartRateAlarm();
        }
    }

    public int getHeartRate() {
        return heartRate;
    }

    private class HeartRateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.log("RetailModeUtil", "HeartRateBroadcast onReceive");
            // Math.random() × 10 lies in [0, 10) and truncates to 0–9, so the rate is 70 to 79.
            heartRate = (int) (Math.random() * 10) + 70;

            LogUtil.logFormatted("RetailModeUtil", "retail mode heartrate changed : %s",
                    heartRate);
            if (handler != null) {
                handler.sendEmptyMessage(8085);
            }
            // Unregisters after one value, so each new value needs another
            // setRetailModeActive(true) call.
            stopHeartRateAlarm();
        }
    }
}
