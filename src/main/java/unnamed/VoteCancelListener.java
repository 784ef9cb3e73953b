package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

/**
 * "Cancel" in VoteInfoAct's confirm dialog: the dialog closes and nothing is sent.
 */
public class VoteCancelListener implements View.OnClickListener {
    public final VoteInfoAct act;

    public VoteCancelListener(VoteInfoAct act) {
        this.act = act;
    }

    @Override
    public void onClick(View v) {
        VoteInfoAct.getDialog(act).dismiss();
    }
}
