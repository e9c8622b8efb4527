/*
 * Reads step counts, distance, goal, a background-counting flag and optional health figures from
 * the step content provider into fields that the getters return. fetchSteps runs only when step
 * privacy is enabled or fetching has been allowed; otherwise the last values stay in place. A
 * ContentObserver built on the caller's Handler can be registered to follow provider changes, with
 * a flag that keeps it from being registered twice. When the provider reports background counting
 * as off, showBackgroundStepTip builds a system-overlay alert once and reuses it, and
 * enableBackgroundStep writes the flag back to the provider.
 */
package com.torsazo.ticwear.watchface.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.base.data.step.StepContract;
import app.complication.res.StringResources;
import app.complication.res.StyleResources;
import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.wear.info.WearInfoManager;
import app.res.Drawables;
import design.ui.dialog.AlertDialog;

/**
 * Reads step and health data from the step provider and shows a dialog asking the user to
 * enable background step counting when it is off.
 */
public class PedometerUtil {
    private final ContentResolver contentResolver;
    private final Context context;

    int steps;

    private int distance;
    private int goal;
    private int healthTime;
    private int healthTimeGoal;
    private int healthCount;
    private int healthCountGoal;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private int healthCalorie;

    final Handler handler;

    /**
     * Starts true, so showBackgroundStepTip shows nothing until a fetch reports counting as off.
     */
    private boolean backgroundStepEnabled = true;
    private boolean stepPrivacyEnabled;

    private ContentObserver contentObserver;

    private Dialog backgroundStepDialog;
    
    /**
     * Once true, showBackgroundStepTip stops showing the dialog.
     */
    boolean tipShown;

    private boolean observerRegistered;

    /**
     * Lets fetchSteps query the provider even while step privacy is off.
     */
    private boolean fetchAllowed;

    public PedometerUtil(Context context, Handler handler) {
        this.context = context;
        stepPrivacyEnabled = WearInfoManager.getInstance(context).isPrivacyEnabled("data_step");
        contentResolver = context.getContentResolver();
        this.handler = handler;

        contentObserver = new PedometerObserver(this, this.handler);
    }

    public void fetchSteps() {
        // Both flags false means no query, and the getters keep returning what the last fetch
        // read.
        if (!stepPrivacyEnabled && !fetchAllowed) {
            return;
        }
        Cursor cursor = contentResolver.query(StepContract.CONTENT_URI,
                null, null, null, null);
        try {
            // Only the first row is read. Its first four columns are taken by position as steps,
            // distance, goal and the enable flag (1 means on), and an empty cursor leaves every
            // field unchanged.
            if (cursor != null && cursor.moveToNext()) {
                steps = cursor.getInt(0);
                distance = cursor.getInt(1);
                goal = cursor.getInt(2);
                backgroundStepEnabled = cursor.getInt(3) == 1;

                // The health columns are looked up by name and may be absent. A missing column
                // keeps the field's previous value.
                int index = cursor.getColumnIndex("health_time");
                if (index > -1) {
                    healthTime = cursor.getInt(index);
                }

                index = cursor.getColumnIndex("health_time_goal");
                if (index > -1) {
                    healthTimeGoal = cursor.getInt(index);
                }

                index = cursor.getColumnIndex("health_count");
                if (index > -1) {
                    healthCount = cursor.getInt(index);
                }

                index = cursor.getColumnIndex("health_count_goal");
                if (index > -1) {
                    healthCountGoal = cursor.getInt(index);
                }

                index = cursor.getColumnIndex("health_calorie");
                if (index > -1) {
                    healthCalorie = cursor.getInt(index);
                }
            }
        } finally {
            // Closing in finally releases the cursor even if a getInt call throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        if (Log.isLoggable("PedometerUtil", Log.DEBUG)) {
            Log.d("PedometerUtil", "fetchSteps " + steps
                    + ", distance = " + distance + ", goal = " + goal
                    + ", enable = " + backgroundStepEnabled
                    + "");
        }
    }

    public int getHealthCount() {
        return healthCount;
    }

    public int getHealthCountGoal() {
        return healthCountGoal;
    }

    public int getDistance() {
        return distance;
    }

    public int getGoal() {
        // A goal of zero or below, including the initial value before any fetch, falls back to
        // 10000.
        if (goal <= 0) {
            return 10000;
        } else {
            return goal;
        }
    }

    public int getSteps() {
        return steps;
    }

    public int getHealthTime() {
        return healthTime;
    }

    public int getHealthTimeGoal() {
        return healthTimeGoal;
    }

    public boolean isBackgroundStepEnabled() {
        return backgroundStepEnabled;
    }

    public void registerObserver() {
        if (!observerRegistered) {
            // true also reports changes to URIs below CONTENT_URI.
            contentResolver.registerContentObserver(StepContract.CONTENT_URI, true,
                    contentObserver);
            observerRegistered = true;
        }
    }

    public void unregisterObserver() {
        if (observerRegistered) {
            contentResolver.unregisterContentObserver(contentObserver);
            observerRegistered = false;
        }

    }

    @SuppressLint("PrivateResource")
    public void showBackgroundStepTip() {
        LogUtil.log("PedometerUtil", "checkBackgroundStepStatus "
                + backgroundStepEnabled + ", " + tipShown);
        if (!backgroundStepEnabled && !tipShown) {
            // The dialog is built on first need and reused, so its listeners are attached once.
            if (backgroundStepDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context,
                        StyleResources.Theme_Ticwear_Dialog_Alert);
                builder.setMessage(StringResources.tips_open_background_step);
                builder.setPositiveButton(Drawables.tic_ic_btn_ok,
                        new DismissAndRefreshClickListener(this));
                builder.setNegativeButton(Drawables.tic_ic_btn_cancel,
                        new DismissClickListener(this));
                builder.setOnDismissListener(new PedometerDismissListener(this));
                backgroundStepDialog = builder.create();
            }
            if (!backgroundStepDialog.isShowing()) {
                Window window = backgroundStepDialog.getWindow();
                // Without a window the overlay type can't be set, so the dialog is not shown.
                if (window == null) {
                    return;
                }
                // Apps may not use TYPE_SYSTEM_ALERT from API 26, so TYPE_APPLICATION_OVERLAY is
                // used there instead.
                if (Build.VERSION.SDK_INT >= 26) {
                    window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
                } else {
                    window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                }
                backgroundStepDialog.show();
            }
        }
    }

    public void enableBackgroundStep() {
        ContentValues values = new ContentValues();
        values.put("enable", true);
        int result = contentResolver
                .update(StepContract.CONTENT_URI, values, null, null);
        // The result is the row count that the provider reports for the update.
        LogUtil.log("PedometerUtil", "Enable background step, " + result);
    }

    public void setStepPrivacyEnabled(boolean enabled) {
        LogUtil.logFormatted("PedometerUtil", "step privacy enabled : %s", enabled);
        // Only changes the flag; the next fetchSteps call acts on it.
        this.stepPrivacyEnabled = enabled;
    }

    public void setFetchAllowed(boolean allowed) {
        this.fetchAllowed = allowed;
    }
}
