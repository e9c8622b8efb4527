/*
 * Mirrors an Animator's life cycle onto the engine's shared flags. Start removes pending handler
 * message 0, sets the calendar from DayNightUtil and marks the face animating. End and cancel both
 * clear isAnimating and showPreview and report the state change.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

class EngineAnimatorListener implements Animator.AnimatorListener {
	final TicBaseWatchFaceService.Engine engine;

	EngineAnimatorListener(TicBaseWatchFaceService.Engine engine) {
		this.engine = engine;
	}

	@Override
	public void onAnimationStart(Animator animation) {
		LogUtil.log(engine.service.getLogTag(), "onAnimationStart");
		engine.mHandler.removeMessages(0);
		// The calendar is updated before isAnimating turns true and before the change is reported.
		engine.calendar.setTimeInMillis(DayNightUtil.getCurrentTimeMillis(engine.service.getApplicationContext()));
		engine.isAnimating = true;
		engine.onFaceStateChanged(true);
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		LogUtil.log(engine.service.getLogTag(), "onAnimationEnd");
		engine.isAnimating = false;
		engine.showPreview = false;
		engine.mHandler.sendEmptyMessage(0);
		engine.onFaceStateChanged(false);
	}

	@Override
	public void onAnimationCancel(Animator animation) {
		LogUtil.log(engine.service.getLogTag(), "onAnimationCancel");
		engine.isAnimating = false;
		engine.showPreview = false;
		// Unlike onAnimationEnd, no message 0 is sent here, so a cancel leaves the handler without
		// that message.
		engine.onFaceStateChanged(false);

	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
