/*
 * Reacts to the man/woman radio group on the invitation screen by storing a sex code in the
 * activity and recoloring the two buttons.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.RadioGroup;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.main.activity.VisitingInvitationActivity;

public class GenderCheckListener2 implements RadioGroup.OnCheckedChangeListener {
    public final VisitingInvitationActivity activity;

    public GenderCheckListener2(VisitingInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The group's current checked id is read here, not the checkedId argument.
        switch (group.getCheckedRadioButtonId()) {
            // Man stores 1. The chosen button's text becomes white and the other button's text
            // becomes view_color1.
            case R.id.rb_man:
                VisitingInvitationActivity.setSex(this.activity, 1);
                this.activity.mRbMan.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                this.activity.mRbWoman.setTextColor(ContextCompat.getColor(this.activity, R.color.view_color1));
                break;
            // Woman stores 0, with the same color swap in reverse. Any other id changes nothing.
            case R.id.rb_woman:
                VisitingInvitationActivity.setSex(this.activity, 0);
                this.activity.mRbWoman.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
                this.activity.mRbMan.setTextColor(ContextCompat.getColor(this.activity, R.color.view_color1));
        }

    }
}
