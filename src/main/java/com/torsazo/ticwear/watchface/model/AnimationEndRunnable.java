/*
 * Runnable that clears the owning controller's animating flag and then tells the controller's
 * ProgressListener, if one is set, that the animation has ended.
 */
package com.torsazo.ticwear.watchface.model;

class AnimationEndRunnable implements Runnable {
    final ProgressAnimatorListener owner;

    AnimationEndRunnable(ProgressAnimatorListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.controller.animating = false;
        if (owner.controller.listener != null) {
            owner.controller.listener.onAnimationEnd();
        }
    }
}
