/*
 * Listener that sets the Zoran engine's alpha field to 100 when an animation is cancelled; it
 * overrides no other animation callback.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

class ZoranAnimatorListener extends SimpleAnimatorListener {
    final ZoranWatchFace.ZoranEngine engine;

    ZoranAnimatorListener(ZoranWatchFace.ZoranEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        engine.alpha = 100.0f;
    }
}
