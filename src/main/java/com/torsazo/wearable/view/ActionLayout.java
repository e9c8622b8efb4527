/*
 * Lays out up to five round action buttons. setActions copies the item list and refreshActions
 * rebuilds every child: it inflates an ActionItemView per item, tints it, fills in icon and title,
 * and wires the item id and the shared click listener. It also sizes each view from actionSizes
 * according to how many items there are. onMeasure measures each child against its fixed size.
 * onLayout uses one centred row for one to three children and two rows for four or five, shifted
 * by the bottom inset read from the window insets. Tint, border width and listener are read only
 * when views are created, so changes take effect on the next setActions.
 */
package com.torsazo.wearable.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import app.res.dimen.DimenIds;
import app.res.dimen.LayoutRes;

import java.util.ArrayList;
import java.util.List;

public class ActionLayout extends ViewGroup {

	/**
	 * Bottom system inset; the two-row layouts subtract it from the height and move the rows down
	 * by half of it.
	 */
	private int systemBottomInset;
	private boolean isRound;

	private List<ActionItem> actions = new ArrayList<ActionItem>();

	/**
	 * Pixel size per item count: index n - 1 holds the size used when n actions are shown.
	 */
	private int[] actionSizes;

	private OnClickListener clickListener;
	private LayoutInflater inflater;

	private float circleBorderWidth;
	private int circleBorderColor;
	/**
	 * White counts as "no tint": createActionView leaves the icon background untinted while this
	 * stays white.
	 */
	private int circleColor = Color.WHITE;
	private ColorStateList circleColorStateList;

	public ActionLayout(Context context) {
		super(context);
		initActionSizes();
	}

