/*
 * Plays a petal animation over the "flamingo" face when the face becomes visible or leaves ambient
 * mode. The engine's onCreate posts a task to workHandler that loads anim_1 to anim_9, builds one
 * PetalAnimator for each, and only then sets animationReady. startAnimation and drawLayerTop do
 * nothing until that flag is true. Eight petals slide from petalOrigins to petalTargets with
 * overshoot, the ninth fades and grows in place, and one AnimatorSet starts them 200 ms apart.
 * Each animator's update listener writes its petal's position, alpha and scale, which drawLayerTop
 * reads to paint the visible petals.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;
import android.view.animation.OvershootInterpolator;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

import java.util.ArrayList;

public class FlamingoWatchFace extends TicBaseWatchFaceService {
    /**
     * These are the final petal positions in a 400-unit design space, one row per drawable anim_1
     * to anim_9. drawLayerTop divides each by 400 to get the values it passes to drawIcon.
     */
    private static final float[][] petalTargets = new float[][] {
        {165, 269},
        {116, 337},
        {275, 312},

        {148, 62},
        {108, 70},
        {303, 81},

        {349, 118},
        {239, 48},
        {309, 219},
    };

    /**
     * These are the start positions, matched row for row with petalTargets.
     */
    private static final float[][] petalOrigins = new float[][] {
        {165,  319},
        {100,  377},
        {295,  342},

        {100,  20},
        {40,  70},
        {333,  20},

        {399,  138},
        {239,  0},
        {309,  219},
    };

    class FlamingoEngine extends Engine {
        private ArrayList<PetalAnimator> petals = new ArrayList<>();
        /**
         * The flag is volatile because the workHandler task writes it and the engine callbacks
         * read it, so the write becomes visible to them without locking.
         */
        private volatile boolean animationReady;
        private AnimatorSet animatorSet;

        private FlamingoEngine() {
            super();
        }

        /**
         * Hides every petal until its animator's next update sets visible again.
         */
        final void resetPetals() {
            for (PetalAnimator petal : petals) {
                petal.visible = false;
            }
        }

        private ValueAnimator getPetalAnimator(int index) {
            return petals.get(index).animator;
        }

        private void startAnimation() {
            if (!animationReady) {
                return;
            }

            // The set is built once and then reused. Petal i starts i*200 ms after the set starts,
            // so the fading ninth petal begins at 1600 ms and ends at 2100 ms. The set is started
            // again whenever it is not both started and running.
            if (animatorSet == null) {
                animatorSet = new AnimatorSet();
                animatorSet.play(getPetalAnimator(0));
                animatorSet.play(getPetalAnimator(1)).after(200);
                animatorSet.play(getPetalAnimator(2)).after(400);

                animatorSet.play(getPetalAnimator(3)).after(600);
                animatorSet.play(getPetalAnimator(4)).after(800);
                animatorSet.play(getPetalAnimator(5)).after(1000);

                animatorSet.play(getPetalAnimator(6)).after(1200);
                animatorSet.play(getPetalAnimator(7)).after(1400);
                animatorSet.play(getPetalAnimator(8)).after(1600);

                animatorSet.addListener(new AnimationStartListener(FlamingoEngine.this));
            }

            if (!animatorSet.isStarted() || !animatorSet.isRunning()) {
                animatorSet.start();
            }
        }

        @Override
        protected void drawLayerTop(Canvas canvas, boolean isAmbient) {
            if (!animationReady) {
                return;
            }

            if (isAmbient) {
                return;
            }

            // A petal stays hidden until its animator's first update, which also sets x and y, so
            // an unstarted petal is never drawn at 0, 0.
            for (PetalAnimator petal : petals) {
                if (petal.visible) {
                    if (petal.fadeIn) {
                        petal.drawable.setAlpha(petal.alpha);
                        // For example, the fading petal at (309, 219) is drawn at (0.7725,
                        // 0.5475), with alpha and scale following the animated fraction.
                        drawIconScaled(canvas, petal.drawable, petal.x / 400f, petal.y / 400f, 0,
                                petal.scale);
                    } else {
                        drawIcon(canvas, petal.drawable, petal.x / 400f, petal.y / 400f, 0);
                    }
                }
            }
        }

        @Override
        public void onAmbientModeChanged(boolean ambient) {
            super.onAmbientModeChanged(ambient);

            // Leaving ambient replays the sequence. In ambient, drawLayerTop returns before
            // drawing any petal.
            if (!ambient) {
                startAnimation();
            }
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);

            workHandler.post(() -> {
                // i runs from 1 to 9 to match the drawable names, so the arrays are read at i - 1.
                for (int i = 1; i < 10; ++i) {
                    PetalAnimator animator = new PetalAnimator();
                    animator.drawable = loadIconDrawable(null, "anim_" + i);
                    // The ninth petal does not move: x and y are fixed at its target.
                    // setupAnimator must run after fadeIn is set, because it chooses the update
                    // listener from that flag.
                    if (i == 9) {
                        animator.fadeIn = true;
                        animator.x = petalTargets[i - 1][0];
                        animator.y = petalTargets[i - 1][1];
                    } else {
                        animator.origin = petalOrigins[i - 1];
                        animator.deltaX = petalTargets[i - 1][0] - petalOrigins[i - 1][0];
                        animator.deltaY = petalTargets[i - 1][1] - petalOrigins[i - 1][1];
                    }
                    animator.setupAnimator();
                    petals.add(animator);
                }
                // The flag is set last, after the list is complete, so nothing that checks it sees
                // a partly filled list.
                animationReady = true;
            });
        }

        @Override
        public void onDestroy() {
            super.onDestroy();

            for (PetalAnimator petal : petals) {
                recycleBitmap(petal.drawable);
            }
            petals.clear();
            // Dropping the list after recycling means the engine holds no references to the
            // recycled drawables.
            petals = null;
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                startAnimation();
            }
        }

        private class PetalAnimator {
            private float x;
            private float y;
            private float deltaX;
            private float deltaY;
            private float[] origin;
            private Drawable drawable;
            private boolean visible;
            private int alpha;
            private float scale;
            private boolean fadeIn;
            /**
             * The animator runs from 0 to 1; the update listener maps that fraction onto position,
             * or onto alpha and scale.
             */
            private ValueAnimator animator = ValueAnimator.ofFloat(0, 1);

            private void setupAnimator() {
                if (fadeIn) {
                    animator.setDuration(500);
                    animator.addUpdateListener((animation) -> {
                        visible = true;
                        float fraction = (float) animation.getAnimatedValue();
                        // A fraction of 0.5 gives alpha 127 and half scale.
                        alpha = (int) (255 * fraction);
                        scale = fraction;
                    });
                } else {
                    // OvershootInterpolator lets the fraction pass 1 before settling, so a petal
                    // moves past its target and comes back. Petal 1, for example, goes from (165,
                    // 319) toward (165, 269), a delta of (0, -50).
                    animator.setInterpolator(new OvershootInterpolator());
                    animator.setDuration(1000);
                    animator.addUpdateListener((animation) -> {
                        visible = true;
                        float fraction = (float) animation.getAnimatedValue();

                        x = origin[0] + deltaX * fraction;
                        y = origin[1] + deltaY * fraction;
                    });
                }
            }
        }
    }

    @Override
    protected void initWatchFaceData() {
        faceData = new WatchFaceData("flamingo");
        faceData.hourPointerShadow = null;
        faceData.minutePointerShadow = null;
        faceData.secondPointerShadow = null;

        faceData.showFovIconInAmbient = true;

        // This interval is much shorter than the 1000 set by the other faces here that set one.
        faceData.updateInterval = 50;
        faceData.hourPointerPriority = 10;
    }

    @Override
    public Engine onCreateEngine() {
        return new FlamingoEngine();
    }
}
