/*
 * Lists white, green and blue for the mottle hour colour and stores the tapped row position in
 * StylePrefs as the hour index. Icons and labels share that order, so row 1 is green in both
 * arrays. getSelectedPosition reads the saved index back, so the list opens scrolled to it.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class MottleHourActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setMottleHourIndex(MottleHourActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return new int[]{
                DrawableIds.ic_mottle_white,
                DrawableIds.ic_mottle_green,
                DrawableIds.ic_mottle_blue
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_white),
                getString(StringResources.tic_common_green),
                getString(StringResources.tic_common_blue)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getMottleHourIndex(MottleHourActivity.this);
    }
}
