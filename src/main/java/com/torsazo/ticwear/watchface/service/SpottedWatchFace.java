/*
 * Defines a face with one complication, id 13, whose hand images and complication colours follow a
 * colour index read from StylePrefs. initWatchFaceData builds the data and then calls
 * applyPointerSet, which reads the index and rewrites the pointer names and the complication
 * style. The engine repeats that step whenever key_spotted_index changes in its watchface_center
 * preferences. It then redoes the layout with the last drawn canvas size and refreshes the icons
 * on the worker handler.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import watchface.config.prefs.StylePrefs;

public class SpottedWatchFace extends AwWatchFaceService {


	public static final int[] complicationIds = {13};
	public static final int[] complicationTypes = {5, 3, 7, 6};
	private static final int[] spottedCenter = {200, 269};
	/**
	 * A 104-unit square around (200, 269), spanning x 148..252 and y 217..321.
	 */
	Rect spottedBounds = new Rect(
			spottedCenter[0] - 52,
			spottedCenter[1] - 52,
			spottedCenter[0] + 52,
			spottedCenter[1] + 52
	);
	/**
	 * This array and the three pointer arrays share one index, so one position picks a colour and
	 * its matching hour, minute and second images; all four must keep the same length.
	 */
	private static final int[] poiColors = {
			0xffee401b,
			0xff99f100,
			0xff28e9f0
	};
	private static final String[] hourPointers = {
			"poi_hour_orange",
			"poi_hour_green",
			"poi_hour_blue"
	};
	private static final String[] minutePointers = {
			"poi_minute_orange",
			"poi_minute_green",
			"poi_minute_blue"
	};
	private static final String[] secondPointers = {
			"poi_second_orange",
			"poi_second_green",
			"poi_second_blue"
	};
	/**
	 * Read from StylePrefs and used directly as an array index, so it must lie in 0..2.
	 */
	private int colorIndex;

	/**
	 * Can run again at any time to restyle the face; it writes the pointer names through faceData
	 * and the colours into the id 13 style.
	 */
	private void applyPointerSet() {
		colorIndex = StylePrefs.getSpottedIndex(getApplicationContext());
		faceData.hourPointer = hourPointers[colorIndex];
		faceData.minutePointer = minutePointers[colorIndex];
		faceData.secondPointer = secondPointers[colorIndex];
		// Reads awFaceData, so it needs initWatchFaceData to set awFaceData before calling this.
		applyColorStyle(awFaceData.mComplicationStyles.get(13));
	}

	@Override
	protected void initWatchFaceData() {
		AwWatchfaceData wfd = new AwWatchfaceData("aw_spotted");
		wfd.fonts = new String[]{"roboto_bold"};
		wfd.backgroundAmbient = null;
		wfd.hourPointerShadow = null;
		wfd.minutePointerShadow = null;
		wfd.secondPointerShadow = null;
		wfd.updateInterval = 1000;
		wfd.hourPointerPriority = 10;
		wfd.minutePointerPriority = 1;
		wfd.complicationIds = complicationIds;
		AwWatchfaceData.ComplicationStyle cs = new AwWatchfaceData.ComplicationStyle();
		cs.bounds = spottedBounds;
		cs.styleIds = complicationTypes;
		wfd.mComplicationStyles.put(13, cs);
		faceData = wfd;
		awFaceData = wfd;
		// Both assignments above must come before this call, because applyPointerSet writes
		// through faceData as well as awFaceData.
		applyPointerSet();
	}

	/**
	 * Takes text, icon and tint colours from poiColors[colorIndex], so colorIndex must already be
	 * read before this runs.
	 */
	private void applyColorStyle(AwWatchfaceData.ComplicationStyle style) {
		style.gravity = 0;
		style.borderColor = 0;
		style.textColor = poiColors[colorIndex];
		style.textShadowColor = -1;
		style.iconColor = poiColors[colorIndex];
		style.iconAmbientColor = 0;
		style.highlightColor = 1442840575;


		style.iconTint = poiColors[colorIndex];
		style.alignment = 0xFF383838;
	}

	@Override
	public TicBaseWatchFaceService.Engine onCreateEngine() {
		return new SpottedEngine();
	}

	/**
	 * Records the canvas size on each draw and restyles the face when the stored colour index
	 * changes.
	 */
	private class SpottedEngine extends AwWatchFaceService.AwEngine implements SharedPreferences.OnSharedPreferenceChangeListener {
		private SharedPreferences prefs;
		private int canvasWidth;
		private int canvasHeight;

		/**
		 * Draws nothing itself; it only keeps the last canvas size for the preference listener,
		 * and both values are zero before the first draw.
		 */
		@Override
		protected void drawWatchface(Canvas canvas, boolean ambient) {
			canvasWidth = canvas.getWidth();
			canvasHeight = canvas.getHeight();
		}

		@Override
		public void onCreate(SurfaceHolder holder) {
			super.onCreate(holder);
			prefs = SpottedWatchFace.this.getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
			// Registered here and unregistered in onDestroy, so these two calls must stay paired.
			prefs.registerOnSharedPreferenceChangeListener(this);
			setDefaultSystemComplicationProvider(13, 1, 5);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// Other keys in the same preferences file are ignored.
			if ("key_spotted_index".equals(key)) {
				SpottedWatchFace.this.applyPointerSet();
				// The layout uses the size recorded by the most recent draw.
				updateLayout(canvasWidth, canvasHeight);
				// The icon refresh runs on the worker handler, and postInvalidate is used because
				// the redraw request is made from that thread.
				workHandler.post(() -> {
					refreshAllIcons();
					postInvalidate();
				});
			}
		}
	}
}
