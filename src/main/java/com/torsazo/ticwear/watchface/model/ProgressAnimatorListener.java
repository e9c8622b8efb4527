package com.torsazo.ticwear.watchface.model;

import android.animation.Animator;

/**
 * Marks the controller as animating and tells its listener when the progress animation starts;
 * when it ends (also after a cancel), AnimationEndRunnable clears the mark and tells the listener.
 */
class ProgressAnimatorListener implements Animator.AnimatorListener {
    final AnimatorController controller;

    ProgressAnimatorListener(AnimatorController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        controller.animating = true;
        if (controller.listener != null) {
            controller.listener.onAnimationStart();
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Runs at once on the animator's thread. Since onAnimationEnd also follows a cancel, this
        // single path handles both.
        new AnimationEndRunnable(this).run();
    }

    /**
     * Left empty because onAnimationEnd follows a cancel as well.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
