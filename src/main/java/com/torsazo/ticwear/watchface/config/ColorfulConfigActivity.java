/*
 * Names the two config screens of the colorful face: the complication editor ColorfulModuleActiity
 * and the style picker ColorfulAwStyleActiity.
 */
package com.torsazo.ticwear.watchface.config;

public class ColorfulConfigActivity extends ModuleStyleConfigActivity {
    @Override
    protected Class<?> getModuleClass() {
        return ColorfulModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return ColorfulAwStyleActiity.class;
    }
}
