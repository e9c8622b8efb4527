package com.torsazo.android.wearable;

import com.torsazo.android.common.api.Api;

/**
 * Stand-in for the maker's wearable library: the API of the watch's link to the phone, and its
 * data API.
 */
public final class Wearable {
    static final Api.Key<WearableClient> KEY = new Api.Key<>("Wearable.API");
    public static final Api API = new Api(WearableClient::new, KEY);
    public static final DataApi DataApi = new DataApi();
}
