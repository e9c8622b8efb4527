package com.torsazo.android.wearable;

import android.net.Uri;

/** Stand-in for the maker's wearable library: a data item, named by its wear:// URI. */
public class DataItem {
    private final Uri uri;

    DataItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
