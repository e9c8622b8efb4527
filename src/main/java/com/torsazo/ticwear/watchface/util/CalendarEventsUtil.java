/*
 * Keeps a list of calendar event instances from one day before now to one day after, and sends
 * message 8082 to a handler each time it re-reads them. register() watches the calendar events
 * provider through CalendarObserver and connects a wearable API client. Once connected,
 * onConnected adds this object as a data listener, so synced data under /calendar/instances also
 * triggers a re-read. Reads happen only after setEnabled(true) and while the calendar permission
 * is held. register() also needs that permission, and unregister() undoes the observer, the
 * listener and the connection. The registered flag makes repeated register or unregister calls do
 * nothing.
 */
package com.torsazo.ticwear.watchface.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.wearable.provider.WearableCalendarContract;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import com.torsazo.android.common.ConnectionResult;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.common.data.FreezableUtils;
import com.torsazo.android.wearable.DataApi;
import com.torsazo.android.wearable.DataEvent;
import com.torsazo.android.wearable.DataEventBuffer;
import com.torsazo.android.wearable.Wearable;
import com.torsazo.ticwear.watchface.model.CalendarEvent;

import java.util.ArrayList;
import java.util.List;

public class CalendarEventsUtil implements ApiClient.OnConnectionFailedListener,
    ApiClient.ConnectionCallbacks, DataApi.DataListener {

  private static final Uri EVENTS_URI = Uri.parse("content://com.android.calendar/events");
  private static final String[] projection = {"title", "begin", "end"};

  private final ContentObserver observer;
  private final ContentResolver resolver;
  private ApiClient client;

  final Handler handler;

  private boolean registered;
  private boolean enabled;
  private final List<CalendarEvent> events = new ArrayList<>();
  private final Context context;

  public CalendarEventsUtil(Context context, Handler handler) {
    // Only the application context is kept, and it is used just for permission checks.
    this.context = context.getApplicationContext();
    this.resolver = context.getContentResolver();
    this.handler = handler;
    this.observer = new CalendarObserver(this, this.handler);

    ApiClient.Builder builder = new ApiClient.Builder(context);
    builder.addConnectionCallbacks(this);
    builder.addOnConnectionFailedListener(this);
    builder.addApi(Wearable.API);
    client = builder.build();
  }

  public void register() {
    if (!registered && PermissionUtil.hasCalendarPermission(context)) {
      // Passing true also reports changes on URIs below the events URI.
      resolver.registerContentObserver(EVENTS_URI, true, observer);
      client.connect();
      registered = true;
    }
  }

  public void unregister() {
    if (registered) {
      resolver.unregisterContentObserver(observer);
      Wearable.DataApi.removeListener(client, this);
      client.disconnect();
      registered = false;
    }
  }

  public void fetchCalendarEvents() {
    if (!enabled || !PermissionUtil.hasCalendarPermission(context)) {
      return;
    }
    // Instances from one day before now to one day after now
    long now = System.currentTimeMillis();
    Uri.Builder builder = WearableCalendarContract.Instances.CONTENT_URI.buildUpon();
    // Instances are selected by appending begin and end millis to the URI. For now = 1,000,000,000
    // ms the range is 913,600,000 to 1,086,400,000.
    ContentUris.appendId(builder, now - DateUtils.DAY_IN_MILLIS);
    ContentUris.appendId(builder, now + DateUtils.DAY_IN_MILLIS);

    Cursor cursor = null;
    try {
      cursor = resolver.query(builder.build(), projection, null, null, null);
      if (cursor != null) {
        int index = 0;
        // The old list is cleared only once a cursor is returned, so a null result leaves the
        // previous events in place.
        events.clear();
        while (cursor.moveToNext()) {
          CalendarEvent event = new CalendarEvent();
          // Columns are read by position in projection order: 0 is title, 1 is begin and 2 is end.
          // The index then resets for the next row.
          event.title = cursor.getString(index);
          index++;
          event.begin = cursor.getLong(index);
          index++;
          event.end = cursor.getLong(index);
          index = 0;
          events.add(event);
        }
      }
    } catch (Exception ignored) {
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }

    if (Log.isLoggable("CalendarEventsUtil", Log.DEBUG)) {
      Log.d("CalendarEventsUtil", "fetchCalendarEvents events size = " + events.size());
      for (CalendarEvent calendarEvent : events) {
        Log.d("CalendarEventsUtil", calendarEvent.toString());
      }
    }
  }

  @Override
  public void onConnected(Bundle bundle) {
    Wearable.DataApi.addListener(client, this);
  }

  @Override
  public void onConnectionSuspended(int cause) {}

  @Override
  public void onConnectionFailed(ConnectionResult result) {}

  @Override
  public void onDataChanged(DataEventBuffer dataEvents) {
    // The events are frozen into a list so the buffer can be released before the loop runs.
    List<DataEvent> frozenEvents = FreezableUtils.freezeIterable(dataEvents);
    dataEvents.release();
    for (DataEvent evt : frozenEvents) {
      String path = evt.getDataItem().getUri().getPath();
      if (Log.isLoggable("CalendarEventsUtil", Log.DEBUG)) {
        Log.d("CalendarEventsUtil", "onDataChanged path = " + path);
      }
      // Each matching event re-reads the calendar and sends its own 8082 message, so several
      // matching events in one batch cause several reads.
      if (!TextUtils.isEmpty(path) && path.startsWith("/calendar/instances")) {
        fetchCalendarEvents();
        Message.obtain(handler, 8082).sendToTarget();
      }
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
