/*
 * Commits a tab switch once its animation ends: the stored index becomes the current tab and is
 * saved to StylePrefs, and yOffset snaps back to its resting 112 before a redraw. Start, cancel
 * and repeat do nothing, so a cancelled switch keeps the old tab.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;

import watchface.config.prefs.StylePrefs;

class SporterIndexEndListener implements Animator.AnimatorListener {
	final SporterWatchFace.SporterEngine engine;
	final int index;

	SporterIndexEndListener(SporterWatchFace.SporterEngine engine, int index) {
		this.engine = engine;
		this.index = index;
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		engine.currentTab = index;
		StylePrefs.setSporterStyleIndex(engine.service.getApplicationContext(), index);
		engine.yOffset = 112f;
		engine.invalidate();
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {

	}
}
