/*
 * Three-option style picker for the colorful face, black, green and blue, that stores the list
 * position as the colorful style index and reads it back as the selected position.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class ColorfulAwStyleActiity extends StyleConfigActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setAwColorfulStyleIndex(this, position);
    }

    @Override
    protected int[] getIconIds() {
        // ColorfulModuleActiity compares the stored index with ColorfulAwWatchface.StyleIndex
        // ordinals, so this order has to match them.
        return new int[]{DrawableIds.ic_colorful_black, DrawableIds.ic_colorful_green, DrawableIds.ic_colorful_blue};
    }

    @Override
    protected String[] getLabels() {
        return new String[]{getString(StringResources.tic_common_black), getString(StringResources.colorful_style_green), getString(StringResources.colorful_style_blue)};
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getAwColorfulStyleIndex(this);
    }
}
