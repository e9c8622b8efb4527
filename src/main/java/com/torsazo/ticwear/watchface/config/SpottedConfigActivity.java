/*
 * Fills the module and style menu with the spotted face's complication picker and colour list
 * screens.
 */
package com.torsazo.ticwear.watchface.config;

public class SpottedConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return SpottedModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return SpottedStyleActivity.class;
    }
}
