/*
 * Checks that WatchFaceInfo survives a Parcel round trip with all its fields and that the copy is
 * equal to the original and has the same hash. An instance is first read from a hand-written
 * parcel laid out in the order CREATOR reads it, and its fields are then set directly.
 */
package com.torsazo.wear.watchface;

import android.content.ComponentName;
import android.os.Parcel;

import com.torsazo.android.wearable.Asset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WatchFaceInfoTest {
    /**
     * The position is rewound to 0 after writing because reading starts from the current position;
     * the parcel is recycled only after the copy has been read out.
     */
    private static WatchFaceInfo roundTrip(WatchFaceInfo info) {
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WatchFaceInfo back = WatchFaceInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void parcelledInfoComesBackWithEveryField() {
        // Values are written in the order the creator reads them: a parcelable, two strings, a
        // parcelable, a double, an int, a one-element boolean array and an int. Any change to that
        // order misaligns every later read.
        Parcel empty = Parcel.obtain();
        empty.writeParcelable(null, 0);
        empty.writeString(null);
        empty.writeString(null);
        empty.writeParcelable(null, 0);
        empty.writeDouble(0);
        empty.writeInt(0);
        empty.writeBooleanArray(new boolean[1]);
        empty.writeInt(0);
        empty.setDataPosition(0);
        WatchFaceInfo info = WatchFaceInfo.CREATOR.createFromParcel(empty);
        info.mComponentName = new ComponentName("com.torsazo.wear.watchface.aw", "a.Face");
        info.mConfigAction = "com.torsazo.CONFIG";
        info.mDisplayName = "Face";
        info.mPreviewImageAsset = new Asset(new byte[] {1, 2, 3});
        info.mRank = 2.5;
        info.mVisibility = 1;
        info.isConfigable = true;
        info.sortPosition = 7;

        WatchFaceInfo back = roundTrip(info);
        // equals is checked first, then each field, so a field left out of equals still fails
        // here.
        assertEquals(info, back);
        assertEquals(info.mComponentName, back.mComponentName);
        assertEquals("com.torsazo.CONFIG", back.mConfigAction);
        assertEquals("Face", back.mDisplayName);
        assertArrayEquals(new byte[] {1, 2, 3}, back.mPreviewImageAsset.getData());
        assertEquals(2.5, back.mRank, 0);
        assertEquals(1, back.mVisibility);
        assertTrue(back.isConfigable);
        assertEquals(7, back.sortPosition);

        // an equal info is found in a hash set
        assertTrue(new HashSet<>(Collections.singleton(info)).contains(back));
    }
}
