package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;

/**
 * Click listener holding a VoteInfoAct; its onClick body is empty, so a click on its view has no
 * effect.
 */
public class VoteInfoClickListener implements View.OnClickListener{
    public final VoteInfoAct activity;
    public VoteInfoClickListener(VoteInfoAct activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
