package com.torsazo.android.common.client;

import com.torsazo.android.common.utils.LogUtil;

class ReconnectTask implements Runnable {
  final ApiClientImpl client;

  ReconnectTask(ApiClientImpl client) {
    this.client = client;
  }

  @Override
  public void run() {
    // Schedule another attempt in a minute while still not connected.
    if (!client.isConnectionEstablished()) {
      // The next attempt is posted before connecting, so retries keep running every 60000 ms until
      // a run finds the connection established.
      client.handler.postDelayed(this, 60000L);
    }

    LogUtil.debug("TorsazoApiClientImpl", "Start resuming()");
    client.connect();
  }
}
