/*
 * Shows the mottle settings menu with three buttons, each starting one screen: the complication
 * picker, the hour colour list or the minute colour list. Nothing is saved here; the opened
 * activities do the storing, and this menu stays on the back stack.
 */
package com.torsazo.ticwear.watchface.config;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.complication.LayoutIds;
import app.complication.ViewIds;

public class MottleConfigActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_config_mottle);
        findViewById(ViewIds.config_module).setOnClickListener(view -> {
            Intent intent = new Intent(MottleConfigActivity.this, MottleModuleActiity.class);
            startActivity(intent);
        });

        findViewById(ViewIds.config_hour).setOnClickListener(view -> {
            Intent intent = new Intent(MottleConfigActivity.this, MottleHourActivity.class);
            startActivity(intent);
        });

        findViewById(ViewIds.config_minute).setOnClickListener(view -> {
            Intent intent = new Intent(MottleConfigActivity.this, MottleMinuteActivity.class);
            startActivity(intent);
        });
    }
}
