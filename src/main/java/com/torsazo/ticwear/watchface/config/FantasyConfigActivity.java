/*
 * Builds the Fantasy color list from the device color reported by FeatureFlags and stores the
 * picked list position with StylePrefs.setFantasyIndex. getIconIds and getLabels make the same
 * three-way branch, so their entries line up position by position. The stored number is a
 * position, not a color, so the same number can mean different colors on different devices.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.common.device.info.sku.FeatureFlags;
import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class FantasyConfigActivity extends StyleConfigActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setFantasyIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        // White is tested before black. A white device gets three entries, while black and the
        // default branch get four, so a stored index of 3 has an entry only on non-white devices.
        if (FeatureFlags.isWhiteDevice()) {
            return new int[] {
                    DrawableIds.ic_fantasy_white_pink,
                    DrawableIds.ic_fantasy_white_green,
                    DrawableIds.ic_fantasy_wave,
            };
        }

        if (FeatureFlags.isBlackDevice()) {
            return new int[] {
                    DrawableIds.ic_fantasy_black_pink,
                    DrawableIds.ic_fantasy_black_green,
                    DrawableIds.ic_fantasy_wave,
                    DrawableIds.ic_fantasy_white_pink,
            };
        }

        return new int[] {
                DrawableIds.ic_fantasy_yellow_pink,
                DrawableIds.ic_fantasy_yellow_green,
                DrawableIds.ic_fantasy_yellow_wave,
                DrawableIds.ic_fantasy_white_pink,
        };
    }

    @Override
    protected String[] getLabels() {
        // These branches must mirror getIconIds in order and length, or a label would sit under
        // another icon.
        if (FeatureFlags.isWhiteDevice()) {
            return new String[] {
                    getString(StringResources.fantasy_white_pink),
                    getString(StringResources.fantasy_white_green),
                    getString(StringResources.fantasy_white_wave),
            };
        }

        if (FeatureFlags.isBlackDevice()) {
            return new String[] {
                    getString(StringResources.fantasy_black_pink),
                    getString(StringResources.fantasy_black_green),
                    getString(StringResources.fantasy_black_wave),
                    getString(StringResources.fantasy_white_pink),
            };
        }

        return new String[] {
                getString(StringResources.fantasy_yellow_pink),
                getString(StringResources.fantasy_yellow_green),
                getString(StringResources.fantasy_yellow_wave),
                getString(StringResources.fantasy_white_pink),
        };
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getFantasyIndex(this, getDefaultStyleIndex());
    }

    public static int getDefaultStyleIndex() {
        // A yellow device starts at 1, the yellow-green entry of its list; every other device
        // starts at 0.
        return FeatureFlags.isYellowDevice() ? 1 : 0;
    }
}
