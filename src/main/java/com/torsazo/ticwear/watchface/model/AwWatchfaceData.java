/*
 * WatchFaceData extended with per-complication styling: a SparseArray of ComplicationStyle
 * objects, an id array, and default colors and border width as static constants. ComplicationStyle
 * is a mutable holder of bounds, colors, drawables, padding, gravity and angles. Most of its
 * colors start at Color.WHITE or at the defaults declared here.
 */
package com.torsazo.ticwear.watchface.model;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

public class AwWatchfaceData extends WatchFaceData {

    public SparseArray<ComplicationStyle> mComplicationStyles = new SparseArray<>();
    public int[] complicationIds;
    /**
     * ARGB color defaults used to initialize ComplicationStyle fields.
     */
    public static final int DEFAULT_AMB_MAIN_COLOR = 0xff848484;
    public static final int DEFAULT_AMB_RANGE = 0xff292929;
    public static final int DEFAULT_HIGHLIGHT_COLOR = 0x88000000;
    public static final int DEFAULT_WIDTH = 0;
    public static final int DEFAULT_COMPLICATION_BORDER_WIDTH = 2;

    /**
     * The name goes to WatchFaceData's faceName, and that constructor also fills the AM/PM icon
     * arrays.
     */
    public AwWatchfaceData(String face) {
        super(face);
    }

    /**
     * Public mutable fields with no validation; bounds, styleIds and both drawables start as null.
     */
    public static class ComplicationStyle {
        public int[] styleIds;
        public Rect bounds;
        public int textColor = Color.WHITE;
        public int textShadowColor = Color.WHITE;
        public int iconColor = Color.WHITE;
        public int iconAmbientColor = Color.WHITE;
        public int borderColor = Color.WHITE;
        public int highlightColor = AwWatchfaceData.DEFAULT_HIGHLIGHT_COLOR;
        public int iconTint = Color.WHITE;
        public int alignment = 0;
        public int ambientMainColor = DEFAULT_AMB_MAIN_COLOR;
        /**
         * Starts at DEFAULT_AMB_MAIN_COLOR like the other ambient colors, not at
         * DEFAULT_AMB_RANGE.
         */
        public int ambientRangeColor = DEFAULT_AMB_MAIN_COLOR;
        public int ambientHourColor = DEFAULT_AMB_MAIN_COLOR;
        public int offset = 0;
        public int ambientColor =  DEFAULT_AMB_MAIN_COLOR;
        public int shadowColor = DEFAULT_HIGHLIGHT_COLOR;
        public int ambientMinuteColor = DEFAULT_AMB_MAIN_COLOR;
        public int rotation = 0;
        public Drawable backgroundDrawable;
        public Drawable highlightDrawable;
        public int visibility = 1;
        public int enabled = 1;
        public int paddingX = 0;
        public int paddingY = 0;
        public int gravity = 0;
        public int borderWidth = DEFAULT_COMPLICATION_BORDER_WIDTH;
        public int startDegree = 0;
        public int endDegree = 0;

        /**
         * Sets all five ambient color fields to one value; iconAmbientColor is left unchanged.
         */
        public void setAmbientColor(int color) {
            ambientColor = color;
            ambientHourColor = color;
            ambientRangeColor = color;
            ambientMainColor = color;
            ambientMinuteColor = color;
        }
    }
}
