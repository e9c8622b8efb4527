/*
 * Supplies ModuleStyleConfigActivity with HarmonyModuleActiity as its module screen and
 * HarmonyStyleConfigActivity as its style screen.
 */
package com.torsazo.ticwear.watchface.config;

public class HarmonyConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return HarmonyModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return HarmonyStyleConfigActivity.class;
    }
}
