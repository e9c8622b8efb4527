package com.torsazo.wear.info;

import java.util.Locale;

/** Stand-in for the maker's SKU info: the watch's colour, from the setting "device_color". */
public class AwSkuInfo {
    public enum DeviceColor {
        BLACK, WHITE, YELLOW, GOLDEN, SILVER, BLUE
    }

    public static DeviceColor getDeviceColor() {
        return DeviceColor.valueOf(DeviceSettings.getString("device_color", "BLACK").toUpperCase(Locale.ROOT));
    }
}
