/*
 * Configures the complication picker base for the spotted face, with its orange halo background,
 * its complication ids and types, and one slot area.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.SpottedWatchFace;

public class SpottedModuleActiity extends ModuleBaseActivity {
    private static final int[] center = {200, 269};

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        // Every id gets the same 104 by 104 square centred at (200, 269), spanning 148 to 252
        // across and 217 to 321 down.
        return new Rect(center[0] - 52, center[1] - 52,
                center[0] + 52, center[1] + 52);
    }

    @Override
    protected int getBackgroundResource() {
        return DrawableIds.bg_halo_orange;
    }

    @Override
    protected int[] getComplicationIds() {
        return SpottedWatchFace.complicationIds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return SpottedWatchFace.class;
    }

    @Override
    protected int[] getSupportedTypes(int id) {
        return SpottedWatchFace.complicationTypes;
    }
}
