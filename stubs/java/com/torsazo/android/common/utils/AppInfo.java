package com.torsazo.android.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the maker's app-info helper: keeps the application context and reads the version
 * name from the package manager.
 */
public class AppInfo {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static String getVersionName() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
