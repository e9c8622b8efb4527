/*
 * Draws a three-tab digital face (sport, time and weather pages) and switches between the pages on
 * taps. onCreate restores the saved tab index and posts icon loading to the work handler. onDraw
 * builds the tap rectangles from the canvas width before calling the base draw. drawLayerTop picks
 * up the paints and helper objects, draws the logo and tab icons, then dispatches on currentTab.
 * Every text and icon draw applies the shared alpha and yOffset fields, which switchTab's chained
 * animators are set up to drive. A reversing ObjectAnimator on the "scale" property pulses the
 * heart icon while a heart-rate test runs.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Keep;

import app.complication.ArrayIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;
import watchface.heartrate.HeartRateUtil;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import com.torsazo.ticwear.watchface.util.PedometerUtil;
import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.wear.util.DeviceUtil;

import java.util.Calendar;
import java.util.Locale;

public class SporterWatchFace extends TicBaseWatchFaceService {
    /**
     * Packed ARGB start and end colours for the progress-ring sweep gradient; drawProgressRing
     * pairs them with the stops 0 and the progress fraction.
     */
    private static final int[] sweepColors = {-7496661, -3350955};

    /**
     * Builds an intent for the action with FLAG_ACTIVITY_NEW_TASK, which Android requires when an
     * activity is started from a non-activity context such as this service. It returns null when
     * the context is null or no activity resolves, so the caller can try a fallback action.
     */
    private static Intent resolveLaunchIntent(Context context, String action) {
        Intent intent = null;
        if (context != null) {
            intent = new Intent(action);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ResolveInfo resolved = context.getPackageManager().resolveActivity(intent, 0);
            if (resolved != null) {
                // Pins the intent to the resolved activity's package and class, so startActivity
                // targets that exact component.
                intent.setComponent(new ComponentName(resolved.activityInfo.packageName, resolved.activityInfo.name));
            } else {
                intent = null;
            }
        }
        return intent;
    }

    @Override
    protected void initWatchFaceData() {
        // A digital face of three tabs drawn by its engine: no hands or background art. Paint 0 is
        // the text paint and paint 1 the accent paint; the time tab shows seconds, so it ticks
        // every second.
        faceData = new WatchFaceData("sporter");
        faceData.fonts = new String[] {"roboto", "roboto_bold"};
        faceData.background = null;
        faceData.backgroundAmbient = null;
        faceData.showHourPointer = false;
        faceData.showMinutePointer = false;
        faceData.showSecondPointer = false;
        faceData.updateInterval = 1000;
        // These flags enable the pedometer, heart-rate and weather helpers that drawLayerTop
        // fetches through the get...Util calls.
        faceData.enablePedometerUtil = true;
        faceData.enableHeartUtil = true;
        faceData.enableWeatherUtil = true;
    }

    @Override
    public TicBaseWatchFaceService.Engine onCreateEngine() {
        return new SporterEngine();
    }

    /**
     * Per-engine drawing state. Coordinates throughout are in a 400-unit design grid scaled by
     * canvasWidth / 400, so a 194-unit x on a 320 px canvas is 155.2 px. Icon positions passed to
     * drawIcon are fractions of the canvas instead.
     */
    class SporterEngine extends Engine {
        private Paint accentPaint;
        private Paint arcPaint;

        private Drawable ambientHeartIcon;
        private Drawable ambientLogoDrawable;
        private Drawable ambientProgressIcon;
        private Drawable ambientSportHighlightIcon;
        private Drawable ambientStartButtonIcon;
        private Drawable ambientTempHighlightIcon;
        private Drawable ambientTimeHighlightIcon;
        /**
         * Opacity from 0 to 255, truncated to int, applied to every icon through drawIconWithAlpha
         * and to every text through drawAnimatedText.
         */
        float alpha = 255f;
        private int canvasHeight;
        private int canvasWidth;
        /**
         * 1 selects the sport page, 2 the time page and 3 the weather page, as in drawLayerTop's
         * switch. Any other value draws only the logo and tab icons.
         */
        int currentTab;
        private String[] dayWeatherNames;
        private Rect fitnessBounds;
        private Drawable heartIcon;
        private Drawable logoDrawable;
        private String[] nightWeatherNames;
        private Drawable pm25Icon;
        private Drawable progressIcon;
        private Drawable routeIcon;
        /**
         * Canvas scale for the heart icon, moved between 1.0 and 1.2 by the pulse animator through
         * setScale.
         */
        private float scale = 1f;
        private Drawable sportHighlightIcon;
        private Drawable sportNormalIcon;
        private Drawable startButtonIcon;
        /**
         * Tap rectangles in pixels, created once on the first onDraw from that frame's width and
         * never rebuilt.
         */
        private Rect startButtonBounds;
        private PedometerUtil pedometerUtil;
        private HeartRateUtil heartRateUtil;
        /**
         * Set true by the heart-area and fitness taps; cleared by switchTab when leaving tab 1.
         */
        private boolean sportRunning;
        private Rect tab1Bounds;
        private Rect tab2Bounds;
        private Rect tab3Bounds;
        private Paint textPaint;
        private Drawable tempHighlightIcon;
        private Drawable tempNormalIcon;
        private Drawable timeHighlightIcon;
        private Drawable timeNormalIcon;
        private WeatherUtil weatherUtil;
        /**
         * Read once in onCreate. When true, the time page hides the pm25 row and scaleX shifts x
         * left by 50 units.
         */
        private boolean compactLayout;
        private Drawable sunRiseIcon;
        private Drawable sunSetIcon;
        /**
         * Resting value 112. drawAnimatedText draws at y - 112 + yOffset, so at rest text sits at
         * its nominal y. Icon rows add fixed offsets to it, e.g. (112 + 14) / 400 = 0.315 of the
         * height.
         */
        float yOffset = 112f;
        private ObjectAnimator pulseAnimator;

        /**
         * Compares the default locale's language code with "en". This selects the smaller 16-unit
         * label size (20 otherwise) and the start label's 308-unit baseline (310 otherwise).
         */
        private boolean isEnglishLocale() {
            return "en".equals(Locale.getDefault().getLanguage());
        }

        private void startPulseAnimation() {
            if (pulseAnimator == null) {
                pulseAnimator = ObjectAnimator.ofFloat(this, "scale", 1.0f, 1.2f);
                pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
                pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // Each pass from 1.0 to 1.2 takes 200 ms, and REVERSE with INFINITE repeats makes
                // it swing back and forth until cancelled.
                pulseAnimator.setDuration(200L);
                pulseAnimator.addUpdateListener(new SporterInvalidateListener(this));
            }
            // Starts the animator unless it is both started and running, so a repeated test-start
            // event does not restart a pulse in progress.
            if (!pulseAnimator.isStarted() || !pulseAnimator.isRunning()) {
                pulseAnimator.start();
            }
        }

        private void stopPulseAnimation() {
            // Cancels only a running animator and keeps the object, so the next
            // startPulseAnimation reuses it.
            if (pulseAnimator != null && pulseAnimator.isRunning()) {
                pulseAnimator.cancel();
            }
        }

        /**
         * The logo goes through drawIcon directly, not drawIconWithAlpha, so it does not fade
         * during a tab switch.
         */
        private void drawLogo(Canvas canvas, boolean ambient) {
            if (ambient) {
                drawIcon(canvas, ambientLogoDrawable, 0.5f, 0.215f, 0);
            } else {
                drawIcon(canvas, logoDrawable, 0.5f, 0.215f, 0);
            }
        }

        /**
         * The current tab shows its highlight icon, or the ambient highlight variant in ambient
         * mode. Other tabs show the normal icon in both modes. The middle icon sits lower (0.9175
         * against 0.8125) than the two side icons.
         */
        private void drawTabIcons(Canvas canvas, boolean ambient) {
            Drawable leftDrawable = (1 != currentTab) ? sportNormalIcon : (ambient ? ambientSportHighlightIcon : sportHighlightIcon);
            drawIconWithAlpha(canvas, leftDrawable, 0.265f, 0.8125f, 0, alpha);

            Drawable midDrawable = (2 != currentTab) ? timeNormalIcon : (ambient ? ambientTimeHighlightIcon : timeHighlightIcon);
            drawIconWithAlpha(canvas, midDrawable, 0.5f, 0.9175f, 0, alpha);

            Drawable rightDrawable = (3 != currentTab) ? tempNormalIcon : (ambient ? ambientTempHighlightIcon : tempHighlightIcon);
            drawIconWithAlpha(canvas, rightDrawable, 0.735f, 0.8125f, 0, alpha);
        }

        /**
         * Lays out the sport page. Distance unit and value are right-aligned to end at x = 194
         * units and the heart rate ends at 258 units. Three progress rings are centred at 104, 200
         * and 296 units, which match the progress icons at 0.26, 0.5 and 0.74 of the width.
         */
        private void drawSportPage(Canvas canvas, boolean ambient) {
            if (pedometerUtil != null) {
                String distanceUnit = DayNightUtil.getDistanceUnit(isMetric());
                textPaint.setTextSize(18 * canvasWidth / 400.0f);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                drawAnimatedText(canvas, distanceUnit, 194 * canvasWidth / 400.0f, 140 * canvasHeight / 400.0f, textPaint);
                // The unit is measured at its own 18-unit size before the paint is resized for the
                // value.
                float unitWidth = textPaint.measureText(distanceUnit);

                String distanceValue = formatDistance(pedometerUtil.getDistance(), isMetric());
                textPaint.setTextSize(34 * canvasWidth / 400.0f);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.RIGHT);
                // The value is drawn right-aligned just left of the unit: the unit's pixel width
                // is taken away from the scaled x.
                drawAnimatedText(canvas, distanceValue, 194.0f * canvasWidth / 400.0f - unitWidth, 140 * canvasHeight / 400.0f, textPaint);
                // On a 400 px canvas with a 20 px unit and a 60 px value, the route icon lands at
                // 180/400 - 80/400 = 0.25 of the width.
                float valueWidth = textPaint.measureText(distanceValue);

                // The route icon is placed left of both strings; the pixel widths become a fraction
                // of the width.
                drawIconWithAlpha(canvas, routeIcon, 180.0f / 400.0f - (unitWidth + valueWidth) / canvasWidth, (yOffset + 14.0f) / 400.0f, 0, alpha);
            }

            // The heart icon pulses by scaling the canvas, so its position is divided by the scale
            canvas.save();
            canvas.scale(scale, scale);
            Drawable heartDrawable = ambient ? ambientHeartIcon : heartIcon;
            // With scale 1.2 the x fraction becomes 0.68 / 1.2 ≈ 0.567, and the scaled canvas maps
            // it back to 0.68 while enlarging the icon itself. The save/restore pair keeps the
            // scaling off the later draws.
            drawIconWithAlpha(canvas, heartDrawable, 0.68f / scale, (yOffset + 14.0f) / 400.0f / scale, 0, alpha);
            canvas.restore();

            // The rate stays 0 when there is no helper, and any value of 0 or below is shown as
            // "--".
            int heartRate = 0;
            if (heartRateUtil != null) {
                heartRate = heartRateUtil.getHeartRate();
            }
            String heartRateValue = heartRate > 0 ? (heartRate + "") : "--";
            textPaint.setColor(ambient ? Color.WHITE : -3350955);
            textPaint.setTextSize(34 * canvasWidth / 400.0f);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            drawAnimatedText(canvas, heartRateValue, 258 * canvasWidth / 400.0f, 140 * canvasWidth / 400.0f, textPaint);

            drawIconWithAlpha(canvas, ambient ? ambientProgressIcon : progressIcon, 0.26f, (yOffset + 99.0f) / 400.0f, 0, alpha);
            drawIconWithAlpha(canvas, ambient ? ambientProgressIcon : progressIcon, 0.5f, (yOffset + 99.0f) / 400.0f, 0, alpha);
            drawIconWithAlpha(canvas, ambient ? ambientProgressIcon : progressIcon, 0.74f, (yOffset + 99.0f) / 400.0f, 0, alpha);

            if (pedometerUtil != null) {
                // Each ring gets done/goal as its fraction. For example, 6000 of 8000 steps gives
                // 0.75, which draws a 270-degree arc. The time and count rings use 0 when their
                // goal is 0.
                drawProgressRing(canvas, ambient, (float) pedometerUtil.getSteps() / pedometerUtil.getGoal(),
                        104 * canvasWidth / 400.0f, (yOffset + 99.0f) * canvasHeight / 400.0f);
                drawProgressRing(canvas, ambient, pedometerUtil.getHealthTimeGoal() == 0 ? 0.0f : (float) pedometerUtil.getHealthTime() / pedometerUtil.getHealthTimeGoal(),
                        200 * canvasWidth / 400.0f, (yOffset + 99.0f) * canvasHeight / 400.0f);
                drawProgressRing(canvas, ambient, pedometerUtil.getHealthCountGoal() == 0 ? 0.0f : (float) pedometerUtil.getHealthCount() / pedometerUtil.getHealthCountGoal(),
                        296 * canvasWidth / 400.0f, (yOffset + 99.0f) * canvasHeight / 400.0f);

                textPaint.setColor(ambient ? Color.WHITE : -3350955);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize((isEnglishLocale() ? 16 : 20) * canvasWidth / 400.0f);
                // The three labels are centred under the rings on the 218-unit baseline.
                String stepsText = getResources().getString(StringResources.sporter_progress_step);
                String timeText = getResources().getString(StringResources.sporter_progress_time);
                String distText = getResources().getString(StringResources.sporter_progress_count);
                drawAnimatedText(canvas, stepsText, 104 * canvasWidth / 400.0f, 218 * canvasHeight / 400.0f, textPaint);
                drawAnimatedText(canvas, timeText, 200 * canvasWidth / 400.0f, 218 * canvasHeight / 400.0f, textPaint);
                drawAnimatedText(canvas, distText, 296 * canvasWidth / 400.0f, 218 * canvasHeight / 400.0f, textPaint);

                drawIconWithAlpha(canvas, ambient ? ambientStartButtonIcon : startButtonIcon, 0.5f, (yOffset + 191.0f) / 400.0f, 0, alpha);

                textPaint.setColor(ambient ? Color.WHITE : -3350955);
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize((isEnglishLocale() ? 16 : 20) * canvasWidth / 400.0f);
                drawAnimatedText(canvas, getResources().getString(StringResources.sporter_start), 200 * canvasWidth / 400.0f, (isEnglishLocale() ? 308 : 310) * canvasHeight / 400.0f, textPaint);
            }
        }

        /**
         * The sunrise and sunset icons are drawn before the data check, so they appear even
         * without weather info. The weather text needs the accent paint and is skipped while that
         * paint is null.
         */
        private void drawWeatherPage(Canvas canvas, boolean ambient) {

            drawIconWithAlpha(canvas, sunRiseIcon, 0.27f, (yOffset + 14.0f) / 400.0f, 0, alpha);
            drawIconWithAlpha(canvas, sunSetIcon, 0.73f, (yOffset + 14.0f) / 400.0f, 0, alpha);

            if (textPaint == null || weatherUtil == null || weatherUtil.getWeatherInfo() == null) {
                return;
            }

            // Weather times are cut to hour and minute by formatHourMinute. Sunrise is
            // left-aligned from 125 units and sunset right-aligned to 275 units.
            String sunriseTime = formatHourMinute(weatherUtil.getWeatherInfo().sunrise);
            textPaint.setTextSize(34 * canvasWidth / 400.0f);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.LEFT);
            drawAnimatedText(canvas, sunriseTime, canvasWidth * 125 / 400.0f, canvasHeight * 140 / 400.0f, textPaint);

            String sunsetTime = formatHourMinute(weatherUtil.getWeatherInfo().sunset);
            textPaint.setTextSize(34 * canvasWidth / 400.0f);
            textPaint.setColor(ambient ? Color.WHITE : -3350955);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            drawAnimatedText(canvas, sunsetTime, canvasWidth * 275 / 400.0f, canvasHeight * 140 / 400.0f, textPaint);

            String temp = weatherUtil.getWeatherInfo().temp + "°";
            textPaint.setTextSize(90 * canvasWidth / 400.0f);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawAnimatedText(canvas, temp, 205 * canvasWidth / 400.0f, 240 * canvasHeight / 400.0f, textPaint);

            String lowTemp = weatherUtil.getWeatherInfo().mintemp + "°";
            textPaint.setTextSize(40 * canvasWidth / 400.0f);
            textPaint.setColor(ambient ? Color.WHITE : 1728053247);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawAnimatedText(canvas, lowTemp, 103 * canvasWidth / 400.0f, 240 * canvasHeight / 400.0f, textPaint);

            String highTemp = weatherUtil.getWeatherInfo().maxtemp + "°";
            textPaint.setTextSize(40 * canvasWidth / 400.0f);
            textPaint.setColor(ambient ? Color.WHITE : 1728053247);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawAnimatedText(canvas, highTemp, canvasWidth * 297 / 400.0f, canvasHeight * 240 / 400.0f, textPaint);

            if (accentPaint != null) {
                // The weather status ordinal indexes the name arrays. An ordinal past the end of
                // the day-name array falls back to entry 0.
                int weatherIndex = weatherUtil.getWeatherStatus().ordinal();
                if (weatherIndex > dayWeatherNames.length - 1) {
                    weatherIndex = 0;
                }
                accentPaint.setTextAlign(Paint.Align.CENTER);
                accentPaint.setTextSize(50 * canvasWidth / 400.0f);
                accentPaint.setColor(Color.WHITE);
                // Night or day wording is chosen from the current calendar time against the
                // weather info.
                String weatherText = WeatherUtil.isNightTime(calendar,
                        weatherUtil.getWeatherInfo()) ? nightWeatherNames[weatherIndex] : dayWeatherNames[weatherIndex];
                drawAnimatedText(canvas, weatherText, canvasWidth * 200 / 400.0f,
                        canvasHeight * 325 / 400.0f, accentPaint);
            }
        }

        /**
         * Builds the date line as day-of-month, weekday name, two spaces and a suffix.
         * Calendar.DAY_OF_WEEK is 1 for Sunday, so the weekday index passed is 0 for Sunday
         * through 6 for Saturday.
         */
        private void drawTimePage(Canvas canvas, boolean ambient) {
            if (textPaint == null) {
                return;
            }
            String dateText = "" + calendar.get(Calendar.DAY_OF_MONTH);
            dateText = dateText + " " + DayNightUtil.getWeekdayName(SporterWatchFace.this, calendar.get(Calendar.DAY_OF_WEEK) - 1);
            dateText = dateText + "  " + DayNightUtil.getDateSuffix(calendar);

            textPaint.setTextSize(34 * canvasWidth / 400.0f);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawAnimatedText(canvas, dateText, canvasWidth * 0.5f, canvasWidth * 140 / 400.0f, textPaint);

            // The hour-minute string is right-aligned to end at 246 units, and the seconds are
            // centred at 278 units just to its right.
            String hourMinuteStr = DayNightUtil.getTimeText(calendar, ":", false);
            textPaint.setTextSize(80 * canvasWidth / 400.0f);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            drawAnimatedText(canvas, hourMinuteStr, canvasWidth * 246 / 400.0f, 238 * canvasWidth / 400.0f, textPaint);

            // Ambient mode shows a fixed "00" in a dimmer colour instead of the live second.
            String secondStr = ambient ? "00" : DayNightUtil.padTwoDigits(calendar.get(Calendar.SECOND));
            textPaint.setTextSize(48 * canvasWidth / 400.0f);
            textPaint.setColor(ambient ? 0x33FFFFFF : Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            drawAnimatedText(canvas, secondStr, canvasWidth * 278 / 400.0f, canvasWidth * 238 / 400.0f, textPaint);

            // The pm25 icon is drawn before the weather check, so in the full layout it shows even
            // when no data has arrived.
            if (!compactLayout) {
                drawIconWithAlpha(canvas, pm25Icon, 0.3325f, (yOffset + 190.0f) / 400.0f, 0, alpha);
            }

            if (weatherUtil == null || weatherUtil.getWeatherInfo() == null) {
                return;
            }
            if (!compactLayout) {
                String pm25 = weatherUtil.getWeatherInfo().pm25;
                textPaint.setTextSize(30 * canvasWidth / 400.0f);
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.LEFT);
                drawAnimatedText(canvas, pm25, canvasWidth * 148 / 400.0f, canvasWidth * 311 / 400.0f, textPaint);
            }
            String temp = weatherUtil.getWeatherInfo().temp + "°";
            textPaint.setTextSize(30 * canvasWidth / 400.0f);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // scaleX places the temperature at 248 units, or at 198 units in the compact layout,
            // where the pm25 value does not occupy the left half.
            drawAnimatedText(canvas, temp, scaleX(248.0f), canvasWidth * 311 / 400.0f, textPaint);

            if (accentPaint != null) {
                int weatherIndex = weatherUtil.getWeatherStatus().ordinal();
                if (weatherIndex > dayWeatherNames.length - 1) {
                    weatherIndex = 0;
                }
                accentPaint.setTextAlign(Paint.Align.RIGHT);
                accentPaint.setTextSize(36 * canvasWidth / 400.0f);
                accentPaint.setColor(Color.WHITE);
                String weatherText = WeatherUtil.isNightTime(calendar, weatherUtil.getWeatherInfo()) ? nightWeatherNames[weatherIndex] : dayWeatherNames[weatherIndex];
                // Right-aligned to end at scaleX(240), so the condition text sits just left of the
                // temperature that starts at scaleX(248).
                drawAnimatedText(canvas, weatherText, scaleX(240.0f), canvasHeight * 315 / 400.0f, accentPaint);
            }
        }

        /**
         * Keeps the first two colon-separated fields. "06:12:30" gives "06:12", "0612" is returned
         * as is, and null or empty input gives "". The final "" covers input like ":" that split
         * reduces to zero parts.
         */
        private String formatHourMinute(String str) {
            if (TextUtils.isEmpty(str)) {
                return "";
            }
            String[] parts = str.split(":");
            if (parts.length == 1) {
                return parts[0];
            }
            if (parts.length > 1) {
                return parts[0] + ":" + parts[1];
            }
            return "";
        }

        /**
         * Draws the base layer first, then the face only when at least one paint exists. Paint 0
         * becomes the text paint, and the accent paint is set only when a second paint exists.
         * Each helper is fetched until a non-null one is cached, so a null result is retried on
         * the next frame.
         */
        @Override
        protected void drawLayerTop(Canvas canvas, boolean ambient) {
            super.drawLayerTop(canvas, ambient);
            if (paints != null && paints.size() > 0) {
                textPaint = paints.get(0);
                if (paints.size() > 1) {
                    accentPaint = paints.get(1);
                }
                if (weatherUtil == null) {
                    weatherUtil = getWeatherUtil();
                }
                if (pedometerUtil == null) {
                    pedometerUtil = getPedometerUtil();
                }
                if (heartRateUtil == null) {
                    heartRateUtil = getHeartRateUtil();
                }
                drawLogo(canvas, ambient);
                drawTabIcons(canvas, ambient);
                switch (currentTab) {
                    case 1:
                        drawSportPage(canvas, ambient);
                        return;
                    case 2:
                        drawTimePage(canvas, ambient);
                        return;
                    case 3:
                        drawWeatherPage(canvas, ambient);
                        return;
                    default:
                        return;
                }
            }
        }

        @Override
        protected void onHeartRateTestChanged(boolean testing) {
            super.onHeartRateTestChanged(testing);
            // The heart pulses while a heart-rate measurement runs: true when it starts, false when
            // it stops.
            if (testing) {
                startPulseAnimation();
            } else {
                stopPulseAnimation();
            }
        }

        /**
         * The tab index is restored from StylePrefs before super.onCreate. The weather name arrays
         * load synchronously, but the icons load on workHandler, so the icon fields stay null
         * until the posted task runs. drawIconWithAlpha skips its setAlpha step for null.
         */
        @Override
        public void onCreate(SurfaceHolder holder) {
            currentTab = StylePrefs.getSporterStyleIndex(getApplicationContext());
            super.onCreate(holder);
            dayWeatherNames = getResources().getStringArray(ArrayIds.weather_day);
            nightWeatherNames = getResources().getStringArray(ArrayIds.weather_night);
            compactLayout = DeviceUtil.isCompactLayout();
            workHandler.post(() -> {
                logoDrawable = loadIconDrawable(null, "logo");
                ambientLogoDrawable = loadIconDrawable(null, "amb_logo");
                sportNormalIcon = loadIconDrawable(null, "sport_normal");
                sportHighlightIcon = loadIconDrawable(null, "sport_highlight");
                ambientSportHighlightIcon = loadIconDrawable(null, "amb_sport_highlight");

                timeNormalIcon = loadIconDrawable(null, "time_normal");
                timeHighlightIcon = loadIconDrawable(null, "time_highlight");
                ambientTimeHighlightIcon = loadIconDrawable(null, "amb_time_highlight");

                tempNormalIcon = loadIconDrawable(null, "temp_normal");
                tempHighlightIcon = loadIconDrawable(null, "temp_highlight");
                ambientTempHighlightIcon = loadIconDrawable(null, "amb_temp_highlight");

                pm25Icon = loadIconDrawable(null, "pm25");

                sunRiseIcon = loadIconDrawable(null, "ic_sun_rise");
                sunSetIcon = loadIconDrawable(null, "ic_sun_set");

                routeIcon = loadIconDrawable(null, "route");
                heartIcon = loadIconDrawable(null, "heart");
                ambientHeartIcon = loadIconDrawable(null, "amb_heart");
                progressIcon = loadIconDrawable(null, "progress");
                ambientProgressIcon = loadIconDrawable(null, "amb_progress");
                startButtonIcon = loadIconDrawable(null, "btn_start_sport");
                ambientStartButtonIcon = loadIconDrawable(null, "amb_btn_start_sport");
            });
        }

        /**
         * Cancels the pulse, then passes each of the 21 drawables loaded in onCreate to
         * recycleBitmap before the base teardown.
         */
        @Override
        public void onDestroy() {
            stopPulseAnimation();
            recycleBitmap(logoDrawable);
            recycleBitmap(ambientLogoDrawable);
            recycleBitmap(sportNormalIcon);
            recycleBitmap(sportHighlightIcon);
            recycleBitmap(ambientSportHighlightIcon);
            recycleBitmap(timeNormalIcon);
            recycleBitmap(timeHighlightIcon);
            recycleBitmap(ambientTimeHighlightIcon);
            recycleBitmap(tempNormalIcon);
            recycleBitmap(tempHighlightIcon);
            recycleBitmap(ambientTempHighlightIcon);
            recycleBitmap(pm25Icon);
            recycleBitmap(sunRiseIcon);
            recycleBitmap(sunSetIcon);
            recycleBitmap(routeIcon);
            recycleBitmap(heartIcon);
            recycleBitmap(ambientHeartIcon);
            recycleBitmap(progressIcon);
            recycleBitmap(ambientProgressIcon);
            recycleBitmap(startButtonIcon);
            recycleBitmap(ambientStartButtonIcon);
            super.onDestroy();
        }

        /**
         * The height is taken as equal to the width, so the face is laid out as a square and every
         * design-unit coordinate scales by width. The rectangles below are sized from the first
         * frame only.
         */
        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            canvasWidth = canvas.getWidth();
            canvasHeight = canvasWidth;
            if (tab1Bounds == null) {
                // On a 400 px canvas this is x 64..148, y 287..362, around the left tab icon drawn
                // at (106, 325).
                tab1Bounds = new Rect((int) (canvasWidth * 64.0f / 400.0f), (int) (canvasHeight * 287.0f / 400.0f), (int) (canvasWidth * 148.0f / 400.0f), (int) (canvasHeight * 362.0f / 400.0f));
            }
            if (tab2Bounds == null) {
                // x 153..247 and y 335..400 on a 400 px canvas, around the middle tab icon at
                // (200, 367).
                tab2Bounds = new Rect((int) (canvasWidth * 153.0f / 400.0f), (int) (canvasHeight * 335.0f / 400.0f), (int) (canvasWidth * 247.0f / 400.0f), (int) (canvasHeight * 400.0f / 400.0f));
            }
            if (tab3Bounds == null) {
                // 0.63 equals 252 of 400, so the rectangle runs x 252..336, y 287..362, around the
                // right tab icon at (294, 325).
                tab3Bounds = new Rect((int) (canvasWidth * 0.63f), (int) (canvasHeight * 287.0f / 400.0f), (int) (canvasWidth * 336.0f / 400.0f), (int) (canvasHeight * 362.0f / 400.0f));
            }
            if (fitnessBounds == null) {
                // x 140..260 and y 273..333 enclose the start-button icon drawn at (200, 303) at
                // rest.
                fitnessBounds = new Rect((int) (canvasWidth * 0.35f), (int) (canvasHeight * 273.0f / 400.0f), (int) (canvasWidth * 260.0f / 400.0f), (int) (canvasHeight * 333.0f / 400.0f));
            }
            if (startButtonBounds == null) {
                // x 207..317 and y 100..158 cover the heart icon at 0.68 of the width and the
                // heart-rate text ending at 258 units on the 140-unit baseline.
                startButtonBounds = new Rect((int) (canvasWidth * 0.5175f), (int) (canvasHeight * 100.0f / 400.0f), (int) (canvasWidth * 317.0f / 400.0f), (int) (canvasHeight * 158.0f / 400.0f));
            }
            super.onDraw(canvas, bounds);
        }

        /**
         * Non-tap events go to the base class. A tap on tab 1 is tested first against
         * startButtonBounds (heart area), which forces a heart-rate update. Next the tab
         * rectangles are tested, unless the tap is on tab 1 inside fitnessBounds. That case stops
         * heart monitoring and opens the fitness activity. Where tab1Bounds and fitnessBounds
         * overlap on tab 1, the fitness branch wins. Every tap ends with invalidate.
         */
        @Override
        public void onTapCommand(int type, int x, int y, long time) {
            if (type != TAP_TYPE_TAP) {
                super.onTapCommand(type, x, y, time);
            } else {
                Intent launchIntent;
                if (currentTab == 1 && startButtonBounds.contains(x, y)) {
                    if (heartRateUtil != null) {
                        heartRateUtil.forceUpdate(true);
                        sportRunning = true;
                    }
                } else if (currentTab != 1 || !fitnessBounds.contains(x, y)) {
                    if (tab1Bounds.contains(x, y)) {
                        switchTab(1);
                    } else if (tab2Bounds.contains(x, y)) {
                        switchTab(2);
                    } else if (tab3Bounds.contains(x, y)) {
                        switchTab(3);
                    }
                } else {
                    if (heartRateUtil != null) {
                        heartRateUtil.stopMonitorHeartRate(false);
                        sportRunning = true;
                    }
                    // Tries the primary fitness action and falls back to the second action only
                    // when the first resolves to nothing. If neither resolves, nothing is
                    // launched.
                    launchIntent = resolveLaunchIntent(SporterWatchFace.this, "com.torsazo.fitness.action.MAIN");
                    if (launchIntent == null) {
                        launchIntent = resolveLaunchIntent(SporterWatchFace.this, "com.torsazo.semantic.action.FITNESS");
                        if (launchIntent != null) {
                            startActivity(launchIntent);
                        }
                    } else {
                        startActivity(launchIntent);
                    }
                }
                invalidate();
            }
        }

        @Keep
        public void setScale(float scale) {
            this.scale = scale;
            postInvalidate();
        }

        /**
         * Drawable.setAlpha persists on the shared Drawable object, so the icon keeps this alpha
         * until the next call sets it again.
         */
        private void drawIconWithAlpha(Canvas canvas, Drawable drawable, float x, float y, float rotation, float alpha) {
            if (drawable != null) {
                drawable.setAlpha((int) alpha);
            }
            drawIcon(canvas, drawable, x, y, rotation);
        }

        /**
         * Converts a design-unit x to pixels, first moving it 50 units left in the compact layout.
         * For example, 248 on a compact 400 px canvas gives 198 px.
         */
        private float scaleX(float x) {
            float newX = x;
            if (compactLayout) {
                newX -= 50f;
            }
            return newX * canvasWidth / 400f;
        }

        /**
         * Selecting the current tab does nothing. Leaving tab 1 stops heart monitoring. currentTab
         * is not assigned here: the new index goes only to the listener on the first animator. The
         * y animator plays after the 200 ms alpha animator, so a switch spans 400 ms.
         */
        private void switchTab(int tab) {
            if (currentTab == tab) {
                return;
            }
            if (currentTab == 1) {
                if (heartRateUtil != null) {
                    heartRateUtil.stopMonitor();
                }
                sportRunning = false;
            }
            AnimatorSet set = new AnimatorSet();
            ValueAnimator alphaAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
            alphaAnim.addUpdateListener(new SporterAlphaUpdateListener(this));
            alphaAnim.addListener(new SporterIndexEndListener(this, tab));
            alphaAnim.setDuration(200L);
            ValueAnimator yAnim = ValueAnimator.ofFloat(0.0f, 1.0f);
            yAnim.addUpdateListener(new SporterSlideInUpdateListener(this));
            yAnim.addListener(new SporterSwitchEndListener(this));
            yAnim.setDuration(200L);
            set.play(yAnim).after(alphaAnim);
            set.start();
        }

        /**
         * Paint.setColor also sets alpha, so the fade alpha is applied here after the caller's
         * setColor. The yOffset shift is in raw pixels and is not scaled by width: a yOffset of
         * 132 draws 20 px lower. Empty or null text is skipped.
         */
        private void drawAnimatedText(Canvas canvas, String text, float x, float y, Paint paint) {
            paint.setAlpha((int) alpha);
            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, x, y - 112.0f + yOffset, paint);
            }
        }

        /**
         * Divides by 1000 and formats to one decimal in the default locale: 2345 gives "2.3" when
         * metric. Otherwise the value is also multiplied by 0.6214, so 2345 gives "1.5".
         */
        private String formatDistance(int distance, boolean isMetric) {
            if (isMetric) {
                return String.format(Locale.getDefault(), "%.1f", distance / 1000.0f);
            }
            return String.format(Locale.getDefault(), "%.1f", distance * 0.6214d / 1000.0d);
        }

        /**
         * Creates the stroke paint once, with a width of 9 units fixed from the first canvas
         * width. Ambient mode uses plain white with no shader. Otherwise the sweep gradient runs
         * from stop 0 to the progress fraction, so the colour ramp spans the drawn arc.
         */
        private void drawProgressRing(Canvas canvas, boolean ambient, float progress, float centerX, float centerY) {
            if (arcPaint == null) {
                arcPaint = new Paint();
                arcPaint.setAntiAlias(true);
                arcPaint.setStyle(Paint.Style.STROKE);
                arcPaint.setStrokeCap(Paint.Cap.ROUND);
                arcPaint.setStrokeWidth(9 * canvasWidth / 400.0f);
            }
            if (ambient) {
                arcPaint.setColor(Color.WHITE);
                arcPaint.setShader(null);
            } else {
                arcPaint.setShader(new SweepGradient(centerX, centerY, sweepColors, new float[]{0.0f, progress}));
            }
            // The rectangle reaches 36 units to each side of the centre, so this value is the
            // ring's radius.
            float diameter = 36 * canvasWidth / 400.0f;
            // The arc starts at 6 degrees and sweeps progress × 360 degrees, so 0.5 draws from 6
            // to 186 degrees.
            canvas.drawArc(new RectF(centerX - diameter, centerY - diameter, centerX + diameter, centerY + diameter), 6.0f, progress * 360.0f, false, arcPaint);
        }

        protected SporterEngine() {
            super();
        }
    }
}
