package com.torsazo.health.common.hds;

/** Stand-in for the health data service library's constants. */
public class HdsConstants {
    public static final String TAG = "HDS";
}
