/*
 * Forwards AnimatorController progress to the engine: every update triggers a redraw, while start
 * and end pause and resume the engine's handler message 0.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.ticwear.watchface.model.AnimatorController;

class EngineAnimatorControllerCallback implements AnimatorController.ProgressListener {
	final TicBaseWatchFaceService.Engine engine;

	EngineAnimatorControllerCallback(TicBaseWatchFaceService.Engine engine) {
		this.engine = engine;
	}

	@Override
	public void onProgressUpdate() {
		engine.invalidate();
	}

	@Override
	public void onAnimationEnd() {
		engine.showPreview = false;
		// Re-sent only here, pairing with the removal in onAnimationStart.
		engine.mHandler.sendEmptyMessage(0);
	}

	@Override
	public void onAnimationStart() {
		engine.mHandler.removeMessages(0);
	}
}
