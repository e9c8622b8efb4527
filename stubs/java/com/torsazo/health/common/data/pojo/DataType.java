package com.torsazo.health.common.data.pojo;

/** Stand-in for the health data library's data types. */
public enum DataType {
    HeartRate
}
