/*
 * Offers a white or a black pearl. The tapped position is stored as the pearl index and read back
 * to scroll the list on open.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class PearlConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setPearlIndex(PearlConfigActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        // Index 0 is white and 1 is black, matching the label order below.
        return new int[]{
                DrawableIds.ic_pearl_white,
                DrawableIds.ic_pearl_black
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.white_pearl),
                getString(StringResources.black_pearl)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getPearlIndex(PearlConfigActivity.this);
    }
}
