package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.support.wearable.view.SimpleAnimatorListener;

/**
 * When the slide-in of a tab switch ends, even cut short, leaves the page at rest: fully opaque at
 * the rest offset 112.
 */
class SporterSwitchEndListener extends SimpleAnimatorListener {
	final SporterWatchFace.SporterEngine engine;

	SporterSwitchEndListener(SporterWatchFace.SporterEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Setting the rest values here covers a cut-short animation, whose last update did not
		// reach progress 1.
		engine.alpha = 255f;
		engine.yOffset = 112f;
		engine.invalidate();
	}
}
