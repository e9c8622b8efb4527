/*
 * Forwards every change notice on the heart-rate provider to Hour24Monitor.loadLatest, on the
 * main-looper handler it was built with, so the cached reading refreshes without polling.
 */
package watchface.heartrate;

import android.database.ContentObserver;
import android.os.Handler;

import com.torsazo.android.common.utils.LogUtil;

class Hour24Observer extends ContentObserver {
    final Hour24Monitor monitor;

    Hour24Observer(Hour24Monitor monitor, Handler handler) {
        super(handler);
        this.monitor = monitor;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        LogUtil.debug("Hour24HRUtil", "heartrate changed");
        this.monitor.loadLatest();
    }
}
