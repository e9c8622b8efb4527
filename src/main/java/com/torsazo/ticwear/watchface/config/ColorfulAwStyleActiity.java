package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds2;
import lib.wear.face.res.StringResources;
import watchface.config.prefs.StylePrefs;

/**
 * Chooses among black, green and blue colorful styles.
 */
public class ColorfulAwStyleActiity extends StyleConfigActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onStyleSelected(int i) {
        // The list position is stored directly as the colorful style index, so list order must
        // match the service's order.
        StylePrefs.setAwColorfulStyleIndex(this, i);
    }

    @Override
    protected int[] getStyleIcons() {
        return new int[]{DrawableIds2.ic_colorful_black, DrawableIds2.ic_colorful_green, DrawableIds2.ic_colorful_blue};
    }

    @Override
    protected String[] getStyleNames() {
        return new String[]{getString(StringResources.tic_common_black), getString(StringResources.colorful_style_green), getString(StringResources.colorful_style_blue)};
    }

    @Override
    protected int getCurrentStyle() {
        return StylePrefs.getAwColorfulStyleIndex(this);
    }
}
