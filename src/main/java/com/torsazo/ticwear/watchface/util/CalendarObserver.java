/*
 * Content observer that, on any calendar change, makes its owner re-read events and then posts
 * message 8082 to the owner's handler. Its callbacks run on the handler given at construction.
 */
package com.torsazo.ticwear.watchface.util;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class CalendarObserver extends ContentObserver {
  final CalendarEventsUtil owner;

  CalendarObserver(CalendarEventsUtil owner, Handler handler) {
    super(handler);
    this.owner = owner;
  }

  @Override
  public boolean deliverSelfNotifications() {
    return super.deliverSelfNotifications();
  }

  @Override
  public void onChange(boolean selfChange) {
    super.onChange(selfChange);
    if (Log.isLoggable("CalendarEventsUtil", Log.DEBUG)) {
      Log.d("CalendarEventsUtil", "onChange " + selfChange);
    }

    owner.fetchCalendarEvents();
    // The message is sent even when the read returned early.
    Message.obtain(owner.handler, 8082)
        .sendToTarget();
  }
}
