package com.torsazo.health.common.hds;

import com.torsazo.health.common.data.db.DataRecord;

/** Stand-in for the health data service library: receives the records the service sends. */
public interface DataListener {
    void onDataChanged(DataRecord record);
}
