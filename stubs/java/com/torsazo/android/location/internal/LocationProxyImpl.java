package com.torsazo.android.location.internal;

/** Stand-in for the maker's location library: its location proxy. */
public class LocationProxyImpl implements LocationProxy {
}
