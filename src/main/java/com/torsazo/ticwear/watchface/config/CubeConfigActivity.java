/*
 * Offers the Cube colors green, blue and pink, in that order at positions 0 to 2, and saves the
 * picked position with StylePrefs.setCubeIndex. getSelectedPosition reads the same value back, so
 * the icon and label arrays must keep one shared order.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class CubeConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setCubeIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_cube_green,
                DrawableIds.ic_cube_blue,
                DrawableIds.ic_cube_pink,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.cube_green),
                getString(StringResources.cube_blue),
                getString(StringResources.cube_pink),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getCubeIndex(this);
    }
}
