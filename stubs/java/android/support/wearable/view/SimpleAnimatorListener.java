package android.support.wearable.view;

import android.animation.Animator;

/** Stand-in for the wearable support library's SimpleAnimatorListener: an AnimatorListener that does nothing until overridden. */
public class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * Does nothing here. The library's version calls onAnimationComplete unless the animation was
     * canceled.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
