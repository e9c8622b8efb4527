/*
 * Robolectric tests for the complication configuration screens. The first test clicks each hub's
 * buttons and checks which activity each click starts. The second opens several ModuleBaseActivity
 * editors and checks each slot's position against the editor's bounds. It then clicks each slot,
 * verifies the chooser request's extras and answers it through ComplicationSystem. Finally it
 * checks that the slot's icon and background and FaceHost's stored provider follow the choice.
 * setUp reinstalls ComplicationSystem and clears chosenProviders so that no earlier choice carries
 * into a test.
 */
package com.torsazo.ticwear.watchface.config;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.support.wearable.complications.ComplicationData;
import android.support.wearable.complications.ComplicationHelperActivity;
import android.view.View;
import android.widget.ImageView;

import com.torsazo.host.ComplicationSystem;
import com.torsazo.host.FaceHost;
import com.torsazo.ticwear.watchface.view.ComplicationLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.complication.DrawableIds;
import app.complication.ViewIds;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
public class ComplicationEditorsTest {
    @Before
    public void setUp() {
        ComplicationSystem.install();
        FaceHost.chosenProviders.clear();
    }

    @Test
    public void hubButtonsStartTheScreensOfTheirFace() {
        // Each row is a hub activity followed by pairs of a button id and the activity that button
        // must start. Rows differ in length, so the loop steps by two from index 1.
        Object[][] hubs = {
                {ComplicationConfigActivity.class, ViewIds.config_module, AwModuleConfigActiity.class,
                        ViewIds.config_style, AwStyleChooseActiity.class},
                {ColorfulConfigActivity.class, ViewIds.config_module, ColorfulModuleActiity.class,
                        ViewIds.config_style, ColorfulAwStyleActiity.class},
                {MottleConfigActivity.class, ViewIds.config_module, MottleModuleActiity.class,
                        ViewIds.config_hour, MottleHourActivity.class, ViewIds.config_minute, MottleMinuteActivity.class},
        };
        for (Object[] hub : hubs) {
            Activity activity = Robolectric.buildActivity(((Class<?>) hub[0]).asSubclass(Activity.class)).setup().get();
            for (int i = 1; i < hub.length; i += 2) {
                activity.findViewById((Integer) hub[i]).performClick();
                assertEquals(((Class<?>) hub[i + 1]).getName(),
                        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    /**
     * Forces a measure and layout of the decor view at 400 by 400 px, so the slot views have real
     * edges before the test reads them.
     */
    private static ComplicationLayout open(Class<? extends ModuleBaseActivity> cls) {
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        return activity.findViewById(ViewIds.complication_content);
    }

    /**
     * Returns the resource id that the slot's icon drawable was created from, read through
     * Robolectric's drawable shadow.
     */
    private static int iconOf(View slot) {
        return shadowOf(((ImageView) slot.findViewById(ViewIds.complication_icon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void editorSlotsAskTheChooserAndShowTheChosenProvider() {
        // The pointer face's slot 11 shows its default provider (date) until battery is chosen.
        assertEquals(android.R.drawable.ic_menu_today, iconOf(open(AwModuleConfigActiity.class).getChildAt(0)));
        for (Class<? extends ModuleBaseActivity> cls : Arrays.asList(GuardianMuduleActiity.class,
                AwModuleConfigActiity.class, AwBluesConfigActiity.class, ColorfulModuleActiity.class)) {
            ComplicationLayout slots = open(cls);
            // The layout's context is the editor activity itself; the cast depends on that. It
            // gives access to the editor's ids, bounds and types.
            ModuleBaseActivity editor = (ModuleBaseActivity) slots.getContext();
            int[] ids = editor.getComplicationIds();
            assertEquals(cls.getSimpleName(), ids.length, slots.getChildCount());
            for (int i = 0; i < ids.length; i++) {
                View slot = slots.getChildAt(i);
                String name = cls.getSimpleName() + " slot " + ids[i];
                // Slots must appear in the order of getComplicationIds, each at exactly the
                // rectangle the editor reports for that id.
                assertEquals(name, editor.getComplicationBounds(ids[i]),
                        new Rect(slot.getLeft(), slot.getTop(), slot.getRight(), slot.getBottom()));

                slot.performClick();
                // peek leaves the recorded start in place, unlike the get used in the hub test.
                Intent request = shadowOf(editor).peekNextStartedActivityForResult().intent;
                assertEquals(name, new ComponentName(editor, editor.getProviderServiceClass()),
                        request.getParcelableExtra(ComplicationHelperActivity.EXTRA_WATCH_FACE_COMPONENT_NAME, ComponentName.class));
                assertEquals(name, ids[i], request.getIntExtra(ComplicationHelperActivity.EXTRA_COMPLICATION_ID, 0));
                int[] types = editor.getSupportedTypes(ids[i]);
                assertArrayEquals(name, types, request.getIntArrayExtra(ComplicationHelperActivity.EXTRA_SUPPORTED_TYPES));

                // Answering the chooser picks the provider whose icon is the low-battery drawable,
                // as the next assertion expects.
                ComplicationSystem.answerChooser(editor);
                assertEquals(name, android.R.drawable.ic_lock_idle_low_battery, iconOf(slot));
                // Slots that accept TYPE_LONG_TEXT must show the long background; all other slots
                // show the circular one.
                boolean longText = Arrays.stream(types).anyMatch(t -> t == ComplicationData.TYPE_LONG_TEXT);
                assertEquals(name, longText ? DrawableIds.bg_choose_long : DrawableIds.bg_choose_circle,
                        shadowOf(((ImageView) slot.findViewById(ViewIds.complication_bg)).getDrawable()).getCreatedFromResId());
                // The choice is also kept under a key built from the provider service class and
                // the slot id.
                assertNotNull(name, FaceHost.chosenProviders.get(FaceHost.slot(editor.getProviderServiceClass(), ids[i])));
            }
        }
        // Opened again, the editor shows the chosen provider.
        assertEquals(android.R.drawable.ic_lock_idle_low_battery, iconOf(open(AwModuleConfigActiity.class).getChildAt(0)));
    }
}
