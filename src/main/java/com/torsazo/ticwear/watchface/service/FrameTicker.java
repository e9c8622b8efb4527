/*
 * Advances the engine's heart frame index on each run, wrapping to 0 after the last entry of
 * RulerWatchFace.heartFrames, then reposts itself after 50 ms, so it keeps looping until the frame
 * handler's callbacks are removed.
 */
package com.torsazo.ticwear.watchface.service;

class FrameTicker implements Runnable {
    final AnimationListener listener;

    FrameTicker(AnimationListener animationListener) {
        listener = animationListener;
    }

    @Override
    public void run() {
        if (listener.engine.heartFrameIndex < RulerWatchFace.heartFrames.length - 1) {
            listener.engine.heartFrameIndex++;
        }else {
            listener.engine.heartFrameIndex = 0;
        }
        listener.engine.frameHandler.postDelayed(this, 50);
    }
}
