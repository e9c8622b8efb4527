/*
 * Shows the three Geometry colors in an order that depends on device color and stores the choice
 * as an Index ordinal, so the saved value names a color no matter where it was listed. onCreate
 * builds one GeometryStyleSet per device color before super.onCreate. getCurrentIndex picks the
 * set, and onItemSelected and getSelectedPosition translate between list position and ordinal
 * through that set's order array.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.common.device.info.sku.FeatureFlags;
import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

import java.util.Arrays;
import java.util.HashMap;

public class GeometryConfigActivity extends StyleConfigActivity {

    /**
     * Ordinals are what StylePrefs stores: FRUIT_GREEN is 0, GREEN 1 and PINK 2. Reordering the
     * constants changes what saved values mean.
     */
    private enum Index {
        FRUIT_GREEN,
        GREEN,
        PINK,
    }

    /**
     * labels, icons and order are parallel arrays of length 3, and order[i] is the color shown at
     * position i.
     */
    private class GeometryStyleSet {
        private String[] labels;
        private int[] icons;
        private Index[] order;
    }

    private HashMap<Index, GeometryStyleSet> styleSets = new HashMap<Index, GeometryStyleSet>();

    @Override
    protected void onItemSelected(int index) {
        // On a white device the pink set is shown, so tapping position 1 stores GREEN's ordinal,
        // 1.
        StylePrefs.setGeometryIndex(this, styleSets.get(getCurrentIndex()).order[index].ordinal());
    }

    @Override
    protected int[] getIconIds() {
        return styleSets.get(getCurrentIndex()).icons;
    }

    @Override
    protected String[] getLabels() {
        return styleSets.get(getCurrentIndex()).labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeometryStyleSet green = new GeometryStyleSet();
        green.labels = new String[] {
                getString(StringResources.geometry_green),
                getString(StringResources.geometry_fruit_green),
                getString(StringResources.geometry_pink),
        };
        green.icons = new int[] {
                DrawableIds.ic_geometry_green,
                DrawableIds.ic_geometry_fruit_green,
                DrawableIds.ic_geometry_pink,
        };
        green.order = new Index[] {
                Index.GREEN,
                Index.FRUIT_GREEN,
                Index.PINK,
        };
        styleSets.put(Index.GREEN, green);

        GeometryStyleSet pink = new GeometryStyleSet();
        pink.labels = new String[] {
                getString(StringResources.geometry_pink),
                getString(StringResources.geometry_green),
                getString(StringResources.geometry_fruit_green),
        };
        pink.icons = new int[] {
                DrawableIds.ic_geometry_pink,
                DrawableIds.ic_geometry_green,
                DrawableIds.ic_geometry_fruit_green,
        };
        pink.order = new Index[] {
                Index.PINK,
                Index.GREEN,
                Index.FRUIT_GREEN,
        };
        styleSets.put(Index.PINK, pink);

        GeometryStyleSet fruitGreen = new GeometryStyleSet();
        fruitGreen.labels = new String[] {
                getString(StringResources.geometry_fruit_green),
                getString(StringResources.geometry_pink),
                getString(StringResources.geometry_green),
        };
        fruitGreen.icons = new int[] {
                DrawableIds.ic_geometry_fruit_green,
                DrawableIds.ic_geometry_pink,
                DrawableIds.ic_geometry_green,
        };
        fruitGreen.order = new Index[] {
                Index.FRUIT_GREEN,
                Index.PINK,
                Index.GREEN,
        };
        styleSets.put(Index.FRUIT_GREEN, fruitGreen);

        super.onCreate(savedInstanceState);
    }

    /**
     * A saved 2 (PINK) on a black device maps to position 2 of the green set. A saved value
     * outside 0 to 2 makes Index.values() throw an ArrayIndexOutOfBoundsException.
     */
    @Override
    protected int getSelectedPosition() {
        // The stored enum ordinal is looked up in the shown set's order to give its display
        // position.
        return Arrays.asList(styleSets.get(getCurrentIndex()).order)
                .indexOf(Index.values()[StylePrefs.getGeometryIndex(this)]);
    }

    private static Index getCurrentIndex() {
        // Black is checked before white and yellow, and a device that matches none of them falls
        // back to the green set.
        if (FeatureFlags.isBlackDevice()) {
            return Index.GREEN;
        }

        if (FeatureFlags.isWhiteDevice()) {
            return Index.PINK;
        }

        if (FeatureFlags.isYellowDevice()) {
            return Index.FRUIT_GREEN;
        }

        return Index.GREEN;
    }

    /**
     * Returns the ordinal of the device's set, which is also that set's first entry; a yellow
     * device gives 0 and a white one 2.
     */
    public static int getDefaultStyleIndex() {
        return getCurrentIndex().ordinal();
    }
}
