package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

/**
 * The bloom face that the watch's face setup lists: its background and hour, minute and second
 * hands.
 */
public class BloomWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("bloom");
        // No shadow is set for any of the three hands.
        faceData.hourPointerShadow = null;
        faceData.minutePointerShadow = null;
        faceData.secondPointerShadow = null;
    }
}
