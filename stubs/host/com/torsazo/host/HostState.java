package com.torsazo.host;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;

import java.io.IOException;
import java.util.Properties;
import java.util.TimeZone;

import static org.robolectric.Shadows.shadowOf;

/**
 * The watch's state that the host runner serves to the stand-ins, read from -Dstate (a properties
 * file). Every key is listed in the README.
 */
public class HostState {
    final Context context;
    final Properties props;

    public HostState(Context context, Properties props) {
        this.context = context;
        this.props = props;
    }

    static HostState load(Context context, String path) throws IOException {
        return new HostState(context, WearHost.loadProperties(path));
    }

    String get(String key, String def) {
        return props.getProperty(key, def);
    }

    public void apply() {
        String zone = props.getProperty("timezone");
        if (zone != null) {
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
        }
        // A watch that runs faces has been set up, unless the state says otherwise. A watch not yet
        // set up has no setting: writing 0 would tell the provisioning observers of a change.
        props.putIfAbsent("device_provisioned", "1");
        for (String key : props.stringPropertyNames()) {
            if (key.equals("device_provisioned") && props.getProperty(key).equals("0")) {
                continue;
            }
            if (key.startsWith("device_") || key.startsWith("gdpr_") || key.startsWith("phone_")) {
                Settings.Global.putString(context.getContentResolver(), key, props.getProperty(key));
            }
        }
        StepWeatherState.apply(context, props);
        DeviceState.apply(context, props);
        CalendarProvider.install(context, props.getProperty("calendar_events"));
        HeartRateState.apply(context, props);
        ComplicationSystem.install();
        if ("1".equals(props.getProperty("system_app"))) {
            context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
        }
        String granted = props.getProperty("permissions");
        if (granted != null) {
            shadowOf((Application) context).grantPermissions(granted.split(","));
        }
    }
}
