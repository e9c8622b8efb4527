package com.torsazo.android.wearable;

import android.net.Uri;

import com.torsazo.android.common.api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for the maker's wearable library: the data items that the phone syncs to the watch.
 * Listeners are added through a client; {@link #syncFromPhone} is the phone's side, used by the
 * host.
 */
public class DataApi {
    public interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    public void addListener(ApiClient client, DataListener listener) {
        client.getClient(Wearable.KEY).listeners.add(listener);
    }

    public void removeListener(ApiClient client, DataListener listener) {
        client.getClient(Wearable.KEY).listeners.remove(listener);
    }

    /** Host side: the phone syncs a data item under path; each listener of a connected client hears of it. */
    public static void syncFromPhone(String path) {
        Uri uri = new Uri.Builder().scheme("wear").authority("phone").path(path).build();
        for (WearableClient client : WearableClient.connectedClients()) {
            for (DataListener listener : new ArrayList<>(client.listeners)) {
                listener.onDataChanged(new DataEventBuffer(Collections.singletonList(new DataEvent(new DataItem(uri)))));
            }
        }
    }
}
