/*
 * Two-option picker for the classic face, plain then with date, that stores the position as the
 * classic index TicClassicBlack reads; there, 1 turns on the day of month.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class ClassicConfigActivity extends StyleConfigActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onItemSelected(int position) {
        StylePrefs.setClassicIndex(this, position);
    }

    @Override
    protected int[] getIconIds() {
        // The order must stay plain then date, since the face treats index 1 as the date style.
        return new int[]{DrawableIds.ic_classic, DrawableIds.ic_classic_date};
    }

    @Override
    protected String[] getLabels() {
        return new String[]{getResources().getString(StringResources.classic_normal), getString(StringResources.classic_date)};
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getClassicIndex(this);
    }
}
