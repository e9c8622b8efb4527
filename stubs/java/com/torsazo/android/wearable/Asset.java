package com.torsazo.android.wearable;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the maker's wearable Asset: a blob of data (such as a preview image) that travels
 * in a Parcel.
 */
public class Asset implements Parcelable {

    private final byte[] data;

    public Asset(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(data);
    }

    public static final Creator<Asset> CREATOR = new Creator<Asset>() {
        @Override
        public Asset createFromParcel(Parcel parcel) {
            return new Asset(parcel.createByteArray());
        }

        @Override
        public Asset[] newArray(int size) {
            return new Asset[size];
        }
    };
}
