/*
 * Configures the Harmony face's single complication slot for ModuleBaseActivity. The preview
 * background follows the ordinal saved by HarmonyStyleConfigActivity, while the provider service
 * follows the device color reported by AwSkuInfo.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;
import watchface.config.prefs.StylePrefs;

import com.torsazo.ticwear.watchface.service.HarmonyWhiteWatchFace;
import com.torsazo.ticwear.watchface.service.HarmonyYellowWatchFace;
import com.torsazo.ticwear.watchface.service.HarmonyWatchFace;
import com.torsazo.wear.info.AwSkuInfo;

public class HarmonyModuleActiity extends ModuleBaseActivity{

    private static final int[] center = {200, 280};

    @Override
    protected Rect getComplicationBounds(int index) {
        // Every index gets the same 100-pixel square, from (150, 230) to (250, 330).
        return new Rect(
                center[0] - 50, center[1] - 50,
                center[0] + 50, center[1] + 50
        );
    }

    @Override
    protected int getBackgroundResource() {
        int styleIndex = StylePrefs.getHarmonyIndex(this);
        // Saved values are HarmonyStyleConfigActivity.Index ordinals: BLACK is 0, WHITE 1 and
        // YELLOW 2. Any value other than 0 or 1 shows the yellow background.
        if (styleIndex == HarmonyStyleConfigActivity.Index.WHITE.ordinal()) {
            return DrawableIds.bg_harmony_aw_white;
        } else if (styleIndex == HarmonyStyleConfigActivity.Index.BLACK.ordinal()) {
            return DrawableIds.bg_harmony_aw_black;
        } else {
            return DrawableIds.bg_harmony_aw_yellow;
        }
    }

    @Override
    protected int[] getSupportedTypes(int index) {
        return HarmonyWatchFace.complicationTypes;
    }

    @Override
    protected int[] getComplicationIds() {
        // There is one slot, id 11, so getComplicationBounds and getSupportedTypes ignore their
        // index.
        return new int[] {
                11,
        };
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        // Black and any unlisted color both map to HarmonyWatchFace; only white and yellow get
        // their own classes.
        AwSkuInfo.DeviceColor deviceColor = AwSkuInfo.getDeviceColor();
        if (AwSkuInfo.DeviceColor.BLACK.equals(deviceColor)) {
            return HarmonyWatchFace.class;
        } else if (AwSkuInfo.DeviceColor.WHITE.equals(deviceColor)) {
            return HarmonyWhiteWatchFace.class;
        } else if (AwSkuInfo.DeviceColor.YELLOW.equals(deviceColor)) {
            return HarmonyYellowWatchFace.class;
        } else {
            return HarmonyWatchFace.class;
        }
    }
}
