/*
 * Sets up a two-theme face whose background, pointer and fov icon names come from parallel arrays
 * indexed by the stored PlumFlowers style. applyTheme runs once in initWatchFaceData and again
 * whenever the engine sees the style key change in the watchface_center preferences.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

import watchface.config.prefs.StylePrefs;

public class PlumFlowersWatchFace extends TicBaseWatchFaceService {

  private static final String[] backgrounds =
      {"bg_black", "bg_white"};
  private static final String[] hourPointers =
      {"black_poi_hour", "white_poi_hour"};
  private static final String[] minutePointers =
      {"black_poi_minute", "white_poi_minute"};

  private static final String[] fovIcons =
      {"black_fov", "white_fov"};

  /**
   * The index from StylePrefs is used directly as an array index, so it has to be 0 or 1.
   */
  private void applyTheme() {
    int index = StylePrefs.getPlumFlowersIndex(this);
    faceData.background = backgrounds[index];
    faceData.hourPointer = hourPointers[index];
    faceData.minutePointer = minutePointers[index];
    faceData.fovIcon = fovIcons[index];
  }

  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("plumflowers");
    faceData.updateInterval = 100L;

    faceData.showSecondPointer = false;

    faceData.showFovIcon = true;

    applyTheme();
  }

  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new PlumFlowersEngine();
  }

  /**
   * Listens for preference changes between its onCreate and onDestroy, registering after
   * super.onCreate and unregistering before super.onDestroy.
   */
  private class PlumFlowersEngine extends Engine implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences prefs;
    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
      prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
      prefs.unregisterOnSharedPreferenceChangeListener(this);
      super.onDestroy();
    }


    /**
     * After the faceData names change, icons reload on workHandler and the invalidate follows in
     * the same task, so the redraw sees the new images.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      if ("key_plum_flowers_index".equals(key)) {
        applyTheme();
        workHandler.post(() -> {
          refreshAllIcons();
          postInvalidate();
        });
      }
    }
  }
}
