/*
 * Specialises NumberWatchFace. Its style mode comes from AnniversaryPrefs and its face name is
 * "cream_space". Its engine treats only "key_cream_space_index" as a style key and uses one fixed
 * progress colour.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Color;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;

public class CreamSpaceWatchFace extends NumberWatchFace {

    @Override
    protected int getStyleMode() {
        return AnniversaryPrefs.getCreamSpaceIndex(getApplicationContext());
    }

    @Override
    public NumberWatchFaceEngine onCreateEngine() {
        return new CreamSpaceEngine();
    }

    @Override
    protected String getFaceName() {
        return "cream_space";
    }

    private class CreamSpaceEngine extends NumberWatchFaceEngine {
        @Override
        protected boolean isStyleKey(String s) {
            return "key_cream_space_index".equals(s);
        }

        @Override
        protected int getProgressColor() {
            // This is the six-digit form, so the parsed colour is fully opaque.
            return Color.parseColor("#E2B49D");
        }
    }
}
