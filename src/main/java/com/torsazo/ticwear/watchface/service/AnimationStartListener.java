/*
 * Resets the petals of the FlamingoEngine passed in at construction each time an animation it
 * listens to starts, whether it runs forward or reversed.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

class AnimationStartListener extends SimpleAnimatorListener {
    final FlamingoWatchFace.FlamingoEngine engine;

    AnimationStartListener(FlamingoWatchFace.FlamingoEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onAnimationStart(Animator animator, boolean isReverse) {
        engine.resetPetals();
    }
}
