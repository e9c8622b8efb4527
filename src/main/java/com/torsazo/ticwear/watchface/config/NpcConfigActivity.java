/*
 * Lists three lotus colours for the npc face and stores the tapped row position as the lotus
 * index. The row order depends on FeatureFlags.isYellowDefault: yellow, white, black when the flag
 * is set, and black, white, yellow otherwise. Icons and labels check the same flag, so each row's
 * image matches its text.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import watchface.config.prefs.StylePrefs;
import app.complication.DrawableIds;
import app.complication.StringResources;
import app.common.device.info.sku.FeatureFlags;

public class NpcConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        // The raw row position is stored, so what index 0 names depends on the flag: yellow when
        // it is set, black when it is not.
        StylePrefs.setNpcLotusIndex(NpcConfigActivity.this, position);
    }

    @Override
    protected int[] getIconIds() {
        return FeatureFlags.isYellowDefault()
                ? new int[]{
                        DrawableIds.ic_npc_yellow,
                        DrawableIds.ic_npc_white,
                        DrawableIds.ic_npc_black
                    }
                : new int[]{
                        DrawableIds.ic_npc_black,
                        DrawableIds.ic_npc_white,
                        DrawableIds.ic_npc_yellow
        };
    }

    @Override
    protected String[] getLabels() {
        return FeatureFlags.isYellowDefault()
                ? new String[]{
                getResources().getString(StringResources.npc_yellow),
                getString(StringResources.npc_white),
                getString(StringResources.npc_black)
            }
                : new String[]{
                getResources().getString(StringResources.npc_black),
                getString(StringResources.npc_white),
                getString(StringResources.npc_yellow)
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only passes through to the base, which builds the list.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getNpcLotusIndex(NpcConfigActivity.this);
    }
}
