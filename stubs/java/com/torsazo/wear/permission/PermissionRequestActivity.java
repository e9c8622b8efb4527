/*
 * It shows the rationale instead of the message when Android wants a rationale for any of the
 * permissions, and returns RESULT_OK unless a result is denied; an empty result array, which
 * Android gives when the request is cancelled, also counts as granted.
 */
package com.torsazo.wear.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the maker's permission request screen: it shows the notice, asks Android for the
 * permissions and returns RESULT_OK when all were granted (the grant results in the extra
 * "grant_results").
 */
public class PermissionRequestActivity extends Activity {
    private static final String EXTRA_PERMISSIONS = "permissions";
    private static final String EXTRA_MESSAGE = "message";
    private static final String EXTRA_RATIONALE = "rationale";

    private static Intent intent(Context context, String[] permissions, String message, String rationale) {
        return new Intent(context, PermissionRequestActivity.class).putExtra(EXTRA_PERMISSIONS, permissions)
                .putExtra(EXTRA_MESSAGE, message).putExtra(EXTRA_RATIONALE, rationale);
    }

    public static void start(Context context, String[] permissions, String message, String rationale) {
        context.startActivity(intent(context, permissions, message, rationale).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startForResult(Activity activity, int requestCode, String[] permissions, String message, String rationale) {
        activity.startActivityForResult(intent(activity, permissions, message, rationale), requestCode);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        boolean explain = false;
        for (String permission : permissions) {
            explain |= shouldShowRequestPermissionRationale(permission);
        }
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(explain ? EXTRA_RATIONALE : EXTRA_MESSAGE));
        setContentView(text);
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = true;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("grant_results", grantResults));
        finish();
    }
}
