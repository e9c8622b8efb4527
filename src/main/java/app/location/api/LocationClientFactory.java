/*
 * Supplies the Api type with a way to build location clients: given a context, a looper and the
 * connection and failure callbacks, buildClient returns a new LocationClient, and LocationServices
 * holds one instance of this factory.
 */
package app.location.api;

import android.content.Context;
import android.os.Looper;

import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.location.internal.LocationClient;

final class LocationClientFactory implements Api.ClientFactory<LocationClient> {
    LocationClientFactory() {
    }

    @Override
    public LocationClient buildClient(Context context, Looper looper, ApiClient.ConnectionCallbacks connectionCallbacks,
            ApiClient.OnConnectionFailedListener connectionFailedListener) {
        return new LocationClient(context, looper, connectionCallbacks, connectionFailedListener);
    }
}
