package app.location.api;

import android.content.Context;
import android.os.Looper;

import com.torsazo.android.location.internal.h;

/**
 * Supplies the client built for the API that LocationServices registers. It holds no state, so one
 * shared instance is enough.
 */
final class LocationClientFactory implements com.torsazo.android.common.api.a_2.a_3<h> {
    LocationClientFactory() {
    }

    @Override
    public h a(Context context, Looper looper, com.torsazo.android.common.api.c_2.b_2 connectionCallbacks,
            com.torsazo.android.common.api.c_2.c_3 connectionFailedListener) {
        // Each call builds a new client from the caller's context, looper and callbacks; nothing
        // is cached between calls.
        return new h(context, looper, connectionCallbacks, connectionFailedListener);
    }
}
