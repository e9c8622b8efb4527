/*
 * Rebuilds WatchFaceInfo objects from a parcel through its Parcel constructor and allocates typed
 * arrays for the framework.
 */
package com.torsazo.wear.watchface;

import android.os.Parcel;
import android.os.Parcelable;

final class WatchFaceInfoCreator implements Parcelable.Creator<WatchFaceInfo> {
	@Override
	public WatchFaceInfo createFromParcel(Parcel parcel) {
		return new WatchFaceInfo(parcel);
	}

	@Override
	public WatchFaceInfo[] newArray(int i) {
		return new WatchFaceInfo[i];
	}
}
