/*
 * Receives the sampler's readings for SelfHeartRateTest. The first value ends the measurement,
 * replaces heartRate, stamps lastHeartRateTime only when positive, and signals the handler with
 * 8083. A zero reading therefore keeps the earlier timestamp beside the new value.
 */
package watchface.heartrate;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.health.common.data.flow.DataFlow;
import com.torsazo.health.common.data.flow.DataObserver;

class SelfTestHeartRateSubscriber implements DataObserver<Integer> {
    final SelfHeartRateTest owner;

    SelfTestHeartRateSubscriber(SelfHeartRateTest owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(DataFlow<Integer> flow, Integer data) {
        this.owner.stopMonitorHeartRate(false);
        this.owner.heartRate = data.intValue();
        LogUtil.debug("SelfHRTestUtil", "onNext heartRate: %d", this.owner.heartRate);
        if (this.owner.heartRate > 0) {
            this.owner.lastHeartRateTime = System.currentTimeMillis();
        }
        if (this.owner.handler != null) {
            this.owner.handler.sendEmptyMessage(8083);
        }
    }
}
