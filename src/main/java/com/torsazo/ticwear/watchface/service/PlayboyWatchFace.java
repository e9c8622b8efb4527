/*
 * Configures a face with week, battery, step count, day-of-month and temperature elements through
 * WatchFaceData. Its engine also draws a weather glyph and a percent sign in the top layer.
 * Positions and text sizes are fractions of the canvas width. The glyph text comes from two string
 * arrays loaded in onCreate, and the day or night array is chosen per frame.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceHolder;

import app.complication.ArrayIds;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.WeatherUtil;

public class PlayboyWatchFace extends TicBaseWatchFaceService {

  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("playboy");
    // Redraws every 80 ms.
    faceData.updateInterval = 80L;
    faceData.fonts = new String[]{"Roboto-Regular.ttf", "weathericons.ttf"};

    faceData.showWeekIcon = true;
    faceData.weekPointerMode = true;
    faceData.weekIconPositionX = 0.500f;
    faceData.weekIconPositionY = 0.2825f;
    faceData.weekPointerStartDegree = -48.0f;
    faceData.weekPointerEndDegree = 222.0f;

    faceData.showBatteryIcon = true;
    faceData.batteryPositionX = 0.2475f;
    faceData.batteryPositionY = 0.5f;
    faceData.batteryStartDegree = 180.0f;
    // The start and end degrees of the battery arc differ by 360.
    faceData.batteryEndDegree = -180.0f;
    faceData.showBatteryText = true;
    faceData.batteryTextWithDegree = false;
    faceData.batteryTextTextSize = 0.035f;
    faceData.batteryTextTextColor = Color.BLACK;
    faceData.batteryTextPositionX = 0.5f;
    faceData.batteryTextPositionY = 0.645f;

    faceData.showPedometerText = true;
    faceData.pedometerTextColor = Color.BLACK;
    faceData.pedometerTextSize = 0.08f;
    faceData.pedometerTextPositionX = 0.5f;
    faceData.pedometerTextPositionY = 0.76f;

    faceData.showDayOfMonth = true;
    faceData.dayOfMonthTextSize = 0.04f;
    faceData.dayofMonthTextColor = Color.BLACK;
    faceData.dayOfMonthPositionX = 0.39f;
    faceData.dayOfMonthPositionY = 0.3f;

    faceData.showTemperature = true;
    faceData.temperatureTextColor = Color.BLACK;
    faceData.temperatureTextSize = 0.055f;
    // Alignment is stored as the Paint.Align ordinal, not as the enum.
    faceData.temperatureTextAlign = Paint.Align.CENTER.ordinal();
    faceData.temperaturePositionX = 0.6925f;
    faceData.temperaturePositionY = 0.5225f;
  }

  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new PlayboyEngine();
  }

  private class PlayboyEngine extends Engine {
    Paint paint;

    @Override
    protected void drawLayerTop(Canvas canvas, boolean ambient) {
      int w = canvas.getWidth();

      if (paint == null && paints != null && paints.size() > 1) {
        paint = paints.get(1);
      }

      if (weatherUtil == null) {
        weatherUtil = getWeatherUtil();
      }

      if (paint != null && weatherUtil != null && !ambient) {
        int weatherIndex = weatherUtil.getWeatherStatus().ordinal();
        // An ordinal past the end of the day texts falls back to entry 0; with 10 texts, ordinal
        // 12 shows text 0.
        if (weatherIndex > weatherDayTexts.length - 1) {
          weatherIndex = 0;
        }

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(w * 0.060f);
        paint.setColor(Color.BLACK);
        boolean isNight =
            WeatherUtil.isNightTime(calendar, weatherUtil.getWeatherInfo());

        canvas.drawText(
            isNight ? weatherNightTexts[weatherIndex]: weatherDayTexts[weatherIndex],
            w * 0.835f, w * 0.525f, paint);

        // Shrinks the same paint for the percent sign. Because the paint is shared, its size,
        // colour and alignment stay changed for its later users.
        paint.setTextSize(w * 0.0325f);
        canvas.drawText("%", w * 0.500f, w * 0.675f, paint);
      }
    }
    String[] weatherDayTexts;
    String[] weatherNightTexts;

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      weatherDayTexts = getResources().getStringArray(ArrayIds.weather_day);
      weatherNightTexts = getResources().getStringArray(ArrayIds.weather_night);
    }

    private WeatherUtil weatherUtil;
  }
}
