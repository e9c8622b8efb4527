package com.torsazo.ticwear.watchface.service;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationText;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.torsazo.ticwear.watchface.model.AwWatchfaceData;

import java.util.Arrays;
import java.util.stream.IntStream;

/**
 * A watch face with complications. Its data (awFaceData, the same object as faceData) holds one
 * ComplicationStyle per complication id: bounds on the 400-unit face and colours. The engine makes
 * those ids active, keeps the data the system sends for each and draws it in its style's bounds,
 * above the face's data texts and below its hands.
 */
public abstract class AwWatchFaceService extends TicBaseWatchFaceService {
    /**
     * A subclass sets this in initWatchFaceData to the same object as faceData. The engine reads
     * its ids and styles in onCreate and updateLayout, so it must be set before either runs.
     */
    protected AwWatchfaceData awFaceData;

    /**
     * Keeps the latest data, icon and laid-out bounds per complication, each in a SparseArray
     * keyed by complication id.
     */
    public class AwEngine extends TicBaseWatchFaceService.Engine {
        /** The face's complication ids (from awFaceData), and the ids it made active itself. */
        protected int[] primaryIds = new int[0];
        protected int[] secondaryIds = new int[0];
        protected int canvasWidth;
        protected int canvasHeight;
        /** The size the complications were last laid out for. */
        protected int layoutWidth;
        protected int layoutHeight;
        private final SparseArray<ComplicationData> complicationData = new SparseArray<>();
        private final SparseArray<Drawable> complicationIcons = new SparseArray<>();
        private final SparseArray<Rect> complicationBounds = new SparseArray<>();
        private final Paint complicationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            primaryIds = awFaceData.complicationIds;
            refreshComplications(primaryIds, secondaryIds);
        }

        @Override
        public void setActiveComplications(int... ids) {
            // Ids set from outside are kept apart from the face's own ids and merged with them, so
            // a caller can never switch the face's complications off.
            secondaryIds = ids;
            refreshComplications(primaryIds, secondaryIds);
        }

        /** Makes these ids the active complications, so the system sends their data, and redraws. */
        protected void refreshComplications(int[] primary, int[] secondary) {
            // Calls super, not this class's override, which would overwrite secondaryIds and call
            // back in here. distinct drops repeats: {11, 12} with {12, 15} gives {11, 12, 15}.
            super.setActiveComplications(
                    IntStream.concat(Arrays.stream(primary), Arrays.stream(secondary)).distinct().toArray());
            invalidate();
        }

        @Override
        public void onComplicationDataUpdate(int id, ComplicationData data) {
            // Data is kept for every active id, but only ids in awFaceData.complicationIds get
            // bounds, so only those are drawn.
            complicationData.put(id, data);
            Icon icon = data.getIcon();
            // The icon is loaded once per update, not once per frame. An update without an icon
            // clears the previous one.
            complicationIcons.put(id, icon == null ? null : icon.loadDrawable(AwWatchFaceService.this));
            invalidate();
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            canvasWidth = width;
            canvasHeight = height;
            // Bounds are rebuilt before super sees the change, so they already match the new size.
            updateLayout(width, height);
            super.onSurfaceChanged(holder, format, width, height);
        }

        /** Lays the complications out for a canvas of this size: each style's bounds, scaled. */
        protected void updateLayout(int width, int height) {
            layoutWidth = width;
            layoutHeight = height;
            complicationBounds.clear();
            for (int id : awFaceData.complicationIds) {
                Rect b = awFaceData.mComplicationStyles.get(id).bounds;
                // Integer division truncates. A left edge of 39 on a 454 px canvas gives 39 * 454
                // / 400 = 44.
                complicationBounds.put(id, new Rect(b.left * width / 400, b.top * height / 400,
                        b.right * width / 400, b.bottom * height / 400));
            }
            invalidate();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Both handlers work out the state from visibility and ambient together, since either
            // one alone can end the interactive state.
            setActive(visible && !isInAmbientMode());
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            setActive(isVisible() && !inAmbientMode);
        }

        /** Told whether the face is now interactive on screen (visible and not ambient). */
        protected void setActive(boolean active) {
        }

        /** A face's own drawing, above its data texts and below the complications and hands. */
        protected void drawWatchface(Canvas canvas, boolean ambient) {
        }

