/*
 * Two-option style picker for the AW face, black then blue, that stores the list position as the
 * AW style index and reads it back as the selected position.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class AwStyleChooseActiity extends StyleConfigActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setAwStyleIndex(this, position);
    }

    @Override
    protected int[] getIconIds() {
        // Positions are stored as they are, so this order decides which stored index means blue.
        return new int[]{DrawableIds.ic_config_black, DrawableIds.ic_config_blue};
    }

    @Override
    protected String[] getLabels() {
        return new String[]{getString(StringResources.aw_style_black), getString(StringResources.aw_style_blue)};
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getAwStyleIndex(this);
    }
}
