/*
 * Supplies ModuleStyleConfigActivity with CoolManModuleActiity as its module screen and
 * CoolManStyleActivity as its style screen.
 */
package com.torsazo.ticwear.watchface.config;

public class CoolManConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return CoolManModuleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return CoolManStyleActivity.class;
    }
}
