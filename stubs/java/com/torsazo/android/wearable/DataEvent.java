package com.torsazo.android.wearable;

/** Stand-in for the maker's wearable library: one changed data item. */
public class DataEvent {
    private final DataItem item;

    DataEvent(DataItem item) {
        this.item = item;
    }

    public DataItem getDataItem() {
        return item;
    }
}
