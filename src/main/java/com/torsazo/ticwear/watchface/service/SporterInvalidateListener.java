/*
 * Asks the sporter engine to redraw on each animator frame without changing any engine field.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ValueAnimator;

class SporterInvalidateListener implements ValueAnimator.AnimatorUpdateListener {
	final SporterWatchFace.SporterEngine engine;

	SporterInvalidateListener(SporterWatchFace.SporterEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		engine.invalidate();
	}
}
