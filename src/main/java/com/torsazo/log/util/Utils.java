package com.torsazo.log.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helpers of the log utilities; holds the map they use.
 */
public class Utils {

    /**
     * ConcurrentHashMap that drops a put with a null key or value, which the base class would reject.
     */
    public static class NullableConcurrentHashMap<K, V> extends ConcurrentHashMap<K, V> {
        public NullableConcurrentHashMap() {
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

        /**
         * Copies through the base constructor. Only put is overridden, so other inserts such as
         * putIfAbsent still reject nulls.
         */
        public NullableConcurrentHashMap(Map<? extends K, ? extends V> map) {
            super(map);
        }
    }
}
