package com.torsazo.provider.weather;

import com.torsazo.provider.RowProvider;

/**
 * Stand-in for the watch's weather provider (content://com.torsazo.provider.weather): the current
 * weather, every column a string.
 */
public class WeatherProvider extends RowProvider {
    public static final String AUTHORITY = "com.torsazo.provider.weather";

    public WeatherProvider() {
        super("time", "temp", "address", "location", "maxtemp", "mintemp", "pm25", "weather",
                "sunset", "sunrise", "unit", "weatherBg");
    }
}
