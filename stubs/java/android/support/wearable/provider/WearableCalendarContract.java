package android.support.wearable.provider;

import android.net.Uri;

/**
 * Stand-in for the wearable support library's contract of the watch's calendar provider, which
 * holds the phone's calendar instances synced to the watch.
 */
public class WearableCalendarContract {
    public static final class Instances {
        /** Append the begin and end of a window, in ms, as two path segments. */
        public static final Uri CONTENT_URI =
                Uri.parse("content://com.google.android.wearable.provider.calendar/instances/when");
    }
}
