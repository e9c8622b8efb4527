/*
 * Slides content in while fading it up: yOffset falls from 142 to 112 and alpha rises from 0 to
 * 255; at fraction 0.5, yOffset is 127 and alpha is 127.5.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ValueAnimator;

class SporterSlideInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SporterWatchFace.SporterEngine engine;

	SporterSlideInUpdateListener(SporterWatchFace.SporterEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float progress = animation.getAnimatedFraction();
		engine.yOffset = 112.0f + 30.0f * (1.0f - progress);
		engine.alpha = 255 * progress;
		engine.invalidate();
	}
}
