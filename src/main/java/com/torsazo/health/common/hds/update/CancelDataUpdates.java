/*
 * Sends the health data service a request to stop updates for one listener. execute looks up the
 * binder that ListenerRegistry holds for the listener, puts it under "listener" in a message with
 * what 2, and sends it through the service's messenger. If no binder is found, the task only logs
 * a warning.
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
import com.torsazo.health.common.hds.ListenerRegistry;

public class CancelDataUpdates implements RemoteTask<HdsService> {
    private static final String tag = HdsConstants.TAG;
    private DataType dataType;
    private DataListener listener;

    public CancelDataUpdates(DataType dataType, DataListener dataListener) {
        this.dataType = dataType;
        this.listener = dataListener;
    }

    @Override
    public void execute(HdsService hdsService) throws RemoteException {
        ListenerRegistry binder = ListenerRegistry.lookup(this.listener);
        // With no binder there is nothing to hand the service, so no message is sent; dataType is
        // only logged and never reaches the service.
        if (binder == null) {
            LogUtil.warn(tag, "Listener not registered: %s", this.listener);
            return;
        }
        Message message = Message.obtain();
        message.what = 2;
        message.getData().putBinder("listener", binder);
        LogUtil.info(tag, "cancel data %s update for %s", this.dataType, this.listener);
        // Messenger.send throws RemoteException when its target is gone, and execute passes that
        // to its caller.
        hdsService.getMessenger().send(message);
    }

    @Override
    public String toString() {
        return "CancelDataUpdates@" + Integer.toHexString(hashCode());
    }
}
