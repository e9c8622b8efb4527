package com.torsazo.ticwear.watchface.config;

import android.util.Log;

/**
 * Passes a row tap to the activity, then closes the picker; a tap that finds no row is ignored.
 */
class ConfigItemClickListener implements ConfigAdapter.OnItemClickListener {

    final StyleConfigActivity activity;

    ConfigItemClickListener(StyleConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        if (Log.isLoggable("BaseConfigActivity", Log.DEBUG)) {
            Log.d("BaseConfigActivity", "onItemClick position = " + position);
        }
        // getAdapterPosition can return -1 (NO_POSITION) while the list updates. That tap is
        // ignored and the picker stays open.
        if (position < 0) {
            return;
        }
        activity.onItemSelected(position);
        activity.finish();
    }
}
