package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds2;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

/**
 * Modern chooser with blue at 0 and orange at 1; the stored position follows this order.
 */
public class ModernConfigActivity extends StyleConfigActivity {

    @Override
    protected void saveStyleIndex(int index) {
        StylePrefs.setModernIndex(this, index);
    }

    @Override
    protected int[] getStyleIcons() {
        return new int[] {
                DrawableIds2.ic_modern_blue,
                DrawableIds2.ic_modern_orange,
        };
    }

    @Override
    protected String[] getStyleNames() {
        return new String[] {
                getString(StringResources.tic_common_blue),
                getString(StringResources.tic_common_orange),
        };
    }

    @Override
    protected int getSelectedStyleIndex() {
        return StylePrefs.getModernIndex(this);
    }
}
