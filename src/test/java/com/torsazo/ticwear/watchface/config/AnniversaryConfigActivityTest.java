/*
 * Drives AnniversaryConfigActivity on a 400dp round screen. Clicking rb_3 shows a date row in the
 * group, and tapping that row opens a DatePickerDialog. Confirming the dialog stores both the type
 * index and the chosen time in AnniversaryPrefs. A second activity built afterwards must restore
 * the checked button and the formatted date from those prefs.
 */
package com.torsazo.ticwear.watchface.config;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;
import com.torsazo.wear.watchface.aw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h400dp-round-mdpi")
public class AnniversaryConfigActivityTest {
    @Test
    public void pickingATypeAndADateStoresThemAndShowsTheDateUnderTheType() {
        AnniversaryConfigActivity activity = Robolectric.buildActivity(AnniversaryConfigActivity.class).setup().get();
        RadioGroup group = activity.findViewById(R.id.rg);
        activity.findViewById(R.id.rb_3).performClick();
        // The group's fourth child serves as the date row. With no stored date, it shows the
        // anniversary_go_set text.
        TextView date = (TextView) group.getChildAt(3);
        assertEquals(activity.getString(R.string.anniversary_go_set), date.getText().toString());

        date.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.getDatePicker().updateDate(2020, Calendar.MAY, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the positive click posted, so the prefs and the row text are
        // updated before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        // rb_3 maps to type index 2, and the time is stored and read per type index.
        assertEquals(2, AnniversaryPrefs.getAnniversaryTypeIndex(activity));
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(AnniversaryPrefs.getAnniversaryTime(activity, 2));
        assertEquals(2020, stored.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, stored.get(Calendar.MONTH));
        assertEquals(20, stored.get(Calendar.DAY_OF_MONTH));
        // The row shows the stored date as year-month-day, with the month and day padded to two
        // digits.
        assertEquals("2020-05-20", date.getText().toString());

        // Reopened, the stored type is checked and its date sits under it.
        activity = Robolectric.buildActivity(AnniversaryConfigActivity.class).setup().get();
        group = activity.findViewById(R.id.rg);
        assertEquals(R.id.rb_3, group.getCheckedRadioButtonId());
        assertEquals("2020-05-20", ((TextView) group.getChildAt(3)).getText().toString());
    }
}
