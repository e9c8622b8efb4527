/*
 * Offers white or black for the ruby heart face. The tapped row position is stored as its index
 * and read back to scroll the list on open.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class RubyHeartConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setRubyHeartIndex(RubyHeartConfigActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        // Row 0 is white and row 1 is black, the same order as the labels.
        return new int[]{
                DrawableIds.ic_ruby_heart_white,
                DrawableIds.ic_ruby_heart_black
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_white),
                getString(StringResources.tic_common_black)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getRubyHeartIndex(RubyHeartConfigActivity.this);
    }
}
