/*
 * Defines a ruler-style face with two complication slots, a weekday label, heart-rate text and a
 * heart icon that pulses while interactive. initWatchFaceData builds the face data once, pairing
 * slot 12 with topBounds and slot 13 with bottomBounds, and both slots get one shared style
 * preset. RulerEngine owns a looping ValueAnimator whose value becomes pulseScale. setActive,
 * ambient changes and visibility changes start or stop it, and each draw reads pulseScale and the
 * interactive flag to place the heart and the text.
 */
package com.torsazo.ticwear.watchface.service;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.animation.LinearInterpolator;

import app.complication.ComplicationServices;
import app.complication.DrawableIds;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import java.util.Calendar;
import java.util.List;

public class RulerWatchFace extends AwWatchFaceService {

  /**
   * Complication ids 12 and 13 must match the keys put into mComplicationStyles and the cases in
   * getComplicationTypes.
   */
  public static final int[] complicationIds = {12, 13};
  /**
   * One style-id set per complication, in the same order as complicationIds; getComplicationTypes
   * and initWatchFaceData both read it by position.
   */
  public static final int[][] complicationStyleSets = {
      {5, 3, 7, 6}, {5, 3, 7, 6}
  };
  /**
   * Centers of the two complication boxes; each box reaches 52 units from its center, so the top
   * one spans x 148..252 and y 57..161.
   */
  private static final int[] topCenter = {200, 109};
  private static final int[] bottomCenter = {199, 288};
  /**
   * Indexed by Calendar.DAY_OF_WEEK minus one, because Calendar numbers Sunday 1 through Saturday
   * 7.
   */
  private static final String[] dayNames = {
      "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"
  };
  /**
   * heart rate animation.
   */
  static final int[] heartFrames = new int[]{
      DrawableIds.heart_00001,
      DrawableIds.heart_00002,
      DrawableIds.heart_00003,
      DrawableIds.heart_00004,
      DrawableIds.heart_00005,
      DrawableIds.heart_00006,
      DrawableIds.heart_00007,
      DrawableIds.heart_00008,
      DrawableIds.heart_00009,
      DrawableIds.heart_00010,
      DrawableIds.heart_00011,
      DrawableIds.heart_00012,
      DrawableIds.heart_00013,
      DrawableIds.heart_00014,
      DrawableIds.heart_00015,
      DrawableIds.heart_00016,
      DrawableIds.heart_00017,
      DrawableIds.heart_00018,
      DrawableIds.heart_00019,
      DrawableIds.heart_00020,
      DrawableIds.heart_00021,
      DrawableIds.heart_00022,
      DrawableIds.heart_00023,
      DrawableIds.heart_00024,
      DrawableIds.heart_00025,
      DrawableIds.heart_00026
  };
  /**
   * Id 13 gets bottomBounds and id 12 gets topBounds, so changing either pairing moves a
   * complication.
   */
  Rect bottomBounds = new Rect(
      bottomCenter[0] - 52,
      bottomCenter[1] - 52,
      bottomCenter[0] + 52,
      bottomCenter[1] + 52
  );
  /**
   * Same 52-unit half-width as bottomBounds, so both complication boxes are 104 units square.
   */
  Rect topBounds = new Rect(
      topCenter[0] - 52,
      topCenter[1] - 52,
      topCenter[0] + 52,
      topCenter[1] + 52
  );

  /**
   * Writes the shared visual preset into a complication style; the two slots differ only in the
   * bounds and styleIds their callers set.
   */
  private void applyDefaultStyle(AwWatchfaceData.ComplicationStyle style) {
    style.gravity = 0;
    style.borderColor = 0;
    style.textColor = Color.WHITE;
    style.textShadowColor = Color.WHITE;
    style.iconColor = Color.WHITE;
    style.iconAmbientColor = 0;
    style.highlightColor = 1442840575;
    style.iconTint = Color.WHITE;
    style.startDegree = 2;
    style.endDegree = 2;
    style.setAmbientColor(-6381922);
    style.borderWidth = 0;
    style.ambientColor = 0;
  }

