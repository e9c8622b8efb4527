/*
 * Lets the user pick black or white for the wander face, listing the device's own colour first.
 * onCreate fills styleSets for both device colours before calling super, because the base onCreate
 * reads the list through the getters. The saved value is an Index ordinal, which
 * WanderModuleActiity compares against BLACK to pick its preview. For that reason, rows are mapped
 * through order on both save and load.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;
import app.common.device.info.sku.FeatureFlags;

import java.util.Arrays;
import java.util.HashMap;

public class WanderStyleConfigActivity extends StyleConfigActivity {

    /**
     * Public so other screens can read the saved value. WHITE is 0 and BLACK is 1, and reordering
     * the constants changes what stored values mean.
     */
    public enum Index {
        WHITE,
        BLACK
    }

    private HashMap<Index, StyleSet> styleSets = new HashMap<>();

    public static int getCurrentIndex() {
        // Returns 0 on a light device and 1 on any other.
        return resolveIndex().ordinal();
    }

    private static Index resolveIndex() {
        // Any device not flagged as light is treated as BLACK.
        if (FeatureFlags.isLightDevice()) {
            return Index.WHITE;
        }

        return Index.BLACK;
    }

    @Override
    protected void onItemSelected(int position) {
        // On a light device the order is WHITE, BLACK, so row 1 stores BLACK's ordinal, 1. On any
        // other device, row 1 stores WHITE's ordinal, 0.
        StylePrefs.setWanderIndex(WanderStyleConfigActivity.this,
                styleSets.get(resolveIndex()).order[position].ordinal());
    }

    @Override
    protected int[] getIconIds() {
        return styleSets.get(resolveIndex()).iconIds;
    }

    @Override
    protected String[] getLabels() {
        return styleSets.get(resolveIndex()).labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StyleSet styleSet = new StyleSet();
        styleSet.labels = new String[]{
                getString(StringResources.wander_black),
                getString(StringResources.wander_white)
        };
        styleSet.iconIds = new int[]{
                DrawableIds.ic_wander_black,
                DrawableIds.ic_wander_white
        };
        styleSet.order = new Index[]{
                Index.BLACK, Index.WHITE
        };
        styleSets.put(Index.BLACK, styleSet);

        styleSet = new StyleSet();
        styleSet.labels = new String[]{
                getString(StringResources.wander_white),
                getString(StringResources.wander_black)
        };
        styleSet.iconIds = new int[]{
                DrawableIds.ic_wander_white,
                DrawableIds.ic_wander_black
        };
        styleSet.order = new Index[]{
                Index.WHITE, Index.BLACK
        };
        styleSets.put(Index.WHITE, styleSet);

        // Must come last, because the base onCreate reads the filled map.
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the row of the stored ordinal, converted back through order, as the scroll position.
     */
    @Override
    protected int getSelectedPosition() {
        // With stored ordinal 0 (WHITE) on a non-light device, WHITE sits at row 1 of BLACK,
        // WHITE. A stored value other than 0 or 1 throws an ArrayIndexOutOfBoundsException.
        return Arrays.asList(styleSets.get(resolveIndex()).order)
                .indexOf(Index.values()[StylePrefs.getWanderIndex(WanderStyleConfigActivity.this)]);
    }

    /**
     * labels, iconIds and order run in step: row i shows the i-th label and icon, and a tap on it
     * saves order[i].
     */
    private class StyleSet {
        private String[] labels;

        private int[] iconIds;

        private Index[] order;
    }
}
