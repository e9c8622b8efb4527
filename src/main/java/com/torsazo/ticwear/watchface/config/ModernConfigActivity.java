/*
 * Offers the Modern colors blue at 0 and orange at 1 and saves the picked position with
 * StylePrefs.setModernIndex. getSelectedPosition reads that value back, so the icon and label
 * arrays must keep one order for a position to mean the same color.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class ModernConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setModernIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_modern_blue,
                DrawableIds.ic_modern_orange,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.tic_common_blue),
                getString(StringResources.tic_common_orange),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getModernIndex(this);
    }
}
