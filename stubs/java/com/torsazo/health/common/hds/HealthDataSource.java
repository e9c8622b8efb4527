package com.torsazo.health.common.hds;

import android.content.Context;

import com.torsazo.health.common.data.db.DataRecord;
import com.torsazo.health.common.data.flow.DataFlow;
import com.torsazo.health.common.data.flow.DataObserver;
import com.torsazo.health.common.data.pojo.DataType;
import com.torsazo.health.common.hds.update.CancelDataUpdates;
import com.torsazo.health.common.hds.update.HdsServiceClient;
import com.torsazo.health.common.hds.update.RequestDataUpdates;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the health data library's source of one data type: start() asks the health data
 * service for updates at the source's rate (the default rate when none is set), stop() cancels
 * them, and each record the service sends is parsed and handed to the subscribers.
 */
public abstract class HealthDataSource<T> implements DataFlow<T>, DataListener {
    private final DataType dataType;
    private final HdsServiceClient client;
    private final List<DataObserver<T>> observers = new CopyOnWriteArrayList<>();

    protected HealthDataSource(Context context, DataType dataType) {
        this.dataType = dataType;
        this.client = new HdsServiceClient(context);
    }

    protected abstract int getRate();

    public abstract int getDefaultRate();

    protected abstract T parseValue(DataRecord record);

    public void start() {
        int rate = getRate() > 0 ? getRate() : getDefaultRate();
        client.execute(new RequestDataUpdates(dataType, rate, 0, false, this));
    }

    public void stop() {
        client.execute(new CancelDataUpdates(dataType, this));
    }

    @Override
    public void subscribe(DataObserver<T> observer) {
        observers.add(observer);
    }

    @Override
    public void unsubscribe(DataObserver<T> observer) {
        observers.remove(observer);
    }

    @Override
    public void onDataChanged(DataRecord record) {
        T value = parseValue(record);
        for (DataObserver<T> observer : observers) {
            observer.onNext(this, value);
        }
    }
}
