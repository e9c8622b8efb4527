/*
 * Draws a face whose engine adds a top background image, a weekday pointer, three rotated date
 * numbers and a dashed step-progress arc around a small dial. The base face data hides the second
 * pointer and enables the pedometer helper. The engine records the canvas size in drawLayerBottom
 * and builds the arc geometry on its first interactive drawLayerTop. It loads its two drawables on
 * workHandler in onCreate.
 */
package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.WatchFaceData;
import com.torsazo.ticwear.watchface.util.DayNightUtil;

import java.util.Calendar;

public class ReinWatchFace extends TicBaseWatchFaceService {

    /**
     * Centre of the step dial in a 400-unit design grid; it is scaled to the canvas in
     * drawLayerTop.
     */
    private static final float[] dialCenter = {286.6f, 236.6f};
  @Override
  protected void initWatchFaceData() {
    faceData = new WatchFaceData("reincarnation");

    faceData.fonts = new String[]{"roboto_bold"};

    faceData.hourPointerShadow = null;
    faceData.minutePointerShadow = null;
    faceData.showSecondPointer = false;
    faceData.updateInterval = 1000L;

    // show pedo
    faceData.enablePedometerUtil = true;

    faceData.minutePointerPriority = 10;
  }

  @Override
  public TicBaseWatchFaceService.Engine onCreateEngine() {
    return new ReinEngine();
  }

  private class ReinEngine extends Engine {

    @Override
    protected void drawLayerBottom(Canvas canvas, boolean ambient) {
      super.drawLayerBottom(canvas, ambient);
      // Width and height are stored for drawLayerTop and drawDateNumbers, and they stay 0 until
      // this has run.
      canvasWidth = canvas.getWidth();
      canvasHeight = canvas.getHeight();
    }

    @Override
    protected void drawLayerMiddle(Canvas canvas, boolean ambient) {
      if (!ambient) {
        drawIcon(canvas, topBackground, 0.5f, 0.5f, 0);
      }
    }

    @Override
    protected void drawLayerTop(Canvas canvas, boolean ambient) {
      super.drawLayerTop(canvas, ambient);
      if (ambient) {
        return;
      }
      // The bounds are a 70-unit box around dialCenter, and both axes scale by width, so a 400 px
      // canvas gives (251.6, 201.6, 321.6, 271.6). They are built only once, from the width at
      // that moment.
      if (arcBounds == null) {
        float left = (dialCenter[0] - 35.0f) / 400.0f * canvasWidth;
        float top = (dialCenter[1] - 35.0f) / 400.0f * canvasWidth;
        float right = (dialCenter[0] + 35.0f) / 400.0f * canvasWidth;
        float bottom = (dialCenter[1] + 35.0f) / 400.0f * canvasWidth;
        arcBounds = new RectF(left, top, right, bottom);
        dashEffect = new DashPathEffect(new float[]{
            0.0075f * canvasWidth,
            0.00575f * canvasWidth
        }, 0);
        arcPath = new Path();

      }
      float rot = DayNightUtil.interpolateByWeekday(calendar, 254.f, -51.f);
      drawIcon(canvas, weekDrawable, 0.2775f, 0.51f, rot);
      // Drawing uses the first shared paint. Its style, width, colour and path effect are set
      // here, and its style goes back to FILL afterwards.
      if (paints != null && paints.size() > 0) {
        tickPaint = paints.get(0);
        drawDateNumbers(canvas);
        // The arc path is rebuilt only when the rounded percentage moves more than 3 away from
        // lastProgress, which starts at 0. A move from 40 to 44 rebuilds it, while 40 to 43 keeps
        // the old arc.
        if (Math.abs(lastProgress - Math.round(getStepProgress() * 100)) > 3) {
          // The sweep uses integer arithmetic, so 57 percent gives 57 * -80 / 100 = -45 degrees,
          // truncated toward zero.
          lastProgress = Math.round(getStepProgress() * 100);
          arcPath.reset();
          // The arc starts at 42 degrees and sweeps counter-clockwise. A step progress of 50 gives
          // -40 degrees, and 100 gives -80.
          arcPath.addArc(arcBounds, 42.f, Math.round(getStepProgress() * 100) * -80 / 100);
        }
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(0.0125f * canvasWidth);
        tickPaint.setColor(0xffe3312c);
        tickPaint.setPathEffect(dashEffect);
        canvas.drawPath(arcPath, tickPaint);
        tickPaint.setStyle(Paint.Style.FILL);
      }
    }

    @Override
    public void onCreate(SurfaceHolder holder) {
      super.onCreate(holder);
      workHandler.post(() -> {
        weekDrawable = loadIconDrawable(null, "poi_week");
        topBackground = loadIconDrawable(null, "top_bg");
      });

    }

    @Override
    public void onDestroy() {
      recycleBitmap(weekDrawable);
      recycleBitmap(topBackground);
      super.onDestroy();
    }

    /**
     * Draws yesterday, today and tomorrow along an arc that pivots on (0.5w, 0.675h). The canvas
     * first turns 32 degrees and then turns back 32 for each entry, so the dates sit at 32, 0 and
     * -32 degrees. Only the middle date is larger and fully opaque. The shared calendar steps back
     * one day, then forward once per entry, and is finally reset to the current time.
     */
    private void drawDateNumbers(Canvas canvas) {
      if (tickPaint != null) {
        tickPaint.setTextAlign(Paint.Align.CENTER);
        tickPaint.setColor(0xff000000);
        canvas.save();
        canvas.rotate(32, canvasWidth * 0.5f, canvasHeight * 0.675f);
        calendar.add(Calendar.DATE, -1);
        for (int i = 0; i < 3; i++) {
          if (i == 1) {
            tickPaint.setTextSize(0.055f * canvasWidth);
            tickPaint.setAlpha(255);
          } else {
            tickPaint.setTextSize(0.045f * canvasWidth);
            tickPaint.setAlpha(100);
          }
          canvas.drawText("" + calendar.get(Calendar.DATE),
              0.5f * canvasWidth, 0.8425f * canvasHeight, tickPaint);
          canvas.rotate(-32, canvasWidth * 0.5f, canvasHeight * 0.675f);
          calendar.add(Calendar.DATE, 1);
        }
        canvas.restore();
        calendar.setTimeInMillis(System.currentTimeMillis());
      }
    }

    private Drawable weekDrawable;
    private Drawable topBackground;
    private int canvasWidth;
    private int canvasHeight;
    private Paint tickPaint;
    private RectF arcBounds;
    private DashPathEffect dashEffect;
    private Path arcPath;
    /**
     * Rounded step percentage that the current arc was built from.
     */
    private int lastProgress;
  }
}
