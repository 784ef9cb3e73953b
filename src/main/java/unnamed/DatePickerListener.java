/*
 * On a dialog button click, reads the fragment's date picker and passes the chosen date to the
 * fragment's result listener. If no listener is set, the click does nothing.
 */
package unnamed;

import android.content.DialogInterface;

import com.quaratia.accesscontrol.wigdet.DatePickerFragment;

public class DatePickerListener implements DialogInterface.OnClickListener {
    public final DatePickerFragment fragment;

    public DatePickerListener(DatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (DatePickerFragment.getResultListener(fragment) != null) {
            int year = DatePickerFragment.getDatePicker(fragment).getYear();
            int month = DatePickerFragment.getDatePicker(fragment).getMonth();
            int day = DatePickerFragment.getDatePicker(fragment).getDayOfMonth();
            // DatePicker months are zero-based, so 1 is added; month index 2 and day 5 end as
            // "-3-5", with no zero padding.
            DatePickerFragment.getResultListener(fragment).onResult(year + "-" + (month + 1) + "-" + day);
        }
    }
}
