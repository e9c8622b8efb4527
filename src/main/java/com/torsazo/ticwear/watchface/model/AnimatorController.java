/*
 * Runs a one-second ObjectAnimator from 0 to 1 over the progress property and maps the progress to
 * an index between two positions. startAnimation builds the animator on first use and restarts it
 * only when it is not running. Each frame calls setProgress, which notifies the ProgressListener.
 * The package-visible listener and animating fields are shared with ProgressAnimatorListener and
 * AnimationEndRunnable.
 */
package com.torsazo.ticwear.watchface.model;

import android.animation.ObjectAnimator;

import androidx.annotation.Keep;

public class AnimatorController {

    /**
     * Identity table, so minuteIndices[i] == i for 0 to 59.
     */
    private static final int[] minuteIndices = new int[60];

    static {
        for (int i = 0; i < 60; i++) {
            minuteIndices[i] = i;
        }
    }

    private float progress;

    private ObjectAnimator progressAnimator;
    ProgressListener listener;
    boolean animating;

    public AnimatorController() {
        animating = false;
    }

    public void startAnimation() {
        if (progressAnimator == null) {
            // ObjectAnimator finds setProgress by reflection from the "progress" name, so renaming
            // the setter breaks the animation.
            progressAnimator = ObjectAnimator.ofFloat(this, "progress", 0, 1);
            progressAnimator.setDuration(1000);
            progressAnimator.setInterpolator(new CubicBezierInterpolator(.56f, 0.01f, .09f, 1));
            progressAnimator.addListener(new ProgressAnimatorListener(this));
        }
        if (!progressAnimator.isRunning()) {
            progressAnimator.start();
        }
    }

    @Keep
    public void setProgress(float progress) {
        this.progress = progress;
        if (listener != null) {
            listener.onProgressUpdate();
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public int interpolateIndex(int currentIndex, int nextIndex) {
        if (currentIndex >= nextIndex) {
            // The index moves from nextIndex toward currentIndex as progress grows; for current
            // 10, next 4 and progress 0.5 it gives 4 + (int) (6 * 0.5) = 7.
            int index = nextIndex + (int) ((currentIndex - nextIndex) * progress);
            return minuteIndices[index];
        } else {
            // Wraps around a 24-step circle. For current 2, next 20 and progress 0.5, it gives 20
            // + (int) (6 * 0.5) = 23. At progress 1, it gives 26 % 24 = 2.
            int index = nextIndex + (int) ((24 - nextIndex + currentIndex) * progress);
            index %= 24;
            return minuteIndices[index];
        }
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgressUpdate();

        void onAnimationStart();

        void onAnimationEnd();
    }
}
