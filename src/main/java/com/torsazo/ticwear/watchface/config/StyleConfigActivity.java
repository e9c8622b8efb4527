/*
 * Base for single-choice colour lists: subclasses supply the labels, the icons, the saved row and
 * a save action. onCreate builds the adapter from getLabels and getIconIds and attaches a listener
 * that calls onItemSelected and then finishes. It then scrolls to getSelectedPosition. The screen
 * also closes as soon as the watch enters ambient mode.
 */
package com.torsazo.ticwear.watchface.config;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;

import app.complication.LayoutIds;

import com.torsazo.android.common.utils.LogUtil;

import ticwear.design.widget.FocusableLinearLayoutManager;
import ticwear.design.widget.TicklableRecyclerView;

public abstract class StyleConfigActivity extends WearableActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_config);

        TicklableRecyclerView recyclerView =
                findViewById(android.R.id.list);
        // getLabels and getIconIds are each called once here, so their arrays must already exist.
        // Subclasses that build them in onCreate do so before calling super.
        ConfigAdapter configAdapter = new ConfigAdapter(this, getLabels(), getIconIds());
        configAdapter.setOnItemClickListener(new ConfigItemClickListener(this));

        recyclerView.setLayoutManager(new FocusableLinearLayoutManager(this));
        recyclerView.setAdapter(configAdapter);
        // The list only scrolls to the saved row; no row is drawn as selected.
        recyclerView.scrollToPosition(getSelectedPosition());
    }

    protected abstract void onItemSelected(int position);

    protected abstract int[] getIconIds();

    protected abstract String[] getLabels();

    protected abstract int getSelectedPosition();

    @Override
    public void onEnterAmbient(Bundle ambientDetails) {
        super.onEnterAmbient(ambientDetails);
        LogUtil.log("BaseConfigActivity", "onEnterAmbient");
        finish();
    }
}
