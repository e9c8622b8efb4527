/*
 * Retriever callback that logs each complication's provider info under the activity's shared tag
 * and forwards the id and info to ModuleBaseActivity.updateComplicationView.
 */
package com.torsazo.ticwear.watchface.config;

import android.support.wearable.complications.ComplicationProviderInfo;
import android.support.wearable.complications.ProviderInfoRetriever;
import android.util.Log;

class ProviderInfoCallback extends ProviderInfoRetriever.OnProviderInfoReceivedCallback {
    final ModuleBaseActivity activity;

    ProviderInfoCallback(ModuleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProviderInfoReceived(int complicationId, ComplicationProviderInfo complicationProviderInfo) {
        Log.d(ModuleBaseActivity.logTag, "onProviderInfoReceived: " + complicationProviderInfo);
        // A null info for an id leads the activity to show the add icon for that slot.
        activity.updateComplicationView(complicationId, complicationProviderInfo);
    }
}
