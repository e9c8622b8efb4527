/*
 * Offers two plum flower variants and stores the tapped row position as the plum flowers index.
 * The index is read back to scroll the list to the saved row on open.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class PlumFlowersConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setPlumFlowersIndex(PlumFlowersConfigActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return new int[]{
                DrawableIds.ic_plum_black,
                DrawableIds.ic_plum_white,
        };
    }

    @Override
    protected String[] getLabels() {
        // Label order must match icon order: row 0 pairs the first string with the black icon, and
        // row 1 the second string with the white icon.
        return new String[]{
                getResources().getString(StringResources.tic_plum_flowers),
                getResources().getString(StringResources.tic_plum_flowers_2),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getPlumFlowersIndex(PlumFlowersConfigActivity.this);
    }
}
