/*
 * Gives RemoteServiceClient, under the name "hds", the intent action to bind with and the
 * conversion of the bound IBinder into an HdsService.
 */
package com.torsazo.health.common.hds.update;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.torsazo.android.common.remote.RemoteServiceClient;
import com.torsazo.health.common.hds.HdsService;

public class HdsServiceClient extends RemoteServiceClient<HdsService> {
    public HdsServiceClient(Context context) {
        super(context, "hds");
    }

    @Override
    protected Intent getBindIntent() {
        return new Intent("com.torsazo.health.action.BIND_DATA_SERVICE");
    }

    @Override
    protected HdsService createService(IBinder iBinder) {
        // asInterface returns the local object when the binder lives in this process, otherwise a
        // proxy that makes calls over IPC.
        return HdsService.Stub.asInterface(iBinder);
    }
}
