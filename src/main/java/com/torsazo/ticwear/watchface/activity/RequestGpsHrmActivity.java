/*
 * Chains up to three permission steps, each started once the one before it returns. start packs
 * the permission list, notice text and GPS/HRM flags into extras. onCreate reads them and asks for
 * the list with request code 1000. Each result with code 1000 or 1001 starts the next pending
 * step: GPS provider setup (code 1001), then the body sensor permission. The activity finishes
 * when no step is left.
 */
package com.torsazo.ticwear.watchface.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsazo.ticwear.watchface.util.PermissionUtil;
import com.torsazo.wear.permission.PermissionRequestActivity;

import app.complication.res.StringResources;
import lib.base.support.permission.PermissionHelper;

public class RequestGpsHrmActivity extends Activity {
    private boolean needGps;
    private boolean needHrm;
    private String notifyText;

    public static void start(Context context, String[] permissions, String notifyText, boolean needGps, boolean needHrm) {
        // A null or empty list starts nothing, so the GPS and HRM steps are skipped too.
        if (permissions != null && permissions.length > 0) {
            Intent intent = new Intent(context, RequestGpsHrmActivity.class);
            intent.putExtra("key_permission_list", permissions);
            intent.putExtra("key_permission_notify", notifyText);
            intent.putExtra("key_permission_gps", needGps);
            intent.putExtra("key_permission_hrm", needHrm);
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code is ignored, so a denied or cancelled step still moves the chain on.
        if (requestCode == 1000 || requestCode == 1001) {
            if (this.needGps) {
                // The flag is cleared before launching, so the 1001 result goes on to the HRM step
                // instead of repeating GPS setup.
                this.needGps = false;
                PermissionUtil.startProviderConfigForResult(this, 1001);
            } else if (this.needHrm) {
                this.needHrm = false;
                PermissionHelper.getInstance(this).requestPermissions(new String[]{"android.permission.BODY_SENSORS"}, this.notifyText, this.notifyText);
                // Finishes right after handing the request to PermissionHelper, without waiting
                // for its result.
                finish();
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.needGps = intent.getBooleanExtra("key_permission_gps", false);
        this.needHrm = intent.getBooleanExtra("key_permission_hrm", false);
        String[] permissions = intent.getStringArrayExtra("key_permission_list");
        this.notifyText = intent.getStringExtra("key_permission_notify");
        // Same check as in start, for launches that bypass it.
        if (permissions == null || permissions.length <= 0) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(this.notifyText)) {
            // The fallback text is used for both text arguments of the request.
            this.notifyText = getString(StringResources.permission_canlendar_hrm_notify);
        }
        PermissionRequestActivity.startForResult(this, 1000, permissions, this.notifyText, this.notifyText);
    }
}
