/*
 * Configures the "flowering" face data with no hand shadows. All three hands turn about one shared
 * point at (0.25, 0.5675), copied from the hour hand, so moving the pivot only needs the hour
 * values changed.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class FloweringWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("flowering");
        faceData.updateInterval = 1000;

        faceData.hourPointerShadow = null;
        faceData.minutePointerShadow = null;
        faceData.secondPointerShadow = null;

        faceData.hourPositionX = 0.25f;
        faceData.hourPositionY = 0.5675f;

        faceData.minutePositionX = faceData.hourPositionX;
        faceData.minutePositionY = faceData.hourPositionY;

        faceData.secondPositionX = faceData.hourPositionX;
        faceData.secondPositionY = faceData.hourPositionY;
    }
}
