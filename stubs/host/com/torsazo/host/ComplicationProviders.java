package com.torsazo.host;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Icon;
import android.os.BatteryManager;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.complications.ComplicationText;
import android.support.wearable.provider.WearableCalendarContract;
import android.text.format.DateUtils;

import app.base.data.step.StepContract;
import app.complication.ComplicationServices;
import com.torsazo.wear.util.DeviceValueUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Stand-in for the watch's complication providers: the system providers (numbered as the wearable
 * library's SystemProviders) and the health app's step and calorie providers. Each computes its
 * data from the watch's state (battery broadcast, clock, step row, notifications, calendar).
 */
class ComplicationProviders {
    static final int WATCH_BATTERY = 1;
    static final int DATE = 2;
    static final int STEP_COUNT = 4;
    static final int WORLD_CLOCK = 5;
    static final int UNREAD_NOTIFICATION_COUNT = 7;
    static final int NEXT_EVENT = 9;

    /** The data of a provider (an Integer system provider id or a ComponentName) as the given type. */
    static ComplicationData data(Context context, Object provider, int type) {
        long now = DeviceValueUtil.getDeviceValue(context);
        if (Integer.valueOf(WATCH_BATTERY).equals(provider)) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int level = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            return build(type, level + "%", level, 100,
                    Icon.createWithResource("android", android.R.drawable.ic_lock_idle_low_battery));
        } else if (Integer.valueOf(DATE).equals(provider)) {
            return build(type, format("MMM d", TimeZone.getDefault(), now), 0, 0, null);
        } else if (Integer.valueOf(WORLD_CLOCK).equals(provider)) {
            return build(type, format("HH:mm", TimeZone.getTimeZone("UTC"), now) + " UTC", 0, 0, null);
        } else if (Integer.valueOf(UNREAD_NOTIFICATION_COUNT).equals(provider)) {
            // getActiveNotifications counts only the notifications this app itself has posted, so
            // this count differs from the system's unread-notification provider, which counts
            // unread notifications from every app.
            int count = context.getSystemService(NotificationManager.class).getActiveNotifications().length;
            return build(type, String.valueOf(count), 0, 0, null);
        } else if (Integer.valueOf(NEXT_EVENT).equals(provider)) {
            return build(type, nextEvent(context, now), 0, 0, null);
        } else if (Integer.valueOf(STEP_COUNT).equals(provider) || ComplicationServices.stepComplication.equals(provider)) {
            int[] row = stepRow(context, "steps", "goal");
            return build(type, String.valueOf(row[0]), row[0], row[1], null);
        } else if (ComplicationServices.calorieComplication.equals(provider)) {
            int calories = stepRow(context, "health_calorie")[0];
            return build(type, calories + " kcal", 0, 0, null);
        }
        return new ComplicationData.Builder(ComplicationData.TYPE_NO_DATA).build();
    }

    /** Every provider, in the order the provider chooser lists them. */
    static final Object[] ALL = {WATCH_BATTERY, DATE, STEP_COUNT, WORLD_CLOCK, UNREAD_NOTIFICATION_COUNT, NEXT_EVENT,
            ComplicationServices.stepComplication, ComplicationServices.calorieComplication};

    /** The types a provider's data can take (as {@link #data} builds it). */
    static int[] types(Object provider) {
        if (Integer.valueOf(WATCH_BATTERY).equals(provider)) {
            return new int[] {ComplicationData.TYPE_RANGED_VALUE, ComplicationData.TYPE_SHORT_TEXT,
                    ComplicationData.TYPE_LONG_TEXT, ComplicationData.TYPE_ICON};
        } else if (Integer.valueOf(STEP_COUNT).equals(provider) || ComplicationServices.stepComplication.equals(provider)) {
            return new int[] {ComplicationData.TYPE_RANGED_VALUE, ComplicationData.TYPE_SHORT_TEXT,
                    ComplicationData.TYPE_LONG_TEXT};
        }
        return new int[] {ComplicationData.TYPE_SHORT_TEXT, ComplicationData.TYPE_LONG_TEXT};
    }

    /** A provider's name and icon, as the provider chooser shows them; null for no provider. */
    static ComplicationProviderInfo info(Object provider) {
        int index = java.util.Arrays.asList(ALL).indexOf(provider);
        if (index < 0) {
            return null;
        }
        String[] names = {"Battery", "Date", "Step count", "World clock", "Unread notifications", "Next event",
                "Health steps", "Health calories"};
        int[] icons = {android.R.drawable.ic_lock_idle_low_battery, android.R.drawable.ic_menu_today,
                android.R.drawable.ic_menu_directions, android.R.drawable.ic_menu_recent_history,
                android.R.drawable.ic_dialog_email, android.R.drawable.ic_menu_agenda,
                android.R.drawable.ic_menu_compass, android.R.drawable.ic_menu_info_details};
        return new ComplicationProviderInfo(names[index], Icon.createWithResource("android", icons[index]));
    }

    private static ComplicationData build(int type, String text, float value, float max, Icon icon) {
        ComplicationData.Builder builder = new ComplicationData.Builder(type).setIcon(icon);
        if (type == ComplicationData.TYPE_LONG_TEXT) {
            builder.setLongText(ComplicationText.plainText(text));
        } else {
            builder.setShortText(ComplicationText.plainText(text));
        }
        if (type == ComplicationData.TYPE_RANGED_VALUE) {
            builder.setValue(value).setMinValue(0).setMaxValue(max);
        }
        return builder.build();
    }

    private static String format(String pattern, TimeZone zone, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(new Date(time));
    }

    /** The given columns of the step provider's row (0 when it has none). */
    private static int[] stepRow(Context context, String... columns) {
        int[] values = new int[columns.length];
        try (Cursor cursor = context.getContentResolver().query(StepContract.CONTENT_URI, columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                for (int i = 0; i < columns.length; i++) {
                    values[i] = cursor.getInt(i);
                }
            }
        }
        return values;
    }

    /** The first calendar instance of the next day that has not begun: "HH:mm title". */
    private static String nextEvent(Context context, long now) {
        String next = "No events";
        long nextBegin = Long.MAX_VALUE;
        try (Cursor cursor = context.getContentResolver().query(WearableCalendarContract.Instances.CONTENT_URI.buildUpon()
                .appendPath(String.valueOf(now)).appendPath(String.valueOf(now + DateUtils.DAY_IN_MILLIS)).build(),
                new String[] {"title", "begin"}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long begin = cursor.getLong(1);
                if (begin >= now && begin < nextBegin) {
                    nextBegin = begin;
                    next = format("HH:mm", TimeZone.getDefault(), begin) + " " + cursor.getString(0);
                }
            }
        }
        return next;
    }
}
