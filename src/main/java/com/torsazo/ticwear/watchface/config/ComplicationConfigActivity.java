/*
 * Supplies ModuleStyleConfigActivity with the two screens it opens: AwModuleConfigActiity from
 * getModuleClass and AwStyleChooseActiity from getStyleClass.
 */
package com.torsazo.ticwear.watchface.config;

public class ComplicationConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return AwModuleConfigActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return AwStyleChooseActiity.class;
    }
}
