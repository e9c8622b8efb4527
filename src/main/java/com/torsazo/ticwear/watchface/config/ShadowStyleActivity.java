/*
 * Lists red, orange and green for the shadow face and stores the tapped row position in StylePrefs
 * as the shadow index. Icons and labels share that order, so row 2 is green in both.
 * getSelectedPosition reads the saved index back to scroll the list.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class ShadowStyleActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setShadowIndex(ShadowStyleActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return new int[]{
                DrawableIds.ic_shadow_red,
                DrawableIds.ic_shadow_orange,
                DrawableIds.ic_shadow_green
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_red),
                getString(StringResources.tic_common_orange),
                getString(StringResources.tic_common_green)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getShadowIndex(ShadowStyleActivity.this);
    }
}
