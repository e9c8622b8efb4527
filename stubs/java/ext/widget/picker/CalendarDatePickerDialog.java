package ext.widget.picker;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Stand-in for the maker's watch date picker dialog: the framework's date picker dialog, opened
 * on the given day, that hands the chosen day (with the given calendar's time of day) to the
 * listener when the user confirms. The int and the flag of the maker's constructor choose its
 * look; the framework's picker has one look, so they are taken and not used.
 */
public class CalendarDatePickerDialog extends DatePickerDialog {
    private OnDateSetListener listener;

    public CalendarDatePickerDialog(Context context, int style, Calendar calendar, boolean flag) {
        super(context, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        super.setOnDateSetListener((view, year, month, dayOfMonth) -> {
            if (listener != null) {
                Calendar chosen = (Calendar) calendar.clone();
                chosen.set(year, month, dayOfMonth);
                listener.onDateSet(this, chosen);
            }
        });
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public interface OnDateSetListener {
        void onDateSet(CalendarDatePickerDialog dialog, Calendar calendar);
    }
}
