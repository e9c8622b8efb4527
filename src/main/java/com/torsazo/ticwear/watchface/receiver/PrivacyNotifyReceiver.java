package com.torsazo.ticwear.watchface.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torsazo.ticwear.watchface.util.NotificationUtil;

/**
 * Receives the tap on the privacy notification and removes it.
 */
public class PrivacyNotifyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only removes the notification; nothing in the intent is read.
        NotificationUtil.cancelPrivacyNotification(context);
    }
}
