/*
 * Number watch face variant that reads its style index from the grey space preference and names
 * its assets grey_space. Its engine treats only key_grey_space_index as a style key and returns a
 * fixed progress colour.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Color;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

public class GreySpaceWatchFace extends NumberWatchFace {

    @Override
    protected int getStyleMode() {
        return AnniversaryPrefs.getGreySpaceIndex(getApplicationContext());
    }

    @Override
    public NumberWatchFace.NumberWatchFaceEngine onCreateEngine() {
        return new GreySpaceEngine();
    }

    @Override
    protected String getFaceName() {
        return "grey_space";
    }

    private class GreySpaceEngine extends NumberWatchFace.NumberWatchFaceEngine {
        @Override
        protected boolean isStyleKey(String key) {
            return "key_grey_space_index".equals(key);
        }

        @Override
        protected int getProgressColor() {
            // The colour is parsed from its hex string on every call.
            return Color.parseColor("#657D8D");
        }
    }
}
