/*
 * Checks the layout and drawing of the wearable views under native graphics. ActionLayout must lay
 * out 2 actions in one row and 5 in two centred rows, with icons sized by the action count.
 * RoundProgressBar must draw its stroke or fill style for a given progress and max. ActionItemView
 * must tint the circle behind its icon. Results are read back as child bounds or as single pixels
 * drawn into a bitmap.
 */
package com.torsazo.wearable.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.dimen.DimenIds;
import app.res.dimen.IdRes;
import app.res.dimen.LayoutRes;

import com.torsazo.wear.watchface.aw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds items from the first count ActionTypes with ids 1 to count, so count must be from 1
     * to 5 for the size lookup below. It then measures at exactly 400 by 400 and lays out, so the
     * children have bounds before any assertion.
     */
    private ActionLayout layOut(int count) {
        ActionLayout layout = new ActionLayout(context);
        List<ActionLayout.ActionItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ActionView.ActionType type = ActionView.ActionType.values()[i];
            ActionLayout.ActionItem item = new ActionLayout.ActionItem();
            item.id = i + 1;
            item.icon = context.getDrawable(type.iconBId);
            item.title = context.getString(type.nameId);
            items.add(item);
        }
        layout.setActions(items);
        layout.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 400, 400);
        assertEquals(count, layout.getChildCount());
        // The icon size depends on the action count: index count - 1, so 2 actions use
        // action_item_size_2.
        int size = context.getResources().getDimensionPixelSize(
                new int[] {DimenIds.action_item_size_1, DimenIds.action_item_size_2,
                        DimenIds.action_item_size_3, DimenIds.action_item_size_4,
                        DimenIds.action_item_size_5}[count - 1]);
        for (int i = 0; i < count; i++) {
            View child = layout.getChildAt(i);
            ImageView icon = child.findViewById(IdRes.not_item_icon);
            assertEquals(i + 1, child.getId());
            assertEquals(size, icon.getWidth());
            assertEquals(size, icon.getHeight());
            // assertSame requires the very drawable instance handed in, not an equal one.
            assertSame(items.get(i).icon, icon.getDrawable());
            assertEquals(items.get(i).title, ((TextView) child.findViewById(IdRes.not_item_title)).getText());
        }
        return layout;
    }

    @Test
    public void twoActionsStandInOneRow() {
        ActionLayout layout = layOut(2);
        View a = layout.getChildAt(0), b = layout.getChildAt(1);
        assertEquals(a.getTop(), b.getTop());
        // Strictly less means a gap stands between the two actions.
        assertTrue(a.getRight() < b.getLeft());
    }

    @Test
    public void fiveActionsStandInTwoRowsTwoOverThree() {
        ActionLayout layout = layOut(5);
        int upper = layout.getChildAt(0).getTop();
        int lower = layout.getChildAt(2).getTop();
        assertEquals(upper, layout.getChildAt(1).getTop());
        assertEquals(lower, layout.getChildAt(3).getTop());
        assertEquals(lower, layout.getChildAt(4).getTop());
        // The upper row ends at or above the top of the lower row, so the rows do not overlap.
        assertTrue(upper + layout.getChildAt(0).getHeight() <= lower);
        // the upper row stands centred over the lower one, from the first layout on
        assertEquals(layout.getChildAt(0).getLeft() + layout.getChildAt(1).getRight(),
                layout.getChildAt(2).getLeft() + layout.getChildAt(4).getRight(), 1);
    }

    /**
     * The ring is blue, progress red, text green, the stroke 10 px and the start angle 0, which is
     * three o'clock. The bar is laid out to 100 by 100 without a measure pass and drawn into a
     * bitmap of that size.
     */
    private Bitmap draw(String style, String max, int progress) {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.roundColor, "#FF0000FF")
                .addAttribute(R.attr.roundProgressColor, "#FFFF0000")
                .addAttribute(R.attr.roundTextColor, "#FF00FF00")
                .addAttribute(R.attr.roundTextSize, "30px")
                .addAttribute(R.attr.roundWidth, "10px")
                .addAttribute(R.attr.max, max)
                .addAttribute(R.attr.startAngle, "0")
                .addAttribute(R.attr.roundStyle, style)
                .build();
        RoundProgressBar bar = new RoundProgressBar(context, attrs);
        bar.setProgress(progress);
        bar.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Scans the half-open rectangle from (x0, y0) up to but excluding (x1, y1).
     */
    private static boolean anyPixel(Bitmap b, int color, int x0, int y0, int x1, int y1) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (b.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void strokeDrawsTheArcOfItsProgressOnTheRingAndThePercent() {
        // 50 of 200: a quarter, clockwise from three o'clock to six
        Bitmap b = draw("STROKE", "200", 50);
        assertEquals(Color.RED, b.getPixel(50 + 32, 50 + 32)); // 45 degrees, on the ring (radius 45)
        // 225 degrees lies outside the 0 to 90 degree arc, so only the ring shows there.
        assertEquals(Color.BLUE, b.getPixel(50 - 32, 50 - 32)); // 225 degrees: ring only
        assertEquals(Color.BLUE, b.getPixel(50 - 32, 50 + 32));
        assertTrue(anyPixel(b, Color.GREEN, 25, 35, 75, 65)); // "25%"
    }

    @Test
    public void fillDrawsASectorAndNoText() {
        // In FILL style a quarter of max again gives a sector from three o'clock to six. (65, 65)
        // lies inside it and (35, 35) lies opposite, left unpainted, and no percent text is drawn
        // anywhere.
        Bitmap b = draw("FILL", "200", 50);
        assertEquals(Color.RED, b.getPixel(50 + 15, 50 + 15)); // inside the sector
        assertEquals(Color.TRANSPARENT, b.getPixel(50 - 15, 50 - 15));
        assertFalse(anyPixel(b, Color.GREEN, 0, 0, 100, 100));
    }

    @Test
    public void aMaxOfZeroDrawsTheRingWithoutProgress() {
        // With max and progress both 0, the ring is drawn and no pixel of the progress colour
        // appears.
        Bitmap b = draw("STROKE", "0", 0);
        assertEquals(Color.BLUE, b.getPixel(50 + 32, 50 + 32));
        assertFalse(anyPixel(b, Color.RED, 0, 0, 100, 100));
    }

    @Test
    public void circleColourTintsTheCircleBehindABitmapIcon() {
        // Inflated with no parent and sized through resize, then measured and laid out by hand.
        ActionItemView item = (ActionItemView) LayoutInflater.from(context).inflate(LayoutRes.not_action_item, null);
        item.setContent(context.getDrawable(ActionView.ActionType.values()[0].iconBId), "Reply");
        item.resize(80, 4);
        item.setCircleColor(Color.RED);
        // MeasureSpec.UNSPECIFIED is 0, which as a spec means unspecified mode with size 0, so the
        // item takes its own preferred size.
        item.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
        Bitmap b = Bitmap.createBitmap(item.getWidth(), item.getHeight(), Bitmap.Config.ARGB_8888);
        item.draw(new Canvas(b));
        ImageView icon = item.getImageView();
        assertEquals(Color.RED, b.getPixel(icon.getLeft() + 40, icon.getTop() + 8)); // the circle, above the icon
    }
}
