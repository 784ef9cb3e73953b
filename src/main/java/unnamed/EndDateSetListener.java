/*
 * Passes the date picked in a DatePickerDialog to GetUserKeyApplyInfoActivity.setEnd as the end
 * date. DatePicker gives a zero-based month, so 0 means January, and it is passed on unchanged.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

/**
 * The end date picked on the key review screen.
 */
public class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GetUserKeyApplyInfoActivity activity;

    public EndDateSetListener(GetUserKeyApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        GetUserKeyApplyInfoActivity.setEnd(activity, year, month, dayOfMonth);
    }
}
