/*
 * Redraws the sport heart-rate engine on every animator frame; it reads no animated value itself.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.ValueAnimator;

class SportEngineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final SportHeatRateFace.SportEngine engine;

	SportEngineUpdateListener(SportHeatRateFace.SportEngine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		engine.invalidate();
	}
}
