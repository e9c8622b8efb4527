/*
 * Content observer that, on a pedometer change, makes its owner re-read steps and posts message
 * 8081 to the owner's handler. It also logs the new step count when debug logging is on.
 */
package com.torsazo.ticwear.watchface.util;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

class PedometerObserver extends ContentObserver {
  final PedometerUtil owner;

  PedometerObserver(PedometerUtil owner, Handler handler) {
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
    owner.fetchSteps();
    Message.obtain(owner.handler, 8081).sendToTarget();
    if (Log.isLoggable("PedometerUtil", Log.DEBUG)) {
      Log.d("PedometerUtil", "onChange " + owner.steps);
    }
  }
}
