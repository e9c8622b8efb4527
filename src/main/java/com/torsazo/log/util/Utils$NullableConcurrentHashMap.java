package com.torsazo.log.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * ConcurrentHashMap that drops a put with a null key or value, which the base class would reject.
 */
public class Utils$NullableConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {
    public Utils$NullableConcurrentHashMap() {
    }

    // Silently ignores null keys or values instead of throwing.
    @Override
    public V put(K k, V v) {
        if (k == null || v == null) {
            // Returns null as if no earlier value existed, even when the key is already mapped.
            return null;
        }
        return super.put(k, v);
    }

    public Utils$NullableConcurrentHashMap(Map<? extends K, ? extends V> map) {
        super(map);
    }
}
