/*
 * Feeds a RecyclerView with rows built from two parallel arrays, one label and one icon per
 * position, and passes row taps to a listener set by the owner. Each row is inflated from a shared
 * layout and bound by index. It then gets a RowClickListener, which reads the listener field at
 * tap time, so a listener set after binding still receives taps.
 */
package com.torsazo.ticwear.watchface.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.complication.LayoutIds;

class ConfigAdapter extends RecyclerView.Adapter<ConfigRowHolder> {
    private final String[] labels;

    /**
     * Indexed in step with labels. It must be at least as long as labels, or binding a row past
     * its end throws an ArrayIndexOutOfBoundsException.
     */
    private final int[] iconIds;

    /**
     * Package-visible so RowClickListener can read it on every tap; while it is null, taps do
     * nothing.
     */
    OnItemClickListener itemClickListener;

    private final LayoutInflater inflater;

    @Override
    public int getItemCount() {
        return labels.length;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    public ConfigAdapter(Context context, String[] labels, int[] iconIds) {
        inflater = LayoutInflater.from(context);
        this.labels = labels;
        this.iconIds = iconIds;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ConfigRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfigRowHolder(inflater.inflate(LayoutIds.row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ConfigRowHolder holder, int position) {
        holder.icon.setBackgroundResource(iconIds[position]);
        holder.title.setText(labels[position]);
        holder.itemView.setOnClickListener(new RowClickListener(this, holder));
    }
}