	public ActionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initActionSizes();
	}

	public ActionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initActionSizes();
	}

	@SuppressLint("NewApi")
	public ActionLayout(Context context, AttributeSet attrs, int defStyleAttr,
			int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initActionSizes();
	}

	private boolean supportsInsets() {
		return Build.VERSION.SDK_INT >= 20;
	}

	/**
	 * The view is inflated with attachToRoot false so refreshActions can add it; the inflater is
	 * created once and reused.
	 */
	private ActionItemView createActionView(ActionItem action) {
		if (inflater == null) {
			inflater = LayoutInflater.from(getContext());
		}
		ActionItemView actionView = (ActionItemView) inflater.inflate(
				LayoutRes.not_action_item, this, false);

		// set action view's background tint.
		if (circleColorStateList != null) {
			// A colour state list takes precedence over the single circle colour.
			actionView.getImageView().setBackgroundTintList(circleColorStateList);
		} else {
			int contextColor = getCircleColor();
			if (contextColor != Color.WHITE) {
				actionView.getImageView().setBackgroundTintList(
						ColorStateList.valueOf(contextColor));
			}
		}

		// set icon and title.
		actionView.setContent(action.icon, action.title);

		// set action view's id and click listener.
		actionView.setId(action.id);
		actionView.setOnClickListener(clickListener);

		// Size depends on the current action count, so the actions list must already hold the new
		// items, as refreshActions ensures.
		actionView.resize(getActionSize(), circleBorderWidth);
		return actionView;
	}

	// inner class list every action info.
	public static class ActionItem {
		public int id;
		public Drawable icon;
		public CharSequence title;
	}

	/**
	 * Every constructor calls this, so actionSizes always holds five resource sizes before
	 * setActionViewSize or getActionSize run.
	 */
	private void initActionSizes() {
		actionSizes = new int[5];
		actionSizes[0] = getResources().getDimensionPixelSize(
				DimenIds.action_item_size_1);
		actionSizes[1] = getResources().getDimensionPixelSize(
				DimenIds.action_item_size_2);
		actionSizes[2] = getResources().getDimensionPixelSize(
				DimenIds.action_item_size_3);
		actionSizes[3] = getResources().getDimensionPixelSize(
				DimenIds.action_item_size_4);
		actionSizes[4] = getResources().getDimensionPixelSize(
				DimenIds.action_item_size_5);
	}

	private void refreshActions() {
		int childCount = actions.size();
		// Clearing first keeps the children in step with the list, one view per item in list
		// order.
		removeAllViews();
		for (int i = 0; i < childCount; i++) {
			addView(createActionView(actions.get(i)));
		}
	}

	/**
	 * Example: with three actions the size is actionSizes[2]; with no actions, more than five, or
	 * a non-positive entry, the result is WRAP_CONTENT.
	 */
	private int getActionSize() {
		int actionViewCount = actions.size();

		if (actionSizes == null || actionSizes.length == 0 || actionViewCount == 0) {
			return LayoutParams.WRAP_CONTENT;
		} else if (actionSizes.length < actionViewCount) {
			return LayoutParams.WRAP_CONTENT;
		}

		int size = LayoutParams.WRAP_CONTENT;
		if (actionSizes[actionViewCount - 1] > 0) {
			size = actionSizes[actionViewCount - 1];
		}
		return size;
	}

	public int getCircleColor() {
		return circleColor;
	}

	/**
	 * A new layout is requested only when the round flag or the bottom inset changes; the system
	 * window insets are consumed here.
	 */
	@Override
	@SuppressLint("NewApi")
	public WindowInsets onApplyWindowInsets(WindowInsets insets) {
		boolean isRound = insets.isRound();
		if (isRound != this.isRound) {
			this.isRound = isRound;
			requestLayout();
		}

		int systemBottomInset = insets.getSystemWindowInsetBottom();
		if (systemBottomInset != this.systemBottomInset) {
			this.systemBottomInset = systemBottomInset;
			requestLayout();
		}

		return insets.consumeSystemWindowInsets();
	}

	@Override
	@SuppressLint("NewApi")
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// requestApplyInsets exists from API 20, so older versions skip it and keep a zero bottom
		// inset.
		if (supportsInsets()) {
			requestApplyInsets();
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// With no children or more than five, the children are not positioned.
		int childCount = getChildCount();
		switch (childCount) {
		case 1:
		case 2:
		case 3:
			layoutOneToThreeItems(l, t, r, b);
			break;
		case 4:
			layoutFourItems(l, t, r, b);
			break;
		case 5:
			layoutFiveItems(l, t, r, b);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Padding is subtracted from the space offered to children; super.onMeasure then sizes
		// this layout from the specs, not from the children.
		int widthUsed = getPaddingLeft() + getPaddingRight();
		int heightUsed = getPaddingTop() + getPaddingBottom();

		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			child.measure(
					getChildMeasureSpec(widthMeasureSpec, widthUsed,
							child.getLayoutParams().width),
					getChildMeasureSpec(heightMeasureSpec, heightUsed,
							child.getLayoutParams().height));
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * Overwrites the leading entries only, e.g. two sizes replace the one- and two-item sizes and
	 * keep the rest; existing views change only on the next setActions.
	 */
	public void setActionViewSize(int... sizes) {
		if (sizes == null || sizes.length == 0) {
			return;
		}
		for (int i = 0; i < sizes.length; i++) {
			actionSizes[i] = sizes[i];
		}
	}

	/**
	 * The items are copied, so later edits to the caller's list do not reach this layout until
	 * setActions is called again.
	 */
	public void setActions(List<ActionItem> actions) {
		this.actions.clear();
		this.actions.addAll(actions);
		refreshActions();
	}

	public void setCircleBorderColor(int circleBorderColor) {
		this.circleBorderColor = circleBorderColor;
	}

	public void setCircleBorderWidth(float circleBorderWidth) {
		this.circleBorderWidth = circleBorderWidth;
	}

	public void setCircleColor(int circleColor) {
		// Only stored; existing children keep their tint until they are rebuilt.
		if (circleColor == this.circleColor) {
			return;
		}
		this.circleColor = circleColor;
	}

	public void setCircleColorStateList(
			ColorStateList circleColorStateList) {
		this.circleColorStateList = circleColorStateList;
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
		super.setOnClickListener(listener);
		// Kept so each child created later gets the same listener.
		this.clickListener = listener;
	}

	/**
	 * Spreads the children over the width with equal gaps and centres them vertically, using this
	 * view's own size rather than l, t, r and b. Example: width 300 and three 80-wide children
	 * give gaps of (300 - 240) / 4 = 15, so the lefts are 15, 110 and 205.
	 */
	private void layoutOneToThreeItems(int l, int t, int r, int b) {
		int childCount = getChildCount();
		// set horizontal space.
		int totalWidth = 0;
		int h = 0;
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			totalWidth += child.getMeasuredWidth();
			h = Math.max(h, child.getMeasuredHeight());
		}
		int hSpace = (getWidth() - totalWidth) / (childCount + 1);
		int topPadding = (getHeight() - h) / 2;
		// set layout position.
		int left = 0;
		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			left += hSpace;
			int right = left + child.getMeasuredWidth();
			child.layout(left, topPadding, right,
					topPadding + child.getMeasuredHeight());
			left = right;
		}
	}

	/**
	 * Two items on top, three below. Example: width 300, height 300, five 60x60 children and no
	 * inset: hSpace = (300 - 180) / 6 = 20, so the lower lefts are 20, 100 and 180. The upper
	 * start is (60 + 20) / 2 + 20 = 60, so the upper lefts are 80 and 160. vSpace = 180 / 3 = 60,
	 * so the rows start at 60 and 60 + 60 + 18 = 138.
	 */
	private void layoutFiveItems(int l, int t, int r, int b) {
		int childCount = getChildCount();
		// set horizontal space.
		int lowerRowWidth = 0;
		int lowerRowMaxHeight = 0;
		int upperRowMaxHeight = 0;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (isUpperRowItem(childCount, i)) {
				upperRowMaxHeight = Math.max(upperRowMaxHeight, child.getMeasuredHeight());
			} else {
				lowerRowWidth += child.getMeasuredWidth();
				lowerRowMaxHeight = Math.max(lowerRowMaxHeight, child.getMeasuredHeight());
			}
		}
		int hSpace = (getWidth() - lowerRowWidth) / (childCount + 1);
		int vSpace = (getHeight() - upperRowMaxHeight - lowerRowMaxHeight - systemBottomInset)
				/ (2 + 1);
		// set layout position.
		int upperTop = systemBottomInset / 2 + vSpace;
		// The gap between the rows is capped at 18 pixels; a smaller vSpace is used as is.
		int lowerTop = upperTop + upperRowMaxHeight + (vSpace > 18 ? 18 : vSpace);
		int upperLeft = (getChildAt(0).getMeasuredWidth() + hSpace) / 2 + hSpace;
		int lowerLeft = hSpace;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (isUpperRowItem(childCount, i)) {
				upperLeft += hSpace;
				int upperRight = upperLeft + child.getMeasuredWidth();
				child.layout(upperLeft, upperTop, upperRight,
						upperTop + child.getMeasuredHeight());
				upperLeft = upperRight;
			} else {
				lowerLeft += hSpace;
				int lowerRight = lowerLeft + child.getMeasuredWidth();
				child.layout(lowerLeft, lowerTop, lowerRight,
						lowerTop + child.getMeasuredHeight());
				lowerLeft = lowerRight;
			}
		}
	}

	/**
	 * Two items per row, each row spaced by its own width. Example: width 300 and 60-wide
	 * children: upperHSpace = 180 / 3 = 60 and offset 30. The start is 60 - 15 = 45, so the lefts
	 * are 75 and 165. The lower row works the same way, since its divisor is also 3.
	 */
	private void layoutFourItems(int l, int t, int r, int b) {
		int upperRowWidth = 0;
		int lowerRowWidth = 0;
		int upperRowMaxHeight = 0;
		int lowerRowMaxHeight = 0;

		int childCount = getChildCount();

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (isUpperRowItem(childCount, i)) {
				upperRowMaxHeight = Math.max(upperRowMaxHeight,
						child.getMeasuredHeight());
				upperRowWidth += child.getMeasuredWidth();
			} else {
				lowerRowMaxHeight = Math.max(lowerRowMaxHeight,
						child.getMeasuredHeight());
				lowerRowWidth += child.getMeasuredWidth();
			}
		}

		int upperHSpace = (getWidth() - upperRowWidth) / (2 + 1);
		int upperOffset = upperHSpace / 2;
		int lowerHSpace = (getWidth() - lowerRowWidth) / (childCount - 2 + 1);
		int lowerOffset = lowerHSpace / 2;
		int vSpace = (getHeight() - upperRowMaxHeight - lowerRowMaxHeight - systemBottomInset)
				/ (2 + 1);
		int upperTop = systemBottomInset / 2 + vSpace;
		int lowerTop = upperTop + upperRowMaxHeight
				+ (vSpace > 18 ? 18 : vSpace);

		int upperLeft = upperHSpace - upperOffset / 2;
		int lowerLeft = lowerHSpace - lowerOffset / 2;

		for (int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if (isUpperRowItem(childCount, i)) {
				upperLeft += upperOffset;
				int upperRight = upperLeft + child.getMeasuredWidth();
				child.layout(upperLeft, upperTop, upperRight,
						upperTop + child.getMeasuredHeight());
				upperLeft = upperRight;
			} else {
				lowerLeft += lowerOffset;
				int lowerRight = lowerLeft + child.getMeasuredWidth();
				child.layout(lowerLeft, lowerTop, lowerRight,
						lowerTop + child.getMeasuredHeight());
				lowerLeft = lowerRight;
			}
		}
	}

	/**
	 * With five children indices 0 and 1 are upper (index < 2), with four also 0 and 1, and with
	 * three or fewer every child is in the single row.
	 */
	private boolean isUpperRowItem(int childCount, int index) {
		return childCount > 4 ? (index < (childCount - 3))
				: childCount > 3 ? (index < 2) : false;
	}

}
