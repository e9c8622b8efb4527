package com.torsazo.host;

import android.app.QueuedWork;
import android.content.Context;
import android.provider.Settings;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The host runner's look at the app's preference files and the privacy switches, to print what a screen wrote. */
class Prefs {
    final Map<String, String> values = new TreeMap<>();

    static Prefs read(Context context) {
        QueuedWork.waitToFinish();
        Prefs prefs = new Prefs();
        File[] files = new File(context.getDataDir(), "shared_prefs").listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().replaceFirst("\\.xml$", "");
                for (Map.Entry<String, ?> e : context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll().entrySet()) {
                    prefs.values.put(name + ": " + e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        for (String key : new String[] {"data_calendar", "data_gps", "data_step", "data_hrm"}) {
            prefs.values.put("setting gdpr_" + key, String.valueOf(Settings.Global.getString(context.getContentResolver(), "gdpr_" + key)));
        }
        return prefs;
    }

    List<String> changesSince(Prefs before) {
        List<String> lines = new ArrayList<>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            if (!e.getValue().equals(before.values.get(e.getKey()))) {
                lines.add(e.getKey() + " = " + e.getValue());
            }
        }
        return lines;
    }
}
