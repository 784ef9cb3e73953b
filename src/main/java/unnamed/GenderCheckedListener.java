/*
 * Keeps the activity's sex value and the gender radio labels in step. Checking the man button
 * stores 1, and checking the woman button stores 0. The checked label turns white and the other
 * turns view_color1.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.RealNameVerActivity;

public class GenderCheckedListener implements RadioGroup.OnCheckedChangeListener
{

    public final RealNameVerActivity activity;

    public GenderCheckedListener(RealNameVerActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        // Switches on the group's current checked id, not the checkedId argument. Any other id, or
        // none, changes nothing.
        switch (group.getCheckedRadioButtonId())
        {
            case R.id.rb_man:
                // The value 1 is for the man button and 0 for the woman button.
                RealNameVerActivity.setSex(activity, 1);
                activity.mRbMan
                        .setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.mRbWoman
                        .setTextColor(ContextCompat.getColor(activity, R.color.view_color1));
                break;
            case R.id.rb_woman:
                RealNameVerActivity.setSex(activity, 0);
                activity.mRbWoman
                        .setTextColor(ContextCompat.getColor(activity, R.color.white));
                activity.mRbMan
                        .setTextColor(ContextCompat.getColor(activity, R.color.view_color1));
                break;
        }
    }
}
