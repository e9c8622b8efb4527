/*
 * Decides where the face's heart-rate figure comes from: a retail source, the newest background
 * reading from Hour24Monitor, or a one-shot SelfHeartRateTest measurement. forceUpdate picks an
 * action from retail mode, privacy consent and the background-test setting; refresh is its
 * non-forced form. getHeartRate returns the freshest stored value that is at most a day old. The
 * retail and privacy flags stay false until setRetailMode and setPrivacyEnabled are called.
 */
package watchface.heartrate;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import app.watchface.privacy.ui.PrivacyPrompt;
import app.complication.res.StringResources;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.util.PermissionUtil;
import com.torsazo.ticwear.watchface.util.RetailHeartRateUtil;
import com.torsazo.wear.info.WearInfoManager;

import java.util.concurrent.TimeUnit;

public class HeartRateUtil {
    private final Hour24Monitor hour24Monitor;
    private final RetailHeartRateUtil retailMonitor;
    private final SelfHeartRateTest selfHeartRateTest;
    private final WearInfoManager settings;

    /**
     * volatile because AutoTestObserver writes it from onChange. With the null Handler passed
     * below, that callback runs on a binder thread rather than the caller's thread.
     */
    volatile boolean open24HourTest;
    private boolean privacyEnabled;
    private boolean retailMode;
    final Context context;
    /**
     * Built during field initialization, before the constructor body runs, then registered at the
     * end of the constructor. Only stopMonitorHeartRate(true) unregisters it.
     */
    private ContentObserver autoTestObserver = new AutoTestObserver(this, null);

    public HeartRateUtil(Context context, Handler handler) {
        this.context = context;
        this.open24HourTest = WearInfoManager.getInstance(context).isAutoTestEnabled();
        this.hour24Monitor = new Hour24Monitor(context);
        this.selfHeartRateTest = new SelfHeartRateTest(context, handler);
        this.retailMonitor = new RetailHeartRateUtil(context, handler);
        this.settings = WearInfoManager.getInstance(context);
        this.settings.registerObserver("app_ctrl", "background_hrm", this.autoTestObserver);
    }

    /**
     * Traced in order: retail mode only forwards forceUpdate to the retail source. Without privacy
     * consent, only a forced call shows the prompt. With consent, a forced call starts a manual
     * test, or asks for the body-sensor permission first, and a non-forced call with the
     * background test off does nothing. Only a non-forced call with consent and the background
     * test on reloads the provider reading.
     */
    public synchronized void forceUpdate(boolean forceUpdate) {
        LogUtil.debug("HeartRateUtil", "forceupdate : %s , mOpen24HourTest : %s , privacy enabled : %s , retail mode : %s", forceUpdate, this.open24HourTest, this.privacyEnabled, this.retailMode);
        if (this.retailMode) {
            this.retailMonitor.setRetailModeActive(forceUpdate);
        } else if (!this.privacyEnabled) {
            if (forceUpdate) {
                PrivacyPrompt.show(this.context, new String[]{"data_hrm"}, new String[]{this.context.getString(StringResources.privacy_no_hrm_privacy)});
            }
        } else if (!this.open24HourTest || forceUpdate) {
            if (forceUpdate) {
                if (!PermissionUtil.hasHrmPermission(this.context)) {
                    PermissionUtil.requestHrmPermission(this.context);
                } else {
                    this.selfHeartRateTest.startMonitorHeartRate();
                }
            }
        } else {
            this.hour24Monitor.loadLatest();
        }
    }

    public synchronized void stopMonitor() {
        stopMonitorHeartRate(false);
    }

    /**
     * destroy=true also drops the settings observer, the provider observer and the off-wrist
     * sensor. After that, neither the setting flag nor the background reading updates again.
     */
    public synchronized void stopMonitorHeartRate(boolean destroy) {
        LogUtil.debug("HeartRateUtil", "stopMonitorHeartRate exitWatchface: %s", destroy);
        if (destroy) {
            this.settings.unregisterObserver(this.autoTestObserver);
            this.hour24Monitor.unregisterObserver();
        }
        this.selfHeartRateTest.stopMonitorHeartRate(destroy);
    }

    public synchronized void refresh() {
        forceUpdate(false);
    }

    public int getHeartRate() {
        long autoTestValidTime = 0;
        if (this.retailMode) {
            return this.retailMonitor.getHeartRate();
        }
        // Prefer the background reading when it is newer than the manual test and at most a day old.
        if (this.hour24Monitor.getHeartRateTime() > this.selfHeartRateTest.getLastHeartRateTime()) {
            // Example: a background reading 2 h old and a manual one 5 h old give 7,200,000 ms
            // here, which is within a day, so the background value wins. If the manual reading is
            // newer, this stays 0 and the next check fails.
            autoTestValidTime = System.currentTimeMillis() - this.hour24Monitor.getHeartRateTime();
        }
        if (autoTestValidTime > 0 && autoTestValidTime <= TimeUnit.DAYS.toMillis(1)) {
            return this.hour24Monitor.getHeartRate();
        }
        // A manual time never set stays 0, which makes this difference the whole current epoch
        // time, far over a day, so the method falls through to 0.
        long testValidTime = System.currentTimeMillis() - this.selfHeartRateTest.getLastHeartRateTime();
        if (testValidTime > 0 && testValidTime <= TimeUnit.DAYS.toMillis(1)) {
            return this.selfHeartRateTest.getHeartRate();
        }
        return 0;
    }

    /**
     * Enabling also reloads the provider reading and restores the saved manual result at once.
     * Disabling only stops future loads and leaves the cached values in place.
     */
    public void setPrivacyEnabled(boolean enabled) {
        LogUtil.debug("HeartRateUtil", "Heart rate util privacy changed : %s", enabled);
        this.privacyEnabled = enabled;
        this.hour24Monitor.setActive(enabled);
        this.selfHeartRateTest.setTestEnabled(enabled);
    }

    public void setRetailMode(boolean retailMode) {
        this.retailMode = retailMode;
    }
}
