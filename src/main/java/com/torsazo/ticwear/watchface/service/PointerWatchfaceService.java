/*
 * Builds an analog face with two colour styles and four complication slots. Parallel arrays match
 * slot ids to bounds and allowed types by position. initWatchFaceData creates one
 * ComplicationStyle per id, and applyStyle then colours every one of them for the current style.
 * The engine sets a default provider for each slot and applies the style again when the stored
 * style index changes, and getComplicationTypes gives each id's type list to callers.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.SurfaceHolder;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import watchface.config.prefs.StylePrefs;

public class PointerWatchfaceService extends AwWatchFaceService {

  /**
   * The colour arrays have one entry per StyleIndex value: index 0 is BLACK and index 1 is BLUE.
   */
  private static final int[] iconTintColors = {0xffb7b7b7, 0xff97adc5};
  private static final int[] textColors = {0xffffffff, 0xffffffff};
  private static final int[] textShadowColors = {0xffffffff, 0xffffffff};
  private static final int[] iconAmbientColors = {0xff1a1a1a, 0xff101624};
  private static final int[] highlightColors = {0x55FFFFFF, 0x55FFFFFF};
  private static final String[] backgroundNames = {"b_bg", "n_bg"};
  /**
   * Each pair is the (x, y) centre of a 96 by 96 slot box.
   */
  private static final int[] hourPositions = {110, 212};
  private static final int[] secondPositions = {200, 116};
  private static final int[] minutePositions = {290, 212};

  private int styleIndex;
  Rect hourRect;
  Rect minuteRect;
  Rect secondRect;
  Rect dateRect;
  private Rect[] complicationRects;

  /**
   * Matched by position to complicationRects and complicationStyleGroups: 11 gets the hour box, 13
   * the second box, 12 the minute box and 14 the date box.
   */
  public static final int[] complicationIds = {11, 13, 12, 14};

  public static final int[][] complicationStyleGroups = new int[][]{
      {5, 3, 7, 6},
      {5, 3, 7, 6},
      {5, 3, 7, 6},
      {4},
  };

  public enum StyleIndex {
    BLACK, BLUE
  }

  public PointerWatchfaceService() {
    // The hourPositions (110, 212) give left 62, top 164, right 158 and bottom 260.
    hourRect = new Rect(hourPositions[0] - 48, hourPositions[1] - 48, hourPositions[0] + 48, hourPositions[1] + 48);
    minuteRect = new Rect(minutePositions[0] - 48, minutePositions[1] - 48, minutePositions[0] + 48, minutePositions[1] + 48);
    secondRect = new Rect(secondPositions[0] - 48, secondPositions[1] - 48, secondPositions[0] + 48, secondPositions[1] + 48);

    dateRect= new Rect(70, 270, 330 ,340);
    complicationRects = new Rect[]{hourRect, secondRect, minuteRect, dateRect};

  }

  private class PointerEngine extends AwEngine implements SharedPreferences.OnSharedPreferenceChangeListener {
    private SharedPreferences prefs;

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
      prefs.registerOnSharedPreferenceChangeListener(this);

      // Each call's third argument is a member of that id's list in complicationStyleGroups; for
      // example, 14 uses 4, its only entry.
      setDefaultSystemComplicationProvider(11, 2, 3);
      setDefaultSystemComplicationProvider(12, 1, 5);
      setDefaultSystemComplicationProvider(13, 5, 3);
      setDefaultSystemComplicationProvider(14, 9, 4);

    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // On a style change, the styles are recoloured before the complications refresh, and the
      // invalidate is queued after refreshAllIcons in the same worker task.
      if ("key_aw_style_index".equals(key)) {
        LogUtil.log("PointerWatchfaceService", "onThemeChanged");
        applyStyle();
        refreshComplications(primaryIds, secondaryIds);
        workHandler.post(() -> {
          refreshAllIcons();
          postInvalidate();
        });
      }
    }
  }


  /**
   * Recolours each slot's existing style object in place; it creates no styles.
   */
  private void applyStyle() {
    styleIndex = StylePrefs.getAwStyleIndex(this);
    faceData.background = backgroundNames[styleIndex];
    // Styles are looked up by id in mComplicationStyles, so every id needs an entry put in
    // initWatchFaceData.
    for (int i = 0; i < awFaceData.complicationIds.length; ++i) {
      applyComplicationStyle(awFaceData.mComplicationStyles.get(awFaceData.complicationIds[i]));
    }
  }

  @Override
  protected void initWatchFaceData() {
    // A stored index past the last StyleIndex value, such as 2, is reset to BLACK and written
    // back, so initialisation does not index the colour arrays with it.
    styleIndex = StylePrefs.getAwStyleIndex(this);

    if (styleIndex >= StyleIndex.values().length) {
      StylePrefs.setAwStyleIndex(this, StyleIndex.BLACK.ordinal());
      styleIndex = StyleIndex.BLACK.ordinal();
    }

    AwWatchfaceData data = new AwWatchfaceData("awanalog");
    data.fonts = new String[]{"roboto_bold"};

    data.hourPointerPriority = 1;
    data.minutePointerPriority = 10;

    data.updateInterval = 1000L;

    data.complicationIds = complicationIds;
    for (int i = 0; i < complicationIds.length; ++i) {
      AwWatchfaceData.ComplicationStyle style = new AwWatchfaceData.ComplicationStyle();
      style.bounds = complicationRects[i];
      style.styleIds = complicationStyleGroups[i];
      data.mComplicationStyles.put(complicationIds[i], style);
    }
    faceData = data;
    awFaceData = data;

    applyStyle();
  }

  private void applyComplicationStyle(AwWatchfaceData.ComplicationStyle style) {
    style.borderColor = Color.TRANSPARENT;
    style.textColor = textColors[styleIndex];
    style.textShadowColor = textShadowColors[styleIndex];
    style.iconColor = textColors[styleIndex];
    style.iconAmbientColor = iconAmbientColors[styleIndex];
    style.highlightColor = highlightColors[styleIndex];
    style.iconTint = iconTintColors[styleIndex];
  }

  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new PointerEngine();
  }

  /**
   * Returns the same group that initWatchFaceData assigns to the id; for example, 13 gives group
   * 1, the second-box entry. Any other id returns an empty array.
   */
  public static int[] getComplicationTypes(int id) {
    switch (id) {
      case 11:
        return complicationStyleGroups[0];
      case 12:
        return complicationStyleGroups[2];
      case 13:
        return complicationStyleGroups[1];
      case 14:
        return complicationStyleGroups[3];
    }
    return new int[0];
  }

}
