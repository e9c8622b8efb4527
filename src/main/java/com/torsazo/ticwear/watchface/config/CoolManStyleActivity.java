/*
 * Offers three CoolMan colors and saves the chosen list position through
 * StylePrefs.setCoolManIndex, which getSelectedPosition reads back. Icons and labels share one
 * order, with orange at 0, green at 1 and white at 2, so the stored number is a position in that
 * list.
 */
package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

import com.torsazo.ticwear.watchface.util.ProvisionUtil;

public class CoolManStyleActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setCoolManIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_coolman_orange,
                DrawableIds.ic_coolman_green,
                DrawableIds.ic_coolman_white,
        };
    }

    @Override
    protected String[] getLabels() {
        return new String[] {
                getString(StringResources.tic_common_orange),
                getString(StringResources.tic_common_green),
                getString(StringResources.tic_common_white),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getCoolManIndex(this);
    }

    public static int getDefaultStyleIndex() {
        // Index 2 is the white entry, so a white device defaults to white and others to orange at
        // 0.
        return ProvisionUtil.isWhiteDevice() ? 2 : 0;
    }
}
