package com.torsazo.ticwear.watchface.config;

import app.complication.DrawableIds2;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

/**
 * Heart chooser with pink at 0 and blue at 1; the position is saved as is.
 */
public class HeartConfigActivity extends StyleConfigActivity {

    @Override
    protected void saveStyleIndex(int index) {
        StylePrefs.setHeartToHeartIndex(this, index);
    }

    @Override
    protected int[] getStyleIcons() {
        return new int[] {
                DrawableIds2.ic_heart_pink,
                DrawableIds2.ic_heart_blue,
        };
    }

    @Override
    protected String[] getStyleNames() {
        return new String[] {
                getString(StringResources.tic_common_pink),
                getString(StringResources.tic_common_blue),
        };
    }

    @Override
    protected int getSelectedStyleIndex() {
        return StylePrefs.getHeartToHeartIndex(this);
    }
}
