/*
 * Complication slot editor for the Blues face. It gives the base activity the preview background,
 * the slot ids and supported types from BluesWatchfaceService, and a fixed rectangle per slot.
 * Left, right and bottom slots are 96-pixel squares around fixed centers; id 14 uses a wide strip
 * near the top.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import com.torsazo.ticwear.watchface.service.BluesWatchfaceService;

import app.complication.DrawableIds;

public class AwBluesConfigActiity extends ModuleBaseActivity {
    private static final int[] bottomCenter = new int[]{200, 307};
    private static final int[] leftCenter = new int[]{87, 255};
    private static final int[] rightCenter = new int[]{313, 255};
    /**
     * Each square is its center plus and minus 48; bottom (200, 307) gives 152, 259 to 248, 355.
     */
    Rect bottomBounds = new Rect(bottomCenter[0] - 48, bottomCenter[1] - 48, bottomCenter[0] + 48, bottomCenter[1] + 48);
    Rect fullBounds = new Rect(73, 68, 327, 137);
    Rect leftBounds = new Rect(leftCenter[0] - 48, leftCenter[1] - 48, leftCenter[0] + 48, leftCenter[1] + 48);
    Rect rightBounds = new Rect(rightCenter[0] - 48, rightCenter[1] - 48, rightCenter[0] + 48, rightCenter[1] + 48);

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        switch (complicationId) {
            case 11:
                return this.leftBounds;
            case 12:
                return this.rightBounds;
            case 13:
                return this.bottomBounds;
            case 14:
                return this.fullBounds;
            // Ids other than 11 to 14 get the wide strip, the same as 14.
            default:
                return this.fullBounds;
        }
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return BluesWatchfaceService.class;
    }

    @Override
    protected int getBackgroundResource() {
        return DrawableIds.bg_aw_blues;
    }

    @Override
    protected int[] getComplicationIds() {
        return BluesWatchfaceService.COMPLICATION_IDS;
    }

    @Override
    protected int[] getSupportedTypes(int complicationId) {
        return BluesWatchfaceService.getComplicationTypes(complicationId);
    }
}
