/*
 * Lists the Fuse themes black, white and yellow, moves the one matching the device color to the
 * front, and stores the picked theme by its key string rather than by its position. keys, labels
 * and icons are parallel lists that onCreate fills before the base activity is created.
 * onItemSelected turns a position into a key, and getSelectedPosition turns the saved key back
 * into a position.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;
import android.text.TextUtils;

import app.common.device.info.sku.FeatureFlags;
import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

import java.util.ArrayList;
import java.util.List;

public class FuseConfigActivity extends StyleConfigActivity {
    /**
     * Keys, labels and icons stay in step: every add touches all three at the same position.
     */
    private List<String> keys = new ArrayList<String>();
    private List<String> labels = new ArrayList<String>();
    private List<Integer> icons = new ArrayList<Integer>();

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setFuseTheme(this, keys.get(index));
    }

    @Override
    protected int[] getIconIds() {
        int[] iconIds = new int[icons.size()];
        for (int i = 0; i < icons.size(); i++) {
            iconIds[i] = icons.get(i);
        }
        return iconIds;
    }

    @Override
    protected String[] getLabels() {
        return labels.toArray(new String[labels.size()]);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme matching the device color is moved to the front of the list.
        if (FeatureFlags.isBlackDevice()) {
            keys.add(0, "black");
            labels.add(0, getString(StringResources.fuse_black));
            icons.add(0, DrawableIds.ic_fuse_black);
        } else {
            keys.add("black");
            labels.add(getString(StringResources.fuse_black));
            icons.add(DrawableIds.ic_fuse_black);
        }

        if (FeatureFlags.isWhiteDevice()) {
            keys.add(0, "white");
            labels.add(0, getString(StringResources.fuse_white));
            icons.add(0, DrawableIds.ic_fuse_white);
        } else {
            keys.add("white");
            labels.add(getString(StringResources.fuse_white));
            icons.add(DrawableIds.ic_fuse_white);
        }

        // Each check either inserts at 0 or appends. A yellow device therefore ends with [yellow,
        // black, white], a white one with [white, black, yellow] and a black one with [black,
        // white, yellow].
        if (FeatureFlags.isYellowDevice()) {
            keys.add(0, "yellow");
            labels.add(0, getString(StringResources.fuse_yellow));
            icons.add(0, DrawableIds.ic_fuse_yellow);
        } else {
            keys.add("yellow");
            labels.add(getString(StringResources.fuse_yellow));
            icons.add(DrawableIds.ic_fuse_yellow);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getSelectedPosition() {
        String theme = StylePrefs.getFuseTheme(this);
        // With no saved theme, position 0 is chosen, which is the device-colored theme. A saved
        // key that is not in keys gives -1 from indexOf.
        if (TextUtils.isEmpty(theme)) {
            return 0;
        }
        return keys.indexOf(theme);
    }
}
