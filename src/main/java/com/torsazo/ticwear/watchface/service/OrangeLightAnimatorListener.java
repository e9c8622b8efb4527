/*
 * Sets the engine's scale field to 1.2 whenever a listened animation is cancelled; the other
 * callbacks keep SimpleAnimatorListener's behaviour.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

class OrangeLightAnimatorListener extends SimpleAnimatorListener {

    final OrangeLightWatchFace.OrangeLightEngine engine;

    OrangeLightAnimatorListener(OrangeLightWatchFace.OrangeLightEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        engine.scale = 1.2f;
    }

}
