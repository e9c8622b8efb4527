/*
 * Offers the Heart colors pink at 0 and blue at 1 and saves the picked position with
 * StylePrefs.setHeartToHeartIndex. getSelectedPosition reads it back, so icons and labels must
 * keep the same order for a stored position to point at the same entry.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class HeartConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setHeartToHeartIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_heart_pink,
                DrawableIds.ic_heart_blue,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.tic_common_pink),
                getString(StringResources.tic_common_blue),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getHeartToHeartIndex(this);
    }
}
