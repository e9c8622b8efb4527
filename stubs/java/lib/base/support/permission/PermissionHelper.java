package lib.base.support.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.torsazo.wear.permission.PermissionRequestActivity;

/**
 * Stand-in for the maker's permission helper (one class for its two names, PermissionHelper and
 * PermissionRequester): it checks with Android and asks through the PermissionRequestActivity
 * stand-in screen.
 */
public class PermissionHelper {
    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PermissionHelper getInstance(Context context) {
        return new PermissionHelper(context);
    }

    /** Runtime permissions exist from Android 6.0 on. */
    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean hasPermission(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(String[] permissions, String message, String rationale) {
        PermissionRequestActivity.start(context, permissions, message, rationale);
    }
}
