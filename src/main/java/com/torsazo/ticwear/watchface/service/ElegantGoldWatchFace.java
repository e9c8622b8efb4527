/*
 * Configures the "elegantgold" face data with no second hand and hour and minute priorities of 10
 * and 5. It adds a weekday pointer swept from -23 to 187 degrees and a battery indicator running
 * from 90 to -130 degrees, and both also show in ambient mode.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class ElegantGoldWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("elegantgold");

        faceData.showSecondPointer = false;
        faceData.hourPointerPriority = 10;
        faceData.minutePointerPriority = 5;

        faceData.showWeekIcon = true;
        faceData.showWeekIconInAmbient = true;
        faceData.weekPointerMode = true;
        faceData.weekIconPositionX = 0.605f;
        faceData.weekIconPositionY = 0.6225f;
        faceData.weekPointerStartDegree = -23;
        faceData.weekPointerEndDegree = 187;

        faceData.showBatteryIcon = true;
        faceData.showBatteryIconInAmbient = true;
        faceData.batteryPositionX = 0.33f;
        faceData.batteryPositionY = 0.5f;
        faceData.batteryStartDegree = 90;
        faceData.batteryEndDegree = -130;
    }
}
