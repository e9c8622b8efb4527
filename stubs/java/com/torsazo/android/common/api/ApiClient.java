package com.torsazo.android.common.api;

import android.content.Context;
import android.os.Bundle;

import com.torsazo.android.common.ConnectionResult;
import com.torsazo.android.common.client.ApiClientImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's API client library: a client of the watch's services, the callbacks it
 * reports its connection to, and the builder that makes one (the project's own ApiClientImpl).
 */
public abstract class ApiClient {
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public abstract void connect();

    public abstract void disconnect();

    /** The client of the added API with this key. */
    public abstract <C extends Api.Client> C getClient(Api.Key<C> key);

    public static final class Builder {
        private final Context context;
        private final List<Api> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks.add(callbacks);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public ApiClient build() {
            return new ApiClientImpl(context, context.getMainLooper(), apis, callbacks, failedListeners);
        }
    }
}
