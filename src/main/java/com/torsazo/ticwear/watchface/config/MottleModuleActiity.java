/*
 * Gives the complication picker base the mottle face's preview background, its complication ids
 * and types, and one slot area.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.MottleWatchFace;

public class MottleModuleActiity extends ModuleBaseActivity {
    private static final int[] center = {200, 200};

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        // Every id gets the same 102 by 102 square centred at (200, 200): left and top at 149,
        // right and bottom at 251.
        return new Rect(center[0] - 51, center[1] - 51,
                center[0] + 51, center[1] + 51);
    }

    @Override
    protected int getBackgroundResource() {
        return DrawableIds.preview_mottle;
    }

    @Override
    protected int[] getComplicationIds() {
        return MottleWatchFace.complicationIds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return MottleWatchFace.class;
    }

    @Override
    protected int[] getSupportedTypes(int id) {
        // The same type list serves every id; the id argument is not used.
        return MottleWatchFace.complicationTypes;
    }
}
