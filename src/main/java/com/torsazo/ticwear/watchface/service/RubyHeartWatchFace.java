/*
 * Configures a two-theme face whose interactive and ambient backgrounds and pointers come from six
 * parallel arrays indexed by the stored RubyHeart style. applyTheme fills faceData during
 * initWatchFaceData and again when the engine sees key_ruby_heart_index change in
 * watchface_center. Pointer shadows and the second pointer are turned off.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;

import watchface.config.prefs.StylePrefs;

public class RubyHeartWatchFace extends TicBaseWatchFaceService {
  private static final String[] backgrounds = {"bg_w", "bg_b"};
  private static final String[] ambientBackgrounds = {"amb_bg_w", "amb_bg_b"};
  private static final String[] hourPointers = {"poi_hour_w", "poi_hour_b"};
  private static final String[] minutePointers = {"poi_minute_w", "poi_minute_b"};
  private static final String[] ambientMinutePointers = {"amb_poi_minute_w", "amb_poi_minute_b"};
  private static final String[] ambientHourPointers = {"amb_poi_hour_w", "amb_poi_hour_b"};


  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("rubyheart");

    faceData.hourPointerPriority = 1;
    faceData.hourPointerShadow = null;
    faceData.minutePointerShadow = null;
    faceData.showSecondPointer = false;

    applyTheme();
  }

  /**
   * Each array has to cover the stored index; entry 0 uses the _w names and entry 1 the _b names.
   */
  private void applyTheme() {
    int index = StylePrefs.getRubyHeartIndex(this);
    faceData.background = backgrounds[index];
    faceData.backgroundAmbient = ambientBackgrounds[index];
    faceData.hourPointer = hourPointers[index];
    faceData.hourPointerAmbient = ambientHourPointers[index];
    faceData.minutePointer = minutePointers[index];
    faceData.minutePointerAmbient = ambientMinutePointers[index];
  }


  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new RubyHeartEngine();
  }


  /**
   * Listens for changes between its onCreate and onDestroy, registering after super.onCreate and
   * unregistering before super.onDestroy.
   */
  public class RubyHeartEngine extends TicBaseWatchFaceService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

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


    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Icons reload on workHandler with the invalidate queued after them, so the new theme images
      // are in place for the redraw.
      if ("key_ruby_heart_index".equals(key)) {
        applyTheme();
        workHandler.post(() -> {
          refreshAllIcons();
          postInvalidate();
        });
      }
    }
  }
}
