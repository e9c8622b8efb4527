package com.torsazo.android.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's API client library: one API of a watch service, with the key of its
 * client and the factory that builds the client. The services are the host's: a client connects
 * on its looper, and the host can drop every connection ({@link Client#suspendAll}).
 */
public final class Api {
    public interface ClientFactory<C extends Client> {
        C buildClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks,
                ApiClient.OnConnectionFailedListener failedListener);
    }

    public static final class Key<C extends Client> {
        private final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private final ClientFactory<?> factory;
    private final Key<?> key;

    public Api(ClientFactory<?> factory, Key<?> key) {
        this.factory = factory;
        this.key = key;
    }

    public Key<?> getKey() {
        return key;
    }

    public Client buildClient(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks,
            ApiClient.OnConnectionFailedListener failedListener) {
        return factory.buildClient(context, looper, callbacks, failedListener);
    }

    /** One client's connection to its service. */
    public static class Client {
        private static final List<Client> CONNECTED = new ArrayList<>();

        private final Handler handler;
        private final ApiClient.ConnectionCallbacks callbacks;
        private boolean connecting;
        private boolean connected;

        public Client(Context context, Looper looper, ApiClient.ConnectionCallbacks callbacks,
                ApiClient.OnConnectionFailedListener failedListener) {
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        public void connect() {
            if (connecting || connected) {
                return;
            }
            connecting = true;
            handler.post(() -> {
                if (connecting) {
                    connecting = false;
                    connected = true;
                    CONNECTED.add(this);
                    callbacks.onConnected(null);
                }
            });
        }

        public void disconnect() {
            connecting = false;
            connected = false;
            CONNECTED.remove(this);
        }

        public boolean isConnected() {
            return connected;
        }

        /** Host side: the services drop every connection, as when they restart. */
        public static void suspendAll(int cause) {
            for (Client client : new ArrayList<>(CONNECTED)) {
                client.disconnect();
                client.callbacks.onConnectionSuspended(cause);
            }
        }

        /** Host side: the connected clients of one kind. */
        protected static <C extends Client> List<C> connected(Class<C> type) {
            List<C> clients = new ArrayList<>();
            for (Client client : CONNECTED) {
                if (type.isInstance(client)) {
                    clients.add(type.cast(client));
                }
            }
            return clients;
        }
    }
}
