/*
 * Sends every click delivered to handleClick to the search activity's onViewClicked. That method
 * takes no arguments, so the clicked view is not passed on.
 */
package unnamed;

import android.view.View;

import com.quaratia.accesscontrol.ui.main.activity.SearchAct;
import com.quaratia.accesscontrol.ui.main.activity.SearchAct_ViewBinding;

public class SearchClickListener extends BindingClickListener {
  public final SearchAct_ViewBinding binding;
  public final SearchAct activity;

  public SearchClickListener(SearchAct_ViewBinding viewBinding, SearchAct act) {
    binding = viewBinding;
    activity = act;
  }

  @Override
  public void handleClick(View view) {
activity.onViewClicked();
  }
}
