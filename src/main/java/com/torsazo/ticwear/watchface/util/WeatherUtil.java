/*
 * Reads the first row of the weather content provider into a cached WeatherInfo. It then answers
 * questions from that cache: the condition, the temperature unit and whether a given time is
 * night. WeatherObserver stays registered on the provider URI between registerObserver and
 * unregisterObserver, and reads happen only after setEnabled(true). On overseas builds each read
 * converts temperatures to match the device locale; other builds keep the provider's values. The
 * cache keeps its last value when a query returns no row or no cursor.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.torsazo.ticwear.watchface.model.WeatherInfo;

import java.util.Calendar;
import java.util.Locale;

public class WeatherUtil {

  /**
   * The order matters: fetchWeatherInfo picks each column by its position in this array.
   */
  private static final String[] weatherColumns = new String[] {
      "time",
      "temp",
      "address",
      "location",
      "maxtemp",
      "mintemp",
      "pm25",
      "weather",
      "sunset",
      "sunrise",
      "unit",
      "weatherBg"
  };
  private static final Uri weatherUri = Uri.parse("content://com.torsazo.provider.weather");

  private ContentObserver observer;
  private final ContentResolver resolver;
  private WeatherInfo weatherInfo;
  final Handler handler;

  private boolean registered;
  private boolean enabled;

  public enum WeatherStatus {
    SUNNY("clear"),
    CLOUDY("cloudy"),
    GLOOMY("gloomy"),
    RAINY("rainy"),
    SNOWY("snowy"),
    FOGGY("foggy"),
    ICY("icy"),
    THUNDER("thunder"),
    DUSTY("dusty"),
    HAZY("hazy");

    private final String label;

    WeatherStatus(String label) {
      this.label = label;
    }

    /**
     * Labels must match exactly; null or unknown text falls back to SUNNY.
     */
    public static WeatherStatus from(String status) {
      for (WeatherStatus weatherStatus : values()) {
        if (weatherStatus.label.equals(status)) {
          return weatherStatus;
        }
      }
      return SUNNY;
    }
  }

  public WeatherUtil(Context context, Handler handler) {
    this.resolver = context.getContentResolver();
    this.handler = handler;
    this.observer = new WeatherObserver(this, this.handler);
  }

  /**
   * Rounds to the nearest whole degree: "50" gives 10, and "100" gives 37.78, rounded to 38. It
   * throws on null or non-numeric text.
   */
  private String fahrenheitToCelsius(String tempStr) {
    float temp = Float.parseFloat(tempStr);
    return String.format(Locale.US, "%d", Math.round((temp - 32.f) / 1.8f));
  }

  public WeatherStatus getWeatherStatus() {
    // With nothing fetched yet, this passes null, which from() turns into SUNNY.
    String weatherStatus = weatherInfo != null ? weatherInfo.weatherBg : null;
    return WeatherStatus.from(weatherStatus);
  }

  public boolean isFahrenheit() {
    // Reflects the unit after any overseas conversion, since the converted info is what gets
    // cached.
    return weatherInfo != null && "F".equals(weatherInfo.unit);
  }

  public void registerObserver() {
    // The flag keeps the observer from being registered twice.
    if (!registered) {
      resolver.registerContentObserver(weatherUri, true, observer);
      registered = true;
    }
  }

  public void unregisterObserver() {
    if (registered) {
      resolver.unregisterContentObserver(observer);
      registered = false;
    }
  }

  private static long parseTimeToMinutes(String time) {
    if (!TextUtils.isEmpty(time)) {
      // "6:30" gives 390. Text with no colon or a non-number part throws inside the try and
      // returns -1.
      String[] values = time.split(":"); // the time in weather content provider is "hh:mm"
      int hour = 0, minute = 0;
      try {
        hour = Integer.parseInt(values[0]);
        minute = Integer.parseInt(values[1]);
      } catch (Exception e) {
        return -1;
      }
      return hour * 60 + minute;
    }
    return -1;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void fetchWeatherInfo() {
    if (!enabled) {
      return;
    }
    // Only the first row is read. The query sits outside the try, so there is no cursor to close
    // if it throws.
    Cursor cursor = resolver.query(weatherUri, weatherColumns, null, null, null);
    if (cursor != null) {
      try {
        if (cursor.moveToFirst()) {
          WeatherInfo info = new WeatherInfo();
          info.time = cursor.getString(cursor.getColumnIndex(weatherColumns[0]));
          info.temp = cursor.getString(cursor.getColumnIndex(weatherColumns[1]));
          info.address = cursor.getString(cursor.getColumnIndex(weatherColumns[2]));
          info.location = cursor.getString(cursor.getColumnIndex(weatherColumns[3]));
          info.maxtemp = cursor.getString(cursor.getColumnIndex(weatherColumns[4]));
          info.mintemp = cursor.getString(cursor.getColumnIndex(weatherColumns[5]));
          info.pm25 = cursor.getString(cursor.getColumnIndex(weatherColumns[6]));
          info.weather = cursor.getString(cursor.getColumnIndex(weatherColumns[7]));
          info.sunset = cursor.getString(cursor.getColumnIndex(weatherColumns[8]));
          info.sunrise = cursor.getString(cursor.getColumnIndex(weatherColumns[9]));
          info.unit = cursor.getString(cursor.getColumnIndex(weatherColumns[10]));
          info.weatherBg = cursor.getString(cursor.getColumnIndex(weatherColumns[11]));
          // weatherInfo is replaced only when a row was read, and on overseas builds only after
          // units are adjusted.
          weatherInfo = VersionUtil.isOverseas() ? adjustTemperatureUnit(info) : info;
        }
      } finally {
        cursor.close();
      }
      if (Log.isLoggable("WeatherUtil", Log.DEBUG)) {
        Log.d("WeatherUtil", "fetchWeatherInfo " + weatherInfo);
      }
    }
  }

  public WeatherInfo getWeatherInfo() {
    return weatherInfo;
  }

  /**
   * Converts to Fahrenheit for the US locale or country "bz", and to Celsius otherwise. If one
   * value fails to parse, no field is converted and unit stays unchanged.
   */
  private WeatherInfo adjustTemperatureUnit(WeatherInfo info) {
    if (info == null) {
      return null;
    }
    boolean weatherUnitInFahrenheit = false;
    Locale curLocale = com.torsazo.android.common.utils.ApplicationUtil.getApplication().getResources().getConfiguration().locale;
    // Locale.US must match both language and country; the second test accepts any language with
    // country BZ.
    if (curLocale.equals(Locale.US) || "bz".equals(curLocale.getCountry().toLowerCase())) {
      weatherUnitInFahrenheit = true;
    }
    try {
      if (weatherUnitInFahrenheit) {
        if (!"F".equals(info.unit)) {
          // Max and min go into locals and temp is parsed last, before any assignment, so one
          // failed parse leaves every field as it was.
          String maxtemp = celsiusToFahrenheit(info.maxtemp);
          String mintemp = celsiusToFahrenheit(info.mintemp);
          info.temp = celsiusToFahrenheit(info.temp);
          info.maxtemp = maxtemp;
          info.mintemp = mintemp;
          info.unit = "F";
        }
      } else {
        if ("F".equals(info.unit)) {
          String maxtemp = fahrenheitToCelsius(info.maxtemp);
          String mintemp = fahrenheitToCelsius(info.mintemp);
          info.temp = fahrenheitToCelsius(info.temp);
          info.maxtemp = maxtemp;
          info.mintemp = mintemp;
          info.unit = "C";
        }
      }
    } catch (Exception e) {
      com.torsazo.android.common.utils.LogUtil.log("WeatherUtil", "adjustTemprature failed", e);
    }
    return info;
  }

  private String celsiusToFahrenheit(String tempStr) {
    float temp = Float.parseFloat(tempStr);
    // "25" gives 77, and "-40" gives -40.
    return String.format(Locale.US, "%d", Math.round(temp * 1.8f + 32.f));
  }

  public static boolean isNightTime(Calendar cal, WeatherInfo weatherInfo) {
    // These defaults apply when no info is cached or a field is empty: 20:00 and 06:00, which are
    // 1200 and 360 minutes.
    String sunSetStr = "20:00";
    String sunRiseStr = "06:00";
    if (weatherInfo != null) {
      if (!TextUtils.isEmpty(weatherInfo.sunset)) {
        sunSetStr = weatherInfo.sunset;
      }
      if (!TextUtils.isEmpty(weatherInfo.sunrise)) {
        sunRiseStr = weatherInfo.sunrise;
      }
    }
    long sunSet = parseTimeToMinutes(sunSetStr);
    long sunRise = parseTimeToMinutes(sunRiseStr);
    // The current time is built as H:M without padding, which the parser accepts; for example,
    // 21:5 gives 1265.
    long current = parseTimeToMinutes(cal.get(Calendar.HOUR_OF_DAY) + ":" + cal.get(Calendar.MINUTE));
    // Night includes both ends: with the defaults, 06:00 and 20:00 both count as night, while
    // 12:00 (720) does not. An unparseable sunrise or sunset returns false.
    return sunSet >= 0 && sunRise >= 0 && (current <= sunRise || current >= sunSet);
  }
}
