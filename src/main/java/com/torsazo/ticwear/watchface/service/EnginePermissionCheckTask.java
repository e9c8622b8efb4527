/*
 * Asks the engine to request permissions if needed, but skips the request and only logs when the
 * engine is in retail mode.
 */
package com.torsazo.ticwear.watchface.service;

import com.torsazo.android.common.utils.LogUtil;

class EnginePermissionCheckTask implements Runnable {
	final TicBaseWatchFaceService.Engine engine;

	EnginePermissionCheckTask(TicBaseWatchFaceService.Engine engine) {
		this.engine = engine;
	}

	@Override
	public void run() {
		LogUtil.log(engine.service.getLogTag(), "checkPermissions");
		if (!engine.retailMode) {
			engine.requestPermissionsIfNeeded();
		} else {
			LogUtil.log(engine.service.getLogTag(), "retail mode do not check permission");
		}
	}
}
