package com.torsazo.host;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import app.base.data.step.StepContract;
import app.base.data.step.StepProvider;
import com.torsazo.provider.weather.WeatherProvider;

import org.robolectric.Robolectric;

import java.util.Properties;

/**
 * The step and weather rows of the watch's state: registers the two provider stand-ins as the
 * system does, and puts in the rows that the state gives (keys in the README).
 */
public class StepWeatherState {
    public static void apply(Context context, Properties props) {
        Robolectric.setupContentProvider(StepProvider.class, StepContract.AUTHORITY);
        Robolectric.setupContentProvider(WeatherProvider.class, WeatherProvider.AUTHORITY);
        ContentValues step = row(props, "steps", "steps", "step_");
        if (step.size() > 0) {
            if (!step.containsKey("enable")) {
                step.put("enable", 1);
            }
            context.getContentResolver().insert(StepContract.CONTENT_URI, step);
        }
        ContentValues weather = row(props, "weather", "weatherBg", "weather_");
        if (weather.size() > 0) {
            context.getContentResolver().insert(Uri.parse("content://" + WeatherProvider.AUTHORITY), weather);
        }
    }

    /** The key {@code name} gives column {@code column}; {@code prefix<c>} gives column c. */
    private static ContentValues row(Properties props, String name, String column, String prefix) {
        ContentValues values = new ContentValues();
        for (String key : props.stringPropertyNames()) {
            if (key.equals(name)) {
                values.put(column, props.getProperty(key));
            } else if (key.startsWith(prefix)) {
                values.put(key.substring(prefix.length()), props.getProperty(key));
            }
        }
        return values;
    }
}
