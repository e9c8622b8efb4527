/*
 * Configures the Guardian face's two complication slots for ModuleBaseActivity, taking ids, types
 * and the provider service from GuardianWatchface. The background follows the style saved by
 * GuardianStyleActivity.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Rect;

import app.complication.DrawableIds;
import watchface.config.prefs.StylePrefs;

import com.torsazo.ticwear.watchface.service.GuardianWatchface;

public class GuardianMuduleActiity extends ModuleBaseActivity{

    private static final int[] topCenter = {200, 122};
    private static final int[] bottomCenter = {200, 291};

    Rect bottomRect;
    Rect topRect;

    /**
     * Both rects are built once per instance and the same objects are returned on every call. The
     * top rect spans (149, 71) to (251, 173) and the bottom one (146, 237) to (254, 345).
     */
    public GuardianMuduleActiity() {
        super();
        bottomRect = new Rect(
                bottomCenter[0] - 54, bottomCenter[1] - 54,
                bottomCenter[0] + 54, bottomCenter[1] + 54
        );
        topRect = new Rect(
                topCenter[0] - 51, topCenter[1] - 51,
                topCenter[0] + 51, topCenter[1] + 51
        );
    }

    @Override
    protected Rect getComplicationBounds(int index) {
        // Slot id 12 gets the top rect; any other id gets the bottom one.
        return index == 12 ? topRect : bottomRect;
    }

    @Override
    protected int getBackgroundResource() {
        int styleIndex = StylePrefs.getGuardianIndex(this);
        // Only an index equal to BLUE's ordinal gives the blue background; every other value gives
        // orange.
        return styleIndex == GuardianWatchface.StyleIndex.BLUE.ordinal() ?
                DrawableIds.bg_guardian_blue : DrawableIds.bg_guardian_orange;
    }

    @Override
    protected int[] getSupportedTypes(int index) {
        return GuardianWatchface.getComplicationTypes(index);
    }

    @Override
    protected int[] getComplicationIds() {
        return GuardianWatchface.complicationIds;
    }

    @Override
    protected Class<?> getProviderServiceClass() {
        return GuardianWatchface.class;
    }
}
