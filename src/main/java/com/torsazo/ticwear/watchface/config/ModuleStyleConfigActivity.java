/*
 * Shows a two-button menu that opens either a module screen or a style screen. Subclasses choose
 * the target activity classes through getModuleClass and getStyleClass. Each tap builds an
 * explicit Intent from the returned class and starts it. This menu never calls finish, so it stays
 * on the back stack beneath the opened screen.
 */
package com.torsazo.ticwear.watchface.config;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.complication.LayoutIds;
import app.complication.ViewIds;

@SuppressLint("Registered")
public class ModuleStyleConfigActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_config_aw);

        findViewById(ViewIds.config_module).setOnClickListener(view -> {
                launchModule();
        });

        findViewById(ViewIds.config_style).setOnClickListener(view -> {
            launchStyle();
        });
    }

    private void launchModule() {
        Intent intent = new Intent(ModuleStyleConfigActivity.this, getModuleClass());
        startActivity(intent);
    }

    private void launchStyle() {
        Intent intent = new Intent(ModuleStyleConfigActivity.this, getStyleClass());
        startActivity(intent);
    }

    /**
     * Subclasses must override both getters. The base bodies throw a NullPointerException, so a
     * button tap fails when no override exists.
     */
    protected Class<?> getModuleClass() {
        throw null;
    }

    protected Class<?> getStyleClass() {
        throw null;
    }
}
