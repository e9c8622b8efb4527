package app.device;

import com.torsazo.wear.info.DeviceSettings;

/** Stand-in for the maker's region flags: whether the wrapper faces are used ("device_wrapper_watchfaces"). */
public class DeviceRegion {
    public static boolean useWrapperWatchfaces() {
        return DeviceSettings.getInt("device_wrapper_watchfaces", 0) == 1;
    }
}
