package com.torsazo.android.wearable;

import android.content.Context;
import android.os.Looper;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.ApiClient;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the maker's wearable library: the client of the link to the phone, holding the
 * data listeners added through it.
 */
class WearableClient extends Api.Client {
    final Set<DataApi.DataListener> listeners = new LinkedHashSet<>();

    WearableClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks,
            ApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, callbacks, failedListener);
    }

    static List<WearableClient> connectedClients() {
        return connected(WearableClient.class);
    }
}
