/*
 * Shows the three Harmony colors with the device's own color first and saves the choice as an
 * Index ordinal, so the stored value names a color regardless of list position. onCreate fills one
 * HarmonyStyleSet per device color before super.onCreate. getCurrentIndex picks the set from
 * FeatureFlags, and onItemSelected and getSelectedPosition convert between position and ordinal
 * through the set's order array.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.common.device.info.sku.FeatureFlags;
import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

import java.util.Arrays;
import java.util.HashMap;

public class HarmonyStyleConfigActivity extends StyleConfigActivity {

    /**
     * Public because HarmonyModuleActiity compares saved values against these ordinals: BLACK is
     * 0, WHITE 1 and YELLOW 2. Reordering the constants changes what saved values mean.
     */
    public enum Index {
        BLACK,
        WHITE,
        YELLOW,
    }

    /**
     * labels, icons and order are parallel arrays of length 3, and order[i] is the color shown at
     * position i.
     */
    private class HarmonyStyleSet {
        private String[] labels;
        private int[] icons;
        private Index[] order;
    }

    private HashMap<Index, HarmonyStyleSet> styleSets = new HashMap<Index, HarmonyStyleSet>();

    @Override
    protected void onItemSelected(int index) {
        // On a white device, tapping position 2 stores YELLOW's ordinal, 2, which
        // HarmonyModuleActiity then shows as the yellow background.
        StylePrefs.setHarmonyIndex(this, styleSets.get(getCurrentIndex()).order[index].ordinal());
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
        HarmonyStyleSet black = new HarmonyStyleSet();
        black.labels = new String[] {
                getString(StringResources.harmony_black),
                getString(StringResources.harmony_white),
                getString(StringResources.harmony_yellow),
        };
        black.icons = new int[] {
                DrawableIds.ic_harmony_b,
                DrawableIds.ic_harmony_w,
                DrawableIds.ic_harmony_y,
        };
        black.order = new Index[] {
                Index.BLACK,
                Index.WHITE,
                Index.YELLOW,
        };
        styleSets.put(Index.BLACK, black);

        HarmonyStyleSet white = new HarmonyStyleSet();
        white.labels = new String[] {
                getString(StringResources.harmony_white),
                getString(StringResources.harmony_black),
                getString(StringResources.harmony_yellow),
        };
        white.icons = new int[] {
                DrawableIds.ic_harmony_w,
                DrawableIds.ic_harmony_b,
                DrawableIds.ic_harmony_y,
        };
        white.order = new Index[] {
                Index.WHITE,
                Index.BLACK,
                Index.YELLOW,
        };
        styleSets.put(Index.WHITE, white);

        HarmonyStyleSet yellow = new HarmonyStyleSet();
        yellow.labels = new String[] {
                getString(StringResources.harmony_yellow),
                getString(StringResources.harmony_black),
                getString(StringResources.harmony_white),
        };
        yellow.icons = new int[] {
                DrawableIds.ic_harmony_y,
                DrawableIds.ic_harmony_b,
                DrawableIds.ic_harmony_w,
        };
        yellow.order = new Index[] {
                Index.YELLOW,
                Index.BLACK,
                Index.WHITE,
        };
        styleSets.put(Index.YELLOW, yellow);

        super.onCreate(savedInstanceState);
    }

    /**
     * A saved 0 (BLACK) on a yellow device maps to position 1. A saved value outside 0 to 2 makes
     * Index.values() throw an ArrayIndexOutOfBoundsException.
     */
    @Override
    protected int getSelectedPosition() {
        // The stored ordinal is looked up in the shown set's order to give its display position.
        return Arrays.asList(styleSets.get(getCurrentIndex()).order)
                .indexOf(Index.values()[StylePrefs.getHarmonyIndex(this)]);
    }

    private static Index getCurrentIndex() {
        // Black is checked first, and a device that matches no color uses the black set.
        if (FeatureFlags.isBlackDevice()) {
            return Index.BLACK;
        }

        if (FeatureFlags.isWhiteDevice()) {
            return Index.WHITE;
        }

        if (FeatureFlags.isYellowDevice()) {
            return Index.YELLOW;
        }

        return Index.BLACK;
    }

    /**
     * Returns the ordinal of the device's set, which is also that set's first entry; a white
     * device gives 1.
     */
    public static int getDefaultStyleIndex() {
        return getCurrentIndex().ordinal();
    }
}
