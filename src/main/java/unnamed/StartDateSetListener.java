package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

/**
 * The start date picked on the key review screen. The picker opens at today's date (year, month,
 * day), which is also its earliest date.
 */
public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GetUserKeyApplyInfoActivity activity;
    public final int year;
    public final int month;
    public final int day;

    public StartDateSetListener(GetUserKeyApplyInfoActivity activity, int year, int month, int day) {
        this.activity = activity;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        GetUserKeyApplyInfoActivity.setStart(activity, year, month, dayOfMonth);
    }
}
