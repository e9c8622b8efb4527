/*
 * The request can only be written to a parcel: it has no static CREATOR field, which Android's
 * Parcelable contract requires, so it cannot be read back from one.
 */
package com.torsazo.health.common.hds;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.torsazo.health.common.data.pojo.DataType;

/**
 * Stand-in for the health data service's request: which data, how often, and the listener's binder
 * that gets it.
 */
public class RequestDataChange implements Parcelable {
    public final DataType dataType;
    public final int sampling;
    public final int latency;
    public final boolean onlyOnChange;
    public final IBinder listener;

    private RequestDataChange(Builder b) {
        dataType = b.dataType;
        sampling = b.sampling;
        latency = b.latency;
        onlyOnChange = b.onlyOnChange;
        listener = b.listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dataType.name());
        dest.writeInt(sampling);
        dest.writeInt(latency);
        dest.writeInt(onlyOnChange ? 1 : 0);
        dest.writeStrongBinder(listener);
    }

    public static class Builder {
        private DataType dataType;
        private int sampling;
        private int latency;
        private boolean onlyOnChange;
        private IBinder listener;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setSampling(int sampling) {
            this.sampling = sampling;
            return this;
        }

        public Builder setLatency(int latency) {
            this.latency = latency;
            return this;
        }

        public Builder setOnlyOnChange(boolean onlyOnChange) {
            this.onlyOnChange = onlyOnChange;
            return this;
        }

        public Builder setListener(DataListener listener) {
            this.listener = ListenerRegistry.register(listener);
            return this;
        }

        public RequestDataChange build() {
            return new RequestDataChange(this);
        }
    }
}
