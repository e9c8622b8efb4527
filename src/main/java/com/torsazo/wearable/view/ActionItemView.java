/*
 * One action button: a round icon above its title, inflated by ActionLayout for each action. The
 * icon and title views are looked up in onFinishInflate, so the setters and resize only work on an
 * instance built from a layout; until then both fields are null. resize turns one pixel size into
 * the icon's bounds, its inner padding and the button's own padding.
 */
package com.torsazo.wearable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.dimen.IdRes;

public class ActionItemView extends LinearLayout {

	private ImageView iconView;

	private TextView titleView;

	public ActionItemView(Context context) {
		super(context);
	}

	public ActionItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@SuppressLint("NewApi")
	public ActionItemView(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Edits the icon's existing layout params in place; the padding calls below request the new
	 * layout.
	 */
	public void resize(int size, float circleBorderWidth) {
		// set layout params and paddings.
		ViewGroup.LayoutParams lp = iconView.getLayoutParams();
		lp.width = size;
		lp.height = size;
		// Inner padding is a quarter of the size less the border, e.g. size 100 and border 4.0
		// give (100 - 4) / 4 = 24 on every side.
		int pad = (size - Math.round(circleBorderWidth)) / 4;
		iconView.setMinimumWidth(size);
		iconView.setMinimumHeight(size);
		iconView.setMaxHeight(size);
		iconView.setMaxWidth(size);
		iconView.setPadding(pad, pad, pad, pad);
		titleView.setMaxWidth(size);
		// The button's own padding is 10% of the size, e.g. 100 gives 10.
		int selfPad = (int) (size * 0.1f);
		setPadding(selfPad, selfPad, selfPad, selfPad);
	}

	public ImageView getImageView() {
		return iconView;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Both ids must exist in the inflated layout; every setter and resize depends on these
		// lookups.
		iconView = findViewById(IdRes.not_item_icon);
		titleView = findViewById(IdRes.not_item_title);
	}

	public void setCircleColor(int circleColor) {
		// Tints the circle behind the icon, as ActionLayout does when it creates the view.
		iconView.setBackgroundTintList(ColorStateList.valueOf(circleColor));
	}

	public void setImage(Drawable image) {
		iconView.setImageDrawable(image);
	}

	public void setText(CharSequence text) {
		titleView.setText(text);
	}

	public void setContent(Drawable image, CharSequence text) {
		iconView.setImageDrawable(image);
		titleView.setText(text);
	}

}
