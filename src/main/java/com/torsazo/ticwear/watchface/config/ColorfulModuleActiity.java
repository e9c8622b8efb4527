/*
 * Complication slot editor for the colorful face, with slot ids and types from ColorfulAwWatchface
 * and three 110-pixel squares around fixed centers. The preview background is chosen from the
 * stored colorful style index.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import com.torsazo.ticwear.watchface.service.ColorfulAwWatchface;

import app.complication.DrawableIds;
import watchface.config.prefs.StylePrefs;

public class ColorfulModuleActiity extends ModuleBaseActivity {
    private static final int[] bottomCenter = new int[]{200, 302};
    private static final int[] leftCenter = new int[]{101, 213};
    private static final int[] rightCenter = new int[]{299, 213};
    /**
     * Each square is its center plus and minus 55; left (101, 213) gives 46, 158 to 156, 268.
     */
    Rect bottomBounds = new Rect(bottomCenter[0] - 55, bottomCenter[1] - 55, bottomCenter[0] + 55, bottomCenter[1] + 55);
    Rect leftBounds = new Rect(leftCenter[0] - 55, leftCenter[1] - 55, leftCenter[0] + 55, leftCenter[1] + 55);
    Rect rightBounds = new Rect(rightCenter[0] - 55, rightCenter[1] - 55, rightCenter[0] + 55, rightCenter[1] + 55);

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        if (complicationId == 11) {
            return this.leftBounds;
        }
        if (complicationId == 12) {
            return this.rightBounds;
        }
        // The bottom square belongs to id 14; id 13 and every other unmatched id get the left
        // square.
        if (complicationId != 14) {
            return this.leftBounds;
        }
        return this.bottomBounds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return ColorfulAwWatchface.class;
    }

    @Override
    protected int getBackgroundResource() {
        int awColorfulStyleIndex = StylePrefs.getAwColorfulStyleIndex(this);
        if (awColorfulStyleIndex == ColorfulAwWatchface.StyleIndex.BLUE.ordinal()) {
            return DrawableIds.bg_colorful_blue;
        }
        if (awColorfulStyleIndex == ColorfulAwWatchface.StyleIndex.BLACK.ordinal()) {
            return DrawableIds.bg_colorful_black;
        }
        // An index matching neither BLUE nor BLACK, green included, shows the green background.
        return DrawableIds.bg_colorful_green;
    }

    @Override
    protected int[] getComplicationIds() {
        return ColorfulAwWatchface.complicationSlots;
    }

    @Override
    protected int[] getSupportedTypes(int complicationId) {
        return ColorfulAwWatchface.getComplicationTypes(complicationId);
    }
}
