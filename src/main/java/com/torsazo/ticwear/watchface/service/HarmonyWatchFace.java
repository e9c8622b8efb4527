/*
 * Builds a watch face with three colour styles and one complication slot, id 11. The selected
 * style index, read from StylePrefs, picks the background and pointer image names and the
 * complication colours from parallel arrays that are all indexed by styleIndex. initWatchFaceData
 * creates the face data and the slot style before applyStyle fills them, and the engine applies
 * the style again when the stored preference changes. The engine draws the second pointer and the
 * logo in its own layer hooks instead of through the face data.
 */
package com.torsazo.ticwear.watchface.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.SurfaceHolder;

import app.complication.ComplicationServices;
import watchface.config.prefs.StylePrefs;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

public class HarmonyWatchFace extends AwWatchFaceService {

  /**
   * Each array has one entry per style, so indexes 0, 1 and 2 line up across every table below.
   */
  private static final String[] backgroundNames = {"bg_b", "bg_w", "bg_y"};
  private static final String[] hourPointerNames = {"poi_hour_b", "poi_hour_w", "poi_hour_b"};
  private static final String[] minutePointerNames = {"poi_min_wb", "poi_min_wb", "poi_min_y"};
  private static final String[] secondPointerNames = {"poi_sec_b", "poi_sec_w", "poi_sec_y"};

  private static final int[] iconTintColors = {0xff96a814, 0xff8f8f8f, 0xffacbe06};
  private static final int[] textColors = {0xffc2cc7d, 0xff898989, 0xff9eac37};
  private static final int[] textShadowColors = {0xffffffff, 0xff000000, 0xff000000};
  private static final int[] iconAmbientColors = {0xff0e0d0c, 0xfff6f6f6, 0xfff3ff7b};
  private static final int[] highlightColors = {0x55FFFFFF, 0x55000000, 0x55000000};
  /**
   * Type ids allowed in slot 11; this same array object is stored as the slot's styleIds.
   */
  public static final int[] complicationTypes = {5, 3, 7, 6};


  private static final int[] complicationCenter = {200, 280};

  private int styleIndex;
  Rect complicationRect;

  /**
   * Builds a 100 by 100 box around complicationCenter, so (200, 280) gives left 150, top 230,
   * right 250 and bottom 330.
   */
  public HarmonyWatchFace() {
    complicationRect = new Rect(
        complicationCenter[0] - 50,
        complicationCenter[1] - 50,
        complicationCenter[0] + 50,
        complicationCenter[1] + 50);
  }

  private class HarmonyEngine extends AwEngine implements SharedPreferences.OnSharedPreferenceChangeListener {

    private SharedPreferences prefs;
    private Drawable lightBackgroundLogo;
    private Drawable darkBackgroundLogo;
    private Drawable blackSecondPointer;
    private Drawable whiteSecondPointer;
    private Drawable yellowSecondPointer;
    /**
     * Registers for style changes in the watchface_center preferences, then queues drawable
     * loading on workHandler; the five drawable fields stay null until that task runs.
     */
    @Override
    public void onCreate(SurfaceHolder surfaceHolder) {
      super.onCreate(surfaceHolder);
      prefs = getSharedPreferences("watchface_center", Context.MODE_PRIVATE);
      prefs.registerOnSharedPreferenceChangeListener(this);
      workHandler.post(() -> {
        darkBackgroundLogo = loadIconDrawable(null, "TICWATCH_b_amb");
        lightBackgroundLogo = loadIconDrawable(null, "TICWATCH_yw");
        blackSecondPointer = loadIconDrawable(null, secondPointerNames[0]);
        whiteSecondPointer = loadIconDrawable(null, secondPointerNames[1]);
        yellowSecondPointer = loadIconDrawable(null, secondPointerNames[2]);
      });

      // Slot 11 is active and defaults to the step complication, and onPropertiesChanged may
      // replace this default in retail mode.
      setActiveComplications(11);

      setDefaultComplicationProvider(11,
          ComplicationServices.stepComplication, 5);
    }

