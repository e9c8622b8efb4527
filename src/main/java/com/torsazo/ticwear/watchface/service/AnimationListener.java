/*
 * Drives the engine's heart frame loop: on start it clears pending frame-handler work and posts a
 * FrameTicker after 50 ms. On cancel it clears the handler and pins the pulse scale and frame
 * index to fixed values.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

class AnimationListener extends SimpleAnimatorListener {
    final RulerWatchFace.RulerEngine engine;

    AnimationListener(RulerWatchFace.RulerEngine rulerEngine) {
        engine = rulerEngine;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        engine.frameHandler.removeCallbacksAndMessages(null);
        engine.pulseScale = 1.3f;
        engine.heartFrameIndex = 13;
    }

    @Override
    public void onAnimationStart(Animator animation, boolean isReverse) {
        engine.frameHandler.removeCallbacksAndMessages(null);
        engine.frameHandler.postDelayed(new FrameTicker(this), 50);
    }
}
