/*
 * Keeps HeartRateUtil's background-test flag in step with the system setting. On any change it
 * ignores the notice's details and re-reads the current value from WearInfoManager. It writes that
 * value into the shared volatile field that forceUpdate reads.
 */
package watchface.heartrate;

import android.database.ContentObserver;
import android.os.Handler;

import com.torsazo.android.common.utils.LogUtil;

class AutoTestObserver extends ContentObserver {
    final HeartRateUtil heartRateUtil;

    AutoTestObserver(HeartRateUtil heartRateUtil, Handler handler) {
        super(handler);
        this.heartRateUtil = heartRateUtil;
    }

    @Override // android.database.ContentObserver
    public void onChange(boolean selfChange) {
        this.heartRateUtil.open24HourTest = com.torsazo.wear.info.WearInfoManager.getInstance(this.heartRateUtil.context).isAutoTestEnabled();
        LogUtil.debug("HeartRateUtil", "is auto 24h heartrate test change status:%b", this.heartRateUtil.open24HourTest);
    }
}
