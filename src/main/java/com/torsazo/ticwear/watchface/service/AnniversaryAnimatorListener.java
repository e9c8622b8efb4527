/*
 * Listener that resets the Anniversary engine's fallProgress to 0 whenever an animation is
 * cancelled or ends, after the base listener has handled the callback.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

class AnniversaryAnimatorListener extends SimpleAnimatorListener {
    /**
     * Both callbacks write this engine's fallProgress field directly.
     */
    final AnniversaryWatchFace.AnniversaryEngine engine;

    AnniversaryAnimatorListener(AnniversaryWatchFace.AnniversaryEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        engine.fallProgress = 0;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        engine.fallProgress = 0;
    }
}
