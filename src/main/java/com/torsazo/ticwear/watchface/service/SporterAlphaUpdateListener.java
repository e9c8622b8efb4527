/*
 * Fades the sporter engine out: each frame lowers alpha from 255 to 0 as the fraction runs from 0
 * to 1, so halfway gives 127.5, then redraws.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ValueAnimator;

class SporterAlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SporterWatchFace.SporterEngine engine;

	SporterAlphaUpdateListener(SporterWatchFace.SporterEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		float progress = animation.getAnimatedFraction();
		engine.alpha = (1.0f - progress) * 255.0f;
		engine.invalidate();
	}
}
