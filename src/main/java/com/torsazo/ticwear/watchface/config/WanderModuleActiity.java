/*
 * Configures the complication picker base for the wander face. It has two side-by-side slots and a
 * preview background chosen from the saved wander style. The provider class depends on device
 * colour, while ids and per-id types always come from WanderWatchFace.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import watchface.config.prefs.StylePrefs;
import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.WanderLiteWatchFace;
import com.torsazo.ticwear.watchface.service.WanderWatchFace;
import com.torsazo.wear.info.AwSkuInfo;

public class WanderModuleActiity extends ModuleBaseActivity {
    private static final int[] leftCenter = {137, 313};
    private static final int[] rightCenter = {264, 313};

    Rect leftRect = new Rect(leftCenter[0] - 50, leftCenter[1] - 50,
            leftCenter[0] + 50, leftCenter[1] + 50);
    Rect rightRect = new Rect(rightCenter[0] - 50, rightCenter[1] - 50,
            rightCenter[0] + 50, rightCenter[1] + 50);

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        // Id 11 gets the left square, 100 by 100 and centred at (137, 313), spanning 87 to 187
        // across and 263 to 363 down. Any other id gets the right square, centred at (264, 313).
        if (11 == complicationId) {
            return leftRect;
        }

        return rightRect;
    }

    @Override
    protected int getBackgroundResource() {
        // The saved value is a WanderStyleConfigActivity.Index ordinal, so 1 (BLACK) shows the
        // black preview and any other value shows the white one.
        return StylePrefs.getWanderIndex(WanderModuleActiity.this)
                == WanderStyleConfigActivity.Index.BLACK.ordinal()
                ? DrawableIds.bg_wander_aw_black : DrawableIds.bg_wander_aw_white;
    }

    @Override
    protected int[] getComplicationIds() {
        return WanderWatchFace.complicationIds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        // White devices use WanderLiteWatchFace. Every other colour, including a null result, uses
        // WanderWatchFace, since equals returns false for null.
        return AwSkuInfo.DeviceColor.WHITE.equals(AwSkuInfo.getDeviceColor())
                ? WanderLiteWatchFace.class
                : WanderWatchFace.class;
    }

    @Override
    protected int[] getSupportedTypes(int id) {
        return WanderWatchFace.getComplicationTypes(id);
    }
}
