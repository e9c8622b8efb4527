/*
 * Configures the CoolMan face's complication slot for ModuleBaseActivity, taking ids and types
 * from CoolManWatchFace. The background and the service class both switch on
 * ProvisionUtil.isWhiteDevice(), so a white device gets the white preview together with
 * CoolManAliasWatchFace.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.CoolManAliasWatchFace;
import com.torsazo.ticwear.watchface.service.CoolManWatchFace;
import com.torsazo.ticwear.watchface.util.ProvisionUtil;

public class CoolManModuleActiity extends ModuleBaseActivity {

    private static final int[] center = {200, 335};

    @Override
    protected Rect getComplicationBounds(int index) {
        // Every index gets the same 100-pixel square, from (150, 285) to (250, 385), around the
        // fixed center.
        return new Rect(
                center[0] - 50, center[1] - 50,
                center[0] + 50, center[1] + 50
        );
    }

    @Override
    protected int getBackgroundResource() {
        if (ProvisionUtil.isWhiteDevice()) {
            return DrawableIds.preview_coolman_white;
        }
        return DrawableIds.preview_coolman;
    }

    @Override
    protected int[] getSupportedTypes(int index) {
        return CoolManWatchFace.complicationTypes;
    }

    @Override
    protected int[] getComplicationIds() {
        return CoolManWatchFace.complicationSlots;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return ProvisionUtil.isWhiteDevice() ? CoolManAliasWatchFace.class : CoolManWatchFace.class;
    }
}
