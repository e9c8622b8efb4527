/*
 * Lets the user pick one of three petal colours, with the list reordered so the device's own
 * colour comes first. onCreate fills styleSets with one StyleSet per device colour before calling
 * super. That order matters because the base onCreate calls getLabels, getIconIds and
 * getSelectedPosition, which all read the map. A saved value is an Index ordinal, not a row
 * number, so order translates rows to ordinals on save and back to rows on load.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;
import app.common.device.info.sku.FeatureFlags;

import java.util.Arrays;
import java.util.HashMap;

public class PetalConfigActivity extends StyleConfigActivity {

    /**
     * Keyed by device colour. It stays empty until onCreate fills it, so the getters throw a
     * NullPointerException if called before then.
     */
    private HashMap<Index, StyleSet> styleSets = new HashMap<>();

    public static int getCurrentIndex() {
        // Ordinals follow Index: YELLOW 0, BLUE 1, PINK 2. A blue device returns 1.
        return resolveIndex().ordinal();
    }

    private static Index resolveIndex() {
        // Checks the blue, light and yellow flags in that order, and the first true flag wins. A
        // light device maps to PINK, and a device matching no flag falls back to BLUE.
        if (FeatureFlags.isBlueDevice()) {
            return Index.BLUE;
        }

        if (FeatureFlags.isLightDevice()) {
            return Index.PINK;
        }

        if (FeatureFlags.isYellowDevice()) {
            return Index.YELLOW;
        }

        return Index.BLUE;
    }

    @Override
    protected void onItemSelected(int position) {
        // Saves the ordinal of the colour shown in the tapped row. On a pink device the order is
        // PINK, BLUE, YELLOW, so tapping row 1 stores BLUE's ordinal, 1.
        StylePrefs.setPetalIndex(PetalConfigActivity.this,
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
                getString(StringResources.petal_blue),
                getString(StringResources.petal_yellow),
                getString(StringResources.petal_pink)
        };
        styleSet.iconIds = new int[]{
                        DrawableIds.ic_petal_blue,
                        DrawableIds.ic_petal_yellow,
                        DrawableIds.ic_petal_pink
                };
        styleSet.order = new Index[]{
                Index.BLUE, Index.YELLOW, Index.PINK
        };
        styleSets.put(Index.BLUE, styleSet);

        styleSet = new StyleSet();
        styleSet.labels = new String[]{
                getString(StringResources.petal_pink),
                getString(StringResources.petal_blue),
                getString(StringResources.petal_yellow)
        };
        styleSet.iconIds = new int[]{
                DrawableIds.ic_petal_pink,
                DrawableIds.ic_petal_blue,
                DrawableIds.ic_petal_yellow
        };
        styleSet.order = new Index[]{
                Index.PINK, Index.BLUE, Index.YELLOW
        };
        styleSets.put(Index.PINK, styleSet);

        styleSet = new StyleSet();
        styleSet.labels = new String[]{
                getString(StringResources.petal_yellow),
                getString(StringResources.petal_pink),
                getString(StringResources.petal_blue)
        };
        styleSet.iconIds = new int[]{
                DrawableIds.ic_petal_yellow,
                DrawableIds.ic_petal_pink,
                DrawableIds.ic_petal_blue
        };
        styleSet.order = new Index[]{
                Index.YELLOW, Index.PINK, Index.BLUE
        };
        styleSets.put(Index.YELLOW, styleSet);

        // Must come last, because the base onCreate reads the filled map through the getters.
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the row of the stored ordinal, found through the device's order.
     */
    @Override
    protected int getSelectedPosition() {
        // On a yellow device with stored ordinal 2, Index.values()[2] is PINK, which sits at row 1
        // of YELLOW, PINK, BLUE. A stored value outside 0 to 2 throws an
        // ArrayIndexOutOfBoundsException.
        return Arrays.asList(styleSets.get(resolveIndex()).order)
                .indexOf(Index.values()[StylePrefs.getPetalIndex(PetalConfigActivity.this)]);
    }

    /**
     * Declaration order fixes the ordinals saved in prefs, so reordering these constants changes
     * what stored values mean.
     */
    private enum Index {
        YELLOW,
        BLUE,
        PINK
    }

    /**
     * The three arrays run in step: row i shows labels[i] and iconIds[i], and a tap on it saves
     * order[i].
     */
    private class StyleSet {
        private String[] labels;

        private int[] iconIds;

        private Index[] order;
    }
}
