/*
 * Draws a watch face on a Canvas from a WatchFaceData that subclasses supply through
 * initWatchFaceData, and keeps it up to date. In onCreate the Engine sets up a main-thread
 * EngineHandler and a background "WatchFaceAsync" handler, checks the face data, and creates the
 * optional calendar, weather, pedometer and heart-rate sources, each with a PrivacyItem. Fonts and
 * icons then load on the worker thread. onDraw writes the current time into the shared calendar
 * and paints the layers in a fixed order. Icons whose resolved asset name changed since the last
 * load are reloaded, as tracked by CachedValues. Tick messages keep redrawing on interval
 * boundaries while the face is visible and interactive, and privacy and consent handling starts at
 * the first onPropertiesChanged.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.database.ContentObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.support.wearable.watchface.WatchFaceStyle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceHolder;

import androidx.annotation.Keep;

import watchface.heartrate.HeartRateUtil;
import app.complication.res.StringResources;
import app.watchface.observer.WatchfaceSettingsObserver;
import app.watchface.privacy.ui.PrivacyPrompt;
import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.activity.ClearActivity;
import com.torsazo.ticwear.watchface.model.AnimatorController;
import com.torsazo.ticwear.watchface.model.LoadingInterpolator;
import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.model.WeatherInfo;
import com.torsazo.ticwear.watchface.util.CalendarEventsUtil;
import com.torsazo.ticwear.watchface.util.DayNightUtil;
import com.torsazo.ticwear.watchface.util.NotificationUtil;
import com.torsazo.ticwear.watchface.util.PedometerUtil;
import com.torsazo.ticwear.watchface.util.PermissionUtil;
import com.torsazo.ticwear.watchface.util.PrivacyPrefs;
import com.torsazo.ticwear.watchface.util.ProvisionUtil;
import com.torsazo.ticwear.watchface.util.WeatherUtil;
import com.torsazo.wear.info.WearInfoManager;
import com.torsazo.wear.util.DeviceUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public abstract class TicBaseWatchFaceService extends CanvasWatchFaceService {
    /**
     * Hand angles for a fixed 10:09:25 pose, computed once per class load. They are the frozen
     * pose while showPreview is set and the starting point that interpolateAngle blends away from
     * during the intro animation.
     */
    protected static final float initialHourAngle;
    protected static final float initialMinuteAngle;
    protected static final float initialSecondAngle;
    /**
     * Written by initWatchFaceData in onCreate and read from both the main thread and the worker
     * thread, hence volatile. Nearly every Engine method dereferences it without a null check, so
     * it must be set before verifyFaceResources runs.
     */
    protected volatile WatchFaceData faceData;

    /**
     * Must assign faceData. verifyFaceResources throws IllegalArgumentException right after this
     * call when faceData is still null or its faceName fails isFaceNameValid, so the engine cannot
     * finish onCreate without it.
     */
    protected abstract void initWatchFaceData();

    static {
        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field, so the AM/PM half and the date stay those of the
        // moment the class loads. Only the hour, minute and second change to 10:09:25.
        calendar.set(Calendar.HOUR, 10);
        calendar.set(Calendar.MINUTE, 9);
        calendar.set(Calendar.SECOND, 25);
        initialHourAngle = DayNightUtil.getHourHandAngle(calendar);
        initialMinuteAngle = DayNightUtil.getMinuteHandAngle(calendar);
        initialSecondAngle = DayNightUtil.getSecondHandAngle(calendar);
    }

    /**
     * The tag is the simple name of the concrete subclass at runtime, so each face's log lines
     * carry its own class name.
     */
    protected String getLogTag() {
        return getClass().getSimpleName();
    }

    private boolean isSystemApp(Context context) {
        String packageName = context.getApplicationInfo().packageName;
        // Default consent in requestPermissionsIfNeeded is applied only to a system install.
        boolean systemApp = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        LogUtil.debug(getLogTag(), "%s is systemApp :%s", packageName, systemApp);
        return systemApp;
    }

    /**
     * Holds the asset name last loaded for each icon slot. updateIfChanged compares a freshly
     * resolved name against these, so a drawable is reloaded only when its name changes. Example:
     * battery level 57 and 58 may resolve to the same name, which triggers no reload. Every field
     * starts null, and TextUtils.equals(null, null) is true, so a slot whose name is null is never
     * loaded.
     */
    public static class CachedValues {
        String backgroundKey;
        String backgroundAmbientKey;
        String hourPointerKey;
        String hourShadowKey;
        String hourPointerAmbientKey;
        String minutePointerKey;
        String minuteShadowKey;
        String minutePointerAmbientKey;
        String secondPointerKey;
        String secondShadowKey;
        String fovKey;
        String fovAmbientKey;
        String weekKey;
        String weekAmbientKey;
        String amPmKey;
        String amPmAmbientKey;
        String batteryKey;
        String batteryAmbientKey;
        String pedometerKey;
        String pedometerAmbientKey;
        String weatherKey;
        String weatherAmbientKey;
        String pm25Key;
    }

    /**
     * One entry per data source that initDataSources creates. dataKey is the key registered under
     * "gdpr" in WearInfoManager, and lastEnabled is the switch state last seen. permission stays
     * null for the step item, so that item never joins a runtime permission request. changed is
     * set by PrivacyObserver and consumed and cleared by requestPermissions.
     */
    public static class PrivacyItem {
        public String dataKey;
        public boolean lastEnabled;
        public String message;
        public PermissionUtil.Permission permission = null;
        public boolean changed;
    }

    /**
     * Runs on the looper of the thread that creates it, which is the engine's onCreate thread. It
     * holds the Engine only weakly, so delayed tick or preview messages still queued do not keep a
     * destroyed engine reachable.
     */
    static class EngineHandler extends Handler {
        private final WeakReference<Engine> engineRef;

        public EngineHandler(Engine engine) {
            this.engineRef = new WeakReference<>(engine);
        }

        @Override
        public void handleMessage(Message message) {
            Engine engine = this.engineRef.get();
            // The engine has already been collected, so the message is dropped.
            if (engine == null) {
                return;
            }
            int what = message.what;
            // 0 is the tick and 1 is the preview-end message that onCreate posts 3 s after start.
            // The 808x codes come from refreshDataSources and the data-source helpers given
            // mHandler.
            if (what != 0) {
                if (what != 1) {
                    // Weather changes do not redraw in ambient mode. The next ambient redraw
                    // (onTimeTick) picks them up.
                    if (what == Engine.MSG_WEATHER_UPDATED) {
                        engine.invalidateIfNotAmbient();
                        return;
                    }
                    if (what == Engine.MSG_STEPS_UPDATED) {
                        // The subclass hook receives the latest steps, distance and goal before
                        // the handler decides whether to redraw.
                        engine.onStepChanged(engine.pedometerUtil.getSteps(), engine.pedometerUtil.getDistance(), engine.pedometerUtil.getGoal());
                        // With background step counting off, the handler asks the user to turn it
                        // on instead of redrawing "--". It only asks while the face is visible.
                        if (engine.pedometerUtil.isBackgroundStepEnabled()) {
                            engine.invalidateIfNotAmbient();
                            return;
                        } else {
                            if (engine.isVisible()) {
                                engine.pedometerUtil.showBackgroundStepTip();
                                return;
                            }
                            return;
                        }
                    }
                    // Calendar and generic invalidate messages redraw even in ambient mode, unlike
                    // the weather and step cases above.
                    switch (what) {
                        case Engine.MSG_CALENDAR_UPDATED /* 8082 */:
                        case Engine.MSG_INVALIDATE /* 8083 */:
                            engine.invalidate();
                            break;
                        case Engine.MSG_HEART_RATE_TEST_START /* 8084 */:
                            engine.onHeartRateTestChanged(true);
                            engine.invalidate();
                            break;
                        case Engine.MSG_HEART_RATE_TEST_STOP /* 8085 */:
                            engine.onHeartRateTestChanged(false);
                            engine.invalidate();
                            break;
                        case Engine.MSG_UNIT_CHANGED /* 8086 */:
                            // The message's obj must be a Boolean. A null obj throws
                            // NullPointerException on unboxing, and another type throws
                            // ClassCastException.
                            engine.useMetric = ((Boolean) message.obj).booleanValue();
                            engine.invalidate();
                            break;
                    }
                    return;
                }
                // Ends the preview 3 s after onCreate, so the hands switch from the fixed pose to
                // the real time on the next draw.
                engine.showPreview = false;
                engine.invalidate();
                return;
            }
            // A tick message redraws and schedules the next tick.
            engine.scheduleTick();
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    public class Engine extends CanvasWatchFaceService.Engine {
        /**
         * Message codes for mHandler. They must stay distinct from 0 (tick) and 1 (preview end),
         * which EngineHandler also handles on the same queue.
         */
        private static final int MSG_WEATHER_UPDATED = 8080;
        private static final int MSG_STEPS_UPDATED = 8081;
        private static final int MSG_CALENDAR_UPDATED = 8082;
        private static final int MSG_INVALIDATE = 8083;
        private static final int MSG_HEART_RATE_TEST_START = 8084;
        private static final int MSG_HEART_RATE_TEST_STOP = 8085;
        private static final int MSG_UNIT_CHANGED = 8086;
        /**
         * Action strings matched in onCommand. One shows the frozen preview pose and the other
         * starts the intro animation.
         */
        private static final String WHAT_SHOW_PICKERVIEW = "watchface_show_pickerview";
        private static final String WHAT_START_LOADING_ANIMATOR = "watchface_start_loading_animator";
        final TicBaseWatchFaceService service = TicBaseWatchFaceService.this;
        EngineHandler mHandler;
        /**
         * Backed by the "WatchFaceAsync" HandlerThread made in onCreate. Font creation, icon loads
         * and weather and step fetches run here, in the order they are posted. onDestroy quits its
         * looper.
         */
        protected Handler workHandler;
        /**
         * Animates the "degree" property from 0 to 360 over one second by calling setDegree
         * through reflection. It serves faces without hour/minute text; digit faces use
         * animatorController instead.
         */
        private ObjectAnimator degreeAnimator;
        private WatchfaceSettingsObserver unitListener;
        private HeartRateUtil heartRateUtil;
        private PedometerUtil pedometerUtil;
        protected CalendarEventsUtil calendarUtil;
        private WeatherUtil weatherUtil;
        private PrivacyObserver privacyObserver;
        private Rect textBounds;
        private ArrayList<PrivacyItem> privacyItems;
        /**
         * While true, the hand and second-angle code blends from the initial pose toward the real
         * angle by the degree fraction. Entering ambient mode clears it.
         */
        boolean isAnimating;
        /**
         * While true, the hands stay at the initial 10:09:25 angles instead of the current time.
         * It is set when the device is unprovisioned or on the picker command, and cleared by
         * message 1, the loading-animator command or entering ambient.
         */
        boolean showPreview;
        /**
         * Last value handed to setBatteryLevel. It drives the battery icon name, the battery
         * pointer angle and the battery text.
         */
        int batteryLevel;
        protected Calendar calendar;
        protected boolean isRound;
        protected boolean lowBitAmbient;
        protected boolean burnInProtection;
        protected boolean retailMode;
        /**
         * Animation progress as a fraction from 0 to 1, which setDegree stores as degree / 360.
         * interpolateAngle multiplies by it.
         */
        private float degree;
        /**
         * Keeps registerReceivers and unregisterReceivers paired. Context.unregisterReceiver
         * throws IllegalArgumentException for a receiver that is not registered.
         */
        private boolean receiverRegistered = false;
        private AnimatorController animatorController;
        /**
         * Length of one tick in milliseconds. It stays 1 s until initFaceResources picks the
         * face's real interval on the worker thread.
         */
        private long updateIntervalMillis = TimeUnit.SECONDS.toMillis(1);
        /**
         * Makes the GDPR observer registration and the permission check in onPropertiesChanged
         * happen only once per engine.
         */
        private boolean propertiesInitialized;
        /**
         * Distance unit choice read by drawDistanceText. It is seeded in initFaceResources and
         * updated by MSG_UNIT_CHANGED.
         */
        private boolean useMetric;
        protected CachedValues cachedValues;
        /**
         * A copy-on-write list, because the worker thread appends fonts in initFaceResources while
         * onDraw reads on the main thread. Its order follows faceData.fonts, and every faceData
         * *PaintIndex indexes into it. Each text draw checks the index against the current size,
         * so text is skipped until the fonts load.
         */
        protected List<Paint> paints = new CopyOnWriteArrayList<>();
        /**
         * A single shared Runnable, so requestInvalidate can remove an already queued copy before
         * posting again.
         */
        private Runnable postInvalidateTask = this::postInvalidate;
        /**
         * Decoded icon drawables. Each stays null until its update method loads a non-empty name,
         * and drawIconScaled skips null ones. onDestroy recycles their bitmaps.
         */
        private Drawable backgroundIcon;
        private Drawable backgroundAmbientIcon;
        private Drawable hourPointerIcon;
        private Drawable hourPointerAmbientIcon;
        private Drawable hourShadowIcon;
        private Drawable minutePointerIcon;
        private Drawable minutePointerAmbientIcon;
        private Drawable minuteShadowIcon;
        private Drawable secondPointerIcon;
        private Drawable secondShadowIcon;
        private Drawable fovIcon;
        private Drawable fovAmbientIcon;
        private Drawable weekIcon;
        private Drawable weekAmbientIcon;
        private Drawable batteryIcon;
        private Drawable batteryAmbientIcon;
        private Drawable weatherIcon;
        private Drawable weatherAmbientIcon;
        private Drawable temperatureIcon;
        private Drawable temperatureAmbientIcon;
        private Drawable amPmIcon;
        private Drawable amPmAmbientIcon;
        private Drawable pedometerIcon;
        private Drawable pm25Icon;
        private Drawable pedometerAmbientIcon;
        /**
         * Receives both time-zone and battery broadcasts. It is registered only while the face is
         * visible.
         */
        final BroadcastReceiver timeReceiver = new EngineBroadcastReceiver(this);

        protected Engine() {
            super();
            // The constructor sets a first privacyItems list, so size checks work even before
            // initDataSources replaces it in onCreate.
            this.textBounds = new Rect();
            this.privacyItems = new ArrayList<>();
        }

        /**
         * Redraws, then aligns the next tick to the next multiple of the interval in wall-clock
         * time. Example: interval 1000, now …12345 gives delay 1000 − 345 = 655, so the next tick
         * fires at …13000. While hidden or in ambient mode no new tick is queued, so the chain
         * stops and ambient redraws come from onTimeTick.
         */
        private void scheduleTick() {
            invalidate();
            if (isVisibleAndInteractive()) {
                long currentTimeMillis = System.currentTimeMillis();
                long delay = this.updateIntervalMillis - (currentTimeMillis % this.updateIntervalMillis);
                this.mHandler.sendEmptyMessageDelayed(0, delay);
            }
        }

        /**
         * Hook for subclasses: true when the start-up animation starts, false when it ends or is cancelled.
         */
        protected void onFaceStateChanged(boolean state) {
        }

        /**
         * One instance is registered for every privacy key. onChange gets no URI, so each callback
         * rereads every item's switch and acts only on items whose state differs from lastEnabled.
         * Its handler runs on the main looper, so onPrivacyChanged and any fetch it starts run
         * there.
         */
        private class PrivacyObserver extends ContentObserver {
            PrivacyObserver(Handler handler) {
                super(handler);
            }

            @Override
            public void onChange(boolean selfChange) {
                for (PrivacyItem item : Engine.this.privacyItems) {
                    boolean enabled = WearInfoManager.getInstance(TicBaseWatchFaceService.this.getApplicationContext()).isPrivacyEnabled(item.dataKey);
                    if (item.lastEnabled == enabled) {
                        continue;
                    }
                    LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onChange , privacy enabled :%s , privacy name :%s", enabled, item.dataKey);
                    // A permission request is only due when the privacy switch was off before.
                    item.changed = !item.lastEnabled && item.permission != null;
                    item.lastEnabled = enabled;
                    Engine.this.onPrivacyChanged(enabled, item.dataKey);
                }
            }
        }

        /**
         * Creates each data source only when faceData asks for it, and adds a PrivacyItem for
         * each. mHandler must already exist, because every helper gets it to post its update
         * messages. The list is rebuilt, so a repeated call drops earlier items without
         * unregistering their helpers.
         */
        private void initDataSources() {
            this.privacyItems = new ArrayList<>();
            if (isCalendarEnabled(TicBaseWatchFaceService.this.faceData)) {
                this.calendarUtil = new CalendarEventsUtil(TicBaseWatchFaceService.this, this.mHandler);
                // The calendar helper registers right away. Weather and pedometer register
                // observers, while the heart-rate helper has no register call here and is driven
                // by refresh and forceUpdate.
                this.calendarUtil.register();
                PrivacyItem calendarItem = new PrivacyItem();
                calendarItem.dataKey = "data_calendar";
                calendarItem.message = TicBaseWatchFaceService.this.getString(StringResources.privacy_no_calendar_privacy);
                calendarItem.permission = PermissionUtil.Permission.CALENDAR;
                this.privacyItems.add(calendarItem);
            }
            if (needsWeatherUtil(TicBaseWatchFaceService.this.faceData)) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "Listen for weather info change.");
                this.weatherUtil = new WeatherUtil(TicBaseWatchFaceService.this, this.mHandler);
                this.weatherUtil.registerObserver();
                PrivacyItem gpsItem = new PrivacyItem();
                gpsItem.dataKey = "data_gps";
                gpsItem.message = TicBaseWatchFaceService.this.getString(StringResources.privacy_no_gps_privacy);
                gpsItem.permission = PermissionUtil.Permission.GPS;
                this.privacyItems.add(gpsItem);
            }
            if (needsPedometerUtil(TicBaseWatchFaceService.this.faceData)) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "Listen for step info change.");
                this.pedometerUtil = new PedometerUtil(TicBaseWatchFaceService.this, this.mHandler);
                this.pedometerUtil.registerObserver();
                PrivacyItem stepItem = new PrivacyItem();
                stepItem.dataKey = "data_step";
                stepItem.message = TicBaseWatchFaceService.this.getString(StringResources.privacy_no_step_privacy);
                this.privacyItems.add(stepItem);
            }
            if (needsHeartRateUtil(TicBaseWatchFaceService.this.faceData)) {
                this.heartRateUtil = new HeartRateUtil(TicBaseWatchFaceService.this, this.mHandler);
                PrivacyItem hrmItem = new PrivacyItem();
                hrmItem.dataKey = "data_hrm";
                hrmItem.message = TicBaseWatchFaceService.this.getString(StringResources.privacy_no_hrm_privacy);
                hrmItem.permission = PermissionUtil.Permission.HRM;
                this.privacyItems.add(hrmItem);
            }
        }

        /**
         * AM/PM is shown when the system uses 12-hour time, or always when the face forces it
         * through showAmPmForce.
         */
        private boolean shouldShowAmPm() {
            return DayNightUtil.isTwelveHourFormat() || TicBaseWatchFaceService.this.faceData.showAmPmForce;
        }

        /**
         * Runs on the worker thread, posted at the end of onCreate. It builds paints from
         * faceData.fonts, fetches data, loads every icon synchronously (already off the main
         * thread), then picks the tick interval and watches the companion unit setting. The
         * interval choice depends on icons loading first, because it checks secondPointerIcon.
         */
        private void initFaceResources() {
            if (TicBaseWatchFaceService.this.faceData.fonts != null) {
                for (String font : TicBaseWatchFaceService.this.faceData.fonts) {
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    // "roboto_bold" and "roboto" are passed as family names to Typeface.create.
                    // Any other entry is treated as a file under the assets folder fonts/, and
                    // Typeface.createFromAsset throws when that file is missing.
                    if ("roboto_bold".equals(font)) {
                        paint.setTypeface(Typeface.create(font, Typeface.BOLD));
                    } else if ("roboto".equals(font)) {
                        paint.setTypeface(Typeface.create(font, Typeface.NORMAL));
                    } else {
                        paint.setTypeface(Typeface.createFromAsset(TicBaseWatchFaceService.this.getAssets(), "fonts/" + font));
                    }
                    this.paints.add(paint);
                }
            }
            refreshDataSources();
            refreshAllIcons();
            // A non-positive updateInterval means automatic: 60 s when no second-hand drawable
            // loaded (hand hidden or name empty), otherwise 1 s. A positive value is taken as
            // milliseconds. Example: updateInterval 0 with showSecondPointer false gives 60000.
            if (TicBaseWatchFaceService.this.faceData.updateInterval <= 0) {
                if (this.secondPointerIcon == null) {
                    this.updateIntervalMillis = TimeUnit.MINUTES.toMillis(1L);
                } else {
                    this.updateIntervalMillis = TimeUnit.SECONDS.toMillis(1L);
                }
            } else {
                this.updateIntervalMillis = TicBaseWatchFaceService.this.faceData.updateInterval;
            }
            this.useMetric = !DayNightUtil.isImperialDistance();
            this.unitListener = new WatchfaceSettingsObserver(TicBaseWatchFaceService.this, this.mHandler);
            // Unit changes on the paired phone arrive through this observer, which is bound to
            // mHandler. onDestroy unregisters it.
            WearInfoManager.getInstance(TicBaseWatchFaceService.this).registerObserver("phone", "companion_unit", this.unitListener);
            postInvalidate();
        }

        /**
         * Queues postInvalidate on the worker looper behind any icon loaders already posted there,
         * so the redraw sees the new drawables. Removing the pending copy first collapses several
         * requests into one redraw after the last queued loader.
         */
        private void requestInvalidate() {
            this.workHandler.removeCallbacks(this.postInvalidateTask);
            this.workHandler.post(this.postInvalidateTask);
        }

        /**
         * Skipped in retail mode. Otherwise one shared observer is registered under "gdpr" for
         * each item's key. With no items nothing is registered and privacyObserver stays null.
         */
        private void registerGdprObserver() {
            if (this.retailMode) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "retail mode do not observe the GDPR change");
                return;
            }
            if (this.privacyItems.size() > 0) {
                this.privacyObserver = new PrivacyObserver(new Handler(Looper.getMainLooper()));
                for (PrivacyItem privacyItem : this.privacyItems) {
                    WearInfoManager.getInstance(TicBaseWatchFaceService.this.getApplicationContext()).registerObserver("gdpr", privacyItem.dataKey, this.privacyObserver);
                }
            }
        }

        /**
         * The same receiver is registered under two filters. One unregisterReceiver call removes
         * both. The battery broadcast is sticky, so registering delivers the current battery state
         * at once.
         */
        private void registerReceivers() {
            if (this.receiverRegistered) {
                return;
            }
            this.receiverRegistered = true;
            IntentFilter intentFilter = new IntentFilter("android.intent.action.TIMEZONE_CHANGED");
            TicBaseWatchFaceService.this.registerReceiver(this.timeReceiver, intentFilter);
            TicBaseWatchFaceService.this.registerReceiver(this.timeReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }

        /**
         * Only while visible. This gathers items that PrivacyObserver marked as turned on and
         * clears their flags, then asks for all of them in one request. Example: the GPS switch
         * goes on while the face is hidden, so changed is set, and the next visibility change
         * requests the GPS permission.
         */
        private void requestPermissions() {
            if (!isVisible() || this.privacyItems.size() <= 0) {
                return;
            }
            List<PrivacyItem> list = null;
            for (PrivacyItem item : this.privacyItems) {
                if (item.changed) {
                    item.changed = false;
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    list.add(item);
                }
            }
            if (list != null) {
                PermissionUtil.requestPermissions(TicBaseWatchFaceService.this.getApplicationContext(), list);
            }
        }

        private boolean isVisibleAndInteractive() {
            return isVisible() && !isInAmbientMode();
        }

        /**
         * The default-consent branch runs only when all four hold: the device allows default
         * consent, no consent is stored yet, the app is a system install, and notifications are
         * enabled. It then stores consent and shows a privacy notification instead of prompting.
         * In any other case, including every call after consent was stored, it goes to
         * requestMissingPermissions.
         */
        final void requestPermissionsIfNeeded() {
            Context applicationContext = TicBaseWatchFaceService.this.getApplicationContext();
            if (!WearInfoManager.getInstance(applicationContext).allowsDefaultConsent() || PrivacyPrefs.isConsentGiven(applicationContext) || !TicBaseWatchFaceService.this.isSystemApp(applicationContext) || !NotificationUtil.isEnabled(TicBaseWatchFaceService.this.getApplicationContext())) {
                requestMissingPermissions();
            } else {
                PrivacyPrefs.setConsentGiven(applicationContext, true);
                NotificationUtil.showPrivacyNotification(applicationContext);
            }
        }

        /**
         * Reads each item's current switch, stores it in lastEnabled and applies it through
         * onPrivacyChanged, even when it is unchanged. If every switch is on, runtime permissions
         * are requested for the items that carry one. Otherwise the prompt lists all items, not
         * just the disabled ones. Example: calendar and step on, GPS off gives 2 of 3, so the
         * prompt shows all three keys.
         */
        private void requestMissingPermissions() {
            if (this.privacyItems.size() <= 0) {
                return;
            }
            List<String> dataKeys = new ArrayList<>();
            List<String> messages = new ArrayList<>();
            List<PrivacyItem> enabledWithPermission = new ArrayList<>();
            int enabledCount = 0;
            for (PrivacyItem item : this.privacyItems) {
                boolean enabled = WearInfoManager.getInstance(TicBaseWatchFaceService.this.getApplicationContext()).isPrivacyEnabled(item.dataKey);
                dataKeys.add(item.dataKey);
                messages.add(item.message);
                item.lastEnabled = enabled;
                if (enabled) {
                    enabledCount++;
                    if (item.permission != null) {
                        enabledWithPermission.add(item);
                    }
                }
                onPrivacyChanged(enabled, item.dataKey);
            }
            if (enabledCount == this.privacyItems.size()) {
                PermissionUtil.requestPermissions(TicBaseWatchFaceService.this.getApplicationContext(), enabledWithPermission);
            } else {
                PrivacyPrompt.show(TicBaseWatchFaceService.this.getApplicationContext(),
                        dataKeys.toArray(new String[dataKeys.size()]),
                        messages.toArray(new String[messages.size()]));
            }
        }

        private void schedulePermissionCheck() {
            // The check waits until ProvisionUtil reports the device as provisioned. The task
            // receives this engine.
            ProvisionUtil.runWhenProvisioned(TicBaseWatchFaceService.this.getApplicationContext(), new EnginePermissionCheckTask(this));
        }

        /**
         * privacyObserver is null when registerGdprObserver skipped registration (retail mode or
         * no items), and then nothing is unregistered.
         */
        private void unregisterGdprObserver() {
            if (this.privacyObserver != null) {
                WearInfoManager.getInstance(TicBaseWatchFaceService.this.getApplicationContext()).unregisterObserver(this.privacyObserver);
            }
        }

        private void unregisterReceivers() {
            if (!this.receiverRegistered) {
                return;
            }
            this.receiverRegistered = false;
            TicBaseWatchFaceService.this.unregisterReceiver(this.timeReceiver);
        }

        /**
         * A weather helper is needed when any weather or PM2.5 element is shown, or when the face
         * enables it explicitly. updateWeatherIcon and updatePm25Icon rely on this to find
         * weatherUtil non-null.
         */
        private boolean needsWeatherUtil(WatchFaceData watchFaceData) {
            return watchFaceData != null && (watchFaceData.showTemperature || watchFaceData.showWeatherIcon || watchFaceData.showPm25Icon || watchFaceData.showPm25Text || watchFaceData.enableWeatherUtil);
        }

        private boolean needsPedometerUtil(WatchFaceData watchFaceData) {
            return watchFaceData != null && (watchFaceData.showPedometerText || watchFaceData.enablePedometerUtil);
        }

        private boolean needsHeartRateUtil(WatchFaceData watchFaceData) {
            return watchFaceData != null && (watchFaceData.showHeartRateText || watchFaceData.enableHeartUtil);
        }

        private boolean isCalendarEnabled(WatchFaceData watchFaceData) {
            return watchFaceData != null && watchFaceData.enableCalendarUtil;
        }

        /**
         * Weather and steps are fetched on the worker thread, and each then posts its update code
         * to mHandler, which redraws on the main thread. Heart rate is refreshed on the calling
         * thread. This runs from initFaceResources (worker), on becoming visible and on leaving
         * ambient mode.
         */
        private void refreshDataSources() {
            if (this.weatherUtil != null) {
                this.workHandler.post(() -> {
                    this.weatherUtil.fetchWeatherInfo();
                    this.mHandler.sendEmptyMessage(MSG_WEATHER_UPDATED);
                });
            }
            if (this.pedometerUtil != null) {
                this.workHandler.post(() -> {
                    this.pedometerUtil.fetchSteps();
                    this.mHandler.sendEmptyMessage(MSG_STEPS_UPDATED);
                });
            }
            if (this.heartRateUtil != null) {
                this.heartRateUtil.refresh();
            }
        }

        final void restartTicking() {
            // Clearing pending ticks first keeps at most one tick chain. Without it each
            // visibility or ambient change would add a parallel chain.
            this.mHandler.removeMessages(0);
            if (isVisibleAndInteractive()) {
                this.mHandler.sendEmptyMessage(0);
            }
        }

        /**
         * The step, goal and distance getters return 0 when the face has no pedometer helper.
         */
        protected int getSteps() {
            if (this.pedometerUtil != null) {
                return this.pedometerUtil.getSteps();
            }
            return 0;
        }

        protected int getStepGoal() {
            if (this.pedometerUtil != null) {
                return this.pedometerUtil.getGoal();
            }
            return 0;
        }

        protected int getDistance() {
            return this.pedometerUtil == null ? 0 : this.pedometerUtil.getDistance();
        }

        /**
         * The pattern every update method follows: resolve the name, load only if it differs from
         * the cached key, then record the key. The key is recorded at once even when the load is
         * still queued, so repeated draws do not queue the same load again.
         */
        private void updateBackground(boolean async) {
            String backgroundName = getBackgroundName(false);
            updateIfChanged(this.cachedValues.backgroundKey, backgroundName, async, () -> {
                this.backgroundIcon = loadIconDrawable(null, backgroundName);
            });
            this.cachedValues.backgroundKey = backgroundName;
            String backgroundAmbientName = getBackgroundName(true);
            updateIfChanged(this.cachedValues.backgroundAmbientKey, backgroundAmbientName, async, () -> {
                this.backgroundAmbientIcon = loadIconDrawable(null, backgroundAmbientName);
            });
            this.cachedValues.backgroundAmbientKey = backgroundAmbientName;
        }

        protected String getBackgroundName(boolean ambient) {
            return ambient ? TicBaseWatchFaceService.this.faceData.backgroundAmbient : TicBaseWatchFaceService.this.faceData.background;
        }

        private void updateHourPointer(boolean async) {
            // Returns early when the hand is hidden, so its drawables stay null and
            // drawHourPointer has nothing to draw.
            if (!TicBaseWatchFaceService.this.faceData.showHourPointer) {
                return;
            }
            String hourPointerName = getHourPointerName(false);
            updateIfChanged(this.cachedValues.hourPointerKey, hourPointerName, async, () -> {
                this.hourPointerIcon = loadIconDrawable(null, hourPointerName);
            });
            this.cachedValues.hourPointerKey = hourPointerName;
            // Shadow names come straight from faceData and have no overridable getter, unlike the
            // pointer names.
            updateIfChanged(this.cachedValues.hourShadowKey, TicBaseWatchFaceService.this.faceData.hourPointerShadow, async, () -> {
                this.hourShadowIcon = loadIconDrawable(null, TicBaseWatchFaceService.this.faceData.hourPointerShadow);
            });
            this.cachedValues.hourShadowKey = TicBaseWatchFaceService.this.faceData.hourPointerShadow;
            String hourPointerAmbientName = getHourPointerName(true);
            updateIfChanged(this.cachedValues.hourPointerAmbientKey, hourPointerAmbientName, async, () -> {
                this.hourPointerAmbientIcon = loadIconDrawable(null, hourPointerAmbientName);
            });
            this.cachedValues.hourPointerAmbientKey = hourPointerAmbientName;
        }

        protected String getHourPointerName(boolean ambient) {
            return ambient ? TicBaseWatchFaceService.this.faceData.hourPointerAmbient : TicBaseWatchFaceService.this.faceData.hourPointer;
        }

        private void updateMinutePointer(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showMinutePointer) {
                return;
            }
            String minutePointerName = getMinutePointerName(false);
            updateIfChanged(this.cachedValues.minutePointerKey, minutePointerName, async, () -> {
                this.minutePointerIcon = loadIconDrawable(null, minutePointerName);
            });
            this.cachedValues.minutePointerKey = minutePointerName;
            updateIfChanged(this.cachedValues.minuteShadowKey, TicBaseWatchFaceService.this.faceData.minutePointerShadow, async, () -> {
                this.minuteShadowIcon = loadIconDrawable(null, TicBaseWatchFaceService.this.faceData.minutePointerShadow);
            });
            this.cachedValues.minuteShadowKey = TicBaseWatchFaceService.this.faceData.minutePointerShadow;
            String minutePointerAmbientName = getMinutePointerName(true);
            updateIfChanged(this.cachedValues.minutePointerAmbientKey, minutePointerAmbientName, async, () -> {
                this.minutePointerAmbientIcon = loadIconDrawable(null, minutePointerAmbientName);
            });
            this.cachedValues.minutePointerAmbientKey = minutePointerAmbientName;
        }

        protected String getMinutePointerName(boolean ambient) {
            return ambient ? TicBaseWatchFaceService.this.faceData.minutePointerAmbient : TicBaseWatchFaceService.this.faceData.minutePointer;
        }

        /**
         * Only one second-hand name is used, because drawSecondPointer never draws in ambient
         * mode.
         */
        private void updateSecondPointer(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showSecondPointer) {
                return;
            }
            String secondPointerName = getSecondPointerName();
            updateIfChanged(this.cachedValues.secondPointerKey, secondPointerName, async, () -> {
                this.secondPointerIcon = loadIconDrawable(null, secondPointerName);
            });
            this.cachedValues.secondPointerKey = secondPointerName;
            updateIfChanged(this.cachedValues.secondShadowKey, TicBaseWatchFaceService.this.faceData.secondPointerShadow, async, () -> {
                this.secondShadowIcon = loadIconDrawable(null, TicBaseWatchFaceService.this.faceData.secondPointerShadow);
            });
            this.cachedValues.secondShadowKey = TicBaseWatchFaceService.this.faceData.secondPointerShadow;
        }

        /**
         * Normal and ambient icons are gated separately, so a face can have the ambient icon
         * alone.
         */
        private void updateFovIcon(boolean async) {
            if (TicBaseWatchFaceService.this.faceData.showFovIcon) {
                String fovIconName = getFovIconName(false);
                updateIfChanged(this.cachedValues.fovKey, fovIconName, async, () -> {
                    this.fovIcon = loadIconDrawable(null, fovIconName);
                });
                this.cachedValues.fovKey = fovIconName;
            }
            if (TicBaseWatchFaceService.this.faceData.showFovIconInAmbient) {
                String fovIconAmbientName = getFovIconName(true);
                updateIfChanged(this.cachedValues.fovAmbientKey, fovIconAmbientName, async, () -> {
                    this.fovAmbientIcon = loadIconDrawable(null, fovIconAmbientName);
                });
                this.cachedValues.fovAmbientKey = fovIconAmbientName;
            }
        }

        /**
         * The name depends on the shared calendar, so the per-draw call in drawWeekIcon reloads
         * when the day changes. The ambient icon is handled only when the normal icon is enabled.
         */
        private void updateWeekIcon(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showWeekIcon) {
                return;
            }
            String weekIconName = getWeekIconName(this.calendar, false);
            updateIfChanged(this.cachedValues.weekKey, weekIconName, async, () -> {
                this.weekIcon = loadIconDrawable(null, weekIconName);
            });
            this.cachedValues.weekKey = weekIconName;
            if (TicBaseWatchFaceService.this.faceData.showWeekIconInAmbient) {
                String weekIconAmbientName = getWeekIconName(this.calendar, true);
                updateIfChanged(this.cachedValues.weekAmbientKey, weekIconAmbientName, async, () -> {
                    this.weekAmbientIcon = loadIconDrawable(null, weekIconAmbientName);
                });
                this.cachedValues.weekAmbientKey = weekIconAmbientName;
            }
        }

        private void updateAmPmIcon(boolean async) {
            // Same gates as drawAmPmIcon, so nothing loads while a 24-hour face does not force
            // AM/PM.
            if (!TicBaseWatchFaceService.this.faceData.showAmPmIcon || !shouldShowAmPm()) {
                return;
            }
            String amPmIconName = getAmPmIconName(this.calendar, false);
            updateIfChanged(this.cachedValues.amPmKey, amPmIconName, async, () -> {
                this.amPmIcon = loadIconDrawable(null, amPmIconName);
            });
            this.cachedValues.amPmKey = amPmIconName;
            if (TicBaseWatchFaceService.this.faceData.showAmPmIconInAmbient) {
                String amPmIconAmbientName = getAmPmIconName(this.calendar, true);
                updateIfChanged(this.cachedValues.amPmAmbientKey, amPmIconAmbientName, async, () -> {
                    this.amPmAmbientIcon = loadIconDrawable(null, amPmIconAmbientName);
                });
                this.cachedValues.amPmAmbientKey = amPmIconAmbientName;
            }
        }

        private void updateBatteryIcon(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showBatteryIcon) {
                return;
            }
            // The name comes from the current batteryLevel through faceData.chooseBatteryIconName,
            // and a reload happens only when a level change maps to a different name.
            String batteryIconName = getBatteryIconName(this.batteryLevel, false);
            updateIfChanged(this.cachedValues.batteryKey, batteryIconName, async, () -> {
                this.batteryIcon = loadIconDrawable(null, batteryIconName);
            });
            this.cachedValues.batteryKey = batteryIconName;
            if (TicBaseWatchFaceService.this.faceData.showBatteryIconInAmbient) {
                String batteryIconAmbientName = getBatteryIconName(this.batteryLevel, true);
                updateIfChanged(this.cachedValues.batteryAmbientKey, batteryIconAmbientName, async, () -> {
                    this.batteryAmbientIcon = loadIconDrawable(null, batteryIconAmbientName);
                });
                this.cachedValues.batteryAmbientKey = batteryIconAmbientName;
            }
        }

        private void updateWeatherIcon(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showWeatherIcon) {
                return;
            }
            WeatherInfo weatherInfo = this.weatherUtil.getWeatherInfo();
            // No data yet: the keys stay unchanged, so the icon loads on the first draw after
            // weather info arrives.
            if (weatherInfo == null) {
                return;
            }
            String weatherIconName = getWeatherIconName(this.calendar, weatherInfo, false);
            updateIfChanged(this.cachedValues.weatherKey, weatherIconName, async, () -> {
                this.weatherIcon = loadIconDrawable(null, weatherIconName);
            });
            this.cachedValues.weatherKey = weatherIconName;
            if (TicBaseWatchFaceService.this.faceData.showWeatherIconInAmbient) {
                String weatherIconAmbientName = getWeatherIconName(this.calendar, weatherInfo, true);
                updateIfChanged(this.cachedValues.weatherAmbientKey, weatherIconAmbientName, async, () -> {
                    this.weatherAmbientIcon = loadIconDrawable(null, weatherIconAmbientName);
                });
                this.cachedValues.weatherAmbientKey = weatherIconAmbientName;
            }
        }

        private void updatePedometerIcon(boolean async) {
            if (!TicBaseWatchFaceService.this.faceData.showPedometerIcon) {
                return;
            }
            String pedometerIconName = getPedometerIconName(false);
            updateIfChanged(this.cachedValues.pedometerKey, pedometerIconName, async, () -> {
                this.pedometerIcon = loadIconDrawable(null, pedometerIconName);
            });
            this.cachedValues.pedometerKey = pedometerIconName;
            if (TicBaseWatchFaceService.this.faceData.showPedometerIconInAmbient) {
                String pedometerIconAmbientName = getPedometerIconName(true);
                updateIfChanged(this.cachedValues.pedometerAmbientKey, pedometerIconAmbientName, async, () -> {
                    this.pedometerAmbientIcon = loadIconDrawable(null, pedometerIconAmbientName);
                });
                this.cachedValues.pedometerAmbientKey = pedometerIconAmbientName;
            }
        }

        protected String getPedometerIconName(boolean ambient) {
            // Default names, overridable. They resolve to faces/<faceName>/poi_pedometer.png and
            // amb_poi_pedometer.png through loadIconDrawable.
            return ambient ? "amb_poi_pedometer" : "poi_pedometer";
        }

        private void updatePm25Icon(boolean async) {
            // weatherUtil is non-null whenever showPm25Icon is set, because needsWeatherUtil
            // includes that flag.
            if (!TicBaseWatchFaceService.this.faceData.showPm25Icon || this.weatherUtil.getWeatherInfo() == null) {
                return;
            }
            String pm25IconName = getPm25IconName(this.weatherUtil.getWeatherInfo().pm25, false);
            updateIfChanged(this.cachedValues.pm25Key, pm25IconName, async, () -> {
                this.pm25Icon = loadIconDrawable(null, pm25IconName);
            });
            this.cachedValues.pm25Key = pm25IconName;
        }

        protected String getPm25IconName(String pm25, boolean ambient) {
            // A face that sets showPm25Icon must override this. Once weather info exists, the base
            // version throws on the first icon refresh.
            throw new IllegalStateException("Must override method getPm25IconName!");
        }

        /**
         * Loads synchronously on the calling thread, which is the worker thread when called from
         * initFaceResources. Icons whose names have not changed are skipped.
         */
        protected void refreshAllIcons() {
            updateBackground(false);
            updateHourPointer(false);
            updateMinutePointer(false);
            updateSecondPointer(false);
            updateFovIcon(false);
            updateWeekIcon(false);
            updateAmPmIcon(false);
            updateBatteryIcon(false);
            updateWeatherIcon(false);
            updatePedometerIcon(false);
            updatePm25Icon(false);
        }

        protected String getFovIconName(boolean ambient) {
            return ambient ? TicBaseWatchFaceService.this.faceData.fovIconAmbient : TicBaseWatchFaceService.this.faceData.fovIcon;
        }

        protected String getBatteryIconName(int level, boolean ambient) {
            // Name choice for the battery, weather, AM/PM and week icons is left to WatchFaceData.
            // Subclasses can override these to pick names another way.
            return TicBaseWatchFaceService.this.faceData.chooseBatteryIconName(level, ambient);
        }

        protected String getWeatherIconName(Calendar calendar, WeatherInfo weatherInfo, boolean ambient) {
            return TicBaseWatchFaceService.this.faceData.chooseWeatherIconName(calendar, weatherInfo, ambient);
        }

        protected String getAmPmIconName(Calendar calendar, boolean ambient) {
            return TicBaseWatchFaceService.this.faceData.chooseAmPmIconName(calendar, ambient);
        }

        protected String getWeekIconName(Calendar calendar, boolean ambient) {
            return TicBaseWatchFaceService.this.faceData.chooseWeekIconName(calendar, ambient);
        }

        protected String getSecondPointerName() {
            return TicBaseWatchFaceService.this.faceData.secondPointer;
        }

        protected int getHour12() {
            // During the digit animation the real hour and 10, the hour of the start pose, go to
            // animatorController.interpolateIndex. Otherwise the real hour is returned as
            // DayNightUtil.getHourOfDay gives it.
            return this.animatorController.isAnimating() ? this.animatorController.interpolateIndex(DayNightUtil.getHourOfDay(this.calendar, TicBaseWatchFaceService.this.faceData.showAmPmForce), 10) : DayNightUtil.getHourOfDay(this.calendar, TicBaseWatchFaceService.this.faceData.showAmPmForce);
        }

        protected int getMinutes() {
            // Same as getHour12 for minutes, with 9 as the start-pose value.
            return this.animatorController.isAnimating() ? this.animatorController.interpolateIndex(this.calendar.get(Calendar.MINUTE), 9) : this.calendar.get(Calendar.MINUTE);
        }

        /**
         * The base class ignores status and keeps only the level. Subclasses can override to use
         * the charging status.
         */
        protected void setBatteryLevel(int status, int level) {
            this.batteryLevel = level;
        }

        protected int getBatteryLevel() {
            return this.batteryLevel;
        }

        protected void forceHeartRateUpdate(boolean force) {
            // Does nothing on faces without a heart-rate helper.
            if (this.heartRateUtil != null) {
                this.heartRateUtil.forceUpdate(force);
            }
        }

        protected HeartRateUtil getHeartRateUtil() {
            return this.heartRateUtil;
        }

        protected WeatherUtil getWeatherUtil() {
            return this.weatherUtil;
        }

        protected PedometerUtil getPedometerUtil() {
            return this.pedometerUtil;
        }

        /**
         * Called on the main thread after each MSG_STEPS_UPDATED, before the handler decides
         * whether to redraw. The base version only logs.
         */
        protected void onStepChanged(int steps, int distance, float goal) {
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onStepChanged " + steps + ", " + distance);
        }

        protected int getHeartRate() {
            if (this.heartRateUtil != null) {
                return this.heartRateUtil.getHeartRate();
            }
            // Returns 0 and logs an error when the face did not enable a heart-rate helper.
            LogUtil.error(TicBaseWatchFaceService.this.getLogTag(), "please init heartrateutil");
            return 0;
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onCreate(SurfaceHolder surfaceHolder) {
            // The order below matters. Both handlers exist before initDataSources hands mHandler
            // to the helpers. faceData is set before verifyFaceResources reads it. Icon and font
            // work is posted last, after cachedValues exists.
            super.onCreate(surfaceHolder);
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onCreate ");
            setWatchFaceStyle(new WatchFaceStyle.Builder(TicBaseWatchFaceService.this).setCardPeekMode(1).setBackgroundVisibility(0).setShowSystemUiTime(false).setHotwordIndicatorGravity(Gravity.TOP).setStatusBarGravity(TicBaseWatchFaceService.this.getStatusBarGravity()).setAcceptsTapEvents(true).setAccentColor(TicBaseWatchFaceService.this.getAccentColor()).setHideNotificationIndicator(TicBaseWatchFaceService.this.shouldHideNotificationIndicator()).setViewProtectionMode(1).build());
            HandlerThread handlerThread = new HandlerThread("WatchFaceAsync");
            handlerThread.start();
            this.workHandler = new Handler(handlerThread.getLooper());
            this.mHandler = new EngineHandler(this);
            this.isRound = DeviceUtil.isRoundScreen();
            this.calendar = Calendar.getInstance();
            this.calendar.setTimeInMillis(DayNightUtil.getCurrentTimeMillis(TicBaseWatchFaceService.this.getApplicationContext()));
            // An unprovisioned device starts in preview. Message 1, sent 3 s later, clears it
            // regardless.
            this.showPreview = !ProvisionUtil.isProvisioned(TicBaseWatchFaceService.this);
            this.mHandler.sendEmptyMessageDelayed(1, 3000L);
            // Uses the "degree" property name, so setDegree must keep that exact name.
            this.degreeAnimator = ObjectAnimator.ofFloat(this, "degree", 0.0f, 360.0f);
            this.degreeAnimator.setInterpolator(new LoadingInterpolator());
            this.degreeAnimator.setDuration(1000L);
            this.degreeAnimator.addListener(new EngineAnimatorListener(this));
            this.animatorController = new AnimatorController();
            this.animatorController.setListener(new EngineAnimatorControllerCallback(this));
            TicBaseWatchFaceService.this.initWatchFaceData();
            this.cachedValues = new CachedValues();
            verifyFaceResources();
            initDataSources();
            // Fonts and icons load off the main thread. Until they finish, draws find an empty
            // paint list and null drawables, so those elements are simply skipped.
            this.workHandler.post(() -> initFaceResources());
        }

        protected float getStepProgress() {
            // Steps above the goal are capped at 1.0. Example: 3000 of 6000 gives 0.5, and 9000 of
            // 6000 gives 1.0.
            return getSteps() <= getStepGoal() ? (float) getSteps() / getStepGoal() : 1.0f;
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onDestroy() {
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onDestroy");
            // Pending ticks and data messages are dropped first, so none of them reaches the
            // engine while it is being torn down.
            this.mHandler.removeCallbacksAndMessages(null);
            this.animatorController.setListener(null);
            // Quitting the worker looper drops loaders and fetches that have not started yet.
            this.workHandler.getLooper().quit();
            Intent intent = new Intent(TicBaseWatchFaceService.this.getApplicationContext(), ClearActivity.class);
            // NEW_TASK is required to start an activity from a service context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            TicBaseWatchFaceService.this.startActivity(intent);
            // Each helper is released only if initDataSources created it.
            if (this.weatherUtil != null) {
                this.weatherUtil.unregisterObserver();
            }
            if (this.pedometerUtil != null) {
                this.pedometerUtil.unregisterObserver();
            }
            if (this.heartRateUtil != null) {
                this.heartRateUtil.stopMonitorHeartRate(true);
            }
            if (this.calendarUtil != null) {
                this.calendarUtil.unregister();
            }
            if (this.unitListener != null) {
                WearInfoManager.getInstance(TicBaseWatchFaceService.this).unregisterObserver(this.unitListener);
            }
            unregisterGdprObserver();
            this.privacyItems.clear();
            // Bitmaps are recycled after the handlers stop, and a recycled bitmap cannot be drawn
            // again. recycleBitmap accepts null.
            recycleBitmap(this.backgroundIcon);
            recycleBitmap(this.backgroundAmbientIcon);
            recycleBitmap(this.hourPointerIcon);
            recycleBitmap(this.hourPointerAmbientIcon);
            recycleBitmap(this.hourShadowIcon);
            recycleBitmap(this.minutePointerIcon);
            recycleBitmap(this.minutePointerAmbientIcon);
            recycleBitmap(this.minuteShadowIcon);
            recycleBitmap(this.secondPointerIcon);
            recycleBitmap(this.secondShadowIcon);
            recycleBitmap(this.fovIcon);
            recycleBitmap(this.fovAmbientIcon);
            recycleBitmap(this.weekIcon);
            recycleBitmap(this.weekAmbientIcon);
            recycleBitmap(this.amPmIcon);
            recycleBitmap(this.amPmAmbientIcon);
            recycleBitmap(this.batteryIcon);
            recycleBitmap(this.batteryAmbientIcon);
            recycleBitmap(this.weatherIcon);
            recycleBitmap(this.weatherAmbientIcon);
            recycleBitmap(this.temperatureIcon);
            recycleBitmap(this.temperatureAmbientIcon);
            recycleBitmap(this.pm25Icon);
            recycleBitmap(this.pedometerIcon);
            recycleBitmap(this.pedometerAmbientIcon);
            super.onDestroy();
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onPropertiesChanged(Bundle bundle) {
            super.onPropertiesChanged(bundle);
            // The keys read here are those the watch-face framework puts in its properties bundle,
            // and each defaults to false when absent.
            this.lowBitAmbient = bundle.getBoolean("low_bit_ambient", false);
            this.burnInProtection = bundle.getBoolean("burn_in_protection", false);
            this.retailMode = bundle.getBoolean("in_retail_mode", false);
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onPropertiesChanged lowbitambient : %s , burninprotection : %s , retailmode : %s", this.lowBitAmbient, this.burnInProtection, this.retailMode);
            if (this.heartRateUtil != null) {
                // The retail flag is forwarded to the heart-rate and pedometer helpers on every
                // properties callback, not only the first.
                this.heartRateUtil.setRetailMode(this.retailMode);
            }
            if (this.pedometerUtil != null) {
                this.pedometerUtil.setFetchAllowed(this.retailMode);
            }
            // The first properties callback is the earliest point where retailMode is known, so
            // the privacy observers and the consent check start here, and only once.
            if (!this.propertiesInitialized) {
                this.propertiesInitialized = true;
                registerGdprObserver();
                schedulePermissionCheck();
            }
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onVisibilityChanged(boolean visible) {
            // Ticking restarts in both branches. restartTicking only queues a tick while visible
            // and interactive, so hiding the face ends the chain.
            super.onVisibilityChanged(visible);
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onVisibilityChanged visible = " + visible + ", showPreview = " + this.showPreview + ", isAnimating = " + this.isAnimating);
            if (visible) {
                registerReceivers();
                // Time-zone broadcasts are missed while unregistered, so the zone is reread on
                // every return to visibility.
                this.calendar.setTimeZone(TimeZone.getDefault());
                refreshDataSources();
                // Runs permission requests that PrivacyObserver marked while the face was hidden.
                requestPermissions();
            } else {
                unregisterReceivers();
            }
            restartTicking();
        }

        private void verifyFaceResources() {
            // Fails fast in onCreate, so a face without usable data never reaches drawing.
            if (TicBaseWatchFaceService.this.faceData == null || !isFaceNameValid(TicBaseWatchFaceService.this.faceData.faceName)) {
                throw new IllegalArgumentException("Must override initWatchFaceData() to provider data for watch face.");
            }
        }

        /**
         * Valid when the face allows an empty name. Otherwise the name must be non-empty and the
         * assets folder faces/<faceName> must list at least one entry. AssetManager.list gives an
         * empty array for a missing folder, so a wrong name returns false; an IOException also
         * returns false.
         */
        private boolean isFaceNameValid(String faceName) {
            if (TicBaseWatchFaceService.this.faceData.enableEmptyFaceName) {
                return true;
            }
            if (TextUtils.isEmpty(faceName)) {
                return false;
            }
            try {
                String[] files = TicBaseWatchFaceService.this.getApplicationContext().getAssets().list(getFaceDirectory());
                if (files != null && files.length > 0) {
                    return true;
                }
                return false;
            } catch (IOException e) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "faceName not valid " + faceName, e);
                return false;
            }
        }

        private String getFaceDirectory() {
            return "faces" + File.separator + TicBaseWatchFaceService.this.faceData.faceName;
        }

        /**
         * Maps the raw 0–360 second angle onto the face's start–end arc. Example: start −90 and
         * end 90 with a raw 180 give −90 + 180·180/360 = 0. The second argument to
         * getSecondHandAngle is true only when the tick is shorter than one second. In preview the
         * fixed initial angle is returned.
         */
        public float getSecondAngle() {
            float angle = TicBaseWatchFaceService.initialSecondAngle;
            if (!this.showPreview) {
                float secondAngle = TicBaseWatchFaceService.this.faceData.secondPointerStartDegree + ((DayNightUtil.getSecondHandAngle(this.calendar, this.updateIntervalMillis < 1000) * (TicBaseWatchFaceService.this.faceData.secondPointerEndDegree - TicBaseWatchFaceService.this.faceData.secondPointerStartDegree)) / 360.0f);
                if (this.isAnimating) {
                    secondAngle = interpolateAngle(secondAngle, TicBaseWatchFaceService.initialSecondAngle);
                }
                return secondAngle;
            }
            return angle;
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onTimeTick() {
            super.onTimeTick();
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onTimeTick");
            // In ambient mode ticks are not scheduled, so this framework callback is the only
            // regular redraw.
            invalidate();
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onAmbientModeChanged inAmbientMode = " + inAmbientMode + ", showPreview = " + this.showPreview + ", isAnimating = " + this.isAnimating);
            // Entering ambient mode ends both the preview and the intro animation, so ambient
            // frames show real time. Leaving it refreshes the data that was not redrawn meanwhile.
            if (inAmbientMode) {
                this.showPreview = false;
                this.isAnimating = false;
            } else {
                refreshDataSources();
            }
            // Anti-aliasing is turned off in ambient mode only on low-bit displays. The paints are
            // created with it on.
            if (this.lowBitAmbient) {
                boolean antiAlias = !inAmbientMode;
                for (Paint paint : this.paints) {
                    paint.setAntiAlias(antiAlias);
                }
            }
            invalidate();
            restartTicking();
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
            if (WHAT_START_LOADING_ANIMATOR.equals(action)) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onReceive Animator Start Command");
                // Faces with hour/minute text or number faces animate through animatorController.
                // Others spin the hands with degreeAnimator, which is not restarted while running.
                // The preview ends in both cases.
                if (isHourMinuteDisplayed()) {
                    this.animatorController.startAnimation();
                } else if (!this.degreeAnimator.isRunning()) {
                    this.degreeAnimator.start();
                }
                this.showPreview = false;
            } else if (WHAT_SHOW_PICKERVIEW.equals(action)) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onReceive Pickerview Command");
                // The picker shows the frozen 10:09:25 pose, because the hand code checks
                // showPreview.
                this.showPreview = true;
                invalidate();
            }
            // The superclass still receives every command, handled or not.
            return super.onCommand(action, x, y, z, extras, resultRequested);
        }

        protected boolean isHourMinuteDisplayed() {
            return TicBaseWatchFaceService.this.faceData.showHourMinute || TicBaseWatchFaceService.this.faceData.isNumberWatchFace;
        }

        @Keep
        public void setDegree(float degree) {
            this.degree = degree / 360.0f;
            invalidate();
        }

        /**
         * Blends from startAngle toward angle, always turning forward. When angle is not ahead of
         * the start it adds 360. Example: start 300, target 60 at progress 0.5: delta −240, span
         * 60+360−300 = 120, result 360. Target 330 gives 315. Equal angles take a full 360° turn.
         */
        protected float interpolateAngle(float angle, float startAngle) {
            float delta = angle - startAngle;
            if (delta > 0.0f) {
                return startAngle + (delta * this.degree);
            }
            return startAngle + (((angle + 360.0f) - startAngle) * this.degree);
        }

        @Override // android.support.wearable.watchface.CanvasWatchFaceService.Engine
        public void onDraw(Canvas canvas, Rect rect) {
            // The shared calendar is refreshed before any draw helper reads it, so every element
            // on this frame shows the same instant.
            this.calendar.setTimeInMillis(DayNightUtil.getCurrentTimeMillis(TicBaseWatchFaceService.this.getApplicationContext()));
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            // The bounds argument is overwritten with the full canvas size.
            rect.set(0, 0, width, height);
            // Without face data the frame is left unpainted, not even cleared to black.
            if (TicBaseWatchFaceService.this.faceData == null) {
                LogUtil.debug(TicBaseWatchFaceService.this.getLogTag(), "onDraw data is null.");
                return;
            }
            boolean inAmbientMode = isInAmbientMode();
            // Opaque black, cleared before any layer.
            canvas.drawColor(Color.BLACK);
            // Paint order, bottom to top: bottom hook, background, top hook, optional early second
            // hand, data elements, above hook, hour and minute hands, late second hand, FOV icon,
            // then drawLayerMiddle, which is painted last.
            drawLayerBottom(canvas, inAmbientMode);
            drawBackground(canvas, inAmbientMode);
            drawLayerTop(canvas, inAmbientMode);
            if (TicBaseWatchFaceService.this.faceData.shouldDrawSecondFirst) {
                drawSecondPointer(canvas, inAmbientMode);
            }
            // The weather group is drawn only once weather info exists. PM2.5 is skipped on round
            // screens.
            if (hasWeatherData()) {
                if (!this.isRound) {
                    drawPm25Icon(canvas, inAmbientMode);
                    drawPm25Text(canvas, inAmbientMode, width, height);
                }
                drawWeatherIcon(canvas, inAmbientMode);
                drawTemperatureIcon(canvas, inAmbientMode);
                drawTemperatureText(canvas, inAmbientMode, width, height);
            }
            drawBatteryIcon(canvas, inAmbientMode);
            drawBatteryText(canvas, inAmbientMode);
            drawWeekIcon(canvas, inAmbientMode);
            drawAmPmIcon(canvas, inAmbientMode);
            drawAmPmText(canvas, inAmbientMode, width, height);
            drawDayOfMonth(canvas, inAmbientMode, width, height);
            drawMonthText(canvas, inAmbientMode, width, height);
            drawDate(canvas, inAmbientMode, width, height);
            drawWeekText(canvas, inAmbientMode, width, height);
            drawHourMinuteText(canvas, inAmbientMode, width, height);
            drawDistanceText(canvas, inAmbientMode, width, height);
            drawHeartRate(canvas, inAmbientMode, width, height);
            drawPedometerIcon(canvas, inAmbientMode);
            drawPedometerText(canvas, inAmbientMode, width, height);
            drawLayerAbove(canvas, inAmbientMode);
            // The hand with the higher priority is painted first, so the other ends up on top. On
            // equal priority the minute hand is painted first and the hour hand covers it.
            if (TicBaseWatchFaceService.this.faceData.hourPointerPriority > TicBaseWatchFaceService.this.faceData.minutePointerPriority) {
                drawHourPointer(canvas, inAmbientMode);
                drawMinutePointer(canvas, inAmbientMode);
            } else {
                drawMinutePointer(canvas, inAmbientMode);
                drawHourPointer(canvas, inAmbientMode);
            }
            if (!TicBaseWatchFaceService.this.faceData.shouldDrawSecondFirst) {
                drawSecondPointer(canvas, inAmbientMode);
            }
            drawFovIcon(canvas, inAmbientMode);
            drawLayerMiddle(canvas, inAmbientMode);
        }

        private boolean hasWeatherData() {
            // False both when the face has no weather helper and when no info has been fetched
            // yet.
            return (this.weatherUtil == null || this.weatherUtil.getWeatherInfo() == null) ? false : true;
        }

        /**
         * Empty hooks for subclasses, called at the points of the paint order noted in onDraw.
         */
        protected void drawLayerBottom(Canvas canvas, boolean ambient) {
        }

        protected void drawLayerTop(Canvas canvas, boolean ambient) {
        }

        protected void drawLayerAbove(Canvas canvas, boolean ambient) {
        }

        protected void drawLayerMiddle(Canvas canvas, boolean ambient) {
        }

        private void drawBackground(Canvas canvas, boolean ambient) {
            // Centered at 0.5, 0.5. Because drawIconScaled scales both coordinates by width, that
            // is the centre of a square canvas.
            drawIcon(canvas, ambient ? this.backgroundAmbientIcon : this.backgroundIcon, 0.5f, 0.5f, 0.0f);
        }

        /** Told true when a heart-rate measurement starts (MSG_HEART_RATE_TEST_START) and false when it stops. */
        protected void onHeartRateTestChanged(boolean testing) {
        }

        private void drawHourPointer(Canvas canvas, boolean ambient) {
            if (!TicBaseWatchFaceService.this.faceData.showHourPointer) {
                return;
            }
            // Preview keeps the start pose. Otherwise the real angle is used, blended from the
            // start pose while animating.
            float hourAngle = TicBaseWatchFaceService.initialHourAngle;
            if (!this.showPreview) {
                hourAngle = DayNightUtil.getHourHandAngle(this.calendar, true);
                if (this.isAnimating) {
                    hourAngle = interpolateAngle(hourAngle, TicBaseWatchFaceService.initialHourAngle);
                }
            }
            // The shadow is painted before the hand, so the hand covers it. Passing null in
            // ambient mode skips the shadow there.
            drawIcon(canvas, ambient ? null : this.hourShadowIcon, TicBaseWatchFaceService.this.faceData.hourPointerShadowPositionX, TicBaseWatchFaceService.this.faceData.hourPointerShadowPositionY, hourAngle);
            drawIcon(canvas, ambient ? this.hourPointerAmbientIcon : this.hourPointerIcon, TicBaseWatchFaceService.this.faceData.hourPositionX, TicBaseWatchFaceService.this.faceData.hourPositionY, hourAngle);
        }

        private void drawMinutePointer(Canvas canvas, boolean ambient) {
            if (!TicBaseWatchFaceService.this.faceData.showMinutePointer) {
                return;
            }
            float minuteAngle = TicBaseWatchFaceService.initialMinuteAngle;
            if (!this.showPreview) {
                minuteAngle = DayNightUtil.getMinuteHandAngle(this.calendar, true);
                if (this.isAnimating) {
                    minuteAngle = interpolateAngle(minuteAngle, TicBaseWatchFaceService.initialMinuteAngle);
                }
            }
            drawIcon(canvas, ambient ? null : this.minuteShadowIcon, TicBaseWatchFaceService.this.faceData.minutePointerShadowPositionX, TicBaseWatchFaceService.this.faceData.minutePointerShadowPositionY, minuteAngle);
            drawIcon(canvas, ambient ? this.minutePointerAmbientIcon : this.minutePointerIcon, TicBaseWatchFaceService.this.faceData.minutePositionX, TicBaseWatchFaceService.this.faceData.minutePositionY, minuteAngle);
        }

        private void drawSecondPointer(Canvas canvas, boolean ambient) {
            // The second hand is never drawn in ambient mode, whatever the face sets.
            if (!TicBaseWatchFaceService.this.faceData.showSecondPointer || ambient) {
                return;
            }
            float secondAngle = getSecondAngle();
            drawIcon(canvas, this.secondShadowIcon, TicBaseWatchFaceService.this.faceData.secondPointerShadowPositionX, TicBaseWatchFaceService.this.faceData.secondPointerShadowPositionY, secondAngle);
            drawIcon(canvas, this.secondPointerIcon, TicBaseWatchFaceService.this.faceData.secondPositionX, TicBaseWatchFaceService.this.faceData.secondPositionY, secondAngle);
        }

        private void drawFovIcon(Canvas canvas, boolean ambient) {
            // For normal mode this needs showFovIcon, and for ambient mode showFovIconInAmbient.
            // The two flags never combine, as each false case of the AND shows.
            if ((TicBaseWatchFaceService.this.faceData.showFovIcon || ambient) && (TicBaseWatchFaceService.this.faceData.showFovIconInAmbient || !ambient)) {
                updateFovIcon(true);
                drawIcon(canvas, ambient ? this.fovAmbientIcon : this.fovIcon, TicBaseWatchFaceService.this.faceData.fovIconPositionX, TicBaseWatchFaceService.this.faceData.fovIconPositionY, 0.0f);
            }
        }

        private void drawWeekIcon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showWeekIcon) {
                if (TicBaseWatchFaceService.this.faceData.showWeekIconInAmbient || !ambient) {
                    updateWeekIcon(true);
                    // In pointer mode the icon turns by DayNightUtil.interpolateByWeekday between
                    // the face's start and end degrees. Otherwise it is drawn unrotated.
                    drawIcon(canvas, ambient ? this.weekAmbientIcon : this.weekIcon, TicBaseWatchFaceService.this.faceData.weekIconPositionX, TicBaseWatchFaceService.this.faceData.weekIconPositionY, TicBaseWatchFaceService.this.faceData.weekPointerMode ? DayNightUtil.interpolateByWeekday(this.calendar, TicBaseWatchFaceService.this.faceData.weekPointerStartDegree, TicBaseWatchFaceService.this.faceData.weekPointerEndDegree) : 0.0f);
                }
            }
        }

        private void drawAmPmIcon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showAmPmIcon && shouldShowAmPm() && (TicBaseWatchFaceService.this.faceData.showAmPmIconInAmbient || !ambient)) {
                updateAmPmIcon(true);
                drawIcon(canvas, ambient ? this.amPmAmbientIcon : this.amPmIcon, TicBaseWatchFaceService.this.faceData.amPmAmPositionX, TicBaseWatchFaceService.this.faceData.amPmAmPositionY, 0.0f);
            }
        }

        private void drawDayOfMonth(Canvas canvas, boolean ambient, int width, int height) {
            // Text size, position and pivot are fractions of the canvas size. The align index
            // picks Paint.Align.values(), in the order LEFT, CENTER, RIGHT, and an index outside
            // 0–2 throws.
            if (TicBaseWatchFaceService.this.faceData.showDayOfMonth && ((TicBaseWatchFaceService.this.faceData.showDayOfMonthInAmbientMode || !ambient) && TicBaseWatchFaceService.this.faceData.dayOfMonthPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.dayOfMonthPaintIndex <= this.paints.size() - 1)) {
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.dayOfMonthPaintIndex);
                paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.dayofMonthAmbientTextColor : TicBaseWatchFaceService.this.faceData.dayofMonthTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.dayOfMonthTextAlign]);
                // Text size scales with width. Example: 0.1 on a 400 px canvas gives 40 px.
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.dayOfMonthTextSize * width);
                String dayOfMonth = "" + this.calendar.get(Calendar.DAY_OF_MONTH);
                // The rotation is wrapped in save and restore, so it does not carry into later
                // elements.
                canvas.save();
                canvas.rotate(TicBaseWatchFaceService.this.faceData.dayOfMonthTextDegree, TicBaseWatchFaceService.this.faceData.dayOfMonthRotateX * width, TicBaseWatchFaceService.this.faceData.dayOfMonthRotateY * height);
                drawText(canvas, dayOfMonth, TicBaseWatchFaceService.this.faceData.dayOfMonthPositionX * width, TicBaseWatchFaceService.this.faceData.dayOfMonthPositionY * height, paint);
                canvas.restore();
            }
        }

        private void drawMonthText(Canvas canvas, boolean ambient, int width, int height) {
            if (TicBaseWatchFaceService.this.faceData.showMonth && (TicBaseWatchFaceService.this.faceData.showMonthInAmbientMode || !ambient) && TicBaseWatchFaceService.this.faceData.monthPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.monthPaintIndex <= this.paints.size() - 1) {
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.monthPaintIndex);
                // White is forced in ambient mode.
                paint.setColor(ambient ? Color.WHITE : TicBaseWatchFaceService.this.faceData.monthTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.monthTextAlign]);
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.monthTextSize * width);
                drawText(canvas, DayNightUtil.getMonthName(this.calendar), TicBaseWatchFaceService.this.faceData.monthPositionX * width, TicBaseWatchFaceService.this.faceData.monthPositionY * height, paint);
            }
        }

        private void drawBatteryIcon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showBatteryIcon) {
                if (TicBaseWatchFaceService.this.faceData.showBatteryIconInAmbient || !ambient) {
                    updateBatteryIcon(true);
                    // In pointer mode the battery level turns the icon between the start and end
                    // degrees through DayNightUtil.lerpPercent.
                    drawIcon(canvas, ambient ? this.batteryAmbientIcon : this.batteryIcon, TicBaseWatchFaceService.this.faceData.batteryPositionX, TicBaseWatchFaceService.this.faceData.batteryPositionY, TicBaseWatchFaceService.this.faceData.batteryPointerMode ? DayNightUtil.lerpPercent(TicBaseWatchFaceService.this.faceData.batteryStartDegree, TicBaseWatchFaceService.this.faceData.batteryEndDegree, this.batteryLevel) : 0.0f);
                }
            }
        }

        private void drawBatteryText(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showBatteryText && (TicBaseWatchFaceService.this.faceData.showBatteryTextInAmbientMode || !ambient) && TicBaseWatchFaceService.this.faceData.batteryTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.batteryTextPaintIndex <= this.paints.size() - 1) {
                int width = canvas.getWidth();
                int height = canvas.getHeight();
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.batteryTextPaintIndex);
                paint.setColor(ambient ? Color.WHITE : TicBaseWatchFaceService.this.faceData.batteryTextTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.batteryTextTextAlign]);
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.batteryTextTextSize * width);
                // Example: level 57 with batteryTextWithDegree gives "57%".
                String batteryText = "" + this.batteryLevel;
                if (TicBaseWatchFaceService.this.faceData.batteryTextWithDegree) {
                    batteryText = batteryText + "%";
                }
                drawText(canvas, batteryText, TicBaseWatchFaceService.this.faceData.batteryTextPositionX * width, TicBaseWatchFaceService.this.faceData.batteryTextPositionY * height, paint);
            }
        }

        private void drawWeatherIcon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showWeatherIcon) {
                if (TicBaseWatchFaceService.this.faceData.showWeatherIconInAmbient || !ambient) {
                    // The update call may post an async reload. The draw still uses the current
                    // drawable, and the redraw queued after the load shows the new one.
                    updateWeatherIcon(true);
                    drawIcon(canvas, ambient ? this.weatherAmbientIcon : this.weatherIcon, TicBaseWatchFaceService.this.faceData.weatherIconPositionX, TicBaseWatchFaceService.this.faceData.weatherIconPositionY, 0.0f);
                }
            }
        }

        private void drawPm25Icon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showPm25Icon) {
                if (TicBaseWatchFaceService.this.faceData.showPm25InAmbientMode || !ambient) {
                    updatePm25Icon(true);
                    // The same drawable is used in both modes, because no ambient PM2.5 icon
                    // exists.
                    drawIcon(canvas, this.pm25Icon, TicBaseWatchFaceService.this.faceData.pm25IconPositionX, TicBaseWatchFaceService.this.faceData.pm25IconPositionY, 0.0f);
                }
            }
        }

        private void drawPedometerIcon(Canvas canvas, boolean ambient) {
            if (TicBaseWatchFaceService.this.faceData.showPedometerIcon) {
                if (TicBaseWatchFaceService.this.faceData.showPedometerIconInAmbient || !ambient) {
                    updatePedometerIcon(true);
                    // In pointer mode the angle comes from the float ratio of steps to goal,
                    // passed to DayNightUtil.lerp between the start and end degrees.
                    drawIcon(canvas, ambient ? this.pedometerAmbientIcon : this.pedometerIcon, TicBaseWatchFaceService.this.faceData.pedometerPositionX, TicBaseWatchFaceService.this.faceData.pedometerPositionY, TicBaseWatchFaceService.this.faceData.pedometerPointerMode ? DayNightUtil.lerp(TicBaseWatchFaceService.this.faceData.pedometerStartDegree, TicBaseWatchFaceService.this.faceData.pedometerEndDegree, (float) getSteps() / getStepGoal()) : 0.0f);
                }
            }
        }

        private void drawTemperatureText(Canvas canvas, boolean ambient, int width, int height) {
            // Needs a weather helper and a valid paint index. A missing or empty temperature draws
            // nothing.
            if (TicBaseWatchFaceService.this.faceData.showTemperature && this.weatherUtil != null && ((!ambient || TicBaseWatchFaceService.this.faceData.showTemperatureTextInAmbientMode) && TicBaseWatchFaceService.this.faceData.temperaturePaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.temperaturePaintIndex <= this.paints.size() - 1)) {
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.temperaturePaintIndex);
                paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.temperatureAmbientTextColor : TicBaseWatchFaceService.this.faceData.temperatureTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.temperatureTextAlign]);
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.temperatureTextSize * width);
                String temperature = this.weatherUtil.getWeatherInfo() != null ? this.weatherUtil.getWeatherInfo().temp : null;
                if (!TextUtils.isEmpty(temperature)) {
                    // faceData.temperatureDegree overrides the symbol. Otherwise it follows the
                    // helper's unit. Example: "23" in Celsius gives "23℃".
                    String degreeSymbol = TicBaseWatchFaceService.this.faceData.temperatureDegree != null ? TicBaseWatchFaceService.this.faceData.temperatureDegree : this.weatherUtil.isFahrenheit() ? "℉" : "℃";
                    drawText(canvas, temperature + degreeSymbol, TicBaseWatchFaceService.this.faceData.temperaturePositionX * width, TicBaseWatchFaceService.this.faceData.temperaturePositionY * height, paint);
                }
            }
        }

        private void drawTemperatureIcon(Canvas canvas, boolean ambient) {
            // Called only inside the hasWeatherData branch of onDraw, which guarantees weatherUtil
            // and its info are non-null.
            String temperature = this.weatherUtil.getWeatherInfo().temp;
            if (TextUtils.isEmpty(temperature)) {
                return;
            }
            // The ambient drawable is used only when present, otherwise the normal one.
            Drawable drawable = (!ambient || this.temperatureAmbientIcon == null) ? this.temperatureIcon : this.temperatureAmbientIcon;
            if (drawable != null) {
                float value = 0.0f;
                try {
                    // An unparseable temperature is logged and treated as 0.
                    value = Float.parseFloat(temperature);
                } catch (Exception e) {
                    LogUtil.error(TicBaseWatchFaceService.this.getLogTag(), "parse float error %s", temperature);
                }
                // The angle comes from DayNightUtil.mapRange, with the temperature range and
                // degree range taken from faceData.
                drawIcon(canvas, drawable, TicBaseWatchFaceService.this.faceData.temperaturePositionX, TicBaseWatchFaceService.this.faceData.temperaturePositionY, DayNightUtil.mapRange(TicBaseWatchFaceService.this.faceData.temperatureStart, TicBaseWatchFaceService.this.faceData.temperatureEnd, TicBaseWatchFaceService.this.faceData.temperatureStartDegree, TicBaseWatchFaceService.this.faceData.temperatureEndDegree, value));
            }
        }

        private void drawPm25Text(Canvas canvas, boolean ambient, int width, int height) {
            if (TicBaseWatchFaceService.this.faceData.showPm25Text && (TicBaseWatchFaceService.this.faceData.showPm25InAmbientMode || !ambient)) {
                if (TicBaseWatchFaceService.this.faceData.pm25TextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.pm25TextPaintIndex <= this.paints.size() - 1) {
                    Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.pm25TextPaintIndex);
                    paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.pm25AmbientTextColor : TicBaseWatchFaceService.this.faceData.pm25TextColor);
                    paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.pm25TextAlign]);
                    paint.setTextSize(TicBaseWatchFaceService.this.faceData.pm25TextSize * width);
                    // weatherUtil and its info are non-null here because onDraw calls this only
                    // within the hasWeatherData branch.
                    drawText(canvas, this.weatherUtil.getWeatherInfo().pm25, TicBaseWatchFaceService.this.faceData.pm25TextPositionX * width, TicBaseWatchFaceService.this.faceData.pm25TextPositionY * height, paint);
                }
            }
        }

        private void drawPedometerText(Canvas canvas, boolean ambient, int width, int height) {
            // Drawn only when the face has a pedometer helper and a valid paint index, and in
            // ambient mode only if allowed.
            if (TicBaseWatchFaceService.this.faceData.showPedometerInAmbientMode || !ambient) {
                if (TicBaseWatchFaceService.this.faceData.showPedometerText && this.pedometerUtil != null && TicBaseWatchFaceService.this.faceData.pedometerTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.pedometerTextPaintIndex <= this.paints.size() - 1) {
                    Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.pedometerTextPaintIndex);
                    paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.pedometerAmbientTextColor : TicBaseWatchFaceService.this.faceData.pedometerTextColor);
                    paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.pedometerTextAlign]);
                    paint.setTextSize(TicBaseWatchFaceService.this.faceData.pedometerTextSize * width);
                    // Shows "--" while background step counting is off, so a real count of 0 stays
                    // distinct from no count.
                    drawText(canvas, this.pedometerUtil.isBackgroundStepEnabled() ? "" + this.pedometerUtil.getSteps() : "--", TicBaseWatchFaceService.this.faceData.pedometerTextPositionX * width, TicBaseWatchFaceService.this.faceData.pedometerTextPositionY * height, paint);
                }
            }
        }

        private void drawAmPmText(Canvas canvas, boolean ambient, int width, int height) {
            if (TicBaseWatchFaceService.this.faceData.showAmPmTextInAmbientMode || !ambient) {
                // A 24-hour system without showAmPmForce shows no AM/PM text.
                if (TicBaseWatchFaceService.this.faceData.showAmPmText && shouldShowAmPm() && TicBaseWatchFaceService.this.faceData.amPmTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.amPmTextPaintIndex <= this.paints.size() - 1) {
                    Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.amPmTextPaintIndex);
                    paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.amPmAmbientTextColor : TicBaseWatchFaceService.this.faceData.amPmTextColor);
                    paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.amPmTextAlign]);
                    paint.setTextSize(TicBaseWatchFaceService.this.faceData.amPmTextSize * width);
                    // The current half is drawn at its own position in the main colour. The
                    // optional shadow pass draws the other label at its position in the shadow
                    // colour. Example: at 15:00, "PM" is drawn in the main colour and "AM" in the
                    // shadow colour.
                    if (DayNightUtil.isAm(this.calendar)) {
                        drawText(canvas, "AM", TicBaseWatchFaceService.this.faceData.amPmAmPositionX * width, TicBaseWatchFaceService.this.faceData.amPmAmPositionY * height, paint);
                    } else {
                        drawText(canvas, "PM", TicBaseWatchFaceService.this.faceData.amPmPmPositionX * width, TicBaseWatchFaceService.this.faceData.amPmPmPositionY * height, paint);
                    }
                    if (TicBaseWatchFaceService.this.faceData.showAmPmShadowText) {
                        paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.amPmShadowAmbientTextColor : TicBaseWatchFaceService.this.faceData.amPmShadowTextColor);
                        if (!DayNightUtil.isAm(this.calendar)) {
                            drawText(canvas, "AM", TicBaseWatchFaceService.this.faceData.amPmAmPositionX * width, TicBaseWatchFaceService.this.faceData.amPmAmPositionY * height, paint);
                        } else {
                            drawText(canvas, "PM", TicBaseWatchFaceService.this.faceData.amPmPmPositionX * width, TicBaseWatchFaceService.this.faceData.amPmPmPositionY * height, paint);
                        }
                    }
                }
            }
        }

        private void drawDate(Canvas canvas, boolean ambient, int width, int height) {
            if ((TicBaseWatchFaceService.this.faceData.showDateInAmbientMode || !ambient) && TicBaseWatchFaceService.this.faceData.showDate) {
                if (TicBaseWatchFaceService.this.faceData.dateTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.dateTextPaintIndex <= this.paints.size() - 1) {
                    Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.dateTextPaintIndex);
                    // In ambient mode the date is always white, ignoring any face colour.
                    paint.setColor(ambient ? Color.WHITE : TicBaseWatchFaceService.this.faceData.dateTextColor);
                    paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.dateTextAlign]);
                    paint.setTextSize(TicBaseWatchFaceService.this.faceData.dateTextSize * width);
                    drawText(canvas, formatDate(this.calendar, TicBaseWatchFaceService.this.faceData.dateConnector, TicBaseWatchFaceService.this.faceData.showDateWithYear), TicBaseWatchFaceService.this.faceData.dateTextPositionX * width, TicBaseWatchFaceService.this.faceData.dateTextPositionY * height, paint);
                }
            }
        }

        private void drawWeekText(Canvas canvas, boolean ambient, int width, int height) {
            if (TicBaseWatchFaceService.this.faceData.showWeekText && (!ambient || TicBaseWatchFaceService.this.faceData.showWeekInAmbientMode) && TicBaseWatchFaceService.this.faceData.weekTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.weekTextPaintIndex <= this.paints.size() - 1) {
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.weekTextPaintIndex);
                paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.weekAmbientTextColor : TicBaseWatchFaceService.this.faceData.weekTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.weekTextAlign]);
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.weekTextSize * width);
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 gives an index from 0 to
                // 6 for getWeekdayName.
                drawText(canvas, DayNightUtil.getWeekdayName(TicBaseWatchFaceService.this, this.calendar.get(Calendar.DAY_OF_WEEK) - 1), TicBaseWatchFaceService.this.faceData.weekTextPositionX * width, TicBaseWatchFaceService.this.faceData.weekTextPositionY * height, paint);
            }
        }

        private void drawDistanceText(Canvas canvas, boolean ambient, int width, int height) {
            boolean drawUnitSeparately;
            // Returns when distance text is off, hidden in ambient mode, there is no pedometer
            // helper, or the paint index is out of range.
            if (!TicBaseWatchFaceService.this.faceData.showDistanceText || ((!TicBaseWatchFaceService.this.faceData.showDistanceInAmbientMode && ambient) || this.pedometerUtil == null || TicBaseWatchFaceService.this.faceData.distanceTextPaintIndex < 0 || TicBaseWatchFaceService.this.faceData.distanceTextPaintIndex > this.paints.size() - 1)) {
                return;
            }
            Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.distanceTextPaintIndex);
            paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.distanceAmbientTextColor : TicBaseWatchFaceService.this.faceData.distanceTextColor);
            paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.distanceTextAlign]);
            paint.setTextSize(TicBaseWatchFaceService.this.faceData.distanceTextSize * width);
            // The unit string is empty when hidden, otherwise taken from the current useMetric and
            // optionally lower-cased.
            String unit = TicBaseWatchFaceService.this.faceData.distanceUnitShouldHide ? "" : TicBaseWatchFaceService.this.faceData.distanceUnitshowLowerCase ? DayNightUtil.getDistanceUnit(this.useMetric).toLowerCase() : DayNightUtil.getDistanceUnit(this.useMetric);
            // A positive distanceUnitTextSize draws the unit as a separate, differently sized
            // string. Otherwise it is appended to the number.
            if (TicBaseWatchFaceService.this.faceData.distanceUnitTextSize > 0.0f) {
                drawUnitSeparately = true;
            } else {
                drawUnitSeparately = false;
            }
            String distanceText = "--";
            if (this.pedometerUtil.isBackgroundStepEnabled()) {
                distanceText = DayNightUtil.formatDistance(this.pedometerUtil.getDistance(), this.useMetric);
                if (!drawUnitSeparately) {
                    distanceText = distanceText + unit;
                }
            } else {
                // With background step counting off the text is "--" and no unit is drawn.
                drawUnitSeparately = false;
            }
            float textX = i2f(width) * TicBaseWatchFaceService.this.faceData.distanceTextPositionX;
            float textY = i2f(height) * TicBaseWatchFaceService.this.faceData.distanceTextPositionY;
            drawText(canvas, distanceText, textX, textY, paint);
            if (drawUnitSeparately) {
                // Always distanceUnitTextSize × width here, because drawing the unit separately
                // requires that size to be positive.
                float unitTextSize = (TicBaseWatchFaceService.this.faceData.distanceUnitTextSize > 0.0f ? TicBaseWatchFaceService.this.faceData.distanceUnitTextSize : TicBaseWatchFaceService.this.faceData.distanceTextSize) * width;
                // LEFT and CENTER move past the distance text, a full or half width, from the
                // anchor; CENTER then also moves half the unit's width at unit size, because the
                // unit is centred too. RIGHT measures the unit itself at unit size, because the
                // number ends at the anchor.
                if (TicBaseWatchFaceService.this.faceData.distanceTextAlign == Paint.Align.LEFT.ordinal()) {
                    paint.getTextBounds(distanceText, 0, distanceText.length(), this.textBounds);
                    textX += this.textBounds.width();
                } else if (TicBaseWatchFaceService.this.faceData.distanceTextAlign == Paint.Align.CENTER.ordinal()) {
                    paint.getTextBounds(distanceText, 0, distanceText.length(), this.textBounds);
                    // Integer halves. Example: a 45 px wide number moves the x by 22.
                    textX += this.textBounds.width() / 2;
                    paint.setTextSize(unitTextSize);
                    paint.getTextBounds(unit, 0, unit.length(), this.textBounds);
                    textX += this.textBounds.width() / 2;
                } else {
                    paint.setTextSize(unitTextSize);
                    paint.getTextBounds(unit, 0, unit.length(), this.textBounds);
                    textX += this.textBounds.width();
                }
                // The paint keeps the unit size after this. The next call to drawDistanceText
                // resets the size first.
                paint.setTextSize(unitTextSize);
                // A gap of 6/400 of the width separates unit and number. Example: 6 px on a 400 px
                // canvas.
                drawText(canvas, unit, textX + ((width * 6) / 400.0f), textY, paint);
            }
        }

        /**
         * Widens an int to float, so the positions are multiplied in float.
         */
        private float i2f(int value) {
            return value;
        }

        private void drawHeartRate(Canvas canvas, boolean ambient, int width, int height) {
            if (TicBaseWatchFaceService.this.faceData.showHeartRateText && (TicBaseWatchFaceService.this.faceData.showHeartRateInAmbientMode || !ambient)) {
                if (this.heartRateUtil == null) {
                    return;
                }
                if (TicBaseWatchFaceService.this.faceData.heartRateTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.heartRateTextPaintIndex <= this.paints.size() - 1) {
                    Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.heartRateTextPaintIndex);
                    paint.setColor(ambient ? Color.WHITE : TicBaseWatchFaceService.this.faceData.heartRateTextColor);
                    paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.heartRateTextAlign]);
                    paint.setTextSize(TicBaseWatchFaceService.this.faceData.HeartRateTextSize * width);
                    int heartRate = this.heartRateUtil.getHeartRate();
                    // A heart rate of 0 or below shows "--".
                    drawText(canvas, heartRate > 0 ? "" + heartRate : "--", TicBaseWatchFaceService.this.faceData.heartRateTextPositionX * width, TicBaseWatchFaceService.this.faceData.HeartRateTextPositionY * height, paint);
                }
            }
        }

        private void drawHourMinuteText(Canvas canvas, boolean ambient, int width, int height) {
            // Not gated by ambient mode: when showHourMinute is set the text also draws in ambient
            // mode, using the ambient colour.
            if (TicBaseWatchFaceService.this.faceData.showHourMinute && TicBaseWatchFaceService.this.faceData.hourMinuteTextPaintIndex >= 0 && TicBaseWatchFaceService.this.faceData.hourMinuteTextPaintIndex <= this.paints.size() - 1) {
                Paint paint = this.paints.get(TicBaseWatchFaceService.this.faceData.hourMinuteTextPaintIndex);
                paint.setColor(ambient ? TicBaseWatchFaceService.this.faceData.hourMinuteAmbTextColor : TicBaseWatchFaceService.this.faceData.hourMinuteTextColor);
                paint.setTextAlign(Paint.Align.values()[TicBaseWatchFaceService.this.faceData.hourMinuteTextAlign]);
                paint.setTextSize(TicBaseWatchFaceService.this.faceData.hourMinuteTextSize * width);
                // Each part goes through DayNightUtil.padTwoDigits and they are joined by
                // hourMinuteConnector. During the animation they come from the interpolated
                // getHour12 and getMinutes.
                drawText(canvas, DayNightUtil.padTwoDigits(getHour12()) + TicBaseWatchFaceService.this.faceData.hourMinuteConnector + DayNightUtil.padTwoDigits(getMinutes()), TicBaseWatchFaceService.this.faceData.hourMinutePositionX * width, TicBaseWatchFaceService.this.faceData.hourMinutePositionY * height, paint);
            }
        }

        /**
         * Each key has a PrivacyItem only when initDataSources created the matching helper, so the
         * helper dereferenced here exists. Turning a switch on also fetches at once on the calling
         * thread, which is the main thread from PrivacyObserver. Turning it off only updates the
         * helper's flag.
         */
        private void onPrivacyChanged(boolean enabled, String dataKey) {
            if ("data_step".equals(dataKey)) {
                this.pedometerUtil.setStepPrivacyEnabled(enabled);
                if (enabled) {
                    this.pedometerUtil.fetchSteps();
                }
            } else if ("data_hrm".equals(dataKey)) {
                this.heartRateUtil.setPrivacyEnabled(enabled);
            } else if ("data_calendar".equals(dataKey)) {
                this.calendarUtil.setEnabled(enabled);
                if (enabled) {
                    this.calendarUtil.fetchCalendarEvents();
                }
            } else if ("data_gps".equals(dataKey)) {
                this.weatherUtil.setEnabled(enabled);
                if (enabled) {
                    this.weatherUtil.fetchWeatherInfo();
                }
            }
        }

        protected float getScaledWidth(Drawable drawable, int size) {
            // Assets are sized for a 400 px wide canvas. Example: a 40 px wide icon on a 320 px
            // canvas becomes 32.
            return (drawable.getIntrinsicWidth() * size) / 400.0f;
        }

        protected float getScaledHeight(Drawable drawable, int size) {
            return (drawable.getIntrinsicHeight() * size) / 400.0f;
        }

        protected boolean isMetric() {
            return this.useMetric;
        }

        protected void invalidateIfNotAmbient() {
            // Redraws only in interactive mode. In ambient mode the update waits for the next
            // onTimeTick.
            if (!isInAmbientMode()) {
                invalidate();
            }
        }

        private void updateIfChanged(String oldName, String newName, boolean async, Runnable loader) {
            // The comparison is null-safe. An unchanged name does no work, and a change to null or
            // empty loads null through loadIconDrawable.
            if (TextUtils.equals(oldName, newName)) {
                return;
            }
            if (async) {
                // The loader goes on the worker queue, followed by a redraw that requestInvalidate
                // places after it. The old drawable stays in use until the loader replaces it.
                this.workHandler.post(loader);
                requestInvalidate();
            } else {
                loader.run();
            }
        }

        protected Drawable loadIconDrawable(String path, String name) {
            // An empty name means no icon.
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            if (path == null) {
                return loadDrawable("assets:///" + getFaceDirectory() + File.separator + name + ".png");
            }
            // An assets path has its prefix removed and is resolved under the face folder with
            // .png appended, and name is ignored. Any other path is used as a filesystem path as
            // it stands.
            if (path.startsWith("assets:///")) {
                return loadDrawable("assets:///" + getFaceDirectory() + File.separator + path.replace("assets:///", "") + ".png");
            }
            return loadDrawable(path);
        }

        protected Drawable loadDrawable(String path) {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            if (path.startsWith("assets:///")) {
                return loadAssetDrawable(path);
            }
            // Non-asset paths decode from the file system. Drawable.createFromPath gives null when
            // the file cannot be decoded.
            return Drawable.createFromPath(path);
        }

        private Drawable loadAssetDrawable(String path) {
            if (path == null || !path.startsWith("assets:///")) {
                return null;
            }
            String assetPath = path.replace("assets:///", "");
            InputStream inputStream = null;
            try {
                inputStream = TicBaseWatchFaceService.this.getApplicationContext().getAssets().open(assetPath);
                return Drawable.createFromResourceStream(TicBaseWatchFaceService.this.getResources(), null, inputStream, null);
            } catch (IOException e) {
                LogUtil.error(TicBaseWatchFaceService.this.getLogTag(), "Error get drawable from assets path = " + assetPath);
                return null;
            } finally {
                if (inputStream != null) {
                    // Close errors are ignored, because the drawable is already decoded or the
                    // error already logged.
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        protected void recycleBitmap(Drawable drawable) {
            // Only bitmap-backed drawables are recycled. A null or other drawable fails the
            // instanceof test and is ignored.
            if (drawable instanceof BitmapDrawable) {
                ((BitmapDrawable) drawable).getBitmap().recycle();
            }
        }

        protected void recycleBitmaps(Drawable[] drawables) {
            // A null array is ignored, and null entries are handled by recycleBitmap.
            if (drawables == null) {
                return;
            }
            for (Drawable drawable : drawables) {
                recycleBitmap(drawable);
            }
        }

        protected void drawIcon(Canvas canvas, Drawable drawable, float x, float y, float rotation) {
            // Draws at natural scale: the icon's intrinsic size times canvas width / 400.
            drawIconScaled(canvas, drawable, x, y, rotation, 1.0f);
        }

        protected void drawIconWithAlpha(Canvas canvas, Drawable drawable, float x, float y, float rotation, float scale, int alpha) {
            if (drawable == null) {
                return;
            }
            // The alpha, 0 to 255, stays set on the drawable and applies to its later draws until
            // changed again.
            drawable.setAlpha(alpha);
            drawIconScaled(canvas, drawable, x, y, rotation, scale);
        }

        // Icon size and both position coordinates are scaled against the canvas width.
        protected void drawIconScaled(Canvas canvas, Drawable drawable, float x, float y, float rotation, float scale) {
            // Translates so that (x·width, y·width) becomes the icon's centre, then rotates about
            // that centre. Example: a 40×120 icon at 0.5, 0.5 on a 400 px canvas has its top-left
            // at 180, 140 and turns about 200, 200. Bounds are truncated to whole pixels.
            if (drawable == null) {
                return;
            }
            int width = canvas.getWidth();
            float scaledWidth = getScaledWidth(drawable, width) * scale;
            float scaledHeight = getScaledHeight(drawable, width) * scale;
            canvas.save();
            float halfWidth = scaledWidth / 2.0f;
            float halfHeight = scaledHeight / 2.0f;
            canvas.translate((x * width) - halfWidth, (width * y) - halfHeight);
            // Skipping zero rotation avoids an extra matrix change for unrotated icons.
            if (rotation != 0.0f) {
                canvas.rotate(rotation, halfWidth, halfHeight);
            }
            drawable.setBounds(0, 0, (int) scaledWidth, (int) scaledHeight);
            drawable.draw(canvas);
            canvas.restore();
        }

        protected void drawText(Canvas canvas, String text, float x, float y, Paint paint) {
            // Null or empty text draws nothing, which the callers rely on for missing values.
            if (!TextUtils.isEmpty(text)) {
                canvas.drawText(text, x, y, paint);
            }
        }

        protected String formatDate(Calendar calendar, String separator, boolean withYear) {
            // Calendar.MONTH counts from 0, so +1 is needed. Example: month field 2 and day 7
            // become padTwoDigits(3) and padTwoDigits(7) joined by the separator. withYear puts
            // the full year and another separator in front.
            String monthDay = DayNightUtil.padTwoDigits(calendar.get(Calendar.MONTH) + 1) + separator + DayNightUtil.padTwoDigits(calendar.get(Calendar.DAY_OF_MONTH));
            if (withYear) {
                return calendar.get(Calendar.YEAR) + separator + monthDay;
            }
            return monthDay;
        }
    }

    /**
     * Service-level default that onCreate passes to the watch-face style. Subclasses may override
     * it.
     */
    protected int getStatusBarGravity() {
        return Gravity.TOP;
    }

    /**
     * Default for the style's hide-notification-indicator setting. Overriding it to true hides the
     * indicator.
     */
    protected boolean shouldHideNotificationIndicator() {
        return false;
    }

    /**
     * Accent colour passed to the watch-face style, red by default.
     */
    protected int getAccentColor() {
        return Color.RED;
    }
}
