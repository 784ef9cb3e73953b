/*
 * Click handler kept with VoteInfoAct and its view binding. Every click calls the activity's
 * no-argument onViewClicked, so the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct;
import com.quaratia.accesscontrol.ui.my.activity.VoteInfoAct_ViewBinding;

public class VoteInfoClickListener2 extends ClickHandler {
  public final VoteInfoAct_ViewBinding binding;
  public final VoteInfoAct activity;
  public VoteInfoClickListener2(VoteInfoAct_ViewBinding binding, VoteInfoAct activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onViewClicked();
  }
}
