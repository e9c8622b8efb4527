package app.common.device.info.sku;

import com.torsazo.wear.info.AwSkuInfo;
import com.torsazo.wear.info.AwSkuInfo.DeviceColor;
import com.torsazo.wear.info.DeviceSettings;

/**
 * Stand-in for the maker's feature flags (one class for the names the code imports from several
 * packages): the watch's colour and edition, from its settings.
 */
public class FeatureFlags {
    public static boolean isBlackDevice() {
        return AwSkuInfo.getDeviceColor() == DeviceColor.BLACK;
    }

    public static boolean isWhiteDevice() {
        return AwSkuInfo.getDeviceColor() == DeviceColor.WHITE;
    }

    public static boolean isYellowDevice() {
        return AwSkuInfo.getDeviceColor() == DeviceColor.YELLOW;
    }

    public static boolean isBlueDevice() {
        return AwSkuInfo.getDeviceColor() == DeviceColor.BLUE;
    }

    public static boolean isLightDevice() {
        return isWhiteDevice() || AwSkuInfo.getDeviceColor() == DeviceColor.SILVER;
    }

    public static boolean isYellowDefault() {
        return isYellowDevice();
    }

    public static boolean isBlackModel() {
        return isBlackDevice();
    }

    public static boolean isWhiteModel() {
        return isWhiteDevice();
    }

    public static boolean isYellowModel() {
        return isYellowDevice();
    }

    public static boolean isPlusEdition() {
        return "plus".equals(DeviceSettings.getString("device_edition", ""));
    }
}
