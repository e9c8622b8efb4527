package com.torsazo.android.common.data;

import java.util.ArrayList;

/**
 * Stand-in for the maker's data-buffer helper: copies a buffer's items into a list that outlives
 * the buffer's release.
 */
public class FreezableUtils {
    public static <E> ArrayList<E> freezeIterable(Iterable<E> items) {
        ArrayList<E> list = new ArrayList<>();
        for (E item : items) {
            list.add(item);
        }
        return list;
    }
}
