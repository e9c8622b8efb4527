package com.torsazo.android.common.client;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.torsazo.android.common.api.Api;
import com.torsazo.android.common.api.ApiClient;
import com.torsazo.android.common.utils.LogUtil;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The client that ApiClient.Builder builds: it connects the client of each added API, merges their
 * connection hints, and reports once all are connected. After a suspension it reconnects through
 * ReconnectTask until connect() is undone by disconnect().
 */
public class ApiClientImpl extends ApiClient {
  static final int STATE_CONNECTING = 1;
  private static final int STATE_CONNECTED = 2;
  private static final int STATE_DISCONNECTED = 3;

  private final Lock lock = new ReentrantLock();
  /**
   * LinkedHashMap keeps the APIs in the order they were added, so clients connect in that order. A
   * repeated key replaces the earlier client.
   */
  private final Map<Api.Key<?>, Api.Client> clients = new LinkedHashMap<>();
  private final Bundle connectionHint = new Bundle();
  private final ReconnectTask reconnectTask = new ReconnectTask(this);
  private int state = STATE_DISCONNECTED;

  final Handler handler;
  final ConnectionEventManager eventManager;
  /** The clients whose connection is still awaited. */
  int apiCount;
  /** Set by connect(), cleared by disconnect(). */
  boolean autoConnectEnabled;

  public ApiClientImpl(Context context, Looper looper, List<Api> apis,
      List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failedListeners) {
    handler = new Handler(looper);
    eventManager = new ConnectionEventManager(new ClientStateHolder(this), callbacks, failedListeners);
    ClientConnectionCallbacks connectionCallbacks = new ClientConnectionCallbacks(this);
    ConnectionFailedCallbacks failedCallbacks = new ConnectionFailedCallbacks(this);
    for (Api api : apis) {
      clients.put(api.getKey(), api.buildClient(context, looper, connectionCallbacks, failedCallbacks));
    }
  }

  @Override
  public void connect() {
    lock.lock();
    try {
      autoConnectEnabled = true;
      // When already connected, this only re-enables auto-connect, and no callback fires again.
      if (state == STATE_CONNECTED) {
        return;
      }
      state = STATE_CONNECTING;
      // All awaited clients are counted before any connect() call, so a client that reports
      // connected at once cannot bring the count to zero early.
      apiCount = 0;
      for (Api.Client client : clients.values()) {
        if (!client.isConnected()) {
          apiCount++;
        }
      }
      LogUtil.debug("TorsazoApiClientImpl", "connect, api count = " + apiCount);
      for (Api.Client client : clients.values()) {
        if (!client.isConnected()) {
          client.connect();
        }
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public void disconnect() {
    lock.lock();
    try {
      autoConnectEnabled = false;
      // Drops a reconnect that is already queued, so it cannot reconnect after this.
      handler.removeCallbacks(reconnectTask);
      for (Api.Client client : clients.values()) {
        client.disconnect();
      }
      state = STATE_DISCONNECTED;
      // The merged hint is emptied, so the next connection starts from a fresh bundle.
      connectionHint.clear();
    } finally {
      lock.unlock();
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public <C extends Api.Client> C getClient(Api.Key<C> key) {
    // The cast relies on each key being stored with its own API's client. A key that was never
    // added gives null.
    return (C) clients.get(key);
  }

  boolean isConnectionEstablished() {
    return state == STATE_CONNECTED;
  }

  /** Called under the lock when an API's client lost its connection; reported once per loss. */
  void handleConnectionSuspended(int cause) {
    // Already disconnected means this loss was reported, so further suspensions from other clients
    // are ignored.
    if (state == STATE_DISCONNECTED) {
      return;
    }
    state = STATE_DISCONNECTED;
    eventManager.onConnectionSuspended(cause);
    if (autoConnectEnabled) {
      // Removing first keeps at most one reconnect in the queue.
      handler.removeCallbacks(reconnectTask);
      handler.post(reconnectTask);
    }
  }

  static Lock getLock(ApiClientImpl client) {
    return client.lock;
  }

  static int getState(ApiClientImpl client) {
    return client.state;
  }

  static Bundle getConnectionHint(ApiClientImpl client) {
    return client.connectionHint;
  }

  /** One more API's client is connected; once all are, the callbacks get the merged hint. */
  static void notifyConnected(ApiClientImpl client) {
    // With three clients awaited, the third call reaches 0, and only that call sets CONNECTED and
    // reports.
    if (--client.apiCount == 0) {
      client.state = STATE_CONNECTED;
      client.eventManager.onConnectionSuccess(client.connectionHint);
    }
  }
}
