/*
 * Carries one watch face's description across processes as a Parcelable: component name, config
 * action, display name, preview asset, rank, visibility, config flag and sort position. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor. The config flag travels inside a one-element
 * boolean array rather than as a plain value. Identity for equals and hashCode is the component
 * name alone, so two infos for the same component but with different rank or sort position compare
 * equal.
 */
package com.torsazo.wear.watchface;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.torsazo.android.common.json.JsonBean;
import com.torsazo.android.wearable.Asset;

public class WatchFaceInfo implements Parcelable, JsonBean {

	/**
	 * Length of the boolean array exchanged through the parcel; reader and writer both size their
	 * arrays from it, so the lengths always match.
	 */
	private static int BOOL_SIZE = 1;
	/**
	 * Slot of the config flag inside that array.
	 */
	private static int BOOL_CONFIG_IS_AVAILABLE = 0;

	public ComponentName mComponentName;
	public String mConfigAction;
	public String mDisplayName;
	public Asset mPreviewImageAsset = null;
	public double mRank;
	public int mVisibility;
	public boolean isConfigable;

	public int sortPosition;

	public static final Creator<WatchFaceInfo> CREATOR = new WatchFaceInfoCreator();

	/**
	 * Must mirror writeToParcel field for field; reordering or adding a read on one side only
	 * shifts every later value.
	 */
	public WatchFaceInfo(Parcel in) {
		mComponentName = in.readParcelable(ComponentName.class.getClassLoader());
		mConfigAction = in.readString();
		mDisplayName = in.readString();
		mPreviewImageAsset = in.readParcelable(Asset.class.getClassLoader());
		mRank = in.readDouble();
		mVisibility = in.readInt();
		boolean[] boolArray = new boolean[BOOL_SIZE];
		in.readBooleanArray(boolArray);
		isConfigable = boolArray[BOOL_CONFIG_IS_AVAILABLE];
		sortPosition = in.readInt();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		} else if (!(o instanceof WatchFaceInfo)) {
			// null and objects of another type are not equal to an info.
			return false;
		} else {
			WatchFaceInfo faceInfo = (WatchFaceInfo) o;
			// Objects.equals makes two infos with null component names equal to each other.
			return Objects.equals(mComponentName, faceInfo.mComponentName);
		}
	}

	/**
	 * Follows equals: the component name alone.
	 */
	@Override
	public int hashCode() {
		return Objects.hashCode(mComponentName);
	}

	@Override
	public int describeContents() {
		// The contents hold no file descriptors, hence no special flags.
		return 0;
	}

	@Override
	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("WatchFaceInfo:");

		b.append("\n\t");
		b.append("dislplayName=");
		b.append(mDisplayName);

		b.append("\n\t");
		// With a null component, the package and class entries are skipped and isConfigable
		// follows the first separator directly.
		if (mComponentName != null) {
			b.append("packageName=");
			b.append(mComponentName.getPackageName());

			b.append("\n\t");
			b.append("className=");
			b.append(mComponentName.getClassName());

			b.append("\n\t");
		}
		b.append("isConfigable=");
		b.append(isConfigable);

		b.append("\n\t");
		b.append("companionAction=");
		b.append(mConfigAction);

		b.append("\n\t");
		b.append("visibility=");
		b.append(mVisibility);

		b.append("\n\t");
		b.append("sortposition=");
		b.append(sortPosition);

		return b.toString();
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeParcelable(mComponentName, flags);
		parcel.writeString(mConfigAction);
		parcel.writeString(mDisplayName);
		parcel.writeParcelable(mPreviewImageAsset, flags);
		parcel.writeDouble(mRank);
		parcel.writeInt(mVisibility);

		// Packed the same way the constructor unpacks it: one element at the config slot.
		boolean[] boolArray = new boolean[BOOL_SIZE];
		boolArray[BOOL_CONFIG_IS_AVAILABLE] = isConfigable;
		parcel.writeBooleanArray(boolArray);
		parcel.writeInt(sortPosition);
	}

}
