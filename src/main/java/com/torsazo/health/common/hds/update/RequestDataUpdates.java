/*
 * Subscribes a listener to updates of one data type. execute packs the data type, sampling,
 * latency, on-change flag and listener into a RequestDataChange. It puts that object in a message
 * under "data_request" with what 1 and sends the message through the service's messenger.
 */
package com.torsazo.health.common.hds.update;

import android.os.Message;
import android.os.RemoteException;

import com.torsazo.android.common.remote.RemoteTask;
import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.health.common.data.pojo.DataType;
import com.torsazo.health.common.hds.DataListener;
import com.torsazo.health.common.hds.HdsConstants;
import com.torsazo.health.common.hds.HdsService;
import com.torsazo.health.common.hds.RequestDataChange;

public class RequestDataUpdates implements RemoteTask<HdsService> {
    private static final String tag = HdsConstants.TAG;
    private DataType dataType;
    private int latency;
    private DataListener listener;
    private boolean onlyOnChange;
    private int sampling;

    public RequestDataUpdates(DataType dataType, int sampling, int latency, boolean onlyOnChange, DataListener dataListener) {
        this.dataType = dataType;
        this.sampling = sampling;
        this.latency = latency;
        this.onlyOnChange = onlyOnChange;
        this.listener = dataListener;
    }

    @Override
    public void execute(HdsService hdsService) throws RemoteException {
        RequestDataChange.Builder requestBuilder = new RequestDataChange.Builder();
        requestBuilder.setDataType(this.dataType);
        requestBuilder.setSampling(this.sampling);
        requestBuilder.setLatency(this.latency);
        requestBuilder.setOnlyOnChange(this.onlyOnChange);
        requestBuilder.setListener(this.listener);
        // Builder setters are all applied before build, so the request carries every field of this
        // task.
        RequestDataChange change = requestBuilder.build();
        // Message.obtain takes a message from the shared pool instead of allocating one; its data
        // Bundle is created on first getData.
        Message message = Message.obtain();
        // Code 1 marks a subscribe request; CancelDataUpdates sends 2 for the matching cancel.
        message.what = 1;
        // Only the request parcel crosses to the service, so it must hold the listener; unlike the
        // cancel task, no binder goes in the bundle directly.
        message.getData().putParcelable("data_request", change);
        LogUtil.info(tag, "request data %s with sampling %d, latency %d for %s", this.dataType, this.sampling, this.latency, this.listener);
        // send throws RemoteException if the target has gone, and execute does not catch it.
        hdsService.getMessenger().send(message);
    }

    @Override
    public String toString() {
        return "RequestDataUpdates@" + Integer.toHexString(hashCode());
    }
}
