/*
 * Holds one row's icon and title views, found once by id in the constructor, so binding can set
 * them without searching the row again.
 */
package com.torsazo.ticwear.watchface.config;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.complication.ViewIds;

import ticwear.design.widget.FocusableLinearLayoutManager;

class ConfigRowHolder extends FocusableLinearLayoutManager.ViewHolder {
    ImageView icon;

    TextView title;

    ConfigRowHolder(View itemView) {
        super(itemView);

        icon = itemView.findViewById(ViewIds.image);
        title = itemView.findViewById(ViewIds.name);
    }
}
