/*
 * Forwards connection callbacks to ApiClientImpl, holding the client's lock around each one so
 * they run in series with other code that takes that lock; a connected event outside the
 * connecting state is ignored.
 */
package com.torsazo.android.common.client;

import android.os.Bundle;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.common.utils.LogUtil;

class ClientConnectionCallbacks implements ApiClient.ConnectionCallbacks {
  final ApiClientImpl client;

  ClientConnectionCallbacks(ApiClientImpl client) {
    this.client = client;
  }

  @Override
  public void onConnectionSuspended(int cause) {
    ApiClientImpl.getLock(client).lock();
    try {
      LogUtil.debug("TorsazoApiClientImpl", "on connection suspended start, api count = " + client.apiCount);
      client.handleConnectionSuspended(cause);
    } finally {
      // Unlocking in finally keeps a throwing handleConnectionSuspended from leaving the lock
      // held.
      ApiClientImpl.getLock(client).unlock();
    }
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    ApiClientImpl.getLock(client).lock();
    try {
      LogUtil.debug("TorsazoApiClientImpl", "on connected start, api count = " + client.apiCount);
      // The hint is only collected while the client is in state 1.
      if (ApiClientImpl.getState(client) == ApiClientImpl.STATE_CONNECTING) {
        // A null hint is skipped, yet the client is still notified as connected.
        if (connectionHint != null) {
          ApiClientImpl.getConnectionHint(client).putAll(connectionHint);
        }

        ApiClientImpl.notifyConnected(client);
      } 
    } finally {
      ApiClientImpl.getLock(client).unlock();
    }
  }
}
