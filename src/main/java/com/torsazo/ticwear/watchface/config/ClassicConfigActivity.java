package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds2;
import lib.wear.face.res.StringResources;
import watchface.config.prefs.StylePrefs;

/**
 * Chooses between the plain classic style and the one with a date.
 */
public class ClassicConfigActivity extends StyleConfigActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onStyleSelected(int i) {
        // The position becomes the classic index; TicClassicBlack shows the date only at index 1.
        StylePrefs.setClassicIndex(this, i);
    }

    @Override
    protected int[] getStyleIcons() {
        return new int[]{DrawableIds2.ic_classic, DrawableIds2.ic_classic_date};
    }

    @Override
    protected String[] getStyleNames() {
        return new String[]{getResources().getString(StringResources.classic_normal), getString(StringResources.classic_date)};
    }

    @Override
    protected int getCurrentStyle() {
        return StylePrefs.getClassicIndex(this);
    }
}
