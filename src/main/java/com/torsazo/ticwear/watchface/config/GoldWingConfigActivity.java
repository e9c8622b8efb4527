/*
 * Offers the GoldWing colors gold and orange, at positions 0 and 1, and saves the picked position
 * with StylePrefs.setGoldWingIndex. getSelectedPosition reads the same value back to highlight the
 * current choice, so the icon and label arrays must keep matching order.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class GoldWingConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setGoldWingIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.icon_goldwing_gold,
                DrawableIds.icon_goldwing_orange,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.tic_goldwing_gold),
                getString(StringResources.tic_common_orange),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getGoldWingIndex(this);
    }
}
