/*
 * Updates GetUserKeyApplyInfoActivity's date fields when a message with arg1 equal to 0 arrives.
 * For an application that is not long-term, each stored date is shown as year, month and day text,
 * and its first ten characters are saved back through the activity's setters. The first checkbox
 * is then synced with the long-term flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.quaratia.accesscontrol.ui.main.activity.GetUserKeyApplyInfoActivity;

public class GetUserKeyApplyInfoHandler extends Handler {
    public final GetUserKeyApplyInfoActivity activity;

    public GetUserKeyApplyInfoHandler(GetUserKeyApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        // Messages with any other arg1 get only the base handling and change nothing on screen.
        if (message.arg1 == 0) {
            if (!GetUserKeyApplyInfoActivity.isLongTerm(this.activity)) {
                if (GetUserKeyApplyInfoActivity.getApplyUserId(this.activity) != null) {
                    // Needs at least ten characters whose first ten split on '-' into at least
                    // three parts; a value beginning YYYY-MM-DD gives strs {YYYY, MM, DD}.
                    String[] strs = GetUserKeyApplyInfoActivity.getApplyUserId(this.activity).substring(0, 10).split("-");
                    this.activity.applyKeyText1.setText(strs[0] + "年" + strs[1] + "月" + strs[2] + "日");
                    GetUserKeyApplyInfoActivity.setStartDate(this.activity,
                            GetUserKeyApplyInfoActivity.getApplyUserId(this.activity).substring(0, 10));
                }
                if (GetUserKeyApplyInfoActivity.getEndDate(this.activity) != null) {
                    // The end date follows the same ten-character, three-part rule as the date
                    // above, and its trimmed form is stored through setHouseholdId.
                    String[] strs = GetUserKeyApplyInfoActivity.getEndDate(this.activity).substring(0, 10).split("-");
                    this.activity.applyKeyText2.setText(strs[0] + "年" + strs[1] + "月" + strs[2] + "日");
                    GetUserKeyApplyInfoActivity.setHouseholdId(this.activity,
                            GetUserKeyApplyInfoActivity.getEndDate(this.activity).substring(0, 10));
                }
            }
            // Runs for long-term applications as well, so the checkbox matches the flag even when
            // the date texts are left as they were.
            this.activity.applyKeyCheckbox1.setChecked(GetUserKeyApplyInfoActivity.isLongTerm(this.activity));
        }
    }
}
