/*
 * Complication slot editor for the pointer face, with slot ids and supported types from
 * PointerWatchfaceService. Left, right and top slots are 96-pixel squares around fixed centers,
 * and id 14 uses a wide strip near the bottom. The preview image follows the stored AW style.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import com.torsazo.ticwear.watchface.service.PointerWatchfaceService;

import app.complication.DrawableIds;
import watchface.config.prefs.StylePrefs;

public class AwModuleConfigActiity extends ModuleBaseActivity {
    private static final int[] leftCenter = new int[]{110, 212};
    private static final int[] rightCenter = new int[]{290, 212};
    private static final int[] topCenter = new int[]{200, 116};
    Rect fullBounds = new Rect(70, 270, 330, 340);
    Rect leftBounds = new Rect(leftCenter[0] - 48, leftCenter[1] - 48, leftCenter[0] + 48, leftCenter[1] + 48);
    Rect rightBounds = new Rect(rightCenter[0] - 48, rightCenter[1] - 48, rightCenter[0] + 48, rightCenter[1] + 48);
    /**
     * Top center (200, 116) gives 152, 68 to 248, 164.
     */
    Rect topBounds = new Rect(topCenter[0] - 48, topCenter[1] - 48, topCenter[0] + 48, topCenter[1] + 48);

    @Override
    protected Rect getComplicationBounds(int complicationId) {
        switch (complicationId) {
            case 11:
                return this.leftBounds;
            case 12:
                return this.rightBounds;
            case 13:
                return this.topBounds;
            case 14:
                return this.fullBounds;
            default:
                // Unknown ids fall back to the top square, unlike the Blues editor, which uses its
                // strip.
                return this.topBounds;
        }
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return PointerWatchfaceService.class;
    }

    @Override
    protected int getBackgroundResource() {
        // Any stored index other than BLUE's ordinal shows the black preview.
        if (StylePrefs.getAwStyleIndex(this) == PointerWatchfaceService.StyleIndex.BLUE.ordinal()) {
            return DrawableIds.preview_aw_blue;
        }
        return DrawableIds.preview_aw_black;
    }

    @Override
    protected int[] getComplicationIds() {
        return PointerWatchfaceService.complicationIds;
    }

    @Override
    protected int[] getSupportedTypes(int complicationId) {
        return PointerWatchfaceService.getComplicationTypes(complicationId);
    }
}
