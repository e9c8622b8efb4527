/*
 * Describes an analog face with four complication slots: ids 11 to 13 are round slots and id 14 is
 * a wide slot at the top. initWatchFaceData builds one style per id, pairing each id with its
 * BOUNDS rectangle by array index, and stores the same data object in both faceData and
 * awFaceData. When the engine is created, it gives each slot a default system provider.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

/**
 * Analog face with three round complications (left, right, bottom) and a wide one at the top.
 */
public class BluesWatchfaceService extends AwWatchFaceService {
    /**
     * Each id's position in this array picks its rectangle in BOUNDS. The two arrays must
     * therefore keep the same length and order.
     */
    public static final int[] COMPLICATION_IDS = {11, 12, 13, 14};
    private static final int[] ROUND_TYPES = {5, 3, 7, 6};
    private static final int[] WIDE_TYPES = {4};
    private static final Rect[] BOUNDS = {
            new Rect(39, 207, 135, 303), new Rect(265, 207, 361, 303),
            new Rect(152, 259, 248, 355), new Rect(73, 68, 327, 137),
    };

    public static int[] getComplicationTypes(int id) {
        // Only id 14 gets the wide list. Every other id, including one not in COMPLICATION_IDS,
        // gets the round list.
        return id == 14 ? WIDE_TYPES : ROUND_TYPES;
    }

    @Override
    protected void initWatchFaceData() {
        AwWatchfaceData data = new AwWatchfaceData("aw_blues");
        data.updateInterval = 1000L;
        data.complicationIds = COMPLICATION_IDS;
        for (int i = 0; i < COMPLICATION_IDS.length; i++) {
            AwWatchfaceData.ComplicationStyle style = new AwWatchfaceData.ComplicationStyle();
            style.bounds = BOUNDS[i];
            style.styleIds = getComplicationTypes(COMPLICATION_IDS[i]);
            style.iconTint = 0xff5b8def;
            data.mComplicationStyles.put(COMPLICATION_IDS[i], style);
        }
        faceData = data;
        awFaceData = data;
    }

    @Override
    public Engine onCreateEngine() {
        return new AwEngine() {
            @Override
            public void onCreate(SurfaceHolder holder) {
                super.onCreate(holder);
                setDefaultSystemComplicationProvider(11, 2, 3);
                setDefaultSystemComplicationProvider(12, 1, 5);
                setDefaultSystemComplicationProvider(13, 4, 5);
                setDefaultSystemComplicationProvider(14, 9, 4);
            }
        };
    }
}
