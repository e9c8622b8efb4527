/*
 * Forwards a tap on a bound row to the adapter's item listener, passing the holder's adapter
 * position at tap time. Nothing happens when no listener is set.
 */
package com.torsazo.ticwear.watchface.config;

import android.view.View;

class RowClickListener implements View.OnClickListener {

    final ConfigAdapter adapter;

    final ConfigRowHolder holder;

    RowClickListener(ConfigAdapter adapter, ConfigRowHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (null != adapter.itemClickListener) {
            adapter.itemClickListener.onItemClick(holder.getAdapterPosition());
        }
    }
}
