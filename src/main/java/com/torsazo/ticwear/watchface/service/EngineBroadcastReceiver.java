package com.torsazo.ticwear.watchface.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.TimeZone;

/**
 * The engine's receiver for time zone changes, which move its calendar to the new default zone,
 * and battery broadcasts, which give it the battery status and level in percent.
 */
class EngineBroadcastReceiver extends BroadcastReceiver {
	final TicBaseWatchFaceService.Engine engine;

	EngineBroadcastReceiver(TicBaseWatchFaceService.Engine engine) {
		this.engine = engine;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
			// Moves the engine's calendar to the new default zone, so the time drawn follows the
			// zone change.
			engine.calendar.setTimeZone(TimeZone.getDefault());
		} else if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
			int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
			int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
			engine.setBatteryLevel(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN),
					scale > 0 ? level * 100 / scale : 0);
		}
		// Every broadcast this receiver gets triggers a redraw.
		engine.invalidate();
	}
}
