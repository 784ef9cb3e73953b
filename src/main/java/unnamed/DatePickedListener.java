/*
 * Receives the date string chosen in DatePickerFragment and writes it unchanged into the
 * visit-time text view of the visiting invitation screen.
 */
package unnamed;

import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;
import com.quaratia.accesscontrol.wigdet.DatePickerFragment;

public class DatePickedListener implements DatePickerFragment.OnResultListener {
    public final VisitingInvitationActivity activity;

    public DatePickedListener(VisitingInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(String date) {
        activity.mTvVisitTime.setText(date);
    }
}
