/*
 * Fills a WatchFaceData for the silver face with no shadows under the three hands, and a week
 * dial, battery dial and pedometer dial, each shown in ambient mode too. The week and pedometer
 * dials are drawn in pointer mode, and pedometer counting is switched on.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class SilverWatchFace extends TicBaseWatchFaceService {

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("silver");
        faceData.hourPointerShadow = null;
        faceData.minutePointerShadow = null;
        faceData.secondPointerShadow = null;
        // The hour hand gets priority 10 and the minute hand 1, so the two hands carry very
        // different priority values.
        faceData.hourPointerPriority = 10;
        faceData.minutePointerPriority = 1;

        faceData.showWeekIcon = true;
        faceData.showWeekIconInAmbient = true;
        faceData.weekPointerMode = true;
        faceData.weekIconPositionX = 0.27f;
        faceData.weekIconPositionY = 0.50f;
        faceData.weekPointerStartDegree = -51.43f;
        faceData.weekPointerEndDegree = 257.14f;

        faceData.showBatteryIcon = true;
        faceData.showBatteryIconInAmbient = true;
        faceData.batteryPositionX = 0.5f;
        // The value is 293 out of a 400 unit face height, which is 0.7325 of the height.
        faceData.batteryPositionY = 293f / 400;
        // The battery arc sweeps 140 degrees, centred on zero, while the pedometer arc below
        // sweeps 250.
        faceData.batteryStartDegree = -70f;
        faceData.batteryEndDegree = 70f;

        faceData.showPedometerIcon = true;
        faceData.showPedometerIconInAmbient = true;
        faceData.pedometerPointerMode = true;
        faceData.pedometerPositionX = 0.73f;
        faceData.pedometerPositionY = 0.5f;
        faceData.pedometerStartDegree = -125f;
        faceData.pedometerEndDegree = 125f;
        faceData.enablePedometerUtil = true;
    }
}
