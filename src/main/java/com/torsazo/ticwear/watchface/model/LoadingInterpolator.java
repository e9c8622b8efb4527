package com.torsazo.ticwear.watchface.model;

/**
 * The curve of the loading animation that spins the hands in: the same ease as AnimatorController's
 * count-up, which the same loading command starts.
 */
public class LoadingInterpolator extends CubicBezierInterpolator {
    public LoadingInterpolator() {
        // Starts slowly, then rises steeply and eases into 1.
        super(.56f, 0.01f, .09f, 1);
    }
}
