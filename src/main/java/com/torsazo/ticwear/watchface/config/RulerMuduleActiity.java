/*
 * Configures the complication picker base for the ruler face. It supplies the background, the
 * complication ids, types looked up per id, and two slot areas, an upper one and a lower one.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.service.RulerWatchFace;

public class RulerMuduleActiity extends ModuleBaseActivity {
    private static final int[] firstCenter = {200, 109};
    private static final int[] secondCenter = {199, 288};

    Rect secondRect = new Rect(secondCenter[0] - 52, secondCenter[1] - 52,
            secondCenter[0] + 52, secondCenter[1] + 52);
    Rect firstRect = new Rect(firstCenter[0] - 52, firstCenter[1] - 52,
            firstCenter[0] + 52, firstCenter[1] + 52);

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        // Only id 12 gets the upper square, 104 wide and centred at (200, 109), spanning 148 to
        // 252 across and 57 to 161 down. Every other id gets the lower square, centred at (199,
        // 288).
        if (12 == complicationId) {
            return firstRect;
        }

        return secondRect;
    }

    @Override
    protected int getBackgroundResource() {
        return DrawableIds.bg_ruler;
    }

    @Override
    protected int[] getComplicationIds() {
        return RulerWatchFace.complicationIds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return RulerWatchFace.class;
    }

    @Override
    protected int[] getSupportedTypes(int id) {
        // Unlike the single-slot faces, the type list is looked up for each id.
        return RulerWatchFace.getComplicationTypes(id);
    }
}
