/*
 * Lists orange, green and blue for the spotted face and stores the tapped row position in
 * StylePrefs as the spotted index. Icons and labels share that order, so row 1 is green in both.
 * getSelectedPosition reads the saved index back to scroll the list.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class SpottedStyleActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setSpottedIndex(SpottedStyleActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return new int[]{
                DrawableIds.ic_spotted_orange,
                DrawableIds.ic_spotted_green,
                DrawableIds.ic_spotted_blue
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_orange),
                getString(StringResources.tic_common_green),
                getString(StringResources.tic_common_blue)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getSpottedIndex(SpottedStyleActivity.this);
    }
}
