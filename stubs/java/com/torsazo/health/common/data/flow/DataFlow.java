package com.torsazo.health.common.data.flow;

/** Stand-in for the health data library: a source of values that observers subscribe to. */
public interface DataFlow<T> {
    void subscribe(DataObserver<T> observer);

    void unsubscribe(DataObserver<T> observer);
}
