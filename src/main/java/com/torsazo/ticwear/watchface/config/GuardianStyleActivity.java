/*
 * Offers the Guardian colors blue at 0 and orange at 1 and saves the picked position with
 * StylePrefs.setGuardianIndex. GuardianMuduleActiity reads that value to choose its preview
 * background, so reordering these arrays changes what it shows.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class GuardianStyleActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setGuardianIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_guardian_blue,
                DrawableIds.ic_guardian_orange,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.tic_common_blue),
                getString(StringResources.tic_common_orange),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getGuardianIndex(this);
    }
}
