package com.torsazo.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the watch's heart-rate store (content://com.torsazo.heartrate.db.provider/data_point):
 * data points (type 1 = background reading, "values" = bpm, "time_to" = epoch ms) in an in-memory
 * database, answered with the caller's selection and order; an insert notifies observers.
 */
public class HeartRateProvider extends ContentProvider {
    public static final String AUTHORITY = "com.torsazo.heartrate.db.provider";
    public static final Uri DATA_POINT = Uri.parse("content://" + AUTHORITY + "/data_point");
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE data_point (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, \"values\" INTEGER, time_to INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor c = db.query("data_point", projection, selection, selectionArgs, null, null, sortOrder);
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // column names are quoted, since "values" is an SQL keyword
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) {
            row.put('"' + key + '"', values.getAsString(key));
        }
        long id = db.insert("data_point", null, row);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(uri, String.valueOf(id));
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
