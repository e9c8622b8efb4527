package com.torsazo.android.location.internal;

/** Stand-in for the maker's location library: the type of LocationServices' location proxy. */
public interface LocationProxy {
}
