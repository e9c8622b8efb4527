/*
 * Schedules and cancels exact alarms that fire a broadcast limited to this app's own package, with
 * each alarm keyed only by its action string.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmUtil {

  public static AlarmManager getAlarmManager(Context context) {
    return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
  }

  /**
   * The pending intent's identity comes from this action and package plus request code 0. So
   * scheduling and cancelling with the same action refer to the same alarm, and scheduling it
   * again replaces the earlier one.
   */
  private static Intent createActionIntent(Context context, String action) {
    Intent intent = new Intent();
    intent.setAction(action);
    intent.setPackage(context.getPackageName());
    return intent;
  }

  public static void scheduleAlarm(Context context, int type, long time, String action) {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
        createActionIntent(context, action),
        PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager manager = getAlarmManager(context);
    manager.setExact(type, time, pendingIntent);
    com.torsazo.android.common.utils.LogUtil.log("AlermUtil", "start alarm time: %s ,action:%s", time, action);
  }

  public static void cancelAlarm(Context context, String action) {
    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
        createActionIntent(context, action),
        PendingIntent.FLAG_UPDATE_CURRENT);
    AlarmManager manager = getAlarmManager(context);
    manager.cancel(pendingIntent);
    com.torsazo.android.common.utils.LogUtil.log("AlermUtil", "cancel alarm action:%s", action);
  }
}
