package com.torsazo.ticwear.watchface.util;

import com.torsazo.wear.util.DeviceUtil;

/**
 * Build-variant checks, passed through to DeviceUtil.
 */
public class VersionUtil {
    /** Whether this is the overseas (global) build. */
    public static boolean isOverseas() {
        return DeviceUtil.isOverseaBuild();
    }
}
