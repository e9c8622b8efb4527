/*
 * Runs a given callback whenever the observed content changes, delivering the change on the
 * Handler passed in, and logs each change.
 */
package com.torsazo.ticwear.watchface.util;

import android.database.ContentObserver;
import android.os.Handler;

import com.torsazo.android.common.utils.LogUtil;

final class ProvisionObserver extends ContentObserver {
    final Runnable callback;

    ProvisionObserver(Handler handler, Runnable callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    public void onChange(boolean selfChange) {
        LogUtil.log("PlatformUtil", "checkProvision " + "onChange");
        // Runs on the Handler's thread for every change, not just the first.
        callback.run();
    }
}
