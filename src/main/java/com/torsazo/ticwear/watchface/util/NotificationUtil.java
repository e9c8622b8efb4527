/*
 * Shows and cancels one privacy notification under the fixed id 10000. Both methods share that id,
 * so cancel removes what show posted. Tapping the notification sends a broadcast to
 * PrivacyNotifyReceiver. On API 26 and later, showing it first makes sure the channel
 * watchface_channel exists.
 */
package com.torsazo.ticwear.watchface.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.torsazo.ticwear.watchface.receiver.PrivacyNotifyReceiver;

import lib.base.common.res.values.R;

public class NotificationUtil {
  /** Whether this app's notifications are on. */
  public static boolean isEnabled(Context context) {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  public static void cancelPrivacyNotification(Context context) {
    NotificationManagerCompat.from(context).cancel(10000);
    com.torsazo.android.common.utils.LogUtil.log("NotificationUtil", "privacy notification canceled");
  }

  public static boolean showPrivacyNotification(Context context) {
    PendingIntent notifyIntent = PendingIntent.getBroadcast(context, 0,
        new Intent(context, PrivacyNotifyReceiver.class),
        PendingIntent.FLAG_UPDATE_CURRENT);
    // Channels exist only from API 26; below that, the channel id given to the builder is ignored.
    if (Build.VERSION.SDK_INT >= 26) {
      NotificationManager notificationManager = (NotificationManager)
          context.getSystemService(Context.NOTIFICATION_SERVICE);
      if (notificationManager == null) {
        com.torsazo.android.common.utils.LogUtil.debug("NotificationUtil", "NotificationManager is null");
        // This is the only false return: on API 26 or later with no notification service, nothing
        // is posted.
        return false;
      }
      // The channel is created once; later calls find it and do not recreate it.
      if (notificationManager.getNotificationChannel("watchface_channel") == null) {
        NotificationChannel mChannel = new NotificationChannel("watchface_channel", "watchface_channel",
            NotificationManager.IMPORTANCE_DEFAULT);
        notificationManager.createNotificationChannel(mChannel);
      }
    }
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "watchface_channel");
    builder.setSmallIcon(android.R.drawable.sym_def_app_icon);
    builder.setContentText(context.getString(R.string.privacy_notify_content));
    builder.setContentIntent(notifyIntent);
    builder.setAutoCancel(true);
    builder.setOngoing(true);
    builder.setVibrate(null);
    // Posting with the same id replaces an earlier privacy notification instead of adding a second
    // one.
    NotificationManagerCompat.from(context).notify(10000, builder.build());
    com.torsazo.android.common.utils.LogUtil.log("NotificationUtil", "privacy notification sent");
    return true;
  }
}