    /**
     * Unregisters first so no style change arrives while the drawables are being recycled.
     */
    @Override
    public void onDestroy() {
      prefs.unregisterOnSharedPreferenceChangeListener(this);
      recycleBitmap(lightBackgroundLogo);
      recycleBitmap(darkBackgroundLogo);
      recycleBitmap(blackSecondPointer);
      recycleBitmap(whiteSecondPointer);
      recycleBitmap(yellowSecondPointer);
      super.onDestroy();
    }

    /**
     * Only the Harmony style key matters. Styles and face data change before the complications
     * refresh, and the invalidate is queued in the same worker task after refreshAllIcons, so the
     * redraw uses the reloaded images.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      if ("key_harmony_index".equals(key)) {
        applyStyle();
        refreshComplications(primaryIds, secondaryIds);
        workHandler.post(() -> {
          refreshAllIcons();
          postInvalidate();
        });
      }
    }


    @Override
    public void onPropertiesChanged(Bundle properties) {
      super.onPropertiesChanged(properties);
      // In retail mode, slot 11's default switches to a system provider.
      if (retailMode) {
        setDefaultSystemComplicationProvider(11, 1, 5);
      }
    }

    /**
     * Draws the second pointer here, at the centre (0.5, 0.5) with getSecondAngle, because the
     * face data turns the second pointer off. Any styleIndex other than 0 or 1 selects the yellow
     * pointer, and nothing is drawn in ambient mode.
     */
    @Override
    protected void drawLayerBottom(Canvas canvas,boolean ambient) {
      if (!ambient) {
        Drawable drawable =
            styleIndex == 0 ? blackSecondPointer : styleIndex == 1 ? whiteSecondPointer : yellowSecondPointer;
        drawIcon(canvas, drawable,0.5f,0.5f,getSecondAngle());
      }
    }

    @Override
    protected void drawLayerTop(Canvas canvas,boolean ambient) {
      // Ambient mode and style 0 both draw darkBackgroundLogo. Only non-ambient styles 1 and 2
      // draw lightBackgroundLogo.
      if (!ambient && styleIndex != 0) {
        drawIcon(canvas, lightBackgroundLogo, 0.7075f, 0.5f, 0);
      } else {
        drawIcon(canvas, darkBackgroundLogo, 0.7075f, 0.5f, 0);
      }

    }
  }


  /**
   * Reads the style index and copies the matching names and colours into faceData; it runs at init
   * and again on each style preference change.
   */
  private void applyStyle() {
    styleIndex = StylePrefs.getHarmonyIndex(this);
    faceData.background = backgroundNames[styleIndex];
    faceData.hourPointer = hourPointerNames[styleIndex];
    faceData.minutePointer = minutePointerNames[styleIndex];
    // This needs awFaceData to hold an entry for 11, so it runs only after initWatchFaceData has
    // set awFaceData.
    applyComplicationStyle(awFaceData.mComplicationStyles.get(11));
  }

  /**
   * Fills in slot 11's bounds and type list, assigns the same object to both faceData and
   * awFaceData, and only then calls applyStyle, which reads from awFaceData.
   */
  @Override
  protected void initWatchFaceData() {
    final AwWatchfaceData data = new AwWatchfaceData("harmony");

    data.hourPointerPriority = 1;
    data.updateInterval = 1000L;
    data.showSecondPointer = false;

    data.complicationIds = new int[]{11};
    AwWatchfaceData.ComplicationStyle style = new AwWatchfaceData.ComplicationStyle();
    style.bounds = complicationRect;
    style.styleIds = complicationTypes;
    data.mComplicationStyles.put(11, style);

    faceData = data;
    awFaceData = data;

    applyStyle();
  }

  /**
   * Overwrites colours in place on the slot's style object; iconColor takes the text colour of the
   * current style.
   */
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
    return new HarmonyEngine();
  }
}
