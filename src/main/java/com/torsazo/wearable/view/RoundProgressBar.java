package com.torsazo.wearable.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.res.wear.values.StyleableRes;

/**
 * Circular progress view: a ring, an arc or filled sector for progress, and optional percent text.
 */
public class RoundProgressBar extends View {
	private Paint paint;
	private int cricleColor;
	private int cricleProgressColor;
	private int textColor;
	private float progressAlpha;
	private float roundWidth;
	private float textSize;
	private int max;
	private int progress;

	/**
	 * is display the text center
	 */
	private boolean textIsDisplayable;
	private int startAngle;
	private RectF roundRect;
	private int roundStyle;

	public RoundProgressBar(Context context) {
		this(context, null);
	}

	public int getCricleColor() {
		return cricleColor;
	}

	public int getCricleProgressColor() {
		return cricleProgressColor;
	}

	public synchronized int getMax() {
		return max;
	}

	public synchronized int getProgress() {
		return progress;
	}

	public float getRoundWidth() {
		return roundWidth;
	}

	public int getTextColor() {
		return textColor;
	}

	public float getTextSize() {
		return textSize;
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		roundRect = new RectF();

		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				StyleableRes.RoundProgressBar);
		TypedValue colorAccent = new TypedValue();
		context.getTheme().resolveAttribute(android.R.attr.colorAccent,
				colorAccent,
				true);
		// the default color is transparent
		cricleColor = mTypedArray.getColor(
				StyleableRes.RoundProgressBar_roundColor, 0);
		// set the default color accent
		cricleProgressColor = mTypedArray.getColor(
				StyleableRes.RoundProgressBar_roundProgressColor,
				colorAccent.data);
		progressAlpha = mTypedArray.getFloat(
				StyleableRes.RoundProgressBar_roundProgressAlpha, 1);
		textColor = mTypedArray.getColor(
				StyleableRes.RoundProgressBar_roundTextColor, 0xFF00FF00);
		textSize = mTypedArray.getDimension(
				StyleableRes.RoundProgressBar_roundTextSize, 15);
		roundWidth = mTypedArray.getDimension(
				StyleableRes.RoundProgressBar_roundWidth, 5);
		max = mTypedArray.getInteger(StyleableRes.RoundProgressBar_max, 100);
		startAngle = mTypedArray.getInteger(
				StyleableRes.RoundProgressBar_startAngle, 0);

		textIsDisplayable = mTypedArray
				.getBoolean(
						StyleableRes.RoundProgressBar_textIsDisplayable, true);

		roundStyle = mTypedArray.getInt(StyleableRes.RoundProgressBar_roundStyle,
				0);

		mTypedArray.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int centre = getWidth() / 2; // Centre of the site coordinates
		// Radius is pulled in by half the stroke so the ring stays inside the view width.
		int finalRadius = (int) (centre - roundWidth / 2); // Radius of the outer ring

		/**
		 * Draw the outer circle
		 */
		paint.setAlpha(255);// set Alpha
		paint.setColor(cricleColor); // Set the outer ring color
		paint.setStyle(Paint.Style.STROKE); // Set mode of the hollow
		paint.setStrokeWidth(roundWidth); // Set out of the ring width
		paint.setAntiAlias(true); // Anti-aliased out
		canvas.drawCircle(centre, centre, finalRadius, paint); // Draw the circle

		/**
		 * Draw the percentage text
		 */
		paint.setStrokeWidth(0);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
		paint.setTypeface(Typeface.DEFAULT_BOLD); // Set bold font
		// A max of 0 makes the float division infinite or NaN, so no sensible percent results.
		int percent = (int) (((float) progress / max) * 100); // Percentage
		float textWidth = paint.measureText(percent + "%"); // In order to fit
															// the middle text

		if (textIsDisplayable && percent != 0 && roundStyle == 0) {
			canvas.drawText(percent + "%", centre - textWidth / 2, centre
					+ textSize / 2, paint); // Draw the text center
		}

		// Draw the progress circle inside
		paint.setStrokeWidth(roundWidth); // Set progress width, consistent with
											// the outer ring
		paint.setColor(cricleProgressColor);
		// Alpha is set after setColor, since setColor replaces alpha with the color's own.
		paint.setAlpha((int) (progressAlpha * 255));
		roundRect.set(centre - finalRadius, centre - finalRadius, centre
				+ finalRadius, centre + finalRadius); // Used for defining the
														// shape and size
														// outline

		switch (roundStyle) {
			case 0:
				paint.setStyle(Paint.Style.STROKE);
				// Integer sweep, e.g. progress 25 of 100 gives 90 degrees; max 0 draws no arc.
				canvas.drawArc(roundRect, startAngle, max == 0 ? 0 : 360 * progress / max,
						false, paint); // Draw the circular arc width of
										// progress
				break;
			case 1:
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				// Skipping zero progress, or a max of 0, avoids drawing a degenerate sector.
				if (progress != 0 && max != 0) {
					// Draw the filled sector of progress
					canvas.drawArc(roundRect, startAngle,
							360 * progress / max, true, paint);
				}
				break;
			default:
				break;
		}
	}

	public void setCricleColor(int cricleColor) {
		this.cricleColor = cricleColor;
	}

	public void setCricleProgressColor(int cricleProgressColor) {
		this.cricleProgressColor = cricleProgressColor;
	}

	/**
	 * A max of 0 is accepted; the ring is then drawn with no progress.
	 */
	public synchronized void setMax(int max) {
		if (max < 0) {
			throw new IllegalArgumentException("max not less than 0");
		}
		this.max = max;
	}

	/**
	 * set progress
	 */
	public synchronized void setProgress(int progress) {
		if (progress < 0) {
			throw new IllegalArgumentException("progress not less than 0");
		}
		// Values above max are clamped, so the next check always passes.
		if (progress > max) {
			progress = max;
		}
		if (progress <= max) {
			this.progress = progress;
			postInvalidate();
		}
	}

	public void setRoundWidth(float roundWidth) {
		this.roundWidth = roundWidth;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public void setTextSize(float textSize) {
		this.textSize = textSize;
	}

}
