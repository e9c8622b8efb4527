/*
 * A heart-rate HealthDataSource that turns each DataRecord into an Integer by rounding its first
 * value (72.5 becomes 73). It reports a rate set from outside through setRate, initially 0, and a
 * fixed default rate of -1.
 */
package watchface.heartrate;

import android.content.Context;

import com.torsazo.health.common.data.db.DataRecord;
import com.torsazo.health.common.data.pojo.DataType;
import com.torsazo.health.common.hds.HealthDataSource;

public class HeartRateSampler extends HealthDataSource<Integer> {
    private int defaultRate = -1;
    private int rate = 0;

    public HeartRateSampler(Context context) {
        super(context, DataType.HeartRate);
    }

    @Override
    protected int getRate() {
        return this.rate;
    }

    @Override
    public int getDefaultRate() {
        return this.defaultRate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    @Override
    protected Integer parseValue(DataRecord dataPoint) {
        return Math.round(DataRecord.getValues(dataPoint)[0]);
    }
}
