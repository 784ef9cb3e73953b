package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.global.MyApp;
import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

/**
 * "Confirm" in VoteInfoAct's confirm dialog: the chosen vote (0 for, 1 against, 2 abstain) is sent
 * for the user in the current community.
 */
public class VoteConfirmListener implements View.OnClickListener {
    public final VoteInfoAct act;

    public VoteConfirmListener(VoteInfoAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        VoteInfoAct.getDialog(act).dismiss();
        VoteInfoAct.subscribeTo(act, VoteInfoAct.getPresenter(act).addVoteInfo(act.voteInfo.getVotingactivityid(),
                MyApp.getCommunityId(), MyApp.getUserId(), VoteInfoAct.getVoteChoice(act)));
    }
}
