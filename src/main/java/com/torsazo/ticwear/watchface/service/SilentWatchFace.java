/*
 * Configures a face that shows the day of month in both modes, centred near the right edge, and
 * draws the second pointer lower down.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Paint;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

public class SilentWatchFace extends TicBaseWatchFaceService {
  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("silent");

    faceData.fonts = new String[]{"roboto"};

    faceData.hourPointerPriority = 1;

    faceData.secondPositionY = 0.7f;
    // The shadow's Y matches the pointer's, so both sit at 0.7.
    faceData.secondPointerShadowPositionY = 0.7f;

    faceData.showDayOfMonth = true;
    faceData.showDayOfMonthInAmbientMode = true;

    faceData.dayofMonthTextColor = 0xfff1f1f1;
    faceData.dayOfMonthTextAlign = Paint.Align.CENTER.ordinal();
    faceData.dayOfMonthTextSize = 0.06f;

    faceData.dayOfMonthPositionX = 0.82f;
    faceData.dayOfMonthPositionY = 0.5225f;
    faceData.dayofMonthAmbientTextColor = 0xffffffff;
  }
}
