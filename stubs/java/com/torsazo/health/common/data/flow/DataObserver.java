package com.torsazo.health.common.data.flow;

/** Stand-in for the health data library: gets each value that a flow emits. */
public interface DataObserver<T> {
    void onNext(DataFlow<T> flow, T data);
}