        @Override
        protected void drawLayerAbove(Canvas canvas, boolean ambient) {
            drawWatchface(canvas, ambient);
            // SparseArray keeps its keys in ascending order, so lower ids draw first and higher
            // ids draw over them.
            for (int i = 0; i < complicationBounds.size(); i++) {
                int id = complicationBounds.keyAt(i);
                drawComplication(canvas, awFaceData.mComplicationStyles.get(id), complicationBounds.valueAt(i),
                        complicationData.get(id), complicationIcons.get(id), ambient);
            }
        }

        /**
         * Interactive: the style's background image, border, ranged value arc in iconTint, icon in
         * iconColor and text in textColor. Ambient: border in ambientColor, arc in
         * ambientRangeColor, icon and text in ambientMainColor.
         */
        private void drawComplication(Canvas canvas, AwWatchfaceData.ComplicationStyle style, Rect bounds,
                                      ComplicationData data, Drawable icon, boolean ambient) {
            Paint paint = complicationPaint;
            if (!ambient && style.backgroundDrawable != null) {
                style.backgroundDrawable.setBounds(bounds);
                style.backgroundDrawable.draw(canvas);
            }
            RectF ring = new RectF(bounds);
            int border = ambient ? style.ambientColor : style.borderColor;
            // The paint is shared and the text step leaves it on FILL, so the style is set again
            // on every call.
            paint.setStyle(Paint.Style.STROKE);
            // Skipped for a zero width or a fully transparent colour. The half-width inset keeps
            // the stroke inside the bounds: a 4 px border on a 96 px box covers 0 to 4.
            if (style.borderWidth > 0 && Color.alpha(border) > 0) {
                ring.inset(style.borderWidth / 2f, style.borderWidth / 2f);
                paint.setStrokeWidth(style.borderWidth);
                paint.setColor(border);
                canvas.drawOval(ring, paint);
            }
            if (data == null) {
                return;
            }
            float w = bounds.width();
            float h = bounds.height();
            // Requiring max > min rules out dividing by zero. For example, min 0, max 100 and
            // value 25 give part 0.25, a 90 degree arc clockwise from 12 o'clock.
            if (data.getType() == ComplicationData.TYPE_RANGED_VALUE && data.getMaxValue() > data.getMinValue()) {
                float stroke = w * 0.06f;
                // The arc sits inside the border ring and is 6% of the width thick, 5.76 px on a
                // 96 px box.
                ring.inset(stroke, stroke);
                paint.setStrokeWidth(stroke);
                paint.setColor(ambient ? style.ambientRangeColor : style.iconTint);
                float part = (Math.min(data.getValue(), data.getMaxValue()) - data.getMinValue())
                        / (data.getMaxValue() - data.getMinValue());
                canvas.drawArc(ring, -90, 360 * part, false, paint);
            }
            ComplicationText text = data.getShortText() != null ? data.getShortText() : data.getLongText();
            if (icon != null) {
                // On its own the icon takes half the height, centred. With text it shrinks to 0.3
                // of the height and centres at 0.35.
                float size = h * (text == null ? 0.5f : 0.3f);
                float y = text == null ? bounds.exactCenterY() : bounds.top + h * 0.35f;
                icon.setBounds(Math.round(bounds.exactCenterX() - size / 2), Math.round(y - size / 2),
                        Math.round(bounds.exactCenterX() + size / 2), Math.round(y + size / 2));
                icon.setTint(ambient ? style.ambientMainColor : style.iconColor);
                icon.draw(canvas);
            }
            if (text != null) {
                // The text is read with the current time, so time-dependent texts are up to date
                // each frame.
                String s = text.getText(AwWatchFaceService.this, System.currentTimeMillis()).toString();
                paint.setStyle(Paint.Style.FILL);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setColor(ambient ? style.ambientMainColor : style.textColor);
                paint.setTextSize(h * 0.24f);
                // Text only shrinks, to fit 75% of the width. At h 96 the size is 23.04; a 100 px
                // string in a 96 px box gives fit 0.72, about 16.6. Math.max avoids dividing by a
                // zero width.
                float fit = w * 0.75f / Math.max(1, paint.measureText(s));
                if (fit < 1) {
                    paint.setTextSize(paint.getTextSize() * fit);
                }
                // With no icon, the baseline shifts so the text's middle sits at the centre
                // (ascent is negative). With an icon, the baseline sits at 0.75 of the height.
                float y = icon == null ? bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2
                        : bounds.top + h * 0.75f;
                canvas.drawText(s, bounds.exactCenterX(), y, paint);
            }
        }
    }
}
