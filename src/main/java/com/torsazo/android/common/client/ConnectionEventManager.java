/*
 * Forwards connection success, suspension and failure to the builder's callbacks and listeners in
 * the order they were added. Each loop asks ClientState again before every call, so if one
 * callback disconnects the client, the rest are skipped. Success also requires the client to still
 * be connected; suspension and failure only require auto-connect.
 */
package com.torsazo.android.common.client;

import android.os.Bundle;
import com.torsazo.android.common.ConnectionResult;
import com.torsazo.android.common.api.ApiClient;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands the client's connection events to the callbacks and listeners added through the builder,
 * while the client's owner still wants the connection (between connect() and disconnect()).
 */
class ConnectionEventManager {
  /**
   * What the manager reads from its client before each delivery.
   */
  interface ClientState {
    boolean isConnected();

    boolean isAutoConnectEnabled();

    Bundle getConnectionHint();
  }

  private final ClientState state;
  private final List<ApiClient.ConnectionCallbacks> callbacks;
  private final List<ApiClient.OnConnectionFailedListener> failedListeners;

  ConnectionEventManager(ClientState state, List<ApiClient.ConnectionCallbacks> callbacks,
      List<ApiClient.OnConnectionFailedListener> failedListeners) {
    this.state = state;
    // Copies the lists, so later changes to the caller's lists do not change who is told.
    this.callbacks = new ArrayList<>(callbacks);
    this.failedListeners = new ArrayList<>(failedListeners);
  }

  void onConnectionSuccess(Bundle connectionHint) {
    for (ApiClient.ConnectionCallbacks callback : callbacks) {
      // Checked per callback, since an earlier callback may have disconnected the client.
      if (!state.isAutoConnectEnabled() || !state.isConnected()) {
        return;
      }
      callback.onConnected(connectionHint);
    }
  }

  void onConnectionSuspended(int cause) {
    for (ApiClient.ConnectionCallbacks callback : callbacks) {
      // Connection is not checked here, as a suspension is reported after the client has already
      // left the connected state.
      if (!state.isAutoConnectEnabled()) {
        return;
      }
      callback.onConnectionSuspended(cause);
    }
  }

  void onConnectionFailure(ConnectionResult result) {
    for (ApiClient.OnConnectionFailedListener listener : failedListeners) {
      if (!state.isAutoConnectEnabled()) {
        return;
      }
      listener.onConnectionFailed(result);
    }
  }
}