  @Override
  protected void initWatchFaceData() {
    // Every setting below goes onto this one object, which is then published through both faceData
    // and awFaceData.
    AwWatchfaceData wfd = new AwWatchfaceData("ruler");
    wfd.fonts = new String[]{"roboto_bold"};

    wfd.minutePointerPriority = 1;
    wfd.updateInterval = 1000;

    wfd.showDayOfMonth = true;
    wfd.showDayOfMonthInAmbientMode = true;
    wfd.dayofMonthAmbientTextColor = 0xff9e9e9e;
    wfd.dayofMonthTextColor = 0xff000000;
    wfd.dayOfMonthTextSize = 0.045f;
    wfd.dayOfMonthPositionX = 0.825f;
    wfd.dayOfMonthPositionY = 0.560f;
    // Stored as the int ordinal of Paint.Align rather than the enum itself.
    wfd.dayOfMonthTextAlign = Paint.Align.CENTER.ordinal();

    wfd.complicationIds = complicationIds;
    AwWatchfaceData.ComplicationStyle topStyle = new AwWatchfaceData.ComplicationStyle();
    topStyle.bounds = topBounds;
    topStyle.styleIds = complicationStyleSets[0];
    applyDefaultStyle(topStyle);

    AwWatchfaceData.ComplicationStyle bottomStyle = new AwWatchfaceData.ComplicationStyle();
    bottomStyle.bounds = bottomBounds;
    bottomStyle.styleIds = complicationStyleSets[1];
    applyDefaultStyle(bottomStyle);
    wfd.mComplicationStyles.put(13, bottomStyle);
    wfd.mComplicationStyles.put(12, topStyle);

    wfd.showHeartRateText = true;

    // Both fields get the same instance, so a later change made through either one shows through
    // the other.
    faceData = wfd;
    awFaceData = wfd;
  }

  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new RulerEngine();
  }

  /**
   * For example, 12 gives complicationStyleSets[0] and 13 gives [1]; any other id yields an empty
   * array rather than null, so callers can loop over the result without a null check.
   */
  public static int[] getComplicationTypes(int complicationId) {
    int[] styleSlots = new int[0];
    switch (complicationId) {
      case 12:
        styleSlots = complicationStyleSets[0];
        break;
      case 13:
        styleSlots = complicationStyleSets[1];
        break;
      default:
        break;
    }
    return styleSlots;
  }


  /**
   * Draws the ruler overlays and runs the heart pulse; interactive holds the last setActive value
   * and decides whether the pulse runs, where the text sits and whether the frame heart is drawn.
   */
  class RulerEngine extends AwWatchFaceService.AwEngine {
    /**
     * Bound to the main looper in the constructor, so work posted to it runs on the main thread.
     */
    Handler frameHandler;
    /**
     * Starts at 1.3, the animator's first keyframe, so the heart already has that scale before the
     * first update.
     */
    float pulseScale = 1.3f;
    private boolean interactive;
    /**
     * Created on the first draw from the canvas size and kept afterwards; a tap inside it forces a
     * heart-rate update.
     */
    private RectF tapArea;
    private Drawable heartDrawable;
    private Drawable ambientHeartDrawable;
    private ValueAnimator pulseAnimator;

    /**
     * Index into heartFrames for the frame drawn in interactive mode; with 26 frames it must stay
     * within 0..25.
     */
    int heartFrameIndex;
    private Drawable heartFrameDrawable;

    private RulerEngine() {
      frameHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns the rate as decimal text, or an empty string when getHeartRate gives zero or less;
     * drawWatchface uses that empty string to choose the layout without a number.
     */
    private String getHeartRateText() {
      String bpsStr = "";
      int bps = getHeartRate();
      if (bps > 0) {
        bpsStr = bps + "";
      }
      return bpsStr;
    }

    /**
     * For example DAY_OF_WEEK 4, Wednesday, maps to dayNames[3], "Wed".
     */
    private String getDayName() {
      int weekday = calendar.get(Calendar.DAY_OF_WEEK);
      return dayNames[weekday - 1];
    }

    /**
     * Builds the animator on first use and reuses it later; the isRunning check keeps repeated
     * calls from restarting a cycle midway.
     */
    private void startPulse() {
      if (pulseAnimator == null) {
        // Five evenly spaced keyframes over one second give four 250 ms linear segments: up to
        // 1.4, down through 1.2 to 1.0, then back to 1.3, so each loop ends where the next begins.
        pulseAnimator = ValueAnimator.ofFloat(   1.3f, 1.4f, 1.2f, 1.0f, 1.3f);
        pulseAnimator.setDuration(1000);
        // Repeats forever; it only stops through cancel in stopPulse.
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        // Each frame stores the new scale and requests a redraw, so the heart size follows the
        // animator.
        pulseAnimator.addUpdateListener(animation -> {
          pulseScale = (float) animation.getAnimatedValue();
          invalidate();
        });
        pulseAnimator.addListener(new AnimationListener(this));
      }
      if (!pulseAnimator.isRunning()) {
        pulseAnimator.start();
      }
    }

    /**
     * Does nothing when the animator was never built or is already stopped; after a cancel,
     * pulseScale keeps the last value it received.
     */
    private void stopPulse() {
      if (pulseAnimator != null && pulseAnimator.isRunning()) {
        pulseAnimator.cancel();
      }
    }

    @Override
    protected void setActive(boolean active) {
      // Stored before acting so onAmbientModeChanged and onVisibilityChanged read the same flag
      // when they decide whether to restart the pulse.
      interactive = active;
      if (interactive) {
        startPulse();
      } else {
        stopPulse();
      }
    }

    @Override
    public void onAmbientModeChanged(boolean ambient) {
      super.onAmbientModeChanged(ambient);
      // The pulse runs only when the face is both non-ambient and interactive; leaving ambient
      // while inactive keeps it stopped.
      if (ambient || !interactive) {
        stopPulse();
      } else {
        startPulse();
      }
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      // Registers a default for each slot: 13 uses the step complication service and 12 a system
      // provider.
      setDefaultComplicationProvider(13, ComplicationServices.stepComplication, 5);
      setDefaultSystemComplicationProvider(12, 1, 5);
      // Icons load on the worker handler, so both drawable fields stay null until this task has
      // run, and draws before then receive null.
      workHandler.post(() -> {
        heartDrawable = loadIconDrawable(null, "red_heart");
        ambientHeartDrawable = loadIconDrawable(null, "amb_red_heart");
      });
    }

    @Override
    public void onDestroy() {
      // Stops the animator first, so no more update callbacks call invalidate during teardown.
      stopPulse();
      super.onDestroy();
      recycleBitmap(heartDrawable);
      recycleBitmap(ambientHeartDrawable);
    }

    @Override
    public void onPropertiesChanged(Bundle properties) {
      super.onPropertiesChanged(properties);
      // In retail mode both slots are reset to system providers on every property change,
      // replacing the step default that onCreate gave slot 13.
      if (retailMode) {
        setDefaultSystemComplicationProvider(12, 1, 5);
        setDefaultSystemComplicationProvider(13, 2, 3);
      }
    }

    @Override
    public void onTapCommand(int tapType, int x, int y, long eventTime) {
      super.onTapCommand(tapType, x, y, eventTime);
      if (TAP_TYPE_TAP == tapType) {
        if (tapArea.contains(x, y)) {
          forceHeartRateUpdate(true);
        }
      }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
      super.onVisibilityChanged(visible);
      // A hidden or non-interactive face stops the pulse, so the animator does not run while
      // nothing is shown.
      if (visible && interactive) {
        startPulse();
      } else {
        stopPulse();
      }
    }

    @Override
    protected void drawWatchface(Canvas canvas, boolean ambientMode) {
      final int w = canvas.getWidth();
      final int h = canvas.getHeight();
      if (tapArea == null) {
        // On a 400 by 400 canvas this area spans x 50..150 and y 150..250.
        tapArea = new RectF(w * 0.125f, h * 0.375f, w * 0.375f, w * 0.625f);
      }
      List<Paint> paints = this.paints;
      // paints comes from the base engine; the whole overlay is skipped when the list is null or
      // empty.
      if (paints != null && paints.size() >= 1) {
        Paint textPaint = this.paints.get(0);
        // The single Paint is shared by every text below, so its colour is set once per frame for
        // the ambient state.
        textPaint.setColor(ambientMode ? -6381922 : Color.WHITE);

        // Sizes and positions scale with the canvas: on a 400-pixel canvas the text is 18 pixels
        // and the day name sits at 286, 224.
        textPaint.setTextSize(w * 0.045f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(getDayName(), w * 0.715f, h * 0.560f, textPaint);

        String hrText = getHeartRateText();
        if (!TextUtils.isEmpty(hrText)) {
          textPaint.setTextSize(w * 0.07f);
          // The expression reduces to the raw number times w/400, so on a 400-pixel canvas the
          // baseline is 190 when interactive and 207 otherwise.
          canvas.drawText(hrText, w * 0.2875f, (interactive ? 190 : 207) / 400F * w,
              textPaint);

          // With a number present the icon uses 0.195, without one 0.260; ambient mode always
          // fixes the scale at 1.0, so the pulse never affects ambient frames.
          drawIconScaled(canvas, ambientMode ? ambientHeartDrawable : heartDrawable, 0.195f,
              (interactive ? 182 : 198) / 400F, 0, ambientMode ? 1.0f : pulseScale);
        } else {
          drawIconScaled(canvas, ambientMode ? ambientHeartDrawable : heartDrawable,
              0.260f, (interactive ? 182 : 198) / 400F, 0, ambientMode ? 1.0f : pulseScale);
        }

        if (!ambientMode && interactive) {
          // AnimationListener's FrameTicker advances heartFrameIndex while the pulse runs.
          heartFrameDrawable = RulerWatchFace.this.getResources().getDrawable(heartFrames[heartFrameIndex]);
          drawHeart(canvas, heartFrameDrawable, 0.2625f, 0.55f);
        }
      }
    }

    /**
     * Draws the drawable in a box 0.2 wide and 0.13 tall, both measured in canvas width and
     * centered on (x, y); on a 400-pixel canvas, 0.2625 and 0.55 give an 80 by 52 box with its
     * top-left at 65, 194.
     */
    private void drawHeart(Canvas canvas, Drawable drawable, float x, float y) {
      if (null == drawable) {
        return;
      }

      int canvasWidth = canvas.getWidth();
      int canvasHeight = canvas.getWidth();
      // save and restore bracket the translate, so later drawing on this canvas is not shifted.
      canvas.save();
      canvas.translate(x * canvasWidth - 0.100f * canvasWidth, canvasHeight * y - 0.065f * canvasWidth);
      drawable.setBounds(0, 0, (int) (0.200f * canvasWidth), (int) (0.13f * canvasWidth));
      drawable.draw(canvas);
      canvas.restore();
    }
  }

}
