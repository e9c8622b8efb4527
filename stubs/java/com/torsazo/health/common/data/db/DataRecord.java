package com.torsazo.health.common.data.db;

/** Stand-in for the health data library's record: the measured values of one sample. */
public class DataRecord {
    private final float[] values;

    public DataRecord(float[] values) {
        this.values = values;
    }

    public static float[] getValues(DataRecord record) {
        return record.values;
    }
}
