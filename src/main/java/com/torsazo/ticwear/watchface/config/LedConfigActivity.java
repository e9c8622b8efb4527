/*
 * Offers the Led colors green at 0 and black at 1, stores the picked position with
 * StylePrefs.setLedIndex and reads it back in getSelectedPosition.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;

import app.complication.DrawableIds;
import app.complication.StringResources;
import watchface.config.prefs.StylePrefs;

public class LedConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        StylePrefs.setLedIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                DrawableIds.ic_led_green,
                DrawableIds.ic_led_black,
        };
    }

    @Override
    protected String[] getLabels() {
        // On an activity, getString and getResources().getString resolve the same resource, so
        // both labels load the same way.
        return new String[] {
                getString(StringResources.led_green),
                getResources().getString(StringResources.led_black),
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getSelectedPosition() {
        return StylePrefs.getLedIndex(this);
    }
}
