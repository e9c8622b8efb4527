/*
 * Supplies ModuleStyleConfigActivity with GuardianMuduleActiity as its module screen and
 * GuardianStyleActivity as its style screen.
 */
package com.torsazo.ticwear.watchface.config;

public class GuardianConfigActivity extends ModuleStyleConfigActivity {

    @Override
    protected Class<?> getModuleClass() {
        return GuardianMuduleActiity.class;
    }

    @Override
    protected Class<?> getStyleClass() {
        return GuardianStyleActivity.class;
    }
}
