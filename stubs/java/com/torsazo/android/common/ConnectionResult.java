package com.torsazo.android.common;

/**
 * Stand-in for the maker's API client library: the result that a failed connection reports to the
 * client's failure listeners.
 */
public class ConnectionResult {
}
