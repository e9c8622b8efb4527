/*
 * Uses the "forged_gold_black" face data and chooses the background by the hour outside ambient
 * mode. It shows "bg_night" from 18:00 through 05:59 and "bg_day" otherwise, while ambient mode
 * keeps the base class's background.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

import java.util.Calendar;

public class ForgedGoldBlackWatchFace extends TicBaseWatchFaceService {
    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("forged_gold_black");
        faceData.updateInterval = 1000;

        faceData.minutePointerPriority = 10;
    }

    @Override
    public Engine onCreateEngine() {
        return new ForgedGoldBlackEngine();
    }

    private class ForgedGoldBlackEngine extends Engine {
        private boolean isNightTime() {
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Hour 5 gives night, 6 gives day, 17 gives day and 18 gives night.
            return (hour >= 18 || hour < 6);
        }

        @Override
        protected String getBackgroundName(boolean isAmbient) {
            if (!isAmbient) {
                return isNightTime() ? "bg_night" : "bg_day";
            } else {
                return super.getBackgroundName(true);
            }
        }
    }
}
