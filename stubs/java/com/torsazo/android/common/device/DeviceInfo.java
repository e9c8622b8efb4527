package com.torsazo.android.common.device;

import android.content.Context;

import com.torsazo.wear.info.DeviceSettings;

/**
 * Stand-in for the maker's device info (one class for both its names): the device type and
 * generation, from the watch's settings "device_type" and "device_first_generation".
 */
public class DeviceInfo {
    public final int deviceType;

    private DeviceInfo(int deviceType) {
        this.deviceType = deviceType;
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(DeviceSettings.getInt("device_type", 0));
    }

    public static boolean isFirstGeneration() {
        return DeviceSettings.getInt("device_first_generation", 0) == 1;
    }
}
