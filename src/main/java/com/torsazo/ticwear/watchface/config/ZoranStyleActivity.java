/*
 * Offers blue or orange and stores the tapped row position through StylePrefs.setRoranIndex.
 * getRoranIndex reads it back so the list opens scrolled to the saved row.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class ZoranStyleActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setRoranIndex(ZoranStyleActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        // Row 0 is blue and row 1 is orange, the same order as the labels.
        return new int[]{
                DrawableIds.ic_guardian_blue,
                DrawableIds.ic_guardian_orange
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_blue),
                getString(StringResources.tic_common_orange)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getRoranIndex(ZoranStyleActivity.this);
    }
}
