/*
 * Turns the chosen button of the vote radio group into a choice code stored through
 * VoteInfoAct.setVoteChoice: agree is "0", disagree "1" and abstain "2".
 */
package unnamed;

import android.widget.RadioGroup;

import com.quaratia.accesscontrol.R;
import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

public class VoteInfoCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final VoteInfoAct act;

    public VoteInfoCheckListener(VoteInfoAct act){
        this.act = act;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Reads the group's current checked id instead of i; any other id, or -1 after a cleared
        // check, leaves the stored choice unchanged.
        if(radioGroup.getCheckedRadioButtonId() == R.id.agree_btn){
            VoteInfoAct.setVoteChoice(act,"0");
        }else if(radioGroup.getCheckedRadioButtonId() == R.id.disagree_btn){
            VoteInfoAct.setVoteChoice(act,"1");
        } else if(radioGroup.getCheckedRadioButtonId() == R.id.abstain_btn){
            VoteInfoAct.setVoteChoice(act,"2");
        }
    }
}
