package com.torsazo.wear.info;

import android.content.Context;
import android.database.ContentObserver;
import android.provider.Settings;

/**
 * Stand-in for the maker's store of the watch's shared settings (one class for its two names, with
 * the privacy manager and the system settings store): each value is the global setting
 * "&lt;namespace&gt;_&lt;key&gt;" (privacy switches under "gdpr", companion settings under "phone",
 * app controls under "app_ctrl"), set by the system or the host runner,
 * and observers are told when it changes.
 */
public class WearInfoManager {
    private final Context context;

    private WearInfoManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WearInfoManager getInstance(Context context) {
        return new WearInfoManager(context);
    }

    public static String settingName(String namespace, String key) {
        return namespace + "_" + key;
    }

    /** A privacy switch that was never set counts as on. */
    public boolean isPrivacyEnabled(String key) {
        return Settings.Global.getInt(context.getContentResolver(), settingName("gdpr", key), 1) == 1;
    }

    public void setPrivacyEnabled(String key, boolean enabled) {
        Settings.Global.putInt(context.getContentResolver(), settingName("gdpr", key), enabled ? 1 : 0);
    }

    /** Whether this watch lets system apps record consent without asking ("gdpr_default_consent"). */
    public boolean allowsDefaultConsent() {
        return Settings.Global.getInt(context.getContentResolver(), settingName("gdpr", "default_consent"), 0) == 1;
    }

    /** Whether the watch measures the heart rate in the background ("app_ctrl_background_hrm", off by default). */
    public boolean isAutoTestEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), settingName("app_ctrl", "background_hrm"), 0) == 1;
    }

    public void registerObserver(String namespace, String key, ContentObserver observer) {
        context.getContentResolver().registerContentObserver(
                Settings.Global.getUriFor(settingName(namespace, key)), false, observer);
    }

    public void unregisterObserver(ContentObserver observer) {
        context.getContentResolver().unregisterContentObserver(observer);
    }
}
