/*
 * Adapts NumberWatchFace to the white_space face: the style index comes from AnniversaryPrefs, the
 * engine treats only key_white_space_index as its style key, and progress uses one fixed colour.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Color;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

public class WhiteSpaceWatchFace extends NumberWatchFace {

    @Override
    protected int getStyleMode() {
        return AnniversaryPrefs.getWhiteSpaceIndex(getApplicationContext());
    }

    @Override
    public NumberWatchFaceEngine onCreateEngine() {
        return new WhiteSpaceEngine();
    }

    @Override
    protected String getFaceName() {
        return "white_space";
    }

    private class WhiteSpaceEngine extends NumberWatchFaceEngine {

        @Override
        protected boolean isStyleKey(String key) {
            return "key_white_space_index".equals(key);
        }

        @Override
        protected int getProgressColor() {
            // Parsed from the hex string on every call.
            return Color.parseColor("#9AB3C6");
        }
    }
}
