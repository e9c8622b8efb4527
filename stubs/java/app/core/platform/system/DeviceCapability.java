package app.core.platform.system;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the maker's device-capability check: the watch supports measuring through the health
 * data service when a service on it answers that service's bind action.
 */
public class DeviceCapability {
    private final Context context;

    private DeviceCapability(Context context) {
        this.context = context;
    }

    public static DeviceCapability from(Context context) {
        return new DeviceCapability(context);
    }

    public boolean isSupported() {
        return context.getPackageManager().resolveService(new Intent("com.torsazo.health.action.BIND_DATA_SERVICE"), 0) != null;
    }
}
