/*
 * Reacts to a change in the gender radio group on the add-household screen. It stores a sex code
 * on the activity (1 for man, 0 for woman), makes the chosen button's text white and sets the
 * other button's text to view_color1.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.main.activity.AddHouseholdsActivity;

public class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final AddHouseholdsActivity activity;

    public GenderCheckListener(AddHouseholdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Reads the group's currently checked id rather than the id argument, so any other id,
        // such as -1 after the group is cleared, changes nothing.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_man:
                AddHouseholdsActivity.setSex(activity, 1);
                activity.mRbMan.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.mRbWoman.setTextColor(ContextCompat.getColor(activity, R.color.view_color1));
                break;
            case R.id.rb_woman:
                AddHouseholdsActivity.setSex(activity, 0);
                activity.mRbWoman.setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.mRbMan.setTextColor(ContextCompat.getColor(activity, R.color.view_color1));
                break;
        }
    }
}
