/*
 * Offers three LightSensation styles and stores the picked list position, 0 to 2, with
 * StylePrefs.setLightSensationIndex; getSelectedPosition reads it back. The value is a position,
 * so the entry at each position in getIconIds and getLabels decides what a saved number selects.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class LightSensationConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setLightSensationIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_lightsensation_blue,
                DrawableIds.ic_lightsensation_red,
                DrawableIds.ic_lightsensation_black,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.lightsensation_fantasy_green),
                getString(StringResources.lightsensation_iron_red),
                getString(StringResources.lightsensation_sports_blue),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getLightSensationIndex(this);
    }
}
