/*
 * Fills the module and style menu with the wander face's complication picker and colour list
 * screens.
 */
package com.torsazo.ticwear.watchface.config;

public class WanderConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return WanderModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return WanderStyleConfigActivity.class;
    }
}
