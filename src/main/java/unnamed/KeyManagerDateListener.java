package unnamed;

import com.quaratia.accesscontrol.ui.my.activity.KeyManagerActivity;
import com.quaratia.accesscontrol.wigdet.DatePickerFragment;

/**
 * The date picked for a key: type 1 is the start date, type 2 the end date.
 */
public class KeyManagerDateListener implements DatePickerFragment.OnResultListener {
    public final KeyManagerActivity activity;
    public final int pickerType;

    public KeyManagerDateListener(KeyManagerActivity activity, int pickerType) {
        this.activity = activity;
        this.pickerType = pickerType;
    }

    @Override
    public void onResult(String date) {
        if (pickerType == 1) {
            activity.tvStartTime.setText(date);
        } else {
            activity.tvEndTime.setText(date);
        }
    }
}
