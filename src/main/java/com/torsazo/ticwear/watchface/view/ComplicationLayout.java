/*
 * Lays out complication slot views at fixed rectangles. onMeasure sizes each child exactly to its
 * rectangle, and onLayout places the child there.
 */
package com.torsazo.ticwear.watchface.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places each child at the bounds its {@link ComplicationLayoutParams} give, in this view's own
 * pixels (the complication editor's slots over the face's preview).
 */
public class ComplicationLayout extends ViewGroup {
    public ComplicationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child must carry ComplicationLayoutParams; a child with any other params type
            // fails this cast with a ClassCastException.
            Rect bounds = ((ComplicationLayoutParams) child.getLayoutParams()).bounds;
            child.measure(MeasureSpec.makeMeasureSpec(bounds.width(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(bounds.height(), MeasureSpec.EXACTLY));
        }
        // The layout's own size comes only from the parent's spec and the suggested minimum, not
        // from the children. A child whose rectangle reaches past that size extends beyond the
        // view's area.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect bounds = ((ComplicationLayoutParams) child.getLayoutParams()).bounds;
            // Coordinates are relative to this view. A child with Rect(39, 207, 135, 303) sits 39
            // px from its left edge and is 96 px wide and tall.
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    public static class ComplicationLayoutParams extends ViewGroup.LayoutParams {
        final Rect bounds;

        public ComplicationLayoutParams(Rect bounds) {
            // The base width and height copy the rectangle, but measuring and layout read bounds
            // directly.
            super(bounds.width(), bounds.height());
            this.bounds = bounds;
        }
    }
}
