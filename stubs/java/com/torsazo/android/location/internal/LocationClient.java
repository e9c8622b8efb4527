package com.torsazo.android.location.internal;

import android.content.Context;
import android.os.Looper;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.ApiClient;

/** Stand-in for the maker's location library: the client of the watch's location service. */
public class LocationClient extends Api.Client {
    public LocationClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks,
            ApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, callbacks, failedListener);
    }
}
