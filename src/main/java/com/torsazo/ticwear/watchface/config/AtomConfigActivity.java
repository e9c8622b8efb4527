/*
 * Style picker for the Atom face with three colors, listed so the detected model's color comes
 * first. onCreate fills one ColorSet per model before calling super.onCreate, so the getters have
 * data if the base class calls them during its own onCreate. Every getter reads the set of the
 * model detectIndex reports. A chosen list position maps through that set to a color ordinal
 * stored in StylePrefs, and getSelectedPosition maps the stored ordinal back to a position.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;
import app.common.device.info.sku.FeatureFlags;

public class AtomConfigActivity extends StyleConfigActivity {
    /**
     * Keyed by model color; each value holds the same three colors in a model-specific order.
     */
    private HashMap<Index, ColorSet> itemsByIndex = new HashMap<>();

    private enum Index {
        BLACK,
        WHITE,
        YELLOW
    }

    /**
     * The three arrays are parallel: entry i of labels, icons and indexes describes list position
     * i.
     */
    private class ColorSet {
        private Index[] indexes;
        private String[] labels;
        private int[] icons;
    }

    /**
     * Ordinal of the model's color from the enum order: 0 black, 1 white, 2 yellow.
     */
    public static int getCurrentIndex() {
        return detectIndex().ordinal();
    }

    private static Index detectIndex() {
        if (FeatureFlags.isBlackModel()) {
            return Index.BLACK;
        }
        if (FeatureFlags.isWhiteModel()) {
            return Index.WHITE;
        }
        if (FeatureFlags.isYellowModel()) {
            return Index.YELLOW;
        }
        // Models matching none of the flags fall back to black.
        return Index.BLACK;
    }

    @Override
    protected void onItemSelected(int index) {
        // On a white model, position 0 maps to WHITE and stores ordinal 1; position 1 maps to
        // BLACK and stores 0.
        StylePrefs.setAtomIndex(this, this.itemsByIndex.get(detectIndex()).indexes[index].ordinal());
    }

    @Override
    protected int[] getIconIds() {
        return this.itemsByIndex.get(detectIndex()).icons;
    }

    @Override
    protected String[] getLabels() {
        return this.itemsByIndex.get(detectIndex()).labels;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Each set lists the detected model's own color first.
        ColorSet colorSet = new ColorSet();
        colorSet.labels = new String[]{getString(StringResources.lily_atom_b), getString(StringResources.lily_atom_w), getString(StringResources.lily_atom_y)};
        colorSet.icons = new int[]{DrawableIds.ic_atom_b, DrawableIds.ic_atom_w, DrawableIds.ic_atom_y};
        colorSet.indexes = new Index[]{Index.BLACK, Index.WHITE, Index.YELLOW};
        this.itemsByIndex.put(Index.BLACK, colorSet);
        colorSet = new ColorSet();
        colorSet.labels = new String[]{getString(StringResources.lily_atom_w), getString(StringResources.lily_atom_b), getString(StringResources.lily_atom_y)};
        colorSet.icons = new int[]{DrawableIds.ic_atom_w, DrawableIds.ic_atom_b, DrawableIds.ic_atom_y};
        colorSet.indexes = new Index[]{Index.WHITE, Index.BLACK, Index.YELLOW};
        this.itemsByIndex.put(Index.WHITE, colorSet);
        colorSet = new ColorSet();
        colorSet.labels = new String[]{getString(StringResources.lily_atom_y), getString(StringResources.lily_atom_b), getString(StringResources.lily_atom_w)};
        colorSet.icons = new int[]{DrawableIds.ic_atom_y, DrawableIds.ic_atom_b, DrawableIds.ic_atom_w};
        colorSet.indexes = new Index[]{Index.YELLOW, Index.BLACK, Index.WHITE};
        this.itemsByIndex.put(Index.YELLOW, colorSet);
        // Called last so the map is filled before the base class runs.
        super.onCreate(bundle);
    }

    /**
     * On a yellow model with stored ordinal 0 (BLACK), the set YELLOW, BLACK, WHITE gives position
     * 1.
     */
    @Override
    protected int getSelectedPosition() {
        // The stored color ordinal is found in the detected model's set to give its list position.
        return Arrays.asList(this.itemsByIndex.get(detectIndex()).indexes).indexOf(Index.values()[StylePrefs.getAtomIndex(this)]);
    }
}
