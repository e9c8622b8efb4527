/*
 * Animated watch face that sets up battery and weekday pointer dials, then in interactive mode
 * draws a static backdrop with gears, a stick and a clover turning at fixed periods, plus a
 * temperature pointer on top. The engine loads its images through the worker handler at creation
 * and frees them on destroy. The background name comes from a day or night check and, on oversea
 * builds, from whether the weather utility reports Fahrenheit. The same lookup switches the
 * temperature range between Celsius and Fahrenheit bounds. Ambient mode skips both custom layers
 * and uses the base background.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.wear.util.DeviceUtil;

import java.util.Calendar;

public class ForgingGoldWatchface extends TicBaseWatchFaceService {

  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("forging_gold");
    faceData.hourPointerShadow = null;
    faceData.showHourMinute = true;
    faceData.hourPointerPriority = 10;
    faceData.minutePointerPriority = 1;
    faceData.showBatteryIcon = true;
    faceData.batteryPointerMode = true;
    faceData.batteryPositionX = 0.7375f;
    faceData.batteryPositionY = 0.48f;
    faceData.batteryStartDegree = -137;
    faceData.batteryEndDegree = 137;

    faceData.showWeekIcon = true;
    faceData.weekPointerMode = true;
    faceData.weekPointerStartDegree = 0;
    faceData.weekPointerEndDegree = 310;
    faceData.weekIconPositionX = 0.2625f;
    faceData.weekIconPositionY = 0.48f;
    faceData.updateInterval = 80;
    faceData.enableWeatherUtil = true;
  }

  /**
   * Turns elapsed milliseconds into an angle within one period. For example, 10000 ms with an 8000
   * ms period leaves 2000, a quarter turn, so 90 degrees. A negative time gives a negative angle,
   * because Java's remainder keeps the sign.
   */
  private float timeToAngle(long time, long periodMilli) {
    long elapsed = time % periodMilli;
    return (float) elapsed / periodMilli * 360;
  }

  @Override
  public Engine onCreateEngine() {
    return new ForgingGoldEngine();
  }

  private class ForgingGoldEngine extends Engine {
    /**
     * Tracks whether the weather utility last reported Fahrenheit; it starts false to match the
     * Celsius bounds set in onCreate.
     */
    private boolean isOversea;
    private float tempRangeMin;
    private float tempRangeMax;
    private WeatherUtil weatherUtil;

    private Drawable bgDrawable;
    private Drawable gearDownDrawable;
    private Drawable gearRightDrawable;
    private Drawable gearLeftDrawable;
    private Drawable cloverDrawable;
    private Drawable longStickDrawable;
    private Drawable dayNightBgDrawable;
    private Drawable temperaturePoiDrawable;
    private long startTime;
    /**
     * Set once from the device build at creation; unlike isOversea it never changes while the
     * engine lives.
     */
    private boolean isOverseaVersion;

    @Override
    protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
      if (!isAmbient) {
        drawTemperature(canvas);
      }
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      isOverseaVersion = DeviceUtil.isOverseaBuild();

      // Images load asynchronously, so these drawable fields can still be null during the first
      // frames. The background name computed here falls back to the hour check unless weatherUtil
      // has already been obtained by getBackgroundName(boolean).
      workHandler.post(() -> {
        bgDrawable = loadIconDrawable(null, "bg_down");
        dayNightBgDrawable = loadIconDrawable(null, getBackgroundName());
        gearDownDrawable = loadIconDrawable(null, "gear_down");
        gearLeftDrawable = loadIconDrawable(null, "gear_left");
        gearRightDrawable = loadIconDrawable(null, "gear_right");
        cloverDrawable = loadIconDrawable(null, "clover");
        longStickDrawable = loadIconDrawable(null, "long_stick");
        temperaturePoiDrawable = loadIconDrawable(null, "poi_week");
      });

      // Rotation angles are measured from this moment, so every animated part starts at zero when
      // the engine is created.
      startTime = System.currentTimeMillis();

      // defaults
      tempRangeMin = -30;
      // Celsius bounds; getBackgroundName(boolean) replaces them whenever the reported unit flips.
      tempRangeMax = 40;
    }

    @Override
    public void onDestroy() {
      super.onDestroy();

      recycleBitmap(bgDrawable);
      recycleBitmap(cloverDrawable);
      recycleBitmap(gearRightDrawable);
      recycleBitmap(gearLeftDrawable);
      recycleBitmap(gearDownDrawable);
      recycleBitmap(longStickDrawable);
      recycleBitmap(dayNightBgDrawable);
      recycleBitmap(temperaturePoiDrawable);
    }

    @Override
    protected void drawLayerBottom(Canvas canvas, boolean isAmbient) {
      if (!isAmbient) {
        // The three gears share an 8000 ms period and so turn in step; the stick takes 32000 ms
        // per turn and the clover 20000 ms.
        long t = System.currentTimeMillis() - startTime;
        drawIcon(canvas, bgDrawable, 0.5f, 0.5f, 0);
        drawIcon(canvas, gearDownDrawable, 0.5025f, 0.855f, timeToAngle(t, 8000));
        drawIcon(canvas, gearLeftDrawable, 0.3350f, 0.705f, timeToAngle(t, 8000));
        drawIcon(canvas, gearRightDrawable, 0.5900f, 0.5875f, timeToAngle(t, 8000));
        drawIcon(canvas, longStickDrawable, 0.5025f, 0.7525f, timeToAngle(t, 32000));
        drawIcon(canvas, cloverDrawable, 0.5F, 0.7525f, timeToAngle(t, 20000));
      }
    }

    private boolean isOverseaWeather(WeatherUtil weatherUtility) {
      return weatherUtility != null && weatherUtility.isFahrenheit();
    }

    /**
     * Uses the weather info's day or night result only on non-oversea builds that have weather
     * data. Otherwise hours 18 to 23 and 0 to 6 count as night, so 6:59 is still night and 7:00 is
     * day.
     */
    private boolean isNight() {
      if (weatherUtil != null
          && weatherUtil.getWeatherInfo() != null
          && !isOverseaVersion) {
        return WeatherUtil.isNightTime(calendar, weatherUtil.getWeatherInfo());
      }

      final int hour = calendar.get(Calendar.HOUR_OF_DAY);
      return hour >= 18 || hour <= 6;
    }

    /**
     * Non-oversea builds always get the plain day or night image. Oversea builds add the oversea
     * suffix only when the weather reports Fahrenheit.
     */
    private String getBackgroundName() {
      if (!isOverseaVersion) {
        return isNight() ? "bg_night" : "bg_day";
      }

      final boolean isOversea = isOverseaWeather(weatherUtil);

      if (isNight()) {
        return isOversea ? "bg_night_oversea" : "bg_night";
      } else {
        return isOversea ? "bg_day_oversea" : "bg_day";
      }
    }

    @Override
    protected String getBackgroundName(boolean isInAmbient) {
      if (!isInAmbient) {
        // The weather utility is fetched lazily on the first interactive background lookup and
        // then kept. While it stays null, the temperature pointer is not drawn.
        if (weatherUtil == null) {
          weatherUtil = getWeatherUtil();
        }

        if (weatherUtil != null) {
          // The range is recomputed only when the unit flips. The integer arithmetic is exact
          // here: -30/5*9+32 gives -22 and 40/5*9+32 gives 104.
          if (isOversea != weatherUtil.isFahrenheit()) {
            isOversea = weatherUtil.isFahrenheit();

            if (isOversea) {
              tempRangeMin = (-30 / 5 * 9 + 32);
              tempRangeMax = (40 / 5 * 9 + 32);
            } else {
              tempRangeMin = -30;
              tempRangeMax = 40;
            }
          }
        }

        return getBackgroundName();
      } else {
        return super.getBackgroundName(true);
      }
    }

    private void drawTemperature(Canvas canvas) {
      // Nothing is drawn without weather info or with an empty temperature text.
      if (weatherUtil == null || weatherUtil.getWeatherInfo() == null) {
        return;
      }
      String temperatureText = weatherUtil.getWeatherInfo().temp;
      if (TextUtils.isEmpty(temperatureText)) {
        return;
      }

      // Text that fails to parse leaves the reading at 0, and the pointer is still drawn at the
      // angle for 0.
      float temp = 0;
      try {
        temp = Float.parseFloat(temperatureText);
      } catch (Exception ignored) {
        // do not care
      }

      // Passes the current unit's bounds and a sweep from -140 to 140 degrees to mapRange to get
      // the pointer angle.
      float degree = DayNightUtil.mapRange(tempRangeMin, tempRangeMax, -140, 140, temp);
      drawIcon(canvas, temperaturePoiDrawable, 0.5F, 0.255F, degree);
    }
  }
}
