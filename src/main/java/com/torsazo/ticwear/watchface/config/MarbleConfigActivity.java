/*
 * Lets the user choose between the simple and abstract Marble styles, at positions 0 and 1. The
 * chosen position is saved through StylePrefs.setMarbleIndex and read back by getSelectedPosition.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class MarbleConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setMarbleIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_simple,
                DrawableIds.ic_abstract,
        };
    }

    @Override
    protected String[] getLabels() {
        // The two label lookups differ only in form: on an activity, getString delegates to the
        // resources, so both behave the same.
        return new String[] {
                getResources().getString(StringResources.tic_marble_simple),
                getString(StringResources.tic_marble_abstract),
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getMarbleIndex(this);
    }
}
