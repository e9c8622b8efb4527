package com.torsazo.android.common.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/** Stand-in for the maker's application holder: the running application and a main-thread handler. */
public class ApplicationUtil {
    public static Application getApplication() {
        return ActivityThread.currentApplication();
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
