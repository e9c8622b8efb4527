/*
 * Settings screen for picking one of four anniversary types and the date stored for it. onCreate
 * labels four radio options from a string array and builds a tappable date row. The row is moved
 * under whichever option is checked. Checking an option saves its type index and shows that type's
 * saved date. Tapping the row opens a date picker whose result is saved for the current type, and
 * entering ambient mode closes the screen.
 */
package com.torsazo.ticwear.watchface.config;

import android.graphics.Color;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.torsazo.android.common.utils.LogUtil;
import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;
import com.torsazo.wear.watchface.aw.R;

import ext.widget.picker.CalendarDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AnniversaryConfigActivity extends WearableActivity implements View.OnClickListener {
    private TextView dateView;
    /**
     * Not private, but read only by formatDate; uses the device's default locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Last value read for the current type; zero or less means no date is set.
     */
    private long dateMillis;
    private RadioButton optionFour;
    private RadioButton optionOne;
    private RadioButton optionThree;
    private RadioButton optionTwo;
    /**
     * Key for the stored dates; set from the checked button's tag, not its position.
     */
    private int typeIndex;

    @Override
    public void onClick(View view) {
        // The picker opens on today, not on the date already stored.
        CalendarDatePickerDialog calendarDatePickerDialog = new CalendarDatePickerDialog(this, 1, Calendar.getInstance(), true);
        calendarDatePickerDialog.setTitleText(getString(R.string.anniversary_set_date));
        calendarDatePickerDialog.setOnDateSetListener((dialog, calendar) -> {
            // Saves under the type current at the moment of picking, then rereads so the row shows
            // the new value.
            AnniversaryPrefs.setAnniversaryTime(this, this.typeIndex, calendar.getTimeInMillis());
            refreshDateText();
        });
        calendarDatePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.anniversary_config);
        RadioGroup radioGroup = findViewById(R.id.rg);
        String[] typeNames = getResources().getStringArray(R.array.anniversary_type);
        this.optionOne = findViewById(R.id.rb_1);
        this.optionTwo = findViewById(R.id.rb_2);
        this.optionThree = findViewById(R.id.rb_3);
        this.optionFour = findViewById(R.id.rb_4);
        // The string array needs at least four entries or these lines go out of range.
        this.optionOne.setText(typeNames[0]);
        this.optionTwo.setText(typeNames[1]);
        this.optionThree.setText(typeNames[2]);
        this.optionFour.setText(typeNames[3]);
        // A negative stored index leaves every option unchecked and the date row unattached.
        this.typeIndex = AnniversaryPrefs.getAnniversaryTypeIndex(this);
        this.dateView = new TextView(this);
        this.dateView.setGravity(Gravity.CENTER_VERTICAL);
        this.dateView.setTextColor(Color.GRAY);
        // The text is set now, but the row only joins the group once an option is checked.
        refreshDateText();
        // The row is 35 dp tall and indented by 35 dp.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(35.0f));
        layoutParams.leftMargin = dpToPx(35.0f);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        this.dateView.setLayoutParams(layoutParams);
        this.dateView.setOnClickListener(this);
        // Moves the date view right below the checked option.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The view must be detached first; addView refuses a child that already has a parent.
            group.removeView(this.dateView);
            RadioButton radioButton = group.findViewById(checkedId);
            group.addView(this.dateView, group.indexOfChild(radioButton) + 1);
            // Each button's tag must be a numeric string.
            this.typeIndex = Integer.parseInt((String) radioButton.getTag());
            AnniversaryPrefs.setAnniversaryTypeIndex(this, this.typeIndex);
            refreshDateText();
            updatePadding(radioButton);
        });
        // getChildAt assumes the four buttons are the group's first children in type order.
        if (this.typeIndex >= 0) {
            RadioButton radioButton = (RadioButton) radioGroup.getChildAt(this.typeIndex);
            // The listener is already set, so this call inserts the date row and saves the same
            // index back.
            radioButton.setChecked(true);
            updatePadding(radioButton);
        }
    }

    @Override
    public void onEnterAmbient(Bundle bundle) {
        super.onEnterAmbient(bundle);
        LogUtil.debug("AnniversaryConfig", "onEnterAmbient");
        // Closes instead of showing this screen in ambient mode.
        finish();
    }

    private void refreshDateText() {
        this.dateMillis = AnniversaryPrefs.getAnniversaryTime(this, this.typeIndex);
        this.dateView.setText(this.dateMillis <= 0 ? getString(R.string.anniversary_go_set) : formatDate(this.dateMillis));
    }

    /**
     * Sets 10 dp padding on all four options, then drops top and bottom padding on the checked
     * one.
     */
    private void updatePadding(RadioButton radioButton) {
        int padding = dpToPx(10.0f);
        this.optionOne.setPadding(padding, padding, padding, padding);
        this.optionTwo.setPadding(padding, padding, padding, padding);
        this.optionThree.setPadding(padding, padding, padding, padding);
        this.optionFour.setPadding(padding, padding, padding, padding);
        radioButton.setPadding(padding, 0, padding, 0);
    }

    private String formatDate(long millis) {
        return this.dateFormat.format(new Date(millis));
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: 35 dp at density 1.5 is 52.5 +
        // 0.5, giving 53.
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }
}
