/*
 * Draws a digital weather face. The base class renders the time, PM2.5 and temperature from
 * faceData, while the engine paints a background and an animation chosen by the current weather
 * status and by day or night. On each frame drawLayerTop fetches WeatherUtil lazily and reads the
 * status ordinal and night flag. It then pushes the matching foreground colour into faceData, so
 * the text drawn by the base class follows it. Both colour tables are indexed as [status
 * ordinal][0 for day, 1 for night].
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import app.complication.ColorIds;
import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.model.WeatherInfo;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherState;
import com.torsazo.ticwear.watchface.service.weatheranimation.WeatherView;
import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.wear.util.DeviceUtil;

public class WeatherWatchFace extends TicBaseWatchFaceService {


    /**
     * Static, so it is shared by all instances and rebuilt by every engine's initColors. Rows
     * follow the WeatherUtil.WeatherStatus ordinals, ten rows here, and the columns are day then
     * night.
     */
    private static int[][] dayNightColors;

    /**
     * Current colour for text and lines, rewritten every frame by applyForegroundColor; it stays
     * white until the first frame.
     */
    private int foregroundColor = Color.WHITE;

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("weather");
        faceData.fonts = new String[] {"AvenirLTStd-Light.otf"};
        faceData.background = null;
        faceData.backgroundAmbient = null;
        faceData.showHourPointer = false;
        faceData.showMinutePointer = false;
        faceData.showSecondPointer = false;
        // When this is true the PM2.5 fields stay off, which also makes drawLayerTop skip the PM
        // label on screens that are not round.
        boolean shouldHidePm25 = DeviceUtil.shouldHidePm25(this);

        faceData.showHourMinute = true;
        faceData.hourMinuteConnector = ":";
        // Positions and sizes are fractions of the screen; the time, PM2.5 and temperature blocks
        // stack at y 0.43, 0.59 and 0.75.
        faceData.hourMinutePositionX = 0.1125f;
        faceData.hourMinutePositionY = 0.43f;
        faceData.hourMinuteTextColor = Color.WHITE;
        faceData.hourMinuteTextAlign = Paint.Align.LEFT.ordinal();
        faceData.hourMinuteTextSize = 0.25f;

        if (!shouldHidePm25) {
            faceData.showPm25Text = true;
            faceData.showPm25InAmbientMode = true;
            faceData.pm25TextPositionX = 0.2525f;
            faceData.pm25TextColor = Color.WHITE;
            faceData.pm25TextPositionY = 0.59f;
            faceData.pm25TextAlign = Paint.Align.LEFT.ordinal();
            faceData.pm25TextSize = 0.1f;
        }

        faceData.showTemperature = true;
        faceData.showTemperatureTextInAmbientMode = true;
        faceData.temperaturePositionX = 0.15f;
        faceData.temperatureTextAlign = Paint.Align.LEFT.ordinal();
        faceData.temperatureTextColor = Color.WHITE;
        faceData.temperaturePositionY = 0.75f;
        faceData.temperatureTextSize = 0.1f;
        faceData.updateInterval = 20;
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new WeatherEngine();
    }

    private class WeatherEngine extends Engine {
        private int height;
        private int width;
        /**
         * Written on workHandler in onCreate and read while drawing, hence volatile; null until
         * that task has run.
         */
        private volatile Drawable snowDayBackground;
        private volatile Drawable snowNightBackground;
        private WeatherUtil weatherUtil;
        /**
         * Ordinal of the last status read; it stays 0, the first row, while no WeatherUtil is
         * available.
         */
        private int weatherStatus = 0;
        private int[][] foregroundColors;
        private boolean isNight;
        private WeatherView weatherAnimation;

        /**
         * Row order must match the status enum ordinals, because applyForegroundColor and
         * drawWeatherBackground index rows by ordinal. Row 4 is the snowy row; for that status
         * drawWeatherBackground draws images instead of this colour.
         */
        private void initColors() {
            dayNightColors = new int[][]{
                    {getResources().getColor(ColorIds.weather_day_clear),
                            getResources().getColor(ColorIds.weather_night_clear)
                    },
                    {getResources().getColor(ColorIds.weather_day_cloudy),
                            getResources().getColor(ColorIds.weather_night_cloudy)
                    },
                    {getResources().getColor(ColorIds.weather_day_gloomy),
                            getResources().getColor(ColorIds.weather_night_gloomy)
                    },
                    {getResources().getColor(ColorIds.weather_day_rainy),
                            getResources().getColor(ColorIds.weather_night_rainy)
                    }, {
                    getResources().getColor(ColorIds.weather_day_snowy),
                    getResources().getColor(ColorIds.weather_night_snowy)
            },
                    {getResources().getColor(ColorIds.weather_day_foggy),
                            getResources().getColor(ColorIds.weather_night_foggy)
                    },
                    {getResources().getColor(ColorIds.weather_day_icy),
                            getResources().getColor(ColorIds.weather_night_icy)
                    },
                    {getResources().getColor(ColorIds.weather_day_thunder),
                            getResources().getColor(ColorIds.weather_night_thunder)
                    },
                    {getResources().getColor(ColorIds.weather_day_dusty),
                            getResources().getColor(ColorIds.weather_night_dusty)
                    },
                    {getResources().getColor(ColorIds.weather_day_hazy),
                            getResources().getColor(ColorIds.weather_night_hazy)
                    },
            };
            // Text colours by status. Most rows are plain white. Rows 2, 5 and 9 use the foggy
            // text colour, and the snowy row 4 uses separate day and night resource colours.
            foregroundColors = new int[][]{
                    {Color.WHITE, Color.WHITE
                    },
                    {Color.WHITE, Color.WHITE
                    },
                    {getResources().getColor(ColorIds.weather_foregroundtext_foggy),
                            getResources().getColor(ColorIds.weather_foregroundtext_foggy)
                    },
                    {Color.WHITE, Color.WHITE
                    }, {
                    getResources().getColor(ColorIds.weather_foregroundtext_snow_day),
                    getResources().getColor(ColorIds.weather_foregroundtext_snow_night)
            },
                    {getResources().getColor(ColorIds.weather_foregroundtext_foggy),
                            getResources().getColor(ColorIds.weather_foregroundtext_foggy)
                    },
                    {Color.WHITE, Color.WHITE
                    },
                    {Color.WHITE, Color.WHITE
                    },
                    {Color.WHITE, Color.WHITE
                    },
                    {getResources().getColor(ColorIds.weather_foregroundtext_foggy),
                            getResources().getColor(ColorIds.weather_foregroundtext_foggy)
                    },
            };
        }

        /**
         * The colour is also written into faceData, so the time, PM2.5 and temperature text drawn
         * by the base class matches the divider and labels drawn here.
         */
        private void applyForegroundColor() {
            foregroundColor = foregroundColors[weatherStatus][isNight ? 1 : 0];
            faceData.pm25TextColor = foregroundColor;
            faceData.hourMinuteTextColor = foregroundColor;
            faceData.temperatureTextColor = foregroundColor;
        }

        /**
         * Short rule under the PM2.5 and weather text: on a 400-pixel screen it runs from x 60 to
         * 167 at y 256 and is 2 pixels thick.
         */
        private void drawDivider(Canvas canvas, boolean ambient) {
            if (paints != null && paints.size() > 0) {
                Paint paint = paints.get(0);
                paint.setStrokeWidth(height * 0.005f);
                paint.setColor(ambient ? Color.WHITE : foregroundColor);
                canvas.drawLine(width * 0.15f, height * 0.64f, width * 0.4175f,
                        height * 0.64f, paint);
            }
        }

        /**
         * Two-line PM / 2.5 caption at the left edge of the text column, ending above the divider
         * at 0.64 of the height.
         */
        private void drawPm25Label(Canvas canvas, boolean ambient) {
            if (paints != null && paints.size() > 0) {
                Paint paint = paints.get(0);
                paint.setColor(ambient ? Color.WHITE : foregroundColor);
                paint.setStrokeWidth(height * 0.005f);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(width * 0.05f);
                canvas.drawText("PM", width * 0.15f, height * 0.5525f, paint);
                canvas.drawText("2.5", width * 0.15f, height * 0.6025f, paint);
            }
        }

        /**
         * Ambient mode draws no background. Snowy weather places the day or night snow image at
         * the centre, and every other status fills the canvas with its table colour.
         */
        private void drawWeatherBackground(Canvas canvas, boolean ambient) {
            if (weatherUtil == null) {
                return;
            }
            if (!ambient) {
                if (weatherStatus == WeatherUtil.WeatherStatus.SNOWY.ordinal()) {
                    drawIcon(canvas, isNight ? snowNightBackground : snowDayBackground, 0.5f, 0.5f, 0f);
                } else {
                    canvas.drawColor(dayNightColors[weatherStatus][isNight ? 1 : 0]);
                }
            }
        }

        /**
         * Skipped when the weather info is missing or its text is empty, so no blank caption is
         * drawn above the divider.
         */
        private void drawWeatherText(Canvas canvas, boolean ambient) {
            if (weatherUtil == null) {
                return;
            }
            WeatherInfo weatherInfo = weatherUtil.getWeatherInfo();
            if (paints != null && paints.size() > 0 &&
                    weatherInfo != null && !TextUtils.isEmpty(weatherInfo.weather)) {
                Paint paint = paints.get(0);
                paint.setColor(ambient ? Color.WHITE : foregroundColor);
                paint.setTextAlign(Paint.Align.LEFT);
                paint.setTextSize(width * 0.0875f);
                canvas.drawText(weatherInfo.weather, width * 0.15f, height * 0.59f, paint);
            }
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            width = canvas.getWidth();
            height = canvas.getHeight();
            if (weatherUtil == null) {
                weatherUtil = getWeatherUtil();
            }
            if (weatherUtil != null) {
                // Status and night flag have to be read before applyForegroundColor and the
                // background use them.
                weatherStatus = weatherUtil.getWeatherStatus().ordinal();
                isNight = WeatherUtil.isNightTime(calendar, weatherUtil.getWeatherInfo());
            }
            applyForegroundColor();
            drawWeatherBackground(canvas, ambient);
            if (paints != null && paints.size() > 0) {
                if (!ambient) {
                    // The night flag is set on WeatherState just before the animation draws; the
                    // animation runs only outside ambient mode.
                    WeatherState.setNight(isNight);
                    weatherAnimation.draw(canvas, paints.get(0), weatherStatus);
                }
            }
            if (paints != null && paints.size() > 0) {
                // Paint 0 is shared with the animation and is set back to white afterwards; the
                // helpers that follow set their own colour.
                paints.get(0).setColor(Color.WHITE);
            }
            // Round screens show the weather text; other screens show the PM2.5 label instead,
            // unless the PM2.5 fields are off.
            if (isRound) {
                drawWeatherText(canvas, ambient);
            } else if (faceData.showPm25Text) {
                drawPm25Label(canvas, ambient);
            }
            drawDivider(canvas, ambient);
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // initColors has to run before the first frame, because drawing indexes both tables;
            // the snow images load later on workHandler.
            initColors();
            weatherAnimation = new WeatherView(WeatherWatchFace.this);
            workHandler.post(()->{
                snowDayBackground = loadIconDrawable(null, "snow_day_bg");
                snowNightBackground = loadIconDrawable(null, "snow_night_bg");
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Frees the snow images loaded in onCreate.
            recycleBitmap(snowNightBackground);
            recycleBitmap(snowDayBackground);
        }
    }
}
