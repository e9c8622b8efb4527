package com.torsazo.android.common.remote;

import android.os.RemoteException;

/** Stand-in for the maker's remote-service library: one call to run on a bound service. */
public interface RemoteTask<T> {
    void execute(T service) throws RemoteException;
}
