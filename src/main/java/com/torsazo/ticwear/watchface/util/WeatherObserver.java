/*
 * Reacts to weather data changes by having WeatherUtil fetch the new data and then posting message
 * 8080 to WeatherUtil's handler, with debug logging when enabled.
 */
package com.torsazo.ticwear.watchface.util;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * Watch weather status change.
 */
class WeatherObserver extends ContentObserver {
    final WeatherUtil weatherUtil;

    WeatherObserver(WeatherUtil weatherUtil, Handler handler) {
        super(handler);
        this.weatherUtil = weatherUtil;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Keeps the default behaviour, which does not deliver self-notifications.
        return super.deliverSelfNotifications();
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Fetching first means that whoever handles 8080 reads the refreshed weather.
        weatherUtil.fetchWeatherInfo();
        Message.obtain(weatherUtil.handler, 8080).sendToTarget();
        if (Log.isLoggable("WeatherUtil", Log.DEBUG)) {
            Log.d("WeatherUtil", "onChange");
        }
    }
}
