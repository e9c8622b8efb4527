/*
 * Exposes the client's connection and auto-connect status through the event manager's ClientState
 * view.
 */
package com.torsazo.android.common.client;

import android.os.Bundle;

class ClientStateHolder implements ConnectionEventManager.ClientState {
  final ApiClientImpl client;

  ClientStateHolder(ApiClientImpl client) {
    this.client = client;
  }

  @Override
  public boolean isConnected() {
    return client.isConnectionEstablished();
  }

  @Override
  public boolean isAutoConnectEnabled() {
    return client.autoConnectEnabled;
  }

  @Override
  public Bundle getConnectionHint() {
    // No hint is supplied; callers always receive null.
    return null;
  }
}
