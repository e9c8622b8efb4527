/*
 * Robolectric tests for the StyleConfigActivity pickers, each of which lists style rows in a
 * RecyclerView. One test checks every picker's rows against its getLabels and getIconIds. Another
 * taps rows and checks what each picker stores and that it finishes. A third checks that reopening
 * a picker on a yellow watch selects the saved row, and the last checks that entering ambient mode
 * finishes a picker. The device color written to Settings.Global changes the row order, so the
 * expected values depend on it.
 */
package com.torsazo.ticwear.watchface.config;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import watchface.config.prefs.StylePrefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
public class StyleConfigActivityTest {
    /**
     * Every picker the first test opens. Each must extend StyleConfigActivity, or asSubclass
     * throws.
     */
    private static final Class<?>[] PICKERS = {
            AtomConfigActivity.class, AwStyleChooseActiity.class, ClassicConfigActivity.class,
            ColorfulAwStyleActiity.class, CoolManStyleActivity.class, CreamSpaceConfigActivity.class,
            CubeConfigActivity.class, FantasyConfigActivity.class, FuseConfigActivity.class,
            GeometryConfigActivity.class, GoldWingConfigActivity.class, GreySpaceConfigActivity.class,
            GuardianStyleActivity.class, HarmonyStyleConfigActivity.class, HeartConfigActivity.class,
            LedConfigActivity.class, LightSensationConfigActivity.class, MarbleConfigActivity.class,
            MissPinkConfigActivity.class, ModernConfigActivity.class, MottleHourActivity.class,
            MottleMinuteActivity.class, NpcConfigActivity.class, PearlConfigActivity.class,
            PetalConfigActivity.class, PlumFlowersConfigActivity.class, RubyHeartConfigActivity.class,
            ShadowStyleActivity.class, SpottedStyleActivity.class, SungDuConfigActivity.class,
            WanderStyleConfigActivity.class, WhiteSpaceConfigActivity.class, ZoranStyleActivity.class,
    };

    /**
     * setup() creates, starts and resumes the activity, so its list and adapter exist when the
     * test reads them.
     */
    private static <T extends StyleConfigActivity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /**
     * Scrolls to the row, then lays out the whole window at 400 by 400 px so the adapter binds the
     * row at that position. The lookup returns null if the row is still not bound.
     */
    private static ConfigRowHolder row(StyleConfigActivity activity, int position) {
        RecyclerView list = activity.findViewById(android.R.id.list);
        list.scrollToPosition(position);
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        return (ConfigRowHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void eachPickerShowsTheLabelsAndIconsItGives() {
        for (Class<?> cls : PICKERS) {
            StyleConfigActivity activity = open(cls.asSubclass(StyleConfigActivity.class));
            String[] labels = activity.getLabels();
            int[] icons = activity.getIconIds();
            RecyclerView list = activity.findViewById(android.R.id.list);
            // The adapter must have exactly one row per label.
            assertEquals(cls.getSimpleName(), labels.length, list.getAdapter().getItemCount());
            for (int i = 0; i < labels.length; i++) {
                ConfigRowHolder holder = row(activity, i);
                assertEquals(cls.getSimpleName(), labels[i], holder.title.getText().toString());
                // The icon is checked on the row's background by the resource id its drawable was
                // created from.
                assertEquals(cls.getSimpleName() + " row " + i, icons[i],
                        shadowOf(holder.icon.getBackground()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void tappingARowStoresTheStyleAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // device_color is set before any picker opens, because it decides the row order.
        Settings.Global.putString(app.getContentResolver(), "device_color", "WHITE");

        // A white watch lists white first; the second row is black, stored as its ordinal.
        HarmonyStyleConfigActivity harmony = open(HarmonyStyleConfigActivity.class);
        row(harmony, 1).itemView.performClick();
        // Each picker is checked against its own store. Harmony stores the enum ordinal, Fuse a
        // theme string, and WhiteSpace the row index in the sakura_watchface_center file.
        assertEquals(HarmonyStyleConfigActivity.Index.BLACK.ordinal(), StylePrefs.getHarmonyIndex(app));
        assertTrue(harmony.isFinishing());

        FuseConfigActivity fuse = open(FuseConfigActivity.class);
        row(fuse, 1).itemView.performClick();
        assertEquals("black", StylePrefs.getFuseTheme(app));
        assertTrue(fuse.isFinishing());

        WhiteSpaceConfigActivity whiteSpace = open(WhiteSpaceConfigActivity.class);
        row(whiteSpace, 1).itemView.performClick();
        assertEquals(1, app.getSharedPreferences("sakura_watchface_center", Context.MODE_PRIVATE)
                .getInt("key_white_space_index", -1));
        assertTrue(whiteSpace.isFinishing());
    }

    @Test
    public void reopenedPickerStandsOnTheSavedColoursRow() {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putString(app.getContentResolver(), "device_color", "YELLOW");
        // Each picker saves its second row, then is opened again on the same yellow watch.
        Class<?>[] reordered = {AtomConfigActivity.class, GeometryConfigActivity.class,
                HarmonyStyleConfigActivity.class, PetalConfigActivity.class};
        for (Class<?> cls : reordered) {
            row(open(cls.asSubclass(StyleConfigActivity.class)), 1).itemView.performClick();
            // A fresh instance must start on row 1 again, showing that the saved value maps back
            // to the same row under the yellow order.
            assertEquals(cls.getSimpleName(), 1, open(cls.asSubclass(StyleConfigActivity.class)).getSelectedPosition());
        }
    }

    @Test
    public void enteringAmbientCloses() {
        GuardianStyleActivity activity = open(GuardianStyleActivity.class);
        // Only entry into ambient is triggered here; the bundle passed in carries no extras.
        activity.onEnterAmbient(new Bundle());
        assertTrue(activity.isFinishing());
    }
}
