/*
 * Lets the user choose between the miss pink and lady mary styles, at positions 0 and 1. The
 * position is saved through StylePrefs.setMissPinkIndex for getSelectedPosition to read back.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class MissPinkConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setMissPinkIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_miss_pink,
                DrawableIds.ic_lady_mary,
        };
    }

    @Override
    protected String[] getLabels() {
        // Labels keep the icon order, so position 0 is miss pink in both arrays and position 1 is
        // lady mary.
        return new String[] {
                getString(StringResources.tic_miss_pink),
                getResources().getString(StringResources.tic_lady_mary),
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getMissPinkIndex(this);
    }
}
