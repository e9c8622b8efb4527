package com.torsazo.ticwear.watchface.app;

import android.app.Application;

import com.torsazo.android.common.utils.AppInfo;
import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.util.ProvisionUtil;
import com.torsazo.wear.msgproxy.MessageProxy;

import app.watchface.setup.SkuWatchfaceSetup;

/**
 * Application that keeps a static reference to itself, asks the phone for its battery level at
 * start and, once the watch is provisioned, enables the watch faces of its SKU.
 */
public class WatchFacesApp extends Application {
    private static WatchFacesApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // AppInfo is set up before the version name is read for the log.
        AppInfo.init(this);
        LogUtil.info("WatchFacesApp", "onCreate, appVersion: %s", AppInfo.getVersionName());
        MessageProxy.getInstance().sendMessage("/companion/get_phone_battery", 0);
        ProvisionUtil.runWhenProvisioned(this, () -> new SkuWatchfaceSetup().applyWatchfaceSetup(this));
    }
}
