/*
 * Offers black or white for the sungdu face. The tapped row position is stored as the sungdu index
 * and read back to scroll the list on open.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

import com.torsazo.wear.info.AwSkuInfo;

public class SungDuConfigActivity extends StyleConfigActivity {

    public static int getColorIndex() {
        // Returns 1 for a silver device and 0 for any other colour. In this list, 1 is the white
        // row and 0 the black row.
        return AwSkuInfo.getDeviceColor() == AwSkuInfo.DeviceColor.SILVER ? 1 : 0;
    }

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setSungduIndex(SungDuConfigActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return new int[]{
                DrawableIds.ic_sungdu_black,
                DrawableIds.ic_sungdu_white
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[]{
                getString(StringResources.tic_common_black),
                getString(StringResources.tic_common_white)
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getSungduIndex(SungDuConfigActivity.this);
    }
}
