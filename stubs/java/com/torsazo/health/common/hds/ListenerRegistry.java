package com.torsazo.health.common.hds;

import android.os.Binder;

import com.torsazo.health.common.data.db.DataRecord;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the health data service library: the binder that carries one listener to the
 * service, kept per listener so that a later cancel finds the same binder. The service calls
 * {@link #deliver} on it (in this process).
 */
public class ListenerRegistry extends Binder {
    private static final Map<DataListener, ListenerRegistry> registry = new HashMap<>();
    private final DataListener listener;

    private ListenerRegistry(DataListener listener) {
        this.listener = listener;
    }

    static synchronized ListenerRegistry register(DataListener listener) {
        return registry.computeIfAbsent(listener, ListenerRegistry::new);
    }

    public static synchronized ListenerRegistry lookup(DataListener listener) {
        return registry.get(listener);
    }

    public void deliver(DataRecord record) {
        listener.onDataChanged(record);
    }
}
