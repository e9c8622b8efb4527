package com.torsazo.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.support.wearable.provider.WearableCalendarContract;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the watch's wearable calendar provider (WearableCalendarContract.Instances): it
 * answers instances/when/&lt;begin&gt;/&lt;end&gt; with the inserted instances that overlap that window.
 * The host puts in the state's calendar_events.
 */
public class CalendarProvider extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    /** Registers the provider and inserts the instances of spec: title|beginMillis|endMillis;... */
    public static void install(Context context, String spec) {
        Robolectric.setupContentProvider(CalendarProvider.class,
                WearableCalendarContract.Instances.CONTENT_URI.getAuthority());
        if (spec == null || spec.isEmpty()) {
            return;
        }
        for (String one : spec.split(";")) {
            String[] fields = one.split("\\|");
            ContentValues values = new ContentValues();
            values.put("title", fields[0]);
            values.put("begin", Long.parseLong(fields[1].trim()));
            values.put("end", Long.parseLong(fields[2].trim()));
            context.getContentResolver().insert(WearableCalendarContract.Instances.CONTENT_URI, values);
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Selection, selection arguments and sort order are all ignored here. Rows come back in
     * insertion order, filtered only by the window in the path. The platform's calendar providers
     * apply them.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        long begin = Long.parseLong(segments.get(2));
        long end = Long.parseLong(segments.get(3));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (row.getAsLong("begin") <= end && row.getAsLong("end") >= begin) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
