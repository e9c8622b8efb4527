/*
 * Caches the newest matching row from a heart-rate content provider, taking its "values" column as
 * the rate and "time_to" as the timestamp. loadLatest registers a main-looper observer once, so
 * later provider changes call loadLatest again through Hour24Observer. It queries only while
 * active is true. Cached values survive deactivation and change only when a query returns a row.
 */
package watchface.heartrate;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.torsazo.android.common.utils.LogUtil;

class Hour24Monitor {
    private static final Uri dataPointUri = Uri.parse("content://com.torsazo.heartrate.db.provider/data_point");
    private static final String[] typeFilterArgs = {"1"};
    private ContentObserver observer;

    private boolean observing;

    private ContentResolver resolver;
    private int heartRate;
    private long heartRateTime;
    private boolean active;

    Hour24Monitor(Context context) {
        this.resolver = context.getContentResolver();
        this.observer = new Hour24Observer(this, new Handler(Looper.getMainLooper()));
        // active is still false at construction, so this call only registers the observer and
        // leaves rate and time at 0.
        loadLatest();
    }

    int getHeartRate() {
        return this.heartRate;
    }

    long getHeartRateTime() {
        return this.heartRateTime;
    }

    void loadLatest() {
        // The observing flag keeps the observer registered at most once. unregisterObserver clears
        // the flag, so a later loadLatest registers it again.
        if (!this.observing) {
            this.resolver.registerContentObserver(dataPointUri, false, this.observer);
            this.observing = true;
        }
        if (active) {
            // Newest heart-rate data point first
            Cursor c = this.resolver.query(dataPointUri, null, "type = ?", typeFilterArgs, "_id DESC");
            if (c != null) {
                if (c.moveToFirst()) {
                    // A missing column leaves its default here. A row without "time_to" stores
                    // time 0, and HeartRateUtil.getHeartRate then never prefers that reading over
                    // a manual one.
                    int id = -1;
                    int value = 0;
                    long ts = 0;
                    int idIdx = c.getColumnIndex("_id");
                    if (idIdx > -1) {
                        id = c.getInt(idIdx);
                    }
                    int valueIdx = c.getColumnIndex("values");
                    if (valueIdx > -1) {
                        value = c.getInt(valueIdx);
                    }
                    int tsIdx = c.getColumnIndex("time_to");
                    if (tsIdx > -1) {
                        ts = c.getLong(tsIdx);
                    }
                    LogUtil.debug("Hour24HRUtil", "heartrate is %d,id is %s", value, id);
                    this.heartRate = value;
                    this.heartRateTime = ts;
                }
                // Closing inside the null check releases the cursor whether or not it had a row.
                // An empty result leaves the previous cached reading untouched.
                c.close();
            }
        }
    }

    void unregisterObserver() {
        if (this.observing) {
            LogUtil.debug("Hour24HRUtil", "unregister observer");
            this.resolver.unregisterContentObserver(this.observer);
            this.observing = false;
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            loadLatest();
        }
    }
}
