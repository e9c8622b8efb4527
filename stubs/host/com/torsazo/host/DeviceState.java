package com.torsazo.host;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Properties;

/**
 * The watch's clock, 12/24 h setting and battery from the host state: the clock is set as the
 * system sets it (SystemClock, which Robolectric keeps as its one clock), the battery is the
 * system's sticky ACTION_BATTERY_CHANGED broadcast.
 */
class DeviceState {
    static void apply(Context context, Properties props) {
        String time = props.getProperty("time");
        LocalDateTime dateTime = time == null ? LocalDateTime.now()
                : time.contains("T") ? LocalDateTime.parse(time) : LocalDateTime.of(LocalDate.now(), LocalTime.parse(time));
        SystemClock.setCurrentTimeMillis(dateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        String hour24 = props.getProperty("hour24");
        if (hour24 != null) {
            Settings.System.putString(context.getContentResolver(), Settings.System.TIME_12_24, hour24);
        }
        boolean charging = "1".equals(props.getProperty("battery_charging", "0"));
        // Charging is always reported as AC power, never USB or wireless as a real watch can
        // report.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(props.getProperty("battery_level", "100")))
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0));
    }
}
