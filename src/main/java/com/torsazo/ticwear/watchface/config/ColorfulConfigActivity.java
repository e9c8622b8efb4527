package com.torsazo.ticwear.watchface.config;

/**
 * Links the colorful face's module screen with its style screen.
 */
public class ColorfulConfigActivity extends ModuleStyleConfigActivity {
    @Override
    protected Class<?> getModuleConfigClass() {
        return ColorfulModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleConfigClass() {
        return ColorfulAwStyleActiity.class;
    }
}
