/*
 * Answers device questions (platform, colour, device type, provisioning state) and defers an
 * action until the device is provisioned. runWhenProvisioned runs the action at once unless the
 * platform check passes and the global DEVICE_PROVISIONED setting is not 1. In that case it
 * watches the setting with a ProvisionObserver on the main handler, which runs the action when the
 * setting changes.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.torsazo.android.common.device.DeviceInfo;
import com.torsazo.android.common.utils.ApplicationUtil;
import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.wear.info.AwSkuInfo;
import com.torsazo.wear.util.DeviceUtil;

public class ProvisionUtil {
    public static boolean isAwDevice() {
        return !DeviceUtil.isNonAwDevice();
    }

    public static boolean isWhiteDevice() {
        return AwSkuInfo.DeviceColor.WHITE == AwSkuInfo.getDeviceColor();
    }

    public static boolean isTargetDevice(Context context) {
        return isTargetDeviceType(DeviceInfo.getInstance(context).deviceType);
    }

    public static boolean isProvisioned(Context context) {
        // A missing setting reads as 0, which counts as not provisioned.
        return Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVICE_PROVISIONED, 0) == 1;
    }

    /**
     * Synchronized on the class. Each deferred call registers its own observer, which stays
     * registered, so the action may run on every later change to the setting.
     */
    public static synchronized void runWhenProvisioned(Context context, Runnable action) {
        if (ProvisionUtil.isAwDevice() && !ProvisionUtil.isProvisioned(context)) {
            LogUtil.log("PlatformUtil", "isAW : true , isProvisioned : " + "false");
            Uri uri = Settings.Global.getUriFor(Settings.Global.DEVICE_PROVISIONED);
            context.getContentResolver().registerContentObserver(uri, true,
                    new ProvisionObserver(ApplicationUtil.getMainHandler(), action));
        } else {
            action.run();
        }
    }

    private static boolean isTargetDeviceType(int deviceType) {
        // Only device types 2 and 5 match.
        return deviceType == 2 || deviceType == 5;
    }
}
