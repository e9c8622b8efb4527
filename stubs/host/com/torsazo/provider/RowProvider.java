package com.torsazo.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the watch's one-row content providers (steps, weather): they hold the current row,
 * put in by insert, serve it in their column order (or the asked projection), change it on update,
 * and tell their observers. A boolean is kept as 1 or 0, as a database keeps it.
 */
public abstract class RowProvider extends ContentProvider {
    private final String[] columns;
    private Map<String, Object> row;

    protected RowProvider(String... columns) {
        this.columns = columns;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : columns);
        if (row != null) {
            Object[] values = new Object[cursor.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = row.get(cursor.getColumnName(i));
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        row = new HashMap<>();
        put(uri, values);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (row == null) {
            return 0;
        }
        put(uri, values);
        return 1;
    }

    private void put(Uri uri, ContentValues values) {
        for (String key : values.keySet()) {
            Object value = values.get(key);
            row.put(key, value instanceof Boolean ? ((Boolean) value ? 1 : 0) : value);
        }
        getContext().getContentResolver().notifyChange(uri, null);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
