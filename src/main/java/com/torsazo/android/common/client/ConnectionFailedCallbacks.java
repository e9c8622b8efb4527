/*
 * Logs each connection failure with the client's api count and passes the result to the client's
 * event manager, without taking the client's lock as the connection callbacks do.
 */
package com.torsazo.android.common.client;

import com.torsazo.android.common.ConnectionResult;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.common.utils.LogUtil;

class ConnectionFailedCallbacks implements ApiClient.OnConnectionFailedListener {
  final ApiClientImpl client;

  ConnectionFailedCallbacks(ApiClientImpl client) {
    this.client = client;
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    LogUtil.debug("TorsazoApiClientImpl", "on connection failed start, api count = " + client.apiCount);
    client.eventManager.onConnectionFailure(result);
  }
}
